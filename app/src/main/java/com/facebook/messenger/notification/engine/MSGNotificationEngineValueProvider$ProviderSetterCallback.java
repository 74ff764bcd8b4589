/*
 * The setter side of a notification engine value provider's callback; NotificationValueSetter
 * adds the string value to it.
 */
package com.facebook.messenger.notification.engine;

public interface MSGNotificationEngineValueProvider$ProviderSetterCallback {
}
