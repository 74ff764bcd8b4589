/*
 * Builds the home drawer's folder rows from up to ten optional folder items, and forwards
 * subscribe and unsubscribe calls to the items that take part in them. Each item has a private
 * check that decides once per instance whether it is available. The check reads a gatekeeper
 * override, then a kill switch or cached feature gate, then a test specific to that item. The item
 * object is created only when the check resolves as loaded. getFolders, subscribe and unsubscribe
 * all call these checks first, so whichever runs first on an instance does the resolution and
 * later calls read the stored state.
 */
package app.messaging;

import android.content.Context;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.navigation.plugins.aicreationfolder.folderitem.AiCreationFolderItem;
import com.facebook.messaging.navigation.plugins.aihomefolder.folderitem.AiHomeFolderItem;
import com.facebook.messaging.navigation.plugins.closefriendsfolder.folderitem.CloseFriendsFolderItem;
import com.facebook.messaging.navigation.plugins.discoverpublicchannelsfolder.folderitem.DiscoverPublicChannelsFolderItem;
import com.facebook.messaging.navigation.plugins.friendrequestsfolder.folderitem.FriendRequestsFolderItem;
import com.facebook.messaging.navigation.plugins.momentsfolder.folderitem.MomentsFolderItem;
import com.facebook.messaging.navigation.plugins.promodeadscreationfolder.folderitem.ProModeAdsCreationFolderItem;
import com.facebook.messaging.navigation.plugins.publicchannelsinvitesfolder.folderitem.PublicChannelsInvitesFolderItem;
import com.facebook.messaging.quicksnap.plugins.navigation.homedrawer.folderitem.MsgrInstantsHomeDrawerFolderItem;
import com.facebook.messaging.quicksnap.plugins.navigation.homedrawer.smoreclick.folderitem.SmoreClickHomeDrawerFolderItem;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds one state field and one item field per folder. An item field is only assigned on a path
 * that then stores LOADED, and it is only dereferenced inside a branch guarded by that folder's
 * check returning true.
 */
