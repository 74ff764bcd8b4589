/*
 * Holds five nullable no-argument callbacks, matching FiveCallbacks2 field for field.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class CallbackSet {
    public Function0 first;

    public Function0 second;

    public Function0 third;

    public Function0 fourth;

    public Function0 fifth;
}
