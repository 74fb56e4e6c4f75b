/*
 * Draws a ring chart of one percentage taken from an AlarmStatisticsBean, with a teal arc for the
 * share, a grey arc for the rest, and the value as centred text. onMeasure works out the content
 * size and the arc rectangle. setRequestLayout stores the bean and schedules a redraw. onDraw
 * reads both, so the bean must be set before the first draw.
 */
package com.dorvobex.yingjizhushou.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dorvobex.yingjizhushou.model.AlarmStatisticsBean;

import java.text.DecimalFormat;

public class PercentageView extends View {

    public static final String TAG = "LoadingView";
    public RectF arcRectF;
    public Paint paint;
    public Paint paint2;
    public Paint textPaint;
    /**
     * Stroke width shared by both ring paints; the arc rectangle is inset by half of it so the
     * stroke stays inside the circle.
     */
    public float lineW = 10;
    public int height;
    public int width;
    public AlarmStatisticsBean alarmStatisticsBean;
    /**
     * Reused on every draw to hold the measured text size.
     */
    public Rect bounds = new Rect();

    public PercentageView(Context context) {
        super(context);
        init();
    }

    public PercentageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PercentageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PercentageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {

        paint = new Paint();
        paint.setColor(0xff39bfb4);
        paint.setStrokeWidth(lineW);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        paint2 = new Paint();
        paint2.setColor(0xffe5e7eb);
        paint2.setStrokeWidth(lineW);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(0xff39bfb4);
        textPaint.setTextSize(30);
        textPaint.setAntiAlias(true);

    }

    private void initParams() {
        width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // For a 200 by 100 content area r is 50, giving a rect from 5,5 to 95,95, a circle in the
        // left square centred vertically.
        float r = Math.min(width, height) / 2f;
        arcRectF = new RectF();
        arcRectF.left = lineW / 2;
        arcRectF.top = height / 2f - r + lineW / 2;
        arcRectF.right = 2 * r - lineW / 2;
        arcRectF.bottom = height / 2f + r - lineW / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A percentage of 25 gives a 90 degree sweep.
        float angle = alarmStatisticsBean.getPercentage() * 360f / 100f;


        //放射弧的角度，从第三象限开始
        if(angle!=0) {
            canvas.drawArc(arcRectF, 180, angle, false, paint);
        }

        // The grey remainder starts where the teal arc ends, so at 25% it runs from 270 degrees
        // for 270 degrees.
        canvas.drawArc(arcRectF, 180 + angle, Math.abs((360 - angle)), false, paint2);

        String text = new DecimalFormat("#.#").format(alarmStatisticsBean.getPercentage()) + "%";

        //获取text在矩形中的高宽
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        // This uses integer division, so half-pixel offsets are dropped; y is the text baseline,
        // half the text height below the centre.
        float x = width / 2 - bounds.width() / 2;
        float y = height / 2 + bounds.height() / 2;
        canvas.drawText(text, x, y, textPaint);

    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Rebuilt after each measure so the arc follows the view's size.
        initParams();
    }

    /**
     * Requests no new layout; postInvalidate only schedules a redraw and may be called off the UI
     * thread.
     */
    public void setRequestLayout(AlarmStatisticsBean alarmStatisticsBean){
        this.alarmStatisticsBean = alarmStatisticsBean;
        postInvalidate();
    }


}
