/*
 * Holds a no-argument Kotlin function and two mutable state flows as public fields, all null until
 * assigned.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;

public final class ActionFlowHolder {
    public Function0 action;
    public MutableStateFlow firstFlow;
    public MutableStateFlow secondFlow;
}
