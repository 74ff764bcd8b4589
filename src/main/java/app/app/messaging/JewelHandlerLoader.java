/*
 * Decides, once per loader, whether each of several jewel action handlers should be built, and
 * builds the enabled ones from the shared context, view, fragment manager, user session and
 * notification controller held in the loader's fields. Each is...Enabled method first returns a
 * memoized state if one is set. Otherwise it asks the experiment override store, then the
 * kill-switch store, then a static per-generation cache, and records LOADED or NOT_LOADED in the
 * matching state field. The two static create methods wire a handler's fields and service lookups.
 * Callers must fill the shared input fields before the first is...Enabled call, because the
 * builders read them at that moment.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.aggregatedmemberrequest.actionhandler.AggregatedCommunityMemberRequestAdminJewelActionHandler;
import com.facebook.messaging.communitymessaging.plugins.communitydigest.jewelactionhandler.CommunityDigestJewelActionHandler;
import com.facebook.messaging.communitymessaging.plugins.memberrequest.actionhandler.CommunityMemberRequestAdminJewelActionHandler;
import com.facebook.messaging.communitymessaging.plugins.notify.communitychannelcreation.actionhandler.CommunityChannelCreationJewelActionHandler;
import com.facebook.messaging.communitymessaging.plugins.notify.communitydirectinvite.actionhandler.CommunityAdminDirectInviteJewelActionHandler;
import com.facebook.messaging.communitymessaging.plugins.notify.communityrequesttojoin.batchedactionhandler.CommunityChatJoinRequestAddedBatchedJewelActionHandler;
import com.facebook.messaging.communitymessaging.plugins.notify.communityrequesttojoin.singlerequesteractionhandler.CommunityChatJoinRequestAddedSingleRequesterJewelActionHandler;
import com.facebook.messaging.communitymessaging.plugins.suggestedchatrequest.actionhandler.CommunityMemberChatSuggestedJewelActionHandler;
import com.facebook.messaging.friending.plugins.friendaccept.jewel.actionhandler.FriendAcceptedJewelActionHandler;
import com.facebook.messaging.friending.plugins.friendremove.jewel.actionhandler.FriendRemovedJewelActionHandler;
import com.facebook.messaging.friending.plugins.jewel.actionhandler.FriendRequestJewelActionHandler;
import com.facebook.messaging.inbox.jewel.plugins.aggregatemessagerequest.actionhandler.AggregateMessageRequestJewelActionHandler;
import com.facebook.messaging.inbox.jewel.plugins.birthday.actionhandler.BirthdayJewelActionHandler;
import com.facebook.messaging.inbox.jewel.plugins.dating.actionhandler.GemstoneMessageJewelActionHandler;
import com.facebook.messaging.inbox.jewel.plugins.fbnotifs.actionhandler.commentmention.CommentMentionJewelActionHandler;
import com.facebook.messaging.inbox.jewel.plugins.fbnotifs.actionhandler.feedcomment.FeedCommentJewelActionHandler;
import com.facebook.messaging.inbox.jewel.plugins.igstoryengagement.actionhandler.IgStoryEngagementJewelActionHandler;
import com.facebook.messaging.inbox.jewel.plugins.ile.actionhandler.InferredLifeEventJewelActionHandler;
import com.facebook.messaging.inbox.jewel.plugins.keychangealert.actionhandler.KeyChangeAlertJewelActionHandler;
import com.facebook.messaging.inbox.jewel.plugins.mention.actionhandler.MentionJewelActionHandler;
import com.facebook.messaging.inbox.jewel.plugins.newloginalert.actionhandler.NewLoginAlertJewelActionHandler;
import com.facebook.messaging.inbox.jewel.plugins.privacycheckup.actionhandler.PrivacyCheckupJewelActionHandler;
import com.facebook.messaging.inbox.jewel.plugins.quicksnapreaction.actionhandler.QuicksnapReactionJewelActionHandler;
import com.facebook.messaging.inbox.jewel.plugins.quicksnapreaction.aggregatedactionhandler.AggregatedQuicksnapReactionJewelActionHandler;
import com.facebook.messaging.inbox.jewel.plugins.quicksnapsent.actionhandler.QuicksnapSentJewelActionHandler;
import com.facebook.messaging.inbox.jewel.plugins.quicksnapsent.aggregatedactionhandler.AggregatedQuicksnapSentJewelActionHandler;
import com.facebook.messaging.inbox.jewel.plugins.savedmoment.actionhandler.SavedMomentJewelActionHandler;
import com.facebook.messaging.inbox.jewel.plugins.securityalert.actionhandler.SecurityAlertJewelActionHandler;
import com.facebook.messaging.inbox.jewel.plugins.storyposted.actionhandler.StoryPostedJewelActionHandler;
import com.facebook.messaging.inbox.jewel.plugins.storyposted.aggregatedactionhandler.AggregatedStoryPostedJewelActionHandler;
import com.facebook.messaging.inbox.jewel.plugins.storyreaction.actionhandler.StoryReactionJewelActionHandler;
import com.facebook.messaging.inbox.jewel.plugins.suggestedmoment.actionhandler.SuggestedMomentJewelActionHandler;
import com.facebook.messaging.inbox.jewel.plugins.supportinbox.actionhandler.SupportInboxDecisionJewelActionHandler;
import com.facebook.messaging.marketplace.plugins.jewel.actionhandler.MarketplaceBuyerMessageReceivedReminderJewelActionHandler;
import com.facebook.messaging.marketplace.plugins.pricedrop.jewel.actionhandler.MarketplacePriceDropJewelActionHandler;
import com.facebook.messaging.marketplace.plugins.sellerreplyreminder.jewel.actionhandler.MarketplaceSellerReplyReminderJewelActionHandler;
import com.facebook.messaging.newfriendbump.plugins.jewel.actionhandler.NewFriendBumpJewelActionHandler;
import com.facebook.messaging.notify.backgroundaccount.plugins.replyreminder.jewelactionhandler.BackgroundReplyReminderJewelActionHandler;
import com.facebook.messaging.notify.groupsummary.plugins.aisummary.actionhandler.GroupSummaryJewelActionHandler;
import com.facebook.messaging.notify.replyreminder.plugins.jewel.actionhandler.E2eeMessageReminderJewelActionHandler;
import com.facebook.messaging.notify.replyreminder.plugins.readreplyreminder.jewel.actionhandler.ReadReplyReminderJewelActionHandler;
import com.facebook.messaging.notify.replyreminder.plugins.replyreminderdigest.jewel.actionhandler.ReplyReminderDigestJewelActionHandler;
import com.facebook.messaging.publicchats.plugins.newchannel.actionhandler.NewChannelJewelActionHandler;
import com.facebook.messaging.rtc.plugins.missedcall.actionhandler.E2eeMissedCallJewelActionHandler;
import com.facebook.messaging.rtc.plugins.missedcall.aggregatedactionhandler.AggregatedE2eeMissedCallJewelActionHandler;
import com.facebook.messaging.rtc.plugins.ommissedcall.actionhandler.OmMissedCallJewelActionHandler;
import com.facebook.messaging.rtc.plugins.ommissedcall.aggregatedactionhandler.AggregatedOmMissedCallJewelActionHandler;
import com.facebook.messaging.wellbeing.safety_update.plugins.jewel.actionhandler.SafetyUpdateGraduationJewelActionHandler;
import com.facebook.presence.note.plugins.notesnotif.actionhandler.NoteUpdateJewelActionHandler;
import com.facebook.presence.note.plugins.notesnotif.lightweightreactionhandler.NoteLightweightReactionJewelActionHandler;
import com.facebook.presence.note.plugins.notesnotif.mentionsactionhandler.NoteMentionsJewelActionHandler;
import com.facebook.presence.note.plugins.notesnotif.noteexpiredjewelactionhandler.NoteExpiredJewelActionHandler;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * All fields are public and are written directly by the static methods below, and the class
 * declares no constructor logic. Whoever creates a loader must assign the input fields before
 * calling any is...Enabled method.
 */
