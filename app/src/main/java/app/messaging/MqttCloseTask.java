/*
 * Closes the wrapped MQTT client at most once. A run after closed is set only logs a warning.
 */
package app.messaging;

public final class MqttCloseTask implements Runnable {
    public static final String __redex_internal_original_name = "ThreadSafeMqttClient$11";
    public final ThreadSafeMqttClient mqttClient;

    public MqttCloseTask(final ThreadSafeMqttClient threadSafeMqttClient) {
        this.mqttClient = threadSafeMqttClient;
    }

    @Override
    public void run() {
        if (!this.mqttClient.closed) {
            this.mqttClient.client.close();
            // The flag is set only after close returns, so if close throws, closed stays false.
            this.mqttClient.closed = true;
            return;
        }
        Logger4.warn("ThreadSafeMqttClient", "close ignored as client has been closed");
    }
}
