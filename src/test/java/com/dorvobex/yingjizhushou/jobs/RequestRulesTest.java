/*
 * Drives the app's request handling through its screens and checks what a user would see. A
 * refused login shows the server's error text and leaves the session without a user. A request
 * whose parameter changed after signing, or that carries no token, shows the matching string
 * resource. A failure result fed to HttpResultObserver marks the message as an error. A failed
 * list swaps its content area for the no-data page or the retry page, and a long alarm list grows
 * as it is scrolled. `loginPage` stores the opened activity in `home`, which later assertions use
 * to read string resources.
 */
package com.dorvobex.yingjizhushou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;
import app.viewmodel.LoginRequest;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpRequestAPI;
import com.dorvobex.yingjizhushou.http.HttpResultObserver;
import com.dorvobex.yingjizhushou.http.Request;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.fragment.AlarmDistrictFragment;
import com.dorvobex.yingjizhushou.ui.fragment.AlarmListMaintainFragment;
import com.dorvobex.yingjizhushou.ui.fragment.AlarmStreetOfficeFragment;
import com.dorvobex.yingjizhushou.ui.fragment.HttpResetFragment;
import com.dorvobex.yingjizhushou.ui.fragment.LoginFragment;
import com.dorvobex.yingjizhushou.ui.fragment.NoDataFragment;
import com.dorvobex.yingjizhushou.ui.fragment.SelectListItemFragment2;
import com.google.gson.JsonParser;

import org.junit.Test;

/**
 * The rules of the app's requests, through its screens against the stand-in backend: a request
 * is signed (HttpRequestAPI.parameterEncryption, app.util2.RequestSigner) and carries the user's token, and
 * the screen shows why the server refused it; a failed list goes to the no-data page on 3903 and
 * to the retry page otherwise (http.md §0/§1); a list longer than a page loads the next as the
 * user scrolls to its end.
 */
public class RequestRulesTest extends JobTestBase {

    /**
     * Opens HomeActivity with fragment tag 12289, the tag the start tests show leads to the login
     * page, after the agreement was accepted. It closes any dialogs over the page, then casts the
     * shown page, so the test fails at once if a page other than the login page is shown.
     */
    LoginFragment loginPage() throws Exception {
        agreedBefore();
        home = open(HomeActivity.class, new Intent().putExtra("home.activiyt.show.fragment.tag", 12289));
        closeDialogs(home);
        return (LoginFragment) page();
    }

    @Test
    public void aWrongPasswordShowsTheServersAnswer() throws Exception {
        LoginFragment login = loginPage();
        type(login.getView(), R.id.account_input, "admin");
        type(login.getView(), R.id.password_input, "wrong123");
        // The login button's id is R.id.loading; tapping it sends the typed account and password.
        tap(login, R.id.loading);
        assertEquals("wrong account or password", toast());
        // A refused login must not leave a user in the session.
        assertNull(UserSession.getInstance().getUser());
    }

    @Test
    public void aParameterChangedAfterSigningIsRefused() throws Exception {
        LoginRequest request = loginPage().baseViewModel;
        // The request is built with the correct password and signed by parameterEncryption before
        // anything else touches it.
        HttpRequestAPI api = request.build(false, "account", "admin", "password", "admin123").parameterEncryption();
        // Changing the account after signing leaves a signature made over "admin", so the
        // parameters sent no longer match the sign they carry.
        api.addParameter("account", "supervisor");
        // The altered request is sent straight through Request, bypassing the login screen, with
        // the view model as the receiver of the reply; settle() runs before the toast is read.
        Request.getIntance().request(Message.obtain(null, 65538, api), request);
        settle();
        assertEquals(home.getString(R.string.use_illegal), toast());
        assertNull(UserSession.getInstance().getUser());
    }

    @Test
    public void aPlatformFailureThatIsNoTimeoutReachesTheCallerAsAnError() throws Exception {
        Message msg = Message.obtain(null, 65538, new HttpRequestAPI());
        // A reply with resultCode 4600 goes straight into the observer with no network involved;
        // the assertions expect arg1 to become 1 and the code to be copied into the message's
        // HttpRequestAPI.
        new HttpResultObserver(msg).onNext(JsonParser.parseString("{\"resultCode\":4600,\"errorString\":\"req client error\",\"body\":\"busy\"}"));
        assertEquals(1, msg.arg1);
        assertEquals(4600, ((HttpRequestAPI) msg.obj).getResultCode());
    }

    @Test
    public void aRequestWithoutTheUsersTokenIsRefused() throws Exception {
        loggedInBefore("property", "prop1234");
        // Only the token is cleared, so the stored user still counts as logged in and the home
        // page opens, but its requests go without a token.
        UserSession.getInstance().getUser().setToken(null);
        openHome();
        assertEquals(home.getString(R.string.token_invalid), toast());
        // A refused request must leave the maintainer alarm list with no rows.
        assertEquals(0, rows(screen(AlarmListMaintainFragment.class).getViewDataBinding().recyclerView));
    }

    @Test
    public void noDataShowsTheEmptyPageAndOtherFailuresTheRetryPageWhichSendsAgain() throws Exception {
        signIn("district", "dist1234");
        tapRow(screen(AlarmDistrictFragment.class).getViewDataBinding().listView, 0, 0);
        AlarmStreetOfficeFragment street = screen(AlarmStreetOfficeFragment.class);
        tap(street, R.id.district_select_area);
        tap(screen(SelectListItemFragment2.class), "福田街道");  // no device there: 3903
        assertTrue(child(street, R.id.content_layout) instanceof NoDataFragment);

        // The port is kept so the backend can come back at the same address; the retry then
        // reaches it without the app changing its server.
        int port = backend.port();
        // While the backend is stopped, choosing another street makes the list request fail with
        // no answer at all, rather than with 3903.
        backend.stop();
        tap(street, R.id.district_select_area);
        tap(screen(SelectListItemFragment2.class), "南园街道");
        // The cast fails unless the street page's content area holds the retry page.
        HttpResetFragment retry = (HttpResetFragment) child(street, R.id.content_layout);
        // The backend restarts before the retry tap, so the request sent again succeeds.
        backend.start(port);
        tap(retry, R.id.single_text_text);
        // After a successful retry the retry page is gone, and the street's list shows a community
        // of 南园街道.
        assertNull(find(HttpResetFragment.class));
        assertTrue(text(street.getViewDataBinding().listView).contains("南园社区"));
    }

    @Test
    public void aLongListLoadsTheNextPageWhenScrolledToItsEnd() throws Exception {
        signIn("maintainer", "maint123");
        AlarmListMaintainFragment alarms = screen(AlarmListMaintainFragment.class);
        RecyclerView list = alarms.getViewDataBinding().recyclerView;
        // The first load brings exactly one page of 10 alarms.
        assertEquals(10, alarms.deviceListAdapter.data.size());
        // Scrolling to the last row shown asks for the next page.
        list.smoothScrollToPosition(rows(list) - 1);
        settle();
        // The assertion expects the maintainer account to see every alarm in the backend's data
        // once all pages are loaded.
        assertEquals(backend.data.getAsJsonArray("alarms").size(), alarms.deviceListAdapter.data.size());
    }
}
