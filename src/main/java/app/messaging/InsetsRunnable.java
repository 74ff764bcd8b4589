/*
 * Applies a deferred keyboard offset to the detector. It takes the pending offset, clears it and
 * derives a fraction of 0 or 1. Unless the detector is scrolling, it then stores the new offset
 * and fraction, clears the animating state and notifies the listener, but only when something
 * changed or an animation was in progress.
 */
package app.messaging;

public final class InsetsRunnable implements Runnable {
    public static final String __redex_internal_original_name = "WindowInsetsKeyboardDetector$deferredReport$1";
    public final WindowInsetsKeyboardDetector detector;

    public InsetsRunnable(WindowInsetsKeyboardDetector windowInsetsKeyboardDetector) {
        this.detector = windowInsetsKeyboardDetector;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WindowInsetsKeyboardDetector windowInsetsKeyboardDetector = this.detector;
        Number pendingOffset = WindowInsetsKeyboardDetector.getPendingOffset(windowInsetsKeyboardDetector);
        if (pendingOffset != null) {
            int intValue = pendingOffset.intValue();
            // The offset is cleared before the scroll check, so an offset that arrives during
            // scrolling is consumed and not applied later.
            WindowInsetsKeyboardDetector.clearPendingOffset(windowInsetsKeyboardDetector);
            // Any positive offset counts as fully shown, for example 320 gives 1.0, while 0 or a
            // negative offset gives 0.0.
            float f = intValue > 0 ? 1.0f : 0.0f;
            if (WindowInsetsKeyboardDetector.isScrolling(windowInsetsKeyboardDetector)) {
                return;
            }
            // An update is sent only on a real change or while an animation flag is set. For
            // example, repeating a settled offset of 320 with fraction 1.0 sends no callback.
            if (intValue != WindowInsetsKeyboardDetector.getOffset(windowInsetsKeyboardDetector) || f != WindowInsetsKeyboardDetector.getFraction(windowInsetsKeyboardDetector) || WindowInsetsKeyboardDetector.isAnimating(windowInsetsKeyboardDetector)) {
                WindowInsetsKeyboardDetector.setOffset(windowInsetsKeyboardDetector, intValue);
                WindowInsetsKeyboardDetector.setFraction(windowInsetsKeyboardDetector, f);
                WindowInsetsKeyboardDetector.clearAnimating(windowInsetsKeyboardDetector);
                KeyboardHeightListener listener = WindowInsetsKeyboardDetector.getListener(windowInsetsKeyboardDetector);
                if (listener != null) {
                    listener.onOffsetChanged(intValue, false);
                }
            }
        }
    }
}
