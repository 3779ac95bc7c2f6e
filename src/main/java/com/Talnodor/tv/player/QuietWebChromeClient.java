/*
 * WebChromeClient for DownloadAflamActivity with an empty progress callback, so page load progress
 * is not reported anywhere.
 */
package com.Talnodor.tv.player;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class QuietWebChromeClient extends WebChromeClient {

    final DownloadAflamActivity activity;

    QuietWebChromeClient(DownloadAflamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView _webView, int _newProgress) {

    }
}
