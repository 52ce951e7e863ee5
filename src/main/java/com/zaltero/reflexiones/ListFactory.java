/*
 * Turns a string-array resource, found by its name at run time, into an adapter whose closed and
 * drop-down rows use the ActionBarSherlock spinner layouts.
 */
package com.zaltero.reflexiones;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Makes the adapters of the action bar's page list from string-array resources.
 */
public class ListFactory {

    /** Returns an adapter over the string array named {@code name}, styled for the action bar. */
    public ArrayAdapter<CharSequence> createList(Context context, String name) {
        // The name is resolved to an id in the app's own package: "list" gives the id of
        // R.array.list.
        int arrayId = context.getResources().getIdentifier(name, "array", context.getPackageName());
        ArrayAdapter<CharSequence> list = ArrayAdapter.createFromResource(context, arrayId,
                R.layout.sherlock_spinner_item);
        list.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
        return list;
    }
}
