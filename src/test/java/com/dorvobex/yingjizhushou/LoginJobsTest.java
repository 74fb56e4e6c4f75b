package com.dorvobex.yingjizhushou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.session.UserSession;
import app.util.AppUtils;
import app.viewmodel.HttpViewModel;
import app.viewmodel.LoginRequest;

import backend.BackendServer;

import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.model.UserInfoBean;
import com.dorvobex.yingjizhushou.other.MyApplication;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.activity.LauncherActivity;
import com.dorvobex.yingjizhushou.ui.fragment.LoginFragment;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging in (jobs J5, J4) against the stand-in backend started in-process: the login page, and
 * the launcher's automatic login with the token a login stored.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendServer(new File("stubs/backend/backend-data.json")).start(0);
        HttpViewModel.baseUrl = "http://127.0.0.1:" + backend.port() + "/";
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void consentGiven() {
        UserSession.instance = null;
        LiveDataBusController.instance = null;
        MyApplication.instance.init();
    }

    /** Lets the main thread run the replies until the condition holds (10 s at most). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static HomeActivity logIn(String account, String password) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LoginFragment login = (LoginFragment) home.getSupportFragmentManager().findFragmentByTag("LoginFragment");
        login.account.set(account);
        login.password.set(password);
        home.findViewById(R.id.loading).performClick();
        return home;
    }

    @Test
    public void logInWithAccountAndPassword() throws Exception {
        HomeActivity home = logIn("district", "dist1234");
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("HomeFragment") != null);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("HomeFragment"));
        UserInfoBean user = UserSession.getInstance().getUser();
        assertEquals(UserInfoBean.RoleType.DISTRICT_ROLE, user.getRoleType());
        assertEquals("440304", user.getRegionId());
        assertTrue(AppUtils.getStringPref("user_account", "account").startsWith("district"));
    }

    @Test
    public void launchLogsInWithTheStoredToken() throws Exception {
        new LoginRequest().login("city", "city1234");
        waitFor(() -> UserSession.getInstance().getUser() != null);
        UserSession.instance = null;
        AppUtils.putBooleanPref(" first_time", " first_time", true);
        shadowOf(MyApplication.instance).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(() -> UserSession.getInstance().getUser() != null);
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12293, next.getIntExtra("home.activiyt.show.fragment.tag", 0));
        assertEquals("city", UserSession.getInstance().getUser().getAccount());
    }

    @Test
    public void aWrongPasswordShowsTheServersError() throws Exception {
        logIn("admin", "wrong123");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals("wrong account or password", text.getText().toString());
        assertNull(UserSession.getInstance().getUser());
    }
}
