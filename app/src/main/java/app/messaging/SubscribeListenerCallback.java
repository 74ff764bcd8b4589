/*
 * Reports the outcome of a topic subscription to a listener in another process over binder. invoke
 * writes the topic, a success flag and an error code into a Parcel and sends them as a one-way
 * call, bracketed by trace markers, then returns Unit.
 */
package app.messaging;

import android.os.Parcel;

import com.facebook.mqtt.service.ipc.IMqttSubscribeListener;
import com.facebook.mqtt.service.ipc.IMqttSubscribeListener$Stub$Proxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscribeListenerCallback extends LambdaBase implements Function0 {
    public final IMqttSubscribeListener listener;
    public final String topic;
    public final boolean success;
    public final int error;

    /**
     * The constructor takes the error code before the success flag, unlike the order used when
     * writing the parcel.
     */
    public SubscribeListenerCallback(IMqttSubscribeListener iMqttSubscribeListener, String str, int i, boolean z) {
        super(0);
        this.listener = iMqttSubscribeListener;
        this.topic = str;
        this.success = z;
        this.error = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            IMqttSubscribeListener iMqttSubscribeListener = this.listener;
            String str = this.topic;
            // The boolean is sent as an int: 1 for true, 0 for false.
            int successFlag = this.success ? 1 : 0;
            int i = this.error;
            // The listener must be the binder proxy, because the cast reaches its remote binder
            // directly; any other implementation fails here with ClassCastException.
            IMqttSubscribeListener$Stub$Proxy iMqttSubscribeListener$Stub$Proxy = (IMqttSubscribeListener$Stub$Proxy) iMqttSubscribeListener;
            int iBeginTrace = TraceLogger2.beginTrace(862514194);
            Parcel parcel = Parcel.obtain();
            try {
                // The interface token must be written first, so the receiving stub can check it
                // before reading the topic, the flag and the error in this order.
                parcel.writeInterfaceToken("com.facebook.mqtt.service.ipc.IMqttSubscribeListener");
                parcel.writeString(str);
                parcel.writeInt(successFlag);
                parcel.writeInt(i);
                // Transaction code 2 is sent with flag 1 (IBinder.FLAG_ONEWAY) and no reply
                // parcel, so the call does not wait for the listener.
                iMqttSubscribeListener$Stub$Proxy.remote.transact(2, parcel, null, 1);
            } catch (Throwable th) {
                // On failure the parcel is still recycled and the trace is closed, each path using
                // its own end marker.
                parcel.recycle();
                TraceLogger2.endTrace(-416007785, iBeginTrace);
                throw th;
            }
            parcel.recycle();
            TraceLogger2.endTrace(2135198950, iBeginTrace);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Binder failures such as RemoteException are checked exceptions; rethrow lets them
            // leave invoke, which declares none.
            throw rethrow(th);
        }
    }

    // Throws any throwable, including the binder's checked exception, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
