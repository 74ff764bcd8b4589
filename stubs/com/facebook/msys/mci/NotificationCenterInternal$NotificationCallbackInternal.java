/*
 * Stand-in for msys' notification callback (the callback interface of its native notification
 * center), which can't be had: observers get each notification's name, its payload and its user
 * info map.
 */
package com.facebook.msys.mci;

import app.messaging.NotificationPayload;

import java.util.Map;

public interface NotificationCenterInternal$NotificationCallbackInternal {
    void onNewNotification(String notificationName, NotificationPayload payload, Map userInfo);
}
