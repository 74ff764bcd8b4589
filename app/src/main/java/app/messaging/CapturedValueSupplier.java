package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * A Function0 that hands back the object it was made with, for callers that pass a value where a
 * factory is taken (EventLogger3 passes the session it has just made, with index 32).
 */
public final class CapturedValueSupplier extends LambdaBase implements Function0 {
    public final Object target;
    // Selects which merged lambda body runs.
    public final int switchIndex;

    public CapturedValueSupplier(Object target, int switchIndex) {
        super(0);
        this.target = target;
        this.switchIndex = switchIndex;
    }

    /** Index 32 returns target; no other index is listed, and those yield null. */
    @Override
    public final Object invoke() {
        switch (switchIndex) {
            case 32:
                return target;
            default:
                return null;
        }
    }
}
