/*
 * Bundles three one-argument Kotlin callbacks, a handler state, a suspend callback and a flag in
 * public fields. None has an initializer, so each starts null or false.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class ActionCollectionHolder {

    public Function1 handler0;
    public Function1 handler1;
    public Function1 handler2;
    public HandlerState handlerState;
    public SuspendCallback suspendCallback;
    public boolean flag;
}
