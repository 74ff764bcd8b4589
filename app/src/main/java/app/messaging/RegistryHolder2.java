package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

import redex.$StoreFenceHelper;

public final class RegistryHolder2 {

    public final RegistryConfig value;

    public RegistryHolder2(Context context, FbUserSession fbUserSession, RegistryHandler handler, final String name, final List params) {
        // Only the name "All" is accepted; any other name throws, and a null name throws
        // NullPointerException.
        if (!name.equals("All")) {
            throw AnalyticsUtils.createIllegalArgumentException("Invalid registry name \"", name, "\"!");
        }
        // Every config field is filled in before the config is stored in value.
        RegistryConfig registryConfig = new RegistryConfig();
        registryConfig.gatekeeperDefaults = GatekeeperDefaults.INSTANCE;
        registryConfig.gatekeeperStore = GatekeeperStore.INSTANCE;
        registryConfig.priority = -1;
        registryConfig.traceSession = TraceSession3.INSTANCE;
        registryConfig.context = context;
        registryConfig.userSession = fbUserSession;
        registryConfig.params = params;
        registryConfig.handler = handler;
        // Store fence before the config is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.value = registryConfig;
    }
}
