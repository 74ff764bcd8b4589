/*
 * A view that BottomSheetOffsetCalculator implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

import android.view.View;

public interface OffsetCalculator {
    int clampViewPosition(View view, int i);
}