public final class JewelHandlerLoader {
    /**
     * Shared inputs copied by reference into every handler built below. They are read at build
     * time, so reassigning a loader field later does not change handlers already built.
     */
    public Context context;
    public View view;
    public FragmentManager fragmentManager;
    public FbUserSession userSession;
    /**
     * Second source consulted, and only when experimentOverrides gives no answer. A null store or
     * a null result falls through to the static generation cache.
     */
    public GatekeeperStore2 killSwitchStore;
    /**
     * Passed only to the friend request handler, as its dataSource.
     */
    public ContentViewManager2 friendRequestDataSource;
    /**
     * A handler slot built by one of the is...Enabled methods is assigned in the same step that
     * sets its state field to LOADED. On NOT_LOADED the slot is not written, so it keeps whatever
     * value it already held.
     */
    public AggregatedCommunityMemberRequestAdminJewelActionHandler aggregatedCommunityMemberRequestAdminHandler;
    public CommunityDigestJewelActionHandler communityDigestHandler;
    public CommunityMemberRequestAdminJewelActionHandler communityMemberRequestAdminHandler;
    public CommunityChannelCreationJewelActionHandler communityChannelCreationHandler;
    public CommunityAdminDirectInviteJewelActionHandler communityAdminDirectInviteHandler;
    public CommunityChatJoinRequestAddedBatchedJewelActionHandler communityChatJoinRequestAddedBatchedHandler;
    public CommunityChatJoinRequestAddedSingleRequesterJewelActionHandler communityChatJoinRequestAddedSingleRequesterHandler;
    public CommunityMemberChatSuggestedJewelActionHandler communityMemberChatSuggestedHandler;
    public FriendAcceptedJewelActionHandler friendAcceptedHandler;
    public FriendRemovedJewelActionHandler friendRemovedHandler;
    public FriendRequestJewelActionHandler friendRequestHandler;
    /**
     * Given to each built handler as its actionDelegate.
     */
    public ThreadViewController2 jewelNotification;
    public AggregateMessageRequestJewelActionHandler aggregateMessageRequestHandler;
    public BirthdayJewelActionHandler birthdayHandler;
    public GemstoneMessageJewelActionHandler gemstoneMessageHandler;
    public CommentMentionJewelActionHandler commentMentionHandler;
    public FeedCommentJewelActionHandler feedCommentHandler;
    public IgStoryEngagementJewelActionHandler igStoryEngagementHandler;
    public InferredLifeEventJewelActionHandler inferredLifeEventHandler;
    public KeyChangeAlertJewelActionHandler keyChangeAlertHandler;
    public MentionJewelActionHandler mentionHandler;
    public NewLoginAlertJewelActionHandler newLoginAlertHandler;
    public PrivacyCheckupJewelActionHandler privacyCheckupHandler;
    public QuicksnapReactionJewelActionHandler quicksnapReactionHandler;
    public AggregatedQuicksnapReactionJewelActionHandler aggregatedQuicksnapReactionHandler;
    public QuicksnapSentJewelActionHandler quicksnapSentHandler;
    public AggregatedQuicksnapSentJewelActionHandler aggregatedQuicksnapSentHandler;
    public SavedMomentJewelActionHandler savedMomentHandler;
    public SecurityAlertJewelActionHandler securityAlertHandler;
    public StoryPostedJewelActionHandler storyPostedHandler;
    public AggregatedStoryPostedJewelActionHandler aggregatedStoryPostedHandler;
    public StoryReactionJewelActionHandler storyReactionHandler;
    public SuggestedMomentJewelActionHandler suggestedMomentHandler;
    public SupportInboxDecisionJewelActionHandler supportInboxDecisionHandler;
    public MarketplaceBuyerMessageReceivedReminderJewelActionHandler marketplaceBuyerMessageReceivedReminderHandler;
    public MarketplacePriceDropJewelActionHandler marketplacePriceDropHandler;
    public MarketplaceSellerReplyReminderJewelActionHandler marketplaceSellerReplyReminderHandler;
    public NewFriendBumpJewelActionHandler newFriendBumpHandler;
    public BackgroundReplyReminderJewelActionHandler backgroundReplyReminderHandler;
    public GroupSummaryJewelActionHandler groupSummaryHandler;
    public E2eeMessageReminderJewelActionHandler e2eeMessageReminderHandler;
    public ReadReplyReminderJewelActionHandler readReplyReminderHandler;
    public ReplyReminderDigestJewelActionHandler replyReminderDigestHandler;
    /**
     * First source consulted, keyed by the handler's fully qualified class name. Any non-null
     * Boolean from getOverride settles the decision and skips the kill-switch lookups entirely.
     */
    public GatekeeperStore experimentOverrides;
    /**
     * Each is...Enabled method begins a section on this logger around its whole decision, plus a
     * tagged section whenever a static cache is recomputed.
     */
    public TraceSession3 traceLogger;
    public NewChannelJewelActionHandler newChannelHandler;
    public E2eeMissedCallJewelActionHandler e2eeMissedCallHandler;
    public AggregatedE2eeMissedCallJewelActionHandler aggregatedE2eeMissedCallHandler;
    public OmMissedCallJewelActionHandler omMissedCallHandler;
    public AggregatedOmMissedCallJewelActionHandler aggregatedOmMissedCallHandler;
    public SafetyUpdateGraduationJewelActionHandler safetyUpdateGraduationHandler;
    public NoteUpdateJewelActionHandler noteUpdateHandler;
    public NoteLightweightReactionJewelActionHandler noteLightweightReactionHandler;
    public NoteMentionsJewelActionHandler noteMentionsHandler;
    public NoteExpiredJewelActionHandler noteExpiredHandler;

