/*
 * Abstract binding holder for a title bar with editing and search parts. It keeps icons, title
 * labels, a search input, an action row and its views, plus a String ObservableField and a
 * TitleViewBean variable, both set through abstract setters. The constructor forwards only the
 * first three arguments to ViewDataBinding and stores the rest under different names.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.TitleViewBean;

public abstract class TitleEditBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ConstraintLayout toolbarLayout;
    public final ImageView rightIcon;
    public final ImageView clearIcon;
    public final ImageView moreIcon;
    public final ImageView helpIcon;
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    public final ConstraintLayout searchLayout;
    public final EditText searchInput;
    public final ConstraintLayout actionLayout;
    public final TextView actionOne;
    public final TextView actionTwo;
    public final TextView actionThree;
    public final TextView actionFour;
    public final ImageView actionIcon;
    /**
     * Both variables stay null until their abstract setters run in a subclass.
     */
    public ObservableField<String> mTitleText;
    public TitleViewBean mTitleData;

    /**
     * Fields are filled by position, not by name. leftIcon takes logo, rightIcon takes filterIcon,
     * clearIcon takes sortIcon, titleLabel takes countBt, and actionOne to actionFour take
     * actionAction, actionCancel, actionEdit and actionSelect. The actionLayout field takes layout
     * rather than the actionLayout argument. The guideline, actionLayout and actionHelpIcon
     * arguments are not stored.
     */
    public TitleEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logo, ConstraintLayout headerLayout, Guideline guideline, ImageView filterIcon, ImageView sortIcon, ImageView stubIcon, ImageView riskIcon, TextView countBt, TextView actionText, ConstraintLayout searchLayout, ConstraintLayout actionLayout, ImageView actionHelpIcon, EditText inputText, ConstraintLayout layout, TextView actionAction, TextView actionCancel, TextView actionEdit, TextView actionSelect, ImageView actionIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = logo;
        this.toolbarLayout = headerLayout;
        this.rightIcon = filterIcon;
        this.clearIcon = sortIcon;
        this.moreIcon = stubIcon;
        this.helpIcon = riskIcon;
        this.titleLabel = countBt;
        this.subtitleLabel = actionText;
        this.searchLayout = searchLayout;
        this.searchInput = inputText;
        this.actionLayout = layout;
        this.actionOne = actionAction;
        this.actionTwo = actionCancel;
        this.actionThree = actionEdit;
        this.actionFour = actionSelect;
        this.actionIcon = actionIcon;
    }

    public abstract void setTitleText(ObservableField<String> titleText);

    public abstract void setTitleData(TitleViewBean titleData);
}
