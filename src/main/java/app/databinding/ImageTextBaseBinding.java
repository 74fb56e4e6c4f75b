/*
 * Declares the image and text views of an empty-state page, plus an abstract setter for the
 * observable string that the text follows.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Empty-state page: an image over a text that follows the text variable (NoDataFragment).
 */
public abstract class ImageTextBaseBinding extends ViewDataBinding {
    /**
     * Holds the last field passed to setText. ProgressPercentBinding reads it on each rebind, so a
     * null field leaves the text empty.
     */
    public ObservableField<String> mText;

    public final ImageView imageView;
    public final TextView textView;

    public ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setText(@Nullable ObservableField<String> text);
}
