/*
 * Creates a cache bound to one user session whose config is built with weak value references. The
 * config builder is new, so its value strength is checked to be unset before WEAK is written and
 * the config is built.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.base.Preconditions;

import redex.$StoreFenceHelper;

public abstract class WeakValueCacheFactory {
    public static final WeakValueCache createWeakValueCache(Object session) {
        // The argument must be an FbUserSession, or the cast throws ClassCastException.
        FbUserSession userSession = (FbUserSession) session;
        Preconditions2.requireNonNull(userSession);
        WeakValueCache cache = new WeakValueCache();
        cache.userSession = userSession;
        ConfigLoader permStore = new ConfigLoader();
        ReferenceStrength strength = ReferenceStrength.WEAK;
        ReferenceStrength currentStrength = permStore.valueStrength;
        // Throws IllegalStateException with the current strength in its message if a value
        // strength was already set on the builder.
        Preconditions.checkState(CollectionUtils2.isNull(currentStrength), "Value strength was already set to %s", currentStrength);
        permStore.valueStrength = strength;
        // The config is built only after the strength is set, so the built config holds WEAK.
        cache.cacheConfig = permStore.build();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return cache;
    }
}
