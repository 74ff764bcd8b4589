/*
 * Passes a primitive long, four strings and a boxed Long in unchanged order to
 * MSGNotificationEngineUnreadMessage.initNativeHolder and returns its NativeHolder. The
 * constructors are empty.
 */
package app.messaging;

import com.facebook.messenger.notification.engine.MSGNotificationEngineUnreadMessage;
import com.facebook.simplejni.NativeHolder;

public final class UnreadMessageBridge {
    public UnreadMessageBridge() {
    }

    private final NativeHolder initNativeHolder(long j, String str, Long l, String str2, String str3, String str4) {
        return MSGNotificationEngineUnreadMessage.initNativeHolder(j, str, l, str2, str3, str4);
    }

    public UnreadMessageBridge(int i) {
    }
}
