package app.messaging;

/**
 * The kind of channel a thread is: a discoverable public social chat, a discoverable public
 * broadcast chat, or no channel at all. value is the number logged as the channel type;
 * NON_CHANNEL_THREAD's value is the sentinel callers log as no channel.
 */
public enum ChannelType {
    DISCOVERABLE_PUBLIC_SOCIAL_CHAT(1),
    DISCOVERABLE_PUBLIC_BROADCAST_CHAT(2),
    NON_CHANNEL_THREAD(0);

    public final long value;

    ChannelType(long value) {
        this.value = value;
    }
}
