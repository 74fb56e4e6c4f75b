/*
 * Shows one media file. The bean's file path loads into the first image, and its selection state
 * picks the icon loaded into the second image. Its file type decides whether the thumbnail shows,
 * which is hidden for the JPG type. A separate observable boolean controls whether the second
 * image is visible at all. The bean sits in slot 0 and the boolean in slot 1; each setter and each
 * change callback sets that slot's dirty bit, and executeBindings applies only the view updates
 * whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.model.MediaFileBean;

public class MediaItemBinding extends AbstractMediaPreviewBinding {
  public static final SparseIntArray viewsWithIds = null;

  /**
   * Bit 1 is the bean, bit 2 the selected field and bit 4 a full rebind. Bits 8 to 256 are set
   * during executeBindings to record branches and are not read.
   */
  public long pendingFlags = -1;
  public final ConstraintLayout rootLayout;
  public final ImageView thumbnail;

  public MediaItemBinding(DataBindingComponent bindingComponent, View root) {
    // The four slots are filled from tags: 0 is the root, 1 and 3 are the images passed to the
    // base class, and 2 is the thumbnail kept here.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private MediaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2,
        (ImageView) bindings[1],
        (ImageView) bindings[3]);
    this.mFirstImage.setTag(null);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    this.thumbnail = (ImageView) bindings[2];
    this.thumbnail.setTag(null);
    this.mSecondImage.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int i, Object o, int j) {
    switch (i) {
      case 0 : {
        MediaFileBean bean = (MediaFileBean) o;
        return onFileChanged(j);
      }
      case 1 : {
        ObservableField<?> field = (ObservableField<?>) o;
        return onSelectedChanged(j);
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
      return false;
    }
  }

  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 4l;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long flag;
    synchronized (this) {
      flag = this.pendingFlags;
      this.pendingFlags = 0;
    }
    MediaFileBean bean = mBean;
    ObservableField<Boolean> selectedForLayoutBoolean = this.mSelected;
    int selectedVisibility = 0;
    long beanDirty = flag & 5L;
    String beanFilePath;
    int selectIcon;
    int thumbnailVisibility;
    if (beanDirty != 0L) {
      int jpgType = MediaFileBean.MediaFileTypeJPG;
      // The bean is registered again whenever bit 1 or 4 is set, so observation follows whatever
      // mBean holds at this point.
      updateRegistration(0, bean);
      boolean beanIsSelect;
      int beanFileType;
      if (bean != null) {
        beanFilePath = bean.getFilePath();
        beanIsSelect = bean.isSelect();
        beanFileType = bean.getFileType();
      } else {
        beanFilePath = null;
        beanFileType = 0;
        beanIsSelect = false;
      }
      if (beanDirty != 0L) {
        flag |= beanIsSelect ? 16L : 8L;
      }
      // A selected bean gets the first icon resource, and an unselected or null bean gets the
      // second.
      selectIcon = beanIsSelect ? 2131558521 : 2131558522;
      boolean beanIsJpg = beanFileType == jpgType;
      if ((flag & 5L) != 0L) {
        flag |= beanIsJpg ? 256L : 128L;
      }
      // Only a file type equal to the JPG constant hides the thumbnail; any other type shows it.
      thumbnailVisibility = beanIsJpg ? View.GONE : View.VISIBLE;
    } else {
      beanFilePath = null;
      thumbnailVisibility = 0;
      selectIcon = 0;
    }
    long selectedDirty = flag & 6L;
    if (selectedDirty != 0L) {
      // A null field or null value unboxes to false, which hides the second image.
      boolean selectedBooleanBool = ViewDataBinding.safeUnbox(
          selectedForLayoutBoolean != null ? selectedForLayoutBoolean.get() : null);
      if (selectedDirty != 0L) {
        flag |= selectedBooleanBool ? 64L : 32L;
      }
      if (!selectedBooleanBool) {
        selectedVisibility = View.GONE;
      }
    }

    if ((flag & 5L) != 0L) {
      AppUtils.loadImageWithPlaceholder(this.mFirstImage, beanFilePath, 2131558430);
      this.thumbnail.setVisibility(thumbnailVisibility);
      AppUtils.loadImage(this.mSecondImage, selectIcon);
    }
    if ((4L & flag) != 0L) {
      // The thumbnail's fixed image is loaded only on a full rebind, because it depends on no
      // variable.
      AppUtils.loadImage(this.thumbnail, 2131558533);
    }
    if ((flag & 6L) != 0L) {
      // The icon is chosen from the bean but shown only when the separate selected field is true.
      this.mSecondImage.setVisibility(selectedVisibility);
    }
  }
  @Override
  public void setSelected(ObservableField<Boolean> selectedField) {
    updateRegistration(1, selectedField);
    this.mSelected = selectedField;
    synchronized (this) {
      pendingFlags |= 2;
    }
    notifyPropertyChanged(107);
    super.requestRebind();
  }
  @Override
  public void setBean(MediaFileBean bean) {
    updateRegistration(0, bean);
    this.mBean = bean;
    synchronized (this) {
      pendingFlags |= 1;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }
  public final boolean onFileChanged(int mBeanRef) {
    switch (mBeanRef) {
      case 0: {
        synchronized (this) {
          pendingFlags |= 1;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onSelectedChanged(int mSelectedForLayoutRef) {
    switch (mSelectedForLayoutRef) {
      case 0: {
        synchronized (this) {
          pendingFlags |= 2;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are generated for this app: its variables are set through the typed setters.
    return false;
  }
}
