/*
 * Creates a ParseResult2 from ThreadInfo2, and getComponent returns a MetadataKey.
 */
package app.messaging;

public interface MessageMetadataParser {
    MetadataKey getComponent();

    ParseResult2 createFor(ThreadInfo2 threadInfo);
}
