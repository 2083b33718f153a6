/*
 * Plain JUnit tests of when InterstitialHelperBase runs a pending action. Helper fixes the
 * interstitial state and, through one flag, whether an ad can show. Each action appends its name
 * to ran, so the string records both which actions ran and in what order.
 */
package com.evlazo.prediksi.simulasi.unbksma.lengkap.jawaban;

import android.app.Activity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class InterstitialHelperBaseTest {
    static class Helper extends InterstitialHelperBase {
        int state;
        /**
         * One flag drives show, isLoaded and canShowNow together, so a test switches the whole ad
         * on or off at once.
         */
        boolean canShow = true;

        Helper(int state) {
            this.state = state;
        }

        @Override
        protected boolean show(Activity activity) {
            return canShow;
        }

        @Override
        protected int getState() {
            return state;
        }

        @Override
        protected boolean isShowing() {
            return false;
        }

        @Override
        protected boolean isLoaded() {
            return canShow;
        }

        @Override
        protected boolean canShowNow() {
            return canShow;
        }

        @Override
        protected void onDismissed() {
        }
    }

    final StringBuilder ran = new StringBuilder();

    private Runnable action(final String name) {
        return () -> ran.append(name);
    }

    @Test
    public void runFirstAndRunImmediatelyRunAtOnceWhileTheAdCanShow() {
        assertTrue(new Helper(InterstitialState.RUN_FIRST).showAd(action("a")));
        assertTrue(new Helper(InterstitialState.RUN_IMMEDIATELY).showAd(action("b")));
        assertEquals("ab", ran.toString());
    }

    @Test
    public void withNoAdTheActionRunsAtOnce() {
        Helper helper = new Helper(InterstitialState.RUN_ON_FINISH);
        helper.canShow = false;
        // With no ad able to show, showAd returns false and runs the action at once, whatever the
        // state.
        assertFalse(helper.showAd(action("a")));
        assertEquals("a", ran.toString());
    }

    @Test
    public void runOnFinishWaitsForFinishAndRunsOnce() {
        Helper helper = new Helper(InterstitialState.RUN_ON_FINISH);
        helper.showAd(action("a"));
        // Under RUN_ON_FINISH, closing alone leaves the action pending.
        helper.onClosed();
        assertEquals("", ran.toString());
        helper.onFinished();
        // The second finish finds nothing pending, so "a" appears once.
        helper.onFinished();
        assertEquals("a", ran.toString());
    }

    @Test
    public void runOnCloseRunsOnCloseOrFinish() {
        Helper helper = new Helper(InterstitialState.RUN_ON_CLOSE);
        helper.showAd(action("a"));
        // Under RUN_ON_CLOSE, "a" runs on close and "b" on the later finish, giving "ab".
        helper.onClosed();
        helper.showAd(action("b"));
        helper.onFinished();
        assertEquals("ab", ran.toString());
    }

    @Test
    public void aNewerActionReplacesOneNotYetRun() {
        Helper helper = new Helper(InterstitialState.RUN_ON_FINISH);
        helper.showAd(action("a"));
        // The second call replaces the pending "a" before finish, so only "b" runs.
        helper.showAd(action("b"));
        helper.onFinished();
        assertEquals("b", ran.toString());
    }
}
