/*
 * Base for a settings-style row with an icon, label, sub-label, arrow, badge and switch inside a
 * container, plus the item bean the row shows. The constructor stores each of the seven views it
 * receives in the field of the same role, so a subclass must pass them in that order. setItem is
 * left abstract for a concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.TitleItemBean;

public abstract class TitleItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextView subLabel;
    @NonNull
    public final ConstraintLayout container;
    public TitleItemBean item;

    @NonNull
    public final Switch toggle;

    @NonNull
    public final ImageView badge;
    /**
     * The views arrive in a fixed order and each goes to one final field, so none can be swapped
     * after construction.
     */
    public TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView icon, TextView label, ImageView arrow, TextView subLabel,
                               ConstraintLayout container, Switch toggle, ImageView badge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
        this.arrow = arrow;
        this.subLabel = subLabel;
        this.container = container;
        this.toggle = toggle;
        this.badge = badge;
    }

    public abstract void setItem(@Nullable TitleItemBean item);
}
