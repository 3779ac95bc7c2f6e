/*
 * Single-read database listener that ChannelChildListener registers on channelRef after a child of
 * the current channel is removed. It fills the activity's shared channelItems with the children in
 * snapshot order and hands them to a new ChannelAdapter.
 */
package com.Talnodor.tv.player;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Same reload as ChannelListLoader, run after a matching child is removed, so the removed entry
 * drops out of serverList.
 */
class ChildRemovedLoader implements ValueEventListener{
	final ChannelChildListener owner;

	ChildRemovedLoader(ChannelChildListener owner) {
		this.owner = owner;
	}

	@Override
	public void onCancelled(DatabaseError p1) {

	}
	
	@Override
	public void onDataChange(DataSnapshot snapshot) {
		// The list is replaced before reading, so a read error leaves only what came before it,
		// and that partial list is still shown.
		owner.activity.channelItems = new ArrayList<>();
		try {
			GenericTypeIndicator<HashMap<String, Object>> _chIndicator = new ChildRemovedListType(this);
			Iterator<DataSnapshot> _chIterator = snapshot.getChildren().iterator();
			while (_chIterator.hasNext()) {
				HashMap<String, Object> _chMap = _chIterator.next().getValue(_chIndicator);
				owner.activity.channelItems.add(_chMap);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		owner.activity.serverList.setAdapter(new ChannelAdapter(owner.activity, owner.activity.channelItems));
	}
}
