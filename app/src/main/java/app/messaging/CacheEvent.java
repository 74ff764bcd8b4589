package app.messaging;

/**
 * An event of a cached segment that composers and screen providers handle.
 */
public interface CacheEvent {
}
