/*
 * Non-final action; it starts as DefaultAction.action and may be reassigned.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public abstract class ActionHolder3 {
    public static Function1 action = DefaultAction.action;
}
