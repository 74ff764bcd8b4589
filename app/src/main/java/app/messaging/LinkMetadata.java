/*
 * The metadata of one device link, by transport: BLE, BTC or wired (each holds the link's tx and
 * rx ids).
 */
package app.messaging;

public abstract class LinkMetadata {
}
