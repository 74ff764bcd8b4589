/*
 * Asks the connection manager to connect in EAGER mode, but only while the service's isStarted
 * flag is false. Otherwise the run does nothing.
 */
package app.messaging;

public final class UserMqttConnectRunnable implements Runnable {
    public final MqttConnectionService connection;

    public UserMqttConnectRunnable(final MqttConnectionService connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        MqttConnectionService c = this.connection;
        if (!c.isStarted) {
            c.connectionManager.connect(LazyMode.EAGER);
        }
    }
}
