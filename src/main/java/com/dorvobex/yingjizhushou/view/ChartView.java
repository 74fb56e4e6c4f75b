package com.dorvobex.yingjizhushou.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Polyline of the alarm counts of the last days, one point per x label. Tapping near a point shows
 * its count above it until hideDetails.
 */
public class ChartView extends View {

    public String[] xLabel = new String[0];
    public String[] data = new String[0];
    /** Point whose count is shown, -1 for none. */
    public int detailIndex = -1;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setxLabel(String[] xLabel) {
        this.xLabel = xLabel;
    }

    /** Counts as decimal text, one per x label. */
    public void setData(String[] data) {
        this.data = data;
    }

    /** Redraws with the labels and data set. */
    public void fresh() {
        detailIndex = -1;
        invalidate();
    }

    public void clear() {
        xLabel = new String[0];
        data = new String[0];
        fresh();
    }

    public void hideDetails() {
        detailIndex = -1;
        invalidate();
    }

    public float value(int index) {
        try {
            return Float.parseFloat(data[index]);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public float pointX(int index) {
        return getWidth() * (index + 0.5f) / data.length;
    }

    /** Counts go from the label row up to a top margin of two text lines, the largest at the top. */
    public float pointY(int index, float max) {
        float bottom = getHeight() - paint.getTextSize() * 2;
        float top = paint.getTextSize() * 2;
        return max <= 0 ? bottom : bottom - (bottom - top) * value(index) / max;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && data.length > 0) {
            detailIndex = Math.max(0, Math.min(data.length - 1, (int) (event.getX() * data.length / getWidth())));
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = 0;
        for (int i = 0; i < data.length; i++) {
            max = Math.max(max, value(i));
        }
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        for (int i = 0; i < data.length; i++) {
            paint.setColor(0xff448aff);
            if (i > 0) {
                canvas.drawLine(pointX(i - 1), pointY(i - 1, max), pointX(i), pointY(i, max), paint);
            }
            canvas.drawCircle(pointX(i), pointY(i, max), paint.getStrokeWidth() * 2, paint);
            if (i < xLabel.length) {
                paint.setColor(Color.GRAY);
                canvas.drawText(String.valueOf(xLabel[i]), pointX(i), getHeight() - paint.getTextSize() / 2, paint);
            }
        }
        if (detailIndex >= 0 && detailIndex < data.length) {
            paint.setColor(Color.BLACK);
            canvas.drawText(data[detailIndex], pointX(detailIndex), pointY(detailIndex, max) - paint.getTextSize(), paint);
        }
    }
}
