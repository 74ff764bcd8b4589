/*
 * Runs the foreground step of message expiration: opens a work window on the expiration job store,
 * schedules the expiration job when the session is eligible, then closes the window.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.messageexpiration.appjob.MessageExpirationHandler;

public final class MessageExpirationForegroundRunnable implements Runnable {
    public final MessageExpirationHandler handler;
    public final FbUserSession session;

    public MessageExpirationForegroundRunnable(final FbUserSession session, final MessageExpirationHandler handler) {
        this.handler = handler;
        this.session = session;
    }

    @Override
    public final void run() {
        final MessageExpirationHandler handler = this.handler;
        final LazyInstance provider = handler.holder.provider;
        ((ExpirationJobStore)provider.get()).beginWork(LazyMode.ACTIVE, LazyMode.REFRESH);
        if (MessageExpirationHandler.isEligible(this.session, handler)) {
            ((ExpirationJobScheduler)ServiceLocator.get(this.session, 180246)).schedule(LazyMode.PROMO);
        }
        ((ExpirationJobStore)provider.get()).endWork();
    }
}
