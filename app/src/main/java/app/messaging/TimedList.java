/*
 * Pairs a list of items with a long timestamp, and two instances are equal only when both the list
 * and the timestamp match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class TimedList extends DataClassSuper {
    public List items;
    public long timestamp;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // timestamp is a primitive long, so == compares its value.
            return (obj instanceof TimedList) && Preconditions2.areEqual(this.items, ((TimedList) obj).items) && this.timestamp == ((TimedList) obj).timestamp;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.objectHashOrZero(this.items);
        // The list's hash is the seed into which the timestamp is combined, so both fields feed
        // the result.
        return HatchChatUtils.hashLongInto(this.timestamp, result);
    }

    public TimedList() {
        super(0);
    }
}
