/*
 * Shared constants for the HTTP layer: result status codes, string keys and messages for results,
 * numeric device error codes, and command identifiers kept as strings. HttpUtil2 reports
 * REQUEST_RESULT_DONT_KNOW_ERROR_MSG when RequestApi cannot build a request for a message.
 */
package com.dorvobex.yingjizhushou.http;

public class HttpTypeSource {

    /**
     * Same value that HttpResultObserver passes as the error code for a request time-out.
     */
    public static final int REQUEST_RESULT_FAILED_FOR_HTTP = -1;
    public static final int REQUEST_RESULT_SUCCESS = 0x0000;
    public static final int REQUEST_RESULT_FAILED = 0x0001;

    /**
     * Keys for storing a result's error code, error message and success message.
     */
    public static final String REQUEST_RESULT_ERROR_CODE = "error_code";
    public static final String REQUEST_RESULT_ERROR_MSG = "error_msg";
    public static final String REQUEST_RESULT_SUCCESS_MSG = "success_msg";
    public static final String REQUEST_RESULT_DONT_KNOW_ERROR_MSG = "未知请求错误";

    /**
     * The trailing space is part of the key, so any lookup has to include it exactly.
     */
    public static final String REQUEST_KEY_PARAMETER_LIST = "parameterList ";

    /**
     * These device codes are ints while CMD_4002 and CMD_4003 are Strings with the same digits, so
     * an int code and a command string never compare equal.
     */
    public static final int REQUEST_RESULT_DEVICE_BURN_ERROR_CODE_10001 = 10001;
    public static final int REQUEST_RESULT_DEVICE_BURN_ERROR_CODE_10004 = 10004;
    public static final int REQUEST_RESULT_DEVICE_BURN_ERROR_CODE_10005 = 10005;
    public static final int REQUEST_RESULT_DEVICE_BURN_ERROR_CODE_4002 = 4002;
    public static final int REQUEST_RESULT_DEVICE_BURN_ERROR_CODE_4003 = 4003;

    public static final int REQUEST_RESET_HTTP = 2;

    public static final String ISO_CODE = "EN";

    /**
     * Command identifiers are Strings grouped by their leading digit and must be compared with
     * equals, not ==.
     */
    public static final String CMD_1001 = "1001";
    public static final String CMD_1002 = "1002";

    public static final String CMD_2001 = "2001";
    public static final String CMD_2002 = "2002";
    public static final String CMD_2003 = "2003";
    public static final String CMD_2004 = "2004";
    public static final String CMD_2005 = "2005";
    public static final String CMD_2006 = "2006";
    public static final String CMD_2007 = "2007";
    public static final String CMD_2008 = "2008";
    public static final String CMD_2009 = "2009";
    public static final String CMD_2010 = "2010";
    public static final String CMD_2011 = "2011";

    public static final String CMD_3001 = "3001";
    public static final String CMD_3002 = "3002";
    public static final String CMD_3003 = "3003";
    public static final String CMD_3004 = "3004";
    public static final String CMD_3005 = "3005";
    public static final String CMD_3006 = "3006";
    public static final String CMD_3007 = "3007";
    public static final String CMD_3008 = "3008";

    public static final String CMD_4001 = "4001";
    public static final String CMD_4002 = "4002";
    public static final String CMD_4003 = "4003";
    public static final String CMD_4004 = "4004";
    public static final String CMD_4005 = "4005";
    public static final String CMD_4006 = "4006";
    public static final String CMD_4007 = "4007";
    public static final String CMD_4008 = "4008";
    public static final String CMD_4009 = "4009";
    public static final String CMD_4010 = "4010";
    public static final String CMD_4011 = "4011";

    public static final int MANAGER_USER_ADD_DEVICE_ARG2 = 10006;
}
