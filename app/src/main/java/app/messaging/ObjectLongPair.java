/*
 * Pairs a ComposerOutput part with a boxed Long count; equality compares both fields through
 * Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ObjectLongPair extends DataClassSuper {

    public ComposerOutput part;

    public Long count;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof ObjectLongPair &&
                Preconditions2.areEqual(this.part, ((ObjectLongPair) other).part) &&
                Preconditions2.areEqual(this.count, ((ObjectLongPair) other).count));
    }

    @Override
    public int hashCode() {
        // The two field hashes are simply added, so the sum wraps on int overflow and would be the
        // same if the operands were swapped.
        return CoroutineUtils.objectHash(this.part) + StringFormatter3.longHash(this.count);
    }

    public ObjectLongPair() {
        super(0);
    }
}
