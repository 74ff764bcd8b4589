/*
 * Completion listener adapter that runs the wrapped no-argument function on run() and ignores
 * onPair, so only completion reaches the caller.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class FunctionZeroCallback implements CompletionListener {
    public final Function0 callback;

    public FunctionZeroCallback(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.invoke();
    }

    @Override
    public void onPair(String str, String str2) {
    }
}
