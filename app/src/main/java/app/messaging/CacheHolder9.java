/*
 * Gathers a store provider from ThreadViewHelper and a ContextualParser looked up by numeric id
 * from ServiceLocator5, both fetched once at construction.
 */
package app.messaging;

/**
 * Cache holder with parser and service
 */
public final class CacheHolder9 {
    public final ContextualParser parser;
    public final ServiceLocator7 service;

    public CacheHolder9() {
        this.service = ThreadViewHelper.getStoreProvider();
        this.parser = (ContextualParser) ServiceLocator5.get(131320);
    }
}
