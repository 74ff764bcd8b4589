/*
 * Drives a reactions bar and reply flow for messages held by a ReactionHost. Every public method
 * reads the host's current ReactionHostState and writes a new one through
 * ReactionHostState.update, whose arguments after the state and current value are search text, bar
 * visibility and the replying flag. showReactionsBar adds a bar fragment with the message's
 * existing reaction preselected, then marks the bar visible. startReply stores the target id and
 * sets replying. sendReply sends a text reply linked to a matching contribution, then dismisses,
 * and dismiss resets the text and flag before running onDismiss.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessageRepliedTo;
import com.facebook.messaging.rollcall.presentation.viewer.model.ContributionReactionsViewState;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.reactions.model.Reaction;
import com.facebook.xapp.messaging.reactions.sendbar.colorstrategy.ReactionsBarColorStrategyParams;
import com.facebook.xapp.messaging.reactions.sendbar.fragment.ReactionsBarFragment;
import com.facebook.xapp.messaging.reactions.sendbar.fragment.ReactionsBarParams;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import X._0AF;
import androidx.fragment.app.FragmentManager;

public final class ReactionsBarController extends ComposerInfo {
    public Context context;
    public View anchorView;
    public FragmentManager fragmentManager;
    /**
     * Holds the state LiveData, models and senders that every method uses; it is read without a
     * null check, so it must be set before any call.
     */
    public ReactionHost host;
    public Function0 onShow;
    /**
     * Invoked by dismiss after the state update with no null check, so it must be set before
     * dismiss or sendReply runs.
     */
    public Function0 onDismiss;

    @Override
    public void dismiss() {
        ReactionHost reactionHost = this.host;
        MutableLiveData state = reactionHost.state;
        ReactionHostState current = ReactionHost.currentState(reactionHost);
        // Clears the search text and the replying flag but leaves the bar's visibility as it was.
        ReactionHostState.update(state, current, null, current.reactionsBarVisible, false);
        this.onDismiss.invoke();
    }

    @Override
    public void startReply(String str) {
        Preconditions2.checkNotNull(str);
        ReactionHost reactionHost = this.host;
        MutableLiveData state = reactionHost.state;
        // The id is stored as the search text so that sendReply can fall back to it when called
        // with an empty target id.
        ReactionHostState current = ReactionHost.currentState(reactionHost);
        ReactionHostState.update(state, current, str, current.reactionsBarVisible, current.isReplying);
        // The state is read again so that the second update builds on the first; reusing current
        // here would write the old search text back.
        ReactionHostState updated = ReactionHost.currentState(reactionHost);
        ReactionHostState.update(state, updated, updated.searchText, updated.reactionsBarVisible, true);
    }

    @Override
    public void showReactionsBar(String str, int i) {
        Preconditions2.checkNotNullParam(str, 0);
        ReactionHost reactionHost = this.host;
        FragmentManager fragmentManager = this.fragmentManager;
        int id = this.anchorView.getId();
        Preconditions2.checkNotNullParam(fragmentManager, 0);
        Reaction reaction = null;
        // Picks the first message whose stickerId equals the given id; a null state, a null list
        // or no match leaves reaction null, and the bar then opens with nothing selected.
        MessagesState value = (MessagesState) reactionHost.messagesState.getValue();
        if (value != null) {
            List list = value.messages;
            if (list != null) {
                Summary3 summary = null;
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (str.equals(((Summary3) next).stickerId)) {
                        summary = (Summary3) next;
                        break;
                    }
                }
                // Preselect the reaction already chosen on this message, if any
                if (summary != null) {
                    ContributionReactionsViewState viewState = summary.reactions;
                    if (viewState != null) {
                        String str2 = viewState.selectedEmoji;
                        if (str2 != null) {
                            // Matches the message's selected emoji against the model's reaction
                            // list by emoji string; the first equal entry becomes the preselected
                            // reaction, and an emoji missing from the list selects nothing.
                            Iterator it2 = ((ReactionsModel2) ServiceLocator7.resolve(reactionHost.reactionsModel)).getReactionList().iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    break;
                                }
                                Object next2 = it2.next();
                                if (str2.equals(((Reaction) next2).emoji)) {
                                    reaction = (Reaction) next2;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        ServiceLocator7.ensureOpen(reactionHost.reactionsBarDependency);
        FbUserSession fbUserSession = reactionHost.userSession;
        List list2 = ((ReactionsModel2) ServiceLocator7.resolve(reactionHost.reactionsModel)).getReactionList();
        // Both callbacks wrap the same host, so a reaction choice or a dismissal from the fragment
        // reports back to the host whose state this method updates.
        ReactionMessageSender reactionMessageSender = new ReactionMessageSender(reactionHost);
        ReactionsBarListener reactionsBarListener = new ReactionsBarListener(reactionHost);
        Preconditions2.checkNotNullParam(fbUserSession, 0);
        Preconditions2.checkNotNullValue(list2);
        // Only add the bar when state isn't saved and it isn't already shown
        if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag("reactions_bar_fragment_tag") == null) {
            ColorSchemeProvider2 provider = ColorSchemes.provider();
            // Colors come from the current scheme's card and selected colors. The selection set
            // holds the one matched reaction or is empty, and i is passed through unchanged.
            ReactionsBarParams reactionsBarParams = new ReactionsBarParams(new ReactionsBarColorStrategyParams(((MigColorScheme) provider.get()).getCardColor(), ((MigColorScheme) provider.get()).getSelectedColor()), ReactionTypes.REACTIONS_ONLY, str, new EnumMap(ReactionTypeKey.class), list2, reaction != null ? RectFactory.singletonSet(reaction) : ImmutableSet.of(), i, 0, 0, 0, 0, 0, 0, 0, -1, -1, 0, false, false, false, false);
            ReactionsBarFragment reactionsBarFragment = new ReactionsBarFragment();
            // The parameters travel in the fragment's arguments under this key, while the two
            // callbacks are set directly on the instance.
            FragmentArgs.putParcelable(reactionsBarFragment, "reaction_bar_params", reactionsBarParams);
            reactionsBarFragment.onReactionSelected = reactionMessageSender;
            reactionsBarFragment.onDismissed = reactionsBarListener;
            _0AF transaction = MessagingUtils.createAdapter(fragmentManager);
            // This is the same tag the lookup above checks, which lets a later call find the
            // existing bar and skip adding a second one; the anchor view's id is the container.
            transaction.A0R(reactionsBarFragment, "reactions_bar_fragment_tag", id);
            transaction.A06();
        }
        // Runs even when no fragment was added, so the state reports the bar as visible whether or
        // not this call created it.
        MutableLiveData state = reactionHost.state;
        ReactionHostState current = ReactionHost.currentState(reactionHost);
        ReactionHostState.update(state, current, current.searchText, true, current.isReplying);
    }

    @Override
    public void sendReply(String str, String str2) {
        String str3;
        Preconditions2.checkNotNullExpression(str2);
        ReactionHost reactionHost = this.host;
        // str is the reply text and str2 the target message id. An empty str2 falls back to the
        // search text stored by startReply; with no state or no stored text, the method only
        // dismisses.
        if (str2.length() > 0) {
            str3 = str2;
        } else {
            ReactionHostState reactionHostState = (ReactionHostState) reactionHost.state.getValue();
            if (reactionHostState == null) {
                dismiss();
                return;
            }
            str3 = reactionHostState.searchText;
            if (str3 == null) {
                dismiss();
                return;
            }
        }
        ReplySender replySender = reactionHost.replySender;
        Preconditions2.checkNotNullExpression(str3);
        // A new offline id is generated for each reply and passed into the text message built for
        // the current thread.
        String offlineId = OfflineThreadingIds.generate(replySender.offlineIdSource);
        MessageFactory messageFactory = (MessageFactory) ServiceLocator7.resolve(replySender.messageFactory);
        FbUserSession fbUserSession = replySender.userSession;
        Message message = messageFactory.createTextMessage(fbUserSession, replySender.thread.threadKey, offlineId, str);
        List contributions = (List) replySender.contributionsState.contributions.getValue();
        Contribution contribution = null;
        // The reply is sent only when the target id equals a contribution's id. With no
        // contributions or no match, nothing is sent, yet the method still dismisses below.
        if (contributions != null) {
            for (Object item : contributions) {
                if (str3.equals(((Contribution) item).id)) {
                    contribution = (Contribution) item;
                    break;
                }
            }
            if (contribution != null) {
                RollCallMessageSender rollCallMessageSender = (RollCallMessageSender) SessionScopedProviders.get(fbUserSession, 148930);
                Context context = ContextHelpers.get(replySender.contextProvider);
                String senderId = contribution.senderId;
                // The replied-to link names the target id and the contribution's sender, both
                // marked as regular.
                RepliedToBuilder repliedToBuilder = new RepliedToBuilder();
                repliedToBuilder.messageId = str3;
                repliedToBuilder.messageType = RepliedMessageType.REGULAR;
                repliedToBuilder.senderId = senderId;
                repliedToBuilder.status = RepliedMessageStatus.REGULAR;
                MessageRepliedTo repliedTo = new MessageRepliedTo(repliedToBuilder);
                // The text message is copied into a builder so that only repliedTo changes, and
                // every other field is kept as createTextMessage set it.
                MessageBuilder3 messageBuilder = RectFactory.toBuilder(message);
                messageBuilder.repliedTo = repliedTo;
                Message reply = RectFactory.build(messageBuilder);
                String trigger = StringPool.get(1130);
                // The same trigger string both builds the NavigationTrigger and is passed again as
                // a separate send argument.
                NavigationTrigger navigationTrigger = NavigationTrigger.create(trigger);
                ListenableFuture future = ((MessageSender) ServiceLocator7.resolve(rollCallMessageSender.messageSender)).send(MessageSendSource.ROLL_CALL, null, reply, null, navigationTrigger, trigger, null, false);
                SendResultCallback callback = new SendResultCallback();
                callback.context = context;
                // The send result is handled on the roll-call sender's executor with the captured
                // context; this method does not wait for it.
                FutureCallbacks.addCallback(rollCallMessageSender.executor, callback, future);
            }
        }
        // Reached on every path past the target lookup, so the search text and replying flag are
        // cleared even when no reply was sent.
        dismiss();
    }

    public ReactionsBarController() {
    }
}
