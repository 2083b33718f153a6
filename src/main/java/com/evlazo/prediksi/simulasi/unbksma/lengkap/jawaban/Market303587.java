/*
 * Opens a store page for the link in R.string.Market303587_sublink. IntentHelper decides between
 * the Amazon store, an alternate store and the Play Store. Each branch hands
 * IntentHelper.openMarketLink an app link and a web fallback.
 */
package com.evlazo.prediksi.simulasi.unbksma.lengkap.jawaban;

import android.content.Context;
import android.widget.Toast;

public class Market303587 {
    public void runIntent(Context context) {
        android.content.res.Resources resources = context.getApplicationContext().getResources();
        String installTo = resources.getString(R.string.Market303587_sublink);
        String uri;
        
        if (IntentHelper.isAmazonStore()) {
            uri = IntentHelper.getAmazonLink(installTo);
            if (uri.length() > 0) {
                //-- Try to install from the Amazon Market
                IntentHelper.openMarketLink(context, "amzn://apps/" + uri, "http://www.amazon.com/gp/mas/dl/" + uri);
            } else {
                //-- No link to open
                Toast.makeText(context, R.string.unable_to_open_market_link, Toast.LENGTH_SHORT).show();
            }            
        } else if (IntentHelper.isAlternateStore()) {
            uri = IntentHelper.getAlternateStoreLink(context, installTo);
            // A null or empty alternate link opens nothing, with no toast, unlike the Amazon
            // branch.
            if (uri != null && !uri.equals("")) {
                IntentHelper.openMarketLink(context, uri, uri);
            }
        } else {
            //-- Try to install from the Play Store
            IntentHelper.openMarketLink(context, "market://" + installTo, 
                    (installTo.startsWith("details?") || installTo.startsWith("developer?")) ? "http://play.google.com/store/apps/" + installTo : (installTo.startsWith("dev?") ? "https://play.google.com/store/apps/" + installTo : "http://play.google.com/store/" + installTo));
        }
    }
}
