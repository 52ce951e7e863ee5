/*
 * Decides, link by link, whether the WebView loads a URL itself, judging by the scheme alone and
 * ignoring its case.
 */
package com.zaltero.reflexiones;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps web and file links inside a page's WebView and hands any other scheme (mailto:, tel:,
 * market: ...) to another app. Each page's web client extends it.
 */
class PageWebClient extends WebViewClient {
    private final Activity page;

    PageWebClient(Activity page) {
        this.page = page;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String scheme = Uri.parse(url).getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)
                || "file".equalsIgnoreCase(scheme)) {
            return false;
        }
        // Any other scheme, and a URL with no scheme at all, opens through ACTION_VIEW, and true
        // stops the WebView from loading it.
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
