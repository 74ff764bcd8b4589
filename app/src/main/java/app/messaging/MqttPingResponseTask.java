/*
 * Sends a ping response through the wrapped client unless closed is set, in which case it logs a
 * warning. The closed flag is only read here, never changed.
 */
package app.messaging;

public final class MqttPingResponseTask implements Runnable {
    public static final String __redex_internal_original_name = "ThreadSafeMqttClient$7";
    public final ThreadSafeMqttClient mqttClient;

    public MqttPingResponseTask(final ThreadSafeMqttClient threadSafeMqttClient) {
        this.mqttClient = threadSafeMqttClient;
    }

    @Override
    public void run() {
        if (!this.mqttClient.closed) {
            this.mqttClient.client.sendPingResponse();
            return;
        }
        Logger4.warn("ThreadSafeMqttClient", "sendPingResponse ignored as client has been closed");
    }
}
