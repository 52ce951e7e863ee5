/*
 * Turns each download request into an ACTION_VIEW intent that carries the URL and its MIME type,
 * started from the page the listener was made with.
 */
package com.zaltero.reflexiones;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a file that a page's WebView is asked to download to an app that can view it. Each page's
 * download listener extends it.
 */
class PageDownloadListener implements DownloadListener {
    private final Activity page;

    PageDownloadListener(Activity page) {
        this.page = page;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
            String mimetype, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setDataAndType keeps both values; setting data and type one after the other would clear
        // whichever was set first.
        intent.setDataAndType(Uri.parse(url), mimetype);
        page.startActivity(intent);
    }
}
