package com.dorvobex.yingjizhushou.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.log.ui.StsCredentialProvider;
import app.session.UserSession;
import app.update.ApkUpdater;
import app.util.AppUtils;
import app.util2.ToastManager;
import app.viewmodel.HttpViewModel;
import app.viewmodel.LoginRequest;
import backend.BackendServer;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.http.HttpUtil2;
import com.dorvobex.yingjizhushou.livedatabus.LiveDataBusController;
import com.dorvobex.yingjizhushou.other.MyApplication;
import com.dorvobex.yingjizhushou.sql.DB;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.fragment.HomeFragment;
import com.google.gson.JsonObject;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * What every job test starts from and leaves behind. Under Robolectric the app's statics outlive a
 * test: the bus (screens register on it without a lifecycle owner), the signed-in user, the
 * requests in flight, the singletons holding the last test's application, FileProvider's cached
 * folders. They are cleared before each test, which gets a fresh stand-in backend with the data
 * file's set; the activities it opened are closed after it, which also cancels their requests.
 * Then the helpers the tests share.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {

    public BackendServer backend;
    public HomeActivity home;
    public final List<ActivityController<?>> opened = new ArrayList<>();
    static long lastTap;

    @Before
    public void freshStart() throws Exception {
        LiveDataBusController.instance = null;
        UserSession.instance = null;
        ToastManager.instance = null;
        ApkUpdater.instance = null;
        DB.mDB = null;
        HttpUtil2.htp = null;
        clearFileProviderRoots();
        backend = new BackendServer(new File("stubs/backend/backend-data.json")).start(0);
        HttpViewModel.baseUrl = "http://127.0.0.1:" + backend.port() + "/";
        StsCredentialProvider.credentialUrl = HttpViewModel.baseUrl + "sts";
    }

    @After
    public void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            close(opened.get(i));
        }
        backend.stop();
    }

    static void close(ActivityController<?> controller) {
        if (!controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /** FileProvider keeps the folders it resolved in a static cache, which would still hold another test's. */
    static void clearFileProviderRoots() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Starts the activity as the system would; it is closed after the test. */
    public <A extends Activity> A open(Class<A> type, Intent intent) throws InterruptedException {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        settle();
        return controller.get();
    }

    /**
     * Runs the main looper, its clock going on, until no request is waiting for the backend's reply
     * and a few more rounds have passed (40 s of its clock at most). Each round draws the windows, as
     * the phone's frames do, which moves scrolls (a pager's turn to the tapped tab) along.
     */
    public static void settle() throws InterruptedException {
        settleUntil(() -> false);
    }

    /** As settle, or until the condition holds. */
    public static void settleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int round = 0, quiet = 0; round < 400 && quiet < 8 && !condition.getAsBoolean(); round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                window.draw(new Canvas());
            }
            quiet = HttpUtil2.htp == null || HttpUtil2.htp.httpMap.isEmpty() ? quiet + 1 : 0;
            Thread.sleep(15);
        }
    }

    /** The agreement was accepted on an earlier start: the app initialises as it starts. */
    public static void agreedBefore() {
        AppUtils.putBooleanPref(" first_time", " first_time", true);
        MyApplication.instance.init();
    }

    /** The user logged in on an earlier start (the token is stored). */
    public static void loggedInBefore(String account, String password) throws InterruptedException {
        agreedBefore();
        new LoginRequest().login(account, password);
        settleUntil(() -> UserSession.getInstance().getUser() != null);
    }

    /** Opens the home page as the launcher does after a token login, and closes the start-up dialogs. */
    public HomeActivity openHome() throws InterruptedException {
        for (ActivityController<?> controller : opened) {
            if (controller.get() == home) {
                close(controller);
            }
        }
        home = open(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("home.activiyt.show.fragment.tag", 12293));
        closeDialogs(home);
        return home;
    }

    /** Closes the dialogs the home page shows at start (update prompt, notice) as a user does: back. */
    public static void closeDialogs(HomeActivity home) throws InterruptedException {
        while (home.getFragment(R.id.ll_dialog_fragment) != null) {
            home.onBackPressed();
            settle();
        }
    }

    public HomeActivity signIn(String account, String password) throws InterruptedException {
        UserSession.instance = null;
        loggedInBefore(account, password);
        return openHome();
    }

    /** Signs in and taps the device tab. */
    public void openDevices(String account, String password) throws Exception {
        signIn(account, password);
        tap(page(), R.id.home_tab_two);
    }

    /** Signs in as the maintenance user, opens the device tab and returns the device's row. */
    public View openDeviceRow(String alias) throws Exception {
        openDevices("maintainer", "maint123");
        return (View) shown(((HomeFragment) page()).deviceFragment, alias).getParent();
    }

    /** The page shown in the home page's frame. */
    public Fragment page() {
        return home.getSupportFragmentManager().findFragmentById(R.id.ll_frag_fragment);
    }

    public static Fragment child(Fragment parent, int container) {
        return parent.getChildFragmentManager().findFragmentById(container);
    }

    /** The added fragment of this type, among the activity's and their children. */
    public <F extends Fragment> F find(Class<F> type) {
        return find(home.getSupportFragmentManager(), type);
    }

    public static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        for (Fragment fragment : manager.getFragments()) {
            F found = !fragment.isAdded() ? null : type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public <F extends Fragment> F screen(Class<F> type) {
        F found = find(type);
        assertNotNull(type.getSimpleName() + " is not shown", found);
        return found;
    }

    /** The shown view whose text is this one. */
    public static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View shown(Fragment fragment, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View view = find(fragment.getView(), text);
        assertNotNull(text, view);
        return view;
    }

    /** Taps the text: the touch reaches it or the row holding it. */
    public static void tap(Fragment fragment, String text) throws Exception {
        tap(shown(fragment, text));
    }

    public static void tap(Fragment fragment, int id) throws Exception {
        tap(fragment.getView(), id);
    }

    public static void tap(View root, int id) throws Exception {
        View view = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), view);
        tap(view);
    }

    /**
     * A finger's tap, at least 350 ms after the last one (the screens take closer taps for a double tap,
     * BaseFragment.onClick): a touch down and up on the window at the centre of the view, scrolled into
     * sight first as a user would. The touch has to reach a click listener, a switch or a text field: the view or
     * one holding it.
     */
    public static void tap(View view) throws Exception {
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        Rect seen = new Rect();
        if (!view.getGlobalVisibleRect(seen) || seen.height() < view.getHeight()) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        assertTrue(view + " is not on the screen", view.isShown() && view.getGlobalVisibleRect(seen) && seen.contains(x, y));
        Thread.sleep(Math.max(0, lastTap + 350 - System.currentTimeMillis()));
        long now = SystemClock.uptimeMillis();
        View target = view.getRootView();
        target.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
        Field child = first.getType().getDeclaredField("child");
        first.setAccessible(true);
        child.setAccessible(true);
        for (Object touched; target instanceof ViewGroup && (touched = first.get(target)) != null; ) {
            target = (View) child.get(touched);
        }
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        View holder = view;
        while (holder != target && holder.getParent() instanceof View) {
            holder = (View) holder.getParent();
        }
        assertTrue("a tap on " + view + " reaches " + target, holder == target && (target.hasOnClickListeners() || target instanceof CompoundButton || target instanceof EditText));
        lastTap = System.currentTimeMillis();
        settle();
    }

    public static void type(View root, int id, String text) throws Exception {
        ((EditText) root.findViewById(id)).setText(text);
        settle();
    }

    /** Taps the view with this id inside the given row of a list. */
    static void tapRow(RecyclerView list, int row, int id) throws Exception {
        View item = row(list, row);
        if (id == 0) {
            tap(clickable(item));
        } else {
            tap(item, id);
        }
    }

    /** The row at this position of the list, scrolled to as a user would. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position + " shown", row);
        return row.itemView;
    }

    static View clickable(View view) {
        if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) {
            return view;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View child = clickable(((ViewGroup) view).getChildAt(i));
            if (child.hasOnClickListeners()) {
                return child;
            }
        }
        return view;
    }

    static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The visible texts under the view, in order, each followed by '|'. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The text of the last toast (the app's toasts are a view with R.id.text). */
    public static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    public JsonObject device(String iotId) {
        return backend.find("devices", "iotId", iotId, 0, "");
    }
}
