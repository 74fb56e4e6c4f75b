/*
 * Holds one request's parameters and, once the request finishes, its result: typed data, a result
 * code and an error message. Callers chain addParameter and setBaseUrl, call parameterEncryption
 * to add a sign entry to the parameter map, and then call parameterToJson to get a body without
 * that entry. attachedValue is a second map whose values are not type-checked. No method is
 * synchronized.
 */
package com.dorvobex.yingjizhushou.http;

import android.text.TextUtils;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.other.MyApplication;

import app.util2.RequestSigner;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

// API请求
public class HttpRequestAPI<T> {

    /**
     * Result payload; cleanResult sets it back to null together with the code and the message.
     */
    public T t;//数据返回

    /**
     * Null until the first addParameter or setRequestParameter call.
     */
    public Map<String, Object>  requestParameter;
    public Map<String, Object> attachedValue;
    public String baseUrl;
    public int resultCode;
    public String errorMsg;
    public final static String TAG = "HttpRequestAPI";

    public HttpRequestAPI() {

    }

    public static <V> HttpRequestAPI<V> getHttpRequestAPI() {

        // The type argument is inferred from the target, for example HttpRequestAPI<String> r =
        // getHttpRequestAPI().
        return new HttpRequestAPI<>();
    }

    /**
     * Accepts only String, Integer, Long, Float, Double, JSONObject, JSONArray or JsonElement values.
     * Null, Boolean and anything else throw. The map is created on first use, and a repeated key
     * replaces the earlier value.
     */
    public HttpRequestAPI addParameter(String key, Object value) throws Exception {

        // The check runs before the map is created, so a rejected value leaves requestParameter
        // unchanged.
        if (!checkLegalityParameters(value)) {
            //非法参数
            throw new Exception(MyApplication.instance.getString(R.string.illegal_parameter));
        }
        if (requestParameter == null) {
            requestParameter = new HashMap<>();

        }

        requestParameter.put(key, value);
        return this;

    }

    /**
     * Throws NullPointerException if no parameter has been set yet; returns null for a key that is
     * not present.
     */
    public Object getParameter(String key) {
        return requestParameter.get(key);
    }

    /**
     * Unlike addParameter, this accepts any value type, including null.
     */
    public HttpRequestAPI addattachedValue(String key, Object value) {
        if (attachedValue == null) {
            attachedValue = new HashMap<>();
        }
        attachedValue.put(key, value);
        return this;
    }

    public boolean checkLegalityParameters(Object object) {

        boolean result = false;
        if (object instanceof String
                || object instanceof Integer
                || object instanceof Long
                || object instanceof Float
                || object instanceof Double
                || object instanceof JSONObject
                || object instanceof JSONArray
                || object instanceof JsonElement) {
            result = true;
        }
        return result;
    }

    /**
     * Resets the result to an empty message, code 0 and null data; the parameters and the base URL
     * are kept.
     */
    public void cleanResult() {

        setErrorMsg("");
        setResultCode(0);
        setT(null);
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setT(T t) {
        this.t = t;
    }


    public T getT() {
        return t;
    }

    public void setRequestParameter(Map<String, Object> parameter) {
        requestParameter = parameter;
    }

    public void setAttachedValue(Map<String, Object> attachedValue) {
        this.attachedValue = attachedValue;
    }

    public Map<String, Object> getAttachedValue() {
        return attachedValue;
    }

    public Map<String, Object> getRequestParameter() {
        return requestParameter;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public HttpRequestAPI setBaseUrl(String url) throws Exception {

        // Both null and an empty string are rejected, and baseUrl keeps its earlier value.
        if (TextUtils.isEmpty(url)) {

            throw new Exception(MyApplication.instance.getString(R.string.baseurl_empty));
        }
        baseUrl = url;
        return this;
    }

    public String getBaseUrl() {

        return baseUrl;
    }

    //账户参数加密

    public HttpRequestAPI parameterEncryption() {

        // Never throws and always returns this. A missing "sign" entry makes toString fail at the
        // check below, and that failure is caught and logged. RequestSigner.putSign adds the sign
        // to requestParameter in place.
        try {

            RequestSigner.putSign(requestParameter);

            // An empty sign value sends the whole parameter map, sign included, to reportCustomLog
            // as JSON.
            if (TextUtils.isEmpty(requestParameter.get("sign").toString())){
                AppUtils.reportCustomLog(new JSONObject(requestParameter).toString());
            }

        } catch (Exception e) {

            new StringBuilder("加密异常:").append(new JSONObject(requestParameter)).toString();
            AppUtils.reportCustomLog(new JSONObject(requestParameter).toString());
        }

        return this;
    }
    /**
     * Builds the JSON while sign is removed from the map and puts sign back afterwards. For
     * example, {a=1, sign=x} gives {"a":1}, and the map still holds sign. If there is no sign
     * entry, nothing is put back. Throws NullPointerException if no parameters were ever set.
     */
    public JSONObject parameterToJson(){
        Object object = requestParameter.remove("sign");
        JSONObject  jsonObject =  new JSONObject(requestParameter);
        if (object!=null) {
            requestParameter.put("sign", object);
        }
        return jsonObject;

    }

}
