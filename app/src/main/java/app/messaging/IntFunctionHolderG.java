/*
 * Two ints and a one-argument Kotlin function, held as plain public fields.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class IntFunctionHolderG {
    public int first;
    public int second;
    public Function1 action;
}
