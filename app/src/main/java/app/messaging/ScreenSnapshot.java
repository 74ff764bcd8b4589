/*
 * A snapshot of what a screen shows, which a JsonConverter2 turns into a JSON object.
 */
package app.messaging;

public interface ScreenSnapshot {
}
