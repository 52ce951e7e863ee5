/*
 * Shows one page in a WebView inside an action-bar activity and keeps it in step with the activity
 * lifecycle. onCreate configures the WebView and picks what to load: an asset path from the
 * NAVIGATION_PAGE intent extra, else the state saved by onSaveInstanceState, else a URL from a
 * string resource. Start, resume, pause, stop, destroy and back presses are passed to
 * LifecycleHelper. The back key walks the WebView history first, and the refresh menu item reloads
 * the page and can carry a progress indicator.
 */
package com.zaltero.reflexiones;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage333707 extends SherlockActivity {
    private static ListFactory listFactory = new ListFactory();

    WebView webView;
    /**
     * -1 means no mode has been chosen yet; onCreate then reads one through ActionBarHelper.
     */
    int navigationMode = -1;
    private int pageIndex = -1;
    boolean cacheEnabled = true;
    /**
     * When true as the menu is built, onCreateOptionsMenu shows the progress indicator at once,
     * because showProgressIndicator does nothing before refreshItem exists.
     */
    boolean progressPending = false;
    boolean geolocationEnabled = false;
    private boolean zoomEnabled = true;
    /**
     * Null until onCreateOptionsMenu runs, and stays null if the menu has no refresh item; both
     * progress methods do nothing while it is null.
     */
    private MenuItem refreshItem;

    // Calls a no-argument WebView method by reflection; missing methods are ignored
    private void invokeWebViewMethod(String name) {
        // A null webView, as before onCreate, makes this a no-op; exceptions thrown inside the
        // invoked method are swallowed too.
        if (webView != null) {
            try {
                WebView.class.getMethod(name).invoke(webView);
            } catch (NoSuchMethodException e) {
                // do nothing
            } catch (IllegalAccessException e) {
                // do nothing
            } catch (InvocationTargetException e) {
                // do nothing
            }
        }
    }
    
    /**
     * Replaces the refresh item with the indeterminate progress layout; hideProgressIndicator
     * restores it by clearing the action view.
     */
    protected final void showProgressIndicator() {
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }
    
    protected final void hideProgressIndicator() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed() {
        LifecycleHelper.onBackPressed(this);

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custompage333707);
        // Reads a mode only when none is stored, so a value already in the field is kept.
        if (navigationMode == -1) {
            navigationMode = ActionBarHelper.readNavigationMode(this);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.configureActionBar(actionBar, false,
                listFactory.createList(this, "list"));
            ActionBarHelper.applyNavigationMode(this, actionBar, navigationMode);
        }
        // Must come before onPause and onResume call CookieSyncManager.getInstance, which fails if
        // no instance was created.
        CookieSyncManager.createInstance(this);
        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new WebChromeClient707(this));
        // geolocationEnabled starts false, so this is applied only if the field is true by now.
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new WebViewClient707(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // For package name p this gives /data/data/p/databases/.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // ECLAIR_MR1 is API level 7, so plugins are switched on from API level 8 upward.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        webView.setDownloadListener(new DownloadListener707(this));
        String url = "";
        Intent intent = this.getIntent();
        if (intent != null) {
            url = intent.getStringExtra("com.zaltero.reflexiones.NAVIGATION_PAGE");
        }
        if (url != null && !url.equals("")) {
            url = "file:///android_asset/Custompage333707" + url;
            webView.loadUrl(url);
        } else if (savedInstanceState != null) {
            // Reached only without a page extra when the activity is recreated; brings back the
            // WebView history saved in onSaveInstanceState.
            webView.restoreState(savedInstanceState);
        } else {
            // First launch with no extra: the start URL comes from a string resource.
            webView.loadUrl(getString(R.string.Custompage333707_webview_content));
        }

        LifecycleHelper.setupLayout(this, (LinearLayout) findViewById(R.id.contentLayout),
                LayoutMode.NONE);
                
        AnalyticsHelper.trackScreen(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch (id) {
            // Dialog id 0 is built by DialogFactory; any other id goes to the Activity default.
            case 0:
                dialog = DialogFactory.createDialog(this);
                break;
            default:
                dialog = super.onCreateDialog(id);
        }
        return dialog;
    }

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            MenuInflater inflater = getSupportMenuInflater();
            inflater.inflate(R.menu.webview_options_menu, menu);
            ActionBarHelper.addMenuItems(inflater, menu);
            
            refreshItem = menu.findItem(R.id.refresh);
    
            if (progressPending) {
                showProgressIndicator();
            }

            return super.onCreateOptionsMenu(menu);
        }

    @Override
    protected void onDestroy() {
        LifecycleHelper.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // With WebView history, back goes one page back and returns true, consuming the key so the
        // activity stays open; otherwise normal handling runs. Relies on webView set in onCreate.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            boolean result;
            switch (item.getItemId()) {
                // Returns true, marking the item handled, even when there is no WebView to reload.
                case R.id.refresh: {
                    if (webView != null) {
                        webView.reload();
                    }                        
                    result = true;
                    break;
                }
                default:
                    // ActionBarHelper gets the item first; the superclass sees it only if the
                    // helper returns false.
                    result = ActionBarHelper.handleMenuItem(this, item)
                        || super.onOptionsItemSelected(item);
            }
            return result;
        }

    @Override
    protected void onPause() {
        // LifecycleHelper hears of the pause before the superclass; onResume calls it last.
        LifecycleHelper.onPause(this);
        super.onPause();
        // getMethod finds only public methods, so on platforms where WebView has no public onPause
        // the call is skipped silently.
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        LifecycleHelper.onResume(this);
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The WebView state goes into the same bundle as the activity's own; restoreState in
        // onCreate reads it from there.
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LifecycleHelper.onStart(this);

        // Reapplies navigationMode on every start, not only on creation.
        ActionBarHelper.refreshNavigationMode(getSupportActionBar(), navigationMode);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LifecycleHelper.onStop(this);
    }
}
