/*
 * Asks the wrapped client to stop connecting if its connect was not yet sent. When closed is set
 * it does nothing and logs no warning.
 */
package app.messaging;

public final class MqttStopConnectingTask implements Runnable {
    public static final String __redex_internal_original_name = "ThreadSafeMqttClient$8";
    public final ThreadSafeMqttClient mqttClient;

    public MqttStopConnectingTask(final ThreadSafeMqttClient threadSafeMqttClient) {
        this.mqttClient = threadSafeMqttClient;
    }

    @Override
    public void run() {
        if (!this.mqttClient.closed) {
            this.mqttClient.client.stopConnectingIfConnectNotSent();
        }
    }
}
