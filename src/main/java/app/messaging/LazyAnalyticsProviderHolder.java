/*
 * Holds one shared lazy wrapper around an AnalyticsProvider2 created at class initialization.
 */
package app.messaging;

public abstract class LazyAnalyticsProviderHolder {

    public static final LazyValue4 lazyAnalyticsProvider = LazyFactory2.of(new AnalyticsProvider2(24));
}
