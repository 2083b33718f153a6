package com.evlazo.prediksi.simulasi.unbksma.lengkap.jawaban;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric: `mvn -q test -Dtest=Launch`. It starts the activity that the
 * manifest names as the launcher and prints its title and the page its WebView loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("Screen: " + activity.getTitle());
        WebView webView = (WebView) activity.findViewById(R.id.webView1);
        System.out.println("Page: " + shadowOf(webView).getLastLoadedUrl());
    }
}
