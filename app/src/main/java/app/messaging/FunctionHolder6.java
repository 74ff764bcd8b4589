/*
 * Wraps one Function0 without invoking it; callers decide when to call it.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class FunctionHolder6 {

    public final Function0 function;

    public FunctionHolder6(Function0 function0) {
        this.function = function0;
    }
}
