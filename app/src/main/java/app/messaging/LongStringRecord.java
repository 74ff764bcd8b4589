/*
 * Pairs a primitive long with a string; equality needs equal strings through areEqual and the same
 * long value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongStringRecord extends DataClassSuper {
    public long first;
    public String second;

    public LongStringRecord() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof LongStringRecord && Preconditions2.areEqual(this.second, ((LongStringRecord) array).second) && this.first == ((LongStringRecord) array).first;
    }

    @Override
    public int hashCode() {
        // HashString of second becomes the running hash, and hashLongInto then folds the long
        // first into it.
        return HatchChatUtils.hashLongInto(this.first, CoroutineUtils.hashString(this.second));
    }
}
