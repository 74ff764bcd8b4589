package app.messaging;

import kotlin.jvm.functions.Function0;

public final class LazyInitializer {

    /**
     * Both start null; nothing in this class ever runs the factory.
     */
    public LazyValue4 value;
    public Function0 factory;
}
