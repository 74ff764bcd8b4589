/*
 * Routes text insertion and send-key events to the composer input. On first activation it hooks a
 * shared text-watcher list into both the content state and the input view. The list is created
 * only when the content section lacks one. When watchInputs is set, a listener bound to the
 * composer context is appended to the list either way. Activation work runs once per instance,
 * guarded by watcherAttached rather than by the caller's alreadyActive flag.
 */
package app.messaging;

import android.text.TextWatcher;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.text.event.ComposerSendKeyEvent;
import com.facebook.xapp.messaging.composer.text.event.InsertTextEvent;

import java.util.HashSet;

public final class OrcaTextPlugin implements ComposerPlugin {

    public HashSet eventTypes;
    public boolean watchInputs;
    public ChatHeadsMenuHelper textInput;
    public ComposerCallback controller;
    public boolean watcherAttached;

    @Override
    public java.util.Set getEventTypes() {
        HashSet nh = eventTypes;
        if (nh == null) {
            nh = CollectionFactory.newHashSet();
            nh.add(InsertTextEvent.class);
            nh.add(ComposerSendKeyEvent.class);
            eventTypes = nh;
        }
        return nh;
    }

    @Override
    public String getPluginName() {
        return "OrcaTextPlugin";
    }

    @Override
    public void onEvent(Capabilities vector, ActionDispatcher actionDispatcher,
                        ComposerContext2 context, ComposerEvent composerEvent) {
        // Only the event is checked here, and textInput is checked just before use; unhandled
        // event types fall through with no effect.
        Preconditions2.checkNotNullParameter(composerEvent);
        if (composerEvent instanceof InsertTextEvent) {
            InsertTextEvent insert = (InsertTextEvent) composerEvent;
            ChatHeadsMenuHelper input = this.textInput;
            Preconditions2.checkNotNullParameter(input);
            input.insertText(insert.text);
        } else if (composerEvent instanceof ComposerSendKeyEvent) {
            ComposerSendKeyEvent sendKey = (ComposerSendKeyEvent) composerEvent;
            ChatHeadsMenuHelper input = this.textInput;
            Preconditions2.checkNotNullParameter(input);
            input.handleSendKey(sendKey.keyEvent);
        }
    }

    @Override
    public void onActivated(Capabilities vector, ActionDispatcher actionDispatcher,
                            ComposerContext2 context, boolean alreadyActive) {
        RuntimeHelpers.checkNonNull(context, actionDispatcher, vector);
        // alreadyActive is ignored; only watcherAttached, set at the end of a completed run, stops
        // repeat work.
        if (watcherAttached) {
            return;
        }
        ContentSection2 section = ActionDispatcher.getContentSection(actionDispatcher);
        ComposerCallback controller = this.controller;
        boolean watch = this.watchInputs;
        Preconditions2.checkNotNull(controller);
        TextWatcherList watchers = section.watcherList;
        // With no list present, a new empty one is stored into a copy of the section through a
        // fresh ContentSection2. An adapter over that same list is registered with the input view,
        // so watchers added to the list later see text changes.
        if (watchers == null) {
            TextWatcher[] emptyWatchers = new TextWatcher[0];
            watchers = new TextWatcherList(emptyWatchers);
            ContentArgsBuilder builder = new ContentArgsBuilder(section);
            builder.watcherList = watchers;
            actionDispatcher.dispatch(new ContentSection2(builder));
            TextWatcherAdapter2 watcher = new TextWatcherAdapter2(watchers);
            // The controller must be a ComposerDelegate whose fragment already has a view holder;
            // otherwise the cast or the check below throws.
            ComposerDelegate delegate = (ComposerDelegate) controller;
            ComposerViewHolder viewHolder = delegate.fragment.viewHolder;
            if (viewHolder == null) {
                throw CollectionFactory.throwNullIllegalState();
            }
            viewHolder.getInputHost().watchers.textWatchers.add(watcher);
        }
        // Runs whether the list was just created or was already present.
        if (watch) {
            ComposerTextListener listener = new ComposerTextListener(context);
            watchers.listeners.add(listener);
        }
        watcherAttached = true;
    }
}
