/*
 * Validates the registry name, then fills a SessionThreadKeyAlt with shared INSTANCE singletons,
 * the thread key and the session, and stores it in config.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import redex.$StoreFenceHelper;

public final class ThreadKeyAltConfigHolder {
    public final SessionThreadKeyAlt config;

    public ThreadKeyAltConfigHolder(FbUserSession fbUserSession,
                                    ThreadKey threadKey,
                                    String string) {
        // A name rejected by MessagingUtils.isAllFilter throws here, before any
        // SessionThreadKeyAlt is allocated.
        if (!MessagingUtils.isAllFilter(string)) {
            throw MessagingUtils2.invalidRegistryName(string);
        }

        SessionThreadKeyAlt config = new SessionThreadKeyAlt();
        config.gatekeeperStore = GatekeeperStore.INSTANCE;
        config.traceSession = TraceSession3.INSTANCE;
        config.configDefaults = ConfigDefaults.INSTANCE;
        config.threadKey = threadKey;
        config.fbUserSession = fbUserSession;
        // store fence: publish the fields before the config is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // config is written only after every field store and the fence above.
        this.config = config;
    }
}
