/*
 * The MQTT service's listener for the outcome of a publish, across its IPC boundary: told when a
 * publish failed (with its code) or timed out.
 */
package com.facebook.mqtt.service.ipc;

import android.os.IInterface;

public interface IMqttPublishListener extends IInterface {
    void onFailure(int requestId, int code);

    void onTimeout(int requestId, boolean value);
}
