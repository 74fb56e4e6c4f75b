/*
 * Shows the about screen: a title bar, a version footer, two links that open WebActivity, and a
 * list built from a string array resource. init wires the click listeners, fills the footer from
 * package info, attaches a TitleItemAdapter and only then calls initItemData, which writes into
 * that adapter. Taps on list rows come back through itemClick, which branches on the title type
 * that creatTitleBean gave each row.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.text.TextHelper;
import app.adapter.TitleItemAdapter;
import app.databinding.TitleListBinding;
import app.util2.ToastManager;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.TitleItemBean;
import com.dorvobex.yingjizhushou.other.StringConstantResource;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.activity.WebActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import java.util.ArrayList;

public class AboutFragment extends BaseFragment<TitleListBinding> implements
        TitleView.TitleClick, TitleItemAdapter.TitleItemListener {

    public static final String TAG = "AboutFragment";

    /**
     * Holds the about_item string array loaded by initItemData; creatTitleBean compares each name
     * against the first two entries of this array.
     */
    public String[] stringArray;
    public TitleItemAdapter myAdapter;

    public static AboutFragment getInstance() {
        return new AboutFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about_layout;
    }

    @Override
    public void init() {
        getViewDataBinding().titleView.setContextTitleViewTypeInit(mActivity.getResources().getString(R.string.about));
        getViewDataBinding().titleView.setClick(this);
        getViewDataBinding().summaryText.setOnClickListener(this);
        getViewDataBinding().titleText.setOnClickListener(this);
        // Reads the version name of the package named by StringConstantResource.appName. If
        // anything throws, such as that package not being found, the stack trace is printed and
        // the footer keeps its layout text. An empty version name also leaves the footer
        // unchanged.
        try {
            PackageManager packageManager = mActivity.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    StringConstantResource.appName, 0);
            String versionName = packageInfo.versionName;
            if (!TextUtils.isEmpty(versionName)) {
                getViewDataBinding().footerText.setText(mActivity.getResources().getString(R.string.version) + versionName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The adapter reports row taps through its listener field, so the listener is set before
        // the adapter is attached and filled.
        myAdapter = new TitleItemAdapter();
        myAdapter.listener = this;
        getViewDataBinding().recyclerView.setAdapter(myAdapter);

        initItemData();
    }

    /**
     * Builds one TitleItemBean per array entry through creatTitleBean and skips nulls. It then
     * replaces the adapter data and refreshes the whole list.
     */
    private void initItemData() {
        stringArray = mActivity.getResources().getStringArray(R.array.about_item);
        ArrayList<TitleItemBean> list = new ArrayList<>();
        for (int i = 0; i < stringArray.length; i++) {
            TitleItemBean bean = creatTitleBean(stringArray[i]);
            if (bean != null) {
                list.add(bean);
            }
        }

        myAdapter.data = list;
        myAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSingleClick(View v) {
        // summaryText opens the policy page, titleText opens the user agreement, and the title bar
        // back button defers to the host activity.
        switch (v.getId()) {
            case R.id.summaryText:
                creatShowWebFragment2();
                break;

            case R.id.titleText:
                creatShowWebFragment();
                break;
            case R.id.back:
                mActivity.onBackPressed();
                break;
        }
    }

    /**
     * Starts WebActivity with extras type 0, the user agreement title and its URL.
     * creatShowWebFragment2 follows the same shape with type 2 and the policy page.
     */
    private void creatShowWebFragment() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        bundle.putString("title", mActivity.getResources().getString(R.string.user_agreement));
        bundle.putString("url", StringConstantResource.userAgreementUrl);
        intent.putExtras(bundle);
        intent.setClass(mActivity, WebActivity.class);
        mActivity.startActivity(intent);
    }

    private void creatShowWebFragment2() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("title", mActivity.getResources().getString(R.string.policy));
        bundle.putString("url", StringConstantResource.policyUrl);
        intent.putExtras(bundle);
        intent.setClass(mActivity, WebActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    public void onFastClick(View v) {

    }

    // 530: app update item, 531: the second item of the list
    private TitleItemBean creatTitleBean(String name) {
        // Only names equal to the first or second array entry produce a bean; any other entry
        // returns null and initItemData leaves it out. If the first two entries are equal strings,
        // both rows get type 530.
        if (stringArray[0].equals(name)) {
            return new TitleItemBean(530,
                    false, true, 0, R.drawable.bt_03_shuoming_00,
                    name);
        } else if (stringArray[1].equals(name)) {
            return new TitleItemBean(531,
                    false, true, 0, R.drawable.bt_03_shuoming_00,
                    name);
        }

        return null;
    }

    @Override
    public void itemClick(TitleItemBean item, int position) {
        int type = item.getTitleType();
        switch (type) {
            case 530:
                // The cast requires the host to be HomeActivity, which then opens the app update
                // screen.
                HomeActivity homeActivity = (HomeActivity) mActivity;
                homeActivity.creatAppUpdateFragment();
                break;
            case 531:
                TextHelper.passResourceString(mActivity, R.string.func_not_yet_support, ToastManager.getInstance());
                break;
        }
    }

    @Override
    public void swichClick(TitleItemBean item, boolean isChecked) {

    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves back handling to the caller.
        return false;
    }
}
