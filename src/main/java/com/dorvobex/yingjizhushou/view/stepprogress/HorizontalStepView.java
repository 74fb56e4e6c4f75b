/*
 * Lays out the steps in equal-width cells across the view, one cell per step. Each cell shows an
 * icon chosen by the step's state, with the name below it. A line joins each icon to the previous
 * one and is coloured by the later step. The setters store colours and icons, and onDraw reads
 * them on each redraw.
 */
package com.dorvobex.yingjizhushou.view.stepprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.dorvobex.yingjizhushou.view.stepprogress.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps in a row, joined by a line: each step's icon shows its state (completed, current or still
 * to do), its name below; the line up to a completed step takes the completed colour. The setters
 * return the view so they can be chained.
 */
public class HorizontalStepView extends View {

    /**
     * The list itself is stored, not a copy; it must not be null, since onDraw reads its size.
     */
    public List<StepBean> steps = new ArrayList<>();
    public int completedLineColor = Color.WHITE;
    public int unCompletedLineColor = Color.GRAY;
    public int completedTextColor = Color.WHITE;
    public int unCompletedTextColor = Color.GRAY;
    public Drawable completeIcon;
    public Drawable defaultIcon;
    public Drawable attentionIcon;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(14);
    }

    public HorizontalStepView setStepViewTexts(List<StepBean> steps) {
        this.steps = steps;
        requestLayout();
        invalidate();
        return this;
    }

    /** Text size in sp. */
    public HorizontalStepView setTextSize(int textSize) {
        paint.setTextSize(textSize * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
        return this;
    }

    /**
     * This and the other colour and icon setters only store the value, so it appears on the next
     * redraw, for instance the one setStepViewTexts requests.
     */
    public HorizontalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        completedLineColor = color;
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        unCompletedLineColor = color;
        return this;
    }

    public HorizontalStepView setStepViewComplectedTextColor(int color) {
        completedTextColor = color;
        return this;
    }

    public HorizontalStepView setStepViewUnComplectedTextColor(int color) {
        unCompletedTextColor = color;
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompleteIcon(Drawable icon) {
        completeIcon = icon;
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorDefaultIcon(Drawable icon) {
        defaultIcon = icon;
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorAttentionIcon(Drawable icon) {
        attentionIcon = icon;
        return this;
    }

    /**
     * At 14sp and a scaled density of 2, the text is 28px and the icon 42px.
     */
    public float iconSize() {
        return paint.getTextSize() * 1.5f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Icon plus room for a text line below it: 42 + 2.5 × 28 = 112px before padding in the
        // example above. The width is whatever the layout offers.
        int height = (int) (iconSize() + paint.getTextSize() * 2.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = steps.size();
        if (count == 0) {
            return;
        }
        // With width 300 and three steps, each cell is 100px and the icons are centred at 50, 150
        // and 250.
        float cell = getWidth() / (float) count;
        float size = iconSize();
        float iconCenterY = getPaddingTop() + size / 2f;
        paint.setStrokeWidth(size / 8f);
        for (int i = 0; i < count; i++) {
            StepBean step = steps.get(i);
            boolean completed = step.getState() == StepBean.StepEnum.STEP_COMPLETED;
            float centerX = cell * (i + 0.5f);
            if (i > 0) {
                paint.setColor(completed ? completedLineColor : unCompletedLineColor);
                // Runs from the previous icon's right side to this icon's left side: 71 to 129 for
                // the second step with a 42px icon.
                canvas.drawLine(centerX - cell + size / 2f, iconCenterY, centerX - size / 2f, iconCenterY, paint);
            }
            // STEP_UNDO, or any other state, falls to defaultIcon; a missing icon is skipped and
            // leaves only the line and the name.
            Drawable icon = completed ? completeIcon
                    : step.getState() == StepBean.StepEnum.STEP_CURRENT ? attentionIcon : defaultIcon;
            if (icon != null) {
                icon.setBounds((int) (centerX - size / 2f), (int) (iconCenterY - size / 2f),
                        (int) (centerX + size / 2f), (int) (iconCenterY + size / 2f));
                icon.draw(canvas);
            }
            paint.setColor(completed ? completedTextColor : unCompletedTextColor);
            // The baseline sits 1.5 text sizes below the icon's bottom.
            canvas.drawText(step.getName(), centerX, iconCenterY + size / 2f + paint.getTextSize() * 1.5f, paint);
        }
    }
}
