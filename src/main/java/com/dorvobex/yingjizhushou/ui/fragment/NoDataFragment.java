/*
 * Shows a placeholder screen whose message text lives in an ObservableField bound to the layout,
 * and setText can replace that text at any time.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.view.View;

import androidx.databinding.ObservableField;

import com.dorvobex.yingjizhushou.ui.base.BaseFragment;

import app.databinding.ImageTextBaseBinding;

public class NoDataFragment extends BaseFragment<ImageTextBaseBinding> {

    public static final String TAG = "NoDataFragment";
    public ObservableField text;

    public NoDataFragment() {
        text = new ObservableField<>("");
    }

    public static NoDataFragment getInstance() {
        return new NoDataFragment();
    }

    public void setText(String str) {
        // ObservableField.set notifies only when the reference changes, so notifyChange forces a
        // rebind even when the same string is set again.
        text.set(str);
        text.notifyChange();
    }

    @Override
    public void init() {
        // The field is bound first so that the default string set next reaches the view.
        getViewDataBinding().setText(text);
        setText(mActivity.getResources().getString(2131755412));
    }

    @Override
    public void onSingleClick(View view) {

    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public int getLayoutId() {
        return 2131492998;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
