/*
 * Makes the no-data page's text follow an ObservableField<String>. setText registers the field in
 * local slot 0 and marks bit 0x1. A later set on that field reaches onFieldChange, which marks the
 * same bit. executeBindings then copies the current value into the text view whenever bit 0x1 or
 * the full-refresh bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * No-data page (fragment_no_data_layout): slot 1 image and slot 2 text carry binding_N tags; the
 * text follows the observed text field in local slot 0.
 */
public class ProgressPercentBinding extends ImageTextBaseBinding {
    /**
     * Bits: 0x1 text, 0x2 full refresh.
     */
    public long mDirtyFlags = -1L;

    public ProgressPercentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ProgressPercentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the text observable in slot 0.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setText(ObservableField<String> text) {
        // Registering first moves the change listener from the previous field to the new one, so
        // updates from the old field stop arriving.
        updateRegistration(0, text);
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is what ObservableField.set reports. Other ids are ignored and return false,
        // so no rebind follows.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null field or a null value leaves the text empty.
            TextViewBindingAdapter.setText(this.textView, this.mText != null ? this.mText.get() : null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
