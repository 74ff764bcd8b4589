/*
 * Holds two volatile Function1 fields built by SharedFactories at class load, wrapping this
 * class's INSTANCE and QuicksnapGatingExposures's instance.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class GateFunctionHolder {
    public static final GateFunctionHolder INSTANCE = new GateFunctionHolder(0);

    public static volatile Function1 firstGate;
    public static volatile Function1 secondGate;

    public GateFunctionHolder() {
    }

    public GateFunctionHolder(int i) {
    }

    static {
        // INSTANCE's field initializer comes earlier in textual order, so it is already set when
        // wrapped here.
        firstGate = SharedFactories.wrapAsFunction(INSTANCE, 110);
        QuicksnapGatingExposures next = QuicksnapGatingExposures.INSTANCE;
        secondGate = SharedFactories.wrapAsFunction(next, 111);
    }
}
