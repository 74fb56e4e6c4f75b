package com.dorvobex.yingjizhushou.view.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One month laid out as a grid of seven columns, Sunday first, six rows; subclasses draw each day.
 */
public abstract class YearView extends View {

    public int year;
    /** 1-based. */
    public int month;
    /** Column of the first day, 0 for Sunday. */
    public int firstColumn;
    public int dayCount;
    /** Size asked for by measureSize; 0 lets the layout decide. */
    public int itemWidth;
    public int itemHeight;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YearView(Context context) {
        this(context, null);
    }

    public YearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        java.util.Calendar today = java.util.Calendar.getInstance();
        init(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1);
    }

    public void init(int year, int month) {
        this.year = year;
        this.month = month;
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        firstColumn = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        dayCount = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        invalidate();
    }

    public void measureSize(int width, int height) {
        itemWidth = width;
        itemHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (itemWidth > 0 && itemHeight > 0) {
            setMeasuredDimension(itemWidth, itemHeight);
        } else {
            int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            // Square cells when the layout leaves the height open.
            setMeasuredDimension(width, resolveSize(width * 6 / 7, heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 6f;
        for (int day = 1; day <= dayCount; day++) {
            int cell = firstColumn + day - 1;
            onDrawDay(canvas, day, (cell % 7 + 0.5f) * cellWidth, (cell / 7 + 0.5f) * cellHeight,
                    Math.min(cellWidth, cellHeight) / 2f);
        }
    }

    /** The day under (x, y), or 0 where there is none. */
    public int dayAt(float x, float y) {
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) (y / (getHeight() / 6f));
        int day = row * 7 + column - firstColumn + 1;
        return column < 7 && day >= 1 && day <= dayCount ? day : 0;
    }

    /** Draws day in its cell, centred on (centerX, centerY), radius half the cell's smaller side. */
    public abstract void onDrawDay(Canvas canvas, int day, float centerX, float centerY, float radius);

    public float textBaseline(float centerY) {
        return centerY - (textPaint.ascent() + textPaint.descent()) / 2f;
    }
}
