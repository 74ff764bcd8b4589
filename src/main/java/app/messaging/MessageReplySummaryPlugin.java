/*
 * Composer plugin that keeps the message reply summary pill in step with the composer. The first
 * onStart restores saved state into the reply text, rendered and clear holders. Later events save
 * state, update the rendered messages, apply a new summary or reset the pill.
 * MessageReplySummaryHelper does all holder updates, and the plugin only routes each event with
 * the holders it needs.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.activity.event.OnSaveInstanceStateEvent;
import com.facebook.xapp.messaging.composer.datasource.event.RenderedMessagesComposerEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.messagereply.event.ClearMessageReplySummaryEvent;
import com.facebook.xapp.messaging.composer.messagereply.event.SetMessageReplySummaryEvent;
import com.facebook.xapp.messaging.composer.send.event.MessageSentEvent;

import java.util.HashSet;
import java.util.Set;

public final class MessageReplySummaryPlugin implements ComposerPlugin {
    /**
     * Read only by the first onStart call.
     */
    public final Bundle savedState;
    public boolean initialized;
    /**
     * When true, a MessageSentEvent leaves the pill in place; when false, sending clears it just
     * as a ClearMessageReplySummaryEvent does.
     */
    public final boolean persistReplySummaryAfterSend;
    public final CounterHolder persistState;
    public final CounterHolder clearState;
    public final CounterHolder summaryState;
    public final boolean disableFocusTextInput;
    public final CounterHolder renderedState;
    public HashSet subscribedEvents;
    public final CounterHolder replyTextState;

    public MessageReplySummaryPlugin(Bundle bundle, Boolean bool, Boolean bool2) {
        this.savedState = bundle;
        this.renderedState = new CounterHolder(null);
        // Both booleans are required props, and a null one makes the constructor throw.
        if (bool == null) {
            throw CollectionFactory.newException("Required prop disableFocusTextInput must be set");
        }
        this.disableFocusTextInput = bool.booleanValue();
        // Reply text starts as an empty string, while the other holders start null.
        this.replyTextState = new CounterHolder("");
        this.summaryState = new CounterHolder(null);
        this.clearState = new CounterHolder(null);
        this.persistState = new CounterHolder(null);
        if (bool2 == null) {
            throw CollectionFactory.newException("Required prop persistReplySummaryAfterSend must be set");
        }
        this.persistReplySummaryAfterSend = bool2.booleanValue();
    }

    @Override
    public Set getSubscribedEvents() {
        HashSet set = this.subscribedEvents;
        if (set != null) {
            return set;
        }
        HashSet hashSet = new HashSet();
        hashSet.add(OnSaveInstanceStateEvent.class);
        hashSet.add(RenderedMessagesComposerEvent.class);
        hashSet.add(SetMessageReplySummaryEvent.class);
        hashSet.add(ClearMessageReplySummaryEvent.class);
        hashSet.add(MessageSentEvent.class);
        this.subscribedEvents = hashSet;
        return hashSet;
    }

    @Override
    public String getPluginName() {
        return "MessageReplySummaryPlugin";
    }

    @Override
    public void onEvent(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, ComposerEvent event) {
        NullChecks.checkParameter(composerContext, 0);
        NullChecks.checkParameter(event, 1);
        NullChecks.checkParameter(actionDispatcher, 2);
        if (event instanceof OnSaveInstanceStateEvent) {
            // Saving reads the current PillStatus from the dispatcher together with the summary
            // and persist holders.
            MessageReplySummaryHelper.saveState((OnSaveInstanceStateEvent) event, (PillStatus) actionDispatcher.get(PillStatus.class), this.summaryState, this.persistState);
        } else if (event instanceof RenderedMessagesComposerEvent) {
            MessageReplySummaryHelper.renderMessages(composerContext, (RenderedMessagesComposerEvent) event, this.replyTextState, this.renderedState, this.clearState);
        } else if (event instanceof SetMessageReplySummaryEvent) {
            // disableFocusTextInput is passed through here; this is the only event that uses it.
            MessageReplySummaryHelper.applySetEvent(actionDispatcher, composerContext, (SetMessageReplySummaryEvent) event, this.summaryState, this.persistState, this.disableFocusTextInput);
        } else if ((event instanceof ClearMessageReplySummaryEvent) || ((event instanceof MessageSentEvent) && !this.persistReplySummaryAfterSend)) {
            // The reset PillStatus has all four values null and both flags false. Example: with
            // persistReplySummaryAfterSend false, a MessageSentEvent lands here; with it true, the
            // event is ignored.
            actionDispatcher.set(new PillStatus(null, null, null, null, false, false));
        }
    }

    @Override
    public void onStart(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, boolean z) {
        NullChecks.checkParameter(composerContext, 0);
        NullChecks.checkParameter(actionDispatcher, 1);
        NullChecks.checkParameter(capabilities, 2);
        // The latch makes the restore run on the first onStart only, whatever z is, so later calls
        // do not overwrite holder values that events have changed since.
        if (!this.initialized) {
            MessageReplySummaryHelper.restoreState(this.savedState, this.replyTextState, this.renderedState, this.clearState);
            this.initialized = true;
        }
    }
}
