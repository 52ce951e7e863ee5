/*
 * Tests the pages through Robolectric: the start helpers build an activity from its class and an
 * intent, and webView and web reach the page's WebView by R.id.webView1 and its shadow, which
 * records loads, reloads, back calls, history and the clients set on the view. Most tests loop
 * over all PAGES, or over one page of each form, and check a single job: content URLs, the
 * navigation extra, restored history, back handling, refresh progress, the page list, the About
 * item, downloads and link routing. Logs and the latest alert dialog are shared by everything a
 * test starts, so counts and comparisons take every page started into account.
 */
package com.zaltero.reflexiones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ActionMenuView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** The jobs of the eight pages, each page as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /** The pages in the order of the action bar's list. */
    private static final Class<?>[] PAGES = { Custompage333666.class, Custompage333668.class,
            Custompage333704.class, Custompage333705.class, Custompage333707.class,
            Custompage333708.class, Custompage333710.class, Custompage333711.class };

    /** The pages are written in two forms, one by the first four and one by the last four. */
    private static final Class<?>[] ONE_PAGE_OF_EACH_FORM =
            { Custompage333666.class, Custompage333707.class };

    private static final String EXTRA = "com.zaltero.reflexiones.NAVIGATION_PAGE";

    /**
     * A plain explicit intent, the same kind the page list builds when it switches pages.
     */
    private static SherlockActivity start(Class<?> page) {
        return start(page, new Intent(RuntimeEnvironment.getApplication(), page));
    }

    /**
     * setup() drives the activity to resumed and visible before it is handed back.
     */
    private static SherlockActivity start(Class<?> page, Intent intent) {
        return build(page, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<SherlockActivity> build(Class<?> page, Intent intent) {
        return Robolectric.buildActivity((Class<SherlockActivity>) page, intent);
    }

    /**
     * Every page is expected to hold its WebView under R.id.webView1; if one does not, the helpers
     * below fail on null.
     */
    private static WebView webView(Activity page) {
        return page.findViewById(R.id.webView1);
    }

    private static ShadowWebView web(Activity page) {
        return shadowOf(webView(page));
    }

    private static String content(Class<?> page) {
        return "file:///android_asset/" + page.getSimpleName() + "/index.html";
    }

    /** The first view of the given type under the window, as the screen shows it. */
    static <T extends View> T find(View view, Class<T> type) {
        // The search goes depth first, children in order, so among nested matches the outermost,
        // earliest one wins; null comes back when nothing matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void launcherOpensTheFirstPageWithItsContent() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher entry must be the first page of the list.
        assertEquals(Custompage333666.class.getName(), launch.getComponent().getClassName());

        Activity page = start(Custompage333666.class, launch);
        assertEquals(content(Custompage333666.class), web(page).getLastLoadedUrl());
        // open throws when the asset is absent, so this also checks that the file is packaged.
        assertNotNull(page.getAssets().open("Custompage333666/index.html"));
    }

    @Test
    public void everyPageLoadsItsOwnContentAndLogsItsScreenView() {
        // Each start should log exactly one screen view, so the eight starts must leave eight
        // lines under the tag.
        for (Class<?> page : PAGES) {
            assertEquals(content(page), web(start(page)).getLastLoadedUrl());
        }
        assertEquals(PAGES.length, ShadowLog.getLogsForTag(AnalyticsHelper.TAG).size());
        // The first line belongs to the first page started, Custompage333666.
        assertTrue(ShadowLog.getLogsForTag(AnalyticsHelper.TAG).get(0).msg
                .endsWith(Custompage333666.class.getName()));
    }

    @Test
    public void navigationExtraOpensThatAssetAndAnEmptyOneFallsBack() {
        // The same intent is reused; the second putExtra replaces the first value under the same
        // key.
        for (Class<?> page : ONE_PAGE_OF_EACH_FORM) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
            assertEquals("file:///android_asset/" + page.getSimpleName() + "/two.html",
                    web(start(page, intent.putExtra(EXTRA, "/two.html"))).getLastLoadedUrl());
            // An empty extra falls back to the page's index.html instead of loading the bare
            // folder.
            assertEquals(content(page), web(start(page, intent.putExtra(EXTRA, ""))).getLastLoadedUrl());
        }
    }

    @Test
    public void recreatedPageRestoresItsHistory() {
        for (Class<?> page : ONE_PAGE_OF_EACH_FORM) {
            // With a null intent, recreate() destroys the activity and builds a new one from its
            // saved instance state, so the new page must bring its WebView history back from that
            // state.
            ActivityController<SherlockActivity> controller = build(page, null).setup();
            web(controller.get()).pushEntryToHistory("file:///android_asset/one.html");
            web(controller.get()).pushEntryToHistory("file:///android_asset/two.html");

            // Two history entries mean the restored view can go back and shows the newer URL.
            WebView restored = webView(controller.recreate().get());
            assertTrue(restored.canGoBack());
            assertEquals("file:///android_asset/two.html", restored.getUrl());
        }
    }

    @Test
    public void backGoesBackInTheWebViewThenFinishesThePage() {
        for (Class<?> cls : ONE_PAGE_OF_EACH_FORM) {
            Activity page = start(cls);
            web(page).pushEntryToHistory("file:///android_asset/one.html");
            web(page).pushEntryToHistory("file:///android_asset/two.html");
            // A press is a down event followed by an up event, so both are sent each time.
            KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
            KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);

            // With history to go back to, the press is consumed, goBack runs once and the page
            // stays open.
            assertTrue(page.dispatchKeyEvent(down));
            page.dispatchKeyEvent(up);
            assertEquals(1, web(page).getGoBackInvocations());
            assertFalse(page.isFinishing());

            // After one goBack only one entry remains, so the second press finishes the page
            // instead of going back again.
            page.dispatchKeyEvent(down);
            page.dispatchKeyEvent(up);
            assertEquals(1, web(page).getGoBackInvocations());
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void refreshReloadsAndLoadingShowsProgressOnTheRefreshItem() {
        for (Class<?> cls : PAGES) {
            Activity page = start(cls);
            // clickMenuItem reports whether the page handled the item, so true means Refresh was
            // handled and the WebView reloaded once.
            assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
            assertEquals(1, web(page).getReloadInvocations());

            // 30 is below 100, so the Refresh item's view should turn into a ProgressBar; idling
            // the main looper first lets posted UI work run.
            web(page).getWebChromeClient().onProgressChanged(webView(page), 30);
            ShadowLooper.idleMainLooper();
            assertTrue(page.findViewById(R.id.refresh) instanceof ProgressBar);
            // 100 ends the load, and the Refresh item gets its normal view back.
            web(page).getWebChromeClient().onProgressChanged(webView(page), 100);
            ShadowLooper.idleMainLooper();
            assertFalse(page.findViewById(R.id.refresh) instanceof ProgressBar);
        }
    }

    @Test
    public void progressReportedBeforeTheMenuExistsShowsOnceItIsMade() {
        for (Class<?> cls : ONE_PAGE_OF_EACH_FORM) {
            // Only create() runs, so progress 10 arrives before the menu exists.
            ActivityController<SherlockActivity> controller = build(cls, null).create();
            Activity page = controller.get();
            web(page).getWebChromeClient().onProgressChanged(webView(page), 10);

            // Finishing the lifecycle builds the menu, which must show the progress left pending
            // at once.
            controller.start().postCreate(null).resume().visible();
            ShadowLooper.idleMainLooper();
            assertTrue(page.findViewById(R.id.refresh) instanceof ProgressBar);
        }
    }

    @Test
    public void pageListSelectsThisPageAndChoosingAnotherReplacesIt() {
        // The titles come from R.array.list, the array whose order matches PAGES.
        String[] titles = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.list);
        for (int i = 0; i < PAGES.length; i++) {
            SherlockActivity page = start(PAGES[i]);
            // The list hears a selection more than once here: drop the starts of the last page.
            shadowOf(page).clearNextStartedActivities();
            ActionBar actionBar = page.getSupportActionBar();
            assertEquals(ActionBar.NAVIGATION_MODE_LIST, actionBar.getNavigationMode());
            // applyNavigationMode selected index i for PAGES[i].
            assertEquals(i, actionBar.getSelectedNavigationIndex());
            Spinner list = find(page.getWindow().getDecorView(), Spinner.class);
            assertEquals(titles.length, list.getAdapter().getCount());
            assertEquals(titles[i], list.getSelectedItem().toString());

            // Selecting the page already shown must start nothing and keep the page open.
            actionBar.setSelectedNavigationItem(i);
            ShadowLooper.idleMainLooper();
            assertNull(shadowOf(page).getNextStartedActivity());
            assertFalse(page.isFinishing());

            // The next page in the list, wrapping from the last (7) back to the first (0).
            int other = (i + 1) % PAGES.length;
            actionBar.setSelectedNavigationItem(other);
            ShadowLooper.idleMainLooper();
            // The chosen page starts and this one finishes, so the new page replaces it.
            assertEquals(PAGES[other].getName(),
                    shadowOf(page).getNextStartedActivity().getComponent().getClassName());
            assertTrue(page.isFinishing());
        }
        // One title per page: the list and PAGES must stay the same length.
        assertEquals(8, titles.length);
    }

    @Test
    public void aboutItemShowsTheAboutDialogAndAnUnknownItemIsLeftToTheActivity() {
        for (Class<?> cls : ONE_PAGE_OF_EACH_FORM) {
            Activity page = start(cls);
            Menu menu = find(page.getWindow().getDecorView(), ActionMenuView.class).getMenu();
            assertNotNull(menu.findItem(R.id.about));

            // The latest dialog is kept to show that an unhandled item opens none.
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            // An id other than R.id.about, here R.id.contentLayout, goes unhandled and opens no
            // dialog.
            assertFalse(shadowOf(page).clickMenuItem(R.id.contentLayout));
            assertEquals(before, ShadowAlertDialog.getLatestAlertDialog());
            // The About item is handled and shows the dialog whose message is the About text that
            // DialogFactory sets.
            assertTrue(shadowOf(page).clickMenuItem(R.id.about));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals(page.getString(R.string.about_text),
                    shadowOf(dialog).getMessage().toString());
        }
    }

    @Test
    public void downloadsAreHandedToAViewer() {
        for (Class<?> cls : ONE_PAGE_OF_EACH_FORM) {
            Activity page = start(cls);
            // The listener uses only the URL and the MIME type; the user agent, disposition and
            // length are ignored.
            web(page).getDownloadListener().onDownloadStart("https://example.org/a.pdf", "agent",
                    "attachment", "application/pdf", 100);
            // Nothing is downloaded here: the listener only starts an intent for a viewer.
            Intent viewer = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, viewer.getAction());
            assertEquals(Uri.parse("https://example.org/a.pdf"), viewer.getData());
            assertEquals("application/pdf", viewer.getType());
        }
    }

    @Test
    public void otherSchemesLeaveTheWebViewAndWebLinksStay() {
        for (Class<?> cls : ONE_PAGE_OF_EACH_FORM) {
            Activity page = start(cls);
            // An http link stays in the WebView: false comes back and no app is started.
            assertFalse(web(page).getWebViewClient().shouldOverrideUrlLoading(webView(page),
                    "http://example.org/"));
            assertNull(shadowOf(page).getNextStartedActivity());

            // mailto is neither a web nor a file scheme, so the client consumes the link and
            // starts ACTION_VIEW with the same URI.
            assertTrue(web(page).getWebViewClient().shouldOverrideUrlLoading(webView(page),
                    "mailto:someone@example.org"));
            Intent mail = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, mail.getAction());
            assertEquals(Uri.parse("mailto:someone@example.org"), mail.getData());
        }
    }
}
