package app.messaging;

/** A message could not be built or sent over MQTT. */
public class MqttSendException extends RuntimeException {
}
