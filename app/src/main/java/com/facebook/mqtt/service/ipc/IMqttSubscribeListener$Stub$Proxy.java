/*
 * The binder proxy of an IMqttSubscribeListener in another process: calls on it are transactions on
 * the remote binder.
 */
package com.facebook.mqtt.service.ipc;

import android.os.IBinder;

public class IMqttSubscribeListener$Stub$Proxy implements IMqttSubscribeListener {
    public final IBinder remote;

    public IMqttSubscribeListener$Stub$Proxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
