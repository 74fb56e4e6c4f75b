/*
 * Shows one of two panels depending on the integer held in an observable field. setNumberField
 * registers the field as local field 0 and sets bit 1, and a later change of the field's value
 * sets the same bit through onFieldChange. Either way requestRebind leads to executeBindings,
 * which reads the value once and sets the visibility of both panels. invalidateAll uses bit 2, so
 * the first pass runs even before any field is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.dorvobex.yingjizhushou.view.TitleView;
import com.umeng.umcrash.R;

public class NumberInputBindingImpl extends NumberInputBinding {
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(2131296523, 4);
        viewIdMap.put(2131296522, 5);
        viewIdMap.put(R.id.line3, 6);
        viewIdMap.put(2131296528, 7);
        viewIdMap.put(2131296527, 8);
        viewIdMap.put(2131296691, 9);
        viewIdMap.put(2131296524, 10);
        viewIdMap.put(2131296692, 11);
    }

    /**
     * Bit 1 means the number field changed and bit 2 comes from invalidateAll; both fall in the
     * 0x3 mask that executeBindings tests.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public NumberInputBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Twelve slots: the root in 0, the two panels in 1 and 2, and slots 3 to 11 from
        // viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdMap));
    }

    private NumberInputBindingImpl(DataBindingComponent bindingComponent, View view, Object[] viewObjs) {
        // Through the base constructor's parameter order, slot 2 becomes firstPanel and slot 1
        // becomes secondPanel.
        super(bindingComponent, view, 1, (EditText) viewObjs[5], (TextView) viewObjs[4], (EditText) viewObjs[10], (ConstraintLayout) viewObjs[2], (ConstraintLayout) viewObjs[1], (EditText) viewObjs[8], (TextView) viewObjs[7], (View) viewObjs[6], (View) viewObjs[9], (View) viewObjs[11], (TitleView) viewObjs[3]);
        // Only the two panels, which executeBindings writes, and the root have their tags cleared.
        this.firstPanel.setTag(null);
        this.secondPanel.setTag(null);
        this.rootLayout = (ConstraintLayout) viewObjs[0];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ObservableField numberField = (ObservableField) object;
                return onChangeNumberField(fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is what ObservableField reports when set is called, so a new value sets bit 1 and
     * asks for a rebind; any other id returns false.
     */
    public final boolean onChangeNumberField(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableField<Integer> numberField = this.numberField;

        int firstPanelVisibility = 0;
        int secondPanelVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null field or a null value reaches safeUnbox as null, which yields 0, so the first
            // panel shows by default.
            Integer numberFieldGet = numberField != null ? numberField.get() : null;
            int numberFieldNumberFieldGetInt = ViewDataBinding.safeUnbox(numberFieldGet);
            // 值为 0 显示第一个面板，值为 1 显示第二个面板
            boolean numberFieldNumberFieldGetInt0 = numberFieldNumberFieldGetInt == 0;
            boolean numberFieldNumberFieldGetInt1 = numberFieldNumberFieldGetInt == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                if (numberFieldNumberFieldGetInt0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (numberFieldNumberFieldGetInt1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Any value other than 0 or 1, such as 2, makes both panels GONE.
            firstPanelVisibility = numberFieldNumberFieldGetInt0 ? View.VISIBLE : View.GONE;
            secondPanelVisibility = numberFieldNumberFieldGetInt1 ? View.VISIBLE : View.GONE;
        }
        // Visibility is written only when bit 1 or 2 was set, so a pass without either bit leaves
        // the panels as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstPanel.setVisibility(firstPanelVisibility);
            this.secondPanel.setVisibility(secondPanelVisibility);
        }

    }

    @Override
    public void setNumberField(ObservableField<Integer> numberField) {
        // Registering before storing links later value changes of this field to onFieldChange and
        // drops the observer on any earlier field.
        updateRegistration(0, numberField);

        this.numberField = numberField;

        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
