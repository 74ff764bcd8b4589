/*
 * Runnable that reads the service's connectionController when it runs, not when it is created, and
 * acts on that controller.
 */
package app.messaging;

/**
 * Calls disconnect() on the service's connection controller.
 */
public final class MqttConnectionFlushTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "UserMqttConnection$4";

    public final MqttConnectionService client;

    public MqttConnectionFlushTask(MqttConnectionService client) {
        this.client = client;
    }

    @Override
    public void run() {
        this.client.connectionController.disconnect();
    }
}
