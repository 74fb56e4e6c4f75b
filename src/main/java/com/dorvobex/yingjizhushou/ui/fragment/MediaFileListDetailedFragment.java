/*
 * Shows a list of images or videos and lets the user select files from it, select or unselect all,
 * delete the selection after a confirmation dialog, or share it. The adapter always works on
 * copies of the beans in mediaFileListBean, and its selectedMap, keyed by file path, is the
 * selection state that delete, share, selectChange and selectTrue read. setData has to run before
 * init: it supplies the list and the file type and picks details or edit mode, and init uses the
 * mode to set the adapter's emptyHint to its inverse. The delete dialog is added to a child
 * container, and onBackPressed closes it before the page itself.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.os.StrictMode;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.MediaFileBean;
import com.dorvobex.yingjizhushou.model.MediaFileListBean;
import com.dorvobex.yingjizhushou.other.MyApplication;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.dorvobex.yingjizhushou.util.ShareFileUtils;

import app.text.TextHelper;
import app.adapter.SelectableMediaAdapter;
import app.databinding.MediaFileListBinding2;
import app.util2.ToastManager;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 图片或视频列表 应用
 */
public class MediaFileListDetailedFragment extends BaseFragment<MediaFileListBinding2> implements SelectableMediaAdapter.SelectListener,
        DialogFragment2.SelectCallback {

    public static final String TAG = "MediaFileListDetailedFragment";
    /**
     * Must be set through setData before init, which reads its list right away.
     */
    public MediaFileListBean mediaFileListBean = null;
    public ObservableField<Boolean> titleShow = new ObservableField<>(false);//true:显示视频图片详情  false:编辑
    /**
     * True when the number of selected entries equals the list size; the select-all icon reads it
     * to decide between selecting and unselecting.
     */
    public ObservableField<Boolean> selectAll = new ObservableField<>(false);
    /**
     * Count text shown in the bar, or "" when nothing is selected.
     */
    public ObservableField<String> selectTotal = new ObservableField<>("");
    public SelectableMediaAdapter adapter = null;
    /**
     * Picks the preview path in onClick, the share limits in shareFile and the count text in
     * selectChange.
     */
    public int fileType = MediaFileBean.MediaFileTypeJPG;

    @Override
    public void onFastClick(View view) {

    }

    public static MediaFileListDetailedFragment getInstance() {
        return new MediaFileListDetailedFragment();
    }

    /**
     * These are not final. setData compares only against SHOW_MEDIAFILE_DETAILED, so any other
     * value gives edit mode.
     */
    public static int SHOW_MEDIAFILE_DETAILED = 0;
    public static int EDIT_MEDIAFILE_DETAILED = 1;

    public void setData(MediaFileListBean mediaFileBean, int type, int fileType) {
        this.mediaFileListBean = mediaFileBean;
        this.fileType = fileType;
        if (type == SHOW_MEDIAFILE_DETAILED) {
            setTitleShow(true);
        } else {
            setTitleShow(false);
        }
    }

    /**
     * notifyChange forces the binding to refresh even when set stored the same value and raised no
     * change event.
     */
    public void setTitleShow(Boolean show) {
        titleShow.set(show);
        titleShow.notifyChange();
    }

    @Override
    public int getLayoutId() {
        return 2131492983;
    }

    @Override
    public void init() {
        getViewDataBinding().setMediaFileList(this.mediaFileListBean);
        // The mode (details or edit) switches the bars (the binding's "selected" bit); select-all
        // ticks the box (its "checked" bit).
        getViewDataBinding().setCheckedState(selectAll);
        getViewDataBinding().setSelectedState(titleShow);
        getViewDataBinding().setKeyword(selectTotal);
        adapter = new SelectableMediaAdapter();
        getViewDataBinding().listView.setAdapter(adapter);

        // Inverse of the mode: false in details mode, true in edit mode.
        adapter.emptyHint.set(!titleShow.get());
        adapter.emptyHint.notifyChange();

        adapter.data = unselectedCopies();
        adapter.notifyDataSetChanged();
        adapter.listener = this;
        getViewDataBinding().containerTwo.setOnClickListener(this);
        getViewDataBinding().labelThree.setOnClickListener(this);
        getViewDataBinding().iconFour.setOnClickListener(this);
        getViewDataBinding().containerThree.setOnClickListener(this);
        getViewDataBinding().labelOne.setOnClickListener(this);
        getViewDataBinding().iconThree.setOnClickListener(this);
        getViewDataBinding().iconOne.setOnClickListener(this);
    }

    /**
     * Only select flag, path, type, creation time and device id are copied, so any other field of
     * the source beans is absent from the adapter's data. The source beans are left unchanged, and
     * an empty list gives an empty copy.
     */
    private ArrayList<MediaFileBean> unselectedCopies() {
        ArrayList<MediaFileBean> list = new ArrayList<>();
        for (MediaFileBean fileBean1 : mediaFileListBean.getList()) {
            MediaFileBean fileBean = new MediaFileBean();
            fileBean.setSelect(false);
            fileBean.setFilePath(fileBean1.getFilePath());
            fileBean.setFileType(fileBean1.getFileType());
            fileBean.setFileCreatTime(fileBean1.getFileCreatTime());
            fileBean.setBelongToDeviceIotid(fileBean1.getBelongToDeviceIotid());
            list.add(fileBean);
        }
        return list;
    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back://返回
            case R.id.back_view:
            case R.id.time://取消
                mActivity.onBackPressed();
                break;
            case R.id.container_three://删除
                delete();
                break;
            case R.id.icon_one:
                // The choice follows the selectAll flag, not the map itself; selectChange keeps
                // that flag in step after each change.
                if (selectAll.get()) {//全部选中
                    adapter.selectedMap.clear();
                    // Unselect-all shows fresh copies with select false, as init does.
                    adapter.data = unselectedCopies();
                    adapter.notifyDataSetChanged();
                } else {
                    // Builds selected copies and a path-keyed map. Duplicate paths collapse into
                    // one entry: with three files where two share a path, the map holds 2,
                    // selectChange finds 2 != 3, and selectAll stays false.
                    ArrayList<MediaFileBean> list = new ArrayList<>();
                    Map<String, MediaFileBean> map = new HashMap<>();
                    for (MediaFileBean fileBean1 : mediaFileListBean.getList()) {
                        MediaFileBean fileBean = new MediaFileBean();
                        fileBean.setSelect(true);
                        fileBean.setFilePath(fileBean1.getFilePath());
                        fileBean.setFileType(fileBean1.getFileType());
                        fileBean.setFileCreatTime(fileBean1.getFileCreatTime());
                        fileBean.setBelongToDeviceIotid(fileBean1.getBelongToDeviceIotid());
                        list.add(fileBean);
                        map.put(fileBean.getFilePath(), fileBean);
                    }
                    adapter.data = list;
                    adapter.notifyDataSetChanged();
                    // Swaps in the new map after clearing the old one, so the adapter reads this
                    // map from now on.
                    adapter.selectedMap.clear();
                    adapter.selectedMap = map;
                }
                selectChange();
                break;
            case R.id.container_two://分享
                shareFile();
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        // While the delete dialog sits in its container, back closes only the dialog and the press
        // is consumed; otherwise false lets the host handle it.
        if (getFragment(2131296580) != null) {
            removeNoAnimFragment(2131296580);
            return true;
        }
        return false;
    }

    private void delete() {//删除
        // Deleting needs at least one selected entry; with none, a toast is shown and no dialog
        // opens.
        if (adapter.selectedMap.size() > 0) {
            creatDialogDelete();
        } else {
            ToastManager toastManager = ToastManager.getInstance();
            TextHelper.passResourceString(mActivity, 2131755538, toastManager);
        }
    }

    private void shareFile() {
        // Taken from a HashMap key set, so the paths are in no particular order and need not match
        // the list order.
        List<String> path = new ArrayList<>(adapter.selectedMap.keySet());
        // Rules: nothing selected gives a toast; videos must be exactly one; images may be at most
        // 9. For example, two videos or ten images only show a toast and share nothing.
        if (path.size() <= 0) {
            ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755539));
        } else if (fileType == MediaFileBean.MediaFileTypeMP4) {
            if (path.size() != 1) {
                ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755552));
            } else {
                // On Q and above, files are first copied into media storage and the copies are
                // shared; below Q, the original paths are shared.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ShareFileUtils.copyAndShare(mActivity, path.get(0), ShareFileUtils.FileType.FILE_VIDEO);
                } else {
                    ShareFileUtils.shareFile(mActivity, path.get(0), ShareFileUtils.FileType.FILE_VIDEO);
                }
            }
        } else {
            if (path.size() > 9) {
                ToastManager.getInstance().showToast(mActivity.getResources().getString(2131755551));
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    shareMultipleMediaFiles(path, ShareFileUtils.FileType.FILE_IMAGE, mActivity);
                } else {
                    Activity activity = mActivity;
                    ShareFileUtils.FileType type = ShareFileUtils.FileType.FILE_IMAGE;
                    // Request code 12 is also used by the chooser in shareMultipleMediaFiles.
                    if (path.size() > 0 && type != null && activity != null) {
                        activity.startActivityForResult(
                                Intent.createChooser(ShareFileUtils.buildMultipleSendIntent(path, type),
                                        MyApplication.instance.getString(2131755550)),
                                12);
                    }
                }
            }
        }
    }

    // Copies the files into media storage and shares the resulting uris in one chooser
    private void shareMultipleMediaFiles(List<String> srcPathList, @NonNull ShareFileUtils.FileType fileType, Activity activity) {
        ArrayList<Uri> fileUris = new ArrayList<>();
        for (String src :
                srcPathList) {
            // Text after the last '/'. A path with no '/' gives lastIndexOf -1, so the whole path
            // becomes the name.
            String displayName = src.substring(src.lastIndexOf("/") + 1, src.length());
            // Each file is copied into a new media uri in 1024-byte chunks. On any exception the
            // stack trace is printed and the uri is left out of the list.
            Uri uri = AppUtils.createMediaUri(displayName, fileType);
            try (OutputStream outputStream = MyApplication.instance.getContentResolver().openOutputStream(uri);
                 FileInputStream fs = new FileInputStream(src)) {
                byte[] buffer = new byte[1024];
                int byteCount = 0;
                while ((byteCount = fs.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, byteCount);
                }
                outputStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }
            fileUris.add(uri);
        }
        // If every copy failed, no chooser is shown and nothing is reported to the user.
        if (fileUris.isEmpty()) {
            return;
        }
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        Intent multipleSendIntent = new Intent();
        multipleSendIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        multipleSendIntent.addCategory(Intent.CATEGORY_DEFAULT);
        String shareType = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ?
                ShareFileUtils.getMimeType(fileType) : "*/*";
        multipleSendIntent.setType(shareType);
        multipleSendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris);
        multipleSendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Grants the receiving app access to the media uris in the list.
        multipleSendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(
                Intent.createChooser(multipleSendIntent, MyApplication.instance.getString(2131755550)),
                12);
    }

    @Override
    public void selectChange() {

        int selectTotal1 = adapter.selectedMap.size();
        boolean isAll = selectTotal1 == mediaFileListBean.getList().size();
        setSelectAll(isAll);

        String str = "";
        if (selectTotal1 == 0) {
            str = "";
        } else {
            if (fileType == MediaFileBean.MediaFileTypeJPG) {
                str = mActivity.getResources().getString(2131755534).replace("%d", String.valueOf(selectTotal1));
            } else {
                str = mActivity.getResources().getString(2131755535).replace("%d", String.valueOf(selectTotal1));
            }
        }
        setSelectTotal(str);
    }

    @Override
    public void onClick(int position, List<MediaFileBean> list) {
        if (fileType == MediaFileBean.MediaFileTypeJPG) {
            if (list != null && list.size() > 0) {
                ArrayList<String> listJPG = new ArrayList<>();
                for (MediaFileBean fileBean : list) {
                    listJPG.add(fileBean.getFilePath());
                }
                ((HomeActivity) mActivity).creatImageZoomFragment(listJPG, position);
                return;
            }
        } else {
            if (list != null && list.size() > 0) {
                MediaFileBean mediaFileBean = list.get(position);
                ((HomeActivity) mActivity).creatMediaFileShowFragment(mediaFileBean);
                return;
            }
        }
        ToastManager toastManager = ToastManager.getInstance();
        TextHelper.passResourceString(mActivity, 2131755132, toastManager);
    }

    /**
     * The dialog has an empty title, a size of {height, width} read from dimensions, and this
     * fragment as its callback; it goes into the container that onBackPressed checks.
     */
    private void creatDialogDelete() {

        DialogFragment2 dialogFragment = DialogFragment2.getInstance();
        String contentHtml_1 = mActivity.getResources().getString(2131755313);
        SpannableString spannableString = new SpannableString(contentHtml_1);
        int height = mActivity.getResources().getDimensionPixelOffset(2131165355);
        int width = mActivity.getResources().getDimensionPixelOffset(2131165338);
        int[] mLayout = {height, width};
        dialogFragment.setInit("", spannableString, mLayout, true, false, false, this);
        addNoAnimFragment(dialogFragment, 2131296580, DialogFragment2.TAG);

    }

    @Override
    public void selectTrue(int type) {
        for (Map.Entry<String, MediaFileBean> entry : adapter.selectedMap.entrySet()) {
            AppUtils.deleteFile(entry.getKey());
        }
        LiveDataBusController.getInstance().sendBusMessage("MediaFragment", Message.obtain(null, 131087, 1, 0));
        // The dialog's own removal is still pending: done now, so the back press leaves the page.
        getChildFragmentManager().executePendingTransactions();
        mActivity.onBackPressed();
    }

    public void setSelectAll(Boolean selectAll) {
        // notifyChange forces a refresh, as in setTitleShow.
        this.selectAll.set(selectAll);
        this.selectAll.notifyChange();
    }

    public void setSelectTotal(String selectTotal) {
        // notifyChange forces a refresh, as in setTitleShow.
        this.selectTotal.set(selectTotal);
        this.selectTotal.notifyChange();
    }
}
