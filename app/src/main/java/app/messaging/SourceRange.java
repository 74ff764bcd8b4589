/*
 * The range of its source that an AttachmentChunk covers; the chunk compares and hashes it, and no
 * member of it is read.
 */
package app.messaging;

public final class SourceRange {
}
