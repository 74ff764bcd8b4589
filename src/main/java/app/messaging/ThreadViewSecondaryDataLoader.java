/*
 * Fans three lifecycle callbacks out to every enabled secondary-data plugin of one thread view:
 * onBegin runs each plugin's subscribe step, onFrame hands each the newly loaded primary data
 * (thread summary, messages and other user), and onEnd runs each unsubscribe step. The constructor
 * builds one SecondaryDataLoadInterface through PluginRegistry and keeps it in holder. Each
 * callback reads the shared SecondaryDataState from it, checks a per-plugin enabled flag, and
 * wraps that plugin's work in its own trace section inside one interface-level section that a
 * finally block closes. Several plugins keep state across the calls: subscribed flags set in
 * onBegin gate work in onFrame, once-only flags set in onFrame are reset in onEnd, and listeners,
 * observers and futures registered earlier are removed or cancelled in onEnd. The expected order
 * is therefore onBegin, any number of onFrame calls, then onEnd, and any throwable from a plugin
 * is rethrown unchanged through sneakyThrow.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import com.facebook.msys.mca.MailboxFutureImpl;
import kotlinx.coroutines.Job;
import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.avatar.plugins.dataload.thread.AvatarInThreadDataLoad;
import com.facebook.messaging.avatar.plugins.dataload.thread.AvatarInThreadDataLoad$subscribe$1;
import com.facebook.messaging.avatar.socialstickers.model.DisclaimerTriggerSource$StickerReceive;
import com.facebook.messaging.avatar.socialstickers.plugins.disclaimer.secondarydata.SocialStickersDataLoad;
import com.facebook.messaging.business.agent.plugins.biim.secondarydata.AiAgentActiveSecondaryDataLoader;
import com.facebook.messaging.business.bizrtc.plugins.entrypoint.dataload.PageRtcEntrypointDataLoad;
import com.facebook.messaging.business.bmcconversionfoundations.buyerviewcatalog.plugins.entrypoint.dataload.BuyerViewCatalogEntrypointDataLoad;
import com.facebook.messaging.business.plugins.icebreaker.reengagement.dataload.IceBreakerReEngagementDataLoad;
import com.facebook.messaging.business.plugins.icebreaker.reengagement.dataload.session.IceBreakerSessionDataLoad;
import com.facebook.messaging.business.plugins.marketingmessaging.ctmoptin.secondarydata.MMCTMComposerDefaultOptInSecondaryDataLoader;
import com.facebook.messaging.business.plugins.p2bdifferentiation.secondarydata.P2BDifferentiationDataLoad;
import com.facebook.messaging.communitymessaging.plugins.inthreadtranslation.secondarydataload.MessagingInThreadTranslationsToggleSecondaryDataLoad;
import com.facebook.messaging.communitymessaging.plugins.participation.secondarydata.ParticipationSecondaryDataImplementation;
import com.facebook.messaging.communitymessaging.plugins.threadview.pinnedmessagescountsecondarydata.PinnedMessagesCountSecondaryDataImplementation;
import com.facebook.messaging.communitymessaging.plugins.threadview.titlebarviewstatesecondarydata.TitleBarViewStateSecondaryDataImplementation;
import com.facebook.messaging.contextbanner.plugins.core.threadviewdata.ContextBannerThreadData;
import com.facebook.messaging.events.plugins.threadview.eventssecondarydata.EventsSecondaryData;
import com.facebook.messaging.friending.quickpromotion.util.ThreadViewFriendingUtil;
import com.facebook.messaging.model.attachment.Attachment;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.MarketplaceThreadData;
import com.facebook.messaging.model.threads.MarketplaceThreadUserData;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.msys.plugins.storiesthreadviewdata.StoriesThreadViewData;
import com.facebook.messaging.msys.contacts.plugins.user.threadviewotheruser.ThreadViewOtherUserLoaderImplementation;
import com.facebook.messaging.nativepagereply.plugins.biimthreadactionsystem.dataload.BiimThreadActionSystemDataLoader;
import com.facebook.messaging.presence.plugins.core.communitythreadsubtitledata.CommunityPresenceThreadSubtitleData;
import com.facebook.messaging.presence.plugins.core.groupthreadsubtitledata.GroupThreadSubtitleData;
import com.facebook.messaging.presence.plugins.core.threadpresence.loader.ThreadPresenceDataLoad;
import com.facebook.messaging.presence.plugins.core.threadsubtitledata.ThreadSubtitleData;
import com.facebook.messaging.publicchats.plugins.seencount.secondarydataloader.BroadcastChannelSeenCountDataLoader;
import com.facebook.messaging.publicchats.plugins.threadview.threadentrypointdata.secondarydata.ThreadEntrypointSecondaryDataImplementation;
import com.facebook.messaging.quickpromotion.chatentity.plugins.usercontrol.usercontroldataload.UserControlDataLoad;
import com.facebook.messaging.reactions.plugins.reactions.messagenux.dataload.MessageNuxDataLoad;
import com.facebook.messaging.threadview.message.detail.plugins.core.secondarydataload.MessageDetailThreadViewDataManager;
import com.facebook.messaging.threadview.message.edithistory.plugins.core.secondarydataload.MessageEditHistoryThreadViewDataManager;
import com.facebook.messaging.threadview.plugins.banner.data.ThreadViewBannerDataManager;
import com.facebook.messaging.threadview.surfaceoptions.model.ThreadViewSurfaceOptions;
import com.facebook.messaging.translation.plugins.dataloader.MessengerTranslationToggleSecondaryToggleDataLoader;
import com.facebook.messaging.wellbeing.safetyecosystem.communitymessaging.plugins.postsendfriction.dataload.UnhiddenMessagesItemSecondaryDataLoad;
import com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.nuxsecondarydataloadinterface.GroupProtectionsNuxSecondaryDataLoad;
import com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.secondarydataloadinterface.UnhiddenMessagesSecondaryDataLoad;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.stickers.model.Sticker;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.zero.messenger.plugins.messenger.threadviewprefsdata.ThreadViewPrefsData;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * A FrameListener2 whose three callbacks map onto the plugin interface's lifecycle methods, as
 * their trace names show: onBegin traces as subscribe, onFrame as onPrimaryDataLoaded and onEnd as
 * unsubscribe. Plugins are visited in a fixed order written out in each callback. A plugin whose
 * enabled check returns false is skipped entirely, with no trace section and no count. The order
 * matters when a plugin throws, because every plugin after it in that callback is then skipped for
 * that call.
 */
public final class ThreadViewSecondaryDataLoader implements FrameListener2 {
    /**
     * Owns the single plugin interface built by the constructor. The callbacks never keep a copy
     * of its state; each one reads holder.loadInterface.state again on entry, so all of them work
     * on whatever that state holds at the moment they run.
     */
    public final SecondaryDataHolder holder;

    /**
     * Builds the loader for one thread. Nothing is loaded, subscribed or traced here; the plugin
     * interface is only created, and all work starts with the first onBegin call.
     */
    public ThreadViewSecondaryDataLoader(
            Context context, FbUserSession fbUserSession, ComponentScope componentScope,
            ThreadKey threadKey, QueryObserver queryObserver, BannerHostFragment bannerHostFragment,
            ThreadViewSurfaceOptions surfaceOptions, String surfaceName, String secondaryLiteProps) {

        // A null secondaryLiteProps is replaced with the empty string before it goes into the
        // argument array, so the plugin factory receives a String in that slot in every case.
        if (secondaryLiteProps == null) {
            secondaryLiteProps = "";
        }

        // Creates the secondary-load interface through the plugin registry under the spec name and
        // the "All" selector. The argument array is not in the constructor's parameter order:
        // threadKey comes before queryObserver, and componentScope follows bannerHostFragment. The
        // factory receives the array exactly as written here, so keep its order when adding,
        // removing or moving arguments.
        var loadInterface = (SecondaryDataLoadInterface) PluginRegistry.createPlugin(
                "com_facebook_messaging_threadview_plugins_interfaces_data_secondaryload_SecondaryDataLoadInterfaceSpec",
                "All",
                new Object[]{
                        context,
                        fbUserSession,
                        threadKey,
                        queryObserver,
                        bannerHostFragment,
                        componentScope,
                        secondaryLiteProps,
                        surfaceOptions,
                        surfaceName
                });
        holder = new SecondaryDataHolder(loadInterface);
    }

