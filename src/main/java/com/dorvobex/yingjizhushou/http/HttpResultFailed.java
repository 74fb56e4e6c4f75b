package com.dorvobex.yingjizhushou.http;

import d.e.c.h_2;

/*失败,错误码返回*/
public interface HttpResultFailed {

    /**
     * Each implementation defines what the returned boolean means.
     */
    boolean checkResult(h_2 resultBean);

}
