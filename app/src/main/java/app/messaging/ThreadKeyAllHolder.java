/*
 * Builds and publishes an AllThreadsLoader for the registry type "All". The loader is wired with
 * shared gatekeeper, store and trace singletons, plus the caller's context, session, thread key,
 * capabilities and id.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import redex.$StoreFenceHelper;

public final class ThreadKeyAllHolder {
    public final AllThreadsLoader threadLoader;
    public ThreadKeyAllHolder(Context context, FbUserSession session, ThreadKey key, Capabilities capabilities, String type, long id) {
        // Any other type throws the exception returned by invalidRegistryName. A null type throws
        // NullPointerException from equals.
        if (!type.equals("All")) {
            throw MessagingUtils2.invalidRegistryName(type);
        }
        AllThreadsLoader loader = new AllThreadsLoader();
        loader.mobileConfig = GatekeeperDefaults.instance;
        loader.featureChecker = GatekeeperStore.instance;
        loader.tracer = TraceSession3.instance;
        loader.context = context;
        loader.session = session;
        loader.threadKey = key;
        loader.capabilities = capabilities;
        loader.id = id;
        // Volatile write acts as a store fence before the field is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        threadLoader = loader;
    }
}
