/*
 * Mutable titled list of items with a timestamp, plus a shared empty value built once at class
 * load. Equality and hash cover title, timestamp and items in that order. The empty value is a
 * plain instance, so it is matched with equals on all three fields rather than by identity.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class TimedItemList extends DataClassSuper {
    public static final TimedItemList empty;
    public long timestamp;
    public List items;
    public String title;

    static {
        // The shared immutable empty-list instance is reused instead of allocating a new list.
        List emptyList = EmptyList.INSTANCE;
        TimedItemList list = new TimedItemList();
        list.title = "";
        // The empty value uses -1 here, so an instance with an empty title and no items but any
        // other timestamp does not equal empty.
        list.timestamp = -1L;
        list.items = emptyList;
        // The field stores are ordered before empty is assigned by this volatile write.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        empty = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimedItemList)) return false;
        TimedItemList other = (TimedItemList) obj;
        return Preconditions2.areEqual(this.title, other.title) &&
                this.timestamp == other.timestamp &&
                Preconditions2.areEqual(this.items, other.items);
    }

    @Override
    public int hashCode() {
        int titleHash = CoroutineUtils.stringHash(this.title);
        int timestampHash = EventMatcher.mixLongSeed(this.timestamp, titleHash);
        // The timestamp is mixed with the title hash as its seed, and items is folded in last.
        return CoroutineUtils.combineHash(this.items, timestampHash);
    }

    public TimedItemList() {
        super(0);
    }
}
