/*
 * Binds two observable values to views: a list of option strings drives up to four rounded image
 * slots, their paired icons, a back icon and a button label, and a text value drives an input
 * field and a length counter. The setters and field-change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and updates just the
 * views whose inputs changed. Bit 1 stands for the options, bit 2 for the text and bit 4 for a
 * full refresh. Edits typed into the input field flow back into the text value through
 * textChangeListener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.AppUtils;
import com.dorvobex.yingjizhushou.view.TitleView;
import com.umeng.umcrash.R;

import java.util.List;

public class NoteEditBinding extends FaultInputBinding {

    /**
     * Maps layout ids of views that carry no binding tag to their slots 14 to 16 in the array that
     * mapBindings fills; the other slots are found through tags.
     */
    public static final SparseIntArray sViewIdToIndex = new SparseIntArray();
    static {
        sViewIdToIndex.put(R.id.title, 14);
        sViewIdToIndex.put(R.id.search_icon, 15);
        sViewIdToIndex.put(R.id.et_name_fault_add, 16);
    }
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public NoteEditBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns 17 slots, which the private constructor
        // casts into the parent's typed view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewIdToIndex));
    }

    private NoteEditBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The 2 is the number of observables this binding can register, matching the local ids 0
        // and 1 used by the two setters.
        super(bindingComponent, root, 2, (ImageView) objArr[11], (FrameLayout) objArr[16],
                (ImageView) objArr[3], (ImageView) objArr[4], (ImageView) objArr[5],
                (ImageView) objArr[6], (ImageView) objArr[7], (ImageView) objArr[8],
                (ImageView) objArr[9], (ImageView) objArr[10],
                (TextView) objArr[2], (EditText) objArr[1], (TextView) objArr[13],
                (TitleView) objArr[14], (TextView) objArr[15], (TextView) objArr[12]);

        // 赋值
        this.backIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.clearIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.editIcon.setTag(null);
        this.saveIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.cancelIcon.setTag(null);
        this.confirmIcon.setTag(null);
        this.titleText.setTag(null);
        this.inputField.setTag(null);
        // Slot 0 is the layout root itself.
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        this.submitText.setTag(null);

        // 接收binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 4 makes the first pass bind every view and attach the text watcher.
        invalidateAll();
    }

    @Override
    public void setFaultOptions(ObservableField<List<String>> observableField) {
        // Registering at local id 0 makes later set() calls on this field arrive in onFieldChange
        // with id 0; a field previously held at that id is unregistered first.
        updateRegistration(0, observableField);
        this.mFaultOptions = observableField;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Runs after each edit of inputField and copies its current text into mFaultName, so the
     * observable mirrors what the user typed; with no text value set, the edit is not stored.
     */
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(NoteEditBinding.this.inputField);
            ObservableField<String> observableField = mFaultName;
            if((observableField != null) == (true)){
                observableField.set(text);
            }
        }
    };
    /**
     * 负责完成绑定与View的关联，并且提供DataBinding对象的绑定更新。
     */
    @Override
    public void executeBindings() {
        long res;
        // Flags are copied and cleared under the lock, so a change arriving while this pass runs
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            res = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<List<String>> observableField = this.mFaultOptions;
        ObservableField<String> observableField2 = this.mFaultName;
        // Stays 0 when the options field or its list is null, so every slot hides and isEmpty
        // holds.
        int sizeFrom = 0;
        List<String> items = null;

        String firstItem;
        String secondItem;
        String thirdItem;
        String fourthItem;
        String buttonText;
        boolean hasItems;
        int firstVisibility;
        int secondVisibility;
        int thirdVisibility;
        int fourthVisibility;
        int moreVisibility;

        // Bits 1 or 4: the options changed or a full refresh was asked for.
        if ((res & 5) != 0) {
            if (observableField != null) {
                items = observableField.get();
            } else {
                items = null;
            }
            if (items != null) {
                // getFromList returns null for an index past the end, so a short list yields null
                // image sources for the unused slots.
                firstItem = ViewDataBinding.getFromList(items, 0);
                sizeFrom = items.size();
                secondItem = ViewDataBinding.getFromList(items, 1);
                thirdItem = ViewDataBinding.getFromList(items, 2);
                fourthItem = ViewDataBinding.getFromList(items, 3);
            } else {
                firstItem = null;
                secondItem = null;
                thirdItem = null;
                fourthItem = null;
            }
            boolean hasSecond = sizeFrom > 1;
            boolean hasThird = sizeFrom > 2;
            boolean isEmpty = sizeFrom == 0;
            boolean hasFourth = sizeFrom > 3;
            hasItems = sizeFrom > 0;
            // The bits ORed into res from here on only record which branch each condition took;
            // apart from 65536, tested below, nothing later in this method reads them.
            if ((res & 5) != 0) {
                if (hasSecond) {
                    res |= 16384;
                } else {
                    res |= 8192;
                }
            }
            if ((res & 5) != 0) {
                if (hasThird) {
                    res |= 1024;
                } else {
                    res |= 512;
                }
            }
            if ((res & 5) != 0) {
                if (isEmpty) {
                    res |= 4096;
                } else {
                    res |= 2048;
                }
            }
            if ((res & 5) != 0) {
                long extraFlag;
                if (hasFourth) {
                    res |= 256;
                    extraFlag = 262144;
                } else {
                    res |= 128;
                    extraFlag = 131072;
                }
                res = res | extraFlag;
            }
            if ((res & 5) != 0) {
                if (hasItems) {
                    res |= 16;
                } else {
                    res |= 8;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For a list of three items, hasSecond and
            // hasThird are true and hasFourth is false, so slots one to three show and the fourth
            // hides.
            secondVisibility = hasSecond ? 0 : 8;
            thirdVisibility = hasThird ? 0 : 8;
            // The label comes from one of two string resources, picked by whether the list is
            // empty.
            buttonText = isEmpty ? getRoot().getContext().getString(2131755356) : getRoot().getContext().getString(2131755353);
            fourthVisibility = hasFourth ? 0 : 8;
            // The inverse of the fourth slot: backIcon shows only while the list holds fewer than
            // four items.
            moreVisibility = hasFourth ? 8 : 0;
            firstVisibility = hasItems ? 0 : 8;
        } else {
            // These defaults never reach the views, because the view updates below are guarded by
            // the same bits 1 and 4.
            firstItem = null;
            firstVisibility = 0;
            secondItem = null;
            fourthVisibility = 0;
            thirdItem = null;
            thirdVisibility = 0;
            items = null;
            hasItems = false;
            secondVisibility = 0;
            buttonText = null;
            moreVisibility = 0;
            fourthItem = null;
        }

        String wordCount;
        String input;
        boolean hasInput;
        // Read on any bit, because the hint background below depends on both the text and the
        // list.
        if ((res & 7) != 0) {
            if (observableField2 != null) {
                input = observableField2.get();
            } else {
                input = null;
            }
            int length;
            if (input != null) {
                length = input.length();
            }
            else {
                length = 0;
            }
            // The counter shows the character count over 200; text "abc" gives "3/200", and a
            // missing value counts as 0.
            if ((res & 6) != 0) {
                wordCount = length + "/200";
            } else {
                wordCount = null;
            }

            // A non-empty text sets bit 65536, which makes the list emptiness be checked again
            // below.
            hasInput = length != 0;
            if ((res & 7) != 0) {
                if (hasInput) {
                    res |= 65536;
                }
                else {
                    res |= 32768;
                }
            }
        } else {
            wordCount = null;
            hasInput = false;
            input = null;
        }
        // hasItems is recomputed from the options field itself, since the earlier value is only
        // set on bits 1 or 4 and stays false when only the text changed.
        if ((res & 65536) != 0) {
            if (observableField != null) {
                items = observableField.get();
            }
            // 列表为空时沿用前面得到的数量
            hasItems = (items != null ? items.size() : sizeFrom) > 0;
            if ((res & 5) != 0) {
                if (hasItems) {
                    res |= 16;
                } else {
                    res |= 8;
                }
            }
        }
        Drawable drawable;
        if ((res & 7) != 0) {
            // The first drawable is used only when both the text and the list are non-empty: text
            // "abc" with two options picks it, while empty text picks the second whatever the list
            // holds.
            if (!hasInput) {
                hasItems = false;
            }
            if ((res & 7) != 0) {
                if (hasItems) {
                    res |= 64;
                }
                else {
                    res |= 32;
                }
            }
            drawable = hasItems ? getRoot().getContext().getDrawable(2131230908) : getRoot().getContext().getDrawable(2131230917);
        } else {
            drawable = null;
        }
        // Each image slot and its paired icon share one visibility value.
        if ((res & 5) != 0) {
            this.backIcon.setVisibility(moreVisibility);
            AppUtils.loadRoundedImage(this.closeIcon, firstItem);
            this.closeIcon.setVisibility(firstVisibility);
            this.clearIcon.setVisibility(firstVisibility);
            AppUtils.loadRoundedImage(this.moreIcon, secondItem);
            this.moreIcon.setVisibility(secondVisibility);
            this.editIcon.setVisibility(secondVisibility);
            AppUtils.loadRoundedImage(this.saveIcon, thirdItem);
            this.saveIcon.setVisibility(thirdVisibility);
            this.searchIcon.setVisibility(thirdVisibility);
            AppUtils.loadRoundedImage(this.cancelIcon, fourthItem);
            this.cancelIcon.setVisibility(fourthVisibility);
            this.confirmIcon.setVisibility(fourthVisibility);
            TextViewBindingAdapter.setText(this.submitText, buttonText);

        }
        // On bit 2 or a full refresh. TextViewBindingAdapter.setText leaves the field alone when
        // the text is unchanged, which keeps the cursor in place while typing.
        if ((6 & res) != 0) {
            TextViewBindingAdapter.setText(this.titleText, wordCount);
            TextViewBindingAdapter.setText(this.inputField, input);
        }
        // The watcher is attached only on a full refresh, so it is set once per invalidateAll and
        // not on every text change.
        if ((res & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textChangeListener);
        }
        // Any of bits 1, 2 or 4, since the background depends on both values.
        if ((7 & res) != 0) {
            View view = this.hintText;
            int sdkInt = Build.VERSION.SDK_INT;
            view.setBackground(drawable);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local id 0 is the options field and id 1 the text field, as registered by the setters;
        // any other id is ignored with false.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeRemark(i2);
        }
        return onChangeItems(i2);
    }

    @Override
    public void setFaultName(ObservableField<String> observableField) {
        updateRegistration(1, observableField);
        this.mFaultName = observableField;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    /**
     * Field id 0 is what ObservableField reports from set(); marking bit 1 refreshes the option
     * views and the hint background, and returning true tells the framework a rebind is needed.
     */
    public final boolean onChangeItems(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as onChangeItems but for the text value, marking bit 2.
     */
    public final boolean onChangeRemark(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone covers everything: each guard in executeBindings (res & 5, 6 or 7)
            // includes it, and the watcher step needs it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
