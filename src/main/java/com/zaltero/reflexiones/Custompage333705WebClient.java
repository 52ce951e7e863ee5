/*
 * Binds PageWebClient's link routing to a Custompage333705 page, adding no behaviour.
 */
package com.zaltero.reflexiones;

/** Custompage333705's web client: web and file links stay, other schemes go to another app. */
class Custompage333705WebClient extends PageWebClient {

    Custompage333705WebClient(Custompage333705 page) {
        super(page);
    }
}
