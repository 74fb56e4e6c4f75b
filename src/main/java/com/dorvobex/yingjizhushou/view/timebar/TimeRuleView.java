package com.dorvobex.yingjizhushou.view.timebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Time ruler of one day: the recorded parts are drawn as bars, and the current time sits under the
 * centre line. Dragging moves the day under the line; on release the listener hears the new time
 * (and first onTimeNotTimePart when no part holds it). Times are seconds of the day.
 */
public class TimeRuleView extends View {

    public interface OnTimeChangedListener {
        void onTimeChanged(int newTimeValue);

        void onTimeNotTimePart();
    }

    /**
     * A recorded part, as the server lists it (epoch seconds), with its start and stop as seconds
     * of the day once formatTime has run.
     */
    public static class TimePart {

        public long beginTime;
        public long endTime;
        public int startTime;
        public int stopTime;

        public void formatTime(int dayZeroHour) {
            startTime = (int) (beginTime - dayZeroHour);
            stopTime = (int) (endTime - dayZeroHour);
        }

        public long getBeginTime() {
            return beginTime;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getStopTime() {
            return stopTime;
        }
    }

    public static final int SECONDS_PER_DAY = 24 * 60 * 60;
    /** Seconds the ruler's width spans. */
    public static final int VISIBLE_SECONDS = 2 * 60 * 60;

    public List<TimePart> timePartList = new ArrayList<>();
    public int currentTime;
    public OnTimeChangedListener listener;
    public boolean dragging;
    public float lastX;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimeRuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTimeChangedListener(OnTimeChangedListener listener) {
        this.listener = listener;
    }

    public void setTimePartList(List<TimePart> timePartList) {
        this.timePartList = timePartList;
        invalidate();
    }

    /** Moves the ruler to time; ignored while the user drags it. */
    public void setCurrentTime(int currentTime) {
        if (!dragging) {
            this.currentTime = Math.max(0, Math.min(SECONDS_PER_DAY - 1, currentTime));
            invalidate();
        }
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public float secondsPerPixel() {
        return VISIBLE_SECONDS / (float) Math.max(1, getWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging right brings earlier times under the centre line.
                int moved = Math.round((lastX - event.getX()) * secondsPerPixel());
                if (moved != 0) {
                    currentTime = Math.max(0, Math.min(SECONDS_PER_DAY - 1, currentTime + moved));
                    lastX = event.getX();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (listener != null) {
                    if (!inTimePart(currentTime)) {
                        listener.onTimeNotTimePart();
                    }
                    listener.onTimeChanged(currentTime);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public boolean inTimePart(int time) {
        for (TimePart part : timePartList) {
            if (part.getStartTime() <= time && time < part.getStopTime()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getWidth() / 2f;
        float perPixel = secondsPerPixel();
        int height = getHeight();
        paint.setColor(0xff39bfb4);
        for (TimePart part : timePartList) {
            float left = center + (part.getStartTime() - currentTime) / perPixel;
            float right = center + (part.getStopTime() - currentTime) / perPixel;
            if (right > 0 && left < getWidth()) {
                canvas.drawRect(left, height / 2f, right, height, paint);
            }
        }
        // A tick every ten minutes, the hours longer and labelled.
        paint.setColor(Color.GRAY);
        int first = Math.max(0, (int) (currentTime - center * perPixel) / 600 * 600);
        for (int time = first; time <= SECONDS_PER_DAY && time <= currentTime + center * perPixel; time += 600) {
            float x = center + (time - currentTime) / perPixel;
            boolean hour = time % 3600 == 0;
            canvas.drawLine(x, height / 2f, x, hour ? height / 4f : height * 3 / 8f, paint);
            if (hour) {
                canvas.drawText(String.format(Locale.US, "%02d:00", time / 3600), x, height / 4f - 4, paint);
            }
        }
        paint.setColor(Color.RED);
        canvas.drawLine(center, 0, center, height, paint);
    }
}
