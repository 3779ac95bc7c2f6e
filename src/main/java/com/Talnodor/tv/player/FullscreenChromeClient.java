/*
 * Lets a WebView video go fullscreen by laying the page's custom view over the whole window decor
 * and forcing landscape with immersive system UI. onHideCustomView undoes both. onShowCustomView
 * saves the previous orientation and UI flags in fields that onHideCustomView restores, so the two
 * calls must alternate. A second show request while a view is already up hides the current view
 * instead of showing the new one.
 */
package com.Talnodor.tv.player;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

public class FullscreenChromeClient extends WebChromeClient
{
final PlayerActivity activity;

	public FullscreenChromeClient(PlayerActivity activity) {

		this.activity = activity;

	}

	private View customView;
	private int originalOrientation = 0;
	private CustomViewCallback customViewCallback;

	private int originalSystemUiVisibility;

	@Override
	
	public Bitmap getDefaultVideoPoster() {
		// Supplies the launcher icon as the poster that WebView draws before a video starts.
		if (activity == null) {
			return null;
		}
		return BitmapFactory.decodeResource(activity.getApplicationContext().getResources(), R.drawable.ic_launcher);
	}

	@Override
	public void onHideCustomView() {
		((FrameLayout) activity.getWindow().getDecorView()).removeView(this.customView);
		this.customView = null;
		activity.getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
		activity.setRequestedOrientation(this.originalOrientation);
		this.originalOrientation = 0;
		this.customViewCallback.onCustomViewHidden();
		this.customViewCallback = null;
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		if (this.customView != null) {
			onHideCustomView();
			return;
		}
		this.customView = view;
		// Saved before anything changes, so hiding can restore the exact previous flags and
		// orientation.
		this.originalSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
		this.originalOrientation = activity.getRequestedOrientation();
		// Landscape is forced while the view is up; the saved value is reapplied on hide and then
		// reset to 0.
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		this.customViewCallback = callback;
		((FrameLayout) activity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_IMMERSIVE);
	}
}
