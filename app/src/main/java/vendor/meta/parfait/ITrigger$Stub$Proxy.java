/*
 * Holds the remote binder behind the trigger interface and returns it from asBinder, with the
 * return wrapped in begin and end trace calls.
 */
package vendor.meta.parfait;

import app.messaging.TraceLogger2;

import android.os.IBinder;
import android.os.IInterface;

public final class ITrigger$Stub$Proxy implements IInterface {
    public IBinder mRemote;

    @Override
    public IBinder asBinder() {
        int traceToken = TraceLogger2.beginMethod(-691808243);
        try {
            return this.mRemote;
        } finally {
            TraceLogger2.endMethod(633526939, traceToken);
        }
    }
}
