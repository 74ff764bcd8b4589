/*
 * Captures file facts: last-modified time, size and an optional creation time, with value
 * equality, hashing and text output.
 */
package app.messaging;

public final class FileMetadata {
    public Long creationTime;
    public long fileSize;
    public long lastModified;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileMetadata)) {
            return false;
        }
        FileMetadata fileMetadata = (FileMetadata) obj;
        // creationTime is a boxed Long that may be null, so it goes through ObjectChecks.areEqual,
        // while the two primitives use ==.
        return this.lastModified == fileMetadata.lastModified && this.fileSize == fileMetadata.fileSize && ObjectChecks.areEqual(this.creationTime, fileMetadata.creationTime);
    }

    @Override
    public int hashCode() {
        // lastModified seeds a chained hash with fileSize; the creation time hash is then added
        // on.
        return CommonHelpers.combineLongHash(this.fileSize, CommonHelpers.hashLongValue(this.lastModified)) + CommonHelpers.hashObject(this.creationTime);
    }

    @Override
    public String toString() {
        long l = this.lastModified;
        long l2 = this.fileSize;
        // The separator before the size comes from a shared string table, and the creation time is
        // appended last.
        return MessagingUtils2.appendWrapped(this.creationTime, ", creationTime=",
                ProviderFactory.buildPrefix("FileMetadata(lastModified=", l).append(SharedStrings.getStringByIndex(269)).append(l2));
    }
}
