/*
 * Wraps one deferred account creation: run passes the session and manager captured at construction
 * to the static MessengerAccountManager.createAccount.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class CreateAccountRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MessengerAccountManager$createAccountIfNotExists$1";
    public final MessengerAccountManager manager;
    public final FbUserSession session;

    public CreateAccountRunnable(FbUserSession fbUserSession, MessengerAccountManager messengerAccountManager) {
        this.manager = messengerAccountManager;
        this.session = fbUserSession;
    }

    @Override
    public final void run() {
        MessengerAccountManager messengerAccountManager = this.manager;
        MessengerAccountManager.createAccount(this.session, messengerAccountManager);
    }
}
