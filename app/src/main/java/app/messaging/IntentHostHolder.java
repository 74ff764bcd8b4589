/*
 * The in-app browser host that a click handler's targets point at: whether it is blocked (a
 * blocked host records no page type).
 */
package app.messaging;

public interface IntentHostHolder {
    boolean isBlocked();
}
