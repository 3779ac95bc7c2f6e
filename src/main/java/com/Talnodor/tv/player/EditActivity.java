/*
 * A form for one channel: name, URL, user, referer and origin text fields plus three player-type
 * check boxes whose change listeners are given this activity. In edit mode the form is first
 * filled from the intent extras. Save parses the JSON list stored under "y", builds a map from the
 * fields, then appends it or replaces the entry at GetPosition. It writes the list back with
 * commit and returns home through HomeNavigationListener. The type saved is the playerType field,
 * not read from the check boxes at save time.
 */
package com.Talnodor.tv.player;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adds a channel to the saved list (isEdit "false") or edits the one at GetPosition (isEdit "true"),
 * then returns to HomeActivity. The list is HomeActivity's: key "y" of the "channels" preferences.
 */
public class EditActivity extends Activity {
    /**
     * Stored as the channel's "type". None of the methods shown assigns it, so if no check box
     * listener changes it, a channel is saved with an empty type.
     */
    String playerType = "";
    CheckBox webPlayerCheck;
    CheckBox exoPlayerCheck;
    CheckBox m3u8Check;
    EditText nameInput;
    EditText urlInput;
    EditText userInput;
    EditText refererInput;
    EditText originInput;
    /**
     * Shared with HomeActivity, which reads the same "y" key in every onResume.
     */
    SharedPreferences appPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_channel);
        appPrefs = getSharedPreferences("channels", MODE_PRIVATE);
        nameInput = findViewById(R.id.name_input);
        urlInput = findViewById(R.id.url_input);
        userInput = findViewById(R.id.user_input);
        refererInput = findViewById(R.id.referer_input);
        originInput = findViewById(R.id.origin_input);
        webPlayerCheck = findViewById(R.id.web_player_check);
        exoPlayerCheck = findViewById(R.id.exo_player_check);
        m3u8Check = findViewById(R.id.m3u8_check);
        webPlayerCheck.setOnCheckedChangeListener(new WebPlayerCheckListener(this));
        exoPlayerCheck.setOnCheckedChangeListener(new ExoPlayerCheckListener(this));
        m3u8Check.setOnCheckedChangeListener(new M3u8CheckListener(this));
        findViewById(R.id.back_button).setOnClickListener(new BackPressListener(this));
        findViewById(R.id.home_button).setOnClickListener(new HomeNavigationListener(this));
        for (EditText input : new EditText[] {nameInput, urlInput, userInput, refererInput, originInput}) {
            // Every input gets its own white drawable with radius 20; a drawable is not shared
            // between views.
            input.setBackground(new RoundedBackgroundDrawable(this).withRadiusAndColor(20, Color.WHITE));
        }
        View save = findViewById(R.id.save_button);
        // The save button is a plain rounded red background with no pressed state.
        save.setBackground(new RoundedColorDrawable2(this).withRadiusAndColor(20, Color.parseColor("#D50000")));
        // save receives the tapped view and later passes it on to the home listener.
        save.setOnClickListener(this::save);
        // In edit mode the form shows the channel sent; a missing extra is shown as "".
        if (isEdit()) {
            nameInput.setText(extra("name"));
            urlInput.setText(extra("url"));
            userInput.setText(extra("user"));
            refererInput.setText(extra("referer"));
            originInput.setText(extra("origin"));
            // setChecked runs a box's change listener when its state changes, so loading a channel
            // goes through the same listeners as a tap. A missing type gives "" and ticks none of
            // the boxes.
            webPlayerCheck.setChecked(extra("type").equals("Web Player"));
            exoPlayerCheck.setChecked(extra("type").equals("Exo Player"));
            m3u8Check.setChecked(extra("type").equals("M3u8 Link"));
        }
    }

    private boolean isEdit() {
        // Comparing on the literal makes a missing extra (null) count as add mode, not an error.
        return "true".equals(getIntent().getStringExtra("isEdit"));
    }

    private String extra(String key) {
        String value = getIntent().getStringExtra(key);
        // Turns a missing extra into "" so setText and the type comparisons get a string.
        return value == null ? "" : value;
    }

    /** Appends the channel, or replaces the one at GetPosition, and opens HomeActivity. */
    void save(View view) {
        // With no saved list yet, the "" default starts a new empty list instead of being parsed.
        String json = appPrefs.getString("y", "");
        // The type token makes Gson build an ArrayList of HashMaps, so the list can be changed and
        // written back whole.
        ArrayList<HashMap<String, Object>> list = json.isEmpty() ? new ArrayList<>() : new Gson().fromJson(json, new MapListTypeToken(this).getType());
        HashMap<String, Object> channel = new HashMap<>();
        channel.put("name", nameInput.getText().toString());
        channel.put("url", urlInput.getText().toString());
        channel.put("user", userInput.getText().toString());
        channel.put("referer", refererInput.getText().toString());
        channel.put("origin", originInput.getText().toString());
        channel.put("type", playerType);
        if (isEdit()) {
            // GetPosition is a string parsed as an int: "2" replaces the third entry. A missing or
            // non-numeric value throws NumberFormatException, and an index outside the list throws
            // IndexOutOfBoundsException; either way nothing is written.
            list.set(Integer.parseInt(getIntent().getStringExtra("GetPosition")), channel);
        } else {
            list.add(channel);
        }
        // The whole list is written back; commit finishes before returning, so HomeActivity's
        // onResume reads the new list.
        appPrefs.edit().putString("y", new Gson().toJson(list)).commit();
        // Leaves through the same listener as the home button, passing the save button as the
        // clicked view.
        new HomeNavigationListener(this).onClick(view);
    }
}
