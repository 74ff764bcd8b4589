/*
 * Holds five Function0 callbacks; each is null until assigned, so invoking an unset one throws
 * NullPointerException.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class FiveCallbacks {
    public Function0 first;
    public Function0 second;
    public Function0 third;
    public Function0 fourth;
    public Function0 fifth;
}
