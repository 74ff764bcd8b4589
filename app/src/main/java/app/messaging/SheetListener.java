package app.messaging;

import android.view.View;

/**
 * What LayoutInvalidateListener implements: onOffsetChanged, onSettled, onStateChanged.
 */
public interface SheetListener {
    void onOffsetChanged(View view, int i);

    void onSettled(View view, HeightPolicy heightPolicy);

    void onStateChanged(int i);
}
