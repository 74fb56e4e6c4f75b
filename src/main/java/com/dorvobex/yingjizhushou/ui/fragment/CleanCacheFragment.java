/*
 * Lists up to four cache categories with their current sizes and clears one when its row is
 * tapped. init loads a string array of titles, and creatTitleBean maps each of the first four
 * titles to a row type from 526 to 529. Each row's size text comes from the Glide internal disk
 * cache, the temp directory, or the current user's image and MP4 files, with user id "0" when
 * nobody is signed in. itemClick deletes the matching files, rebuilds every row so the sizes
 * refresh, and shows a toast; the image and video branches also send 131087 to MediaFragment.
 * Clearing the Glide cache goes through messages 131075, 131091 and 131090, which open and later
 * close a loading indicator on HomeActivity.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.MediaFileBean;
import com.dorvobex.yingjizhushou.model.TitleItemBean;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import app.adapter.TitleItemAdapter;
import app.databinding.TitleRecyclerBinding;
import app.session.UserSession;
import app.util.AppUtils;
import app.util2.CacheCleaner;
import app.util2.ToastManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class CleanCacheFragment extends BaseFragment<TitleRecyclerBinding>
        implements TitleView.TitleClick, TitleItemAdapter.TitleItemListener, LiveDataBusController.LiveDataBusCallBack {
    public static final String TAG = "CleanCacheFragment";
    public TitleItemAdapter myAdapter;
    public String[]stringArray;//需要显示的列表
    /**
     * Set by message 131091 and required by 131090 before the loading indicator is closed and the
     * rows refreshed. init resets it to false.
     */
    public boolean clearImageDiskCache = false;
    /**
     * Compares the title with the first four array entries in order, so the array needs at least
     * as many entries as the comparisons reach. A title that matches none of them returns null,
     * and initItemData drops it. If a size fails to compute, the first two rows keep an empty size
     * text.
     */
    private TitleItemBean creatTitleBean(String title){
        if(stringArray[0].equals(title)){
            String result = "";
            try {
                Context context = this.mActivity;
                // Glide's default internal disk cache folder under the app cache directory; only
                // this folder is measured, not the whole cache directory.
                String cacheDir = context.getCacheDir() + "/" + InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR;
                File cacheFile = new File(cacheDir);
                double size = AppUtils.getFolderSize(cacheFile);
                result = AppUtils.formatMegabytes(size);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return new TitleItemBean(526, false, false, true, 0, 0, title, result);
        }else if(stringArray[1].equals(title)){
            String result = "";
            String dire = AppUtils.getTempDirectory();
            try {
                File file = new File(dire);
                double size = AppUtils.getFolderSize(file, "");
                result = AppUtils.formatMegabytes(size);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return new TitleItemBean(527, false, false, true, 0, 0, title, result);
        }else if(stringArray[2].equals(title)){
            String result = getImageCache();
            return new TitleItemBean(528, false, false, true, false, 0, 0, title, result);
        }else if(stringArray[3].equals(title)){
            String result = getVideoCache();
            return new TitleItemBean(529, false, false, true, false, 0, 0, title, result);
        }
        return null;
    }
    /**
     * Adds the MP4 total in the user's own subdirectory to the MP4 total in the common directory,
     * filtered by user id. For example, 300 and 200 pass 500 to formatMegabytes. Any exception
     * sets the text to "0.0MB".
     */
    private String getVideoCache() {
        String subDirecoty = AppUtils.getSubDirectory(UserSession.getInstance().getUser() == null ? "0" : UserSession.getInstance().getUser().getUserId());
        String result = "";
        try {
            File file = new File(subDirecoty);
            ArrayList<String> list = new ArrayList<>();
            list.add(MediaFileBean.MediaFileSuffixMP4);
            long videoCache = AppUtils.getFilesSize(file, list);
            subDirecoty = AppUtils.getDirectDirectory();
            file = new File(subDirecoty);
            list.clear();
            list.add(MediaFileBean.MediaFileSuffixMP4);
            long devCache = AppUtils.getFilesSize(file, list, UserSession.getInstance().getUser() == null ? "0" : UserSession.getInstance().getUser().getUserId());
            long sumCache = videoCache + devCache;
            result = AppUtils.formatMegabytes(sumCache);
        } catch (Exception e) {
            e.printStackTrace();
            result = "0.0MB";
        }
        return result;
    }

    /**
     * Same two-part sum as getVideoCache, but over the extensions from
     * AppUtils.getImageExtensions. The local variable names reuse the video wording.
     */
    private String getImageCache(){
        String subDirecoty = AppUtils.getSubDirectory(UserSession.getInstance().getUser() == null ? "0" : UserSession.getInstance().getUser().getUserId());
        String result = "";
        try {
            File file = new File(subDirecoty);
            long videoCache = AppUtils.getFilesSize(file, AppUtils.getImageExtensions());
            subDirecoty = AppUtils.getDirectDirectory();
            file = new File(subDirecoty);
            long devCache = AppUtils.getFilesSize(file, AppUtils.getImageExtensions(), UserSession.getInstance().getUser() == null ? "0" : UserSession.getInstance().getUser().getUserId());
            long sumCache = videoCache + devCache;
            result = AppUtils.formatMegabytes(sumCache);
        } catch (Exception e) {
            e.printStackTrace();
            result = "0.0MB";
        }
        return result;
    }

    /**
     * Rebuilds the whole row list from stringArray and swaps it into the adapter in one step, so
     * every size is recomputed after any deletion.
     */
    private void initItemData(){
        ArrayList<TitleItemBean> restul =  new ArrayList<>();
        for(int i = 0; i < stringArray.length; i++){
            TitleItemBean title = creatTitleBean(stringArray[i]);
            if(title!=null){
                restul.add(title);
            }
        }
        myAdapter.data = restul;
        myAdapter.notifyDataSetChanged();
    }

    @Override
    public void itemClick(TitleItemBean bean, int position) {

        switch (bean.getTitleType()){
            case 526:
                // The loading indicator is opened below with key 131090. The later 131090 message
                // closes it by passing its own what as arg1, so both calls use the same key.
                clearCacheDir(this.mActivity);
                handleMessage(Message.obtain(null, 131075, 131090, 0));
                break;
            case 527:
                // Deletes from the temp directory with the same empty suffix used when its size
                // was measured.
                AppUtils.deleteFiles(AppUtils.getTempDirectory(), "");
                initItemData();
                ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755131));
                break;
            case 528:
                //图片缓存
                //删除用户子目录的图片
                AppUtils.deleteFiles(AppUtils.getSubDirectory(UserSession.getInstance().getUser() == null ? "0" : UserSession.getInstance().getUser().getUserId()), AppUtils.getImageExtensions());
                //删除公共目录中属于该用户的图片
                AppUtils.deleteFiles(AppUtils.getDirectDirectory(), AppUtils.getImageExtensions(), UserSession.getInstance().getUser() == null ? "0" : UserSession.getInstance().getUser().getUserId());
                initItemData();
                ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755131));
                // As in the video branch, MediaFragment is sent 131087 after the images are
                // deleted.
                LiveDataBusController.getInstance().sendBusMessage("MediaFragment", Message.obtain(null, 131087));
                break;
            case 529:
                //视频缓存

                //删除用户子目录的MP4
                AppUtils.deleteFiles(AppUtils.getSubDirectory(UserSession.getInstance().getUser() == null ? "0" : UserSession.getInstance().getUser().getUserId()), MediaFileBean.MediaFileSuffixMP4);
                //删除公共目录中的MP4
                String path = AppUtils.getDirectDirectory();
                String suffix = MediaFileBean.MediaFileSuffixMP4;
                String user = UserSession.getInstance().getUser() == null ? "0" : UserSession.getInstance().getUser().getUserId();
                // An empty common path skips the common-directory step entirely; the rows are
                // still rebuilt and the toast is still shown.
                if (!TextUtils.isEmpty(path)) {
                    try {
                        File file = new File(path);
                        if (file.isDirectory()) {
                            File[] files = file.listFiles();
                            // Each child of the common directory is passed on with the MP4 suffix
                            // and the user id, so only the files the size figure counted go.
                            for (File tempFile : files) {
                                AppUtils.deleteFiles(tempFile.getAbsolutePath(), Collections.singletonList(suffix), user);
                            }
                        }
                        // When the path is a plain file rather than a folder, it is deleted only
                        // if its name contains the MP4 suffix and the user id. An empty suffix
                        // would let any name pass the first test.
                        if (file.isDirectory() == false) {
                            if (TextUtils.isEmpty(suffix) || file.getName().contains(suffix)) {
                                boolean contains = file.getName().contains(user);
                                if (contains) {
                                    file.delete();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Failures in the common directory are only logged, so the deletion in the
                        // user subdirectory above still stands.
                        e.printStackTrace();
                    }
                }

                initItemData();
                ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755131));
                 //刷新视频列表
                 LiveDataBusController.getInstance().sendBusMessage("MediaFragment", Message.obtain(null, 131087));
                break;
        }
    }

    @Override
    public void swichClick(TitleItemBean bean, boolean isChecked) {

    }

    //清除缓存目录
    protected void clearCacheDir(final Context context) {
        try {
            // Glide's clearDiskCache is meant for a background thread, so on the main thread the
            // work goes to a new CacheCleaner thread. On any other thread it runs directly and
            // then sends 131091 before 131090, because 131090 acts only once the flag is set.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new CacheCleaner(context)).start();
            } else {
                Glide.get(context).clearDiskCache();
                LiveDataBusController.getInstance().sendBusMessage(TAG, Message.obtain(null, 131091));
                LiveDataBusController.getInstance().sendBusMessage(TAG, Message.obtain(null, 131090));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // clearMemory is called only on the main thread, as Glide expects.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The Glide folder under the external cache is deleted synchronously on every call,
        // whichever branch ran above.
        AppUtils.deleteDirectory(context.getExternalCacheDir() + "/" + InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR, true);
    }
    public static CleanCacheFragment getInstance(){
        return new CleanCacheFragment();
    }
    @Override
    public int getLayoutId() {
        return 2131492949;
    }

    @Override
    public void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        getViewDataBinding().titleView.setContextTitleViewTypeInit(mActivity.getResources().getString(2131755084));
        getViewDataBinding().titleView.setClick(this);
        clearImageDiskCache = false;
        // creatTitleBean relies on this order: entries 0 to 3 become row types 526 to 529.
        stringArray = mActivity.getResources().getStringArray(2130903046);
        myAdapter = new TitleItemAdapter();
        myAdapter.listener = this;
        getViewDataBinding().recyclerView.setAdapter(myAdapter);
        initItemData();
    }



    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what){
            // 131075 and 131074 open and close HomeActivity's second loading indicator, using arg1
            // as the key, so mActivity must be a HomeActivity.
            case 131075:
                ((HomeActivity)mActivity).creatLoading2(msg.arg1);
                break;
            case 131074:
                ((HomeActivity)mActivity).cancleLoading2(msg.arg1);
                break;
            case 131091:
                clearImageDiskCache = true;
                break;
            // A 131090 without an earlier 131091 does nothing. The flag is not cleared here, so
            // any later 131090 in the same view also acts.
            case 131090:
                if(clearImageDiskCache){
                    handleMessage(Message.obtain(null, 131074, msg.what, 0));
                    initItemData();
                    ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755131));
                }
                break;
        }


        return false;
    }
    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()){
            case R.id.back:
                mActivity.onBackPressed();
                break;
        }
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onDestroyView() {
        // Unregisters with the TAG used in init, so the bus stops calling this fragment after its
        // view is gone.
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }
}
