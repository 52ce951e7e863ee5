/*
 * Binds PageWebClient's link routing to a Custompage333711 page unchanged.
 */
package com.zaltero.reflexiones;

/** Custompage333711's web client: web and file links stay, other schemes go to another app. */
class WebViewClient711 extends PageWebClient {

    WebViewClient711(Custompage333711 page) {
        super(page);
    }
}
