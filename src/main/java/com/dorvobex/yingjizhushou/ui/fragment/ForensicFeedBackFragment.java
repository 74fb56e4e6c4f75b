/*
 * Shows a saved fault feedback record read-only. init binds the ForensicFeedBackBean once, and
 * tapping an image opens HomeActivity's image zoom at that index of the bean's list.
 * setForensicFeedBackBean must be called before init, since a later call does not rebind the
 * layout.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.view.View;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.ForensicFeedBackBean;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import app.databinding.ForensicFeedbackBaseBinding;

public class ForensicFeedBackFragment extends BaseFragment<ForensicFeedbackBaseBinding> implements TitleView.TitleClick, LiveDataBusController.LiveDataBusCallBack {

    public static final String TAG = "ForensicFeedBackFragment";


    @Override
    public boolean onBackPressed() {
        // Returns false, so the activity always handles back normally.
        return false;
    }

    public static ForensicFeedBackFragment getInstance(){
        return new ForensicFeedBackFragment();
    }

    public ForensicFeedBackBean bean;

    @Override
    public int getLayoutId() {
        return 2131492968;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void init() {
        getViewDataBinding().titleView.setContextTitleViewTypeInit(mActivity.getResources().getString(2131755256));
        getViewDataBinding().titleView.setClick(this);

        // Bound once; the layout shows whatever bean holds at this moment, null included.
        getViewDataBinding().setFeedbackBean(bean);

        getViewDataBinding().picture1.setOnClickListener(this);
        getViewDataBinding().picture2.setOnClickListener(this);
        getViewDataBinding().picture3.setOnClickListener(this);
        getViewDataBinding().picture4.setOnClickListener(this);

    }


    @Override
    public void onSingleClick(View v) {
        // Each image id maps to its index, 0 to 3; back leaves, and any other id returns before
        // the zoom view opens.
        int position = 0;
        switch (v.getId()){
            case R.id.image1:
                position = 0;
                break;
            case R.id.image2:
                position = 1;
                break;
            case R.id.image3:
                position = 2;
                break;
            case R.id.image4:
                position = 3;
                break;
            case R.id.back:
                mActivity.onBackPressed();
                return;
            default:
                return;
        }
        creatImageZoomFragment(position);
    }

    @Override
    public void onFastClick(View v) {

    }

    /**
     * bean must already be set; its image list and the index go to HomeActivity unchanged.
     */
    private void creatImageZoomFragment(int paramas){
        ((HomeActivity)mActivity).creatImageZoomFragment(bean.getList(), paramas);
    }

    public void setForensicFeedBackBean(ForensicFeedBackBean forensicFeedBackBean){
        bean = forensicFeedBackBean;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // No message is acted on here; false is returned for every one.
        return false;
    }
}
