package com.evlazo.prediksi.simulasi.unbksma.lengkap.jawaban;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class IntentHelper {
    static final int GOOGLE_PLAY = 0;
    static final int AMAZON = 1;
    static final int ALTERNATE_STORE = 2;

    /** The store this build is for. */
    static int store = GOOGLE_PLAY;

    /**
     * Opens the part of this app that an app link names by its host. Returns false for a name
     * that is no part of it.
     */
    public static boolean openAppUri(Context context, Uri uri) {
        if ("Html131984".equals(uri.getHost())) {
            Intent intent = new Intent(context, Html131984.class);
            intent.putExtra("com.evlazo.prediksi.simulasi.unbksma.lengkap.jawaban.NAVIGATION_PAGE", uri.getPath());
            context.startActivity(intent);
            return true;
        } else if ("Market303587".equals(uri.getHost())) {
            new Market303587().runIntent(context);
            return true;
        }
        return false;
    }

    /**
     * Hands the address to another app; an ActivityNotFoundException goes to the caller.
     */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Builds an intent that writes an SMS to the recipient of an sms: or smsto: Uri, with the
     * text of its body parameter.
     */
    public static Intent createSmsIntent(Uri uri, String fromScheme) {
        String[] parts = uri.getEncodedSchemeSpecificPart().split("\\?", 2);
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + parts[0]));
        if (parts.length > 1) {
            for (String parameter : parts[1].split("&")) {
                if (parameter.startsWith("body=")) {
                    intent.putExtra("sms_body", Uri.decode(parameter.substring(5)));
                }
            }
        }
        return intent;
    }

    public static boolean isAmazonStore() {
        return store == AMAZON;
    }

    public static boolean isAlternateStore() {
        return store == ALTERNATE_STORE;
    }

    /**
     * Returns the part after amzn://apps/ for the app that the sublink names, or "" when it
     * names none.
     */
    public static String getAmazonLink(String installTo) {
        if (installTo.startsWith("details?id=")) {
            return "android?p=" + installTo.substring("details?id=".length());
        }
        return "";
    }

    /**
     * Returns the link that another store's app answers, or null when the sublink names no app.
     */
    public static String getAlternateStoreLink(Context context, String installTo) {
        if (installTo.startsWith("details?id=")) {
            return "market://" + installTo;
        }
        return null;
    }

    /**
     * Opens the store's app, or its web page when no app takes the store link.
     */
    public static void openMarketLink(Context context, String marketUri, String webUri) {
        try {
            openUrl(context, marketUri);
        } catch (ActivityNotFoundException ex) {
            try {
                openUrl(context, webUri);
            } catch (ActivityNotFoundException webEx) {
                Toast.makeText(context, R.string.unable_to_open_market_link, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
