/*
 * Pairs a long id with a name, and equals compares the name first and then the id.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongStringPair4 extends DataClassSuper {

    public long id;

    public String name;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof LongStringPair4 &&
                Preconditions2.areEqual(this.name, ((LongStringPair4) other).name) &&
                this.id == ((LongStringPair4) other).id);
    }

    @Override
    public int hashCode() {
        // The name's stringHash is the starting value, and hashLongInto folds the id into it, so
        // both equality fields reach the hash.
        return HatchChatUtils.hashLongInto(this.id,
                                           CoroutineUtils.stringHash(this.name));
    }

    public LongStringPair4() {
        super(0);
    }
}
