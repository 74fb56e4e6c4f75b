/*
 * Passes the picture of a UserInfoBean to AppUtils.loadCircleImage for the avatar view and maps
 * the rest of the layout into fields without writing to it. The setter or a whole-bean
 * notification sets 0x1, a notification with field id 53 sets 0x2, and invalidateAll() sets 0x4.
 * executeBindings() takes and clears these bits under the lock and reloads the avatar when any of
 * them is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.umeng.umcrash.R;

import androidx.databinding.DataBindingComponent;
import app.util.AppUtils;

public class UserInfoBindingImpl extends UserInfoBinding {

    public static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.title, 2);
        VIEW_ID_MAP.put(2131297183, 3);
        VIEW_ID_MAP.put(2131296959, 4);
        VIEW_ID_MAP.put(2131296710, 5);
        VIEW_ID_MAP.put(2131296580, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slots 0 and 1 are found by tag, and slots 2 to 6 come from VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }
    private UserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dorvobex.yingjizhushou.view.TitleView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the avatar is written by executeBindings(); together with the root it is the only
        // view whose binding tag is cleared.
        this.avatarIcon.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in the 0x7 mask tested by executeBindings(), so the picture is reloaded.
                mDirtyFlags = 0x4L;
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

    /**
     * Observes the bean as local field 0 before storing it, then sets 0x1 and schedules a rebind;
     * a null bean sends a null picture to the loader on the next pass.
     */
    @Override
    public void setUserInfo(com.dorvobex.yingjizhushou.model.UserInfoBean userInfo) {
        updateRegistration(0, userInfo);
        this.mUserInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                com.dorvobex.yingjizhushou.model.UserInfoBean userInfo = (com.dorvobex.yingjizhushou.model.UserInfoBean) object;
                return onChangeUserInfo(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (whole bean) sets 0x1 and 53 sets 0x2; both fall in the 0x7 mask, so either
     * reloads the avatar, while any other id returns false.
     */
    public final boolean onChangeUserInfo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The dirty bits are copied and cleared in one locked step, so a change arriving during
        // the pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvobex.yingjizhushou.model.UserInfoBean userInfo = mUserInfo;
        java.lang.String userInfoPicture = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (userInfo != null) {
                    userInfoPicture = userInfo.getPicture();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The same mask guards the read and the load, so the picture passed here is the one
            // just read, and the resource id is the same on every call.
            AppUtils.loadCircleImage(this.avatarIcon, userInfoPicture, 2131558530);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): userInfo.picture
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are generated for this app: its variables are set through the typed setters.
        return false;
    }
}
