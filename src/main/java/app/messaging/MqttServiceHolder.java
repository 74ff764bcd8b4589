package app.messaging;

import com.facebook.multiusermqtt.MultiuserMqttService;

/**
 * Holder for a MultiuserMqttService instance.
 */
public final class MqttServiceHolder {
    public final MultiuserMqttService service;

    /**
     * Constructs the holder with a MultiuserMqttService instance.
     *
     * @param mqttService the MQTT service to hold
     */
    public MqttServiceHolder(MultiuserMqttService mqttService) {
        // Service stored as given; no null check, and the field cannot be reassigned.
        this.service = mqttService;
    }
}
