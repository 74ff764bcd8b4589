/*
 * Decides whether a notification may be posted now.
 */
package app.messaging;

public interface NotificationGate {
    boolean canNotify();
}
