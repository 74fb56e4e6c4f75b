/*
 * Turns errors from Retrofit calls into user-facing text from the app's string resources, and
 * decides which errors call for sending the request again. whatException maps HTTP status codes
 * and common parse, connect and timeout exceptions to a message; isReset returns true for a subset
 * of HTTP statuses. Both methods are static and keep no state, but whatException needs
 * MyApplication.instance to be set before it runs.
 */
package com.dorvobex.yingjizhushou.http;

import android.net.ParseException;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.other.MyApplication;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

//异常处理的类
public class ApiException {

    /**
     * Standard HTTP status numbers, matched by the switches below.
     */
    public static final int UNAUTHORIZED = 401;
    public static final int FORBIDDEN = 403;
    public static final int NOT_FOUND = 404;
    public static final int REQUEST_TIMEOUT = 408;
    public static final int INTERNAL_SERVER_ERROR = 500;
    public static final int BAD_GATEWAY = 502;
    public static final int SERVICE_UNAVAILABLE = 503;
    public static final int GATEWAY_TIMEOUT = 504;


    public static String whatException(Throwable e) {
        String msg = "";
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int errorCode = httpException.code();
            switch (errorCode) {
                // 401 and 403 have no body of their own and fall through to the 404/408 branch, so
                // a 403 gives the server_again text followed by "error_code:403".
                case UNAUTHORIZED:

                case FORBIDDEN:

                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                    msg = MyApplication.instance.getString(R.string.server_again)+"error_code:"+httpException.code();
                    break;
                // Unlike the other branches, the 504 text has no code suffix.
                case GATEWAY_TIMEOUT:
                    msg = MyApplication.instance.getString(R.string.server_timeout);
                    break;
                case INTERNAL_SERVER_ERROR:

                    msg = MyApplication.instance.getString(R.string.server_busy)+"error_code:"+httpException.code();
                    break;
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                    msg = MyApplication.instance.getString(R.string.server_again)+"error_code:"+httpException.code();
                    break;
                // Any other HTTP status, such as 400, leaves the message empty instead of falling
                // back to unknown_error.
                default:
                    msg = "";
                    break;
            }
        }  else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // Gson, org.json and android.net parse failures all share one message.
            msg = MyApplication.instance.getString(R.string.parse_error);
        } else if (e instanceof ConnectException) {
            msg = MyApplication.instance.getString(R.string.con_error);
        } else if (e instanceof SocketTimeoutException) {
            msg = MyApplication.instance.getString(R.string.con_timeout);
        } else {
            // Reached by every throwable not matched above, including null, since instanceof is
            // false for null.
            msg = MyApplication.instance.getString(R.string.unknown_error);
        }
        return msg;
    }

    /**
     * True only for an HttpException whose status is 403, 408, 500, 502 or 503; 401, 404, 504, any
     * other status and every non-HTTP error give false.
     */
    public static boolean isReset(Throwable e) {
        boolean resumeRequest = false;
        if (e instanceof HttpException) {

            HttpException httpException = (HttpException) e;
            int errorCode = httpException.code();
            switch (errorCode) {
                case FORBIDDEN:
                case REQUEST_TIMEOUT:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                case INTERNAL_SERVER_ERROR:
                    resumeRequest=true;
                    break;
                default:
                    break;
            }
        }

        return resumeRequest;

    }
}
