/*
 * Turns each download the WebView starts into a DownloadManager request. The request carries the
 * WebView's cookies and user agent for that URL and saves to the public Downloads folder under a
 * name guessed from the URL, Content-Disposition and MIME type. It then toasts through the
 * activity and registers a receiver for completion broadcasts.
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

/**
 * DownloadAflamActivity's WebView download hook: hands each download to the system
 * DownloadManager and toasts when it completes.
 */
class DownloadListenerImpl implements DownloadListener {
    final DownloadAflamActivity activity;

    DownloadListenerImpl(DownloadAflamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // guessFileName prefers the Content-Disposition name, then the URL's last path part, and
        // uses the MIME type for the extension. The same name serves as both the notification
        // title and the saved file name.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // The WebView's cookies for this URL go along, so a download that depends on the page's
        // session is served as it was in the WebView.
        request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
        // The WebView's own user agent is reused so the server sees the same client that offered
        // the download.
        request.addRequestHeader("User-Agent", userAgent);
        request.setDescription("Downloading file...");
        request.setTitle(fileName);
        request.allowScanningByMediaScanner();
        // The notification shows while downloading and stays after the download completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        activity.showToast("Downloading File....");
        // DownloadCompleteReceiver is given this listener and hears completion broadcasts through
        // the activity's context.
        activity.registerReceiver(new DownloadCompleteReceiver(this), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
}
