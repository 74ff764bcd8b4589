/*
 * A value that a request cache holds under its key.
 */
package app.messaging;

public interface CacheValue {
}
