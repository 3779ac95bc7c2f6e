/*
 * Robolectric tests of EditActivity, which adds or replaces one channel in a JSON array. The array
 * is stored as a string under "y" in the "channels" preferences. open reseeds the two channels
 * FIRST and SECOND, then builds the intent from key/value string pairs, as HomeActivity does. A
 * save is checked against the parsed JSON trees and against the HomeActivity intent it starts.
 */
package com.Talnodor.tv.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {
    /**
     * An Exo Player channel with empty header fields.
     */
    private static final String FIRST = "{\"name\":\"One\",\"url\":\"http://a/1.m3u8\",\"user\":\"\",\"referer\":\"\",\"origin\":\"\",\"type\":\"Exo Player\"}";
    /**
     * A Web Player channel with every header set; the edit test renames it in place at index 1.
     */
    private static final String SECOND = "{\"name\":\"Two\",\"url\":\"http://a/2\",\"user\":\"UA\",\"referer\":\"http://r/\",\"origin\":\"http://o\",\"type\":\"Web Player\"}";

    private static SharedPreferences channels() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("channels", Context.MODE_PRIVATE);
    }

    /** HomeActivity's intents carry string extras only: key, value, key, value... */
    private static EditActivity open(String... extras) {
        // Reseeded on every open, so each test starts from the same two channels whatever earlier
        // tests saved.
        channels().edit().putString("y", "[" + FIRST + "," + SECOND + "]").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class);
        // extras[i] is a key and extras[i + 1] its value; an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(EditActivity.class, intent).setup().get();
    }

    private static String text(EditActivity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private static void type(EditActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static Intent assertSavedAndHome(EditActivity activity, String json) {
        activity.findViewById(R.id.save_button).performClick();
        // Parsed trees make key order and spacing irrelevant, but array order still counts: an add
        // must land at the end and an edit at its own index.
        assertEquals(JsonParser.parseString(json), JsonParser.parseString(channels().getString("y", "")));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return home;
    }

    @Test
    public void addAppendsTheChannelAndReturnsHome() {
        // playIntent is shared on HomeActivity: a stale name from an earlier edit must not fill the form.
        EditActivity activity = open("name", "stale", "isEdit", "false");
        assertEquals("", text(activity, R.id.name_input));
        type(activity, R.id.name_input, "Three");
        type(activity, R.id.url_input, "http://b/list.m3u");
        type(activity, R.id.user_input, "UA/3");
        type(activity, R.id.referer_input, "http://ref/");
        // Ticking the M3u8 box sets the type "M3u8 Link"; origin, left empty, is saved as "".
        activity.findViewById(R.id.m3u8_check).performClick();
        Intent home = assertSavedAndHome(activity, "[" + FIRST + "," + SECOND + ",{\"name\":\"Three\",\"url\":\"http://b/list.m3u\","
                + "\"user\":\"UA/3\",\"referer\":\"http://ref/\",\"origin\":\"\",\"type\":\"M3u8 Link\"}]");
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // The intent EditActivity started opens HomeActivity, whose adapter must render the new
        // channel as its third row, position 2.
        View row = homeActivity.channelList.getAdapter().getView(2, null, homeActivity.channelList);
        assertEquals("Three", ((TextView) row.findViewById(R.id.Text1)).getText().toString());
    }

    @Test
    public void editShowsTheChannelAndReplacesIt() {
        // GetPosition "1" points at SECOND, and the remaining pairs prefill the form with its
        // fields.
        EditActivity activity = open("isEdit", "true", "GetPosition", "1", "name", "Two", "url", "http://a/2", "user", "UA",
                "referer", "http://r/", "origin", "http://o", "type", "Web Player");
        assertEquals("Two|http://a/2|UA|http://r/|http://o", text(activity, R.id.name_input) + "|" + text(activity, R.id.url_input)
                + "|" + text(activity, R.id.user_input) + "|" + text(activity, R.id.referer_input) + "|" + text(activity, R.id.origin_input));
        assertTrue(((CheckBox) activity.findViewById(R.id.web_player_check)).isChecked());
        type(activity, R.id.name_input, "Two HD");
        // Only the name changes; the other fields are saved exactly as they were shown.
        assertSavedAndHome(activity, "[" + FIRST + "," + SECOND.replace("Two", "Two HD") + "]");
    }

    @Test
    public void backClosesAndHomeOpensHome() {
        EditActivity activity = open("isEdit", "false");
        activity.findViewById(R.id.home_button).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void typeChoiceIsExclusive() {
        EditActivity activity = open("isEdit", "false");
        int[] boxes = {R.id.web_player_check, R.id.exo_player_check, R.id.m3u8_check};
        String[] types = {"Web Player", "Exo Player", "M3u8 Link"};
        // The order 0, 1, 2, 0 comes back to the first box after the others, so both unticking on
        // a later pick and reticking are covered. After each click exactly one box is ticked, and
        // playerType follows it.
        for (int pick : new int[] {0, 1, 2, 0}) {
            activity.findViewById(boxes[pick]).performClick();
            for (int i = 0; i < 3; i++) {
                assertEquals(i == pick, ((CheckBox) activity.findViewById(boxes[i])).isChecked());
            }
            assertEquals(types[pick], activity.playerType);
        }
    }
}
