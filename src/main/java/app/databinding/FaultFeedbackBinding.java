/*
 * Binds a fault feedback form: up to four picture slots with delete icons, an add button, a hint,
 * a description EditText with a character counter, a fault type label and a submit button whose
 * background shows whether the form is complete. Three observables feed it, the picture list, the
 * FaultTypeBean and the description field, each under its own local field id. Setters and
 * onFieldChange only OR input bits into dirtyFlags under the lock. executeBindings() snapshots
 * those bits, derives values from the current fields and writes each group of views only when its
 * mask meets the snapshot, while typed text flows back through descriptionCallback.
 */
package app.databinding;

import app.util.AppUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorvobex.yingjizhushou.model.FaultTypeBean;
import com.dorvobex.yingjizhushou.view.TitleView;
import com.umeng.umcrash.R;

import java.util.List;

/**
 * Input bits: 0x1 options field, 0x2 fault type, 0x4 description field, 0x8 fault type property
 * 96, 0x10 property 17, 0x20 full invalidate. Bits 0x40 and above are set only inside executeBindings() to
 * record which branch each condition took.
 */
public class FaultFeedbackBinding extends FaultTypeEditBinding {
    /**
     * Maps the remaining layout view ids to slots 15 to 18 of the array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Copies the input field's text back into faultName. When no description field is set, typed
     * text is not stored anywhere.
     */
    public InverseBindingListener descriptionCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String faultDescription = TextViewBindingAdapter.getTextString(FaultFeedbackBinding.this.descriptionEdit);
            ObservableField<String> descriptionField = FaultFeedbackBinding.this.faultName;
            if (descriptionField != null) {
                descriptionField.set(faultDescription);
            }
        }
    };
    /**
     * Every access in this class after the initial value is synchronized on the binding.
     */
    public long dirtyFlags = -1L;
    /**
     * Held by this class rather than the parent and assigned from slot 0 after super() returns.
     */
    public final ConstraintLayout rootLayout;

    static {
        VIEW_ID_MAP.put(R.id.title, 15);
        VIEW_ID_MAP.put(2131297156, 16);
        VIEW_ID_MAP.put(2131297158, 17);
        VIEW_ID_MAP.put(2131296580, 18);
    }

    public FaultFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // 19 slots cover indices 0 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, VIEW_ID_MAP));
    }

    // Receives the views collected from the layout by ViewDataBinding.mapBindings
    private FaultFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches ids 0, 1 and 2, which the three setters register and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 3, (ImageView) bindings[12], (FrameLayout) bindings[18], (ImageView) bindings[4],
                (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8],
                (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (TextView) bindings[3],
                (EditText) bindings[2], (TextView) bindings[14], (TitleView) bindings[15], (TextView) bindings[16],
                (TextView) bindings[1], (TextView) bindings[17], (TextView) bindings[13]);
        this.addImageView.setTag((Object) null);
        this.imageFirst.setTag((Object) null);
        this.deleteFirst.setTag((Object) null);
        this.imageSecond.setTag((Object) null);
        this.deleteSecond.setTag((Object) null);
        this.imageThird.setTag((Object) null);
        this.deleteThird.setTag((Object) null);
        this.imageFourth.setTag((Object) null);
        this.deleteFourth.setTag((Object) null);
        this.countText.setTag((Object) null);
        this.descriptionEdit.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.submitView.setTag((Object) null);
        this.faultTypeView.setTag((Object) null);
        this.hintText.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x20, so the first pass fills every view and also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock so that changes arriving mid-pass set fresh bits
            // and trigger another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableField<List<String>> optionsField = this.faultOptions;
        FaultTypeBean faultType = this.faultType;
        // nameField is the faultName field, which backs descriptionEdit and holds the description
        // text; the local String faultName further down is the fault type's name instead.
        ObservableField<String> nameField = this.faultName;
        // 0x21 is the options bit plus the full-invalidate bit.
        long optionsDirty = flags & 0x21L;
        List<String> options;
        int optionCount;
        int addVisibility;
        String hintString;
        int firstVisibility;
        String option1;
        String option2;
        String option3;
        String option4;
        boolean hasFirst;
        int secondVisibility;
        int thirdVisibility;
        int fourthVisibility;
        if (optionsDirty != 0L) {
            if (optionsField != null) {
                options = optionsField.get();
            } else {
                options = null;
            }
            if (options != null) {
                // getFromList returns null for an index past the end, so with two pictures option3
                // and option4 are null.
                option1 = ViewDataBinding.getFromList(options, 0);
                optionCount = options.size();
                option2 = ViewDataBinding.getFromList(options, 1);
                option3 = ViewDataBinding.getFromList(options, 2);
                option4 = ViewDataBinding.getFromList(options, 3);
            } else {
                optionCount = 0;
                option1 = null;
                option2 = null;
                option3 = null;
                option4 = null;
            }
            // Example: with 3 options the first three icon pairs are VISIBLE (0), the fourth pair
            // is GONE (8) and addImageView stays VISIBLE. addImageView hides only once four options exist.
            boolean hasSecond = optionCount > 1;
            boolean hasThird = optionCount > 2;
            boolean isEmpty = optionCount == 0;
            boolean hasFourth = optionCount > 3;
            hasFirst = optionCount > 0;
            if (optionsDirty != 0L) {
                // These outcome bits record which branch each test took; of the bits recorded in
                // this method, 0x200 (type has an id) and 0x200000 (form ready) are the ones later
                // steps test.
                flags |= hasSecond ? 131072L : 65536L;
            }
            if ((flags & 0x21L) != 0L) {
                flags |= hasThird ? 8192L : 4096L;
            }
            if ((flags & 0x21L) != 0L) {
                flags |= isEmpty ? 32768L : 16384L;
            }
            if ((flags & 0x21L) != 0L) {
                flags |= hasFourth ? 0x800L | 8388608L : 0x400L | 4194304L;
            }
            if ((flags & 0x21L) != 0L) {
                flags |= hasFirst ? 0x80L : 0x40L;
            }
            secondVisibility = hasSecond ? 0 : 8;
            thirdVisibility = hasThird ? 0 : 8;
            Context context;
            int hintId;
            // An empty list selects one hint string resource and any other count selects another.
            if (isEmpty) {
                context = getRoot().getContext();
                hintId = 2131755356;
            } else {
                context = getRoot().getContext();
                hintId = 2131755353;
            }
            hintString = context.getString(hintId);
            addVisibility = hasFourth ? 8 : 0;
            fourthVisibility = hasFourth ? 0 : 8;
            firstVisibility = hasFirst ? 0 : 8;
        } else {
            options = null;
            addVisibility = 0;
            option1 = null;
            optionCount = 0;
            option2 = null;
            firstVisibility = 0;
            hasFirst = false;
            option3 = null;
            fourthVisibility = 0;
            thirdVisibility = 0;
            hintString = null;
            secondVisibility = 0;
            option4 = null;
        }
        boolean hasId;
        String faultName;
        if ((flags & 0x3fL) != 0L) {
            // 0x37 leaves out 0x8, so property 96 alone does not recompute the id check, the ready
            // state or the submit background.
            long idDirty = flags & 0x37L;
            if (idDirty != 0L) {
                // hasId is true only when a fault type is set and its getId() is not null.
                hasId = (faultType != null ? faultType.getId() : null) != null;
                if (idDirty != 0L) {
                    flags |= hasId ? 0x200L : 0x100L;
                }
            } else {
                hasId = false;
            }
            // 0x2a is fault type, property 96 or full invalidate; the label text is read only
            // then.
            faultName = (flags & 0x2aL) != 0L && faultType != null ? faultType.getName() : null;
        } else {
            faultName = null;
            hasId = false;
        }
        int length;
        String countText;
        String description;
        // 0x24 is the description bit plus full invalidate. Example: a 37-character description
        // gives "37/200", and a null field or null text gives "0/200".
        if ((flags & 0x24L) != 0L) {
            if (nameField != null) {
                description = nameField.get();
            } else {
                description = null;
            }
            if (description != null) {
                length = description.length();
            } else {
                length = 0;
            }
            countText = length + "/200";
        } else {
            countText = null;
            length = 0;
            description = null;
        }
        boolean ready;
        // The description is re-read because the block above runs only on bits 0x24, so a pass
        // started by the fault type alone would otherwise see null here.
        if ((flags & 0x200L) != 0L) {
            if (nameField != null) {
                description = nameField.get();
            }
            ready = (description != null ? description.length() : length) != 0;
        } else {
            ready = false;
        }
        long readyDirty = flags & 0x37L;
        if (readyDirty != 0L) {
            // Without an id the form is never ready, whatever the description holds.
            if (!hasId) {
                ready = false;
            }
            if (readyDirty != 0L) {
                flags |= ready ? 0x200000L : 0x100000L;
            }
        } else {
            ready = false;
        }
        // The picture list is re-read so hasFirst is right even when the options block did not run
        // this pass and left it false.
        if ((flags & 0x200000L) != 0L) {
            if (optionsField != null) {
                options = optionsField.get();
            }
            hasFirst = (options != null ? options.size() : optionCount) > 0;
            if ((flags & 0x21L) != 0L) {
                flags |= hasFirst ? 0x80L : 0x40L;
            }
        }
        long backgroundDirty = flags & 0x37L;
        Drawable drawable;
        if (backgroundDirty != 0L) {
            // From here hasFirst means ready and at least one picture. Example: a type with an id,
            // description "abc" and two pictures picks the first drawable; the same form with no
            // pictures picks the second.
            if (!ready) {
                hasFirst = false;
            }
            if (backgroundDirty != 0L) {
                flags |= hasFirst ? 524288L : 262144L;
            }
            Context context;
            int backgroundId;
            if (hasFirst) {
                context = getRoot().getContext();
                backgroundId = 2131230908;
            } else {
                context = getRoot().getContext();
                backgroundId = 2131230917;
            }
            drawable = context.getDrawable(backgroundId);
        } else {
            drawable = null;
        }
        if ((0x21L & flags) != 0L) {
            // addImageView hides once four pictures exist; slots without a picture get a null URL,
            // and their views are GONE.
            this.addImageView.setVisibility(addVisibility);
            AppUtils.loadRoundedImage(this.imageFirst, option1);
            this.imageFirst.setVisibility(firstVisibility);
            this.deleteFirst.setVisibility(firstVisibility);
            AppUtils.loadRoundedImage(this.imageSecond, option2);
            this.imageSecond.setVisibility(secondVisibility);
            this.deleteSecond.setVisibility(secondVisibility);
            AppUtils.loadRoundedImage(this.imageThird, option3);
            this.imageThird.setVisibility(thirdVisibility);
            this.deleteThird.setVisibility(thirdVisibility);
            AppUtils.loadRoundedImage(this.imageFourth, option4);
            this.imageFourth.setVisibility(fourthVisibility);
            this.deleteFourth.setVisibility(fourthVisibility);
            TextViewBindingAdapter.setText(this.hintText, hintString);
        }
        if ((flags & 0x24L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, countText);
            // TextViewBindingAdapter.setText skips an unchanged value, so writing back text that
            // descriptionCallback just copied from the edit does not reset it.
            TextViewBindingAdapter.setText(this.descriptionEdit, description);
        }
        if ((0x20L & flags) != 0L) {
            // The watcher is attached only on a full invalidate, which the constructor triggers,
            // so it is in place after the first pass.
            TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, null, null, null, this.descriptionCallback);
        }
        if ((flags & 0x37L) != 0L) {
            // Runs on bits 0x37, the same mask that chose the drawable above.
            View view = this.submitView;
            int sdkInt = Build.VERSION.SDK_INT;
            view.setBackground(drawable);
        }
        if ((flags & 0x2aL) != 0L) {
            // Fault type name, or null when no fault type is set.
            TextViewBindingAdapter.setText(this.faultTypeView, faultName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 is bit 0x20, which appears in every mask tested in executeBindings(), so the next pass
            // refreshes all views.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the picture list, 1 the FaultTypeBean and 2 the description field, as the
        // setters register them.
        if (localFieldId == 0) {
            return markPicturesDirty(fieldId);
        }
        if (localFieldId != 1) {
            if (localFieldId != 2) {
                return false;
            }
            return markDescriptionDirty(fieldId);
        }
        return markBindingDirty(fieldId);
    }

    public final boolean markPicturesDirty(int fieldId) {
        // Only the all-properties id 0 marks the picture list dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean markBindingDirty(int fieldId) {
        // Id 0 is a whole-object change and marks bit 2; ids 96 and 17 mark bits 8 and 16, and any
        // other property is ignored. Bit 8 refreshes only the type label, while bit 16 refreshes
        // the id check, ready state and background but not the label.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 96) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 17) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
    }

    public final boolean markDescriptionDirty(int fieldId) {
        // Only id 0 marks the description dirty, which refreshes the counter and edit text under
        // mask 0x24.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setFaultOptions(ObservableField<List<String>> FaultOptions) {
        // Registering under id 0 replaces the previous list's listener, so later list changes
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, FaultOptions);
        this.faultOptions = FaultOptions;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setFaultType(FaultTypeBean FaultType) {
        // Registers under id 1, so the bean's property notifications reach markBindingDirty.
        updateRegistration(1, FaultType);
        this.faultType = FaultType;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setFaultName(ObservableField<String> FaultName) {
        // Registers under id 2, the id that markDescriptionDirty handles.
        updateRegistration(2, FaultName);
        this.faultName = FaultName;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
