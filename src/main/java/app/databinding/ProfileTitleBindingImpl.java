/*
 * Binds a user info bean to the visibility of one text view in a header. setUserInfo registers the
 * bean and marks 0x1, a whole-object notification marks 0x1, property 109 marks 0x2 and
 * invalidateAll marks 0x4. Any of these makes executeBindings re-read the role type and show or
 * hide infoText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvobex.yingjizhushou.model.UserInfoBean;
import com.dorvobex.yingjizhushou.view.TitleView;
import com.umeng.umcrash.R;

public class ProfileTitleBindingImpl extends UserInfoHeaderBinding {

  /**
   * Three view ids mapped to slots 2 to 4; together with slot 1 they become the superclass's
   * views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(2131296959, 3);
    sViewsWithIds.put(2131296580, 4);
  }
  public final ConstraintLayout container;
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ProfileTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ProfileTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (FrameLayout) bindings[4]
        , (RecyclerView) bindings[3]
        , (TitleView) bindings[2]
        );
    this.infoText.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit and lies inside the 0x7 mask, so a full rebind always
        // reapplies the visibility.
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

  @Override
  public void setUserInfo(UserInfoBean UserInfo) {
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
        return onUserRoleChanged(fieldId);
    }
    return false;
  }

  /**
   * Handles local field 0, the user info bean; other property ids return false and schedule no
   * rebind.
   */
  public final boolean onUserRoleChanged(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 109: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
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
      // The mask is read and cleared together under the lock, so no concurrent change bit is
      // dropped.
      mDirtyFlags = 0;
    }
    UserInfoBean userInfo = this.mUserInfo;
    UserInfoBean.RoleType userInfoRoleType = null;
    boolean userInfoRoleTypeEqualsMaintenanceSpecialistRole = false;
    int infoTextVisibility = 0;

    if ((dirtyFlags & 0x7L) != 0) {
            userInfoRoleType = (userInfo != null) ? userInfo.getRoleType() : null;
            // Reference comparison of enum constants; a null bean gives a null role, which
            // compares false and hides the text.
            userInfoRoleTypeEqualsMaintenanceSpecialistRole = (userInfoRoleType) == (UserInfoBean.RoleType.MAINTENANCE_SPECIALIST_ROLE);
        if((dirtyFlags & 0x7L) != 0) {
            if(userInfoRoleTypeEqualsMaintenanceSpecialistRole) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // only maintenance specialists see the text
            infoTextVisibility = ((userInfoRoleTypeEqualsMaintenanceSpecialistRole) ? (View.VISIBLE) : (View.GONE));
    }
    // Example: a property 109 notification sets 0x2, and 0x2 & 0x7 is nonzero, so the role is read
    // again and, for any other role, infoText becomes GONE.
    if ((dirtyFlags & 0x7L) != 0) {
      this.infoText.setVisibility(infoTextVisibility);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No BR ids are generated for this app: its variables are set through the typed setters.
    return false;
  }
}
