/*
 * Binds PageDownloadListener's behaviour to a Custompage333666 page, adding nothing of its own.
 */
package com.zaltero.reflexiones;

/** Custompage333666's download listener: a download is handed to an app that can view it. */
class Custompage333666DownloadListener extends PageDownloadListener {

    Custompage333666DownloadListener(Custompage333666 page) {
        super(page);
    }
}
