/*
 * Mutable metadata made of a ThreadKeyType and two Strings. All three fields take part in equality
 * and hashing.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ThreadKeyValue extends DataClassSuper implements MessageMetadata3 {

    public ThreadType5 keyType;

    public String secondValue;

    public String firstValue;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // keyType is compared by reference, and both strings by null-tolerant comparison, in the
        // order type, first, second.
        if (!(o instanceof ThreadKeyValue) || this.keyType != ((ThreadKeyValue) o).keyType || !Preconditions2.areEqual(this.firstValue, ((ThreadKeyValue) o).firstValue) || !Preconditions2.areEqual(this.secondValue, ((ThreadKeyValue) o).secondValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chained seeding: the keyType hash seeds the firstValue hash, which in turn seeds the
        // secondValue hash, so field order matters.
        int hash = CoroutineUtils.hashOf(this.keyType);
        int hash2 = StringFormatter3.seededHash(this.firstValue, hash);
        return MessagingHelpers2.hashWithSeed(this.secondValue, hash2);
    }

    public ThreadKeyValue() {
        super(0);
    }
}
