/*
 * Shared stateless collector that passes every emitted value to DrawableFactory.discard and
 * returns Unit without ever suspending.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class DiscardingCollector
implements FlowEmitter2 {
    public static final DiscardingCollector INSTANCE = new DiscardingCollector();

    @Override
    public Object emit(Object object, Continuation continuation) {
        DrawableFactory.discard(object);
        return Unit.INSTANCE;
    }
}
