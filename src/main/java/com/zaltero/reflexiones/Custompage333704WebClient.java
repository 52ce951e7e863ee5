/*
 * Binds PageWebClient's link routing to a Custompage333704 page, adding no behaviour.
 */
package com.zaltero.reflexiones;

/** Custompage333704's web client: web and file links stay, other schemes go to another app. */
class Custompage333704WebClient extends PageWebClient {

    Custompage333704WebClient(Custompage333704 page) {
        super(page);
    }
}
