/*
 * A single-method interface that returns a NotificationCallbackManager; implementers decide where
 * it comes from.
 */
package app.messaging;

public interface NotificationCallbackProvider {
    NotificationCallbackManager getSessionedNotificationCenterCallbackManager();
}
