/*
 * A view that LayoutInvalidateListener implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import android.view.View;

public interface SheetListener {
    void onStateChanged(int i);

    void onOffsetChanged(View view, int i);

    void onSettled(View view, HeightPolicy heightPolicy);
}
