/*
 * Type token that lets the database client read each snapshot child as a String-to-Object map.
 */
package com.Talnodor.tv.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChannelChangedListType extends GenericTypeIndicator<HashMap<String, Object>> {

	final ChannelChangedLoader owner;

	ChannelChangedListType(ChannelChangedLoader owner) {
		this.owner = owner;
	}
}
