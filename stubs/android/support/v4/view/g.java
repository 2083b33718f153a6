/*
 * Stand-in for the support library's shrunk menu item helper. It hands on to the real
 * MenuItemCompat of support-compat.
 */
package android.support.v4.view;

import android.view.MenuItem;

public final class g {
    /** Stops the item's refresh indicator by collapsing its action view. */
    public static boolean a(MenuItem item) {
        return MenuItemCompat.collapseActionView(item);
    }

    /** Starts the item's refresh indicator by expanding its action view. */
    public static boolean b(MenuItem item) {
        return MenuItemCompat.expandActionView(item);
    }
}
