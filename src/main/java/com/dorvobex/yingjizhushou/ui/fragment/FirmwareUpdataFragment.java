/*
 * Shows firmware update details inside the base DialogFragment layout. init inflates a
 * FirmwareInfoBinding bound to infoBean, which must be set through setFirmwareUpdataInfoBean
 * first, and adds it to fill layoutTop. The labelSecond button closes the dialog, then sends
 * infoBean over the bus to the receiver registered as "DeviceSetFragment". labelFirst and the
 * bottom area only close it.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingUtil;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.FirmwareUpdataInfoBean;

import app.databinding.FirmwareInfoBinding;

public class FirmwareUpdataFragment extends DialogFragment {


    public FirmwareUpdataInfoBean infoBean;

    @Override
    public void init() {
        super.init();
        getViewDataBinding().labelSecond.setText(R.string.text_updataNow);
        getViewDataBinding().layoutBottom.setOnClickListener(this);
        FirmwareInfoBinding binding = (FirmwareInfoBinding) DataBindingUtil.
                inflate(LayoutInflater.from(mActivity), 2131492935, null, false);
        binding.setFirmwareInfo(infoBean);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 四边约束到父布局
        layoutParams.leftToLeft = 0;
        layoutParams.rightToRight = 0;
        layoutParams.topToTop = 0;
        layoutParams.bottomToBottom = 0;
        getViewDataBinding().layoutTop.addView(binding.getRoot(), layoutParams);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        if (v.getId() == R.id.labelFirst || v.getId() == R.id.layout_bottom
        ) {
            mActivity.onBackPressed();
        } else if (v.getId() == R.id.labelSecond) {
            mActivity.onBackPressed();
            // The dialog closes first, then infoBean travels as the message obj with what 131103.
            LiveDataBusController.getInstance().sendBusMessage("DeviceSetFragment", Message.obtain(null, 131103, infoBean));
        }
    }


    public void setFirmwareUpdataInfoBean(FirmwareUpdataInfoBean infoBean) {
        this.infoBean = infoBean;
    }
}
