/*
 * Type token for reading each child snapshot in ChannelListLoader as a String-to-Object map.
 */
package com.Talnodor.tv.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChannelListType extends GenericTypeIndicator<HashMap<String, Object>> {

	final ChannelListLoader owner;

	ChannelListType(ChannelListLoader owner) {
		this.owner = owner;
	}
}
