/*
 * A state kept in cache by a CachedStateProviderHolder.
 */
package app.messaging;

public interface CachedState {
}
