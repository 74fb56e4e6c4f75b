package app.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.LocaleList;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.TypedArrayUtils;
import androidx.core.graphics.PathParser;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.model.TransControlV2Bean;
import com.dorvobex.yingjizhushou.model.TransControlV2DataBean;
import com.dorvobex.yingjizhushou.other.MyApplication;
import com.dorvobex.yingjizhushou.other.StringConstantResource;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.dorvobex.yingjizhushou.util.ShareFileUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.umeng.umcrash.UMCrash;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.adapter.StringAdapter;
import app.permission.PermissionRequest;
import app.permission.PermissionHelper;
import common.support.utils.log.core.Logger;
import okhttp3.OkHttpClient;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks;

public class AppUtils {

    public static OkHttpClient sharedInstance;

    public static boolean saveThumbnail(Bitmap bitmap, String dstPath) {
        try {
            int width = bitmap.getWidth(), height = bitmap.getHeight();
            if(bitmap.getWidth() > 300 || bitmap.getHeight() > 300) {

            }
            else {
                width = bitmap.getWidth();
                height = bitmap.getHeight();
            }
            if(bitmap.getWidth() >= 300) {
                width = 300;
                height = (int)(bitmap.getHeight() / (bitmap.getWidth() / 300f));
            }
            if(height >= 300) {
                width = (int) (width / (height / 300f));
                height = 300;
            }
            Bitmap thub = ThumbnailUtils.extractThumbnail(bitmap, width, height);
            File file = new File(dstPath);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            thub.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            FileOutputStream fo = new FileOutputStream(file);
            try {
                byte[] data = bytes.toByteArray();
                fo.write(data);
            } finally {
                fo.close();
            }
            return true;
        }catch (Exception ex) {
            return false;
        }
    }

