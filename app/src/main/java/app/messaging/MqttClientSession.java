package app.messaging;

/**
 * A session on the MQTT push connection, acquired from its client manager: it publishes a payload
 * on a topic, waiting at most the given time for the broker to take it, and is released when done.
 * The clock times the publishes.
 */
public abstract class MqttClientSession {
    public Clock clock;

    /** True when the payload was published within timeoutMs. */
    public abstract boolean publish(long timeoutMs, String topic, byte[] payload);

    public abstract void release();
}
