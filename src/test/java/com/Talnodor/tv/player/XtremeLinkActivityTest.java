/*
 * Robolectric tests of XtremeLinkActivity's connect button. With server, user name and password
 * filled, one click shows a get.php playlist link and copies it to the clipboard. With a field
 * empty, a toast names the first empty field in the order server, user name, password. In that
 * case the link stays hidden and the clipboard stays empty.
 */
package com.Talnodor.tv.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class XtremeLinkActivityTest {

    /** Opened as HomeActivity's XtremeLinkClickListener opens it. */
    private static XtremeLinkActivity open() {
        // A bare explicit intent with no extras, the same way the home screen starts this
        // activity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XtremeLinkActivity.class);
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and respond to performClick.
        return Robolectric.buildActivity(XtremeLinkActivity.class, intent).setup().get();
    }

    private static void type(XtremeLinkActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static ClipboardManager clipboard(XtremeLinkActivity activity) {
        return (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void connectShowsAndCopiesThePlaylistLink() {
        XtremeLinkActivity activity = open();
        type(activity, R.id.server_input, "http://srv.example:8080");
        type(activity, R.id.user_name_input, "bob");
        type(activity, R.id.password_input, "p@ss");
        activity.findViewById(R.id.connect_button).performClick();
        // The expected link is the server text followed by /get.php with username, password,
        // type=m3u_plus and output=mpegts. The '@' in the password is kept as typed, not
        // percent-encoded.
        String link = "http://srv.example:8080/get.php?username=bob&password=p@ss&type=m3u_plus&output=mpegts";
        TextView shown = activity.findViewById(R.id.link_text);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(link, shown.getText().toString());
        // The clipboard's first item must hold the same string, which shows that the click also
        // copied the link.
        assertEquals(link, clipboard(activity).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void firstEmptyFieldIsNamedAndNoLinkIsBuilt() {
        XtremeLinkActivity activity = open();
        View connect = activity.findViewById(R.id.connect_button);
        connect.performClick();
        assertEquals("ادخل URL_PORT", ShadowToast.getTextOfLatestToast());
        // Only the password is filled, yet the server prompt still appears, because a filled later
        // field does not hide an earlier empty one.
        type(activity, R.id.password_input, "p@ss");
        connect.performClick();
        assertEquals("ادخل URL_PORT", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.server_input, "http://srv.example:8080");
        connect.performClick();
        // The user name and password prompts end with a space, and these assertions match the
        // toast text exactly.
        assertEquals("ادخل USER NAME ", ShadowToast.getTextOfLatestToast());
        // The password is cleared while the user name is filled, so the password is the only
        // missing field and its prompt is the one shown.
        type(activity, R.id.password_input, "");
        type(activity, R.id.user_name_input, "bob");
        connect.performClick();
        assertEquals("ادخل PASSWORD ", ShadowToast.getTextOfLatestToast());
        // After four failed clicks the link view is still GONE and nothing has been copied.
        assertEquals(View.GONE, activity.findViewById(R.id.link_text).getVisibility());
        assertFalse(clipboard(activity).hasPrimaryClip());
    }
}
