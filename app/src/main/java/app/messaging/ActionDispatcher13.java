/*
 * Abstract dispatcher contract: two scheduling methods take an ActionRequest2 with a Function0
 * callback, and shouldHandle tests a request against an ActionState8.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public abstract class ActionDispatcher13 {
    public abstract void scheduleDeferredAction(ActionRequest2 actionRequest, Function0 function0);

    public abstract void scheduleAction(ActionRequest2 actionRequest, Function0 function0);

    public abstract boolean shouldHandle(ActionState8 actionState, ActionRequest2 actionRequest);
}
