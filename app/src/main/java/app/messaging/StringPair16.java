/*
 * Immutable pair of two non-null strings with value equality. equals compares both fields.
 * hashCode feeds the hash of the first field in as the seed for the second, so equal pairs always
 * hash equally.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringPair16 extends DataClassSuper {
    public final String firstValue;
    public final String secondValue;

    public StringPair16(String str, String str2) {
        super(0);
        Preconditions2.checkNotNull(str);
        Preconditions2.checkNotNullArgument(str2);
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same instance returns true at once; otherwise the other object must be a StringPair16
        // whose two fields are each equal to this pair's.
        if (this != obj) {
            return (obj instanceof StringPair16) && Preconditions2.areEqual(this.firstValue, ((StringPair16) obj).firstValue) && Preconditions2.areEqual(this.secondValue, ((StringPair16) obj).secondValue);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = CoroutineUtils.seedHash(this.firstValue);
        return IteratorUtil.hashWithSeed(this.secondValue, hash);
    }
}
