/*
 * Answers isAccessAllowed from a single experiment-config boolean, fetching ExperimentConfig anew
 * on each call; the session field plays no part in the result.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionAccessFlags implements MarketingMessagesReconConfig {
    public FbUserSession session;

    @Override
    public boolean isAccessAllowed() {
        ExperimentConfig config = MobileConfigProvider.getExperimentConfig();
        return CoroutineUtils.readBoolean(config, 72342960255087100L);
    }
}
