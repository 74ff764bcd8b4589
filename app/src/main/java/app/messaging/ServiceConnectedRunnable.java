/*
 * Wraps a ServiceConnection so that its connected callback can be posted and run later on whatever
 * thread executes this Runnable, without making any real binding here.
 */
package app.messaging;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Binder;

public final class ServiceConnectedRunnable implements Runnable {
    public final ServiceConnection connection;

    public ServiceConnectedRunnable(ServiceConnection serviceConnection) {
        this.connection = serviceConnection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Reports the connection with an empty component and a plain binder.
        this.connection.onServiceConnected(new ComponentName("", ""), new Binder());
    }
}
