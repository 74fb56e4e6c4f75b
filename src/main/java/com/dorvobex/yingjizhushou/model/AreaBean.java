/*
 * Holds one region read by Gson (pid has no annotation, so its JSON key is the field name) and
 * lets data-bound views follow it. Each setter stores its value, then calls notifyPropertyChanged
 * with its own fixed id; updateData copies another region, or a blank one, through those same
 * setters.
 */
package com.dorvobex.yingjizhushou.model;

import com.google.gson.annotations.SerializedName;

public class AreaBean extends BaseBean {
    //地区id
    @SerializedName("regionId")
    public long id;
    //地区名称
    @SerializedName("regionName")
    public String name;
    //地区父Id
    public long pid;
    //地区层级
    @SerializedName("regionType")
    public int type;

    /*以下为get\set*/

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getPid() {
        return pid;
    }

    public int getType() {
        return type;
    }

    public void setId(long id) {
        this.id = id;
        notifyPropertyChanged(17);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(96);
    }

    public void setPid(long pid) {
        this.pid = pid;
        notifyPropertyChanged(63);
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(7);
    }

    //data为空时重置为-1和空名称
    public void updateData(AreaBean data) {
        // Copies through the setters rather than the fields, so each of the four bound properties
        // gets its own change notice.
        if (data != null) {
            setId(data.id);
            setPid(data.pid);
            setType(data.type);
            setName(data.name);
        } else {
            setId(-1);
            setPid(-1);
            setType(-1);
            setName("");
        }
    }
}
