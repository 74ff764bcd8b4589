package app.messaging;

/** An MQTT publish failed. */
public class MqttPublishException extends RuntimeException {
}
