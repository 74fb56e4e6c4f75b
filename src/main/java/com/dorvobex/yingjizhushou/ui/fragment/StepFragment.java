/*
 * Shows a step indicator built from an ordered map of step beans and lets callers change one
 * step's state by its label. initStep builds a default three-step map keyed by label text, in
 * insertion order, with every step STEP_UNDO. A caller can pass that map or another to setMap
 * before init. init feeds the map values to the step view and styles its text size, line colours,
 * text colours and icons. changeStepStatus updates the map and redraws only once the binding
 * exists; an earlier change stays in the map and appears when init runs.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.databinding.StepViewBinding;
import app.text.TextHelper;
import app.util2.ToastManager;

import com.dorvobex.yingjizhushou.other.MyApplication;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.dorvobex.yingjizhushou.view.stepprogress.bean.StepBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class StepFragment extends BaseFragment<StepViewBinding> {
    public static final String TAG = "StepFragment";

    /**
     * Each key is the same string as its bean's label, so changeStepStatus must be called with
     * that text. LinkedHashMap keeps the order of the puts, which becomes the on-screen order of
     * the steps. If two labels resolved to the same text, the later put would replace the earlier
     * entry and the map would hold fewer steps.
     */
    public static LinkedHashMap<String, StepBean> initStep() {
        LinkedHashMap<String, StepBean> map = new LinkedHashMap<>();
        map.put(MyApplication.instance.getResources().getString(2131755049), new StepBean(
                MyApplication.instance.getResources().getString(2131755049),
                StepBean.StepEnum.STEP_UNDO));
        map.put(MyApplication.instance.getResources().getString(2131755048), new StepBean(
                MyApplication.instance.getResources().getString(2131755048),
                StepBean.StepEnum.STEP_UNDO));
        map.put(MyApplication.instance.getResources().getString(2131755046), new StepBean(
                MyApplication.instance.getResources().getString(2131755046),
                StepBean.StepEnum.STEP_UNDO));
        return map;
    }

    public LinkedHashMap<String, StepBean> map = new LinkedHashMap<>();

    public void changeStepStatus(String str, StepBean.StepEnum state) {
        // A null map or an unknown label is ignored without any error.
        if (map != null && map.get(str) != null) {
            map.get(str).setState(state);
            if (getViewDataBinding() != null) {
                // The view gets a new ArrayList copy of the values in map order, so it is given
                // the whole step list again after each change.
                getViewDataBinding().stepView.setStepViewTexts(new ArrayList<>(map.values()));
                getViewDataBinding().stepView.invalidate();
            }
        }
    }

    public void setMap(LinkedHashMap<String, StepBean> map) {
        this.map = map;
    }

    public LinkedHashMap<String, StepBean> getMap() {
        return map;
    }

    @Override
    public int getLayoutId() {
        return 2131493083;
    }

    @Override
    public void init() {
        // With a null map the step view is left unconfigured, including its colours and icons.
        if (map != null) {
            getViewDataBinding().stepView.setStepViewTexts(new ArrayList<>(map.values()));//总步骤
            getViewDataBinding().stepView.setTextSize(12)//set textSize
                    .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(mActivity, 2131099757))//设置StepsViewIndicator完成线的颜色
                    .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(mActivity, 2131099756))//设置StepsViewIndicator未完成线的颜色
                    .setStepViewComplectedTextColor(ContextCompat.getColor(mActivity, 2131099757))//设置StepsView text完成线的颜色
                    .setStepViewUnComplectedTextColor(ContextCompat.getColor(mActivity, 2131099756))//设置StepsView text未完成线的颜色
                    .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(mActivity, 2131558423))//设置StepsViewIndicatorCompleteIcon
                    .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(mActivity, 2131558431))//设置StepsViewIndicatorDefaultIcon
                    .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(mActivity, 2131558413));//设置StepsViewIndicatorAttentionIcon
        }
    }

    @Override
    public boolean onBackPressed() {
        TextHelper.passResourceString(mActivity, 2131755143, ToastManager.getInstance());
        // Unlike the other fragments here, which return false, this returns true to report the
        // back press as handled, after showing a toast.
        return true;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {

    }
}
