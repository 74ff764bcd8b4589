/*
 * Kotlin function reference to SequenceSource.iterator. invoke casts its argument, passes it to
 * Preconditions2.checkNotNull and then returns the iterator the source gives. Any other argument
 * type throws ClassCastException.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IteratorFunctionRef
        extends FunctionReferenceImpl implements Function1 {
    public static final IteratorFunctionRef INSTANCE = new IteratorFunctionRef();

    public IteratorFunctionRef() {
        super(1, SequenceSource.class, "iterator", "iterator()Ljava/util/Iterator;", 0);
    }

    @Override public Object invoke(Object arg) {
        SequenceSource sequenceSource = (SequenceSource) arg;
        Preconditions2.checkNotNull(sequenceSource);
        return sequenceSource.iterator();
    }
}
