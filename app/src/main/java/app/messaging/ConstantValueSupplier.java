/*
 * Returns a fixed value per switchId on invoke: a service looked up by id for 0, a string literal
 * for 3, and Unit for 1, 2 and 4 to 7.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantValueSupplier extends LambdaBase implements Function0 {
    // Selects which merged lambda body runs.
    public final int switchId;

    public ConstantValueSupplier(int switchId) {
        super(0);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0:
                return ServiceLocator2.getService(114702);
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
                return Unit.INSTANCE;
            case 3:
                return "stickyRailVisualPill";
            // Any other id, negatives included, yields null.
            default:
                return null;
        }
    }
}
