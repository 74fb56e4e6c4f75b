package app.viewmodel;

import android.os.Message;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.other.StringConstantResource;

/**
 * HomeActivity's view model: at start the app's latest version (65569) and the last system
 * notice (65570), handed to the activity as the parsed beans.
 */
public class AppInfoRequest extends HttpViewModel {

    public void requestVersionInfo() {
        send(65569, false, "language", AppUtils.getLanguage(), "name", StringConstantResource.appName, "type", "android");
    }

    public void requestSystemNotify() {
        send(65570, false, "language", AppUtils.getLanguage());
    }

    /** No 131074 here: the activity shows no loading for these, and its 131074 closes any page's. */
    @Override
    public void CallBack(Message msg) {
        post("HomeActivity", msg.what, msg.arg1, msg.arg2, succeeded(msg) ? api(msg).getT() : msg.obj);
    }
}
