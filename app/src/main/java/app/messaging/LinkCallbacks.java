/*
 * Callbacks that a link's transports (Bluetooth, Wi-Fi and wired) report to.
 */
package app.messaging;

public interface LinkCallbacks {
}
