/*
 * Sends a publish status to a listener in another process over Binder. The constructor captures
 * the listener, six ints and a success flag; invoke writes the interface token and those values
 * into a pooled Parcel and issues transaction code 1 one-way. The Parcel is recycled and the trace
 * closed whether the transaction succeeds or throws.
 */
package app.messaging;

import android.os.Parcel;

import com.facebook.mqtt.service.ipc.IMqttPublishExtListener;
import com.facebook.mqtt.service.ipc.IMqttPublishExtListener$Stub$Proxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PublishStatusNotifier extends LambdaBase implements Function0 {
    public final IMqttPublishExtListener $listener;
    public final int $publishId;
    public final int $enqueueTimestampMs;
    public final int $publishTimestampMs;
    public final int $publishTimes;
    public final int $outBytesWritten;
    public final boolean $isSuccess;
    public final int $rtErrorCode;

    /**
     * Argument order differs from field and write order: the boolean comes last here but is
     * written sixth, and i6 is the error code written seventh.
     */
    public PublishStatusNotifier(IMqttPublishExtListener iMqttPublishExtListener, int i, int i2, int i3, int i4, int i5, int i6, boolean z) {
        super(0);
        this.$listener = iMqttPublishExtListener;
        this.$publishId = i;
        this.$enqueueTimestampMs = i2;
        this.$publishTimestampMs = i3;
        this.$publishTimes = i4;
        this.$outBytesWritten = i5;
        this.$isSuccess = z;
        this.$rtErrorCode = i6;
    }

    @Override
    public Object invoke() {
        try {
            IMqttPublishExtListener iMqttPublishExtListener = this.$listener;
            int i = this.$publishId;
            int i2 = this.$enqueueTimestampMs;
            int i3 = this.$publishTimestampMs;
            int i4 = this.$publishTimes;
            int i5 = this.$outBytesWritten;
            // The Parcel carries the boolean as an int, 1 for success and 0 otherwise.
            int i6 = this.$isSuccess ? 1 : 0;
            int i7 = this.$rtErrorCode;
            IMqttPublishExtListener$Stub$Proxy iMqttPublishExtListener$Stub$Proxy = (IMqttPublishExtListener$Stub$Proxy) iMqttPublishExtListener;
            int currentTimeMillis = TraceLogger2.beginTrace(445012398);
            Parcel obtain = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(StringResources.getString(605));
                obtain.writeInt(i);
                obtain.writeInt(i2);
                obtain.writeInt(i3);
                obtain.writeInt(i4);
                obtain.writeInt(i5);
                obtain.writeInt(i6);
                obtain.writeInt(i7);
                // Transaction code 1 with flag 1, IBinder.FLAG_ONEWAY, returns without waiting for
                // the listener, so no reply Parcel is passed.
                iMqttPublishExtListener$Stub$Proxy.remote.transact(1, obtain, null, 1);
            } catch (Throwable th) {
                obtain.recycle();
                TraceLogger2.endTrace(1454962875, currentTimeMillis);
                throw th;
            }
            obtain.recycle();
            TraceLogger2.endTrace(1229167223, currentTimeMillis);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // A checked RemoteException from transact leaves through rethrow unchanged, although
            // invoke declares no checked exceptions.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
