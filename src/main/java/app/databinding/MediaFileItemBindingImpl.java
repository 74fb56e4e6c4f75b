/*
 * Binds one media file row to four inputs: a selected flag, a checked flag, a keyword string and a
 * media file list bean. Each typed setter registers its input as a local field (0 to 3), sets its
 * own dirty bit (0x1, 0x2, 0x4, 0x8) and requests a rebind; onFieldChange maps later change
 * notifications to the same bits. executeBindings snapshots the mask and derives visibility,
 * image, color and text values only for the changed inputs, while invalidateAll's 0x10 bit forces
 * every group and also loads three fixed images.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.model.MediaFileListBean;

import app.util.AppUtils;

public class MediaFileItemBindingImpl extends MediaFileListBinding2 {

  /**
   * Ids of three views that take no bound values, placed in slots 9 to 11 of the twelve-slot array
   * and passed to the superclass.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131296959, 9);
    sViewsWithIds.put(2131297000, 10);
    sViewsWithIds.put(2131296580, 11);
  }
  public long mDirtyFlags = 0xffffffffffffffffL;

  public MediaFileItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private MediaFileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (ImageView) bindings[6]
        , (ConstraintLayout) bindings[3]
        , (FrameLayout) bindings[11]
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[9]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (ImageView) bindings[7]
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        );
    // Clears the tags that let mapBindings locate these views, so the tags hold no binding marker
    // afterwards.
    this.iconOne.setTag(null);
    this.iconThree.setTag(null);
    this.labelOne.setTag(null);
    this.labelThree.setTag(null);
    this.containerOne.setTag(null);
    this.containerTwo.setTag(null);
    this.iconTwo.setTag(null);
    this.labelTwo.setTag(null);
    this.iconFour.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the invalidate-all bit: every view mask in executeBindings contains it.
        mDirtyFlags = 0x10L;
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
  public void setCheckedState(ObservableField<Boolean> CheckedState) {
    // The registration index must match the case in onFieldChange, or notifications from this
    // field would mark the wrong bit.
    updateRegistration(1, CheckedState);
    this.mCheckedState = CheckedState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }
  @Override
  public void setSelectedState(ObservableField<Boolean> SelectedState) {
    updateRegistration(0, SelectedState);
    this.mSelectedState = SelectedState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(90);
    super.requestRebind();
  }
  @Override
  public void setKeyword(ObservableField<String> Keyword) {
    updateRegistration(2, Keyword);
    this.mKeywordText = Keyword;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }
  @Override
  public void setMediaFileList(MediaFileListBean MediaFileList) {
    updateRegistration(3, MediaFileList);
    this.mMediaFileList = MediaFileList;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  /**
   * Dispatch follows the registration slots: 0 selected, 1 checked, 2 keyword, 3 media file bean.
   * Each handler reacts only to field id 0, so only whole-object notifications of these inputs
   * cause a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onSelectedChanged(fieldId);
      case 1 :
        return onFavoriteChanged(fieldId);
      case 2 :
        return onSubtitleChanged(fieldId);
      case 3 :
        return onMediaFileChanged(fieldId);
    }
    return false;
  }

  public final boolean onMediaFileChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onFavoriteChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onSubtitleChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onSelectedChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock; notifications during the pass set fresh bits for the
      // next pass.
      mDirtyFlags = 0;
    }
    ObservableField<Boolean> selectedState = this.mSelectedState;
    ObservableField<Boolean> checkedState = this.mCheckedState;
    ObservableField<String> keywordText = this.mKeywordText;
    MediaFileListBean mediaFileList = this.mMediaFileList;
    String mediaFileListTitle = null;
    int containerTwoTextColor = 0;

    long selectedDirty = dirtyFlags & 0x11L;
    int iconThreeVisibility;
    int labelTwoVisibility;
    if (selectedDirty != 0) {
        // A null field or a null value reads as false. Not selected: iconThree visible, labelTwo
        // and iconFour gone; selected: the reverse.
        boolean selected = ViewDataBinding.safeUnbox(selectedState != null ? selectedState.get() : null);
        if (selectedDirty != 0) {
            if (selected) {
                    dirtyFlags |= 0x40L | 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L | 0x200L;
            }
        }
        iconThreeVisibility = selected ? View.GONE : View.VISIBLE;
        labelTwoVisibility = selected ? View.VISIBLE : View.GONE;
    }
    else {
        // These defaults are never applied, because the setters below run under the same 0x11 mask
        // that guards this computation.
        iconThreeVisibility = 0;
        labelTwoVisibility = 0;
    }

    long checkedDirty = dirtyFlags & 0x12L;
    int labelThreeImage;
    if (checkedDirty != 0) {
        boolean checked = ViewDataBinding.safeUnbox(checkedState != null ? checkedState.get() : null);
        if (checkedDirty != 0) {
            if (checked) {
                    dirtyFlags |= 0x100L | 0x1000L;
            }
            else {
                    dirtyFlags |= 0x80L | 0x800L;
            }
        }
        // The color is resolved through the root view's context, choosing one of two color
        // resources by the checked flag; the same flag picks one of two images for labelThree.
        containerTwoTextColor = getRoot().getContext().getColor(checked ? 2131099757 : 2131099760);
        labelThreeImage = checked ? 2131558518 : 2131558519;
    }
    else {
        labelThreeImage = 0;
    }

    long keywordDirty = dirtyFlags & 0x14L;
    // Example: after setKeyword the mask is 0x4, so 0x14 is nonzero and only containerOne's text
    // is reassigned; every other group is skipped.
    String keyword = keywordDirty != 0 && keywordText != null ? keywordText.get() : null;

    long mediaFileListDirty = dirtyFlags & 0x18L;
    if (mediaFileListDirty != 0 && mediaFileList != null) {
        mediaFileListTitle = mediaFileList.getTitle();
    }

    // Only a full invalidation, as in the constructor, reloads these three fixed images; input
    // changes never touch them.
    if ((dirtyFlags & 0x10L) != 0) {
        AppUtils.loadImage(this.iconOne, 2131558432);
        AppUtils.loadImage(this.iconTwo, 2131558524);
        AppUtils.loadImage(this.iconFour, 2131558410);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        this.iconThree.setVisibility(iconThreeVisibility);
        this.labelTwo.setVisibility(labelTwoVisibility);
        // iconFour shares labelTwo's visibility, so both appear or disappear together with the
        // selected flag.
        this.iconFour.setVisibility(labelTwoVisibility);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        AppUtils.loadImage(this.labelThree, labelThreeImage);
        this.containerTwo.setTextColor(containerTwoTextColor);
    }
    if (keywordDirty != 0) {
        TextViewBindingAdapter.setText(this.containerOne, keyword);
    }
    if (mediaFileListDirty != 0) {
        // A null bean leaves the title null, which clears labelTwo's text.
        TextViewBindingAdapter.setText(this.labelTwo, mediaFileListTitle);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are generated for this app: its variables are set through the typed setters.
    return false;
  }
}
