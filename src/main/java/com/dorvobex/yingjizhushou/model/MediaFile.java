/*
 * Plain holder for one media item: its path, MIME type, owning album id and name, playback
 * duration and a date value, with getters and setters only. It has no parcelling and no JSON key
 * mapping.
 */
package com.dorvobex.yingjizhushou.model;

public class MediaFile {

    public String path;
    public String mime;

    // 文集属于的相册
    public Integer folderId;
    public String folderName;

    /**
     * 音频、视频 播放总时间
     */
    public long duration;

    /**
     * Defaults to 0 until setDateToken is called, and nothing in this class converts or checks it.
     */
    public long dateToken;

    public long getDateToken() {
        return dateToken;
    }

    public long getDuration() {
        return duration;
    }

    public Integer getFolderId() {
        return folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getMime() {
        return mime;
    }

    public String getPath() {
        return path;
    }

    public void setDateToken(long dateToken) {
        this.dateToken = dateToken;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFolderId(Integer folderId) {
        this.folderId = folderId;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
