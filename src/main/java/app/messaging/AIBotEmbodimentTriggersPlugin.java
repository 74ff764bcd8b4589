/*
 * Composer plugin that links composer activity to a bot thread's call and typing state, held in
 * ThreadLoadState. It subscribes to pause, resume and compose-message user-flow events. Pause ends
 * the thread's call and resume resumes it, both only when the state is enabled and has a
 * CallReader. Text compose events are mapped to START_TYPING or SEND_QUERY and either restart a
 * job or go to the typing tracker. The state field must be set before events arrive, because every
 * handled event checks it.
 */
package app.messaging;

import kotlinx.coroutines.Dispatchers;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.activity.event.PauseActivityEvent;
import com.facebook.xapp.messaging.composer.activity.event.ResumeActivityEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.userflow.event.ComposeMessageUserFlowEvent;

import java.util.HashSet;
import java.util.Set;

public final class AIBotEmbodimentTriggersPlugin implements ComposerPlugin {
    /**
     * Set true by the first handled event, or by onEventFlag with a false flag. Nothing in this
     * class sets it back to false.
     */
    public boolean hasSeenActivity;
    public ThreadLoadState state;
    public HashSet triggerEvents;

    
    @Override 
    public final Set getEventTypes() {
        HashSet eventTypes = this.triggerEvents;
        if (eventTypes == null) {
            eventTypes = CollectionFactory.newHashSet();
            eventTypes.add(PauseActivityEvent.class);
            eventTypes.add(ResumeActivityEvent.class);
            eventTypes.add(ComposeMessageUserFlowEvent.class);
            this.triggerEvents = eventTypes;
        }
        return eventTypes;
    }

    @Override 
    public final String getPluginName() {
        return "AIBotEmbodimentTriggersPlugin";
    }

    @Override 
    public final void onEvent(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, ComposerEvent event) {
        ThreadLoadState threadLoadState;
        MessagingUtils2.checkFourNotNull(context, event, registry, capabilities);
        if (event instanceof PauseActivityEvent) {
            if (!this.hasSeenActivity) {
                this.hasSeenActivity = true;
            }
            // The registry dispatch happens before the state checks, so it runs even when the
            // state is disabled or has no call reader.
            registry.dispatch(ComposerContext2.class);
            Preconditions2.requireNotNull(this.state);
            ThreadLoadState threadLoadState2 = this.state;
            if (threadLoadState2.enabled) {
                CallReader callStateManager = threadLoadState2.session.callReader;
                if (callStateManager != null) {
                    CallReader.controllerFor(callStateManager).endCall(null, null);
                    return;
                }
                return;
            }
            return;
        }
        if (event instanceof ResumeActivityEvent) {
            if (!this.hasSeenActivity) {
                this.hasSeenActivity = true;
            }
            registry.dispatch(ComposerContext2.class);
            Preconditions2.requireNotNull(this.state);
            ThreadLoadState threadLoadState3 = this.state;
            if (threadLoadState3.enabled) {
                CallReader callStateManager2 = threadLoadState3.session.callReader;
                if (callStateManager2 != null) {
                    CallReader.controllerFor(callStateManager2).resumeCall();
                    return;
                }
                return;
            }
            return;
        }
        if (event instanceof ComposeMessageUserFlowEvent) {
            if (!this.hasSeenActivity) {
                this.hasSeenActivity = true;
            }
            ComposeMessageUserFlowEvent userFlowEvent = (ComposeMessageUserFlowEvent) event;
            Preconditions2.checkState(this.state, 1);
            if (userFlowEvent.state != ComposeState.TEXT) {
                return;
            }
            // Event type 0 becomes START_TYPING and type 2 becomes SEND_QUERY. Any other type, or
            // a compose state other than TEXT, returns early and leaves lastType unchanged.
            int eventType = userFlowEvent.eventType.intValue();
            ClientEventType clientEventType;
            if (eventType != 0) {
                if (eventType != 2) {
                    return;
                }
                clientEventType = ClientEventType.SEND_QUERY;
            } else {
                clientEventType = ClientEventType.START_TYPING;
            }
            // hasSentQuery latches true on the first SEND_QUERY and is never reset in this class.
            if (!this.state.hasSentQuery && clientEventType == ClientEventType.SEND_QUERY) {
                this.state.hasSentQuery = true;
            }
            // A START_TYPING that repeats the previous type cancels any running job and launches a
            // replacement on the state's scope, so at most one such job stays live. Any other
            // event goes to the typing tracker. For example, START_TYPING, START_TYPING,
            // SEND_QUERY sends the first and third to the tracker and restarts the job on the
            // second.
            if (this.state.lastType == clientEventType && clientEventType == ClientEventType.START_TYPING) {
                Job job = this.state.job;
                if (job != null) {
                    job.cancel(null);
                }
                threadLoadState = this.state;
                threadLoadState.job = CoroutineLauncher2.launch(Dispatchers.getDefault(), new ActionFactory4(threadLoadState, null, 44), threadLoadState.scope);
            } else {
                this.state.typingTracker.onTypingEvent(clientEventType);
            }
            // lastType is written after the branch, so the comparison above always sees the type
            // of the previous accepted event.
            this.state.lastType = clientEventType;
        }
    }

    @Override 
    public final void onEventFlag(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 context, boolean z) {
        RuntimeHelpers.checkNotNull3(context, registry, capabilities);
        // A false flag marks activity as seen; a true flag leaves hasSeenActivity as it was.
        if (!z && !this.hasSeenActivity) {
            this.hasSeenActivity = true;
        }
    }
}
