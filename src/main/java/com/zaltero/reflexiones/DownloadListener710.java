/*
 * Binds PageDownloadListener to a Custompage333710 page without changing its behaviour.
 */
package com.zaltero.reflexiones;

/** Custompage333710's download listener: a download is handed to an app that can view it. */
class DownloadListener710 extends PageDownloadListener {

    DownloadListener710(Custompage333710 page) {
        super(page);
    }
}
