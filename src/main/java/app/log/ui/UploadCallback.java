package app.log.ui;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.aliyun.iot.aep.sdk.log.ui.ALogActivity;

import d.a.b.a.a.e.a;
import d.a.b.a.a.h.d_2;
import d.a.b.a.a.h.f_2;
import d.a.b.a.a.h.g_2;

public class UploadCallback implements a {

    public final String objectKey;

    public final ALogActivity activity;

    public UploadCallback(ALogActivity activity, String objectKey) {
        this.activity = activity;
        this.objectKey = objectKey;
    }

    public void a(OSSRequest request, d_2 result) {
        f_2 req = (f_2) request;
        g_2 res = (g_2) result;
        String localUrl = res.f;
        String signUrl = res.c;
        activity.a_4.post(new PreviewUpdater(this));
    }

    public void a(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        f_2 req = (f_2) request;
        if (clientException != null) {
            clientException.printStackTrace();
        }
        if (serviceException != null) {
            serviceException.getErrorCode();
            serviceException.getRequestId();
            serviceException.getHostId();
            serviceException.getRawMessage();
        }
        activity.d_4.setEnabled(false);
    }
}
