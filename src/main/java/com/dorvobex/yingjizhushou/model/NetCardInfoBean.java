/*
 * Holds one network interface's settings, filled by Gson from the JSON keys named in each
 * @SerializedName, with a getter and setter per field. AutoDNS and DefaultRoute have no
 * annotation, so Gson matches them by their field names. Parceling writes the superclass's part
 * first, then all thirteen fields in a fixed order, and the constructor reading a Parcel reads
 * them back in that same order. Only setDefaultRoute raises a property-change notification; every
 * other setter just stores its value.
 */
package com.dorvobex.yingjizhushou.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 类操作描述：网卡设置
 */

public class NetCardInfoBean extends I8hResultBean implements Parcelable {
    @SerializedName("DnsServer1IpAddr")
    public String MainDNS;//首选DNS服务器
    @SerializedName("DnsServer2IpAddr")
    public String SubDNS;//备用DNS服务器
    @SerializedName("GatewayMacAddr")
    public String Gateway;//默认网关
    @SerializedName("MACAddr")
    public String MacAddress;//物理地址
    @SerializedName("DVRIP")
    public String IP;//设备IP地址
    @SerializedName("DVRIPMask")
    public String Netmask;//子网掩码
    /**
     * The JSON key DvrPort fills the HTTP port field, so the key and the field name differ; a port
     * absent from the JSON keeps its default of 0.
     */
    @SerializedName("DvrPort")
    public int HTTPPort;//HTTP端口
    @SerializedName("HttpsPort")
    public int HTTPSPort;//HTTPS端口
    @SerializedName("RTMPPort")
    public int RTMPPort;//RTMP端口
    @SerializedName("RtspPort")
    public int RTSPPort;//RTSP端口
    @SerializedName("UseDhcp")
    public int DHCP;//DHCP客户端
    public int AutoDNS;//自动DNS
    public String DefaultRoute;

    public NetCardInfoBean() {
    }

    /**
     * super(in) must come first to consume the superclass's data. The ints and strings that follow
     * are interleaved in the same order as writeToParcel, so a new field has to go at the same
     * position in both.
     */
    public NetCardInfoBean(Parcel in) {
        super(in);
        HTTPSPort = in.readInt();
        IP = in.readString();
        AutoDNS = in.readInt();
        DefaultRoute = in.readString();
        SubDNS = in.readString();
        MacAddress = in.readString();
        HTTPPort = in.readInt();
        DHCP = in.readInt();
        MainDNS = in.readString();
        Gateway = in.readString();
        RTMPPort = in.readInt();
        RTSPPort = in.readInt();
        Netmask = in.readString();
    }

    public static final Creator<NetCardInfoBean> CREATOR = new Creator<NetCardInfoBean>() {
        @Override
        public NetCardInfoBean createFromParcel(Parcel in) {
            return new NetCardInfoBean(in);
        }

        @Override
        public NetCardInfoBean[] newArray(int size) {
            return new NetCardInfoBean[size];
        }
    };

    public int getAutoDNS() {
        return AutoDNS;
    }

    public int getDHCP() {
        return DHCP;
    }

    public String getDefaultRoute() {
        return DefaultRoute;
    }

    public String getGateway() {
        return Gateway;
    }

    public int getHTTPPort() {
        return HTTPPort;
    }

    public int getHTTPSPort() {
        return HTTPSPort;
    }

    public String getIP() {
        return IP;
    }

    public String getMacAddress() {
        return MacAddress;
    }

    public String getMainDNS() {
        return MainDNS;
    }

    public String getNetmask() {
        return Netmask;
    }

    public int getRTMPPort() {
        return RTMPPort;
    }

    public int getRTSPPort() {
        return RTSPPort;
    }

    public String getSubDNS() {
        return SubDNS;
    }

    public void setAutoDNS(int autoDNS) {
        AutoDNS = autoDNS;
    }

    public void setDHCP(int DHCP) {
        this.DHCP = DHCP;
    }

    /**
     * The only setter that notifies; changing any other field through its setter raises no
     * property-change event.
     */
    public void setDefaultRoute(String defaultRoute) {
        DefaultRoute = defaultRoute;
        notifyPropertyChanged(137);
    }

    public void setGateway(String gateway) {
        Gateway = gateway;
    }

    public void setHTTPPort(int HTTPPort) {
        this.HTTPPort = HTTPPort;
    }

    public void setHTTPSPort(int HTTPSPort) {
        this.HTTPSPort = HTTPSPort;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public void setMacAddress(String macAddress) {
        MacAddress = macAddress;
    }

    public void setMainDNS(String mainDNS) {
        MainDNS = mainDNS;
    }

    public void setNetmask(String netmask) {
        Netmask = netmask;
    }

    public void setRTMPPort(int RTMPPort) {
        this.RTMPPort = RTMPPort;
    }

    public void setRTSPPort(int RTSPPort) {
        this.RTSPPort = RTSPPort;
    }

    public void setSubDNS(String subDNS) {
        SubDNS = subDNS;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first to match super(in); the field order below mirrors the
        // constructor reading a Parcel.
        super.writeToParcel(dest, flags);
        dest.writeInt(HTTPSPort);
        dest.writeString(IP);
        dest.writeInt(AutoDNS);
        dest.writeString(DefaultRoute);
        dest.writeString(SubDNS);
        dest.writeString(MacAddress);
        dest.writeInt(HTTPPort);
        dest.writeInt(DHCP);
        dest.writeString(MainDNS);
        dest.writeString(Gateway);
        dest.writeInt(RTMPPort);
        dest.writeInt(RTSPPort);
        dest.writeString(Netmask);
    }

}
