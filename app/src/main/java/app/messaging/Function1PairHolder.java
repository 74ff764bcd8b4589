/*
 * Pairs two one-argument Kotlin callbacks with a boolean flag that defaults to false.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class Function1PairHolder {
    public Function1 first;
    public Function1 second;
    public boolean flag;
}
