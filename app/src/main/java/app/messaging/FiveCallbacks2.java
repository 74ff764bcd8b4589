/*
 * Holds five nullable no-argument callbacks and has the same shape as CallbackSet.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class FiveCallbacks2 {
    public Function0 first;

    public Function0 second;

    public Function0 third;

    public Function0 fourth;

    public Function0 fifth;
}
