/*
 * Singleton collector whose emit discards every event and returns Unit immediately, so collection
 * never suspends here.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class IdleCollector implements FlowEmitter2 {
    public static final IdleCollector INSTANCE = new IdleCollector();

    @Override
    public Object emit(Object event, Continuation continuation) {
        // Ignore all events
        return Unit.INSTANCE;
    }
}
