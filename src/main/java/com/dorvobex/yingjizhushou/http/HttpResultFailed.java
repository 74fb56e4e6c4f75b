/*
 * Checks a parsed JsonElement response and returns a boolean result.
 */
package com.dorvobex.yingjizhushou.http;

import com.google.gson.JsonElement;

/*失败,错误码返回*/
public interface HttpResultFailed {

    boolean checkResult(JsonElement resultBean);

}
