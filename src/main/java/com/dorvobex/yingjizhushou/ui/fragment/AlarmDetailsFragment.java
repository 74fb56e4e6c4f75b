/*
 * Shows one alarm read-only: setAlarmBean must be called before init, which looks the alarm type
 * up in a string-array resource to fill the title and description and then binds the bean. The
 * single alarm picture can be opened in the activity's zoom viewer.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import app.databinding.AlarmBaseBinding;
import app.util2.ToastManager;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.AlarmBean;
import com.dorvobex.yingjizhushou.other.MyApplication;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import java.util.ArrayList;

public class AlarmDetailsFragment extends BaseFragment<AlarmBaseBinding> implements TitleView.TitleClick {
    public static final String TAG = "AlarmDetailsFragment";

    /**
     * init changes this bean's title and context in place before binding it.
     */
    public AlarmBean bean;

    public static AlarmDetailsFragment getInstance() {
        AlarmDetailsFragment fragment = new AlarmDetailsFragment();
        return fragment;
    }

    public void setAlarmBean(AlarmBean alarmBean) {
        this.bean = alarmBean;
    }


    @Override
    public void onSingleClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.back: {
                mActivity.onBackPressed();
                break;
            }
            case R.id.image_first: {
                creatImageZoomFragment(0);
                break;
            }
        }
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public int getLayoutId() {
        return 2131492942;
    }

    @Override
    public void init() {
        getViewDataBinding().titleView.setContextTitleViewTypeInit(mActivity.getResources().getString(2131755060));
        getViewDataBinding().titleView.setClick(this);


        AlarmBean alarmBean = this.bean;
        //格式为 类型code_标题_描述
        //报警详情 展示
        String[] stringarray = MyApplication.instance.getResources().getStringArray(2130903043);
        if (alarmBean != null) {
            for (int i = 0; i < stringarray.length; i++) {
                String alarmTypeName = stringarray[i];
                String[] args = alarmTypeName.split("_");
                if (args[0].equals(String.valueOf(alarmBean.getAlarmType()))) {
                    alarmBean.setTitle(args[1]);
                    alarmBean.setContext(args[2].replace("%02d", alarmBean.getChannel() + ""));
                    break;
                }
            }
        }

        getViewDataBinding().setAlarmBean(this.bean);

        getViewDataBinding().pictureView.setOnClickListener(this);
    }

    /**
     * @param pos 单个图片 可以直接使用
     */
    private void creatImageZoomFragment(int pos) {
        // A null bean or an empty picture URL shows a toast instead. Otherwise a one-item list
        // holding the URL is passed on with pos.
        if (this.bean == null || TextUtils.isEmpty(this.bean.getAlarmPictureUrl())) {
            ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755456));
        } else {
            ArrayList<String> list = new ArrayList<>();
            list.add(this.bean.getAlarmPictureUrl());
            ((HomeActivity) mActivity).creatImageZoomFragment(list, pos);
        }
    }


    /**
     * Returning false leaves back handling to the host.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

}
