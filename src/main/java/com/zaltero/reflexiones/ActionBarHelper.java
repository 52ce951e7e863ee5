/*
 * Holds the action bar behaviour every page shares: a resource gives the navigation mode,
 * configureActionBar hangs an adapter of page titles on the bar, applyNavigationMode sets the
 * mode, and addMenuItems with handleMenuItem cover the About item. PAGES ties a list position to a
 * page class, so title i of the adapter must name PAGES[i]; both the selection and the listener's
 * page switch look pages up through it. When the adapter was made with the page's own context, the
 * selection that applyNavigationMode makes finds that page already shown and starts nothing.
 */
package com.zaltero.reflexiones;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.util.Arrays;

/**
 * The action bar that every page shares: the list of pages, its navigation mode and the About
 * item.
 */
public final class ActionBarHelper {

    /** The pages, in the order of the titles of the "list" string array. */
    static final Class<?>[] PAGES = { Custompage333666.class, Custompage333668.class,
            Custompage333704.class, Custompage333705.class, Custompage333707.class,
            Custompage333708.class, Custompage333710.class, Custompage333711.class };

    private ActionBarHelper() {
    }

    /**
     * Read from R.integer.navigation_mode, so resource qualifiers can give the mode a different
     * value.
     */
    public static int readNavigationMode(Activity activity) {
        return activity.getResources().getInteger(R.integer.navigation_mode);
    }

    /**
     * Shows or hides the title and lists the pages. Choosing another page starts it in place of
     * the page whose context made the list; choosing the page shown does nothing.
     */
    public static void configureActionBar(ActionBar actionBar, boolean showTitle,
            final ArrayAdapter<CharSequence> list) {
        actionBar.setDisplayShowTitleEnabled(showTitle);
        actionBar.setListNavigationCallbacks(list, new ActionBar.OnNavigationListener() {
            @Override
            public boolean onNavigationItemSelected(int position, long id) {
                // The adapter's context is taken as the page that built the list and is cast to
                // Activity below, so the adapter must be made with an Activity.
                Context page = list.getContext();
                // Classes are compared, so selecting the page already shown starts nothing.
                if (PAGES[position] != page.getClass()) {
                    // The chosen page starts, then this one finishes, so the new page takes its
                    // place instead of stacking on it.
                    page.startActivity(new Intent(page, PAGES[position]));
                    ((Activity) page).finish();
                }
                return true;
            }
        });
    }

    /** Sets the mode and, in list mode, selects the activity's own page. */
    public static void applyNavigationMode(Activity activity, ActionBar actionBar, int mode) {
        actionBar.setNavigationMode(mode);
        // indexOf gives the page's position: Custompage333704 gives 2, the third title.
        if (mode == ActionBar.NAVIGATION_MODE_LIST) {
            actionBar.setSelectedNavigationItem(Arrays.asList(PAGES).indexOf(activity.getClass()));
        }
    }

    /**
     * Unlike applyNavigationMode, no item is selected here.
     */
    public static void refreshNavigationMode(ActionBar actionBar, int mode) {
        actionBar.setNavigationMode(mode);
    }

    public static void addMenuItems(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.about_menu, menu);
    }

    /** Shows the About dialog for the About item; any other item is left to the caller. */
    @SuppressWarnings("deprecation")
    public static boolean handleMenuItem(Activity activity, MenuItem item) {
        if (item.getItemId() == R.id.about) {
            // showDialog makes the activity build the dialog for id 0 in its onCreateDialog and
            // then shows it.
            activity.showDialog(0);
            return true;
        }
        return false;
    }
}
