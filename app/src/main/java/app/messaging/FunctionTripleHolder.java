package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Holds three callbacks.
 *
 * Fields:
 *   first: Function0
 *   second: SuspendFunction2
 *   third: Function3
 */
public final class FunctionTripleHolder {
    /**
     * All three callbacks start null until a caller assigns them.
     */
    public Function0 first;

    public SuspendFunction2 second;

    public Function3 third;
}
