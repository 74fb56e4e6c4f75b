package com.aliyun.alink.linksdk.channel.core.base;

/**
 * Stand-in for the Aliyun IoT link SDK's response type (served by no public registry).
 */
public class AResponse {

    public Object data;
}
