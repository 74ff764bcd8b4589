/*
 * Builds a SessionThreadKeyHolder tied to one thread key and user session once the registry name
 * is accepted, and exposes it as the final config field.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import redex.$StoreFenceHelper;

public final class ThreadKeyConfigHolder {
    public final SessionThreadKeyHolder config;

    public ThreadKeyConfigHolder(FbUserSession fbUserSession,
                                 ThreadKey threadKey,
                                 String string) {
        // Any name that MessagingUtils.isAllFilter rejects throws before a config object is
        // created.
        if (!MessagingUtils.isAllFilter(string)) {
            throw MessagingUtils2.invalidRegistryName(string);
        }

        SessionThreadKeyHolder config = new SessionThreadKeyHolder();
        config.gatekeeperStore = GatekeeperStore.INSTANCE;
        config.traceSession = TraceSession3.INSTANCE;
        config.configDefaults = ConfigDefaults.INSTANCE;
        config.threadKey = threadKey;
        config.fbUserSession = fbUserSession;
        // store fence: publish the fields before the config is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The field is assigned last, after the fence, so it is set only once every field above
        // has been written.
        this.config = config;
    }
}
