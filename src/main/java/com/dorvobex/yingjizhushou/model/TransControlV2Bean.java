package com.dorvobex.yingjizhushou.model;

/**
 * Arguments of the device's TransControlV2 service: Payload is the JSON text of a
 * TransControlV2DataBean, TransUrl the device page it addresses. Field names are the wire keys.
 */
public class TransControlV2Bean {
    public int TransType;
    public int Opt;
    public int PayloadType;
    public int PayloadLen;
    public String Payload;
    public String TransUrl;

    public void setTransType(int transType) {
        TransType = transType;
    }

    public void setOpt(int opt) {
        Opt = opt;
    }

    public void setPayloadType(int payloadType) {
        PayloadType = payloadType;
    }

    public void setPayloadLen(int payloadLen) {
        PayloadLen = payloadLen;
    }

    public void setPayload(String payload) {
        Payload = payload;
    }

    public void setTransUrl(String transUrl) {
        TransUrl = transUrl;
    }
}
