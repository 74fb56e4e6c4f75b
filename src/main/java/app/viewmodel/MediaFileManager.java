package app.viewmodel;

import android.text.TextUtils;

import app.session.UserSession;
import app.util.AppUtils;

import com.dorvobex.yingjizhushou.model.MediaFileBean;
import com.dorvobex.yingjizhushou.model.MediaFileFilterBean;
import com.dorvobex.yingjizhushou.model.MediaFileListBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * MediaFragment's view model: the snapshots (.jpg) and recordings (.mp4) the app saved in the
 * user's folder, named iotId@_@device name@_@time in ms (CachePathUtils), read by device and by
 * day. Local files only, no requests.
 */
public class MediaFileManager extends BaseHttpViewModel {

    public Map<String, ArrayList<MediaFileBean>> jpgFiles = new LinkedHashMap<>();
    public Map<String, ArrayList<MediaFileBean>> mp4Files = new LinkedHashMap<>();

    /** Reads the files of one type again (MediaFileBean.MediaFileTypeJPG or MediaFileTypeMP4). */
    public void loadFiles(int type) {
        String suffix = type == MediaFileBean.MediaFileTypeJPG ? MediaFileBean.MediaFileSuffixJPG : MediaFileBean.MediaFileSuffixMP4;
        Map<String, ArrayList<MediaFileBean>> byDevice = new LinkedHashMap<>();
        for (File file : stored(suffix)) {
            String[] parts = file.getName().split("@_@");
            MediaFileBean bean = new MediaFileBean();
            bean.setFileType(type);
            bean.setFilePath(file.getAbsolutePath());
            bean.setBelongToDeviceIotid(parts[0]);
            try {
                bean.setFileCreatTime(Long.parseLong(parts[2].substring(0, parts[2].length() - suffix.length())));
            } catch (NumberFormatException e) {
                bean.setFileCreatTime(file.lastModified());
            }
            if (!byDevice.containsKey(parts[1])) {
                byDevice.put(parts[1], new ArrayList<MediaFileBean>());
            }
            byDevice.get(parts[1]).add(bean);
        }
        if (type == MediaFileBean.MediaFileTypeJPG) {
            jpgFiles = byDevice;
        } else {
            mp4Files = byDevice;
        }
    }

    /** The saved files of the type (suffix) in the user's folder now, whatever the list shows. */
    public List<File> stored(String suffix) {
        List<File> stored = new ArrayList<>();
        String userId = UserSession.getInstance().getUser() == null ? "0" : UserSession.getInstance().getUser().getUserId();
        File[] files = new File(AppUtils.getSubDirectory(userId)).listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.isFile() && file.getName().endsWith(suffix) && file.getName().split("@_@").length == 3) {
                stored.add(file);
            }
        }
        return stored;
    }

    /** The pictures stored, which MediaFragment compares with the list shown to see if it must reload. */
    public int getJpgCount() {
        return stored(MediaFileBean.MediaFileSuffixJPG).size();
    }

    public int getMp4Count() {
        return stored(MediaFileBean.MediaFileSuffixMP4).size();
    }

    /** The files by device name. */
    public Map<String, ArrayList<MediaFileBean>> getJpgFilesByDevice() {
        return jpgFiles;
    }

    public Map<String, ArrayList<MediaFileBean>> getMp4FilesByDevice() {
        return mp4Files;
    }

    public List<MediaFileListBean> getJpgGroups() {
        return filterMediaGroups(null, MediaFileBean.MediaFileTypeJPG);
    }

    public List<MediaFileListBean> getMp4Groups() {
        return filterMediaGroups(null, MediaFileBean.MediaFileTypeMP4);
    }

    /**
     * The files by day (title yyyy-MM-dd, newest first), keeping only those of the filter's
     * device and time range (ms, 0 = open) when a filter is given.
     */
    public List<MediaFileListBean> filterMediaGroups(MediaFileFilterBean filter, int type) {
        Map<String, List<MediaFileBean>> byDay = new TreeMap<>(Collections.reverseOrder());
        for (Map.Entry<String, ArrayList<MediaFileBean>> device : (type == MediaFileBean.MediaFileTypeJPG ? jpgFiles : mp4Files).entrySet()) {
            if (filter != null && !TextUtils.isEmpty(filter.getFilterDeviceName()) && !filter.getFilterDeviceName().equals(device.getKey())) {
                continue;
            }
            for (MediaFileBean file : device.getValue()) {
                if (filter != null && ((filter.getStartTimeInt() > 0 && file.getFileCreatTime() < filter.getStartTimeInt())
                        || (filter.getStopTimeInt() > 0 && file.getFileCreatTime() > filter.getStopTimeInt()))) {
                    continue;
                }
                String day = AppUtils.formatDate(file.getFileCreatTime());
                if (!byDay.containsKey(day)) {
                    byDay.put(day, new ArrayList<MediaFileBean>());
                }
                byDay.get(day).add(file);
            }
        }
        List<MediaFileListBean> groups = new ArrayList<>();
        for (Map.Entry<String, List<MediaFileBean>> day : byDay.entrySet()) {
            Collections.sort(day.getValue());
            MediaFileListBean group = new MediaFileListBean();
            group.setTitle(day.getKey());
            group.setList(day.getValue());
            groups.add(group);
        }
        return groups;
    }

    /** The names of the devices that have files of the type. */
    public List<String> listDeviceIds(int type) {
        return new ArrayList<>((type == MediaFileBean.MediaFileTypeJPG ? jpgFiles : mp4Files).keySet());
    }
}
