package com.dorvobex.yingjizhushou.http;

import android.os.Message;

/**
 * Each request wraps msg in a new HttpResultObserver and passes both to HttpUtil2.
 */
public class Request {
    public static Request htp;
    /**
     * The instance is created on the first call and reused after that. There is no locking.
     */
    public static Request getIntance(){
        if(htp ==null){
            htp = new Request();
        }
        return htp;
    }


    /**
     * 发送请求
     * @param msg 封装请求消息
     */
    public void request(Message msg){
        HttpUtil2.getIntance().httpHelp(msg,new HttpResultObserver(msg));
    }

    /**
     * 发送请求
     * @param msg 封装请求消息
     * @param callBack 请求回调
     */
    public void request(Message msg,HttpResultCallBack callBack){
        HttpUtil2.getIntance().httpHelp(msg,new HttpResultObserver(msg,callBack));
    }

    /**
     * 取消该回调对象的请求
     * @param callBack 回调对象
     */
    public void cancelHttp(HttpResultCallBack callBack){
        HttpUtil2.getIntance().cancelHttp(callBack);
    }

    /**
     * 取消特定请求码的请求
     * @param callBack 回调对象
     * @param code 请求码
     */
    public void cancelHttp(HttpResultCallBack callBack,int code){
        HttpUtil2.getIntance().cancelHttp(callBack,code);
    }
}
