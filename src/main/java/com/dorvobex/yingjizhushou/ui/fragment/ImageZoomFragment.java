/*
 * Shows a list of image paths full screen in a swipeable pager with a current/total counter.
 * setPaths must run before init: it stores the paths and sets total and the 1-based nowCount. init
 * then builds one ZoomImageView per path, starts a Glide bitmap load into each and opens the pager
 * at nowCount - 1. A page whose image was not found in the disk-cache folder when it was built
 * shows a toast when displayed. onDestroyView resets the counters and paths, so a reused instance
 * needs setPaths again.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.EmptySignature;
import com.bumptech.glide.util.Util;
import com.dorvobex.yingjizhushou.other.MyApplication;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.dorvobex.yingjizhushou.view.ZoomImageView;

import app.databinding.TabPagerBinding;
import app.util2.ToastManager;

import java.io.File;
import java.security.MessageDigest;
import java.util.List;

/**
 * 图片展示题
 */
public class ImageZoomFragment extends BaseFragment<TabPagerBinding> implements ZoomImageView.OnSingleClick {

    public static final String TAG = "ImageZoomFragment";

    /**
     * 1-based index of the shown page, bound to the layout.
     */
    public ObservableField<Integer> nowCount = new ObservableField<>(0);
    public ObservableField<Integer> total = new ObservableField<>(0);

    public List<String> paths = null;

    @Override
    public int getLayoutId() {
        return 2131492973;
    }

    @Override
    public void init() {
        ((HomeActivity) mActivity).changeStatusColor(2131099689);
        getViewDataBinding().setPageCount(total);
        getViewDataBinding().setPosition(nowCount);
        // Without paths the counters are still bound, but the pager gets no adapter.
        if (paths == null)
            return;
        getViewDataBinding().pager.setOnClickListener(this);
        final ZoomImageView[] views = new ZoomImageView[paths.size()];
        for (int index = 0; index < paths.size(); index++) {
            final ZoomImageView imageView = new ZoomImageView(mActivity);
            final String path = paths.get(index);
            imageView.setParent(getViewDataBinding().pager);
            imageView.setOnSingleClick(this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The file name is computed by getGlide4_SafeKey inside the image_manager_disk_cache
            // folder of the app cache dir; only whether that file exists is checked.
            final String key = getGlide4_SafeKey(path);
            // an existing entry in Glide's disk cache means the image is already available
            File impath = new File(mActivity.getCacheDir() + "/image_manager_disk_cache/" + key);
            if (impath.exists()) {
                // Both branches load the same way and differ only in this flag, which the page
                // listener reads to decide whether to show the toast.
                imageView.setBitmapLoaded(true);
                Glide.with(imageView.getContext()).asBitmap().load(path).error(2131558430).placeholder(2131558430).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                    }
                });
            } else {
                Glide.with(imageView.getContext()).asBitmap().load(path).error(2131558430).placeholder(2131558430).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                    }
                });
            }
            // All views are created up front and kept in this array, so each page's bitmap is
            // loaded once, even after the pager removes the view.
            views[index] = imageView;
        }
        final ZoomImagePagerAdapter adapter = new ZoomImagePagerAdapter(mActivity, views);
        getViewDataBinding().pager.setAdapter(adapter);
        getViewDataBinding().pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                setNowCount(position);
                try {
                    if (!adapter.views[position].isBitmapLoaded())
                        ToastManager.getInstance().showToast(MyApplication.instance.getResources().getString(2131755457));
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffset_px) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Converts back to 0-based: setPaths(list, 2) gives nowCount 3, which opens item 2.
        getViewDataBinding().pager.setCurrentItem(nowCount.get() - 1);
        // The same check for the page opened at start; an exception such as an out-of-range index
        // with an empty path list is swallowed, and no toast appears.
        try {
            if (!adapter.views[nowCount.get() - 1].isBitmapLoaded())
                ToastManager.getInstance().showToast(MyApplication.instance.getResources().getString(2131755457));
        } catch (Exception e) {
        }

    }

    public static ImageZoomFragment getInstance() {
        return new ImageZoomFragment();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onFastClick(View view) {

    }

    public void setNowCount(int position) {
        // The pager position is 0-based, so it is stored as position + 1 and the first page shows
        // 1; notifyChange forces a refresh even when the value is unchanged.
        this.nowCount.set(position + 1);
        nowCount.notifyChange();
    }

    public void setTotal(int total) {
        this.total.set(total);
        this.total.notifyChange();
    }

    /**
     * position is the 0-based page to open; with null paths neither counter changes.
     */
    public void setPaths(List<String> paths, int position) {
        this.paths = paths;
        if (paths != null) {
            setTotal(this.paths.size());
            setNowCount(position);
        }
    }

    @Override
    public void onSingleClick(View view) {
        // A single tap on any image closes this screen through the activity's back handling.
        mActivity.onBackPressed();
    }

    /**
     * 重写的Pager
     */
    public static class ZoomImagePagerAdapter extends PagerAdapter {

        public Context context = null;
        /**
         * The same array that init filled, so onPageSelected can read each view's loaded flag.
         */
        public ZoomImageView[] views = null;

        @Override
        public Object instantiateItem(ViewGroup view, int index) {
            // Fallback for an empty slot; views built in init normally fill every slot.
            if (views[index] == null)
                views[index] = new ZoomImageView(context);
            ZoomImageView v = views[index];
            view.addView(v);
            // The first page has its left interrupt cleared and the last page its right one; with
            // a single page, both are cleared.
            if (index == 0)
                v.setInterruptLeft(false);
            if (index == views.length - 1)
                v.setInterruptRight(false);
            return v;
        }

        public ZoomImagePagerAdapter(Context context, ZoomImageView[] views) {
            super();
            this.context = context;
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.length;
        }

        @Override
        public void destroyItem(ViewGroup view, int position, Object object) {
            // Removes the view but keeps it in the array, so instantiateItem re-adds the same view
            // with its bitmap.
            if (object != null)
                view.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Identity works because instantiateItem returns the page view itself as its key.
            return arg0 == arg1;
        }

    }

    /**
     * Builds a SHA-256 digest, fed first with the empty signature's key bytes and then with the
     * GlideUrl key bytes for the string, and returns it as hex with ".0" appended; any exception
     * yields null.
     */
    public static String getGlide4_SafeKey(String gilde_url) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            EmptySignature.obtain().updateDiskCacheKey(messageDigest);
            new GlideUrl(gilde_url).updateDiskCacheKey(messageDigest);
            return Util.sha256BytesToHex(messageDigest.digest()) + ".0";
        } catch (Exception e) {
            return null;
        }

    }

    @Override
    public void onDestroyView() {
        ((HomeActivity) mActivity).changeStatusColor(2131099905);
        // Passing -1 makes nowCount 0, matching total 0 before the paths are dropped.
        setNowCount(-1);
        setTotal(0);
        paths = null;
        super.onDestroyView();
    }

}
