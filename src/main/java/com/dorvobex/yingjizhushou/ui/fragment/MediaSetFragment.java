/*
 * Settings panel shown inside a MediaPlayFragment: it sets its title, listens for clicks and hands
 * its stored DeviceInfoBean to the parent to open the encode or video settings screens. The two
 * setting rows act only when the parent fragment is a MediaPlayFragment; otherwise their clicks do
 * nothing. The back click is passed to the activity.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import app.databinding.PanelBinding;

public class MediaSetFragment extends BaseFragment<PanelBinding> implements TitleView.TitleClick {

    public static final String TAG = "MediaSetFragment";

    public DeviceInfoBean bean;

    public static MediaSetFragment getInstance() {
        return new MediaSetFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_media_set_layout;
    }

    @Override
    public void init() {
        // Title text comes from the setting string resource; the title bar is given this fragment
        // as its click handler.
        getViewDataBinding().titleBar.setContextTitleViewTypeInit(mActivity.getResources().getString(R.string.setting));
        getViewDataBinding().titleBar.setClick(this);
        getViewDataBinding().contentLayout.setOnClickListener(this);
        getViewDataBinding().footerLayout.setOnClickListener(this);

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View clickView) {
        switch (clickView.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            case R.id.content_layout_2:
                Fragment fragment1 = getParentFragment();
                // The instanceof check avoids a cast failure when there is no parent or a
                // different one; the click is then ignored.
                if (fragment1 instanceof MediaPlayFragment) {
                    ((MediaPlayFragment) fragment1).creatMediaEncodeIPCFragment(bean);
                }
                break;
            case R.id.footer_layout_4:
                Fragment fragment = getParentFragment();
                if (fragment instanceof MediaPlayFragment) {
                    ((MediaPlayFragment) fragment).creatMediaVideoSetFragment(bean);
                }
                break;
        }
    }

    @Override
    public void onFastClick(View clickView) {
    }

    /**
     * Must be set before a setting row is clicked; the value is passed on to the parent as it is.
     */
    public void setDeviceInfo(DeviceInfoBean bean) {
        this.bean = bean;
    }
}
