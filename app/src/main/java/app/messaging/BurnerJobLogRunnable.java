/*
 * Shows the toast "Burner Job Running", using the held activity as its context.
 */
package app.messaging;

import com.facebook.messaging.internalprefs.burner.MessengerInternalBurnerActivity;

public final class BurnerJobLogRunnable implements Runnable {
    public final MessengerInternalBurnerActivity activity;

    public BurnerJobLogRunnable(MessengerInternalBurnerActivity messengerInternalBurnerActivity) {
        this.activity = messengerInternalBurnerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UiHelpers.showToast(this.activity, "Burner Job Running");
    }
}
