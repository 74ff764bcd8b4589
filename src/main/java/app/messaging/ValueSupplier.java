/*
 * Returns a value chosen by variant from a fixed set: an optional service with an absent fallback,
 * new default objects, shared singletons, a gate check, or Unit and null. Nothing is captured, so
 * instances differ only by their variant.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.google.common.base.Optional;

public final class ValueSupplier extends FunctionBase implements Function0 {
    public final int variant;

    public ValueSupplier(int variant) {
        super(0);
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Variants 1 and 4 create a new object on each call, while 2 and 3 return shared
        // instances. Variants 5 and 6 give the same gate comparison, and 7 and any unlisted
        // variant return null. Variant 8 logs a call impression before returning Unit.
        switch (variant) {
            case 0:
                return ((Optional) ServiceLocator2.optional(16694)).or(CommonHelpers.absentValue());
            case 1:
                return new DefaultState();
            case 2:
                return NoOpHandler.INSTANCE;
            case 3:
                return NoOpListener.INSTANCE;
            case 4:
                return new EmptyModel();
            case 5:
            case 6:
                return CommonHelpers.matches(ServiceLocator.get(131270), GateValues.DEFAULT_GATE);
            case 7:
                return null;
            case 8:
                CallLogger.log(CallEvent.SILENCED_CALL_XMA_IMPRESSION);
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
