/*
 * Performs one of three jobs chosen by kind, reading the stored fields differently for each. Kind
 * 0 runs after a user joins a challenge: it re-sends a score-updated challenge message once the
 * current user has an entry with a payload on the leaderboard, taking a one-to-one or a group path
 * depending on the thread key. Kind 1 builds and returns send-XMA mutation data, with
 * end-to-end-encryption extras serialized into its custom map. Any other kind is composable
 * content that draws an avatar pager.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;

import android.content.Context;

import androidx.compose.foundation.pager.PagerState;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationDispatchMode;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.E2EEMutationExtras;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.MessagingEphemeralSetting;
import com.facebook.xapp.messaging.modularsync.mutation.sendxma.data.MessagingSendXmaMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.sendxma.data.XmaPayload;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ChallengeXmaAction extends LambdaBase implements Function3 {
    /**
     * 0 selects the leaderboard resend, 1 builds mutation data, and any other value draws the
     * pager. owner, sessionOrKey, keyOrPayload, extraString and challengeId are cast to different
     * types in each branch.
     */
    public final int kind;
    public final Object keyOrPayload;
    public final Object owner;
    public final String extraString;
    public final String challengeId;
    public final Object sessionOrKey;

    public ChallengeXmaAction(Object owner, Object sessionOrKey, Object keyOrPayload, String extraString, String challengeId, int kind) {
        super(3);
        this.kind = kind;
        this.keyOrPayload = keyOrPayload;
        this.owner = owner;
        this.extraString = extraString;
        this.challengeId = challengeId;
        this.sessionOrKey = sessionOrKey;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0: {
                List<? extends LeaderboardEntry> leaderboard = (List<? extends LeaderboardEntry>) first;
                String ownerId = (String) second;
                DailyGameChallengeInfo acceptance = (DailyGameChallengeInfo) third;
                Preconditions2.checkNotNull(leaderboard);
                Preconditions2.requireNonNull(acceptance);
                leaderboard.size();
                FbUserSession session = (FbUserSession) sessionOrKey;
                // The sender's user id is read from the session and compared against each
                // leaderboard entry's userId.
                String senderUserId = ((FbUserSessionImpl) session).currentUserId;
                // An empty leaderboard sends nothing.
                if (leaderboard instanceof Collection && leaderboard.isEmpty()) {
                    return Unit.INSTANCE;
                }
                // Re-send only when the current user has an entry that carries a payload.
                boolean ownEntryFound = false;
                Iterator<? extends LeaderboardEntry> iterator = leaderboard.iterator();
                while (iterator.hasNext()) {
                    LeaderboardEntry entry = iterator.next();
                    // An entry for the current user with a null payload does not count, so nothing
                    // is sent until a payload is present.
                    if (senderUserId.equals(entry.userId) && entry.payload != null) {
                        ownEntryFound = true;
                        break;
                    }
                }
                if (!ownEntryFound) {
                    return Unit.INSTANCE;
                }

                ThreadKey threadKey = (ThreadKey) keyOrPayload;
                // A1M on the thread key chooses the path: true goes to the group send, false to
                // the one-to-one send.
                boolean isGroup = threadKey.A1M();
                ChallengeResender resender = (ChallengeResender) owner;

                if (!isGroup) {
                    // A one-to-one resend without an owner id is logged and dropped.
                    if (ownerId == null) {
                        StringBuilder messageBuilder = CollectionUtils2.newMessageBuilder("no ownerId from snapshot query for 1:1 challengeId=", challengeId);
                        messageBuilder.append(" \u2014 skipping");
                        Logger4.error("DGChallengeE2ee.PostJoin", messageBuilder.toString());
                        return Unit.INSTANCE;
                    }
                    // The peer is the first entry whose userId is non-null and differs from the
                    // sender. Example: userIds [me, null, "42"] pick "42".
                    Iterator<? extends LeaderboardEntry> peerIterator = leaderboard.iterator();
                    LeaderboardEntry peerEntry = null;
                    while (peerIterator.hasNext()) {
                        LeaderboardEntry entry = peerIterator.next();
                        String uid = entry.userId;
                        if (uid != null && !uid.equals(senderUserId)) {
                            peerEntry = entry;
                            break;
                        }
                    }
                    Number peerFbid = null;
                    // peerFbid stays null when no peer entry is found or its id is null. That
                    // leads to the log-and-return below.
                    if (peerEntry != null) {
                        String uid = peerEntry.userId;
                        if (uid != null) {
                            peerFbid = LongParser.parseNumber(uid, 10);
                        }
                    }
                    if (peerFbid == null) {
                        StringBuilder messageBuilder = CollectionUtils2.newMessageBuilder("could not resolve peer FBID for 1:1 resend challengeId=", challengeId);
                        Logger4.error("DGChallengeE2ee.PostJoin", messageBuilder.toString());
                        return Unit.INSTANCE;
                    }
                    ServiceLocator2.warmUp(230949);
                    Context context = resender.context;
                    DailyGameChallengeSender sender = new DailyGameChallengeSender(context);
                    // Send failures are caught and logged, not rethrown. The lambda still returns
                    // Unit and there is no retry.
                    try {
                        sender.sendToOneToOneThread(
                                DailyGameState.SCORE_UPDATED,
                                session,
                                acceptance,
                                threadKey,
                                challengeId,
                                extraString,
                                ownerId,
                                leaderboard,
                                null,
                                peerFbid.longValue()
                        );
                    } catch (Throwable t) {
                        Logger4.errorWithCause("DGChallengeE2ee.PostJoin", "sendChallengeXma (1:1 resend) failed", t);
                    }
                } else {
                    // The group path also needs an owner id, but it does not look for a peer.
                    if (ownerId == null) {
                        String msg = StringUtils2.concatThreeStrings("no ownerId from snapshot query for group challengeId=", challengeId, " \u2014 skipping");
                        Logger4.error("DGChallengeE2ee.PostJoin", msg);
                        return Unit.INSTANCE;
                    }
                    ServiceLocator2.warmUp(230949);
                    Context context = resender.context;
                    DailyGameChallengeSender sender = new DailyGameChallengeSender(context);
                    try {
                        sender.sendToGroupThread(
                                DailyGameState.SCORE_UPDATED,
                                session,
                                acceptance,
                                threadKey,
                                challengeId,
                                extraString,
                                ownerId,
                                leaderboard,
                                null
                        );
                    } catch (Throwable t) {
                        Logger4.errorWithCause("DGChallengeE2ee.PostJoin", "sendChallengeXmaToGroupThread failed during group resend", t);
                    }
                }
                break;
            }
            case 1: {
                String conversationId = (String) first;
                String pairingId = (String) second;
                MessagingEphemeralSetting ephemeral = (MessagingEphemeralSetting) third;
                // Only conversationId is checked here. pairingId and the ephemeral setting go into
                // the extras as given.
                Preconditions2.checkNotNull(conversationId);
                LazyValue4[] serializers = MessagingSendXmaMutationData.A08;
                ThreadKey targetThreadKey = (ThreadKey) sessionOrKey;
                String threadKeyStr = targetThreadKey.toString();
                SendTextContext dispatchCtx = (SendTextContext) owner;
                ContextHolder9 holder = (ContextHolder9) dispatchCtx;
                String userId = ((FbUserSessionImpl) holder.session).currentUserId;
                XmaPayload payload = (XmaPayload) keyOrPayload;
                String challengeUuid = challengeId;
                String props = extraString;
                String str838 = StringResources.getString(838);
                // The dispatch mode is resolved from the target thread key, the send context and
                // string resource 838. That same string is also stored as A06.
                E2EEMutationDispatchMode dispatchMode = SendTextContext.resolveDispatchMode(targetThreadKey, dispatchCtx, str838);
                E2EEMutationExtras extras = new E2EEMutationExtras(dispatchMode, ephemeral, pairingId, null, null);
                // The custom map holds a single entry: a constant key mapped to the extras,
                // serialized with the default codec under the E2EEMutationExtras class key.
                Map customBlob = MapFactory.singletonMap(ErrorMessages.getConstant(71),
                        CodecKind.DEFAULT_CODEC.serialize(extras, ClassKeyFactory2.keyFor(ClassMapper.forClass(E2EEMutationExtras.class), ServiceKey.DEFAULT)));

                // These checks run after the values are built and before they are copied into the
                // mutation.
                Preconditions2.checkNotNullString(threadKeyStr);
                Preconditions2.checkNotNullObject(payload);
                Preconditions2.checkNotNullMap(customBlob);

                MessagingSendXmaMutationData mutationData = new MessagingSendXmaMutationData();
                mutationData.A04 = conversationId;
                mutationData.A05 = threadKeyStr;
                mutationData.A03 = userId;
                mutationData.A00 = payload;
                mutationData.A01 = challengeUuid;
                mutationData.A02 = props;
                mutationData.A07 = customBlob;
                mutationData.A06 = str838;
                // This is the only branch that returns something other than Unit.
                return mutationData;
            }
            default: {
                Composer composer = (Composer) second;
                int flags = CollectionUtils2.unboxInt(third);
                // When the composer can skip and the flag bit shows no change, the pager is not
                // redrawn.
                if (LayoutHelpers.flagBit(composer, flags, ColorUtils2.isNotSkippingFlagBit4(flags))) {
                    ImmutableList files = (ImmutableList) keyOrPayload;
                    // The recipient name is the label of the state holder looked up from
                    // sessionOrKey.
                    String recipientName = ((ModelHolder2) ApprovalsStateFlow.getStateHolder(sessionOrKey)).label;
                    PagerState pagerState = (PagerState) owner;
                    String subtitle = extraString;
                    String decodedPath = challengeId;
                    int pagerFlags = 196608;
                    // The pager gets the base modifier, and the pagerFlags value passes through
                    // unchanged.
                    ShareSheetUi.drawAvatarPager(pagerState, composer, ModifierDefaults.BASE, recipientName, subtitle, decodedPath, files, pagerFlags, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
