/*
 * Exposes one getter for an MqttClientSession reference.
 */
package app.messaging;

public interface ReferenceHolder3 {
    MqttClientSession getReference();
}
