/*
 * Where the actions of a chat screen go (its context, client and action callback). ChatViewModelFactory
 * sets the application context, the chat client, its media store, the navigator and the event
 * callback; the actions and sheets of the chat read them from here. Its state and
 * event producers run in computeDispatcher, the scope ChatViewModelFactory makes for it on the
 * client's dispatcher; close cancels that scope once the view model that owns the sink is cleared.
 */
package app.messaging;

import android.content.Context;

import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.media.HatchMediaStore;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public class ActionSink {
    public Context context;
    public HatchChatClient chatClient;
    public HatchMediaStore mediaStore;
    public ChatNavigator navigator;
    public Function1 onEvent;
    public CoroutineScope computeDispatcher;

    public void close() {
        CoroutineScope scope = this.computeDispatcher;
        if (scope != null) {
            ContextRunner.cancel(scope);
        }
    }
}
