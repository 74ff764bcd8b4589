package common;

/**
 * The attachment of a close friends feed comment, kept with the comment when it is copied.
 */
public final class CommentAttachment {
}
