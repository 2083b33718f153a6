package com.evlazo.prediksi.simulasi.unbksma.lengkap.jawaban;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Base class for interstitial ad helpers.
 */
public abstract class InterstitialHelperBase {
    boolean enabled = true;
    /**
     * Holds a single action: a new showAd call replaces one that has not run yet.
     */
    private Runnable pendingAction = null;
    static LocalBroadcastManager localBroadcastManager;
    static AudioServiceReceiver audioReceiver;
    static Context context;

    public static class AudioServiceReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context c, Intent i) {
            if (i != null && "".equals(i.getAction())) {
                String status = i.getStringExtra("");

                switch (AudioService.State.valueOf(status)) {
                    // Remember the item reported with the paused service state
                    case Paused:
                        // Only the first Paused broadcast after awaitingItem is set records the
                        // item. Enum.valueOf throws on a null or unknown status string.
                        if (awaitingItem) {
                            currentItem = i.getParcelableExtra("");
                            awaitingItem = false;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    static AudioItem currentItem;
    static boolean awaitingItem;

    /**
     * Returns the placeholder id.
     *
     * @return placeholder id
     */
    public String getPlaceholderId() {
        return "developer_forgot_about_this_one";
    }

    protected abstract boolean show(Activity activity);

    /**
     * Stores the given action and runs it now or once the
     * interstitial is done, depending on the current state.
     *
     * @param continuation
     * @return true if the interstitial can be shown
     */
    public final boolean showAd(Runnable continuation) {
        // RUN_FIRST runs the action before the ad. RUN_IMMEDIATELY, or an ad that cannot be shown,
        // runs it now. Otherwise it waits for onFinished or onClosed. The return value reports
        // whether the ad can be shown, not whether the action ran.
        pendingAction = continuation;

        //run pending
        if (getState() == InterstitialState.RUN_FIRST) {
            runPendingAction();
            AdHelper.onInterstitialDone();
        }

        //show ad if possible
        boolean isLoaded = canShowNow();
        if (!isLoaded || getState() == InterstitialState.RUN_IMMEDIATELY) {
            runPendingAction();
            AdHelper.onInterstitialDone();
        }

        return isLoaded;
    }

    /**
     * Gets the current state of the interstitial.
     *
     * @return interstitial state
     */
    protected abstract int getState();

    protected abstract boolean isShowing();

    protected abstract boolean isLoaded();

    protected abstract boolean canShowNow();

    /**
     * Called when an interstitial has finished displaying.
     */
    protected final void onFinished() {
        // RUN_ON_CLOSE actions run on either finish or close, while RUN_ON_FINISH actions run only
        // on finish. AdHelper is notified in every case.
        if (getState() == InterstitialState.RUN_ON_FINISH ||
                getState() == InterstitialState.RUN_ON_CLOSE) {
            runPendingAction();
        }
        AdHelper.onInterstitialDone();
    }

    /**
     * Called when an interstitial has been closed.
     */
    protected final void onClosed() {
        if (getState() == InterstitialState.RUN_ON_CLOSE) {
            runPendingAction();
        }
        AdHelper.onInterstitialDone();
    }

    protected abstract void onDismissed();

    /**
     * Runs the pending action once and clears it.
     */
    private void runPendingAction() {
        // Clearing after run limits the action to one execution. If run throws, the action stays
        // pending. An action stored by a showAd call from within run is kept.
        if (pendingAction != null) {
            Runnable action = pendingAction;
            action.run();
            if (pendingAction == action) {
                pendingAction = null;
            }
        }
    }
}
