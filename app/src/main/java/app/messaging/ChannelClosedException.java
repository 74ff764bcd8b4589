package app.messaging;

/** The result channel was closed before the result could be delivered. */
public class ChannelClosedException extends RuntimeException {
}
