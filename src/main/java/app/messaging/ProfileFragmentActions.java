/*
 * Carries out the profile screen's actions, such as blocking, admin changes, nicknames, messaging
 * and leaving to an outside profile or link, using the state held by one shared ProfileHost. That
 * state covers the session, context, thread summary, fragment params, fragment managers and lazily
 * provided helpers. Most methods first log an analytics event built from the host, then show a
 * dialog, navigate, or start an asynchronous member lookup whose result is handled on the host's
 * executor. Almost every host field a method needs is null-checked and throws the RuntimeHelpers
 * error when missing, so calls should only happen while the host is attached with its context and
 * session set.
 */
package app.messaging;

import android.content.Context;
import android.os.Parcelable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.communitymessaging.adminactions.logging.AdminActionsLoggingExtras;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.model.CommunityExtraData;
import com.facebook.messaging.customthreads.threadsettings.nicknames.SetNicknameLiveDialogFragment;
import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.profile.launcher.ProfileFragmentParams;
import com.facebook.messaging.util.launchtimeline.LaunchTimelineHelper$ProfileParam;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.facebook.xapp.messaging.profile.logging.ContextualProfileLoggingData;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Collections;

import org.json.JSONObject;
import androidx.fragment.app.FragmentManager;

public final class ProfileFragmentActions implements SecondaryDataSender {
    /**
     * The only state this class holds; every action reads the host's fields at call time, so
     * results follow whatever the host currently has set.
     */
    public final ProfileHost profileHost;

    public ProfileFragmentActions(ProfileHost profileHost) {
        this.profileHost = profileHost;
    }

