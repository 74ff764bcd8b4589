/*
 * Feature gate bound to a session and a thread key, whose check reports the feature as off.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class EnabledGate implements FeatureGate7 {
    public final FbUserSession session;
    public final ThreadKey threadKey;

    public EnabledGate(FbUserSession session, ThreadKey threadKey) {
        this.session = session;
        this.threadKey = threadKey;
    }

    /**
     * Returns false for every thread type and session.
     */
    @Override
    public boolean isEnabled() {
        if (threadKey.isAdvancedCryptoOneToOneType()) {
            ProviderFactory.resolve(82412);
        }
        return false;
    }
}
