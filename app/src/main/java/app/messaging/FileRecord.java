/*
 * Immutable record tying a file to a label and a digest string, compared field by field through
 * Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;

public final class FileRecord extends DataClassSuper {
    public final File file;
    public final String label;
    public final String digest;

    /**
     * Stores the three arguments as given, with no check on any of them.
     */
    @NeverInline
    public FileRecord(File file, String label, String str) {
        super(0);
        this.file = file;
        this.label = label;
        this.digest = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof FileRecord &&
                    Preconditions2.areEqual(this.file, ((FileRecord) obj).file) &&
                    Preconditions2.areEqual(this.label, ((FileRecord) obj).label) &&
                    Preconditions2.areEqual(this.digest, ((FileRecord) obj).digest);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from the file, folds in the label, then the digest, in the same order
        // equals compares them.
        int nullSafeHash = CoroutineErrors.nullSafeHash(this.file);
        int combineStringHash = StringConcat.combineStringHash(this.label, nullSafeHash);
        String str = this.digest;
        return IteratorUtil.hashWithSeed(str, combineStringHash);
    }
}
