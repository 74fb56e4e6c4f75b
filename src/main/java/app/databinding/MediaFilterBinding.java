/*
 * Base binding for a media file filter panel. The constructor hands the shared state to
 * ViewDataBinding and stores the device FlexboxLayout, the start and stop time texts, icons and
 * containers, and the action views as public fields. A subclass implements setMediaFilter to bind
 * a MediaFileFilterBean.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.MediaFileFilterBean;
import com.google.android.flexbox.FlexboxLayout;

public abstract class MediaFilterBinding extends ViewDataBinding {

    public final FlexboxLayout deviceFlexLayout;
    public final TextView clearTimeView;
    public final ImageView confirmView;
    public final View backView;
    public final TextView startTimeText;
    public final ConstraintLayout startTimeContainer;
    public final ImageView startTimeView;
    public final TextView stopTimeText;
    public final ConstraintLayout stopTimeContainer;
    public final ImageView stopTimeView;
    public final TextView resetView;
    public final TextView clearDeviceView;
    public final TextView closeView;
    public MediaFileFilterBean mMediaFilter;
    public MediaFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout filterLayout , TextView typeHint , ImageView typeIcon
        , TextView typeText , ImageView sortIcon , View contentLayout
        , ConstraintLayout rangeLayout , TextView rangeText
        , ConstraintLayout sizeLayout , ImageView sizeIcon , TextView sizeText
        , ConstraintLayout dateLayout , ImageView dateIcon , TextView dateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields take their views by argument position rather than parameter name: for example,
        // clearTimeView gets typeText, confirmView gets sortIcon and startTimeContainer gets
        // sizeLayout.
        this.deviceFlexLayout = filterLayout;
        this.clearTimeView = typeText;
        this.confirmView = sortIcon;
        this.backView = contentLayout;
        // startTimeText and resetView below are the same TextView, as are stopTimeText and
        // closeView, so text or listeners set through one name apply to the other.
        this.startTimeText = rangeText;
        this.startTimeContainer = sizeLayout;
        this.startTimeView = sizeIcon;
        this.stopTimeText = sizeText;
        this.stopTimeContainer = dateLayout;
        this.stopTimeView = dateIcon;
        // The screen taps the two time texts as resetView and closeView: they open the start and stop pickers.
        this.resetView = rangeText;
        this.clearDeviceView = typeHint;
        this.closeView = sizeText;
}
    public abstract void setMediaFilter(MediaFileFilterBean MediaFilter);
}
