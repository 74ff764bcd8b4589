package app.messaging;

/**
 * The media store that message senders and SessionFlagDbParams are given.
 */
public final class MediaStore2 {
}
