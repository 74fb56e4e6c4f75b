/*
 * Hosts the four main tabs in a ViewPager and keeps a bottom tab bar in step with it. init binds
 * the ObservableField select to the layout, attaches a click listener to each tab and builds the
 * child fragments. The page order is alarm, device, media, my, and that index order is shared by
 * select, onSingleClick and onBackPressed. Tab taps and page swipes both pass through setSelect,
 * which closes the alarm tab's popup and publishes the new index. Back presses are handed to
 * whichever child is on screen.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;

import app.adapter.FragmentTabAdapter;
import app.databinding.MainTabsBinding;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment<MainTabsBinding> {
    public AlarmFragment alarmFragment;
    public DeviceFragment deviceFragment;
    public MediaFragment mediaFragment;
    public MyFragment myFragment;

    public FragmentTabAdapter homePageAdapter;
    /**
     * Index of the selected tab, from 0 to 3, bound to the layout and kept equal to the pager's
     * current item.
     */
    public ObservableField<Integer> select = new ObservableField<Integer>(0);
    public ArrayList<BaseFragment> list;

    public static final String TAG = "HomeFragment";

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutId() {
        return 2131492971;
    }

    @Override
    public void init() {
        //状态栏
        ((HomeActivity) mActivity).changeStatusColor(2131099905);
        getViewDataBinding().setSelectedIndex(select);
        getViewDataBinding().tabOneLayout.setOnClickListener(this);
        getViewDataBinding().tabTwoLayout.setOnClickListener(this);
        getViewDataBinding().tabThreeLayout.setOnClickListener(this);
        getViewDataBinding().tabFourLayout.setOnClickListener(this);
        initFragment();
    }

    /**
     * The list order sets each page's position, so it must match the tab ids in onSingleClick and
     * the branches in onBackPressed.
     */
    private void initFragment() {
        deviceFragment = DeviceFragment.getInstance();
        alarmFragment = AlarmFragment.getInstance();
        mediaFragment = MediaFragment.getInstance();
        myFragment = MyFragment.getInstance();

        list = new ArrayList<BaseFragment>();
        list.add(alarmFragment);
        list.add(deviceFragment);
        list.add(mediaFragment);
        list.add(myFragment);

        // The child fragment manager is used because the pages are nested inside this fragment.
        homePageAdapter = new FragmentTabAdapter(getChildFragmentManager());
        homePageAdapter.fragments = list;

        /*设置ViewPager的监听*/
        getViewDataBinding().contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg1, float arg2, int arg3) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Swipes update select, so the tab bar follows the pager.
                setSelect(arg0);
            }
        });
        /*设置ViewPager的适配器*/
        getViewDataBinding().contentPager.setAdapter(homePageAdapter);
        /*设置加载更多页数*/
        getViewDataBinding().contentPager.setOffscreenPageLimit(3);
    }

    @Override
    public boolean onBackPressed() {
        // Any index other than 0 to 2, such as 3, falls through to myFragment.
        int currentItem = getViewDataBinding().contentPager.getCurrentItem();
        if (currentItem == 0) {
            return alarmFragment.onBackPressed();
        } else if (currentItem == 1) {
            return deviceFragment.onBackPressed();
        } else if (currentItem == 2) {
            return mediaFragment.onBackPressed();
        } else {
            return myFragment.onBackPressed();
        }
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.home_tab_one:
                // Tapping the tab already shown does nothing; otherwise select is set before the
                // pager moves, and onPageSelected then sets it again to the same value.
                if (select.get() != 0) {
                    setSelect(0);
                    getViewDataBinding().contentPager.setCurrentItem(0);
                }
                break;
            case R.id.home_tab_two:
                if (select.get() != 1) {
                    setSelect(1);
                    getViewDataBinding().contentPager.setCurrentItem(1);
                }
                break;
            case R.id.home_tab_three:
                if (select.get() != 2) {
                    setSelect(2);
                    getViewDataBinding().contentPager.setCurrentItem(2);
                }
                break;
            case R.id.home_tab_four:
                if (select.get() != 3) {
                    setSelect(3);
                    getViewDataBinding().contentPager.setCurrentItem(3);
                }
                break;
        }
    }

    private void setSelect(int position) {
        // Every tab switch closes the alarm tab's popup, but only while that fragment is added.
        if (AppUtils.isFragmentAdded(alarmFragment)) {
            alarmFragment.dismissPop();
        }
        select.set(position);
        // ObservableField.set does not notify when the new value equals the old one, so
        // notifyChange forces the bindings to refresh anyway.
        select.notifyChange();
    }

    public int getCurrentItem() {
        return getViewDataBinding().contentPager.getCurrentItem();
    }

}
