/*
 * The getter side of a notification engine value provider's callback; NotificationValueGetter
 * adds the string value and its NotificationEngineValueType to it.
 */
package com.facebook.messenger.notification.engine;

public interface MSGNotificationEngineValueProvider$ProviderGetterCallback {
}