    /**
     * Opens the block-user dialog. With no thread summary and a params folder of COMMUNITY_FOLDER
     * it shows the community variant (BlockOptions.CMSG) for the user alone; in every other case
     * it shows the thread-based variant. The callback is passed to the presenter unchanged in both
     * branches.
     */
    @Override
    public void setStatus(ActionCallback6 actionCallback) {
        ProfileHost profileHost = this.profileHost;
        LazyProviders.get(profileHost.profileAnalyticsProvider);
        Context context = profileHost.context;
        if (context == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        // The dialog-open event is logged before any dialog work, so it is recorded even if a
        // later null check throws.
        AnalyticsEvent5 forHost = ProfileAnalytics.forHost(context, profileHost);
        forHost.action = "block_user_dialog_open";
        if (profileHost.session == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        forHost.log();
        // A second, host-level event is recorded next to the analytics event.
        ProfileHost.logEvent(profileHost, "block_user_dialog");
        InjectorLoader.load(231830);
        Context context2 = profileHost.context;
        NullChecks.checkNotNull(context2);
        MemberListPresenter memberListPresenter = new MemberListPresenter(context2);
        // The community path is only considered when there is no thread summary; here, unlike
        // other methods, missing params are an error rather than a fallback.
        if (profileHost.threadSummary == null) {
            ProfileFragmentParams params = ProfileHost.getParams(profileHost);
            if (params == null) {
                throw RuntimeHelpers.illegalState("profileFragmentParams should never be null");
            }
            ThreadFolder threadFolder = params.folder;
            NullChecks.checkNotNull(threadFolder);
            // Any other folder falls through to the thread-based dialog below, which then receives
            // a null thread summary.
            if (threadFolder == ThreadFolder.COMMUNITY_FOLDER) {
                User user2 = ProfileHost.getUser(profileHost);
                EntryPoint3 entryPoint32 = EntryPoint3.DEFAULT;
                BlockOptions blockOptions = BlockOptions.CMSG;
                // The dialog goes to the parent fragment's manager, not the host's own;
                // requireParentFragment throws if the host has no parent fragment.
                FragmentManager fragmentManager2 = profileHost.requireParentFragment().getFragmentManager();
                if (fragmentManager2 == null) {
                    throw RuntimeHelpers.illegalState("Required value was null.");
                }
                FbUserSession session3 = profileHost.session;
                if (session3 == null) {
                    throw RuntimeHelpers.illegalState("Required value was null.");
                }
                memberListPresenter.showBlockDialog(fragmentManager2, blockOptions, session3, null, entryPoint32, actionCallback, user2);
                return;
            }
        }
        FbUserSession session2 = profileHost.session;
        if (session2 == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        User user = ProfileHost.getUser(profileHost);
        EntryPoint3 entryPoint3 = EntryPoint3.DEFAULT;
        FragmentManager fragmentManager = profileHost.requireParentFragment().getFragmentManager();
        if (fragmentManager == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        // The thread summary may be null on this path when the folder was not the community
        // folder; the trailing false and the null arguments are passed through as they are.
        memberListPresenter.showBlockDialogWithThread(fragmentManager, session2, profileHost.threadSummary, entryPoint3, null, null, null, null, actionCallback, user, false);
    }

    /**
     * Logs a "link_to_about" click for the current thread and profile user, with str as the
     * target. It then asks the link handler to open the profile user's id with the host context
     * and session, and records an exit event on the host.
     */
    @Override
    public void setTitle(String str) {
        ProfileHost profileHost = this.profileHost;
        String str2 = ProfileHost.getUser(profileHost).userId;
        FbUserSession session = profileHost.session;
        if (session == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        // The cast means any FbUserSession that is not an FbUserSessionImpl fails here with
        // ClassCastException.
        String str3 = ((FbUserSessionImpl) session).userId;
        LazyProviders.get(profileHost.profileAnalyticsProvider);
        Context context = profileHost.context;
        if (context == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        String threadUserId = ProfileHost.getUser(profileHost).userId;
        AnalyticsEvent5 forThread = ProfileAnalytics.forThread(context, ProfileHost.getThreadKey(profileHost), "profile_in_messenger_link_click", threadUserId);
        forThread.action = "link_to_about";
        forThread.target = str;
        if (profileHost.session == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        forThread.log();
        LinkHandler linkHandler = profileHost.linkHandler;
        if (linkHandler == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        FbUserSession session2 = profileHost.session;
        if (session2 == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        Context context2 = profileHost.context;
        NullChecks.checkNotNull(context2);
        NullChecks.checkNotNull(str2);
        NullChecks.checkExpressionValue(StringUtils.join("_", "messenger_profile", str3, str2));
        // Only the profile user's id reaches the handler; str is used solely as the logged click
        // target.
        linkHandler.handle(context2, session2, str2);
        ProfileHost.logEvent(profileHost, "exit_to_fb4a");
    }

    /**
     * Sends the viewer to the profile user's full profile. A restricted user ends it at once, with
     * no logging. Otherwise the order is: an optional community-messaging event, an admin-action
     * event for community threads, a sampled redirect event, the "link_to_profile" click event,
     * navigation through ProfileNavigator, then a host exit event. str2 names the surface that was
     * tapped and must be non-null; str becomes the link in the launch params.
     */
    @Override
    public void setSecondaryData(ParcelableSecondaryData parcelableSecondaryData, String str, String str2) {
        ProfileHost profileHost = this.profileHost;
        FbUserSession session = profileHost.session;
        if (session == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        // The viewer's own id; it is parsed as a long further down, so a non-numeric id throws
        // NumberFormatException there.
        String str3 = ((FbUserSessionImpl) session).userId;
        // Restricted profile users get neither navigation nor any of the events below.
        if (ProfileHost.getUser(profileHost).isRestricted) {
            return;
        }
        ProfileAnalytics profileAnalytics = (ProfileAnalytics) LazyProviders.get(profileHost.profileAnalyticsProvider);
        FbUserSession session2 = profileHost.session;
        if (session2 == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        if (profileHost.context == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        String displayName = MessagingUtils.getDisplayName(ProfileHost.getUser(profileHost));
        if (str2 == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        ProfileFragmentParams params = ProfileHost.getParams(profileHost);
        if (params == null) {
            throw RuntimeHelpers.illegalState("profileFragmentParams should never be null");
        }
        ThreadFolder threadFolder = params.folder;
        ThreadSummary threadSummary = profileHost.threadSummary;
        ThreadKey threadKey;
        Long threadId;
        // With no thread or no key, threadId stays null, and String.valueOf then yields the
        // four-letter text "null", which is what gets logged.
        if (threadSummary != null && (threadKey = threadSummary.threadKey) != null) {
            threadId = AlphaMath.toThreadIdOrNull(threadKey);
        } else {
            threadId = null;
        }
        String valueOf = String.valueOf(threadId);
        ThreadSummary threadSummary2 = profileHost.threadSummary;
        ProfileHost.getThreadKey(profileHost);
        NullChecks.checkNotNullValue(str3);
        // COMMUNITY_FOLDER and COMMUNITY_CHANNELS both count as community; a null folder counts as
        // neither.
        boolean inCommunity = threadFolder != null && (threadFolder == ThreadFolder.COMMUNITY_FOLDER || threadFolder == ThreadFolder.COMMUNITY_CHANNELS);
        boolean fromProfileEntry = "mini_profile_picture".equals(str2) || "view_profile_button".equals(str2);
        // Profile opened from a community surface through the picture or the profile button
        if (inCommunity && fromProfileEntry) {
            CommunityLogger communityLogger = CommunityLoggerFactory.create();
            String communityId = null;
            String loggingId = null;
            // Both extras are optional; whichever is absent leaves its id null in the logged
            // model.
            if (parcelableSecondaryData != null) {
                if (ParcelableSecondaryData.get(parcelableSecondaryData, CommunityExtraData.class, null) != null) {
                    Parcelable parcelable = ParcelableSecondaryData.get(parcelableSecondaryData, CommunityExtraData.class, null);
                    if (parcelable == null) {
                        throw RuntimeHelpers.illegalState("Required value was null.");
                    }
                    communityId = String.valueOf(((CommunityExtraData) parcelable).communityId);
                }
                if (ParcelableSecondaryData.get(parcelableSecondaryData, AdminActionsLoggingExtras.class, null) != null) {
                    Parcelable parcelable = ParcelableSecondaryData.get(parcelableSecondaryData, AdminActionsLoggingExtras.class, null);
                    if (parcelable == null) {
                        throw RuntimeHelpers.illegalState("Required value was null.");
                    }
                    loggingId = ((AdminActionsLoggingExtras) parcelable).loggingId;
                }
            }
            communityLogger.log(session2,
                    new CommunityMessagingLoggerModel(null, null, communityId, null, valueOf, displayName, "view_fb_profile_button",
                    "profile_popup", "render_fb_profile", loggingId, null, null));
        }
        // Independent of the block above: runs for any thread the check classes as community,
        // whatever the folder or tapped surface, and records whether the viewer is an admin there.
        // A missing thread or key logs a primary id of 0.
        if (ThreadTypeChecks.isCommunityThread(threadSummary2)) {
            InjectorLookup.get(82821);
            ThreadKey threadKey2;
            long primaryId;
            if (threadSummary2 != null && (threadKey2 = threadSummary2.threadKey) != null) {
                primaryId = threadKey2.primaryId;
            } else {
                primaryId = 0L;
            }
            Long boxedPrimaryId = primaryId;
            boolean isAdmin = AdminChecks.isAdmin(profileAnalytics.adminChecker, threadSummary2);
            AdminActionLogger.log(session2, boxedPrimaryId, null, Collections.singletonList(KeyUtils.parseId(displayName)),
                    MapHelpers.singletonMap("ACTOR_IS_ADMIN", String.valueOf(isAdmin)), 69, 2, 36, 14, 1);
        }
        // The redirect event carries the viewer's numeric id, a cached or newly created redirect
        // id, and a JSON object that fillExtras fills using the two package names listed.
        DataRequest dataRequest = (DataRequest) LazyProviders.get(profileAnalytics.requestHolder);
        long parseLong = Long.parseLong(str3);
        String redirectId = RedirectIdCache.INSTANCE.getOrCreateRedirectId(LazyMode.DEFAULT);
        JSONObject extra = new JSONObject();
        String[] packages = {"com.facebook.katana", "com.facebook.lite"};
        String referrer = LoggingStrings.get(1041);
        DataRequest.fillExtras(dataRequest, null, extra, packages);
        AnalyticsEventBuilder event = EventLoggers.forSession(session2).createEvent(StringTable11.get(2527));
        // Fields are added and the event sent only when the logger samples it; otherwise the
        // values prepared above are dropped. The id is parsed before this check, so a bad id
        // throws either way.
        if (event.isSampled()) {
            Long boxedUserId = parseLong;
            event.addLong(FieldNames.get(227), boxedUserId);
            event.addString(LoggingStrings.get(362), redirectId);
            event.addString("flow_type", LoggingStrings.get(302));
            event.addString("referrer", referrer);
            event.addString("extra", extra.toString());
            Boolean flag = FlagReader.read(dataRequest.appState);
            event.addBoolean(LoggingStrings.get(331), flag);
            Boolean defaultFlag = CollectionFactory.defaultBoolean();
            event.addBoolean(LoggingStrings.get(329), defaultFlag);
            event.log();
        }
        LazyProviders.get(profileHost.profileAnalyticsProvider);
        Context context2 = profileHost.context;
        if (context2 == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        String threadUserId = ProfileHost.getUser(profileHost).userId;
        AnalyticsEvent5 forThread = ProfileAnalytics.forThread(context2, ProfileHost.getThreadKey(profileHost), "profile_in_messenger_link_click", threadUserId);
        forThread.action = "link_to_profile";
        forThread.target = str2;
        if (profileHost.session == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        forThread.log();
        ProfileNavigator profileNavigator = profileHost.profileNavigator;
        if (profileNavigator == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        FbUserSession session3 = profileHost.session;
        if (session3 == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        // Navigation uses the host's own fragment manager, unlike the block dialog in setStatus,
        // which uses the parent's.
        FragmentManager fragmentManager = profileHost.getFragmentManager();
        NullChecks.checkNotNull(fragmentManager);
        NullChecks.checkExpressionValue(str);
        ImmutableMap immutableMap = ImmutableMap.of();
        // The launch params get str as the link and an empty logging context; their useDeepLink
        // flag decides whether the launcher source is PROFILE_LINK or OTHER_LINK.
        LaunchTimelineHelper$ProfileParam profileParam = LaunchTimelineHelper$ProfileParam.create(null, null, null,
                new ContextualProfileLoggingData(null, immutableMap, "", "", false), str, "");
        DeepLinkLauncherSource source = profileParam.useDeepLink ? DeepLinkLauncherSource.PROFILE_LINK : DeepLinkLauncherSource.OTHER_LINK;
        // The source is stored on the session's holder before navigate runs, so it is already set
        // when the launch happens.
        InternalHelpers.getLauncherSourceHolder(session3).setSource(source);
        ProfileNavigator.navigate(fragmentManager, session3, profileParam, profileNavigator);
        ProfileHost.logEvent(profileHost, "exit_to_fb4a");
    }

    /**
     * Shows the injected SubtitleDialog with str. It silently does nothing when the host has no
     * context, but throws if the context is present and the session is not.
     */
    @Override
    public void setSubtitle(String str) {
        NullChecks.checkNotNullParameter(str);
        ProfileHost profileHost = this.profileHost;
        if (profileHost.context != null) {
            SubtitleDialog subtitleDialog = (SubtitleDialog) InjectorLookup.get(115474);
            Context context = profileHost.context;
            if (context == null) {
                throw RuntimeHelpers.illegalState("Required value was null.");
            }
            FbUserSession session = profileHost.session;
            if (session == null) {
                throw RuntimeHelpers.illegalState("Required value was null.");
            }
            subtitleDialog.show(context, session, str);
        }
    }

    /**
     * Passes str unchanged to the host as an event name.
     */
    @Override
    public void sendText(String str) {
        ProfileHost.logEvent(this.profileHost, str);
    }

    /**
     * Looks up the member asynchronously, then SendToThreadCallback continues on the host executor
     * with threadKey and str. The user comes from the params and is null when the params are;
     * context and session must be set.
     */
    @Override
    public void sendToThread(ThreadKey threadKey, String str) {
        ProfileHost profileHost = this.profileHost;
        MemberResolver memberResolver = (MemberResolver) LazyProviders.get(profileHost.memberResolverProvider);
        FbUserSession session = profileHost.session;
        if (session == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        ThreadSummary threadSummary = profileHost.threadSummary;
        ProfileFragmentParams params = ProfileHost.getParams(profileHost);
        User user = params == null ? null : params.getUser();
        Context context = profileHost.context;
        if (context == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        SettableFuture resolve = memberResolver.resolve(context, session, threadSummary, user);
        SendToThreadCallback sendToThreadCallback = new SendToThreadCallback(threadKey, profileHost, str, 4);
        FutureCallbacks.addCallback(profileHost.executor, sendToThreadCallback, resolve);
    }

    /**
     * Opens the set-nickname dialog for the profile user in the current thread, logging that the
     * editor opened first. Without a thread summary it does nothing.
     */
    @Override
    public void clearInput() {
        ProfileHost profileHost = this.profileHost;
        User user = ProfileHost.getUser(profileHost);
        if (profileHost.threadSummary != null) {
            ThemeActionRunner themeActionRunner = (ThemeActionRunner) LazyProviders.get(profileHost.themeProvider);
            FbUserSession session = profileHost.session;
            if (session == null) {
                // This path throws RuntimeHelpers.missingValue, not the illegalState error used
                // elsewhere.
                throw RuntimeHelpers.missingValue();
            }
            ThreadSummary threadSummary = profileHost.threadSummary;
            NullChecks.checkNotNull(threadSummary);
            themeActionRunner.logNicknameEditorOpen(session, CoroutineUtils.getThreadKey(threadSummary), "thread_members_settings");
            ThreadSummary threadSummary2 = profileHost.threadSummary;
            NullChecks.checkNotNull(threadSummary2);
            // Shown in the host's child fragment manager under the tag "set_nickname".
            SetNicknameLiveDialogFragment.newInstance(threadSummary2, user, null).A1J(profileHost.getChildFragmentManager(), "set_nickname");
        }
    }

    /**
     * Logs the event, then opens the admin helper's block dialog for the current thread with a
     * ProfileActionCallback bound to the host. It returns quietly when the thread summary, context
     * or fragment manager is missing. After that guard, only a missing session or
     * adminActionHelper can throw.
     */
    @Override
    public void dismiss() {
        ProfileHost profileHost = this.profileHost;
        if (profileHost.threadSummary == null || profileHost.context == null || profileHost.getFragmentManager() == null) {
            return;
        }
        LazyProviders.get(profileHost.profileAnalyticsProvider);
        Context context = profileHost.context;
        if (context == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        AnalyticsEvent5 forHost = ProfileAnalytics.forHost(context, profileHost);
        forHost.action = ActionNames.get(577);
        if (profileHost.session == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        forHost.log();
        AdminActionHelper adminActionHelper = profileHost.adminActionHelper;
        if (adminActionHelper == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        if (profileHost.session == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        FragmentManager fragmentManager = profileHost.getFragmentManager();
        NullChecks.checkNotNull(fragmentManager);
        ThreadSummary threadSummary = profileHost.threadSummary;
        NullChecks.checkNotNull(threadSummary);
        adminActionHelper.showBlockDialog(fragmentManager, new ProfileActionCallback(profileHost, 3), threadSummary, null, true);
    }

    /**
     * Logs "make_admin_dialog_open", then shows the make-admin dialog for the profile user's key
     * and display name in the current thread. The listener is wrapped together with the host in an
     * AdminCallback. Unlike dismiss, a missing thread summary throws instead of returning.
     */
    @Override
    public void addListener(AdminActionListener adminActionListener) {
        ProfileHost profileHost = this.profileHost;
        User user = ProfileHost.getUser(profileHost);
        LazyProviders.get(profileHost.profileAnalyticsProvider);
        Context context = profileHost.context;
        if (context == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        AnalyticsEvent5 forHost = ProfileAnalytics.forHost(context, profileHost);
        forHost.action = "make_admin_dialog_open";
        if (profileHost.session == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        forHost.log();
        AdminActionHelper adminActionHelper = profileHost.adminActionHelper;
        if (adminActionHelper == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        FbUserSession session = profileHost.session;
        if (session == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        // A user without a name object throws NullPointerException here.
        UserKey userKey = user.userKey;
        String str = user.name.displayName;
        ThreadSummary threadSummary = profileHost.threadSummary;
        if (threadSummary == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        FragmentManager fragmentManager = profileHost.getFragmentManager();
        NullChecks.checkNotNull(fragmentManager);
        adminActionHelper.showMakeAdminDialog(fragmentManager, session, new AdminCallback(adminActionListener, profileHost, 2), threadSummary, userKey, str);
    }

    /**
     * Same shape as addListener, but for removing admin rights; the session is only checked here
     * and is not passed to the remove dialog.
     */
    @Override
    public void removeListener(AdminActionListener adminActionListener) {
        ProfileHost profileHost = this.profileHost;
        User user = ProfileHost.getUser(profileHost);
        LazyProviders.get(profileHost.profileAnalyticsProvider);
        Context context = profileHost.context;
        if (context == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        AnalyticsEvent5 forHost = ProfileAnalytics.forHost(context, profileHost);
        forHost.action = "remove_admin_dialog_open";
        if (profileHost.session == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        forHost.log();
        AdminActionHelper adminActionHelper = profileHost.adminActionHelper;
        if (adminActionHelper == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        UserKey userKey = user.userKey;
        String str = user.name.displayName;
        ThreadSummary threadSummary = profileHost.threadSummary;
        if (threadSummary == null) {
            throw RuntimeHelpers.illegalState("Required value was null.");
        }
        FragmentManager fragmentManager = profileHost.getFragmentManager();
        NullChecks.checkNotNull(fragmentManager);
        adminActionHelper.showRemoveAdminDialog(fragmentManager, new AdminCallback(adminActionListener, profileHost, 3), threadSummary, userKey, str);
    }

    /**
     * Starts the profile user flow for the current thread. A new flow id is generated and marked
     * started, and the controller's callback is replaced. Then either startFlow or
     * startFlowFallback runs with that id, and the host handles the user action. Without a thread
     * summary nothing happens.
     */
    @Override
    public void showKeyboard() {
        ProfileHost profileHost = this.profileHost;
        User user = ProfileHost.getUser(profileHost);
        if (profileHost.threadSummary != null) {
            FlowLoggerSource loggerSource = profileHost.flowHolder.source;
            // The same flow id goes to markStart and to whichever flow starts, so both refer to
            // one flow.
            long generateNewFlowId = ThreadViewHelper.getLazyUserFlowLogger(loggerSource).generateNewFlowId(57147394);
            FlowLoggerUtils.markStart(ThreadViewHelper.getLazyUserFlowLogger(loggerSource), "profile", generateNewFlowId, false);
            ProfileFlowController profileFlowController = profileHost.flowController;
            if (profileFlowController == null) {
                throw RuntimeHelpers.illegalState("Required value was null.");
            }
            // Set before either flow starts, so the callback is already in place for whichever
            // branch runs.
            profileFlowController.callback = new ProfileFlowCallback(this, profileHost, user);
            FbUserSession session = profileHost.session;
            if (session == null) {
                throw RuntimeHelpers.illegalState("Required value was null.");
            }
            CurrentUserProvider currentUserProvider = (CurrentUserProvider) ServiceLocator.get(session, 114691);
            // Viewing one's own profile takes the main flow
            if (CoroutineUtils.getBoolean(MobileConfigAccess.get(), 72342595184635181L) && NullChecks.areEqual(user.id, currentUserProvider.getUserId(false))) {
                ProfileFlowController profileFlowController2 = profileHost.flowController;
                if (profileFlowController2 == null) {
                    throw RuntimeHelpers.illegalState("Required value was null.");
                }
                FbUserSession session2 = profileHost.session;
                if (session2 == null) {
                    throw RuntimeHelpers.illegalState("Required value was null.");
                }
                Context context = profileHost.context;
                if (context == null) {
                    throw RuntimeHelpers.illegalState("Required value was null.");
                }
                profileFlowController2.startFlow(context, session2, profileHost.threadSummary, user, generateNewFlowId);
            } else {
                ProfileFlowController profileFlowController3 = profileHost.flowController;
                if (profileFlowController3 == null) {
                    throw RuntimeHelpers.illegalState("Required value was null.");
                }
                FbUserSession session3 = profileHost.session;
                if (session3 == null) {
                    throw RuntimeHelpers.illegalState("Required value was null.");
                }
                Context context2 = profileHost.context;
                if (context2 == null) {
                    throw RuntimeHelpers.illegalState("Required value was null.");
                }
                profileFlowController3.startFlowFallback(context2, session3, profileHost.threadSummary, user, generateNewFlowId);
            }
            // Runs after either branch once a flow has started.
            ProfileHost.handleUserAction(profileHost, user, LazyMode.DEFAULT);
        }
    }
}
