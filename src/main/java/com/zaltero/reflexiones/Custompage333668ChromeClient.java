/*
 * Custompage333668's WebView reports its loading progress here; each report writes the page's
 * progressPending flag and then shows or hides the page's action progress to match it.
 */
package com.zaltero.reflexiones;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the action bar's progress on the Refresh item while Custompage333668 loads a page.
 */
class Custompage333668ChromeClient extends WebChromeClient {
    private final Custompage333668 page;

    Custompage333668ChromeClient(Custompage333668 page) {
        this.page = page;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // The flag lets onCreateOptionsMenu show progress that began before the menu existed.
        page.progressPending = progress < 100;
        // Below 100 the load is still running: 30 shows progress, 100 hides it.
        if (page.progressPending) {
            page.showActionProgress();
        } else {
            page.hideActionProgress();
        }
    }
}
