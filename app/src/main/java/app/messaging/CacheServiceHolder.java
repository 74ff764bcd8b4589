/*
 * Looks up a ContextualParser from ServiceLocator5 and a locator from ServiceLocator8, each by
 * numeric id, at construction.
 */
package app.messaging;

/**
 * Cache service holder
 */
public final class CacheServiceHolder {
    public final ContextualParser cache;
    public final ServiceLocator7 service;

    public CacheServiceHolder() {
        this.cache = (ContextualParser) ServiceLocator5.get(131320);
        this.service = ServiceLocator8.get(98315);
    }
}
