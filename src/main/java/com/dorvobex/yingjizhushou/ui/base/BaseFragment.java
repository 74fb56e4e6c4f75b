/*
 * Base for data-binding fragments that also nest child fragments. onAttach caches the host
 * activity and this fragment's child FragmentManager. onCreateView inflates getLayoutId into
 * viewDataBinding, hides the keyboard and calls init. The add, remove, replace, hide and show
 * helpers all commit transactions on that child manager, so they place fragments inside this
 * fragment's own views. onClick applies a global disable switch, then splits clicks by time into
 * onSingleClick and onFastClick using mLastClickTime. Each helper returns whether a transaction
 * was queued, not whether it has already run.
 */
package com.dorvobex.yingjizhushou.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util2.ToastManager;
import com.dorvobex.yingjizhushou.R;

public abstract class BaseFragment<V extends ViewDataBinding> extends Fragment implements View.OnClickListener {
    /**
     * Set in onAttach; hideSoftInput does nothing while it is null.
     */
    public FragmentActivity mActivity;
    public V viewDataBinding;
    //防重复点击时间
    public long timeInterval = 300l;
    //全局禁用点击
    public boolean noClickEvent = false;
    /**
     * Child manager of this fragment, not the activity's, so container ids given to the helpers
     * must lie within this fragment's layout.
     */
    public FragmentManager mFragmentManager;
    public long mLastClickTime = 0;
    //点击了返回
    public boolean flagLeftClick = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        mFragmentManager = getChildFragmentManager();
    }

    /**
     * 获取DataBinding
     *
     * @return viewDataBinding
     */
    public V getViewDataBinding() {
        return viewDataBinding;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, because the Fragment framework attaches
        // the returned root to the container itself; the binding is set before init runs, so init
        // can use it.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        hideSoftInput();
        // Tapping empty space on the root dismisses the keyboard; a subclass that sets its own
        // click listener on the root replaces this one.
        viewDataBinding.getRoot().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideSoftInput();
                    }
                }
        );
        //init Data
        init();
        return viewDataBinding.getRoot();
    }

    public abstract int getLayoutId();

    public abstract void init();


    /**
     * 返回键
     * @return 方法处理了返回键返回true，不再进入Activity回退
     */
    public abstract boolean onBackPressed();

    /**
     * 防止快速点击控件触发事件监听器而不是快速执行
     */
    public abstract void onFastClick(View view);

    /**
     * 单击事件触发
     */
    public abstract void onSingleClick(View view);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public boolean addFragment(BaseFragment fragment, int id, String tag) {
        // Defaults to the push_right pair for enter and exit.
        return addFragment(fragment, id, tag, R.anim.push_right_in, R.anim.push_right_out);
    }

    public boolean addFragment(BaseFragment fragment, int id, String tag, int begin_anim,
                               int end_anim) {
        if (fragment == null) {
            return false;
        }
        // Null and empty tags both add the fragment untagged, so it can later be found only by
        // container id.
        if (TextUtils.isEmpty(tag)) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            // The two zeros leave pop animations unset.
            transaction.setCustomAnimations(begin_anim, end_anim, 0, 0);
            transaction.add(id, fragment, null);
            // commit only schedules the change; the fragment is not in the container until the
            // manager runs pending transactions, yet true is already returned.
            transaction.commit();
        } else {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.setCustomAnimations(begin_anim, end_anim, 0, 0);
            transaction.add(id, fragment, tag);
            transaction.commit();
        }
        return true;
    }

    /**
     * Same as addFragment but with TRANSIT_NONE and no custom animations; returns false only for a
     * null fragment.
     */
    public boolean addNoAnimFragment(BaseFragment fragment, int id, String tag) {
        if (fragment == null) {
            return false;
        }
        if (TextUtils.isEmpty(tag)) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
            transaction.add(id, fragment, null);
            transaction.commit();
        } else {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
            transaction.add(id, fragment, tag);
            transaction.commit();
        }
        return true;
    }

    /**
     * Returns whichever fragment the child manager reports for the container id, of any type, or
     * null.
     */
    public Fragment getFragment(int id) {
        return mFragmentManager.findFragmentById(id);
    }

    /**
     * 根据tag查找
     */
    public Fragment getFragment(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        return mFragmentManager.findFragmentByTag(tag);
    }


    public boolean removeFragment(int id) {
        Fragment fragment = mFragmentManager.findFragmentById(id);
        // Only BaseFragment instances are removed; a fragment of any other type, or none at all,
        // yields false and nothing is committed.
        if (fragment instanceof BaseFragment) {
            removeFragment((BaseFragment) fragment);
            return true;
        }
        return false;
    }

    public boolean removeFragment(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return false;
        }
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        if (fragment instanceof BaseFragment) {
            removeFragment((BaseFragment) fragment);
            return true;
        }
        return false;
    }

    public boolean removeFragment(BaseFragment fragment) {
        return removeFragment(fragment, R.anim.push_right_in, R.anim.push_right_out);
    }

    /**
     * 移除一组List Fragment
     */
    public void removeListFragment(int parentViewId) {
        // Id 0 is treated as no container.
        if (parentViewId == 0) {
            return;
        }
        // Removes at most 10 fragments from the container, one per pass.
        // executePendingTransactions makes each removal happen at once, so the next getFragment
        // call sees the next fragment still there; without it the same fragment would be found
        // again, report isRemoving and end the loop.
        for (int i = 0; i < 10; i++) {
            Fragment fragment = getFragment(parentViewId);
            if (fragment == null || fragment.isRemoving()) {
                break;
            }
            // The cast requires every fragment in the container to be a BaseFragment.
            removeFragment((BaseFragment) fragment);
            mFragmentManager.executePendingTransactions();
        }
    }

    /**
     * 移除一组List Fragment,直到 Tag == tag
     */
    public void removeListFragment(String tag, int parentViewId) {
        if (TextUtils.isEmpty(tag) || parentViewId == 0) {
            return;
        }

        // Has no count limit: keeps removing until the container is empty, its fragment is already
        // being removed, or its fragment carries the tag. Example: A, B and C added in that order
        // with B tagged "b"; C is removed, then B is found and the loop stops, leaving A and B.
        while (true) {
            Fragment fragment = getFragment(parentViewId);
            if (fragment == null || fragment.isRemoving()) {
                break;
            }
            if (!tag.equals(fragment.getTag())) {
            } else {
                break;
            }
            removeFragment((BaseFragment) fragment);
            mFragmentManager.executePendingTransactions();
        }

    }

    public boolean removeFragment(BaseFragment fragment, int begin_anim, int end_anim) {
        if (fragment == null) {
            return false;
        }
        // -1 for both animations means no animation; any other pair, including one with a single
        // -1, is passed to setCustomAnimations.
        if (begin_anim == -1 && end_anim == -1) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
            transaction.remove(fragment);
            transaction.commit();
        } else {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.setCustomAnimations(begin_anim, end_anim, 0, 0);
            transaction.remove(fragment);
            transaction.commit();
        }
        return true;
    }

    public boolean removeNoAnimFragment(BaseFragment fragment) {
        return removeFragment(fragment, -1, -1);
    }

    public boolean removeNoAnimFragment(int id) {
        Fragment fragment = mFragmentManager.findFragmentById(id);
        if (fragment instanceof BaseFragment) {
            removeNoAnimFragment((BaseFragment) fragment);
            return true;
        }
        return false;
    }

    public boolean removeNoAnimFragment(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return false;
        }
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        if (fragment instanceof BaseFragment) {
            removeNoAnimFragment((BaseFragment) fragment);
            return true;
        }
        return false;
    }

    public boolean replaceNoAnimFragment(BaseFragment fragment, int id, String tag) {
        return replaceFragment(fragment, id, tag, -1, -1);
    }

    public boolean replaceFragment(BaseFragment fragment, int id, String tag) {
        return replaceFragment(fragment, id, tag, R.anim.push_right_in, R.anim.push_right_out);
    }

    public boolean replaceFragment(BaseFragment fragment, int id, String tag, int begin_anim,
                                   int end_aim) {
        if (fragment == null) {
            return false;
        }
        // Unlike the add helpers, the tag is passed through as given, so an empty string becomes a
        // real tag.
        if (begin_anim == -1 && end_aim == -1) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
            transaction.replace(id, fragment, tag);
            transaction.commit();
        } else {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.setCustomAnimations(begin_anim, end_aim, 0, 0);
            transaction.replace(id, fragment, tag);
            transaction.commit();
        }
        return true;
    }

    public boolean hideFragment(BaseFragment fragment) {
        if (fragment == null) {
            return false;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.hide(fragment);
        transaction.commit();
        return true;
    }

    /**
     * The id lookup here and in showFragment(int) accepts any Fragment type, unlike the remove
     * helpers.
     */
    public boolean hideFragment(int id) {
        Fragment fragment = mFragmentManager.findFragmentById(id);
        if (fragment == null) {
            return false;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.hide(fragment);
        transaction.commit();
        return true;
    }

    public boolean showFragment(BaseFragment fragment) {
        if (fragment == null) {
            return false;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.show(fragment);
        transaction.commit();
        return true;
    }

    public boolean showFragment(int id) {
        Fragment fragment = mFragmentManager.findFragmentById(id);
        if (fragment == null) {
            return false;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.show(fragment);
        transaction.commit();
        return true;
    }

    /**
     * 设置防止重复点击时间间隔
     *
     * @param timeInterval
     */
    public void setTimeInterval(long timeInterval) {
        this.timeInterval = timeInterval;
    }

    /**
     * 设置全局禁用点击
     *  @param noClickEvent
     */
    public void setNoClickEvent(boolean noClickEvent) {
        this.noClickEvent = noClickEvent;
    }

    /**
     * 禁用点击后，提示信息
     */
    public String noClickInfo() {
        // Empty by default, so a disabled click is dropped with no toast; a subclass returns text
        // to have it shown.
        return "";
    }

    @Override
    public void onClick(View v) {
        //全局禁用
        if (noClickEvent) {
            // noClickInfo is called twice, once to test and once to show, so it should return the
            // same text both times.
            if (!TextUtils.isEmpty(noClickInfo())) {
                ToastManager.getInstance().showToast(noClickInfo());
            }
            return;
        }
        // Disabled clicks return before this point and never move mLastClickTime. With the default
        // 300 ms, clicks at 1000 and 1250 give onSingleClick then onFastClick; a click at 1301 is
        // accepted again.
        long currentTime = System.currentTimeMillis();
        if (currentTime - mLastClickTime > timeInterval) {
            onSingleClick(v);
            mLastClickTime = currentTime;
        } else {
            onFastClick(v);
        }
    }

    public void hideSoftInput() {
        // Needs mActivity from onAttach, a focused view and its window token; if any is missing
        // nothing happens. HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it
        // explicitly.
        if (mActivity != null) {
            View view = mActivity.getCurrentFocus();
            if (view != null) {
                IBinder windowToken = view.getWindowToken();
                if (windowToken != null) {
                    ((InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    public void setFlagLeftClick(boolean flag) {
        this.flagLeftClick=flag;
    }

}
