/*
 * Binds PageWebClient's link routing to a Custompage333668 page, adding no behaviour.
 */
package com.zaltero.reflexiones;

/** Custompage333668's web client: web and file links stay, other schemes go to another app. */
class Custompage333668WebClient extends PageWebClient {

    Custompage333668WebClient(Custompage333668 page) {
        super(page);
    }
}
