/*
 * Base for data-binding activities: onCreate inflates the layout from getLayoutId into
 * viewDataBinding, caches the support FragmentManager and colors the status bar. Clicks routed
 * through onClick are split by time into onSingleClick and onFastClick, and every view that uses
 * this activity as its listener shares the one mLastClickTime. Runtime permission results are
 * handed to AppUtils. When EasyPermissions reports denials, the app settings dialog opens if any
 * denied permission can no longer be asked for again.
 */
package com.dorvobex.yingjizhushou.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.util.AppUtils;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks;
import app.permission.PermissionHelper;

import java.util.Iterator;
import java.util.List;

/**
 * @Description: Activity基类封装DataBinding处理
 **/
public abstract class BaseActivity<V extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener , PermissionCallbacks{
    /**
     * Minimum gap in milliseconds between two accepted clicks; a click exactly this long after the
     * last accepted one still counts as fast.
     */
    public long timeInterval = 500l;
    public V viewDataBinding;
    public long mLastClickTime = 0;
    public FragmentManager mFragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //创建dataBinding
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Cached here for subclasses; any helper that uses mFragmentManager must run after
        // onCreate.
        mFragmentManager = this.getSupportFragmentManager();
        //状态栏颜色
        setStatusBarColor(2131099905);
    }

    //获去布局Id
    public abstract int getLayoutId();

    /**
     * 防止快速点击控件触发事件监听器而不是快速执行
     */
    public abstract void onFastClick(View view);

    /**
     * 单击事件触发
     */
    public abstract void onSingleClick(View view);

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Example with 500: last accepted at 1000, a click at 1300 gives 300, which is not above
        // 500, so onFastClick runs and mLastClickTime stays 1000; a click at 1501 gives 501 and is
        // accepted. Fast clicks never move the window forward.
        if (currentTime - mLastClickTime > timeInterval) {
            onSingleClick(view);
            mLastClickTime = currentTime;
        } else {
            onFastClick(view);
        }
    }

    /**
     * 获取DataBinding
     * @return viewDataBinding
     */
    public V getViewDataBinding() {
        return viewDataBinding;
    }


    /**
     * 设置状态栏颜色
     * @param colorId
     */
    public void setStatusBarColor(int colorId) {
        // Drawing the system bar background and clearing translucent status are both needed for
        // setStatusBarColor to take effect; colorId is resolved as a color resource.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(colorId));
    }
    /*
        授权回调
         */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the framework call, the same arrays go to AppUtils.dispatchPermissionResult
        // together with this activity in a one-element array.
        AppUtils.dispatchPermissionResult(requestCode, permissions, grantResults, new Object[]{this});
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Stops at the first permission whose rationale should not be shown; one such permission
        // is enough to open the settings dialog, and an empty list shows nothing.
        Iterator<String> iterator = perms.iterator();
        boolean isRe = false;
        PermissionHelper<? extends Activity> permissionHelper =
                PermissionHelper.forActivity(this);

        while (iterator.hasNext()) {
            if (!permissionHelper.shouldShowRationale(iterator.next())) {
                isRe = true;
                break;
            }
        }

        if(isRe) {
            // 被永久拒绝需要去系统设置里打开
            new AppSettingsDialog.Builder(this).build().show();
        }
    }


}
