package app.messaging;

/**
 * A snapshot of a channel's state, as ValueHolder17 keeps it.
 */
public class ChannelSnapshot {
}
