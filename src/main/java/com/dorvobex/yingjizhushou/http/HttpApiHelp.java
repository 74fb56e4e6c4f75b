/*
 * Supplies the Observable for a request described by a Message.
 */
package com.dorvobex.yingjizhushou.http;

import android.os.Message;

import io.reactivex.Observable;

public interface HttpApiHelp {

    Observable getObservable(Message msg);

}
