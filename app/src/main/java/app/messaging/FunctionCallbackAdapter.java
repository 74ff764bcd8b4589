/*
 * Forwards each event received by onEvent to the stored Kotlin one-argument function, passing it
 * unchanged.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class FunctionCallbackAdapter extends BaseEventSubscriber {
    public final Function1 callback;

    public FunctionCallbackAdapter(Function1 function) {
        this.callback = function;
    }

    @Override
	public void onEvent(UiEvent event) {
        this.callback.invoke(event);
    }
}
