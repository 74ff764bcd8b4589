/*
 * Sends a publish result to a listener in another process over Binder. The constructor captures
 * the listener and five ints; invoke writes the interface token and those ints into a pooled
 * Parcel and issues transaction code 2 one-way. A trace opened before the Parcel is obtained is
 * closed, and the Parcel recycled, on both the success and the failure path.
 */
package app.messaging;

import android.os.Parcel;

import com.facebook.mqtt.service.ipc.IMqttPublishExtListener;
import com.facebook.mqtt.service.ipc.IMqttPublishExtListener$Stub$Proxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PublishResultNotifier extends LambdaBase implements Function0 {
    public final IMqttPublishExtListener $listener;
    public final int $publishId;
    public final int $publishAttemptTimes;
    public final int $outBytesWritten;
    public final int $result;
    public final int $channelState;

    public PublishResultNotifier(IMqttPublishExtListener iMqttPublishExtListener, int i, int i2, int i3, int i4, int i5) {
        super(0);
        this.$listener = iMqttPublishExtListener;
        this.$publishId = i;
        this.$publishAttemptTimes = i2;
        this.$outBytesWritten = i3;
        this.$result = i4;
        this.$channelState = i5;
    }

    @Override
    public Object invoke() {
        try {
            IMqttPublishExtListener iMqttPublishExtListener = this.$listener;
            int i = this.$publishId;
            int i2 = this.$publishAttemptTimes;
            int i3 = this.$outBytesWritten;
            int i4 = this.$result;
            int i5 = this.$channelState;
            // The cast requires the listener to be a Binder proxy; any other implementation throws
            // ClassCastException here, before a trace is opened.
            IMqttPublishExtListener$Stub$Proxy iMqttPublishExtListener$Stub$Proxy = (IMqttPublishExtListener$Stub$Proxy) iMqttPublishExtListener;
            int currentTimeMillis = TraceLogger2.beginTrace(1793320867);
            Parcel obtain = Parcel.obtain();
            try {
                // The token goes first, then the ints in the order the receiving side reads them;
                // changing the order or count breaks decoding.
                obtain.writeInterfaceToken(StringResources.getString(605));
                obtain.writeInt(i);
                obtain.writeInt(i2);
                obtain.writeInt(i3);
                obtain.writeInt(i4);
                obtain.writeInt(i5);
                // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait for the remote side and
                // no reply Parcel is needed.
                iMqttPublishExtListener$Stub$Proxy.remote.transact(2, obtain, null, 1);
            } catch (Throwable th) {
                obtain.recycle();
                TraceLogger2.endTrace(-481362977, currentTimeMillis);
                throw th;
            }
            obtain.recycle();
            TraceLogger2.endTrace(1437431218, currentTimeMillis);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
