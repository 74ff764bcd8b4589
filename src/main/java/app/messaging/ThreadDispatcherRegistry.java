/*
 * Per-session cache of ThreadEventDispatcher2 instances keyed by ThreadKey, plus a static
 * eligibility check. getDispatcher holds the registry's monitor for the whole look-up-or-create
 * step, so concurrent callers for one key receive the same dispatcher. The map holds its keys
 * weakly and stores weak references to dispatchers, so a dispatcher no longer held elsewhere can
 * be collected and is rebuilt on the next call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import redex.$StoreFenceHelper;

public final class ThreadDispatcherRegistry {
    public final FbUserSession userSession;
    public final WeakHashMap<ThreadKey, Object> threadCache;

    public ThreadDispatcherRegistry(FbUserSession userSession) {
        Preconditions2.requireNonNullParam(userSession, 0);

        this.userSession = userSession;
        this.threadCache = new WeakHashMap<>();
    }

    /**
     * Returns true only when readConfiguredValue is non-null and the key is either a group passing
     * isOneToOneOrGroup or an advanced-crypto one-to-one thread with a positive cryptoId.
     */
    public static final boolean isEligible(ThreadKey threadKey) {
        boolean oneToOneOrGroup = threadKey.isGroup() && threadKey.isOneToOneOrGroup();
        if (oneToOneOrGroup || (threadKey.isAdvancedCryptoOneToOneType() && threadKey.cryptoId > 0L)) {
            // Keys that are not advanced-crypto need only the configured value; advanced-crypto
            // keys also need the extra option and return false when it is off.
            if (!threadKey.isAdvancedCryptoOneToOneType()) {
                return MobileConfigStrings.readConfiguredValue() != null;
            }

            ConfigContext configContext = MobileConfigProvider.getContext();
            boolean optionEnabled = CoroutineUtils.isOptionEnabled(MobileConfigOptions.DEFAULT, configContext, 36322057387263355L);
            if (optionEnabled) {
                return MobileConfigStrings.readConfiguredValue() != null;
            }
        }

        return false;
    }

    public final ThreadEventDispatcher2 getDispatcher(final ThreadKey key) {
        synchronized (this) {
            ThreadEventDispatcher2 dispatcher;

            WeakReference ref = (WeakReference) threadCache.get(key);
            // A missing entry and a collected dispatcher both give null, and both lead to a fresh
            // dispatcher.
            dispatcher = (ref == null) ? null : (ThreadEventDispatcher2) ref.get();

            if (dispatcher == null) {
                ThreadDispatcherDeps deps = new ThreadDispatcherDeps(userSession, key);
                final HandlerScope scope = new HandlerScope();

                dispatcher = new ThreadEventDispatcher2();
                dispatcher.dependencies = deps;
                dispatcher.scope = scope;
                dispatcher.executor = ExecutorHolder.createExecutor();
                dispatcher.listeners = CoroutineUtils.newSet();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Storing under the same key replaces any stale entry whose reference has been
                // cleared.
                threadCache.put(key, CoroutineUtils.newWeakReference(dispatcher));
            }

            return dispatcher;
        }
    }
}