    public Object cachedSlot00;
    public Object cachedSlot01;
    public Object cachedSlot02;
    public Object cachedSlot03;
    public Object cachedSlot04;
    public Object cachedSlot05;
    public Object cachedSlot06;
    public Object cachedSlot07;
    public Object cachedSlot08;
    public Object cachedSlot09;
    public Object cachedSlot10;
    public Object cachedSlot11;
    public Object cachedSlot12;
    public Object cachedSlot13;
    public Object cachedSlot14;
    public Object cachedSlot15;
    public Object cachedSlot16;
    public Object cachedSlot17;
    public Object cachedSlot18;
    public Object cachedSlot19;
    public Object cachedSlot20;
    public Object cachedSlot21;
    public Object cachedSlot22;
    public Object cachedSlot23;
    public Object cachedSlot24;
    public Object cachedSlot25;
    public Object cachedSlot26;
    public Object cachedSlot27;
    public Object cachedSlot28;
    public Object cachedSlot29;
    public Object cachedSlot30;
    public Object cachedSlot31;
    public Object cachedSlot32;
    public Object cachedSlot33;
    public Object cachedSlot34;
    public Object cachedSlot35;
    public Object cachedSlot36;
    public Object cachedSlot37;
    public Object cachedSlot38;
    public Object cachedSlot39;
    public Object cachedSlot40;
    public Object cachedSlot41;
    public Object cachedSlot42;
    public Object cachedSlot43;
    public Object cachedSlot44;
    public Object cachedSlot45;
    public Object cachedSlot46;

    /**
     * Tri-state memo per handler. Null means not yet decided, LoadState.LOADED means the handler
     * was built, and LoadState.NOT_LOADED means it was turned off or its load threw. Once the
     * field is non-null, the matching is...Enabled method returns straight from it, so only
     * resetting it to null forces a new decision.
     */
    public Object friendAcceptState;
    public Object friendRequestState;
    public Object commentMentionState;
    public Object feedCommentState;
    public Object inferredLifeEventState;

