/*
 * Groups a ReactionItem owner, a Function1 callback and a SuspendFunction2 source; both
 * constructors leave every field null.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder7 {
    public ReactionItem owner;
    public Function1 callback;
    public SuspendFunction2 source;

    public CallbackHolder7() {
    }

    public CallbackHolder7(int i) {
    }
}
