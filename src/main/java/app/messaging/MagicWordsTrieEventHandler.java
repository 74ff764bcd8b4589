/*
 * Attaches a MagicWordsListener to the composer's text watchers and turns matched words into
 * published suggestions. The constructor creates the listener only when the context has a watcher
 * list, adds it there and stores it in pendingWordsRef. The edit events later take that same
 * object out of the list or put it back, but only for thread keys where isEncryptedLike is true.
 * Text-changed events publish a SuggestionsHolder built from the event's words, and data-source
 * items go to MagicWordsTrieHelper with both holders. ComposerInitializedEvent is accepted and has
 * no effect, while any other type throws.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.feature.magicwords.composer.events.MagicWordsTextChangedEvent;

import java.util.List;

public final class MagicWordsTrieEventHandler extends AbstractThreadEventHandler {
    public final ComposerContext2 composerDelegate;
    public final CapabilityRegistry composerHost;
    public final SessionThreadEpsilonParams params;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    /**
     * Holds the listener registered in the constructor; if the context had no watcher list it
     * keeps its initial contents, and that value is what the edit cases add or remove.
     */
    public final ValueHolder12 pendingWordsRef;
    /**
     * Starts with a new list from CollectionFactory and is handed only to updateMagicWordsTrie in
     * this class.
     */
    public final ValueHolder12 trieListenerRef;

    public MagicWordsTrieEventHandler(
            CapabilityRegistry capabilityRegistry,
            ComposerContext2 composerContext,
            SessionThreadEpsilonParams params) {
        Preconditions2.checkNotNull(composerContext);
        Preconditions2.checkNotNullValue(capabilityRegistry);
        this.composerDelegate = composerContext;
        this.composerHost = capabilityRegistry;
        this.params = params;
        this.userSession = params.userSession;
        this.threadKey = params.threadKey;
        this.pendingWordsRef = AlphaMath.newEmptyHolder();
        this.trieListenerRef = ValueHolder12.of(CollectionFactory.newArrayList());
        // The context is read once here for registration; the edit cases look it up again from
        // composerHost on every event.
        ComposerContext2 context = CapabilityRegistry.contextOf(capabilityRegistry);
        MessagingUtils2.checkNonNullArgs(this.userSession, this.threadKey);
        TextWatcherList watchers = context.textWatcherList;
        // Without a watcher list no listener is created, so nothing is registered and
        // pendingWordsRef stays as initialised.
        if (watchers != null) {
            MagicWordsListener listener = new MagicWordsListener(this.userSession, this.threadKey, composerContext);
            // The instance added here is the one stored next, so later edit events remove and
            // re-add this exact object.
            watchers.watchers.add(listener);
            this.pendingWordsRef.value = listener;
        }
    }

    @Override
    public String getHandlerName() {
        return "MagicWordsTriePluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventType) {
        switch (eventType) {
            case "com.facebook.xapp.messaging.composer.controller.apistax.ComposerInitializedEvent":
                // Listed so it does not fall through to the throwing default.
                return;
            // Leaving edit mode puts the stored listener back into the watcher list, and
            // SetMessageEditEvent below takes it out, so the listener is detached while a message
            // is being edited; on keys where isEncryptedLike is false neither event changes the
            // list.
            case "com.facebook.xapp.messaging.composer.edit.event.ExitMessageEditEvent":
                ComposerContext2 context = CapabilityRegistry.contextOf(this.composerHost);
                ThreadKey key = this.threadKey;
                ValueHolder12 holder = this.pendingWordsRef;
                Preconditions2.checkNotNullValue(key);
                Preconditions2.checkNotNullObject(holder);
                if (key.isEncryptedLike()) {
                    TextWatcherList watchers = context.textWatcherList;
                    if (watchers != null) {
                        Object value = holder.get();
                        watchers.watchers.add(value);
                    }
                }
                return;
            case "com.facebook.xapp.messaging.composer.edit.event.SetMessageEditEvent":
                ComposerContext2 editContext = CapabilityRegistry.contextOf(this.composerHost);
                ThreadKey editKey = this.threadKey;
                ValueHolder12 editHolder = this.pendingWordsRef;
                Preconditions2.checkNotNullValue(editKey);
                Preconditions2.checkNotNullObject(editHolder);
                if (editKey.isEncryptedLike()) {
                    TextWatcherList watchers = editContext.textWatcherList;
                    if (watchers != null) {
                        Object value = editHolder.get();
                        watchers.watchers.remove(value);
                    }
                }
                return;
            case "com.facebook.xapp.messaging.feature.magicwords.composer.events.MagicWordsTextChangedEvent":
                MagicWordsTextChangedEvent textChangedEvent = (MagicWordsTextChangedEvent) event;
                CapabilityRegistry registry = this.composerHost;
                Preconditions2.checkNotNullValue(registry);
                List words = textChangedEvent.words;
                // Each text change publishes a new SuggestionsHolder built from the event's word
                // list to the registry.
                registry.publish(new SuggestionsHolder(words));
                return;
            default:
                if (AnimationUtils2.isDataSourceEvent(eventType)) {
                    Object data = ((DataSourceComposerEvent) event).data;
                    if (!(data instanceof ComposerDataSourceItem)) {
                        return;
                    }
                    // Both holders are passed so the helper can work with the registered listener
                    // and the trie listener list together.
                    MagicWordsTrieHelper.updateMagicWordsTrie(
                            this.pendingWordsRef, this.trieListenerRef, (ComposerDataSourceItem) data);
                    return;
                }
                // Unlisted event types end here with the error from internalEventError.
                throw MessagingUtils2.internalEventError(eventType);
        }
    }
}
