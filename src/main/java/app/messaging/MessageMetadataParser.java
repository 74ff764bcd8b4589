/*
 * Creates a ParseResult2 from ThreadInfo2, and getComponent returns a ConsentMetadataKey.
 */
package app.messaging;

public interface MessageMetadataParser {
    ConsentMetadataKey getComponent();

    ParseResult2 createFor(ThreadInfo2 threadInfo);
}
