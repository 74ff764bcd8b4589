/*
 * Holds two Function0 factories exactly as passed and exposes them as a FactoryPair; it adds no
 * behaviour of its own.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class PairedFactoryProvider implements FactoryPair {
    public final Function0 firstFactory;
    public final Function0 secondFactory;

    public PairedFactoryProvider(Function0 function0, Function0 function02) {
        this.firstFactory = function0;
        this.secondFactory = function02;
    }
}
