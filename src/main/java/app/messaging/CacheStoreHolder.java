/*
 * Creates its own CacheStore for each instance and keeps it in a final field.
 */
package app.messaging;

public final class CacheStoreHolder {
    public final CacheStore store = new CacheStore();
}
