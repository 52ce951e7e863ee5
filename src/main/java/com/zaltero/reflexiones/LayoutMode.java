package com.zaltero.reflexiones;

/**
 * Part of the stand-in for an ad service (see LifecycleHelper): how a page's content layout makes
 * room for a banner. The app shows none.
 */
public enum LayoutMode {
    /** No banner: the content layout stays as its layout file gives it. */
    NONE
}
