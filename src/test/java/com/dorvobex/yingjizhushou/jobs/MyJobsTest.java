/*
 * Signs in with one of the backend's accounts, switches the home page to the My tab and works the
 * pages behind it. These cover notices, profile editing, local settings, the cache, feedback and
 * the about and update pages. Results are read from backend.data (accounts, notices, feedback),
 * from UserSession and from shared preferences. openRow and openProfile both go through openMy,
 * which signs in, so every test starts from a fresh sign-in. For the picture test, MediaStandIn is
 * registered as the MediaStore provider; it lists one album photo and serves its bytes.
 */
package com.dorvobex.yingjizhushou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleLabelBinding;
import app.databinding.ToggleVisibilityBinding;
import app.session.UserSession;
import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.other.StringConstantResource;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.dorvobex.yingjizhushou.ui.fragment.AboutFragment;
import com.dorvobex.yingjizhushou.ui.fragment.AppUpdateFragment;
import com.dorvobex.yingjizhushou.ui.fragment.CleanCacheFragment;
import com.dorvobex.yingjizhushou.ui.fragment.EditUserInfoFragment;
import com.dorvobex.yingjizhushou.ui.fragment.FeedbackFragment;
import com.dorvobex.yingjizhushou.ui.fragment.HomeFragment;
import com.dorvobex.yingjizhushou.ui.fragment.ImageLoadFragment;
import com.dorvobex.yingjizhushou.ui.fragment.LocatSetFragment;
import com.dorvobex.yingjizhushou.ui.fragment.LoginFragment;
import com.dorvobex.yingjizhushou.ui.fragment.MessageCenterFragment;
import com.dorvobex.yingjizhushou.ui.fragment.MyFragment;
import com.dorvobex.yingjizhushou.ui.fragment.PictureModeSelectionFragment;
import com.dorvobex.yingjizhushou.ui.fragment.SelectListItemFragment;
import com.dorvobex.yingjizhushou.ui.fragment.SelectListItemFragment2;
import com.dorvobex.yingjizhushou.ui.fragment.SystemNotifyDetailsFragment;
import com.dorvobex.yingjizhushou.ui.fragment.UserEditFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The "My" tab's jobs, driven from the home page as a signed-in user taps and types,
 * against the stand-in backend.
 */
public class MyJobsTest extends JobTestBase {

    /** Signs in, opens the home page as the launcher does and taps "My". */
    MyFragment openMy(String account, String password) throws Exception {
        signIn(account, password);
        // After signIn, page() is the home page, and home_tab_four switches it to the My tab,
        // whose fragment is then read from HomeFragment.myFragment.
        tap(page(), R.id.home_tab_four);
        return ((HomeFragment) page()).myFragment;
    }

    /** Opens the My row of the given type. */
    Fragment openRow(String account, String password, int type) throws Exception {
        MyFragment my = openMy(account, password);
        // The loop does not stop at the first match, so every row with that title type is tapped.
        // When none match, the current page is returned and the caller's cast fails.
        for (int i = 0; i < my.myAdapter.getItemCount(); i++) {
            if (my.myAdapter.data.get(i).getTitleType() == type) {
                tap(row(my.getViewDataBinding().listView, i));
            }
        }
        return page();
    }

    /**
     * Assumes the row was inflated through data binding with the single-label layout; otherwise
     * the cast or the binding lookup fails.
     */
    static View label(View row) {
        return ((SingleLabelBinding) DataBindingUtil.getBinding(row)).label;
    }

