package app.log.ui;

import com.aliyun.iot.aep.sdk.log.ui.ALogActivity;

import d.a.b.a.a.e.b_2;
import d.a.b.a.a.h.f_2;

public class NoOpProgressListener implements b_2 {

    public NoOpProgressListener(ALogActivity activity) {
    }

    @Override
    public void a(Object request, long currentSize, long totalSize) {
        f_2 req = (f_2) request;
    }
}
