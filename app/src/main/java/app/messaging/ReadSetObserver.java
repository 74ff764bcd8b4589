package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The read observer of a snapshot: each state object read while the snapshot is taken is added to
 * the read set, so that a later change to one of them can be matched against it.
 */
public final class ReadSetObserver implements Function1 {
    public final ObjectSet readSet;
    /** The case number that the caller gives this observer; it has only the one case. */
    public final int kind;

    public ReadSetObserver(ObjectSet readSet, int kind) {
        this.readSet = readSet;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object read) {
        readSet.add(read);
        return Unit.INSTANCE;
    }
}
