/*
 * The account authenticator; AccountAddToastRunnable shows its toast from the authenticator's
 * context.
 */
package app.messaging;

import android.content.Context;

public class MessengerAccountAuthenticator {
    public final Context context;

    public MessengerAccountAuthenticator(Context context) {
        this.context = context;
    }
}