    /**
     * Builds a friend-accepted handler from the loader inputs, three service lookups and a lazy
     * action, and stores notification as its actionDelegate. The argument checks run before the
     * handler object exists, so if one throws, no handler is constructed.
     */
    public static FriendAcceptedJewelActionHandler createFriendAcceptedHandler(Context context, View view,
            FragmentManager fragmentManager, FbUserSession userSession, ThreadViewController2 notification) {
        // Four arguments go to one grouped check and the notification to a separate one. Here the
        // view is in the grouped check, whereas createFriendRequestHandler checks view on its own
        // as the fifth argument.
        CommonHelpers.requireAllNonNull(context, userSession, fragmentManager, view);
        ArgumentChecks.requireNonNullFifth(notification);
        FriendAcceptedJewelActionHandler handler = new FriendAcceptedJewelActionHandler();
        handler.context = context;
        handler.userSession = userSession;
        handler.fragmentManager = fragmentManager;
        handler.view = view;
        handler.actionDelegate = notification;
        // Dependencies are fetched at build time rather than when the handler acts: one by key
        // from ServiceLocator8, one from SharedServices, and one by key from ScopedServiceLocator.
        handler.dependency = ServiceLocator8.getService(115444);
        handler.sharedService = SharedServices.get();
        handler.scopedService = ScopedServiceLocator.getService(163910);
        // The supplier captures the handler itself, so it is created only after the other fields
        // are assigned.
        handler.lazyAction = Lazies.create(new HandlerSupplier(handler, 127));
        // This volatile write follows every field store on the handler. Keep any new assignment
        // above it so that, under the Java memory model, it stays ordered before the write.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return handler;
    }

    /**
     * Builds a friend request handler the same way as createFriendAcceptedHandler, but also stores
     * the data source. It fetches only the scoped service, not the ServiceLocator8 dependency or
     * the shared service.
     */
    public static FriendRequestJewelActionHandler createFriendRequestHandler(Context context, View view,
            FragmentManager fragmentManager, FbUserSession userSession, ContentViewManager2 dataSource,
            ThreadViewController2 notification) {
        // The data source joins context, session and fragment manager in the grouped check, while
        // view and notification are checked separately as the fifth and sixth arguments.
        CommonHelpers.requireAllNonNull(context, userSession, dataSource, fragmentManager);
        ArgumentChecks.requireNonNullFifth(view);
        ArgumentChecks.requireNonNullSixth(notification);
        FriendRequestJewelActionHandler handler = new FriendRequestJewelActionHandler();
        handler.context = context;
        handler.userSession = userSession;
        handler.dataSource = dataSource;
        handler.fragmentManager = fragmentManager;
        handler.view = view;
        handler.actionDelegate = notification;
        handler.scopedService = ScopedServiceLocator.getService(163910);
        // The same HandlerSupplier type is used as in the friend-accepted builder, but with
        // selector 133 instead of 127.
        handler.lazyAction = Lazies.create(new HandlerSupplier(handler, 133));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return handler;
    }

    // Counts one access and hands out the loader's trace logger.
    public static TraceSession3 countAndGetTraceLogger(JewelHandlerLoader loader, AtomicInteger counter) {
        // The counter is bumped before the field is read, and the returned logger is null if
        // traceLogger was never assigned.
        counter.getAndIncrement();
        return loader.traceLogger;
    }

