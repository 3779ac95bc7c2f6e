/*
 * List adapter for the quality choices in ExoplayerActivity. The row count comes from the items
 * passed in, but each label is read from the activity's qualityMaps at the same position. The row
 * matching selectedQuality, a position held as a string, is drawn with an amber outline and amber
 * text.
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

public class QualityAdapter extends BaseAdapter {
	final ExoplayerActivity activity;
	ArrayList<HashMap<String, Object>> items;

	public QualityAdapter(final ExoplayerActivity activity, ArrayList items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getQuality(position);
	}

	public HashMap<String, Object> getQuality(int position) {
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
		if (view == null) {
			view = inflater.inflate(R.layout.qualityitem2, null);
		}
		
		final LinearLayout player = view.findViewById(R.id.player);
		final LinearLayout playerqualities = view.findViewById(R.id.playerqualities);
		final TextView textview = view.findViewById(R.id.textview);
		// If qualityMaps has no entry at this position or the entry lacks quality, the exception
		// hides the row instead of failing.
		try {
			activity.applyResolutionLabel(textview, activity.qualityMaps.get(position).get("quality").toString());
			player.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			player.setVisibility(View.GONE);
		}
		
		// Example: selectedQuality "2" highlights the third row; other rows get stroke color 0,
		// which is fully transparent, so no outline shows.
		if (activity.selectedQuality.equals(String.valueOf(position))) {
			player.setBackground(new SelectedQualityBackground(this).configure(15, 3, 0xFFFFC107, 0));
			textview.setTextColor(0xFFFFC107);
		} else {
			textview.setTextColor(0xFFFFFFFF);
			player.setBackground(new QualityBackground(this).configure(25, 3, 0, 0));
		}
		return view;
	}
}
