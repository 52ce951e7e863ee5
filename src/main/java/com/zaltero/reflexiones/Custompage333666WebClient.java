/*
 * Binds PageWebClient's link routing to a Custompage333666 page, adding no behaviour.
 */
package com.zaltero.reflexiones;

/** Custompage333666's web client: web and file links stay, other schemes go to another app. */
class Custompage333666WebClient extends PageWebClient {

    Custompage333666WebClient(Custompage333666 page) {
        super(page);
    }
}
