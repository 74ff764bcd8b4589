/*
 * Function1 with two behaviours picked by kind. Kind 0 removes each TimedItem whose id equals key
 * from the list held in a ProcedureSubscriber's LiveData and writes the filtered list back through
 * SpacingFactory's helper, returning Unit. Any other kind is a predicate over map entries from
 * CachedRequest to timestamped values that returns true when the request's callback yields null or
 * the entry is at least windowMs old.
 */
package app.messaging;

import androidx.lifecycle.MutableLiveData;

import java.util.AbstractCollection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public final class FilterLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final Object owner;
    public final long key;

    public FilterLambda(final Object o, final long n, final int n2) {
        super(1);
        this.kind = n2;
        this.owner = o;
        this.key = n;
    }

    @Override
    public Object invoke(final Object o) {
        if (this.kind != 0) {
            final Map.Entry entry = (Map.Entry)o;
            Preconditions2.checkNotNull(entry);
            boolean b = true;
            // A callback that yields null marks the entry true at once, before the value is read
            // or checked for null.
            if (((CachedRequest)entry.getKey()).callback.invoke() == null) {
                return true;
            }
            final Object value = entry.getValue();
            Preconditions2.requireNonNull(value);
            // key stands for the current time here. Example: key 10000, timestamp 9000, windowMs
            // 2000 gives age 1000, below the window, so false; an age of 2000 or more gives true.
            final long n = this.key - CollectionFactory.timestampOf(value);
            final long windowMs = ((ThrottleConfig)this.owner).windowMs;
            if (n < windowMs) {
                b = false;
            }
            return b;
        }
        final ProcedureSubscriber procedureSubscriber = (ProcedureSubscriber)this.owner;
        final MutableLiveData liveData = procedureSubscriber.liveData;
        List list;
        // A LiveData with no value yet is treated as empty, so the update still runs and writes an
        // empty list.
        if ((list = (List)liveData.getValue()) == null) {
            list = EmptyList.INSTANCE;
        }
        final long key = this.key;
        final AbstractCollection mutableList = CollectionFactory.newMutableList();
        for (final Object item : list) {
            // Every item whose id matches key is dropped, duplicates included; the others keep
            // their order.
            if (((TimedItem)item).id != key) {
                mutableList.add(item);
            }
        }
        SpacingFactory.createHelper(procedureSubscriber.ownerContext).update(liveData, mutableList);
        return Unit.INSTANCE;
    }
}
