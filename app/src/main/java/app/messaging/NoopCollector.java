package app.messaging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Shared instance with no state; each emit returns immediately.
 */
public final class NoopCollector implements FlowEmitter2 {
    public static final NoopCollector INSTANCE = new NoopCollector();

    @Override
    public Object emit(Object event, Continuation continuation) {
        // No-op: consume the event and do nothing
        return Unit.INSTANCE;
    }
}
