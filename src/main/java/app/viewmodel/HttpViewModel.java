package app.viewmodel;

import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import app.session.UserSession;
import app.util.AppUtils;

import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.http.HttpResultCallBack;
import com.dorvobex.yingjizhushou.http.Request;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.TransControlV2Bean;
import com.dorvobex.yingjizhushou.model.UserInfoBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * Base of the app's view models. Each request is built with the user's token and userId, the
 * appId and a random, signed (HttpRequestAPI.parameterEncryption) and sent through Request; each
 * reply goes on the bus to the key of the screen that asked (what = request code, arg1 = 0 on
 * success, 1 on failure, obj = the HttpRequestAPI unless the view model hands over the parsed
 * result), after 131074 (arg1 = the code) has closed that screen's loading overlay.
 */
public class HttpViewModel extends ViewModel implements HttpResultCallBack {

    /** The app backend's address, the one setting for it: loopback unless -Dbackend.url is set. */
    public static String baseUrl = System.getProperty("backend.url", "http://127.0.0.1:8080/");
    public static final String APP_ID = "android";
    public static final int PAGE_SIZE = 10;
    /** BaseListAdapter's load modes, returned by the page requests. */
    public static final int LOADING = 1;
    public static final int LOAD_MORE = 2;
    public static final int LOAD_END = 3;

    public final Map<Integer, String[]> routes = new HashMap<>();
    /** The key whose screen shows the loading overlay, when it is not the reply's first key. */
    public String loadingKey;
    public final Random random = new Random();
    public final Gson gson = new Gson();
    public final CompositeDisposable uploads = new CompositeDisposable();

    public void route(int what, String... keys) {
        routes.put(what, keys);
    }

    /**
     * A backend request carrying the given parameters (name, value, …); withUser adds the
     * signed-in user's token and userId. Null values are left out.
     */
    public HttpRequestAPI build(boolean withUser, Object... parameters) {
        HttpRequestAPI api = new HttpRequestAPI();
        try {
            api.setBaseUrl(baseUrl);
            UserInfoBean user = UserSession.getInstance().getUser();
            if (withUser && user != null) {
                parameters = join(new Object[]{"token", user.getToken(), "userId", user.getUserId()}, parameters);
            }
            parameters = join(new Object[]{"appId", APP_ID, "random", ""}, parameters);
            for (int i = 0; i + 1 < parameters.length; i += 2) {
                if (parameters[i + 1] != null) {
                    api.addParameter((String) parameters[i], parameters[i + 1]);
                }
            }
        } catch (Exception e) {
            AppUtils.reportCustomLog(e.toString());
        }
        return api;
    }

