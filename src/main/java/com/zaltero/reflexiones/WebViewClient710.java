/*
 * Binds PageWebClient's link routing to a Custompage333710 page unchanged.
 */
package com.zaltero.reflexiones;

/** Custompage333710's web client: web and file links stay, other schemes go to another app. */
class WebViewClient710 extends PageWebClient {

    WebViewClient710(Custompage333710 page) {
        super(page);
    }
}
