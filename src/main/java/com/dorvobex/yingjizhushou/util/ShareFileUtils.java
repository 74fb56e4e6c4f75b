package com.dorvobex.yingjizhushou.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.other.MyApplication;

import app.text.TextHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取文件的可分享Uri
 */
public class ShareFileUtils {

    /**
     * Picks both the MediaStore table searched in getContentUriForFile and the MIME type from
     * getMimeType.
     */
    public enum FileType {
        FILE_TEXT, FILE_IMAGE, FILE_VIDEO, FILE_AUDIO, FILE_FILE
    }

    public static Uri getContentUriForFile(FileType fileType, String filePath) {
        File mediaFile = new File(filePath);
        if (!mediaFile.exists()) {
            return null;
        }

        Uri insertUri = null;
        if (Build.VERSION.SDK_INT < 24) {
            insertUri = Uri.fromFile(mediaFile);
        } else {

            ContentResolver contentResolver = MyApplication.instance.getContentResolver();
            //读取外部存储上的媒体文件
            Uri tableUri = MediaStore.Files.getContentUri("external");

            switch (fileType) {
                case FILE_TEXT:
                    //目前不管他的Text类型
                    break;
                case FILE_IMAGE:

                    //根据文件路径来筛选出这个文件
                    Cursor cursor = contentResolver.query(
                            //要查询的表
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Images.Media._ID},
                            MediaStore.Images.Media.DATA + "=? ",
                            new String[]{mediaFile.getAbsolutePath()}, null);

                    if (cursor != null) {
                        if (cursor.moveToFirst()) {

                            int id = cursor.getInt(cursor
                                    .getColumnIndex(MediaStore.MediaColumns._ID));
                            Uri baseUri = Uri.parse("content://media/external/images/media");
                            insertUri = Uri.withAppendedPath(baseUri, "" + id);
                        }
                        cursor.close();
                    }

                    //如果根据文件路径没找到这个图片
                    if (insertUri == null) {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.Media.DATA, mediaFile.getAbsolutePath());
                        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        insertUri = uri;
                    }
                    break;
                case FILE_VIDEO:
                    //根据文件路径来筛选出这个文件
                    Cursor cursor1 = contentResolver.query(
                            //要查询的表
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Video.Media._ID},
                            MediaStore.Video.Media.DATA + "=? ",
                            new String[]{mediaFile.getAbsolutePath()}, null);

                    if (cursor1 != null) {
                        if (cursor1.moveToFirst()) {

                            int id = cursor1.getInt(cursor1
                                    .getColumnIndex(MediaStore.MediaColumns._ID));
                            Uri baseUri = Uri.parse("content://media/external/video/media");
                            insertUri = Uri.withAppendedPath(baseUri, "" + id);
                        }
                        cursor1.close();
                    }

