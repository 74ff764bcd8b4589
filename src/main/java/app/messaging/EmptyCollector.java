package app.messaging;

import kotlin.Unit;

/**
 * Stateless singleton; it accepts any value and returns without suspending.
 */
public final class EmptyCollector implements FlowEmitter2 {
    public static final EmptyCollector INSTANCE = new EmptyCollector();

    @Override
    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
