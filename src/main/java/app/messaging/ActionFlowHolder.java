package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * Invoking the action while it is still null throws; both flows also start null.
 */
public final class ActionFlowHolder {
    public Function0 action;
    public ActionFlow firstFlow;
    public ActionFlow secondFlow;
}
