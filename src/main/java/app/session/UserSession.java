/*
 * Process-wide holder for the current user in an ObservableField, created lazily as a singleton.
 * setUser publishes the bean to observers and writes its token and user id to the user_login
 * preferences through AppUtils. getUser reads the field directly.
 */
package app.session;

import androidx.databinding.ObservableField;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.model.UserInfoBean;

public class UserSession {
    /**
     * volatile makes the fully built instance visible to threads that read it without taking the
     * lock in getInstance.
     */
    public static volatile UserSession instance;
    public ObservableField<UserInfoBean> user = new ObservableField<>();

    public void setUser(UserInfoBean user) {
        this.user.set(user);
        if (user != null) {
            // Only a non-null user writes preferences. Passing null clears the field but leaves
            // the stored tid and uid as they were.
            AppUtils.putStringPref("user_login", "tid", user.getToken());
            AppUtils.putStringPref("user_login", "uid", user.getUserId());
        }

        // ObservableField.set notifies only when the value changes. The explicit notifyChange
        // makes observers fire even when the same bean is set again, at the cost of a second
        // notification when the value did change.
        this.user.notifyChange();
    }

    /**
     * Double-checked locking: the lock is taken only while instance is null, and the second check
     * stops two threads that both passed the first one from each creating an instance.
     */
    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }

        return instance;
    }

    public UserInfoBean getUser() {
        return user.get();
    }
}
