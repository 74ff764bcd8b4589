package app.messaging;

/**
 * A cursor over a channel's items (FlagsHolderA holds one).
 */
public final class ChannelCursor {
}
