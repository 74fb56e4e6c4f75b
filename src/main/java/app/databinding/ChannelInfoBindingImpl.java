/*
 * Fills four text views from one channel-info bean. setChannelInfo stores the bean, sets bit 0x1
 * and requests a rebind, and executeBindings reads four getters and writes the four texts
 * together. No observable registration is made (zero local fields), so changes inside the bean
 * appear only after the setter is called again or the binding is invalidated.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChannelInfoBindingImpl extends ChannelInfoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // A null map means every view in the bindings array is located by tag rather than by id.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChannelInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ChannelInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero matches onFieldChange returning false: no bean property is ever observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.name.setTag(null);
        this.description.setTag(null);
        this.status.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask that executeBindings() tests, so this alone refreshes all four
                // texts.
                mDirtyFlags = 0x2L;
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
    public void setChannelInfo(@Nullable com.dorvobex.yingjizhushou.model.ChannelInfoBean ChannelInfo) {
        // There is no updateRegistration call, so replacing the bean is the only way new values
        // reach the views.
        this.channelInfo = ChannelInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is no slot to route, so every event is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvobex.yingjizhushou.model.ChannelInfoBean channelInfo = this.channelInfo;
        java.lang.String channelInfoChildCodeRate = null;
        java.lang.String channelInfoStatusString = null;
        java.lang.String channelInfoChannelName = null;
        java.lang.String channelInfoMainCodeRate = null;

        // Bits 0x1 and 0x2 both pass the 0x3 mask, so a new bean and a full invalidate take the
        // same path.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four strings stay null, and the four texts are set to null.
                if (channelInfo != null) {
                    // read channelInfo.childCodeRate
                    channelInfoChildCodeRate = channelInfo.getChildCodeRate();
                    // read channelInfo.statusString
                    channelInfoStatusString = channelInfo.getStatusString();
                    // read channelInfo.channelName
                    channelInfoChannelName = channelInfo.getChannelName();
                    // read channelInfo.mainCodeRate
                    channelInfoMainCodeRate = channelInfo.getMainCodeRate();
                }
        }
        // Each text view gets a different getter's result in this fixed pairing. Changing a line
        // here changes which view shows which value.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.name, channelInfoChildCodeRate);
            TextViewBindingAdapter.setText(this.description, channelInfoMainCodeRate);
            TextViewBindingAdapter.setText(this.status, channelInfoChannelName);
            TextViewBindingAdapter.setText(this.date, channelInfoStatusString);
        }
    }
    /**
     * Every bit is set at construction, then replaced by 0x2 from invalidateAll in the
     * constructor.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channelInfo
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
