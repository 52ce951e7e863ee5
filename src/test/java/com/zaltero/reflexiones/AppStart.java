/*
 * Resolves the launcher intent to the activity class it names and starts that activity through its
 * full lifecycle. It then walks the window's views and prints the URL the WebView last loaded, the
 * page list with the selected title marked by a star, and the menu's item titles. It asserts
 * nothing and only reports.
 */
package com.zaltero.reflexiones;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ActionMenuView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does, hosted by Robolectric, and prints what its first screen
 * shows. Run it with {@code mvn test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent names the class only as a string, so the class is loaded by reflection
        // and the cast is unchecked.
        Class<Activity> page = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so the list and the menu
        // exist before they are read.
        Activity activity = Robolectric.buildActivity(page, launch).setup().get();

        View screen = activity.getWindow().getDecorView();
        System.out.println("Page: " + page.getName());
        System.out.println("WebView loads: "
                + shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl());
        // The first Spinner in the view tree is the action bar's page list; its selected position
        // gets the star.
        Spinner list = PagesTest.find(screen, Spinner.class);
        System.out.println("Page list:");
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println((i == list.getSelectedItemPosition() ? "  * " : "    ")
                    + list.getAdapter().getItem(i));
        }
        // The visible action items sit in the first ActionMenuView, whose menu is read title by
        // title.
        Menu menu = PagesTest.find(screen, ActionMenuView.class).getMenu();
        System.out.println("Menu:");
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("    " + menu.getItem(i).getTitle());
        }
    }
}
