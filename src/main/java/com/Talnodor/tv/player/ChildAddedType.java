/*
 * Type token for reading one added child snapshot as a String-to-Object map.
 */
package com.Talnodor.tv.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildAddedType extends GenericTypeIndicator<HashMap<String, Object>> {

	final ChannelChildListener owner;

	ChildAddedType(ChannelChildListener owner) {
		this.owner = owner;
	}
}
