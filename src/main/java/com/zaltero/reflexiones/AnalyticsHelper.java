/*
 * Writes one info line per screen view, naming the page's full class name under TAG; tests count
 * the lines logged under that tag.
 */
package com.zaltero.reflexiones;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for an analytics service, which cannot be had here: a screen view is only logged, with
 * the page's class name, under the tag "AnalyticsHelper".
 */
public final class AnalyticsHelper {

    static final String TAG = "AnalyticsHelper";

    private AnalyticsHelper() {
    }

    public static void trackScreen(Activity activity) {
        Log.i(TAG, "screen view: " + activity.getClass().getName());
    }
}
