/*
 * WebView download handler that turns each download the page starts into a DownloadManager
 * request. The request carries the page's cookies and user agent and saves under the public
 * Downloads folder with a guessed file name. It then shows a toast and registers a receiver for
 * the completion broadcast.
 */
package com.Talnodor.tv.player;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

class DownloadStartListener implements DownloadListener {
    final PlayerActivity activity;

    DownloadStartListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        /*
         *  Trying DownloadManager
         * */
        DownloadManager.Request myRequest = new DownloadManager.Request(Uri.parse(url));
        // The download manager fetches the file outside the WebView and has no cookies of its own,
        // so the WebView's cookie for this URL is copied in to keep the page's session.
        myRequest.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
        myRequest.addRequestHeader("User-Agent", userAgent);
        myRequest.setDescription("Downloading file...");
        // guessFileName works from Content-Disposition, the mime type or the URL path, and the
        // same call feeds both the title and the saved name, so the two match.
        myRequest.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
        myRequest.allowScanningByMediaScanner();
        myRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        myRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                URLUtil.guessFileName(url, contentDisposition, mimetype));
        DownloadManager myDownloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        myDownloadManager.enqueue(myRequest);
        activity.showToast("Downloading File....");
        DownloadCompleteReceiver2 myDownloadCompleteReceiver2 = new DownloadCompleteReceiver2(this);
        activity.registerReceiver(myDownloadCompleteReceiver2, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
}
