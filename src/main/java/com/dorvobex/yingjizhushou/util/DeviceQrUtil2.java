/*
 * Sorts text scanned from a QR code into a QRType and pulls its parameters into a map. classifyQr
 * tests marker substrings in the text after the first '?', or in the whole text when there is
 * none. The caller then passes the same text and the returned type to parseQrParams, which splits
 * on '&' and keeps the sn1, pk1 and dn1 values.
 */
package com.dorvobex.yingjizhushou.util;

import android.text.TextUtils;

import com.dorvobex.yingjizhushou.other.StringConstantResource;

import java.util.HashMap;
import java.util.Map;

public class DeviceQrUtil2 {

    public enum QRType {
        SHARE_QR, //分享二维码
        ADD_DEVICE_PK_DN_SN, //添加设备二维码 pk，dn sn三种参数
        ADD_DEVICE_SN, //添加设备二维码 sn参数
        ADD_DEVICE_UNAUTHORIZED, //未分配给任何设备的二维码
        DO_NOT_KNOW_QR //不识别的二维码
    }

    //未分配给任何设备的二维码内容
    public static final String unauthorizedPrefix = StringConstantResource.displayLabel;

    /**
     * 解析二维码中的参数
     */
    public static Map<String, String> parseQrParams(String resultFromOpenSdk, QRType type) {
        // The index must be above zero, so a '?' that is the first character is not stripped.
        int variableIndex = resultFromOpenSdk.indexOf("?");
        //如果带了?则截掉?
        if (variableIndex > 0) {
            resultFromOpenSdk = resultFromOpenSdk.substring(variableIndex + 1);
        }
        // Stays null for SHARE_QR and ADD_DEVICE_UNAUTHORIZED, so those types return null rather
        // than an empty map.
        Map<String, String> params = null;
        String[] pieces;
        switch (type) {
            case SHARE_QR:
                break;
            case ADD_DEVICE_PK_DN_SN:
                params = new HashMap<>();
                pieces = resultFromOpenSdk.split("&");
                putKeyValues(params, pieces);
                break;
            case ADD_DEVICE_SN:
                params = new HashMap<>();
                pieces = resultFromOpenSdk.split("&");
                putKeyValues(params, pieces);
                break;
            case ADD_DEVICE_UNAUTHORIZED:
                break;
            case DO_NOT_KNOW_QR:
                params = new HashMap<>();
                // An unrecognised code keeps its whole remaining text as sn1, e.g. "ABC123" gives
                // {sn1=ABC123}.
                params.put("sn1", resultFromOpenSdk);
                break;
        }
        return params;
    }

    /**
     * Pieces are matched by substring, with sn1 checked before pk1 and dn1, and every occurrence
     * of the marker is removed. For example, "pk1=A" stores pk1=A, while "xsn1=5" stores sn1=x5. A
     * repeated key keeps its later value, and pieces without a marker are skipped.
     */
    public static void putKeyValues(Map<String, String> params, String[] pieces) {
        for (String piece : pieces) {
            String key = null;
            String value = null;
            if (piece.contains("sn1=")) {
                key = "sn1";
                value = piece.replace("sn1=", "");
            } else if (piece.contains("pk1=")) {
                key = "pk1";
                value = piece.replace("pk1=", "");
            } else if (piece.contains("dn1=")) {
                key = "dn1";
                value = piece.replace("dn1=", "");
            } else {
                continue;
            }
            params.put(key, value);
        }
    }

    public static QRType classifyQr(String resultFromOpenSdk) {
        QRType r;
        int variableIndex = resultFromOpenSdk.indexOf("?");
        String data;
        if (variableIndex > 0) {
            data = resultFromOpenSdk.substring(variableIndex + 1);
            if (TextUtils.isEmpty(data)) return QRType.DO_NOT_KNOW_QR;
            // Check order decides the type: "qrKey" wins, and pk1 needs dn1 too. So "pk1=A&dn1=B"
            // is ADD_DEVICE_PK_DN_SN, while "pk1=A&sn1=C" is ADD_DEVICE_SN.
            if (data.contains("qrKey")) {
                r = QRType.SHARE_QR;
            } else if (data.contains("pk1") && data.contains("dn1")) {
                r = QRType.ADD_DEVICE_PK_DN_SN;
            } else if (data.contains("sn1")) {
                r = QRType.ADD_DEVICE_SN;
            } else return QRType.DO_NOT_KNOW_QR;
        } else {
            data = resultFromOpenSdk;
            if (TextUtils.isEmpty(data)) return QRType.DO_NOT_KNOW_QR;
            if (data.contains("qrKey")) {
                r = QRType.SHARE_QR;
            } else if (data.contains("pk1") && data.contains("dn1")) {
                r = QRType.ADD_DEVICE_PK_DN_SN;
            } else if (data.contains("sn1")) {
                r = QRType.ADD_DEVICE_SN;
            } else {
                // Only reached when there is no usable '?'; the whole text must equal
                // unauthorizedPrefix exactly.
                if (unauthorizedPrefix.equals(resultFromOpenSdk)) {
                    r = QRType.ADD_DEVICE_UNAUTHORIZED;
                } else {
                    r = QRType.DO_NOT_KNOW_QR;
                }
            }
        }
        return r;
    }

}
