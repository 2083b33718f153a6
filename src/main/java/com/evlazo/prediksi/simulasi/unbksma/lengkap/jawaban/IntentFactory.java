package com.evlazo.prediksi.simulasi.unbksma.lengkap.jawaban;

import android.net.Uri;

public class IntentFactory {
    /**
     * Returns the Uri that an intent is started with: the one given.
     */
    public static Uri prepare(Uri uri, int code) {
        return uri;
    }

    /**
     * Returns the address handed to another app: the same Uri.
     */
    public static Uri toExternalUri(Uri uri) {
        return uri;
    }
}
