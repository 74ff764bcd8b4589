/*
 * A Flow that completes at once and never calls its collector, so collectors see no values; EMPTY
 * is one shared instance and the int constructor ignores its argument.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmptyFlow implements Flow {
    public static final EmptyFlow EMPTY = new EmptyFlow(0);

    public EmptyFlow() {
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public EmptyFlow(int i) {
    }
}
