/*
 * Turns MQTT publish outcomes into tasks handed to the remote binder's static dispatch. Each task
 * carries the IPC listener and a task kind derived from kind.
 */
package app.messaging;

import com.facebook.mqtt.service.MqttPublishListener;
import com.facebook.mqtt.service.XplatServiceDelegate$remoteBinder$1;
import com.facebook.mqtt.service.ipc.IMqttPublishListener;

public final class MqttPublishForwarder implements MqttPublishListener {
    public final int kind;
    public final Object binder;
    public final Object listener;

    public MqttPublishForwarder(XplatServiceDelegate$remoteBinder$1 binder, IMqttPublishListener listener, int kind) {
        this.kind = kind;
        this.binder = binder;
        this.listener = listener;
    }

    @Override
    public void onFailure(int i, int i2) {
        Object obj = this.listener;
        // Success and failure both map kind 0 to task kind 1 and any other kind to 2, while
        // timeouts use 3 and 4 instead.
        int taskKind = this.kind != 0 ? 2 : 1;
        XplatServiceDelegate$remoteBinder$1.dispatch(new PublishFailureTask(obj, i2, i, taskKind));
    }

    @Override
    public void onSuccess(int i) {
        Object obj = this.listener;
        // Task kinds 1 and 2 both fall to TaggedTask's default branch, which calls
        // listener.onSuccess with i when the listener is not null.
        int taskKind = this.kind != 0 ? 2 : 1;
        XplatServiceDelegate$remoteBinder$1.dispatch(new TaggedTask(obj, i, taskKind));
    }

    @Override
    public void onTimeout(int i, boolean z) {
        Object obj = this.listener;
        int taskKind = this.kind != 0 ? 4 : 3;
        XplatServiceDelegate$remoteBinder$1.dispatch(new PublishTimeoutTask(obj, i, taskKind, z));
    }
}
