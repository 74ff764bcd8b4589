/*
 * A single refresh action that takes no arguments and returns no result.
 */
package app.messaging;

public interface AiBotSource {
    void refresh();
}
