/*
 * Where the actions of a chat screen go (its context, client and action callback). Its state and
 * event producers run in computeDispatcher, the scope ChatViewModelFactory makes for it on the
 * client's dispatcher; close cancels that scope once the view model that owns the sink is cleared.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

public class ActionSink {
    public CoroutineScope computeDispatcher;

    public void close() {
        CoroutineScope scope = this.computeDispatcher;
        if (scope != null) {
            ContextRunner.cancel(scope);
        }
    }
}
