/*
 * Binds PageWebClient's link routing to a Custompage333707 page unchanged.
 */
package com.zaltero.reflexiones;

/** Custompage333707's web client: web and file links stay, other schemes go to another app. */
class WebViewClient707 extends PageWebClient {

    WebViewClient707(Custompage333707 page) {
        super(page);
    }
}
