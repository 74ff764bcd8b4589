/*
 * A composer plugin that keeps a prepared context snippet alive while a thread is open. openHolder
 * records whether the thread is treated as open, and snippetHolder holds the snippet. The first
 * focus loss or the first handled event calls markInitialized, which resets both holders exactly
 * once. Opening or reopening the thread delegates to ContextSnippetSync. A prepared snippet is
 * stored only when it matches the current data. Sending text or a message hands the data to
 * ContextSnippetSync.onMessageSent. Closing the thread or clearing the snippet resets the
 * dispatcher's snippet state to an empty holder and drops the snippet.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.inbox.jewel.fbcontextsnippet.event.ClearJewelFbContextSnippetEvent;
import com.facebook.messaging.inbox.jewel.fbcontextsnippet.event.JewelFbContextSnippetPreparedEvent;
import com.facebook.messaging.inbox.jewel.fbcontextsnippet.model.JewelFbContextSnippetData;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.send.event.MessageSentEvent;
import com.facebook.xapp.messaging.composer.text.event.SendTextEvent;
import com.facebook.xapp.messaging.composer.thread.event.OnThreadClosedEvent;
import com.facebook.xapp.messaging.composer.thread.event.OnThreadOpenedEvent;
import com.facebook.xapp.messaging.composer.thread.event.OnThreadReopenedEvent;

import java.util.HashSet;

public final class JewelContextSnippetPlugin implements ComposerPlugin {
    public HashSet cachedEventTypes;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    /**
     * Starts false. Set to true after a reopen and back to false on close; the open path passes it
     * to ContextSnippetSync.
     */
    public final CounterHolder openHolder;
    /**
     * Holds the prepared snippet, or null when none is held.
     */
    public final CounterHolder snippetHolder;
    /**
     * Guards markInitialized so that its reset runs at most once per plugin instance.
     */
    public boolean isSetupDone;

    public JewelContextSnippetPlugin(FbUserSession userSession, ThreadKey threadKey) {
        this.userSession = userSession;
        this.threadKey = threadKey;
        this.openHolder = new CounterHolder(false);
        this.snippetHolder = new CounterHolder(null);
    }

    @Override
    public String getPluginName() {
        return "JewelFbContextSnippetPlugin";
    }

    @Override
    public java.util.Set getSubscribedEvents() {
        HashSet eventTypes = cachedEventTypes;
        if (eventTypes == null) {
            eventTypes = new HashSet();
            eventTypes.add(OnThreadReopenedEvent.class);
            eventTypes.add(OnThreadOpenedEvent.class);
            eventTypes.add(ClearJewelFbContextSnippetEvent.class);
            eventTypes.add(OnThreadClosedEvent.class);
            eventTypes.add(JewelFbContextSnippetPreparedEvent.class);
            eventTypes.add(SendTextEvent.class);
            eventTypes.add(MessageSentEvent.class);
            cachedEventTypes = eventTypes;
        }
        return eventTypes;
    }

    @Override
    public void onComposerFocusChanged(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, boolean z) {
        Preconditions2.checkParameter(composerContext, 0);
        Preconditions2.checkParameter(actionDispatcher, 1);
        Preconditions2.checkParameter(capabilities, 2);
        // Only focus loss, meaning z is false, triggers the one-time reset.
        if (!z) {
            markInitialized();
        }
    }

    /**
     * Resetting on first use means events handled before this point cannot leave stale values
     * behind. Later calls do nothing.
     */
    private final void markInitialized() {
        if (!isSetupDone) {
            CounterHolder openHolder = this.openHolder;
            CounterHolder snippetHolder = this.snippetHolder;
            Preconditions2.checkParameter(openHolder, 0);
            openHolder.value = false;
            snippetHolder.value = null;
            isSetupDone = true;
        }
    }

    @Override
    public void onComposerEvent(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, ComposerEvent event) {
        Preconditions2.checkParameter(composerContext, 0);
        Preconditions2.checkParameter(event, 1);
        Preconditions2.checkParameter(actionDispatcher, 2);
        Preconditions2.checkParameter(capabilities, 3);
        // The reopen test comes before the open test, so a reopen event takes this branch and not
        // the open branch.
        if (event instanceof OnThreadReopenedEvent) {
            markInitialized();
            OnThreadOpenedEvent event2 = (OnThreadOpenedEvent) event;
            CounterHolder openHolder = this.openHolder;
            CounterHolder snippetHolder = this.snippetHolder;
            FbUserSession userSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            Preconditions2.checkParameter(openHolder, 3);
            Preconditions2.checkParameter(userSession, 5);
            Preconditions2.checkParameter(threadKey, 6);
            ContextSnippetSync.onThreadReopened(userSession, threadKey, actionDispatcher, composerContext, snippetHolder, event2);
            // Marked open only after ContextSnippetSync has processed the reopen.
            openHolder.value = true;
        } else if (event instanceof OnThreadOpenedEvent) {
            markInitialized();
            OnThreadOpenedEvent event3 = (OnThreadOpenedEvent) event;
            CounterHolder openHolder2 = this.openHolder;
            CounterHolder snippetHolder2 = this.snippetHolder;
            FbUserSession userSession2 = this.userSession;
            ThreadKey threadKey2 = this.threadKey;
            ContextSnippetSync.onThreadOpened(userSession2, threadKey2, actionDispatcher, composerContext, openHolder2, snippetHolder2, event3);
        } else if (!(event instanceof ClearJewelFbContextSnippetEvent)) {
            // Closing marks the thread not open, publishes an empty snippet holder and drops the
            // stored snippet.
            if (event instanceof OnThreadClosedEvent) {
                markInitialized();
                CounterHolder openHolder = this.openHolder;
                CounterHolder snippetHolder = this.snippetHolder;
                Preconditions2.checkParameter(openHolder, 1);
                openHolder.value = false;
                actionDispatcher.setState(new JewelSnippetDataHolder(null));
                snippetHolder.value = null;
            } else if (event instanceof JewelFbContextSnippetPreparedEvent) {
                markInitialized();
                JewelSnippetDataHolder holder = (JewelSnippetDataHolder) actionDispatcher.getState(JewelSnippetDataHolder.class);
                JewelFbContextSnippetPreparedEvent event4 = (JewelFbContextSnippetPreparedEvent) event;
                CounterHolder snippetHolder2 = this.snippetHolder;
                Preconditions2.checkReceiver(snippetHolder2);
                // With no holder in the dispatcher, or a holder whose data is null, the prepared
                // snippet is discarded.
                if (holder != null) {
                    JewelFbContextSnippetData data = holder.data;
                    // Only keep the prepared snippet when it belongs to the current data.
                    if (data != null && Preconditions2.areEqual(data.thumbnailUrl, event4.snippet.contextText)) {
                        snippetHolder2.value = event4.snippet;
                    }
                }
            } else if ((event instanceof SendTextEvent) || (event instanceof MessageSentEvent)) {
                markInitialized();
                JewelSnippetDataHolder holder2 = (JewelSnippetDataHolder) actionDispatcher.getState(JewelSnippetDataHolder.class);
                CounterHolder snippetHolder3 = this.snippetHolder;
                FbUserSession userSession3 = this.userSession;
                ThreadKey threadKey3 = this.threadKey;
                Preconditions2.checkParameter(userSession3, 3);
                Preconditions2.checkParameter(threadKey3, 4);
                // When no data is held, the send events only trigger the one-time reset.
                if (holder2 != null && holder2.data != null) {
                    ContextSnippetSync.onMessageSent(userSession3, holder2, threadKey3, actionDispatcher, snippetHolder3);
                }
            }
        } else {
            // The clear event has the same effect as closing, except that openHolder is left as it
            // is.
            markInitialized();
            CounterHolder snippetHolder = this.snippetHolder;
            Preconditions2.checkNotNull(actionDispatcher);
            Preconditions2.checkValue(snippetHolder);
            actionDispatcher.setState(new JewelSnippetDataHolder(null));
            snippetHolder.value = null;
        }
    }
}
