/*
 * Binds PageDownloadListener's behaviour to a Custompage333704 page, adding nothing of its own.
 */
package com.zaltero.reflexiones;

/** Custompage333704's download listener: a download is handed to an app that can view it. */
class Custompage333704DownloadListener extends PageDownloadListener {

    Custompage333704DownloadListener(Custompage333704 page) {
        super(page);
    }
}
