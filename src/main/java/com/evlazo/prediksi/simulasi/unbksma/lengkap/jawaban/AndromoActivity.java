/*
 * Base screen for the app: onCreate runs the framework's setup, then the subclass's setContentView
 * hook, then adjusts the action bar. When isToolbarEnabled is false the bar is hidden; otherwise
 * the Up arrow appears only when isParentReachable is true. Tapping Up finishes the screen.
 * ParentChecker gives subclasses a way to answer isParentReachable from getParentClassNamesArray
 * and the package's declared activities.
 */
package com.evlazo.prediksi.simulasi.unbksma.lengkap.jawaban;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

/**
 * Base of the app's screens: sets the screen's layout through the setContentView() hook, then
 * sets up the action bar.
 */
public abstract class AndromoActivity extends Activity {

    /**
     * Tells whether any of a screen's parents is an activity this app declares.
     */
    public static class ParentChecker {
        /**
         * Checks each parent name against every activity in the package info and returns true on
         * the first exact match. It returns false when there are no parents or when the package
         * lookup throws NameNotFoundException.
         */
        public boolean isReachable(AndromoActivity activity, String navigationType) {
            try {
                ActivityInfo[] declared = activity.getPackageManager().getPackageInfo(
                        activity.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
                for (String parent : activity.getParentClassNamesArray()) {
                    for (ActivityInfo info : declared) {
                        if (info.name.equals(parent)) {
                            return true;
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException ex) {
            }
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass's layout is set after the framework's onCreate and before the action bar is
        // touched.
        setContentView();

        // getActionBar returns null for a theme without an action bar, and then both steps below
        // are skipped.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            // isParentReachable is consulted only for a visible bar.
            if (!isToolbarEnabled()) {
                actionBar.hide();
            } else if (isParentReachable()) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow leaves this screen for its parent.
        if (item.getItemId() == android.R.id.home) {
            // Finishing returns to the screen below in the back stack rather than starting a new
            // parent. Returning true marks the item as handled.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void setToolbarTitle(int titleId) {
        setTitle(titleId);
    }

    public void onDelayedAdLoad() {
    }

    protected abstract void setContentView();

    protected abstract String getActivityTitleForAnalytics();

    protected abstract String getActivityTypeForAnalytics();

    protected abstract boolean getHandleCustomWindowColor();

    protected abstract boolean isDetailActivity();

    protected abstract boolean isToolbarEnabled();

    protected abstract boolean isParentReachable();

    /**
     * Entries are matched against the fully qualified activity names in the package info.
     */
    public abstract String[] getParentClassNamesArray();
}
