/*
 * Ties an attachment file to a source range within it, with equality and hashing over both.
 */
package app.messaging;

import java.io.File;

public final class AttachmentChunk {
    public File file;
    public SourceRange sourceRange;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AttachmentChunk) {
            AttachmentChunk r5 = (AttachmentChunk) obj;
            // The file and the range are each compared through ObjectChecks.areEqual, so two
            // chunks of the same file with different ranges are not equal.
            return ObjectChecks.areEqual(this.file, r5.file) && ObjectChecks.areEqual(this.sourceRange, r5.sourceRange);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The file hash seeds the result and the range hash is folded in, so the hash reads the
        // same two fields as equals.
        return HashHelpers.hashObjectInto(this.sourceRange, HashHelpers.hashOf(this.file));
    }

    @Override
    public String toString() {
        File file = this.file;
        return MessagingUtils2.appendWrapped(this.sourceRange, ", sourceRange=", CollectionFactory.beginBuilderWithValue(file, "AttachmentChunk(file="));
    }
}
