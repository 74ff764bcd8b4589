/*
 * Stand-in for the maker's native mail store's account session (msys), which can't be had: the
 * handle that callbacks and sessioned notifications are given. It holds its sessioned notification
 * center and the callback managers of its notification center and of the sessioned one.
 */
package com.facebook.msys.mci;

import app.messaging.NotificationCallbackManager;

public class AccountSession {
    private final SessionedNotificationCenter sessionedNotificationCenter = new SessionedNotificationCenter();
    private final NotificationCallbackManager notificationCenterCallbackManager = new NotificationCallbackManager();
    private final NotificationCallbackManager sessionedNotificationCenterCallbackManager = new NotificationCallbackManager();

    /** The notification center of this session, that observers of its notifications register with. */
    public SessionedNotificationCenter getSessionedNotificationCenter() {
        return sessionedNotificationCenter;
    }

    /** The manager that callbacks of the account's notification center are registered with. */
    public NotificationCallbackManager getNotificationCenterCallbackManager() {
        return notificationCenterCallbackManager;
    }

    /** The manager that callbacks of this session's notifications are registered with. */
    public NotificationCallbackManager getSessionedNotificationCenterCallbackManager() {
        return sessionedNotificationCenterCallbackManager;
    }
}
