/*
 * Holds a one-argument and a four-argument Kotlin function plus a coroutine scope, and nothing
 * here launches work in that scope.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

public final class QuadFunctionHolder {
    public Function1 action;
    public Function4 quadFunction;
    public CoroutineScope scope;
}
