/*
 * Stateless singleton collector: every emitted value is discarded and emit returns Unit without
 * ever suspending.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmptyCollector implements FlowEmitter2 {
    public static final EmptyCollector INSTANCE = new EmptyCollector();

    @Override
    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
