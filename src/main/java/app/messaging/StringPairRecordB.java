/*
 * Holds two mutable strings; equals compares second before first through Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringPairRecordB extends DataClassSuper {
    public String first;
    public String second;

    public StringPairRecordB() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof StringPairRecordB && Preconditions2.areEqual(this.second, ((StringPairRecordB) array).second) && Preconditions2.areEqual(this.first, ((StringPairRecordB) array).first);
    }

    @Override
    public int hashCode() {
        // Seeds the hash with hashString of second, then folds first in through hashWithSeed, the
        // reverse of the equality order.
        return MessagingHelpers2.hashWithSeed(this.first, CoroutineUtils.hashString(this.second));
    }
}
