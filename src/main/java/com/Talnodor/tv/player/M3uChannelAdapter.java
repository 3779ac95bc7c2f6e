/*
 * List adapter for M3uChannelActivity's parsed playlist entries, each a map with channelName and
 * an optional tvgLogo. Each row shows the name as marquee text, plus a logo that Glide loads from
 * its url or a fallback settings icon, inside a rounded frame styled through applyRoundedStyle.
 */
package com.Talnodor.tv.player;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public class M3uChannelAdapter extends BaseAdapter {
	final M3uChannelActivity activity;
	ArrayList<HashMap<String, Object>> items;

	public M3uChannelAdapter(final M3uChannelActivity activity, ArrayList items) {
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
		// Reused rows keep their old image, so every logo branch below sets one again.
		if (view == null) {
			view = inflater.inflate(R.layout.m3ulist, null);
		}
		
		final LinearLayout player = view.findViewById(R.id.player);
		final TextView textview = view.findViewById(R.id.textview);
		final ImageView imageview = view.findViewById(R.id.imageview);
		
		// channelName is required; a missing key makes toString throw.
		textview.setText(items.get(position).get("channelName").toString());
		// A missing tvgLogo key and an empty value both fall back to the settings icon; only a
		// non-empty value is parsed as a Uri and loaded.
		if (items.get(position).containsKey("tvgLogo")) {
			if (items.get(position).get("tvgLogo").toString().equals("")) {
				imageview.setImageResource(R.drawable.ic_settings_white_3dp);
			} else {
				Glide.with(activity.getApplicationContext()).load(Uri.parse(items.get(position).get("tvgLogo").toString())).into(imageview);
			}
		} else {
			imageview.setImageResource(R.drawable.ic_settings_white_3dp);
		}
		activity.setMarqueeText(textview, items.get(position).get("channelName").toString());
		activity.applyRoundedStyle(player, 20, 3, 8, "#D50000", "#ffffff");
		
		return view;
	}
}
