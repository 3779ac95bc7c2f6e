/*
 * Gson type token describing a list of String-to-Object maps, for parsing a channel list.
 */
package com.Talnodor.tv.player;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ChannelListToken extends TypeToken<ArrayList<HashMap<String, Object>>> {

	final M3uParseRunnable owner;

	ChannelListToken(M3uParseRunnable owner) {
		this.owner = owner;
	}
}
