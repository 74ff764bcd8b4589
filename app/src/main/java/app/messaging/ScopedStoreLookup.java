/*
 * Reads the CacheConfigBuilder stored under ScopedStoreKey.KEY from the composer's current
 * composition-local map.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

public abstract class ScopedStoreLookup {
    public static final CacheConfigBuilder getScopedStore(Composer composer) {
        return (CacheConfigBuilder) CompositionLocals.read(ScopedStoreKey.KEY, ((Composer) composer).getCurrentCompositionLocalMap());
    }
}