    /**
     * Returns true when the friend-accepted handler has been built. The first call decides and
     * memoizes the result in friendAcceptState: a true override, or a true kill-switch value when
     * there is no override, builds the handler, and false at either level records NOT_LOADED.
     * Later calls only read the memo and do no tracing or lookups.
     */
    public static boolean isFriendAcceptEnabled(JewelHandlerLoader loader) {
        if (loader.friendAcceptState != null) {
            return loader.friendAcceptState != LoadState.NOT_LOADED;
        }

        // A fresh counter for each call, bumped once if the static cache has to be recomputed
        // during this decision.
        AtomicInteger counter = ObjectFactories.newAtomicInteger();
        TraceSession3 tracer = loader.traceLogger;
        // The section name comes from a string table by index. The section is begun before the
        // try, so the finally block that closes tracing only runs once a section has been opened.
        String traceName = StringTable10.getString(115);

        tracer.beginSection(traceName);

        try {
            GatekeeperStore gatekeeperStore = loader.experimentOverrides;
            // Stays null when there is no override, whether because the store is null or because
            // it has no entry for this class.
            Boolean gatekeeperResult = null;

            if (gatekeeperStore != null) {
                gatekeeperResult = gatekeeperStore.getOverride("com.facebook.messaging.friending.plugins.friendaccept.jewel.actionhandler.FriendAcceptedJewelActionHandler");
            }

            // A non-null override wins outright: true builds the handler, false records
            // NOT_LOADED, and the kill-switch path below is not consulted.
            if (gatekeeperResult != null) {
                if (gatekeeperResult.booleanValue()) {
                    Context context = loader.context;
                    FbUserSession userSession = loader.userSession;
                    FragmentManager fragmentManager = loader.fragmentManager;
                    View view = loader.view;
                    ThreadViewController2 notification = loader.jewelNotification;

                    // The handler is stored before the state, so a LOADED state always has a
                    // handler assigned in the same call.
                    loader.friendAcceptedHandler = createFriendAcceptedHandler(
                            context, view, fragmentManager, userSession, notification);
                    loader.friendAcceptState = LoadState.LOADED;
                } else {
                    loader.friendAcceptState = LoadState.NOT_LOADED;
                }
            } else {
                // With no override, ask the kill-switch store, and fall back to the static cache
                // when the store is null or has no value.
                GatekeeperStore2 ks = loader.killSwitchStore;
                Boolean ksResult = null;
                boolean killSwitchEnabled;

                if (ks != null) {
                    ksResult = ks.getKillSwitchValue("com.facebook.messaging.friending.plugins.friendaccept.jewel.FriendingFriendacceptJewelKillSwitch");
                }
                // A non-null answer from the store is used directly and never written to the
                // static cache, so it does not affect other loaders.
                if (ksResult != null) {
                    killSwitchEnabled = ksResult.booleanValue();
                } else {
                    // FriendAcceptKillSwitchCache is static, is shared by every loader, and is
                    // valid only for the generation in which it was filled. Example: with
                    // generation 7, lastGeneration 7 and a cached true, the cache is read; if
                    // LoadState2.generation moves to 8, the next undecided loader recomputes it
                    // and stores lastGeneration 8.
                    int generation = LoadState2.generation;

                    if (FriendAcceptKillSwitchCache.lastGeneration == generation) {
                        Boolean cached = FriendAcceptKillSwitchCache.cachedValue;
                        if (cached != null) {
                            killSwitchEnabled = cached.booleanValue();
                        } else {
                            // Same generation but no value yet, so the cache is recomputed inside
                            // a tagged trace section, and the recomputation is counted.
                            counter.getAndIncrement();

                            tracer.beginSectionTagged("messaging.friending.friendaccept.jewel.FriendingFriendacceptJewelKillSwitch");

                            try {
                                // The recomputation stores true, so when neither store has an
                                // answer the fallback is to build the handler. The generation is
                                // written alongside, so later calls in this generation reuse the
                                // value.
                                FriendAcceptKillSwitchCache.cachedValue = true;
                                FriendAcceptKillSwitchCache.lastGeneration = generation;
                            } catch (Exception exc) {
                                throw exc;
                            } finally {
                                tracer.endSection();
                            }

                            // Read back from the static cache that was just filled.
                            killSwitchEnabled = FriendAcceptKillSwitchCache.cachedValue.booleanValue();
                        }
                    } else {
                        // The generation has changed since the last fill, so the cached value is
                        // ignored whatever it is and recomputed exactly as in the same-generation
                        // miss above.
                        counter.getAndIncrement();

                        tracer.beginSectionTagged("messaging.friending.friendaccept.jewel.FriendingFriendacceptJewelKillSwitch");

                        try {
                            FriendAcceptKillSwitchCache.cachedValue = true;
                            FriendAcceptKillSwitchCache.lastGeneration = generation;
                        } catch (Exception exc) {
                            throw exc;
                        } finally {
                            tracer.endSection();
                        }

                        killSwitchEnabled = FriendAcceptKillSwitchCache.cachedValue.booleanValue();
                    }
                }

                // True from any of the three sources builds the handler, and false records
                // NOT_LOADED. The build reads the loader fields at this point, so they must
                // already be set.
                if (killSwitchEnabled) {
                    Context context = loader.context;
                    FbUserSession userSession = loader.userSession;
                    FragmentManager fragmentManager = loader.fragmentManager;
                    View view = loader.view;
                    ThreadViewController2 notification = loader.jewelNotification;

                    loader.friendAcceptedHandler = createFriendAcceptedHandler(
                            context, view, fragmentManager, userSession, notification);
                    loader.friendAcceptState = LoadState.LOADED;
                } else {
                    loader.friendAcceptState = LoadState.NOT_LOADED;
                }
            }
        } catch (Exception e) {
            // A failure anywhere in the decision or the build, including the argument checks in
            // createFriendAcceptedHandler, memoizes NOT_LOADED before rethrowing. Later calls
            // therefore return false without retrying.
            loader.friendAcceptState = LoadState.NOT_LOADED;
            throw e;
        } finally {
            // Runs on both success and failure, ending tracing with
            // MessagingUtils.endSystraceSection and calling Logger2.flushPendingLogs(2). The
            // return below is reached only on the non-throwing path.
            MessagingUtils.endSystraceSection();
            Logger2.flushPendingLogs(2);
        }

        // Reads the state just written, so LOADED gives true and NOT_LOADED gives false.
        return loader.friendAcceptState != LoadState.NOT_LOADED;
    }

