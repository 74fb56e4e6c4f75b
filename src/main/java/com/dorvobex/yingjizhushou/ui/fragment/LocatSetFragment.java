/*
 * Builds a settings list from a string array of titles, matching each title to a row tagged with a
 * type number from 521 to 525 and filled from a shared-preferences value. Tapping a type 522 or
 * 523 row opens a SelectListItemFragment in the all_content container. editChange stores a chosen
 * value for those two types and rebuilds the list. Switch toggles for 521, 524 and 525 are written
 * straight to preferences, and back presses first close any fragment held in all_content.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.view.View;

import app.adapter.TitleItemAdapter;
import app.databinding.TitleRecyclerBinding2;
import app.text.TextHelper;
import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.TitleItemBean;
import com.dorvobex.yingjizhushou.other.StringConstantResource;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocatSetFragment extends BaseFragment<TitleRecyclerBinding2> implements TitleItemAdapter.TitleItemListener, TitleView.TitleClick {
    public static String TAG = "LocatSetFragment";

    public static LocatSetFragment getInstance() {
        return new LocatSetFragment();
    }

    public TitleItemAdapter myAdapter;

    @Override
    public int getLayoutId() {
        return 2131492977;
    }

    @Override
    public void init() {
        // 头部
        getViewDataBinding().titleView.setContextTitleViewTypeInit(2131558414, mActivity.getResources().getString(2131755330), null);
        // Title clicks come back to onSingleClick, where only the back view is acted on.
        getViewDataBinding().titleView.setClick(this);
        // list
        myAdapter = new TitleItemAdapter();
        // Setting the listener routes row taps to itemClick and switch changes to swichClick.
        myAdapter.listener = this;
        getViewDataBinding().recyclerView.setAdapter(myAdapter);
        // Must run after myAdapter is created, since initItemData writes into its data field.
        initItemData();
    }

    /**
     * Rebuilds the whole list on every call, so editChange can call it again after a stored value
     * changes. A title with no matching row is dropped, because creatTitleBean returns null for
     * it.
     */
    private void initItemData() {
        String[] titles = mActivity.getResources().getStringArray(2130903057);
        ArrayList<TitleItemBean> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            TitleItemBean itemBean = creatTitleBean(titles[i]);
            if (itemBean != null) {
                list.add(itemBean);
            }
        }
        myAdapter.data = list;
        // 刷新列表
        myAdapter.notifyDataSetChanged();
    }

    /**
     * Matches the title text against positions 0 to 4 of the same title array and returns null for
     * any other text; if two positions held equal text, the earlier branch would win. The first
     * two rows show a stored string, while the last three carry a stored boolean as their final
     * constructor argument.
     */
    private TitleItemBean creatTitleBean(String titleString) {
        String[] titles = mActivity.getResources().getStringArray(2130903057);
        String upContent;
        TitleItemBean titleItemBean = null;
        Boolean showIcon = false;
        Boolean showUpContent = true;
        Boolean showDownContent = true;
        if (titles[0].equals(titleString)) {
            // The default is entry 0 of the same option array that itemClick offers for type 522,
            // so an unset preference shows the first choice.
            upContent = AppUtils.getStringPref(StringConstantResource.sharedPrefsName, "message_advance", mActivity.getResources().getStringArray(2130903060)[0]);
            titleItemBean = new TitleItemBean(522, showIcon, showUpContent, showDownContent, View.VISIBLE, 2131558412, titleString, upContent);
        } else if (mActivity.getResources().getStringArray(2130903057)[1].equals(titleString)) {
            upContent = AppUtils.getStringPref(StringConstantResource.sharedPrefsName, "disk_space", mActivity.getResources().getStringArray(2130903053)[0]);
            // editChange stores this value without the unit, so the unit is added back for
            // display; e.g. a stored "512" shows as "512MB", while a value already containing "MB"
            // is left as is.
            if (!upContent.contains("MB")) {
                upContent = TextHelper.concat(upContent, "MB");
            }
            titleItemBean = new TitleItemBean(523, showIcon, showUpContent, showDownContent, View.VISIBLE, 2131558412, titleString, upContent);
        } else if (mActivity.getResources().getStringArray(2130903057)[2].equals(titleString)) {
            titleItemBean = new TitleItemBean(524, showIcon, showIcon, showIcon, !showIcon, View.VISIBLE, 0, titleString, "", startRecordPlay());
        } else if (mActivity.getResources().getStringArray(2130903057)[3].equals(titleString)) {
            titleItemBean = new TitleItemBean(525, showIcon, showIcon, showIcon, !showIcon, View.VISIBLE, 2131558412, titleString, "", softDecode());
        } else if (mActivity.getResources().getStringArray(2130903057)[4].equals(titleString)) {
            titleItemBean = new TitleItemBean(521, showIcon, showIcon, showIcon, !showIcon, View.VISIBLE, 2131558412, titleString, "", alertNotifications());
        }
        return titleItemBean;
    }

    // 消息推送
    private boolean alertNotifications() {
        return AppUtils.getBooleanPref(StringConstantResource.sharedPrefsName, "alert_notifications");
    }


    // 回看录像是否默认播放音频
    private boolean startRecordPlay() {
        return AppUtils.getBooleanValue(StringConstantResource.sharedPrefsName, "record_play");
    }

    // 软解码
    private boolean softDecode() {
        return AppUtils.getBooleanPref(StringConstantResource.sharedPrefsName, "soft_decod");
    }

    @Override
    public void onSingleClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            mActivity.onBackPressed();
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    /**
     * Only types 522 and 523 open a picker, each given the option array whose first entry
     * creatTitleBean uses as its default; any other type does nothing here.
     */
    @Override
    public void itemClick(TitleItemBean bean, int i) {
        switch (bean.getTitleType()) {
            case 522:
                creatSelectListFragment(bean.getTitleType(), mActivity.getResources().getStringArray(2130903057)[0], Arrays.asList(mActivity.getResources().getStringArray(2130903060)));
                break;
            case 523:
                creatSelectListFragment(bean.getTitleType(), mActivity.getResources().getStringArray(2130903057)[1], Arrays.asList(mActivity.getResources().getStringArray(2130903053)));
                break;
        }
    }

    @Override
    public void swichClick(TitleItemBean bean, boolean open) {
        String spName = StringConstantResource.sharedPrefsName;
        String key;
        switch (bean.getTitleType()) {
            case 521:
                key = "alert_notifications";
                AppUtils.putBooleanPref(spName, key, open);
                break;
            case 524:
                key = "record_play";
                AppUtils.putBooleanPref(spName, key, open);
                break;
            case 525:
                key = "soft_decod";
                AppUtils.putBooleanPref(spName, key, open);
                break;
        }
    }

    private void creatSelectListFragment(int itemType, String titleName, List<String> selectList) {
        SelectListItemFragment selectListItemFragment = new SelectListItemFragment();
        selectListItemFragment.initData(itemType, titleName, selectList);
        replaceFragment(selectListItemFragment, R.id.all_content, "SelectListItemFragment");
    }

    /**
     * Returns true after closing a fragment found in all_content, so the host only handles back
     * when nothing is stacked there.
     */
    @Override
    public boolean onBackPressed() {
        if (getFragment(R.id.all_content) != null) {
            removeFragment(R.id.all_content);
            return true;
        }
        return false;
    }

    /**
     * For type 522 the payload is stored unchanged; for 523 every "MB" is stripped first, e.g.
     * "256MB" becomes "256", to match how creatTitleBean appends the unit. Other types are ignored
     * and the list is not rebuilt.
     */
    public void editChange(String payload, int itemType) {
        switch (itemType) {
            case 522:
                AppUtils.putStringPref(StringConstantResource.sharedPrefsName, "message_advance", payload);
                initItemData();
                break;
            case 523:
                payload = payload.replace("MB", "");
                AppUtils.putStringPref(StringConstantResource.sharedPrefsName, "disk_space", payload);
                initItemData();
                break;
        }
    }
}
