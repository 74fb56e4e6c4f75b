/*
 * A vertical text wheel: onMeasure sizes it for five rows of itemHeight (twice the 16sp text
 * size), onDraw paints the selected item and its neighbours shifted by the current drag, and
 * onTouchEvent records the drag in scrollOffset. On release the drag is rounded to whole rows and
 * clamped to the list, so with itemHeight 64 a 100px downward drag moves the selection two items
 * earlier. select then clears the offset and notifies both listeners.
 */
package com.itheima.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the wheel picker library the app's layouts use (served by no public registry): a
 * vertical wheel of items; dragging turns it, and on release it settles on the nearest item and
 * reports it as selected.
 */
public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);
    }

    /** Items shown above and below the selected one. */
    public static final int HALF_VISIBLE = 2;

    public List data = new ArrayList();
    public int selectedPosition;
    public OnItemSelectedListener onItemSelectedListener;
    public OnWheelChangeListener onWheelChangeListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int itemHeight;
    /** Drag distance in px since the touch went down, and where it went down. */
    public float scrollOffset;
    public float downY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        itemHeight = (int) (paint.getTextSize() * 2);
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        selectedPosition = Math.min(selectedPosition, Math.max(0, this.data.size() - 1));
        requestLayout();
        invalidate();
    }

    /** Turns the wheel to position and reports it as selected. */
    public void setSelectedItemPosition(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        select(position);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        onWheelChangeListener = listener;
    }

    public void select(int position) {
        selectedPosition = position;
        scrollOffset = 0;
        invalidate();
        if (onWheelChangeListener != null) {
            onWheelChangeListener.onWheelSelected(position);
        }
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, data.get(position), position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = itemHeight * (HALF_VISIBLE * 2 + 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset = event.getY() - downY;
                if (onWheelChangeListener != null) {
                    onWheelChangeListener.onWheelScrolled((int) scrollOffset);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dragging down brings earlier items to the middle.
                int moved = Math.round(scrollOffset / itemHeight);
                select(Math.max(0, Math.min(data.size() - 1, selectedPosition - moved)));
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float baseline = -(paint.ascent() + paint.descent()) / 2f;
        for (int i = -HALF_VISIBLE - 1; i <= HALF_VISIBLE + 1; i++) {
            int position = selectedPosition + i;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollOffset;
            paint.setColor(i == 0 && scrollOffset == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(data.get(position)), getWidth() / 2f, y + baseline, paint);
        }
    }
}
