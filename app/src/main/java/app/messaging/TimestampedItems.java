/*
 * Pairs a timestamp with a list of items and gives value equality over both. The items are
 * compared first, and the timestamp only when the items match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class TimestampedItems extends DataClassSuper {
    public long timestamp;
    public List items;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof TimestampedItems) {
                if(Preconditions2.areEqual(this.items, ((TimestampedItems)other).items)) {
                    if(this.timestamp == ((TimestampedItems)other).timestamp) {
                        return true;
                    }

                    return false;
                }
                else {
                    return false;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from a hash of the items and then mixes in the timestamp, so both fields
        // that equals checks contribute to it.
        return HatchChatUtils.hashLongInto(this.timestamp, CoroutineUtils.hashNullable(this.items));
    }

    public TimestampedItems() {
        super(0);
    }
}
