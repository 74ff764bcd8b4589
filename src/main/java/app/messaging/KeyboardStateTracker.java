/*
 * Captures the on-screen keyboard's visibility and bounds, together with the window's safe-area
 * insets, as a JSON object. The latest capture is published with its uptime timestamp in a
 * volatile static field. snapshotKeyboardState is the entry point that writes lastSnapshot, and
 * captureKeyboardState does the reading and building and can be called on its own. Because the
 * holder's fields are set before the volatile write, readers on other threads see either the
 * previous snapshot or a complete new one.
 */
package app.messaging;

import android.os.SystemClock;
import android.view.View;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class KeyboardStateTracker {

    /**
     * Null when the last capture had no view or no insets; each snapshot call replaces it, so a
     * failed capture clears an earlier good one.
     */
    public static volatile JsonHolder lastSnapshot;

    public static final KeyboardStateTracker INSTANCE = new KeyboardStateTracker(0);

    public KeyboardStateTracker() {
    }

    public final void snapshotKeyboardState(final View view) {
        final JSONObject jsonState;
        if (view != null) {
            jsonState = captureKeyboardState(view);
        } else {
            jsonState = null;
        }

        // SystemClock.uptimeMillis stops during deep sleep, so these timestamps compare only
        // within one boot and leave sleep time out.
        final long uptime = SystemClock.uptimeMillis();
        final JsonHolder newSnapshot;
        if (jsonState != null) {
            newSnapshot = new JsonHolder();
            newSnapshot.json = jsonState;
            newSnapshot.timestamp = uptime;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            newSnapshot = null;
        }

        lastSnapshot = newSnapshot;
    }

    /**
     * Returns an object whose "keyboard" entry holds "visible" as 0 or 1, plus "x", "y", "w" and
     * "h" only when the keyboard is visible with a positive height, and whose "safeAreaInsets"
     * entry holds top, left, bottom and right. Returns null when no insets are available.
     */
    public static final JSONObject captureKeyboardState(final View view) {
        try {
            final InsetsSnapshot windowInsets = InsetsHelper.getInsets(view);
            if (windowInsets == null) {
                return null;
            }

            // Get view location on screen
            final int[] location = ViewHelpers4.getLocationOnScreen(view);
            final int locationX = location[0];
            final int locationY = location[1];
            final int viewWidth = view.getWidth();
            final int viewHeight = view.getHeight();

            int visible = 0;
            final InsetsImpl insetsImpl = windowInsets.impl;
            final int imeHeight = ViewUtils2.getEntryValue(insetsImpl, 8);

            // Build keyboard info JSON; position details only when the keyboard has a height
            final JSONObject keyboardInfo = CollectionUtils2.newJsonObject();
            if (insetsImpl.isVisible(8)) {
                visible = 1;
                if (imeHeight > 0) {
                    // The keyboard's top edge is placed imeHeight above the view's bottom edge: a
                    // view at screen y 100 with height 2000 and an imeHeight of 800 gives y = 100
                    // + 2000 - 800 = 1300.
                    final int keyboardY = locationY + viewHeight - imeHeight;
                    keyboardInfo
                            .put("visible", 1)
                            .put("x", locationX)
                            .put("y", keyboardY)
                            .put("w", viewWidth)
                            .put("h", imeHeight);
                } else {
                    keyboardInfo.put("visible", visible);
                }
            } else {
                keyboardInfo.put("visible", visible);
            }

            // Build safe area insets
            final Insets2 safeInsets = ViewHelpers4.getNonNullChild(insetsImpl, 647);

            final JSONObject safeAreaInsets = CollectionUtils2.newJsonObject()
                    .put("top", safeInsets.top)
                    .put("left", safeInsets.left)
                    .put("bottom", safeInsets.bottom)
                    .put("right", safeInsets.right);

            // Build final result
            final JSONObject result = CollectionUtils2.newJsonObject()
                    .put("keyboard", keyboardInfo)
                    .put("safeAreaInsets", safeAreaInsets);

            return result;

        } catch (Throwable exception) {
            // Rethrows the original exception unchanged, including the checked JSONException that
            // JSONObject.put declares, without wrapping it.
            throw sneakyThrow(exception);
        }
    }

    public KeyboardStateTracker(int i) {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
