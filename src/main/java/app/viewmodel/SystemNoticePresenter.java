/*
 * Pages through system notices. The constructor routes both request codes to
 * MessageCenterFragment. loadFirstPage asks for page 1 and loadNextPage for the page after
 * notices.page. onResult stores each successful reply in notices under the page number its request
 * carried.
 */
package app.viewmodel;

import android.os.Message;

import app.util.AppUtils;

import com.dorvobex.yingjizhushou.model.HttpSystemNotifyBean;
import com.dorvobex.yingjizhushou.model.SystemNotifyBean;

/**
 * MessageCenterFragment's view model: the system notices page by page (65567 first page, 65566
 * the next); each reply hands over that page's notices.
 */
public class SystemNoticePresenter extends BaseHttpViewModel {

    public final Pages<SystemNotifyBean> notices = new Pages<>();

    public SystemNoticePresenter() {
        route(65567, "MessageCenterFragment");
        route(65566, "MessageCenterFragment");
    }

    public void loadFirstPage() {
        send(65567, false, "page", 1, "size", PAGE_SIZE, "language", AppUtils.getLanguage());
    }

    public int loadNextPage() {
        // Once notices reports complete, nothing is sent and LOAD_END is returned.
        if (notices.complete()) {
            return LOAD_END;
        }
        // After page 2 this asks for page 3. Returns LOADING when send accepts the request,
        // otherwise LOAD_MORE.
        return send(65566, false, "page", notices.page + 1, "size", PAGE_SIZE, "language", AppUtils.getLanguage()) ? LOADING : LOAD_MORE;
    }

    @Override
    public Object onResult(Message msg) {
        // A failed reply goes back to the page unchanged and leaves notices untouched.
        if (!succeeded(msg)) {
            return msg.obj;
        }
        HttpSystemNotifyBean page = (HttpSystemNotifyBean) api(msg).getT();
        notices.add((Integer) api(msg).getParameter("page"), page.getCount(), page.getNoticeInfo());
        return page.getNoticeInfo();
    }
}
