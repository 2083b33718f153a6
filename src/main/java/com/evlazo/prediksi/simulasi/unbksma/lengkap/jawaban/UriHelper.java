package com.evlazo.prediksi.simulasi.unbksma.lengkap.jawaban;

import android.net.Uri;

public class UriHelper {
    /**
     * True for the app's own links, which name a part of this app.
     */
    public static boolean isAppUri(Uri uri) {
        return "andromo".equals(uri.getScheme());
    }

    /**
     * Returns the address as a person reads it, decoded.
     */
    public static String toDisplayString(Uri uri) {
        return Uri.decode(uri.toString());
    }

    /**
     * Returns a tel: Uri of the same number with only its dialable characters.
     */
    public static Uri normalizeTel(Uri uri) {
        String number = uri.getSchemeSpecificPart().replaceAll("[^0-9+*#]", "");
        return Uri.parse("tel:" + Uri.encode(number, "+*"));
    }

    /**
     * True for the bundled pages and about: pages, which stay in the WebView.
     */
    public static boolean shouldLoadInWebView(Uri uri) {
        return "file".equals(uri.getScheme()) || "about".equals(uri.getScheme());
    }

    /**
     * Returns the last path segment of a display string: the page's file name.
     */
    public static String formatDisplayName(String displayString) {
        return displayString.substring(displayString.lastIndexOf('/') + 1);
    }
}
