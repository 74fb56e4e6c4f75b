/*
 * Lets a photo be pinched between 1x and 4x, dragged while zoomed and reset by a double tap. Every
 * touch feeds both detectors, whose callbacks change scale and zoomMatrix together and then call
 * applyZoom. applyZoom clamps the matrix and installs the fitted-then-zoomed image matrix. atEdge
 * reads the same matrix, so onTouchEvent can hand a horizontal move to the parent.
 */
package com.dorvobex.yingjizhushou.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A photo page of the image viewer: pinch to zoom (1x to 4x), drag to move a zoomed photo, double
 * tap to zoom back, single tap to report onSingleClick. While zoomed it keeps the swipes from the
 * pager, except at an edge it may hand over (setInterruptLeft/Right false keeps even those).
 */
public class ZoomImageView extends AppCompatImageView {

    public interface OnSingleClick {
        void onSingleClick(View view);
    }

    public static final float MAX_SCALE = 4f;

    /**
     * Asked not to intercept while a gesture stays here; while it is null, no such requests are
     * made.
     */
    public ViewGroup parent;
    public OnSingleClick onSingleClick;
    public boolean bitmapLoaded;
    public boolean interruptLeft = true;
    public boolean interruptRight = true;
    /**
     * Follows the scale held in zoomMatrix, since each pinch step multiplies both by the same
     * factor; it stays within 1 to MAX_SCALE.
     */
    public float scale = 1f;
    public final Matrix zoomMatrix = new Matrix();
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the new total, then turns it back into a step. At scale 3.5, a detector
                // factor of 1.5 gives min(4, 5.25) / 3.5 ≈ 1.14, so scale lands on 4; shrinking
                // below 1 gives a step of 1.
                float factor = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor())) / scale;
                scale *= factor;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyZoom();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // Fires only after the double-tap timeout passes with no second tap, so a double tap
            // never also reports onSingleClick.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onSingleClick != null) {
                    onSingleClick.onSingleClick(ZoomImageView.this);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                scale = 1f;
                zoomMatrix.reset();
                applyZoom();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    // The distances run from the new point back to the old one, so they are
                    // negated to move the photo with the finger.
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    applyZoom();
                }
                return true;
            }
        });
    }

    public void setParent(ViewGroup parent) {
        this.parent = parent;
    }

    public void setOnSingleClick(OnSingleClick onSingleClick) {
        this.onSingleClick = onSingleClick;
    }

    public void setBitmapLoaded(boolean bitmapLoaded) {
        this.bitmapLoaded = bitmapLoaded;
    }

    public boolean isBitmapLoaded() {
        return bitmapLoaded;
    }

    public void setInterruptLeft(boolean interruptLeft) {
        this.interruptLeft = interruptLeft;
    }

    public void setInterruptRight(boolean interruptRight) {
        this.interruptRight = interruptRight;
    }

    /** Keeps the zoomed view covering itself, then draws the photo fitted and zoomed on top. */
    public void applyZoom() {
        RectF bounds = new RectF(0, 0, getWidth(), getHeight());
        zoomMatrix.mapRect(bounds);
        // Pulls a gap back to the edge: with width 100 and zoomed bounds from 30 to 230, the shift
        // is -30, giving 0 to 200.
        zoomMatrix.postTranslate(Math.min(0, -bounds.left) + Math.max(0, getWidth() - bounds.right),
                Math.min(0, -bounds.top) + Math.max(0, getHeight() - bounds.bottom));
        Drawable drawable = getDrawable();
        // At 1x, or with no drawable, the zoom matrix is kept but the image is simply fitted.
        if (scale <= 1f || drawable == null) {
            setScaleType(ScaleType.FIT_CENTER);
            return;
        }
        Matrix matrix = new Matrix();
        // Fits the drawable as FIT_CENTER would, then applies the zoom on top, so zooming works in
        // view pixels whatever the bitmap size.
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        matrix.postConcat(zoomMatrix);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
    }

    /** Whether the zoomed photo touches the view's left (or right) edge. */
    public boolean atEdge(boolean left) {
        RectF bounds = new RectF(0, 0, getWidth(), getHeight());
        zoomMatrix.mapRect(bounds);
        // applyZoom keeps left at or below 0 and right at or beyond the width, so these hold only
        // when that side sits exactly on the edge.
        return left ? bounds.left >= 0 : bounds.right <= getWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (parent != null) {
            boolean keep = scale > 1f;
            if (keep && event.getHistorySize() > 0) {
                float dx = event.getX() - event.getHistoricalX(0);
                // Moving right past the left edge, or left past the right edge, may go to the pager.
                keep = !(dx > 0 && atEdge(true) && interruptLeft) && !(dx < 0 && atEdge(false) && interruptRight);
            }
            // Two fingers always keep the gesture, so the parent never takes a pinch.
            parent.requestDisallowInterceptTouchEvent(keep || event.getPointerCount() > 1);
        }
        return true;
    }
}
