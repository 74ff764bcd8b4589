package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

/**
 * All three fields default to null; calling the action before it is assigned throws.
 */
public final class QuintFunctionHolder {
    public Function1 action;
    public QuintFunction quintFunction;
    public CoroutineScope scope;
}
