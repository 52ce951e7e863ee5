package com.zaltero.reflexiones;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a file that Custompage333705's WebView is asked to download to an app that can view it.
 */
class Custompage333705DownloadListener implements DownloadListener {
    private final Custompage333705 page;

    Custompage333705DownloadListener(Custompage333705 page) {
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
