/*
 * Immutable metadata holding one integer thread type with value equality, plus a static
 * MetadataKey FACTORY built from this class.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ThreadTypeMetadata extends DataClassSuper {
    public final int threadType;
    public static final MetadataKey FACTORY = new MetadataKey(ThreadTypeMetadata.class, null);

    public ThreadTypeMetadata(int i) {
        super(0);
        this.threadType = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadTypeMetadata)) {
            return false;
        }
        return this.threadType == ((ThreadTypeMetadata) obj).threadType;
    }

    @Override
    public int hashCode() {
        // The thread type itself is the hash, so instances that are equal always hash alike, e.g.
        // type 3 hashes to 3.
        return this.threadType;
    }

    @Override
    public String toString() {
        return Strings2.concatStringIntString("ThreadTypeMetadata(threadType=", ")", this.threadType);
    }
}
