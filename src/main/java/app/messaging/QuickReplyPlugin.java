/*
 * Drives the composer's quick-reply suggestion tray by sending about twenty composer event types
 * to QuickReplyHelper. handleEvent is a chain of instanceof checks. The first match forwards the
 * event, the MessageSuggestions capability from the registry and a chosen subset of this plugin's
 * holders, flags and callbacks, then returns. The ValueHolder12 holders are the state shared
 * across events: the same holder objects go to different helpers, so a value one helper leaves in
 * a holder is what the next event's helper sees. onStateChanged restores saved tray state into
 * these holders once, before later events rely on it.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;
import com.facebook.xapp.messaging.composer.activity.event.OnSaveInstanceStateEvent;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.MemoryBannerStateEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyClearPillsEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyConfirmBeforeSendEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyDismissSuggestionsEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyImpressionLoggingEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyLoggingEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyMenuSelectedEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyPopulateComposerEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplySendEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplySmartReplyDraftClaimFinishedEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplySmartReplyDraftMenuEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplySmartReplyDraftSelectedEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplySmartReplyDraftSendEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.QuickReplyTapLoggingEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.SendMemoryXmaEvent;
import com.facebook.xapp.messaging.composer.quickreply.event.ShowQuickReplyTrayEvent;
import com.facebook.xapp.messaging.composer.send.event.OptimisticMessageCreatedEvent;
import com.facebook.xapp.messaging.composer.send.event.SendMessageEvent;
import com.facebook.xapp.messaging.composer.text.event.AfterTextChangedEvent;
import com.facebook.xapp.messaging.composer.thread.event.OnThreadClosedEvent;
import com.facebook.xapp.messaging.composer.thread.event.OnThreadReopenedEvent;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuickReplyPlugin implements ComposerPlugin {
    public FbUserSession userSession;
    public ThreadKey threadKey;
    public Clock composerSession;
    /**
     * None of these callbacks is invoked in this class. They are only forwarded to the send,
     * quick-reply send and optimistic-message helpers.
     */
    public Function0 onSend;
    public Function1 onPopulate;
    public Function1 onOptimisticCreated;
    public Function1 onSendDone;
    /**
     * Each ValueHolder12 is a mutable box with a writable value field. Helpers receive the holder
     * itself rather than its current value, so they can change what later events read.
     */
    public ValueHolder12 menuState;
    public HashSet eventTypes;
    public ValueHolder12 bannerState;
    public ValueHolder12 pillState;
    /**
     * draftText is passed as a String value, so a helper cannot change this field through its
     * argument.
     */
    public String draftText;
    public ValueHolder12 memoryXmaHolder;
    public Bundle savedState;
    public SuspendFunction2 impressionLogger;
    public SuspendFunction2 tapLogger;
    public boolean hasDraft;
    public ValueHolder12 clearPillsState;
    public ValueHolder12 smartReplyState;
    public ValueHolder12 dismissState;
    public ValueHolder12 draftMenuState;
    public ValueHolder12 confirmState;
    public ValueHolder12 claimState;
    public ValueHolder12 sendState;
    public ValueHolder12 selectedDraftState;
    public ValueHolder12 sendDraftState;
    public ValueHolder12 confirmBeforeSendState;
    public ValueHolder12 populateState;
    public ValueHolder12 impressionState;
    public ValueHolder12 tapState;
    public ValueHolder12 reopenState;
    public ValueHolder12 closedState;
    public ValueHolder12 threadMenuState;
    /**
     * The timestamp and the boolean flags below, together with hasDraft, reach only
     * updateSuggestionState. Being primitives, they are passed as their values at the moment the
     * event is handled.
     */
    public long timestamp;
    public ChatHeadsMenuHelper textWatcherState;
    /**
     * This flag is set only after restoreBirthdayTray returns in onStateChanged.
     */
    public boolean initialized;
    public boolean memoryEnabled;
    public boolean smartDraftsEnabled;
    public boolean confirmBeforeSendEnabled;
    public boolean suggestionTrayEnabled;
    public boolean pillsEnabled;
    public ValueHolder12 bannerVisibility;
    public ValueHolder12 suggestionTray;
    /**
     * The save-instance branch reads this holder's value as a Long, so anything stored in it must
     * be a Long or null.
     */
    public ValueHolder12 saveStateHolder;

    @Override
    public Set getSubscribedEvents() {
        // The set is built on the first call and cached, so the same instance is returned for the
        // life of the plugin.
        HashSet events = this.eventTypes;
        if (events == null) {
            events = CollectionFactory.newEmptySet();
            events.add(OnSaveInstanceStateEvent.class);
            events.add(ShowQuickReplyTrayEvent.class);
            events.add(DataSourceComposerEvent.class);
            events.add(SendMessageEvent.class);
            events.add(OnThreadReopenedEvent.class);
            events.add(QuickReplySendEvent.class);
            events.add(SendMemoryXmaEvent.class);
            events.add(QuickReplyLoggingEvent.class);
            events.add(QuickReplyImpressionLoggingEvent.class);
            events.add(QuickReplyTapLoggingEvent.class);
            events.add(QuickReplyMenuSelectedEvent.class);
            events.add(QuickReplySmartReplyDraftSelectedEvent.class);
            events.add(QuickReplySmartReplyDraftSendEvent.class);
            events.add(QuickReplySmartReplyDraftClaimFinishedEvent.class);
            events.add(QuickReplySmartReplyDraftMenuEvent.class);
            events.add(QuickReplyConfirmBeforeSendEvent.class);
            events.add(QuickReplyDismissSuggestionsEvent.class);
            events.add(QuickReplyPopulateComposerEvent.class);
            events.add(OptimisticMessageCreatedEvent.class);
            events.add(OnThreadClosedEvent.class);
            events.add(MemoryBannerStateEvent.class);
            events.add(QuickReplyClearPillsEvent.class);
            MessagingHelpers2.addToSet(AfterTextChangedEvent.class, events);
            this.eventTypes = events;
        }
        return events;
    }

    @Override
    public String getName() {
        return "QuickReplyPlugin";
    }

    @Override
    public void handleEvent(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 context, ComposerEvent event) {
        Preconditions2.checkParameter(context, 0);
        Preconditions2.checkParameter(event, 1);
        Preconditions2.checkParameter(capabilityRegistry, 2);
        Preconditions2.checkParameter(capabilities, 3);

        // Every branch returns after delegating, so at most one helper runs per event. Order
        // matters where two branches test the same class, as DataSourceComposerEvent is tested
        // twice below.
        if (event instanceof OnSaveInstanceStateEvent) {
            OnSaveInstanceStateEvent saveEvent = (OnSaveInstanceStateEvent) event;
            MessageSuggestions msgSuggestions = (MessageSuggestions) capabilityRegistry.get(MessageSuggestions.class);
            // These holders are read with casts: saveStateHolder must hold a Long, tapState a
            // Boolean and populateState a MessageSuggestions, or null. Any other type makes this
            // branch throw ClassCastException.
            Long saveKey = (Long) this.saveStateHolder.value;
            Boolean tapFlag = (Boolean) this.tapState.value;
            MessageSuggestions populateSuggestions = (MessageSuggestions) this.populateState.value;
            QuickReplyHelper.saveBirthdayTrayState(saveEvent, msgSuggestions, populateSuggestions, tapFlag, saveKey);
            return;
        }

        if (event instanceof ShowQuickReplyTrayEvent) {
            ShowQuickReplyTrayEvent trayEvent = (ShowQuickReplyTrayEvent) event;
            // The locals copy holder references, not values, so the helper works directly on the
            // plugin's own holders.
            ValueHolder12 impression = this.impressionState; ValueHolder12 tap = this.tapState; ValueHolder12 confirmBeforeSend = this.confirmBeforeSendState;
            ValueHolder12 draftMenu = this.draftMenuState; ValueHolder12 dismiss = this.dismissState; ValueHolder12 claim = this.claimState;
            ValueHolder12 selectedDraft = this.selectedDraftState; ValueHolder12 sendDraft = this.sendDraftState; ValueHolder12 banner = this.bannerState;
            ValueHolder12 bannerVisible = this.bannerVisibility; ValueHolder12 closed = this.closedState; ValueHolder12 tray = this.suggestionTray;
            ValueHolder12 pills = this.pillState; ValueHolder12 threadMenu = this.threadMenuState; ValueHolder12 saveState = this.saveStateHolder;
            ChatHeadsMenuHelper textWatcher = this.textWatcherState;
            // textWatcherState is the same object that onStateChanged gives to restoreBirthdayTray
            // and that the text-change branch uses, so tray display and text watching share it.
            QuickReplyHelper.handleShowTray(capabilityRegistry, impression, tap, confirmBeforeSend, draftMenu, dismiss, claim, selectedDraft, sendDraft, banner, bannerVisible, closed, tray, pills, threadMenu, saveState, trayEvent, textWatcher);
            return;
        }

        if (event instanceof DataSourceComposerEvent) {
            Object data = ((DataSourceComposerEvent) event).data;
            // Only a SuggestionList payload goes to updateSuggestionState. Any other payload skips
            // this branch and reaches the memory-item branch further down.
            if (data instanceof SuggestionList) {
                SuggestionList suggestions = (SuggestionList) data;
                MessageSuggestions msgSuggestions = (MessageSuggestions) capabilityRegistry.get(MessageSuggestions.class);
                boolean hasDraft = this.hasDraft; boolean suggestionTrayEnabled = this.suggestionTrayEnabled; boolean pillsEnabled = this.pillsEnabled;
                long ts = this.timestamp; boolean smartDraftsEnabled = this.smartDraftsEnabled; boolean confirmBeforeSendEnabled = this.confirmBeforeSendEnabled; boolean memoryEnabled = this.memoryEnabled;
                ThreadKey tk = this.threadKey;
                // memoryXmaHolder is filled by the later data-source branch, so the memory item
                // passed here comes from an earlier event. For example, a ComposerDataSourceItem
                // event followed by a SuggestionList event passes that item, while the reverse
                // order passes null.
                ComposerDataSourceItem memDataItem = (ComposerDataSourceItem) this.memoryXmaHolder.value;
                // This is the widest call, taking nearly every holder. It is also the only branch
                // that passes menuState, so no other event changes that holder from here.
                QuickReplyHelper.updateSuggestionState(tk, capabilityRegistry, this.impressionState, this.tapState, this.populateState, this.confirmBeforeSendState, this.draftMenuState, this.dismissState, this.claimState, this.selectedDraftState, this.sendDraftState, this.menuState, this.suggestionTray, this.pillState, this.threadMenuState, this.clearPillsState, this.sendState, this.smartReplyState, msgSuggestions, suggestions, memDataItem, ts, hasDraft, suggestionTrayEnabled, pillsEnabled, smartDraftsEnabled, confirmBeforeSendEnabled, memoryEnabled);
                return;
            }
        }

        if (event instanceof SendMessageEvent) {
            SendMessageEvent sendEvent = (SendMessageEvent) event;
            // The general send path receives the session, the Clock, the thread key, the draft
            // text and all three callbacks, plus the holders used by the tray, confirm, send and
            // smart-reply branches.
            MessageSuggestions msgSuggestions = (MessageSuggestions) capabilityRegistry.get(MessageSuggestions.class);
            ThreadKey tk = this.threadKey;
            FbUserSession user = this.userSession;
            String draft = this.draftText;
            Function0 sendCallback = this.onSend;
            Function1 doneCallback = this.onSendDone;
            Clock sess = this.composerSession;
            ValueHolder12 impression = this.impressionState; ValueHolder12 tap = this.tapState; ValueHolder12 populate = this.populateState;
            ValueHolder12 confirmBeforeSend = this.confirmBeforeSendState; ValueHolder12 draftMenu = this.draftMenuState; ValueHolder12 dismiss = this.dismissState;
            ValueHolder12 claim = this.claimState; ValueHolder12 selectedDraft = this.selectedDraftState; ValueHolder12 sendDraft = this.sendDraftState;
            ValueHolder12 tray = this.suggestionTray; Function1 populateCallback = this.onPopulate; ValueHolder12 closed = this.closedState;
            ValueHolder12 confirm = this.confirmState; ValueHolder12 send = this.sendState; ValueHolder12 smartReply = this.smartReplyState;
            QuickReplyHelper.handleSendMessage(user, sess, tk, capabilityRegistry, context, impression, tap, populate, confirmBeforeSend, draftMenu, dismiss, claim, selectedDraft, sendDraft, tray, closed, confirm, send, smartReply, msgSuggestions, sendEvent, draft, sendCallback, doneCallback, populateCallback);
            return;
        }

        // Only payloads that are not a SuggestionList get here. A ComposerDataSourceItem replaces
        // the stored memory item, and any other payload is handled by neither data-source branch.
        if (event instanceof DataSourceComposerEvent) {
            Object data = ((DataSourceComposerEvent) event).data;
            if (data instanceof ComposerDataSourceItem) {
                ValueHolder12 holder = this.memoryXmaHolder;
                // The holder goes through checkParameter before its value is overwritten, which
                // replaces whatever item a previous event left there.
                Preconditions2.checkParameter(holder, 1);
                holder.value = data;
                return;
            }
        }

        // Reopening the thread passes only tray-display holders, the save key holder and
        // clearPillsState to handleTimeoutExpired. The send and draft holders are not passed.
        if (event instanceof OnThreadReopenedEvent) {
            MessageSuggestions msgSuggestions = (MessageSuggestions) capabilityRegistry.get(MessageSuggestions.class);
            ValueHolder12 impression = this.impressionState; ValueHolder12 populate = this.populateState; ValueHolder12 tray = this.suggestionTray;
            ValueHolder12 threadMenu = this.threadMenuState; ValueHolder12 tap = this.tapState; ValueHolder12 saveState = this.saveStateHolder; ValueHolder12 clearPills = this.clearPillsState;
            QuickReplyHelper.handleTimeoutExpired(capabilityRegistry, impression, populate, tray, threadMenu, tap, saveState, clearPills, msgSuggestions);
            return;
        }

        // Unlike the general send path, a quick-reply send gets no thread key and neither onSend
        // nor onSendDone; onPopulate is the only callback forwarded.
        if (event instanceof QuickReplySendEvent) {
            QuickReplySendEvent qrSendEvent = (QuickReplySendEvent) event;
            String draft = this.draftText;
            MessageSuggestions msgSuggestions = (MessageSuggestions) capabilityRegistry.get(MessageSuggestions.class);
            ValueHolder12 impression = this.impressionState; ValueHolder12 tap = this.tapState; ValueHolder12 populate = this.populateState;
            FbUserSession user = this.userSession;
            Function1 populateCallback = this.onPopulate;
            Clock sess = this.composerSession;
            ValueHolder12 tray = this.suggestionTray; ValueHolder12 threadMenu = this.threadMenuState; ValueHolder12 confirm = this.confirmState; ValueHolder12 closed = this.closedState;
            QuickReplyHelper.handleQuickReplySend(user, sess, capabilityRegistry, context, impression, tap, populate, tray, threadMenu, confirm, closed, qrSendEvent, msgSuggestions, draft, populateCallback);
            return;
        }

        // The event object itself is not passed. The helper receives the session, thread key,
        // context, four holders and the registry suggestions.
        if (event instanceof SendMemoryXmaEvent) {
            MessageSuggestions msgSuggestions = (MessageSuggestions) capabilityRegistry.get(MessageSuggestions.class);
            FbUserSession user = this.userSession;
            ThreadKey tk = this.threadKey;
            ValueHolder12 impression = this.impressionState; ValueHolder12 tap = this.tapState; ValueHolder12 populate = this.populateState; ValueHolder12 sendDraft = this.sendDraftState;
            QuickReplyHelper.handleSocialCueDismiss(user, tk, capabilityRegistry, context, impression, tap, populate, sendDraft, msgSuggestions);
            return;
        }

        // None of the three logging branches touches a holder. Impressions and taps also forward
        // the plugin's SuspendFunction2 loggers, while this branch uses only the session, the
        // thread key and the event.
        if (event instanceof QuickReplyLoggingEvent) {
            QuickReplyLoggingEvent logEvent = (QuickReplyLoggingEvent) event;
            FbUserSession user = this.userSession;
            ThreadKey tk = this.threadKey;
            QuickReplyHelper.logQuickReplyAction(user, tk, logEvent);
            return;
        }

        if (event instanceof QuickReplyImpressionLoggingEvent) {
            QuickReplyImpressionLoggingEvent impressionEvent = (QuickReplyImpressionLoggingEvent) event;
            FbUserSession user = this.userSession;
            ThreadKey tk = this.threadKey;
            SuspendFunction2 logger = this.impressionLogger;
            QuickReplyHelper.logImpression(user, tk, impressionEvent, logger);
            return;
        }

        if (event instanceof QuickReplyTapLoggingEvent) {
            QuickReplyTapLoggingEvent tapEvent = (QuickReplyTapLoggingEvent) event;
            FbUserSession user = this.userSession;
            ThreadKey tk = this.threadKey;
            SuspendFunction2 logger = this.tapLogger;
            QuickReplyHelper.logTap(user, tk, tapEvent, logger);
            return;
        }

        // The menu, smart-draft selection, draft-menu and confirm-before-send branches take only
        // the session, thread key, context and event, so none of them hands the helper a plugin
        // holder.
        if (event instanceof QuickReplyMenuSelectedEvent) {
            QuickReplyMenuSelectedEvent menuEvent = (QuickReplyMenuSelectedEvent) event;
            FbUserSession user = this.userSession;
            ThreadKey tk = this.threadKey;
            QuickReplyHelper.handleMenuSelected(user, tk, context, menuEvent);
            return;
        }

        if (event instanceof QuickReplySmartReplyDraftSelectedEvent) {
            QuickReplySmartReplyDraftSelectedEvent draftSelected = (QuickReplySmartReplyDraftSelectedEvent) event;
            FbUserSession user = this.userSession;
            ThreadKey tk = this.threadKey;
            QuickReplyHelper.handleSmartReplyDraftSelected(user, tk, context, draftSelected);
            return;
        }

        // Sending a smart-reply draft uses smartReplyState, the same holder the clear-pills branch
        // passes to handleDraftRemoved.
        if (event instanceof QuickReplySmartReplyDraftSendEvent) {
            QuickReplySmartReplyDraftSendEvent draftSendEvent = (QuickReplySmartReplyDraftSendEvent) event;
            MessageSuggestions msgSuggestions = (MessageSuggestions) capabilityRegistry.get(MessageSuggestions.class);
            FbUserSession user = this.userSession;
            ThreadKey tk = this.threadKey;
            String draft = this.draftText;
            QuickReplyHelper.handleSmartReplyDraftSend(user, tk, capabilityRegistry, context, this.smartReplyState, draftSendEvent, msgSuggestions, draft);
            return;
        }

        // Claim completion is the only branch that passes no session, no context and no holder.
        if (event instanceof QuickReplySmartReplyDraftClaimFinishedEvent) {
            QuickReplySmartReplyDraftClaimFinishedEvent claimEvent = (QuickReplySmartReplyDraftClaimFinishedEvent) event;
            MessageSuggestions msgSuggestions = (MessageSuggestions) capabilityRegistry.get(MessageSuggestions.class);
            QuickReplyHelper.handleDraftClaimFinished(capabilityRegistry, claimEvent, msgSuggestions);
            return;
        }

        if (event instanceof QuickReplySmartReplyDraftMenuEvent) {
            QuickReplySmartReplyDraftMenuEvent draftMenuEvent = (QuickReplySmartReplyDraftMenuEvent) event;
            FbUserSession user = this.userSession;
            ThreadKey tk = this.threadKey;
            QuickReplyHelper.handleSmartReplyDraftMenu(user, tk, context, draftMenuEvent);
            return;
        }

        if (event instanceof QuickReplyConfirmBeforeSendEvent) {
            QuickReplyConfirmBeforeSendEvent confirmEvent = (QuickReplyConfirmBeforeSendEvent) event;
            FbUserSession user = this.userSession;
            ThreadKey tk = this.threadKey;
            QuickReplyHelper.handleConfirmBeforeSend(user, tk, context, confirmEvent);
            return;
        }

        if (event instanceof QuickReplyDismissSuggestionsEvent) {
            QuickReplyDismissSuggestionsEvent dismissEvent = (QuickReplyDismissSuggestionsEvent) event;
            MessageSuggestions msgSuggestions = (MessageSuggestions) capabilityRegistry.get(MessageSuggestions.class);
            ValueHolder12 impression = this.impressionState; ValueHolder12 tap = this.tapState; ValueHolder12 populate = this.populateState;
            ValueHolder12 confirmBeforeSend = this.confirmBeforeSendState; ValueHolder12 draftMenu = this.draftMenuState; ValueHolder12 dismiss = this.dismissState;
            ValueHolder12 claim = this.claimState; ValueHolder12 selectedDraft = this.selectedDraftState; ValueHolder12 sendDraft = this.sendDraftState;
            ValueHolder12 closed = this.closedState; ValueHolder12 confirm = this.confirmState;
            QuickReplyHelper.handleDismissSuggestions(capabilityRegistry, impression, tap, populate, confirmBeforeSend, draftMenu, dismiss, claim, selectedDraft, sendDraft, closed, confirm, dismissEvent, msgSuggestions);
            return;
        }

        // closedState is the only holder passed here. It is the same holder the thread-closed
        // branch hands to handleExpiredSend.
        if (event instanceof QuickReplyPopulateComposerEvent) {
            QuickReplyPopulateComposerEvent populateEvent = (QuickReplyPopulateComposerEvent) event;
            MessageSuggestions msgSuggestions = (MessageSuggestions) capabilityRegistry.get(MessageSuggestions.class);
            QuickReplyHelper.handlePopulateComposer(this.closedState, populateEvent, msgSuggestions);
            return;
        }

        // confirmState is shared with the send, quick-reply send and dismissal branches.
        // onOptimisticCreated is forwarded only from this branch.
        if (event instanceof OptimisticMessageCreatedEvent) {
            OptimisticMessageCreatedEvent msgCreatedEvent = (OptimisticMessageCreatedEvent) event;
            Function1 createdCallback = this.onOptimisticCreated;
            QuickReplyHelper.handleOptimisticMessage(context, this.confirmState, msgCreatedEvent, createdCallback);
            return;
        }

        // Closing the thread passes saveStateHolder, the same holder the save-instance branch
        // later reads as a Long, along with the closed, impression, tap and populate holders.
        if (event instanceof OnThreadClosedEvent) {
            ValueHolder12 closed = this.closedState;
            MessageSuggestions msgSuggestions = (MessageSuggestions) capabilityRegistry.get(MessageSuggestions.class);
            QuickReplyHelper.handleExpiredSend(capabilityRegistry, closed, this.impressionState, this.tapState, this.populateState, this.saveStateHolder, msgSuggestions);
            return;
        }

        // This branch and the ActivateEvent branch below pass the same seven holders in the same
        // order, so both act on identical state.
        if (event instanceof MemoryBannerStateEvent) {
            MemoryBannerStateEvent bannerEvent = (MemoryBannerStateEvent) event;
            MessageSuggestions msgSuggestions = (MessageSuggestions) capabilityRegistry.get(MessageSuggestions.class);
            ValueHolder12 banner = this.bannerState; ValueHolder12 confirmBeforeSend = this.confirmBeforeSendState; ValueHolder12 draftMenu = this.draftMenuState; ValueHolder12 dismiss = this.dismissState;
            ValueHolder12 claim = this.claimState; ValueHolder12 selectedDraft = this.selectedDraftState; ValueHolder12 bannerVisible = this.bannerVisibility;
            QuickReplyHelper.handleMemoryBanner(capabilityRegistry, context, banner, confirmBeforeSend, draftMenu, dismiss, claim, selectedDraft, bannerVisible, bannerEvent, msgSuggestions);
            return;
        }

        if (event instanceof QuickReplyClearPillsEvent) {
            MessageSuggestions msgSuggestions = (MessageSuggestions) capabilityRegistry.get(MessageSuggestions.class);
            QuickReplyHelper.handleDraftRemoved(capabilityRegistry, this.smartReplyState, msgSuggestions);
            return;
        }

        // Typing reaches handleComposerTextChange with the same bannerState and textWatcherState
        // objects used by the tray and banner branches.
        if (event instanceof AfterTextChangedEvent) {
            MessageSuggestions msgSuggestions = (MessageSuggestions) capabilityRegistry.get(MessageSuggestions.class);
            ChatHeadsMenuHelper textWatcher = this.textWatcherState;
            QuickReplyHelper.handleComposerTextChange(capabilityRegistry, this.bannerState, msgSuggestions, textWatcher);
            return;
        }

        if (event instanceof ActivateEvent) {
            ActivateEvent activateEvent = (ActivateEvent) event;
            MessageSuggestions msgSuggestions = (MessageSuggestions) capabilityRegistry.get(MessageSuggestions.class);
            QuickReplyHelper.handleActivate(activateEvent, capabilityRegistry, context, this.bannerState, this.confirmBeforeSendState, this.draftMenuState, this.dismissState, this.claimState, this.selectedDraftState, this.bannerVisibility, msgSuggestions);
        }
    }

    @Override
    public void onStateChanged(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 context, boolean isAttached) {
        Preconditions2.checkParameter(context, 0);
        Preconditions2.checkParameter(capabilityRegistry, 1);
        Preconditions2.checkParameter(capabilities, 2);

        // Restores the saved tray state only once.
        if (!this.initialized) {
            // This runs on the first state change, whether attaching or detaching. savedState is
            // read nowhere else, so only this call can bring saved tray values into the holders.
            QuickReplyHelper.restoreBirthdayTray(this.savedState, capabilityRegistry, this.impressionState, this.reopenState, this.populateState, this.confirmBeforeSendState, this.draftMenuState, this.dismissState, this.claimState, this.selectedDraftState, this.sendDraftState, this.bannerState, this.bannerVisibility, this.suggestionTray, this.pillState, this.threadMenuState, this.closedState, this.confirmState, this.sendState, this.saveStateHolder, this.clearPillsState, this.textWatcherState);
            // The flag is set only after the restore returns, so if the restore throws, the next
            // state change tries it again.
            this.initialized = true;
        }
    }
}
