/*
 * Marker interface extending the internal notification callback without adding methods.
 */
package app.messaging;

import com.facebook.msys.mci.NotificationCenterInternal$NotificationCallbackInternal;

public interface NotificationObserver extends NotificationCenterInternal$NotificationCallbackInternal {
}
