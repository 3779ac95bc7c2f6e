/*
 * List adapter over the channel maps fetched for ExoplayerActivity and shown in its server list. A
 * row shows its server uid only when it belongs to the current channel and serverChannel is not
 * "0"; every other row is collapsed. The row whose url_channel equals the activity's originalUrl
 * gets an amber outline and amber text, the others white.
 */
package com.Talnodor.tv.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ChannelAdapter extends BaseAdapter {
	final ExoplayerActivity activity;
	ArrayList<HashMap<String, Object>> items;

	public ChannelAdapter(final ExoplayerActivity activity, ArrayList items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getChannel(position);
	}

	public HashMap<String, Object> getChannel(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View view = convertView;
		// Recycled rows come back with their old state, so each branch below sets visibility
		// again.
		if (view == null) {
			view = inflater.inflate(R.layout.qualityitem, null);
		}
		
		final LinearLayout rowLayout = view.findViewById(2131231084);
		final TextView serverText = view.findViewById(2131231348);
		// Every item must hold uid_channel, uid_server and url_channel; a missing key makes
		// toString throw.
		if (activity.uidChannel.equals(items.get(position).get("uid_channel").toString())) {
			if (!activity.serverChannel.equals("0")) {
				rowLayout.setVisibility(View.VISIBLE);
				serverText.setText(items.get(position).get("uid_server").toString());
				if (activity.originalUrl.equals(items.get(position).get("url_channel").toString())){
					rowLayout.setBackground(new SelectedChannelBackground(this).configure(180, 5, 0xFFFFC107, 0));
					serverText.setTextColor(0xFFFFC107);}
				else{
					rowLayout.setBackground(new ChannelBackground(this).configure(180, 5, 0xFFFFFFFF, 0));
					serverText.setTextColor(0xFFFFFFFF);}
			}
			else 
				
				rowLayout.setVisibility(View.GONE);
		}
		else {
			rowLayout.setVisibility(View.GONE);
		}
		
		return view;
	}
}
