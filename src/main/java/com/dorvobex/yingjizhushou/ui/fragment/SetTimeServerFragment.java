/*
 * Collects one text value in a dialog and hands it to the parent fragment as a time server. init
 * inflates an edit-text layout bound to the edit field and adds it so it fills the top layout. The
 * second label rejects an empty value with a toast; otherwise it passes the text to the parent
 * DeviceTimeSetFragment and pops the screen. The first label and the cancel panel pop without
 * saving. setEditString can prefill the field at any time, because edit exists from construction.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.dorvobex.yingjizhushou.R;

import app.databinding.AbstractEditTextBinding;
import app.text.TextHelper;
import app.util2.ToastManager;

public class SetTimeServerFragment extends DialogFragment {
    public static final String TAG = "SetTimeServerFragment";
    /**
     * Starts as an empty string, so confirming an untouched field is rejected. TextUtils.isEmpty
     * also treats null as empty.
     */
    public ObservableField<String> edit = new ObservableField<>("");

    @Override
    public void init() {
        super.init();
        getViewDataBinding().layoutBottom.setOnClickListener(this);
        AbstractEditTextBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(mActivity), 2131493002, null, false);
        binding.setText(edit);
        ConstraintLayout.LayoutParams para = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // anchor all four sides to the parent
        para.leftToLeft = 0;
        para.rightToRight = 0;
        para.topToTop = 0;
        para.bottomToBottom = 0;
        getViewDataBinding().layoutTop.addView(binding.getRoot(), para);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.labelFirst:
            case R.id.cancel_panel:
                mActivity.onBackPressed();
                break;
            case R.id.labelSecond:
                if (TextUtils.isEmpty(edit.get())) {
                    TextHelper.passResourceString(mActivity, 2131755597, ToastManager.getInstance());
                } else {
                    // The parent fragment must be a DeviceTimeSetFragment; otherwise the cast
                    // throws.
                    DeviceTimeSetFragment dtp = (DeviceTimeSetFragment) getParentFragment();
                    dtp.setTimeServer(edit.get());
                    mActivity.onBackPressed();
                }
                break;
            default:
                break;
        }
    }

    public void setEditString(String value) {
        if (edit != null) {
            edit.set(value);
            // ObservableField.set skips notifying when it is given the same object, so
            // notifyChange forces a refresh anyway.
            edit.notifyChange();
        }
    }
}