    private static Object[] join(Object[] first, Object[] second) {
        Object[] all = new Object[first.length + second.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }

    /** Signs (a fresh random each time, so a polled request can be sent again) and sends. */
    public boolean send(int what, HttpRequestAPI api) {
        try {
            api.getRequestParameter().remove("sign");
            api.addParameter("random", String.valueOf(100000 + random.nextInt(900000)));
            api.parameterEncryption();
            Request.getIntance().request(Message.obtain(null, what, api), this);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean send(int what, boolean withUser, Object... parameters) {
        return send(what, build(withUser, parameters));
    }

    /**
     * A call to one of the device's services through the backend (invokeThingService); args go
     * as JSON text.
     */
    public HttpRequestAPI invocation(String iotId, String identifier, Object args) {
        return build(true, "iotId", iotId, "identifier", identifier, "args", gson.toJson(args == null ? new JsonObject() : args));
    }

    public boolean invoke(int what, String iotId, String identifier, Object args) {
        return send(what, invocation(iotId, identifier, args));
    }

    /** A TransControlV2 read (type 0) or write (type 1) of one of the device's pages. */
    public HttpRequestAPI transControlRequest(String iotId, String transUrl, int type, JsonObject data) {
        TransControlV2Bean bean = AppUtils.createTransControlBean(2, transUrl, data == null ? new JsonObject() : data, type);
        return invocation(iotId, "TransControlV2", bean);
    }

    public boolean transControl(int what, String iotId, String transUrl, int type, JsonObject data) {
        return send(what, transControlRequest(iotId, transUrl, type, data));
    }

    public void cancelRequests() {
        Request.getIntance().cancelHttp(this);
        uploads.clear();
    }

    public void cancelRequests(int what) {
        Request.getIntance().cancelHttp(this, what);
    }

    @Override
    public void CallBack(Message msg) {
        String[] keys = routes.get(msg.what);
        if (keys == null) {
            return;
        }
        post(loadingKey != null ? loadingKey : keys[0], 131074, msg.what, 0, null);
        Object obj = onResult(msg);
        for (String key : keys) {
            post(key, msg.what, msg.arg1, msg.arg2, obj);
        }
    }

    /** What the reply carries as obj; view models that keep a result or hand it over override it. */
    public Object onResult(Message msg) {
        return msg.obj;
    }

    public static HttpRequestAPI api(Message msg) {
        return (HttpRequestAPI) msg.obj;
    }

    public static boolean succeeded(Message msg) {
        return msg.arg1 == 0;
    }

    /** Whether the search text is empty or found in one of the fields. */
    public static boolean matches(String text, String... fields) {
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        for (String field : fields) {
            if (field != null && field.contains(text)) {
                return true;
            }
        }
        return false;
    }

    public void post(String key, int what, int arg1, int arg2, Object obj) {
        LiveDataBusController.getInstance().sendBusMessage(key, Message.obtain(null, what, arg1, arg2, obj));
    }

    /**
     * Uploads local files to the backend (POST /api/v1/upload, one multipart request each) off the
     * main thread, then hands their URLs, or the failure, to the main thread.
     */
    public void upload(final List<String> paths, Consumer<List<String>> done, Consumer<Throwable> failed) {
        uploads.add(Observable.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
            OkHttpClient client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
            List<String> urls = new ArrayList<>();
            for (String path : paths) {
                HttpRequestAPI api = build(true, "random", String.valueOf(100000 + random.nextInt(900000)));
                api.parameterEncryption();
                MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
                Map<String, Object> parameters = api.getRequestParameter();
                for (Map.Entry<String, Object> parameter : parameters.entrySet()) {
                    if (!"sign".equals(parameter.getKey())) {
                        body.addFormDataPart(parameter.getKey(), String.valueOf(parameter.getValue()));
                    }
                }
                File file = new File(path);
                body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
                okhttp3.Request request = new okhttp3.Request.Builder().url(baseUrl + "api/v1/upload")
                        .header("sign", String.valueOf(api.getParameter("sign"))).post(body.build()).build();
                try (okhttp3.Response response = client.newCall(request).execute()) {
                    JsonObject reply = gson.fromJson(response.body().string(), JsonObject.class);
                    if (!"3900".equals(reply.get("resultCode").getAsString())) {
                        throw new Exception(reply.get("errorString").getAsString());
                    }
                    urls.add(reply.getAsJsonObject("body").get("url").getAsString());
                }
            }
            return urls;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(done, failed));
    }

    /**
     * Uploads the pictures, then sends the request with their URLs (";"-joined, "urls"); a failed
     * upload is told to the screen as 131081 with arg1 = 1, and its loading overlay closed.
     */
    public boolean sendWithPictures(final int what, final String key, List<String> paths, final Object... parameters) {
        upload(paths, new Consumer<List<String>>() {
            @Override
            public void accept(List<String> urls) {
                HttpRequestAPI api = build(true, parameters);
                try {
                    api.addParameter("urls", TextUtils.join(";", urls));
                } catch (Exception e) {
                    AppUtils.reportCustomLog(e.toString());
                }
                if (!send(what, api)) {
                    post(key, 131074, what, 0, null);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                post(key, 131074, what, 0, null);
                post(key, 131081, 1, 0, build(false));
            }
        });
        return true;
    }

    @Override
    protected void onCleared() {
        cancelRequests();
    }

    /** The rows of a paged list loaded so far, the list's total and the last page loaded. */
    public static class Pages<T> {
        public final ArrayList<T> rows = new ArrayList<>();
        public int page;
        public int total;

        /** Keeps a page's rows (page 1 replaces) and returns the one-based row of its first one. */
        public int add(int page, Integer total, List<T> pageRows) {
            if (page <= 1) {
                rows.clear();
            }
            int first = rows.size() + 1;
            if (pageRows != null) {
                rows.addAll(pageRows);
            }
            this.page = page;
            this.total = total == null ? rows.size() : total;
            return first;
        }

        public boolean complete() {
            return page > 0 && rows.size() >= total;
        }

        public void clear() {
            rows.clear();
            page = 0;
            total = 0;
        }
    }
}
