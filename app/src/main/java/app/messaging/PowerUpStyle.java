/*
 * The power-up style that a sent message carries, a thrift enum that PowerUpMessage writes as its
 * value. MqttSender maps the power-up kinds 0 to 4 onto these in this order.
 */
package app.messaging;

public enum PowerUpStyle {
    NONE(0),
    LOVE(1),
    GIFT_WRAP(2),
    CELEBRATION(3),
    FIRE(4);

    public final int value;

    PowerUpStyle(int value) {
        this.value = value;
    }
}
