/*
 * Binds a title-bar layout to two variables. An ObservableField<String> supplies the search box
 * hint, and a TitleViewBean drives the icons, labels, action texts, search text and section
 * visibility. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits and updates just the views whose masks
 * overlap them. Bit 0x1 tracks the hint field, 0x2 a replaced bean or all-properties notice, 0x4
 * to 0x4000 single bean properties, and 0x8000 a full invalidation.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.dorvobex.yingjizhushou.model.TitleViewBean;

public class TitleBarBinding extends TitleEditBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five views located by resource id fill slots 15 to 19 of the 20-slot bindings array.
        // Slot 0 is the root, and slots 1 to 14 come from the layout's binding tags.
        sViewsWithIds.put(2131296987, 15);
        sViewsWithIds.put(2131296991, 16);
        sViewsWithIds.put(2131296429, 17);
        sViewsWithIds.put(2131296985, 18);
        sViewsWithIds.put(2131296613, 19);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        // This listener is attached to searchInput only when bit 0x8000 is set, that is on the
        // pass after invalidateAll. The same object is kept for the binding's life, so it is never
        // reattached.
        @Override
        public void onChange() {
            // copies the edited search text back into the bean
            String searchText = TextViewBindingAdapter.getTextString(TitleBarBinding.this.searchInput);
            TitleViewBean bean = TitleBarBinding.this.mTitleData;
            // With no bean bound, the typed text is not stored anywhere.
            if (bean != null) {
                bean.setSearchContext(searchText);
            }
        }
    };
    /**
     * Starting at -1 marks every bit dirty, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x8000.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;


    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves registration slot 0 for titleText and slot 1 for titleData.
        // Those are the ids that the setters and onFieldChange use.
        super(bindingComponent, root, 2
            , (ImageView) bindings[17]
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[19]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[18]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[15]
            , (ImageView) bindings[16]
            , (EditText) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[9]
            );
        // Each view captured through a binding tag has that tag cleared once it is held in a
        // field.
        this.toolbarLayout.setTag(null);
        this.rightIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clearIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.helpIcon.setTag(null);
        this.titleLabel.setTag(null);
        this.searchLayout.setTag(null);
        this.searchInput.setTag(null);
        this.actionLayout.setTag(null);
        this.actionOne.setTag(null);
        this.actionTwo.setTag(null);
        this.actionThree.setTag(null);
        this.actionFour.setTag(null);
        this.actionIcon.setTag(null);
        // Storing this binding under the dataBinding tag of the root lets the library look the
        // binding up from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices for a full rebind because every mask in executeBindings
                // contains 0x8000 (0x8001, 0xfffe, 0x9002, 0xc002, 0x8006 and the rest). A single
                // pass therefore refreshes every view and also installs the text watcher.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitleText(ObservableField<String> titleText) {
        // Slot 0 registration sends the field's change notices to onFieldChange. Bit 0x1 feeds
        // only the hint update, guarded by mask 0x8001.
        updateRegistration(0, titleText);
        this.mTitleText = titleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setTitleData(TitleViewBean titleData) {
        // Bit 0x2 appears in every bean-driven mask. Replacing the bean, or setting it to null,
        // therefore refreshes all bean-driven views at once, while the hint is left alone.
        updateRegistration(1, titleData);
        this.mTitleData = titleData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A false return tells the library
        // no rebind is needed, which is what an unknown slot produces.
        switch (localFieldId) {
            case 0 :
                ObservableField titleTextField = (ObservableField) object;
                return onChangeTitleTextHint(fieldId);
            case 1 :
                TitleViewBean titleDataBean = (TitleViewBean) object;
                return onChangeTitleData(fieldId);
        }
        return false;
    }
    /**
     * An ObservableField announces its changes with fieldId 0, which maps to bit 0x1; other ids
     * are ignored.
     */
    public final boolean onChangeTitleTextHint(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means all properties changed and maps to 0x2, the same bit as replacing the bean.
     * Each other id maps to one bit tested by one read group in executeBindings. For example, 89
     * gives 0x4 for showDefault (mask 0x8006) and 24 gives 0x10 for rightTv (0x8012).
     */
    public final boolean onChangeTitleData(int fieldId) {
        // each bean property id marks its own dirty bit
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 52) {
            // Ids 52, 12, 13 and 60 drive the four image groups. They set 0x8 for right
            // (clearIcon), 0x20 for right1 (moreIcon), 0x40 for right2 (helpIcon) and 0x80 for
            // leftIm (rightIcon).
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 108) {
            // Id 108 maps to title, which feeds actionFour's text through mask 0x8102. Ids 36 and
            // 83 map to showToggleText (0x8202) and showToggle (0x8402).
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 61) {
            // Id 61 maps to titleIm (0x8802). Ids 116, 106 and 72 map to showSearch (0x9002),
            // searchContext (0xa002) and selectTv (0xc002).
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Unlisted ids change nothing. showRightTV and showSelect have no bit of their own: they
        // are read only under mask 0x8002. They therefore refresh only when the bean is replaced,
        // a fieldId 0 notice arrives, or the binding is invalidated.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change arriving while the views update
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view update below uses the same mask as the read that fills its local. A default of
        // null, 0 or GONE reaches a view only when the value read is null.
        ObservableField<String> titleText = this.mTitleText;
        TitleViewBean titleData = this.mTitleData;
        String titleTextGet = null;
        String titleDataRightTv = null;
        String titleDataShowToggleText = null;
        String titleDataTitle = null;
        String titleDataSearchContext = null;
        int titleDataShowSearchVisibility = 0;
        int titleDataShowRightTVVisibility = 0;
        int titleDataShowSelectVisibility = 0;
        Drawable actionOneBackground = null;
        Drawable actionTwoBackground = null;
        int actionOneTextColor = 0;
        int actionTwoTextColor = 0;
        int titleDataRight1 = 0;
        int titleDataRight1Visibility = 0;
        int titleDataLeftIm = 0;
        int titleDataLeftImVisibility = 0;
        int titleDataRight = 0;
        int titleDataRightVisibility = 0;
        int titleDataTitleImVisibility = 0;
        int titleDataShowToggleVisibility = 0;
        int titleDataRight2 = 0;
        int titleDataRight2Visibility = 0;
        int titleDataShowDefaultVisibility = 0;

        // A null titleText leaves the hint null.
        if ((dirtyFlags & 0x8001L) != 0) {
            if (titleText != null) {
                // read titleText.get()
                titleTextGet = titleText.get();
            }
        }
        // 0xfffe covers every bit except 0x1. A pass caused only by the hint field therefore skips
        // all bean reads.
        if ((dirtyFlags & 0xfffeL) != 0) {
            if ((dirtyFlags & 0x9002L) != 0) {
                // read titleData.showSearch
                boolean titleDataShowSearch = ViewDataBinding.safeUnbox(titleData != null ? titleData.getShowSearch() : null);
                if (titleDataShowSearch) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                // safeUnbox turns a null bean or null value into false. For example, showSearch
                // null gives GONE for searchLayout, and true gives VISIBLE.
                titleDataShowSearchVisibility = titleDataShowSearch ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8012L) != 0) {
                    if (titleData != null) {
                        // read titleData.rightTv
                        titleDataRightTv = titleData.getRightTv();
                    }
            }
            if ((dirtyFlags & 0x8002L) != 0) {
                Boolean titleDataShowRightTV = null;
                Boolean titleDataShowSelect = null;
                    if (titleData != null) {
                        // read titleData.showRightTV
                        titleDataShowRightTV = titleData.getShowRightTV();
                        // read titleData.showSelect
                        titleDataShowSelect = titleData.getShowSelect();
                    }
                // These null-to-false rules make titleLabel and actionLayout GONE when the bean or
                // its values are null.
                boolean showRightTV = ViewDataBinding.safeUnbox(titleDataShowRightTV);
                boolean showSelect = ViewDataBinding.safeUnbox(titleDataShowSelect);
                if (showRightTV) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
                if (showSelect) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
                titleDataShowRightTVVisibility = showRightTV ? View.VISIBLE : View.GONE;
                titleDataShowSelectVisibility = showSelect ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                // read titleData.selectTv
                boolean titleDataSelectTv = ViewDataBinding.safeUnbox(titleData != null ? titleData.getSelectTv() : null);
                if (titleDataSelectTv) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                }
                // selectTv decides which of actionOne and actionTwo carries the drawable
                // background. When true, actionOne gets the drawable and actionTwo none, and the
                // two text colors are exchanged relative to false. The drawable and colors are
                // resolved from resource ids on every such pass.
                actionTwoBackground = titleDataSelectTv ? null : actionTwo.getContext().getDrawable(2131230933);
                actionTwoTextColor = titleDataSelectTv ? getRoot().getContext().getColor(2131099760) : getRoot().getContext().getColor(2131099754);
                actionOneTextColor = titleDataSelectTv ? getRoot().getContext().getColor(2131099754) : getRoot().getContext().getColor(2131099760);
                actionOneBackground = titleDataSelectTv ? actionOne.getContext().getDrawable(2131230933) : null;
            }
            if ((dirtyFlags & 0x8022L) != 0) {
                // read titleData.right1
                titleDataRight1 = ViewDataBinding.safeUnbox(titleData != null ? titleData.getRight1() : null);
                // A resource id of 0 means no image. For example, right1 = 0 hides moreIcon,
                // and any other id shows it. The 0 is still passed to setImageResource.
                boolean titleDataRight1Empty = titleDataRight1 == 0;
                if (titleDataRight1Empty) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
                titleDataRight1Visibility = titleDataRight1Empty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x8082L) != 0) {
                // read titleData.leftIm
                titleDataLeftIm = ViewDataBinding.safeUnbox(titleData != null ? titleData.getLeftIm() : null);
                // Follows the zero-is-hidden rule described for right1, here for the image shown
                // in rightIcon.
                boolean titleDataLeftImEmpty = titleDataLeftIm == 0;
                if (titleDataLeftImEmpty) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
                titleDataLeftImVisibility = titleDataLeftImEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x8202L) != 0) {
                    if (titleData != null) {
                        // read titleData.showToggleText
                        titleDataShowToggleText = titleData.getShowToggleText();
                    }
            }
            if ((dirtyFlags & 0x800aL) != 0) {
                // read titleData.right
                titleDataRight = ViewDataBinding.safeUnbox(titleData != null ? titleData.getRight() : null);
                // Same zero-is-hidden rule, for clearIcon. For example, right = 0 makes clearIcon
                // GONE.
                boolean titleDataRightEmpty = titleDataRight == 0;
                if (titleDataRightEmpty) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
                titleDataRightVisibility = titleDataRightEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x8802L) != 0) {
                // read titleData.titleIm
                boolean titleDataTitleIm = ViewDataBinding.safeUnbox(titleData != null ? titleData.getTitleIm() : null);
                if (titleDataTitleIm) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // titleIm controls only actionIcon's visibility; a null value hides it.
                titleDataTitleImVisibility = titleDataTitleIm ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8402L) != 0) {
                // read titleData.showToggle
                boolean titleDataShowToggle = ViewDataBinding.safeUnbox(titleData != null ? titleData.getShowToggle() : null);
                if (titleDataShowToggle) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
                // showToggle controls actionThree's visibility, while showToggleText supplies its
                // text under a separate mask.
                titleDataShowToggleVisibility = titleDataShowToggle ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8102L) != 0) {
                    if (titleData != null) {
                        // read titleData.title
                        titleDataTitle = titleData.getTitle();
                    }
            }
            if ((dirtyFlags & 0xa002L) != 0) {
                    if (titleData != null) {
                        // read titleData.searchContext
                        titleDataSearchContext = titleData.getSearchContext();
                    }
            }
            if ((dirtyFlags & 0x8042L) != 0) {
                // read titleData.right2
                titleDataRight2 = ViewDataBinding.safeUnbox(titleData != null ? titleData.getRight2() : null);
                // Same zero-is-hidden rule, for helpIcon.
                boolean titleDataRight2Empty = titleDataRight2 == 0;
                if (titleDataRight2Empty) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
                titleDataRight2Visibility = titleDataRight2Empty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x8006L) != 0) {
                // read titleData.showDefault
                boolean titleDataShowDefault = ViewDataBinding.safeUnbox(titleData != null ? titleData.getShowDefault() : null);
                if (titleDataShowDefault) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
                // showDefault has its own bit 0x4, so its mask 0x8006 lets it refresh
                // toolbarLayout alone.
                titleDataShowDefaultVisibility = titleDataShowDefault ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x8006L) != 0) {
            this.toolbarLayout.setVisibility(titleDataShowDefaultVisibility);
        }
        if ((dirtyFlags & 0x8082L) != 0) {
            // Each icon gets its image before its visibility. rightIcon shows leftIm, clearIcon
            // shows right, moreIcon shows right1 and helpIcon shows right2.
            this.rightIcon.setImageResource(titleDataLeftIm);
            this.rightIcon.setVisibility(titleDataLeftImVisibility);
        }
        if ((dirtyFlags & 0x800aL) != 0) {
            this.clearIcon.setImageResource(titleDataRight);
            this.clearIcon.setVisibility(titleDataRightVisibility);
        }
        if ((dirtyFlags & 0x8022L) != 0) {
            this.moreIcon.setImageResource(titleDataRight1);
            this.moreIcon.setVisibility(titleDataRight1Visibility);
        }
        if ((dirtyFlags & 0x8042L) != 0) {
            this.helpIcon.setImageResource(titleDataRight2);
            this.helpIcon.setVisibility(titleDataRight2Visibility);
        }
        if ((dirtyFlags & 0x8012L) != 0) {
            // titleLabel shows rightTv, not title.
            TextViewBindingAdapter.setText(this.titleLabel, titleDataRightTv);
        }
        // titleLabel has separate masks for its text (0x8012) and its visibility (0x8002), so a
        // rightTv change alters the text without touching visibility.
        if ((dirtyFlags & 0x8002L) != 0) {
            this.titleLabel.setVisibility(titleDataShowRightTVVisibility);
            this.actionLayout.setVisibility(titleDataShowSelectVisibility);
        }
        if ((dirtyFlags & 0x9002L) != 0) {
            this.searchLayout.setVisibility(titleDataShowSearchVisibility);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            // titleText supplies searchInput's hint, not a visible title.
            this.searchInput.setHint(titleTextGet);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the shown text already matches.
            // This stops the watcher's write-back from looping.
            TextViewBindingAdapter.setText(this.searchInput, titleDataSearchContext);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // This runs only on a full invalidation, after the text has been set above. The first
            // searchContext write therefore does not pass through the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            this.actionOne.setBackground(actionOneBackground);
            this.actionOne.setTextColor(actionOneTextColor);
            this.actionTwo.setBackground(actionTwoBackground);
            this.actionTwo.setTextColor(actionTwoTextColor);
        }
        if ((dirtyFlags & 0x8202L) != 0) {
            TextViewBindingAdapter.setText(this.actionThree, titleDataShowToggleText);
        }
        if ((dirtyFlags & 0x8402L) != 0) {
            // Visibility has its own mask, so changing showToggleText alone leaves actionThree's
            // visibility untouched.
            this.actionThree.setVisibility(titleDataShowToggleVisibility);
        }
        if ((dirtyFlags & 0x8102L) != 0) {
            // The bean's title is shown in actionFour.
            TextViewBindingAdapter.setText(this.actionFour, titleDataTitle);
        }
        if ((dirtyFlags & 0x8802L) != 0) {
            this.actionIcon.setVisibility(titleDataTitleImVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
