/*
 * Holds one Provider4 that ComponentLocator resolves from a numeric key.
 */
package app.messaging;

public final class CacheProviderHolder {
    public final Provider4 cacheProvider = ComponentLocator.of(16432);
}
