package com.zaltero.reflexiones;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a file that Custompage333708's WebView is asked to download to an app that can view it.
 */
class DownloadListener708 implements DownloadListener {
    private final Custompage333708 page;

    DownloadListener708(Custompage333708 page) {
        this.page = page;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
            String mimetype, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), mimetype);
        page.startActivity(intent);
    }
}
