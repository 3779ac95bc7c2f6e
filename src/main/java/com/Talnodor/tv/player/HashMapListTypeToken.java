/*
 * Gson type token subclass capturing ArrayList<HashMap<String, Object>>, so a JSON array can be
 * deserialized with that generic element type kept.
 */
package com.Talnodor.tv.player;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class HashMapListTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

    final ChannelSearchTextWatcher owner;

    HashMapListTypeToken(ChannelSearchTextWatcher owner) {
        this.owner = owner;
    }
}
