/*
 * Lets the user get a picture either from a gallery picker (a child ImageLoadFragment) or from the
 * system camera. Both paths first put a file path in cameraSystemPicPath. Bus message 540 then
 * carries the gallery selection, and 541, the same code used as the camera request, carries the
 * camera result. setTakePicture then writes a thumbnail or a full JPEG copy into the temp
 * directory, closes through the activity's back handling, and passes the new path to the
 * PicUrlCallBack set by the caller.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.other.MyApplication;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseViewModelFragment;
import com.dorvobex.yingjizhushou.util.ShareFileUtils;

import app.text.TextHelper;
import app.databinding.ItemTitleBinding;
import app.util2.ToastManager;
import app.viewmodel.DefaultPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PictureModeSelectionFragment extends BaseViewModelFragment<DefaultPresenter, ItemTitleBinding> implements View.OnClickListener, LiveDataBusController.LiveDataBusCallBack,ImageLoadFragment.ImageLoadSelectCallBack {

    public static final String TAG = "PictureModeSelectionFragment";

    public ImageLoadFragment mImageLoadFragment;

    public interface PicUrlCallBack {
        void picUrlCallBack(String pathList);
        void picUrlCallBack(List<String> pathList);//多张图片的
    }

    public PicUrlCallBack back;

    /**
     * Keeps the default thumbnail mode.
     */
    public void setBack(PicUrlCallBack back) {
        setBack(back, true);
    }

    public void setBack(PicUrlCallBack back, boolean isThumbnail) {
        this.back = back;
        this.isThumbnail = isThumbnail;
    }

    public PictureModeSelectionFragment() {
        isThumbnail = true;
    }

    @Override
    public int getLayoutId() {
        return 2131492999;
    }

    @Override
    public Class<DefaultPresenter> getModelClass() {
        return DefaultPresenter.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    @Override
    public void init() {
        LiveDataBusController.getInstance().addRegister(TAG, this, null);
        // Cleared so that a path from an earlier session is not processed again.
        cameraSystemPicPath = "";
        getViewDataBinding().titleView.setOnClickListener(this);
        getViewDataBinding().subtitleView.setOnClickListener(this);
        getViewDataBinding().valueView.setOnClickListener(this);
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case 2131296382:
                mActivity.onBackPressed();
                break;
            case R.id.title_view:
                HomeActivity activity = (HomeActivity) mActivity;
                // The picker opens only after the storage permissions check passes, and the camera
                // only after the camera check. Otherwise the tap does nothing further here.
                if (activity.checkAppPermission(true, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    creatImageLoadFragment(this, 1);
                }
                break;
            case R.id.value_view:
                HomeActivity activity1 = (HomeActivity) mActivity;
                if (activity1.checkAppPermission(true, Manifest.permission.CAMERA)) {
                    takePicture();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reuses one picker instance and adds it only when it is not already attached, so repeated
     * taps do not stack copies in main_layout.
     */
    private void creatImageLoadFragment(ImageLoadFragment.ImageLoadSelectCallBack back, int multiSelect) {
        if (null == mImageLoadFragment) {
            mImageLoadFragment = new ImageLoadFragment();
        }
        if (!AppUtils.isFragmentAdded(mImageLoadFragment)) {
            mImageLoadFragment.setInit(back, multiSelect);
            addFragment(mImageLoadFragment, R.id.main_layout, "ImageLoadFragment");
        }
    }

    @Override
    public void onFastClick(View view) {

    }

    @Override
    public boolean onBackPressed() {
        // If a child such as the picker sits in main_layout, removes it and reports the press as
        // handled. Otherwise returns false.
        Fragment fragment = getFragment(R.id.main_layout);
        if (null != fragment) {
            removeFragment(R.id.main_layout);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        LiveDataBusController.getInstance().removeRegister(TAG, this, null);
        super.onDestroyView();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // A null or empty selection is ignored. Otherwise only the first path is used, even
            // when several are chosen.
            case 540:
                List<String> list = (List<String>) msg.obj;
                if (null == list || list.size() <= 0) {
                    return false;
                }
                cameraSystemPicPath = list.get(0);
                // a selected image is handled like a taken picture
            case 541:
                setTakePicture(0);
                break;
            default:
                return false;
        }
        return false;
    }

    private void takePicture() {
        // CreatPicFile sets cameraSystemPicPath before the camera starts, so the 541 reply finds
        // the path the camera was told to write to.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photo = CreatPicFile();
        if (null != photo) {
            Uri url = null;
            if (Build.VERSION.SDK_INT >= 24) {
                //通过FileProvider创建一个content类型的Uri进行封装
                url = FileProvider.getUriForFile(mActivity, mActivity.getResources().getString(2131755074) + ".fileprovider", photo);
            } else {
                url = Uri.fromFile(photo);
            }
            takePictureIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, url);
            // The request code 541 is the same value that handleMessage treats as a finished
            // capture.
            mActivity.startActivityForResult(takePictureIntent, 541);
        }
    }

    public File CreatPicFile() {
        // The timestamp has one-second resolution, so two captures within the same second share a
        // file name. The temp directory is joined to it as returned, with no separator added.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        cameraSystemPicPath = AppUtils.getTempDirectory() + timeStamp + ".jpg";
        return new File(cameraSystemPicPath);
    }

    //默认是缩略图
    public boolean isThumbnail;
    public String cameraSystemPicPath;

    /**
     * Splits the path at its last '/': "/a/b/c.jpg" gives folder "/a/b" and name "c.jpg", while
     * "/c.jpg" gives an empty folder, which both helpers reject. A missing path or an empty result
     * shows the same toast.
     */
    public void setTakePicture(int mResultCode) {
        if (TextUtils.isEmpty(cameraSystemPicPath)) {
            ToastManager manager = ToastManager.getInstance();
            TextHelper.passResourceString(mActivity, 2131755235, manager);
            return;
        }
        int index = cameraSystemPicPath.lastIndexOf("/");
        String path = cameraSystemPicPath.substring(0, index);
        String name = cameraSystemPicPath.substring(index + 1, cameraSystemPicPath.length());
        String savePath = "";
        if (isThumbnail) {
            savePath = creatThumbnail(path, name);
        } else {
            savePath = creatCopyImage(path, name);
        }
        if (TextUtils.isEmpty(savePath)) {
            ToastManager manager = ToastManager.getInstance();
            TextHelper.passResourceString(mActivity, 2131755235, manager);
            return;
        }
        // With no callback set, the file is still written but nothing is delivered and the
        // fragment stays open. Otherwise back runs first and the path is delivered afterwards.
        if (null != back) {
            mActivity.onBackPressed();
            back.picUrlCallBack(savePath);
        }
    }

    public String creatCopyImage(String path, String name) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        try {
            Bitmap bp = null;
            // From Android 10, files in shared storage are read through the ContentResolver, while
            // files under the app's own Android/data folder can still be opened by path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //判断此文件是否属于自己的外部私有目录
                String myPackageExternal = "Android/data/" + MyApplication.instance.getResources().getString(2131755074);
                if (!path.contains(myPackageExternal)) {
                    Uri uri = ShareFileUtils.getContentUriForFile(ShareFileUtils.FileType.FILE_IMAGE, path + "/" + name);
                    try (InputStream inputStream = mActivity.getContentResolver().openInputStream(uri)) {
                        bp = BitmapFactory.decodeStream(inputStream);
                    }
                } else {
                    bp = BitmapFactory.decodeFile(path + "/" + name);
                }
            } else {
                bp = BitmapFactory.decodeFile(path + "/" + name);
            }
            // The full copy is written at JPEG quality 100 under the same "Thumbnail_" prefix as
            // the thumbnail, so both modes produce the same file name. Any exception, including
            // one raised when the image could not be decoded, returns an empty string.
            String savePath = AppUtils.getTempDirectory() + "Thumbnail_" + name;
            File file = new File(savePath);
            FileOutputStream fos = new FileOutputStream(file);
            bp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            return savePath;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public String creatThumbnail(String path, String name) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        try {
            Bitmap bitmap;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //判断此文件是否属于自己的外部私有目录
                String myPackageExternal = "Android/data/" + MyApplication.instance.getResources().getString(2131755074);
                if (!path.contains(myPackageExternal)) {
                    Uri uri = ShareFileUtils.getContentUriForFile(ShareFileUtils.FileType.FILE_IMAGE, path + "/" + name);
                    try (InputStream inputStream = mActivity.getContentResolver().openInputStream(uri)) {
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    }
                } else {//属于自己的外部私有目录
                    bitmap = BitmapFactory.decodeFile(path + "/" + name);
                }
            } else {
                bitmap = BitmapFactory.decodeFile(path + "/" + name);
            }
            String savePath = AppUtils.getTempDirectory() + "Thumbnail_" + name;
            // Scaling and saving are left to AppUtils.saveThumbnail. A false result or any
            // exception returns an empty string.
            if (AppUtils.saveThumbnail(bitmap, savePath)) {
                return savePath;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
