/*
 * Lets the user pick images from device storage, browsing them by folder in a three-column grid.
 * init builds the grid adapter and starts loadImage, which scans images on an IO thread and then,
 * on the main thread, groups them into folders, feeds the folder popup and shows the first folder.
 * Title clicks either open that popup or collect the adapter's selected keys and hand them to the
 * ImageLoadSelectCallBack set through setInit. setInit must be called before init, because
 * maxSelect is read only when the adapter is built. The pending scan is held in mCom and cleared
 * in onDestroyView.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorvobex.yingjizhushou.model.MediaFile;
import com.dorvobex.yingjizhushou.model.MediaFolder;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.dorvobex.yingjizhushou.view.ImageFolderPopupWindow;
import com.dorvobex.yingjizhushou.view.TitleView;
import com.umeng.umcrash.R;

import app.adapter.MediaFileAdapter;
import app.adapter.MediaFolderAdapter;
import app.databinding.RecyclerTitleBinding;
import app.text.TextHelper;
import app.util2.ToastManager;
import app.cache.media.DateTokenComparator;
import app.cache.media.FolderSizeComparator;
import app.cache.media.MediaFileQuery;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图片相册
 */

public class ImageLoadFragment extends BaseFragment<RecyclerTitleBinding> implements MediaFileAdapter.OnMediaClickListener, MediaFolderAdapter.FolderChangeListener, TitleView.TitleClick {

    public static final String TAG = "ImageLoadFragment";


    public ImageFolderPopupWindow mImageFolderPopupWindow;

    public GridLayoutManager mGridLayoutManager;

    /**
     * Holds the scan subscription so that onDestroyView can cancel it before onNext touches a view
     * that no longer exists.
     */
    public CompositeDisposable mCom = new CompositeDisposable();

    /**
     * Receives the selected paths; while it is null, updatePic does nothing and the fragment does
     * not close itself.
     */
    public ImageLoadSelectCallBack back = null;

    /**
     * Single path checked by updatePicForCutter; it is emptied in init and again after it is sent,
     * so the same file is not delivered twice.
     */
    public String photo_path;
    public Uri photoURI;
    public MediaFileQuery mImageScanner;

    public MediaFileAdapter mImagePickerAdapter;

