/*
 * The MQTT service's listener for a publish's status and result, across its IPC boundary; callers reach
 * it through its binder proxy (IMqttPublishExtListener$Stub$Proxy).
 */
package com.facebook.mqtt.service.ipc;

import android.os.IInterface;

public interface IMqttPublishExtListener extends IInterface {
}
