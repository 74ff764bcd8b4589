/*
 * A getter callback for the notification engine that also reports a NotificationEngineValueType
 * beside the string value.
 */
package app.messaging;

import com.facebook.messenger.notification.engine.MSGNotificationEngineValueProvider$ProviderGetterCallback;
import com.facebook.messenger.notification.engine.NotificationEngineValueType;

public interface NotificationValueGetter extends MSGNotificationEngineValueProvider$ProviderGetterCallback {
    String getValue();
    NotificationEngineValueType getValueType();
}
