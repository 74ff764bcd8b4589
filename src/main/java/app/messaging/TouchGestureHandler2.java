/*
 * Base class for a touch handler that tracks whether a press lies inside a zone the subclass
 * defines along the raw x coordinate. On down and move events, handleTouch flips the pressed flag
 * whenever the touch crosses into or out of the zone, then calls onPressChanged and triggers a
 * vibration. On an up event while pressed, it calls onRelease and clears the flag. Subclasses
 * supply canHandle, isInTouchZone and the two callbacks.
 */
package app.messaging;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

public abstract class TouchGestureHandler2 {
    public GestureController cachedController;
    public ComposerListener menuSupplier;
    public boolean pressed;
    public final ServiceLocator7 vibratorProvider;
    public final ServiceLocator7 configProvider;

    public abstract boolean canHandle();

    public abstract boolean isInTouchZone(View view, int i);

    public abstract void onPressChanged();

    public abstract void onRelease();

    public TouchGestureHandler2(Context context) {
        this.vibratorProvider = ContextualProviderFactory.get(context, 149141);
        this.configProvider = ServiceLocator8.get(231169);
    }

    /**
     * Creates the controller lazily from menuSupplier and stores it. Returns null while neither
     * the stored controller nor the supplier is set.
     */
    public final GestureController getCachedController() {
        GestureController gestureController = this.cachedController;
        if (gestureController == null) {
            ComposerListener composerListener = this.menuSupplier;
            if (composerListener != null) {
                return this.cachedController = composerListener.createController();
            }
        }
        return gestureController;
    }

    public final boolean handleTouch(View view, MotionEvent motionEvent) {
        // When canHandle() returns true, the event is left unhandled and false is returned.
        if (canHandle()) {
            return false;
        }
        boolean isInTouchZone = isInTouchZone(view, (int) motionEvent.getRawX());
        // Touches outside the zone are ignored unless a press is already in progress, so dragging
        // out of the zone still clears the press.
        if (!isInTouchZone && !this.pressed) {
            return false;
        }
        switch (motionEvent.getAction()) {
            // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE. Each crossing into or out of the zone
            // fires once; repeated events on the same side return false.
            case 0:
            case 2:
                if (this.pressed == isInTouchZone) {
                    return false;
                }
                this.pressed = isInTouchZone;
                onPressChanged();
                // Each change of the pressed state triggers one vibration through the vibrator
                // held by the provider's VibratorHolder.
                VibrationHelper.vibrate((Vibrator) ServiceLocator7.get(((VibratorHolder) ServiceLocator7.get(this.vibratorProvider)).vibrator), 180, 50L);
                return true;
            // Action 1 is ACTION_UP. It calls onRelease only while pressed, and it does so before
            // clearing the flag.
            case 1:
                if (!this.pressed) {
                    return false;
                }
                onRelease();
                this.pressed = false;
                return true;
            default:
                return false;
        }
    }
}
