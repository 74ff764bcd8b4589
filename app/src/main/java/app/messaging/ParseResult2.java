package app.messaging;

/**
 * What a MessageMetadataParser makes of a thread's info (WrappedValueHolder).
 */
public interface ParseResult2 {
}
