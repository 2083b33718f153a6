/*
 * Shows bundled HTML pages in a WebView inside a toolbar activity. Links with special schemes
 * (app, phone, SMS, mail, map, store and video) go to other apps, and ordinary links stay in the
 * view. onCreate configures the view, attaches ArchiveWebChromeClient and ArchiveWebViewClient,
 * then loads a page from the launching intent, the saved state or the default resource. The view
 * client records the loading page in currentUrl and the last handled link in lastUrl; a load error
 * swaps in about:blank and offers a retry, and navigating to about:blank replays lastUrl. Location
 * prompts wait in geoCallback and geoOrigin until a dialog answer or onRequestPermissionsResult
 * with request code 1 settles them.
 */
package com.evlazo.prediksi.simulasi.unbksma.lengkap.jawaban;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Html131984 extends AndromoActivity {
    /**
     * -1 means not yet resolved; onCreate asks NavigationHelper only while the field still holds
     * -1.
     */
    int navigationId = -1;
    WebView webView;
    /**
     * Last non-blank URL whose load started; the retry dialog and the refresh action reload it.
     */
    private String currentUrl;
    /**
     * True between onResume and onPause, so showRetryDialog only builds its dialog while the
     * activity is in the foreground.
     */
    private boolean resumed;
    MenuItem refreshItem;
    private int pageIndex = -1;
    /**
     * When true, sms and smsto links skip their own branch, and every link without a special
     * scheme goes to the external-open path in handleUrl unless UriHelper keeps it in the view.
     */
    private boolean handleExternally = false;
    /**
     * Set in onPageStarted and cleared in onPageFinished, so onCreateOptionsMenu can restart the
     * refresh animation if the menu is built during a load.
     */
    private boolean loading = false;
    private boolean geolocationEnabled = false;
    private boolean zoomEnabled = true;
    /**
     * A location prompt is parked here, with its origin below, until the user answers;
     * onRequestPermissionsResult clears both after answering.
     */
    private GeolocationPermissions.Callback geoCallback = null;
    private String geoOrigin = null;
    private static AndromoActivity.ParentChecker helper = new AndromoActivity.ParentChecker();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // Calls a no-argument WebView method by name via reflection, ignoring failures
    private void invokeWebViewMethod(String methodName) {
        // The view is null after onRenderProcessGone destroys it, and lifecycle forwarding then
        // does nothing.
        if (webView == null)
            return;

        try {
            // getMethod finds only public methods that take no arguments; a missing method, an
            // access failure or an exception thrown inside the call is swallowed.
            Method method = WebView.class.getMethod(methodName);
            method.invoke(webView);
        } catch (NoSuchMethodException ex) {
        } catch (IllegalAccessException ex) {
        } catch (InvocationTargetException ex) {
        }
    }

    /**
     * Chrome client that grants web storage quota and answers page requests for geolocation.
     */
    final class ArchiveWebChromeClient extends WebChromeClient {
        @Override
        public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
            // Grants twice the page's estimate, so an estimated 5 MB raises the quota to 10 MB.
            quotaUpdater.updateQuota(estimatedSize * 2);
        }

        /**
         * request location permission, available in Android 6+
         *
         * @param origin   Origin(URL) of website which used geolocation
         * @param callback Geolocation callback
         */
        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // Three outcomes. If the feature is off, the prompt is denied; if both location
            // permissions are already held, it is allowed; otherwise it is parked and permission
            // is requested. The final false asks WebView not to retain the decision, so each page
            // prompt comes back here.
            if (!geolocationEnabled) {
                callback.invoke(origin, false, false);
            } else if (ContextCompat.checkSelfPermission(Html131984.this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(Html131984.this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                callback.invoke(origin, true, false);
            } else {
                // A second prompt that arrives before the first is answered replaces it, and only
                // the newer origin gets an answer.
                geoCallback = callback;
                geoOrigin = origin;

                // When the system says a rationale is due, a dialog explains the request first. OK
                // starts the request, and Cancel or dismissing the dialog denies the page.
                if (ActivityCompat.shouldShowRequestPermissionRationale(Html131984.this, android.Manifest.permission.ACCESS_FINE_LOCATION) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(Html131984.this, android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    String message = getString(R.string.location_permission_request);

                    DialogInterface.OnClickListener dialogListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    // Request code 1 is the value onRequestPermissionsResult
                                    // checks before answering the parked callback.
                                    ActivityCompat.requestPermissions(Html131984.this, locationPermissions, 1);
                                    break;
                                case DialogInterface.BUTTON_NEGATIVE:
                                    geoCallback.invoke(geoOrigin, false, false);
                                default:
                                    break;
                            }
                        }
                    };

                    // Back press or a touch outside cancels the dialog without a button; treating
                    // that as denial keeps the page from waiting forever.
                    DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            geoCallback.invoke(geoOrigin, false, false);
                        }
                    };

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Html131984.this).setMessage(message)
                            .setPositiveButton(android.R.string.ok, dialogListener)
                            .setNegativeButton(android.R.string.cancel, dialogListener);

                    alertDialogBuilder.setOnCancelListener(cancelListener);

                    alertDialogBuilder.create().show();
                } else {
                    //start request permission automatically
                    ActivityCompat.requestPermissions(Html131984.this, locationPermissions, 1);
                }
            }
        }
    }

    /**
     * View client that tracks page progress, turns load errors into a retry dialog and decides for
     * each link whether the WebView loads it.
     */
    final class ArchiveWebViewClient extends WebViewClient {
        /**
         * Starts empty; every handled link updates it, and an about:blank navigation replays it.
         */
        String lastUrl = "";

        @Override
        public void onLoadResource(WebView view, String url) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            loading = false;
            if (refreshItem != null) {
                // Collapsing the action view ends the loading indicator that refreshAnimation
                // expanded.
                MenuItemCompat.collapseActionView(refreshItem);
            }

            // Flushes cookies to storage after each finished page.
            CookieSyncManager.getInstance().sync();

            // about:blank is the placeholder showRetryDialog loads after an error; clearing
            // history then means the back key in onKeyDown cannot return to earlier pages or the
            // failed one.
            if (url.equals("about:blank")) {
                view.clearHistory();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The blank placeholder is not recorded, so retry and refresh still target the page
            // that failed.
            if (!url.equals("about:blank"))
                currentUrl = url;

            loading = true;
            refreshAnimation();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, final String failingUrl) {
            // Both error overloads end in showRetryDialog, which acts only when the failing URL
            // equals currentUrl. A failed image or script therefore does not blank the page.
            showRetryDialog(view, failingUrl);
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            final String failingUrl = request.getUrl().toString();
            showRetryDialog(view, failingUrl);
        }

        @TargetApi(Build.VERSION_CODES.O)
        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            // The view is destroyed and nulled, and returning true tells the system the crash was
            // handled so the app is not killed. onKeyDown, onSaveInstanceState, the refresh action
            // and invokeWebViewMethod check for null afterwards.
            if (webView != null) {
                webView.destroy();
                webView = null;
            }

            return true;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Both shouldOverrideUrlLoading overloads end in handleUrl; true means the link was
            // consumed and false lets the WebView load it.
            return handleUrl(view, request.getUrl());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null or empty link is consumed without loading and is recorded as the replay
            // target.
            if (url == null || url.equals("")) {
                lastUrl = url;
                return true;
            }

            Uri uri = Uri.parse(url);
            return handleUrl(view, uri);
        }

        /**
         * Checks run in fixed order: app links, then tel, sms/smsto (only when handleExternally is
         * off), mailto, geo, market and vnd.youtube. Each of these starts an intent and is
         * consumed. Next come the external-open path, the asset webkit root, about:blank replay,
         * and finally ordinary links loaded in place. Example: a "tel:" link reaches the dialer
         * and returns true, so the page stays put.
         */
        private boolean handleUrl(WebView view, Uri uri) {
            String scheme = uri.getScheme();
            String url = uri.toString();
            String uriString;
            Uri redirectUrl;

            if (UriHelper.isAppUri(uri)) {
                if (!IntentHelper.openAppUri(Html131984.this, uri)) {
                    Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url, UriHelper.toDisplayString(uri)), Toast.LENGTH_SHORT).show();
                }
                // Recorded even when opening failed, so a following about:blank navigation retries
                // this link.
                lastUrl = uri.toString();
                return true;
            }
            if ("tel".equals(scheme)) {
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                startIntent(Intent.ACTION_DIAL, IntentFactory.prepare(UriHelper.normalizeTel(uri), 5432), R.string.dialer_not_available);
                return true;
            } else if (!handleExternally && ("sms".equals(scheme) || "smsto".equals(scheme))) {
                launchIntent(IntentFactory.prepare(uri, 5432), scheme);
                return true;
            } else if ("mailto".equals(scheme)) {
                startIntent(Intent.ACTION_VIEW, IntentFactory.prepare(uri, 5418), R.string.no_email_clients_configured);
                return true;
            } else if ("geo".equals(scheme)) {
                startIntent(Intent.ACTION_VIEW, IntentFactory.prepare(uri, 5418), R.string.no_app_found_to_open_map_location);
                return true;
            } else if ("market".equals(scheme)) {
                startIntent(Intent.ACTION_VIEW, IntentFactory.prepare(uri, 5432), R.string.no_app_found_to_open_market_link);
                return true;
            } else if ("vnd.youtube".equals(scheme)) {
                startIntent(Intent.ACTION_VIEW, IntentFactory.prepare(uri, 5383), R.string.no_app_found_to_open_url);
                return true;
            } else if (handleExternally) {
                try {
                    // Links UriHelper accepts for the view still load in place even in external
                    // mode.
                    if (UriHelper.shouldLoadInWebView(uri)) {
                        lastUrl = url;
                        return false;
                    } else {
                        redirectUrl = IntentFactory.toExternalUri(uri);
                        uriString = redirectUrl.toString();
                    }
                } catch (Exception ex) {
                    // If building the external form throws, the toast names the link (formatted
                    // differently for view-loadable links) and the link is consumed without
                    // loading.
                    if (UriHelper.shouldLoadInWebView(uri)) {
                        Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url, UriHelper.formatDisplayName(UriHelper.toDisplayString(uri))), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url, UriHelper.toDisplayString(uri)), Toast.LENGTH_SHORT).show();
                    }

                    lastUrl = url;
                    return true;
                }

                // A missing handler app gets its own toast, and any other failure a generic one
                // naming the link. In every case the link is consumed and lastUrl becomes the
                // external form.
                try {
                    try {
                        IntentHelper.openUrl(view.getContext(), uriString);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
                    }
                    lastUrl = uriString;
                    return true;
                } catch (Exception ex) {
                    Toast.makeText(getApplicationContext(), getString(R.string.failed_to_open_url, UriHelper.toDisplayString(redirectUrl)), Toast.LENGTH_SHORT).show();
                    lastUrl = uriString;
                    return true;
                }
            } else if ("file:///android_asset/webkit/".equals(url)) {
                // The asset webkit folder itself always loads inside the view.
                return false;
            } else if ("about:blank".equalsIgnoreCase(url)) {
                // Navigating to about:blank never shows it through this path; the last handled
                // link is replayed instead. Listed external schemes go back through handleUrl, and
                // anything else loads in the view. Example: after a tel: link, lastUrl holds that
                // tel URI, so the dialer opens again.
                redirectUrl = Uri.parse(lastUrl);
                String redirectScheme = redirectUrl.getScheme();
                if ("andromo".equals(redirectScheme) ||
                        "tel".equals(redirectScheme) ||
                        "mailto".equals(redirectScheme) ||
                        "geo".equals(redirectScheme) ||
                        "market".equals(redirectScheme) ||
                        "vnd.youtube".equals(redirectScheme) ||
                        "sms".equals(redirectScheme) ||
                        "smsto".equals(redirectScheme)) {
                    handleUrl(view, redirectUrl);
                } else {
                    view.loadUrl(lastUrl);
                }
                return true;
            } else {
                // Ordinary links load in the view and become the replay target.
                lastUrl = url;
                return false;
            }
        }

        /**
         * lastUrl is set before the attempt, so a failed launch still updates the replay target.
         * handleUrl ignores the false result and consumes the link anyway.
         */
        private boolean launchIntent(Uri uri, String fromScheme) {
            Intent intent;
            lastUrl = uri.toString();
            try {
                intent = IntentHelper.createSmsIntent(uri, fromScheme);
                startActivity(intent);
                return true;
            } catch (Exception ex) {
                Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        /**
         * Same shape as launchIntent for a plain action intent; an errorStringId of 0 suppresses
         * the toast.
         */
        private boolean startIntent(String action, Uri uri, int errorStringId) {
            Intent intent;
            lastUrl = uri.toString();
            try {
                intent = new Intent(action, uri);
                startActivity(intent);
                return true;
            } catch (Exception ex) {
                if (errorStringId != 0) {
                    Toast.makeText(getApplicationContext(), errorStringId, Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        }

        /**
         * show dialog to ask user for retry
         *
         * @param view
         * @param url
         */
        private void showRetryDialog(final WebView view, final String url) {
            // Reacts only to the page being loaded; errors for other resources are ignored. The
            // blank placeholder replaces the browser's error page before any dialog appears.
            if (currentUrl != null && currentUrl.equals(url)) {
                view.loadUrl("about:blank");

                // Outside the foreground, only the blank page remains; the refresh action can
                // still reload currentUrl.
                if (resumed && !isFinishing()) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Html131984.this);
                    alertDialogBuilder.setTitle("No Internet connection");
                    alertDialogBuilder.setMessage("Please check your connection and try again.");

                    alertDialogBuilder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            if (currentUrl != null) {
                                // Reads currentUrl at click time; onPageStarted never overwrites
                                // it with the blank placeholder, so this reloads the failed page.
                                view.loadUrl(currentUrl);
                            }
                        }
                    });

                    alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    });

                    alertDialogBuilder.create().show();
                }
            }
        }
    }

    /**
     * Both location permissions are requested together under code 1 and must both be granted.
     */
    private static String[] locationPermissions = new String[]{
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION};

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        // Only code 1 with a parked prompt is answered here; anything else goes to the superclass.
        // The page is allowed only if every entry is granted, and an empty result array counts as
        // denial.
        if (requestCode == 1 /* ACCESS LOCATION*/ && geoCallback != null && geoOrigin != null) {
            boolean allowed = true;
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allowed = false;
                        break;
                    }
                }
            } else {
                allowed = false;
            }

            geoCallback.invoke(geoOrigin, allowed, false);
            // Cleared so a later result cannot answer the same prompt a second time.
            geoCallback = null;
            geoOrigin = null;
            return;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (navigationId == -1) {
            navigationId = NavigationHelper.getNavigationId(this);
        }

        setToolbarTitle(R.string.Html131984_activity_title);

        // The sync manager must exist before getInstance is called in onPageFinished, onResume and
        // onPause.
        CookieSyncManager.createInstance(this);
        webView = findViewById(R.id.webView1);
        webView.setWebChromeClient(new ArchiveWebChromeClient());

        if (geolocationEnabled) {
            //enable location for webview
            webView.getSettings().setGeolocationEnabled(true);
        }

        //Add custom WebViewClient to handle url schemes
        webView.setWebViewClient(new ArchiveWebViewClient());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.getSettings().setLightTouchEnabled(true);

        // Enable database
        webView.getSettings().setDatabaseEnabled(true);

        // Points web databases at the app's private databases folder under its package name.
        String databasePath = "/data/data/" + getPackageName() + "/databases/";
        webView.getSettings().setDatabasePath(databasePath);

        webView.getSettings().setDomStorageEnabled(true);

        //cookie support options
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        //allow cookie on 'file://'-links
        CookieManager.setAcceptFileSchemeCookies(true);
        //enable 3rd parties cookie
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, mixed HTTP/HTTPS content loads in compatibility mode and
            // third-party cookies are accepted for this view.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        // zoomEnabled drives all four zoom and viewport settings together; on-screen controls stay
        // hidden, so zooming is by pinch only.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        //hide on-screen zoom control
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        // A download is offered to an app registered for its MIME type; if none exists,
        // IntentHelper.openUrl receives the URL instead.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);

                i.setDataAndType(Uri.parse(url), mimetype);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    IntentHelper.openUrl(webView.getContext(), url);
                }
            }
        });

        // Check for a 'navigate to' to intent.
        String urlToLoad = "";
        Intent intent = getIntent();
        if (intent != null) {
            // ... retrieve link to open from the intent info
            urlToLoad = intent.getStringExtra("com.evlazo.prediksi.simulasi.unbksma.lengkap.jawaban.NAVIGATION_PAGE");
        }

        // If we didn't get an intent that has a link, then try to restore state (if it is available)
        if (urlToLoad == null || urlToLoad.equals("")) {
            if (savedInstanceState != null) {
                webView.restoreState(savedInstanceState);
            } else {
                // but if there was no saved state, just go to the default page
                webView.loadUrl(getString(R.string.Html131984_webview_content));
            }
        } else {
            // If we DID get a link, then we prepend the asset prefix to open the file from the app's assets
            webView.loadUrl("file:///android_asset/Html131984" + urlToLoad);
        }

        // Initialize ads
        AdHelper.loadAds(this, this.findViewById(R.id.contentAdLayout), AdConfig.Placement.CONTENT);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded by name through reflection, so a method the WebView lacks is skipped.
        invokeWebViewMethod("onResume");

        // Cookie syncing runs only while the activity is in the foreground; onPause stops it.
        CookieSyncManager.getInstance().startSync();

        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();

        resumed = false;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (webView != null) {
            // The saved history is what onCreate restores when no page extra arrives.
            webView.saveState(outState);
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.webview_main);
    }

    @Override
    protected String getActivityTitleForAnalytics() {
        return getString(R.string.Html131984_activity_title);
    }

    @Override
    protected String getActivityTypeForAnalytics() {
        return "HTML Archive";
    }

    @Override
    public void onDelayedAdLoad() {
        super.onDelayedAdLoad();
        AdHelper.loadAds(this, this.findViewById(R.id.contentAdLayout), AdConfig.Placement.CONTENT);
    }

    @Override
    protected boolean getHandleCustomWindowColor() {
        return false;
    }

    @Override
    protected boolean isDetailActivity() {
        return false;
    }

    @Override
    protected boolean isToolbarEnabled() {
        return true;
    }

    @Override
    protected boolean isParentReachable() {
        return helper.isReachable(this, "material");
    }

    @Override
    public String[] getParentClassNamesArray() {
        return getResources().getStringArray(R.array.activity_000_classes);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.webview_options_menu, menu);

        // The menu can be built after a load has begun; checking loading here starts the indicator
        // that onPageStarted could not show.
        refreshItem = menu.findItem(R.id.refresh);
        if (loading) {
            refreshAnimation();
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Does nothing until onCreateOptionsMenu has found the refresh item.
     */
    protected final void refreshAnimation() {
        if (refreshItem != null) {
            MenuItemCompat.expandActionView(refreshItem);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through page history first; the activity handles the key only when no history
        // remains or the view is gone.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
            webView.goBack();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.refresh: {
                if (webView != null) {
                    // Reloading currentUrl rather than calling reload() targets the failed page
                    // instead of the blank placeholder after an error.
                    if (currentUrl != null) {
                        webView.loadUrl(currentUrl);
                    } else {
                        webView.reload();
                    }
                }
                return true;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
