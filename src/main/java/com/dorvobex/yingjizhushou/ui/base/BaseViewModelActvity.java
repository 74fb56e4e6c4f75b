/*
 * Adds a view model to BaseActivity: once the binding is set up, onCreate gets a T scoped to this
 * activity and then calls init, and onDestroy cancels the model's requests before the activity is
 * torn down. changeStatusColor also chooses dark or light status bar icons from the color's
 * luminance.
 */
package com.dorvobex.yingjizhushou.ui.base;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.HttpViewModel;

public abstract class BaseViewModelActvity<T extends HttpViewModel, V extends ViewDataBinding> extends BaseActivity<V> {
    public abstract Class<T> getModelClass();

    public abstract void init();

    public T baseViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate, so init sees both viewDataBinding and baseViewModel.
        baseViewModel=new ViewModelProvider(this).get(getModelClass());
        init();
    }

    @Override
    public void onDestroy() {
        if(baseViewModel!=null){
            baseViewModel.cancelRequests();
        }
        super.onDestroy();
    }

    /**
     * 计算颜色亮度,超过一半则判断为浅色
     * @param color
     * @return
     */
    private boolean isLightColor(@ColorInt int color) {
        // Luminance runs from 0 to 1; white gives 1 and counts as light, black gives 0 and does
        // not.
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }
    /**
     * 设置状态栏颜色和状态栏字体颜色
     * @param color
     */
    public void changeStatusColor(int color) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(color));
        //如果状态栏为浅色,则字体为黑色
        if (isLightColor(getResources().getColor(color))) {
            // setSystemUiVisibility replaces all flags with this single value, in this branch and
            // the next.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏字体颜色为黑色
        } else{
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);//设置状态栏字体颜色为白色
        }
    }
}
