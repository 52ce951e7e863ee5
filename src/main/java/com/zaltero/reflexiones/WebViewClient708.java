/*
 * Binds PageWebClient's link routing to a Custompage333708 page unchanged.
 */
package com.zaltero.reflexiones;

/** Custompage333708's web client: web and file links stay, other schemes go to another app. */
class WebViewClient708 extends PageWebClient {

    WebViewClient708(Custompage333708 page) {
        super(page);
    }
}
