/*
 * Builds a LidUseCaseManager around a LidClient for the host's session and starts it, returning
 * null instead of throwing when either step fails. Construction and start are guarded separately
 * but log the same tag and message. A manager whose start throws is dropped rather than returned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class LidManagerFactory extends java.lang.Object {
    public UseCaseHost useCaseHost;

    public final LidUseCaseManager create() {
        LidUseCaseManager manager;
        try {
            TitleProvider provider = useCaseHost.session;
            // A null session throws here and is caught below, so the caller gets null rather than
            // an exception.
            java.util.Objects.requireNonNull(provider);
            // If the host's session is not an FbUserSession, the cast's ClassCastException is also
            // caught, and null is returned.
            FbUserSession session = (FbUserSession) provider;
            LidClient client = new LidClient(session);
            manager = new LidUseCaseManager();
            manager.client = client;
            // Each new manager starts with a pending count of zero.
            manager.pendingCount = new AtomicInteger(0);
        } catch (Exception e) {
            Logger4.error("OdinLidUseCaseManagerFactory", "Failed to create OdinLidUseCaseManager", e);
            return null;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        try {
            manager.start();
            return manager;
        } catch (Exception e) {
            Logger4.error("OdinLidUseCaseManagerFactory", "Failed to create OdinLidUseCaseManager", e);
            return null;
        }
    }
}