    /**
     * Searches the accounts linearly by their "account" field and returns null when none matches,
     * which is how deleteTheAccount proves a removal.
     */
    JsonObject account(String name) {
        for (JsonElement account : backend.data.getAsJsonArray("accounts")) {
            if (name.equals(account.getAsJsonObject().get("account").getAsString())) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }

    /** Opens the profile page by tapping the avatar on the My tab. */
    UserEditFragment openProfile(String account, String password) throws Exception {
        tap(openMy(account, password).getViewDataBinding().avatarView);
        return (UserEditFragment) page();
    }

    /**
     * The dialog must be a BaseFragment whose binding is a ToggleVisibilityBinding; its mainText
     * is the button that confirms.
     */
    void confirm(Fragment dialog) throws Exception {
        tap(((ToggleVisibilityBinding) ((BaseFragment<?>) dialog).getViewDataBinding()).mainText);
    }

    @Test
    public void readSystemNotices() throws Exception {
        MessageCenterFragment center = (MessageCenterFragment) openRow("city", "city1234", 0x200);
        RecyclerView list = center.getViewDataBinding().recyclerView;
        // The adapter must hold one entry for each notice in the backend data.
        assertEquals(backend.data.getAsJsonArray("notices").size(), center.systemNotifyAdapter.data.size());
        tap(row(list, 0));
        Fragment details = child(center, R.id.main_content);
        assertTrue(details instanceof SystemNotifyDetailsFragment);
        assertTrue(text(details.getView()).contains(center.systemNotifyAdapter.data.get(0).getTitle()));
    }

    @Test
    public void aNoticeRowShowsItsTitleInTheTitleText() throws Exception {
        MessageCenterFragment center = (MessageCenterFragment) openRow("city", "city1234", 0x200);
        TextView title = row(center.getViewDataBinding().recyclerView, 0).findViewById(R.id.notify_title_text);
        assertEquals(center.systemNotifyAdapter.data.get(0).getTitle(), title.getText().toString());
    }

    @Test
    public void theNoticeDetailsShowTheTitleInTheTitleText() throws Exception {
        MessageCenterFragment center = (MessageCenterFragment) openRow("city", "city1234", 0x200);
        tap(row(center.getViewDataBinding().recyclerView, 0));
        SystemNotifyDetailsFragment details = (SystemNotifyDetailsFragment) child(center, R.id.main_content);
        assertEquals(center.systemNotifyAdapter.data.get(0).getTitle(), details.getViewDataBinding().titleText.getText().toString());
    }

    /**
     * Writes a 40 × 40 JPEG at quality 90, creating missing parent folders first; it makes the
     * album file and the camera's output alike.
     */
    static void photo(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The avatar row opens the picture choice: a photo ticked in the album, then one taken with the camera. */
    @Test
    public void changeTheProfilePictureFromTheAlbumAndTheCamera() throws Exception {
        // External storage points into a fresh temporary folder, so the album and camera paths
        // under it can be written.
        File sd = new File(Files.createTempDirectory("sd").toFile(), "Android/data");
        ShadowEnvironment.setExternalStorageDirectory(sd.toPath());
        // Registered under MediaStore.AUTHORITY, the provider answers the app's media queries; its
        // photo path is set before the file is written there.
        MediaStandIn store = Robolectric.setupContentProvider(MediaStandIn.class, MediaStore.AUTHORITY);
        store.photo = new File(sd, "DCIM/album.jpg").getPath();
        photo(new File(store.photo));
        // The camera and storage permissions are granted up front, so no permission request stops
        // the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserEditFragment profile = openProfile("maintainer", "maint123");
        tap(profile.getViewDataBinding().headLayout);
        // Both the picture choice and the later dialogs of this class are looked up in the profile
        // under this same numeric container id.
        PictureModeSelectionFragment mode = (PictureModeSelectionFragment) child(profile, 2131296580);
        tap(mode.getViewDataBinding().subtitleView);
        ImageLoadFragment album = (ImageLoadFragment) child(mode, R.id.main_layout);
        // Ticking the first album row and saving must upload the file; the account's picture then
        // lies under /uploads/ and ends in album.jpg.
        tap(row(album.getViewDataBinding().recyclerView, 0).findViewById(R.id.check_icon));
        tap(album.getView(), R.id.title_save_Right);
        String picture = account("maintainer").get("picture").getAsString();
        assertTrue(picture, picture.contains("/uploads/") && picture.endsWith("album.jpg"));
        tap(profile.getViewDataBinding().headLayout);
        mode = (PictureModeSelectionFragment) child(profile, 2131296580);
        // valueView starts the camera. The test writes the photo to cameraSystemPicPath itself,
        // then returns RESULT_OK to home for the activity it started; settle lets the upload
        // finish.
        tap(mode.getViewDataBinding().valueView);
        photo(new File(mode.cameraSystemPicPath));
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK, null);
        settle();
        String taken = account("maintainer").get("picture").getAsString();
        // The new picture must differ from the album one and be mirrored into the session's user.
        assertTrue(taken, taken.contains("/uploads/") && !taken.equals(picture));
        assertEquals(taken, UserSession.getInstance().getUser().getPicture());
    }

    @Test
    public void changeTheNickname() throws Exception {
        UserEditFragment profile = openProfile("supervisor", "super123");
        tap(row(profile.getViewDataBinding().recyclerView, 1));
        EditUserInfoFragment editor = (EditUserInfoFragment) child(profile, 2131296580);
        // For the nickname only second_input is used, so first_input must stay hidden.
        assertFalse(editor.getView().findViewById(R.id.first_input).isShown());
        ((EditText) editor.getView().findViewById(R.id.second_input)).setText("Inspector7");
        tap(editor.getView().findViewById(R.id.title_save_Right));
        assertEquals("Inspector7", account("supervisor").get("aliasName").getAsString());
        assertEquals(null, child(profile, 2131296580));
        assertTrue(text(profile.getView()).contains("Inspector7"));
    }

    @Test
    public void changeThePasswordAndSignInAgain() throws Exception {
        UserEditFragment profile = openProfile("street", "street123");
        // Row 0 edits the password: first_input and third_input carry the same new value. Saving
        // stores it in the backend and returns to the sign-in page.
        tap(row(profile.getViewDataBinding().recyclerView, 0));
        EditUserInfoFragment editor = (EditUserInfoFragment) child(profile, 2131296580);
        ((EditText) editor.getView().findViewById(R.id.first_input)).setText("walk2024");
        ((EditText) editor.getView().findViewById(R.id.third_input)).setText("walk2024");
        tap(editor.getView().findViewById(R.id.title_save_Right));
        assertTrue(page() instanceof LoginFragment);
        assertEquals("walk2024", account("street").get("password").getAsString());
    }

    @Test
    public void deleteTheAccount() throws Exception {
        UserEditFragment profile = openProfile("property", "prop1234");
        // Row 3 deletes the account once its dialog is confirmed; the account must then be gone
        // from the backend.
        tap(row(profile.getViewDataBinding().recyclerView, 3));
        confirm(child(profile, 2131296580));
        assertTrue(page() instanceof LoginFragment);
        assertEquals(null, account("property"));
    }

    @Test
    public void logOut() throws Exception {
        UserEditFragment profile = openProfile("admin", "admin123");
        tap(profile.getViewDataBinding().loginOutButton);
        confirm(child(profile, 2131296580));
        assertTrue(page() instanceof LoginFragment);
        // Logging out clears the session's user and leaves the tid preference empty.
        assertEquals(null, UserSession.getInstance().getUser());
        assertEquals("", AppUtils.getStringPref("user_login", "tid"));
    }

    @Test
    public void localSettings() throws Exception {
        LocatSetFragment settings = (LocatSetFragment) openRow("city", "city1234", 0x201);
        shown(settings, "本地设置");
        RecyclerView list = settings.getViewDataBinding().recyclerView;
        // Row 4's toggle must turn the "alert_notifications" preference on.
        View alerts = row(list, 4).findViewById(R.id.toggle);
        tap(alerts);
        assertTrue(AppUtils.getBooleanPref(StringConstantResource.sharedPrefsName, "alert_notifications"));
        tap(row(list, 1));
        SelectListItemFragment choices = (SelectListItemFragment) child(settings, R.id.all_content);
        // The third size choice is saved without its "MB" suffix, and the settings list then shows
        // it with the suffix again.
        String size = choices.list.get(2).replace("MB", "");
        tap(label(row(choices.getViewDataBinding().listView, 2)));
        assertEquals(size, AppUtils.getStringPref(StringConstantResource.sharedPrefsName, "disk_space"));
        assertTrue(text(list).contains(size + "MB"));
    }

    @Test
    public void cleanTheCache() throws Exception {
        File junk = new File(AppUtils.getTempDirectory(), "junk.bin");
        Files.write(junk.toPath(), new byte[300000]);
        CleanCacheFragment cache = (CleanCacheFragment) openRow("city", "city1234", 0x205);
        RecyclerView list = cache.getViewDataBinding().recyclerView;
        // Worked case: 300000 bytes ÷ 1048576 ≈ 0.286, shown as "0.29MB"; tapping the row deletes
        // the file and shows "0.00MB".
        assertEquals("0.29MB", cache.myAdapter.data.get(1).getRightText());
        tap(row(list, 1));
        assertFalse(junk.exists());
        assertTrue(text(row(list, 1)).contains("0.00MB"));
    }

    @Test
    public void sendFeedback() throws Exception {
        FeedbackFragment feedback = (FeedbackFragment) openRow("city", "city1234", 0x204);
        tap(feedback, R.id.phone_label);
        // The type chooser is placed in the activity's ll_dialog_fragment container, so it is
        // found through home's fragment manager rather than under the feedback page.
        SelectListItemFragment2<?> types = (SelectListItemFragment2<?>) home.getSupportFragmentManager().findFragmentById(R.id.ll_dialog_fragment);
        tap(label(row(types.getViewDataBinding().listView, 1)));
        feedback.getViewDataBinding().nameInput.setText("12345678");
        // nameInput supplies the contact and phoneInput the content; row 1 of the chooser gives
        // the type "QQ".
        feedback.getViewDataBinding().phoneInput.setText("The alarm list loads slowly.");
        tap(feedback, "提交");
        JsonObject sent = backend.data.getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("QQ", sent.get("type").getAsString());
        assertEquals("12345678", sent.get("contact").getAsString());
        assertEquals("The alarm list loads slowly.", sent.get("content").getAsString());
        assertTrue(page() instanceof HomeFragment);
    }

    @Test
    public void aboutAndCheckForAnUpdate() throws Exception {
        AboutFragment about = (AboutFragment) openRow("city", "city1234", 0x203);
        tap(row(about.getViewDataBinding().recyclerView, 0));
        AppUpdateFragment update = (AppUpdateFragment) page();
        // The update page must be in its HAS_UPDATE state and show the release note "修复若干问题".
        assertEquals(update.HAS_UPDATE, (int) update.type.get());
        assertTrue(text(update.getView()).contains("修复若干问题"));
    }

    /** The phone's media store: one photo in the album; the app's own pictures are taken by path as the app registers them. */
    public static class MediaStandIn extends ContentProvider {
        /**
         * Must be set before any query or openFile; openFile opens this path read-only for every
         * uri.
         */
        String photo;

        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] arguments, String order) {
            MatrixCursor rows = new MatrixCursor(projection);
            // A selection starting with the MIME type column gets one album row of five values,
            // and a first argument equal to the photo's path gets a one-value row. Anything else
            // gets an empty cursor. MatrixCursor rejects a row whose length differs from the
            // projection's column count.
            if (selection != null && selection.startsWith(MediaStore.Images.Media.MIME_TYPE)) {
                rows.addRow(new Object[]{photo, "image/jpeg", 1, "Camera", 1L});
            } else if (arguments != null && arguments[0].equals(photo)) {
                rows.addRow(new Object[]{1});
            }
            return rows;
        }

        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(photo), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            // Nothing is stored; every insert is answered with id 1 appended to the given uri.
            return ContentUris.withAppendedId(uri, 1);
        }

        /**
         * Delete and update change nothing and report zero rows.
         */
        public int delete(Uri uri, String selection, String[] arguments) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] arguments) {
            return 0;
        }
    }
}
