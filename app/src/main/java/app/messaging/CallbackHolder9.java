/*
 * Stores two Function0 callbacks, three SuspendFunction2 values and one Function4 in public
 * fields; invoking any of them before it is set throws NullPointerException.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function0;

public final class CallbackHolder9 {
    public Function0 functionOne;
    public Function0 functionTwo;

    public SuspendFunction2 suspendFunctionOne;
    public SuspendFunction2 suspendFunctionTwo;
    public SuspendFunction2 suspendFunctionThree;

    public Function4 quadFunction;
}
