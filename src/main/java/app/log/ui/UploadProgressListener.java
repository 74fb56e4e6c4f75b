package app.log.ui;

import com.aliyun.iot.aep.sdk.log.ui.ALogActivity;

import d.a.b.a.a.e.b_2;
import d.a.b.a.a.h.f_2;

import java.io.File;

public class UploadProgressListener implements b_2 {

    public final File file;

    public final ALogActivity activity;

    public UploadProgressListener(ALogActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    public void a(Object request, long totalNow, long totalSize) {
        f_2 req = (f_2) request;
        activity.a_4.post(new ProgressUpdate(this, totalNow, totalSize));
    }
}
