/*
 * A view that AppBarOffsetListener2 implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import com.google.android.material.appbar.AppBarLayout;

public interface OffsetChangedListener {
    void onOffsetChanged(AppBarLayout layout, int offset);
}
