/*
 * Logs in again with a token: loginByToken sends 65540 to LauncherActivity, and onResult keeps the
 * returned user in UserSession.
 */
package app.viewmodel;

import android.os.Message;

import app.session.UserSession;

import com.dorvobex.yingjizhushou.model.UserInfoBean;

/**
 * LauncherActivity's view model: logs in again with the stored token and user id (65540).
 */
public class TokenLoginRequest extends HttpViewModel {

    public TokenLoginRequest() {
        route(65540, "LauncherActivity");
    }

    public boolean loginByToken(String token, String userId) {
        return send(65540, false, "token", token, "userId", userId);
    }

    @Override
    public Object onResult(Message msg) {
        if (succeeded(msg)) {
            UserSession.getInstance().setUser((UserInfoBean) api(msg).getT());
        }
        // Returned whether or not the login succeeded, so the page also sees failures.
        return msg.obj;
    }
}
