/*
 * Static helpers that build file paths under the cover, cruise and per-user directories, and that
 * find or delete cover files by a name fragment. Each directory lookup sits in a try block that
 * swallows exceptions. If a lookup fails, the prefix stays empty, so a builder returns a bare file
 * name and a lookup returns an empty string instead of throwing.
 */
package app.util2;

import app.session.UserSession;
import app.util.AppUtils;

import com.dorvobex.yingjizhushou.model.MediaFileBean;

import java.io.File;

/**
 * desc：缓存文件路径管理类
 */
public class CachePathUtils {

    /**
     * 查询是否存在该名字的文件，存在则返回文件路径
     */
    public static String findCachedFile(String fileName) {
        String location = "";
        try {
            File dir = new File(AppUtils.getCoverDirectory());
            if (dir.isDirectory()) {
                for (File file : dir.listFiles()
                ) {
                    // A substring match on the full path: the first listed file whose path
                    // contains fileName wins, and listFiles gives no particular order.
                    if (file.getAbsolutePath().contains(fileName)) {
                        location = file.getAbsolutePath();
                        break;
                    }
                }
            }
        } catch (Exception e) {

        }
        return location;
    }

    /**
     * desc：视频命名方式为“用户目录+folderId+"@_@"+deviceId+"@_@"+时间戳+.mp4”
     */
    public static String buildVideoName(String folderId, String deviceId) {
        String userId = "";
        try {
            // With no logged-in user, the subdirectory is built from "0".
            userId = AppUtils.getSubDirectory(UserSession.getInstance().getUser() == null ? "0" : UserSession.getInstance().getUser().getUserId());
        } catch (Exception e) {

        }
        // No separator is inserted after the prefix; for example, folderId "12" and deviceId "d1"
        // give prefix + "12@_@d1@_@" + millis + the MP4 suffix.
        String videoName = userId + folderId + "@_@" + deviceId + "@_@" + System.currentTimeMillis() + MediaFileBean.MediaFileSuffixMP4;
        return videoName;
    }

    /**
     * desc：巡航图片命名方式为“taskId*imgId*序号.jpg”
     */
    public static String buildImageName(String taskId, String imgId, int count) {
        String location = "";
        try {
            location = AppUtils.getCruiseDirectory();
        } catch (Exception e) {

        }
        String imgName = location + taskId + "*" + imgId + "*"  ;
        // For taskId "t", imgId "i" and count 3, the result is the cruise directory + "t*i*3.jpg".
        imgName = imgName + count + ".jpg";
        return imgName;
    }

    // 图片路径 = 封面目录 + coverName + 时间戳 + ".jpg"
    public static String buildCachedImagePath(String coverName) {
        String location = "";
        try {
            location = AppUtils.getCoverDirectory();
        } catch (Exception e) {

        }
        // The timestamp directly follows coverName, so "cam" becomes cover directory + "cam" +
        // millis + ".jpg".
        coverName = new StringBuilder().append(location).append(coverName).append(System.currentTimeMillis()).append(".jpg").toString();
        return coverName;
    }

    // 图片名字命名= 用户目录+userId+"@_@"+deviceId+"@_@"+System.currentTimeMillis()+".jpg";
    public static String buildUserImageName(String userId, String deviceId) {
        String location = "";
        try {
            location = AppUtils.getSubDirectory(UserSession.getInstance().getUser() == null ? "0" : UserSession.getInstance().getUser().getUserId());
        } catch (Exception e) {

        }
        // The directory comes from the session user, while the userId argument only goes into the
        // file name.
        String imgName = location + userId + "@_@" + deviceId + "@_@" + System.currentTimeMillis() + ".jpg";
        return imgName;
    }

    /**
     * desc：存在重复文件时，删除第一个已存在的重复文件；返回值为封面目录路径
     */
    public static String replaceOldFile(String buildName, String devicePath) {
        String location = "";
        try {
            location = AppUtils.getCoverDirectory();
            File dir = new File(location);
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                for (File file : files
                ) {
                    // The file at devicePath is skipped, so the path being kept is never deleted;
                    // only the first other match is removed.
                    if (file.getAbsolutePath().contains(buildName) && !file.getAbsolutePath().equals(devicePath)) {
                        AppUtils.deleteFile(file.getAbsolutePath());
                        break;
                    }
                }
            }
        } catch (Exception e) {

        }
        // Returns the cover directory whether or not anything was deleted, or an empty string if
        // the lookup threw.
        return location;
    }


}
