/*
 * Sends reaction adds and updates for one thread straight to the mailbox when a capability check
 * allows it. Otherwise it hands the call unchanged to a FallbackSender built from two
 * SenderDelegate variants. On the direct path each call may create a new id, logs through an
 * optional ReactionLogger3 when it did, works out the acting user, and then dispatches a mailbox
 * mutation carrying the thread's msys id. Providers are set up at construction, and the capability
 * checker and mailbox API are fetched from them on each direct send.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.reactions.model.Reaction;

public final class ReactionSendDelegate implements ReactionListener {
    public final KeyHolder2 threadInfo;
    public final Context context;
    public final FbUserSession userSession;
    public final PerfLogger listener;
    public final HeterogeneousMap params;
    public final EventLogger15 reactionHandler;
    public final FallbackSender fallbackSender;
    public final ServiceLocator7 capabilityProvider;
    public final ServiceLocator7 mailboxProvider;
    /**
     * False for community, announcement, social and broadcast-channel threads and true for all
     * others; sent as the last argument of every direct mutation.
     */
    public final boolean isEnabled;
    /**
     * A single callback created with this delegate and shared by every mutation this instance
     * dispatches.
     */
    public final MailboxCallback mailboxCallback;

    /**
     * Requires context, session, listener and params to be non-null; keyHolder is not checked, but
     * its key is read below, and reactionHandler is stored as given.
     */
    public ReactionSendDelegate(Context context, FbUserSession sessionData, KeyHolder2 keyHolder, PerfLogger listener,
                                EventLogger15 reactionHandler, HeterogeneousMap params) {
        Preconditions2.checkNotNull(context, 1);
        Preconditions2.checkNotNull(sessionData, 2);
        Preconditions2.checkNotNull(listener, 3);
        Preconditions2.checkNotNull(params, 4);

        this.threadInfo = keyHolder;
        this.context = context;
        this.userSession = sessionData;
        this.listener = listener;
        this.params = params;
        this.reactionHandler = reactionHandler;

        Object fallbackConfig = ServiceLocator5.getService(82906);
        // The two SenderDelegate instances get identical services and arguments and differ only in
        // the leading 0 or 1; FallbackSender receives them in that order.
        SenderDelegate senderDelegate = new SenderDelegate(0, context, sessionData, fallbackConfig, keyHolder, listener, params);
        SenderDelegate fallbackSender = new SenderDelegate(1, context, sessionData, fallbackConfig, keyHolder, listener, params);

        this.fallbackSender = new FallbackSender(sessionData, keyHolder, senderDelegate, fallbackSender);
        this.capabilityProvider = ProviderFactory2.create(82197);
        this.mailboxProvider = ServiceLocator4.getLazy(sessionData, 115729);

        ThreadKey threadKey = keyHolder.key;
        boolean enabled;
        if (!threadKey.isCommunityOrAnnouncement() && !threadKey.isSocialOrBroadcastChannel()) {
            enabled = true;
        } else {
            enabled = false;
        }
        this.isEnabled = enabled;

        this.mailboxCallback = new MailboxResultCallback6(this, 4);
    }

    /**
     * Does nothing when messageId is null or no ReactionLogger3 is available for the session.
     * Otherwise the id is logged as a decimal string and the removal flag goes through
     * StateUtils.isTrue. The acting user is the thread's second user for Gemstone-family threads,
     * or else the parsed session user id, turned into text by String.valueOf.
     */
    private final void sendReactionLog(Boolean isRemoval, Long messageId, String reactionType, String reactionValue,
                                       String reactionText, boolean isBatched) {
        if (messageId != null) {
            FbUserSession session = this.userSession;
            ReactionLogger3 logger = (ReactionLogger3) ServiceLocator4.getOptional(session, 261).orNull();
            if (logger != null) {
                ThreadKey threadKey = this.threadInfo.key;
                String messageIdStr = messageId.toString();
                boolean removed = StateUtils.isTrue(isRemoval);
                String userId = String.valueOf(threadKey.isGemstoneFamily() ? threadKey.secondUserId : MessagingHelpers2.parseSessionUserId(session));
                logger.logReaction(threadKey, messageIdStr, reactionType, reactionValue, reactionText, userId, removed, true, isBatched);
            }
        }
    }

    /**
     * Takes the direct path only when capabilities and messageId are both non-null and the checker
     * allows the thread; every other case goes to fallbackSender with the untouched arguments. The
     * direct path returns early, so the fallback never also runs, and timestampMs is used only by
     * the fallback.
     */
    @Override
    public void onReaction(Capabilities capabilities, Reaction reaction, Boolean isRemoval,
                           Long timestampMs, Long messageId, String conversationParticipantId, String actorUserId) {
        CapabilityChecker checker;
        FbUserSession session;
        ThreadKey threadKey;
        Long generatedId;
        String value;
        long actorId;
        ThreadKey threadKey2;
        long msysId;
        long messageTimestamp;
        MailboxApi api;

        Preconditions2.checkNotNull(conversationParticipantId, 0);
        Preconditions2.checkNotNull(reaction, 1);

        if (capabilities != null && messageId != null) {
            checker = (CapabilityChecker) this.capabilityProvider.provider.get();
            session = this.userSession;
            threadKey = this.threadInfo.key;
            if (checker.isAllowed(threadKey, capabilities)) {
                StickerEligibility eligibility = StickerEligibility.INSTANCE;
                if (eligibility.isEligible(session, threadKey, conversationParticipantId)) {
                    // An id is created only when StickerEligibility accepts the participant; with
                    // null, sendReactionLog logs nothing, but the mutation is still dispatched
                    // with a null id.
                    generatedId = IdGenerator.generate();
                } else {
                    generatedId = null;
                }
                value = reaction.value;
                sendReactionLog(isRemoval, generatedId, conversationParticipantId, actorUserId, value, false);
                // Same actor rule as the log: the thread's second user for Gemstone-family
                // threads, else the session's user id parsed to a long.
                if (threadKey.isGemstoneFamily()) {
                    actorId = threadKey.secondUserId;
                } else {
                    actorId = MessagingHelpers2.parseSessionUserId(session);
                }
                threadKey2 = this.threadInfo.key;
                msysId = threadKey2.getMsysId();
                messageTimestamp = messageId.longValue();
                api = (MailboxApi) this.mailboxProvider.provider.get();
                MailboxApi api2 = api;
                ReactionMutationSend mutation = ReactionMutationSend.INSTANCE;
                boolean enabled = this.isEnabled;
                MailboxCallback callback2 = this.mailboxCallback;
                Integer mode = LazyMode.DEFAULT;
                // Dispatches the send mutation in DEFAULT mode with the new id, participant,
                // reaction value, actor, msys id, messageId's long value and isEnabled, using the
                // shared mailboxCallback.
                MailboxCallbackDispatcher3.dispatchMailboxCallback(mutation, callback2, api2, mode, null,
                        generatedId, conversationParticipantId, value, actorId, msysId, messageTimestamp, enabled);
                return;
            }
        }
        this.fallbackSender.onReaction(capabilities, reaction, isRemoval, timestampMs, messageId, conversationParticipantId, actorUserId);
    }

    /**
     * Follows onReaction's shape but requires actorUserId instead of a reaction and logs with
     * isBatched true.
     */
    @Override
    public void onReactionUpdate(Capabilities capabilities, Boolean isRemoval, Long messageId,
                                 String conversationParticipantId, String actorUserId, String reactionValue) {
        CapabilityChecker checker;
        FbUserSession session;
        ThreadKey threadKey;
        Long generatedId;
        long actorId;
        ThreadKey threadKey2;
        long msysId;
        long messageTimestamp;
        MailboxApi api;

        Preconditions2.checkNotNull(conversationParticipantId, 0);
        Preconditions2.checkNotNull(actorUserId, 1);

        if (capabilities != null && messageId != null) {
            checker = (CapabilityChecker) this.capabilityProvider.provider.get();
            session = this.userSession;
            threadKey = this.threadInfo.key;
            if (checker.isAllowed(threadKey, capabilities)) {
                StickerEligibility eligibility = StickerEligibility.INSTANCE;
                if (eligibility.isEligible(session, threadKey, conversationParticipantId)) {
                    generatedId = IdGenerator.generate();
                } else {
                    generatedId = null;
                }
                // Compared with onReaction, reactionValue and actorUserId trade places in the log
                // call; reactionValue reaches only the log and the fallback.
                sendReactionLog(isRemoval, generatedId, conversationParticipantId, reactionValue, actorUserId, true);
                if (threadKey.isGemstoneFamily()) {
                    actorId = threadKey.secondUserId;
                } else {
                    actorId = MessagingHelpers2.parseSessionUserId(session);
                }
                threadKey2 = this.threadInfo.key;
                msysId = threadKey2.getMsysId();
                messageTimestamp = messageId.longValue();
                api = (MailboxApi) this.mailboxProvider.provider.get();
                MailboxApi api2 = api;
                ReactionMutationEmoji mutation = ReactionMutationEmoji.INSTANCE;
                boolean enabled = this.isEnabled;
                MailboxCallback callback2 = this.mailboxCallback;
                Integer mode = LazyMode.UPDATE;
                // Dispatches the emoji mutation in UPDATE mode; actorUserId fills the slot that
                // carries the reaction value in onReaction.
                MailboxCallbackDispatcher3.dispatchMailboxCallback(mutation, callback2, api2, mode, null,
                        generatedId, conversationParticipantId, actorUserId, actorId, msysId, messageTimestamp, enabled);
                return;
            }
        }
        this.fallbackSender.onReactionUpdate(capabilities, isRemoval, messageId, conversationParticipantId, actorUserId, reactionValue);
    }
}
