/*
 * Reacts to a thread summary update in one of six ways picked by the tag. primary and secondary
 * carry the objects each branch casts and uses. The branches can show a creator messaging NUX
 * bottom sheet, record broadcast-channel admin status, open a thread by host surface, log a
 * new-friend bump, refresh a ThreadStateTracker, or report the latest message timestamp to a
 * callback. Tags 0 to 4 do nothing when the summary is null, while the default branch still
 * invokes its callback.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.feature.creatormessaging.nux.receiver.bottomsheet.CreatorMessagingRequestNuxBottomsheet;
import com.facebook.xapp.messaging.threadview.messagelist.event.OnSendingMessageSent;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

/**
 * Multi-purpose ThreadListener3 implementation; the tag selects the handler.
 */
public final class ThreadSummaryListener implements ThreadListener3 {
    public final int tag;
    public final Object primary;
    public final Object secondary;

    /**
     * Arguments arrive as secondary, then primary, the reverse of the field names' order.
     */
    @NeverInline
    public ThreadSummaryListener(Object secondary, Object primary, int tag) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onThreadUpdated(ThreadSummary summary) {
        switch (this.tag) {
            case 0: {
                CreatorNuxConfig config = (CreatorNuxConfig) this.primary;
                if (summary == null) {
                    return;
                }

                Capabilities capabilities = summary.capabilities;
                // Three gates must all pass before the sheet can show: capability 21, a one-to-one
                // thread key, and the other participant having presence state PAGE.
                if (capabilities == null || !capabilities.has(21)) {
                    return;
                }

                if (!ThreadKey.isOneToOneKey(summary.threadKey)) {
                    return;
                }

                ThreadParticipant participant = ThreadSummaryUtils.getOtherParticipant(summary);
                // A missing participant or participant info leaves the state null, which fails the
                // PAGE check and stops.
                ParticipantInfo participantInfo = participant != null ? participant.participantInfo : null;
                PresenceState2 participantState = participantInfo != null ? participantInfo.presenceState : null;
                if (participantState != PresenceState2.PAGE) {
                    return;
                }

                FragmentManager fragmentManager = (FragmentManager) this.secondary;
                Integer entryPoint;
                ThreadFolder threadType = summary.folder;
                if (threadType != null) {
                    ThreadTypeSwitch threadTypeHelper = ThreadTypeSwitch.$redex_init_class;
                    // This mapping depends on the declaration order of ThreadFolder, so reordering
                    // that enum silently changes the entry point. Ordinal 1 maps to PRIMARY, 5 to
                    // EXPANDED and 2 to COMPACT; anything else maps to DEFAULT.
                    int ordinal = threadType.ordinal();
                    if (ordinal == 1) {
                        entryPoint = LazyMode.PRIMARY;
                    } else if (ordinal == 5) {
                        entryPoint = LazyMode.EXPANDED;
                    } else if (ordinal == 2) {
                        entryPoint = LazyMode.COMPACT;
                    } else {
                        entryPoint = LazyMode.DEFAULT;
                    }
                } else {
                    // A thread with no folder uses DEFAULT, as unmatched ordinals do.
                    entryPoint = LazyMode.DEFAULT;
                }

                boolean isSubscriber = config.shouldShowNux;
                if (isSubscriber) {
                    boolean loggedIn = config.isLoggedInAsPage;
                    BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                    Bundle bundle = CollectionFactory.newBundle();
                    // The mapped entry point goes into the sheet's arguments next to the
                    // logged-in-as-page flag.
                    bundle.putString(StringConstants.get(542), EntryPointMapper.toArgument(entryPoint));
                    bundle.putBoolean("arg_is_logged_in_page", loggedIn);
                    CreatorMessagingRequestNuxBottomsheet bottomsheet = new CreatorMessagingRequestNuxBottomsheet();
                    bottomsheet.setArguments(bundle);
                    bottomsheet.showSheet(fragmentManager, "CreatorMessagingRequestNuxBottomsheet");
                    // The seen preference is written only after the sheet is shown, and only when
                    // shouldShowNux was true.
                    PrefHelpers.putBoolean(ServiceLocator7.resolveStore(config.preferencesRef), PrefKeys.CREATOR_NUX_SEEN, true);
                    return;
                }
                return;
            }
            case 1: {
                if (summary != null) {
                    // The admin check's result is stored into the FlagRef passed as primary, so
                    // the caller reads it from that holder after this callback.
                    BroadcastChannelAdminUtil broadcastChannelAdminUtil = (BroadcastChannelAdminUtil) ServiceLocator7.resolveObject(this.secondary);
                    boolean isAdmin = broadcastChannelAdminUtil.isAdmin(summary);
                    FlagRef adminRef = (FlagRef) this.primary;
                    adminRef.element = isAdmin;
                    return;
                }
                return;
            }
            case 2: {
                if (summary != null) {
                    FbUserSession sessionRef = (FbUserSession) this.secondary;
                    ThreadOpenController controller = (ThreadOpenController) this.primary;
                    // Both services are looked up before branching, even on paths that use only
                    // one of them.
                    ThreadNuxHandler nuxHandler = (ThreadNuxHandler) ServiceLocator6.get(114969);
                    ThreadNavigator navigator = (ThreadNavigator) ServiceLocator5.get(116314);
                    Context context = controller.context;
                    // Host surface ordinal 0 routes through the NUX handler with 5 and then
                    // dismisses. Ordinal 1 opens via openInSession, and any other ordinal uses the
                    // navigator.
                    int i = ContextHostSurface.of(context).ordinal();
                    if (i == 0) {
                        nuxHandler.onThreadOpened(summary, 5);
                        controller.dismissHandler.dismiss();
                    } else if (i == 1) {
                        ThreadNavigator.openInSession(sessionRef, summary);
                    } else {
                        navigator.openThread(context, sessionRef, summary);
                    }
                    return;
                }
                return;
            }
            case 3: {
                if (summary != null) {
                    SessionHolder holder = (SessionHolder) this.primary;
                    FbUserSession fbUserSession = holder.session;
                    if (NewFriendBumpGating.isEligible(summary)) {
                        // The fetched object is discarded; only the lookup happens.
                        ServiceLocator5.get(115504);
                        String id = NewFriendBumpGating.getCandidateId(summary);
                        String topicName = NewFriendBumpGating.getTopicName(summary);
                        BumpCandidate candidate = NewFriendBumpGating.getCandidate(summary);
                        OnSendingMessageSent sent = (OnSendingMessageSent) this.secondary;
                        // The logged message id comes from the OnSendingMessageSent passed as
                        // secondary.
                        String messageId = sent.message.getId();
                        BumpLogger.log(candidate, fbUserSession, ThreadKey.isE2eeKey(summary.threadKey), topicName, messageId, id);
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                ThreadStateTracker tracker = (ThreadStateTracker) this.primary;
                // This is a reference comparison, so the tracker's target must be the very object
                // given as secondary.
                boolean sameThreadKey = tracker.currentTarget == this.secondary;
                if (sameThreadKey && summary != null && ThreadTypeChecks.isSupported(summary)) {
                    // pending is set before refresh is called, so refresh sees the flag.
                    tracker.pending = true;
                    ThreadStateTracker.refresh(tracker);
                    return;
                }
                return;
            }
            default: {
                Function1 callback = (Function1) this.secondary;
                Number newMessageTimestamp = null;
                Long lastMessageTimestamp = summary != null ? summary.timestampMs : null;
                long messageTimestamp = StateUtils.toPrimitive(lastMessageTimestamp);
                if (summary != null) {
                    newMessageTimestamp = summary.newMessageTimestamp;
                }

                // A newMessageTimestamp of -1 is ignored, otherwise the larger timestamp wins. For
                // example, 1000 and 1500 give 1500, while 1000 and -1 give 1000.
                if (newMessageTimestamp != null && newMessageTimestamp.longValue() != -1) {
                    messageTimestamp = Math.max(messageTimestamp, newMessageTimestamp.longValue());
                }
                Number result = messageTimestamp;
                // A timestamp of zero or below is reported as null rather than as a number.
                callback.invoke(result.longValue() <= 0L ? null : result);
            }
        }
    }
}
