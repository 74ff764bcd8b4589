/*
 * Holds one shared lazy provider, built at class load from LazyMode.DEFAULT and a
 * DispatchingFunction4 around EmptyMarker8.INSTANCE.
 */
package app.messaging;

public abstract class ProviderHolder29 {
    public static final LazyValue4 providers;

    static {
        Integer mode = LazyMode.DEFAULT;
        EmptyMarker8 marker = EmptyMarker8.INSTANCE;
        providers = LazyFactory2.create(mode, new DispatchingFunction4(marker, 5));
    }
}
