/*
 * Keeps a side-chat text draft in step with the composer input and sends it. Insertion copies the
 * whole input text into draftHolder and marks the ComposerFlags2 state dirty and unlocked in
 * place. Text changes and sends are passed to MetaAIChatHelper with the draft, input, thread key
 * and the same flags object. Any handled event also marks the plugin active.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.text.event.InsertTextEvent;
import com.facebook.xapp.messaging.composer.text.event.SendTextEvent;
import com.facebook.xapp.messaging.composer.text.event.TextChangedEventInternal;

import java.util.HashSet;

public final class MetaAISideChatPlugin implements ComposerPlugin {

    public HashSet eventTypes;
    public boolean active;
    public ChatHeadsMenuHelper textInput;
    public CounterHolder draftHolder;
    public ThreadKey threadKey;
    public AnalyticsContext2 sendController;

    @Override
    public java.util.Set getEventTypes() {
        HashSet nh = eventTypes;
        if (nh == null) {
            nh = CollectionFactory.newHashSet();
            nh.add(InsertTextEvent.class);
            nh.add(TextChangedEventInternal.class);
            nh.add(SendTextEvent.class);
            eventTypes = nh;
        }
        return nh;
    }

    @Override
    public String getPluginName() {
        return "MetaAISideChatPlugin";
    }

    @Override
    public void onEvent(Capabilities vector, ActionDispatcher actionDispatcher,
                        ComposerContext2 context, ComposerEvent composerEvent) {
        // All four arguments are checked up front, even for events this plugin ignores.
        MessagingUtils2.checkFourNotNull(context, composerEvent, actionDispatcher, vector);
        if (composerEvent instanceof InsertTextEvent) {
            if (!active) {
                active = true;
            }
            ChatHeadsMenuHelper input = this.textInput;
            CounterHolder draft = this.draftHolder;
            ComposerFlags2 flags =
                    (ComposerFlags2) actionDispatcher.getState(ComposerFlags2.class);
            Preconditions2.checkNotNullArgument(input, 1);
            Preconditions2.assertNotNull(draft);
            // The draft takes the input's full text after insertion, not only the inserted
            // fragment.
            String text = input.getText().toString();
            draft.value = text;
            // Flags are changed on the object that getState returned, with no dispatch here.
            flags.dirty = true;
            flags.locked = false;
        } else if (composerEvent instanceof TextChangedEventInternal) {
            if (!active) {
                active = true;
            }
            ChatHeadsMenuHelper input = this.textInput;
            CounterHolder draft = this.draftHolder;
            ComposerFlags2 flags =
                    (ComposerFlags2) actionDispatcher.getState(ComposerFlags2.class);
            // syncDraft receives the fields unchecked, unlike the insert branch, which checks
            // input and draft before use.
            MetaAIChatHelper.syncDraft(draft, input, flags);
        } else if (composerEvent instanceof SendTextEvent) {
            if (!active) {
                active = true;
            }
            AnalyticsContext2 controller = this.sendController;
            ThreadKey key = this.threadKey;
            ComposerFlags2 flags =
                    (ComposerFlags2) actionDispatcher.getState(ComposerFlags2.class);
            // The send uses the stored thread key and the same flags state that the insert branch
            // marks dirty.
            MetaAIChatHelper.sendDraft(controller, key, flags);
        }
    }

    @Override
    public void onActivated(Capabilities vector, ActionDispatcher actionDispatcher,
                            ComposerContext2 context, boolean alreadyActive) {
        RuntimeHelpers.checkNonNull(context, actionDispatcher, vector);
        // Activation sets active once; later calls return at once.
        if (alreadyActive || active) {
            return;
        }
        active = true;
    }
}
