/*
 * Implementers must supply onEvent, while onTriggered defaults to an empty body.
 */
package app.messaging;

public interface TypeaheadListener {
    void onEvent();
    default void onTriggered() { }
}
