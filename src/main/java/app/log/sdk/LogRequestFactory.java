/*
 * Starts an OkHttp form body builder with __source and __userkey fields, both empty, for callers
 * to add more fields to.
 */
package app.log.sdk;

import okhttp3.FormBody;

public class LogRequestFactory {

    public static FormBody.Builder createFormBuilder() {
        FormBody.Builder defSign = new FormBody.Builder();
        defSign.add("__source", "");
        defSign.add("__userkey", "");
        return defSign;
    }
}
