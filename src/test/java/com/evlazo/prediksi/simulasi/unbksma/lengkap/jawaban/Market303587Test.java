/*
 * Tests of Market303587.runIntent for each store type, using a live Html131984 activity as the
 * context. opened() reads the data of the next started intent. Because IntentHelper.store is
 * static, each test that changes it depends on the @After reset. withSublink swaps in a different
 * sublink resource so the case of no app can be reached.
 */
package com.evlazo.prediksi.simulasi.unbksma.lengkap.jawaban;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Market303587Test {
    static final String PKG = "com.evlazo.prediksi.simulasi.unbksma.lengkap.jawaban";

    // The app runs it from its screen, with that activity as the context.
    Context context = Robolectric.buildActivity(Html131984.class).setup().get();
    ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());

    @After
    public void playBuild() {
        // store is static, so without this reset an AMAZON setting would leak into later tests.
        IntentHelper.store = IntentHelper.GOOGLE_PLAY;
    }

    private String opened() {
        return application.getNextStartedActivity().getData().toString();
    }

    @Test
    public void playBuildOpensTheStoreAppOrElseItsWebPage() {
        new Market303587().runIntent(context);
        // With the default store and no activity checks, the market: link starts directly.
        assertEquals("market://details?id=" + PKG, opened());

        String web = "http://play.google.com/store/apps/details?id=" + PKG;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web URL gets a resolving activity. With checks on, the market: link throws, and
        // openMarketLink falls back to the web page.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        application.checkActivities(true);
        new Market303587().runIntent(context);
        assertEquals(web, opened());
    }

    @Test
    public void amazonBuildOpensTheAppOrSaysThereIsNoLink() {
        IntentHelper.store = IntentHelper.AMAZON;
        new Market303587().runIntent(context);
        // For AMAZON, the sublink details?id=PKG is rewritten as android?p=PKG under the amzn
        // scheme.
        assertEquals("amzn://apps/android?p=" + PKG, opened());

        // A sublink that names no app ends in a toast instead of a started activity.
        new Market303587().runIntent(withSublink("collection/topselling_free"));
        assertEquals("Unable to open the store link", ShadowToast.getTextOfLatestToast());
    }

    /** A context whose Market303587_sublink names no app. */
    private Context withSublink(final String sublink) {
        return new ContextWrapper(context) {
            @Override
            public Context getApplicationContext() {
                // Returning the wrapper itself means resource reads through the application
                // context also see the overridden string.
                return this;
            }

            @Override
            public Resources getResources() {
                Resources r = super.getResources();
                return new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        // Only the sublink id is replaced; every other string comes from the real
                        // resources.
                        return id == R.string.Market303587_sublink ? sublink : super.getString(id);
                    }
                };
            }
        };
    }
}
