/*
 * Carries a result made of a payload, its length and a result code, parsed by Gson from the JSON
 * keys PayloadLen, Payload and ResultCode, and can be passed between Android components as a
 * Parcelable. Each nullable integer is written as a presence byte followed by its value, so null
 * survives the round trip. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TransControlResult extends BaseBean implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: payloadLen null, payload "ab" and resultCode 0 write byte 0, the string "ab",
        // byte 1, then int 0.
        if (payloadLen == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(payloadLen);
        }
        dest.writeString(payload);
        if (resultCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(resultCode);
        }
    }

    public TransControlResult(){

    }
    /**
     * Reads the presence byte first; 0 restores null, and any other value means an int follows.
     */
    public TransControlResult(Parcel in) {
        if (in.readByte() == 0) {
            payloadLen = null;
        } else {
            payloadLen = in.readInt();
        }
        payload = in.readString();
        if (in.readByte() == 0) {
            resultCode = null;
        } else {
            resultCode = in.readInt();
        }
    }

    public static final Creator<TransControlResult> CREATOR = new Creator<TransControlResult>() {
        @Override
        public TransControlResult createFromParcel(Parcel in) {
            return new TransControlResult(in);
        }

        @Override
        public TransControlResult[] newArray(int size) {
            return new TransControlResult[size];
        }
    };

    /**
     * payloadLen is stored as received; nothing here checks it against the payload's length.
     */
    @SerializedName("PayloadLen")
    public Integer payloadLen;
    @SerializedName("Payload")
    public String payload;
    @SerializedName("ResultCode")
    public Integer resultCode;

    public String getPayload() {
        return payload;
    }

    public Integer getPayloadLen() {
        return payloadLen;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setPayloadLen(Integer payloadLen) {
        this.payloadLen = payloadLen;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }
}
