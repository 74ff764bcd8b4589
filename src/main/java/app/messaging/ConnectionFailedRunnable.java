/*
 * When run, builds a ConnectionResult with code 4 and passes it to FOG on the A03 field of the
 * held zact task.
 */
package app.messaging;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zact;

public final class ConnectionFailedRunnable implements Runnable {
    public final zact connectionTask;

    public ConnectionFailedRunnable(zact zactVar) {
        this.connectionTask = zactVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.connectionTask.A03.FOG(new ConnectionResult(4));
    }
}
