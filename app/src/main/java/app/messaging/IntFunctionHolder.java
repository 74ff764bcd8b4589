/*
 * Holds two ints and a one-argument Kotlin function as public fields.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class IntFunctionHolder {
    public int first;
    public int second;
    public Function1 action;
}
