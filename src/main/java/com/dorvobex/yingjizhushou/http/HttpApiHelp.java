package com.dorvobex.yingjizhushou.http;

import android.os.Message;

import e.a.k;

public interface HttpApiHelp {

    /**
     * Implementations pick the request to make from the contents of msg.
     */
    k getObservable(Message msg);

}
