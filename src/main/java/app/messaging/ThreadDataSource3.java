/*
 * Turns a tap on one thread-header action into the matching navigation, dialog, share, clipboard
 * or fetch flow for a single conversation. An instance holds the session, thread key, host
 * fragment, result handler and two collaborators, all fixed at construction. handleHeaderAction
 * reads these fields and compares the action against CapabilityInfo constants in turn, so at most
 * one branch runs before it returns. Several branches build a User from the model's first
 * participant and pass it to a profile opener. The safety-tips, block and friend-request branches
 * share one ending that starts a disclosure fetch with a listener, and the two static finders pick
 * anchors for the snackbar shown after a link is copied.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.LruCache;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.messaging.customthreads.name.dialog.ThreadNameSettingDialogFragment;
import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.theme.customization.event.OpenThemeCustomizationEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.profile.logging.ContextualProfileLoggingData;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.RegularImmutableMap;

/**
 * The fields are public and final, and this instance is handed to the safety, block and
 * friend-request listeners. Code holding it can therefore reach the same session, thread key and
 * host objects that the handler used.
 */
public final class ThreadDataSource3 {
    /**
     * Session given at construction. logProfileActionClick and the PAGE_JOIN_CHANNEL branch log
     * with this one, while the other branches use the session passed to handleHeaderAction.
     */
    public final FbUserSession session;
    /**
     * The conversation every action applies to. Its type checks (interop group, group, social or
     * broadcast channel, AI bot, non-canonical AI family, advanced-crypto one-to-one) steer
     * several branches.
     */
    public final ThreadKey threadKey;
    /**
     * Supplies the fragment manager. When that is null, handleHeaderAction returns without doing
     * anything for any action.
     */
    public final CallController2 threadViewHost;
    /**
     * Opens thread details or thread options for the see-members, thread-details, chat-entity-info
     * and AI-agent profile cases.
     */
    public final ThreadActionListener4 threadNavigator;
    /**
     * Host fragment whose view, context and attachment state gate the branches that show UI. mView
     * or getContext() can be null, and several branches check for that before using them.
     */
    public final Fragment fragment;
    /**
     * Used only when adding members to a non-interop group, where it goes to the group-members
     * launcher.
     */
    public final ResultHandler4 hostActivity;

    /**
     * Stores the collaborators as given. No argument is checked here, so a null shows up only when
     * a branch that needs it runs.
     */
    public ThreadDataSource3(ResultHandler4 hostActivity, Fragment fragment, FbUserSession session, ThreadKey threadKey, ThreadActionListener4 threadNavigator, CallController2 threadViewHost) {
        this.session = session;
        this.threadKey = threadKey;
        this.threadViewHost = threadViewHost;
        this.threadNavigator = threadNavigator;
        this.fragment = fragment;
        this.hostActivity = hostActivity;
    }

    /**
     * Returns the view with the fixed primary-action id under root only while isShown() is true. A
     * view that exists but is hidden, or sits under a hidden ancestor, counts as absent, and the
     * LINK branch then anchors its snackbar to the root instead.
     */
    public static final View findPrimaryActionView(View root) {
        View result = root.findViewById(R.id.id_0x7f0b0c9e);
        if (result == null || !result.isShown()) {
            return null;
        }
        return result;
    }

    /**
     * Searches for the secondary action only when the primary one is shown, so the result is
     * non-null only if both are visible. For example, a hidden primary with a visible secondary
     * still yields null.
     */
    public static final View findSecondaryActionView(View root) {
        if (findPrimaryActionView(root) == null) {
            return null;
        }
        View result = root.findViewById(R.id.id_0x7f0b0c96);
        if (result == null || !result.isShown()) {
            return null;
        }
        return result;
    }

    /**
     * Logs a consumer-actions click tagged with the null-state entry point and the view-profile
     * action type. It does so only when the event is sampled; an unsampled event gets no params
     * and is never logged.
     */
    private final void logProfileActionClick(ThreadKey threadKey) {
        AnalyticsLogger logger = AnalyticsLoggerProvider.getMessengerConfig(this.session);
        AnalyticsEvent2 event = logger.newEvent("p2b_diff_msgr_consumer_actions_click");
        if (event.isSampled()) {
            StateUtils.addThreadKey(event, threadKey);
            event.addParam(EntryPoint.IN_NULL_STATE, "entrypoint");
            event.addParam(ActionType.VIEW_PROFILE, "action_type");
            event.log();
        }
    }

