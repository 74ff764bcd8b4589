/*
 * Produces a value chosen by arity on each invoke call, from a fixed message or Unit to lookups
 * through service and lazy-value helpers; a null from the lookups in cases 4 and 5 falls through
 * to Preconditions2.throwIfNull and then an exception.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SupplierLambda extends LambdaBase implements Function0 {
    public final int arity;

    public SupplierLambda(int arity) {
        super(0);
        this.arity = arity;
    }

    @Override
    public Object invoke() {
        Object value;
        switch (this.arity) {
            case 0:
                return BooleanUtils3.getDefault();
            case 1:
                return "Init must be called first";
            case 2:
                return ContextUtil.current();
            case 3:
                return ServiceLocator3.getInstance(149285);
            case 4:
                // Resolves the registry, then resolves its firstValue, whereas case 5 reads
                // secondValue through getValue.
                value = LazyProvider4.resolve(((LazyValues) LazyProvider4.resolve(LazyValuesRegistry.VALUES)).firstValue);
                if (value != null) {
                    return value;
                }
                break;
            case 5:
                value = ((LazyValues) LazyProvider4.resolve(LazyValuesRegistry.VALUES)).secondValue.getValue();
                if (value != null) {
                    return value;
                }
                break;
            case 6:
                return Unit.INSTANCE;
            // Any other arity, including a negative one, yields null without throwing.
            default:
                return null;
        }
        Preconditions2.throwIfNull(value);
        throw ExceptionFactory.createAndThrow();
    }
}
