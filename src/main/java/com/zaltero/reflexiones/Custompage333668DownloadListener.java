/*
 * Binds PageDownloadListener's behaviour to a Custompage333668 page, adding nothing of its own.
 */
package com.zaltero.reflexiones;

/** Custompage333668's download listener: a download is handed to an app that can view it. */
class Custompage333668DownloadListener extends PageDownloadListener {

    Custompage333668DownloadListener(Custompage333668 page) {
        super(page);
    }
}
