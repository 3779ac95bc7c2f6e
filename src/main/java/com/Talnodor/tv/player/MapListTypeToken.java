/*
 * Gson type token for a list of string-keyed maps; its getType supplies the full generic type that
 * fromJson needs, which erasure hides from a plain class literal.
 */
package com.Talnodor.tv.player;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MapListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    MapListTypeToken(EditActivity activity) {
        this.activity = activity;
    }

    final EditActivity activity;
}
