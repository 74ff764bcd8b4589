/*
 * Creates a ContextualProfileInitializer bound to the given user session, but only when the
 * registry name is exactly "Lifecycle". Any other name throws and no initializer is built.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class LifecycleFactory {
    public final ContextualProfileInitializer lifecycle;

    public LifecycleFactory(FbUserSession fbUserSession, String str) {
        // A null name throws NullPointerException here instead of the registry error.
        if (!str.equals("Lifecycle")) {
            throw MessagingUtils2.invalidRegistryName(str);
        }
        ContextualProfileInitializer contextualProfileInitializer = new ContextualProfileInitializer();
        contextualProfileInitializer.killSwitchProvider = GatekeeperDefaults.INSTANCE;
        contextualProfileInitializer.logger = TraceSession3.INSTANCE;
        contextualProfileInitializer.gatekeeper = GatekeeperStore.INSTANCE;
        contextualProfileInitializer.session = fbUserSession;
        this.lifecycle = contextualProfileInitializer;
    }
}
