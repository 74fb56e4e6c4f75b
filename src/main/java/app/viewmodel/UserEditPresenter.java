package app.viewmodel;

import android.os.Message;

import app.session.UserSession;

import com.dorvobex.yingjizhushou.http.HttpRequestAPI;

import java.io.File;
import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The profile pages' view model (UserEditFragment and its EditUserInfoFragment): nickname (65542)
 * and password (65541) changes, and a new avatar: the picture is uploaded (131081, the URL in the
 * attached value "picture"), then set (65556); and the account's deletion (65547). A change that succeeds is kept in UserSession.
 */
public class UserEditPresenter extends BaseHttpViewModel {

    public UserEditPresenter() {
        route(65542, "EditUserInfoFragment");
        route(65541, "EditUserInfoFragment");
        route(65556, "UserEditFragment");
        route(65547, "UserEditFragment");
    }

    public boolean updateAliasName(String aliasName) {
        return send(65542, true, "aliasName", aliasName);
    }

    public boolean changePassword(String password) {
        return send(65541, true, "password", password);
    }

    /** Deletes the signed-in account (65547); the page logs out on the reply. */
    public boolean deleteAccount() {
        return send(65547, true);
    }

    public boolean updatePicture(String url) {
        return send(65556, true, "picture", url);
    }

    public boolean uploadPicture(String directory, String fileName) {
        upload(Collections.singletonList(directory + File.separator + fileName), new Consumer<List<String>>() {
            @Override
            public void accept(List<String> urls) {
                post("UserEditFragment", 131074, 131081, 0, null);
                post("UserEditFragment", 131081, 0, 0, new HttpRequestAPI().addattachedValue("picture", urls.get(0)));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                post("UserEditFragment", 131074, 131081, 0, null);
                post("UserEditFragment", 131081, 1, 0, new HttpRequestAPI());
            }
        });
        return true;
    }

    @Override
    public Object onResult(Message msg) {
        if (succeeded(msg) && UserSession.getInstance().getUser() != null) {
            if (msg.what == 65542) {
                UserSession.getInstance().getUser().setAliasName((String) api(msg).getParameter("aliasName"));
            } else if (msg.what == 65556) {
                UserSession.getInstance().getUser().setPicture((String) api(msg).getParameter("picture"));
            }
        }
        return msg.obj;
    }
}
