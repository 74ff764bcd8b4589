/*
 * Each emitted CarrierRequest is handled by removing its key from the shared CarrierCacheStore
 * instance, then Unit is returned; events of any other type fail the cast.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CarrierCacheRemover implements FlowEmitter2 {
    public static final CarrierCacheRemover INSTANCE = new CarrierCacheRemover();

    @Override
    public Object emit(Object event, Continuation continuation) {
        CarrierRequest request = (CarrierRequest) event;
        CarrierCacheStore.instance.remove(request.key);
        return Unit.INSTANCE;
    }
}