    public static Uri createMediaUri(String dest, ShareFileUtils.FileType fileType) {
        if(fileType != ShareFileUtils.FileType.FILE_VIDEO){
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, dest);
                if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/"
                            + MyApplication.instance.getResources().getString(R.string.app_name) + "/Share");
                }else {
                    values.put(MediaStore.Images.ImageColumns.DATA, Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES).getPath());
                }
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
                ContentResolver resolver = MyApplication.instance.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if(uri != null) {
                    return uri;
                }
            }
            catch (Exception ex) {

            }
            return null;
        }else {
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DISPLAY_NAME, dest);
                if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.Video.Media.RELATIVE_PATH, "DCIM" + "/"
                            + MyApplication.instance.getResources().getString(R.string.app_name) + "/Share");
                }else {
                    values.put(MediaStore.Video.VideoColumns.DATA, Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES).getPath());
                }
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/MP4");
                ContentResolver resolver = MyApplication.instance.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                if(uri != null) {
                    return uri;
                }
            }
            catch (Exception ex) {

            }
            return null;
        }
    }

    public static String getPathFromUri(Context context, Uri uri) {
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {"_data"};
            try {
                Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
                try {
                    int columnIndex = cursor.getColumnIndexOrThrow("_data");
                    if (cursor.moveToFirst()) {
                        return cursor.getString(columnIndex);
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } catch (Exception ex) {

            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    public static boolean isAlphanumeric(String str) {
        String pattern= "^[a-z0-9A-Z]+$";
        if(str.matches(pattern)){
            return true;
        }
        else {
            return false;
        }
    }

    public static boolean containsNonBmpChars(String str) {
        return Pattern.compile("[^\\u0000-\\uFFFF]").matcher(str).find();
    }

    public static boolean checkAndRequestPermissions(Activity context, boolean displayPermissionDialog, String... permissions) {
        if(!hasPermissions(context, permissions)){
            if(AppUtils.shouldRequestAuthority()) {
                requestPermissionsWithDialog(context, "", 100, permissions);
            }else {
                if (displayPermissionDialog) {
                    new AppSettingsDialog.Builder(context).build().show();
                }
            }
            return false;
        }else {
            return true;
        }
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (context == null) {
            throw new IllegalArgumentException("Can't check permissions for null context");
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissionsWithDialog(Activity activity, String rationale, int requestCode, String... permissions) {
        PermissionHelper helper = PermissionHelper.forActivity(activity);
        String rationaleText = rationale == null ? helper.getContext().getString(2131755504) : rationale;
        String positiveButtonText = helper.getContext().getString(android.R.string.ok);
        String negativeButtonText = helper.getContext().getString(android.R.string.cancel);
        requestPermissions(new PermissionRequest(helper, permissions, requestCode, rationaleText,
                positiveButtonText, negativeButtonText, -1));
    }

    public static void requestPermissions(PermissionRequest request) {
        if (hasPermissions(request.helper.getContext(), request.getPerms())) {
            Object host = request.helper.host;
            int requestCode = request.requestCode;
            String[] perms = request.getPerms();
            int[] grantResults = new int[perms.length];
            for (int i = 0; i < perms.length; i++) {
                grantResults[i] = PackageManager.PERMISSION_GRANTED;
            }
            dispatchPermissionResult(requestCode, perms, grantResults, new Object[]{host});
            return;
        }
        PermissionHelper helper = request.helper;
        String rationale = request.rationale;
        String positiveButtonText = request.positiveButtonText;
        String negativeButtonText = request.negativeButtonText;
        int theme = request.theme;
        helper.requestPermissions(request.requestCode, request.getPerms());
    }

    public static void putStringPref(String preFile, String key, String value) {
        SharedPreferences preferences = MyApplication.instance.getSharedPreferences(preFile, Context.MODE_PRIVATE);
        preferences.edit().putString(key, value).commit();
    }

    public static void putBooleanPref(String preFile, String key, boolean value) {
        SharedPreferences preferences = MyApplication.instance.getSharedPreferences(preFile, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(key, value).commit();
    }

    public static boolean getBooleanPref(String preFile, String key) {
        SharedPreferences preferences = MyApplication.instance.getSharedPreferences(preFile, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, false);
    }

    public static boolean getBooleanValue(String preFile, String key) {
        SharedPreferences preferences = MyApplication.instance.getSharedPreferences(preFile, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, false);
    }

    public static String getStringPref(String preFile, String key) {
        SharedPreferences preferences = MyApplication.instance.getSharedPreferences(preFile, Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    public static String getStringPref(String preFile, String key, String defValue) {
        SharedPreferences preferences = MyApplication.instance.getSharedPreferences(preFile, Context.MODE_PRIVATE);
        return preferences.getString(key, defValue);
    }

    public static String formatDate(long time){
        Date date = new Date();
        date.setTime(time);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    public static String formatDateTime(long time){
        Date date = new Date();
        date.setTime(time);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(date);
    }

    public static long parseDateTimeMinutesMillis(String date){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date parser = formatter.parse(date);
            return parser.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static long parseDateMillis(String date){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date parser = formatter.parse(date);
            return parser.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static String encodeUrl(String value, String encoding) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, encoding).replace("+", "%20").replace("*", "%2A").replace("%7E", "~")
                    .replace("%2F", "/");
        } catch (Exception e) {
            throw new IllegalArgumentException("failed to encode url!", e);
        }
    }

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    public static String getAppDirectory() {
        String appDirectory = "";
        if (isExternalStorageMounted()) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appDirectory = MyApplication.instance.getExternalFilesDir("").getAbsolutePath() + "/";
            }else {
                appDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                        + StringConstantResource.appName + "/";
            }
        } else {
            appDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                    + StringConstantResource.appName + "/";
        }
        File file = new File(appDirectory);
        if (!file.exists()) {
            file.mkdirs();
        }
        return appDirectory;
    }

    public static String getUserImageDirectory() {
        String directory = "";
        if(isExternalStorageMounted()) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                directory = MyApplication.instance.getExternalFilesDir("").getAbsolutePath() + "/" + "userImage/";
            }else {
                directory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                        + StringConstantResource.appName + "/userImage/";
            }
        }else {
            directory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                    + StringConstantResource.appName + "/userImage/";
        }
        File file = new File(directory);
        if(!file.exists()) {
            file.mkdirs();
        }
        return directory;
    }

    public static String getCoverDirectory() {
        String directory = "";
        if(isExternalStorageMounted()) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                directory = MyApplication.instance.getExternalFilesDir("Cover").getAbsolutePath() + "/";
            }else {
                directory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                        + StringConstantResource.appName + "/Cover/";
            }
        }else {
            directory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                    + StringConstantResource.appName + "/Cover/";
        }
        File file = new File(directory);
        if(!file.exists()) {
            file.mkdirs();
        }
        return directory;
    }

    public static String getCruiseDirectory() {
        String directory = "";
        if(isExternalStorageMounted()) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                directory = MyApplication.instance.getExternalFilesDir("Cruise").getAbsolutePath() + "/";
            }else {
                directory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                        + StringConstantResource.appName + "/Cruise/";
            }
        }else {
            directory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                    + StringConstantResource.appName + "/Cruise/";
        }
        File file = new File(directory);
        if(!file.exists()) {
            file.mkdirs();
        }
        return directory;
    }

    public static String getSubDirectory(String subDirectory) {
        if(TextUtils.isEmpty(subDirectory)) {
            subDirectory = "";
        }
        String directory = "";
        if(isExternalStorageMounted()) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                directory = MyApplication.instance.getExternalFilesDir("").getAbsolutePath() + "/" + subDirectory + "/";
            }else {
                directory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                        + StringConstantResource.appName + "/" + subDirectory + "/";
            }
        }else {
            directory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                    + StringConstantResource.appName + "/" + subDirectory + "/";
        }
        File file = new File(directory);
        if(!file.exists()) {
            file.mkdirs();
        }
        return directory;
    }

    public static String getDirectDirectory() {
        String appDirectory = "";
        if (isExternalStorageMounted()) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appDirectory = MyApplication.instance.getExternalFilesDir("").getAbsolutePath() + "/";
            }else {
                appDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                        + StringConstantResource.appName + "/";
            }
        } else {
            appDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                    + StringConstantResource.appName + "/";
        }
        File file = new File(appDirectory + "Direct/");
        if (!file.exists()) {
            file.mkdirs();
        }
        return appDirectory + "Direct/";
    }

    public static String getTempDirectory() {
        String appDirectory = "";
        if (isExternalStorageMounted()) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appDirectory = MyApplication.instance.getExternalFilesDir("temp").getAbsolutePath() + "/";
            }else {
                appDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                        + StringConstantResource.appName + "/" + "temp/";
            }
        } else {
            appDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                    + StringConstantResource.appName + "/" + "temp/";
        }

        File file = new File(appDirectory);
        if (!file.exists()) {
            file.mkdirs();
        }
        return appDirectory;
    }

    public static List<String> getImageExtensions() {
        ArrayList<String> extensions = new ArrayList<>();
        extensions.add(".jpg");
        extensions.add(".png");
        extensions.add(".jpeg");
        return extensions;
    }

    public static long getFolderSize(File dir) throws Exception {
        long size = 0;
        try {
            for (File child : dir.listFiles()) {
                size += child.isDirectory() ? getFolderSize(child) : child.length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /** Sums the size of files whose name contains the keyword; an empty keyword counts all files. */
    public static long getFolderSize(File dir, String keyword) throws Exception {
        long size = 0;
        try {
            for (File child : dir.listFiles()) {
                if (child.isDirectory()) {
                    size += getFolderSize(child, keyword);
                } else if (TextUtils.isEmpty(keyword) || child.getName().contains(keyword)) {
                    size += child.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /** Sums the size of files whose name contains any of the keywords. */
    public static long getFilesSize(File dir, List<String> keywords) throws Exception {
        long size = 0;
        try {
            for (File child : dir.listFiles()) {
                if (child.isDirectory()) {
                    size += getFilesSize(child, keywords);
                } else {
                    for (String keyword : keywords) {
                        if (child.getName().contains(keyword)) {
                            size += child.length();
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /** Sums the size of files whose name contains the given name and any of the keywords. */
    public static long getFilesSize(File dir, List<String> keywords, String name) {
        long size = 0;
        try {
            for (File child : dir.listFiles()) {
                if (child.isDirectory()) {
                    size += getFilesSize(child, keywords, name);
                } else {
                    for (String keyword : keywords) {
                        if (child.getName().contains(keyword) && child.getName().contains(name)) {
                            size += child.length();
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public static List<String> listFileNames(File dir, String keyword) throws Exception {
        ArrayList<String> names = new ArrayList<>();
        try {
            for (File child : dir.listFiles()) {
                if (child.isDirectory()) {
                    names.addAll(listFileNames(child, keyword));
                } else if (child.getName().contains(keyword)) {
                    names.add(child.getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return names;
    }

    /** Deletes files below the path whose name contains the keyword; an empty keyword deletes all files. */
    public static void deleteFiles(String path, String keyword) {
        if (!TextUtils.isEmpty(path)) {
            try {
                File file = new File(path);
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    for (File child : files) {
                        deleteFiles(child.getAbsolutePath(), keyword);
                    }
                }
                if (!file.isDirectory() && (TextUtils.isEmpty(keyword) || file.getName().contains(keyword))) {
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void deleteFiles(String path, List<String> keywords) {
        if (!TextUtils.isEmpty(path)) {
            try {
                File file = new File(path);
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    for (File child : files) {
                        deleteFiles(child.getAbsolutePath(), keywords);
                    }
                }
                if (!file.isDirectory()) {
                    for (String keyword : keywords) {
                        if (file.getName().contains(keyword)) {
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void deleteFiles(String path, List<String> keywords, String name) {
        if (!TextUtils.isEmpty(path)) {
            try {
                File file = new File(path);
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    for (File child : files) {
                        deleteFiles(child.getAbsolutePath(), keywords, name);
                    }
                }
                if (!file.isDirectory()) {
                    for (String keyword : keywords) {
                        if (file.getName().contains(keyword) && file.getName().contains(name)) {
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** Recursively empties the path; the path itself is only removed when deleteSelf is set. */
    public static void deleteDirectory(String path, boolean deleteSelf) {
        if (!TextUtils.isEmpty(path)) {
            try {
                File file = new File(path);
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    for (File child : files) {
                        deleteDirectory(child.getAbsolutePath(), true);
                    }
                }
                if (deleteSelf && (!file.isDirectory() || file.listFiles().length == 0)) {
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void deleteFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            try {
                File file = new File(path);
                if (!file.isDirectory()) {
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static TransControlV2Bean createTransControlBean(final int opt, final String uuid, final JsonObject data, final int type) {
        TransControlV2DataBean dataBean = new TransControlV2DataBean();
        dataBean.setCh(1);
        dataBean.setDev(1);
        dataBean.setType(type);
        dataBean.setData(data);

        TransControlV2Bean bean = new TransControlV2Bean();
        bean.setTransType(1);
        bean.setOpt(opt);
        bean.setPayloadType(0);
        Gson gson = new Gson();
        String json = gson.toJson(dataBean);
        bean.setPayloadLen(json.length());
        bean.setPayload(json);
        bean.setTransUrl(uuid);

        return bean;
    }

    public static TransControlV2Bean createTransControlBeanWithData(final int opt, final String uuid, final int type) {
        JsonObject data = new JsonObject();
        return createTransControlBean(opt, uuid, data, type);
    }

    public static String formatMegabytes(double byteValue) {
        double value = 1024;
        double mbValue = byteValue / value / value;
        BigDecimal decimal =  new BigDecimal(Double.toString(mbValue));
        decimal = decimal.setScale(2, 4);
        return decimal.toPlainString() + "MB";
    }

    public static boolean hasEnoughStorage(long requiredStorage) {
        long storage;
        long r = requiredStorage * 1024 * 1024;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if(!sdCardExist) {
            storage = 0;
        }else {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSizeLong();
            long availableBlocks = stat.getAvailableBlocksLong();

            storage = availableBlocks * blockSize;

        }
        return r <= storage;
    }

    public static int dpToPx(Context context, float dp){
        float density = context.getResources().getDisplayMetrics().density;
        return (int)(dp * density + 0.5f);
    }

    public static int convertDpToPx(Context context, float dp) {
        int px = (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
        String log = dp + " dp == " + px + " px";
        return px;
    }

    public static ColorStateList createColorStateList(int normalColor, int pressedColor) {
        int[] colors = {pressedColor, pressedColor, normalColor, pressedColor, normalColor, normalColor};
        int[][] states = {{android.R.attr.state_pressed, android.R.attr.state_enabled},
                {android.R.attr.state_enabled, android.R.attr.state_focused}, {android.R.attr.state_enabled},
                {android.R.attr.state_focused}, {android.R.attr.state_window_focused}, new int[0]};
        return new ColorStateList(states, colors);
    }

    public static boolean isFragmentAdded(BaseFragment fragment) {
        return fragment != null && fragment.isAdded();
    }

    public static String getLanguage() {
        return (Build.VERSION.SDK_INT >= 24 ? LocaleList.getDefault().get(0) : Locale.getDefault()).getLanguage();
    }

    public static String formatDuration(int duration) {
        int second = duration / 1000;
        int minuat = second / 60;
        int hour = minuat / 60;

        second = second - minuat * 60;
        minuat = minuat - hour * 60;

        StringBuffer stringBuffer = new StringBuffer();
        if(hour <= 0) {
            stringBuffer.append("00:");
        }else if(hour > 0 && hour < 10) {
            stringBuffer.append("0" + hour + ":");
        }else {
            stringBuffer.append(hour + ":");
        }

        if(minuat <= 0) {
            stringBuffer.append("00:");
        }else if(minuat > 0 && minuat < 10) {
            stringBuffer.append("0" + minuat + ":");
        }else {
            stringBuffer.append(minuat + ":");
        }

        if(second <= 0) {
            stringBuffer.append("00");
        }else if(second > 0 && second < 10) {
            stringBuffer.append("0" + second);
        }else {
            stringBuffer.append(second);
        }

        return stringBuffer.toString();
    }

    public static String getFileMd5(File file) {
        String value = "";
        if (file == null || !file.isFile()) {
            return "";
        }

        byte[] buffer = new byte[1024];
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            FileInputStream in = new FileInputStream(file);
            try {
                int len = -1;
                while ((len = in.read(buffer, 0, 1024)) != -1) {
                    digest.update(buffer, 0, len);
                }
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        byte[] bytes = digest.digest();
        StringBuilder stringBuilder = new StringBuilder("");
        if (bytes != null && bytes.length > 0) {
            for (int i = 0; i < bytes.length; i++) {
                String str = Integer.toHexString(bytes[i] & 0xFF);
                if (str.length() < 2) {
                    stringBuilder.append(0);
                }
                stringBuilder.append(str);
            }

            value = stringBuilder.toString();
            value = value.toUpperCase();
        }

        return value;
    }

    public static boolean isBit7Set(long value) {
        return (value & 0x80) > 0;
    }

    public static boolean isBit6Set(long value) {
        return (value & 0x40) > 0;
    }

    public static boolean shouldRequestAuthority() {
        String language = getLanguage();
        String country = "EN";
        if("zh".equals(language)){
            final Locale defLocale;
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N){
                defLocale = LocaleList.getDefault().get(0);
            }else{
                defLocale = Locale.getDefault();
            }

            String docutry = defLocale.getDisplayCountry();
            boolean is_arrived = (!"中國".equals(docutry) && !"zh-TW".equals(defLocale.toLanguageTag()) && !"台灣".equals(docutry));
            if(is_arrived){
                country = "CN";
            }else{
                country = "EN";
            }
        }

        if(country.equals("CN")) {
            SharedPreferences preferences = MyApplication.instance.getSharedPreferences("last_request_time", Context.MODE_PRIVATE);
            long lastRequestTime = preferences.getLong("Authority", 0);
            if (System.currentTimeMillis() - lastRequestTime < 24 * 3600 * 1000) {
                return false;
            }
        }

        return true;
    }

    public static void dispatchPermissionResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers){
        List<String> granted = new ArrayList<>();
        List<String> notGranted = new ArrayList<>();
        for(int i = 0; i < permissions.length; i++){
            String permission = permissions[i];
            if(grantResults[i] == PackageManager.PERMISSION_GRANTED){
                granted.add(permission);
            }else{
                notGranted.add(permission);
            }
        }

        for(Object object: receivers){
            if(!granted.isEmpty() && object instanceof PermissionCallbacks){
                PermissionCallbacks callbacks = (PermissionCallbacks) object;
                callbacks.onPermissionsGranted(requestCode, granted);
            }

            if(!notGranted.isEmpty() && object instanceof PermissionCallbacks) {
                PermissionCallbacks callbacks = (PermissionCallbacks) object;
                callbacks.onPermissionsDenied(requestCode, notGranted);
            }

            if(!granted.isEmpty() && notGranted.isEmpty()){
                Class clazz = object.getClass();

                // AndroidAnnotations generates subclasses ending in "_"; start the search at the original class
                boolean methodFound = false;
                if(object.getClass().getSimpleName().endsWith("_")){
                    try{
                        Class hasViews = Class.forName("org.androidannotations.api.view.HasViews");
                        methodFound = hasViews.isInstance(object);
                    }catch (ClassNotFoundException e) {

                    }
                }
                do{
                    if(methodFound){
                        clazz = clazz.getSuperclass();
                        methodFound = false;
                    }else{
                        if(clazz == null)
                            break;
                        for(Method method: clazz.getDeclaredMethods()){
                            AfterPermissionGranted resultAnnotation = method.getAnnotation(AfterPermissionGranted.class);
                            if(resultAnnotation != null && resultAnnotation.value() == requestCode){
                                if(method.getParameterTypes().length > 0){
                                    throw new RuntimeException("Cannot execute method " + method.getName() + " because it is non-void method and/or has input parameters.");
                                }

                                try{
                                    if(!method.isAccessible()){
                                        method.setAccessible(true);
                                    }
                                    method.invoke(object);
                                }catch (IllegalAccessException | InvocationTargetException e){

                                }
                            }
                        }
                        methodFound = true;
                    }
                }while(true);
            }
        }
    }

    public static void loadImage(ImageView imageView, int imageId){
        Glide.with(imageView.getContext()).load(imageId).into(imageView);
    }

    public static void loadImageWithPlaceholder(ImageView imageView, String 图片地址, int 默认图片id){
        Glide.with(imageView.getContext()).load(图片地址)
                .error(默认图片id)
                .placeholder(默认图片id)
                .into(imageView);
    }

    public static void loadRoundedImageWithPlaceholder(ImageView imageView, String imageUrl, int defaultImageId){
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .transform(new CenterCrop(),new RoundedCorners(25))
                .placeholder(defaultImageId)
                .into(imageView);
    }

    public static void loadRoundedImage(ImageView imageView, String imageUrl){
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .transform(new CenterCrop(),new RoundedCorners(25))
                .into(imageView);
    }

    public static void loadCircleImage(ImageView imageView, String imageUrl, int defaultImageId) {
        RequestOptions options = RequestOptions.circleCropTransform();
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .error(defaultImageId)
                .apply(options)
                .placeholder(defaultImageId)
                .into(imageView);
    }

    public static PopupWindow createPopupWindow(Context context, StringAdapter.StringItemClickListener itemClickListener, List<String> data) {
        PopupWindow popupWindow = new PopupWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.vw_listview, null);
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(100f);
        int height = (int) context.getResources().getDimension(R.dimen.dp_48);
        if(data.size() >= 3) {
            height = (int) (context.getResources().getDimension(R.dimen.dp_48) * 3.5f);
        }else if(data.size() > 0 && data.size() < 3) {
            height = (int) (context.getResources().getDimension(R.dimen.dp_48) * data.size());
        }
        popupWindow.setHeight(height);
        popupWindow.setWidth((int) context.getResources().getDimension(R.dimen.dp_192));
        RecyclerView recyclerView = view.findViewById(R.id.reListView);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, RecyclerView.VERTICAL));
        StringAdapter adapter = new StringAdapter();
        adapter.listener = itemClickListener;
        recyclerView.setAdapter(adapter);
        adapter.data = data;
        adapter.notifyDataSetChanged();
        return popupWindow;
    }

    public static PopupWindow createListPopupWindow(Context context, StringAdapter.StringItemClickListener itemClickListener, List<String> data) {
        return createListPopupWindow(context, itemClickListener, data,
                (int) context.getResources().getDimension(2131165267), true);
    }

    public static PopupWindow createListPopupWindow(Context context, StringAdapter.StringItemClickListener itemClickListener, List<String> data, int width, boolean showDivider) {
        PopupWindow popupWindow = new PopupWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.vw_listview, null);
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(100f);
        popupWindow.setHeight((int) context.getResources().getDimension(R.dimen.dp_48)
                * (data == null || data.size() == 0 ? 1 : data.size()));
        popupWindow.setWidth(width);
        RecyclerView recyclerView = view.findViewById(R.id.reListView);
        if (showDivider) {
            recyclerView.addItemDecoration(new DividerItemDecoration(context, RecyclerView.VERTICAL));
        }
        StringAdapter adapter = new StringAdapter();
        adapter.listener = itemClickListener;
        recyclerView.setAdapter(adapter);
        adapter.data = data;
        adapter.notifyDataSetChanged();
        return popupWindow;
    }

    /**
     * 富文本  指定位置文字颜色
     * @param text 需要改变颜色的字符串
     * @param start 开始
     * @param end 结束
     * @param color 颜色资源
     */
    public static SpannableString createColoredText(String text, int start, int end, int color) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(MyApplication.instance.getResources().getColor(color)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString applyAbsoluteSizeSpan(SpannableString spans, int start, int end, int dimenID) {
        spans.setSpan(new AbsoluteSizeSpan(
                        MyApplication.instance.getResources().getDimensionPixelSize(dimenID)),
                start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spans;
    }

    public static String readStreamToString(InputStream is, String charset) throws IOException {
        if(is == null) {
            return "";
        }
        Reader reader = null;
        Writer writer = new StringWriter();
        char[] buffer = new char[4096];
        try {
            reader = new BufferedReader(new InputStreamReader(is, charset));
            int n;
            while ((n = reader.read(buffer)) > 0) {
                writer.write(buffer, 0, n);
            }
            return writer.toString();
        }
        finally {
            try {
                is.close();
            } catch (IOException ioe) {
            }
            if(reader != null) {
                reader.close();
            }
            if(writer != null) {
                writer.close();
            }
        }
    }

    public static String getCallerLineTag(){
        try{
            StackTraceElement found = null;
            boolean foundLogging = false;
            StackTraceElement[] allStackTraces = Thread.currentThread().getStackTrace();
            for(StackTraceElement st: allStackTraces){
                boolean matchLogger = st.getClassName().equals(Logger.class.getName());
                if(foundLogging && !matchLogger){
                    found = st;
                    break;
                }
                foundLogging = matchLogger;
            }
            return ((found != null ? ":" + found.getLineNumber() : ""));
        }catch (Exception e){

        }
        return "";
    }

    public static String trimQuotes(String s) {
        if (s == null) return null;
        s = s.trim();
        if(s.startsWith("\"")) {
            s = s.substring(1);
        }
        if(s.endsWith("\"")) {
            s = s.substring(0, s.length()-1);
        }
        return s;
    }

    /** androidx.vectordrawable's AndroidResources attribute arrays (not public there), same order. */
    public static final int[] STYLEABLE_ANIMATOR = {android.R.attr.interpolator, android.R.attr.duration,
            android.R.attr.startOffset, android.R.attr.repeatCount, android.R.attr.repeatMode,
            android.R.attr.valueFrom, android.R.attr.valueTo, android.R.attr.valueType};
    public static final int[] STYLEABLE_ANIMATOR_SET = {android.R.attr.ordering};
    public static final int[] STYLEABLE_PROPERTY_VALUES_HOLDER = {android.R.attr.valueFrom, android.R.attr.valueTo,
            android.R.attr.valueType, android.R.attr.propertyName};
    public static final int[] STYLEABLE_KEYFRAME = {android.R.attr.value, android.R.attr.interpolator,
            android.R.attr.valueType, android.R.attr.fraction};
    public static final int[] STYLEABLE_PROPERTY_ANIMATOR = {android.R.attr.propertyName, android.R.attr.pathData,
            android.R.attr.propertyXName, android.R.attr.propertyYName};

    /** AnimatorInflaterCompat's path-morphing evaluator (not public there). */
    public static class PathDataEvaluator implements TypeEvaluator<PathParser.PathDataNode[]> {
        public PathParser.PathDataNode[] nodeArray;

        @Override
        public PathParser.PathDataNode[] evaluate(float fraction, PathParser.PathDataNode[] startPathData, PathParser.PathDataNode[] endPathData) {
            if (nodeArray == null || !PathParser.canMorph(nodeArray, startPathData)) {
                nodeArray = PathParser.deepCopyNodes(startPathData);
            }
            PathParser.interpolatePathDataNodes(nodeArray, fraction, startPathData, endPathData);
            return nodeArray;
        }
    }

    public static boolean isAndroidRange(int type){
        return type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT;
    }

    public static ValueAnimator loadValueAnimator(Context context, Resources res, Resources.Theme theme, AttributeSet attrs, ValueAnimator target, float pixelSize, XmlPullParser parser) throws Resources.NotFoundException{
        TypedArray arrayAnimator = TypedArrayUtils.obtainAttributes(res, theme, attrs, STYLEABLE_ANIMATOR);
        TypedArray arrayObjectanimator = TypedArrayUtils.obtainAttributes(res, theme, attrs, STYLEABLE_PROPERTY_ANIMATOR);
        ValueAnimator anim = target;
        if(anim == null){
            anim = new ValueAnimator();
        }

        long duration = (long) TypedArrayUtils.getNamedInt(arrayAnimator, parser, "duration", 1, 300);
        long startDelay = (long) TypedArrayUtils.getNamedInt(arrayAnimator, parser, "startOffset", 2, 0);
        int valueType = TypedArrayUtils.getNamedInt(arrayAnimator, parser, "valueType", 7, 4);
        if(TypedArrayUtils.hasAttribute(parser, "valueFrom") && TypedArrayUtils.hasAttribute(parser, "valueTo")){
            if (valueType == 4) {
                TypedValue tvFrom = arrayAnimator.peekValue(5);
                boolean hasFrom = tvFrom != null;
                int fromType = hasFrom ? tvFrom.type : TypedValue.TYPE_NULL;
                TypedValue tvTo = arrayAnimator.peekValue(6);
                boolean hasTo = tvTo != null;
                int toType = hasTo ? tvTo.type : TypedValue.TYPE_NULL;
                if((hasFrom && isAndroidRange(fromType)) || (hasTo && isAndroidRange(toType))){
                    valueType = 3;
                }else{
                    valueType = 0;
                }
            }
            PropertyValuesHolder pvh = createPropertyValuesHolder(arrayAnimator, valueType, 5, 6, "");
            if(pvh != null){
                anim.setValues(pvh);
            }
        }

        anim.setDuration(duration);
        anim.setStartDelay(startDelay);
        anim.setRepeatCount(TypedArrayUtils.getNamedInt(arrayAnimator, parser, "repeatCount", 3, 0));
        anim.setRepeatMode(TypedArrayUtils.getNamedInt(arrayAnimator, parser, "repeatMode", 4, 1));
        if(arrayObjectanimator != null){
            ObjectAnimator oa = (ObjectAnimator) anim;
            String pathData = TypedArrayUtils.getNamedString(arrayObjectanimator, parser, "pathData", 1);
            if(pathData != null){
                String propertyXName = TypedArrayUtils.getNamedString(arrayObjectanimator, parser, "propertyXName", 2);
                String propertyYName = TypedArrayUtils.getNamedString(arrayObjectanimator, parser, "propertyYName", 3);
                if(propertyXName != null || propertyYName != null){
                    Path path = PathParser.createPathFromPathData(pathData);
                    float precision = 0.5f * pixelSize;
                    PathMeasure pathMeasure = new PathMeasure(path, false);
                    float pathLength = 0;
                    ArrayList<Float> contourLengths = new ArrayList<>();
                    contourLengths.add(0f);
                    do{
                        pathLength += pathMeasure.getLength();
                        contourLengths.add(pathLength);
                    }while(pathMeasure.nextContour());
                    pathMeasure = new PathMeasure(path, false);

                    int numPoints = Math.min(100, (int)(pathLength / precision) + 1);
                    float[] x = new float[numPoints];
                    float[] y = new float[numPoints];
                    float[] position = new float[2];
                    int contourIndex = 0;
                    float step = pathLength / (numPoints - 1);
                    float currentDistance = 0;

                    for(int i = 0; i < numPoints; i++){
                        pathMeasure.getPosTan(currentDistance - contourLengths.get(contourIndex), position, null);
                        x[i] = position[0];
                        y[i] = position[1];
                        currentDistance += step;
                        if((contourIndex + 1) < contourLengths.size() && currentDistance > contourLengths.get(contourIndex + 1)){
                            contourIndex++;
                            pathMeasure.nextContour();
                        }
                    }
                    PropertyValuesHolder xPvh = propertyXName != null ? PropertyValuesHolder.ofFloat(propertyXName, x) : null;
                    PropertyValuesHolder yPvh = propertyYName != null ? PropertyValuesHolder.ofFloat(propertyYName, y) : null;
                    if(xPvh == null){
                        oa.setValues(yPvh);
                    }else if(yPvh == null){
                        oa.setValues(xPvh);
                    }else{
                        oa.setValues(xPvh, yPvh);
                    }
                }else{
                    throw new InflateException(arrayObjectanimator.getPositionDescription() + " propertyXName or propertyYName is needed for PathData");
                }
            }else{
                String propertyName = TypedArrayUtils.getNamedString(arrayObjectanimator, parser, "propertyName", 0);
                oa.setPropertyName(propertyName);
            }
        }
        int resID = TypedArrayUtils.hasAttribute(parser, "interpolator") ? arrayAnimator.getResourceId(0, 0) : 0;
        if(resID > 0){
            anim.setInterpolator(loadInterpolator(context, resID));
        }
        arrayAnimator.recycle();
        if(arrayObjectanimator != null){
            arrayObjectanimator.recycle();
        }
        return anim;
    }

    public static Interpolator loadInterpolator(Context context, int id) throws Resources.NotFoundException{
        int sdkInt = Build.VERSION.SDK_INT;
        return AnimationUtils.loadInterpolator(context, id);
    }

    public static PropertyValuesHolder createPropertyValuesHolder(TypedArray styledAttrs, int valueType, int prefix, int type, String name) {
        TypedValue tvFrom = styledAttrs.peekValue(prefix);
        boolean hasFrom = (tvFrom != null);
        int fromType = hasFrom ? tvFrom.type : 0;
        TypedValue tvTo = styledAttrs.peekValue(type);
        boolean hasTo = (tvTo != null);
        int toType = hasTo ? tvTo.type : 0;
        if (valueType == 4) {
            if ((hasFrom && isAndroidRange(fromType)) || (hasTo && isAndroidRange(toType))) {
                valueType = 3;
            } else {
                valueType = 0;
            }
        }
        boolean getFloats = (valueType == 0);
        PropertyValuesHolder returnValue = null;
        if (valueType == 2) {
            String fromString = styledAttrs.getString(prefix);
            String toString = styledAttrs.getString(type);
            PathParser.PathDataNode[] nodesFrom = PathParser.createNodesFromPathData(fromString);
            PathParser.PathDataNode[] nodesTo = PathParser.createNodesFromPathData(toString);
            if (nodesFrom != null || nodesTo != null) {
                if (nodesFrom != null) {
                    PathDataEvaluator evaluator = new PathDataEvaluator();
                    if (nodesTo != null) {
                        if (PathParser.canMorph(nodesFrom, nodesTo)) {
                            returnValue = PropertyValuesHolder.ofObject(name, evaluator, nodesFrom, nodesTo);
                        } else {
                            throw new InflateException(" Can't morph from " + fromString + " to " + toString);
                        }
                    } else {
                        returnValue = PropertyValuesHolder.ofObject(name, evaluator, new Object[]{nodesFrom});
                    }
                } else if (nodesTo != null) {
                    PathDataEvaluator evaluator = new PathDataEvaluator();
                    returnValue = PropertyValuesHolder.ofObject(name, evaluator, new Object[]{nodesTo});
                }
            }
        } else {
            ArgbEvaluator evaluator = valueType == 3 ? ArgbEvaluator.getInstance() : null;
            if (getFloats) {
                if (hasFrom) {
                    float valueFrom;
                    float valueTo;
                    if (fromType == TypedValue.TYPE_DIMENSION) {
                        valueFrom = styledAttrs.getDimension(prefix, 0f);
                    } else {
                        valueFrom = styledAttrs.getFloat(prefix, 0f);
                    }
                    if (hasTo) {
                        if (toType == TypedValue.TYPE_DIMENSION) {
                            valueTo = styledAttrs.getDimension(type, 0f);
                        } else {
                            valueTo = styledAttrs.getFloat(type, 0f);
                        }
                        returnValue = PropertyValuesHolder.ofFloat(name, valueFrom, valueTo);
                    } else {
                        returnValue = PropertyValuesHolder.ofFloat(name, valueFrom);
                    }
                } else {
                    float valueTo;
                    if (toType == TypedValue.TYPE_DIMENSION) {
                        valueTo = styledAttrs.getDimension(type, 0f);
                    } else {
                        valueTo = styledAttrs.getFloat(type, 0f);
                    }
                    returnValue = PropertyValuesHolder.ofFloat(name, valueTo);
                }
            } else {
                if (hasFrom) {
                    int valueFrom;
                    int valueTo;
                    if (fromType == TypedValue.TYPE_DIMENSION) {
                        valueFrom = (int) styledAttrs.getDimension(prefix, 0f);
                    } else if (isAndroidRange(fromType)) {
                        valueFrom = styledAttrs.getColor(prefix, 0);
                    } else {
                        valueFrom = styledAttrs.getInt(prefix, 0);
                    }
                    if (hasTo) {
                        if (toType == TypedValue.TYPE_DIMENSION) {
                            valueTo = (int) styledAttrs.getDimension(type, 0f);
                        } else if (isAndroidRange(toType)) {
                            valueTo = styledAttrs.getColor(type, 0);
                        } else {
                            valueTo = styledAttrs.getInt(type, 0);
                        }
                        returnValue = PropertyValuesHolder.ofInt(name, valueFrom, valueTo);
                    } else {
                        returnValue = PropertyValuesHolder.ofInt(name, valueFrom);
                    }
                } else {
                    int valueTo;
                    if (hasTo) {
                        if (toType == TypedValue.TYPE_DIMENSION) {
                            valueTo = (int) styledAttrs.getDimension(type, 0f);
                        } else if (isAndroidRange(toType)) {
                            valueTo = styledAttrs.getColor(type, 0);
                        } else {
                            valueTo = styledAttrs.getInt(type, 0);
                        }
                        returnValue = PropertyValuesHolder.ofInt(name, valueTo);
                    }
                }
            }
            if (returnValue != null && evaluator != null) {
                returnValue.setEvaluator(evaluator);
            }
        }
        return returnValue;
    }

    public static Keyframe copyKeyframe(Keyframe keyframe, float fraction) {
        if (keyframe.getType() == float.class) {
            return Keyframe.ofFloat(fraction);
        } else if (keyframe.getType() == int.class) {
            return Keyframe.ofInt(fraction);
        } else {
            return Keyframe.ofObject(fraction);
        }
    }

    public static Animator parseAnimators(Context context, Resources res, Resources.Theme theme, XmlPullParser parser, AttributeSet attrs, AnimatorSet parent, int sequenceOrdering, float pixelSize) throws XmlPullParserException, IOException {
        int depth;
        Animator objectAnimator;
        ArrayList<Animator> childAnimators;
        depth = parser.getDepth();
        objectAnimator = null;
        childAnimators = null;
        while(true) {
            int event = parser.next();
            if(event == 3 && (parser.getDepth() <= depth)) {
                break;
            }
            else if(event == 1) {
                break;
            }
            else if(event != 2) {
                continue;
            }

            String name = parser.getName();
            boolean gotValues = false;
            if(name.equals("objectAnimator")) {
                objectAnimator = loadValueAnimator(context, res, theme, attrs, new ObjectAnimator(), pixelSize, parser);
            }
            else if(name.equals("animator")) {
                objectAnimator = loadValueAnimator(context, res, theme, attrs, null, pixelSize, parser);
            }
            else if(name.equals("set")) {
                objectAnimator = new AnimatorSet();
                TypedArray a = TypedArrayUtils.obtainAttributes(res, theme, attrs, STYLEABLE_ANIMATOR_SET);
                parseAnimators(context, res, theme, parser, attrs, ((AnimatorSet)objectAnimator), TypedArrayUtils.getNamedInt(a, parser, "ordering", 0, 0), pixelSize);
                a.recycle();
            }
            else {
                if(!name.equals("propertyValuesHolder")) {
                    throw new RuntimeException("Unknown animator name: " + parser.getName());
                }

                AttributeSet _attrs = Xml.asAttributeSet(parser);
                ArrayList<PropertyValuesHolder> valuesHolders = null;
                int eventType = parser.getEventType();
                while(eventType != 3 && eventType != 1) {
                    if(eventType != 2) {
                        parser.next();
                        eventType = parser.getEventType();
                        continue;
                    }

                    if(parser.getName().equals("propertyValuesHolder")) {
                        TypedArray arrayPvh = TypedArrayUtils.obtainAttributes(res, theme, _attrs, STYLEABLE_PROPERTY_VALUES_HOLDER);
                        String propertyName2 = TypedArrayUtils.getNamedString(arrayPvh, parser, "propertyName", 3);
                        int declaredValueType = TypedArrayUtils.getNamedInt(arrayPvh, parser, "valueType", 2, 4);
                        ArrayList<Keyframe> keyframes = null;
                        int valueType = declaredValueType;
                        while(true) {
                            int innerEvent = parser.next();
                            if(innerEvent == 3) {
                                break;
                            }
                            else if(innerEvent == 1) {
                                break;
                            }
                            else if(parser.getName().equals("keyframe")) {
                                if(valueType == 4) {
                                    TypedArray arrayKeyframe = TypedArrayUtils.obtainAttributes(res, theme, Xml.asAttributeSet(parser), STYLEABLE_KEYFRAME);
                                    TypedValue keyframeValue = TypedArrayUtils.peekNamedValue(arrayKeyframe, parser, "value", 0);
                                    boolean hasValue = (keyframeValue != null);
                                    int keyframeValueType = hasValue ? keyframeValue.type : TypedValue.TYPE_NULL;
                                    if (hasValue && isAndroidRange(keyframeValueType)) {
                                        valueType = 3;
                                    } else {
                                        valueType = TypedValue.TYPE_NULL;
                                    }
                                    arrayKeyframe.recycle();
                                }

                                Keyframe keyframe = null;
                                TypedArray arrayKeyframe2 = TypedArrayUtils.obtainAttributes(res, theme, Xml.asAttributeSet(parser), STYLEABLE_KEYFRAME);
                                float fraction = TypedArrayUtils.getNamedFloat(arrayKeyframe2, parser, "fraction", 3, -1f);
                                TypedValue keyframeValue2 = TypedArrayUtils.peekNamedValue(arrayKeyframe2, parser, "value", 0);
                                boolean hasValue2 = (keyframeValue2 != null);
                                int keyframeValueType2 = valueType;
                                if(valueType == 4) {
                                    keyframeValueType2 = hasValue2 && isAndroidRange(keyframeValue2.type) ? 3 : TypedValue.TYPE_NULL;
                                }

                                if(hasValue2) {
                                    switch(keyframeValueType2) {
                                        case 0: {
                                            keyframe = Keyframe.ofFloat(fraction, TypedArrayUtils.getNamedFloat(arrayKeyframe2, parser, "value", 0, 0f));
                                            break;
                                        }
                                        case 1:
                                        case 3: {
                                            keyframe = Keyframe.ofInt(fraction, TypedArrayUtils.getNamedInt(arrayKeyframe2, parser, "value", 0, 0));
                                            break;
                                        }
                                    }
                                }
                                else {
                                    keyframe = keyframeValueType2 == 0 ? Keyframe.ofFloat(fraction) : Keyframe.ofInt(fraction);
                                }

                                int resID = TypedArrayUtils.getNamedResourceId(arrayKeyframe2, parser, "interpolator", 1, 0);
                                if(resID > 0) {
                                    keyframe.setInterpolator(loadInterpolator(context, resID));
                                }

                                arrayKeyframe2.recycle();
                                if(keyframe != null) {
                                    if(keyframes == null) {
                                        keyframes = new ArrayList<>();
                                    }

                                    keyframes.add(keyframe);
                                }

                                parser.next();
                            }
                        }

                        PropertyValuesHolder valuesHolder = null;
                        if(keyframes != null) {
                            int count = keyframes.size();
                            if(count > 0) {
                                Keyframe firstKeyframe = keyframes.get(0);
                                Keyframe lastKeyframe = keyframes.get(count - 1);
                                float endFraction = lastKeyframe.getFraction();
                                if(endFraction < 1) {
                                    if(endFraction < 0) {
                                        lastKeyframe.setFraction(1f);
                                    }
                                    else {
                                        keyframes.add(keyframes.size(), copyKeyframe(lastKeyframe, 1f));
                                        ++count;
                                    }
                                }

                                float startFraction = firstKeyframe.getFraction();
                                if(startFraction != 0) {
                                    if(startFraction < 0) {
                                        firstKeyframe.setFraction(0f);
                                    }
                                    else {
                                        keyframes.add(0, copyKeyframe(firstKeyframe, 0f));
                                        ++count;
                                    }
                                }

                                Keyframe[] keyframeArray = new Keyframe[count];
                                keyframes.toArray(keyframeArray);
                                // keyframes without a fraction are spread evenly between their neighbours
                                for(int i = 0; i < count; i++) {
                                    Keyframe keyframe1 = keyframeArray[i];
                                    if(keyframe1.getFraction() < 0) {
                                        if(i == 0) {
                                            keyframe1.setFraction(0f);
                                        }
                                        else if(i == (count - 1)) {
                                            keyframe1.setFraction(1f);
                                        }
                                        else {
                                            int startIndex = i;
                                            int endIndex = count - 1;
                                            int j = i + 1;
                                            while(j < endIndex) {
                                                if(keyframeArray[j].getFraction() >= 0) {
                                                    break;
                                                }
                                                startIndex = j;
                                                ++j;
                                            }

                                            float gap = (keyframeArray[startIndex + 1].getFraction() - keyframeArray[i - 1].getFraction()) / (startIndex - i + 2);
                                            j = i;
                                            while(j <= startIndex) {
                                                keyframeArray[j].setFraction(keyframeArray[j - 1].getFraction() + gap);
                                                ++j;
                                            }
                                        }
                                    }
                                }

                                valuesHolder = PropertyValuesHolder.ofKeyframe(propertyName2, keyframeArray);
                                if(valueType == 3) {
                                    valuesHolder.setEvaluator(ArgbEvaluator.getInstance());
                                }
                            }
                        }

                        if(valuesHolder == null) {
                            valuesHolder = createPropertyValuesHolder(arrayPvh, declaredValueType, 0, 1, propertyName2);
                        }

                        if(valuesHolder != null) {
                            if(valuesHolders == null) {
                                valuesHolders = new ArrayList<>();
                            }

                            valuesHolders.add(valuesHolder);
                        }

                        arrayPvh.recycle();
                    }

                    parser.next();
                    eventType = parser.getEventType();
                }

                PropertyValuesHolder[] valuesArray = null;
                if(valuesHolders != null) {
                    int count = valuesHolders.size();
                    valuesArray = new PropertyValuesHolder[count];
                    for(int i = 0; i < count; i++) {
                        valuesArray[i] = valuesHolders.get(i);
                    }
                }

                if(valuesArray != null && (objectAnimator instanceof ValueAnimator)) {
                    ((ValueAnimator)objectAnimator).setValues(valuesArray);
                }
                gotValues = true;
            }

            if(parent != null && !gotValues) {
                if(childAnimators == null) {
                    childAnimators = new ArrayList<>();
                }

                childAnimators.add(objectAnimator);
            }
        }

        if(parent != null && childAnimators != null) {
            Animator[] animatorArray = new Animator[childAnimators.size()];
            Iterator<Animator> iterator = childAnimators.iterator();
            int index = 0;
            while(iterator.hasNext()) {
                animatorArray[index] = iterator.next();
                ++index;
            }

            if(sequenceOrdering == 0) {
                parent.playTogether(animatorArray);
            }
            else {
                parent.playSequentially(animatorArray);
            }
        }

        return objectAnimator;
    }

    public static void reportCustomLog(String log){
        try {
            UMCrash.generateCustomLog(new Exception(),log);
        }catch (Exception e){

        }
    }

    public static LinkedHashMap<Integer, String> timeZoneOffsets;
    public static LinkedHashMap cachedLabels;

    public static HashMap<Integer, String> getIndexedLabels(int labelType) {
        if(labelType == 3) {
            if (timeZoneOffsets == null) {
                timeZoneOffsets = new LinkedHashMap<>();
                String[] labels = MyApplication.instance.getResources().getStringArray(R.array.baudRateLabel);
                timeZoneOffsets.put(-720, labels[0]);
                timeZoneOffsets.put(-660, labels[1]);
                timeZoneOffsets.put(-600, labels[2]);
                timeZoneOffsets.put(-540, labels[3]);
                timeZoneOffsets.put(-480, labels[4]);
                timeZoneOffsets.put(-420, labels[5]);
                timeZoneOffsets.put(-360, labels[6]);
                timeZoneOffsets.put(-300, labels[7]);
                timeZoneOffsets.put(-240, labels[8]);
                timeZoneOffsets.put(-210, labels[9]);
                timeZoneOffsets.put(-180, labels[10]);
                timeZoneOffsets.put(-120, labels[11]);
                timeZoneOffsets.put(-60, labels[12]);
                timeZoneOffsets.put(0, labels[13]);
                timeZoneOffsets.put(60, labels[14]);
                timeZoneOffsets.put(120, labels[15]);
                timeZoneOffsets.put(180, labels[16]);
                timeZoneOffsets.put(210, labels[17]);
                timeZoneOffsets.put(240, labels[18]);
                timeZoneOffsets.put(270, labels[19]);
                timeZoneOffsets.put(300, labels[20]);
                timeZoneOffsets.put(330, labels[21]);
                timeZoneOffsets.put(345, labels[22]);
                timeZoneOffsets.put(360, labels[23]);
                timeZoneOffsets.put(390, labels[24]);
                timeZoneOffsets.put(420, labels[25]);
                timeZoneOffsets.put(480, labels[26]);
                timeZoneOffsets.put(540, labels[27]);
                timeZoneOffsets.put(570, labels[28]);
                timeZoneOffsets.put(600, labels[29]);
                timeZoneOffsets.put(660, labels[30]);
                timeZoneOffsets.put(720, labels[31]);
                timeZoneOffsets.put(780, labels[32]);
            }
            return timeZoneOffsets;
        }else {
            if (cachedLabels == null) {
                cachedLabels = new LinkedHashMap<>();
                String[] labels = MyApplication.instance.getResources().getStringArray(R.array.baudRateLabel);
                cachedLabels.put(0, labels[0]);
                cachedLabels.put(1, labels[1]);
                cachedLabels.put(2, labels[2]);
                cachedLabels.put(3, labels[3]);
                cachedLabels.put(4, labels[4]);
                cachedLabels.put(5, labels[5]);
                cachedLabels.put(6, labels[6]);
                cachedLabels.put(7, labels[7]);
                cachedLabels.put(9, labels[8]);
                cachedLabels.put(10, labels[9]);
                cachedLabels.put(11, labels[10]);
                cachedLabels.put(12, labels[11]);
                cachedLabels.put(13, labels[12]);
                cachedLabels.put(14, labels[13]);
                cachedLabels.put(15, labels[14]);
                cachedLabels.put(16, labels[15]);
                cachedLabels.put(17, labels[16]);
                cachedLabels.put(18, labels[17]);
                cachedLabels.put(19, labels[18]);
                cachedLabels.put(20, labels[19]);
                cachedLabels.put(21, labels[20]);
                cachedLabels.put(22, labels[21]);
                cachedLabels.put(23, labels[22]);
                cachedLabels.put(24, labels[23]);
                cachedLabels.put(25, labels[24]);
                cachedLabels.put(26, labels[25]);
                cachedLabels.put(27, labels[26]);
                cachedLabels.put(28, labels[27]);
                cachedLabels.put(29, labels[28]);
                cachedLabels.put(30, labels[29]);
                cachedLabels.put(31, labels[30]);
                cachedLabels.put(32, labels[31]);
                cachedLabels.put(33, labels[32]);
            }
            return cachedLabels;
        }
    }

}
