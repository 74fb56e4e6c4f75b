/*
 * Base RxJava observer. It collects its subscription, passes results or an ApiException message to
 * the subclass hooks, and then disposes. Subclasses implement next and error.
 */
package com.dorvobex.yingjizhushou.http;

import android.os.Message;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

//http返回类
public abstract class HttpObserver<T> implements Observer<T> {


    /**
     * Once disposed, a CompositeDisposable disposes anything added later, so one instance serves a
     * single subscription.
     */
    public CompositeDisposable mCom = new CompositeDisposable();
    public Message msg;


    public HttpObserver(Message msg) {

        this.msg = msg;
    }

    @Override
    public void onError(Throwable e) {
        // The error text can be empty, for example for an unlisted HTTP status.
        error(ApiException.whatException(e));
        mCom.dispose();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        mCom.add(d);
    }

    /**
     * next runs before mCom.dispose(). onComplete does nothing, so mCom.dispose() is reached only from onNext
     * or onError.
     */
    @Override
    public void onNext(T t) {
        next(t);
        mCom.dispose();
    }

    public abstract void next(T t);

    public abstract void error(String error);
}
