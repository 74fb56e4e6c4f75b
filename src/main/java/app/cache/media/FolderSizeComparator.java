/*
 * Orders MediaFolder objects by how many media files each holds, largest first; equal counts
 * compare as 0.
 */
package app.cache.media;

import com.dorvobex.yingjizhushou.model.MediaFolder;

import java.util.Comparator;

/**
 * desc ：按文件夹图片总数降序排序
 */

public final class FolderSizeComparator implements Comparator {
    // 按图片数量降序排列
    @Override
    public int compare(Object lhs, Object rhs) {
        MediaFolder mediaFolder1 = (MediaFolder) lhs;
        MediaFolder mediaFolder2 = (MediaFolder) rhs;
        // getMediaFileList must be non-null for both folders, or a NullPointerException is thrown
        // here.
        return mediaFolder1.getMediaFileList().size() > mediaFolder2.getMediaFileList().size() ? -1 : (mediaFolder1.getMediaFileList().size() < mediaFolder2.getMediaFileList().size() ? 1 : 0);
    }
}
