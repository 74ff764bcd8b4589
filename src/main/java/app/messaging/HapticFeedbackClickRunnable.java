/*
 * Triggers a vibration through the holder's vibratorProvider each time it runs.
 */
package app.messaging;

public final class HapticFeedbackClickRunnable implements Runnable {

    public final HapticFeedbackProvider holder;

    public HapticFeedbackClickRunnable(HapticFeedbackProvider hapticFeedbackProvider) {
        this.holder = hapticFeedbackProvider;

    }
    
    @Override
    public final void run() {
        // Read at run time, not at construction, so a provider set after posting is still used.
        VibratorProvider vibrator = holder.vibratorProvider;

        if(vibrator != null) {
            vibrator.vibrate();
        } else {
            // A null provider never returns normally: the throw below ends the run if
            // throwUninitialized does not.
            Preconditions2.throwUninitialized("vibratorProvider");
            throw ThrowUtil.createAndThrow();
        }

    }

}
