/*
 * WebChromeClient for PlayerActivity whose progress callback is empty, so page-load progress goes
 * unhandled.
 */
package com.Talnodor.tv.player;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class PlayerChromeClient extends WebChromeClient {
    final PlayerActivity owner;

    PlayerChromeClient(PlayerActivity playerActivity) {
        this.owner = playerActivity;
    }

    public void onProgressChanged(WebView webView, int i) {
    }
}
