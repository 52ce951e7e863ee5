/*
 * Gives each page one static hook per lifecycle event, plus a layout step, for the page to call
 * from its own callbacks. Every hook has an empty body and keeps no state, so calling any of them,
 * in any order or any number of times, changes nothing.
 */
package com.zaltero.reflexiones;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Stand-in for an ad service: the page lifecycle hooks and the layout set-up are where an ad banner
 * and its session would hook in. The app shows no ads, so every hook does nothing.
 */
public final class LifecycleHelper {

    private LifecycleHelper() {
    }

    /** With LayoutMode.NONE, the only mode, the layout stays as it is. */
    public static void setupLayout(Activity activity, LinearLayout layout, LayoutMode mode) {
    }

    public static void onBackPressed(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
