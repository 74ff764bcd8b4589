/*
 * Decides whether a double tap on a thread item may add a reaction, and adds the first selected
 * reaction when it does. isDoubleTapEligible and onDoubleTap each load the session before they
 * fetch the selected-reactions list from the service locator under the same key. onDoubleTap logs
 * the tap first. It then checks the thread's reaction counts and then its reactors map, so an
 * already-added reaction is not sent again. Otherwise it optionally dispatches a start-send
 * logging event and hands the reaction to the sender. Community threads are ignored entirely.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.sendspeed.event.StartSendMessageLoggingEvent;
import com.facebook.xapp.messaging.reactions.model.Reaction;
import com.facebook.xapp.messaging.reactions.multi.model.MessageReactionCount;
import com.facebook.xapp.messaging.reactions.multi.model.MessageReactionsCount;
import com.facebook.xapp.messaging.reactions.reactors.model.Reactor;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DoubleTapReactionHandler implements AttachmentState2 {
    public final FbUserSession userSession;
    public final ReactionsSender reactionSender;
    public final ReactionsSource reactionsSource;
    public final EventLogger4 analyticsLogger;
    public final LegacyUserCompat eligibility;
    public final EventBus3 loggingEventSink;
    public final ReactionsSessionLoader sessionLoader;
    /**
     * When true, the analytics event for the tap carries null in place of the reaction id.
     */
    public final boolean omitReactionFromLog;
    /**
     * When true, onDoubleTap creates a request id, dispatches a start-send event with it and
     * passes the same id to the sender; when false the sender gets null.
     */
    public final boolean loggingEnabled;

    public DoubleTapReactionHandler(final FbUserSession userSession, final ReactionsSource reactionsSource, final ReactionsSender reactionSender, final EventBus3 loggingEventSink, final LegacyUserCompat eligibility, final EventLogger4 analyticsLogger, final ReactionsSessionLoader sessionLoader, final boolean loggingEnabled, final boolean omitReactionFromLog) {
        this.sessionLoader = sessionLoader;
        this.reactionSender = reactionSender;
        this.eligibility = eligibility;
        this.analyticsLogger = analyticsLogger;
        this.loggingEnabled = loggingEnabled;
        this.loggingEventSink = loggingEventSink;
        this.reactionsSource = reactionsSource;
        this.omitReactionFromLog = omitReactionFromLog;
        this.userSession = userSession;
    }

    @Override
    public boolean isDoubleTapEligible(final ComponentContextRef componentContextRef) {
        boolean b = false;
        // Callers must pass a FilterItemInput; any other ComponentContextRef throws
        // ClassCastException here.
        final FilterItemInput filterItemInput = (FilterItemInput) componentContextRef;
        final MessageThreadInfo thread = filterItemInput.thread;
        // Loading must come first, because the reactions model below is looked up through the same
        // session.
        this.sessionLoader.load(this.userSession);
        final List selectedReactions = ((ReactionsModel2) ServiceLocator4.get(this.userSession, 65964)).getSelectedReactions();
        if (!selectedReactions.isEmpty()) {
            final Capabilities capabilities = filterItemInput.capabilitiesSource.getCapabilities();
            if (capabilities.has(18) || capabilities.has(139)) {
                // The validator check is negated, so a thread that passes InputValidator.isValid
                // is never eligible.
                if (!InputValidator.isValid(thread) && this.eligibility.isCompatible(thread)) {
                    b = true;
                }
            }
        }
        return b;
    }

    @Override
    public void onDoubleTap(final ComponentContextRef componentContextRef) {
        final FilterItemInput filterItemInput = (FilterItemInput) componentContextRef;
        final MessageThreadInfo thread = filterItemInput.thread;
        // A CommunityMessageThread falls through without logging, sending or any request.
        if (!(thread instanceof CommunityMessageThread)) {
            this.sessionLoader.load(this.userSession);
            final AsyncVisitor7 visitor = (AsyncVisitor7) ServiceLocator4.get(this.userSession, 65568);
            // This request is issued before any duplicate check, so it runs even when the tap ends
            // in an early return.
            visitor.requestByNameAndInt(new IndexedTask(visitor, 11), StringTable.lookupString(353), 0);
            Long n = null;
            final List selectedReactions = ((ReactionsModel2) ServiceLocator4.get(this.userSession, 65964)).getSelectedReactions();
            final EventLogger4 analyticsLogger = this.analyticsLogger;
            final Map params = analyticsLogger.buildParams(thread);
            // The tap is logged before the duplicate checks, so a tap on a reaction that is
            // already added is still recorded.
            analyticsLogger.logEvent("double_tap", "reaction", this.omitReactionFromLog ? null : ((Reaction) ListUtils.firstOrNull(selectedReactions)).id, null, null, params);
            final Reaction firstOrNull = (Reaction) ListUtils.firstOrNull(selectedReactions);
            // Expects a non-empty selection, which isDoubleTapEligible ensures; with an empty list
            // firstOrNull yields null and this access throws.
            final String reactionId = firstOrNull.id;
            // Nothing to do if the counts already show this reaction as added
            final MessageReactionsCount messageReactionsCount = (MessageReactionsCount) thread.findByKey(DefaultTextPluginFactory.INSTANCE);
            if (messageReactionsCount != null) {
                final ImmutableList counts = messageReactionsCount.counts;
                if (counts != null && (!(counts instanceof Collection) || !counts.isEmpty())) {
                    for (MessageReactionCount next : (ImmutableList<MessageReactionCount>) counts) {
                        // A count only stops the tap when it has the same id and isReacted is set.
                        // A count for the same reaction that is not marked reacted lets the flow
                        // continue.
                        if (Checks.areEqual(next.reaction.id, reactionId) && next.isReacted) {
                            return;
                        }
                    }
                }
            }
            final ReactorsInfo reactorsInfo = (ReactorsInfo) thread.findByKey(ReactorsInfoKey.INSTANCE);
            // Second duplicate check through the reactors map, skipped when the info is absent or
            // reports no reactors.
            if (reactorsInfo != null && reactorsInfo.hasReactors) {
                final Iterator iterator2 = reactorsInfo.reactors.entries().iterator();
                while (iterator2.hasNext()) {
                    final Map.Entry next2 = CollectionUtils2.next(iterator2);
                    final Reaction key = (Reaction) next2.getKey();
                    // A null key compares as a null id, so it matches only if reactionId is also
                    // null.
                    if (Checks.areEqual(key != null ? key.id : null, reactionId)) {
                        final Reactor value = (Reactor) next2.getValue();
                        if (value != null && value.isReacted) {
                            final ReactionsSender reactionSender = this.reactionSender;
                            final String id = thread.getId();
                            final Capabilities capabilities = filterItemInput.capabilitiesSource.getCapabilities();
                            final Long updatedTime = thread.getUpdatedTime();
                            // The sender is told the reaction already exists instead of being
                            // asked to send it, and the method stops at the first matching reacted
                            // entry.
                            reactionSender.onReactionAlreadyAdded(capabilities, thread.isArchived(), updatedTime, id, reactionId, thread.getMessageSource().encryption);
                            return;
                        }
                    }
                }
            }
            final ReactionsSender reactionSender = this.reactionSender;
            final String id = thread.getId();
            if (this.loggingEnabled) {
                final EventBus3 loggingEventSink = this.loggingEventSink;
                // The full long id is later passed to onReaction, but the logged state stores only
                // its int truncation.
                final long requestId = IdGenerator.nextId();
                final SendRequestState sendRequestState = new SendRequestState(0);
                sendRequestState.messageType = "reaction";
                ((SendStateBase) sendRequestState).startTimeNanos = AwakeTimeSinceBootClock.INSTANCE.nowNanos();
                sendRequestState.stage = 1;
                sendRequestState.entryPoint = "reaction_message_double_tap";
                ((SendStateBase) sendRequestState).requestId = (int) requestId;
                loggingEventSink.dispatchEvent(new StartSendMessageLoggingEvent(sendRequestState));
                n = requestId;
            }
            final Capabilities capabilities = filterItemInput.capabilitiesSource.getCapabilities();
            final Long updatedTime = thread.getUpdatedTime();
            // n is null unless logging was enabled above, so the sender can tell whether a
            // start-send event exists for this reaction.
            reactionSender.onReaction(capabilities, firstOrNull, thread.isArchived(), n, updatedTime, id, thread.getMessageSource().encryption);
            return;
        }
    }
}
