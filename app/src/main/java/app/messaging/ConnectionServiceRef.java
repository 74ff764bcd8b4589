/*
 * Refers to the MQTT connection service of one user, whose connection controller takes the
 * client subscriptions (SubscriptionListNotifyTask).
 */
package app.messaging;

public final class ConnectionServiceRef {
    public final MqttConnectionService service;

    public ConnectionServiceRef(MqttConnectionService service) {
        this.service = service;
    }
}
