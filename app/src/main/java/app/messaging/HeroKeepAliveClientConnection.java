/*
 * Service connection that only logs connect and disconnect events under the
 * "HeroKeepAliveService.Client" tag.
 */
package app.messaging;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class HeroKeepAliveClientConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Object[] arr = new Object[0];
        // The connect message is logged only while ErrorLogger4.enabled is set, whereas the
        // disconnect message is always passed to the logger.
        if (ErrorLogger4.enabled) {
            ErrorLogger4.log("HeroKeepAliveService.Client", "Service Connected", arr);
        }
    }
    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        ErrorLogger4.log("HeroKeepAliveService.Client", "Service Disconnected", CoroutineUtils.emptyArgs());
    }
}
