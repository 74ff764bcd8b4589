/*
 * Pairs a dismissal notification with a setter for a boolean active state.
 */
package app.messaging;

public interface Switchable {
    void onDismiss();

    void setActive(boolean active);
}
