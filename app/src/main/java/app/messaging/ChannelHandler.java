/*
 * The handler that a StoreHolderPair keeps beside its ChannelStore; no caller in the build uses a
 * member of it.
 */
package app.messaging;

public final class ChannelHandler {
}
