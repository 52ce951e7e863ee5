/*
 * Binds PageDownloadListener to a Custompage333711 page without changing its behaviour.
 */
package com.zaltero.reflexiones;

/** Custompage333711's download listener: a download is handed to an app that can view it. */
class DownloadListener711 extends PageDownloadListener {

    DownloadListener711(Custompage333711 page) {
        super(page);
    }
}
