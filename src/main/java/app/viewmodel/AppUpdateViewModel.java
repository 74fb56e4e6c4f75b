package app.viewmodel;

import android.os.Message;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.other.StringConstantResource;

/**
 * AppUpdateFragment's view model: asks for the app's latest version (65569); on success the page
 * gets the VersionInfoBean itself.
 */
public class AppUpdateViewModel extends BaseHttpViewModel {

    public AppUpdateViewModel() {
        route(65569, "AppUpdateFragment");
    }

    public boolean checkAppUpdate() {
        return send(65569, false, "language", AppUtils.getLanguage(), "name", StringConstantResource.appName, "type", "android");
    }

    @Override
    public Object onResult(Message msg) {
        return succeeded(msg) ? api(msg).getT() : msg.obj;
    }
}
