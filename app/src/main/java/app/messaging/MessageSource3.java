package app.messaging;

/**
 * The source of the messages that MessageSourceParams names.
 */
public interface MessageSource3 {
}