public final class HomeDrawerFolders
        implements HomeDrawerFolderInterface
{

    /**
     * Kill-switch source, read only when no override exists. A non-null answer from getKillSwitch
     * is used directly as the enabled flag, and the feature gate is then skipped.
     */
    public final GatekeeperStore2 killSwitchConfig;
    /**
     * Override source, read before the kill switch in every check. A non-null Boolean from
     * getOverride decides the folder outright and bypasses the kill switch, the gate and the
     * eligibility tests: true creates the item and false marks it unavailable.
     */
    public final GatekeeperStore pluginGatekeeper;
    /**
     * Shared trace session. Each resolution opens a section with beginSection. Each public method
     * opens an interface section with beginInterface and one beginCall section per folder; the
     * per-folder sections are closed in pairs, and the interface section is closed with endAll.
     */
    public final TraceSession3 tracer;
    public final Context context;
    public final FbUserSession userSession;
    /**
     * Passed into every folder item when it is created, on both the override path and the normal
     * path.
     */
    public final FolderItemCallbacks folderDeps;
    /**
     * Used only when building the public channels invites item, as its fourth constructor
     * argument.
     */
    public final InvitesFolderCb invitesDelegate;

    /**
     * -1 means the number of available folders has not been computed yet. The first call to
     * getFolders replaces it with the sum of the ten checks and reuses that sum afterwards. Zero
     * is a valid computed value, so only -1 causes a recount.
     */
    public int folderCount = -1;

    // Each state is null until resolved, then LoadState2.LOADED or LoadState2.UNAVAILABLE.
    public Object aiCreationFolderState;
    /**
     * States are compared by reference against LoadState2.UNAVAILABLE, so the checks treat any
     * non-null value other than UNAVAILABLE as available.
     */
    public Object aiHomeFolderState;
    public Object closeFriendsFolderState;
    public Object smoreClickFolderState;
    public Object momentsFolderState;
    public Object discoverPublicChannelsFolderState;
    public Object proModeAdsCreationFolderState;
    public Object friendRequestsFolderState;
    public Object publicChannelsInvitesFolderState;
    public Object msgrInstantsFolderState;

    /**
     * Item fields stay null unless their check resolves as LOADED. The smore click item can only
     * be set on its override path.
     */
    public AiCreationFolderItem aiCreationFolder;
    public AiHomeFolderItem aiHomeFolder;
    public CloseFriendsFolderItem closeFriendsFolder;
    public SmoreClickHomeDrawerFolderItem smoreClickFolder;
    public MomentsFolderItem momentsFolder;
    public DiscoverPublicChannelsFolderItem discoverPublicChannelsFolder;
    public ProModeAdsCreationFolderItem proModeAdsCreationFolder;
    public FriendRequestsFolderItem friendRequestsFolder;
    public PublicChannelsInvitesFolderItem publicChannelsInvitesFolder;
    public MsgrInstantsHomeDrawerFolderItem msgrInstantsFolder;


    /**
     * Only stores its arguments and the shared default stores. No folder is resolved here, so the
     * first call to getFolders, subscribe or unsubscribe pays for all resolution work.
     */
    public HomeDrawerFolders(
            final Context context,
            final FbUserSession userSession,
            final FolderItemCallbacks deps,
            final InvitesFolderCb invitesDelegate)
    {
        GatekeeperDefaults defaults;
        GatekeeperStore store;
        TraceSession3 traceSession;

        // Each dependency is the DEFAULT instance of its type rather than a constructor argument,
        // so every HomeDrawerFolders reads the same override, kill-switch and trace objects.
        defaults = GatekeeperDefaults.DEFAULT;
        store = GatekeeperStore.DEFAULT;
        traceSession = TraceSession3.DEFAULT;

        this.killSwitchConfig = defaults;
        this.pluginGatekeeper = store;
        this.tracer = traceSession;

        this.context = context;
        this.invitesDelegate = invitesDelegate;
        this.userSession = userSession;
        this.folderDeps = deps;
    }

    /**
     * Resolves the AI creation folder once. An override decides directly. Otherwise the kill
     * switch, or the cached or freshly resolved AiCreationFeatureGate flag, must be true, and
     * AiCreationFolderItem.isVisible must accept the session. The item is created only on the
     * loaded paths.
     */
    private boolean isAiCreationFolderEnabled() {
        // Checked before the stored state and without writing to it, so it is re-read on every
        // call. While the setting is on, the folder reports unavailable even if it loaded earlier;
        // once the setting is off, the stored state is used again.
        if (Settings.hideMetaAi())
        {
            return false;
        }
        // A null state means not yet resolved. Nothing in this class sets a state back to null, so
        // the gatekeepers below are read at most once per instance, even when resolution throws.
        if (aiCreationFolderState == null) {
            TraceSession3 traceLogger;
            AtomicInteger counter;
            Object state;

            // A fresh counter is made for each resolution and is handed to resolveFlag whenever
            // the gate has to be evaluated.
            counter = CoroutineUtils.newCounter();
            traceLogger = tracer;
            // Opened before the try, so the finally below closes exactly this section on every
            // exit, including a throw.
            traceLogger.beginSection("messaging.navigation.aicreationfolder.folderitem.AiCreationFolderItem");
            try {
                // A non-null override wins. True creates the item with no kill switch, gate or
                // visibility check; false marks the folder unavailable.
                Boolean override = pluginGatekeeper.getOverride("com.facebook.messaging.navigation.plugins.aicreationfolder.folderitem.AiCreationFolderItem");
                if (override != null) {
                    if (override) {
                        aiCreationFolder = AiCreationFolderItemFactory.createAiCreationFolderItem(this.context, this.userSession, this.folderDeps);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.UNAVAILABLE;
                    }
                } else {
                    // Read only when no override exists. Each folder has its own key, except the
                    // two Quicksnap folders, which share one.
                    Boolean killSwitch = killSwitchConfig.getKillSwitch("com.facebook.messaging.navigation.plugins.aicreationfolder.NavigationAicreationfolderKillSwitch");
                    // Example: with killSwitch null, cachedStateKey == PENDING and cachedValue
                    // TRUE, enabled is true and resolveFlag is not called. If cachedStateKey holds
                    // any other value, or cachedValue is null, resolveFlag is called with the
                    // trace session and the counter. A non-null killSwitch of FALSE gives false
                    // and skips the gate entirely.
                    boolean enabled = killSwitch != null
                            ? killSwitch
                            : (LoadState2.PENDING == AiCreationFeatureGate.cachedStateKey
                            ? (AiCreationFeatureGate.cachedValue != null
                            ? AiCreationFeatureGate.cachedValue
                            : AiCreationFeatureGate.resolveFlag(traceLogger, counter, LoadState2.PENDING))
                            : AiCreationFeatureGate.resolveFlag(traceLogger, counter, LoadState2.PENDING));
                    // Short-circuit && means isVisible is only called once the flags have passed.
                    if (enabled && AiCreationFolderItem.isVisible(userSession)) {
                        aiCreationFolder = AiCreationFolderItemFactory.createAiCreationFolderItem(this.context, this.userSession, this.folderDeps);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.UNAVAILABLE;
                    }
                }
                // Written only after a branch has chosen its state. A throw from the factory or
                // from a check skips this line and is handled by the catch block instead.
                aiCreationFolderState = state;
            } catch (Exception e) {
                // A failed resolution is recorded as unavailable before it is rethrown. Later
                // calls therefore return false without retrying, and the item field is never
                // dereferenced for this folder.
                aiCreationFolderState = LoadState2.UNAVAILABLE;
                throw e;
            } finally {
                // Closes the section opened above on the normal path and the throwing path alike.
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
        }
        // True for LOADED and false for UNAVAILABLE. The state is read after the block, so cached
        // and freshly resolved states share this one return.
        return aiCreationFolderState != LoadState2.UNAVAILABLE;
    }

    /**
     * Same resolution as the AI creation check, with its own override key, kill switch,
     * AiHomeFeatureGate and AiHomeFolderItem.isVisible. The result is stored in aiHomeFolderState,
     * and the item in aiHomeFolder.
     */
    private boolean isAiHomeFolderEnabled() {
        // As in the creation check, this setting is re-read on each call and leaves the stored
        // state untouched.
        if (Settings.hideMetaAi())
        {
            return false;
        }
        if (aiHomeFolderState == null) {
            TraceSession3 traceLogger;
            AtomicInteger counter;
            Object state;

            counter = CoroutineUtils.newCounter();
            traceLogger = tracer;
            traceLogger.beginSection("messaging.navigation.aihomefolder.folderitem.AiHomeFolderItem");
            try {
                Boolean override = pluginGatekeeper.getOverride("com.facebook.messaging.navigation.plugins.aihomefolder.folderitem.AiHomeFolderItem");
                if (override != null) {
                    if (override) {
                        aiHomeFolder = AiHomeFolderItemFactory.createAiHomeFolderItem(this.context, this.userSession, this.folderDeps);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.UNAVAILABLE;
                    }
                } else {
                    Boolean killSwitch = killSwitchConfig.getKillSwitch("com.facebook.messaging.navigation.plugins.aihomefolder.NavigationAihomefolderKillSwitch");
                    boolean enabled = killSwitch != null
                            ? killSwitch
                            : (LoadState2.PENDING == AiHomeFeatureGate.cachedStateKey
                            ? (AiHomeFeatureGate.cachedValue != null
                            ? AiHomeFeatureGate.cachedValue
                            : AiHomeFeatureGate.resolveFlag(traceLogger, counter, LoadState2.PENDING))
                            : AiHomeFeatureGate.resolveFlag(traceLogger, counter, LoadState2.PENDING));
                    // isVisible runs only when enabled is true; otherwise the folder is marked
                    // unavailable without creating the item.
                    if (enabled && AiHomeFolderItem.isVisible(userSession)) {
                        aiHomeFolder = AiHomeFolderItemFactory.createAiHomeFolderItem(this.context, this.userSession, this.folderDeps);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.UNAVAILABLE;
                    }
                }
                aiHomeFolderState = state;
            } catch (Exception e) {
                aiHomeFolderState = LoadState2.UNAVAILABLE;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
        }
        return aiHomeFolderState != LoadState2.UNAVAILABLE;
    }

    /**
     * Resolves the close friends folder. Unlike the AI checks, there is no setting short-circuit.
     * After the flags pass, the session must also pass an eligibility object fetched from
     * ServiceLocator5.
     */
    private boolean isCloseFriendsFolderEnabled() {
        if (closeFriendsFolderState == null) {
            TraceSession3 traceLogger;
            AtomicInteger counter;
            Object state;

            counter = CoroutineUtils.newCounter();
            traceLogger = tracer;
            traceLogger.beginSection("messaging.navigation.closefriendsfolder.folderitem.CloseFriendsFolderItem");
            try {
                Boolean override = pluginGatekeeper.getOverride("com.facebook.messaging.navigation.plugins.closefriendsfolder.folderitem.CloseFriendsFolderItem");
                if (override != null) {
                    if (override) {
                        // The override path constructs the item directly rather than through a
                        // factory, with the same arguments as the normal path.
                        closeFriendsFolder = new CloseFriendsFolderItem(context, userSession, folderDeps);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.UNAVAILABLE;
                    }
                } else {
                    Boolean killSwitch = killSwitchConfig.getKillSwitch("com.facebook.messaging.navigation.plugins.closefriendsfolder.CloseFriendsFolderKillswitch");
                    boolean enabled = killSwitch != null
                            ? killSwitch
                            : (LoadState2.PENDING == CloseFriendsFeatureGate.cachedStateKey
                            ? (CloseFriendsFeatureGate.cachedValue != null
                            ? CloseFriendsFeatureGate.cachedValue
                            : CloseFriendsFeatureGate.resolveFlag(traceLogger, counter, LoadState2.PENDING))
                            : CloseFriendsFeatureGate.resolveFlag(traceLogger, counter, LoadState2.PENDING));
                    // A false flag skips the null check and the service lookup entirely.
                    if (enabled) {
                        // The session is checked here before the located service receives it.
                        Preconditions2.checkNotNull(userSession, 0);
                        // The located service is cast to CloseFriendsEligibility. The folder loads
                        // only when isEligible accepts the session.
                        if (((CloseFriendsEligibility) ServiceLocator5.getService(147784)).isEligible(userSession)) {
                            closeFriendsFolder = new CloseFriendsFolderItem(context, userSession, folderDeps);
                            state = LoadState2.LOADED;
                        } else {
                            state = LoadState2.UNAVAILABLE;
                        }
                    } else {
                        state = LoadState2.UNAVAILABLE;
                    }
                }
                closeFriendsFolderState = state;
            } catch (Exception e) {
                // As in every check, a failure fixes the state at unavailable and then rethrows
                // the exception.
                closeFriendsFolderState = LoadState2.UNAVAILABLE;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
        }
        return closeFriendsFolderState != LoadState2.UNAVAILABLE;
    }

    /**
     * Resolves the discover public channels folder. After the flags pass, a second feature check
     * through CoroutineUtils.isFeatureEnabled, on the mobile-config context from MessengerUtils,
     * must also be true.
     */
    private boolean isDiscoverPublicChannelsFolderEnabled() {
        if (discoverPublicChannelsFolderState == null) {
            TraceSession3 traceLogger;
            AtomicInteger counter;
            Object state;

            counter = CoroutineUtils.newCounter();
            traceLogger = tracer;
            traceLogger.beginSection("messaging.navigation.discoverpublicchannelsfolder.folderitem.DiscoverPublicChannelsFolderItem");
            try {
                Boolean override = pluginGatekeeper.getOverride("com.facebook.messaging.navigation.plugins.discoverpublicchannelsfolder.folderitem.DiscoverPublicChannelsFolderItem");
                if (override != null) {
                    if (override) {
                        // This item takes no session, only the context and the folder
                        // dependencies.
                        discoverPublicChannelsFolder = new DiscoverPublicChannelsFolderItem(context, folderDeps);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.UNAVAILABLE;
                    }
                } else {
                    Boolean killSwitch = killSwitchConfig.getKillSwitch("com.facebook.messaging.navigation.plugins.discoverpublicchannelsfolder.NavigationDiscoverpublicchannelsfolderKillSwitch");
                    boolean enabled = killSwitch != null
                            ? killSwitch
                            : (LoadState2.PENDING == DiscoverPublicChannelsFeatureGate.cachedStateKey
                            ? (DiscoverPublicChannelsFeatureGate.cachedValue != null
                            ? DiscoverPublicChannelsFeatureGate.cachedValue
                            : DiscoverPublicChannelsFeatureGate.resolveFlag(traceLogger, counter, LoadState2.PENDING))
                            : DiscoverPublicChannelsFeatureGate.resolveFlag(traceLogger, counter, LoadState2.PENDING));
                    // The long constant is passed through as given. Both conditions must hold, and
                    // the second one is not evaluated when enabled is false.
                    if (enabled && CoroutineUtils.isFeatureEnabled(MessengerUtils.getMobileConfigContext(), 36315782445934408L)) {
                        discoverPublicChannelsFolder = new DiscoverPublicChannelsFolderItem(context, folderDeps);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.UNAVAILABLE;
                    }
                }
                discoverPublicChannelsFolderState = state;
            } catch (Exception e) {
                discoverPublicChannelsFolderState = LoadState2.UNAVAILABLE;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
        }
        return discoverPublicChannelsFolderState != LoadState2.UNAVAILABLE;
    }

    /**
     * Resolves the friend requests folder with the common override, kill-switch and gate steps. It
     * then requires isEnabled, on a MobileConfigHolder fetched from ServiceLocator6, to accept the
     * session.
     */
    private boolean isFriendRequestsFolderEnabled() {
        if (friendRequestsFolderState == null) {
            TraceSession3 traceLogger;
            AtomicInteger counter;
            Object state;

            counter = CoroutineUtils.newCounter();
            traceLogger = tracer;
            traceLogger.beginSection("messaging.navigation.friendrequestsfolder.folderitem.FriendRequestsFolderItem");
            try {
                Boolean override = pluginGatekeeper.getOverride("com.facebook.messaging.navigation.plugins.friendrequestsfolder.folderitem.FriendRequestsFolderItem");
                if (override != null) {
                    if (override) {
                        friendRequestsFolder = FriendRequestsFolderItemFactory.createFolderItem(this.context, this.userSession, this.folderDeps);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.UNAVAILABLE;
                    }
                } else {
                    Boolean killSwitch = killSwitchConfig.getKillSwitch("com.facebook.messaging.navigation.plugins.friendrequestsfolder.NavigationFriendrequestsfolderKillSwitch");
                    boolean enabled = killSwitch != null
                            ? killSwitch
                            : (LoadState2.PENDING == FriendRequestsFeatureGate.cachedStateKey
                            ? (FriendRequestsFeatureGate.cachedValue != null
                            ? FriendRequestsFeatureGate.cachedValue
                            : FriendRequestsFeatureGate.resolveFlag(traceLogger, counter, LoadState2.PENDING))
                            : FriendRequestsFeatureGate.resolveFlag(traceLogger, counter, LoadState2.PENDING));
                    if (enabled) {
                        Preconditions2.checkNotNull(this.userSession, 0);
                        // Reached only when the flags pass. A false answer leaves the folder
                        // unavailable and never creates the item.
                        if (((MobileConfigHolder) ServiceLocator6.getService(163911)).isEnabled(this.userSession)) {
                            friendRequestsFolder = FriendRequestsFolderItemFactory.createFolderItem(this.context, this.userSession, this.folderDeps);
                            state = LoadState2.LOADED;
                        } else {
                            state = LoadState2.UNAVAILABLE;
                        }
                    } else {
                        state = LoadState2.UNAVAILABLE;
                    }
                }
                friendRequestsFolderState = state;
            } catch (Exception e) {
                friendRequestsFolderState = LoadState2.UNAVAILABLE;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
        }
        return friendRequestsFolderState != LoadState2.UNAVAILABLE;
    }

    /**
     * Resolves the Moments folder. A Settings check runs ahead of the common resolution, but only
     * while the state is still unresolved.
     */
    private boolean isMomentsFolderEnabled() {
        // The "moments" setting turns the Moments folder off.
        if (momentsFolderState == null) {
            // Read only while the state is null. A true value is stored as UNAVAILABLE, so the
            // folder stays off for the rest of this instance even if the setting changes later.
            // The AI checks, by contrast, re-read their setting on every call.
            if (Settings.enabled("moments")) {
                momentsFolderState = LoadState2.UNAVAILABLE;
                return false;
            }
        }
        // Tested again because the block above may have just set the state. Arriving here with
        // null means the setting returned false.
        if (momentsFolderState == null) {
            TraceSession3 traceLogger;
            AtomicInteger counter;
            Object state;

            counter = CoroutineUtils.newCounter();
            traceLogger = tracer;
            traceLogger.beginSection("messaging.navigation.momentsfolder.folderitem.MomentsFolderItem");
            try {
                Boolean override = pluginGatekeeper.getOverride("com.facebook.messaging.navigation.plugins.momentsfolder.folderitem.MomentsFolderItem");
                if (override != null) {
                    if (override) {
                        // The item takes no session; the session is only used by the eligibility
                        // test further down.
                        momentsFolder = new MomentsFolderItem(context, folderDeps);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.UNAVAILABLE;
                    }
                } else {
                    Boolean killSwitch = killSwitchConfig.getKillSwitch("com.facebook.messaging.navigation.plugins.momentsfolder.NavigationMomentsfolderKillSwitch");
                    boolean enabled = killSwitch != null
                            ? killSwitch
                            : (LoadState2.PENDING == MomentsFeatureGate.cachedStateKey
                            ? (MomentsFeatureGate.cachedValue != null
                            ? MomentsFeatureGate.cachedValue
                            : MomentsFeatureGate.resolveFlag(traceLogger, counter, LoadState2.PENDING))
                            : MomentsFeatureGate.resolveFlag(traceLogger, counter, LoadState2.PENDING));
                    if (enabled) {
                        Preconditions2.checkNotNull(userSession, 0);
                        // After the flags pass, ResultWrapper5.isEnabled decides whether this
                        // session gets the folder.
                        if (ResultWrapper5.isEnabled(userSession)) {
                            momentsFolder = new MomentsFolderItem(context, folderDeps);
                            state = LoadState2.LOADED;
                        } else {
                            state = LoadState2.UNAVAILABLE;
                        }
                    } else {
                        state = LoadState2.UNAVAILABLE;
                    }
                }
                momentsFolderState = state;
            } catch (Exception e) {
                momentsFolderState = LoadState2.UNAVAILABLE;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
        }
        return momentsFolderState != LoadState2.UNAVAILABLE;
    }

    /**
     * Resolves the pro mode ads creation folder. After the flags pass, a MessagingAdEligibility
     * service from ServiceLocator5 must accept the session, with true passed as the second
     * argument.
     */
    private boolean isProModeAdsCreationFolderEnabled() {
        if (proModeAdsCreationFolderState == null) {
            TraceSession3 traceLogger;
            AtomicInteger counter;
            Object state;

            counter = CoroutineUtils.newCounter();
            traceLogger = tracer;
            traceLogger.beginSection("messaging.navigation.promodeadscreationfolder.folderitem.ProModeAdsCreationFolderItem");
            try {
                Boolean override = pluginGatekeeper.getOverride("com.facebook.messaging.navigation.plugins.promodeadscreationfolder.folderitem.ProModeAdsCreationFolderItem");
                if (override != null) {
                    if (override) {
                        proModeAdsCreationFolder = ProModeAdsCreationFolderItemFactory.createProModeAdsCreationFolderItem(this.context, this.userSession, this.folderDeps);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.UNAVAILABLE;
                    }
                } else {
                    Boolean killSwitch = killSwitchConfig.getKillSwitch("com.facebook.messaging.navigation.plugins.promodeadscreationfolder.NavigationPromodeadscreationfolderKillSwitch");
                    boolean enabled = killSwitch != null
                            ? killSwitch
                            : (LoadState2.PENDING == ProModeAdsCreationFeatureGate.cachedStateKey
                            ? (ProModeAdsCreationFeatureGate.cachedValue != null
                            ? ProModeAdsCreationFeatureGate.cachedValue
                            : ProModeAdsCreationFeatureGate.resolveFlag(traceLogger, counter, LoadState2.PENDING))
                            : ProModeAdsCreationFeatureGate.resolveFlag(traceLogger, counter, LoadState2.PENDING));
                    if (enabled) {
                        Preconditions2.checkNotNull(this.userSession, 0);
                        // The folder loads only when isEligible returns true; otherwise the item
                        // is not created.
                        if (((MessagingAdEligibility) ServiceLocator5.getService(114882)).isEligible(this.userSession, true)) {
                            proModeAdsCreationFolder = ProModeAdsCreationFolderItemFactory.createProModeAdsCreationFolderItem(this.context, this.userSession, this.folderDeps);
                            state = LoadState2.LOADED;
                        } else {
                            state = LoadState2.UNAVAILABLE;
                        }
                    } else {
                        state = LoadState2.UNAVAILABLE;
                    }
                }
                proModeAdsCreationFolderState = state;
            } catch (Exception e) {
                proModeAdsCreationFolderState = LoadState2.UNAVAILABLE;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
        }
        return proModeAdsCreationFolderState != LoadState2.UNAVAILABLE;
    }

    /**
     * Resolves the public channels invites folder: the flags plus a second
     * CoroutineUtils.isFeatureEnabled check. It mirrors the discover folder but uses its own
     * constant.
     */
    private boolean isPublicChannelsInvitesFolderEnabled() {
        if (publicChannelsInvitesFolderState == null) {
            TraceSession3 traceLogger;
            AtomicInteger counter;
            Object state;

            counter = CoroutineUtils.newCounter();
            traceLogger = tracer;
            traceLogger.beginSection("messaging.navigation.publicchannelsinvitesfolder.folderitem.PublicChannelsInvitesFolderItem");
            try {
                Boolean override = pluginGatekeeper.getOverride("com.facebook.messaging.navigation.plugins.publicchannelsinvitesfolder.folderitem.PublicChannelsInvitesFolderItem");
                if (override != null) {
                    if (override) {
                        // Only this item receives invitesDelegate. The override path and the
                        // normal path build it with identical arguments.
                        publicChannelsInvitesFolder = new PublicChannelsInvitesFolderItem(this.context, this.userSession, this.folderDeps, this.invitesDelegate);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.UNAVAILABLE;
                    }
                } else {
                    Boolean killSwitch = killSwitchConfig.getKillSwitch("com.facebook.messaging.navigation.plugins.publicchannelsinvitesfolder.NavigationPublicchannelsinvitesfolderKillSwitch");
                    boolean enabled = killSwitch != null
                            ? killSwitch
                            : (LoadState2.PENDING == PublicChannelsInvitesFeatureGate.cachedStateKey
                            ? (PublicChannelsInvitesFeatureGate.cachedValue != null
                            ? PublicChannelsInvitesFeatureGate.cachedValue
                            : PublicChannelsInvitesFeatureGate.resolveFlag(traceLogger, counter, LoadState2.PENDING))
                            : PublicChannelsInvitesFeatureGate.resolveFlag(traceLogger, counter, LoadState2.PENDING));
                    // Short-circuit && keeps the mobile-config lookup from running when the flags
                    // are off.
                    if (enabled && CoroutineUtils.isFeatureEnabled(MessengerUtils.getMobileConfigContext(), 36315782446917459L)) {
                        publicChannelsInvitesFolder = new PublicChannelsInvitesFolderItem(this.context, this.userSession, this.folderDeps, this.invitesDelegate);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.UNAVAILABLE;
                    }
                }
                publicChannelsInvitesFolderState = state;
            } catch (Exception e) {
                publicChannelsInvitesFolderState = LoadState2.UNAVAILABLE;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
        }
        return publicChannelsInvitesFolderState != LoadState2.UNAVAILABLE;
    }

    /**
     * Availability is decided by the shared Quicksnap kill switch and gate, followed by the
     * folder's own isEnabled check on the session.
     */
    private boolean isMsgrInstantsFolderEnabled() {
        if (msgrInstantsFolderState == null) {
            TraceSession3 traceLogger;
            AtomicInteger counter;
            Object state;

            counter = CoroutineUtils.newCounter();
            traceLogger = tracer;
            traceLogger.beginSection("messaging.quicksnap.navigation.homedrawer.folderitem.MsgrInstantsHomeDrawerFolderItem");
            try {
                Boolean override = pluginGatekeeper.getOverride("com.facebook.messaging.quicksnap.plugins.navigation.homedrawer.folderitem.MsgrInstantsHomeDrawerFolderItem");
                if (override != null) {
                    if (override) {
                        // Built through MsgrInstantsFolderItemFactory on both loaded paths.
                        msgrInstantsFolder = MsgrInstantsFolderItemFactory.create(this.context, this.userSession, this.folderDeps);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.UNAVAILABLE;
                    }
                } else {
                    // This kill-switch key and QuicksnapFeatureGate are also read by the smore
                    // click check, so both folders see the same kill-switch answer.
                    Boolean killSwitch = killSwitchConfig.getKillSwitch("com.facebook.messaging.quicksnap.plugins.QuicksnapKillSwitch");
                    boolean enabled = killSwitch != null
                            ? killSwitch
                            : (LoadState2.PENDING == QuicksnapFeatureGate.cachedStateKey
                            ? (QuicksnapFeatureGate.cachedValue != null
                            ? QuicksnapFeatureGate.cachedValue
                            : QuicksnapFeatureGate.resolveFlag(traceLogger, counter, LoadState2.PENDING))
                            : QuicksnapFeatureGate.resolveFlag(traceLogger, counter, LoadState2.PENDING));
                    // isEnabled is a static test on the folder item class, run only after the
                    // shared flags pass.
                    if (enabled && MsgrInstantsHomeDrawerFolderItem.isEnabled(userSession)) {
                        msgrInstantsFolder = MsgrInstantsFolderItemFactory.create(this.context, this.userSession, this.folderDeps);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.UNAVAILABLE;
                    }
                }
                msgrInstantsFolderState = state;
            } catch (Exception e) {
                msgrInstantsFolderState = LoadState2.UNAVAILABLE;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
        }
        return msgrInstantsFolderState != LoadState2.UNAVAILABLE;
    }

    /**
     * Resolves the smore click folder. Only a true override loads it; the normal path at most
     * warms up the session and always records unavailable.
     */
    private boolean isSmoreClickFolderEnabled() {
        if (smoreClickFolderState == null) {
            TraceSession3 traceLogger;
            AtomicInteger counter;
            Object state;

            counter = CoroutineUtils.newCounter();
            traceLogger = tracer;
            traceLogger.beginSection("messaging.quicksnap.navigation.homedrawer.smoreclick.folderitem.SmoreClickHomeDrawerFolderItem");
            try {
                Boolean override = pluginGatekeeper.getOverride("com.facebook.messaging.quicksnap.plugins.navigation.homedrawer.smoreclick.folderitem.SmoreClickHomeDrawerFolderItem");
                if (override != null) {
                    if (override) {
                        // The only place this item is created, so smoreClickFolder stays null
                        // unless the override is true.
                        smoreClickFolder = FolderItemFactory.create(this.context, this.userSession, this.folderDeps);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.UNAVAILABLE;
                    }
                } else {
                    Boolean killSwitch = killSwitchConfig.getKillSwitch("com.facebook.messaging.quicksnap.plugins.QuicksnapKillSwitch");
                    boolean enabled = killSwitch != null
                            ? killSwitch
                            : (LoadState2.PENDING == QuicksnapFeatureGate.cachedStateKey
                            ? (QuicksnapFeatureGate.cachedValue != null
                            ? QuicksnapFeatureGate.cachedValue
                            : QuicksnapFeatureGate.resolveFlag(traceLogger, counter, LoadState2.PENDING))
                            : QuicksnapFeatureGate.resolveFlag(traceLogger, counter, LoadState2.PENDING));
                    // Without an override the folder stays unavailable; the session is only warmed up.
                    if (enabled) {
                        Preconditions2.checkNotNull(this.userSession, 0);
                        // Called only when the shared Quicksnap flags pass. Nothing is taken from
                        // it, and the state below is set to unavailable either way.
                        UserSessionPrefetcher.warmUpUserSession(this.userSession);
                    }
                    state = LoadState2.UNAVAILABLE;
                }
                smoreClickFolderState = state;
            } catch (Exception e) {
                smoreClickFolderState = LoadState2.UNAVAILABLE;
                throw e;
            } finally {
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
        }
        return smoreClickFolderState != LoadState2.UNAVAILABLE;
    }

    /**
     * Returns the rows of the available folders in a fixed order: pro mode ads, friend requests,
     * discover channels, channels invites, close friends, Moments, AI home, AI creation, instants,
     * smore click. Each row is built from its item and passed, together with the callback and the
     * list, to MessagingHelpers.addIfMatches.
     */
    @Override
    public ArrayList getFolders(final DrawerFolderCallback callback) {
        final TraceSession3 traceLogger;
        final AtomicInteger counter;
        final ArrayList result;
        int totalCount;

        counter = CoroutineUtils.newCounter();
        traceLogger = tracer;
        // The interface section is closed by endAll in the finally block, which also runs when a
        // folder call throws.
        traceLogger.beginInterface("messaging.navigation.drawer.folder.folderitem.HomeDrawerFolderItemInterfaceSpec", "getFolder");
        try {
            // Only the first call sums the ten checks, and doing so resolves and creates every
            // folder item. Example: if only friend requests, Moments and AI home resolve as
            // available, folderCount becomes 3 and stays 3 for later calls.
            if (folderCount == -1) {
                totalCount = (this.isProModeAdsCreationFolderEnabled() ? 1 : 0)
                        + (this.isFriendRequestsFolderEnabled() ? 1 : 0)
                        + (this.isDiscoverPublicChannelsFolderEnabled() ? 1 : 0)
                        + (this.isPublicChannelsInvitesFolderEnabled() ? 1 : 0)
                        + (this.isCloseFriendsFolderEnabled() ? 1 : 0)
                        + (this.isMomentsFolderEnabled() ? 1 : 0)
                        + (this.isAiHomeFolderEnabled() ? 1 : 0)
                        + (this.isAiCreationFolderEnabled() ? 1 : 0)
                        + (this.isMsgrInstantsFolderEnabled() ? 1 : 0)
                        + (this.isSmoreClickFolderEnabled() ? 1 : 0);

                folderCount = totalCount;
            }
            // folderCount is handed to createList before any row is added. Rows only enter result
            // through addIfMatches.
            result = CollectionFactory.createList(folderCount);
            // After the first count, these checks read stored states instead of resolving again.
            if (this.isProModeAdsCreationFolderEnabled()) {
                counter.getAndIncrement();
                // Each folder gets its own beginCall section, closed once on the normal path or
                // once on the throwing path.
                traceLogger.beginCall("messaging.navigation.promodeadscreationfolder.folderitem.ProModeAdsCreationFolderItem", "getFolder");
                try {
                    MessagingHelpers.addIfMatches(callback, proModeAdsCreationFolder.buildFolderRow(), result);
                } catch (final Throwable th) {
                    TraceUtils.endSystraceSection();
                    PerfettoHelper.endLogging(2);
                    throw th;
                }
                // Normal-path close for the section opened by beginCall just above.
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
            if (this.isFriendRequestsFolderEnabled()) {
                counter.getAndIncrement();
                traceLogger.beginCall("messaging.navigation.friendrequestsfolder.folderitem.FriendRequestsFolderItem", "getFolder");
                try {
                    MessagingHelpers.addIfMatches(callback, friendRequestsFolder.buildFolderRow(), result);
                } catch (final Throwable th) {
                    TraceUtils.endSystraceSection();
                    PerfettoHelper.endLogging(2);
                    throw th;
                }
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
            if (this.isDiscoverPublicChannelsFolderEnabled()) {
                counter.getAndIncrement();
                traceLogger.beginCall("messaging.navigation.discoverpublicchannelsfolder.folderitem.DiscoverPublicChannelsFolderItem", "getFolder");
                try {
                    // This item gives its row through createFolderItem rather than buildFolderRow;
                    // the method name differs between item classes.
                    MessagingHelpers.addIfMatches(callback, discoverPublicChannelsFolder.createFolderItem(), result);
                } catch (final Throwable th) {
                    TraceUtils.endSystraceSection();
                    PerfettoHelper.endLogging(2);
                    throw th;
                }
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
            if (this.isPublicChannelsInvitesFolderEnabled()) {
                counter.getAndIncrement();
                traceLogger.beginCall("messaging.navigation.publicchannelsinvitesfolder.folderitem.PublicChannelsInvitesFolderItem", "getFolder");
                try {
                    MessagingHelpers.addIfMatches(callback, publicChannelsInvitesFolder.buildFolderRow(), result);
                } catch (final Throwable th) {
                    TraceUtils.endSystraceSection();
                    PerfettoHelper.endLogging(2);
                    throw th;
                }
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
            if (this.isCloseFriendsFolderEnabled()) {
                counter.getAndIncrement();
                traceLogger.beginCall("messaging.navigation.closefriendsfolder.folderitem.CloseFriendsFolderItem", "getFolder");
                try {
                    MessagingHelpers.addIfMatches(callback, closeFriendsFolder.createFolderItem(), result);
                } catch (final Throwable th) {
                    TraceUtils.endSystraceSection();
                    PerfettoHelper.endLogging(2);
                    throw th;
                }
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
            if (this.isMomentsFolderEnabled()) {
                counter.getAndIncrement();
                traceLogger.beginCall("messaging.navigation.momentsfolder.folderitem.MomentsFolderItem", "getFolder");
                try {
                    MessagingHelpers.addIfMatches(callback, momentsFolder.buildFolderRow(), result);
                } catch (final Throwable th) {
                    TraceUtils.endSystraceSection();
                    PerfettoHelper.endLogging(2);
                    throw th;
                }
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
            // Because the AI checks re-read Settings.hideMetaAi on every call, this branch can go
            // differently from the one taken when folderCount was computed.
            if (this.isAiHomeFolderEnabled()) {
                counter.getAndIncrement();
                traceLogger.beginCall("messaging.navigation.aihomefolder.folderitem.AiHomeFolderItem", "getFolder");
                try {
                    // The AI home row comes from addBookmark on its item.
                    MessagingHelpers.addIfMatches(callback, aiHomeFolder.addBookmark(), result);
                } catch (final Throwable th) {
                    TraceUtils.endSystraceSection();
                    PerfettoHelper.endLogging(2);
                    throw th;
                }
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
            if (this.isAiCreationFolderEnabled()) {
                counter.getAndIncrement();
                traceLogger.beginCall("messaging.navigation.aicreationfolder.folderitem.AiCreationFolderItem", "getFolder");
                try {
                    MessagingHelpers.addIfMatches(callback, aiCreationFolder.createFolderItem(), result);
                } catch (final Throwable th) {
                    TraceUtils.endSystraceSection();
                    PerfettoHelper.endLogging(2);
                    throw th;
                }
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
            if (this.isMsgrInstantsFolderEnabled()) {
                counter.getAndIncrement();
                traceLogger.beginCall("messaging.quicksnap.navigation.homedrawer.folderitem.MsgrInstantsHomeDrawerFolderItem", "getFolder");
                try {
                    MessagingHelpers.addIfMatches(callback, msgrInstantsFolder.createFolderItem(), result);
                } catch (final Throwable th) {
                    TraceUtils.endSystraceSection();
                    PerfettoHelper.endLogging(2);
                    throw th;
                }
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
            // True only when the override loaded the smore click item, so smoreClickFolder is
            // non-null inside this branch.
            if (this.isSmoreClickFolderEnabled()) {
                counter.getAndIncrement();
                traceLogger.beginCall("messaging.quicksnap.navigation.homedrawer.smoreclick.folderitem.SmoreClickHomeDrawerFolderItem", "getFolder");
                try {
                    MessagingHelpers.addIfMatches(callback, smoreClickFolder.createFolderItem(), result);
                } catch (final Throwable th) {
                    TraceUtils.endSystraceSection();
                    PerfettoHelper.endLogging(2);
                    throw th;
                }
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
            // The list is built fresh on each call, and this class keeps no reference to it.
            return result;
        } finally {
            // Closes the interface section opened by beginInterface, on every exit path.
            traceLogger.endAll();
        }
    }

    /**
     * Forwards subscribe to four folders: onFolderClick on pro mode ads and friend requests,
     * startListening on public channels invites, and stopListening on AI home. If getFolders has
     * not run yet, calling this resolves those four folders.
     */
    @Override
    public void subscribe() {
        final TraceSession3 traceLogger;
        final AtomicInteger counter;

        counter = CoroutineUtils.newCounter();
        traceLogger = tracer;
        traceLogger.beginInterface("messaging.navigation.drawer.folder.folderitem.HomeDrawerFolderItemInterfaceSpec", "subscribe");
        try {
            // Each branch is guarded by its check, so an item is only touched once it has been
            // created.
            if (this.isProModeAdsCreationFolderEnabled()) {
                counter.getAndIncrement();
                traceLogger.beginCall("messaging.navigation.promodeadscreationfolder.folderitem.ProModeAdsCreationFolderItem", "subscribe");
                try {
                    // The same close-then-rethrow pattern as in getFolders keeps the beginCall
                    // section balanced.
                    proModeAdsCreationFolder.onFolderClick();
                } catch (final Throwable th) {
                    TraceUtils.endSystraceSection();
                    PerfettoHelper.endLogging(2);
                    throw th;
                }
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
            if (this.isFriendRequestsFolderEnabled()) {
                counter.getAndIncrement();
                traceLogger.beginCall("messaging.navigation.friendrequestsfolder.folderitem.FriendRequestsFolderItem", "subscribe");
                try {
                    friendRequestsFolder.onFolderClick();
                } catch (final Throwable th) {
                    TraceUtils.endSystraceSection();
                    PerfettoHelper.endLogging(2);
                    throw th;
                }
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
            if (this.isPublicChannelsInvitesFolderEnabled()) {
                counter.getAndIncrement();
                traceLogger.beginCall("messaging.navigation.publicchannelsinvitesfolder.folderitem.PublicChannelsInvitesFolderItem", "subscribe");
                try {
                    publicChannelsInvitesFolder.startListening();
                } catch (final Throwable th) {
                    TraceUtils.endSystraceSection();
                    PerfettoHelper.endLogging(2);
                    throw th;
                }
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
            // The AI check re-reads Settings.hideMetaAi, so this step is skipped while that
            // setting is on.
            if (this.isAiHomeFolderEnabled()) {
                counter.getAndIncrement();
                traceLogger.beginCall("messaging.navigation.aihomefolder.folderitem.AiHomeFolderItem", "subscribe");
                try {
                    aiHomeFolder.stopListening();
                } catch (final Throwable th) {
                    TraceUtils.endSystraceSection();
                    PerfettoHelper.endLogging(2);
                    throw th;
                }
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
        } finally {
            // Closes the subscribe interface section on every exit path.
            traceLogger.endAll();
        }
    }

    /**
     * Handles only friend requests and public channels invites; the other folders are not touched
     * here.
     */
    @Override
    public void unsubscribe() {
        final TraceSession3 traceLogger;
        final AtomicInteger counter;

        counter = CoroutineUtils.newCounter();
        traceLogger = tracer;
        traceLogger.beginInterface("messaging.navigation.drawer.folder.folderitem.HomeDrawerFolderItemInterfaceSpec", "unsubscribe");
        try {
            // The friend requests branch opens and closes its trace section with no folder call
            // between them.
            if (this.isFriendRequestsFolderEnabled()) {
                counter.getAndIncrement();
                traceLogger.beginCall("messaging.navigation.friendrequestsfolder.folderitem.FriendRequestsFolderItem", "unsubscribe");
                TraceUtils.endSystraceSection();
                PerfettoHelper.endLogging(2);
            }
            if (this.isPublicChannelsInvitesFolderEnabled()) {
                counter.getAndIncrement();
                traceLogger.beginCall("messaging.navigation.publicchannelsinvitesfolder.folderitem.PublicChannelsInvitesFolderItem", "unsubscribe");
                // Here a finally block closes the section on both paths, in place of the separate
                // catch and normal-path closes used elsewhere; the catch only rethrows.
                try {
                    publicChannelsInvitesFolder.stopListening();
                } catch (final Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    PerfettoHelper.endLogging(2);
                }
            }
        } finally {
            // Closes the unsubscribe interface section, including when stopListening throws.
            traceLogger.endAll();
        }
    }

}
