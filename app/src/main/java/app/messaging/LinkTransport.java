/*
 * A transport of a device link (BLE L2CAP, Bluetooth RFCOMM, Wi-Fi or wired TCP), as the link
 * events and setup results carry it.
 */
package app.messaging;

public abstract class LinkTransport {
}
