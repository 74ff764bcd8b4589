/*
 * Disconnects the wrapped client unless it is marked closed, in which case it logs a warning
 * instead. Disconnecting leaves closed unset, so the client can still be closed later.
 */
package app.messaging;

public final class MqttDisconnectTask implements Runnable {
    public static final String __redex_internal_original_name = "ThreadSafeMqttClient$5";
    public final ThreadSafeMqttClient mqttClient;

    public MqttDisconnectTask(final ThreadSafeMqttClient threadSafeMqttClient) {
        this.mqttClient = threadSafeMqttClient;
    }

    @Override
    public void run() {
        if (!this.mqttClient.closed) {
            this.mqttClient.client.disconnect();
            return;
        }
        Logger4.warn("ThreadSafeMqttClient", "disconnect ignored as client has been closed");
    }
}
