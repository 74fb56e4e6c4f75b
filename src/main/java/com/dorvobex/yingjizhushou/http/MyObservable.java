/*
 * Base RxJava observer for HTTP calls: it writes each outcome into an Android Message whose obj
 * holds an HttpRequestAPI, then hands that Message on. Success is flagged by msg.arg1 = 0 and
 * failure by msg.arg1 = 1, with the payload or error text stored through setT, setErrorMsg and
 * setResultCode. Subscriptions collect in a shared CompositeDisposable that onNext and onError
 * dispose. callBack ends every failure path: it unregisters this observer from HttpUtil2, then
 * notifies the optional HttpResultCallBack.
 */
package com.dorvobex.yingjizhushou.http;

import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.JsonElement;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public abstract class MyObservable<T> implements HttpResultFailed,Observer<T> {
    public final String TAG = MyObservable.class.getSimpleName();
    /**
     * Collects each Disposable from onSubscribe, so one dispose call cancels them all.
     */
    public CompositeDisposable mComDis;
    public Message msg;
    /**
     * Null after the one-argument constructor; callBack then only unregisters this observer.
     */
    public HttpResultCallBack callBack;
    public MyObservable(Message msg){
        mComDis = new CompositeDisposable();
        this.msg = msg;
    }
    public MyObservable(Message msg,HttpResultCallBack callBack){
        mComDis = new CompositeDisposable();
        this.msg = msg;
        this.callBack = callBack;
    }

    /**
     * 请求结束回调
     * @param msg
     */
    public void callBack(Message msg){
        // Runs before the null check, so unregistering happens even without a callback.
        HttpUtil2.getIntance().removeMsg(this);
        if(callBack != null){
            callBack.CallBack(msg);
        }
    }

    /**
     * http请求失败，格式化错误信息
     * @param msg 信使
     * @param code 错误码
     * @param message 错误信息
     */
    public void formatErrorMsg(Message msg,int code,String message){
        // msg.obj must be an HttpRequestAPI, or the cast below throws ClassCastException.
        msg.arg1 = 1;
        HttpRequestAPI httpRequestAPI = (HttpRequestAPI)msg.obj;
        String s = HttpErrorCodeUtils.errorCodeToString(code);
        // The mapped text wins; the caller's message is used only when the code maps to null or
        // empty.
        if(TextUtils.isEmpty(s)){
            httpRequestAPI.setErrorMsg(message);
        }else {
            httpRequestAPI.setErrorMsg(s);
        }
        httpRequestAPI.setResultCode(code);
    }

    /**
     * http请求失败，格式化错误信息
     * @param msg 信使
     * @param message 错误信息
     */
    public void formatErrorMsg(Message msg,String message){
        // Unlike the coded overload, leaves the result code unchanged.
        msg.arg1 = 1;
        HttpRequestAPI httpRequestAPI = (HttpRequestAPI)msg.obj;
        httpRequestAPI.setErrorMsg(message);
    }

    /**
     * http请求成功，格式化返回值
     * @param msg 信使
     * @param data 实体类
     * @param <T> 实体类
     */
    public <T extends Parcelable> void formatSuccessMsg(Message msg,T data){
        // The method's own T shadows the class's T, so any Parcelable is accepted whatever the
        // observer's type.
        msg.arg1 = 0;
        HttpRequestAPI httpRequestAPI = (HttpRequestAPI)msg.obj;
        httpRequestAPI.setT(data);
    }

    /**
     * http请求成功，格式化返回值
     * @param msg 信使
     * @param data 实体类
     * @param <T> 实体类
     */
    public <T extends ArrayList> void formatSuccessMsg(Message msg,T data){
        msg.arg1 = 0;
        HttpRequestAPI httpRequestAPI = (HttpRequestAPI)msg.obj;
        httpRequestAPI.setT(data);
    }

    /**
     * http请求成功，格式化返回值
     * @param msg 信使
     * @param data 实体类
     */
    public void formatSuccessMsg(Message msg,JsonElement data){
        msg.arg1 = 0;
        HttpRequestAPI httpRequestAPI = (HttpRequestAPI)msg.obj;
        String s = "";
        // A null element becomes an empty string; otherwise Gson's toString gives the element's
        // JSON text.
        if(data == null){
            s = "";
        }else{
            s = data.toString();
        }
        httpRequestAPI.setT(s);
    }

    /**
     * http请求成功，格式化返回值
     * @param msg 信使
     * @param data 实体类
     */
    public void formatSuccessMsg(Message msg,String data){
        msg.arg1 = 0;
        HttpRequestAPI httpRequestAPI = (HttpRequestAPI)msg.obj;
        // A null is replaced with "", so setT never receives null here.
        if(data == null){
            data = "";
        }
        httpRequestAPI.setT(data);
    }

    @Override
    public void onSubscribe(Disposable d) {
        mComDis.add(d);
    }

    @Override
    public void onNext(T t) {
        // Cancels every tracked subscription as soon as one item arrives.
        mComDis.dispose();
    }

    @Override
    public void onError(Throwable e) {
        mComDis.dispose();
        String s = ApiException.whatException(e);
        // arg2 = 2 marks a reset as judged by ApiException.isReset; otherwise arg2 keeps the value
        // the Message already held.
        if(ApiException.isReset(e)) {
            msg.arg2 = 2;
        }
        formatErrorMsg(msg,s);
        callBack(msg);
    }

    @Override
    public void onComplete() {

    }
}
