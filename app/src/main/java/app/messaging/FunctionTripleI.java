/*
 * Holds three no-argument Kotlin functions, none of which is invoked here.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class FunctionTripleI {
    public Function0 first;
    public Function0 second;
    public Function0 third;
}
