package app.messaging;

/**
 * A part of an XMA (a rich message attachment) that the attachment's data classes implement.
 */
public interface XmaComponentInterface {
}
