/*
 * Keeps the indeterminate spinner of LoadingView and changes only its colour.
 */
package com.dorvobex.yingjizhushou.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * The loading spinner in white, for dark backgrounds.
 */
public class LoadingWhiteView extends LoadingView {

    public LoadingWhiteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One white tint for every state of the indeterminate drawable, applied after LoadingView
        // has made the bar indeterminate.
        setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));
    }
}
