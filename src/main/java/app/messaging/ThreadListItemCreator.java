/*
 * Builds the row model for one thread in a thread list. create sends folder-placeholder threads to
 * a ThreadRef with no participants, and sends every other thread to createItemData. createItemData
 * works out the snippet, the extras object, the recent-activity text and the mute and
 * written-towards flags. It then runs a fixed chain of gated plugins, which buildItemData
 * continues before it assembles the final ThreadData. Each plugin writes into a per-row
 * ComponentRegistry and an ordered persistedExtras map, so a later plugin can overwrite a key set
 * by an earlier one. Load decisions are cached on the shared pluginRegistry state and in static
 * kill-switch caches, so a plugin is gated only once.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.util.TriState;
import com.facebook.messaging.business.common.calltoaction.model.CallToAction;
import com.facebook.messaging.communitymessaging.plugins.analytics.threaditemdata.CommunityMessagingThreadItemDataImplementation;
import com.facebook.messaging.draftsnippet.plugins.threaditemdata.DraftTagThreadItemDataImpl;
import com.facebook.messaging.followup.plugins.threaditemdata.followup.InboxFollowUpThreadItemDataImpl;
import com.facebook.messaging.games.plugins.threadlist.threaditemdata.GamesThreadItemDataImpl;
import com.facebook.messaging.inbox.units.StaticUnitConfig;
import com.facebook.messaging.model.messages.InstantGameInfoProperties;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.NotificationSetting;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.newfriendbump.plugins.threaditem.threaditemdata.NewFriendBumpThreadItemData;
import com.facebook.messaging.prefetcher.plugins.prefetchlogging.threaditemdata.InboxPrefetchThreadItemDataImplementation;
import com.facebook.messaging.presence.plugins.core.unifiedpresencedata.UnifiedPresenceDataImplementation;
import com.facebook.messaging.presence.unifiedpresence.UnifiedPresenceViewLoggerItem;
import com.facebook.messaging.rtc.plugins.inbox.threaditemdata.RtcThreadItemDataImpl;
import com.facebook.messaging.threadlist.unread.plugins.threaditemdata.UnreadCountThreadItemDataImpl;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;

/**
 * One instance serves one surface and session, fixed at construction. Each create call builds a
 * fresh per-row result from these collaborators, but the plugin load decisions cached on
 * pluginRegistry carry over to every later row built by this instance.
 */
public final class ThreadListItemCreator
{
    public final Context context;
    public final FbUserSession userSession;
    /**
     * Compared by identity with ThreadRowContext.INBOX to choose the alternate snippet path. It is
     * also handed to the plugin spec, stored under "surface_type" in the row's Bundle and passed
     * into ThreadData.
     */
    public final ThreadRowContext surface;

    /**
     * Providers are resolved on first use from the numeric lookup keys given in the constructor.
     * By the code, presenceLazy yields the NotificationSettingsHelper used for the mute and
     * written-towards checks, threadQueryLazy yields the SnippetCreator, and settingsLazy yields
     * the formatter for recent-activity text. The field names don't describe these roles, so go by
     * the casts at each use.
     */
    public final LazyProvider4 presenceLazy;
    public final LazyProvider4 threadStoreLazy;
    public final LazyProvider4 folderLazy;
    public final LazyProvider4 inboxLazy;
    public final LazyProvider4 threadQueryLazy;
    public final LazyProvider4 settingsLazy;

    /**
     * Read as a Number at the start of every create call and narrowed to int. That int travels as
     * the impressions argument into snippet creation and every recent-activity formatter call.
     */
    public final LazyValue countProvider;
    /**
     * Holds the ThreadItemDataState whose loaded* fields record, per plugin, whether it was judged
     * loadable. The state lives as long as this creator, so a plugin that fails or is switched off
     * stays skipped for all later rows.
     */
    public final ThreadItemDataRegistry pluginRegistry;

    public ThreadListItemCreator(Context context, FbUserSession userSession, ThreadRowContext surface) {
        this.context = context;
        this.userSession = userSession;
        this.surface = surface;
        presenceLazy = ApplicationLazies.of(16601);
        threadStoreLazy = ServiceLocator.lazyInstance(userSession, 115844);
        folderLazy = ApplicationLazies.of(229809);
        inboxLazy = ApplicationLazies.of(114913);
        threadQueryLazy = ServiceLocator.lazyInstance(userSession, 65626);
        settingsLazy = ApplicationLazies.of(147517);
        // The lambda is bound to this creator, so evaluating it may read the creator's fields. It
        // is evaluated through the Lazies wrapper when create asks for its value.
        countProvider = Lazies.create(new CreatorLambda(this, 129));
        // The spec is created from the same context, surface and session the creator holds. Later,
        // in the plugin chain, its getShouldLoadPlugin answers per kill switch, ahead of the
        // static cached kill-switch values.
        ThreadItemDataSpec spec = (ThreadItemDataSpec) GateState.load(
                "com_facebook_messaging_threadlist_plugins_interfaces_threaditemdata_ThreadItemDataInterfaceSpec",
                "All", new Object[]{context, surface, userSession});
        pluginRegistry = new ThreadItemDataRegistry(spec);
    }

    /**
     * Returns the row result for one thread. Folder placeholders become a ThreadRef built from the
     * thread's name and timestamps, and no plugin runs for them. Any other thread goes through
     * createItemData and so through the whole plugin chain. A throwable from either path ends the
     * trace section and propagates unchanged.
     */
    public final RowResult create(
            TriState isSecondaryRow,
            StaticUnitConfig staticUnitConfig,
            ThreadSummary thread,
            HeterogeneousMap logOverrides) {
        // The count is read before the trace section opens, so a failure here leaves no section to
        // close.
        int impressions = ((Number) countProvider.getValue()).intValue();
        Tracer.beginSection("ThreadListItemCreator.create", 289163578);
        RowResult itemData;
        int traceId;
        try {
            // Only the six folder ids accepted by isFolderThread reach this branch. Every other
            // thread, folder-keyed or not, takes the full item-data path.
            if (isFolderThread(thread)) {
                if (!isFolderThread(thread)) {
                    throw new IllegalStateException("only the marketplace, jobs v2, message request, "
                            + "nfb overflow, support or business chats folder item is supported.");
                }

                // The folder thread's fbid must map back to a FolderItemType. If the two lists
                // disagree, the row fails loudly here instead of rendering an unknown folder.
                FolderItemType folderItemType = FolderItemType.fromThreadKeyId(thread.threadKey.getCanonicalId());
                if (folderItemType == null) {
                    throw new IllegalStateException("folder thread key must map to a known FolderItemType");
                }

                ImmutableList.of();
                ImmutableList participants = ImmutableList.of();
                // A folder row carries no participants and a null slot where a normal row has
                // thread details. It reuses the thread's name, timestamp and last-read timestamp
                // so the placeholder still sorts and shows unread state.
                itemData = new ThreadRef(isSecondaryRow, staticUnitConfig, folderItemType,
                        thread, null, thread.name, participants, thread.timestampMs, thread.lastReadTimestampMs);
                // Each branch closes the trace with its own section id, so traces can tell folder
                // rows from normal rows.
                traceId = 710096620;
            } else {
                itemData = createItemData(isSecondaryRow, staticUnitConfig, thread,
                        this, logOverrides, impressions);
                traceId = 749140011;
            }
        } catch (Throwable e) {
            // The failure path closes the section with a third id before rethrowing, which keeps
            // begin and end balanced whichever branch threw.
            Tracer.endSection(811162302);
            throw e;
        }
        Tracer.endSection(traceId);
        return itemData;
    }

