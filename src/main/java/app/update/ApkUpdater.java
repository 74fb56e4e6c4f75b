/*
 * Downloads an update APK on a new thread and installs it. The synchronized downloading flag lets
 * only one download run at a time. The file goes to update.apk in the app's temp directory and,
 * when the version info gives an MD5, must match it. A complete file is handed to the package
 * installer through a content URI. On failure the file is deleted and the listener is told false.
 */
package app.update;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dorvobex.yingjizhushou.http.Retrofit;
import com.dorvobex.yingjizhushou.model.VersionInfoBean;
import com.dorvobex.yingjizhushou.other.MyApplication;
import com.dorvobex.yingjizhushou.util.ShareFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.util.AppUtils;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the APK a VersionInfoBean names with the app's HTTP client (its headers and
 * timeouts), checks the MD5 the version info gives, then hands the file to the package installer.
 * One download at a time.
 */
public class ApkUpdater {

    public interface DownloadListener {
        /** Percent downloaded; 100 once the file is complete. May be called off the main thread. */
        void progress(int percent);

        /** true while a download runs, false when it ended without a complete file. */
        void updataResult(boolean updating);
    }

    public static ApkUpdater instance;

    /**
     * Guarded by this instance's lock: set before the worker thread starts and cleared by that
     * thread once the download ends.
     */
    public boolean downloading;

    public static synchronized ApkUpdater getInstance() {
        if (instance == null) {
            instance = new ApkUpdater();
        }
        return instance;
    }

    public synchronized void downloadApk(final VersionInfoBean info, final DownloadListener listener) {
        // A call made while a download runs, or without a URL, returns without notifying the
        // listener.
        if (downloading || info == null || TextUtils.isEmpty(info.getUrl())) {
            return;
        }
        downloading = true;
        if (listener != null) {
            listener.updataResult(true);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                File apk = new File(AppUtils.getTempDirectory() + "update.apk");
                boolean done = download(info, apk, listener);
                // Cleared before install runs, so another download can start while the installer
                // is showing.
                synchronized (ApkUpdater.this) {
                    downloading = false;
                }
                if (done) {
                    install(apk);
                } else {
                    // Removes a partial file or one whose MD5 did not match.
                    apk.delete();
                    if (listener != null) {
                        listener.updataResult(false);
                    }
                }
            }
        }).start();
    }

    public boolean download(VersionInfoBean info, File apk, DownloadListener listener) {
        Request request = new Request.Builder().url(info.getUrl()).build();
        // A client is built from the app's shared builder for each download; try-with-resources
        // closes the response on every path.
        try (Response response = Retrofit.getInstence().creatBuilder().build().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            long total = body.contentLength();
            // Asks for the size in whole megabytes plus one, e.g. 5,242,880 bytes gives 5 + 1 = 6.
            // An unknown length (-1) skips the check.
            if (total > 0 && !AppUtils.hasEnoughStorage(total / 1024 / 1024 + 1)) {
                return false;
            }
            long read = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(apk)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    read += n;
                    // Below 100 until the MD5 check has passed.
                    int percent = total > 0 ? (int) Math.min(99, read * 100 / total) : 0;
                    // Reports only changed percents, e.g. a 10 MB file read in 8192-byte chunks
                    // reports each percent once. With an unknown length it reports 0 once.
                    if (listener != null && percent != lastPercent) {
                        lastPercent = percent;
                        listener.progress(percent);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Skipped when no MD5 is given; otherwise the file's digest must equal it, ignoring case.
        if (!TextUtils.isEmpty(info.getMd5()) && !info.getMd5().equalsIgnoreCase(AppUtils.getFileMd5(apk))) {
            return false;
        }
        if (listener != null) {
            listener.progress(100);
        }
        return true;
    }

    public void install(File apk) {
        Uri uri = ShareFileUtils.getContentUriForFile(ShareFileUtils.FileType.FILE_FILE, apk.getAbsolutePath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed to start an activity from the application context; the read grant
        // lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        MyApplication.instance.startActivity(intent);
    }
}