    /**
     * Hands freshly loaded primary data to every enabled plugin's onPrimaryDataLoaded step. Most
     * steps read only threadSummary, messages or otherUser from primaryData and start asynchronous
     * work whose results return through callbacks; a few just store primaryData for later use. A
     * plugin that throws stops the walk, so plugins later in the order do not see this frame, and
     * the throwable leaves through sneakyThrow after the interface section is closed.
     */
    @Override
    public void onFrame(ThreadBannerContext primaryData) {
        try {
            // State is re-read on each call rather than captured at construction, so the plugin
            // fields used below are the ones current at this frame.
            SecondaryDataState state = holder.loadInterface.state;
            // Counts the plugin sections entered during this call: once per enabled plugin, and
            // once more inside the context-banner path when the fetcher interface is traced.
            AtomicInteger operationCount = TraceUtilsCoroutines.newCounter();
            TraceLogger3 tracer = state.tracer;
            // Opens the interface-level trace section; the finally block at the end of this method
            // closes it with tracer.end(), whether every plugin finishes or one of them throws.
            tracer.beginInterface("messaging.threadview.data.secondaryload.SecondaryDataLoadInterfaceSpec", "onPrimaryDataLoaded");
            try {
                // Each enabled plugin runs in its own trace section; a failure closes the section and is rethrown.
                if (SecondaryDataState.isUserControlDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.quickpromotion.chatentity.usercontrol.usercontroldataload.UserControlDataLoad", "onPrimaryDataLoaded");
                    try {
                        UserControlDataLoad userControlDataLoad = state.userControlDataLoad;
                        // Scans the messages in list order for the first one the message filter
                        // does not skip and records its id as the most recent message. The scan
                        // stops at that first unskipped message even when its id is null, in which
                        // case nothing is recorded. Example: with messages [A skipped, B with id
                        // "m2", C], the tracker gets (threadId, "m2") and C is never checked. A
                        // null collection or a null list leaves the tracker untouched.
                        MessagesCollection messagesCollection = primaryData.messages;
                        if (messagesCollection != null) {
                            ImmutableList immutableList = messagesCollection.messages;
                            if (immutableList != null) {
                                int size = immutableList.size();
                                for (int i = 0; i < size; i++) {
                                    Message message = (Message) ContextUtil.elementAt(immutableList, i);
                                    if (!((MessageFilter) LazyProvider4.get(userControlDataLoad.messageFilter)).shouldSkip(message)) {
                                        String messageId = message.messageId;
                                        if (messageId != null) {
                                            userControlDataLoad.mostRecentMessageId = messageId;
                                            MostRecentMessageTracker messageTracker = (MostRecentMessageTracker) LazyProvider4.get(userControlDataLoad.messageTracker);
                                            String mostRecentMessageId = userControlDataLoad.mostRecentMessageId;
                                            if (mostRecentMessageId == null) {
                                                Preconditions2.throwUninitialized("mostRecentMessageId");
                                                throw ErrorHelper.createAndThrow();
                                            }
                                            // The tracker is keyed by the data load's own
                                            // threadId, not by any key taken from primaryData, so
                                            // the update always lands on the thread this loader
                                            // was built for.
                                            messageTracker.update(userControlDataLoad.threadId, mostRecentMessageId);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isThreadPresenceDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.presence.core.threadpresence.loader.ThreadPresenceDataLoad", "onPrimaryDataLoaded");
                    try {
                        // Subscribes to presence for the thread in the summary, but only for
                        // direct, community or page threads whose summary the presence tracker
                        // reports as eligible. The subscription is keyed by the string form of the
                        // summary's thread key and reports through the source's shared
                        // presenceCallback, the same callback onBegin uses for one-to-one threads.
                        // Nothing happens while threadSummary is null.
                        ThreadPresenceDataLoad threadPresenceDataLoad = state.threadPresenceDataLoad;
                        ThreadSummary threadSummary = primaryData.threadSummary;
                        if (threadSummary != null) {
                            ThreadKey summaryKey = threadSummary.threadKey;
                            if (ThreadKey.isDirect(summaryKey) || summaryKey.isCommunity() || ThreadKey.isPageThread(summaryKey)) {
                                BjSource bjSource = (BjSource) LazyProvider4.get(threadPresenceDataLoad.presenceSource);
                                FbUserSession userSession = threadPresenceDataLoad.fbUserSession;
                                LazyValue trackerProvider = bjSource.presenceTracker.provider;
                                if (((PresenceTracker) trackerProvider.get()).isEligible(threadSummary) && summaryKey != null) {
                                    PresenceTracker presenceTracker = (PresenceTracker) trackerProvider.get();
                                    String keyString = BooleanUtils2.idString(summaryKey);
                                    PresenceCallback presenceCallback = bjSource.presenceCallback;
                                    // ThreadAsserts.check() runs right before each subscribe or
                                    // cancel on the presence tracker, here and in the onBegin and
                                    // onEnd presence steps, so every caller of these paths has to
                                    // satisfy that check.
                                    ThreadAsserts.check();
                                    presenceTracker.subscribe(userSession, presenceCallback, keyString);
                                }
                            }
                        }
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isThreadSubtitleDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.presence.core.threadsubtitledata.ThreadSubtitleData", "onPrimaryDataLoaded");
                    try {
                        // Fills the subtitle only while the subtitle state holds no current value,
                        // so the first frame that carries a thread summary sets it and later
                        // frames leave it alone, even when the summary has changed. Example: frame
                        // 1 with summary S1 formats S1; frame 2 with S2 finds current non-null and
                        // skips. Nothing in this block clears current.
                        ThreadSubtitleData threadSubtitleData = state.threadSubtitleData;
                        ThreadSummary threadSummary = primaryData.threadSummary;
                        if (threadSummary != null && ((SubtitleState) LazyProvider4.get(threadSubtitleData.subtitleState)).current == null) {
                            ((SubtitleState) LazyProvider4.get(threadSubtitleData.subtitleState)).update(threadSubtitleData.fbUserSession,
                                    ((SubtitleFormatter) LazyProvider4.get(threadSubtitleData.subtitleFormatter)).format(threadSummary));
                        }
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isGroupThreadSubtitleDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.presence.core.groupthreadsubtitledata.GroupThreadSubtitleData", "onPrimaryDataLoaded");
                    try {
                        // Binds the group presence helper to the first summary it sees; while a
                        // summary is bound, later summaries are ignored. onEnd binds null, which
                        // lets the next subscribe cycle bind again on its first frame that carries
                        // a summary.
                        GroupThreadSubtitleData groupThreadSubtitleData = state.groupThreadSubtitleData;
                        ThreadSummary threadSummary = primaryData.threadSummary;
                        if (threadSummary != null) {
                            GroupPresenceHelper presenceHelper = groupThreadSubtitleData.presenceHelper;
                            if (presenceHelper.threadSummary == null) {
                                presenceHelper.bind(threadSummary);
                            }
                        }
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isThreadViewBannerDataManagerEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.threadview.banner.data.ThreadViewBannerDataManager", "onPrimaryDataLoaded");
                    try {
                        // Picks at most one banner source per frame, in priority order: a
                        // friend-request banner, then a contact banner, then the general banner
                        // load. The friending checks receive the summary even when it is null, so
                        // those helpers decide how a missing summary is treated.
                        ThreadViewBannerDataManager threadViewBannerDataManager = state.threadViewBannerDataManager;
                        ThreadSummary threadSummary = primaryData.threadSummary;
                        String threadId;
                        ThreadKey key;
                        // threadId is the decimal string of the key's threadId, or null when the
                        // summary or its key is missing; that null is passed as is to both
                        // friending loaders. Example: a key whose threadId is 1234 gives "1234".
                        if (threadSummary != null && (key = threadSummary.threadKey) != null) {
                            threadId = String.valueOf(key.threadId);
                        } else {
                            threadId = null;
                        }
                        FbUserSession userSession = threadViewBannerDataManager.fbUserSession;
                        if (ThreadViewFriendingUtil.shouldShowFriendRequest(userSession, threadSummary)) {
                            // The friend-request and contact-banner callbacks are built from the
                            // same primary data and manager but with different integer arguments,
                            // 41 and 42; keep each number with its own branch when editing these
                            // calls.
                            ThreadViewFriendingUtil.loadFriendRequest(threadViewBannerDataManager.context, userSession, threadId,
                                    BannerCallback.create(primaryData, threadViewBannerDataManager, 41));
                        } else if (ThreadViewFriendingUtil.shouldShowContactBanner(threadSummary)) {
                            Context threadViewFragmentContext = threadViewBannerDataManager.context;
                            BannerCallback bannerCallback = BannerCallback.create(primaryData, threadViewBannerDataManager, 42);
                            // Only the contact-banner path checks the context for null before
                            // handing it on; the friend-request path passes it through unchecked.
                            Preconditions2.checkNotNull(threadViewFragmentContext);
                            ThreadViewFriendingUtil.loadContactBanner(threadViewFragmentContext, userSession, threadId, bannerCallback,
                                    BannerFlags.of(12));
                        } else {
                            ThreadViewBannerDataManager.loadBanners(primaryData, threadViewBannerDataManager);
                        }
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isPageRtcEntrypointDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.business.bizrtc.entrypoint.dataload.PageRtcEntrypointDataLoad", "onPrimaryDataLoaded");
                    try {
                        // Fetches the calling entrypoint when either side of the chat is a page:
                        // the other user is a page, or the session itself acts in page context.
                        // queryObserver and threadKey come from the shared state and are checked
                        // non-null first. The query then runs on the background executor and
                        // reports back through RtcEntrypointCallback.
                        PageRtcEntrypointDataLoad pageRtcEntrypointDataLoad = state.pageRtcEntrypointDataLoad;
                        QueryObserver queryObserver = state.queryObserver;
                        ThreadKey threadKey = state.threadKey;
                        Preconditions2.checkParameterNotNull(queryObserver, 1);
                        Preconditions2.checkParameterNotNull(threadKey, 2);
                        User user = primaryData.otherUser;
                        if (user != null && user.isPage()
                                || SessionContexts.of(pageRtcEntrypointDataLoad.fbUserSession).mIsPageContext) {
                            ObjectRef objectRef = new ObjectRef();
                            // Starts with page = the other participant taken from the thread key
                            // and receiver = the session's actor. When a page-context session
                            // talks to a regular user, the two swap. Example: acting as page P
                            // with regular user U, the key's other user is U and the actor is P,
                            // so after the swap page_id is P and user_id is U. A user U viewing
                            // page P gets page_id P and user_id U without a swap.
                            String messageSenderId = MessagingHelpers.otherUserId(threadKey);
                            objectRef.element = messageSenderId;
                            FbUserSession userSession = pageRtcEntrypointDataLoad.fbUserSession;
                            String messageReceiverId = ((FbUserSessionImpl) userSession).actorId;
                            if (user != null && user.isRegularUser() && SessionContexts.of(userSession).mIsPageContext) {
                                objectRef.element = messageReceiverId;
                                messageReceiverId = messageSenderId;
                            }
                            // The chosen page id is kept on the data load so onEnd can remove it
                            // from RtcEntrypointCache.pageIds and clear it.
                            pageRtcEntrypointDataLoad.pageId = (String) objectRef.element;
                            RtcEntrypointFetcher entrypointFetcher = (RtcEntrypointFetcher) LazyProvider4.get(pageRtcEntrypointDataLoad.entrypointFetcher);
                            String pageId = (String) objectRef.element;
                            // The ObjectRef itself, not a plain string, is handed to the callback,
                            // so the callback reads the same holder whose element was set to the
                            // chosen page id above.
                            RtcEntrypointCallback entrypointCallback = new RtcEntrypointCallback(pageRtcEntrypointDataLoad, queryObserver, objectRef);
                            Preconditions2.checkParameterNotNull(pageId, 1);
                            Preconditions2.checkParameterNotNull(messageReceiverId, 2);
                            RtcEntrypointQuery query = new RtcEntrypointQuery();
                            GraphQlQueryParamSet params = query.params;
                            params.setString("page_id", pageId);
                            params.setString("user_id", messageReceiverId);
                            // The fetch runs on the background executor instead of the calling
                            // thread; onEnd cancels a query by name through the same fetcher's
                            // query manager.
                            InternalHelpers.backgroundExecutor().execute(new RtcEntrypointTask(userSession, entrypointFetcher, query, entrypointCallback));
                        }
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isIceBreakerReEngagementDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.business.icebreaker.reengagement.dataload.IceBreakerReEngagementDataLoad", "onPrimaryDataLoaded");
                    try {
                        IceBreakerReEngagementDataLoad iceBreakerReEngagementDataLoad = state.iceBreakerReEngagementDataLoad;
                        User user = primaryData.otherUser;
                        // Marks the ice-breaker load as done the first time a frame shows a page
                        // as the other user. Later frames change nothing until onEnd resets the
                        // flag and cancels every query on the business data fetcher.
                        if (user != null && user.isPage() && !iceBreakerReEngagementDataLoad.loaded) {
                            iceBreakerReEngagementDataLoad.loaded = true;
                        }
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isContextBannerThreadDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.contextbanner.core.threadviewdata.ContextBannerThreadData", "onPrimaryDataLoaded");
                    try {
                        ContextBannerThreadData contextBannerThreadData = state.contextBannerThreadData;
                        // Any fetch still pending from an earlier frame is cancelled first,
                        // without interrupting it if it is already running (cancel(false)). The
                        // field is cleared at once, so an exception thrown later in this block
                        // leaves no stale future stored for onEnd to cancel.
                        Future pendingFuture = contextBannerThreadData.pendingFuture;
                        if (pendingFuture != null) {
                            pendingFuture.cancel(false);
                        }
                        contextBannerThreadData.pendingFuture = null;
                        FbUserSession contextBannerThreadDataFbUserSession = contextBannerThreadData.fbUserSession;
                        // bannerLoggers holds the optional flow and marker used for context-banner
                        // performance logging; either may be null, and each one is used only when
                        // present.
                        LambdaBase bannerLoggers = (LambdaBase) ServiceLocator.get(contextBannerThreadDataFbUserSession, 66016);
                        ContextBannerFlow contextBannerFlow = bannerLoggers.flow;
                        if (contextBannerFlow != null) {
                            User flowUser = primaryData.otherUser;
                            boolean existingThread = true;
                            // The receiver type is one of two fixed strings chosen by a user-type
                            // check on otherUser; a null otherUser takes the second string. The
                            // flow gets two annotations, the receiver type and whether the thread
                            // exists, and each is written only while the flow's flowId is
                            // non-zero.
                            String userType = flowUser != null && flowUser.isInstagramUser() ? "INSTAGRAM" : "FACEBOOK";
                            ThreadSummary flowThread = primaryData.threadSummary;
                            // The thread counts as existing only when a summary with a serverId is
                            // present; a missing summary, or one without a serverId, reports
                            // false.
                            if (flowThread == null || flowThread.serverId == null) {
                                existingThread = false;
                            }
                            if (contextBannerFlow.flowId != 0L) {
                                ServiceHelpers.userFlowLogger(contextBannerFlow.logger).flowAnnotate(
                                        contextBannerFlow.flowId, "context_lines_receiver_user_type", userType);
                            }
                            if (contextBannerFlow.flowId != 0L) {
                                ServiceHelpers.userFlowLogger(contextBannerFlow.logger).flowAnnotate(
                                        contextBannerFlow.flowId, "context_lines_is_existing_thread", existingThread);
                            }
                        }
                        ContextBannerMarker contextBannerMarker = bannerLoggers.marker;
                        if (contextBannerMarker != null) {
                            ThreadSummary markerThread = primaryData.threadSummary;
                            // A summary with a positive timestamp ends the marker right away.
                            // Otherwise the marker stays open and, when still active, only gets
                            // the receiver-type annotation. Example: a summary with timestampMs 0,
                            // or no summary at all, keeps the marker open past this point.
                            if (markerThread != null && markerThread.timestampMs > 0L) {
                                contextBannerMarker.end();
                            } else {
                                User markerUser = primaryData.otherUser;
                                String userType = markerUser != null && markerUser.isInstagramUser() ? "INSTAGRAM" : "FACEBOOK";
                                if (ContextBannerMarker.isActive(contextBannerMarker)) {
                                    LazyProvider4.performanceLogger(contextBannerMarker.logger).markerAnnotate(
                                            431691035, "context_lines_receiver_user_type", userType);
                                }
                            }
                        }
                        // Resolves which future, if any, supplies the context items, in this
                        // order: a cached state for the thread key; none when there is no other
                        // user; none when an existing thread has no loaded newest message;
                        // otherwise a fetch chosen by the rules below. Every path sets
                        // listenableFuture before the code after this block reads it.
                        ContextItemLoader contextItemLoader = (ContextItemLoader) ServiceLocator.get(contextBannerThreadDataFbUserSession, 66121);
                        Context context = contextBannerThreadData.context;
                        ThreadSummary threadSummary = primaryData.threadSummary;
                        ThreadKey threadKey = contextBannerThreadData.threadKey;
                        User user = primaryData.otherUser;
                        MessagesCollection messagesCollection = primaryData.messages;
                        Message message = null;
                        // The newest message is taken only once the collection reports itself
                        // loaded; before that, message stays null, which both the skip check and
                        // the participants path treat as no message.
                        if (messagesCollection != null && messagesCollection.isLoaded) {
                            message = messagesCollection.getNewestMessage();
                        }
                        SparseArray sparseArray = contextItemLoader.cache;
                        ContextBannerState cachedState;
                        // The loader's SparseArray cache is read under the array's own monitor and
                        // keyed by the hash of the thread key; this only excludes writers that
                        // lock the same array.
                        synchronized (sparseArray) {
                            cachedState = (ContextBannerState) sparseArray.get(ContextUtil.hashOf(threadKey));
                        }
                        ListenableFuture listenableFuture;
                        if (cachedState != null) {
                            // A cache hit is wrapped in a CallResult, so cached and fetched states
                            // go through the same callback path after this block.
                            listenableFuture = new CallResult(cachedState);
                        } else if (user == null) {
                            listenableFuture = null;
                        } else {
                            boolean hasMessage = ThreadViewUtils.isNotNull(message);
                            boolean existingThread = threadSummary != null && threadSummary.serverId != null;
                            // An existing thread with no loaded message is skipped: the flow, if
                            // present, is marked skipped and no future is produced, which leads to
                            // the empty-state path after this block. A thread without a serverId
                            // goes on to the fetch rules even with no message.
                            if (!hasMessage && existingThread) {
                                ContextBannerFlow loaderFlow = ((LambdaBase) ServiceLocator.get(contextItemLoader.fbUserSession, 66016)).flow;
                                if (loaderFlow != null) {
                                    loaderFlow.skipped = true;
                                }
                                listenableFuture = null;
                            } else {
                                FbUserSession loaderSession = contextItemLoader.fbUserSession;
                                // A fetcher plugin is created for this thread's context, key,
                                // summary, user and session. Only its spec's tracer is used here,
                                // to open a fetchContextItems interface section and close it again
                                // straight away.
                                ContextItemFetcherInterface fetcherInterface = (ContextItemFetcherInterface) PluginRegistry.createPlugin(
                                        "com_facebook_messaging_contextbanner_plugins_interfaces_fetcher_ContextItemFetcherInterfaceSpec",
                                        "All",
                                        new Object[]{
                                                context,
                                                threadKey,
                                                threadSummary,
                                                user,
                                                loaderSession
                                        });
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                ContextItemFetcherSpec fetcherSpec = fetcherInterface.spec;
                                operationCount.getAndIncrement();
                                TraceLogger3 fetchTracer = fetcherSpec.tracer;
                                fetchTracer.beginInterface("messaging.contextbanner.fetcher.ContextItemFetcherInterfaceSpec", "fetchContextItems");
                                listenableFuture = null;
                                fetchTracer.end();
                                Object policy = LazyProvider4.get(contextItemLoader.fetchPolicy);
                                // The labelled block lets each rule end the fetch decision with
                                // break fetch. Reaching the end of the block runs the generic
                                // fetch; breaking out leaves listenableFuture either null or
                                // holding a marketplace or participants future set on the way.
                                fetch:
                                {
                                    // With no summary, only a pending thread key may fetch; any
                                    // other key produces no future.
                                    if (threadSummary == null) {
                                        if (!ThreadKey.isPending(threadKey)) {
                                            break fetch;
                                        }
                                        // A pending thread with a page that has the
                                        // COMMERCE_NUX_ENABLED capability also produces no future.
                                        // A page with a null capability set, a page without that
                                        // capability, or a non-page user falls through to the
                                        // generic fetch.
                                        if (user.isPage()) {
                                            AbstractCollection capabilities = user.capabilities;
                                            if (capabilities != null && capabilities.contains(UserCapability.COMMERCE_NUX_ENABLED)) {
                                                break fetch;
                                            }
                                        }
                                    } else {
                                        // With a summary, the loader's fetch policy decides first,
                                        // given the key, summary, user and whether a newest
                                        // message exists; a false answer produces no future.
                                        ContextFetchPolicy fetchPolicy = (ContextFetchPolicy) policy;
                                        boolean messagePresent = ThreadViewUtils.isNotNull(message);
                                        if (!fetchPolicy.shouldFetch(threadKey, threadSummary, user, messagePresent)) {
                                            break fetch;
                                        }
                                        // Marketplace and marketplace-group threads never reach
                                        // the generic fetch: they end in a marketplace fetch about
                                        // the other party, a participants-based fetch, or no
                                        // future at all.
                                        if (ThreadKey.isMarketplace(threadKey) || ThreadKey.isMarketplaceGroup(threadKey)) {
                                            MarketplaceThreadData marketplaceThreadData = threadSummary.marketplaceThreadData;
                                            String id = ((FbUserSessionImpl) loaderSession).userId;
                                            if (marketplaceThreadData != null && marketplaceThreadData.enabled) {
                                                MarketplaceThreadUserData primaryUserData = marketplaceThreadData.primaryUserData;
                                                // The session user is matched against the primary
                                                // and then the secondary marketplace user. A primary
                                                // match fetches about the secondary user with true;
                                                // a secondary match fetches about the primary user
                                                // with false. If the matched side's counterpart is
                                                // missing, no future is set. When marketplace data
                                                // is absent or disabled, or the session user matches
                                                // neither side, control moves on to the participants
                                                // path.
                                                boolean isPrimaryUser = primaryUserData != null && id.equals(primaryUserData.userId);
                                                long noId = 0L;
                                                if (isPrimaryUser) {
                                                    LogEvent event = Loggers.of(loaderSession).event(StringTable.get(11));
                                                    MarketplaceThreadUserData otherUserData = marketplaceThreadData.secondaryUserData;
                                                    if (otherUserData != null) {
                                                        // The impression event is logged only when it is
                                                        // sampled, but the marketplace fetch below runs
                                                        // either way.
                                                        if (event.isSampled()) {
                                                            String productId = marketplaceThreadData.productId;
                                                            String otherUserId = otherUserData.userId;
                                                            event.addString("uiComponent", StringTable.get(1466));
                                                            // Missing ids are logged as 0. A non-numeric
                                                            // productId or user id makes Long.parseLong throw
                                                            // NumberFormatException, which ends this plugin's
                                                            // trace section and propagates out of onFrame,
                                                            // skipping the remaining plugins.
                                                            event.addLong("productItemID",
                                                                    productId != null ? Long.parseLong(productId) : 0L);
                                                            Long otherUserIdValue = otherUserId != null ? Long.parseLong(otherUserId) : noId;
                                                            event.addLong(StringTable2.get(23), otherUserIdValue);
                                                            event.addString("surface", "messenger_thread_view");
                                                            event.addString("canonical_nav_chain", NavigationChain.current);
                                                            event.log();
                                                        }
                                                        listenableFuture = ((ContextItemFetcher) LazyProvider4.get(contextItemLoader.fetcher))
                                                                .fetchMarketplace(otherUserData, true);
                                                    }
                                                    break fetch;
                                                }
                                                MarketplaceThreadUserData secondaryUserData = marketplaceThreadData.secondaryUserData;
                                                if (secondaryUserData != null && id.equals(secondaryUserData.userId)) {
                                                    LogEvent event = Loggers.of(loaderSession).event(StringTable.get(11));
                                                    MarketplaceThreadUserData otherUserData = marketplaceThreadData.primaryUserData;
                                                    if (otherUserData != null) {
                                                        if (event.isSampled()) {
                                                            String productId = marketplaceThreadData.productId;
                                                            String otherUserId = otherUserData.userId;
                                                            event.addString("uiComponent", StringTable.get(1464));
                                                            event.addLong("productItemID",
                                                                    productId != null ? Long.parseLong(productId) : 0L);
                                                            Long otherUserIdValue = otherUserId != null ? Long.parseLong(otherUserId) : noId;
                                                            event.addLong(StringTable2.get(23), otherUserIdValue);
                                                            event.addString("surface", "messenger_thread_view");
                                                            event.addString("canonical_nav_chain", NavigationChain.current);
                                                            event.log();
                                                        }
                                                        listenableFuture = ((ContextItemFetcher) LazyProvider4.get(contextItemLoader.fetcher))
                                                                .fetchMarketplace(otherUserData, false);
                                                    }
                                                    break fetch;
                                                }
                                            }
                                            // When no marketplace user matches, items come from
                                            // the thread's participants, and only when a newest
                                            // message exists. Every participant's user key is
                                            // collected, those users are loaded for the session,
                                            // the list is mapped by UserListTransform, and
                                            // ContextItemsFunction then builds the items from the
                                            // users, message and summary. Both transform steps run
                                            // on the loader's executor. With no message, no future
                                            // is set.
                                            if (message != null) {
                                                ImmutableList.Builder builder = MessagingHelpers.newBuilder();
                                                Iterator participants = ContextUtil.iteratorOf(threadSummary.participants);
                                                while (participants.hasNext()) {
                                                    ThreadParticipant threadParticipant = (ThreadParticipant) participants.next();
                                                    Preconditions2.checkNotNullItem(threadParticipant);
                                                    builder.add(threadParticipant.participantInfo.userKey);
                                                }
                                                ListenableFuture usersFuture = ((UserLoader) ServiceLocator2.get(82626))
                                                        .forUsers(ListBuilders.build(builder)).load(loaderSession);
                                                UserListTransform transform = UserListTransform.INSTANCE;
                                                LazyValue executorProvider = contextItemLoader.executor.provider;
                                                TransformedFuture usersTransformed = FutureCallbacks.transform(transform, usersFuture,
                                                        (Executor) executorProvider.get());
                                                listenableFuture = FutureCallbacks.transform(new ContextItemsFunction(context, loaderSession,
                                                        contextItemLoader, message, threadSummary), usersTransformed, (Executor) executorProvider.get());
                                            }
                                            break fetch;
                                        }
                                    }
                                    // Generic fetch for every case the rules above let through:
                                    // pending threads without a summary that are not blocked by
                                    // the capability check, and non-marketplace threads the policy
                                    // allows.
                                    listenableFuture = ((ContextItemFetcher) LazyProvider4.get(contextItemLoader.fetcher))
                                            .fetch(loaderSession, threadSummary, user);
                                }
                            }
                        }
                        // The new future, or null, replaces the one cancelled at the top of this
                        // block, so the next frame or onEnd can cancel it.
                        contextBannerThreadData.pendingFuture = listenableFuture;
                        if (listenableFuture != null) {
                            // A non-null future reports through ContextBannerCallback. With no
                            // future, the state store gets the EMPTY context-banner state at once
                            // and the flow and marker are ended here, since no result will arrive
                            // to end them.
                            FutureCallbacks.addCallback(new ContextBannerCallback(contextBannerThreadData, bannerLoggers, 3), listenableFuture);
                        } else {
                            contextBannerThreadData.stateStore.put(ContextBannerState.class, ContextBannerStates.EMPTY);
                            ContextBannerFlow endFlow = bannerLoggers.flow;
                            if (endFlow != null) {
                                endFlow.end();
                            }
                            ContextBannerMarker endMarker = bannerLoggers.marker;
                            if (endMarker != null) {
                                endMarker.end();
                            }
                        }
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isStoriesThreadViewDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.montage.msys.storiesthreadviewdata.StoriesThreadViewData", "onPrimaryDataLoaded");
                    try {
                        // Runs only between onBegin setting the subscribed flag and onEnd clearing
                        // it; a frame outside that window prefetches nothing.
                        StoriesThreadViewData storiesThreadViewData = state.storiesThreadViewData;
                        if (storiesThreadViewData.subscribed.get()) {
                            MessagesCollection messagesCollection = primaryData.messages;
                            if (messagesCollection != null) {
                                // Collects numeric story ids from two places in each message: its
                                // storyId field and the story model inside its template, read
                                // through a fixed cached field id. Blank strings are skipped, a
                                // string that fails number conversion is logged and skipped
                                // without stopping the scan, and the set drops repeats. Example: a
                                // storyId "12", a storyId "abc" and a template id "12" give the
                                // set {12} plus one warning.
                                LongSetBuilder storyIds = new LongSetBuilder();
                                Iterator iterator = ContextUtil.iteratorOf(messagesCollection.messages);
                                while (iterator.hasNext()) {
                                    Message message = MessagingHelpers.nextMessage(iterator);
                                    String storyId = message.storyId;
                                    if (storyId != null) {
                                        try {
                                            if (!StringUtils.isBlank(storyId)) {
                                                storyIds.add(ContextUtil.toLong(storyId));
                                            }
                                        } catch (NumberFormatException e) {
                                            Logger4.warn("StoriesThreadViewData", e, "Story ID is not a number");
                                        }
                                    }
                                    TemplateHolder templateHolder = message.templateHolder;
                                    if (templateHolder != null) {
                                        TemplateElement templateElement = templateHolder.template();
                                        if (templateElement != null) {
                                            StoryModel storyModel = templateElement.storyModel();
                                            if (storyModel != null) {
                                                String cachedStoryId = storyModel.getCachedNullableString(1717754021);
                                                if (cachedStoryId != null) {
                                                    try {
                                                        if (!StringUtils.isBlank(cachedStoryId)) {
                                                            storyIds.add(ContextUtil.toLong(cachedStoryId));
                                                        }
                                                    } catch (NumberFormatException e) {
                                                        Logger4.warn("StoriesThreadViewData", e, "Story ID is not a number");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                ImmutableSet storyIdSet = storyIds.build();
                                Preconditions2.checkNotNullCollection(storyIdSet);
                                // Prefetching starts only for a non-empty set; the prefetcher gets
                                // the data object's executor and a LambdaDispatcher bound to that
                                // data object for its result.
                                if (!storyIdSet.isEmpty()) {
                                    StoryPrefetcher storyPrefetcher = (StoryPrefetcher) LazyProvider4.get(storiesThreadViewData.storyPrefetcher);
                                    LambdaDispatcher prefetchCallback = LambdaDispatcher.of(storiesThreadViewData, 55);
                                    storyPrefetcher.prefetch(storyIdSet, LazyProvider4.executor(storiesThreadViewData.executorHolder), prefetchCallback);
                                }
                            }
                        }
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isMessageDetailThreadViewDataManagerEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.threadview.message.detail.core.secondarydataload.MessageDetailThreadViewDataManager", "onPrimaryDataLoaded");
                    try {
                        // Only stores the latest primary data on the manager; nothing is loaded
                        // here, and each frame overwrites the value the previous frame left.
                        state.messageDetailThreadViewDataManager.primaryData = primaryData;
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isBuyerViewCatalogEntrypointDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.business.bmcconversionfoundations.buyerviewcatalog.entrypoint.dataload.BuyerViewCatalogEntrypointDataLoad", "onPrimaryDataLoaded");
                    try {
                        BuyerViewCatalogEntrypointDataLoad buyerViewCatalogEntrypointDataLoad = state.buyerViewCatalogEntrypointDataLoad;
                        User user = primaryData.otherUser;
                        // Fetches the catalog entrypoint only when the other user is a page, using
                        // the other user id taken from the data load's thread key. The result
                        // returns through a LambdaDispatcher bound to the data load, and onEnd
                        // cancels the fetcher's query by name.
                        if (user != null && user.isPage()) {
                            String otherUserId = MessagingHelpers.otherUserId(buyerViewCatalogEntrypointDataLoad.threadKey);
                            ((CatalogEntrypointFetcher) LazyProvider4.get(buyerViewCatalogEntrypointDataLoad.catalogFetcher)).fetch(
                                    buyerViewCatalogEntrypointDataLoad.context, otherUserId,
                                    LambdaDispatcher.of(buyerViewCatalogEntrypointDataLoad, 28));
                        }
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isP2BDifferentiationDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.business.p2bdifferentiation.secondarydata.P2BDifferentiationDataLoad", "onPrimaryDataLoaded");
                    try {
                        P2BDifferentiationDataLoad p2BDifferentiationDataLoad = state.p2BDifferentiationDataLoad;
                        User user = primaryData.otherUser;
                        // Same page-only rule as the catalog fetch: the business data fetcher is
                        // called with the other user id from the thread key, a P2BCallback and a
                        // null last argument. onEnd cancels every query on that fetcher.
                        if (user != null && user.isPage()) {
                            String otherUserId = MessagingHelpers.otherUserId(p2BDifferentiationDataLoad.threadKey);
                            P2BCallback p2bCallback = new P2BCallback(p2BDifferentiationDataLoad);
                            ((BusinessDataFetcher) LazyProvider4.get(p2BDifferentiationDataLoad.businessDataFetcher)).fetch(
                                    p2BDifferentiationDataLoad.context, p2bCallback, otherUserId, null);
                        }
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isEventsSecondaryDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.events.threadview.eventssecondarydata.EventsSecondaryData", "onPrimaryDataLoaded");
                    try {
                        EventsSecondaryData eventsSecondaryData = state.eventsSecondaryData;
                        // Subscribes only for event threads and only once until onEnd:
                        // getAndSet(true) flips the flag atomically, so only the first
                        // event-thread frame subscribes. distinctUntilChanged passes on only
                        // values that differ from the last one. Because observeForever has no
                        // lifecycle owner, the observer stays attached until onEnd removes it from
                        // the stored liveData and resets the flag.
                        if (EventThreads.isEventThread(primaryData.threadSummary) && !eventsSecondaryData.subscribed.getAndSet(true)) {
                            (eventsSecondaryData.liveData = Transformations.distinctUntilChanged(((EventsRepository) ServiceLocator.get(
                                    eventsSecondaryData.fbUserSession, 115430)).eventsFor(eventsSecondaryData.threadContext.threadKey)))
                                    .observeForever(eventsSecondaryData.observer);
                        }
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isBiimThreadActionSystemDataLoaderEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.nativepagereply.biimthreadactionsystem.dataload.BiimThreadActionSystemDataLoader", "onPrimaryDataLoaded");
                    try {
                        BiimThreadActionSystemDataLoader biimThreadActionSystemDataLoader = state.biimThreadActionSystemDataLoader;
                        // The loaded flag lets the thread-action load run on the first frame only.
                        // onEnd cancels any pending task and resets the flag, so the first frame
                        // after that loads again.
                        if (!biimThreadActionSystemDataLoader.loaded) {
                            biimThreadActionSystemDataLoader.loaded = true;
                            DispatchingConsumer dispatchingConsumer = new DispatchingConsumer(biimThreadActionSystemDataLoader, 8);
                            long threadId = biimThreadActionSystemDataLoader.threadKey.longId();
                            ThreadActionLoader threadActionLoader = (ThreadActionLoader) ServiceLocator.get(biimThreadActionSystemDataLoader.fbUserSession, 83295);
                            MobileConfig mobileConfig = MobileConfigProvider.get();
                            // enabled is a boolean read from mobile config and passed straight
                            // through to the loader.
                            boolean enabled = TraceUtilsCoroutines.getBoolean(MobileConfigOptions.DEFAULT, mobileConfig, 36317234137673449L);
                            User currentUser = ((SettingsHolder2) LazyProvider4.get(biimThreadActionSystemDataLoader.userProvider)).currentUser();
                            long userId;
                            String userIdString;
                            // The current user's id is parsed as a long; with no current user or
                            // no id the loader gets -1. A non-numeric id makes parseLong throw,
                            // which ends this plugin's section and propagates out of onFrame.
                            if (currentUser != null && (userIdString = currentUser.id) != null) {
                                userId = Long.parseLong(userIdString);
                            } else {
                                userId = -1L;
                            }
                            // The load returns a mailbox future; its result reaches the data
                            // loader through a DispatchingConsumer, run on the plugin's executor.
                            MailboxFutureImpl task = threadActionLoader.load(threadId, userId, enabled);
                            Executor executor = LazyProvider4.executor(biimThreadActionSystemDataLoader.executorHolder);
                            task.addListener(new MailboxResultHandler(dispatchingConsumer, 16), executor);
                        }
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isParticipationSecondaryDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.communitymessaging.participation.secondarydata.ParticipationSecondaryDataImplementation", "onPrimaryDataLoaded");
                    try {
                        ParticipationSecondaryDataImplementation participationSecondaryDataImplementation = state.participationSecondaryDataImplementation;
                        // Requires the subscribed flag from onBegin. For a summary with a
                        // community thread key, it observes participation for that key forever and
                        // keeps the LiveData in liveData, which onEnd uses to detach the observer.
                        // A missing summary or community key does nothing.
                        if (participationSecondaryDataImplementation.subscribed.get()) {
                            ThreadSummary threadSummary = primaryData.threadSummary;
                            if (threadSummary != null) {
                                ThreadKey communityThreadKey = threadSummary.communityThreadKey;
                                if (communityThreadKey != null) {
                                    (participationSecondaryDataImplementation.liveData = ((ParticipationRepository) participationSecondaryDataImplementation.repository.getValue())
                                            .observe(communityThreadKey)).observeForever(participationSecondaryDataImplementation.observer);
                                }
                            }
                        }
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isThreadViewOtherUserLoaderEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.msys.contacts.user.threadviewotheruser.ThreadViewOtherUserLoaderImplementation", "onPrimaryDataLoaded");
                    try {
                        ThreadViewOtherUserLoaderImplementation threadViewOtherUserLoaderImplementation = state.threadViewOtherUserLoaderImplementation;
                        BusinessDisclosureManager disclosureManager = (BusinessDisclosureManager) LazyProvider4.get(threadViewOtherUserLoaderImplementation.disclosureManager);
                        FbUserSession userSession = threadViewOtherUserLoaderImplementation.fbUserSession;
                        // On every frame this asks the disclosure manager about the user key
                        // derived from the thread key in the plugin's params and sends the result
                        // to DisclosureCallback; primaryData itself is not read.
                        disclosureManager.load(threadViewOtherUserLoaderImplementation.context, userSession,
                                IteratorUtil.userKeyOf(threadViewOtherUserLoaderImplementation.params.threadKey))
                                .then(new DisclosureCallback(threadViewOtherUserLoaderImplementation, 3));
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isSocialStickersDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.avatar.socialstickers.disclaimer.secondarydata.SocialStickersDataLoad", "onPrimaryDataLoaded");
                    try {
                        SocialStickersDataLoad socialStickersDataLoad = state.socialStickersDataLoad;
                        // Runs only while subscribed and only until the sticker disclaimer manager
                        // reports the disclaimer as shown.
                        if (socialStickersDataLoad.subscribed.get()
                                && !((StickerDisclaimerManager) LazyProvider4.get(socialStickersDataLoad.disclaimerManager)).shown) {
                            MessagesCollection messagesCollection = primaryData.messages;
                            String uri = null;
                            if (messagesCollection != null) {
                                ImmutableList immutableList = messagesCollection.messages;
                                if (immutableList != null) {
                                    // Walks the messages from last to first, starting the list
                                    // iterator at size(), and stops at the first message sent by
                                    // the thread's other user that has a sticker attachment with a
                                    // count above 1. Messages from anyone else, or with no sender,
                                    // are passed over. Example: [m1 from the other user with a
                                    // sticker of count 2, m2 from the viewer with count 3] checks
                                    // m2 first, skips it by sender, then picks m1.
                                    ListIterator listIterator = ((List) immutableList).listIterator(immutableList.size());
                                    Message stickerMessage = null;
                                    search:
                                    while (listIterator.hasPrevious()) {
                                        Message candidate = (Message) listIterator.previous();
                                        Preconditions2.checkNotNullItem(candidate);
                                        ParticipantInfo participantInfo = candidate.sender;
                                        String senderId = participantInfo != null ? participantInfo.userId() : null;
                                        if (!MessagingHelpers.otherUserId(socialStickersDataLoad.threadKey).equals(senderId)) {
                                            continue;
                                        }
                                        ImmutableList attachments = candidate.attachments;
                                        Preconditions2.checkNotNullCollection(attachments);
                                        // Messages with an empty attachment list are passed over
                                        // without building an iterator.
                                        if (attachments instanceof Collection && attachments.isEmpty()) {
                                            continue;
                                        }
                                        Iterator attachmentIterator = attachments.iterator();
                                        while (attachmentIterator.hasNext()) {
                                            Attachment attachment = (Attachment) attachmentIterator.next();
                                            if (attachment.kind == AttachmentType.STICKER && attachment.count > 1L) {
                                                stickerMessage = candidate;
                                                break search;
                                            }
                                        }
                                    }
                                    if (stickerMessage != null) {
                                        Sticker sticker = ((StickerCache) LazyProvider4.get(socialStickersDataLoad.stickerCache))
                                                .getSticker(stickerMessage.stickerId);
                                        StickerDisclaimerManager disclaimerManager = (StickerDisclaimerManager) LazyProvider4.get(socialStickersDataLoad.disclaimerManager);
                                        FbUserSession userSession = socialStickersDataLoad.fbUserSession;
                                        ThreadKey sourceThreadKey = socialStickersDataLoad.threadKey;
                                        // The disclaimer is shown even when the sticker is not in
                                        // the cache or has no image URI; the trigger's stickerUri
                                        // then stays null.
                                        if (sticker != null) {
                                            Uri stickerUri = sticker.imageUri;
                                            if (stickerUri != null) {
                                                uri = stickerUri.toString();
                                            }
                                        }
                                        DisclaimerTriggerSource$StickerReceive stickerReceive = new DisclaimerTriggerSource$StickerReceive();
                                        stickerReceive.stickerUri = uri;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        disclaimerManager.show(userSession, stickerReceive, sourceThreadKey);
                                    }
                                }
                            }
                        }
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isBroadcastChannelSeenCountEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.publicchats.seencount.secondarydataloader.BroadcastChannelSeenCountDataLoader", "onPrimaryDataLoaded");
                    try {
                        BroadcastChannelSeenCountDataLoader broadcastChannelSeenCountDataLoader = state.broadcastChannelSeenCountDataLoader;
                        // Stores this frame's primary data on the loader before calling refresh.
                        // onBegin calls refresh too, with whatever primary data was stored by
                        // then.
                        broadcastChannelSeenCountDataLoader.primaryData = primaryData;
                        broadcastChannelSeenCountDataLoader.refresh();
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isAiAgentActiveEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.business.agent.biim.secondarydata.AiAgentActiveSecondaryDataLoader", "onPrimaryDataLoaded");
                    try {
                        // Tracks whether an AI agent handles the thread in the summary. A new
                        // listener keyed by the thread's id string replaces this loader's previous
                        // one in the handler's listener list, so at most one listener from this
                        // loader is registered at a time.
                        AiAgentActiveSecondaryDataLoader aiAgentActiveSecondaryDataLoader = state.aiAgentActiveSecondaryDataLoader;
                        ThreadSummary threadSummary = primaryData.threadSummary;
                        if (threadSummary != null) {
                            ThreadKey key = threadSummary.threadKey;
                            if (key != null) {
                                String keyString = BooleanUtils2.idString(key);
                                AiAgentThreadListener previousListener = aiAgentActiveSecondaryDataLoader.threadListener;
                                if (previousListener != null) {
                                    ((BusinessAiBotHandler) LazyProvider4.get(aiAgentActiveSecondaryDataLoader.handlerHolder)).listeners.remove(previousListener);
                                }
                                AiAgentThreadListener threadListener = aiAgentActiveSecondaryDataLoader.threadListener = new AiAgentThreadListener(aiAgentActiveSecondaryDataLoader, keyString);
                                ((BusinessAiBotHandler) LazyProvider4.get(aiAgentActiveSecondaryDataLoader.handlerHolder)).listeners.add(threadListener);
                                BusinessAiBotHandler businessAiBotHandler = (BusinessAiBotHandler) LazyProvider4.get(aiAgentActiveSecondaryDataLoader.handlerHolder);
                                // Only a cached false short-circuits: it is published at once
                                // under BUSINESS_AI_BOT_THREAD_HANDLED. A cached true or no entry
                                // at all both run the IsThreadHandledByAiAgentQuery GraphQL query,
                                // whose callback runs on the handler's executor.
                                Object handled = businessAiBotHandler.handledThreads.get(keyString);
                                Boolean notHandled = false;
                                if (notHandled.equals(handled)) {
                                    aiAgentActiveSecondaryDataLoader.publisher.publish(notHandled, "BUSINESS_AI_BOT_THREAD_HANDLED");
                                } else {
                                    GraphQlQueryParamSet params = MessagingHelpers.newParams();
                                    params.setString("id", keyString);
                                    Class<AiAgentThreadQueryModel> modelClass = AiAgentThreadQueryModel.class;
                                    AiAgentQueryParser parser = AiAgentQueryParser.INSTANCE;
                                    QueryRequest request = MessagingHelpers.newQuery(params,
                                            new QueryDefinition(modelClass, "IsThreadHandledByAiAgentQuery", null,
                                                    "fbandroid", parser, -1890601057, 0, 675962257L,
                                                    675962257L, false, true));
                                    SettableFuture queryFuture = GraphQlExecutor.execute(
                                            MessagingHelpers.service(businessAiBotHandler.serviceHolder, 65630), request);
                                    FutureCallbacks.addCallbackWithExecutor(new AiAgentQueryCallback(keyString, businessAiBotHandler, 2),
                                            queryFuture, ServiceHelpers.executor(businessAiBotHandler.executorHolder));
                                }
                            }
                        }
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isInThreadTranslationToggleEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.communitymessaging.inthreadtranslation.secondarydataload.MessagingInThreadTranslationsToggleSecondaryDataLoad", "onPrimaryDataLoaded");
                    try {
                        // Refreshes the in-thread translation toggle store while holding the
                        // store's own monitor, the same lock onEnd takes when it unsubscribes
                        // everything from it.
                        TranslationToggleStore toggleStore = (TranslationToggleStore) ServiceLocator.get(
                                state.messagingInThreadTranslationsToggleSecondaryDataLoad.fbUserSession, 66222);
                        synchronized (toggleStore) {
                            toggleStore.refresh();
                        }
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isMessengerTranslationToggleEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.translation.dataloader.MessengerTranslationToggleSecondaryToggleDataLoader", "onPrimaryDataLoaded");
                    try {
                        // Same refresh for the other translation toggle plugin; its store lookup
                        // can return null, and then nothing is refreshed.
                        TranslationToggleStore toggleStore = MessengerTranslationToggleSecondaryToggleDataLoader.toggleStore(
                                state.messengerTranslationToggleSecondaryToggleDataLoader);
                        if (toggleStore != null) {
                            synchronized (toggleStore) {
                                toggleStore.refresh();
                            }
                        }
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
            } finally {
                tracer.end();
            }
        } catch (Throwable thrown) {
            // Rethrows whatever a plugin threw, checked or not, unchanged, after the finally block
            // has closed the interface section. sneakyThrow never returns, so the throw keyword
            // here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs every enabled plugin's subscribe step: registering listeners and observers, setting the
     * subscribed flags that later onFrame calls check, starting coroutine and presence work, and
     * publishing values already held in preferences or on the plugins. Most of these steps have a
     * matching step in onEnd. As in onFrame, the first plugin that throws stops the walk.
     */
    @Override
    public void onBegin() {
        try {
            SecondaryDataState state = holder.loadInterface.state;
            AtomicInteger operationCount = TraceUtilsCoroutines.newCounter();
            TraceLogger3 tracer = state.tracer;
            tracer.beginInterface("messaging.threadview.data.secondaryload.SecondaryDataLoadInterfaceSpec", "subscribe");
            try {
                if (SecondaryDataState.isUserControlDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.quickpromotion.chatentity.usercontrol.usercontroldataload.UserControlDataLoad", "subscribe");
                    try {
                        // Registers the data load's listener on its event bus; onEnd unregisters
                        // the same listener object.
                        UserControlDataLoad userControlDataLoad = state.userControlDataLoad;
                        ((CoroutineLauncher2) LazyProvider4.get(userControlDataLoad.eventBus)).register(userControlDataLoad.listener);
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isMessageNuxDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.reactions.reactions.messagenux.dataload.MessageNuxDataLoad", "subscribe");
                    try {
                        MessageNuxDataLoad messageNuxDataLoad = state.messageNuxDataLoad;
                        // Subscribes the nux listener to its source; onEnd calls unsubscribe() on
                        // that source with no argument.
                        messageNuxDataLoad.source.subscribe(messageNuxDataLoad.listener);
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isAvatarInThreadDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.avatar.dataload.thread.AvatarInThreadDataLoad", "subscribe");
                    try {
                        AvatarInThreadDataLoad avatarInThreadDataLoad = state.avatarInThreadDataLoad;
                        // Marks the avatar load subscribed and registers its config listener; the
                        // coroutine starts only when the config service reports enabled for the
                        // session and the fixed argument 15. An earlier job is cancelled first, so
                        // repeated subscribe calls leave one job running, and the new handle is
                        // kept so onEnd can cancel it.
                        avatarInThreadDataLoad.subscribed = true;
                        AvatarConfigListener configListener = avatarInThreadDataLoad.configListener;
                        ((ConfigRegistry) LazyProvider4.get(configListener.registry)).register(configListener);
                        if (((ConfigService) LazyProvider4.get(avatarInThreadDataLoad.configService)).isEnabled(avatarInThreadDataLoad.fbUserSession, 15)) {
                            Job jobHandle = avatarInThreadDataLoad.job;
                            if (jobHandle != null) {
                                jobHandle.cancel(null);
                            }
                            CoroutineContext dispatcherContext = DispatcherProvider.main();
                            AvatarInThreadDataLoad$subscribe$1 subscribeBlock = new AvatarInThreadDataLoad$subscribe$1(avatarInThreadDataLoad, null);
                            avatarInThreadDataLoad.job = CoroutineLauncher2.launch(DispatcherHolder2.DEFAULT, subscribeBlock, dispatcherContext);
                        }
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isCommunityPresenceThreadSubtitleDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.presence.core.communitythreadsubtitledata.CommunityPresenceThreadSubtitleData", "subscribe");
                    try {
                        CommunityPresenceThreadSubtitleData communityPresenceThreadSubtitleData = state.communityPresenceThreadSubtitleData;
                        // The subscribed flag is written under the data object's monitor, the same
                        // lock onEnd uses to clear it. After the backend subscription, refresh
                        // runs at once for the data's thread key.
                        synchronized (communityPresenceThreadSubtitleData) {
                            communityPresenceThreadSubtitleData.subscribed = true;
                        }
                        BackendHolder backendHolder = (BackendHolder) LazyProvider4.get(communityPresenceThreadSubtitleData.presenceBackend);
                        SubscriptionHelpersKt.subscribe(communityPresenceThreadSubtitleData.subscription, backendHolder);
                        CommunityPresenceThreadSubtitleData.refresh(communityPresenceThreadSubtitleData.threadKey,
                                communityPresenceThreadSubtitleData);
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isNotesThreadSubtitleDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("presence.note.thread.threadsubtitledata.NotesThreadSubtitleData", "subscribe");
                    try {
                        // Starts the notes loader with a null first argument and true; onEnd
                        // cancels it.
                        state.notesThreadSubtitleData.loader.load(null, true);
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isThreadPresenceDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.presence.core.threadpresence.loader.ThreadPresenceDataLoad", "subscribe");
                    try {
                        presence:
                        {
                            // Installs fresh presence state for this loader's thread on the shared
                            // source. If the source already tracks the same key, nothing changes.
                            // If it tracks a different key, the tracker's dispatcher is reset and
                            // a subscription cancelled first, unless subscriptions are disabled
                            // for the session. The new state starts with no user keys, no
                            // presence, not active, not typing and no last user, and replaces the
                            // source's state and listener.
                            ThreadPresenceDataLoad threadPresenceDataLoad = state.threadPresenceDataLoad;
                            BjSource bjSource = (BjSource) LazyProvider4.get(threadPresenceDataLoad.presenceSource);
                            FbUserSession fbUserSession = threadPresenceDataLoad.fbUserSession;
                            ThreadKey threadKey = threadPresenceDataLoad.threadKey;
                            PresenceListener presenceListener = threadPresenceDataLoad.listener;
                            PresenceState currentState = bjSource.currentState;
                            if (currentState != null) {
                                ThreadKey currentKey = currentState.threadKey;
                                if (currentKey != null) {
                                    // Already tracking this thread.
                                    if (currentKey.equals(threadKey)) {
                                        break presence;
                                    }
                                    PresenceTracker presenceTracker = (PresenceTracker) LazyProvider4.get(bjSource.presenceTracker);
                                    String keyString = BooleanUtils2.idString(threadKey);
                                    ThreadAsserts.check();
                                    if (!PresenceTracker.isSubscriptionDisabled(fbUserSession, presenceTracker)) {
                                        LazyProvider4.dispatcher(presenceTracker.dispatcher).reset();
                                        presenceTracker.subscriptions.cancel(keyString);
                                        presenceTracker.subscribedKeys.remove(keyString);
                                    }
                                }
                            }
                            HashSet userKeys = ThreadViewUtils.newHashSet();
                            PresenceState presenceState = new PresenceState();
                            presenceState.userKeys = ListUtils2.copyOf(userKeys);
                            presenceState.presence = null;
                            presenceState.active = false;
                            presenceState.typing = false;
                            presenceState.threadKey = threadKey;
                            presenceState.capability = null;
                            presenceState.lastUserKey = null;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            bjSource.currentState = presenceState;
                            bjSource.listener = presenceListener;
                            // Only one-to-one threads subscribe here, through the shared
                            // presenceCallback, and add a per-user presence listener for the other
                            // participant when the key yields one; onEnd removes that listener
                            // under the same condition. Other thread kinds get a tracker
                            // subscription only through onFrame's eligibility path.
                            if (BjSource.isOneToOne(threadKey)) {
                                PresenceTracker presenceTracker = (PresenceTracker) LazyProvider4.get(bjSource.presenceTracker);
                                String keyString = BooleanUtils2.idString(threadKey);
                                PresenceCallback presenceCallback = bjSource.presenceCallback;
                                ThreadAsserts.check();
                                presenceTracker.subscribe(fbUserSession, presenceCallback, keyString);
                                UserKey otherUserKey = ThreadKey.otherUserKey(threadKey);
                                if (otherUserKey != null) {
                                    ((PresenceManager) LazyProvider4.get(bjSource.presenceManager)).addListener(bjSource.userPresenceListener, otherUserKey);
                                }
                            }
                        }
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isThreadSubtitleDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.presence.core.threadsubtitledata.ThreadSubtitleData", "subscribe");
                    try {
                        ThreadSubtitleData threadSubtitleData = state.threadSubtitleData;
                        // Resets the presence mode to NONE, both on the field and as a value
                        // posted to modeState, before the participant key refresh and the start of
                        // the presence store.
                        PresenceMode presenceMode = threadSubtitleData.presenceMode = PresenceMode.NONE;
                        threadSubtitleData.modeState.post(presenceMode);
                        SubtitleState subtitleState = (SubtitleState) LazyProvider4.get(threadSubtitleData.subtitleState);
                        FbUserSession userSession = threadSubtitleData.fbUserSession;
                        // hasParticipant must be true before the refresh; onEnd sets it to false
                        // before its own refresh.
                        subtitleState.hasParticipant = true;
                        SubtitleState.refreshParticipantKey(userSession, subtitleState);
                        ((PresenceStore) LazyProvider4.get(threadSubtitleData.presenceStore)).start();
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isGroupThreadSubtitleDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.presence.core.groupthreadsubtitledata.GroupThreadSubtitleData", "subscribe");
                    try {
                        GroupThreadSubtitleData groupThreadSubtitleData = state.groupThreadSubtitleData;
                        // Posts NONE as the initial mode and activates the presence helper; the
                        // summary is bound later, on the first frame that carries one.
                        groupThreadSubtitleData.modeState.post(PresenceMode.NONE);
                        groupThreadSubtitleData.presenceHelper.setActive(true);
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isThreadViewBannerDataManagerEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.threadview.banner.data.ThreadViewBannerDataManager", "subscribe");
                    try {
                        ThreadViewBannerDataManager threadViewBannerDataManager = state.threadViewBannerDataManager;
                        // Subscription is dispatched as a BannerSubscriber event on the manager's
                        // event dispatcher; onEnd dispatches a BannerUnsubscriber through the same
                        // dispatcher.
                        LazyProvider4.dispatcher(threadViewBannerDataManager.eventDispatcher).dispatch(new BannerSubscriber(threadViewBannerDataManager));
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isPageRtcEntrypointDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.business.bizrtc.entrypoint.dataload.PageRtcEntrypointDataLoad", "subscribe");
                    // No subscribe work for the calling entrypoint: only the count and an empty
                    // trace section are recorded. Its fetch starts in onFrame and is cancelled in
                    // onEnd.
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isThreadViewPrefsDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("zero.messenger.messenger.threadviewprefsdata.ThreadViewPrefsData", "subscribe");
                    try {
                        ThreadViewPrefsData threadViewPrefsData = state.threadViewPrefsData;
                        // Refreshes from current preferences first, then listens for changes to
                        // the thread-view key; onEnd unregisters the listener from that key, again
                        // taken from the PrefKeyProvider.
                        ThreadViewPrefsData.refresh(threadViewPrefsData);
                        FbSharedPreferences preferences = LazyProvider4.preferences(threadViewPrefsData.preferences);
                        PrefKey prefKey = ((PrefKeyProvider) ServiceLocator2.get(132942)).threadViewKey();
                        preferences.registerListener(threadViewPrefsData.listener, prefKey);
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isIceBreakerReEngagementDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.business.icebreaker.reengagement.dataload.IceBreakerReEngagementDataLoad", "subscribe");
                    // Empty subscribe section: the ice-breaker flag is set in onFrame and reset in
                    // onEnd.
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isIceBreakerSessionDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.business.icebreaker.reengagement.dataload.session.IceBreakerSessionDataLoad", "subscribe");
                    try {
                        IceBreakerSessionDataLoad iceBreakerSessionDataLoad = state.iceBreakerSessionDataLoad;
                        // Observes the session LiveData without a lifecycle owner, so the observer
                        // stays attached until onEnd removes it.
                        iceBreakerSessionDataLoad.sessionState.liveData.observeForever(iceBreakerSessionDataLoad.observer);
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isContextBannerThreadDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.contextbanner.core.threadviewdata.ContextBannerThreadData", "subscribe");
                    // Empty subscribe section: context-banner fetches start per frame, and the
                    // pending one is cancelled in onEnd.
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isStoriesThreadViewDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.montage.msys.storiesthreadviewdata.StoriesThreadViewData", "subscribe");
                    try {
                        // Opens the window in which onFrame prefetches stories; onEnd closes it.
                        state.storiesThreadViewData.subscribed.set(true);
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isMessageDetailThreadViewDataManagerEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.threadview.message.detail.core.secondarydataload.MessageDetailThreadViewDataManager", "subscribe");
                    try {
                        MessageDetailThreadViewDataManager messageDetailThreadViewDataManager = state.messageDetailThreadViewDataManager;
                        DetailListenerRegistry listenerRegistry = messageDetailThreadViewDataManager.listenerRegistry;
                        DetailListener detailListener = messageDetailThreadViewDataManager.listener;
                        // The listener is added under the registry's monitor, matching the locked
                        // removal in onEnd. The read receipt tracker starts only for group, public
                        // chat, community or encrypted threads, whereas onEnd stops it for every
                        // thread kind.
                        synchronized (listenerRegistry) {
                            Preconditions2.checkNotNullValue(detailListener);
                            listenerRegistry.listeners.add(detailListener);
                        }
                        ThreadKey threadKey = messageDetailThreadViewDataManager.threadKey;
                        if (threadKey.isGroupThread() || threadKey.isPublicChat() || threadKey.isCommunity() || threadKey.isEncrypted()) {
                            ((ReadReceiptTracker) ServiceLocator.get(messageDetailThreadViewDataManager.fbUserSession, 213054)).start();
                        }
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isBuyerViewCatalogEntrypointDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.business.bmcconversionfoundations.buyerviewcatalog.entrypoint.dataload.BuyerViewCatalogEntrypointDataLoad", "subscribe");
                    // Empty subscribe section: the catalog fetch runs per frame for page threads.
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isCmcdDbSourceEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.privacyframework.cmcd.messenger.cmcddbsource.cmcddbsource.CMCDDBSourceImplementation", "subscribe");
                    // Only the count and an empty trace section are recorded for this plugin, here
                    // and in onEnd; it has no onFrame step.
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isP2BDifferentiationDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.business.p2bdifferentiation.secondarydata.P2BDifferentiationDataLoad", "subscribe");
                    // Empty subscribe section: the business data fetch runs per frame for page
                    // threads.
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isEventsSecondaryDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.events.threadview.eventssecondarydata.EventsSecondaryData", "subscribe");
                    // Empty subscribe section: the events subscription is made on the first
                    // event-thread frame instead.
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isBiimThreadActionSystemDataLoaderEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.nativepagereply.biimthreadactionsystem.dataload.BiimThreadActionSystemDataLoader", "subscribe");
                    // Empty subscribe section: the thread-action load runs on the first frame.
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isParticipationSecondaryDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.communitymessaging.participation.secondarydata.ParticipationSecondaryDataImplementation", "subscribe");
                    try {
                        // Lets onFrame start observing participation; onEnd clears the flag and
                        // detaches the observer.
                        state.participationSecondaryDataImplementation.subscribed.set(true);
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isThreadViewOtherUserLoaderEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.msys.contacts.user.threadviewotheruser.ThreadViewOtherUserLoaderImplementation", "subscribe");
                    try {
                        ThreadViewOtherUserLoaderImplementation threadViewOtherUserLoaderImplementation = state.threadViewOtherUserLoaderImplementation;
                        // The subscribed flag is set before the listener is registered on the
                        // event bus; onEnd clears the flag before unregistering.
                        threadViewOtherUserLoaderImplementation.subscribed.set(true);
                        ((CoroutineLauncher2) LazyProvider4.get(threadViewOtherUserLoaderImplementation.eventBus)).register(threadViewOtherUserLoaderImplementation.listener);
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isUnhiddenMessagesSecondaryDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.wellbeing.selfremediation.groupprotections.secondarydataloadinterface.UnhiddenMessagesSecondaryDataLoad", "subscribe");
                    try {
                        UnhiddenMessagesSecondaryDataLoad unhiddenMessagesSecondaryDataLoad = state.unhiddenMessagesSecondaryDataLoad;
                        // Attaches this data load's callback to the unhidden-messages state scoped
                        // to the component; onEnd first pushes the NONE status through that
                        // callback and then clears it.
                        UnhiddenMessagesState unhiddenState = (UnhiddenMessagesState) ComponentScope.getScoped(unhiddenMessagesSecondaryDataLoad.componentScope, 1, 230259);
                        UnhiddenMessagesCallback unhiddenCallback = unhiddenMessagesSecondaryDataLoad.callback;
                        Preconditions2.checkNotNullValue(unhiddenCallback);
                        unhiddenState.callback = unhiddenCallback;
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isGroupProtectionsNuxEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.wellbeing.selfremediation.groupprotections.nuxsecondarydataloadinterface.GroupProtectionsNuxSecondaryDataLoad", "subscribe");
                    try {
                        GroupProtectionsNuxSecondaryDataLoad groupProtectionsNuxSecondaryDataLoad = state.groupProtectionsNuxSecondaryDataLoad;
                        // Publishes the stored visited-threads string, read from preferences,
                        // under group_protections_nux_secondary_data_load, before onEnd may add
                        // this thread to the list.
                        groupProtectionsNuxSecondaryDataLoad.queryObserver.publish(ServiceHelpers.readString(groupProtectionsNuxSecondaryDataLoad.preferencesHolder,
                                        (PrefKey) PrefNamespace.ROOT.extend("group_protections_nux/")
                                                .extend("group_protections_visited_threads/")),
                                "group_protections_nux_secondary_data_load");
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isSocialStickersDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.avatar.socialstickers.disclaimer.secondarydata.SocialStickersDataLoad", "subscribe");
                    try {
                        // Opens the window in which onFrame looks for a received sticker to
                        // trigger the disclaimer.
                        state.socialStickersDataLoad.subscribed.set(true);
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isBroadcastChannelSeenCountEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.publicchats.seencount.secondarydataloader.BroadcastChannelSeenCountDataLoader", "subscribe");
                    try {
                        // Refreshes the seen count with whatever primary data the loader already
                        // holds; onFrame later stores newer data and refreshes again.
                        state.broadcastChannelSeenCountDataLoader.refresh();
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isThreadEntrypointSecondaryDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.publicchats.threadview.threadentrypointdata.secondarydata.ThreadEntrypointSecondaryDataImplementation", "subscribe");
                    try {
                        ThreadEntrypointSecondaryDataImplementation threadEntrypointSecondaryDataImplementation = state.threadEntrypointSecondaryDataImplementation;
                        // Publishes the plugin's entrypoint value under thread_entrypoint; onEnd
                        // has no matching work for this plugin.
                        threadEntrypointSecondaryDataImplementation.queryObserver.publish(threadEntrypointSecondaryDataImplementation.entrypoint,
                                "thread_entrypoint");
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isAiAgentActiveEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.business.agent.biim.secondarydata.AiAgentActiveSecondaryDataLoader", "subscribe");
                    // Empty subscribe section: the AI agent listener is registered on each frame
                    // whose summary has a thread key.
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isInThreadTranslationToggleEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.communitymessaging.inthreadtranslation.secondarydataload.MessagingInThreadTranslationsToggleSecondaryDataLoad", "subscribe");
                    try {
                        MessagingInThreadTranslationsToggleSecondaryDataLoad messagingInThreadTranslationsToggleSecondaryDataLoad = state.messagingInThreadTranslationsToggleSecondaryDataLoad;
                        TranslationToggleStore toggleStore = (TranslationToggleStore) ServiceLocator.get(messagingInThreadTranslationsToggleSecondaryDataLoad.fbUserSession, 66222);
                        TranslationCallback translationCallback = messagingInThreadTranslationsToggleSecondaryDataLoad.callback;
                        // Subscribes the owner and callback to the translation toggle store looked
                        // up for the session; onEnd unsubscribes everything from that store and
                        // clears its listener.
                        toggleStore.subscribe(messagingInThreadTranslationsToggleSecondaryDataLoad.owner, translationCallback);
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isUnhiddenMessagesItemSecondaryDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.wellbeing.safetyecosystem.communitymessaging.postsendfriction.dataload.UnhiddenMessagesItemSecondaryDataLoad", "subscribe");
                    try {
                        UnhiddenMessagesItemSecondaryDataLoad unhiddenMessagesItemSecondaryDataLoad = state.unhiddenMessagesItemSecondaryDataLoad;
                        UnhiddenItemState itemState = (UnhiddenItemState) ComponentScope.getScoped(unhiddenMessagesItemSecondaryDataLoad.componentScope, 1, 65962);
                        UnhiddenItemCallback itemCallback = unhiddenMessagesItemSecondaryDataLoad.callback;
                        Preconditions2.checkNotNullValue(itemCallback);
                        // Same callback hand-off as the unhidden-messages plugin, for the scoped
                        // item state; onEnd publishes NONE through it and clears it.
                        itemState.callback = itemCallback;
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isMessageEditHistoryEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.threadview.message.edithistory.core.secondarydataload.MessageEditHistoryThreadViewDataManager", "subscribe");
                    try {
                        MessageEditHistoryThreadViewDataManager messageEditHistoryThreadViewDataManager = state.messageEditHistoryThreadViewDataManager;
                        EditHistoryListenerRegistry listenerRegistry = messageEditHistoryThreadViewDataManager.listenerRegistry;
                        EditHistoryListener editHistoryListener = messageEditHistoryThreadViewDataManager.listener;
                        // Adds the edit-history listener under the registry's monitor; onEnd
                        // removes it under the same lock.
                        synchronized (listenerRegistry) {
                            Preconditions2.checkNotNullValue(editHistoryListener);
                            listenerRegistry.listeners.add(editHistoryListener);
                        }
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isMessengerTranslationToggleEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.translation.dataloader.MessengerTranslationToggleSecondaryToggleDataLoader", "subscribe");
                    try {
                        MessengerTranslationToggleSecondaryToggleDataLoader messengerTranslationToggleSecondaryToggleDataLoader = state.messengerTranslationToggleSecondaryToggleDataLoader;
                        TranslationToggleStore toggleStore = MessengerTranslationToggleSecondaryToggleDataLoader.toggleStore(
                                messengerTranslationToggleSecondaryToggleDataLoader);
                        // Subscribes only when the store lookup returns a store; with null, both
                        // this subscribe and the matching onEnd cleanup do nothing.
                        if (toggleStore != null) {
                            TranslationCallback translationCallback = messengerTranslationToggleSecondaryToggleDataLoader.callback;
                            toggleStore.subscribe(messengerTranslationToggleSecondaryToggleDataLoader.owner, translationCallback);
                        }
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isPinnedMessagesCountEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.communitymessaging.threadview.pinnedmessagescountsecondarydata.PinnedMessagesCountSecondaryDataImplementation", "subscribe");
                    try {
                        PinnedMessagesCountSecondaryDataImplementation pinnedMessagesCountSecondaryDataImplementation = state.pinnedMessagesCountSecondaryDataImplementation;
                        // Observes with observeForever, so no lifecycle owner detaches the
                        // observer; onEnd removes it explicitly.
                        pinnedMessagesCountSecondaryDataImplementation.pinnedCount.observeForever(
                                pinnedMessagesCountSecondaryDataImplementation.observer);
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isTitleBarViewStateEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.communitymessaging.threadview.titlebarviewstatesecondarydata.TitleBarViewStateSecondaryDataImplementation", "subscribe");
                    try {
                        TitleBarViewStateSecondaryDataImplementation titleBarViewStateSecondaryDataImplementation = state.titleBarViewStateSecondaryDataImplementation;
                        // Same forever observation for the title bar view state, also removed
                        // explicitly in onEnd.
                        titleBarViewStateSecondaryDataImplementation.viewModel.viewState.observeForever(
                                titleBarViewStateSecondaryDataImplementation.observer);
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isMmctmComposerDefaultOptInEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.business.marketingmessaging.ctmoptin.secondarydata.MMCTMComposerDefaultOptInSecondaryDataLoader", "subscribe");
                    try {
                        MMCTMComposerDefaultOptInSecondaryDataLoader mMCTMComposerDefaultOptInSecondaryDataLoader = state.mmctmComposerDefaultOptInSecondaryDataLoader;
                        FbUserSession fbUserSession = state.fbUserSession;
                        ThreadKey threadKey = state.threadKey;
                        // Both fbUserSession and threadKey come from the shared state and are
                        // checked non-null before the id strings are built from the key.
                        Preconditions2.checkNotNullValue(fbUserSession);
                        Preconditions2.checkNotNullKey(threadKey);
                        String keyString = BooleanUtils2.idString(threadKey);
                        String otherUserId = MessagingHelpers.otherUserId(threadKey);
                        // Replaces any earlier opt-in listener with a new one keyed by this
                        // thread's id string, so repeated subscribe calls keep one listener from
                        // this loader in the store.
                        OptInListener previousListener = mMCTMComposerDefaultOptInSecondaryDataLoader.listener;
                        if (previousListener != null) {
                            ((OptInStore) LazyProvider4.get(mMCTMComposerDefaultOptInSecondaryDataLoader.optInStore)).listeners.remove(previousListener);
                        }
                        ThreadOptInListener threadOptInListener = (ThreadOptInListener) (mMCTMComposerDefaultOptInSecondaryDataLoader.listener =
                                new ThreadOptInListener(keyString, mMCTMComposerDefaultOptInSecondaryDataLoader, 2));
                        ((OptInStore) LazyProvider4.get(mMCTMComposerDefaultOptInSecondaryDataLoader.optInStore)).listeners.add(threadOptInListener);
                        // The component-scoped opt-in host gets the loader's callback; onEnd sets
                        // that host's callback back to null.
                        OptInHost optInHost = (OptInHost) ComponentScope.getScoped(mMCTMComposerDefaultOptInSecondaryDataLoader.componentScope, 1, 231091);
                        OptInCallback optInCallback = mMCTMComposerDefaultOptInSecondaryDataLoader.callback;
                        Preconditions2.checkNotNullValue(optInCallback);
                        optInHost.callback = optInCallback;
                        // Reads the stored opt-in for the other user and thread; a null result
                        // publishes nothing, so a value reaches the publisher only when one is
                        // stored.
                        Boolean optIn = ((OptInStore) LazyProvider4.get(mMCTMComposerDefaultOptInSecondaryDataLoader.optInStore))
                                .getOptIn(fbUserSession, otherUserId, keyString);
                        if (optIn != null) {
                            mMCTMComposerDefaultOptInSecondaryDataLoader.publisher.publish(optIn, StringTable.get(238));
                        }
                    } catch (Throwable t) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
            } finally {
                tracer.end();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs every enabled plugin's unsubscribe step: removing listeners and observers, cancelling
     * pending fetches, jobs and tasks, clearing subscribed and once-only flags so the next cycle
     * starts over, and writing reset values such as the NONE statuses. The group-protections step
     * also records this thread among the visited threads before publishing the list.
     */
    @Override
    public void onEnd() {
        try {
            SecondaryDataState state = holder.loadInterface.state;
            // Unlike the other two callbacks, this one uses the registry's shared
            // invocationCounter, incremented once for the interface call and once per enabled
            // plugin.
            AtomicInteger operationCount = PluginRegistry.invocationCounter;
            operationCount.getAndIncrement();
            TraceLogger3 tracer = state.tracer;
            tracer.beginInterface("messaging.threadview.data.secondaryload.SecondaryDataLoadInterfaceSpec", "unsubscribe");
            try {
                if (SecondaryDataState.isUserControlDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.quickpromotion.chatentity.usercontrol.usercontroldataload.UserControlDataLoad", "unsubscribe");
                    try {
                        UserControlDataLoad userControlDataLoad = state.userControlDataLoad;
                        ((CoroutineLauncher2) LazyProvider4.get(userControlDataLoad.eventBus)).unregister(userControlDataLoad.listener);
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isMessageNuxDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.reactions.reactions.messagenux.dataload.MessageNuxDataLoad", "unsubscribe");
                    try {
                        state.messageNuxDataLoad.source.unsubscribe();
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isAvatarInThreadDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.avatar.dataload.thread.AvatarInThreadDataLoad", "unsubscribe");
                    try {
                        AvatarInThreadDataLoad avatarInThreadDataLoad = state.avatarInThreadDataLoad;
                        // Marks the load unsubscribed, unregisters the config listener and cancels
                        // the coroutine job started in onBegin, when one exists.
                        avatarInThreadDataLoad.subscribed = false;
                        AvatarConfigListener configListener = avatarInThreadDataLoad.configListener;
                        ((ConfigRegistry) configListener.registry.provider.get()).unregister(configListener);
                        Job jobHandle = avatarInThreadDataLoad.job;
                        if (jobHandle != null) {
                            jobHandle.cancel(null);
                        }
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isCommunityPresenceThreadSubtitleDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.presence.core.communitythreadsubtitledata.CommunityPresenceThreadSubtitleData", "unsubscribe");
                    try {
                        CommunityPresenceThreadSubtitleData communityPresenceThreadSubtitleData = state.communityPresenceThreadSubtitleData;
                        // Clears the flag under the same lock onBegin took to set it, then drops
                        // the backend subscription; unlike onBegin, no refresh follows.
                        synchronized (communityPresenceThreadSubtitleData) {
                            communityPresenceThreadSubtitleData.subscribed = false;
                        }
                        BackendHolder backendHolder = (BackendHolder) LazyProvider4.get(communityPresenceThreadSubtitleData.presenceBackend);
                        SubscriptionHelpersKt.unsubscribe(communityPresenceThreadSubtitleData.subscription, backendHolder);
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isNotesThreadSubtitleDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("presence.note.thread.threadsubtitledata.NotesThreadSubtitleData", "unsubscribe");
                    try {
                        // Cancels the notes load started in onBegin.
                        state.notesThreadSubtitleData.loader.cancel();
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isThreadPresenceDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.presence.core.threadpresence.loader.ThreadPresenceDataLoad", "unsubscribe");
                    try {
                        ThreadPresenceDataLoad threadPresenceDataLoad = state.threadPresenceDataLoad;
                        BjSource bjSource = (BjSource) threadPresenceDataLoad.presenceSource.provider.get();
                        FbUserSession fbUserSession = threadPresenceDataLoad.fbUserSession;
                        PresenceState presenceState = bjSource.currentState;
                        // Tears down only when the shared source holds state. With a thread key,
                        // the tracker subscription is cancelled unless subscriptions are disabled,
                        // the one-to-one presence listener is removed, and the last user seen, if
                        // any, is reported inactive along with the state's active users. The
                        // listener and state are cleared even when the key is null.
                        if (presenceState != null) {
                            ThreadKey threadKey = presenceState.threadKey;
                            if (threadKey != null) {
                                PresenceTracker presenceTracker = (PresenceTracker) LazyProvider4.get(bjSource.presenceTracker);
                                String keyString = BooleanUtils2.idString(threadKey);
                                ThreadAsserts.check();
                                if (!PresenceTracker.isSubscriptionDisabled(fbUserSession, presenceTracker)) {
                                    LazyProvider4.dispatcher(presenceTracker.dispatcher).reset();
                                    presenceTracker.subscriptions.cancel(keyString);
                                    presenceTracker.subscribedKeys.remove(keyString);
                                }
                                if (BjSource.isOneToOne(threadKey)) {
                                    UserKey otherUserKey = ThreadKey.otherUserKey(threadKey);
                                    if (otherUserKey != null) {
                                        ((PresenceManager) LazyProvider4.get(bjSource.presenceManager)).removeListener(bjSource.userPresenceListener, otherUserKey);
                                    }
                                }
                                UserKey lastUserKey = presenceState.lastUserKey;
                                if (lastUserKey != null) {
                                    String id = lastUserKey.id;
                                    BjSource.updateUserPresence(fbUserSession, bjSource, presenceState.activeUsers(), keyString, id, false);
                                }
                            }
                            bjSource.listener = null;
                            bjSource.currentState = null;
                        }
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isThreadSubtitleDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.presence.core.threadsubtitledata.ThreadSubtitleData", "unsubscribe");
                    try {
                        ThreadSubtitleData threadSubtitleData = state.threadSubtitleData;
                        // Resets the mode to NONE and, after the participant key refresh, sets the
                        // presence data to null for the session; unlike onBegin, the mode is not
                        // posted to modeState.
                        threadSubtitleData.presenceMode = PresenceMode.NONE;
                        SubtitleState subtitleState = (SubtitleState) threadSubtitleData.subtitleState.provider.get();
                        FbUserSession userSession = threadSubtitleData.fbUserSession;
                        subtitleState.hasParticipant = false;
                        SubtitleState.refreshParticipantKey(userSession, subtitleState);
                        ((SubtitleState) threadSubtitleData.subtitleState.provider.get()).setPresenceData(userSession, null);
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isGroupThreadSubtitleDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.presence.core.groupthreadsubtitledata.GroupThreadSubtitleData", "unsubscribe");
                    try {
                        GroupPresenceHelper presenceHelper = state.groupThreadSubtitleData.presenceHelper;
                        // Deactivates the helper and unbinds the summary, so the next cycle's
                        // first frame can bind a new one.
                        presenceHelper.setActive(false);
                        presenceHelper.bind(null);
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isThreadViewBannerDataManagerEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.threadview.banner.data.ThreadViewBannerDataManager", "unsubscribe");
                    try {
                        // Unsubscription goes through the event dispatcher, mirroring the
                        // BannerSubscriber dispatch in onBegin.
                        ThreadViewBannerDataManager threadViewBannerDataManager = state.threadViewBannerDataManager;
                        ((EventDispatcher) threadViewBannerDataManager.eventDispatcher.provider.get()).dispatch(
                                new BannerUnsubscriber(threadViewBannerDataManager));
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isPageRtcEntrypointDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.business.bizrtc.entrypoint.dataload.PageRtcEntrypointDataLoad", "unsubscribe");
                    try {
                        // Cancels the entrypoint query by name and forgets the page id chosen in
                        // onFrame, removing it from RtcEntrypointCache.pageIds when one was set.
                        PageRtcEntrypointDataLoad pageRtcEntrypointDataLoad = state.pageRtcEntrypointDataLoad;
                        ((LazyProvider2) ((RtcEntrypointFetcher) pageRtcEntrypointDataLoad.entrypointFetcher.provider.get()).queryManager.provider.get())
                                .cancel("biz_rtc_entrypoint_setting_query_v2");
                        String pageId = pageRtcEntrypointDataLoad.pageId;
                        if (pageId != null) {
                            RtcEntrypointCache.pageIds.remove(pageId);
                        }
                        pageRtcEntrypointDataLoad.pageId = null;
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isThreadViewPrefsDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("zero.messenger.messenger.threadviewprefsdata.ThreadViewPrefsData", "unsubscribe");
                    try {
                        ThreadViewPrefsData threadViewPrefsData = state.threadViewPrefsData;
                        FbSharedPreferences preferences = LazyProvider4.preferences(threadViewPrefsData.preferences);
                        PrefKey prefKey = ((PrefKeyProvider) ServiceLocator2.get(132942)).threadViewKey();
                        preferences.unregisterListener(threadViewPrefsData.listener, prefKey);
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isIceBreakerReEngagementDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.business.icebreaker.reengagement.dataload.IceBreakerReEngagementDataLoad", "unsubscribe");
                    try {
                        // Cancels every query on the business data fetcher's query manager and
                        // resets loaded, so the next frame with a page sets it again.
                        IceBreakerReEngagementDataLoad iceBreakerReEngagementDataLoad = state.iceBreakerReEngagementDataLoad;
                        ((LazyProvider2) ((BusinessDataFetcher) iceBreakerReEngagementDataLoad.businessDataFetcher.provider.get()).queryManager.provider.get()).cancelAll();
                        iceBreakerReEngagementDataLoad.loaded = false;
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isIceBreakerSessionDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.business.icebreaker.reengagement.dataload.session.IceBreakerSessionDataLoad", "unsubscribe");
                    try {
                        IceBreakerSessionDataLoad iceBreakerSessionDataLoad = state.iceBreakerSessionDataLoad;
                        // Detaches the observer added in onBegin.
                        iceBreakerSessionDataLoad.sessionState.liveData.removeObserver(iceBreakerSessionDataLoad.observer);
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isContextBannerThreadDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.contextbanner.core.threadviewdata.ContextBannerThreadData", "unsubscribe");
                    try {
                        ContextBannerThreadData contextBannerThreadData = state.contextBannerThreadData;
                        // Cancels, without interrupting, whatever context-banner future the last
                        // frame left pending; no empty state is written here.
                        Future future = contextBannerThreadData.pendingFuture;
                        if (future != null) {
                            future.cancel(false);
                        }
                        contextBannerThreadData.pendingFuture = null;
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isStoriesThreadViewDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.montage.msys.storiesthreadviewdata.StoriesThreadViewData", "unsubscribe");
                    try {
                        // Closes the prefetch window; frames after this do nothing for stories
                        // until the next onBegin.
                        state.storiesThreadViewData.subscribed.set(false);
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isMessageDetailThreadViewDataManagerEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.threadview.message.detail.core.secondarydataload.MessageDetailThreadViewDataManager", "unsubscribe");
                    try {
                        MessageDetailThreadViewDataManager messageDetailThreadViewDataManager = state.messageDetailThreadViewDataManager;
                        DetailListenerRegistry listenerRegistry = messageDetailThreadViewDataManager.listenerRegistry;
                        DetailListener detailListener = messageDetailThreadViewDataManager.listener;
                        // Removes the listener under the registry lock, then detaches readListener
                        // from the read receipt tracker and stops it. This runs for every thread
                        // kind, while onBegin starts the tracker only for four kinds.
                        synchronized (listenerRegistry) {
                            Preconditions2.checkParameterNotNull(detailListener, 0);
                            listenerRegistry.listeners.remove(detailListener);
                        }
                        ReadReceiptTracker readReceiptTracker = (ReadReceiptTracker) ServiceLocator.get(messageDetailThreadViewDataManager.fbUserSession, 213054);
                        readReceiptTracker.removeListener(messageDetailThreadViewDataManager.readListener);
                        readReceiptTracker.stop();
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isBuyerViewCatalogEntrypointDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.business.bmcconversionfoundations.buyerviewcatalog.entrypoint.dataload.BuyerViewCatalogEntrypointDataLoad", "unsubscribe");
                    // Cancels the catalog entrypoint query by name through the fetcher's query
                    // manager.
                    try {
                        ((LazyProvider2) ((CatalogEntrypointFetcher) state.buyerViewCatalogEntrypointDataLoad.catalogFetcher.provider.get()).queryManager.provider.get())
                                .cancel("bmc_conversion_foundations_buyer_view_catalog_entry");
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isCmcdDbSourceEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.privacyframework.cmcd.messenger.cmcddbsource.cmcddbsource.CMCDDBSourceImplementation", "unsubscribe");
                    // Empty unsubscribe section, like the subscribe one.
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isP2BDifferentiationDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.business.p2bdifferentiation.secondarydata.P2BDifferentiationDataLoad", "unsubscribe");
                    // Cancels every query on this plugin's business data fetcher.
                    try {
                        ((LazyProvider2) ((BusinessDataFetcher) state.p2BDifferentiationDataLoad.businessDataFetcher.provider.get()).queryManager.provider.get()).cancelAll();
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isEventsSecondaryDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.events.threadview.eventssecondarydata.EventsSecondaryData", "unsubscribe");
                    try {
                        EventsSecondaryData eventsSecondaryData = state.eventsSecondaryData;
                        // Clears subscribed before detaching, so a later event-thread frame
                        // subscribes again; liveData is nulled whether or not an observer was
                        // attached.
                        eventsSecondaryData.subscribed.set(false);
                        LiveData liveData = eventsSecondaryData.liveData;
                        if (liveData != null) {
                            liveData.removeObserver(eventsSecondaryData.observer);
                        }
                        eventsSecondaryData.liveData = null;
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isBiimThreadActionSystemDataLoaderEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.nativepagereply.biimthreadactionsystem.dataload.BiimThreadActionSystemDataLoader", "unsubscribe");
                    try {
                        BiimThreadActionSystemDataLoader biimThreadActionSystemDataLoader = state.biimThreadActionSystemDataLoader;
                        // Cancels the pending task if one is held and resets loaded, so the next
                        // frame runs the thread-action load again.
                        PendingTask pendingTask = biimThreadActionSystemDataLoader.pendingTask;
                        if (pendingTask != null) {
                            pendingTask.cancel();
                        }
                        biimThreadActionSystemDataLoader.loaded = false;
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isParticipationSecondaryDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.communitymessaging.participation.secondarydata.ParticipationSecondaryDataImplementation", "unsubscribe");
                    try {
                        ParticipationSecondaryDataImplementation participationSecondaryDataImplementation = state.participationSecondaryDataImplementation;
                        // Stops onFrame from observing, detaches the observer from the last
                        // observed LiveData and drops that reference.
                        participationSecondaryDataImplementation.subscribed.set(false);
                        LiveData liveData = participationSecondaryDataImplementation.liveData;
                        if (liveData != null) {
                            liveData.removeObserver(participationSecondaryDataImplementation.observer);
                        }
                        participationSecondaryDataImplementation.liveData = null;
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isThreadViewOtherUserLoaderEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.msys.contacts.user.threadviewotheruser.ThreadViewOtherUserLoaderImplementation", "unsubscribe");
                    try {
                        ThreadViewOtherUserLoaderImplementation threadViewOtherUserLoaderImplementation = state.threadViewOtherUserLoaderImplementation;
                        threadViewOtherUserLoaderImplementation.subscribed.set(false);
                        ((CoroutineLauncher2) threadViewOtherUserLoaderImplementation.eventBus.provider.get()).unregister(threadViewOtherUserLoaderImplementation.listener);
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isUnhiddenMessagesSecondaryDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.wellbeing.selfremediation.groupprotections.secondarydataloadinterface.UnhiddenMessagesSecondaryDataLoad", "unsubscribe");
                    try {
                        ComponentScope componentScope = state.unhiddenMessagesSecondaryDataLoad.componentScope;
                        Preconditions2.checkParameterNotNull(componentScope, 1);
                        // Pushes the NONE status into the callback host's state store when a
                        // callback is attached, then records NONE on the scoped state and drops
                        // the callback; with no callback, only the scoped state changes.
                        UnhiddenMessagesState unhiddenState = (UnhiddenMessagesState) componentScope.get(230259);
                        UnhiddenMessagesStatus status = UnhiddenMessagesStatus.NONE;
                        UnhiddenMessagesCallback unhiddenCallback = unhiddenState.callback;
                        if (unhiddenCallback != null) {
                            unhiddenCallback.host.stateStore.put(UnhiddenMessagesStatus.class, status);
                        }
                        unhiddenState.status = status;
                        unhiddenState.callback = null;
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isGroupProtectionsNuxEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.wellbeing.selfremediation.groupprotections.nuxsecondarydataloadinterface.GroupProtectionsNuxSecondaryDataLoad", "unsubscribe");
                    try {
                        GroupProtectionsNuxSecondaryDataLoad groupProtectionsNuxSecondaryDataLoad = state.groupProtectionsNuxSecondaryDataLoad;
                        QueryObserver queryObserver = groupProtectionsNuxSecondaryDataLoad.queryObserver;
                        GroupProtectionsNuxStore nuxStore = groupProtectionsNuxSecondaryDataLoad.nuxStore;
                        ThreadKey threadKey = groupProtectionsNuxSecondaryDataLoad.threadKey;
                        PrefPath root = PrefNamespace.ROOT;
                        PrefKey visitedThreadsKey = (PrefKey) root.extend("group_protections_nux/")
                                .extend("group_protections_visited_threads/");
                        LazyValue preferencesProvider = nuxStore.preferences.provider;
                        // The visited-threads list is a comma-terminated string of thread key
                        // strings, such as "a,b,". A missing value is treated as empty. When the
                        // list already contains this thread's key string, it is left as is and
                        // only published.
                        String visitedThreads = ((FbSharedPreferences) preferencesProvider.get()).getString(visitedThreadsKey);
                        if (visitedThreads == null) {
                            visitedThreads = "";
                        }
                        String threadKeyString = threadKey.toKeyString();
                        if (!StringUtils.contains(visitedThreads, threadKeyString, false)) {
                            GroupProtectionsConfig config = (GroupProtectionsConfig) LazyProvider4.get(nuxStore.config);
                            long maxVisited;
                            // The list size limit comes from mobile config when group protections
                            // are enabled and is 0 otherwise; it is narrowed to int, and the comma
                            // count below gives the number of stored entries.
                            if (GroupProtectionsConfig.isEnabled(config, false)) {
                                MobileConfig mobileConfig = LazyProvider4.mobileConfig(config.configHolder);
                                maxVisited = TraceUtilsCoroutines.getLong(MobileConfigOptions.DEFAULT, mobileConfig, 36597377675104014L);
                            } else {
                                maxVisited = 0L;
                            }
                            int limit = (int) maxVisited;
                            int commaCount = 0;
                            for (int i = 0; i < visitedThreads.length(); i++) {
                                if (visitedThreads.charAt(i) == ',') {
                                    commaCount++;
                                }
                            }
                            int length = visitedThreads.length();
                            // At or above the limit, the oldest entry is dropped and this thread
                            // appended. Example: limit 3 and "a,b,c," (3 commas) give firstComma
                            // 1, the tail "b,c,", then "b,c,d," for key d. When the first comma is
                            // not at a positive index, or is the last character, the list is left
                            // unchanged.
                            if (commaCount >= limit) {
                                // Drop the oldest entry to make room for this thread.
                                int firstComma = StringUtils.indexOf(visitedThreads, ',', 0);
                                if (firstComma > 0 && ++firstComma < length) {
                                    visitedThreads = visitedThreads.substring(firstComma);
                                    visitedThreads = StringUtils2.concat(visitedThreads, StringUtils2.concat(threadKeyString, ","));
                                }
                            } else {
                                // Below the limit, the key and a trailing comma are appended.
                                // Example: limit 3 and "a," become "a,d," for key d.
                                visitedThreads = StringUtils2.concat(visitedThreads, StringUtils2.concat(threadKeyString, ","));
                            }
                            // The list is written and committed whether or not it changed. Then
                            // two per-thread keys are cleared: the child of
                            // group_protections_messages_shown/ named by the thread key plus "/",
                            // and GroupProtectionsNuxStore.messagesShownKey(threadKey).
                            PrefsEditor2 editor = TraceUtils.editorOf(preferencesProvider);
                            editor.putString(visitedThreadsKey, visitedThreads);
                            editor.commit();
                            TraceUtilsCoroutines.preferencesOf(preferencesProvider).clearKeys(
                                    kotlin.collections.CollectionsKt.listOf(new PrefKey[]{BooleanUtils2.childKey(
                                            root.extend("group_protections_nux/")
                                                    .extend("group_protections_messages_shown/"),
                                            StringUtils2.concat(threadKey.toKeyString(), "/")),
                                            GroupProtectionsNuxStore.messagesShownKey(threadKey)}));
                        }
                        // Publishes the list as it stands after this step: updated when the thread
                        // was new to it, or as read otherwise.
                        queryObserver.publish(visitedThreads, "group_protections_nux_secondary_data_load");
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isSocialStickersDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.avatar.socialstickers.disclaimer.secondarydata.SocialStickersDataLoad", "unsubscribe");
                    try {
                        // Closes the window for sticker-disclaimer checks in onFrame.
                        state.socialStickersDataLoad.subscribed.set(false);
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isBroadcastChannelSeenCountEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.publicchats.seencount.secondarydataloader.BroadcastChannelSeenCountDataLoader", "unsubscribe");
                    try {
                        // Detaches the seen-count listener and stops the read receipt tracker
                        // taken from the same provider.
                        BroadcastChannelSeenCountDataLoader broadcastChannelSeenCountDataLoader = state.broadcastChannelSeenCountDataLoader;
                        ((ReadReceiptTracker) broadcastChannelSeenCountDataLoader.readReceiptTracker.provider.get()).removeListener(
                                broadcastChannelSeenCountDataLoader.listener);
                        ((ReadReceiptTracker) broadcastChannelSeenCountDataLoader.readReceiptTracker.provider.get()).stop();
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isThreadEntrypointSecondaryDataEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.publicchats.threadview.threadentrypointdata.secondarydata.ThreadEntrypointSecondaryDataImplementation", "unsubscribe");
                    // Nothing to undo for the entrypoint plugin: onBegin only published a value.
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isAiAgentActiveEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.business.agent.biim.secondarydata.AiAgentActiveSecondaryDataLoader", "unsubscribe");
                    try {
                        AiAgentActiveSecondaryDataLoader aiAgentActiveSecondaryDataLoader = state.aiAgentActiveSecondaryDataLoader;
                        // Removes the listener registered by the most recent frame with a thread
                        // key and forgets it, so a later frame starts with no previous listener to
                        // remove.
                        AiAgentThreadListener threadListener = aiAgentActiveSecondaryDataLoader.threadListener;
                        if (threadListener != null) {
                            ((BusinessAiBotHandler) LazyProvider4.get(aiAgentActiveSecondaryDataLoader.handlerHolder)).listeners.remove(threadListener);
                        }
                        aiAgentActiveSecondaryDataLoader.threadListener = null;
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isInThreadTranslationToggleEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.communitymessaging.inthreadtranslation.secondarydataload.MessagingInThreadTranslationsToggleSecondaryDataLoad", "unsubscribe");
                    try {
                        TranslationToggleStore toggleStore = (TranslationToggleStore) ServiceLocator.get(
                                state.messagingInThreadTranslationsToggleSecondaryDataLoad.fbUserSession, 66222);
                        // Under the store's monitor, drops every subscription and clears the
                        // store's listener.
                        synchronized (toggleStore) {
                            TranslationToggleStore.unsubscribeAll(toggleStore);
                            toggleStore.listener = null;
                        }
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isUnhiddenMessagesItemSecondaryDataLoadEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.wellbeing.safetyecosystem.communitymessaging.postsendfriction.dataload.UnhiddenMessagesItemSecondaryDataLoad", "unsubscribe");
                    try {
                        ComponentScope componentScope = state.unhiddenMessagesItemSecondaryDataLoad.componentScope;
                        Preconditions2.checkParameterNotNull(componentScope, 1);
                        UnhiddenItemState itemState = (UnhiddenItemState) componentScope.get(65962);
                        UnhiddenItemStatus status = UnhiddenItemStatus.NONE;
                        // Same reset as the unhidden-messages step, applied to the item state, its
                        // status and its callback.
                        UnhiddenItemCallback itemCallback = itemState.callback;
                        if (itemCallback != null) {
                            itemCallback.host.stateStore.put(UnhiddenItemStatus.class, status);
                        }
                        itemState.status = status;
                        itemState.callback = null;
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isMessageEditHistoryEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.threadview.message.edithistory.core.secondarydataload.MessageEditHistoryThreadViewDataManager", "unsubscribe");
                    try {
                        MessageEditHistoryThreadViewDataManager messageEditHistoryThreadViewDataManager = state.messageEditHistoryThreadViewDataManager;
                        EditHistoryListenerRegistry listenerRegistry = messageEditHistoryThreadViewDataManager.listenerRegistry;
                        EditHistoryListener editHistoryListener = messageEditHistoryThreadViewDataManager.listener;
                        // Removes the edit-history listener under the registry's lock.
                        synchronized (listenerRegistry) {
                            Preconditions2.checkParameterNotNull(editHistoryListener, 0);
                            listenerRegistry.listeners.remove(editHistoryListener);
                        }
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isMessengerTranslationToggleEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.translation.dataloader.MessengerTranslationToggleSecondaryToggleDataLoader", "unsubscribe");
                    try {
                        TranslationToggleStore toggleStore = MessengerTranslationToggleSecondaryToggleDataLoader.toggleStore(
                                state.messengerTranslationToggleSecondaryToggleDataLoader);
                        // With a null store lookup, nothing is cleared.
                        if (toggleStore != null) {
                            synchronized (toggleStore) {
                                TranslationToggleStore.unsubscribeAll(toggleStore);
                                toggleStore.listener = null;
                            }
                        }
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isPinnedMessagesCountEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.communitymessaging.threadview.pinnedmessagescountsecondarydata.PinnedMessagesCountSecondaryDataImplementation", "unsubscribe");
                    try {
                        PinnedMessagesCountSecondaryDataImplementation pinnedMessagesCountSecondaryDataImplementation = state.pinnedMessagesCountSecondaryDataImplementation;
                        // Detaches the pinned-count observer added in onBegin.
                        pinnedMessagesCountSecondaryDataImplementation.pinnedCount.removeObserver(
                                pinnedMessagesCountSecondaryDataImplementation.observer);
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isTitleBarViewStateEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.communitymessaging.threadview.titlebarviewstatesecondarydata.TitleBarViewStateSecondaryDataImplementation", "unsubscribe");
                    try {
                        // Detaches the title bar view state observer added in onBegin.
                        TitleBarViewStateSecondaryDataImplementation titleBarViewStateSecondaryDataImplementation = state.titleBarViewStateSecondaryDataImplementation;
                        titleBarViewStateSecondaryDataImplementation.viewModel.viewState.removeObserver(
                                titleBarViewStateSecondaryDataImplementation.observer);
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    TraceUtils.endSystraceSection();
                    Logger4.endSection(2);
                }
                if (SecondaryDataState.isMmctmComposerDefaultOptInEnabled(state)) {
                    operationCount.getAndIncrement();
                    tracer.beginPlugin("messaging.business.marketingmessaging.ctmoptin.secondarydata.MMCTMComposerDefaultOptInSecondaryDataLoader", "unsubscribe");
                    try {
                        MMCTMComposerDefaultOptInSecondaryDataLoader mMCTMComposerDefaultOptInSecondaryDataLoader = state.mmctmComposerDefaultOptInSecondaryDataLoader;
                        // Removes the opt-in listener from the store, detaches the callback from
                        // the component-scoped host and forgets the listener, undoing the three
                        // hand-offs made in onBegin.
                        OptInListener optInListener = mMCTMComposerDefaultOptInSecondaryDataLoader.listener;
                        if (optInListener != null) {
                            ((OptInStore) mMCTMComposerDefaultOptInSecondaryDataLoader.optInStore.provider.get()).listeners.remove(optInListener);
                        }
                        ComponentScope componentScope = mMCTMComposerDefaultOptInSecondaryDataLoader.componentScope;
                        Preconditions2.checkParameterNotNull(componentScope, 1);
                        ((OptInHost) componentScope.get(231091)).callback = null;
                        mMCTMComposerDefaultOptInSecondaryDataLoader.listener = null;
                    } catch (Throwable t) {
                        TraceUtils.endSystraceSection();
                        Logger4.endSection(2);
                        throw t;
                    }
                    if (Systrace.isTracing(4L)) {
                        SystraceWriter.endSection(4L, 820237276);
                    }
                    Logger4.endSection(2);
                }
            } finally {
                tracer.end();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is unchecked and erased at runtime, so it never fails
        // and the original throwable is thrown as is. At call sites T is inferred as
        // RuntimeException, which frees callers from declaring checked exceptions. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