    /**
     * Same decision order and memoization as isFriendAcceptEnabled, recorded in
     * friendRequestState. The kill-switch key comes from a string table, and cache recomputation
     * is delegated to FriendRequestKillSwitchCache.compute. The built handler also receives
     * friendRequestDataSource.
     */
    public static boolean isFriendRequestEnabled(JewelHandlerLoader loader) {
        if (loader.friendRequestState != null) {
            return loader.friendRequestState != LoadState.NOT_LOADED;
        }

        AtomicInteger counter = ObjectFactories.newAtomicInteger();

        TraceSession3 trace3 = loader.traceLogger;
        // Fetched before the try. If this lookup throws, friendRequestState stays null, so a later
        // call decides again.
        String killSwitchKey = StringTable10.getString(576);

        trace3.beginSection(StringTable10.getString(116));

        try {
            // Gatekeeper override.
            Boolean overrideResult = null;
            boolean killSwitchValue;

            GatekeeperStore store = loader.experimentOverrides;
            String className = "com.facebook.messaging.friending.plugins.jewel.actionhandler.FriendRequestJewelActionHandler";
            if (store != null) {
                overrideResult = store.getOverride(className);
            }

            if (overrideResult != null) {
                if (overrideResult.booleanValue()) {
                    Context context = loader.context;
                    FbUserSession userSession = loader.userSession;
                    ContentViewManager2 cvm = loader.friendRequestDataSource;
                    FragmentManager fm = loader.fragmentManager;
                    View view = loader.view;
                    ThreadViewController2 tvc = loader.jewelNotification;

                    FriendRequestJewelActionHandler handler =
                            createFriendRequestHandler(context, view, fm, userSession, cvm, tvc);
                    loader.friendRequestHandler = handler;
                    loader.friendRequestState = LoadState.LOADED;
                } else {
                    loader.friendRequestState = LoadState.NOT_LOADED;
                }
            } else {
                GatekeeperStore2 killStore = loader.killSwitchStore;
                Boolean killResult = null;
                if (killStore != null) {
                    killResult = killStore.getKillSwitchValue(killSwitchKey);
                }
                if (killResult != null) {
                    killSwitchValue = killResult.booleanValue();
                } else {
                    int currentGen = LoadState2.generation;
                    int lastGen = FriendRequestKillSwitchCache.lastGeneration;
                    // Same per-generation rule as the friend-accept cache: only a non-null value
                    // stored for the current generation is reused. Otherwise compute receives the
                    // tracer, this call's counter and the generation to record.
                    if (lastGen == currentGen) {
                        Boolean cached = FriendRequestKillSwitchCache.cachedValue;
                        if (cached != null) {
                            killSwitchValue = cached.booleanValue();
                        } else {
                            killSwitchValue = FriendRequestKillSwitchCache.compute(trace3, counter, currentGen);
                        }
                    } else {
                        killSwitchValue = FriendRequestKillSwitchCache.compute(trace3, counter, currentGen);
                    }
                }

                // The friend request builder additionally receives friendRequestDataSource, which
                // is read here at decision time.
                if (killSwitchValue) {
                    Context context = loader.context;
                    FbUserSession userSession = loader.userSession;
                    ContentViewManager2 cvm = loader.friendRequestDataSource;
                    FragmentManager fm = loader.fragmentManager;
                    View view = loader.view;
                    ThreadViewController2 tvc = loader.jewelNotification;

                    FriendRequestJewelActionHandler handler =
                            createFriendRequestHandler(context, view, fm, userSession, cvm, tvc);
                    loader.friendRequestHandler = handler;
                    loader.friendRequestState = LoadState.LOADED;
                } else {
                    loader.friendRequestState = LoadState.NOT_LOADED;
                }
            }
        } catch (Exception e) {
            // Memoizes NOT_LOADED before rethrowing, as in the friend-accept path.
            loader.friendRequestState = LoadState.NOT_LOADED;
            throw e;
        } finally {
            MessagingUtils.endSystraceSection();
            Logger2.flushPendingLogs(2);
        }
        return loader.friendRequestState != LoadState.NOT_LOADED;
    }

    /**
     * Decides the comment-mention handler in the same override, kill-switch and generation-cache
     * order, memoized in commentMentionState. The handler is built inline with only context,
     * session and delegate, with no service lookups.
     */
    public static boolean isCommentMentionEnabled(JewelHandlerLoader loader) {
        if (loader.commentMentionState != null) {
            return loader.commentMentionState != LoadState.NOT_LOADED;
        }

        AtomicInteger counter = ObjectFactories.newAtomicInteger();
        TraceSession3 trace3 = loader.traceLogger;
        // This is the same string-table entry that isFeedCommentEnabled uses, and both methods
        // read CommentMentionKillSwitchCache. For a given generation, one computed value therefore
        // decides both handlers whenever neither has an override and the kill-switch store has no
        // answer.
        String killSwitchKey = StringTable3.getStringByIndex(191);
        trace3.beginSection(StringTable10.getString(219));
        try {
            GatekeeperStore store = loader.experimentOverrides;
            Boolean overrideResult = null;
            if (store != null) {
                overrideResult = store.getOverride("com.facebook.messaging.inbox.jewel.plugins.fbnotifs.actionhandler.commentmention.CommentMentionJewelActionHandler");
            }
            if (overrideResult != null) {
                if (overrideResult.booleanValue()) {
                    Context context = loader.context;
                    FbUserSession userSession = loader.userSession;
                    ThreadViewController2 tvc = loader.jewelNotification;
                    // MessagingHelpers2.validateBothIndices runs before the handler is created, so
                    // if it throws, no handler is stored and the catch records NOT_LOADED.
                    MessagingHelpers2.validateBothIndices(1, context, userSession, tvc);
                    CommentMentionJewelActionHandler handler = new CommentMentionJewelActionHandler();
                    handler.context = context;
                    handler.userSession = userSession;
                    handler.actionDelegate = tvc;
                    // The volatile write stays after the three field stores, as in the static
                    // builders.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    loader.commentMentionHandler = handler;
                    loader.commentMentionState = LoadState.LOADED;
                } else {
                    loader.commentMentionState = LoadState.NOT_LOADED;
                }
            } else {
                GatekeeperStore2 killStore = loader.killSwitchStore;
                Boolean killResult = null;
                if (killStore != null) {
                    killResult = killStore.getKillSwitchValue(killSwitchKey);
                }
                boolean killSwitchValue;
                if (killResult != null) {
                    killSwitchValue = killResult.booleanValue();
                } else {
                    int currentGen = LoadState2.generation;
                    int lastGen = CommentMentionKillSwitchCache.lastGeneration;
                    if (lastGen == currentGen) {
                        Boolean cached = CommentMentionKillSwitchCache.cachedValue;
                        if (cached != null) {
                            killSwitchValue = cached.booleanValue();
                        } else {
                            killSwitchValue = CommentMentionKillSwitchCache.compute(trace3, counter, currentGen);
                        }
                    } else {
                        killSwitchValue = CommentMentionKillSwitchCache.compute(trace3, counter, currentGen);
                    }
                }
                if (killSwitchValue) {
                    Context context = loader.context;
                    FbUserSession userSession = loader.userSession;
                    ThreadViewController2 tvc = loader.jewelNotification;
                    MessagingHelpers2.validateBothIndices(1, context, userSession, tvc);
                    CommentMentionJewelActionHandler handler = new CommentMentionJewelActionHandler();
                    handler.context = context;
                    handler.userSession = userSession;
                    handler.actionDelegate = tvc;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    loader.commentMentionHandler = handler;
                    loader.commentMentionState = LoadState.LOADED;
                } else {
                    loader.commentMentionState = LoadState.NOT_LOADED;
                }
            }
        } catch (Exception e) {
            loader.commentMentionState = LoadState.NOT_LOADED;
            throw e;
        } finally {
            MessagingUtils.endSystraceSection();
            Logger2.flushPendingLogs(2);
        }
        return loader.commentMentionState != LoadState.NOT_LOADED;
    }

