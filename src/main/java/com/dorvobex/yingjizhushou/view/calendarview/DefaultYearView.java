/*
 * Draws each month of a year page as dark grey day numbers, one per cell of YearView's grid.
 */
package com.dorvobex.yingjizhushou.view.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

/**
 * Month of a year page: the day numbers only.
 */
public class DefaultYearView extends YearView {

    public DefaultYearView(Context context) {
        super(context);
        textPaint.setColor(Color.DKGRAY);
    }

    @Override
    public void onDrawDay(Canvas canvas, int day, float centerX, float centerY, float radius) {
        // textBaseline centres the digits vertically on the cell centre.
        canvas.drawText(String.valueOf(day), centerX, textBaseline(centerY), textPaint);
    }
}
