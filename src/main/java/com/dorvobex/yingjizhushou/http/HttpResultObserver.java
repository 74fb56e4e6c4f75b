/*
 * Turns a Gson response into the observer's Message. checkResult decides whether the response
 * succeeded. On success, onNext converts the body with JSONModelingUtil.jsonToMpdel and passes it
 * to the matching formatSuccessMsg overload. On failure, it maps the error fields to a code and a
 * string resource through formatErrorMsg, with the 4602 and 4600 codes sent to helpers that
 * inspect nested error details. The msg filled here is the one given to a constructor, and onNext
 * finishes by calling callBack(msg).
 */
package com.dorvobex.yingjizhushou.http;

import android.os.Message;
import android.os.Parcelable;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.other.MyApplication;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.json.JSONObject;

public class HttpResultObserver extends MyObservable<JsonElement> {
    /**
     * Only a JSON object whose resultCode reads as the string "3900" counts as success; arrays,
     * primitives, JSON null or an object without resultCode return false.
     */
    @Override public boolean checkResult(JsonElement result) {
        if (result.isJsonObject()) {
            JsonObject jsonParams = result.getAsJsonObject();
            if (jsonParams.has("resultCode") && "3900".equals(jsonParams.get("resultCode").getAsString()))
                return true;
        }
        return false;
    }

    @Override
    public void onNext(JsonElement result) {
        super.onNext(result);
        if (checkResult(result)){
            // msg.what is passed so the conversion can choose a model for this request; the
            // runtime type of the result then picks the formatSuccessMsg overload.
            Object data = JSONModelingUtil.jsonToMpdel(msg.what, result.getAsJsonObject());
            if (data instanceof Parcelable){
                formatSuccessMsg(msg, (Parcelable) data);
            }else if (data instanceof ArrayList) {
                formatSuccessMsg(msg, (ArrayList)data);
            }
            else if (data instanceof String)
                formatSuccessMsg(msg, (String)data);
            else {
                // Any other result, null included, is cast to JsonElement; casting null succeeds,
                // so a NullPointerException here can only come from inside formatSuccessMsg.
                try {
                    formatSuccessMsg(msg, (JsonElement)data);
                }catch (ClassCastException e){
                    formatErrorMsg(msg, "JsonElement" + MyApplication.instance.getString(R.string.resultsFail));
                }catch (NullPointerException e){
                    formatErrorMsg(msg, MyApplication.instance.getString(R.string.resultsFile_divider_wrong));
                }catch (Exception e){
                    formatErrorMsg(msg, MyApplication.instance.getString(R.string.resultsFileCannotParseData));
                }
            }
        }else {
            if (result.isJsonObject()){
                JsonObject jsonParams = result.getAsJsonObject();
                // Failure details are read only when both resultCode and errorString exist;
                // otherwise the generic parse-failure text is used.
                if (jsonParams.has("resultCode") && jsonParams.has("errorString")){
                    // 4602 hands errorString to dealWith4602Error, 4600 hands the whole object to
                    // dealWith4600Error, and any other code is passed through with errorString as
                    // the message.
                    if (jsonParams.get("resultCode").getAsInt() == 4602)
                        if (jsonParams.has("errorString"))
                            dealWith4602Error(jsonParams.get("errorString").getAsString());
                        else
                            formatErrorMsg(msg, jsonParams.get("resultCode").getAsInt(), jsonParams.get("errorString").getAsString());
                     else if (jsonParams.get("resultCode").getAsInt() == 4600)
                        dealWith4600Error(jsonParams);
                     else
                        formatErrorMsg(msg, jsonParams.get("resultCode").getAsInt(), jsonParams.get("errorString").getAsString());
                }else {
                    formatErrorMsg(msg, "JsonElement" + MyApplication.instance.getString(R.string.resultsFail));
                }
            }else {
                formatErrorMsg(msg, "JsonElement" + MyApplication.instance.getString(R.string.resultsFail));
            }
        }
        // Runs after whichever branch filled msg, so the callback receives the formatted result.
        callBack(msg);
    }

    /**
     * errorString is parsed as JSON text. {"code":5,"message":"device offline"} gives 4300 with
     * the offline text, and {"code":5,"message":"busy"} gives 5 with the command-failed text. Text
     * with no code, or text that is not JSON, gives 4602.
     */
    private void dealWith4602Error(String jsonParams) {
        try {
            JSONObject jsonObject = new JSONObject(jsonParams);
            if (jsonObject.has("code")){
                if (jsonObject.has("message") && (jsonObject.getString("message").contains("device offline") || jsonObject.getString("message").contains("device status is offline")))
                    formatErrorMsg(msg, 4300, MyApplication.instance.getResources().getString(R.string.device_offline_error));
                else
                    formatErrorMsg(msg, jsonObject.getInt("code"), MyApplication.instance.getResources().getString(R.string.device_error_post_command_failed));
            }else {
                formatErrorMsg(msg, 4602, MyApplication.instance.getResources().getString(R.string.device_error_post_command_failed));
            }
        }catch (Exception e){
            formatErrorMsg(msg, 4602, MyApplication.instance.getResources().getString(R.string.device_error_post_command_failed));
        }
    }

    /**
     * Only errorString "req client error" with a body containing "cURL error 28" becomes -1 with
     * the time-out text. Every other case becomes 4600, including a body that is not a primitive
     * and so throws from getAsString.
     */
    private void dealWith4600Error(JsonObject jsonParams) {
        try {
            if (jsonParams.has("errorString") && jsonParams.has("body")
                    && jsonParams.get("errorString").getAsString().equals("req client error") && jsonParams.get("body").getAsString().contains("cURL error 28")){
                formatErrorMsg(msg, -1, MyApplication.instance.getResources().getString(R.string.request_time_out));
            }else {
                formatErrorMsg(msg, 4600, MyApplication.instance.getResources().getString(R.string.device_error_platform_failed));
            }
        }catch (Exception e){
            formatErrorMsg(msg, 4600, MyApplication.instance.getResources().getString(R.string.device_error_platform_failed));
        }
    }

    public HttpResultObserver(Message msg) {
        super(msg);
    }

    public HttpResultObserver(Message msg, HttpResultCallBack callBack) {
        super(msg, callBack);
    }
}
