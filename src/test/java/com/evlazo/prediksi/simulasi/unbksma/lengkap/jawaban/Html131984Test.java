/*
 * Robolectric tests of the Html131984 screen. start() builds the activity fully and takes its
 * WebView, the WebView's shadow and the WebViewClient the screen installed. The tests then call
 * the client and chrome-client callbacks directly, as the WebView would. They check what got
 * loaded, the dialogs, the refresh indicator, back handling, downloads and recovery after the
 * renderer dies.
 */
package com.evlazo.prediksi.simulasi.unbksma.lengkap.jawaban;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Html131984Test {
    static final String INDEX = "file:///android_asset/Html131984/index.html";
    static final String TWO = "file:///android_asset/Html131984/two.html";

    Html131984 activity;
    WebView webView;
    ShadowWebView shadowWebView;
    WebViewClient client;

    @Before
    public void start() {
        // setup() drives the activity through create, start and resume and makes it visible, so
        // the first page load and the options menu exist before any test runs.
        activity = Robolectric.buildActivity(Html131984.class).setup().get();
        webView = (WebView) activity.findViewById(R.id.webView1);
        shadowWebView = shadowOf(webView);
        // The screen's own client. Tests invoke it directly instead of waiting for real page
        // loads.
        client = shadowWebView.getWebViewClient();
    }

    @Test
    public void startsOnTheIndexPage() {
        assertEquals("Questions and Answers", activity.getTitle().toString());
        assertEquals(INDEX, shadowWebView.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        // The first screen has no parent, so no Up arrow.
        assertEquals(0, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Test
    public void navigationPageExtraLoadsThatPage() {
        Intent intent = new Intent().putExtra("com.evlazo.prediksi.simulasi.unbksma.lengkap.jawaban.NAVIGATION_PAGE", "/x.html");
        Html131984 other = Robolectric.buildActivity(Html131984.class, intent).setup().get();
        assertEquals("file:///android_asset/Html131984/x.html", shadowOf(other.webView).getLastLoadedUrl());
    }

    @Test
    public void failedMainPageOffersRetryAndOtherFailuresAreIgnored() {
        // Marks TWO as the page in progress, so only errors for that URL count as a main-page
        // failure.
        client.onPageStarted(webView, TWO, null);
        // An error for a different URL, such as an image, leaves the page as it is and shows no
        // dialog.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", "http://example.com/x.png");
        assertEquals(INDEX, shadowWebView.getLastLoadedUrl());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", TWO);
        // A failing main page is swapped for about:blank and a retry dialog.
        assertEquals("about:blank", shadowWebView.getLastLoadedUrl());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet connection", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets work that the retry click queued on the main thread run before the reload is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TWO, shadowWebView.getLastLoadedUrl());
    }

    @Test
    public void refreshReloadsCurrentPageAndIndicatorFollowsLoading() {
        MenuItem refresh = shadowOf(activity).getOptionsMenu().findItem(R.id.refresh);
        client.onPageStarted(webView, TWO, null);
        // The refresh item's action view stays expanded while a page loads and collapses on
        // onPageFinished.
        assertTrue(refresh.isActionViewExpanded());
        client.onPageFinished(webView, TWO);
        assertFalse(refresh.isActionViewExpanded());

        // The screen reloads the URL last reported to onPageStarted, TWO, even though TWO never
        // went through the WebView's own loadUrl.
        assertTrue(activity.onOptionsItemSelected(refresh));
        assertEquals(TWO, shadowWebView.getLastLoadedUrl());
    }

    @Test
    public void backStepsThroughHistoryThenLeaves() {
        shadowWebView.setCanGoBack(true);
        // With history present, back is consumed by goBack and the activity stays open.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowWebView.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowWebView.setCanGoBack(false);
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(down);
        // Without history, a full down/up pair falls through to normal back handling, which
        // finishes the screen without another goBack.
        activity.dispatchKeyEvent(KeyEvent.changeAction(down, KeyEvent.ACTION_UP));
        assertEquals(1, shadowWebView.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadIsOfferedToAViewerOfItsType() {
        // The arguments are URL, user agent, content disposition, MIME type and length. The
        // started intent carries the URL as data and the MIME type as type.
        shadowWebView.getDownloadListener().onDownloadStart("http://example.com/a.pdf", "agent", "", "application/pdf", 10);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("http://example.com/a.pdf"), started.getData());
        assertEquals("application/pdf", started.getType());
    }

    @Test
    public void chromeClientDeniesLocationAndDoublesDatabaseQuota() {
        final String[] answer = new String[1];
        // The callback receives allow=false and retain=false, so location is refused and the
        // choice is not remembered.
        shadowWebView.getWebChromeClient().onGeolocationPermissionsShowPrompt("http://example.com",
                (origin, allow, retain) -> answer[0] = origin + " " + allow + " " + retain);
        assertEquals("http://example.com false false", answer[0]);

        final long[] quota = new long[1];
        // The quota is 0, the estimated size 5000 and the total quota 0. The updater receives
        // 10000, twice the estimate.
        shadowWebView.getWebChromeClient().onExceededDatabaseQuota("http://example.com", "db", 0, 5000, 0,
                newQuota -> quota[0] = newQuota);
        assertEquals(10000, quota[0]);
    }

    @Test
    public void goneRendererDropsTheWebViewAndStateStillSavesAndBackLeaves() {
        // Returning true reports the crash as handled, and the screen clears its webView field, so
        // later code must cope with null.
        assertTrue(client.onRenderProcessGone(webView, null));
        assertNull(activity.webView);
        // Saving state with no WebView must not throw.
        activity.onSaveInstanceState(new Bundle());

        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(down);
        activity.dispatchKeyEvent(KeyEvent.changeAction(down, KeyEvent.ACTION_UP));
        assertTrue(activity.isFinishing());
    }
}
