/*
 * The store of scoped values that the composables read through ScopedStoreLookup.getScopedStore
 * from the composition local ScopedStoreKey.KEY; the colour lookups of the snackbar and of the
 * keyed hashes take it as their source.
 */
package app.messaging;

public final class CacheConfigBuilder {
}
