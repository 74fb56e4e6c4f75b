package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Row with one text, set through the text variable (StringAdapter's popup rows).
 */
public abstract class TextBaseBinding extends ViewDataBinding {
    public String mText;

    public final TextView textView;

    public TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(@Nullable String text);
}
