/*
 * Binds PageDownloadListener's behaviour to a Custompage333705 page, adding nothing of its own.
 */
package com.zaltero.reflexiones;

/** Custompage333705's download listener: a download is handed to an app that can view it. */
class Custompage333705DownloadListener extends PageDownloadListener {

    Custompage333705DownloadListener(Custompage333705 page) {
        super(page);
    }
}
