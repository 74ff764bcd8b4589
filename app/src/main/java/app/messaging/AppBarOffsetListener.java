/*
 * Callback given an AppBarLayout and an int event value.
 */
package app.messaging;

import com.google.android.material.appbar.AppBarLayout;

public interface AppBarOffsetListener {
    void onMatch(AppBarLayout appBarLayout, int event);
}
