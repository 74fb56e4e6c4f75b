/*
 * Keeps four text views in step with four ObservableField variables: title, summary, size and a
 * SpannableString. Each variable owns a local id n and dirty bit 1<<n: title 0/0x1, summary 1/0x2,
 * size 2/0x4 and spanned 3/0x8, while 0x10 means rebind everything. A setter registers its field
 * and sets its bit, and a value change inside a registered field arrives at onFieldChange() and
 * sets the same bit. executeBindings() then rewrites only the views whose own bit or 0x10 is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.umeng.umcrash.R;

public class StorageBindingImpl extends StorageBinding {
  /**
   * These ids fill slots 5–16; slots 0–4 are the root and the four bound text views, found by
   * their tags.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296953, 5);
    sViewsWithIds.put(2131296954, 6);
    sViewsWithIds.put(2131296470, 7);
    sViewsWithIds.put(R.id.line1, 8);
    sViewsWithIds.put(2131296684, 9);
    sViewsWithIds.put(2131296689, 10);
    sViewsWithIds.put(2131296456, 11);
    sViewsWithIds.put(R.id.line3, 12);
    sViewsWithIds.put(2131296356, 13);
    sViewsWithIds.put(2131296359, 14);
    sViewsWithIds.put(2131296967, 15);
    sViewsWithIds.put(2131296580, 16);
  }
  public final ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public StorageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 17 is the slot count of the bindings array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private StorageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 4 gives one observer slot to each ObservableField variable.
    super(bindingComponent, root, 4
        , (TextView) bindings[13]
        , (SeekBar) bindings[14]
        , (TextView) bindings[4]
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        , (FrameLayout) bindings[16]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (View) bindings[8]
        , (View) bindings[10]
        , (View) bindings[12]
        , (FrameLayout) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[15]
        );
    // The four bound text views and the root were found by tag, so their tags are cleared here.
    this.sizeView.setTag(null);
    this.spannedView.setTag(null);
    this.summaryView.setTag(null);
    this.titleView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 sits in every mask of executeBindings(), so invalidateAll rewrites all four views.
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
      return false;
    }
  }

  @Override
  public void setSpannedText(ObservableField<SpannableString> SpannedText) {
    // Local id 3 matches case 3 in onFieldChange() and bit 0x8 matches mask 0x18; requestRebind()
    // comes after the field and bit are stored, so the pass it schedules reads them.
    updateRegistration(3, SpannedText);
    this.spannedText = SpannedText;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(132);
    super.requestRebind();
  }
  @Override
  public void setSizeText(ObservableField<String> SizeText) {
    // Local id 2 and bit 0x4 feed mask 0x14, which writes sizeView.
    updateRegistration(2, SizeText);
    this.sizeText = SizeText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }
  @Override
  public void setTitleText(ObservableField<String> TitleText) {
    // Local id 0 and bit 0x1 feed mask 0x11, which writes titleView.
    updateRegistration(0, TitleText);
    this.titleText = TitleText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }
  @Override
  public void setSummaryText(ObservableField<String> SummaryText) {
    // Local id 1 and bit 0x2 feed mask 0x12, which writes summaryView.
    updateRegistration(1, SummaryText);
    this.summaryText = SummaryText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Example: summaryText.set("x") notifies with property id 0, so this call gets localFieldId 1
    // and onChangeSummaryText(0) sets 0x2; on the next pass only summaryFlags is nonzero, so only
    // summaryView is rewritten.
    switch (localFieldId) {
        case 0 :
            return onChangeTitleText(fieldId);
        case 1 :
            return onChangeSummaryText(fieldId);
        case 2 :
            return onChangeSizeText(fieldId);
        case 3 :
            return onChangeSpannedText(fieldId);
    }
    // An unknown local id returns false, so no rebind is requested.
    return false;
  }
  /**
   * Each onChange method accepts only property id 0, the id ObservableField uses for a value
   * change, and ignores any other id.
   */
  public final boolean onChangeTitleText(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSummaryText(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSizeText(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSpannedText(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing under the lock means a setter that runs during this pass leaves its bit for the
      // next one.
      mDirtyFlags = 0;
    }
    ObservableField<String> titleText = this.titleText;
    ObservableField<String> summaryText = this.summaryText;
    ObservableField<String> sizeText = this.sizeText;
    ObservableField<SpannableString> spannedText = this.spannedText;
    SpannableString spannedTextGet = null;

    // each value is read only when its own dirty bit (or the full rebind bit) is set
    long titleFlags = dirtyFlags & 0x11L;
    // Example: after invalidateAll() dirtyFlags is 0x10, which each of 0x11, 0x12, 0x14 and 0x18
    // contains, so all four values are read and written.
    String titleTextGet = titleFlags != 0 && titleText != null ? titleText.get() : null;
    long summaryFlags = dirtyFlags & 0x12L;
    String summaryTextGet = summaryFlags != 0 && summaryText != null ? summaryText.get() : null;
    long sizeFlags = dirtyFlags & 0x14L;
    String sizeTextGet = sizeFlags != 0 && sizeText != null ? sizeText.get() : null;
    long spannedFlags = dirtyFlags & 0x18L;
    // A null field leaves the value null, and that null is still written to the view when its bits
    // are set, which clears the view's text.
    if (spannedFlags != 0 && spannedText != null) {
      spannedTextGet = spannedText.get();
    }
    if (spannedFlags != 0) {
      TextViewBindingAdapter.setText(this.spannedView, spannedTextGet);
    }
    if (sizeFlags != 0) {
      TextViewBindingAdapter.setText(this.sizeView, sizeTextGet);
    }
    if (summaryFlags != 0) {
      TextViewBindingAdapter.setText(this.summaryView, summaryTextGet);
    }
    if (titleFlags != 0) {
      TextViewBindingAdapter.setText(this.titleView, titleTextGet);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are generated for this app: its variables are set through the typed setters.
    return false;
  }
}
