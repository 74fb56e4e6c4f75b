/*
 * Gives view-model activities helpers to add, remove, replace, hide and show fragments through the
 * activity's support FragmentManager. BaseActivity.onCreate caches that manager, so none of the
 * helpers may be called before onCreate. Each helper commits one transaction and returns true once
 * it is queued, or false when the fragment is null or a lookup finds nothing usable. The default
 * animations are the push_right pair, and passing -1 for both selects no animation in the replace
 * and tag-remove overloads. Animation use differs between overloads, as noted at each.
 */
package com.dorvobex.yingjizhushou.ui.base;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.viewmodel.HttpViewModel;
import com.dorvobex.yingjizhushou.R;

public abstract class BaseViewModelFragmentActivity<T extends HttpViewModel, V extends ViewDataBinding> extends BaseViewModelActvity<T, V>{
    /**
     * Uses the push_right pair; null or empty tags add the fragment untagged.
     */
    public boolean addFragment(BaseFragment fragment, int id, String tag) {
        if (fragment == null) {
            return false;
        }
        if (TextUtils.isEmpty(tag)) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out);
            transaction.add(id, fragment, null);
            transaction.commit();
        } else {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out);
            transaction.add(id, fragment, tag);
            transaction.commit();
        }
        return true;
    }

    /**
     * -1 is not special here: unlike replace and removeFragment(String, int, int), this overload
     * always calls setCustomAnimations.
     */
    public boolean addFragment(BaseFragment fragment, int id, String tag, int begin_anim,
                               int end_anim) {
        if (fragment == null) {
            return false;
        }
        if (TextUtils.isEmpty(tag)) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.setCustomAnimations(begin_anim, end_anim, 0, 0);
            transaction.add(id, fragment, null);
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
     * No animation or transition is set at all.
     */
    public boolean addNoAnimFragment(BaseFragment fragment, int id, String tag) {
        if (fragment == null) {
            return false;
        }
        if (TextUtils.isEmpty(tag)) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.add(id, fragment, null);
            transaction.commit();
        } else {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.add(id, fragment, tag);
            transaction.commit();
        }
        return true;
    }

    /**
     * Returns any fragment type, or null.
     */
    public Fragment getFragment(int id) {
        return mFragmentManager.findFragmentById(id);
    }

    public Fragment getFragment(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        return mFragmentManager.findFragmentByTag(tag);
    }


    public boolean removeFragment(int id) {
        Fragment fragment = mFragmentManager.findFragmentById(id);
        // Only a BaseFragment is removed, with the push_right pair; another type or an empty
        // container returns false.
        if (fragment instanceof BaseFragment) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out);
            transaction.remove(fragment);
            transaction.commit();
            // True means queued; the fragment stays findable until pending transactions run.
            return true;
        }
        return false;
    }

    public boolean removeFragment(String tag) {
        return removeFragment(tag, R.anim.push_right_in, R.anim.push_right_out);
    }
    /**
     * -1 for both selects TRANSIT_NONE with no custom animations, which is how
     * removeNoAnimFragment(String) removes; only BaseFragment matches count.
     */
    public boolean removeFragment(String tag, int begin_anim, int end_anim) {
        if (TextUtils.isEmpty(tag)) {
            return false;
        }
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        if (fragment instanceof BaseFragment) {
            if ((begin_anim == -1 && end_anim == -1)) {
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

        return false;
    }

    public boolean removeFragment(BaseFragment fragment) {
        if (fragment != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out);
            transaction.remove(fragment);
            transaction.commit();
            return true;
        }
        return false;
    }

    /**
     * 移除一组List Fragment
     */
    public void removeListFragment(int parentViewId) {
        if (parentViewId == 0) {
            return;
        }
        // Removes up to 10 fragments from the container. executePendingTransactions runs each
        // removal at once so the next lookup finds the next fragment still there; with no
        // isRemoving check, skipping it would queue removal of the same fragment on every pass.
        // The cast requires each one to be a BaseFragment.
        for (int i = 0; i < 10; i++) {
            Fragment fragment = getFragment(parentViewId);
            if (fragment == null) {
                break;
            }
            removeFragment((BaseFragment) fragment);
            mFragmentManager.executePendingTransactions();
        }
    }

    /**
     * Queues a plain remove with neither transition nor animations, and only for BaseFragment
     * instances.
     */
    public boolean removeNoAnimFragment(int id) {
        Fragment fragment = mFragmentManager.findFragmentById(id);
        if (fragment instanceof BaseFragment) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
            return true;
        }
        return false;
    }

    public boolean removeNoAnimFragment(String tag) {
        return removeFragment(tag,-1,-1);
    }

    /**
     * Routes through the -1 pair, so the fragment replaces the container's contents without
     * animation.
     */
    public boolean replaceNoAnimFragment(BaseFragment fragment, int id, String tag) {
        return replaceFragment(fragment, id, tag, -1, -1);
    }

    /**
     * Always uses the push_right pair; the tag is passed as given, so an empty string becomes a
     * real tag.
     */
    public boolean replaceFragment(BaseFragment fragment, int id, String tag) {
        if (fragment == null) {
            return false;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out);
        transaction.replace(id, fragment, tag);
        transaction.commit();
        return true;
    }

    public boolean replaceFragment(BaseFragment fragment, int id, String tag, int begin_anim,
                                   int end_aim) {
        if (fragment == null) {
            return false;
        }
        // -1 for both means TRANSIT_NONE; any other pair, including one with a single -1, goes to
        // setCustomAnimations.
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

    public boolean hideFragment(int id) {
        // The id lookups for hide and show accept any Fragment type, unlike the remove helpers.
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
        // Showing a BaseFragment plays the push_right pair, while the hide helpers and
        // showFragment(int) set no animations.
        transaction.setCustomAnimations(R.anim.push_right_in, R.anim.push_right_out);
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
}
