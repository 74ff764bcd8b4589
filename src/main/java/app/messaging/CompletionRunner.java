/*
 * Result callback that wraps the result, builds an animation event from it and dispatches that
 * event with the stored environment and listener through GarvoriaStateHandler, then cancels any
 * ResultHandler4 found in the shared ObjectRef.
 */
package app.messaging;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class CompletionRunner implements ResultCallback6 {
    public final BkGarvoriaEnvironment session;
    public final CallbackFunction1 listener;
    public final ObjectRef elementHolder;

    public CompletionRunner(BkGarvoriaEnvironment session, CallbackFunction1 listener, ObjectRef elementHolder) {
        this.session = session;
        this.listener = listener;
        this.elementHolder = elementHolder;
    }

    @Override
    public void onResult(Object o) {
        BkGarvoriaEnvironment env = this.session;
        CallbackFunction1 listenerRef = this.listener;
        GarvoriaStateHandler.dispatch(env, ProviderHelpers.buildAnimationEvent(ProviderHelpers.newAnimationEventBuilder(), ResultWrapper.wrapResult(o)), listenerRef);
        // The ref is read at call time, so a handler assigned after construction is still
        // cancelled, and only after the event has been dispatched.
        ResultHandler4 element = (ResultHandler4) this.elementHolder.element;
        if (element != null) {
            element.cancel();
        }
    }
}
