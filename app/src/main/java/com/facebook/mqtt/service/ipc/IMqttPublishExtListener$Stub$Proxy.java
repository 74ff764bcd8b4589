/*
 * The binder proxy of an IMqttPublishExtListener in another process: calls on it are transactions on
 * the remote binder.
 */
package com.facebook.mqtt.service.ipc;

import android.os.IBinder;

public class IMqttPublishExtListener$Stub$Proxy implements IMqttPublishExtListener {
    public final IBinder remote;

    public IMqttPublishExtListener$Stub$Proxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
