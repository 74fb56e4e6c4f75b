package com.dorvobex.yingjizhushou.model;

import com.google.gson.annotations.SerializedName;

/**
 * One fault type an alarm can be dealt with as (GET /api/v1/alarmFaultInfos).
 */
public class FaultTypeBean extends BaseBean {
    //故障类型id
    @SerializedName("faultId")
    public String id;
    //故障类型名称
    @SerializedName("faultName")
    public String name;

    public FaultTypeBean() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(17);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(96);
    }
}
