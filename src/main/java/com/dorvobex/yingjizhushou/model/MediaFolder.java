package com.dorvobex.yingjizhushou.model;

import java.util.List;

/**
 * A folder of the phone's media, as the picture picker lists it: its cover is the first file.
 */
public class MediaFolder {
    public int folderId;
    public String folderName;
    public String folderCover;
    public List<MediaFile> mediaFileList;

    public MediaFolder(int folderId, String folderName, String folderCover, List<MediaFile> mediaFileList) {
        this.folderId = folderId;
        this.folderName = folderName;
        this.folderCover = folderCover;
        this.mediaFileList = mediaFileList;
    }

    public int getFolderId() {
        return folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getFolderCover() {
        return folderCover;
    }

    public List<MediaFile> getMediaFileList() {
        return mediaFileList;
    }

    public void setMediaFileList(List<MediaFile> mediaFileList) {
        this.mediaFileList = mediaFileList;
    }
}
