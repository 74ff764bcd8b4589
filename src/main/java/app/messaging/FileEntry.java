/*
 * Describes a file by name, extension, path, size in bytes and checksum; equality needs every
 * field to match, and the hash chains the same fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FileEntry extends DataClassSuper {
    public String checksum;
    public String extension;
    public String name;
    public String path;
    public long sizeBytes;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FileEntry) {
                FileEntry fileEntry = (FileEntry) other;
                // Besides matching name, extension and path, equality also requires
                // Preconditions2.isConditionMet to return true before sizeBytes and checksum are
                // compared, so its result can make otherwise matching entries unequal.
                if (Preconditions2.areEqual(this.name, fileEntry.name) && Preconditions2.areEqual(this.extension, fileEntry.extension) && Preconditions2.areEqual(this.path, fileEntry.path) && Preconditions2.isConditionMet() && this.sizeBytes == fileEntry.sizeBytes && Preconditions2.areEqual(this.checksum, fileEntry.checksum)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from name and folds in extension and then path, each step using the previous
        // result as its seed.
        int nameHash = CoroutineUtils.startStringHash(this.name);
        int extensionHash = StringFormatter3.addStringHashScaled(this.extension, nameHash);
        // Scales the path step by 31 before the size is mixed in.
        int pathHash = StringFormatter3.addStringHashScaled(this.path, extensionHash) * 31;
        // EventMatcher.addLongHash folds sizeBytes into the scaled seed, and the checksum hash
        // from MessagingHelpers2.safeHash is added last.
        return MessagingHelpers2.safeHash(this.checksum) + EventMatcher.addLongHash(this.sizeBytes, pathHash);
    }

    public FileEntry() {
        super(0);
    }
}
