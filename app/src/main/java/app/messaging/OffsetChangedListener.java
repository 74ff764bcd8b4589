/*
 * Declares the one callback that receives an app bar layout and its offset.
 */
package app.messaging;

import com.google.android.material.appbar.AppBarLayout;

/**
 * What AppBarOffsetListener2 implements: onOffsetChanged.
 */
public interface OffsetChangedListener {
    void onOffsetChanged(AppBarLayout layout, int offset);
}
