/*
 * Immutable snapshot of an item row: kind, status, extra info, label, count, a required item list
 * and a timestamp. EMPTY is a shared instance with every optional field null, an empty item list
 * and timestamp 0. Callers can compare against it to tell whether a real snapshot was produced.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class ItemSnapshot2 extends DataClassSuper {
    public static final ItemSnapshot2 EMPTY = new ItemSnapshot2(null, null, null, null, null, EmptyList.INSTANCE, 0L);
    public static final AtomicLong counter = new AtomicLong(0L);
    public final IconType kind;
    public final IconSize status;
    public final ComposerThreadInfo extra;
    public final CharSequence label;
    public final Integer count;
    public final List items;
    public final long timestamp;

    public ItemSnapshot2(IconType kind, IconSize status, ComposerThreadInfo extra, CharSequence label, Integer count, List items, long timestamp) {
        super(0);
        // items is the only argument checked for null. Every other field may be null and is
        // compared null-safely in equals, except kind and status.
        Preconditions2.checkNotNullAt(items, 0);
        this.items = items;
        this.label = label;
        this.kind = kind;
        this.count = count;
        this.status = status;
        this.extra = extra;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ItemSnapshot2) {
            ItemSnapshot2 typed = (ItemSnapshot2) other;
            // kind and status are compared with ==, which means identity rather than equals. Two
            // snapshots match only if they hold the very same instances for these two fields.
            if (Preconditions2.areEqual(this.items, typed.items)
                    && Preconditions2.areEqual(this.label, typed.label)
                    && this.kind == typed.kind
                    && Preconditions2.areEqual(this.count, typed.count)
                    && this.status == typed.status
                    && Preconditions2.areEqual(this.extra, typed.extra)
                    && this.timestamp == typed.timestamp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The label hash is added straight to the items hash with no multiplier. Each later field
        // first multiplies the running total by 31 and then adds its own hash. A field added to
        // equals needs a matching step here to keep the two consistent.
        int result = CoroutineUtils.hashList(this.items) + StringFormatter3.hashOrZero(this.label);
        result = StringFormatter3.hashOrZero(this.kind) + (result * 31);
        result = StringFormatter3.hashOrZero(this.count) + (result * 31);
        result = StringFormatter3.hashOrZero(this.status) + (result * 31);
        result = ProviderFactory.nullableHash(this.extra) + (result * 31);
        result = ProviderFactory.hashLong(this.timestamp) + (result * 31);
        return result;
    }
}
