/*
 * The composition local under which the composables find their CacheConfigBuilder store
 * (ScopedStoreLookup.getScopedStore reads it). Where no provider gives it, it reads null.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ScopedStoreKey {
    public static final ProvidableCompositionLocal KEY = MutableStateFactory.create(137);

    private ScopedStoreKey() {
    }
}
