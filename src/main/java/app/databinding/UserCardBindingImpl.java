/*
 * Binds a user info bean to a user card: alias text, role text and a circular avatar image.
 * setUserInfo and whole-object notifications mark 0x1; properties 53, 80 and 28 mark 0x2, 0x4 and
 * 0x8; invalidateAll marks 0x10. executeBindings calls only the getters whose masks overlap the
 * snapshot and updates just those views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.model.UserInfoBean;

import app.util.AppUtils;

public class UserCardBindingImpl extends UserInfoGuideBinding {

  /**
   * Four view ids mapped to slots 4 to 7 of the eight-slot array; together with slot 1 they are
   * handed to the superclass.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131297184, 4);
    sViewsWithIds.put(2131296605, 5);
    sViewsWithIds.put(2131297180, 6);
    sViewsWithIds.put(2131297181, 7);
  }
  public final ConstraintLayout container;
  public final TextView aliasName;
  public final TextView roleName;
  public long mDirtyFlags = 0xffffffffffffffffL;

  public UserCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private UserCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (Guideline) bindings[5]
        , (ImageView) bindings[6]
        , (RecyclerView) bindings[7]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[4]
        );
    // Slots 0, 2 and 3 are kept here; avatarView comes from slot 1 through the superclass.
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.aliasName = (TextView) bindings[2];
    this.aliasName.setTag(null);
    this.roleName = (TextView) bindings[3];
    this.roleName.setTag(null);
    this.avatarView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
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
  public void setUserInfo(UserInfoBean UserInfo) {
    // Local field 0, matching the only case in onFieldChange.
    updateRegistration(0, UserInfo);
    this.mUserInfo = UserInfo;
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
        return onUserInfoChanged(fieldId);
    }
    return false;
  }

  public final boolean onUserInfoChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 53: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
      case 80: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      case 28: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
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
      // Snapshot and reset under the lock; a concurrent setter call sets a new bit and is bound in
      // a later pass.
      mDirtyFlags = 0;
    }
    // A null bean leaves all three values null, so the texts are cleared and loadCircleImage
    // receives a null picture.
    UserInfoBean userInfo = this.mUserInfo;
    String userInfoAliasName = null;
    String userInfoPicture = null;
    String userInfoRoleName = null;

    if ((dirtyFlags & 0x1fL) != 0) {
            // Masks: 0x15 = 0x1|0x4|0x10 for alias, 0x13 = 0x1|0x2|0x10 for picture, 0x19 =
            // 0x1|0x8|0x10 for role. Example: a property 80 notification gives 0x4, so only the
            // alias is re-read and set.
            userInfoAliasName = ((dirtyFlags & 0x15L) != 0 && userInfo != null) ? userInfo.getAliasName() : null;
            userInfoPicture = ((dirtyFlags & 0x13L) != 0 && userInfo != null) ? userInfo.getPicture() : null;
            if ((dirtyFlags & 0x19L) != 0 && userInfo != null) {
                userInfoRoleName = userInfo.getRoleName();
            }
    }
    if ((dirtyFlags & 0x15L) != 0) {
      TextViewBindingAdapter.setText(this.aliasName, userInfoAliasName);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.roleName, userInfoRoleName);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      // The picture string is passed together with a fixed drawable resource id; how both are used
      // is decided inside AppUtils.loadCircleImage.
      AppUtils.loadCircleImage(this.avatarView, userInfoPicture, 2131558530);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are generated for this app: its variables are set through the typed setters.
    return false;
  }
}
