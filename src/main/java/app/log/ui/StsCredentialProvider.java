package app.log.ui;

import app.util.AppUtils;

import com.aliyun.iot.aep.sdk.log.ui.ALogActivity;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class StsCredentialProvider extends OSSFederationCredentialProvider {

    public StsCredentialProvider(ALogActivity context) {
    }

    @Override
    public OSSFederationToken getFederationToken() {
        try {
            URL stsUrl = new URL("http://sts-server.example:3000/");
            HttpURLConnection connection = (HttpURLConnection) stsUrl.openConnection();
            InputStream input = connection.getInputStream();
            String jsonText = AppUtils.readStreamToString(input, "utf-8");
            JSONObject jsonObjs = new JSONObject(jsonText);
            String akId = jsonObjs.getString("AccessKeyId");
            String akKey = jsonObjs.getString("AccessKeySecret");
            String token = jsonObjs.getString("SecurityToken");
            String expiration = jsonObjs.getString("Expiration");
            return new OSSFederationToken(akId, akKey, token, expiration);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
