/*
 * Describes an attachment by file name, file path, thumbnail URL and MIME type; all four must
 * match for equality, and the hash chains the same four fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class AttachmentInfo3 extends DataClassSuper {
    public String fileName;
    public String filePath;
    public String mimeType;
    public String thumbnailUrl;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AttachmentInfo3) {
                AttachmentInfo3 attachmentInfo3 = (AttachmentInfo3) other;
                // Compares fileName, filePath, thumbnailUrl and mimeType in that order and stops
                // at the first difference.
                if (Preconditions2.areEqual(this.fileName, attachmentInfo3.fileName) && Preconditions2.areEqual(this.filePath, attachmentInfo3.filePath) && Preconditions2.areEqual(this.thumbnailUrl, attachmentInfo3.thumbnailUrl) && Preconditions2.areEqual(this.mimeType, attachmentInfo3.mimeType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds the hash as a chain in which each step takes the previous result as its seed, so
        // every field that equals compares contributes.
        int fileNameHash = CoroutineUtils.startStringHash(this.fileName);
        // StringFormatter3.addStringHashScaled folds filePath into the fileName seed; the
        // thumbnail step below then uses this result.
        int filePathHash = StringFormatter3.addStringHashScaled(this.filePath, fileNameHash);
        int thumbnailUrlHash = StringFormatter3.addStringHashScaled(this.thumbnailUrl, filePathHash);
        // Folds mimeType last through MessagingHelpers2.hashWithSeed; a new field added to equals
        // must be added to this chain as well, or equal objects could still collide while unequal
        // ones hash alike.
        return MessagingHelpers2.hashWithSeed(this.mimeType, thumbnailUrlHash);
    }

    public AttachmentInfo3() {
        super(0);
    }
}
