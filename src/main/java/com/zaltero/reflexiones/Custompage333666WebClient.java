package com.zaltero.reflexiones;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps web and file links inside Custompage333666's WebView and hands any other scheme (mailto:,
 * tel:, market: ...) to another app.
 */
class Custompage333666WebClient extends WebViewClient {
    private final Custompage333666 page;

    Custompage333666WebClient(Custompage333666 page) {
        this.page = page;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String scheme = Uri.parse(url).getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)
                || "file".equalsIgnoreCase(scheme)) {
            return false;
        }
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
