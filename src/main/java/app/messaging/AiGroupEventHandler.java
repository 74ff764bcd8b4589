/*
 * Decides whether to show a bystander NUX for an AI that was added to a group, driven by two
 * message-list events in a thread view. onEvent screens each event with shouldShowNux, which reads
 * an acceptance flag and an opt-out from the consent cache and asks the session-scoped user
 * provider whether the user is in the thread. New-message events must also contain an ADD_MEMBERS
 * admin message. A passing event starts a thread summary load from stored data.
 * maybeAddBystanderNux takes a loaded summary, checks its participants and the flag again, and
 * shows the sheet through the fragment host.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.threadview.messagelist.event.OnNewMessagesRendered;

import java.util.AbstractCollection;
import java.util.List;

//
// AiGroupEventHandler — on OnInitialMessagesRendered, and on
// OnNewMessagesRendered with an ADD_MEMBERS admin message, loads the
// thread summary to decide on the Meta AI bystander NUX.
//
public final class AiGroupEventHandler implements ThreadEventHandler {

    public LiveData liveData;

    public Observer observer;

    public final Context context;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public final FragmentHostProvider threadProvider;

    public final LazyService sessionProvider;

    public final LazyService composerProvider;

    public final LazyService nuxProvider;

    public final LazyService eventBusProvider;

    public AiGroupEventHandler(Context context,
                               FbUserSession userSession,
                               ThreadKey threadKey,
                               FragmentHostProvider threadProvider) {
        this.context = context;
        this.userSession = userSession;
        this.threadKey = threadKey;
        this.threadProvider = threadProvider;

        // The user provider is looked up per session, while the other three come from a locator
        // that is not tied to the session. onEvent resolves eventBusProvider as a
        // ThreadSummaryLoader, and maybeAddBystanderNux resolves nuxProvider as a NuxTextHelper.
        this.sessionProvider = SessionServices.getLazy(userSession, 114691);
        this.composerProvider = ServiceLocator7.getProvider(82271);
        this.nuxProvider = ServiceLocator6.getProvider(180254);
        this.eventBusProvider = ServiceLocator6.getProvider(82479);
    }

    // Shows the bystander NUX when the matching participant was not added
    // by the current user and the NUX has not been accepted yet.
    public static final void maybeAddBystanderNux(AiGroupEventHandler handler, ThreadSummary thread) {
        CurrentUserProvider users = (CurrentUserProvider) LazyService.resolve(handler.sessionProvider);
        Object match = null;
        String participantId = users.getCurrentUserId(true);
        AbstractCollection participants = thread.participants;
        // A linear scan that stops at the first participant whose id equals the current user's id,
        // so any later participant with the same id is ignored.
        for (Object candidate : participants) {
            ThreadParticipant participant = (ThreadParticipant) candidate;
            if (ParticipantIds.of(participant).equals(participantId)) {
                match = candidate;
                break;
            }
        }

        ThreadParticipant selfAsParticipant = (ThreadParticipant) match;
        // If the summary has no participant for the current user, nothing is shown.
        if (selfAsParticipant == null) return;

        UserKey userKey = selfAsParticipant.participantInfo.userKey;
        // Returns when the matching participant's user key equals the key built from the session's
        // user id. A null user key does not stop the method here.
        if (userKey != null && userKey.equals(
                CommonHelpers.toUserKey(((FbUserSessionImpl) handler.userSession).userId))) return;

        ConsentCache aiNuxAcceptance =
                (ConsentCache) LazyService.resolve(handler.composerProvider);

        // The acceptance flag is read again at show time, separately from shouldShowNux. Once the
        // flag is set, no sheet is shown.
        if (CommonHelpers.readFlag(ConsentCache.getStore(aiNuxAcceptance),
                ConsentCache.getFlags(aiNuxAcceptance).getKey("meta_ai_added_by_other_nux_accepted"))) return;

        FragmentManager fragmentHost = handler.threadProvider.getFragmentHost();
        // Without a fragment host there is nothing to attach the sheet to, so the method returns.
        if (fragmentHost == null) return;

        NuxTextHelper instance =
                (NuxTextHelper) LazyService.resolve(handler.nuxProvider);
        AiGroupMetaAiAddToGroupNuxCallback callback =
                new AiGroupMetaAiAddToGroupNuxCallback(handler, 25);
        // The sheet uses bottom-sheet placement and the bystander entry point. The callback holds
        // a reference to this handler.
        NuxTextHelper.showGroupNux(
                handler.context, fragmentHost, handler.userSession, instance, handler.threadKey,
                AiBotPlacement.BOTTOM_SHEET,
                NuxEntryPoint.META_AI_ADD_TO_GROUP_BYSTANDER,
                callback, null);
    }

    @Override
    public String getHandlerName() {
        return "AiGroupEventHandler";
    }

    @Override
    public void onEvent(ThreadEvent operation, String type) {
        // Only the two rendered-message event types are accepted. Any other type string throws
        // from the default branch.
        switch (type) {
            case "com.facebook.xapp.messaging.threadview.messagelist.event.OnInitialMessagesRendered":
                if (!shouldShowNux()) {
                    return;
                }
                break;
            case "com.facebook.xapp.messaging.threadview.messagelist.event.OnNewMessagesRendered":
                OnNewMessagesRendered rendered = (OnNewMessagesRendered) operation;
                // The consent and membership check runs before the message list is scanned, so a
                // failing check skips the scan.
                if (!shouldShowNux()) {
                    return;
                }
                List messages = rendered.messages;
                boolean hasAddMembers = false;
                // Example: a batch of three text messages with no admin message leaves
                // hasAddMembers false, and nothing is loaded. One ADD_MEMBERS admin message
                // anywhere in the batch is enough to continue.
                for (Object message : messages) {
                    if (message instanceof AdminMessage && ((AdminMessage) message).type == AdminMessageType.ADD_MEMBERS) {
                        hasAddMembers = true;
                        break;
                    }
                }
                if (!hasAddMembers) {
                    return;
                }
                break;
            default:
                throw TraceUtils.internalEventError(type);
        }

        ThreadSummaryLoader loader = (ThreadSummaryLoader) LazyService.resolve(eventBusProvider);
        ThreadSummaryRequest request = SummaryRequests.create(userSession, loader, threadKey, "AiGroupEventHandler");
        // The summary is read from what is already stored, not fetched from the network.
        request.fetchFromNetwork = false;
        request.subscribe(new AiGroupSummaryCallback(this, 3));
    }

    // True when the NUX was not accepted, the user has not opted out and
    // the thread passes the session provider's check.
    private boolean shouldShowNux() {
        // The three conditions are checked in order and short-circuit: first the acceptance flag
        // (a missing flag reads as false), then the opt-out, then thread membership. The session
        // service is therefore resolved only when the first two pass.
        InstanceSource consents = composerProvider.source;
        ConsentCache aiNuxAcceptance = (ConsentCache) consents.get();
        return !ConsentCache.getStore(aiNuxAcceptance)
                        .getBoolean(ConsentCache.getFlags(aiNuxAcceptance).getKey(
                                "meta_ai_added_by_other_nux_accepted"), false)
                && !((ConsentCache) consents.get()).hasOptedOut()
                && ((CurrentUserProvider) LazyService.resolve(sessionProvider)).isInThread(threadKey);
    }
}
