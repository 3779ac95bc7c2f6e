package com.Talnodor.tv.player;

import android.widget.BaseAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Rebuilds channelItems from every child of the snapshot and puts a fresh ChannelAdapter on
 * serverList.
 */
class ChannelListLoader implements ValueEventListener{
	final ChannelChildListener owner;
	ChannelListLoader(ChannelChildListener owner) {
		this.owner = owner;
	}

	@Override
	public void onCancelled(DatabaseError p1) {
		
	}
	
	@Override
	public void onDataChange(DataSnapshot snapshot) {
		// The list is replaced before reading, so an error partway keeps only the children read so
		// far.
		owner.activity.channelItems = new ArrayList<>();
		try {
			ChannelListType _chIndicator = new ChannelListType(this);
			Iterator<DataSnapshot> _chIterator = snapshot.getChildren().iterator();
			
			while (_chIterator.hasNext()) {
				
				HashMap<String, Object> _chMap = _chIterator.next().getValue(_chIndicator);
				owner.activity.channelItems.add(_chMap);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The adapter is set even after a read error, so serverList shows whatever was collected,
		// possibly nothing.
		owner.activity.serverList.setAdapter(new ChannelAdapter(owner.activity, owner.activity.channelItems));
		((BaseAdapter) owner.activity.serverList.getAdapter()).notifyDataSetChanged();
	}
}
