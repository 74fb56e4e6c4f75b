/*
 * Fills a feedback row from one observable bean: its time goes to the title text, its content goes
 * to the subtitle, and up to four image URLs from its list drive four image views. setBean
 * registers the bean in slot 0 and sets dirty bit 1. Later changes on the bean come back through
 * onFieldChange and set the same bit. executeBindings then recomputes every view from the bean in
 * a single pass, showing an image view only when the list is long enough to hold its entry.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.model.ForensicFeedBackBean;

import java.util.List;

public class ForensicFeedbackBinding extends AbstractForensicFeedbackBinding {
  /**
   * Slots 7 to 9 are filled by view id rather than by binding tag, and those views get no bindings
   * here.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(2131297156, 7);
    viewsWithIds.put(2131296886, 8);
    viewsWithIds.put(2131297160, 9);
  }

  /**
   * Bit 1 marks the bean dirty and bit 2 asks for a full rebind. The higher bits are only set
   * inside executeBindings.
   */
  public long pendingFlags = -1;

  public ForensicFeedbackBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewsWithIds));
  }

  private ForensicFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base class's parameter order, not slot order.
    super(bindingComponent, root, 1,
        (ImageView) bindings[3],
        (ImageView) bindings[4],
        (ImageView) bindings[5],
        (ImageView) bindings[6],
        (ConstraintLayout) bindings[8],
        (ConstraintLayout) bindings[0],
        (TextView) bindings[7],
        (TextView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[9]);
    this.mFirstImage.setTag(null);
    this.mSecondImage.setTag(null);
    this.mThirdImage.setTag(null);
    this.mFourthImage.setTag(null);
    this.mSideLayout.setTag(null);
    this.mTitleText.setTag(null);
    this.mSubtitleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int i, Object o, int j) {
    switch (i) {
      case 0 :
        ForensicFeedBackBean bean = (ForensicFeedBackBean) o;
        return onBeanChanged(j);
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
      pendingFlags = 2l;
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
    ForensicFeedBackBean bean = mBean;
    long beanDirty = flag & 3L;
    List<String> beanList;
    String beanTime;
    boolean hasFirst;
    boolean hasFourth;
    boolean hasThird;
    boolean hasSecond;
    String beanContent;
    int secondVisibility;
    int firstVisibility;
    int fourthVisibility;
    int thirdVisibility;
    if (beanDirty != 0L) {
      if (bean != null) {
        beanList = bean.getList();
        beanContent = bean.getContent();
        beanTime = bean.getTime();
      } else {
        beanTime = null;
        beanList = null;
        beanContent = null;
      }
      int beanListSize;
      if (beanList != null) {
        beanListSize = beanList.size();
      } else {
        beanListSize = 0;
      }
      boolean beanListNotNull = beanList != null;
      // A null list counts as size 0, so each flag also needs the list to exist. For example, a
      // list of two URLs makes hasFirst and hasSecond true and the other two false.
      hasFirst = beanListNotNull & beanListSize > 0;
      hasFourth = beanListNotNull & beanListSize > 3;
      hasThird = beanListNotNull & beanListSize > 2;
      hasSecond = beanListNotNull & beanListSize > 1;
      // the extra bits mark which list entries may be read below
      if (beanDirty != 0L) {
        // Of each pair, 0x200, 0x2000, 0x20000 and 0x800 are the bits tested below before get(0)
        // to get(3). The other bits are recorded but not read.
        if (hasFirst) {
          flag = flag | 8L | 0x200L;
        } else {
          flag = flag | 4L | 0x100L;
        }
      }
      if ((flag & 3L) != 0L) {
        if (hasFourth) {
          flag = flag | 0x80L | 0x800L;
        } else {
          flag = flag | 0x40L | 0x400L;
        }
      }
      if ((flag & 3L) != 0L) {
        if (hasThird) {
          flag = flag | 0x20L | 0x20000L;
        } else {
          flag = flag | 0x10L | 0x10000L;
        }
      }
      if ((flag & 3L) != 0L) {
        if (hasSecond) {
          flag = flag | 0x2000L | 0x8000L;
        } else {
          flag = flag | 0x1000L | 0x4000L;
        }
      }
      secondVisibility = hasSecond ? View.VISIBLE : View.GONE;
      firstVisibility = hasFirst ? View.VISIBLE : View.GONE;
      fourthVisibility = hasFourth ? View.VISIBLE : View.GONE;
      thirdVisibility = hasThird ? View.VISIBLE : View.GONE;
    } else {
      beanTime = null;
      beanList = null;
      secondVisibility = 0;
      hasSecond = false;
      hasFirst = false;
      hasFourth = false;
      hasThird = false;
      firstVisibility = 0;
      thirdVisibility = 0;
      fourthVisibility = 0;
      beanContent = null;
    }
    // Each get runs only when its bit was set from the matching size check in this pass. With the
    // two-URL list, only get(0) and get(1) run.
    String secondUrl = (flag & 0x2000L) != 0L && beanList != null ? beanList.get(1) : null;
    String fourthUrl = (flag & 0x800L) != 0L && beanList != null ? beanList.get(3) : null;
    String thirdUrl = (flag & 0x20000L) != 0L && beanList != null ? beanList.get(2) : null;
    String firstUrl = (0x200L & flag) != 0L && beanList != null ? beanList.get(0) : null;
    long dirty = flag & 3L;
    String secondImageUrl;
    String thirdImageUrl;
    // When nothing is dirty, the URLs are simply cleared here and no view is touched below.
    if (dirty != 0L) {
      if (!hasFirst) {
        firstUrl = null;
      }
      if (!hasFourth) {
        fourthUrl = null;
      }
      // An entry is kept only when its image view is shown, so a hidden view gets a null URL.
      secondImageUrl = hasSecond ? secondUrl : null;
      thirdImageUrl = hasThird ? thirdUrl : null;
    } else {
      thirdImageUrl = null;
      firstUrl = null;
      fourthUrl = null;
      secondImageUrl = null;
    }
    if (dirty != 0L) {
      // Every image view gets both its visibility and a load call with the same placeholder
      // resource, including the hidden ones.
      this.mFirstImage.setVisibility(firstVisibility);
      AppUtils.loadImageWithPlaceholder(this.mFirstImage, firstUrl, 2131558430);
      this.mSecondImage.setVisibility(secondVisibility);
      AppUtils.loadImageWithPlaceholder(this.mSecondImage, secondImageUrl, 2131558430);
      this.mThirdImage.setVisibility(thirdVisibility);
      AppUtils.loadImageWithPlaceholder(this.mThirdImage, thirdImageUrl, 2131558430);
      this.mFourthImage.setVisibility(fourthVisibility);
      AppUtils.loadImageWithPlaceholder(this.mFourthImage, fourthUrl, 2131558430);
      TextViewBindingAdapter.setText(this.mTitleText, beanTime);
      TextViewBindingAdapter.setText(this.mSubtitleText, beanContent);
    }
  }
  @Override
  public void setBean(ForensicFeedBackBean bean) {
    // Registering slot 0 makes later changes on the bean call onFieldChange with index 0.
    updateRegistration(0, bean);
    this.mBean = bean;
    synchronized (this) {
      pendingFlags |= 1;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }
  public final boolean onBeanChanged(int mBeanRef) {
    // Only property id 0 sets the dirty bit. Any other id leaves the flags alone and returns
    // false, so no rebind follows.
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are generated for this app: its variables are set through the typed setters.
    return false;
  }
}
