/*
 * Shows a one-line text input dialog with a title, a hint and two buttons. The caller configures
 * it through setInit before display, because init reads those fields only once. init applies the
 * optional size, title and hint, then routes mFirstText and mSecondText clicks to onSingleClick.
 * On confirm, the trimmed input goes through checkSubmit. An empty error string closes the dialog
 * and passes the text to the SelectCallback, and any other result is shown as a toast.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;

import app.databinding.AbstractSearchInputBinding;
import app.util2.ToastManager;

public class EditDialogFragment extends BaseFragment<AbstractSearchInputBinding> {

    public static String TAG = "DialogFragment";

    public static EditDialogFragment getInstance() {
        return new EditDialogFragment();
    }

    public String title = "";
    public String hint;
    public int[] ints;
    /**
     * Returned as-is from onBackPressed, so the base class decides what true or false means for
     * back handling.
     */
    public boolean outSide = true;
    public SelectCallback click;
    /**
     * -1 turns the length check in checkSubmit off; any other value is the largest trimmed length
     * accepted.
     */
    public int stringMax = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_layout;
    }

    @Override
    public void init() {
        resetView();
        getViewDataBinding().mThirdText.setText(title);
        getViewDataBinding().mFirstText.setOnClickListener(this);
        getViewDataBinding().mSecondText.setOnClickListener(this);
        getViewDataBinding().mInput.setHint(hint);
    }

    @Override
    public boolean onBackPressed() {
        return outSide;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.second_text:
                ((HomeActivity) mActivity).onBackPressed();
                break;
            case R.id.first_text:
                // With no callback set, confirm does nothing at all, not even validation.
                if (click != null) {
                    String content = getViewDataBinding().mInput.getText().toString().trim();
                    final String checkContent = checkSubmit(content);
                    if (TextUtils.isEmpty(checkContent)) {
                        ((HomeActivity) mActivity).onBackPressed();
                        click.selectTrue(content);
                    } else {
                        ToastManager.getInstance().showToast(checkContent);
                    }
                }


                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    /**
     * 初始化
     *
     * @param titleStr    标题
     * @param hintStr     hint
     * @param ints        尺寸
     * @param outSide     是否支持外部点击回退
     * @param selectClick 返回接口
     */
    public void setInit(String titleStr, String hintStr, int[] ints, boolean outSide, SelectCallback selectClick) {
        // Delegates with stringMax -1, so input of any length is accepted.
        setInit(titleStr, hintStr, ints, outSide, selectClick, -1);
    }

    /**
     * 初始化
     *
     * @param titleStr    标题
     * @param hintStr     hint
     * @param ints        尺寸
     * @param outSide     是否支持外部点击回退
     * @param selectClick 返回接口
     * @param stringMax   最大值
     */
    public void setInit(String titleStr, String hintStr, int[] ints, boolean outSide, SelectCallback selectClick, int stringMax) {
        this.title = titleStr;
        this.setInts(ints);
        this.outSide = outSide;
        click = selectClick;
        hint = hintStr;
        this.stringMax = stringMax;
    }

    public interface SelectCallback {
        void selectTrue(String content);
    }

    /**
     * 检验格式是否正确
     *
     * @param name 输入内容
     * @return 错误提示，格式正确时为空字符串
     */
    private String checkSubmit(String name) {
        // Checks run in order and only the first failure is reported: empty, then characters
        // outside the Basic Multilingual Plane such as emoji, then over-long input.
        String str = "";
        if (TextUtils.isEmpty(name)) {
            str = mActivity.getResources().getString(R.string.text_editDialog_tip1);

        } else if (AppUtils.containsNonBmpChars(name)) {
            str = mActivity.getResources().getString(R.string.error_name_emoji);
        } else if (stringMax != -1 && name.length() > stringMax) {
            // For example, with stringMax 10 a 12-character input gets the tip2 text with "%d"
            // replaced by "10".
            str = mActivity.getResources().getString(R.string.text_editDialog_tip2).replace("%d", stringMax + "");
        }
        return str;
    }

    public void setInts(int[] ints) {
        this.ints = ints;
    }

    private void resetView() {
        // Size applies only when ints is non-null and both entries are non-zero, and ints needs at
        // least two entries. For example, {600, 400} makes the root layout 600 by 400 pixels.
        if (ints != null && ints[0] != 0 && ints[1] != 0) {
            ViewGroup.LayoutParams params = getViewDataBinding().mRootLayout.getLayoutParams();
            params.width = ints[0];
            params.height = ints[1];
            getViewDataBinding().mRootLayout.setLayoutParams(params);
        }
    }
}
