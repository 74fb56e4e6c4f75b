/*
 * Shows a confirmation panel with a plain title, a styled SpannableString body and two actions. A
 * setInit overload configures it before it is attached, and init applies that setup. One action
 * only goes back through HomeActivity. The other goes back and then reports the stored type to the
 * SelectCallback, which is how DeviceTimeSetFragment learns a time zone was confirmed.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;

import app.databinding.ToggleVisibilityBinding;

public class DialogFragment2 extends BaseFragment<ToggleVisibilityBinding> {
    public static String TAG = "DialogFragment";
    public ObservableField<Boolean> gropShow = new ObservableField<>(true);
    public ObservableField<Boolean> titleShow = new ObservableField<>(true);
    public boolean outSide = true;
    public String title = "";
    public SpannableString context = new SpannableString("");
    public int[] ints;
    /**
     * Passed to the callback. It stays -1 when the seven-argument setInit is used.
     */
    public int type = -1;

    public static DialogFragment2 getInstance() {
        DialogFragment2 dialogFragment = new DialogFragment2();
        return dialogFragment;
    }

    @Override
    public int getLayoutId() {
        return 2131492962;
    }

    @Override
    public void init() {
        resetView();
        getViewDataBinding().subText.setText(title);
        getViewDataBinding().titleText.setText(context);
        getViewDataBinding().sideText.setOnClickListener(this);
        getViewDataBinding().mainText.setOnClickListener(this);
        getViewDataBinding().setSideVisible(gropShow);
        getViewDataBinding().setMainVisible(titleShow);
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.labelFirst:
                ((HomeActivity) mActivity).onBackPressed();
                break;
            // The back press comes before the callback. When click is null, only the back press
            // happens.
            case R.id.second_text:
                ((HomeActivity) mActivity).onBackPressed();
                if (click != null)
                    click.selectTrue(type);
                break;
        }
    }

    public interface SelectCallback {
        void selectTrue(int type);
    }

    public DialogFragment2.SelectCallback click;

    /**
     * Returns outSide, so true tells the caller the back press is consumed.
     */
    @Override
    public boolean onBackPressed() {
        if (outSide)
            return true;
        else
            return false;
    }

    public void setInit(String title, SpannableString str, int[] ints, boolean show, boolean show2, boolean out, DialogFragment2.SelectCallback click) {
        this.title = title;
        context = str;
        setInts(ints);
        gropShow.set(show);
        titleShow.set(show2);
        outSide = out;
        this.click = click;
    }


    /**
     * Same as the overload above but also sets type, which selectTrue receives.
     */
    public void setInit(String title, SpannableString str, int[] ints, boolean show, boolean show2, boolean out, DialogFragment2.SelectCallback click, int type) {
        this.title = title;
        context = str;
        setInts(ints);
        gropShow.set(show);
        titleShow.set(show2);
        outSide = out;
        this.click = click;
        this.type = type;
    }

    public void setInts(int[] ints) {
        this.ints = ints;
    }

    /**
     * Sizes sideContainer from ints, width then height, only when both are non-zero.
     */
    private void resetView() {
        if (ints != null && ints[0] != 0 && ints[1] != 0) {
            ViewGroup.LayoutParams params = getViewDataBinding().sideContainer.getLayoutParams();
            params.width = ints[0];
            params.height = ints[1];
            getViewDataBinding().sideContainer.setLayoutParams(params);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
