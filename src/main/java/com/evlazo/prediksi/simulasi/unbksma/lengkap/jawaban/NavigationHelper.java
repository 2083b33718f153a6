package com.evlazo.prediksi.simulasi.unbksma.lengkap.jawaban;

import android.app.Activity;

public class NavigationHelper {
    /**
     * Returns the navigation id that the activity was started with, or -1 when it has none.
     */
    public static int getNavigationId(Activity activity) {
        return activity.getIntent().getIntExtra("com.evlazo.prediksi.simulasi.unbksma.lengkap.jawaban.NAVIGATION_ID", -1);
    }
}
