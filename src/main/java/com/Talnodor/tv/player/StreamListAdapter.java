package com.Talnodor.tv.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Row count comes from items, but row text is read from activity.channelItems, so both lists must
 * hold the same entries in the same order.
 */
public class StreamListAdapter extends BaseAdapter {
    final HomeActivity activity;
    ArrayList<HashMap<String, Object>> items;

    public StreamListAdapter(HomeActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    public HashMap<String, Object> getItemMap(int position) {
        return this.items.get(position);
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return getItemMap(position);
    }

    /**
     * Position doubles as the id, so ids shift whenever the list changes.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = this.activity.getLayoutInflater();
        // Recycled rows keep the state left by earlier calls; only a null convertView is inflated
        // fresh.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.eachrow2, null);
        }
        //main layout
        LinearLayout mainLayout = convertView.findViewById(R.id.mainL);
        //listview header text views
        TextView headerName = convertView.findViewById(R.id.textView3);
        TextView headerUrl = convertView.findViewById(R.id.textView4);

        // each row text view
        TextView nameText = convertView.findViewById(R.id.Text1);

        //row layout
        LinearLayout rowLayout = convertView.findViewById(R.id.showerr2);
        TextView urlText = convertView.findViewById(R.id.TextPrc);

        //display type related layout
        LinearLayout typeLayout = convertView.findViewById(R.id.rdBrage);
        //display type text views
        TextView typeText = convertView.findViewById(R.id.viewt);

        // Each row map needs name, url, user, referer and origin entries, or toString throws. The
        // activity fields set here are overwritten on every getView, so they hold the last row
        // drawn until a tap sets them from the tapped row (ChannelPlayClickListener).
        nameText.setText(this.activity.channelItems.get(position).get("name").toString());
        urlText.setText(this.activity.channelItems.get(position).get("url").toString());
        this.activity.userAgent = this.activity.channelItems.get(position).get("user").toString();
        this.activity.referer = this.activity.channelItems.get(position).get("referer").toString();
        this.activity.channelUrl = this.activity.channelItems.get(position).get("url").toString();
        this.activity.origin = this.activity.channelItems.get(position).get("origin").toString();
        //main layout
        activity.styleClickable(mainLayout, "#FFC400", "#ffffff", "#D50000", 20, 7, 5);
        //styling display type layout
        //radius red color
        int badgeColor = 0xffd50000;
        /***
         * layout, radius, background color
         */
        typeLayout.setBackground(new RoundedFillDrawable(this).configure(15, badgeColor));
        /**
         *
         * Display stream type
         */
        this.activity.rowUrl = urlText.getText().toString();
        typeLayout.setVisibility(View.VISIBLE);
        // Plain case-sensitive substring tests, and the first match wins. "m3u8" is checked before
        // "m3u", and TS needs ".ts", so "hosts/a.mp4" shows MP4.
        if (this.activity.rowUrl.contains("m3u8")) {
            typeText.setText("M3U8");
        } else if (this.activity.rowUrl.contains(".ts")) {
            typeText.setText("TS");
        } else if (this.activity.rowUrl.contains("mp4")) {
            typeText.setText("MP4");
        } else if (this.activity.rowUrl.contains("mkv")) {
            typeText.setText("MKV");
        } else if (this.activity.rowUrl.contains("m3u")) {
            typeText.setText("M3U");
        } else if (this.activity.rowUrl.contains("avi")) {
            typeText.setText("AVI");
        } else if (this.activity.rowUrl.contains("php")) {
            typeText.setText("PHP");
        } else if (this.activity.rowUrl.contains("youtu")) {
            typeText.setText("YouTube");
        } else if (this.activity.rowUrl.contains("webm")) {
            typeText.setText("WEBM");
        } else if (this.activity.rowUrl.contains("mp3")) {
            typeText.setText("MP3");
        } else if (this.activity.rowUrl.contains("dash")) {
            typeText.setText("DASH");
        } else if (this.activity.rowUrl.contains("mpeg")) {
            typeText.setText("MPEG-TS");
        } else if (this.activity.rowUrl.contains("mov")) {
            typeText.setText("MOV");
        } else if (this.activity.rowUrl.contains("wmv")) {
            typeText.setText("WMV");
        } else if (this.activity.rowUrl.contains("html")) {
            typeText.setText("HTML");
        } else {
            // No match hides the type badge (shown again above when the row is reused).
            typeLayout.setVisibility(View.GONE);
        }
        // Both listeners capture this call's position, so they act on the row it was bound to.
        mainLayout.setOnLongClickListener(new ChannelLongClickListener(this, position));

        //Playing Videos
        mainLayout.setOnClickListener(new ChannelPlayClickListener(this, position, urlText));
        return convertView;
    }
}
