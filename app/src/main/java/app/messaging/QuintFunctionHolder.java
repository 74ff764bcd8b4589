/*
 * Holds a one-argument and a five-argument Kotlin function plus a coroutine scope, with no methods
 * using them.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

public final class QuintFunctionHolder {
    public Function1 action;
    public Function5 quintFunction;
    public CoroutineScope scope;
}
