/*
 * Gson TypeToken that keeps the generic type ArrayList of HashMap<String, Object> at runtime,
 * which erasure would otherwise drop.
 */
package com.Talnodor.tv.player;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class HashMapListTypeToken2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
    final HomeActivity activity;

    HashMapListTypeToken2(HomeActivity activity) {
        this.activity = activity;
    }
}
