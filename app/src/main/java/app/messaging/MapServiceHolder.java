/*
 * Creates two ProviderFactory2 values from fixed integer keys, then a fresh map from
 * CoroutineUtils.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

public final class MapServiceHolder {
    public final ServiceLocator7 lazyB;
    public final ServiceLocator7 lazyA;
    public final Map map;

    @NeverInline
    public MapServiceHolder() {
        // lazyB is created before lazyA, and the map is built last.
        this.lazyB = ProviderFactory2.create(131129);
        this.lazyA = ProviderFactory2.create(98331);
        this.map = CoroutineUtils.newMap();
    }

}
