/*
 * Stand-in for the native mail store's (msys) notification-center callback manager of a session,
 * which can't be had: the handle that a session hands out for its sessioned notifications. It
 * holds nothing here.
 */
package app.messaging;

public class NotificationCallbackManager {
}
