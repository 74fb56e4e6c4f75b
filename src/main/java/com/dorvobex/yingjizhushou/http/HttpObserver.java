package com.dorvobex.yingjizhushou.http;

import android.os.Message;

import e.a.q;
import e.a.w.a;
import e.a.w.b_2;

//http返回类
public abstract class HttpObserver<T> implements q<T> {


    public a mCom = new a();
    public Message msg;


    public HttpObserver(Message msg) {

        this.msg = msg;
    }

    @Override
    public void onError(Throwable e) {
        error(ApiException.whatException(e));
        mCom.a();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(b_2 d) {
        mCom.c(d);
    }

    /**
     * next runs before mCom.a(). onComplete does nothing, so mCom.a() is reached only from onNext
     * or onError.
     */
    @Override
    public void onNext(T t) {
        next(t);
        mCom.a();
    }

    public abstract void next(T t);

    public abstract void error(String error);
}