    /**
     * Compares action by identity against each CapabilityInfo constant; the first match handles it
     * and returns. An action that matches none falls through with no effect. listener and
     * requestResult are used only by FRIEND_REQUEST, eventBus only by CHANGE_THEME, and
     * channelLink only by PAGE_JOIN_CHANNEL.
     */
    public final void handleHeaderAction(Context context, FbUserSession session, BooleanListenerT listener, FriendshipStatus requestResult, Binding action, EventBus3 eventBus, DividerItem model, String channelLink) {
        // Kept as 0/1 because it is passed on both as a flag and as a number.
        int isAuxFeatureAvailable = RuntimeHelpers.isFeatureAvailable(session, context) ? 1 : 0;
        // Fails fast on a null model before any service is resolved, since every branch below
        // reads capabilities, participants, links or extras from it.
        Preconditions2.requireNonNull(model);
        CallController2 callController = this.threadViewHost;
        ThreadFragmentManager fragmentManager = callController.getFragmentManager();
        // Without a fragment manager the whole handler does nothing, including branches that never
        // use the manager themselves.
        if (fragmentManager != null) {
            Capabilities capabilities = model.capabilities;
            // Read once and passed on as helpPageForMoreAction, both to the profile-button
            // impression log and to FriendRequestListener.
            boolean helpPageForMoreAction = capabilities.has(21);
            // Resolved for every action but each used by only a few branches. profileGate serves
            // VIEW_PROFILE, profileFriendHelper and searchJourneyLogger serve FRIEND_REQUEST, and
            // intentFactory with sessionContext serve the broadcast-channel join.
            ProfileGate profileGate = (ProfileGate) ServiceLocator6.getService(114693);
            ProfileFriendHelper profileFriendHelper = (ProfileFriendHelper) ServiceLocator6.getService(164256);
            ThreadSettingsIntentFactory intentFactory = (ThreadSettingsIntentFactory) ServiceLocator6.getService(131656);
            SessionContext sessionContext = (SessionContext) ServiceLocator4.getService(session, 131661);
            ServiceLocator6.getService(231592);
            SearchJourneyLogger searchJourneyLogger = (SearchJourneyLogger) ServiceLocator4.getService(session, 114971);
            ServiceLocator5.getService(114759);
            // Created for each call. VIEW_PROFILE reports through it, and FRIEND_REQUEST updates
            // its omnipicker state and dwell timer.
            OmnipickerLogger omnipickerLogger = ThreadSessionControllerFactory.create(context, session);
            // Non-interop groups go straight to the members launcher. Interop groups instead load
            // a thread view model, and AddMemberCallback, built on the fragment's view, is added
            // as a listener to that load.
            if (action == CapabilityInfo.ADD_MEMBER) {
                ServiceLocator5.getService(230522);
                ThreadKey threadKey = this.threadKey;
                Fragment fragment = this.fragment;
                ResultHandler4 resultHandler = this.hostActivity;
                if (!threadKey.isInteropGroup()) {
                    ((GroupMembersLauncher) ServiceLocator6.getService(114716)).launch(context, resultHandler, threadKey, OmnipickerEntryPoint.GROUP_THREAD_VIEW_ADD_MEMBERS);
                    return;
                }
                // The callback is built on the fragment's view, so interop add-member does nothing
                // at all when that view is gone.
                View view = fragment.getView();
                if (view != null) {
                    AddMemberCallback callback = new AddMemberCallback(view, isAuxFeatureAvailable);
                    ThreadViewModelFactory2 viewModelFactory = (ThreadViewModelFactory2) ServiceLocator5.getService(82479);
                    CallerContext callerContext = CallerContext.fromName("MessengerGroupMemberThreadActions");
                    ThreadViewModelFactory2.createThreadViewModel(CallbackExecutors.DIRECT, session, callerContext, viewModelFactory, threadKey).addListener(callback);
                }
            } else {
                // Opens the rename dialog, seeded with the current title and subtitle plus the
                // thread's capabilities, through the fragment manager checked above.
                if (action == CapabilityInfo.CHANGE_NAME) {
                    CallerContext fromAnalyticsTag = CallerContext.fromName("ThreadHeaderMessageActionHandler", StringTable4.getString(158));
                    ThreadKey threadKey = this.threadKey;
                    String title = model.title;
                    String subtitle = model.subtitle;
                    ThreadNameSettingDialogFragment.show(fragmentManager, fromAnalyticsTag, threadKey, capabilities, StringTable4.getString(600), title, subtitle);
                    return;
                }
                // Opens thread options with a null option, the fixed value 1002 and the auxiliary
                // flag as a boolean; unlike THREAD_DETAILS, nothing is logged.
                if (action == CapabilityInfo.SEE_GROUP_MEMBERS) {
                    ServiceLocator5.getService(230522);
                    ThreadActionListener4 threadActionListener4 = this.threadNavigator;
                    ThreadKey threadKey = this.threadKey;
                    threadActionListener4.openThreadWithOptions(this.fragment, session, threadKey, null, 1002, isAuxFeatureAvailable != 0);
                    return;
                }
                // Every action except the direct-invite sheet is handled inside this block. The
                // direct-invite sheet skips to the context-banner code at the end of the method.
                if (action != CapabilityInfo.COMMUNITY_THREAD_DIRECT_INVITE_SHEET) {
                    // Picks the target in priority order: provider id, then profile id, then first
                    // participant. The provider and profile-id routes end in a deep link with a
                    // web fallback. The participant route opens an in-app surface and returns
                    // before that navigation.
                    if (action == CapabilityInfo.VIEW_PROFILE) {
                        omnipickerLogger.onViewProfile();
                        Long marketplaceProviderId = model.providerId;
                        MarketplaceNavigator businessNavigator;
                        Uri profileUri;
                        String fallbackLink;
                        if (marketplaceProviderId != null) {
                            businessNavigator = (MarketplaceNavigator) ComponentLocator2.get(context, 115181);
                            profileUri = MessagingHelpers2.parseUri(Strings2.concatFiveStrings("fb://", "marketplace_services_provider_profile?providerID=",
                                    ProviderFactory.stringOf(marketplaceProviderId), "&referralSurface=", StringTable13.getStringByIndex(21)));
                            ServiceLocator7.ensureOpen(businessNavigator.injector);
                            fallbackLink = StringTable4.getString(18);
                        } else {
                            String profileId = model.profileId;
                            // With neither a provider id nor a profile id, the first participant
                            // decides the route. An empty participant list makes this action a
                            // no-op.
                            if (profileId == null) {
                                ImmutableList participants = model.participants;
                                ComposerMessage profile = (ComposerMessage) ListUtils.firstOrNull(participants);
                                if (profile != null) {
                                    // An AI-agent first participant that meets the size condition
                                    // opens thread details, logging a view-profile click first.
                                    // Otherwise the profile sheet is used if its feature gate is
                                    // on; failing that, the contextual profile opener gets a User
                                    // built from the participant.
                                    if (ParticipantType.isAiAgent(profile.participantType) && participants.size() == isAuxFeatureAvailable) {
                                        ThreadKey threadKey = this.threadKey;
                                        logProfileActionClick(threadKey);
                                        this.threadNavigator.openThread(this.fragment, session, threadKey);
                                    } else if (ProfileFeatureGate.isEnabled(session, ProfileFeature.THREAD_HEADER_PROFILE_BUTTON)) {
                                        ProfileSheetLauncher profileSheetLauncher = (ProfileSheetLauncher) ServiceLocator5.getService(114709);
                                        ContentViewManager2 contentViewManager2 = ControllerFactory2.findHost(this.fragment.getView());
                                        String userId = profile.userId;
                                        // The profile sheet is keyed by user id, so a participant
                                        // without one fails this check instead of opening an empty
                                        // sheet.
                                        Preconditions2.checkNotNull(userId);
                                        profileSheetLauncher.launch(context, EntryOrigin.THREAD_VIEW_HEADER, SurfaceLocation.THREAD_HEADER, session, contentViewManager2, userId);
                                    } else {
                                        ThreadKey threadKey = this.threadKey;
                                        ContextualProfileOpener contextualProfileOpener = (ContextualProfileOpener) ServiceLocator5.getService(82483);
                                        // The User carries only the id, display name, image URL
                                        // and whether the thread key is an AI bot.
                                        UserBuilder builder = new UserBuilder();
                                        builder.setId(profile.userId);
                                        builder.setName(profile.displayName);
                                        builder.isAiBot = threadKey.isAiBot();
                                        builder.profilePicUrl = profile.imageUrl;
                                        User user = new User(builder);
                                        ThreadFragmentManager currentFragmentManager = callController.getFragmentManager();
                                        ImmutableMap immutableMap = RegularImmutableMap.A03;
                                        contextualProfileOpener.open(context, currentFragmentManager, session, threadKey, user,
                                                new ContextualProfileLoggingData(null, immutableMap, "thread_view_profile",
                                                "button", isAuxFeatureAvailable != 0));
                                    }
                                    // Runs after any of the three participant routes. The user id
                                    // is parsed with Long.parseLong, so a non-numeric id throws
                                    // NumberFormatException here, after the profile surface has
                                    // already been opened.
                                    if (profileGate.isEnabled(session)) {
                                        ImpressionSurface impressionSurface = ImpressionSurface.THREAD_VIEW;
                                        ActionSurface actionSurface = ActionSurface.THREAD_VIEW_HEADER;
                                        ButtonKind buttonKind = ButtonKind.PROFILE_BUTTON;
                                        String userId = profile.userId;
                                        Preconditions2.checkNotNull(userId);
                                        ImpressionLogger3.logImpression(buttonKind, impressionSurface, actionSurface, session, Long.parseLong(userId), helpPageForMoreAction);
                                        return;
                                    }
                                }
                                return;
                            }
                            businessNavigator = (MarketplaceNavigator) ComponentLocator2.get(context, 115181);
                            profileUri = MessagingHelpers2.parseUri(Strings2.concatThreeStrings("fb://", "profile/", profileId));
                            fallbackLink = StringFormatUtil.formatStrLocaleSafe(StringTable5.lookupString(97), profileId);
                            Preconditions2.checkNotNull(fallbackLink);
                        }
                        // The provider and profile-id routes meet here. navigate receives both the
                        // deep link and the parsed fallback URI along with the navigator resolved
                        // for the route.
                        Uri fallbackUri = Uri.parse(fallbackLink);
                        Preconditions2.checkNotNull(fallbackUri);
                        MarketplaceNavigator.navigate(profileUri, fallbackUri, session, businessNavigator);
                        return;
                    }
                    UserFetchResult fetchResult;
                    UserFetchCallback fetchCallback;
                    // FRIEND_REQUEST is handled in the else below, and the other actions are
                    // tested in this chain. SAFETY_TIPS and BLOCK leave the chain with fetchResult
                    // and fetchCallback set, ready for the shared execute at the end.
                    if (action != CapabilityInfo.FRIEND_REQUEST) {
                        // Relies on insights data stored in the first participant's extras. With
                        // no participant or no insights data, the action ends silently.
                        if (action == CapabilityInfo.CREATOR_INFO) {
                            ComposerMessage profile = (ComposerMessage) ListUtils.firstOrNull(model.participants);
                            if (profile != null) {
                                HeterogeneousMap heterogeneousMap = profile.getExtras();
                                Preconditions2.checkNotNull(heterogeneousMap);
                                InsightsData insightsData = (InsightsData) heterogeneousMap.get(InsightsData.KEY);
                                if (insightsData != null) {
                                    ServiceLocator7.ensureOpen(ServiceLocator8.getService(82954));
                                    AgentAnalyticsLogger.logProfileView(AgentSurface.THREAD, session);
                                    Number number = insightsData.creatorId;
                                    // A creator id opens the creator's contextual profile.
                                    // Separately, creator info together with a creator name also
                                    // invokes the creator profile opener, so both can run for one
                                    // tap.
                                    if (number != null) {
                                        long longValue = number.longValue();
                                        ContextualProfileOpener contextualProfileOpener = (ContextualProfileOpener) ServiceLocator7.getService(ServiceLocator8.getService(82483));
                                        UserBuilder userBuilder = new UserBuilder();
                                        // User ids are strings, so the numeric creator id is
                                        // converted; for example, 987L becomes "987".
                                        userBuilder.setId(String.valueOf(longValue));
                                        userBuilder.setName(insightsData.creatorName);
                                        // The User describes the creator rather than the bot, so
                                        // isAiBot is set to false regardless of the thread key.
                                        userBuilder.isAiBot = false;
                                        userBuilder.profilePicUrl = insightsData.creatorImageUrl;
                                        User user = new User(userBuilder);
                                        ThreadKey threadKey = this.threadKey;
                                        ImmutableMap immutableMap = RegularImmutableMap.A03;
                                        contextualProfileOpener.open(context, fragmentManager, session, threadKey, user,
                                                new ContextualProfileLoggingData(null, immutableMap, "thread_view_profile",
                                                "button", isAuxFeatureAvailable != 0));
                                    }
                                    if (insightsData.creatorInfo != null) {
                                        String creatorName = insightsData.creatorName;
                                        if (creatorName != null) {
                                            ((CreatorProfileOpener) ServiceLocator6.getService(115474)).open(context, session, creatorName);
                                            return;
                                        }
                                    }
                                    return;
                                }
                            }
                            return;
                        }
                        // Opens the group link from the insights data through the channel link
                        // handler. A missing participant, missing insights data or null link ends
                        // the action without effect.
                        if (action == CapabilityInfo.UGC_ASSOC_GROUP) {
                            ComposerMessage profile = (ComposerMessage) ListUtils.firstOrNull(model.participants);
                            if (profile != null) {
                                HeterogeneousMap heterogeneousMap = profile.getExtras();
                                Preconditions2.checkNotNull(heterogeneousMap);
                                InsightsData insightsData = (InsightsData) heterogeneousMap.get(InsightsData.KEY);
                                if (insightsData != null) {
                                    String groupLink = insightsData.groupLink;
                                    if (groupLink != null) {
                                        ChannelLinkHandler ugcAssocChannelLinkHandler = (ChannelLinkHandler) ServiceLocator4.getService(session, 131448);
                                        // The link is parsed into a launch destination; the
                                        // launcher payload carries a fixed caller tag and the
                                        // signed-in user's id.
                                        LaunchDestination destination = LaunchDestination.fromUri(UriParser2.parse(groupLink));
                                        DeepLinkLauncherSource source = DeepLinkLauncherSource.THREAD_HEADER_ACTION;
                                        LauncherHolder launcherHolder = new LauncherHolder();
                                        launcherHolder.callerTag = "ThreadHeaderMessageActionHandler#handle:1";
                                        // Casts the session to FbUserSessionImpl to read
                                        // authUserString. A session of any other class throws
                                        // ClassCastException here.
                                        launcherHolder.userId = ((FbUserSessionImpl) session).userId;
                                        ugcAssocChannelLinkHandler.handleLink(context, launcherHolder.build(), source, destination);
                                        return;
                                    }
                                    return;
                                }
                            }
                            return;
                        }
                        // Shares the first participant as a contact through the AI-bot launch
                        // controller. Unlike the neighbouring branches, the insights data is not
                        // null-checked and is passed on as found.
                        if (action == CapabilityInfo.SHARE_AI_CONTACT) {
                            ComposerMessage profile = (ComposerMessage) ListUtils.firstOrNull(model.participants);
                            if (profile != null) {
                                InsightsData insightsData = (InsightsData) profile.getExtras().get(InsightsData.KEY);
                                AiBotLaunchController aiBotLaunchController = (AiBotLaunchController) ServiceLocator7.getService(ServiceLocator8.getService(115211));
                                UserBuilder builder = new UserBuilder();
                                builder.setId(profile.userId);
                                builder.setName(profile.displayName);
                                ThreadKey threadKey = this.threadKey;
                                builder.isAiBot = threadKey.isAiBot();
                                builder.profilePicUrl = profile.imageUrl;
                                User user = new User(builder);
                                // The current thread is identified to the share call by its id
                                // string, with AgentSurface.THREAD as the surface.
                                String threadKeyToId = RuntimeHelpers.keyString(threadKey);
                                aiBotLaunchController.share(context, AgentSurface.THREAD, session, user, insightsData, threadKeyToId);
                                return;
                            }
                            return;
                        }
                        if (action == CapabilityInfo.VIEW_AI_PROFILE) {
                            ComposerMessage profile = (ComposerMessage) ListUtils.firstOrNull(model.participants);
                            if (profile != null) {
                                HeterogeneousMap heterogeneousMap = profile.getExtras();
                                Preconditions2.checkNotNull(heterogeneousMap);
                                if (heterogeneousMap.get(InsightsData.KEY) != null) {
                                    ServiceLocator5.getService(82483);
                                    return;
                                }
                            }
                            return;
                        }
                        // Copies the model's link and confirms with a snackbar; a null link does
                        // nothing. For groups, a send_source parameter is appended first, set to
                        // the _T or _C copy-invite entry point as ExperimentCheck decides. For
                        // example, link L becomes L?send_source=<value>.
                        if (action == CapabilityInfo.LINK) {
                            String link = model.link;
                            if (link != null) {
                                if (this.threadKey.isGroup()) {
                                    LoggerEntryPoint entryPoint = ExperimentCheck.isExperimentEnabled() ? LoggerEntryPoint.GC_COPY_INVITE_LINK_T : LoggerEntryPoint.GC_COPY_INVITE_LINK_C;
                                    Uri parsedLink = null;
                                    // Parse failures are swallowed so a malformed link is still
                                    // copied unchanged. A null from any later builder step also
                                    // keeps the original link.
                                    try {
                                        parsedLink = UriParser2.parse(link);
                                    } catch (SecurityException | UnsupportedOperationException ignored) {
                                    }
                                    if (parsedLink != null) {
                                        Uri.Builder buildUpon = parsedLink.buildUpon();
                                        if (buildUpon != null) {
                                            Uri.Builder appendQueryParameter = buildUpon.appendQueryParameter("send_source",
                                                    entryPoint.mValue);
                                            if (appendQueryParameter != null) {
                                                Uri builtLink = appendQueryParameter.build();
                                                if (builtLink != null) {
                                                    String linkWithSource = builtLink.toString();
                                                    if (linkWithSource != null) {
                                                        link = linkWithSource;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // The clipboard write happens before, and independently of, the
                                // snackbar checks below.
                                ClipboardHelper.copy(context, link, null, false);
                                Fragment fragment = this.fragment;
                                Context fragmentContext = fragment.getContext();
                                View view = fragment.getView();
                                Object activity = ActivityCaster.castTo(fragment.getContext(), Activity.class);
                                // The snackbar needs a context, a view that has a parent, and a
                                // hosting Activity. If any is missing, the link is still copied
                                // but no confirmation appears.
                                if (fragmentContext != null && view != null && view.getParent() != null && activity != null) {
                                    SnackbarPresenter snackbarPresenter = (SnackbarPresenter) ServiceLocator5.getService(82819);
                                    MigColorScheme colorScheme = RuntimeHelpers.getColorScheme();
                                    View primaryView = findPrimaryActionView(view);
                                    // Anchors to the primary action view when it is shown,
                                    // otherwise to the fragment root. The secondary view is passed
                                    // along and may be null.
                                    View anchorView = primaryView == null ? view : primaryView;
                                    String message = fragmentContext.getString(2132020424);
                                    snackbarPresenter.show(anchorView, findSecondaryActionView(view), colorScheme, message);
                                    return;
                                }
                            }
                            return;
                        }
                        // Opens the community admin editor in EDIT mode from the thread view.
                        // Social or broadcast channels use channel mode and all other threads use
                        // group mode; the auxiliary flag fills two boolean slots.
                        if (action == CapabilityInfo.EDIT_CHANNEL) {
                            ThreadKey threadKey = this.threadKey;
                            Fragment fragment = this.fragment;
                            Integer mode = threadKey.isSocialOrBroadcastChannel() ? LazyMode.MODE_CHANNEL : LazyMode.MODE_GROUP;
                            CommunityChannelEditor.openCommunityAdminEditChannel(context, ControllerFactory2.findHost(fragment.getView()), threadKey, mode, null, null, "EDIT", null, null,
                                    "thread_view", null, null, false, isAuxFeatureAvailable != 0, isAuxFeatureAvailable != 0, false, false, false);
                            return;
                        }
                        // Opens the community join sheet for the model's link, typed as a public
                        // broadcast chat for social or broadcast channels and as a public chat
                        // otherwise. It requires both the fragment context and its view.
                        if (action == CapabilityInfo.DIRECT_SHARE) {
                            Fragment fragment = this.fragment;
                            Context fragmentContext = fragment.getContext();
                            if (fragmentContext != null) {
                                ThreadKey threadKey = this.threadKey;
                                View view = fragment.getView();
                                if (view != null) {
                                    ContentViewManager2 contentViewManager = ControllerFactory2.findHost(view);
                                    ((CommunityJoinLauncher) ServiceLocator5.getService(115021))
                                            .launch(fragmentContext, session, contentViewManager,
                                            threadKey.isSocialOrBroadcastChannel() ? InviteLinkThreadType.DISCOVERABLE_PUBLIC_BROADCAST_CHAT
                                            : InviteLinkThreadType.DISCOVERABLE_PUBLIC_CHAT, threadKey, model.link);
                                    return;
                                }
                            }
                            return;
                        }
                        // Needs a fragment context and a non-null link. Groups share a deep link
                        // built for the _T or _C share-to-more entry point, falling back to the
                        // raw link if building returns null. Other threads use the share launcher
                        // with title, image, share context and extras.
                        if (action == CapabilityInfo.SHARE) {
                            Context fragmentContext = this.fragment.getContext();
                            if (fragmentContext != null) {
                                ThreadKey threadKey = this.threadKey;
                                String link = model.link;
                                if (link != null) {
                                    if (threadKey.isGroup()) {
                                        String sharingDeepLink = ShareHelper.buildShareUrl(ExperimentCheck.isExperimentEnabled() ? LoggerEntryPoint.GC_SHARE_TO_MORE_T
                                                : LoggerEntryPoint.GC_SHARE_TO_MORE_C, link);
                                        ShareHelper.share(fragmentContext, sharingDeepLink != null ? sharingDeepLink : link);
                                        return;
                                    }
                                    // Only broadcast channels count here, so a social channel is
                                    // typed as a plain public chat, unlike in DIRECT_SHARE.
                                    InviteLinkThreadType threadType = threadKey.isBroadcastChannel() ? InviteLinkThreadType.DISCOVERABLE_PUBLIC_BROADCAST_CHAT
                                            : InviteLinkThreadType.DISCOVERABLE_PUBLIC_CHAT;
                                    String imageLink = model.imageUri;
                                    Uri uri = null;
                                    // An image link that is absent or fails to parse leaves uri
                                    // null, and the share goes ahead without an image.
                                    if (imageLink != null) {
                                        try {
                                            uri = UriParser2.parse(imageLink);
                                        } catch (SecurityException | UnsupportedOperationException ignored) {
                                        }
                                    }
                                    ShareLauncher shareLauncher = ShareLauncher.INSTANCE;
                                    String title = model.title;
                                    shareLauncher.launch(fragmentContext, uri, session, threadType, threadKey, model.shareContext, link, title, "thread_view",
                                            "MessengerThreadHeaderActionHandler", null, null, model.shareExtras, isAuxFeatureAvailable != 0, isAuxFeatureAvailable != 0);
                                    return;
                                }
                            }
                            return;
                        }
                        // Builds a settings intent for one fixed broadcast channel id, not the
                        // current thread. It then logs a sampled public-broadcast click and an
                        // entry log against the current thread, and finally starts the activity.
                        // All logging uses sessionContext's session.
                        if (action == CapabilityInfo.CHAT_ENTITY_JOIN_MESSENGER_BROADCAST_CHANNEL) {
                            Intent intent = intentFactory.createIntent(ThreadKey.fromBroadcastChannelId(6689234147839938L));
                            ThreadKey threadKey = this.threadKey;
                            FbUserSession contextSession = sessionContext.session;
                            AnalyticsLogger logger = AnalyticsLoggerProvider.getMessengerConfig(contextSession);
                            AnalyticsEvent2 event = logger.newEvent("p2b_diff_msgr_consumer_actions_click");
                            ServiceLocator.getService(82965);
                            if (event.isSampled()) {
                                StateUtils.addThreadKey(event, threadKey);
                                event.addParam(EntryPoint.IN_NULL_STATE, "entrypoint");
                                event.addParam(ActionType.PUBLIC_BROADCAST_CHANNEL, "action_type");
                                event.log();
                            }
                            LiveAjpLogger.logEntry(contextSession, isAuxFeatureAvailable, threadKey.getCanonicalId());
                            CommonUtils.startFacebookActivity(this.fragment.getContext(), intent);
                            return;
                        }
                        // Needs the caller-supplied channelLink, otherwise nothing happens. It
                        // logs the same sampled click as the branch above, but with the instance
                        // session, then opens the link as an intent whose extra records the
                        // null-state entry point.
                        if (action == CapabilityInfo.PAGE_JOIN_CHANNEL) {
                            if (channelLink != null) {
                                ThreadKey threadKey = this.threadKey;
                                AnalyticsLogger logger = AnalyticsLoggerProvider.getMessengerConfig(this.session);
                                AnalyticsEvent2 event = logger.newEvent("p2b_diff_msgr_consumer_actions_click");
                                if (event.isSampled()) {
                                    StateUtils.addThreadKey(event, threadKey);
                                    event.addParam(EntryPoint.IN_NULL_STATE, "entrypoint");
                                    event.addParam(ActionType.PUBLIC_BROADCAST_CHANNEL, "action_type");
                                    event.log();
                                }
                                Intent intent = MessagingHelpers2.newIntent();
                                LruCache cache = UriParser2.uriCache;
                                intent.setData(Uri.parse(channelLink));
                                intent.putExtra("extra_mdotme_source",
                                        LoggerEntryPoint.PUBLIC_CHATS_NULL_STATE_IN_P2B_THREAD.mValue);
                                CommonUtils.startFacebookActivity(context, intent);
                                return;
                            }
                            return;
                        }
                        // Logs a view-profile click before opening thread details.
                        // CHAT_ENTITY_THREAD_INFO below opens the same details without logging.
                        if (action == CapabilityInfo.THREAD_DETAILS) {
                            ThreadKey threadKey = this.threadKey;
                            logProfileActionClick(threadKey);
                            this.threadNavigator.openThread(this.fragment, session, threadKey);
                            return;
                        }
                        if (action == CapabilityInfo.CHAT_ENTITY_THREAD_INFO) {
                            ThreadActionListener4 threadActionListener4 = this.threadNavigator;
                            ThreadKey threadKey = this.threadKey;
                            threadActionListener4.openThread(this.fragment, session, threadKey);
                            return;
                        }
                        // Dispatches an event asking for theme customization in theme mode; when
                        // the caller passes no event bus, the tap is ignored.
                        if (action == CapabilityInfo.CHANGE_THEME) {
                            if (eventBus != null) {
                                Integer mode = LazyMode.MODE_THEME;
                                eventBus.dispatchEvent(new OpenThemeCustomizationEvent(mode));
                                return;
                            }
                            return;
                        }
                        // Only threads in the non-canonical AI family can be pinned; any other
                        // thread logs an error. The opener also needs the fragment to implement
                        // BaseFragment4 and the optional service to be present, otherwise the
                        // action is silently dropped.
                        if (action == CapabilityInfo.PIN_THREAD) {
                            ((ServiceLocator7) ServiceLocator8.getService(231052)).get();
                            Fragment fragment = this.fragment;
                            Optional optional = ServiceLocator8.getOptional(490);
                            ThreadKey threadKey = this.threadKey;
                            if (threadKey.isMetaAiNonCanonicalFamily()) {
                                if (fragment instanceof BaseFragment4) {
                                    BaseFragment4 bannerCommonDeps = (BaseFragment4) fragment;
                                    if (optional.orNull() != null) {
                                        new MetaAiThreadOpener(bannerCommonDeps).openThread(threadKey, isAuxFeatureAvailable != 0);
                                        return;
                                    }
                                }
                                return;
                            }
                            Logger4.logError("HeaderActionHandler", "Attempted to pin a non-Meta AI NCT thread");
                            return;
                        }
                        // Mirrors the pin branch with the same three preconditions, but passes
                        // false to openThread where pinning passes the auxiliary flag.
                        if (action == CapabilityInfo.REMOVE_PIN_FROM_THREAD) {
                            ((ServiceLocator7) ServiceLocator8.getService(231052)).get();
                            Fragment fragment = this.fragment;
                            Optional optional = ServiceLocator8.getOptional(490);
                            ThreadKey threadKey = this.threadKey;
                            if (threadKey.isMetaAiNonCanonicalFamily()) {
                                if (fragment instanceof BaseFragment4) {
                                    BaseFragment4 bannerCommonDeps = (BaseFragment4) fragment;
                                    if (optional.orNull() != null) {
                                        new MetaAiThreadOpener(bannerCommonDeps).openThread(threadKey, false);
                                        return;
                                    }
                                }
                                return;
                            }
                            Logger4.logError("HeaderActionHandler", "Attempted to unpin a non-Meta AI NCT thread");
                            return;
                        }
                        // Shows chat history only while the fragment is added and has a view, and
                        // only if a presenter exists for this session.
                        if (action == CapabilityInfo.SEE_CHAT_HISTORY) {
                            ((ServiceLocator7) ServiceLocator8.getService(231052)).get();
                            Fragment fragment = this.fragment;
                            ServiceLocator8.getOptional(490);
                            ThreadKey threadKey = this.threadKey;
                            if (fragment.isAdded()) {
                                ChatHistoryPresenter chatHistoryPresenter = ThreadingBottomSheetLauncher.create(session);
                                if (chatHistoryPresenter != null) {
                                    View view = fragment.getView();
                                    if (view != null) {
                                        chatHistoryPresenter.bindThreadToView(view, threadKey);
                                        return;
                                    }
                                    return;
                                }
                            }
                            return;
                        }
                        // Logs the click before the participant check, so it is recorded even when
                        // the participant list is empty. Advanced-crypto one-to-one keys are
                        // identified by their full key string; all others use the plain id.
                        if (action == CapabilityInfo.SAFETY_TIPS) {
                            ThreadKey threadKey = this.threadKey;
                            SafetyLogger.log(session, threadKey, "safety_card_safety_tip_click_event");
                            String threadId = threadKey.isAdvancedCryptoOneToOneType() ? MessagingHelpers2.threadKeyToString(threadKey) : RuntimeHelpers.keyString(threadKey);
                            ComposerMessage profile = (ComposerMessage) ListUtils.firstOrNull(model.participants);
                            if (profile == null) {
                                return;
                            }
                            // Only prepares the disclosure fetch for the first participant; the
                            // fetch runs at the shared execute after the chain.
                            fetchResult = StateUtils.getDisclosureManager().fetch(context, session, ProviderFactory.forUserId(profile.userId));
                            fetchCallback = new SafetyTipsListener(context, fragmentManager, session, this, threadId);
                        } else {
                            // Any action still unmatched at this point is unrecognized and ends
                            // here with no effect.
                            if (action != CapabilityInfo.BLOCK) {
                                return;
                            }
                            // As with safety tips, the block click is logged even if there is no
                            // participant to fetch.
                            SafetyLogger.log(session, this.threadKey, "safety_card_block_click_event");
                            ComposerMessage profile = (ComposerMessage) ListUtils.firstOrNull(model.participants);
                            if (profile == null) {
                                return;
                            }
                            fetchResult = StateUtils.getDisclosureManager().fetch(context, session, ProviderFactory.forUserId(profile.userId));
                            fetchCallback = new BlockListener(0, context, fragmentManager, session, this);
                        }
                    } else {
                        // When an omnipicker log is active, records an add-friend interaction,
                        // stops the dwell timer and sets the pending flag from the auxiliary flag.
                        // This happens even if the participant list later turns out to be empty.
                        if (OmnipickerLogger.hasActiveLog(omnipickerLogger)) {
                            OmnipickerState omnipickerState = (OmnipickerState) omnipickerLogger.stateRef.get();
                            OmnipickerState.update(InteractionType2.ADD_FRIEND, omnipickerState, null, EmptyParams.INSTANCE);
                            OmnipickerLogger.getDwellState(omnipickerLogger).stop();
                            omnipickerLogger.isDwellPending = isAuxFeatureAvailable != 0;
                        }
                        searchJourneyLogger.onAddFriend();
                        ComposerMessage profile = (ComposerMessage) ListUtils.firstOrNull(model.participants);
                        if (profile == null) {
                            return;
                        }
                        BusinessDisclosureManager businessDisclosureManager = StateUtils.getDisclosureManager();
                        ThreadEventRecorder threadEventRecorder = (ThreadEventRecorder) ServiceLocator5.getService(115837);
                        MetaAiInviteConfigurator metaAiInviteConfigurator = (MetaAiInviteConfigurator) ComponentLocator2.get(context, 115452);
                        String userId = profile.userId;
                        // The invite configurator is set up with the participant's id and then
                        // passed to FriendRequestListener together with the profile and
                        // helpPageForMoreAction.
                        metaAiInviteConfigurator.configure(null, null, null, userId, StringTable4.getString(530));
                        fetchResult = businessDisclosureManager.fetch(context, session, ProviderFactory.forUserId(userId));
                        fetchCallback = new FriendRequestListener(context, fragmentManager, session, profileFriendHelper, this, listener, threadEventRecorder, requestResult, metaAiInviteConfigurator, profile, helpPageForMoreAction);
                    }
                    // Single exit for SAFETY_TIPS, BLOCK and FRIEND_REQUEST. Each sets exactly one
                    // fetch result and one callback, and the callback is handed to that fetch
                    // here.
                    fetchResult.execute(fetchCallback);
                    return;
                }
                // Reached only for the direct-invite sheet. It needs a context-banner extra with
                // both a parent id and an entity id; otherwise the tap does nothing.
                ContextBannerData bannerData = (ContextBannerData) model.getExtra(ContextBannerKey.KEY);
                if (bannerData != null) {
                    Long parentId = bannerData.parentId;
                    Long entityId = bannerData.entityId;
                    if (parentId != null && entityId != null) {
                        ServiceLocator5.getService(229597);
                        ThreadKey threadKey = this.threadKey;
                        View view = this.fragment.getView();
                        String parentIdString = ProviderFactory.stringOf(parentId);
                        String entityIdString = ProviderFactory.stringOf(entityId);
                        ServiceLocator5.getService(115391);
                        // A fresh session id links the invite sheet opened below to the click log
                        // written right after it, and both calls use the same entity id string.
                        String sessionId = ProviderFactory.newSessionId();
                        String entryTag = SharedStrings.get(1841);
                        String sourceTag = StringTable4.getString(180);
                        CommunityInviteLauncher.openInviteSheet(context, LoggerEntryPoint.UNKNOWN, session, threadKey, parentIdString, entityIdString, sessionId, "messenger", "thread_view", entryTag, sourceTag);
                        CommunityInviteLauncher.logInviteClick(session, ControllerFactory2.findHost(view), InviteEntryPoint.CONTEXT_BANNER_BUTTON, threadKey, entityIdString, sessionId);
                        return;
                    }
                }
            }
        }
    }
}
