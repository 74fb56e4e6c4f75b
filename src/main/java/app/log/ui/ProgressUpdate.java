/*
 * Carries one progress sample for a file upload onto the activity's handler and shows it as a
 * whole percentage for that listener's file.
 */
package app.log.ui;

import com.aliyun.iot.aep.sdk.log.ui.ALogActivity;

public class ProgressUpdate implements Runnable {

    public final long bytesDone;

    public final long totalBytes;

    public final UploadProgressListener listener;

    public ProgressUpdate(UploadProgressListener progressListener, long bytesDone, long totalBytes) {
        listener = progressListener;
        this.bytesDone = bytesDone;
        this.totalBytes = totalBytes;
    }

    public void run() {
        // The division is done in double and truncated: 512 of 2048 bytes gives 0.25 × 100 = 25.
        // When both counts are zero the result is NaN, which the int cast turns into 0.
        int progress = (int) ((double) bytesDone / (double) totalBytes * 100D);
        listener.activity.showProgress(listener.file, progress);
    }
}