    /**
     * True only for folder keys whose threadFbId matches one of six folder ids. Each id comes back
     * as a Number, is narrowed with intValue and is boxed as Long. List.contains compares with
     * equals, and the long threadFbId autoboxes to Long, so the types must match. A Long 5L
     * matches a threadFbId of 5, whereas an Integer 5 would never match. A folder without an id
     * contributes null, which never equals a boxed long.
     */
    public static final boolean isFolderThread(ThreadSummary thread) {
        ThreadKey key = thread.threadKey;
        if (key.isFolderKey()) {
            Number marketplace = ThreadFolder.MARKETPLACE.getThreadKeyId();
            Long marketplaceId = marketplace != null ? Long.valueOf(marketplace.intValue()) : null;
            Number jobs = ThreadFolder.JOBS_V2.getThreadKeyId();
            Long jobsId = jobs != null ? Long.valueOf(jobs.intValue()) : null;
            Number pending = ThreadFolder.PENDING.getThreadKeyId();
            Long pendingId = pending != null ? Long.valueOf(pending.intValue()) : null;
            Number overflow = ThreadFolder.NFB_OVERFLOW_FOLDER.getThreadKeyId();
            Long overflowId = overflow != null ? Long.valueOf(overflow.intValue()) : null;
            Number support = ThreadFolder.SUPPORT.getThreadKeyId();
            Long supportId = support != null ? Long.valueOf(support.intValue()) : null;
            Number businessChats = ThreadFolder.BUSINESS_CHATS.getThreadKeyId();
            if (Arrays.asList(new Long[]{marketplaceId, jobsId, pendingId, overflowId, supportId,
                    businessChats != null ? Long.valueOf(businessChats.intValue()) : null})
                    .contains(key.getCanonicalId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Produces the full ThreadData for a non-folder thread. It computes the snippet, then the
     * extras through a priority chain of handlers, then the recent-activity text and mute state.
     * Next it runs the games and RTC plugins, which may add a call-to-action, and hands everything
     * to buildItemData for the remaining plugins. The interface trace section opened here is
     * always closed, either by this method's catch or by buildItemData.
     */
    public static final ThreadData createItemData(
            TriState isSecondaryRow,
            StaticUnitConfig staticUnitConfig,
            ThreadSummary thread,
            ThreadListItemCreator threadListItemCreator,
            HeterogeneousMap logOverrides,
            int impressions) {
        ThreadFolder threadFolder = thread.folder;
        // COMMUNITY_CHANNELS is compared by identity, and a null folder counts as not a community
        // channel.
        boolean isCommunityChannel = threadFolder != null && threadFolder == ThreadFolder.COMMUNITY_CHANNELS;
        // Worked cases: a community-channel thread with activityCount 0 gets false, one with
        // activityCount 3 gets true after a binding is ensured loaded, and a thread in any other
        // folder always gets true. The flag is passed into both snippet builders.
        boolean hasActivity = thread.activityCount > 0L;
        boolean shouldHideMarkAsRead;
        if (isCommunityChannel) {
            if (!hasActivity) {
                shouldHideMarkAsRead = false;
            } else {
                ServiceLocator3.ensureLoaded(231157);
                shouldHideMarkAsRead = true;
            }
        } else {
            shouldHideMarkAsRead = true;
        }

        ThreadRowContext surface = threadListItemCreator.surface;
        ThreadRowContext inboxSurface = ThreadRowContext.INBOX;
        // The surface comparison is by identity against the enum constant, so only exactly INBOX
        // counts as inbox here.
        boolean isInbox = surface == inboxSurface;
        SnippetCreator snippetCreator = (SnippetCreator) threadListItemCreator.threadQueryLazy.provider.get();
        ThreadKeyProvider snippet;
        // The alternate snippet is built only when both conditions hold: the row is on the inbox
        // surface and its key asks for an alternate snippet. Any other row uses the standard
        // builder with a null argument and two false flags, sharing the same "inbox_threadlist"
        // tag, impressions and hide flag.
        if (isInbox && thread.threadKey.usesAlternateSnippet()) {
            snippet = SnippetCreator.createForAlternateKey(thread, snippetCreator, "inbox_threadlist",
                    impressions, true, shouldHideMarkAsRead);
        } else {
            snippet = SnippetCreator.create(thread, snippetCreator, null, "inbox_threadlist",
                    impressions, true, shouldHideMarkAsRead, false, false);
        }
        threadListItemCreator.folderLazy.provider.get();
        FbUserSession userSession = threadListItemCreator.userSession;
        // A new factory is made per row, bound to the creator's session and surface. Its lazy
        // handlers decide which extras implementation applies below.
        ThreadItemFactory threadItemFactory = new ThreadItemFactory(userSession, surface);

        ThreadItemExtras threadItemExtras;
        // Extras are chosen by precedence. First comes the call-action extras, used only when a
        // call-action handler exists and CallActionExtras.create returns non-null. Next comes the
        // logger handler's extras. Next, for alternate-snippet threads, the inbox-activity extras.
        // Otherwise a montage preview, or the default extras. The assignment inside the condition
        // means threadItemExtras is already set when the first test succeeds.
        if (threadItemFactory.callActionHandler.getValue() == null
                || (threadItemExtras = CallActionExtras.create(thread, snippet)) == null) {
            ThreadItemLoggerHandler threadItemLoggerHandler =
                    (ThreadItemLoggerHandler) threadItemFactory.threadItemLoggerHandler.getValue();
            if (threadItemLoggerHandler != null) {
                threadItemExtras = threadItemLoggerHandler.getExtras(threadItemFactory.userSession, thread,
                        threadItemFactory.userIds, snippet);
            } else {
                InboxActivityHandler inboxActivityHandler =
                        (InboxActivityHandler) threadItemFactory.inboxActivityHandler.getValue();
                // The inbox-activity path applies only when its handler is present and the key
                // uses an alternate snippet. Otherwise control falls through to the montage check.
                if (inboxActivityHandler != null && thread.threadKey.usesAlternateSnippet()) {
                    FbUserSession factorySession = threadItemFactory.userSession;
                    String activityText = null;
                    // Activity text exists only for RECENTLY_ACTIVE snippets. The snippet's own
                    // text wins, and the formatter is called only when that text is null. For any
                    // other snippet type the text stays null.
                    if (snippet.getType() == MediaType.RECENTLY_ACTIVE) {
                        activityText = snippet.getText();
                        if (activityText == null) {
                            activityText = ((Navigator2) LazyProvider4.resolve(inboxActivityHandler.formatterLazy))
                                    .navigate(factorySession, thread, impressions);
                        }
                    }
                    threadItemExtras = new ThreadItemExtrasImpl(snippet, activityText);
                } else {
                    MontagePreviewHelper montageHelper =
                            (MontagePreviewHelper) threadItemFactory.montageHelper.provider.get();
                    FbUserSession factorySession = threadItemFactory.userSession;
                    ThreadKey threadKey = thread.threadKey;
                    // -1 marks an unknown other user on the key.
                    long otherUserId = threadKey.firstUserId;
                    long montageUserId = -1L;
                    // When the key has no other-user id but the thread has exactly two
                    // participants, the id is taken from the other participant's user id string.
                    // With otherUserFbId -1, two participants and an other user id "42",
                    // montageUserId becomes 42. With three participants the else branch copies -1
                    // unchanged. A missing participant, info or id also leaves -1. A non-numeric
                    // id string makes Long.parseLong throw NumberFormatException.
                    if (otherUserId == -1L && thread.participants.size() == 2) {
                        ThreadParticipant participant = ((ThreadParticipantsHelper) ServiceLocator
                                .getInstance(factorySession, 147544)).getOtherParticipant(thread);
                        if (participant != null) {
                            ParticipantInfo info = participant.participantInfo;
                            if (info != null) {
                                String userId = info.getUserId();
                                if (userId != null) {
                                    montageUserId = Long.parseLong(userId);
                                }
                            }
                        }
                    } else {
                        montageUserId = otherUserId;
                    }

                    MontageBucketPreview montageBucketPreview;
                    // Because && binds tighter than ||, the first clause reads "neither a
                    // one-to-one nor an Armadillo one-to-one key". A preview is looked up only for
                    // one-to-one style threads that have a folder, where that folder is not
                    // hidden, spam or archived, and only when montage is available for the
                    // session. Every other case leaves the preview null.
                    if (!ThreadKey.isOneToOne(threadKey) && !threadKey.isArmadilloOneToOne() || threadFolder == null
                            || threadFolder.isHiddenFolder() || threadFolder == ThreadFolder.SPAM
                            || threadFolder == ThreadFolder.ARCHIVED
                            || !((MontageAvailability) ((MontageGating) montageHelper.montageGatingProvider.provider.get())
                                    .montageEnabledChecker.provider.get()).isAvailable(factorySession)) {
                        montageBucketPreview = null;
                    } else {
                        // The store returns an optional-like value, and orNull turns "absent" into
                        // null for the validator.
                        montageBucketPreview = (MontageBucketPreview) ((MontageStore) ServiceLocator
                                .getInstance(factorySession, 65624)).getPreview(montageUserId).orNull();
                    }

                    // The validator sees the preview even when it is null. Only a preview it
                    // accepts is shown; otherwise the row falls back to default extras that carry
                    // the snippet and any recent-activity text.
                    if (((MontagePreviewValidator) ServiceLocator.getInstance(factorySession, 114968))
                            .isValid(montageBucketPreview)) {
                        threadItemExtras = new ThreadItemExtrasPreview(montageBucketPreview, snippet);
                    } else {
                        SnippetHelper snippetHelper = (SnippetHelper) threadItemFactory.snippetHelper.provider.get();
                        String activityText;
                        if (snippet.getType() == MediaType.RECENTLY_ACTIVE) {
                            activityText = snippet.getText();
                            if (activityText == null) {
                                // Same rule as the inbox-activity branch: snippet text first,
                                // formatter only when that text is null. Here the formatter comes
                                // from the snippet helper.
                                activityText = ((Navigator2) snippetHelper.formatterLazy.provider.get())
                                        .navigate(factorySession, thread, impressions);
                            }
                        } else {
                            activityText = null;
                        }
                        threadItemExtras = new ThreadItemExtrasDefault(snippet, activityText);
                    }
                }
            }
        }

        // This text is computed separately from whatever the extras hold. It uses the creator's
        // own settingsLazy formatter and session, and ends up as its own ThreadData field.
        String recentActivityText;
        if (snippet.getType() == MediaType.RECENTLY_ACTIVE) {
            recentActivityText = snippet.getText();
            if (recentActivityText == null) {
                recentActivityText = ((Navigator2) threadListItemCreator.settingsLazy.provider.get())
                        .navigate(userSession, thread, impressions);
            }
        } else {
            recentActivityText = null;
        }

        ScopedProvider notificationProvider = threadListItemCreator.presenceLazy.provider;
        // The helper is fetched twice from the same provider. The first call answers whether the
        // user has written towards the thread, and that answer is passed on as hasSeen.
        boolean hasSeen = ((NotificationSettingsHelper) notificationProvider.get()).hasWrittenTowards(userSession, thread);
        NotificationSettingsHelper settingsHelper = (NotificationSettingsHelper) notificationProvider.get();
        ThreadKey key = thread.threadKey;
        NotificationSetting notificationSetting;
        // The notification setting has three sources in priority order. A key with summary mute
        // state uses the thread's own setting. A key with cached mute state also uses the thread's
        // setting, after resolving the muted-settings provider. Any other key asks the helper by
        // session and key.
        if (!key.hasSummaryMuteState()) {
            if (!key.hasCachedMuteState()) {
                notificationSetting = settingsHelper.getNotificationSetting(userSession, key);
            } else {
                settingsHelper.mutedSettingsProvider.get();
                notificationSetting = thread.getNotificationSetting();
            }
        } else {
            notificationSetting = thread.getNotificationSetting();
        }
        // The flag is inverted: true means the thread is not muted.
        boolean hasNoMute = !notificationSetting.isMuted();

        // These three containers belong to this row only. The registry collects typed components
        // under string keys and becomes a ComponentMap at the end. The LinkedHashMap keeps
        // insertion order; a put on an existing key replaces the value but keeps its first
        // position. The Bundle receives the surface before ThreadData is built.
        ComponentRegistry componentRegistry = new ComponentRegistry();
        AbstractMap persistedExtras = new LinkedHashMap<>();
        Bundle components = new Bundle();
        // The state is shared across all rows of this creator. Its loaded* fields are null until a
        // plugin's load decision is made, then hold SHOULD_LOAD_THIS_PLUGIN or
        // DONT_LOAD_THIS_PLUGIN.
        ThreadItemDataState state = threadListItemCreator.pluginRegistry.threadItemData.state;

        // GateState.impressions is a static counter shared by every creator. It goes up once per
        // interface call and once more for each plugin load, kill-switch evaluation and plugin
        // method run, whether or not the plugin adds anything.
        AtomicInteger impression = GateState.impressions;
        impression.getAndIncrement();

        TraceLogger traceLogger = state.traceLogger;
        // This section stays open across the whole chain, including the plugins in buildItemData.
        // It is closed exactly once: by the catch below if this method fails, otherwise by
        // buildItemData.
        traceLogger.beginInterfaceMethod("messaging.threadlist.threaditemdata.ThreadItemDataInterfaceSpec", "addSecondaryData");
        Object dontLoad;
        try {
            // A plugin is loaded at most once per state. The decision order is forced exposure
            // first, then the spec's answer for the kill switch, then the static kill-switch
            // cache, which is valid only for the current GateState.version. Whatever the outcome,
            // it is stored, so later rows skip the whole load block.
            if (state.loadedGamesThreadItemDataImpl == null) {
                impression.getAndIncrement();
                traceLogger.beginLoadPlugin("messaging.games.threadlist.threaditemdata.GamesThreadItemDataImpl");
                try {
                    try {
                        // Forced exposure overrides all gating: true creates the plugin and marks
                        // it loadable, false marks it skipped. Only null falls through to the kill
                        // switch.
                        Boolean forcedPluginExposure = state.forceLoadAll.getForcedExposure("com.facebook.messaging.games.plugins.threadlist.threaditemdata.GamesThreadItemDataImpl");
                        Object gateState;
                        if (forcedPluginExposure != null) {
                            if (forcedPluginExposure) {
                                state.gamesThreadItemDataImpl = new GamesThreadItemDataImpl(state.userSession, state.context);
                                gateState = GateState.SHOULD_LOAD_THIS_PLUGIN;
                            } else {
                                gateState = GateState.DONT_LOAD_THIS_PLUGIN;
                            }
                        } else {
                            Boolean killSwitch = state.spec.getShouldLoadPlugin("com.facebook.messaging.games.plugins.threadlist.GamesThreadlistKillSwitch");
                            boolean shouldLoadPlugin;
                            // When the spec has no opinion, the static cache is trusted only if
                            // its version equals GateState.version and it holds a value. A bumped
                            // version forces the kill switch to be evaluated again on the next row
                            // that needs it.
                            if (killSwitch == null) {
                                int version = GateState.version;
                                int cachedVersion = GamesThreadlistKillSwitch.version;
                                if (cachedVersion == version && (killSwitch = GamesThreadlistKillSwitch.cachedValue) != null) {
                                    shouldLoadPlugin = killSwitch;
                                } else {
                                    // Reaching this point means the cache was stale or empty, so
                                    // the value is refilled and stamped with the current version.
                                    // In this build the value is the constant true, so the games
                                    // plugin loads unless the spec or forced exposure says
                                    // otherwise.
                                    if (GamesThreadlistKillSwitch.cachedValue == null || cachedVersion != version) {
                                        impression.getAndIncrement();
                                        traceLogger.beginKillSwitchCheck("messaging.games.threadlist.GamesThreadlistKillSwitch");
                                        try {
                                            GamesThreadlistKillSwitch.cachedValue = true;
                                            GamesThreadlistKillSwitch.version = version;
                                        } finally {
                                            traceLogger.endKillSwitchCheck();
                                        }
                                    }
                                    shouldLoadPlugin = GamesThreadlistKillSwitch.cachedValue;
                                }
                            } else {
                                shouldLoadPlugin = killSwitch;
                            }
                            if (shouldLoadPlugin) {
                                state.gamesThreadItemDataImpl = new GamesThreadItemDataImpl(state.userSession, state.context);
                                gateState = GateState.SHOULD_LOAD_THIS_PLUGIN;
                            } else {
                                gateState = GateState.DONT_LOAD_THIS_PLUGIN;
                            }
                        }
                        // The decision is recorded only after any plugin object exists, so
                        // SHOULD_LOAD_THIS_PLUGIN always comes with a non-null
                        // gamesThreadItemDataImpl.
                        state.loadedGamesThreadItemDataImpl = gateState;
                    } catch (Exception e) {
                        // A failure while loading marks the plugin as never to load for this
                        // state, so later rows do not retry it, and the exception still
                        // propagates.
                        state.loadedGamesThreadItemDataImpl = GateState.DONT_LOAD_THIS_PLUGIN;
                        throw e;
                    }
                } finally {
                    // Load sections close in finally so that a thrown load still ends its trace.
                    // The Systrace event ends only when that trace tag is enabled, while
                    // endSections(2) always runs.
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, -1763805368);
                    }
                    TraceUtil.endSections(2);
                }
            }

            // The stored decision is compared by identity with DONT_LOAD_THIS_PLUGIN. The same
            // constant is kept in dontLoad and reused as the sentinel for every later plugin,
            // including those in buildItemData.
            Object gamesGate = state.loadedGamesThreadItemDataImpl;
            dontLoad = GateState.DONT_LOAD_THIS_PLUGIN;
            if (gamesGate != dontLoad) {
                impression.getAndIncrement();
                traceLogger.beginPluginMethod("messaging.games.threadlist.threaditemdata.GamesThreadItemDataImpl", "addSecondaryData");
                try {
                    // Every break out of this labeled block leaves the row without a games
                    // call-to-action. Only falling through to the end registers one.
                    gamesCta:
                    {
                        GamesThreadItemDataImpl gamesPlugin = state.gamesThreadItemDataImpl;
                        // Threads whose participants call for hiding call-to-actions get none from
                        // this plugin.
                        if (ParticipantsHelper.shouldHideCta(thread)) {
                            break gamesCta;
                        }
                        GamesCtaHelper gamesHelper = (GamesCtaHelper) gamesPlugin.gamesCtaHelper.provider.get();
                        FbUserSession pluginSession = gamesPlugin.userSession;
                        String gameLink;
                        String gameId;
                        resolveGameLink:
                        {
                            Uri uri;
                            // The game link has three possible sources. A "GAME" CTA type uses the
                            // thread's own callToAction URL. A game score or instant game update
                            // admin message uses the game properties. Any other thread qualifies
                            // only as a one-to-one chat with a game bot, using that bot's first
                            // stored call-to-action.
                            if ("GAME".equals(thread.getCtaType())) {
                                CallToAction action = thread.callToAction;
                                if (action == null) {
                                    break gamesCta;
                                }
                                uri = action.actionUrl;
                                if (uri == null) {
                                    break gamesCta;
                                }
                                String source = AnalyticsStrings.get(1342);
                                // Rewrites the play link so that its "source" parameter is the thread list one
                                if ("/play".equals(uri.getPath())) {
                                    // The query is rebuilt from scratch. Every parameter except
                                    // "source" is copied back with its first value, and "source"
                                    // is appended last with the thread-list value. For example
                                    // "/play?game=7&source=feed" becomes "/play?game=7&source="
                                    // followed by the new value. A parameter that appears twice
                                    // keeps only its first value.
                                    Set<String> queryParameterNames = uri.getQueryParameterNames();
                                    Uri.Builder builder = uri.buildUpon().clearQuery();
                                    Iterator<String> iterator = queryParameterNames.iterator();
                                    while (iterator.hasNext()) {
                                        String name = JavaHelpers.nextString(iterator);
                                        if (!"source".equals(name)) {
                                            builder.appendQueryParameter(name, uri.getQueryParameter(name));
                                        }
                                    }
                                    builder.appendQueryParameter("source", source);
                                    uri = builder.build();
                                }
                                gameLink = uri.toString();
                                // Links from a CTA carry no separate game id; the handler gets
                                // only the link.
                                gameId = null;
                            } else {
                                String adminMessageType = thread.getAdminMessageType();
                                if ("GAME_SCORE".equals(adminMessageType) || "INSTANT_GAME_UPDATE".equals(adminMessageType)) {
                                    // The game id and the game link come from two separate
                                    // getGameProperties calls, and either may be null when no
                                    // properties are found.
                                    InstantGameInfoProperties properties = GamesCtaHelper.getGameProperties(pluginSession, thread);
                                    if (properties != null) {
                                        gameId = properties.gameId;
                                    } else {
                                        gameId = null;
                                    }
                                    InstantGameInfoProperties linkProperties = GamesCtaHelper.getGameProperties(pluginSession, thread);
                                    if (linkProperties != null) {
                                        gameLink = linkProperties.gameLink;
                                    } else {
                                        gameLink = null;
                                    }
                                    // A non-empty game id leaves resolveGameLink early, which
                                    // skips the link emptiness check. Such a row gets a
                                    // call-to-action even when gameLink is null. An empty or null
                                    // id falls through, so the link must then be present. With id
                                    // "" and link "x" the CTA is still made; with id null and link
                                    // null there is none.
                                    if (gameId != null && gameId.length() != 0) {
                                        break resolveGameLink;
                                    }
                                } else {
                                    if (!ThreadKey.isOneToOne(key)) {
                                        break gamesCta;
                                    }
                                    // One-to-one keys carry the other user's id, which is used to
                                    // look up the user and check whether that user is a game bot.
                                    UserKey otherUserKey = UserKey.fromFbId(key.firstUserId);
                                    User user = ((UserCache) ServiceLocator.getInstance(pluginSession, 65589)).getUser(otherUserKey);
                                    if (user == null || !user.isGameBot) {
                                        break gamesCta;
                                    }
                                    GameCtaStore ctaStore = (GameCtaStore) ServiceLocator.getInstance(pluginSession, 66241);
                                    // The store is refreshed before reading, so the lookup below
                                    // sees its current call-to-actions.
                                    ctaStore.refresh();
                                    String id = user.userKey.id;
                                    // The key is rebuilt from the bot user's own id string, so the
                                    // lookup doesn't depend on the thread key's other fields. A
                                    // non-numeric id makes parseLong throw.
                                    List list = ctaStore.getCallToActions(ThreadKey.fromOneToOneIds(Long.parseLong(id), 0L));
                                    if (CollectionFactory.isNullOrEmpty(list)) {
                                        break gamesCta;
                                    }
                                    CallToAction action = (CallToAction) list.get(0);
                                    uri = action.actionUrl;
                                    // The fallback URL is used only when the action URL is null.
                                    // When both are null, the row gets no CTA.
                                    if (uri == null) {
                                        uri = action.fallbackUrl;
                                        if (uri == null) {
                                            break gamesCta;
                                        }
                                    }
                                    ContextScope.get(AppContextProvider.get(), 116082);
                                    String queryParameter = uri.getQueryParameter("game_id");
                                    // The URL must carry a non-empty game_id parameter to qualify.
                                    // The id itself is not kept here: gameId stays null and only
                                    // the full link reaches the handler.
                                    if (queryParameter == null || queryParameter.length() == 0) {
                                        break gamesCta;
                                    }
                                    gameLink = uri.toString();
                                    gameId = null;
                                }
                            }
                            // Both the CTA path and the game-bot path need a non-empty link. A
                            // game id alone does not pass this check.
                            if (gameLink == null || gameLink.length() == 0) {
                                break gamesCta;
                            }
                        }
                        gamesHelper.configProvider.provider.get();
                        // The call-to-action is built only when this app config boolean reads
                        // false.
                        if (!((MobileConfigUnsafeContext) MobileConfigProvider.getAppConfig()).getBoolean(36314884791083897L)) {
                            Context appContext = AppContextProvider.instance;
                            // The cached application context is preferred, and AppContext.get() is
                            // used only when none is cached.
                            String label = (appContext == null ? AppContextProvider.get() : appContext)
                                    .getResources().getString(2132026315);
                            CtaBuilder ctaBuilder = new CtaBuilder(label, "instant_game", "play_game");
                            ctaBuilder.ctaIcon = CtaIcon.GAMES;
                            // The handler captures the session, helper, game id and link, so
                            // tapping it sees the values resolved for this row.
                            ctaBuilder.actionCallback = new PlayGameHandler(pluginSession, gamesHelper, gameId, gameLink);
                            ThreadCta cta = new ThreadCta(ctaBuilder);
                            // The call-to-action goes in under the shared "THREAD_ITEM_CTA" key.
                            // The extras record "type:name", here "instant_game:play_game". A
                            // later plugin that sets "cta" replaces this value.
                            componentRegistry.put(cta, "THREAD_ITEM_CTA");
                            persistedExtras.put("cta", StringUtils2.concat(cta.ctaType, ":", cta.ctaName));
                        }
                    }
                } finally {
                    // Plugin-method sections close in finally, so a throw inside the plugin body
                    // still ends its trace before the outer catch closes the interface section.
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    TraceUtil.endSections(2);
                }
            }

            // The RTC plugin follows the same load-once pattern. The difference is that a stale or
            // empty kill-switch cache is refilled through RtcInboxKillSwitch.evaluate, which
            // receives the trace logger, counter and version.
            if (state.loadedRtcThreadItemDataImpl == null) {
                impression.getAndIncrement();
                traceLogger.beginLoadPlugin("messaging.rtc.inbox.threaditemdata.RtcThreadItemDataImpl");
                try {
                    try {
                        Boolean forcedPluginExposure = state.forceLoadAll.getForcedExposure("com.facebook.messaging.rtc.plugins.inbox.threaditemdata.RtcThreadItemDataImpl");
                        Object gateState;
                        if (forcedPluginExposure != null) {
                            if (forcedPluginExposure) {
                                state.rtcThreadItemDataImpl = new RtcThreadItemDataImpl(state.context, state.userSession, state.surface);
                                gateState = GateState.SHOULD_LOAD_THIS_PLUGIN;
                            } else {
                                // dontLoad holds the same DONT_LOAD_THIS_PLUGIN constant, so the
                                // identity check below treats it the same way.
                                gateState = dontLoad;
                            }
                        } else {
                            Boolean killSwitch = state.spec.getShouldLoadPlugin("com.facebook.messaging.rtc.plugins.inbox.RtcInboxKillSwitch");
                            boolean shouldLoadPlugin;
                            if (killSwitch == null) {
                                int version = GateState.version;
                                // An evaluate is done when the cached version differs or when the
                                // version matches but no value is cached. Only a matching version
                                // with a value skips it.
                                if (RtcInboxKillSwitch.version == version) {
                                    killSwitch = RtcInboxKillSwitch.cachedValue;
                                    if (killSwitch != null) {
                                        shouldLoadPlugin = killSwitch;
                                    } else {
                                        shouldLoadPlugin = RtcInboxKillSwitch.evaluate(traceLogger, impression, version);
                                    }
                                } else {
                                    shouldLoadPlugin = RtcInboxKillSwitch.evaluate(traceLogger, impression, version);
                                }
                            } else {
                                shouldLoadPlugin = killSwitch;
                            }
                            if (shouldLoadPlugin) {
                                state.rtcThreadItemDataImpl = new RtcThreadItemDataImpl(state.context, state.userSession, state.surface);
                                gateState = GateState.SHOULD_LOAD_THIS_PLUGIN;
                            } else {
                                gateState = dontLoad;
                            }
                        }
                        state.loadedRtcThreadItemDataImpl = gateState;
                    } catch (Exception e) {
                        state.loadedRtcThreadItemDataImpl = dontLoad;
                        throw e;
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, -1763805368);
                    }
                    TraceUtil.endSections(2);
                }
            }

            if (state.loadedRtcThreadItemDataImpl != dontLoad) {
                impression.getAndIncrement();
                traceLogger.beginPluginMethod("messaging.rtc.inbox.threaditemdata.RtcThreadItemDataImpl", "addSecondaryData");
                try {
                    rtcCta:
                    {
                        RtcThreadItemDataImpl rtcPlugin = state.rtcThreadItemDataImpl;
                        // The RTC call-to-action needs three things together: a thread that
                        // doesn't hide call-to-actions, a thread flagged with an RTC call, and a
                        // surface other than HISTORY_INBOX.
                        if (!ParticipantsHelper.shouldHideCta(thread) && thread.hasRtcCall
                                && rtcPlugin.surface != ThreadRowContext.HISTORY_INBOX) {
                            RtcCtaHelper rtcHelper = (RtcCtaHelper) rtcPlugin.rtcCtaHelper.provider.get();
                            FbUserSession pluginSession = rtcPlugin.userSession;
                            // At least one of the call or video CTA settings must be on, and
                            // alternate-snippet threads never get an RTC call-to-action.
                            if (((Boolean) rtcHelper.callCtaEnabled.provider.get()
                                    || JavaHelpers.isTrue(LazyProvider4.resolve(rtcHelper.videoCtaEnabled)))
                                    && !key.usesAlternateSnippet()) {
                                // With no ongoing call, one-to-one threads may get a call-back or
                                // call-again action. With an ongoing call, the else branch may
                                // offer a join action instead.
                                if (!((OngoingCallChecker) rtcHelper.ongoingCallChecker.provider.get())
                                        .hasOngoingCall(pluginSession, thread)) {
                                    boolean isOneToOne = ThreadKey.isOneToOne(key);
                                    // Only one-to-one and Armadillo one-to-one threads reach the
                                    // call-back path; group threads without an ongoing call get
                                    // nothing here.
                                    if (isOneToOne || key.isArmadilloOneToOne()) {
                                        RtcViewerHelper viewerHelper = (RtcViewerHelper) ServiceLocator.getInstance(pluginSession, 229765);
                                        boolean isArmadillo = key.isArmadilloOneToOne();
                                        boolean hasCallSnippet = RtcViewerHelper.hasCallSnippet(thread, viewerHelper);
                                        // In this branch a non-Armadillo key is always one-to-one,
                                        // so both arms reduce to "there is no call snippet". A
                                        // thread that shows a call snippet gets the action
                                        // straight away. Otherwise the thread must be in the inbox
                                        // folder and unread since a real read: with lastRead 100
                                        // and lastActivity 150 it qualifies, with lastActivity 100
                                        // or lastRead 0 it doesn't.
                                        if (isArmadillo ? !hasCallSnippet : !hasCallSnippet || !isOneToOne) {
                                            ThreadFolder inboxFolder = ThreadFolder.INBOX;
                                            if (isArmadillo) {
                                                if (threadFolder != inboxFolder) {
                                                    break rtcCta;
                                                }
                                                long lastRead = thread.lastReadTimestampMs;
                                                if (lastRead <= 0L || thread.timestampMs <= lastRead) {
                                                    break rtcCta;
                                                }
                                            } else {
                                                if (threadFolder != inboxFolder) {
                                                    break rtcCta;
                                                }
                                                long lastRead = thread.lastReadTimestampMs;
                                                if (lastRead <= 0L || thread.timestampMs <= lastRead || !isOneToOne) {
                                                    break rtcCta;
                                                }
                                            }
                                        }
                                        CallBackHandler callBackHandler = new CallBackHandler(pluginSession, rtcHelper);
                                        RtcViewerHelper senderHelper = (RtcViewerHelper) ServiceLocator.getInstance(pluginSession, 229765);
                                        ParticipantInfo lastSender = thread.lastMessageSender;
                                        CtaBuilder ctaBuilder;
                                        // When the viewer sent the last message the action is
                                        // "call_again" with the CALL icon. Otherwise it is
                                        // "call_back", where the later icon assignment wins, so it
                                        // shows MISSED_CALL.
                                        if (lastSender != null && Objects.equal(senderHelper.viewerKey, lastSender.userKey)) {
                                            String label = ContextUtil.getString(rtcHelper.context.getResources(), 2132038342);
                                            ctaBuilder = new CtaBuilder(label, "rtc_canonical", "call_again");
                                            ctaBuilder.actionCallback = callBackHandler;
                                            ctaBuilder.ctaIcon = CtaIcon.CALL;
                                            ctaBuilder.backgroundColor = -14384340;
                                        } else {
                                            String label = rtcHelper.context.getResources().getString(2132038343);
                                            ctaBuilder = new CtaBuilder(label, "rtc_canonical", "call_back");
                                            ctaBuilder.actionCallback = callBackHandler;
                                            ctaBuilder.ctaIcon = CtaIcon.CALL;
                                            ctaBuilder.backgroundColor = -14384340;
                                            ctaBuilder.ctaIcon = CtaIcon.MISSED_CALL;
                                        }
                                        // A video call with the video CTA enabled replaces the
                                        // icon with VIDEO, in both the call-again and call-back
                                        // cases.
                                        if ((Boolean) rtcHelper.videoCtaEnabled.provider.get() && thread.isVideoCall) {
                                            ctaBuilder.ctaIcon = CtaIcon.VIDEO;
                                        }
                                        ctaBuilder.actionCallback = callBackHandler;
                                        rtcHelper.loggerProvider.provider.get();
                                        ThreadCta cta = new ThreadCta(ctaBuilder);
                                        componentRegistry.put(cta, "THREAD_ITEM_CTA");
                                        // The extras record "rtc_canonical:call_again" or
                                        // "rtc_canonical:call_back", overwriting any games value
                                        // written earlier under "cta".
                                        persistedExtras.put("cta", StringUtils2.concat(cta.ctaType, ":", cta.ctaName));
                                    }
                                } else {
                                    ScopedProvider joinHelperProvider = rtcHelper.joinCallHelper.provider;
                                    boolean canJoin;
                                    // The call counts as joinable if the helper accepts it with
                                    // the flag false, or failing that with the flag true. The
                                    // second check runs only when the first says no.
                                    if (!JoinableCallHelper.isJoinable(pluginSession, thread, (JoinableCallHelper) joinHelperProvider.get(), false)) {
                                        canJoin = JoinableCallHelper.isJoinable(pluginSession, thread, (JoinableCallHelper) joinHelperProvider.get(), true);
                                    } else {
                                        canJoin = true;
                                    }
                                    JoinableCallHelper callHelper = (JoinableCallHelper) joinHelperProvider.get();
                                    boolean canJoinArmadillo;
                                    // Armadillo one-to-one threads with no active call can also
                                    // offer joining, but only when this user config boolean is on.
                                    if (key.isArmadilloOneToOne()
                                            && !callHelper.hasActiveCall(pluginSession, thread, null, false, false, false)) {
                                        canJoinArmadillo = ((MobileConfigUnsafeContext) MobileConfigProvider.getUserConfig())
                                                .getBoolean(72343222248158282L);
                                    } else {
                                        canJoinArmadillo = false;
                                    }
                                    if (canJoin || canJoinArmadillo) {
                                        // Multi-participant keys are logged as "GROUP" call sites
                                        // and get the group join handler (mode 1). All others are
                                        // "P2P" with mode 0.
                                        boolean isGroupCall = key.isMultiParticipant();
                                        CallsiteImpressionLogger impressionLogger =
                                                (CallsiteImpressionLogger) ServiceLocator.getInstance(pluginSession, 66331);
                                        String callsiteType = isGroupCall ? "GROUP" : "P2P";
                                        long threadId = key.getCanonicalId();
                                        CallsiteKey callsite = new CallsiteKey(callsiteType, threadId);
                                        // Logs one impression per distinct call site
                                        if (!callsite.equals(impressionLogger.lastCallsite)) {
                                            // The logger remembers only the last call site,
                                            // compared with equals. Rendering the same thread's
                                            // join action twice in a row logs once, while rows
                                            // alternating between two threads log every time.
                                            impressionLogger.lastCallsite = callsite;
                                            RtcLoggerHolder loggerHolder = (RtcLoggerHolder) LazyProvider4.resolve(impressionLogger.loggerProvider);
                                            String loggedCallType = callsite.callType;
                                            Long loggedThreadId = callsite.threadId;
                                            LoggingEvent event = ((EventLoggerWrapper) RtcEvents.wrap((AnalyticsLogger) LazyProvider4
                                                    .resolve(((RtcLoggerFactory) LazyProvider4.resolve(loggerHolder.loggerFactoryProvider))
                                                            .analyticsLoggerProvider))).logger
                                                    .createEvent("rtc_callsite_impression");
                                            // Fields are added and the event logged only when it
                                            // is sampled. An unsampled event is dropped, but
                                            // lastCallsite has already been updated.
                                            if (event.isSampled()) {
                                                event.addString("pigeon_reserved_keyword_module", "webrtc");
                                                AbstractMap eventExtras = JavaHelpers.newHashMap();
                                                eventExtras.put(SharedStrings.get(440), "inbox_cta");
                                                eventExtras.put(BaseStrings.get(370), null);
                                                eventExtras.put("reason", null);
                                                eventExtras.put(AnalyticsStrings.get(287), null);
                                                Integer zero = 0;
                                                eventExtras.put(SharedStrings.get(535), zero);
                                                eventExtras.put("thread_id", loggedThreadId);
                                                eventExtras.put(AnalyticsStrings.get(454), loggedCallType);
                                                event.addAll(eventExtras);
                                                event.prepare();
                                                event.log();
                                            }
                                        }
                                        // The label comes from the helper and is the same for
                                        // group and one-to-one joins; only the type string and the
                                        // handler mode differ.
                                        String joinLabel = rtcHelper.joinCallLabel;
                                        String ctaType;
                                        JoinCallHandler joinCallHandler;
                                        if (isGroupCall) {
                                            ctaType = "rtc_group_call";
                                            joinCallHandler = new JoinCallHandler(pluginSession, rtcHelper, 1);
                                        } else {
                                            ctaType = "rtc_1_to_1_call";
                                            joinCallHandler = new JoinCallHandler(pluginSession, rtcHelper, 0);
                                        }
                                        CtaBuilder ctaBuilder = new CtaBuilder(joinLabel, ctaType, "join_call");
                                        ctaBuilder.actionCallback = joinCallHandler;
                                        ctaBuilder.ctaIcon = CtaIcon.CALL;
                                        ctaBuilder.backgroundColor = -14384340;
                                        String activeCallType = thread.getCallInfo().callType;
                                        boolean isVideo;
                                        CtaIcon joinIcon;
                                        if (activeCallType != "VIDEO_GROUP_CALL" && activeCallType != "VIDEO_1_TO_1_CALL") {
                                            isVideo = false;
                                            joinIcon = CtaIcon.JOIN_AUDIO;
                                        } else {
                                            isVideo = true;
                                            joinIcon = CtaIcon.JOIN_VIDEO;
                                        }
                                        // The call-type test picks the icon and also sets isVideo,
                                        // which selects the accessibility string below.
                                        ctaBuilder.ctaIcon = joinIcon;
                                        String callerName = thread.callerName;
                                        String accessibilityText;
                                        // The caller name is put into the accessibility text only
                                        // when it is non-empty. Otherwise a generic video or audio
                                        // string is used.
                                        if (callerName != null && callerName.length() > 0) {
                                            accessibilityText = rtcHelper.context.getResources()
                                                    .getString(isVideo ? 2132039676 : 2132039671, callerName);
                                        } else {
                                            accessibilityText = rtcHelper.context.getResources()
                                                    .getString(isVideo ? 2132039675 : 2132039670);
                                        }
                                        ctaBuilder.accessibilityText = accessibilityText;
                                        // Only the join action is marked highlighted; the
                                        // call-back and call-again actions leave it unset.
                                        ctaBuilder.highlighted = true;
                                        ThreadCta cta = new ThreadCta(ctaBuilder);
                                        componentRegistry.put(cta, "THREAD_ITEM_CTA");
                                        // The extras record "rtc_group_call:join_call" or
                                        // "rtc_1_to_1_call:join_call".
                                        persistedExtras.put("cta", StringUtils2.concat(cta.ctaType, ":", cta.ctaName));
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    TraceUtil.endSections(2);
                }
            }
        } catch (Throwable e) {
            // Failures in the games or RTC plugins close the interface section here. On success it
            // stays open, because buildItemData runs the remaining plugins inside it.
            traceLogger.endInterfaceMethod();
            throw e;
        }

        // All per-row accumulators go along, including the dontLoad sentinel and the INBOX surface
        // the community plugin compares against. The call sits outside the try, so buildItemData
        // must close the interface section itself.
        return buildItemData(components, state, isSecondaryRow, staticUnitConfig, thread, traceLogger,
                threadListItemCreator, surface, snippet, logOverrides, threadFolder, componentRegistry,
                threadItemExtras, inboxSurface, dontLoad, recentActivityText, persistedExtras, impression,
                hasNoMute, hasSeen);
    }

    /**
     * Runs the remaining plugins in a fixed order: prefetch, community, new friend bump, presence,
     * draft, follow-up, open-and-crypto and unread count. It then assembles the ThreadData. It
     * expects the interface trace section to be open on entry and ends it exactly once, on success
     * or failure. The order matters because draft, follow-up and open-and-crypto overwrite keys
     * written by earlier plugins.
     */
    public static ThreadData buildItemData(
            Bundle components,
            ThreadItemDataState state,
            TriState isSecondaryRow,
            StaticUnitConfig staticUnitConfig,
            ThreadSummary thread,
            TraceLogger traceLogger,
            ThreadListItemCreator threadListItemCreator,
            ThreadRowContext surface,
            ThreadKeyProvider snippet,
            HeterogeneousMap logOverrides,
            ThreadFolder folder,
            ComponentRegistry componentRegistry,
            ThreadItemExtras threadItemExtras,
            Object inboxSurface,
            Object dontLoad,
            String recentActivityText,
            AbstractMap persistedExtras,
            AtomicInteger impressions,
            boolean hasNoMute,
            boolean hasSeen) {
        try {
            if (state.loadedInboxPrefetchThreadItemDataImpl == null) {
                impressions.getAndIncrement();
                traceLogger.beginLoadPlugin("messaging.prefetcher.prefetchlogging.threaditemdata.InboxPrefetchThreadItemDataImplementation");
                try {
                    try {
                        Boolean forcedPluginExposure = state.forceLoadAll.getForcedExposure("com.facebook.messaging.prefetcher.plugins.prefetchlogging.threaditemdata.InboxPrefetchThreadItemDataImplementation");
                        Object gateState;
                        if (forcedPluginExposure != null) {
                            if (forcedPluginExposure) {
                                state.inboxPrefetchThreadItemDataImpl = new InboxPrefetchThreadItemDataImplementation(state.userSession);
                                gateState = GateState.SHOULD_LOAD_THIS_PLUGIN;
                            } else {
                                gateState = GateState.DONT_LOAD_THIS_PLUGIN;
                            }
                        } else {
                            Boolean killSwitch = state.spec.getShouldLoadPlugin("com.facebook.messaging.prefetcher.plugins.prefetchlogging.InboxPrefetchStatusLoggingKillSwitch");
                            boolean shouldLoadPlugin;
                            if (killSwitch != null) {
                                shouldLoadPlugin = killSwitch;
                            } else {
                                int version = GateState.version;
                                int cachedVersion = InboxPrefetchKillSwitch.version;
                                if (cachedVersion == version && (killSwitch = InboxPrefetchKillSwitch.cachedValue) != null) {
                                    shouldLoadPlugin = killSwitch;
                                } else {
                                    // When computed here, the prefetch kill switch is false.
                                    // Unless forced exposure or the spec says to load it, this
                                    // plugin is skipped for every row.
                                    if (InboxPrefetchKillSwitch.cachedValue == null || cachedVersion != version) {
                                        impressions.getAndIncrement();
                                        traceLogger.beginKillSwitchCheck("messaging.prefetcher.prefetchlogging.InboxPrefetchStatusLoggingKillSwitch");
                                        try {
                                            AppServiceLocator.ensureLoaded(229702);
                                            InboxPrefetchKillSwitch.cachedValue = false;
                                            InboxPrefetchKillSwitch.version = version;
                                        } finally {
                                            traceLogger.endKillSwitchCheck();
                                        }
                                    }
                                    shouldLoadPlugin = InboxPrefetchKillSwitch.cachedValue;
                                }
                            }
                            if (shouldLoadPlugin) {
                                state.inboxPrefetchThreadItemDataImpl = new InboxPrefetchThreadItemDataImplementation(state.userSession);
                                gateState = GateState.SHOULD_LOAD_THIS_PLUGIN;
                            } else {
                                gateState = GateState.DONT_LOAD_THIS_PLUGIN;
                            }
                        }
                        state.loadedInboxPrefetchThreadItemDataImpl = gateState;
                    } catch (Exception e) {
                        // A load failure marks the plugin skipped for this state before the
                        // exception propagates.
                        state.loadedInboxPrefetchThreadItemDataImpl = dontLoad;
                        throw e;
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, -1763805368);
                    }
                    TraceUtil.endSections(2);
                }
            }

            if (state.loadedInboxPrefetchThreadItemDataImpl != dontLoad) {
                impressions.getAndIncrement();
                traceLogger.beginPluginMethod("messaging.prefetcher.prefetchlogging.threaditemdata.InboxPrefetchThreadItemDataImplementation",
                        "addSecondaryData");
                try {
                    SessionIdHolder sessionIdHolder = (SessionIdHolder) ServiceLocator
                            .getInstance(state.inboxPrefetchThreadItemDataImpl.userSession, 98364);
                    // The session id is created under the holder's lock only when absent. Every
                    // later row sharing that holder reports the same "prefetch_sid".
                    synchronized (sessionIdHolder) {
                        if (sessionIdHolder.sessionId == null) {
                            sessionIdHolder.sessionId = ProviderFactory.newSessionId();
                        }
                    }
                    String sessionId = sessionIdHolder.sessionId;
                    persistedExtras.put("prefetch_sid", sessionId);
                } catch (Throwable e) {
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    TraceUtil.endSections(2);
                    throw e;
                }
                PluginHelpers.endPluginMethodTrace();
                TraceUtil.endSections(2);
            }

            if (state.loadedCommunityMessagingThreadItemDataImpl == null) {
                impressions.getAndIncrement();
                traceLogger.beginLoadPlugin("messaging.communitymessaging.analytics.threaditemdata.CommunityMessagingThreadItemDataImplementation");
                try {
                    try {
                        Boolean forcedPluginExposure = state.forceLoadAll.getForcedExposure("com.facebook.messaging.communitymessaging.plugins.analytics.threaditemdata.CommunityMessagingThreadItemDataImplementation");
                        Object gateState;
                        if (forcedPluginExposure != null) {
                            if (forcedPluginExposure) {
                                state.communityMessagingThreadItemDataImplementation =
                                        new CommunityMessagingThreadItemDataImplementation(state.userSession, state.surface);
                                gateState = GateState.SHOULD_LOAD_THIS_PLUGIN;
                            } else {
                                gateState = GateState.DONT_LOAD_THIS_PLUGIN;
                            }
                        } else {
                            Boolean killSwitch = state.spec.getShouldLoadPlugin("com.facebook.messaging.communitymessaging.plugins.analytics.CommunitymessagingAnalyticsKillSwitch");
                            boolean shouldLoadPlugin;
                            if (killSwitch == null) {
                                int version = GateState.version;
                                if (CommunityMessagingAnalyticsKillSwitch.version == version) {
                                    killSwitch = CommunityMessagingAnalyticsKillSwitch.cachedValue;
                                    if (killSwitch != null) {
                                        shouldLoadPlugin = killSwitch;
                                    } else {
                                        shouldLoadPlugin = CommunityMessagingAnalyticsKillSwitch.evaluate(traceLogger, impressions, version);
                                    }
                                } else {
                                    shouldLoadPlugin = CommunityMessagingAnalyticsKillSwitch.evaluate(traceLogger, impressions, version);
                                }
                            } else {
                                shouldLoadPlugin = killSwitch;
                            }
                            if (shouldLoadPlugin) {
                                state.communityMessagingThreadItemDataImplementation =
                                        new CommunityMessagingThreadItemDataImplementation(state.userSession, state.surface);
                                gateState = GateState.SHOULD_LOAD_THIS_PLUGIN;
                            } else {
                                gateState = GateState.DONT_LOAD_THIS_PLUGIN;
                            }
                        }
                        state.loadedCommunityMessagingThreadItemDataImpl = gateState;
                    } catch (Exception e) {
                        state.loadedCommunityMessagingThreadItemDataImpl = dontLoad;
                        throw e;
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, -1763805368);
                    }
                    TraceUtil.endSections(2);
                }
            }

            if (state.loadedCommunityMessagingThreadItemDataImpl != dontLoad) {
                impressions.getAndIncrement();
                traceLogger.beginPluginMethod("messaging.communitymessaging.analytics.threaditemdata.CommunityMessagingThreadItemDataImplementation",
                        "addSecondaryData");
                try {
                    CommunityMessagingThreadItemDataImplementation plugin = state.communityMessagingThreadItemDataImplementation;
                    // Only community folder or community channel threads get these keys.
                    // "community_id" is added only when a parent key exists. Community groups also
                    // get the item and thread type, plus "bumped" when the plugin's surface is the
                    // same INBOX instance.
                    if (folder != null
                            && (folder == ThreadFolder.COMMUNITY_FOLDER
                            || folder == ThreadFolder.COMMUNITY_CHANNELS)) {
                        ThreadKey key = thread.threadKey;
                        persistedExtras.put("thread_id", String.valueOf(key.getCanonicalId()));
                        persistedExtras.put("group_id", String.valueOf(thread.groupId));
                        ThreadKey parentKey = thread.parentThreadKey;
                        if (parentKey != null) {
                            persistedExtras.put("community_id", String.valueOf(parentKey.getCanonicalId()));
                        }
                        if (ThreadKey.isCommunityGroup(key)) {
                            // "thread_type" set here may be replaced by the open-and-crypto plugin
                            // later in the chain if the key also matches one of its types.
                            persistedExtras.put("item_type", "19");
                            persistedExtras.put("thread_type", "community_group");
                            if (plugin.surface == inboxSurface) {
                                persistedExtras.put("blended_or_bumped", "bumped");
                            }
                        }
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    TraceUtil.endSections(2);
                }
            }

            if (state.loadedNewFriendBumpThreadItemData == null) {
                impressions.getAndIncrement();
                traceLogger.beginLoadPlugin("messaging.newfriendbump.threaditem.threaditemdata.NewFriendBumpThreadItemData");
                try {
                    try {
                        Boolean forcedPluginExposure = state.forceLoadAll.getForcedExposure("com.facebook.messaging.newfriendbump.plugins.threaditem.threaditemdata.NewFriendBumpThreadItemData");
                        Object gateState;
                        if (forcedPluginExposure != null) {
                            if (forcedPluginExposure) {
                                state.newFriendBumpThreadItemDataPlugin = new NewFriendBumpThreadItemData(state.userSession, state.context);
                                gateState = GateState.SHOULD_LOAD_THIS_PLUGIN;
                            } else {
                                gateState = GateState.DONT_LOAD_THIS_PLUGIN;
                            }
                        } else {
                            Boolean killSwitch = state.spec.getShouldLoadPlugin("com.facebook.messaging.newfriendbump.plugins.threaditem.NewfriendbumpThreaditemKillSwitch");
                            boolean shouldLoadPlugin;
                            if (killSwitch == null) {
                                int version = GateState.version;
                                if (NewFriendBumpThreadItemKillSwitch.version == version) {
                                    killSwitch = NewFriendBumpThreadItemKillSwitch.cachedValue;
                                    if (killSwitch != null) {
                                        shouldLoadPlugin = killSwitch;
                                    } else {
                                        shouldLoadPlugin = NewFriendBumpThreadItemKillSwitch.evaluate(traceLogger, impressions, version);
                                    }
                                } else {
                                    shouldLoadPlugin = NewFriendBumpThreadItemKillSwitch.evaluate(traceLogger, impressions, version);
                                }
                            } else {
                                shouldLoadPlugin = killSwitch;
                            }
                            if (shouldLoadPlugin) {
                                state.newFriendBumpThreadItemDataPlugin = new NewFriendBumpThreadItemData(state.userSession, state.context);
                                gateState = GateState.SHOULD_LOAD_THIS_PLUGIN;
                            } else {
                                gateState = GateState.DONT_LOAD_THIS_PLUGIN;
                            }
                        }
                        state.loadedNewFriendBumpThreadItemData = gateState;
                    } catch (Exception e) {
                        state.loadedNewFriendBumpThreadItemData = dontLoad;
                        throw e;
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, -1763805368);
                    }
                    TraceUtil.endSections(2);
                }
            }

            if (state.loadedNewFriendBumpThreadItemData != dontLoad) {
                impressions.getAndIncrement();
                traceLogger.beginPluginMethod("messaging.newfriendbump.threaditem.threaditemdata.NewFriendBumpThreadItemData", "addSecondaryData");
                try {
                    newFriendBumpCta:
                    {
                        NewFriendBumpThreadItemData plugin2 = state.newFriendBumpThreadItemDataPlugin;
                        FbUserSession userSession = plugin2.userSession;
                        boolean gatingResult = NewFriendBumpGating.isEnabled(thread);
                        // The gating result is registered whether true or false, so consumers
                        // always find "NEW_FRIEND_BUMP_ENABLED". Extras and the dismiss action are
                        // added only when it is true.
                        componentRegistry.put(gatingResult, "NEW_FRIEND_BUMP_ENABLED");

                        if (gatingResult) {
                            persistedExtras.put("new_friend_bump_enabled", String.valueOf(gatingResult));
                            Capabilities capabilities = thread.capabilities;
                            // A null capabilities vector counts as lacking the capability.
                            boolean canCreateFriendBump = capabilities != null ? capabilities.has(104) : false;

                            String englishValue = "0";
                            // Threads with the capability report the key's other user id and the
                            // key's string form. Message requests report the other participant's
                            // id and the last message timestamp under the thread-id key. Threads
                            // matching neither get only the enabled flag and parent folder.
                            if (canCreateFriendBump) {
                                ThreadKey recipient = thread.threadKey;
                                persistedExtras.put("new_friend_bump_other_recipient_id", String.valueOf(recipient.firstUserId));
                                persistedExtras.put("new_friend_bump_has_seen", "0");
                                persistedExtras.put("new_friend_bump_thread_id", KeyStrings.asString(recipient));
                            } else if (thread.isMessageRequest) {
                                ThreadParticipant participant = ParticipantsHelper.getOtherParticipant(thread);
                                if (participant != null) {
                                    // The participant is used only when found; its participantInfo
                                    // is read without a null check.
                                    persistedExtras.put("new_friend_bump_other_recipient_id", participant.participantInfo.userKey.id);
                                }
                                persistedExtras.put("new_friend_bump_has_seen", "0");
                                persistedExtras.put("new_friend_bump_thread_id", String.valueOf(thread.timestampMs));
                            }
                            ThreadKey parentKey = thread.parentThreadKey;
                            // Without a parent key the folder is reported as "0".
                            persistedExtras.put("new_friend_bump_parent_folder",
                                    parentKey != null ? String.valueOf(parentKey.getFolderId()) : englishValue);

                            // For a parent with this particular fbid, the dismiss action is left
                            // out entirely when the user config boolean is on. Otherwise the
                            // binding is ensured loaded only if no instance exists yet. Any other
                            // parent ensures it loaded unconditionally.
                            if (parentKey != null && parentKey.getCanonicalId() == -28L) {
                                Object instance = ContextUtil.getInstanceOrNull(163913);
                                if (CoroutineUtils.getBoolean(MobileConfigProvider.getUserConfig(), 72340305966732824L)) {
                                    break newFriendBumpCta;
                                }
                                if (instance == null) {
                                    ServiceLocator3.ensureLoaded(163913);
                                }
                            } else {
                                ServiceLocator3.ensureLoaded(163913);
                            }

                            // The user config boolean chooses the small close icon over the
                            // regular one.
                            CtaIcon closeIcon = ((MobileConfigUnsafeContext) MobileConfigProvider.getUserConfig())
                                    .getBoolean(72340305967126042L) ? CtaIcon.CLOSE_SMALL : CtaIcon.CLOSE;
                            String string = plugin2.context.getResources().getString(2132032352);

                            CtaBuilder ctaBuilder = new CtaBuilder(string,
                                    "new_friend_bump",
                                    "new_friend_bump");
                            ctaBuilder.ctaIcon = closeIcon;
                            ctaBuilder.componentId = "new_friend_bump_dismiss_button";
                            ctaBuilder.actionCallback = new CtaCallback(userSession);

                            // The dismiss action shares the "THREAD_ITEM_CTA" key with the games
                            // and RTC actions, but unlike them it writes no "cta" extra.
                            componentRegistry.put(new ThreadCta(ctaBuilder), "THREAD_ITEM_CTA");
                        }
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    TraceUtil.endSections(2);
                }
            }

            if (state.loadedPresenceThreadItemDataImpl == null) {
                impressions.getAndIncrement();
                traceLogger.beginLoadPlugin("messaging.presence.core.unifiedpresencedata.UnifiedPresenceDataImplementation");
                try {
                    try {
                        Boolean forcedPluginExposure = state.forceLoadAll.getForcedExposure("com.facebook.messaging.presence.plugins.core.unifiedpresencedata.UnifiedPresenceDataImplementation");
                        Object gateState;
                        if (forcedPluginExposure != null) {
                            if (forcedPluginExposure) {
                                state.unifiedPresenceThreadItemDataPlugin = new UnifiedPresenceDataImplementation(state.userSession, state.context);
                                gateState = GateState.SHOULD_LOAD_THIS_PLUGIN;
                            } else {
                                gateState = GateState.DONT_LOAD_THIS_PLUGIN;
                            }
                        } else {
                            Boolean killSwitch = state.spec.getShouldLoadPlugin("com.facebook.messaging.presence.plugins.core.PresenceCoreKillSwitch");
                            boolean shouldLoadPlugin;
                            if (killSwitch == null) {
                                int version = GateState.version;
                                if (PresenceCoreKillSwitch.version == version) {
                                    killSwitch = PresenceCoreKillSwitch.cachedValue;
                                    if (killSwitch != null) {
                                        shouldLoadPlugin = killSwitch;
                                    } else {
                                        shouldLoadPlugin = PresenceCoreKillSwitch.evaluate(traceLogger, impressions, version);
                                    }
                                } else {
                                    shouldLoadPlugin = PresenceCoreKillSwitch.evaluate(traceLogger, impressions, version);
                                }
                            } else {
                                shouldLoadPlugin = killSwitch;
                            }
                            if (shouldLoadPlugin) {
                                state.unifiedPresenceThreadItemDataPlugin = new UnifiedPresenceDataImplementation(state.userSession, state.context);
                                gateState = GateState.SHOULD_LOAD_THIS_PLUGIN;
                            } else {
                                gateState = GateState.DONT_LOAD_THIS_PLUGIN;
                            }
                        }
                        state.loadedPresenceThreadItemDataImpl = gateState;
                    } catch (Exception e) {
                        state.loadedPresenceThreadItemDataImpl = dontLoad;
                        throw e;
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, -1763805368);
                    }
                    TraceUtil.endSections(2);
                }
            }

            if (state.loadedPresenceThreadItemDataImpl != dontLoad) {
                impressions.getAndIncrement();
                traceLogger.beginPluginMethod("messaging.presence.core.unifiedpresencedata.UnifiedPresenceDataImplementation", "addSecondaryData");
                try {
                    UnifiedPresenceDataImplementation threadsToCheckFor = state.unifiedPresenceThreadItemDataPlugin;
                    PresenceHolder presenceHolder = (PresenceHolder) threadsToCheckFor.presenceHolderProvider.provider.get();
                    FbUserSession pluginSession = threadsToCheckFor.userSession;
                    // Two user key values are derived here: an identifier resolved from the
                    // thread, and the presence key computed from it. Both go into the logger item.
                    Long userKeyIdentifier = PresenceHolder.getUserKeyIdentifier(pluginSession, thread, presenceHolder);
                    Long presenceUserKey = PresenceHolder.getPresenceUserKey(userKeyIdentifier);
                    PresenceQuery presenceQuery = (PresenceQuery) ServiceLocator.getInstance(pluginSession, 147628);
                    ImmutableMap emptyMap = ImmutableMap.of();
                    boolean relevantToCheckFor = presenceQuery.isRelevant(thread);
                    ImmutableList users = ((PresenceQuery) ServiceLocator.getInstance(pluginSession, 147628)).getUsers(thread);
                    String activeStatus;
                    // The active-status text comes only from the first user the query returns.
                    // With no users it stays null.
                    if (users.isEmpty()) {
                        activeStatus = null;
                    } else {
                        PresenceFormatter formatter = presenceHolder.formatter;
                        Object firstUser = users.get(0);
                        activeStatus = PresenceFormatter.format(formatter, ((User) firstUser).userKey).toString();
                    }
                    // The item is built with a null first argument and an empty map, and its
                    // shown-units flag, latency and request id are read back from it below.
                    UnifiedPresenceViewLoggerItem loggerItem = new UnifiedPresenceViewLoggerItem(null,
                            emptyMap, presenceUserKey, userKeyIdentifier, activeStatus, relevantToCheckFor);
                    componentRegistry.put(loggerItem, "UNIFIED_PRESENCE_VIEW_LOGGER_ITEM");
                    boolean areThereShownUnits = loggerItem.areThereShownUnits;
                    String notShown = "1";
                    // "an" and "tt" always carry opposite flags: shown units give an=1 and tt=0,
                    // none give an=0 and tt=1. "lat" and "as" are written only when the item has a
                    // latency or request id.
                    persistedExtras.put("an", areThereShownUnits ? "1" : "0");
                    Number latency = loggerItem.latencyMs;
                    if (latency != null) {
                        persistedExtras.put("lat", String.valueOf(latency.longValue()));
                    }
                    String requestId = loggerItem.requestId;
                    if (requestId != null) {
                        persistedExtras.put("as", requestId);
                    }
                    persistedExtras.put("tt", areThereShownUnits ? "0" : notShown);
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    TraceUtil.endSections(2);
                }
            }

            if (state.loadedDraftTagThreadItemDataImpl == null) {
                impressions.getAndIncrement();
                traceLogger.beginLoadPlugin("messaging.draftsnippet.threaditemdata.DraftTagThreadItemDataImpl");
                try {
                    try {
                        Boolean forcedPluginExposure = state.forceLoadAll.getForcedExposure("com.facebook.messaging.draftsnippet.plugins.threaditemdata.DraftTagThreadItemDataImpl");
                        Object gateState;
                        if (forcedPluginExposure != null) {
                            if (forcedPluginExposure) {
                                state.draftTagThreadItemDataImpl = new DraftTagThreadItemDataImpl(state.userSession, state.context);
                                gateState = GateState.SHOULD_LOAD_THIS_PLUGIN;
                            } else {
                                gateState = GateState.DONT_LOAD_THIS_PLUGIN;
                            }
                        } else {
                            Boolean killSwitch = state.spec.getShouldLoadPlugin("com.facebook.messaging.draftsnippet.plugins.DraftsnippetKillSwitch");
                            boolean shouldLoadPlugin;
                            if (killSwitch == null) {
                                int version = GateState.version;
                                if (DraftSnippetKillSwitch.version == version) {
                                    killSwitch = DraftSnippetKillSwitch.cachedValue;
                                    if (killSwitch != null) {
                                        shouldLoadPlugin = killSwitch;
                                    } else {
                                        shouldLoadPlugin = DraftSnippetKillSwitch.evaluate(traceLogger, impressions, version);
                                    }
                                } else {
                                    shouldLoadPlugin = DraftSnippetKillSwitch.evaluate(traceLogger, impressions, version);
                                }
                            } else {
                                shouldLoadPlugin = killSwitch;
                            }
                            if (shouldLoadPlugin) {
                                state.draftTagThreadItemDataImpl = new DraftTagThreadItemDataImpl(state.userSession, state.context);
                                gateState = GateState.SHOULD_LOAD_THIS_PLUGIN;
                            } else {
                                gateState = GateState.DONT_LOAD_THIS_PLUGIN;
                            }
                        }
                        state.loadedDraftTagThreadItemDataImpl = gateState;
                    } catch (Exception e) {
                        state.loadedDraftTagThreadItemDataImpl = dontLoad;
                        throw e;
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, -1763805368);
                    }
                    TraceUtil.endSections(2);
                }
            }

            if (state.loadedDraftTagThreadItemDataImpl != dontLoad) {
                impressions.getAndIncrement();
                traceLogger.beginPluginMethod("messaging.draftsnippet.threaditemdata.DraftTagThreadItemDataImpl", "addSecondaryData");
                try {
                    DraftTagThreadItemDataImpl draftPlugin = state.draftTagThreadItemDataImpl;
                    // A draft sets "thread_tag_name" to "0". The follow-up plugin runs later and
                    // may replace it with "1" or "2".
                    if (((DraftHelper) draftPlugin.draftHelper.provider.get()).hasDraft(draftPlugin.userSession, thread, false)) {
                        persistedExtras.put("thread_tag_name", "0");
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    TraceUtil.endSections(2);
                }
            }

            if (state.loadedFollowUpThreadItemDataImpl == null) {
                impressions.getAndIncrement();
                traceLogger.beginLoadPlugin("messaging.followup.threaditemdata.followup.InboxFollowUpThreadItemDataImpl");
                try {
                    try {
                        Boolean forcedPluginExposure = state.forceLoadAll.getForcedExposure("com.facebook.messaging.followup.plugins.threaditemdata.followup.InboxFollowUpThreadItemDataImpl");
                        Object gateState;
                        if (forcedPluginExposure != null) {
                            if (forcedPluginExposure) {
                                state.followUpThreadItemDataImpl = new InboxFollowUpThreadItemDataImpl(state.userSession);
                                gateState = GateState.SHOULD_LOAD_THIS_PLUGIN;
                            } else {
                                gateState = GateState.DONT_LOAD_THIS_PLUGIN;
                            }
                        } else {
                            Boolean killSwitch = state.spec.getShouldLoadPlugin("com.facebook.messaging.followup.plugins.threaditemdata.FollowupThreaditemdataKillSwitch");
                            boolean shouldLoadPlugin;
                            if (killSwitch != null) {
                                shouldLoadPlugin = killSwitch;
                            } else {
                                int version = GateState.version;
                                int cachedVersion = FollowUpThreadItemDataKillSwitch.version;
                                if (cachedVersion == version && (killSwitch = FollowUpThreadItemDataKillSwitch.cachedValue) != null) {
                                    shouldLoadPlugin = killSwitch;
                                } else {
                                    if (FollowUpThreadItemDataKillSwitch.cachedValue == null || cachedVersion != version) {
                                        impressions.getAndIncrement();
                                        traceLogger.beginKillSwitchCheck("messaging.followup.threaditemdata.FollowupThreaditemdataKillSwitch");
                                        try {
                                            // The follow-up kill switch is the only one here read
                                            // from an app config boolean. It is cached with the
                                            // current version like the others.
                                            FollowUpThreadItemDataKillSwitch.cachedValue = ((MobileConfigUnsafeContext) MobileConfigProvider.getAppConfig())
                                                    .getBoolean(36317423116234749L);
                                            FollowUpThreadItemDataKillSwitch.version = version;
                                        } finally {
                                            traceLogger.endKillSwitchCheck();
                                        }
                                    }
                                    shouldLoadPlugin = FollowUpThreadItemDataKillSwitch.cachedValue;
                                }
                            }
                            if (shouldLoadPlugin) {
                                state.followUpThreadItemDataImpl = new InboxFollowUpThreadItemDataImpl(state.userSession);
                                gateState = GateState.SHOULD_LOAD_THIS_PLUGIN;
                            } else {
                                gateState = GateState.DONT_LOAD_THIS_PLUGIN;
                            }
                        }
                        state.loadedFollowUpThreadItemDataImpl = gateState;
                    } catch (Exception e) {
                        state.loadedFollowUpThreadItemDataImpl = dontLoad;
                        throw e;
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, -1763805368);
                    }
                    TraceUtil.endSections(2);
                }
            }

            if (state.loadedFollowUpThreadItemDataImpl != dontLoad) {
                impressions.getAndIncrement();
                traceLogger.beginPluginMethod("messaging.followup.threaditemdata.followup.InboxFollowUpThreadItemDataImpl", "addSecondaryData");
                try {
                    InboxFollowUpThreadItemDataImpl followUpPlugin = state.followUpThreadItemDataImpl;
                    FollowUpGating followUpGating = (FollowUpGating) followUpPlugin.followUpGating.provider.get();
                    ThreadKey key = thread.threadKey;
                    // Only keys the gating deems eligible get tags. The strict candidate check
                    // (true) yields "1", the relaxed one (false) yields "2", and neither leaves
                    // any earlier draft tag in place.
                    if (followUpGating.isEligible(key, false)) {
                        FollowUpHelper followUpHelper = (FollowUpHelper) followUpPlugin.followUpHelper.provider.get();
                        int threshold = ((FollowUpGating) followUpHelper.gatingProvider.provider.get()).getThreshold();
                        if (FollowUpHelper.isFollowUpCandidate(followUpHelper, thread, threshold, true)) {
                            persistedExtras.put("thread_tag_name", "1");
                        } else if (FollowUpHelper.isFollowUpCandidate(followUpHelper, thread, threshold, false)) {
                            persistedExtras.put("thread_tag_name", "2");
                        }
                        // Every eligible thread reports its participant count, even without a
                        // follow-up tag.
                        persistedExtras.put("group_size", String.valueOf(thread.participants.size()));
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    TraceUtil.endSections(2);
                }
            }

            if (state.loadedOpenAndCryptoThreadItemDataImpl == null) {
                impressions.getAndIncrement();
                traceLogger.beginLoadPlugin("messaging.inbox2.analytics.threaditemdata.OpenAndCryptoThreadItemDataImplementation");
                try {
                    try {
                        Boolean forcedPluginExposure = state.forceLoadAll.getForcedExposure("com.facebook.messaging.inbox2.plugins.analytics.threaditemdata.OpenAndCryptoThreadItemDataImplementation");
                        Object gateState;
                        if (forcedPluginExposure != null) {
                            // This plugin has no plugin object. Forced exposure maps straight to a
                            // gate state, and the body below works on the thread key alone.
                            gateState = PluginHelpers.gateFor(forcedPluginExposure);
                        } else {
                            Boolean killSwitch = state.spec.getShouldLoadPlugin("com.facebook.messaging.inbox2.plugins.analytics.Inbox2AnalyticsKillSwitch");
                            boolean shouldLoadPlugin;
                            if (killSwitch != null) {
                                shouldLoadPlugin = killSwitch;
                            } else {
                                int version = GateState.version;
                                int cachedVersion = Inbox2AnalyticsKillSwitch.version;
                                if (cachedVersion == version && (killSwitch = Inbox2AnalyticsKillSwitch.cachedValue) != null) {
                                    shouldLoadPlugin = killSwitch;
                                } else {
                                    if (Inbox2AnalyticsKillSwitch.cachedValue == null || cachedVersion != version) {
                                        impressions.getAndIncrement();
                                        traceLogger.beginKillSwitchCheck("messaging.inbox2.analytics.Inbox2AnalyticsKillSwitch");
                                        try {
                                            // When computed here the value is true, so this plugin
                                            // runs unless the spec or forced exposure turns it
                                            // off.
                                            Inbox2AnalyticsKillSwitch.cachedValue = true;
                                            Inbox2AnalyticsKillSwitch.version = version;
                                        } finally {
                                            traceLogger.endKillSwitchCheck();
                                        }
                                    }
                                    shouldLoadPlugin = Inbox2AnalyticsKillSwitch.cachedValue;
                                }
                            }
                            gateState = shouldLoadPlugin ? GateState.SHOULD_LOAD_THIS_PLUGIN : GateState.DONT_LOAD_THIS_PLUGIN;
                        }
                        state.loadedOpenAndCryptoThreadItemDataImpl = gateState;
                    } catch (Exception e) {
                        state.loadedOpenAndCryptoThreadItemDataImpl = dontLoad;
                        throw e;
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, -1763805368);
                    }
                    TraceUtil.endSections(2);
                }
            }

            if (state.loadedOpenAndCryptoThreadItemDataImpl != dontLoad) {
                impressions.getAndIncrement();
                traceLogger.beginPluginMethod("messaging.inbox2.analytics.threaditemdata.OpenAndCryptoThreadItemDataImplementation",
                        "addSecondaryData");
                try {
                    ThreadKey key = thread.threadKey;
                    // The checks run in a fixed order, so an Armadillo group is never reported as
                    // "group". A key matching none of them keeps any "thread_type" set earlier,
                    // such as "community_group".
                    if (key.isArmadilloGroup()) {
                        persistedExtras.put("thread_type", "armadillo_group");
                    } else if (key.isArmadilloOneToOne()) {
                        persistedExtras.put("thread_type", "armadillo_one_to_one");
                    } else if (ThreadKey.isOneToOne(key)) {
                        persistedExtras.put("thread_type", "one_to_one");
                    } else if (key.isGroup()) {
                        persistedExtras.put("thread_type", "group");
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    TraceUtil.endSections(2);
                }
            }

            if (state.loadedUnreadCountThreadItemDataImpl == null) {
                impressions.getAndIncrement();
                traceLogger.beginLoadPlugin("messaging.threadlist.unread.threaditemdata.UnreadCountThreadItemDataImpl");
                try {
                    try {
                        Boolean forcedPluginExposure = state.forceLoadAll.getForcedExposure("com.facebook.messaging.threadlist.unread.plugins.threaditemdata.UnreadCountThreadItemDataImpl");
                        Object gateState;
                        if (forcedPluginExposure != null) {
                            if (forcedPluginExposure) {
                                state.unreadCountThreadItemDataImpl = new UnreadCountThreadItemDataImpl(state.userSession);
                                gateState = GateState.SHOULD_LOAD_THIS_PLUGIN;
                            } else {
                                gateState = GateState.DONT_LOAD_THIS_PLUGIN;
                            }
                        } else {
                            Boolean killSwitch = state.spec.getShouldLoadPlugin("com.facebook.messaging.threadlist.unread.plugins.ThreadlistUnreadKillSwitch");
                            boolean shouldLoadPlugin;
                            if (killSwitch != null) {
                                shouldLoadPlugin = killSwitch;
                            } else {
                                int version = GateState.version;
                                int cachedVersion = ThreadListUnreadKillSwitch.version;
                                if (cachedVersion == version && (killSwitch = ThreadListUnreadKillSwitch.cachedValue) != null) {
                                    shouldLoadPlugin = killSwitch;
                                } else {
                                    if (ThreadListUnreadKillSwitch.cachedValue == null || cachedVersion != version) {
                                        impressions.getAndIncrement();
                                        traceLogger.beginKillSwitchCheck("messaging.threadlist.unread.ThreadlistUnreadKillSwitch");
                                        try {
                                            ThreadListUnreadKillSwitch.cachedValue = true;
                                            ThreadListUnreadKillSwitch.version = version;
                                        } finally {
                                            traceLogger.endKillSwitchCheck();
                                        }
                                    }
                                    shouldLoadPlugin = ThreadListUnreadKillSwitch.cachedValue;
                                }
                            }
                            if (shouldLoadPlugin) {
                                state.unreadCountThreadItemDataImpl = new UnreadCountThreadItemDataImpl(state.userSession);
                                gateState = GateState.SHOULD_LOAD_THIS_PLUGIN;
                            } else {
                                gateState = GateState.DONT_LOAD_THIS_PLUGIN;
                            }
                        }
                        state.loadedUnreadCountThreadItemDataImpl = gateState;
                    } catch (Exception e) {
                        state.loadedUnreadCountThreadItemDataImpl = dontLoad;
                        throw e;
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, -1763805368);
                    }
                    TraceUtil.endSections(2);
                }
            }

            if (state.loadedUnreadCountThreadItemDataImpl != dontLoad) {
                impressions.getAndIncrement();
                traceLogger.beginPluginMethod("messaging.threadlist.unread.threaditemdata.UnreadCountThreadItemDataImpl", "addSecondaryData");
                try {
                    unreadTag:
                    {
                        UnreadCountThreadItemDataImpl unreadPlugin = state.unreadCountThreadItemDataImpl;
                        // The instance is fetched only when the thread has unread messages. Either
                        // the unread-count gate or the badge gate is enough to add the tag.
                        InjectedInstance gatingInstance = new InjectedInstance(114870);
                        if (thread.unreadCount > 0L) {
                            gatingInstance.get();
                            FbUserSession pluginSession = unreadPlugin.userSession;
                            if (!UnreadCountGating.isEnabled(pluginSession)) {
                                gatingInstance.get();
                                if (!UnreadCountGating.isBadgeEnabled(pluginSession)) {
                                    break unreadTag;
                                }
                            }
                            // The tag is appended to any existing JSON array stored under
                            // "thread_tag_list"; with none stored, a new array is started. For
                            // example, no prior list yields a one-element array holding the
                            // UNREAD_COUNT value. A malformed stored string makes the JSONArray
                            // constructor throw.
                            String tagList = JavaHelpers.getString("thread_tag_list", persistedExtras);
                            JSONArray tags;
                            if (tagList != null) {
                                tags = new JSONArray(tagList);
                            } else {
                                tags = new JSONArray();
                            }
                            tags.put(ThreadTagType.UNREAD_COUNT.mValue);
                            ProviderFactory.putJsonArray(tags, "thread_tag_list", persistedExtras);
                        }
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    TraceUtil.endSections(2);
                }
            }
        } catch (Throwable e) {
            // Failures in any plugin here close the interface section, then leave through
            // sneakyThrow. That lets a checked exception such as JSONException propagate without a
            // throws clause.
            traceLogger.endInterfaceMethod();
            throw sneakyThrow(e);
        }

        traceLogger.endInterfaceMethod();
        // The component map is built only after every plugin has run, so it reflects the final
        // value of each key.
        ComponentMap componentMap = componentRegistry.build();
        components.putSerializable("surface_type", surface);
        threadListItemCreator.threadStoreLazy.provider.get();
        Integer rowOrigin;
        // Only one-to-one threads can be marked as contact-upload rows. This needs either the
        // shared admin type with exactly one admin message, or the "PHONE_CONTACT_UPLOAD" type
        // with any count, since && binds before ||.
        if (ThreadKey.isOneToOne(thread.threadKey)) {
            String adminMessageType = thread.getAdminMessageType();
            if (SharedStrings.get(15).equals(adminMessageType) && thread.adminMessageCount == 1L
                    || "PHONE_CONTACT_UPLOAD".equals(adminMessageType)) {
                rowOrigin = RowOrigin.CONTACT_UPLOAD;
            } else {
                rowOrigin = RowOrigin.DEFAULT;
            }
        } else {
            rowOrigin = RowOrigin.DEFAULT;
        }
        // The immutable copy keeps the map's insertion order, so the keys appear in plugin order.
        ImmutableMap extras = ImmutableMap.copyOf(persistedExtras);
        // The configured interval is clamped to the range 1 to 3600000 ms. A value of 0 becomes 1,
        // 5000000 becomes 3600000, and 60000 passes unchanged.
        long refreshIntervalMs = Ranges.coerceIn(((MobileConfigUnsafeContext) MobileConfigProvider.getUserConfig())
                .getLong(72623142446761511L), 1L, 3600000L);
        // hasSeen and hasNoMute come in reverse order relative to this method's parameters, so
        // keep the argument order in line with ThreadData's constructor.
        return new ThreadData(components, isSecondaryRow, staticUnitConfig, thread, surface, snippet, logOverrides,
                componentMap, threadItemExtras, null, extras, rowOrigin, recentActivityText, refreshIntervalMs,
                hasSeen, hasNoMute);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)", so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
