/*
 * A deprecated callback that receives a notification scope and a string key.
 */
package app.messaging;

import com.facebook.msys.util.NotificationScope;

@Deprecated
public interface NotificationListener {
    void onNotification(NotificationScope scope, String key);
}
