/*
 * Shows one system notice through data binding, under a title bar with a fixed title whose back
 * click pops the screen. setData must be called before init, because init binds systemNotifyBean
 * only once and a later setData does not rebind it.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.view.View;

import app.databinding.SystemNoticeBinding;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.SystemNotifyBean;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

public class SystemNotifyDetailsFragment extends BaseFragment<SystemNoticeBinding> implements TitleView.TitleClick {
    public static final String TAG = "SystemNotifyDetailsFragment";
    public SystemNotifyBean systemNotifyBean = null;


    @Override
    public int getLayoutId() {
        return 2131493005;
    }

    @Override
    public void init() {
        // The bean is bound as given, including null; what appears then depends on the layout's
        // binding expressions.
        getViewDataBinding().setNotice(systemNotifyBean);
        getViewDataBinding().titleView.setContextTitleViewTypeInit(mActivity.getResources().getString(2131755141));
        getViewDataBinding().titleView.setClick(this);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            default:
                break;
        }
    }

    public void setData(SystemNotifyBean systemNotifyBean) {
        this.systemNotifyBean = systemNotifyBean;
    }
}
