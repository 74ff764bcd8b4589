package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * Holds an atomic flag and a callback.
 *
 * Fields:
 *   flag: AtomicBoolean
 *   function: Function1
 */
public final class AtomicBooleanAndFunctionHolder {

    /**
     * Flag starts null, so callers must assign an AtomicBoolean before using it.
     */
    public AtomicBoolean flag;
    public Function1 function;
}
