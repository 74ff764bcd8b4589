package app.messaging;

/**
 * The item that HeldItemHolder holds.
 */
public final class HeldItem {
}
