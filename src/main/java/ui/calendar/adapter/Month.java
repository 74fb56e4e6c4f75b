package ui.calendar.adapter;

/**
 * A month of a year page; the month is 1-based.
 */
public class Month {

    public final int year;
    public final int month;

    public Month(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
