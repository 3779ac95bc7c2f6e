/*
 * Type token for reading each remaining child snapshot in ChildRemovedLoader as a String-to-Object
 * map.
 */
package com.Talnodor.tv.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class ChildRemovedListType extends GenericTypeIndicator<HashMap<String, Object>> {

	final ChildRemovedLoader owner;

	ChildRemovedListType(ChildRemovedLoader owner) {
		this.owner = owner;
	}
}
