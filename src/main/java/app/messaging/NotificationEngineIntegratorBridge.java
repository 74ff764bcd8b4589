/*
 * Creates the integrator's NativeHolder by passing five collaborators to
 * MSGNotificationEngineIntegrator.initNativeHolder in the order received: value provider,
 * notification center, database connection, mailbox and callback.
 */
package app.messaging;

import com.facebook.messenger.notification.engine.MSGNotificationEngineIntegrator;
import com.facebook.messenger.notification.engine.MSGNotificationEngineIntegrator$MSGNotificationEngineIntegratorCallback;
import com.facebook.messenger.notification.engine.MSGNotificationEngineValueProvider;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mci.DatabaseConnection;
import com.facebook.msys.mci.NotificationCenter;
import com.facebook.simplejni.NativeHolder;

public final class NotificationEngineIntegratorBridge {
    public NotificationEngineIntegratorBridge() {
    }

    /**
     * Nothing is checked or wrapped here, so a null argument reaches the callee unchanged and the
     * callee's result is returned as is.
     */
    private final NativeHolder initNativeHolder(MSGNotificationEngineValueProvider valueProvider, NotificationCenter notificationCenter, DatabaseConnection databaseConnection, Mailbox mailbox, MSGNotificationEngineIntegrator$MSGNotificationEngineIntegratorCallback callback) {
        return MSGNotificationEngineIntegrator.initNativeHolder(valueProvider, notificationCenter, databaseConnection, mailbox, callback);
    }

    /**
     * The int parameter is never read, so this does the same as the no-argument constructor.
     */
    public NotificationEngineIntegratorBridge(int i) {
    }
}