    /**
     * Mirror of isCommentMentionEnabled for the feed-comment handler, memoized in
     * feedCommentState. Only the override key, the trace-section index and the target fields
     * differ.
     */
    public static boolean isFeedCommentEnabled(JewelHandlerLoader loader) {
        if (loader.feedCommentState != null) {
            return loader.feedCommentState != LoadState.NOT_LOADED;
        }

        AtomicInteger counter = ObjectFactories.newAtomicInteger();
        TraceSession3 trace3 = loader.traceLogger;
        String killSwitchKey = StringTable3.getStringByIndex(191);
        trace3.beginSection(StringTable10.getString(220));
        try {
            GatekeeperStore store = loader.experimentOverrides;
            Boolean overrideResult = null;
            if (store != null) {
                overrideResult = store.getOverride("com.facebook.messaging.inbox.jewel.plugins.fbnotifs.actionhandler.feedcomment.FeedCommentJewelActionHandler");
            }
            if (overrideResult != null) {
                if (overrideResult.booleanValue()) {
                    Context context = loader.context;
                    FbUserSession userSession = loader.userSession;
                    ThreadViewController2 tvc = loader.jewelNotification;
                    MessagingHelpers2.validateBothIndices(1, context, userSession, tvc);
                    FeedCommentJewelActionHandler handler = new FeedCommentJewelActionHandler();
                    handler.context = context;
                    handler.userSession = userSession;
                    handler.actionDelegate = tvc;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    loader.feedCommentHandler = handler;
                    loader.feedCommentState = LoadState.LOADED;
                } else {
                    loader.feedCommentState = LoadState.NOT_LOADED;
                }
            } else {
                GatekeeperStore2 killStore = loader.killSwitchStore;
                Boolean killResult = null;
                if (killStore != null) {
                    killResult = killStore.getKillSwitchValue(killSwitchKey);
                }
                boolean killSwitchValue;
                if (killResult != null) {
                    killSwitchValue = killResult.booleanValue();
                } else {
                    int currentGen = LoadState2.generation;
                    // Example: if isCommentMentionEnabled computed the cache in generation 3, a
                    // first call here in generation 3 with no override and no store value finds
                    // lastGeneration 3 and reuses that value without calling compute.
                    int lastGen = CommentMentionKillSwitchCache.lastGeneration;
                    if (lastGen == currentGen) {
                        Boolean cached = CommentMentionKillSwitchCache.cachedValue;
                        if (cached != null) {
                            killSwitchValue = cached.booleanValue();
                        } else {
                            killSwitchValue = CommentMentionKillSwitchCache.compute(trace3, counter, currentGen);
                        }
                    } else {
                        killSwitchValue = CommentMentionKillSwitchCache.compute(trace3, counter, currentGen);
                    }
                }
                if (killSwitchValue) {
                    Context context = loader.context;
                    FbUserSession userSession = loader.userSession;
                    ThreadViewController2 tvc = loader.jewelNotification;
                    MessagingHelpers2.validateBothIndices(1, context, userSession, tvc);
                    FeedCommentJewelActionHandler handler = new FeedCommentJewelActionHandler();
                    handler.context = context;
                    handler.userSession = userSession;
                    handler.actionDelegate = tvc;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    loader.feedCommentHandler = handler;
                    loader.feedCommentState = LoadState.LOADED;
                } else {
                    loader.feedCommentState = LoadState.NOT_LOADED;
                }
            }
        } catch (Exception e) {
            loader.feedCommentState = LoadState.NOT_LOADED;
            throw e;
        } finally {
            MessagingUtils.endSystraceSection();
            Logger2.flushPendingLogs(2);
        }
        return loader.feedCommentState != LoadState.NOT_LOADED;
    }

