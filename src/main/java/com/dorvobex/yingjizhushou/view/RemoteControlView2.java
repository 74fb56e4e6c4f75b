package com.dorvobex.yingjizhushou.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Round direction pad of the PTZ screen. Pressing a quarter sends its move command to the listener
 * (111 up, 112 down, 113 right, 114 left); letting go sends 100, stop. The centre does nothing.
 */
public class RemoteControlView2 extends View {

    public interface RemoteListener {
        /** pId is the PTZ command; eCode and keyCode are 0 from the pad. */
        void onRemoteListener(int pId, int eCode, int keyCode);
    }

    public static final int UP = 111;
    public static final int DOWN = 112;
    public static final int RIGHT = 113;
    public static final int LEFT = 114;
    public static final int STOP = 100;

    public RemoteListener remoteListener;
    /** Command of the quarter held down, 0 for none. */
    public int pressed;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RemoteControlView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRemoteListener(RemoteListener remoteListener) {
        this.remoteListener = remoteListener;
    }

    public float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    /** The quarter's command under (x, y), 0 in the centre or outside the pad. */
    public int commandAt(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        double distance = Math.hypot(dx, dy);
        if (distance < radius() / 3f || distance > radius()) {
            return 0;
        }
        if (Math.abs(dx) > Math.abs(dy)) {
            return dx > 0 ? RIGHT : LEFT;
        }
        return dy > 0 ? DOWN : UP;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = commandAt(event.getX(), event.getY());
                if (pressed != 0 && remoteListener != null) {
                    remoteListener.onRemoteListener(pressed, 0, 0);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressed != 0 && remoteListener != null) {
                    remoteListener.onRemoteListener(STOP, 0, 0);
                }
                pressed = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float radius = radius();
        paint.setColor(0xffe5e7eb);
        canvas.drawCircle(centerX, centerY, radius, paint);
        // One marker per quarter, the held one darker.
        int[] commands = {UP, RIGHT, DOWN, LEFT};
        for (int i = 0; i < commands.length; i++) {
            double angle = Math.PI / 2 * i;
            paint.setColor(commands[i] == pressed ? 0xff448aff : Color.GRAY);
            canvas.drawCircle(centerX + (float) Math.sin(angle) * radius * 2 / 3,
                    centerY - (float) Math.cos(angle) * radius * 2 / 3, radius / 8, paint);
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(centerX, centerY, radius / 3f, paint);
    }
}
