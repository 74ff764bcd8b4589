package app.messaging;

import com.facebook.wearable.datax.Connection;

import kotlin.jvm.functions.Function1;

/**
 * Subscribes a Kotlin Function1 with an int id and unsubscribes it by the callback alone. It also
 * exposes the Connection and the device metadata, and sends messages given a SuspendFunction2.
 */
public interface WearableDataClient {
    MonitorHandleType subscribe(Function1 callback, int id);

    Connection getConnection();

    LinkedDeviceMetadata getDeviceInfo();

    void unsubscribe(Function1 callback);

    DeviceMonitor sendMessage(SuspendFunction2 suspendFunction2);
}
