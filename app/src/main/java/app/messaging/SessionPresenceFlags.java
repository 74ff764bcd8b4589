/*
 * Answers checkConnected from one experiment-config boolean read through CoroutineUtils and
 * fetched fresh per call; the session field is not consulted.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionPresenceFlags implements MemoryLeakConfig {
    public FbUserSession session;

    @Override
    public boolean checkConnected() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readBoolean(config, 72339528644692762L);
    }
}
