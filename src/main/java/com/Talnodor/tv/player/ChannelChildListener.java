/*
 * Child listener on the activity's channel data that reacts only to children whose uid_channel
 * equals the activity's uidChannel. Additions, changes and removals each register a one-shot read
 * of channelRef, whose loader rebuilds channelItems and the server list adapter; additions also
 * update the activity's server fields. Moves are ignored.
 */
package com.Talnodor.tv.player;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

class ChannelChildListener implements ChildEventListener{
	final ExoplayerActivity activity;
	ChannelChildListener(final ExoplayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChildAdded(DataSnapshot data, String arg1) {
		 ChildAddedType _childValueType = new ChildAddedType(this);
		 final String _childKey = data.getKey();
		 final HashMap<String, Object> _childValue = data.getValue(_childValueType);
		 try {
			 // A child without uid_channel throws here, and the catch drops the whole event.
			 if (activity.uidChannel.equals(_childValue.get("uid_channel").toString())) {
				 activity.channelRef.addListenerForSingleValueEvent(new ChannelListLoader(this));
				 // When serverChannel is "0", currentServer is cleared; otherwise it copies
				 // serverChannel, and serverUrl and serverUid change only for the child whose
				 // uid_server equals selectedServerUid.
				 if (!activity.serverChannel.equals("0")) {
					 if (activity.selectedServerUid.equals(_childValue.get("uid_server").toString())) {
						 activity.serverUrl = _childValue.get("url_channel").toString();
						 activity.serverUid = _childValue.get("uid_server").toString();
					 }
					 activity.currentServer = activity.serverChannel;
				 }
				 else {
					 activity.currentServer = "";
				 }
			 }
		 } catch (Exception e) {
		 }
		 
	}
	
	@Override
	public void onCancelled(DatabaseError p1) {
		p1.getCode();
		p1.getMessage();
	}
	
	@Override
	public void onChildChanged(DataSnapshot p1, String p2) {
		
		ChannelChangedType _channelChangedType = new ChannelChangedType(this);
		final String _channelKey = p1.getKey();
		
		final HashMap<String, Object> _channelValue = p1.getValue(_channelChangedType);
		
		if (activity.uidChannel.equals(_channelValue.get("uid_channel").toString()))
		{
			// The whole channelRef is read again rather than patching just the changed entry.
			activity.channelRef.addListenerForSingleValueEvent(new ChannelChangedLoader(this));
		}
	}
	
	@Override
	public void onChildMoved(DataSnapshot p1, String p2)
	{
		
	}
	
	@Override
	public void onChildRemoved(DataSnapshot p1)
	{
		ChildRemovedType _cChildRemovedType = new ChildRemovedType(this);
		String _cChannelKey = p1.getKey();
		HashMap<String, Object> _cChannelValue = p1.getValue(_cChildRemovedType);
		if (activity.uidChannel.equals(_cChannelValue.get("uid_channel").toString()))
		{
			// Re-reading channelRef after the removal yields the list without the removed child.
			activity.channelRef.addListenerForSingleValueEvent(new ChildRemovedLoader(this));
		}
	}
	
	
}