    public List<MediaFolder> mMediaFolderList;
    public List<MediaFile> mMediaFileList;
    public int maxSelect = 1;

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.title:
                // The popup exists only after the first scan has finished, so a tap before then is
                // ignored.
                if (mImageFolderPopupWindow != null) {
                    mImageFolderPopupWindow.showAtLocation(getViewDataBinding().titleView, Gravity.BOTTOM, 0, 0);
                }
                break;
            case 2131296672:
                mActivity.onBackPressed();
                break;
            // Both of these ids submit the selection: the adapter's selected keys are copied into
            // a list and passed on, or a toast is shown when nothing is selected.
            case 2131296935:
            case 2131296940:
                if (mImagePickerAdapter != null) {
                    Map<String, ?> selectfiles = mImagePickerAdapter.selectedFiles;
                    List<String> keys = selectfiles != null ? new ArrayList<>(selectfiles.keySet()) : new ArrayList<>();
                    if (keys.size() > 0) {
                        updatePic(keys);
                    } else {
                        ToastManager toastManager = ToastManager.getInstance();
                        TextHelper.passResourceString(mActivity, 2131755541, toastManager);
                    }
                }
                break;
        }
    }

    /**
     * Builds the popup from the current folder list and registers this fragment for folder
     * changes, so onImageFolderChange can fire only once a popup exists. It runs after each scan
     * and replaces any earlier popup.
     */
    private void creatPoPu() {
        mImageFolderPopupWindow = new ImageFolderPopupWindow(mActivity, mMediaFolderList);
        mImageFolderPopupWindow.setAnimationStyle(2131821282);
        mImageFolderPopupWindow.getAdapter().listener = this;
    }

    private void loadImage() {
        Observable.create(new ObservableOnSubscribe<ArrayList<MediaFile>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<MediaFile>> emitter) {
                final ArrayList<MediaFile> mediaFileList = new ArrayList<>();
                // queryImages runs here on the IO scheduler; observeOn brings the result back to
                // the main thread.
                mediaFileList.addAll(mImageScanner.queryImages());
                emitter.onNext(mediaFileList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                mCom.add(d);
                disposable = d;
            }

            @Override
            public void onNext(Object value) {
                @SuppressWarnings("unchecked")
                final ArrayList<MediaFile> mediaFloderList = (ArrayList<MediaFile>) (value);
                // group the scanned files by folder, with an extra "all" folder (id -1) first
                Map<Integer, MediaFolder> folderMap = new HashMap<>();
                ArrayList<MediaFile> allFiles = new ArrayList<>();
                if (mediaFloderList != null) {
                    allFiles.addAll(mediaFloderList);
                }
                // Sorting a copy leaves mediaFloderList in scan order for the per-folder loop
                // below; the "all" folder takes its cover from the first file after the
                // DateTokenComparator sort.
                Collections.sort(allFiles, new DateTokenComparator());
                // An empty scan creates no "all" folder, so the folder list can end up empty and
                // the else branch below runs.
                if (!allFiles.isEmpty()) {
                    MediaFolder allFolder = new MediaFolder(-1, mActivity.getString(2131755065),
                            allFiles.get(0).getPath(), allFiles);
                    folderMap.put(-1, allFolder);
                }
                if (mediaFloderList != null && !mediaFloderList.isEmpty()) {
                    int size = mediaFloderList.size();
                    for (int i = 0; i < size; i++) {
                        MediaFile file = mediaFloderList.get(i);
                        int folderId = file.getFolderId();
                        MediaFolder folder = folderMap.get(folderId);
                        // The first file seen for a folder id creates that folder and becomes its
                        // cover; later files with the same id are appended to the same list.
                        if (folder == null) {
                            folder = new MediaFolder(folderId, file.getFolderName(), file.getPath(), new ArrayList<MediaFile>());
                        }
                        ArrayList<MediaFile> folderFiles = folder.getMediaFileList();
                        folderFiles.add(file);
                        folder.setMediaFileList(folderFiles);
                        folderMap.put(folderId, folder);
                    }
                }
                List<MediaFolder> folders = new ArrayList<>();
                // HashMap order is arbitrary; the FolderSizeComparator sort below fixes the order
                // of folders in the popup and decides which folder is shown first.
                for (Integer folderId : folderMap.keySet()) {
                    folders.add(folderMap.get(folderId));
                }
                Collections.sort(folders, new FolderSizeComparator());
                mMediaFolderList = folders;
                creatPoPu();
                if (mMediaFolderList != null && mMediaFolderList.size() > 0) {
                    final ArrayList<MediaFile> files = new ArrayList<>();
                    files.addAll(mMediaFolderList.get(0).getMediaFileList());
                    // Any earlier selection is dropped whenever a scan result arrives.
                    mImagePickerAdapter.selectedFiles.clear();
                    mImagePickerAdapter.files = files;
                    getViewDataBinding().titleView.updataTitleName(mMediaFolderList.get(0).getFolderName());
                } else {
                    mMediaFolderList = new ArrayList<>();
                    mImagePickerAdapter.selectedFiles.clear();
                    mImagePickerAdapter.files = new ArrayList<MediaFile>();
                    getViewDataBinding().titleView.updataTitleName(mActivity.getResources().getString(2131755065));
                }
                mImagePickerAdapter.notifyDataSetChanged();
                // Disposing and removing after the single result keeps mCom from holding finished
                // subscriptions; onError does the same.
                disposable.dispose();
                mCom.delete(disposable);
            }

            @Override
            public void onError(Throwable e) {
                disposable.dispose();
                mCom.delete(disposable);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return 2131492972;
    }

    @Override
    public void init() {
        getViewDataBinding().titleView.setContextTitleViewTypeInitRightTv(2131558414, "", mActivity.getResources().getString(2131755117));
        getViewDataBinding().titleView.setClick(this);
        mImageScanner = new MediaFileQuery(mActivity);
        // Three columns; the adapter starts with an empty list until loadImage fills it.
        mGridLayoutManager = new GridLayoutManager(mActivity, 3);
        getViewDataBinding().recyclerView.setLayoutManager(mGridLayoutManager);
        getViewDataBinding().recyclerView.setHasFixedSize(true);
        getViewDataBinding().recyclerView.setItemViewCacheSize(60);

        mMediaFileList = new ArrayList<>();
        // maxSelect is read only here, so a later setInit call changes the field but not this
        // adapter's limit.
        mImagePickerAdapter = new MediaFileAdapter(mActivity, mMediaFileList, maxSelect, false);
        mImagePickerAdapter.itemClickListener = this;
        getViewDataBinding().recyclerView.setAdapter(mImagePickerAdapter);

        photo_path = "";
        photoURI = null;
        loadImage();
    }

    /**
     * Must run before init for maxSelect to take effect; the callback only has to be set before a
     * submission.
     */
    public void setInit(ImageLoadSelectCallBack back, int maxSelect) {
        this.back = back;
        this.maxSelect = maxSelect;
    }

    @Override
    public void onImageFolderChange(View view, int position) {
        // position comes from the popup, which was built from mMediaFolderList, so it normally
        // falls in range; otherwise the grid is reset to empty with the default title.
        if (mMediaFolderList != null && mMediaFolderList.size() > position) {
            mImagePickerAdapter.setFiles(mMediaFolderList.get(position).getMediaFileList());
            getViewDataBinding().titleView.updataTitleName(mMediaFolderList.get(position).getFolderName());
        } else {
            mMediaFolderList = new ArrayList<>();
            mImagePickerAdapter.selectedFiles.clear();
            mImagePickerAdapter.files = new ArrayList<MediaFile>();
            getViewDataBinding().titleView.updataTitleName(mActivity.getResources().getString(2131755065));
        }
        mImagePickerAdapter.notifyDataSetChanged();
        // The popup is non-null here because only creatPoPu registers this listener.
        mImageFolderPopupWindow.dismiss();
    }

    public void onMediaCheck(View view, int position) {

    }

    /**
     * Wraps one path in a list, so single-file results take the same message path as grid
     * selections.
     */
    private void updatePic(String path) {
        ArrayList<String> lists = new ArrayList<>();
        lists.add(path);
        updatePic(lists);
    }

    private void updatePic(List<String> paths) {
        if (back != null) {
            // Sends a Message with what 540 and the path list as obj; the callback's return value
            // is ignored.
            Message message = Message.obtain(null, 540, paths);
            back.handleMessage(message);
            // Replays a click with the title's left view, so whichever onSingleClick branch
            // matches that view's id runs after delivery.
            onSingleClick(getViewDataBinding().titleView.getLeftView());
        }
    }

    @Override
    public void onMediaClick(View view, int position) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // clear disposes a scan still in flight, so its onNext never reaches the destroyed
        // binding.
        mCom.clear();
        super.onDestroyView();
    }

    @Override
    public void onFastClick(View view) {

    }

    public void updatePicForCutter() {
        // Delivers only when a path was recorded and the file exists on disk; otherwise photo_path
        // is left unchanged for a later call.
        if (!TextUtils.isEmpty(photo_path)) {
            if (new File(photo_path).exists()) {
                updatePic(photo_path);
                photo_path = "";
            }
        }
    }

    /**
     * Receives the selection as a Message whose obj is a List of path strings.
     */
    public interface ImageLoadSelectCallBack {
        boolean handleMessage(Message msg);
    }
}
