package com.Talnodor.tv.player;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Appends links from a playlist body to qualityItems, then parses labels from the same body.
 * qualityItems is not cleared here.
 */
class ManifestLinkParser implements ResponseCallback {
	final ExoplayerActivity activity;
	ManifestLinkParser(final ExoplayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders) {
		// .m3u8 is tested first, so a body naming both extensions takes this branch.
		if (response.contains(".m3u8")) {
			// Starts at any non-word character and runs greedily to the last .m3u8 on that line,
			// since . stops at newlines; that first character (the line break) is left out.
			Pattern _regex = Pattern.compile("\\W.*.m3u8");
			Matcher _matcher = _regex.matcher(response);
			while (_matcher.find()) {
				HashMap<String, Object> linkItem = new HashMap<>();
				linkItem.put("links", _matcher.group().substring(1));
				activity.qualityItems.add(linkItem);
			}
			// Labels sit between "RESOLUTION=" and a newline here, and between "#EXTINF:" and a
			// newline for segment lists.
			activity.parseQualities(response, 0, "RESOLUTION=", "\n");
		} else if (response.contains(".ts")) {
			Pattern _regex = Pattern.compile("\\W.*.ts");
			Matcher _matcher = _regex.matcher(response);
			while (_matcher.find()) {
				HashMap<String, Object> linkItem = new HashMap<>();
				linkItem.put("links", _matcher.group().substring(1));
				activity.qualityItems.add(linkItem);
			}
			activity.parseQualities(response, 0, "#EXTINF:", "\n");
		}
		// Kept even when neither extension is found and no links were added.
		activity.playlistResponse = response;
	}
	
	@Override
	public void onFailure(String tag, String message) {
		
	}
}
