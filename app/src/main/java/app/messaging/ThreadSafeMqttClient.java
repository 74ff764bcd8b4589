package app.messaging;

/**
 * An MQTT client whose calls all run as tasks on one thread (the Mqtt*Task runnables); once
 * closed, the tasks only log that the call was ignored.
 */
public final class ThreadSafeMqttClient {

    /** The client that the tasks call into. */
    public interface Client {
        void close();

        void disconnect();

        void sendKeepAliveOnce();

        void sendPingResponse();

        void stopConnectingIfConnectNotSent();
    }

    public final Client client;
    public volatile boolean closed;

    public ThreadSafeMqttClient(Client client) {
        this.client = client;
    }
}