    /**
     * Decides the inferred-life-event handler in the same three-level order, memoized in
     * inferredLifeEventState. Unlike the comment handlers, it uses a literal kill-switch key and
     * its own InboxIleKillSwitchCache filled inline with true. The built handler also gets a
     * dependency from ServiceLocator8.
     */
    public static boolean isInferredLifeEventEnabled(JewelHandlerLoader loader) {
        if (loader.inferredLifeEventState != null) {
            return loader.inferredLifeEventState != LoadState.NOT_LOADED;
        }

        AtomicInteger counter = ObjectFactories.newAtomicInteger();
        TraceSession3 trace3 = loader.traceLogger;
        // No kill-switch key is fetched before tracing here, so only the counter creation runs
        // between the memo check and beginSection.
        trace3.beginSection(StringTable10.getString(221));
        try {
            GatekeeperStore store = loader.experimentOverrides;
            Boolean overrideResult = null;
            if (store != null) {
                overrideResult = store.getOverride("com.facebook.messaging.inbox.jewel.plugins.ile.actionhandler.InferredLifeEventJewelActionHandler");
            }
            if (overrideResult != null) {
                if (overrideResult.booleanValue()) {
                    Context context = loader.context;
                    FbUserSession userSession = loader.userSession;
                    ThreadViewController2 tvc = loader.jewelNotification;
                    // The argument check runs before construction, so if it throws, no handler is
                    // stored and the catch records NOT_LOADED.
                    RuntimeHelpers.checkNotNull3(context, userSession, tvc);
                    InferredLifeEventJewelActionHandler handler = new InferredLifeEventJewelActionHandler();
                    handler.context = context;
                    handler.userSession = userSession;
                    handler.actionDelegate = tvc;
                    // Fetched for each build, so every loader that decides true performs its own
                    // lookup.
                    handler.dependency = ServiceLocator8.getService(114756);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    loader.inferredLifeEventHandler = handler;
                    loader.inferredLifeEventState = LoadState.LOADED;
                } else {
                    loader.inferredLifeEventState = LoadState.NOT_LOADED;
                }
            } else {
                GatekeeperStore2 killStore = loader.killSwitchStore;
                Boolean killResult = null;
                if (killStore != null) {
                    // A null store or a null answer falls through to InboxIleKillSwitchCache.
                    killResult = killStore.getKillSwitchValue("com.facebook.messaging.inbox.jewel.plugins.ile.InboxJewelIleKillSwitch");
                }
                boolean killSwitchValue;
                if (killResult != null) {
                    killSwitchValue = killResult.booleanValue();
                } else {
                    int currentGen = LoadState2.generation;
                    int lastGen = InboxIleKillSwitchCache.lastGeneration;
                    // A same-generation hit with a value reuses it. A miss or a new generation is
                    // recomputed below, counted once, and stored as true with the current
                    // generation.
                    if (lastGen == currentGen) {
                        Boolean cached = InboxIleKillSwitchCache.cachedValue;
                        if (cached != null) {
                            killSwitchValue = cached.booleanValue();
                        } else {
                            counter.getAndIncrement();
                            trace3.beginSectionTagged("messaging.inbox.jewel.ile.InboxJewelIleKillSwitch");
                            try {
                                // Storing true means that when no store has an answer, the default
                                // is to build the handler.
                                InboxIleKillSwitchCache.cachedValue = true;
                                InboxIleKillSwitchCache.lastGeneration = currentGen;
                            } catch (Exception e) {
                                throw e;
                            } finally {
                                trace3.endSection();
                            }
                            killSwitchValue = InboxIleKillSwitchCache.cachedValue.booleanValue();
                        }
                    } else {
                        counter.getAndIncrement();
                        trace3.beginSectionTagged("messaging.inbox.jewel.ile.InboxJewelIleKillSwitch");
                        try {
                            InboxIleKillSwitchCache.cachedValue = true;
                            InboxIleKillSwitchCache.lastGeneration = currentGen;
                        } catch (Exception e) {
                            throw e;
                        } finally {
                            trace3.endSection();
                        }
                        killSwitchValue = InboxIleKillSwitchCache.cachedValue.booleanValue();
                    }
                }
                if (killSwitchValue) {
                    Context context = loader.context;
                    FbUserSession userSession = loader.userSession;
                    ThreadViewController2 tvc = loader.jewelNotification;
                    RuntimeHelpers.checkNotNull3(context, userSession, tvc);
                    InferredLifeEventJewelActionHandler handler = new InferredLifeEventJewelActionHandler();
                    handler.context = context;
                    handler.userSession = userSession;
                    handler.actionDelegate = tvc;
                    handler.dependency = ServiceLocator8.getService(114756);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    loader.inferredLifeEventHandler = handler;
                    loader.inferredLifeEventState = LoadState.LOADED;
                } else {
                    loader.inferredLifeEventState = LoadState.NOT_LOADED;
                }
            }
        } catch (Exception e) {
            // As in the other methods, any failure memoizes NOT_LOADED and rethrows, so this
            // handler is not retried on this loader unless inferredLifeEventState is reset to
            // null.
            loader.inferredLifeEventState = LoadState.NOT_LOADED;
            throw e;
        } finally {
            MessagingUtils.endSystraceSection();
            Logger2.flushPendingLogs(2);
        }
        // True only when the handler was built on this call or an earlier one.
        return loader.inferredLifeEventState != LoadState.NOT_LOADED;
    }
}
