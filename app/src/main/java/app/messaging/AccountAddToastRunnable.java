/*
 * Shows a short toast built from a fixed string resource. It uses the application context reached
 * through the authenticator's stored context.
 */
package app.messaging;

import android.widget.Toast;

// Shows a toast from the account authenticator's addAccount.
public final class AccountAddToastRunnable implements Runnable {
    public final MessengerAccountAuthenticator authenticator;

    public AccountAddToastRunnable(MessengerAccountAuthenticator authenticator) {
        this.authenticator = authenticator;
    }

    @Override
    public final void run() {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast
            .makeText(
                this.authenticator.context.getApplicationContext(),
                2132028669,
                0)
            .show();
    }
}
