/*
 * Custompage333710's WebView reports its loading progress here; each report sets the page's
 * progressPending flag, then calls showProgressIndicator or hideProgressIndicator to match it.
 */
package com.zaltero.reflexiones;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the action bar's progress on the Refresh item while Custompage333710 loads a page.
 */
class WebChromeClient710 extends WebChromeClient {
    private final Custompage333710 page;

    WebChromeClient710(Custompage333710 page) {
        this.page = page;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // The flag lets onCreateOptionsMenu show progress that began before the menu existed.
        page.progressPending = progress < 100;
        // Below 100 the load is still running: 30 shows progress, 100 hides it.
        if (page.progressPending) {
            page.showProgressIndicator();
        } else {
            page.hideProgressIndicator();
        }
    }
}
