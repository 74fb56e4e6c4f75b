/*
 * Holds one media folder for a picker: its id, name, cover path and file list, all given at
 * construction. The file list is the only field with a setter.
 */
package com.dorvobex.yingjizhushou.model;

import java.util.ArrayList;

/**
 * A folder of the phone's media, as the picture picker lists it: its cover is the first file.
 */
public class MediaFolder {
    public int folderId;
    public String folderName;
    public String folderCover;
    public ArrayList<MediaFile> mediaFileList;

    /**
     * Stores the list passed in rather than a copy, so later changes to that list show here.
     */
    public MediaFolder(int folderId, String folderName, String folderCover, ArrayList<MediaFile> mediaFileList) {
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

    public ArrayList<MediaFile> getMediaFileList() {
        return mediaFileList;
    }

    public void setMediaFileList(ArrayList<MediaFile> mediaFileList) {
        this.mediaFileList = mediaFileList;
    }
}