                    //如果根据文件路径没找到这个视频
                    if (insertUri == null) {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Video.Media.DATA, mediaFile.getAbsolutePath());
                        Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                        insertUri = uri;
                    }
                    break;
                case FILE_AUDIO:
                    //根据文件路径来筛选出这个文件
                    Cursor cursor2 = contentResolver.query(
                            //要查询的表
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Audio.Media._ID},
                            MediaStore.Audio.Media.DATA + "=? ",
                            new String[]{mediaFile.getAbsolutePath()}, null);

                    if (cursor2 != null) {
                        if (cursor2.moveToFirst()) {

                            int id = cursor2.getInt(cursor2
                                    .getColumnIndex(MediaStore.MediaColumns._ID));
                            Uri baseUri = Uri.parse("content://media/external/audio/media");
                            insertUri = Uri.withAppendedPath(baseUri, "" + id);
                        }
                        cursor2.close();
                    }

                    //如果根据文件路径没找到这个音频
                    if (insertUri == null) {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Audio.Media.DATA, mediaFile.getAbsolutePath());
                        Uri uri = contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                        insertUri = uri;
                    }
                    break;
                case FILE_FILE:
                    //根据文件路径来筛选出这个文件
                    Cursor cursor3 = contentResolver.query(
                            //要查询的表
                            tableUri,
                            new String[]{MediaStore.Files.FileColumns._ID},
                            MediaStore.Files.FileColumns.DATA + "=? ",
                            new String[]{mediaFile.getAbsolutePath()}, null);

                    if (cursor3 != null) {
                        if (cursor3.moveToFirst()) {
                            int id = cursor3.getInt(cursor3
                                    .getColumnIndex(MediaStore.MediaColumns._ID));
                            //直接通过这个tableUri和某个id值来得到一个content开头的Uri路径
                            insertUri = MediaStore.Files.getContentUri("external", id);
                        }
                        cursor3.close();
                    }
                    break;
            }
        }
        if (insertUri == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    StrictMode.class.getDeclaredMethod("disableDeathOnFileUriExposure").invoke(null);
                } catch (Exception e) {
                }
            }
            insertUri = Uri.parse(TextHelper.newBuilder("file://").append(mediaFile.getAbsolutePath()).toString());

        }
        return insertUri;
    }

    /**
     * 将文件复制到为其新建的共享Uri中，然后分享
     * @param originPath 原路径
     * @param shareType 文件类型
     * @return 始终返回 false
     */
    public static boolean copyAndShare(Activity activity, String originPath, final FileType shareType) {
        // The Uri is named after the text after the last '/', e.g. /x/y/clip.mp4 gives clip.mp4; a
        // path without '/' is used whole, because lastIndexOf returns -1.
        Uri shareUri = AppUtils.createMediaUri(originPath.substring(originPath.lastIndexOf("/") + 1, originPath.length()), shareType);
        // Copy failures are printed, and then no share sheet opens.
        try (OutputStream os = MyApplication.instance.getContentResolver().openOutputStream(shareUri);
             FileInputStream fis = new FileInputStream(originPath)) {
            // Copies in 1 KB chunks until read returns -1; try-with-resources closes both streams,
            // even when copying fails.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = fis.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            os.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
        shareIntent.setType(getMimeType(shareType));
        shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Read and write grants let the receiving app open the copied content Uri.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Request code 12 is what the calling activity's onActivityResult sees when the chooser
        // returns.
        activity.startActivityForResult(Intent.createChooser(shareIntent, MyApplication.instance.getString(R.string.app_share)), 12);
        return false;
    }

    /**
     * Returns false, without sharing, when the path is empty or the activity or type is null;
     * otherwise it opens the chooser and returns true.
     */
    public static boolean shareFile(Activity activity, String imgPath, FileType shareType) {
        if (TextUtils.isEmpty(imgPath) || shareType == null || activity == null) {
            return false;
        }
        Intent shareIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            List<String> sharePaths = new ArrayList<>();
            sharePaths.add(imgPath);
            shareIntent = buildMultipleSendIntent(sharePaths, shareType);
        } else {
            shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
            String shareType4Android = getMimeType(shareType);
            shareIntent.setType(shareType4Android);
            Uri uri = getContentUriForFile(shareType, imgPath);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        activity.startActivityForResult(Intent.createChooser(shareIntent, MyApplication.instance.getString(R.string.app_share)), 12);
        return true;
    }

    /**
     * Maps each path to a Uri in list order; a path whose file is missing adds a null entry. On Q
     * and later, shareType affects neither the lookup, which uses FILE_FILE, nor the MIME type.
     */
    public static Intent buildMultipleSendIntent(List<String> imgPaths, FileType shareType) {
        ArrayList<Uri> imageUris = new ArrayList<>();
        for (String imgPath : imgPaths) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uri = getContentUriForFile(FileType.FILE_FILE, imgPath);
            } else {
                uri = getContentUriForFile(shareType, imgPath);
            }
            imageUris.add(uri);
        }

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
        String shareType4Android;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            shareType4Android = "*/*";
        } else {
            shareType4Android = getMimeType(shareType);
        }
        shareIntent.setType(shareType4Android);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return shareIntent;
    }

    public static String getMimeType(FileType shareType) {
        String shareType4Android;
        switch (shareType) {
            case FILE_TEXT:
                shareType4Android = "text/plain";
                break;
            case FILE_IMAGE:
                shareType4Android = "image/*";
                break;
            case FILE_VIDEO:
                shareType4Android = "video/*";
                break;
            case FILE_AUDIO:
                shareType4Android = "audio/*";
                break;
            default:
                shareType4Android = "*/*";
                break;
        }
        return shareType4Android;
    }

}
