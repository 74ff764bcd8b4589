/*
 * Decides, once per instance, which thread-list click handlers apply to the current row, and
 * builds the handlers that do. Each is…Enabled gate runs its decision only while its state field
 * is null. It asks the plugin registry first. Without an answer, it falls back to the kill switch
 * value or a flag cached per generation, and every gate except isDefaultThreadListClickEnabled
 * then also tests the row's thread summary. A passing gate copies the shared context fields into a
 * create… factory or a constructor, stores the handler and records ENABLED; otherwise it records
 * DISABLED. The context fields should hold the row's values before any gate runs, because each
 * gate copies whatever they hold at that moment.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.aibot.plugins.core.clickhandler.MetaAiBotThreadsFolderClickHandler;
import com.facebook.messaging.aibot.plugins.core.clickhandler.supporthistory.MaisaSupportThreadsFolderClickHandler;
import com.facebook.messaging.communitymessaging.plugins.channellist.clickhandler.joined.JoinedChannelClickImplementation;
import com.facebook.messaging.communitymessaging.plugins.channellist.clickhandler.unjoined.UnjoinedChannelClickImplementation;
import com.facebook.messaging.communitymessaging.plugins.communitycontainers.inboxcommunityrowclickhandler.InboxCommunityRowClickHandlerImplementation;
import com.facebook.messaging.groups.plugins.restriction.clickhandler.GroupChatRestrictionClickHandler;
import com.facebook.messaging.hatchkit.plugins.threadlistclickhandler.HatchKitThreadListClickHandler;
import com.facebook.messaging.integrity.threadwarnings.plugins.core.inboxthreadwarning.ReportedThreadWarningInboxClickHandler;
import com.facebook.messaging.marketplace.plugins.folder.clickhandler.MarketplaceClickHandlerImpl;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.newfriendbump.plugins.logging.onclickthread.NewFriendBumpOnClickThreadImplementation;
import com.facebook.messaging.publicchats.broadcastchats.plugins.restriction.clickhandler.BroadcastChannelRestrictionClickHandler;
import com.facebook.messaging.publicchats.plugins.threadlist.clickhandler.unjoined.UnjoinedPublicChannelClickHandlerImplementation;
import com.facebook.messaging.publicchats.plugins.threadlist.voiceswitchconsentdialog.VoiceSwitchConsentDialogImplementation;
import com.facebook.messaging.threadlist.plugins.core.clickhandler.DefaultThreadListClickHandler;
import com.facebook.messaging.wellbeing.selfremediation.block.plugins.core.inboxgroupblock.BlockGroupInboxClickHandler;
import com.facebook.messaging.wellbeing.unknowncontact.messagerequests.groupinvite.plugins.clickhandler.groupinviteclickhandler.GroupInviteClickHandler;
import com.facebook.systrace.Systrace;
import com.facebook.xapp.messaging.msys.threadsummary.metadata.thread.MsysThreadTypeMetadata;

import java.util.concurrent.atomic.AtomicInteger;

import androidx.fragment.app.FragmentManager;
import redex.$StoreFenceHelper;

public final class ThreadListClickHandlers {

    /**
     * Passed as the Context argument to every factory that takes one. Handlers keep the value they
     * were given, so reassigning this field later does not reach a handler that already exists.
     */
    public Context appContext;
    /**
     * None of the create… factories below passes this to a null-check helper; it is stored on the
     * handler as given.
     */
    public ResultHandler4 registry;
    /**
     * Holds the FragmentManager that every gate passes as the fragmentManager argument, whatever
     * the handler.
     */
    public FragmentManager threadCache;
    /**
     * Read by the default, joined, community-row and unjoined public channel gates; the AI bot and
     * support folder handlers never receive it.
     */
    public ContentViewManager2 channelSession;
    /**
     * Goes to every handler. Some factories also use it as the key for
     * ServiceLocator4.getForSession lookups, so the handler and its session-scoped services always
     * share this one session.
     */
    public FbUserSession userSession;
    /**
     * Only the two folder handlers receive a LifecycleOwner; the channel and community handlers
     * are built without one.
     */
    public LifecycleOwner lifecycleOwner;
    /**
     * A plain String key handed to factories. It is separate from
     * threadInput.threadSummary.threadKey, the object whose isMetaAiBotThread and similar tests
     * the gates actually use.
     */
    public String threadKey;
    /**
     * The row being clicked. On the kill-switch path, gates null-check it and read its
     * threadSummary. On the registry path, it goes straight to the factory, which does its own
     * check where it has one.
     */
    public InboxUnitThreadItem threadInput;
    public CallerContext callerContext;
    /**
     * Passed to every handler. Each factory that receives it includes it in its null checks.
     */
    public ThreadViewListener2 threadListEnv;
    /**
     * Used only by the community row handler, whose factory stores it without a null check.
     */
    public ThreadRowContext threadRowContext;

    /**
     * Passed as the threadWarningHost argument to the default, joined and unjoined public channel
     * handlers. The unjoined factory also calls attach on it during construction.
     */
    public ThreadWarningHost clickThreadLogger;
    /**
     * May be null. When present and it returns a non-null answer, that answer alone decides the
     * gate, and the kill switch is never read.
     */
    public GatekeeperStore pluginRegistry;
    /**
     * beginSection is called on it at the start of every evaluation. It is also passed to the
     * cached-flag compute calls.
     */
    public TraceSession3 traceLogger;
    /**
     * May be null. Consulted only when the plugin registry gave no answer; a null here skips
     * straight to the cached flag.
     */
    public GatekeeperStore2 killSwitchGate;

    // Lazily created click handlers
    public MetaAiBotThreadsFolderClickHandler metaAiBotThreadsFolderClickHandler;
    public GroupInviteClickHandler groupInviteClickHandler;
    public MarketplaceClickHandlerImpl marketplaceClickHandlerImpl;
    public NewFriendBumpOnClickThreadImplementation newFriendBumpOnClickThreadImplementation;
    public BlockGroupInboxClickHandler blockGroupInboxClickHandler;
    /**
     * Unlike the other handlers that the shown gates build, this one is made by calling its
     * constructor directly rather than through a static factory in this class.
     */
    public DefaultThreadListClickHandler defaultThreadListClickHandler;
    public JoinedChannelClickImplementation joinedChannelClickImplementation;
    public UnjoinedChannelClickImplementation unjoinedChannelClickImplementation;
    public InboxCommunityRowClickHandlerImplementation inboxCommunityRowClickHandlerImplementation;
    public UnjoinedPublicChannelClickHandlerImplementation unjoinedPublicChannelClickHandlerImplementation;
    public BroadcastChannelRestrictionClickHandler broadcastChannelRestrictionClickHandler;
    public VoiceSwitchConsentDialogImplementation voiceSwitchConsentDialogImplementation;
    public MaisaSupportThreadsFolderClickHandler maisaSupportThreadsFolderClickHandler;
    public GroupChatRestrictionClickHandler groupChatRestrictionClickHandler;
    public HatchKitThreadListClickHandler hatchKitThreadListClickHandler;
    public ReportedThreadWarningInboxClickHandler reportedThreadWarningInboxClickHandler;

    /**
     * Each state field is null until its gate has run, then holds LoadState2.ENABLED or
     * LoadState2.DISABLED. Only a null value makes a gate evaluate again. An Error, being a
     * Throwable but not an Exception, escapes the catch that records DISABLED, so the field stays
     * null and the next call retries.
     */
    public Object metaAiBotState;
    public Object groupInviteState;
    public Object marketplaceState;
    public Object newFriendBumpState;
    public Object blockGroupState;
    public Object defaultThreadListState;
    public Object joinedChannelState;
    public Object unjoinedChannelState;
    public Object inboxCommunityRowState;
    public Object unjoinedPublicChannelState;
    public Object broadcastChannelRestrictionState;
    public Object voiceSwitchConsentState;
    public Object maisaSupportState;
    public Object groupChatRestrictionState;
    public Object hatchKitThreadListState;
    public Object reportedThreadWarningState;
    public Object additionalPluginState;

    /**
     * Builds the folder handler for isMetaAiBotThreadsFolderEnabled. All five arguments go through
     * null-check helpers before the instance is created. pinHandler and deleteHandler are looked
     * up per session through ServiceLocator4.getForSession. archiveHandler comes from
     * ServiceLocator8 with no session, and newChatHandler from
     * MessagingHelpers2.getServiceRegistry. Both gating paths call it with the same field values.
     */
    public static MetaAiBotThreadsFolderClickHandler createMetaAiBotThreadsFolderClickHandler(FragmentManager fragmentManager, LifecycleOwner lifecycleOwner, FbUserSession userSession, ThreadViewListener2 threadListEnv, InboxUnitThreadItem threadData) {
        MessagingUtils2.checkFourNotNull(threadData, threadListEnv, userSession, lifecycleOwner);
        Preconditions2.checkParamNotNull(fragmentManager);
        MetaAiBotThreadsFolderClickHandler instance = new MetaAiBotThreadsFolderClickHandler();
        instance.threadListLoader = threadData;
        instance.folderStore = threadListEnv;
        instance.userSession = userSession;
        instance.lifecycleOwner = lifecycleOwner;
        instance.folderNavigator = fragmentManager;
        // These two lookups take userSession, so they resolve against the same session stored on
        // the handler two lines above.
        instance.pinHandler = ServiceLocator4.getForSession(userSession, 115369);
        instance.deleteHandler = ServiceLocator4.getForSession(userSession, 115312);
        instance.archiveHandler = ServiceLocator8.get(82400);
        instance.newChatHandler = MessagingHelpers2.getServiceRegistry();
        // Store fence so the assigned fields are published before the handler is returned
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return instance;
    }

    /**
     * Null-checks nine of the ten arguments through two helpers, leaving registry out, then copies
     * all ten onto the new handler. channelHelper and threadOpener come from ServiceLocator8 by id
     * rather than per session. Its parameter order matches the DefaultThreadListClickHandler
     * constructor call in isDefaultThreadListClickEnabled.
     */
    public static JoinedChannelClickImplementation createJoinedChannelClickImplementation(Context context, ResultHandler4 registry, FragmentManager fragmentManager, FbUserSession userSession, CallerContext callerContext, ContentViewManager2 channelSession, ThreadViewListener2 threadListEnv, InboxUnitThreadItem threadData, ThreadWarningHost threadWarningHost, String threadKey) {
        MessagingUtils2.checkFourNotNull(context, threadWarningHost, callerContext, threadKey);
        AnimationUtils2.checkFiveNotNull(fragmentManager, channelSession, userSession, threadData, threadListEnv);
        JoinedChannelClickImplementation instance = new JoinedChannelClickImplementation();
        instance.context = context;
        instance.threadWarningHost = threadWarningHost;
        instance.callerContext = callerContext;
        instance.threadKey = threadKey;
        instance.fragmentManager = fragmentManager;
        instance.channelSession = channelSession;
        instance.userSession = userSession;
        instance.threadData = threadData;
        instance.threadListEnv = threadListEnv;
        instance.registry = registry;
        instance.channelHelper = ServiceLocator8.get(230109);
        instance.threadOpener = ServiceLocator8.get(115702);
        // The volatile write follows every field store, including the two service lookups, so all
        // of them are ordered ahead of the handler's publication.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return instance;
    }

    /**
     * Checks eight of the ten arguments; registry and threadRowContext are stored unchecked.
     * Besides copying the arguments, it builds a click binder, a thread opener, two providers
     * created by id, and a fully populated ThreadListBinder that shares the same context, thread
     * data, environment and session.
     */
    public static InboxCommunityRowClickHandlerImplementation createInboxCommunityRowClickHandlerImplementation(Context context, ResultHandler4 registry, FragmentManager fragmentManager, FbUserSession userSession, CallerContext callerContext, ContentViewManager2 channelSession, ThreadViewListener2 threadListEnv, ThreadRowContext threadRowContext, InboxUnitThreadItem threadData, String threadKey) {
        MessagingUtils2.checkFourNotNull(context, threadData, threadListEnv, callerContext);
        Preconditions2.checkParamNotNull(threadKey);
        Preconditions2.checkFragmentManagerNotNull(fragmentManager);
        Preconditions2.checkChannelSessionNotNull(channelSession);
        Preconditions2.checkUserSessionNotNull(userSession);
        InboxCommunityRowClickHandlerImplementation instance = new InboxCommunityRowClickHandlerImplementation();
        instance.context = context;
        instance.threadData = threadData;
        instance.threadListEnv = threadListEnv;
        instance.callerContext = callerContext;
        instance.threadKey = threadKey;
        instance.threadRowContext = threadRowContext;
        instance.fragmentManager = fragmentManager;
        instance.channelSession = channelSession;
        instance.userSession = userSession;
        instance.registry = registry;
        ColorSchemeProvider2.lookup(230109).get();
        // The click binder receives its own copies of context, registry, fragmentManager,
        // userSession, callerContext and threadKey; it does not read them back from the handler.
        instance.clickBinder = new ThreadListClickBinder2(context, registry, fragmentManager, userSession, callerContext, threadKey);
        instance.threadOpener = ServiceLocator8.get(115702);
        instance.communityRowProvider = ProviderFactory2.create(115544);
        instance.communityThreadProvider = ProviderFactory2.create(115703);
        // The binder gets all of its fields, and a volatile write is issued, before it is stored
        // into instance.threadListBinder. Its contents are therefore ordered ahead of the
        // reference that exposes it; the second write then does the same for the handler as a
        // whole.
        ThreadListBinder threadListBinder = new ThreadListBinder();
        threadListBinder.context = context;
        threadListBinder.threadData = threadData;
        threadListBinder.threadListEnv = threadListEnv;
        threadListBinder.userSession = userSession;
        // Unlike the providers above, this one is bound to the given context as well as an id.
        threadListBinder.contextProvider = ContextualProviderFactory.create(context, 115475);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        instance.threadListBinder = threadListBinder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return instance;
    }

    /**
     * Null-checks all six arguments, stores them, then builds the handler's helper objects.
     * Several helpers receive the handler itself, so they are created only after the context,
     * session, environment and thread data fields are set.
     */
    public static MaisaSupportThreadsFolderClickHandler createMaisaSupportThreadsFolderClickHandler(Context context, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner, FbUserSession userSession, ThreadViewListener2 threadListEnv, InboxUnitThreadItem threadData) {
        MessagingUtils2.checkFourNotNull(context, threadData, threadListEnv, fragmentManager);
        
        Preconditions2.checkParamNotNull(userSession);
        Preconditions2.checkLifecycleOwnerNotNull(lifecycleOwner);
        MaisaSupportThreadsFolderClickHandler instance = new MaisaSupportThreadsFolderClickHandler();
        instance.context = context;
        instance.threadData = threadData;
        instance.threadListEnv = threadListEnv;
        instance.fragmentManager = fragmentManager;
        instance.userSession = userSession;
        instance.lifecycleOwner = lifecycleOwner;
        instance.mapper9 = new SwitchingMapper(9);
        instance.mapper10 = new SwitchingMapper(10);
        instance.mapper11 = new SwitchingMapper(11);
        instance.mapper8 = new SwitchingMapper(8);
        EmptyResult emptyResult = EmptyResult.INSTANCE;
        // Seeded with the shared EmptyResult.INSTANCE rather than a new empty value.
        instance.futureCache = new FutureCache(emptyResult, 3);
        instance.threadListAdapter6 = new ThreadListAdapter6(1);
        instance.threadListAdapter5 = new ThreadListAdapter5(0);
        instance.threadListAdapter3 = new ThreadListAdapter3(null);
        // refreshTask, dispatcher and threadListAdapter2 are given the instance under construction
        // and so hold a back-reference to it. Keep them below the field stores so the object they
        // receive already carries its inputs.
        instance.refreshTask = new ConsumptionRefreshTask(instance, 1);
        instance.dispatcher = LambdaDispatcher.create(instance, 17);
        instance.defaults = ThreadListDefaults.INSTANCE;
        // Same ServiceLocator8 id as the archiveHandler in
        // createMetaAiBotThreadsFolderClickHandler; no session is involved.
        instance.archiveHandler = ServiceLocator8.get(82400);
        instance.threadListAdapter2 = new ThreadListAdapter2(instance, 0);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return instance;
    }

    /**
     * Null-checks nine of the ten arguments, again leaving registry out. It stores fewer of them
     * than the joined factory. callerContext, fragmentManager and threadKey are captured only by
     * the JoinClickAction behind lazyClickBinder, and threadWarningHost is used only for the
     * attach call below.
     */
    public static UnjoinedPublicChannelClickHandlerImplementation createUnjoinedPublicChannelClickHandlerImplementation(Context context, ResultHandler4 registry, FragmentManager fragmentManager, FbUserSession userSession, CallerContext callerContext, ContentViewManager2 channelSession, ThreadViewListener2 threadListEnv, InboxUnitThreadItem threadData, ThreadWarningHost threadWarningHost, String threadKey) {
        MessagingUtils2.checkFourNotNull(context, threadWarningHost, callerContext, threadKey);
        AnimationUtils2.checkFiveNotNull(fragmentManager, channelSession, threadData, threadListEnv, userSession);
        UnjoinedPublicChannelClickHandlerImplementation instance = new UnjoinedPublicChannelClickHandlerImplementation();
        instance.context = context;
        instance.channelSession = channelSession;
        instance.threadData = threadData;
        instance.threadListEnv = threadListEnv;
        instance.userSession = userSession;
        instance.registry = registry;
        instance.channelHelper = ServiceLocator8.get(230109);
        // JoinClickAction receives the handler under construction along with the captured values,
        // and LazyMode.DEFAULT picks the lazy mode passed to LazyFactory2.create.
        instance.lazyClickBinder = LazyFactory2.create(LazyMode.DEFAULT, new JoinClickAction(callerContext, instance, fragmentManager, threadKey, 1));
        instance.publicChatsProvider = ProviderFactory2.create(82965);
        instance.navigationProvider = ProviderFactory2.create(82726);
        // The only session-keyed lookup here; the other three providers are created by id alone.
        instance.sessionProvider = ServiceLocator4.getForSession(userSession, 131362);
        instance.loggingProvider = ProviderFactory2.create(114688);
        // lazyClickBinder is resolved right away and handed to threadWarningHost before the
        // handler is returned, so the binder exists at construction time rather than on first
        // click. An exception from this step leaves the factory and reaches the calling gate,
        // which then records DISABLED.
        threadWarningHost.attach((ThreadListClickBinder2) CoroutineUtils.getValue(instance.lazyClickBinder));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return instance;
    }

    // Gating checks that create each click handler on first use

    public static boolean isDefaultThreadListClickEnabled(ThreadListClickHandlers self) {
        // Decides once per instance whether the default handler applies. After this block stores
        // ENABLED or DISABLED, later calls go straight to the return. This gate has no thread-type
        // test on either path: once gating passes, any row gets the default handler.
        if (self.defaultThreadListState == null) {
            // startCount is one AtomicInteger shared by every gate in this class. Each evaluation
            // increments it, and the same counter is then passed to the cached-flag compute call.
            AtomicInteger counter = LoadState2.startCount;
            counter.getAndIncrement();
            TraceSession3 traceSession = self.traceLogger;
            traceSession.beginSection("messaging.threadlist.core.clickhandler.DefaultThreadListClickHandler");
            try
            {
                try {
                    // First try the dynamic plugin gating system.
                    GatekeeperStore pluginRegistry = self.pluginRegistry;
                    // A null here means either no registry or a registry with no answer for this
                    // plugin key; only then does the kill switch decide.
                    Boolean dynamicPluginGatingResult = null;
                    if (pluginRegistry != null) {
                        dynamicPluginGatingResult = pluginRegistry.isPluginEnabled("com.facebook.messaging.threadlist.plugins.core.clickhandler.DefaultThreadListClickHandler");
                    }
                    if (dynamicPluginGatingResult != null) {
                        // A registry answer is final. True builds the handler without the kill
                        // switch or any row test, and false records DISABLED at once.
                        if (dynamicPluginGatingResult) {
                            Context context = self.appContext;
                            ThreadWarningHost threadWarningHost = self.clickThreadLogger;
                            CallerContext callerContext = self.callerContext;
                            String threadKey = self.threadKey;
                            FragmentManager fragmentManager = self.threadCache;
                            ContentViewManager2 channelSession = self.channelSession;
                            InboxUnitThreadItem threadData = self.threadInput;
                            ThreadViewListener2 threadListEnv = self.threadListEnv;
                            FbUserSession userSession = self.userSession;
                            ResultHandler4 registry = self.registry;
                            // All ten values are read from the fields at this moment, so the
                            // handler reflects the row that was current when the gate first ran.
                            self.defaultThreadListClickHandler = new DefaultThreadListClickHandler(context, registry, fragmentManager, userSession, callerContext, channelSession, threadListEnv, threadData, threadWarningHost, threadKey);
                            self.defaultThreadListState = LoadState2.ENABLED;
                        } else {
                            self.defaultThreadListState = LoadState2.DISABLED;
                        }
                    } else {
                        // Then try the kill switch gating system.
                        GatekeeperStore2 killSwitchGate = self.killSwitchGate;
                        boolean gatingResult;
                        if (killSwitchGate != null) {
                            // A non-null kill switch value is used as given, and the cached flag
                            // is not read.
                            Boolean dynamicKillSwitchResult = killSwitchGate.getKillSwitchValue("com.facebook.messaging.threadlist.plugins.core.ThreadlistCoreKillSwitch");
                            if (dynamicKillSwitchResult != null) {
                                gatingResult = dynamicKillSwitchResult;
                            } else {
                                // The cached flag is looked up for the current generation. A null
                                // return sends the decision to compute, which receives the trace
                                // session, the shared counter and the same generation.
                                int currentState = LoadState2.generation;

                                Boolean threadLocalResult =
                                    KillSwitchResolver.getCached(currentState);
                                if (threadLocalResult == null) {
                                    gatingResult = KillSwitchResolver.compute(traceSession,
                                        counter, currentState);
                                } else {
                                    gatingResult = threadLocalResult;
                                }
                            }
                        } else {
                            // Identical cache lookup for the case with no kill-switch gate at all;
                            // the two branches differ only in skipping getKillSwitchValue.
                            int currentState = LoadState2.generation;

                            Boolean threadLocalResult =
                                KillSwitchResolver.getCached(currentState);
                            if (threadLocalResult == null) {
                                gatingResult = KillSwitchResolver.compute(traceSession,
                                    counter, currentState);
                            } else {
                                gatingResult = threadLocalResult;
                            }
                        }

                        // Both creation branches read the same fields, so the handler is the same
                        // whichever gating system enabled it.
                        if (gatingResult) {
                            Context context = self.appContext;
                            ThreadWarningHost threadWarningHost = self.clickThreadLogger;
                            CallerContext callerContext = self.callerContext;
                            String threadKey = self.threadKey;
                            FragmentManager fragmentManager = self.threadCache;
                            ContentViewManager2 channelSession = self.channelSession;
                            InboxUnitThreadItem threadData = self.threadInput;
                            ThreadViewListener2 threadListEnv = self.threadListEnv;
                            FbUserSession userSession = self.userSession;
                            ResultHandler4 registry = self.registry;
                            self.defaultThreadListClickHandler = new DefaultThreadListClickHandler(context, registry, fragmentManager, userSession, callerContext, channelSession, threadListEnv, threadData, threadWarningHost, threadKey);
                            self.defaultThreadListState = LoadState2.ENABLED;
                        } else {
                            self.defaultThreadListState = LoadState2.DISABLED;
                        }
                    }
                } catch (Exception e) {
                    // Recording DISABLED before rethrowing means a gate that threw once returns
                    // false on every later call instead of retrying.
                    self.defaultThreadListState = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable th) {
                // Every Throwable, including the Exception rethrown above, passes through here and
                // calls Logger4.finish(2) before propagating. The normal path below calls the same
                // finish after ending the trace section.
                MessagingUtils2.beginSystraceSection();
                Logger4.finish(2);
                throw th;
            }
            if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, -1763805368);
            }
            Logger4.finish(2);
        }
        // Once the decision completes, the only other value is ENABLED, so this returns true
        // exactly when defaultThreadListClickHandler was created.
        return self.defaultThreadListState != LoadState2.DISABLED;
    }

    public static boolean isJoinedChannelClickEnabled(ThreadListClickHandlers self) {
        // Decides once per instance whether the joined channel handler applies. The registry path
        // builds it for any row, while the kill-switch path also requires a joined community
        // channel.
        if (self.joinedChannelState == null) {
            AtomicInteger counter = LoadState2.startCount;
            counter.getAndIncrement();
            TraceSession3 traceSession = self.traceLogger;
            traceSession.beginSection("messaging.communitymessaging.channellist.clickhandler.joined.JoinedChannelClickImplementation");
            try {
                try {
                    // First try the dynamic plugin gating system.
                    GatekeeperStore pluginRegistry = self.pluginRegistry;
                    Boolean dynamicPluginGatingResult = null;
                    if (pluginRegistry != null) {
                        dynamicPluginGatingResult = pluginRegistry.isPluginEnabled("com.facebook.messaging.communitymessaging.plugins.channellist.clickhandler.joined.JoinedChannelClickImplementation");
                    }
                    if (dynamicPluginGatingResult != null) {
                        if (dynamicPluginGatingResult) {
                            Context context = self.appContext;
                            ThreadWarningHost threadWarningHost = self.clickThreadLogger;
                            CallerContext callerContext = self.callerContext;
                            String threadKey = self.threadKey;
                            FragmentManager fragmentManager = self.threadCache;
                            ContentViewManager2 channelSession = self.channelSession;
                            FbUserSession userSession = self.userSession;
                            InboxUnitThreadItem threadData = self.threadInput;
                            ThreadViewListener2 threadListEnv = self.threadListEnv;
                            ResultHandler4 registry = self.registry;
                            self.joinedChannelClickImplementation = createJoinedChannelClickImplementation(context, registry, fragmentManager, userSession, callerContext, channelSession, threadListEnv, threadData, threadWarningHost, threadKey);
                            self.joinedChannelState = LoadState2.ENABLED;
                        } else {
                            self.joinedChannelState = LoadState2.DISABLED;
                        }
                    } else {
                        // Then try the kill switch gating system.
                        GatekeeperStore2 killSwitchGate = self.killSwitchGate;
                        boolean gatingResult;
                        if (killSwitchGate != null) {
                            // When this returns null, the fallback flag is FlagCache5, looked up
                            // for the current generation like the other cached flags.
                            Boolean dynamicKillSwitchResult = killSwitchGate.getKillSwitchValue("com.facebook.messaging.communitymessaging.plugins.channellist.CommunitymessagingChannellistKillSwitch");
                            if (dynamicKillSwitchResult != null) {
                                gatingResult = dynamicKillSwitchResult;
                            } else {
                                int currentState = LoadState2.generation;

                                Boolean threadLocalResult =
                                    FlagCache5.getCached(currentState);
                                if (threadLocalResult == null) {
                                    gatingResult = FlagCache5.compute(traceSession,
                                        counter, currentState);
                                } else {
                                    gatingResult = threadLocalResult;
                                }
                            }
                        } else {
                            int currentState = LoadState2.generation;

                            Boolean threadLocalResult = FlagCache5.getCached(currentState);
                            if (threadLocalResult == null) {
                                gatingResult = FlagCache5.compute(traceSession, counter,
                                    currentState);
                            } else {
                                gatingResult = threadLocalResult;
                            }
                        }

                        if (gatingResult) {
                            // The thread data is null-checked only on this path. The registry
                            // branch passes it to createJoinedChannelClickImplementation, which
                            // checks it there.
                            InboxUnitThreadItem threadData = self.threadInput;
                            Preconditions2.checkNotNull(threadData, 0);
                            ThreadSummary threadSummary = threadData.threadSummary;
                            // Both conditions are needed. For example, a COMMUNITY_CHANNELS row
                            // with isJoined false, or a joined row in another folder, ends
                            // DISABLED even though gating passed.
                            if (threadSummary.folder == ThreadFolder.COMMUNITY_CHANNELS && threadSummary.isJoined) {
                                Context context = self.appContext;
                                ThreadWarningHost threadWarningHost = self.clickThreadLogger;
                                CallerContext callerContext = self.callerContext;
                                String threadKey = self.threadKey;
                                FragmentManager fragmentManager = self.threadCache;
                                ContentViewManager2 channelSession = self.channelSession;
                                FbUserSession userSession = self.userSession;
                                ThreadViewListener2 threadListEnv = self.threadListEnv;
                                ResultHandler4 registry = self.registry;
                                // Reuses the already checked threadData local rather than reading
                                // threadInput again; the other nine arguments come from the
                                // fields.
                                self.joinedChannelClickImplementation = createJoinedChannelClickImplementation(context, registry, fragmentManager, userSession, callerContext, channelSession, threadListEnv, threadData, threadWarningHost, threadKey);
                                self.joinedChannelState = LoadState2.ENABLED;
                            } else {
                                self.joinedChannelState = LoadState2.DISABLED;
                            }
                        } else {
                            self.joinedChannelState = LoadState2.DISABLED;
                        }
                    }
                } catch (Exception e) {
                    self.joinedChannelState = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable th) {
                MessagingUtils2.beginSystraceSection();
                Logger4.finish(2);
                throw th;
            }
            if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, -1763805368);
            }
            Logger4.finish(2);
        }
        // True only if the handler was created on one of the two paths above.
        return self.joinedChannelState != LoadState2.DISABLED;
    }

    public static boolean isMetaAiBotThreadsFolderEnabled(ThreadListClickHandlers self) {
        // Decides once per instance whether the AI bot threads folder handler applies. Its factory
        // needs the lifecycle owner but not the context, caller context or string key.
        if (self.metaAiBotState == null) {
            AtomicInteger counter = LoadState2.startCount;
            counter.getAndIncrement();
            TraceSession3 traceSession = self.traceLogger;
            traceSession.beginSection("messaging.aibot.core.clickhandler.MetaAiBotThreadsFolderClickHandler");
            try
            {
                try {
                    // First try the dynamic plugin gating system.
                    GatekeeperStore pluginRegistry = self.pluginRegistry;
                    Boolean dynamicPluginGatingResult = null;
                    if (pluginRegistry != null) {
                        dynamicPluginGatingResult = pluginRegistry.isPluginEnabled("com.facebook.messaging.aibot.plugins.core.clickhandler.MetaAiBotThreadsFolderClickHandler");
                    }
                    if (dynamicPluginGatingResult != null) {
                        if (dynamicPluginGatingResult) {
                            InboxUnitThreadItem threadData = self.threadInput;
                            ThreadViewListener2 threadListEnv = self.threadListEnv;
                            FbUserSession userSession = self.userSession;
                            LifecycleOwner lifecycleOwner = self.lifecycleOwner;
                            FragmentManager threadCache = self.threadCache;
                            // Argument order here is fragment manager first and thread data last,
                            // the reverse of the field reads above; keep that order when editing
                            // the call.
                            self.metaAiBotThreadsFolderClickHandler = createMetaAiBotThreadsFolderClickHandler(threadCache, lifecycleOwner, userSession, threadListEnv, threadData);
                            self.metaAiBotState = LoadState2.ENABLED;
                        } else {
                            self.metaAiBotState = LoadState2.DISABLED;
                        }
                    } else {
                        // Then try the kill switch gating system.
                        GatekeeperStore2 killSwitchGate = self.killSwitchGate;
                        boolean gatingResult;
                        if (killSwitchGate != null) {
                            // When the kill switch has no value, AiBotKillSwitch supplies the
                            // cached or computed flag for the current generation.
                            Boolean dynamicKillSwitchResult = killSwitchGate.getKillSwitchValue("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch");
                            if (dynamicKillSwitchResult != null) {
                                gatingResult = dynamicKillSwitchResult;
                            } else {
                                int currentState = LoadState2.generation;

                                Boolean threadLocalResult =
                                    AiBotKillSwitch.getCached(currentState);
                                if (threadLocalResult == null) {
                                    gatingResult = AiBotKillSwitch.compute(traceSession,
                                        counter, currentState);
                                } else {
                                    gatingResult = threadLocalResult;
                                }
                            }
                        } else {
                            int currentState = LoadState2.generation;

                            Boolean threadLocalResult =
                                AiBotKillSwitch.getCached(currentState);
                            if (threadLocalResult == null) {
                                gatingResult = AiBotKillSwitch.compute(traceSession,
                                    counter, currentState);
                            } else {
                                gatingResult = threadLocalResult;
                            }
                        }

                        if (gatingResult) {
                            InboxUnitThreadItem threadData = self.threadInput;
                            Preconditions2.checkNotNull(threadData, 0);
                            // On this path only rows whose summary key reports isMetaAiBotThread
                            // get the handler; the String threadKey field plays no part in the
                            // test.
                            if (threadData.threadSummary.threadKey.isMetaAiBotThread()) {
                                ThreadViewListener2 threadListEnv = self.threadListEnv;
                                FbUserSession userSession = self.userSession;
                                LifecycleOwner lifecycleOwner = self.lifecycleOwner;
                                FragmentManager threadCache = self.threadCache;
                                self.metaAiBotThreadsFolderClickHandler = createMetaAiBotThreadsFolderClickHandler(threadCache, lifecycleOwner, userSession, threadListEnv, threadData);
                                self.metaAiBotState = LoadState2.ENABLED;
                            } else {
                                self.metaAiBotState = LoadState2.DISABLED;
                            }
                        } else {
                            self.metaAiBotState = LoadState2.DISABLED;
                        }
                    }
                } catch (Exception e) {
                    self.metaAiBotState = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable th) {
                MessagingUtils2.beginSystraceSection();
                Logger4.finish(2);
                throw th;
            }
            if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, -1763805368);
            }
            Logger4.finish(2);
        }
        // Returns the memoized decision; false for every row that failed the key test or any
        // gating step.
        return self.metaAiBotState != LoadState2.DISABLED;
    }

    public static boolean isInboxCommunityRowClickEnabled(ThreadListClickHandlers self) {
        // Decides once per instance whether the community row handler applies. Unlike the other
        // gates, it uses one try with a finally, so the trace section is ended and
        // Logger4.finish(2) runs on both normal return and failure.
        if (self.inboxCommunityRowState == null) {
            AtomicInteger counter = LoadState2.startCount;
            counter.getAndIncrement();
            TraceSession3 traceSession = self.traceLogger;
            traceSession.beginSection("messaging.communitymessaging.communitycontainers.inboxcommunityrowclickhandler.InboxCommunityRowClickHandlerImplementation");
            try {
                // First try the dynamic plugin gating system.
                GatekeeperStore pluginRegistry = self.pluginRegistry;
                Boolean dynamicPluginGatingResult = null;
                if (pluginRegistry != null) {
                    dynamicPluginGatingResult = pluginRegistry.isPluginEnabled("com.facebook.messaging.communitymessaging.plugins.communitycontainers.inboxcommunityrowclickhandler.InboxCommunityRowClickHandlerImplementation");
                }
                if (dynamicPluginGatingResult != null) {
                    if (dynamicPluginGatingResult) {
                        Context context = self.appContext;
                        InboxUnitThreadItem threadData = self.threadInput;
                        ThreadViewListener2 threadListEnv = self.threadListEnv;
                        CallerContext callerContext = self.callerContext;
                        String threadKey = self.threadKey;
                        ThreadRowContext threadRowContext = self.threadRowContext;
                        FragmentManager threadCache = self.threadCache;
                        ContentViewManager2 channelSession = self.channelSession;
                        FbUserSession userSession = self.userSession;
                        ResultHandler4 registry = self.registry;
                        // This call passes threadRowContext, which only the community row factory
                        // accepts.
                        self.inboxCommunityRowClickHandlerImplementation = createInboxCommunityRowClickHandlerImplementation(context, registry, threadCache, userSession, callerContext, channelSession, threadListEnv, threadRowContext, threadData, threadKey);
                        self.inboxCommunityRowState = LoadState2.ENABLED;
                    } else {
                        self.inboxCommunityRowState = LoadState2.DISABLED;
                    }
                } else {
                    // Then try the kill switch gating system.
                    GatekeeperStore2 killSwitchGate = self.killSwitchGate;
                    boolean gatingResult;
                    if (killSwitchGate != null) {
                        Boolean dynamicKillSwitchResult = killSwitchGate.getKillSwitchValue("com.facebook.messaging.communitymessaging.plugins.communitycontainers.CommunitymessagingCommunitycontainersKillSwitch");
                        if (dynamicKillSwitchResult != null) {
                            gatingResult = dynamicKillSwitchResult;
                        } else {
                            int currentState = LoadState2.generation;

                            // The cache check is written inline. FlagCache.cachedValue counts only
                            // when FlagCache.cachedGeneration equals the current generation. For
                            // example, a value stored under generation 4 and read at generation 4
                            // is used, while at generation 5 compute runs instead.
                            Boolean threadLocalResult = null;
                            if (FlagCache.cachedGeneration == currentState) {
                                threadLocalResult = FlagCache.cachedValue;
                            }
                            if (threadLocalResult == null) {
                                gatingResult = FlagCache.compute(traceSession,
                                    counter, currentState);
                            } else {
                                gatingResult = threadLocalResult;
                            }
                        }
                    } else {
                        int currentState = LoadState2.generation;

                        // Same inline generation check for the case with no kill-switch gate.
                        Boolean threadLocalResult = null;
                        if (FlagCache.cachedGeneration == currentState) {
                            threadLocalResult = FlagCache.cachedValue;
                        }
                        if (threadLocalResult == null) {
                            gatingResult = FlagCache.compute(traceSession, counter,
                                currentState);
                        } else {
                            gatingResult = threadLocalResult;
                        }
                    }

                    if (gatingResult) {
                        InboxUnitThreadItem threadData = self.threadInput;
                        Preconditions2.checkNotNull(threadData, 0);
                        ThreadSummary threadSummary = threadData.threadSummary;
                        // Thread type comes from the summary's metadata map, looked up by
                        // MsysThreadTypeMetadata.classMeta, rather than from the summary itself.
                        MsysThreadTypeMetadata mtm = (MsysThreadTypeMetadata) threadSummary.getMetadata().get(MsysThreadTypeMetadata.classMeta);
                        // number stays null when no such metadata entry exists, and a null number
                        // fails the test below. For example, a community key carrying type 17 gets
                        // the handler, while the same key with no metadata ends DISABLED.
                        Number number = null;
                        if (mtm != null) {
                            number = mtm.threadType;
                        }
                        // Thread type 17 marks a community container row
                        if (threadSummary.threadKey.isCommunityOrAnnouncement() && number != null && number.intValue() == 17) {
                            Context context = self.appContext;
                            ThreadViewListener2 threadListEnv = self.threadListEnv;
                            CallerContext callerContext = self.callerContext;
                            String threadKey = self.threadKey;
                            ThreadRowContext threadRowContext = self.threadRowContext;
                            FragmentManager threadCache = self.threadCache;
                            ContentViewManager2 channelSession = self.channelSession;
                            FbUserSession userSession = self.userSession;
                            ResultHandler4 registry = self.registry;
                            self.inboxCommunityRowClickHandlerImplementation = createInboxCommunityRowClickHandlerImplementation(context, registry, threadCache, userSession, callerContext, channelSession, threadListEnv, threadRowContext, threadData, threadKey);
                            self.inboxCommunityRowState = LoadState2.ENABLED;
                        } else {
                            self.inboxCommunityRowState = LoadState2.DISABLED;
                        }
                    } else {
                        self.inboxCommunityRowState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                // Records DISABLED and rethrows; the finally below still closes the trace section
                // before the exception leaves.
                self.inboxCommunityRowState = LoadState2.DISABLED;
                throw e;
            } finally {
                // Runs after both the normal and the exceptional path, so nothing after the try
                // needs to repeat it.
                if (Systrace.A0F(4L)) {
                    Systrace2.endSection(4L, -1763805368);
                }
                Logger4.finish(2);
            }
        }
        // True exactly when inboxCommunityRowClickHandlerImplementation was created.
        return self.inboxCommunityRowState != LoadState2.DISABLED;
    }

    public static boolean isUnjoinedPublicChannelClickEnabled(ThreadListClickHandlers self) {
        // Decides once per instance whether the unjoined public channel handler applies. Building
        // the handler also attaches its click binder to clickThreadLogger, so a passing gate has
        // that side effect too.
        if (self.unjoinedPublicChannelState == null) {
            AtomicInteger counter = LoadState2.startCount;
            counter.getAndIncrement();
            TraceSession3 traceSession = self.traceLogger;
            traceSession.beginSection("messaging.publicchats.threadlist.clickhandler.unjoined.UnjoinedPublicChannelClickHandlerImplementation");
            try
            {
                try {
                    // First try the dynamic plugin gating system.
                    GatekeeperStore pluginRegistry = self.pluginRegistry;
                    Boolean dynamicPluginGatingResult = null;
                    if (pluginRegistry != null) {
                        dynamicPluginGatingResult = pluginRegistry.isPluginEnabled("com.facebook.messaging.publicchats.plugins.threadlist.clickhandler.unjoined.UnjoinedPublicChannelClickHandlerImplementation");
                    }
                    if (dynamicPluginGatingResult != null) {
                        if (dynamicPluginGatingResult) {
                            Context context = self.appContext;
                            ThreadWarningHost threadWarningHost = self.clickThreadLogger;
                            CallerContext callerContext = self.callerContext;
                            String threadKey = self.threadKey;
                            FragmentManager threadCache = self.threadCache;
                            ContentViewManager2 channelSession = self.channelSession;
                            InboxUnitThreadItem threadData = self.threadInput;
                            ThreadViewListener2 threadListEnv = self.threadListEnv;
                            FbUserSession userSession = self.userSession;
                            ResultHandler4 registry = self.registry;
                            self.unjoinedPublicChannelClickHandlerImplementation = createUnjoinedPublicChannelClickHandlerImplementation(context, registry, threadCache, userSession, callerContext, channelSession, threadListEnv, threadData, threadWarningHost, threadKey);
                            self.unjoinedPublicChannelState = LoadState2.ENABLED;
                        } else {
                            self.unjoinedPublicChannelState = LoadState2.DISABLED;
                        }
                    } else {
                        // Then try the kill switch gating system.
                        GatekeeperStore2 killSwitchGate = self.killSwitchGate;
                        boolean gatingResult;
                        if (killSwitchGate != null) {
                            // If this returns null, PublicChannelInvitesGate supplies the flag,
                            // read inline against the current generation.
                            Boolean dynamicKillSwitchResult = killSwitchGate.getKillSwitchValue("com.facebook.messaging.publicchats.plugins.threadlist.PublicchatsThreadlistKillSwitch");
                            if (dynamicKillSwitchResult != null) {
                                gatingResult = dynamicKillSwitchResult;
                            } else {
                                int currentState = LoadState2.generation;

                                Boolean threadLocalResult = null;
                                // The cached value is used only when it was stored under the
                                // current generation; otherwise compute decides and is given the
                                // same generation.
                                if (PublicChannelInvitesGate.cachedGeneration == currentState) {
                                    threadLocalResult = PublicChannelInvitesGate.cachedValue;
                                }
                                if (threadLocalResult == null) {
                                    gatingResult =
                                        PublicChannelInvitesGate.compute(traceSession,
                                            counter, currentState);
                                } else {
                                    gatingResult = threadLocalResult;
                                }
                            }
                        } else {
                            int currentState = LoadState2.generation;

                            Boolean threadLocalResult = null;
                            if (PublicChannelInvitesGate.cachedGeneration == currentState) {
                                threadLocalResult = PublicChannelInvitesGate.cachedValue;
                            }
                            if (threadLocalResult == null) {
                                gatingResult = PublicChannelInvitesGate.compute(
                                    traceSession, counter, currentState);
                            } else {
                                gatingResult = threadLocalResult;
                            }
                        }

                        if (gatingResult) {
                            InboxUnitThreadItem threadData = self.threadInput;
                            Preconditions2.checkNotNull(threadData, 0);
                            // The test is delegated to PublicChatUtil.isUnjoinedPublicChannel on
                            // the row's summary; rows it rejects end DISABLED even with gating on.
                            if (PublicChatUtil.isUnjoinedPublicChannel(threadData.threadSummary)) {
                                Context context = self.appContext;
                                ThreadWarningHost threadWarningHost = self.clickThreadLogger;
                                CallerContext callerContext = self.callerContext;
                                String threadKey = self.threadKey;
                                FragmentManager threadCache = self.threadCache;
                                ContentViewManager2 channelSession = self.channelSession;
                                ThreadViewListener2 threadListEnv = self.threadListEnv;
                                FbUserSession userSession = self.userSession;
                                ResultHandler4 registry = self.registry;
                                // This factory call is where clickThreadLogger gets its binder
                                // attached. That happens only when this row passes every check.
                                self.unjoinedPublicChannelClickHandlerImplementation = createUnjoinedPublicChannelClickHandlerImplementation(context, registry, threadCache, userSession, callerContext, channelSession, threadListEnv, threadData, threadWarningHost, threadKey);
                                self.unjoinedPublicChannelState = LoadState2.ENABLED;
                            } else {
                                self.unjoinedPublicChannelState = LoadState2.DISABLED;
                            }
                        } else {
                            self.unjoinedPublicChannelState = LoadState2.DISABLED;
                        }
                    }
                } catch (Exception e) {
                    // An exception from building or attaching the click binder inside the factory
                    // ends up here, so the gate stays DISABLED afterwards.
                    self.unjoinedPublicChannelState = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable th) {
                MessagingUtils2.beginSystraceSection();
                Logger4.finish(2);
                throw th;
            }
            if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, -1763805368);
            }
            Logger4.finish(2);
        }
        // True only when the handler exists, and therefore only when its binder was attached to
        // clickThreadLogger.
        return self.unjoinedPublicChannelState != LoadState2.DISABLED;
    }

    public static boolean isMaisaSupportThreadsFolderEnabled(ThreadListClickHandlers self) {
        // Decides once per instance whether the support threads folder handler applies. The
        // kill-switch path adds two row-independent requirements: a non-null userSession and a
        // mobile config boolean.
        if (self.maisaSupportState == null) {
            AtomicInteger counter = LoadState2.startCount;
            counter.getAndIncrement();
            TraceSession3 traceSession = self.traceLogger;
            traceSession.beginSection("messaging.aibot.core.clickhandler.supporthistory.MaisaSupportThreadsFolderClickHandler");
            try
            {
                try {
                    // First try the dynamic plugin gating system.
                    GatekeeperStore pluginRegistry = self.pluginRegistry;
                    Boolean dynamicPluginGatingResult = null;
                    if (pluginRegistry != null) {
                        dynamicPluginGatingResult = pluginRegistry.isPluginEnabled("com.facebook.messaging.aibot.plugins.core.clickhandler.supporthistory.MaisaSupportThreadsFolderClickHandler");
                    }
                    if (dynamicPluginGatingResult != null) {
                        if (dynamicPluginGatingResult) {
                            Context context = self.appContext;
                            InboxUnitThreadItem threadData = self.threadInput;
                            ThreadViewListener2 threadListEnv = self.threadListEnv;
                            FragmentManager threadCache = self.threadCache;
                            FbUserSession userSession = self.userSession;
                            LifecycleOwner lifecycleOwner = self.lifecycleOwner;
                            self.maisaSupportThreadsFolderClickHandler = createMaisaSupportThreadsFolderClickHandler(context, threadCache, lifecycleOwner, userSession, threadListEnv, threadData);
                            self.maisaSupportState = LoadState2.ENABLED;
                        } else {
                            self.maisaSupportState = LoadState2.DISABLED;
                        }
                    } else {
                        // Then try the kill switch gating system.
                        GatekeeperStore2 killSwitchGate = self.killSwitchGate;
                        boolean gatingResult;
                        if (killSwitchGate != null) {
                            // When this returns null, FlagCache2 supplies the flag, read inline
                            // against the current generation.
                            Boolean dynamicKillSwitchResult = killSwitchGate.getKillSwitchValue("com.facebook.messaging.aibot.plugins.core.clickhandler.supporthistory.AibotCoreClickhandlerSupporthistoryKillSwitch");
                            if (dynamicKillSwitchResult != null) {
                                gatingResult = dynamicKillSwitchResult;
                            } else {
                                int currentState = LoadState2.generation;

                                Boolean threadLocalResult = null;
                                // A value stored under an older generation is ignored and
                                // recomputed.
                                if (FlagCache2.cachedGeneration == currentState) {
                                    threadLocalResult = FlagCache2.cachedValue;
                                }
                                if (threadLocalResult == null) {
                                    gatingResult = FlagCache2.compute(traceSession,
                                        counter, currentState);
                                } else {
                                    gatingResult = threadLocalResult;
                                }
                            }
                        } else {
                            int currentState = LoadState2.generation;

                            Boolean threadLocalResult = null;
                            if (FlagCache2.cachedGeneration == currentState) {
                                threadLocalResult = FlagCache2.cachedValue;
                            }
                            if (threadLocalResult == null) {
                                gatingResult = FlagCache2.compute(traceSession, counter,
                                    currentState);
                            } else {
                                gatingResult = threadLocalResult;
                            }
                        }

                        if (gatingResult) {
                            InboxUnitThreadItem threadData = self.threadInput;
                            FbUserSession userSession = self.userSession;
                            // Unlike the other gates, userSession is checked here as well as the
                            // thread data, because it is read before the row test.
                            Preconditions2.checkNotNull(threadData, 0);
                            Preconditions2.checkNotNull(userSession, 1);
                            // Both the summary key test and the config boolean from
                            // MobileConfigProvider must be true. For example, a support thread
                            // with the config off ends DISABLED, and so does any other thread with
                            // the config on.
                            if (threadData.threadSummary.threadKey.isMaisaSupportThread() && CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72343840727513082L)) {
                                Context context = self.appContext;
                                ThreadViewListener2 threadListEnv = self.threadListEnv;
                                FragmentManager threadCache = self.threadCache;
                                LifecycleOwner lifecycleOwner = self.lifecycleOwner;
                                // Reuses the userSession local read before the checks rather than
                                // reading the field again.
                                self.maisaSupportThreadsFolderClickHandler = createMaisaSupportThreadsFolderClickHandler(context, threadCache, lifecycleOwner, userSession, threadListEnv, threadData);
                                self.maisaSupportState = LoadState2.ENABLED;
                            } else {
                                self.maisaSupportState = LoadState2.DISABLED;
                            }
                        } else {
                            self.maisaSupportState = LoadState2.DISABLED;
                        }
                    }
                } catch (Exception e) {
                    // As in the other gates, a failure records DISABLED, so later calls return
                    // false without retrying.
                    self.maisaSupportState = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable th) {
                MessagingUtils2.beginSystraceSection();
                Logger4.finish(2);
                throw th;
            }
            if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, -1763805368);
            }
            Logger4.finish(2);
        }
        // True exactly when maisaSupportThreadsFolderClickHandler was created by one of the two
        // paths.
        return self.maisaSupportState != LoadState2.DISABLED;
    }
}
