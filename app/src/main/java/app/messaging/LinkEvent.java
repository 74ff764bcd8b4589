package app.messaging;

/**
 * An event of a Bluetooth LE link, as its GATT callback reports it (connection state, MTU, PHY,
 * RSSI, discovered services, a characteristic read).
 */
public abstract class LinkEvent {
}
