/*
 * Maps numeric result codes from the server to localized messages from the app's string resources.
 * Any code it does not know gives an empty string. Each matched call reads MyApplication.instance.
 */
package com.dorvobex.yingjizhushou.http;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.other.MyApplication;

public class HttpErrorCodeUtils {

    /**
     * Each listed code returns straight out of the switch, so no case runs into the next except
     * 4405, which shares 4406's text; case order has no effect on the result.
     */
    public static String errorCodeToString(int code){
        switch (code) {
            case 4000:
                return MyApplication.instance.getString(R.string.file_not_exist);
            case 4001:
                return MyApplication.instance.getString(R.string.filename_empty);
            case 4002:
                return MyApplication.instance.getString(R.string.date_begin_empty);
            case 4003:
                return MyApplication.instance.getString(R.string.date_end_empty);
            case 4004:
                return MyApplication.instance.getString(R.string.date_begin_greater_equal);
            case 4005:
                return MyApplication.instance.getString(R.string.lenth_more_two_hours);
            // For a few codes the code itself is appended to the text: 4200 gives the online
            // string followed by "4200", and the same holds for 4300, 4600 and 4601.
            case 4200:
                return MyApplication.instance.getString(R.string.online)+ code;
            case 4201:
                return MyApplication.instance.getString(R.string.offline_record);
            case 4300:
                return MyApplication.instance.getString(R.string.linkage)+ code;
            case 4301:
                return MyApplication.instance.getString(R.string.token_invalid);
            case 4302:
                return MyApplication.instance.getString(R.string.hasDeviceUser);
            case 4400:
                return MyApplication.instance.getString(R.string.device_offLine);
            case 4401:
                return MyApplication.instance.getString(R.string.device_noExists);
            case 4402:
                return MyApplication.instance.getString(R.string.device_type_noExists);
            case 4403:
                return MyApplication.instance.getString(R.string.opt_noSupport);
            case 4404:
                return MyApplication.instance.getString(R.string.alarm_opt_fail);
            case 4405:
            case 4406:
                return MyApplication.instance.getString(R.string.alarm_opt_timeOut);
            case 4407:
                return MyApplication.instance.getString(R.string.iot_noRegist);
            case 4408:
                return MyApplication.instance.getString(R.string.iot_noActived);
            case 4409:
                return MyApplication.instance.getString(R.string.iotId_invalid);
            // 4600 and 4601 use the same license_unreg text, so the appended number is what tells
            // them apart in the message.
            case 4600:
                return MyApplication.instance.getString(R.string.license_unreg)+ code;
            case 4601:
                return MyApplication.instance.getString(R.string.license_unreg)+ code;
            case 4602:
                return MyApplication.instance.getString(R.string.license_null);
            // Codes below 4000 are mixed in with the 4xxx ones, so a caller passing 403 here gets
            // use_illegal, not the ApiException text for an HTTP 403.
            case 403:
                return MyApplication.instance.getString(R.string.use_illegal);
            case 460:
                return MyApplication.instance.getString(R.string.appId_null);
            case 466:
                return MyApplication.instance.getString(R.string.parameter_error);
            case 3904:
                return MyApplication.instance.getString(R.string.param_null);
            case 3901:
                return MyApplication.instance.getString(R.string.iot_lose);

        }
        // Unlisted codes, including 0 and negative values, leave the switch and give the empty
        // string.
        return "";
    }
}
