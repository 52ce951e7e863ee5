/*
 * Binds PageDownloadListener to a Custompage333708 page without changing its behaviour.
 */
package com.zaltero.reflexiones;

/** Custompage333708's download listener: a download is handed to an app that can view it. */
class DownloadListener708 extends PageDownloadListener {

    DownloadListener708(Custompage333708 page) {
        super(page);
    }
}
