/*
 * Walks the app's start as a user would. The tests cover consent and the permission request in
 * LauncherActivity, the agreement page, login with the stored account list, the home page's four
 * tabs and its back-press warning, and a saved login skipping the login page. They also cover the
 * update prompt and the notice HomeActivity shows at start, and MainActivity's tap. Pages are read
 * from their containers through `shown`, and `grantedBefore` and `logIn` set up the earlier-start
 * state most tests need.
 */
package com.dorvobex.yingjizhushou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.MainTabsBinding;
import app.databinding.TitleTextBinding;
import app.session.UserSession;
import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.activity.LauncherActivity;
import com.dorvobex.yingjizhushou.ui.activity.MainActivity;
import com.dorvobex.yingjizhushou.ui.activity.WebActivity;
import com.dorvobex.yingjizhushou.ui.fragment.AnnouncementFragment;
import com.dorvobex.yingjizhushou.ui.fragment.AppUpdataDialogFragment;
import com.dorvobex.yingjizhushou.ui.fragment.HomeFragment;
import com.dorvobex.yingjizhushou.ui.fragment.LoginFragment;
import com.dorvobex.yingjizhushou.ui.fragment.PrivacyDialogFragment;
import com.dorvobex.yingjizhushou.ui.fragment.ShowWebFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (and MainActivity's page), driven as a user would from LauncherActivity
 * against the stand-in backend.
 */
public class StartJobsTest extends JobTestBase {

    /**
     * Gives whatever fragment currently sits in the container, or null; callers cast the result,
     * so an unexpected page fails the test at once.
     */
    static Fragment shown(FragmentActivity activity, int container) {
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    /**
     * Any dialogs are closed first so that the taps reach the login page. The login page must
     * already be in ll_frag_fragment, or the cast fails.
     */
    static void logIn(HomeActivity home, String account, String password) throws Exception {
        closeDialogs(home);
        LoginFragment login = (LoginFragment) shown(home, R.id.ll_frag_fragment);
        type(login.getView(), R.id.account_input, account);
        type(login.getView(), R.id.password_input, password);
        tap(login.getView().findViewById(R.id.loading));
    }

    /** The agreement was accepted and the permissions granted on an earlier start. */
    static void grantedBefore() {
        agreedBefore();
        // Robolectric's shadow application marks these permissions as granted, so the app finds
        // them in place when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void firstStartAsksForConsentAndPermissionsThenShowsTheLoginPage() throws Exception {
        LauncherActivity launcher = open(LauncherActivity.class, null);
        assertTrue(shown(launcher, R.id.fulscrren_fragment_container) instanceof PrivacyDialogFragment);
        // labelSecond is the button that accepts the agreement.
        tap(shown(launcher, R.id.fulscrren_fragment_container).getView(), R.id.labelSecond);
        // Accepting is kept as a boolean preference; the file name and key are read exactly as
        // written here, leading space included.
        assertTrue(AppUtils.getBooleanPref(" first_time", " first_time"));
        // After consent, the launcher's next started activity is the system permission request.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(launcher).getNextStartedActivity().getAction());
        // The user refuses; the start goes on all the same.
        launcher.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        // idleFor runs the main-looper tasks posted with delays of up to one second, so a start
        // that is put off that long has already happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // A refused permission still leads to HomeActivity with tag 12289, which opens the login
        // page.
        assertEquals(12289, next.getIntExtra("home.activiyt.show.fragment.tag", 0));
        assertTrue(shown(open(HomeActivity.class, next), R.id.ll_frag_fragment) instanceof LoginFragment);
    }

    @Test
    public void theAgreementLinkOpensTheAgreementPage() throws Exception {
        LauncherActivity launcher = open(LauncherActivity.class, null);
        // first_title is the agreement link on the consent dialog.
        tap(shown(launcher, R.id.fulscrren_fragment_container).getView(), R.id.first_title);
        Intent web = shadowOf(launcher).getNextStartedActivity();
        WebActivity page = open(WebActivity.class, web);
        // The looper is idled so the web fragment is in place and has loaded its page before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        WebView view = ((ShowWebFragment) shown(page, R.id.container_view_2)).showWebLayoutWeb;
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void logInWithAccountAndPasswordOpensTheHomePageWithFourTabs() throws Exception {
        grantedBefore();
        // Stored accounts are one comma-separated preference, most recent first, as the assertion
        // at the end of this test shows.
        AppUtils.putStringPref("user_account", "account", "city,district");  // accounts of earlier logins
        HomeActivity home = open(HomeActivity.class, new Intent().putExtra("home.activiyt.show.fragment.tag", 12289));
        closeDialogs(home);
        LoginFragment login = (LoginFragment) shown(home, R.id.ll_frag_fragment);
        tap(login.getView(), R.id.account_input);
        // Tapping the account field opens a popup of stored accounts; row 1 is the second stored
        // one, "district".
        tap(row(login.mPopupWindow.getContentView().findViewById(R.id.recycler), 1));
        assertEquals("district", login.getViewDataBinding().accountInput.getText().toString());
        type(login.getView(), R.id.password_input, "dist1234");
        tap(login.getView(), R.id.loading);
        HomeFragment tabs = (HomeFragment) shown(home, R.id.ll_frag_fragment);
        assertEquals(4, tabs.homePageAdapter.getCount());
        // The account just used moves to the front, and the other stored account keeps its place
        // behind it.
        assertEquals("district,city", AppUtils.getStringPref("user_account", "account"));  // the account used goes first
        // A tap on each tab's label (设备, 相册, 报警, 我的) turns the pager to its page.
        MainTabsBinding bar = tabs.getViewDataBinding();
        // Labels and pages are paired by index (tabTwoText to 1, tabThreeText to 2, tabOneText to
        // 0, tabFourText to 3). Each tap in this order moves the pager away from the page it is
        // on, so each assertion proves the tap worked.
        View[] labels = {bar.tabTwoText, bar.tabThreeText, bar.tabOneText, bar.tabFourText};
        int[] pages = {1, 2, 0, 3};
        for (int i = 0; i < 4; i++) {
            tap(labels[i]);
            assertEquals(pages[i], tabs.getCurrentItem());
        }
        // The first back press only warns; a second within two seconds would end the process.
        home.onBackPressed();
        assertEquals(home.getString(R.string.double_click_to_exit), toast());
        // isExitFlag records the first press; it is what would let a second press end the process.
        assertTrue(home.isExitFlag);
    }

    @Test
    public void aStoredTokenOpensTheHomePageDirectly() throws Exception {
        grantedBefore();
        logIn(open(HomeActivity.class, new Intent().putExtra("home.activiyt.show.fragment.tag", 12289)), "city", "city1234");
        // Clearing the session singleton leaves the launcher only what the earlier login saved, as
        // after a restart.
        UserSession.instance = null;  // the app is started again
        LauncherActivity launcher = open(LauncherActivity.class, null);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // Tag 12293, not the login tag 12289, is what sends HomeActivity straight to the tabbed
        // home page.
        assertEquals(12293, next.getIntExtra("home.activiyt.show.fragment.tag", 0));
        assertTrue(shown(open(HomeActivity.class, next), R.id.ll_frag_fragment) instanceof HomeFragment);
    }

    @Test
    public void logInWithTheStartOfAStoredAccountStoresItFirst() throws Exception {
        grantedBefore();
        // "cityhall" begins with "city" but is a different account, so logging in as "city" must
        // add a new entry rather than reuse that one.
        AppUtils.putStringPref("user_account", "account", "cityhall,district");  // accounts of earlier logins
        logIn(open(HomeActivity.class, new Intent().putExtra("home.activiyt.show.fragment.tag", 12289)), "city", "city1234");
        settle();
        // The new account goes first and both earlier accounts stay in their order.
        assertEquals("city,cityhall,district", AppUtils.getStringPref("user_account", "account"));
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdatePrompt() throws Exception {
        // Opened with no fragment tag and no earlier consent; the test only looks for the update
        // prompt in the fragment manager.
        HomeActivity home = open(HomeActivity.class, new Intent());
        AppUpdataDialogFragment prompt = find(home.getSupportFragmentManager(), AppUpdataDialogFragment.class);
        // The prompt's version comes from the backend's version data.
        assertEquals("1.1.0", prompt.infoBean.getShowVersion());
        // Not forced: "later" is offered (the notice may be announced over it).
        assertEquals(View.VISIBLE, prompt.getViewDataBinding().labelFirst.getVisibility());
    }

    @Test
    public void theServersNoticeIsAnnouncedAtStart() throws Exception {
        // The backend's version data is changed before HomeActivity opens, so the start checks
        // against the changed value.
        backend.data.getAsJsonObject("version").addProperty("checkVersion", 1);  // no newer version
        HomeActivity home = open(HomeActivity.class, new Intent());
        AnnouncementFragment notice = find(home.getSupportFragmentManager(), AnnouncementFragment.class);
        assertEquals("新功能上线", notice.getViewDataBinding().labelThird.getText().toString());
        // labelSecond closes the notice, which the next line checks by finding no
        // AnnouncementFragment left.
        tap(notice.getViewDataBinding().labelSecond);
        assertNull(find(home.getSupportFragmentManager(), AnnouncementFragment.class));
    }

    @Test
    public void mainActivityDrawsANewValueOnEachTap() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        // The looper is idled so the first value is drawn before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        TitleTextBinding page = (TitleTextBinding) main.getViewDataBinding();
        String first = page.labelView.getText().toString();
        tap(page.labelText);
        // Only a change of text is checked; the value drawn is not.
        assertNotEquals(first, page.labelView.getText().toString());
    }
}
