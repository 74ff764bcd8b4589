/*
 * Mutable trace record of a tag, start and end times and an event list, with value equality and a
 * hash over those four fields, plus a shared EMPTY instance.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class TraceState extends DataClassSuper {
    public static final TraceState EMPTY;
    public List events;
    public long startTime;
    public String tag;
    public long endTime;

    static {
        // EMPTY uses the shared EmptyList for events, unlike a freshly constructed TraceState,
        // whose events stay null. Its fields are public and mutable, so a write to EMPTY is seen
        // by every holder of it.
        EmptyList empty = EmptyList.INSTANCE;
        TraceState state = new TraceState();
        state.tag = null;
        state.startTime = 0L;
        state.events = empty;
        state.endTime = 0L;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EMPTY = state;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this != obj) {
            return obj instanceof TraceState &&
                    Preconditions2.areEqual(this.tag,
                            ((TraceState) obj).tag) &&
                    this.startTime ==
                            ((TraceState) obj).startTime &&
                    Preconditions2.areEqual(this.events,
                            ((TraceState) obj).events) &&
                    this.endTime ==
                            ((TraceState) obj).endTime;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fold order is tag, startTime, events, endTime, the same order equals checks them.
        return StringConcat.mixLongHashTail(this.endTime,
                StringConcat.combineObjectHash(this.events,
                        StringConcat.mixLongHash(this.startTime,
                                (BooleanHelper.hashCodeOrZero(this.tag) * 31))));
    }

    public TraceState() {
        super(0);
    }
}
