package app.viewmodel;

import android.os.Message;

import app.session.UserSession;

import com.dorvobex.yingjizhushou.model.UserInfoBean;

/**
 * LoginFragment's view model: logs in with account and password (65538) and keeps the user in
 * UserSession.
 */
public class LoginRequest extends BaseHttpViewModel {

    public LoginRequest() {
        route(65538, "LoginFragment");
    }

    public boolean login(String account, String password) {
        return send(65538, false, "account", account, "password", password);
    }

    @Override
    public Object onResult(Message msg) {
        if (succeeded(msg)) {
            UserSession.getInstance().setUser((UserInfoBean) api(msg).getT());
        }
        return msg.obj;
    }
}
