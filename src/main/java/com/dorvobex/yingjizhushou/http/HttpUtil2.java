/*
 * Runs requests built by RequestApi on an io thread and delivers them to a MyObservable on the
 * Android main thread. Each running observer is kept with its Message in httpMap so it can be
 * cancelled by callback. getIntance lazily creates both the shared instance and api, so httpHelp
 * depends on it having been called first.
 */
package com.dorvobex.yingjizhushou.http;

import android.os.Message;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HttpUtil2 {

    public static HttpUtil2 htp;
    public static RequestApi api;

    public HashMap<MyObservable, Message> httpMap = new HashMap<>();

    public void httpHelp(Message msg, MyObservable observable) {
        Observable observable2 = api.getObservable(msg);
        // When RequestApi has no request for this msg, the error is reported at once and nothing
        // is registered or subscribed.
        if (observable2 == null) {
            observable.formatErrorMsg(msg, HttpTypeSource.REQUEST_RESULT_DONT_KNOW_ERROR_MSG);
            observable.callBack(observable.msg);
        } else {
            // Registered before subscribing so that a cancel issued while the request runs can
            // find it.
            httpMap.put(observable, msg);
            Scheduler scheduler = Schedulers.io();
            observable2.subscribeOn(scheduler)
                    .observeOn(AndroidSchedulers.mainThread()) // UI线程处理
                    .subscribe(observable);
        }
    }

    public static HttpUtil2 getIntance() {
        if (htp == null) {
            htp = new HttpUtil2();
        }
        if (api == null) {
            api = new RequestApi();
        }
        return htp;
    }

    public void cancelHttp(HttpResultCallBack callBack) {
        if (callBack == null) {
            return;
        }
        Iterator<Map.Entry<MyObservable, Message>> iterator = httpMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<MyObservable, Message> entry = iterator.next();
            // Every entry for this callback is disposed, detached from the callback and removed
            // through the iterator, which avoids a ConcurrentModificationException.
            if (callBack.equals(entry.getKey().callBack)) {
                entry.getKey().mComDis.dispose();
                entry.getKey().callBack = null;
                iterator.remove();
            }
        }
    }

    public void cancelHttp(HttpResultCallBack callBack, int what) {
        if (callBack == null || what <= 0) {
            return;
        }
        Iterator<Map.Entry<MyObservable, Message>> iterator = httpMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<MyObservable, Message> entry = iterator.next();
            // Only the first match is cancelled, and a what of zero or less is ignored. HashMap
            // order is unspecified, so when several entries match, which one is cancelled is not
            // fixed.
            if (callBack.equals(entry.getKey().callBack) && what == entry.getKey().msg.what) {
                entry.getKey().mComDis.dispose();
                iterator.remove();
                break;
            }
        }
    }

    public void removeMsg(MyObservable observable) {
        httpMap.remove(observable);
    }
}
