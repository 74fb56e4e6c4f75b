/*
 * Single-method callback that is handed an android.os.Message.
 */
package com.dorvobex.yingjizhushou.http;

import android.os.Message;

public interface HttpResultCallBack {
    void CallBack(Message msg);
}
