package com.aliyun.iotx.linkvisual.media.video.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Stand-in for the LinkVisual media SDK's video surface (served by no public registry): a plain
 * TextureView the player is attached to. The stand-in player renders nothing into it; zooming is
 * done by the tile holding it (PlayLayout).
 */
public class ZoomableTextureView extends TextureView {

    public ZoomableTextureView(Context context) {
        super(context);
    }

    public ZoomableTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomableTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
