/*
 * Drives four input screens through their refusals. Each test reaches a screen with JobTestBase's
 * sign-in and tap helpers and feeds it values that each fail one check. It compares the toast with
 * the expected string resource. It ends by asserting that the backend's data, or the signed-in
 * user, is unchanged. Each value passes every earlier check, so the sequence also fixes the order
 * in which the screen checks.
 */
package com.dorvobex.yingjizhushou.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.fragment.AddDeviceFragment;
import com.dorvobex.yingjizhushou.ui.fragment.DeviceListMaintainFragment;
import com.dorvobex.yingjizhushou.ui.fragment.EditUserInfoFragment;
import com.dorvobex.yingjizhushou.ui.fragment.ForensicDealFragment;
import com.dorvobex.yingjizhushou.ui.fragment.HomeFragment;
import com.dorvobex.yingjizhushou.ui.fragment.UserEditFragment;

import org.junit.Test;

/**
 * The fields the screens check before they send anything: each check's message, in the order the
 * code checks, and nothing reaches the server.
 */
public class FieldRulesTest extends JobTestBase {

    /** Types the text (when not null), taps the button and returns the toast. */
    static String refused(View page, int field, String text, int button) throws Exception {
        // With null nothing is typed and the field id is ignored, so callers pass 0 to submit
        // whatever the field already holds.
        if (text != null) {
            type(page, field, text);
        }
        tap(page, button);
        return toast();
    }

    @Test
    public void loginNeedsAnAccountAndAPassword() throws Exception {
        agreedBefore();
        // The app has agreed but has no stored login, so this extra value puts the screen with
        // account_input and the loading button in the home frame, not the tab page openHome shows.
        home = open(HomeActivity.class, new Intent().putExtra("home.activiyt.show.fragment.tag", 12289));
        closeDialogs(home);
        View login = page().getView();
        // Nothing is typed, so the first check fails.
        assertEquals(home.getString(R.string.login_tip), refused(login, 0, null, R.id.loading));
        // An account with no password gets the second message.
        assertEquals(home.getString(R.string.login_tip_4), refused(login, R.id.account_input, "admin", R.id.loading));
        // No user is set after either refusal: no login got through.
        assertNull(UserSession.getInstance().getUser());
    }

    @Test
    public void aSerialHasFourCharactersOrMoreAndNoEmoji() throws Exception {
        openDevices("maintainer", "maint123");
        DeviceListMaintainFragment devices = screen(DeviceListMaintainFragment.class);
        tap(devices, R.id.first_image);
        // The manual-add entry lives in the popup the first_image tap opens, not in the fragment's
        // own view.
        tap(devices.popupWindow.getContentView(), R.id.manual_add_member);
        View add = screen(AddDeviceFragment.class).getView();
        // Blank input (two spaces) gets the empty-account message.
        assertEquals(home.getString(R.string.account_cannot_is_null), refused(add, R.id.input_field, "  ", R.id.add));
        // "SN7" has three characters, one short of the four the test name asks for.
        assertEquals(home.getString(R.string.account_max_length_is_3), refused(add, R.id.input_field, "SN7", R.id.add));
        // The length is fine here, and the surrogate pair at the end is an emoji.
        assertEquals(home.getString(R.string.input_account_contain_must_not_has_illegal), refused(add, R.id.input_field, "SN10\uD83D\uDE00", R.id.add));
        // The device record is still unbound after the three refusals.
        assertFalse(device("iot-0007").get("bound").getAsBoolean());
    }

    @Test
    public void aFaultReportHasATextOfAtMost200CharactersWithoutEmojiAndAPicture() throws Exception {
        openDevices("supervisor", "super123");
        int before = backend.data.getAsJsonArray("forensics").size();
        // The report screen is reached from the first row's person_report button as the
        // supervisor.
        tapRow(screen(DeviceListMaintainFragment.class).getViewDataBinding().recyclerView, 0, R.id.person_report);
        View report = screen(ForensicDealFragment.class).getView();
        assertEquals(home.getString(R.string.forensic_deal_check_submit), refused(report, 0, null, R.id.save_icon));
        // Replacing each of the 201 zero chars gives 201 copies of one character, one over the
        // limit of 200.
        assertEquals(home.getString(R.string.forensic_deal_check_submit_2), refused(report, R.id.description_edit, new String(new char[201]).replace('\0', '挡'), R.id.save_icon));
        assertEquals(home.getString(R.string.alarm_deal_msg), refused(report, R.id.description_edit, "镜头被挡\uD83D\uDE00", R.id.save_icon));
        // The text now passes every text check, yet it is refused: no picture was attached.
        assertEquals(home.getString(R.string.fault_feedback_hint_id_2), refused(report, R.id.description_edit, "镜头被挡", R.id.save_icon));
        // The forensics count taken before the refusals is the same, so no report was stored.
        assertEquals(before, backend.data.getAsJsonArray("forensics").size());
    }

    @Test
    public void aNewPasswordIsTypedTwiceStartsWithALetterAndHas6To16LettersOrDigits() throws Exception {
        signIn("street", "street123");
        tap(page(), R.id.home_tab_four);
        tap(((HomeFragment) page()).myFragment.getViewDataBinding().avatarView);
        UserEditFragment profile = (UserEditFragment) page();
        RecyclerView rows = profile.getViewDataBinding().recyclerView;
        tap(row(rows, 0));
        View editor = find(EditUserInfoFragment.class).getView();
        assertEquals(home.getString(R.string.error_password_empty), refused(editor, 0, null, R.id.title_save_Right));
        // The first and third inputs differ by one digit, so the mismatch check fires.
        type(editor, R.id.first_input, "walk2024");
        assertEquals(home.getString(R.string.error_password_this_same), refused(editor, R.id.third_input, "walk2025", R.id.title_save_Right));
        // Typed twice and matching, but starting with a digit, so only the format check fails.
        type(editor, R.id.first_input, "2walk024");
        assertEquals(home.getString(R.string.error_password_format), refused(editor, R.id.third_input, "2walk024", R.id.title_save_Right));
        // "walk1" matches and starts with a letter, but has five characters, under the six
        // allowed.
        type(editor, R.id.first_input, "walk1");
        assertEquals(home.getString(R.string.error_password_length), refused(editor, R.id.third_input, "walk1", R.id.title_save_Right));
        // The stored password is still the one the account signed in with.
        assertEquals("street123", backend.find("accounts", "account", "street", 0, "").get("password").getAsString());
    }
}
