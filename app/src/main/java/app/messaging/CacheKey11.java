/*
 * The state of the storage recovery: idle, paused, resetting, connected, or a labeled state.
 */
package app.messaging;

public interface CacheKey11 {
}
