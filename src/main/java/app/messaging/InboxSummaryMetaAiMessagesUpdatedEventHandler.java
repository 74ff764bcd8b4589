/*
 * Starts a Meta AI summary when the bot messages in a thread change. On OnBotMessagesUpdated it
 * takes the first message. It needs a snippet, a summary state with status ordinal 2, and a
 * message id that differs from the id stored under PrefKeys.summaryThreadId. It then stores that
 * id and launches an AgentProfileTask on the compute dispatcher with a summarize request. The
 * stored id lets each message trigger a summary only once. Each unmet condition returns quietly,
 * and only unknown event names throw.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.xapp.messaging.aibot.threadview.events.OnBotMessagesUpdated;

public final class InboxSummaryMetaAiMessagesUpdatedEventHandler implements EventHandler4 {
    public Context context;
    public AgentSurface tab;
    public FbUserSession userSession;
    public ServiceLocator7 settingsProvider;
    public ThreadKey threadKey;
    public EventBus3 listener;
    public CallController2 threadSource;

    @Override
    public String getHandlerName() {
        return "InboxSummaryMetaAiMessagesUpdatedEventHandler";
    }

    @Override
    public void dispatch(ComposerEvent3 event, String name) {
        Preconditions.checkNotNull(event); // event
        Preconditions.checkNotNullString(name); // type

        switch (name) {
            case "com.facebook.xapp.messaging.aibot.threadview.events.OnBotMessagesUpdated":
                // Only the first message is considered, and an empty list gives null and an early
                // return.
                MessageThreadInfo messageThread = ListUtils.firstOrNull(((OnBotMessagesUpdated) event).messages);
                if (messageThread == null) {
                    return;
                }
                // The snippet, named threadId here, later becomes the second argument of
                // createSummarizeBuilder, so a null snippet stops the flow.
                String threadId = messageThread.getSnippet();
                if (threadId == null) {
                    return;
                }
                MetaAiSummaryState metaAiSummaryState = (MetaAiSummaryState) messageThread.findByKey(MetaAiSummaryKey.key);
                if (metaAiSummaryState == null) {
                    return;
                }
                // The branch depends on the enum ordinal, so only the constant at position 2
                // proceeds. Reordering the status constants would change which status starts a
                // summary.
                int status = metaAiSummaryState.status.ordinal();
                switch (status) {
                    case 2:
                        AiSummarizeRequestBuilder aiSummaryMessageProvider = (AiSummarizeRequestBuilder) ServiceLocator7.get(settingsProvider);
                        String messageThreadId = messageThread.getId();
                        Preconditions.checkNotNull(messageThreadId);
                        FbSharedPreferences preferences = ServiceLocator7.getPreferences(aiSummaryMessageProvider.sendProvider);
                        // For example, with "123" stored, a message with id "123" does nothing,
                        // while id "456" goes on and stores "456", so later updates for that
                        // message stop here.
                        boolean equals = messageThreadId.equals(preferences.getString(PrefKeys.summaryThreadId));
                        if (!equals) {
                            FragmentManager it = threadSource.getFragmentManager();
                            // Without a fragment manager the flow returns before writing the
                            // preference, so a later update for the same message can try again.
                            if (it != null) {
                                AiSummarizeRequestBuilder aiSummaryMessageProvider2 = (AiSummarizeRequestBuilder) ServiceLocator7.get(settingsProvider);
                                PrefsEditor2 editor = ServiceLocator7.getEditor(aiSummaryMessageProvider2.sendProvider);
                                // The id is saved before the task is launched, so the guard is
                                // already in place while the task runs.
                                editor.putString(PrefKeys.summaryThreadId, messageThreadId);
                                editor.commit();

                                ServiceLocator7.ensureOpen(settingsProvider);
                                // The request carries the summary text and the snippet taken from
                                // the message.
                                MessageBuilder builder = AiSummarizeRequestBuilder.createSummarizeBuilder(metaAiSummaryState.text, threadId);


                                AiSummarizeRequestBuilder aiBotCloseTabController = (AiSummarizeRequestBuilder) ServiceLocator7.get(settingsProvider);
                                Context context = this.context;
                                ThreadKey threadKey = this.threadKey;
                                AgentSurface source = this.tab;
                                EventBus3 listener = this.listener;
                                ListenerCallback listener2 = new ListenerCallback(
                                        listener, 1);
                                MessagingHelpers2.requireAsymmetric(context, threadKey, source);
                                CoroutineScopeDispatcher it2 = CoroutineDispatchers.getCompute();
                                // The task receives the fragment manager, the surface, the request
                                // builder, a null argument and the wrapped listener. Because it
                                // runs on the compute dispatcher, dispatch returns without waiting
                                // for it.
                                CoroutineLauncher2.launch(
                                        new AgentProfileTask(context, it, source, aiBotCloseTabController,
                                                threadKey, builder, null,
                                                listener2), it2);
                                return;
                            }
                        }
                        return;
                }
                return;
        }
        throw MessagingUtils2.internalEventError(name);
    }
}
