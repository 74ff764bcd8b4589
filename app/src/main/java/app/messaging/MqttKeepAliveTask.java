/*
 * Sends one keep-alive through the wrapped client unless closed is set, in which case it logs a
 * warning. The closed flag is only read here, never changed.
 */
package app.messaging;

public final class MqttKeepAliveTask implements Runnable {
    public static final String __redex_internal_original_name = "ThreadSafeMqttClient$6";
    public final ThreadSafeMqttClient mqttClient;

    public MqttKeepAliveTask(final ThreadSafeMqttClient threadSafeMqttClient) {
        this.mqttClient = threadSafeMqttClient;
    }

    @Override
    public void run() {
        if (!this.mqttClient.closed) {
            this.mqttClient.client.sendKeepAliveOnce();
            return;
        }
        Logger4.warn("ThreadSafeMqttClient", "sendKeepAliveOnce ignored as client has been closed");
    }
}
