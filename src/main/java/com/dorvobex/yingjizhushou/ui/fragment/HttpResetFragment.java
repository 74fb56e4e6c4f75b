/*
 * Shows a single text view that, when tapped, hands a stored Message back to a ResetHttp callback.
 * The caller supplies both through setData, and a tap does nothing until both are non-null. init
 * gives the base class a click interval of 2 * 1000 through setTimeInterval.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.view.View;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;

import app.databinding.SingleTextBinding2;

public class HttpResetFragment extends BaseFragment<SingleTextBinding2> {
    public static final String TAG = "HttpResetFragment";

    public ResetHttp http;
    public Message msg;

    public static HttpResetFragment getInstance() {
        return new HttpResetFragment();
    }

    @Override
    public int getLayoutId() {
        return 2131493009;
    }

    @Override
    public void init() {
        getViewDataBinding().textView.setOnClickListener(this);
        setTimeInterval(2 * 1000);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.single_text_text:
                if(http!=null&&msg!=null){
                    http.resetHttp(msg);
                }
                break;
        }
    }

    /**
     * Receives the Message given to setData each time the text is tapped.
     */
    public interface ResetHttp {
        void resetHttp(Message msg);
    }

    public void setData(Message msg, ResetHttp http) {
        this.msg = msg;
        this.http = http;
    }
}
