/*
 * Shows a panel with two buttons and a title line. It is configured through setInit before it is
 * attached, and init applies that setup. The two ObservableFields are bound to the layout, so
 * their flags drive the top and bottom parts. Either button closes the panel through
 * HomeActivity.cancleDialog.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;

import app.databinding.SwitchPanelBinding;

public class DialogFragment extends BaseFragment<SwitchPanelBinding> {
    public static String TAG = "DialogFragment";
    public ObservableField<Boolean> gropShow = new ObservableField<>(true);
    public ObservableField<Boolean> titleShow = new ObservableField<>(true);
    public boolean outSide = true;
    public String title = "";
    public int[] ints;


    public static DialogFragment getInstance() {
        DialogFragment dialogFragment = new DialogFragment();
        return dialogFragment;
    }

    @Override
    public int getLayoutId() {
        return 2131492961;
    }

    @Override
    public void init() {
        resetView();
        getViewDataBinding().labelThird.setText(title);
        getViewDataBinding().labelFirst.setOnClickListener(this);
        getViewDataBinding().labelSecond.setOnClickListener(this);
        getViewDataBinding().setShowTop(gropShow);
        getViewDataBinding().setShowBottom(titleShow);
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.labelFirst:
            case R.id.labelSecond:
                ((HomeActivity) mActivity).cancleDialog();
                break;
        }
    }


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

    /**
     * Call before init. ints holds width then height in pixels, show and show2 set the bound
     * visibility flags, and out becomes the back-press result.
     */
    public void setInit(String title, int[] ints, boolean show, boolean show2, boolean out) {
        this.title = title;
        setInts(ints);
        gropShow.set(show);
        titleShow.set(show2);
        outSide = out;
    }

    public void setInts(int[] ints) {
        this.ints = ints;
    }

    /**
     * Resizes layoutMiddle only when ints has two non-zero values. The array needs at least two
     * elements.
     */
    private void resetView() {
        if (ints != null && ints[0] != 0 && ints[1] != 0) {
            ViewGroup.LayoutParams params = getViewDataBinding().layoutMiddle.getLayoutParams();
            params.width = ints[0];
            params.height = ints[1];
            getViewDataBinding().layoutMiddle.setLayoutParams(params);
        }
    }
}
