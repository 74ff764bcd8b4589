/*
 * Where a section's results came from: not loaded yet, the network, or the local cache.
 */
package app.messaging;

public enum ResultSource {
    UNSET,
    FROM_NETWORK,
    FROM_LOCAL_CACHE
}
