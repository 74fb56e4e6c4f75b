/*
 * Builds the privacy prompt shown by LauncherActivity. On top of the base dialog it inflates a
 * second layout holding two fully underlined strings and adds it to layoutTop. Clicks either
 * finish the activity or are passed to LauncherActivity.onSingleClick.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.ui.activity.LauncherActivity;

import app.databinding.SpannableTextBinding;

public class PrivacyDialogFragment extends DialogFragment {
    public PrivacyDialogFragment() {
    }

    @Override
    public void init() {
        super.init();
        SpannableString firstSpan = new SpannableString(mActivity.getResources().getString(2131755496));
        // The span runs from 0 to the text's length, so the whole string is underlined.
        firstSpan.setSpan(new UnderlineSpan(), 0, firstSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString secondSpan = new SpannableString(mActivity.getResources().getString(2131755615));
        secondSpan.setSpan(new UnderlineSpan(), 0, secondSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        getViewDataBinding().labelSecond.setText(2131755577);
        // It is inflated without a parent, so its root's layout attributes are not applied when it
        // is added to layoutTop.
        SpannableTextBinding binding = (SpannableTextBinding) DataBindingUtil.inflate(LayoutInflater.from(mActivity), 2131493000, null, false);
        binding.setFirstText(firstSpan);
        binding.setSecondText(secondSpan);
        getViewDataBinding().layoutTop.addView(binding.getRoot());

        binding.secondTextView.setOnClickListener(this);
        binding.firstTextView.setOnClickListener(this);
    }

    @Override
    public void onSingleClick(View view) {
        // The host is cast to LauncherActivity, so this dialog is only usable there.
        switch (view.getId()) {
            case R.id.labelFirst:
                mActivity.finish();
                break;
            case R.id.labelSecond:
                ((LauncherActivity) mActivity).onSingleClick(view);
                break;
            case R.id.first_title:
            case R.id.second_title:
                ((LauncherActivity) mActivity).onSingleClick(view);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Reports every back press as handled while taking no action of its own.
        return true;
    }
}
