/*
 * Each tapped link goes through shouldOverrideUrlLoading on the screen's client. tap() requires
 * that the link was intercepted and returns the next intent the application started. The tests
 * cover the mapping from scheme to intent, the per-scheme toast when no app resolves, web links
 * staying in the WebView, about:blank after a tel link, and andromo links that open parts of the
 * app.
 */
package com.evlazo.prediksi.simulasi.unbksma.lengkap.jawaban;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Links tapped in a page, through the screen's own WebViewClient as the WebView calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkTest {
    Html131984 activity;
    WebView webView;
    WebViewClient client;
    ShadowApplication application;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(Html131984.class).setup().get();
        webView = (WebView) activity.findViewById(R.id.webView1);
        client = shadowOf(webView).getWebViewClient();
        application = shadowOf(RuntimeEnvironment.getApplication());
    }

    private Intent tap(String url) {
        // Every link tapped through here must be intercepted. A false result would mean the
        // WebView loads it itself.
        assertTrue(client.shouldOverrideUrlLoading(webView, url));
        return application.getNextStartedActivity();
    }

    private void assertStarted(String action, String uri, Intent intent) {
        assertEquals(action, intent.getAction());
        assertEquals(uri, intent.getData().toString());
    }

    @Test
    public void schemesGoToOtherApps() {
        // Spaces, parentheses and dashes are stripped, and digits and the leading + are kept,
        // giving tel:+62215550123.
        assertStarted(Intent.ACTION_DIAL, "tel:+62215550123", tap("tel:+62 (21) 555-0123"));

        // sms: becomes smsto:, and the body parameter is URL-decoded into sms_body, so %20 becomes
        // a space.
        Intent sms = tap("sms:0812345?body=Hello%20there");
        assertStarted(Intent.ACTION_SENDTO, "smsto:0812345", sms);
        assertEquals("Hello there", sms.getStringExtra("sms_body"));
        assertStarted(Intent.ACTION_SENDTO, "smsto:0812345", tap("smsto:0812345"));

        for (String uri : new String[]{"mailto:a@example.com", "geo:0,0?q=Jakarta", "market://details?id=x", "vnd.youtube:abc"}) {
            assertStarted(Intent.ACTION_VIEW, uri, tap(uri));
        }
    }

    @Test
    public void eachSchemeWithoutAnAppShowsItsOwnToast() {
        // With activity checking on, starting an intent that nothing resolves throws, so each
        // scheme reaches its failure toast.
        application.checkActivities(true);
        String[][] cases = {
                {"tel:123", "No dialer is available"},
                {"sms:123", "No app found to open the link"},
                {"mailto:a@example.com", "No email client is configured"},
                {"geo:0,0", "No app found to open the map location"},
                {"market://details?id=x", "No app found to open the store link"},
                {"vnd.youtube:abc", "No app found to open the link"}};
        for (String[] c : cases) {
            assertTrue(client.shouldOverrideUrlLoading(webView, c[0]));
            // c[0] is the assertion message, naming the link whose toast was wrong.
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void webLinksLoadInTheWebView() {
        // false leaves http links to load inside the WebView.
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://example.com/"));
    }

    @Test
    public void aboutBlankAfterATelLinkDialsAgain() {
        tap("tel:123");
        // After a tel link, an about:blank load is intercepted and dials the same number again.
        assertStarted(Intent.ACTION_DIAL, "tel:123", tap("about:blank"));
    }

    @Test
    public void appLinksOpenPartsOfTheApp() {
        Intent page = tap("andromo://Html131984/two.html");
        // The app link's path becomes the screen's page extra, and a new screen loads that page
        // from its assets.
        Html131984 opened = Robolectric.buildActivity(Html131984.class, page).setup().get();
        assertEquals("file:///android_asset/Html131984/two.html", shadowOf(opened.webView).getLastLoadedUrl());

        // The Market303587 host runs the store action, which opens the market link for this
        // package.
        assertStarted(Intent.ACTION_VIEW, "market://details?id=com.evlazo.prediksi.simulasi.unbksma.lengkap.jawaban",
                tap("andromo://Market303587"));

        // An unknown host is still intercepted, but it starts nothing and reports failure in a
        // toast.
        tap("andromo://Nothing");
        assertEquals("Failed to open andromo://Nothing", ShadowToast.getTextOfLatestToast());
    }
}
