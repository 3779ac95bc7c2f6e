/*
 * Shows a copy dialog when a row of the M3U channel list is long-pressed. Each button copies one
 * field of that row.
 */
package com.Talnodor.tv.player;

import android.view.View;
import android.widget.AdapterView;

class ChannelItemLongClickListener implements AdapterView.OnItemLongClickListener {
    ChannelItemLongClickListener(M3uChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // dialogBuilder is shared, so every long press sets the title and all three buttons again.
        activity.dialogBuilder.setTitle("نسخ الرابط");
        activity.dialogBuilder.setPositiveButton("نسخ رابط القناة", new CopyUrlClickListener(this, position));
        activity.dialogBuilder.setNegativeButton("نسخ رابط الصوره", new CopyLogoClickListener(this, position));
        activity.dialogBuilder.setNeutralButton("نسخ اسم القناة", new CopyNameClickListener(this, position));
        activity.dialogBuilder.create().show();
        // Returning true consumes the long press, so the item click that plays the row does not
        // also fire.
        return true;
    }
    final M3uChannelActivity activity;
}
