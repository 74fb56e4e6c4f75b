/*
 * Update prompt built on DialogFragment: init joins the version's change-log lines into one text
 * view and relabels the second button. Back presses and button clicks follow the force flag of the
 * VersionInfoBean passed to setUpDataVersion.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import app.databinding.SingleTextBinding;
import app.update.ApkUpdater;
import app.util2.ToastManager;

import androidx.databinding.DataBindingUtil;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.VersionInfoBean;

import java.util.List;

public class AppUpdataDialogFragment extends DialogFragment {
    public VersionInfoBean infoBean;


    @Override
    public void init() {
        super.init();
        // Starts empty, so a null bean or a null log list gives blank text; each log is followed
        // by a newline, so logs "a" and "b" give "a\nb\n".
        String bundString = "";
        if (infoBean != null) {
            List<VersionInfoBean.LogListDTO> logListDTOList = infoBean.getLogList();
            if (logListDTOList != null)
                for (VersionInfoBean.LogListDTO dto : logListDTOList) {
                    bundString = bundString + dto.getLog() + "\n";
                }
        }
        getViewDataBinding().labelSecond.setText(2131755609);
        SingleTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), 2131492905, null, false);
        binding.titleText.setText(bundString);
        getViewDataBinding().layoutTop.addView(binding.getRoot());
    }

    public void setUpDataVersion(VersionInfoBean versionInfoBean) {
        infoBean = versionInfoBean;
    }

    @Override
    public boolean onBackPressed() {
        // A force value of 1 consumes back and shows a toast, any other value returns false, and
        // with no bean the parent decides.
        if (infoBean != null) {
            if (infoBean.getForce() == 1) {
                ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755071));
                return true;
            } else {
                return false;
            }
        } else {
            return super.onBackPressed();
        }

    }

    @Override
    public void onSingleClick(View v) {
        // For a forced update the first button returns early and skips the parent click handling.
        if (v.getId() == R.id.labelFirst) {
            if (infoBean.getForce() == 1) {
                return;
            }
        } else if (v.getId() == R.id.labelSecond) {
            // Both branches start the download; only the optional path also closes the dialog
            // through the activity's back handling.
            if (infoBean.getForce() == 1) {
                ApkUpdater.getInstance().downloadApk(infoBean, null);
                return;
            } else {
                ApkUpdater.getInstance().downloadApk(infoBean, null);
                mActivity.onBackPressed();
                return;
            }

        }
        super.onSingleClick(v);
    }
}
