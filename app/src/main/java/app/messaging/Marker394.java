/*
 * Empty interface; only its type is visible to callers.
 */
package app.messaging;

public interface Marker394 {
}
