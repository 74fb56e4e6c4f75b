/*
 * Holds the text, check image and divider of a selectable row for a generated subclass, which
 * passes them to the constructor in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Selectable row: a text, a check image and a divider (SelectableStringAdapter). No variables.
 */
public abstract class ImageDividerTextBaseBinding extends ViewDataBinding {
    public final TextView textView;
    public final ImageView imageView;
    public final View separator;

    public ImageDividerTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView, ImageView imageView, View separator) {
        // The three views are only stored, and nothing here writes to them.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.imageView = imageView;
        this.separator = separator;
    }
}
