package com.Talnodor.tv.player;

import android.app.Activity;
import android.widget.CheckBox;

public class EditActivity extends Activity {
    String playerType = "";
    CheckBox radioDefault;
    CheckBox radioExo;
    CheckBox radioM3u8;
    CheckBox webPlayerCheck;
    CheckBox firstOtherPlayerCheck;
    CheckBox secondOtherPlayerCheck;
}
