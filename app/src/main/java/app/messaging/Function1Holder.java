/*
 * Holds four one-argument Kotlin callbacks in public fields, each null until assigned.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class Function1Holder {

    public Function1 handler0;
    public Function1 handler1;
    public Function1 handler2;
    public Function1 handler3;
}
