/*
 * Handles a HandledEvent together with a String and returns nothing.
 */
package app.messaging;

public interface NamedHandler {
    void onHandle(HandledEvent event, String variableName);
}
