/*
 * Stand-in for the ad service. No ad network runs here: no ad is loaded or shown.
 */
package com.evlazo.prediksi.simulasi.unbksma.lengkap.jawaban;

import android.app.Activity;
import android.widget.LinearLayout;

public class AdHelper {
    /** Shows no ad: the layout stays empty. */
    public static void loadAds(Activity activity, LinearLayout layout, AdConfig.Placement placement) {
    }

    /** No interstitial runs, so there is nothing to resume. */
    public static void onInterstitialDone() {
    }
}
