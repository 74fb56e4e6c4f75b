package com.dorvobex.yingjizhushou.view.calendarview;

/**
 * Settings of the year pages: the class drawing each month there, by name; empty means
 * DefaultYearView.
 */
public class CalendarViewDelegate {

    public String yearViewClassPath;
    public Class<?> yearViewClass;

    public CalendarViewDelegate(String yearViewClassPath) {
        this.yearViewClassPath = yearViewClassPath;
        if (yearViewClassPath != null && !yearViewClassPath.isEmpty()) {
            try {
                yearViewClass = Class.forName(yearViewClassPath);
            } catch (ClassNotFoundException e) {
                // Left null: creating the view fails and the year page falls back to DefaultYearView.
                e.printStackTrace();
            }
        }
    }
}
