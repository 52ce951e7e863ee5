/*
 * Binds PageDownloadListener to a Custompage333707 page without changing its behaviour.
 */
package com.zaltero.reflexiones;

/** Custompage333707's download listener: a download is handed to an app that can view it. */
class DownloadListener707 extends PageDownloadListener {

    DownloadListener707(Custompage333707 page) {
        super(page);
    }
}
