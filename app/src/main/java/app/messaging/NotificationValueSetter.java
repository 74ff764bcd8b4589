/*
 * Setter-side callback for the notification engine, exposing only the string value and no type.
 */
package app.messaging;

import com.facebook.messenger.notification.engine.MSGNotificationEngineValueProvider$ProviderSetterCallback;

public interface NotificationValueSetter extends MSGNotificationEngineValueProvider$ProviderSetterCallback {
    String getValue();
}
