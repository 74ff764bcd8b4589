/*
 * Zero-argument Kotlin function reference to System.nanoTime. Each invoke reads the clock again
 * and boxes the reading as a Long.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NanoTimeSource
        extends FunctionReferenceImpl implements Function0 {
    public static final NanoTimeSource INSTANCE = new NanoTimeSource();

    public NanoTimeSource() {
        super(0, System.class, "nanoTime", StringTable.get(465), 0);
    }

    @Override public Object invoke() {
        return Long.valueOf(System.nanoTime());
    }
}
