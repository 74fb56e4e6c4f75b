/*
 * Supplies temporary OSS credentials by fetching JSON from the configured STS address each time
 * the SDK asks for a federation token. The response must carry AccessKeyId, AccessKeySecret,
 * SecurityToken and Expiration, which become an OSSFederationToken. Any failure, from the
 * connection to a missing field, is printed and the method returns null.
 */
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

    /** The STS server's address, the one setting for it: the given one unless -Dsts.url is set. */
    public static String credentialUrl = System.getProperty("sts.url", "http://sts-server.example:3000/");

    /**
     * The activity argument is not stored.
     */
    public StsCredentialProvider(ALogActivity context) {
    }

    @Override
    public OSSFederationToken getFederationToken() {
        try {
            URL stsUrl = new URL(credentialUrl);
            HttpURLConnection connection = (HttpURLConnection) stsUrl.openConnection();
            // try-with-resources closes the stream, and the finally block disconnects the
            // connection whether parsing succeeds or throws.
            try (InputStream input = connection.getInputStream()) {
                String jsonText = AppUtils.readStreamToString(input, "utf-8");
                JSONObject jsonObjs = new JSONObject(jsonText);
                // org.json's getString throws JSONException for any absent key. A partial response
                // therefore falls through to the catch and yields null.
                String akId = jsonObjs.getString("AccessKeyId");
                String akKey = jsonObjs.getString("AccessKeySecret");
                String token = jsonObjs.getString("SecurityToken");
                String expiration = jsonObjs.getString("Expiration");
                return new OSSFederationToken(akId, akKey, token, expiration);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
