/*
 * Each instance gets the FactoryCache returned by CallbackNotificationFallback.newFactoryCache
 * when it is constructed.
 */
package app.messaging;

public final class FactoryCacheHolder {
    public final FactoryCache value = CallbackNotificationFallback.newFactoryCache();
}
