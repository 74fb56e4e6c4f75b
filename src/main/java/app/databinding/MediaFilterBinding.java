package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.MediaFileFilterBean;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Exposes the filter controls to callers. Several parameters share ConstraintLayout, ImageView or
 * TextView, so a reordered call compiles yet binds the wrong view.
 */
public abstract class MediaFilterBinding extends ViewDataBinding {

    public final FlexboxLayout filterLayout;
    public final ImageView typeIcon;
    public final ImageView sortIcon;
    public final ConstraintLayout rangeLayout;
    public final TextView rangeText;
    public final ConstraintLayout sizeLayout;
    public final ImageView sizeIcon;
    public final TextView sizeText;
    public final ConstraintLayout dateLayout;
    public final ImageView dateIcon;
    public final TextView dateText;
    /**
     * This class never assigns it, so it stays null until a subclass sets it.
     */
    public MediaFileFilterBean mMediaFilter;
    public MediaFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout filterLayout , TextView typeHint , ImageView typeIcon
        , TextView typeText , ImageView sortIcon , View contentLayout
        , ConstraintLayout rangeLayout , TextView rangeText
        , ConstraintLayout sizeLayout , ImageView sizeIcon , TextView sizeText
        , ConstraintLayout dateLayout , ImageView dateIcon , TextView dateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterLayout = filterLayout;
        this.typeIcon = typeIcon;
        this.sortIcon = sortIcon;
        this.rangeLayout = rangeLayout;
        this.rangeText = rangeText;
        this.sizeLayout = sizeLayout;
        this.sizeIcon = sizeIcon;
        this.sizeText = sizeText;
        this.dateLayout = dateLayout;
        this.dateIcon = dateIcon;
        this.dateText = dateText;
}
    /**
     * Each subclass decides which of the filter views the bean updates.
     */
    public abstract void setMediaFilter(MediaFileFilterBean MediaFilter);
}
