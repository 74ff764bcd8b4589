/*
 * Holds a text and a nullable Long in public mutable fields, and bases equality and hashing on
 * exactly those two fields. Changing either field while an instance sits in a hash-based
 * collection leaves it filed under a stale hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongStringRecord2 extends DataClassSuper {

    public String text;
    public Long number;

    public LongStringRecord2() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LongStringRecord2)) return false;
        LongStringRecord2 that = (LongStringRecord2) o;
        if (!Preconditions2.areEqual(text, that.text)) return false;
        if (!Preconditions2.areEqual(number, that.number)) return false;
        return true;
    }

    @Override public int hashCode() {
        // The two field hashes are added without a multiplier. For example, parts 7 and 3 give 10,
        // the same as 3 and 7 would.
        return CoroutineUtils.nullableHash(text) + StringFormatter3.objectHash(number);
    }
}
