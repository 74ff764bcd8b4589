package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * Holds a raw Kotlin Function0 that is given at construction; callers invoke it themselves.
 */
public final class Function0Holder22 {
    public final Function0 function;

    public Function0Holder22(Function0 function0) {
        this.function = function0;
    }
}
