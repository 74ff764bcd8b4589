/*
 * Holds a context cache, as ContextProviderMapHolder keeps it beside its provider map. Its holders
 * only store it.
 */
package app.messaging;

public final class ContextCacheHolder {
}
