/*
 * Runnable that checks the service's connection controller and calls onRetryRequested with
 * LazyMode.RECONNECT. A single run makes at most one such call.
 */
package app.messaging;

/**
 * Unless the service is shut down, requests a retry when there is no active
 * connection, its status is unknown, or it is disconnected.
 */
public final class MqttConnectionStateCheckTask implements Runnable {
    public static final String ORIGINAL_NAME = "UserMqttConnection$2";

    public final MqttConnectionService client;

    public MqttConnectionStateCheckTask(MqttConnectionService client) {
        this.client = client;
    }

    @Override
    public void run() {
        MqttConnectionService service = this.client;
        if (!service.isShutdown) {
            UserMqttConnection connection = service.connectionController;
            // activeConnection is read once, so a connection swapped in during this run is seen
            // only on the next run.
            MqttConnectionStateMachine activeClient = connection.activeConnection;
            ConnectionStatus state;

            if (activeClient != null) {
                state = activeClient.connectionStatus;
                // A null status requests the retry and returns. Any status other than DISCONNECTED
                // leaves the connection alone.
                if (state == null) {
                    connection.onRetryRequested(LazyMode.RECONNECT);
                    return;
                }
                if (state == ConnectionStatus.DISCONNECTED) {
                    connection.onRetryRequested(LazyMode.RECONNECT);
                }
            } else {
                state = ConnectionStatus.DISCONNECTED;
                if (state == ConnectionStatus.DISCONNECTED) {
                    connection.onRetryRequested(LazyMode.RECONNECT);
                }
            }
        }
    }
}
