package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

/**
 * The action, the function and the scope are all null until set.
 */
public final class QuadFunctionHolder {
    public Function1 action;
    public QuadFunction quadFunction;
    public CoroutineScope scope;
}
