/*
 * Each CarrierEvent is turned into a boolean on the shared CarrierCacheStore.previewFlag holder:
 * true when the event's value equals LazyMode.VALUE under CollectionFactory.equalsValue, false
 * otherwise.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PreviewLogCollector implements FlowEmitter2 {
    public static final PreviewLogCollector INSTANCE = new PreviewLogCollector();

    @Override
    public Object emit(Object event, Continuation continuation) {
        CarrierEvent carrierEvent = (CarrierEvent) event;
        HatchChatUtils.setBooleanOnHolder(CarrierCacheStore.previewFlag,
                CollectionFactory.equalsValue(carrierEvent.value, LazyMode.VALUE));
        return Unit.INSTANCE;
    }
}
