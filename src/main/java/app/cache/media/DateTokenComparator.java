/*
 * Orders MediaFile objects newest first: a larger date token sorts earlier, and equal tokens
 * compare as 0.
 */
package app.cache.media;

import com.dorvobex.yingjizhushou.model.MediaFile;

import java.util.Comparator;

/**
 * desc ：按拍摄时间的降序进行排序
 */

public final class DateTokenComparator implements Comparator {
    // 按时间降序排列
    @Override
    public int compare(Object lhs, Object rhs) {
        MediaFile mediaFile1 = (MediaFile) lhs;
        MediaFile mediaFile2 = (MediaFile) rhs;
        // Explicit comparisons, not subtraction, so long values cannot overflow into a wrong sign.
        return mediaFile1.getDateToken() > mediaFile2.getDateToken() ? -1 : (mediaFile1.getDateToken() < mediaFile2.getDateToken() ? 1 : 0);
    }
}
