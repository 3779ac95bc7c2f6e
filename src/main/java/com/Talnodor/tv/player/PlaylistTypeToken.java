/*
 * Subclassing Gson's TypeToken keeps the generic type ArrayList<HashMap<String, Object>> available
 * at runtime, so Gson can parse a JSON array of objects into that list shape.
 */
package com.Talnodor.tv.player;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class PlaylistTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final M3uParseRunnable owner;

    PlaylistTypeToken(M3uParseRunnable owner) {
        this.owner = owner;
    }
}
