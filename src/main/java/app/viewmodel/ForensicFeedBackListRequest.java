/*
 * Sends a device's fault-report pages with the user attached and merges each successful reply into
 * feedBacks. The page reads the rows gathered so far, and arg2 tells it where the new ones start.
 */
package app.viewmodel;

import android.os.Message;

import com.dorvobex.yingjizhushou.model.DeviceInfoBean;
import com.dorvobex.yingjizhushou.model.ForensicFeedBackBean;
import com.dorvobex.yingjizhushou.model.HttpListFeedBackBean;

import java.util.ArrayList;

/**
 * ForensicListFeedBackFragment's view model: a device's fault reports page by page (65560 first
 * page, 65575 the next), kept here for the page to read.
 */
public class ForensicFeedBackListRequest extends BaseHttpViewModel {

    public final Pages<ForensicFeedBackBean> feedBacks = new Pages<>();

    public ForensicFeedBackListRequest() {
        route(65560, "ForensicListFeedBackFragment");
        route(65575, "ForensicListFeedBackFragment");
    }

    public boolean reload(DeviceInfoBean device) {
        return send(65560, true, "page", 1, "size", PAGE_SIZE, "iotId", device.getIotId());
    }

    public int loadNextPage(DeviceInfoBean device) {
        // This stays false until a first page has arrived. With a total of 15, pages 1 and 2 hold
        // every row, and the next call returns LOAD_END.
        if (feedBacks.complete()) {
            return LOAD_END;
        }
        return send(65575, true, "page", feedBacks.page + 1, "size", PAGE_SIZE, "iotId", device.getIotId()) ? LOADING : LOAD_MORE;
    }

    public ArrayList<ForensicFeedBackBean> getFeedBacks() {
        return feedBacks.rows;
    }

    public void reset() {
        feedBacks.clear();
    }

    @Override
    public Object onResult(Message msg) {
        if (succeeded(msg)) {
            HttpListFeedBackBean page = (HttpListFeedBackBean) api(msg).getT();
            // A null count makes the rows already held count as the total.
            msg.arg2 = feedBacks.add((Integer) api(msg).getParameter("page"), page.getCount(), page.getForensicsList());
        }
        return msg.obj;
    }
}
