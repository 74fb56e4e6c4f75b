/*
 * Shows a system notification in the dialog: init inflates a data-bound layout, binds the bean
 * passed to setSystemNotifyBean, and adds that view to the dialog's top container.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.view.LayoutInflater;

import app.databinding.SystemNotifyBaseBinding;

import androidx.databinding.DataBindingUtil;

import com.dorvobex.yingjizhushou.model.SystemNotifyBean;

public class AnnouncementFragment extends DialogFragment {

    public SystemNotifyBean infoBean;

    @Override
    public void init() {
        super.init();
        SystemNotifyBaseBinding baseBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), 2131492904, null, false);
        baseBinding.setNotifyBean(infoBean);
        getViewDataBinding().layoutTop.addView(baseBinding.getRoot());
    }

    /**
     * Call this before init, because init binds whatever infoBean holds at that moment.
     */
    public void setSystemNotifyBean(SystemNotifyBean SystemNotifyBean) {
        infoBean = SystemNotifyBean;
    }

}
