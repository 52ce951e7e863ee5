/*
 * Displays one WebView page inside an ActionBarSherlock activity. onCreate sets up the WebView,
 * then loads an asset page named in an intent extra, the saved history, or a default URL from
 * resources. The webView and refreshItem fields tie the callbacks together. The pause and resume
 * callbacks pause the view and toggle cookie syncing, saving instance state keeps the history for
 * the next onCreate, and Back first navigates within the page. The options menu's refresh item
 * reloads the view and can carry an indeterminate spinner through showActionProgress and
 * hideActionProgress.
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

public class Custompage333704 extends SherlockActivity {

   /**
    * Shared through the static field by every Custompage333704 object; onCreate gets the action
    * bar list from it.
    */
   private static ListFactory listFactory = new ListFactory();
   private MenuItem refreshItem;
   /**
    * Starts at -1 so onCreate knows to read the mode from ActionBarHelper; onStart reapplies the
    * stored value on each start.
    */
   int actionBarMode = -1;

   WebView webView;
   private int selectedIndex = -1;
   boolean enabledFlag = true;
   /**
    * Lets a progress request made before the menu exists take effect: onCreateOptionsMenu checks
    * it after finding refreshItem.
    */
   boolean progressPending = false;
   boolean geolocationEnabled = false;
   private boolean zoomEnabled = true;


   // Calls a no-argument WebView method by name, ignoring any failure.
   private void invokeWebViewMethod(String name) {
      // Calling by reflection means a missing public method on this platform's WebView only raises
      // NoSuchMethodException, which is ignored. Access errors and exceptions from the call are
      // ignored as well.
      if (webView != null) {
         try {
            WebView.class.getMethod(name).invoke(webView);
         } catch (NoSuchMethodException ignored) {
         } catch (IllegalAccessException ignored) {
         } catch (InvocationTargetException ignored) {
         }
      }
   }


   /**
    * Has no effect until onCreateOptionsMenu assigns refreshItem.
    */
   protected final void showActionProgress() {
      if (refreshItem != null) {
         refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
      }
   }

   protected final void hideActionProgress() {
      if (refreshItem != null) {
         refreshItem.setActionView(null);
      }
   }

   @Override
   public void onBackPressed() {
      LifecycleHelper.onBackPressed(this);
      super.onBackPressed();
   }

   /** Called when the activity is first created. */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.custompage333704);

      // Reads the mode only while the field still holds -1.
      if (actionBarMode == -1) {
         actionBarMode = ActionBarHelper.readNavigationMode(this);
      }

      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
         ActionBarHelper.configureActionBar(actionBar, false, listFactory.createList(this, "list"));
         ActionBarHelper.applyNavigationMode(this, actionBar, actionBarMode);
      }

      // Sets up the instance that onPause and onResume later reach through getInstance().
      CookieSyncManager.createInstance(this);
      webView = (WebView) findViewById(R.id.webView1);
      webView.setWebChromeClient(new Custompage333704ChromeClient(this));
      if (geolocationEnabled) {
         webView.getSettings().setGeolocationEnabled(true);
      }
      webView.setWebViewClient(new Custompage333704WebClient(this));
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
      webView.getSettings().setLightTouchEnabled(true);
      webView.getSettings().setDatabaseEnabled(true);
      // For package name p this gives "/data/data/p/databases/".
      webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
      webView.getSettings().setDomStorageEnabled(true);
      // Guarded because WebSettings has setPluginState only on API levels above ECLAIR_MR1.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
         webView.getSettings().setPluginState(WebSettings.PluginState.ON);
      }
      // All four settings follow zoomEnabled, so disabling zoom also disables overview mode and
      // the wide viewport.
      webView.getSettings().setBuiltInZoomControls(zoomEnabled);
      webView.getSettings().setSupportZoom(zoomEnabled);
      webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
      webView.getSettings().setUseWideViewPort(zoomEnabled);

      webView.setDownloadListener(new Custompage333704DownloadListener(this));

      String navigationPage = "";
      Intent intent = getIntent();
      if (intent != null) {
         navigationPage = intent.getStringExtra("com.zaltero.reflexiones.NAVIGATION_PAGE");
      }

      if (navigationPage != null && !navigationPage.equals("")) {
         webView.loadUrl("file:///android_asset/Custompage333704" + navigationPage);
      } else if (savedInstanceState != null) {
         webView.restoreState(savedInstanceState);
      } else {
         webView.loadUrl(this.getString(R.string.Custompage333704_webview_content));
      }

      LifecycleHelper.setupLayout(this, (LinearLayout) findViewById(R.id.contentLayout),
            LayoutMode.NONE);

      AnalyticsHelper.trackScreen(this);
   }

   @SuppressWarnings("deprecation")
   @Override
   protected Dialog onCreateDialog(int id) {
      Dialog dialog;

      switch (id) {
      // DialogFactory supplies dialog 0; other ids use the superclass default.
      case 0:
         dialog = DialogFactory.createDialog(this);
         break;
      default:
         dialog = super.onCreateDialog(id);
         break;
      }
      return dialog;
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      MenuInflater inflater = getSupportMenuInflater();
      inflater.inflate(R.menu.webview_options_menu, menu);
      ActionBarHelper.addMenuItems(inflater, menu);

      // Remembered so the spinner can be put in and taken out of this item; null when no inflated
      // menu defines a refresh item.
      refreshItem = menu.findItem(R.id.refresh);

      if (progressPending) {
         this.showActionProgress();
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
      boolean ret;

      // ---Handle the Back key---
      if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
         // While the page has back history, Back navigates within it and the key is consumed;
         // otherwise the superclass gets the key.
         webView.goBack();
         ret = true;
      } else {
         ret = super.onKeyDown(keyCode, event);
      }

      return ret;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      boolean ret = true;

      switch (item.getItemId()) {
      case R.id.refresh:
         if (webView != null) {
            webView.reload();
         }
         break;
      default:
         // False is returned only if ActionBarHelper and the superclass both leave the item
         // unhandled.
         if (!ActionBarHelper.handleMenuItem(this, item) && !super.onOptionsItemSelected(item)) {
            ret = false;
         }
      }

      return ret;
   }

   @Override
   protected void onPause() {
      LifecycleHelper.onPause(this);
      super.onPause();

      // The page pauses after the activity does; onResume resumes it after super.onResume.
      invokeWebViewMethod("onPause");

      // Restarted by startSync in onResume.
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
   protected void onSaveInstanceState(Bundle savedInstanceState) {
      super.onSaveInstanceState(savedInstanceState);
      // Stores page history in this bundle for restoreState in onCreate, where a navigation extra
      // takes priority over it.
      webView.saveState(savedInstanceState);
   }

   @Override
   protected void onStart() {
      super.onStart();
      LifecycleHelper.onStart(this);

      ActionBarHelper.refreshNavigationMode(this.getSupportActionBar(), actionBarMode);
   }

   @Override
   protected void onStop() {
      super.onStop();
      LifecycleHelper.onStop(this);
   }

}
