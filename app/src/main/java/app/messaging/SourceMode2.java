package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Pairs a ContentSource with a ContentMode. The source goes through Preconditions2.areEqual while
 * the mode is compared with ==, and both feed the hash.
 */
public final class SourceMode2 extends DataClassSuper {
    public ContentSource source;
    public ContentMode mode;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SourceMode2)) return false;
        SourceMode2 other = (SourceMode2) obj;
        return Preconditions2.areEqual(this.source, other.source)
                && this.mode == other.mode;
    }

    @Override
    public int hashCode() {
        int hash = CoroutineUtils.objectHash(this.source);
        return CoroutineUtils.combineHash(this.mode, hash);
    }

    public SourceMode2() {
        super(0);
    }
}
