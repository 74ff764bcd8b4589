/*
 * Passes the value provider unchanged to MSGNotificationEngine.initNativeHolder from a private
 * method and returns the NativeHolder it yields. Both constructors do nothing, and the int
 * argument is ignored.
 */
package app.messaging;

import com.facebook.messenger.notification.engine.MSGNotificationEngine;
import com.facebook.messenger.notification.engine.MSGNotificationEngineValueProvider;
import com.facebook.simplejni.NativeHolder;

public final class NotificationEngineHolderBridge {
    public NotificationEngineHolderBridge() {
    }

    private final NativeHolder initNativeHolder(MSGNotificationEngineValueProvider valueProvider) {
        return MSGNotificationEngine.initNativeHolder(valueProvider);
    }

    public NotificationEngineHolderBridge(int i) {
    }
}
