/*
 * Keeps one caller-supplied MqttConnectionService in a final field that cannot be reassigned.
 */
package app.messaging;

public final class MqttConnectionServiceHolder {
    public final MqttConnectionService value;

    public MqttConnectionServiceHolder(MqttConnectionService service) {
        this.value = service;
    }
}
