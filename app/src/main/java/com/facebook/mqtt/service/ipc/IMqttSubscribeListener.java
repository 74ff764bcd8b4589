/*
 * The MQTT service's listener for a subscription's result, across its IPC boundary; callers reach
 * it through its binder proxy (IMqttSubscribeListener$Stub$Proxy).
 */
package com.facebook.mqtt.service.ipc;

import android.os.IInterface;

public interface IMqttSubscribeListener extends IInterface {
}
