/*
 * Builds the home drawer's list of folder entries by deciding, for each of ten folder kinds,
 * whether it is shown and holding one folder item object for each kind that is. Each private
 * is...Enabled method works out its folder's state once, the first time it is asked, and stores
 * the result in a state field. getFolder, subscribe and unsubscribe all go through those methods,
 * so any of them may be the first caller and no call order is required. The folder items are
 * created lazily inside those checks and are reused on every later call.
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
 * Implements HomeDrawerFolderInterface by fanning each interface call out to the folder items
 * whose checks pass. Each folder kind has a state field and an item field. A null state means the
 * folder has not been evaluated yet; otherwise the state is LoadState2.ENABLED or
 * LoadState2.DISABLED. Every path that sets ENABLED assigns the matching item field first, so
 * getFolder and subscribe can dereference an item once its check returns true.
 */
public final class HomeDrawerFolders2 implements HomeDrawerFolderInterface {
    /**
     * Stays null until isProModeAdsCreationFolderEnabled runs. After that it holds ENABLED or
     * DISABLED for the life of this object, because no code here resets it to null.
     */
    public Object proModeAdsCreationState;
    /**
     * Assigned only together with proModeAdsCreationState = ENABLED. It stays null while that
     * folder is disabled or not yet evaluated.
     */
    public ProModeAdsCreationFolderItem proModeAdsCreationFolderItem;
    public Object friendRequestsState;
    public FriendRequestsFolderItem friendRequestsFolderItem;
    public Object discoverPublicChannelsState;
    public DiscoverPublicChannelsFolderItem discoverPublicChannelsFolderItem;
    public Object publicChannelsInvitesState;
    public PublicChannelsInvitesFolderItem publicChannelsInvitesFolderItem;
    public Object closeFriendsState;
    public CloseFriendsFolderItem closeFriendsFolderItem;
    public Object momentsState;
    public MomentsFolderItem momentsFolderItem;
    public Object aiHomeState;
    public AiHomeFolderItem aiHomeFolderItem;
    public Object aiCreationState;
    public AiCreationFolderItem aiCreationFolderItem;
    public Object msgrInstantsState;
    public MsgrInstantsHomeDrawerFolderItem msgrInstantsHomeDrawerFolderItem;
    public Object smoreClickState;
    public SmoreClickHomeDrawerFolderItem smoreClickHomeDrawerFolderItem;
    /**
     * Handed to the folder item factories and constructors, so every item is created against the
     * Context given at construction.
     */
    public final Context context;
    /**
     * Only the public channels invites item receives this callback; no other folder item is given
     * it.
     */
    public final DoneCallback doneCallback;
    public final FbUserSession session;
    /**
     * Passed into every folder item the class creates, so one listener is shared by all of them.
     */
    public final FolderListener folderListener;
    /**
     * Reads the per-folder kill switch values. When it returns null, the folder's FeatureGate
     * class supplies the value instead.
     */
    public final GatekeeperStore2 gatekeeperReader = GatekeeperDefaults.DEFAULT_READER;
    /**
     * Reads per-folder override values keyed by the folder item's class name. A non-null value
     * settles the folder's state without any other check.
     */
    public final GatekeeperStore featureFlagCache = GatekeeperStore.DEFAULT_CACHE;
    /**
     * -1 means "not computed yet". The first getFolder call counts the enabled folders, stores the
     * total here, and uses it as the list capacity; later calls reuse it.
     */
    public int folderCount = -1;
    /**
     * Shared by every traced section in this class, both the per-folder evaluation sections and
     * the per-item subsections in getFolder, subscribe and unsubscribe.
     */
    public final TraceSession3 traceTracker = TraceSession3.DEFAULT_TRACER;

    /**
     * Only stores its arguments. No folder is evaluated and no item is created until one of the
     * interface methods first calls a check.
     */
    public HomeDrawerFolders2(Context context, FbUserSession session, FolderListener folderListener, DoneCallback doneCallback) {
        this.context = context;
        this.doneCallback = doneCallback;
        this.session = session;
        this.folderListener = folderListener;
    }

    /**
     * Returns whether the AI creation folder is shown. The folder is evaluated at most once,
     * unless the Settings switch below hides it before evaluation. The outcome comes from, in this
     * order: the cached override; the kill switch, falling back to the gate's cached or freshly
     * evaluated value; and finally AiCreationFolderItem.A00 applied to the session.
     */
    private boolean isAiCreationFolderEnabled() {
        // This is checked on every call, before the stored state is read, and it writes no state.
        // While the switch is on, the method returns false even if the folder was already ENABLED,
        // and the folder becomes visible again when the switch is turned off.
        if (Settings.hideMetaAi()) return false;
        // A null state means this is the first evaluation. Any later call skips straight to the
        // return below.
        if (aiCreationState == null) {
            AtomicInteger counter = CoroutineUtils.newAtomicCounter();
            TraceSession3 tt = traceTracker;
            tt.beginSection("messaging.navigation.aicreationfolder.folderitem.AiCreationFolderItem");
            try {
                // A cached override wins over the kill switch and eligibility checks
                Boolean override = featureFlagCache.getOverride("com.facebook.messaging.navigation.plugins.aicreationfolder.folderitem.AiCreationFolderItem");
                if (override != null) {
                    if (override) {
                        aiCreationFolderItem = AiCreationFolderItemFactory.createAiCreationFolderItem(context, session, folderListener);
                        aiCreationState = LoadState2.ENABLED;
                    } else {
                        aiCreationState = LoadState2.DISABLED;
                    }
                } else {
                    // A non-null value from the gatekeeper reader is used as is. Null means the
                    // reader has no value, so the gate class is consulted instead.
                    Boolean killSwitch = gatekeeperReader.getKillSwitch("com.facebook.messaging.navigation.plugins.aicreationfolder.NavigationAicreationfolderKillSwitch");
                    if (killSwitch == null) {
                        Boolean cachedResult = AiCreationFeatureGate.CACHED_RESULT;
                        // The gate's stored result is reused only when its cached version equals
                        // LoadState2.STATE_DEFAULT and the result is non-null. Otherwise evaluate
                        // is called with the trace session, the counter and that same version. For
                        // example, if CACHED_RESULT is null, evaluate is always called.
                        killSwitch = (AiCreationFeatureGate.CACHED_VERSION == LoadState2.STATE_DEFAULT && cachedResult != null)
                                ? cachedResult
                                : AiCreationFeatureGate.evaluate(tt, counter, LoadState2.STATE_DEFAULT);
                    }
                    // Both the switch and the session check must pass. The item is created before
                    // the state is set to ENABLED, which keeps the item non-null whenever the
                    // state says ENABLED.
                    if (killSwitch && AiCreationFolderItem.A00(session)) {
                        aiCreationFolderItem = AiCreationFolderItemFactory.createAiCreationFolderItem(context, session, folderListener);
                        aiCreationState = LoadState2.ENABLED;
                    } else {
                        aiCreationState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                // Any Exception thrown during evaluation stores DISABLED before it is rethrown, so
                // later calls return false without trying again. Errors are not caught and leave
                // the state null, so the next call retries.
                aiCreationState = LoadState2.DISABLED;
                throw e;
            } finally {
                // As a finally step, this runs on every exit from the try block, including the
                // rethrow above.
                TraceUtils.beginSystraceSection();
                Logger4.flushLog(2);
            }
        }
        // Anything other than DISABLED counts as enabled. After a completed evaluation that can
        // only be ENABLED.
        return aiCreationState != LoadState2.DISABLED;
    }

    /**
     * Follows the same decision order as the AI creation check: the Settings switch, the override,
     * the kill switch with gate fallback, and then AiHomeFolderItem.A00 on the session. Only the
     * keys and the factory differ.
     */
    private boolean isAiHomeFolderEnabled() {
        // Like the AI creation check, this returns false without touching aiHomeState, so the
        // switch keeps taking effect after the state has been stored.
        if (Settings.hideMetaAi()) return false;
        if (aiHomeState == null) {
            AtomicInteger counter = CoroutineUtils.newAtomicCounter();
            TraceSession3 tt = traceTracker;
            tt.beginSection("messaging.navigation.aihomefolder.folderitem.AiHomeFolderItem");
            try {
                Boolean override = featureFlagCache.getOverride("com.facebook.messaging.navigation.plugins.aihomefolder.folderitem.AiHomeFolderItem");
                if (override != null) {
                    if (override) {
                        aiHomeFolderItem = AiHomeFolderItemFactory.createAiHomeFolderItem(context, session, folderListener);
                        aiHomeState = LoadState2.ENABLED;
                    } else {
                        aiHomeState = LoadState2.DISABLED;
                    }
                } else {
                    Boolean killSwitch = gatekeeperReader.getKillSwitch("com.facebook.messaging.navigation.plugins.aihomefolder.NavigationAihomefolderKillSwitch");
                    if (killSwitch == null) {
                        Boolean cachedResult = AiHomeFeatureGate.CACHED_RESULT;
                        killSwitch = (AiHomeFeatureGate.CACHED_VERSION == LoadState2.STATE_DEFAULT && cachedResult != null)
                                ? cachedResult
                                : AiHomeFeatureGate.evaluate(tt, counter, LoadState2.STATE_DEFAULT);
                    }
                    if (killSwitch && AiHomeFolderItem.A00(session)) {
                        aiHomeFolderItem = AiHomeFolderItemFactory.createAiHomeFolderItem(context, session, folderListener);
                        aiHomeState = LoadState2.ENABLED;
                    } else {
                        aiHomeState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                aiHomeState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.flushLog(2);
            }
        }
        return aiHomeState != LoadState2.DISABLED;
    }

    /**
     * Decides the close friends folder. Without an override, the kill switch must be true, and
     * then an eligibility object obtained from ServiceLocator6 must report the session as enabled.
     */
    private boolean isCloseFriendsFolderEnabled() {
        if (closeFriendsState == null) {
            AtomicInteger counter = CoroutineUtils.newAtomicCounter();
            TraceSession3 tt = traceTracker;
            tt.beginSection("messaging.navigation.closefriendsfolder.folderitem.CloseFriendsFolderItem");
            try {
                Boolean override = featureFlagCache.getOverride("com.facebook.messaging.navigation.plugins.closefriendsfolder.folderitem.CloseFriendsFolderItem");
                if (override != null) {
                    if (override) {
                        closeFriendsFolderItem = new CloseFriendsFolderItem(context, session, folderListener);
                        closeFriendsState = LoadState2.ENABLED;
                    } else {
                        closeFriendsState = LoadState2.DISABLED;
                    }
                } else {
                    // The kill switch key for this folder has its own naming, different from the
                    // other folders' keys. Keep the string exactly as it is when editing it.
                    Boolean killSwitch = gatekeeperReader.getKillSwitch("com.facebook.messaging.navigation.plugins.closefriendsfolder.CloseFriendsFolderKillswitch");
                    if (killSwitch == null) {
                        Boolean cachedResult = CloseFriendsFeatureGate.CACHED_RESULT;
                        killSwitch = (CloseFriendsFeatureGate.CACHED_VERSION == LoadState2.STATE_DEFAULT && cachedResult != null)
                                ? cachedResult
                                : CloseFriendsFeatureGate.evaluate(tt, counter, LoadState2.STATE_DEFAULT);
                    }
                    // When the switch is false, the eligibility lookup is skipped entirely and the
                    // folder is marked DISABLED.
                    if (killSwitch) {
                        // The session is passed to Preconditions2.requireNonNull before the
                        // eligibility object receives it. Anything that call throws is handled by
                        // the catch below.
                        Preconditions2.requireNonNull(session, 0);
                        // The service is fetched by a numeric key and cast to
                        // CloseFriendsEligibility. A wrong key or type would throw
                        // ClassCastException, which the catch turns into a stored DISABLED state.
                        if (((CloseFriendsEligibility) ServiceLocator6.get(147784)).isEnabled(session)) {
                            closeFriendsFolderItem = new CloseFriendsFolderItem(context, session, folderListener);
                            closeFriendsState = LoadState2.ENABLED;
                        } else {
                            closeFriendsState = LoadState2.DISABLED;
                        }
                    } else {
                        closeFriendsState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                closeFriendsState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.flushLog(2);
            }
        }
        return closeFriendsState != LoadState2.DISABLED;
    }

    /**
     * Decides the discover public channels folder. Without an override, both the kill switch and a
     * mobile config flag, read through CoroutineUtils.isFeatureEnabled, must be true.
     */
    private boolean isDiscoverPublicChannelsFolderEnabled() {
        if (discoverPublicChannelsState == null) {
            AtomicInteger counter = CoroutineUtils.newAtomicCounter();
            TraceSession3 tt = traceTracker;
            tt.beginSection("messaging.navigation.discoverpublicchannelsfolder.folderitem.DiscoverPublicChannelsFolderItem");
            try {
                Boolean override = featureFlagCache.getOverride("com.facebook.messaging.navigation.plugins.discoverpublicchannelsfolder.folderitem.DiscoverPublicChannelsFolderItem");
                if (override != null) {
                    if (override) {
                        // Unlike most folders, this item is built from the context and listener
                        // only; the session is not passed.
                        discoverPublicChannelsFolderItem = new DiscoverPublicChannelsFolderItem(context, folderListener);
                        discoverPublicChannelsState = LoadState2.ENABLED;
                    } else {
                        discoverPublicChannelsState = LoadState2.DISABLED;
                    }
                } else {
                    Boolean killSwitch = gatekeeperReader.getKillSwitch("com.facebook.messaging.navigation.plugins.discoverpublicchannelsfolder.NavigationDiscoverpublicchannelsfolderKillSwitch");
                    if (killSwitch == null) {
                        Boolean cachedResult = DiscoverPublicChannelsFeatureGate.CACHED_RESULT;
                        killSwitch = (DiscoverPublicChannelsFeatureGate.CACHED_VERSION == LoadState2.STATE_DEFAULT && cachedResult != null)
                                ? cachedResult
                                : DiscoverPublicChannelsFeatureGate.evaluate(tt, counter, LoadState2.STATE_DEFAULT);
                    }
                    // && short-circuits, so the mobile config flag is read only when the switch is
                    // true.
                    if (killSwitch && CoroutineUtils.isFeatureEnabled(MessengerUtils.getMobileConfigContext(), 36315782445934408L)) {
                        discoverPublicChannelsFolderItem = new DiscoverPublicChannelsFolderItem(context, folderListener);
                        discoverPublicChannelsState = LoadState2.ENABLED;
                    } else {
                        discoverPublicChannelsState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                discoverPublicChannelsState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.flushLog(2);
            }
        }
        return discoverPublicChannelsState != LoadState2.DISABLED;
    }

    /**
     * Decides the friend requests folder. Without an override, the kill switch must be true, and
     * then an eligibility object from SessionServices must accept the session. Its item is built
     * through FriendRequestsFolderItemFactory on both enabling paths.
     */
    private boolean isFriendRequestsFolderEnabled() {
        if (friendRequestsState == null) {
            AtomicInteger counter = CoroutineUtils.newAtomicCounter();
            TraceSession3 tt = traceTracker;
            tt.beginSection("messaging.navigation.friendrequestsfolder.folderitem.FriendRequestsFolderItem");
            try {
                Boolean override = featureFlagCache.getOverride("com.facebook.messaging.navigation.plugins.friendrequestsfolder.folderitem.FriendRequestsFolderItem");
                if (override != null) {
                    if (override) {
                        friendRequestsFolderItem = FriendRequestsFolderItemFactory.createFolderItem(context, session, folderListener);
                        friendRequestsState = LoadState2.ENABLED;
                    } else {
                        friendRequestsState = LoadState2.DISABLED;
                    }
                } else {
                    Boolean killSwitch = gatekeeperReader.getKillSwitch("com.facebook.messaging.navigation.plugins.friendrequestsfolder.NavigationFriendrequestsfolderKillSwitch");
                    if (killSwitch == null) {
                        Boolean cachedResult = FriendRequestsFeatureGate.CACHED_RESULT;
                        killSwitch = (FriendRequestsFeatureGate.CACHED_VERSION == LoadState2.STATE_DEFAULT && cachedResult != null)
                                ? cachedResult
                                : FriendRequestsFeatureGate.evaluate(tt, counter, LoadState2.STATE_DEFAULT);
                    }
                    if (killSwitch) {
                        Preconditions2.requireNonNull(session, 0);
                        // The lookup goes through SessionServices rather than ServiceLocator6, as
                        // the close friends and pro mode checks use. A failed cast is caught below
                        // in the same way.
                        if (((FriendRequestsEligibility) SessionServices.get(163911)).isFriendRequestsEnabled(session)) {
                            friendRequestsFolderItem = FriendRequestsFolderItemFactory.createFolderItem(context, session, folderListener);
                            friendRequestsState = LoadState2.ENABLED;
                        } else {
                            friendRequestsState = LoadState2.DISABLED;
                        }
                    } else {
                        friendRequestsState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                friendRequestsState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.flushLog(2);
            }
        }
        return friendRequestsState != LoadState2.DISABLED;
    }

    /**
     * Decides the moments folder, with an extra Settings gate ahead of the usual override, kill
     * switch and eligibility sequence.
     */
    private boolean isMomentsFolderEnabled() {
        // When the "moments" setting reports enabled before any evaluation, DISABLED is stored
        // permanently and the override is never consulted. The setting is read only while the
        // state is null, so changing it after the first evaluation has no effect on this object.
        if (momentsState == null && Settings.enabled("moments")) {
            momentsState = LoadState2.DISABLED;
            return false;
        }
        // Reached only when the setting did not already settle the state, so this is the usual
        // first-evaluation path.
        if (momentsState == null) {
            AtomicInteger counter = CoroutineUtils.newAtomicCounter();
            TraceSession3 tt = traceTracker;
            tt.beginSection("messaging.navigation.momentsfolder.folderitem.MomentsFolderItem");
            try {
                Boolean override = featureFlagCache.getOverride("com.facebook.messaging.navigation.plugins.momentsfolder.folderitem.MomentsFolderItem");
                if (override != null) {
                    if (override) {
                        momentsFolderItem = new MomentsFolderItem(context, folderListener);
                        momentsState = LoadState2.ENABLED;
                    } else {
                        momentsState = LoadState2.DISABLED;
                    }
                } else {
                    Boolean killSwitch = gatekeeperReader.getKillSwitch("com.facebook.messaging.navigation.plugins.momentsfolder.NavigationMomentsfolderKillSwitch");
                    if (killSwitch == null) {
                        Boolean cachedResult = MomentsFeatureGate.CACHED_RESULT;
                        killSwitch = (MomentsFeatureGate.CACHED_VERSION == LoadState2.STATE_DEFAULT && cachedResult != null)
                                ? cachedResult
                                : MomentsFeatureGate.evaluate(tt, counter, LoadState2.STATE_DEFAULT);
                    }
                    if (killSwitch) {
                        Preconditions2.requireNonNull(session, 0);
                        // The eligibility check is a static call on MomentsEligibility with the
                        // session, not a service lookup.
                        if (MomentsEligibility.isMomentsEnabled(session)) {
                            momentsFolderItem = new MomentsFolderItem(context, folderListener);
                            momentsState = LoadState2.ENABLED;
                        } else {
                            momentsState = LoadState2.DISABLED;
                        }
                    } else {
                        momentsState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                momentsState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.flushLog(2);
            }
        }
        return momentsState != LoadState2.DISABLED;
    }

    /**
     * Decides the pro mode ads creation folder. Without an override, the kill switch must be true,
     * and then an eligibility object from ServiceLocator6 is asked about the session with a second
     * argument of true.
     */
    private boolean isProModeAdsCreationFolderEnabled() {
        if (proModeAdsCreationState == null) {
            AtomicInteger counter = CoroutineUtils.newAtomicCounter();
            TraceSession3 tt = traceTracker;
            tt.beginSection("messaging.navigation.promodeadscreationfolder.folderitem.ProModeAdsCreationFolderItem");
            try {
                Boolean override = featureFlagCache.getOverride("com.facebook.messaging.navigation.plugins.promodeadscreationfolder.folderitem.ProModeAdsCreationFolderItem");
                if (override != null) {
                    if (override) {
                        proModeAdsCreationFolderItem = ProModeAdsCreationFolderItemFactory.createProModeAdsCreationFolderItem(context, session, folderListener);
                        proModeAdsCreationState = LoadState2.ENABLED;
                    } else {
                        proModeAdsCreationState = LoadState2.DISABLED;
                    }
                } else {
                    Boolean killSwitch = gatekeeperReader.getKillSwitch("com.facebook.messaging.navigation.plugins.promodeadscreationfolder.NavigationPromodeadscreationfolderKillSwitch");
                    if (killSwitch == null) {
                        Boolean cachedResult = ProModeAdsCreationFeatureGate.CACHED_RESULT;
                        killSwitch = (ProModeAdsCreationFeatureGate.CACHED_VERSION == LoadState2.STATE_DEFAULT && cachedResult != null)
                                ? cachedResult
                                : ProModeAdsCreationFeatureGate.evaluate(tt, counter, LoadState2.STATE_DEFAULT);
                    }
                    if (killSwitch) {
                        Preconditions2.requireNonNull(session, 0);
                        // The service found under this numeric key is cast to
                        // ProModeAdsEligibility. Any exception from the cast or from isEligible
                        // leaves the folder DISABLED.
                        if (((ProModeAdsEligibility) ServiceLocator6.get(114882)).isEligible(session, true)) {
                            proModeAdsCreationFolderItem = ProModeAdsCreationFolderItemFactory.createProModeAdsCreationFolderItem(context, session, folderListener);
                            proModeAdsCreationState = LoadState2.ENABLED;
                        } else {
                            proModeAdsCreationState = LoadState2.DISABLED;
                        }
                    } else {
                        proModeAdsCreationState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                proModeAdsCreationState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.flushLog(2);
            }
        }
        return proModeAdsCreationState != LoadState2.DISABLED;
    }

    /**
     * Decides the public channels invites folder. It mirrors the discover check, using its own
     * override key, kill switch key and mobile config flag.
     */
    private boolean isPublicChannelsInvitesFolderEnabled() {
        if (publicChannelsInvitesState == null) {
            AtomicInteger counter = CoroutineUtils.newAtomicCounter();
            TraceSession3 tt = traceTracker;
            tt.beginSection("messaging.navigation.publicchannelsinvitesfolder.folderitem.PublicChannelsInvitesFolderItem");
            try {
                Boolean override = featureFlagCache.getOverride("com.facebook.messaging.navigation.plugins.publicchannelsinvitesfolder.folderitem.PublicChannelsInvitesFolderItem");
                if (override != null) {
                    if (override) {
                        // This is the only item constructed with doneCallback as well as context,
                        // session and listener.
                        publicChannelsInvitesFolderItem = new PublicChannelsInvitesFolderItem(context, session, folderListener, doneCallback);
                        publicChannelsInvitesState = LoadState2.ENABLED;
                    } else {
                        publicChannelsInvitesState = LoadState2.DISABLED;
                    }
                } else {
                    Boolean killSwitch = gatekeeperReader.getKillSwitch("com.facebook.messaging.navigation.plugins.publicchannelsinvitesfolder.NavigationPublicchannelsinvitesfolderKillSwitch");
                    if (killSwitch == null) {
                        Boolean cachedResult = PublicChannelsInvitesFeatureGate.CACHED_RESULT;
                        killSwitch = (PublicChannelsInvitesFeatureGate.CACHED_VERSION == LoadState2.STATE_DEFAULT && cachedResult != null)
                                ? cachedResult
                                : PublicChannelsInvitesFeatureGate.evaluate(tt, counter, LoadState2.STATE_DEFAULT);
                    }
                    // As in the discover check, the mobile config flag is read only after the kill
                    // switch passes.
                    if (killSwitch && CoroutineUtils.isFeatureEnabled(MessengerUtils.getMobileConfigContext(), 36315782446917459L)) {
                        publicChannelsInvitesFolderItem = new PublicChannelsInvitesFolderItem(context, session, folderListener, doneCallback);
                        publicChannelsInvitesState = LoadState2.ENABLED;
                    } else {
                        publicChannelsInvitesState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                publicChannelsInvitesState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.flushLog(2);
            }
        }
        return publicChannelsInvitesState != LoadState2.DISABLED;
    }

    /**
     * Decides the instants folder from the override or from the shared Quicksnap kill switch plus
     * MsgrInstantsHomeDrawerFolderItem.isEnabled on the session.
     */
    private boolean isMsgrInstantsFolderEnabled() {
        if (msgrInstantsState == null) {
            AtomicInteger counter = CoroutineUtils.newAtomicCounter();
            TraceSession3 tt = traceTracker;
            tt.beginSection("messaging.quicksnap.navigation.homedrawer.folderitem.MsgrInstantsHomeDrawerFolderItem");
            try {
                Boolean override = featureFlagCache.getOverride("com.facebook.messaging.quicksnap.plugins.navigation.homedrawer.folderitem.MsgrInstantsHomeDrawerFolderItem");
                if (override != null) {
                    if (override) {
                        msgrInstantsHomeDrawerFolderItem = MsgrInstantsHomeDrawerFolderItemFactory.createMsgrInstantsFolderItem(context, session, folderListener);
                        msgrInstantsState = LoadState2.ENABLED;
                    } else {
                        msgrInstantsState = LoadState2.DISABLED;
                    }
                } else {
                    // The same kill switch key is also read by isSmoreClickFolderEnabled, so
                    // changing it affects both folders. Each method still reads it separately and
                    // stores its own state.
                    Boolean killSwitch = gatekeeperReader.getKillSwitch("com.facebook.messaging.quicksnap.plugins.QuicksnapKillSwitch");
                    if (killSwitch == null) {
                        Boolean cachedResult = QuicksnapFeatureGate.CACHED_RESULT;
                        killSwitch = (QuicksnapFeatureGate.CACHED_VERSION == LoadState2.STATE_DEFAULT && cachedResult != null)
                                ? cachedResult
                                : QuicksnapFeatureGate.evaluate(tt, counter, LoadState2.STATE_DEFAULT);
                    }
                    // isEnabled is called only when the switch is true, and only then can the item
                    // be created.
                    if (killSwitch && MsgrInstantsHomeDrawerFolderItem.isEnabled(session)) {
                        msgrInstantsHomeDrawerFolderItem = MsgrInstantsHomeDrawerFolderItemFactory.createMsgrInstantsFolderItem(context, session, folderListener);
                        msgrInstantsState = LoadState2.ENABLED;
                    } else {
                        msgrInstantsState = LoadState2.DISABLED;
                    }
                }
            } catch (Exception e) {
                msgrInstantsState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.flushLog(2);
            }
        }
        return msgrInstantsState != LoadState2.DISABLED;
    }

    /**
     * Decides the smore click folder. Only a true override creates its item; every path without an
     * override ends in DISABLED.
     */
    private boolean isSmoreClickFolderEnabled() {
        if (smoreClickState == null) {
            AtomicInteger counter = CoroutineUtils.newAtomicCounter();
            TraceSession3 tt = traceTracker;
            tt.beginSection("messaging.quicksnap.navigation.homedrawer.smoreclick.folderitem.SmoreClickHomeDrawerFolderItem");
            try {
                Boolean override = featureFlagCache.getOverride("com.facebook.messaging.quicksnap.plugins.navigation.homedrawer.smoreclick.folderitem.SmoreClickHomeDrawerFolderItem");
                if (override != null) {
                    if (override) {
                        // This is the only place smoreClickHomeDrawerFolderItem is assigned.
                        // getFolder therefore reaches it only when the override was true.
                        smoreClickHomeDrawerFolderItem = SmoreClickHomeDrawerFolderItemFactory.create(context, session, folderListener);
                        smoreClickState = LoadState2.ENABLED;
                    } else {
                        smoreClickState = LoadState2.DISABLED;
                    }
                } else {
                    // The shared Quicksnap kill switch value is read here too. A true value leads
                    // only to the session warm-up below.
                    Boolean killSwitch = gatekeeperReader.getKillSwitch("com.facebook.messaging.quicksnap.plugins.QuicksnapKillSwitch");
                    if (killSwitch == null) {
                        Boolean cachedResult = QuicksnapFeatureGate.CACHED_RESULT;
                        killSwitch = (QuicksnapFeatureGate.CACHED_VERSION == LoadState2.STATE_DEFAULT && cachedResult != null)
                                ? cachedResult
                                : QuicksnapFeatureGate.evaluate(tt, counter, LoadState2.STATE_DEFAULT);
                    }
                    // Without an override the folder stays hidden; the session is only warmed up
                    if (killSwitch) {
                        Preconditions2.requireNonNull(session, 0);
                        UserSessionPrefetcher.warmUpUserSession(session);
                    }
                    // Set whatever the switch said, so a missing override always leaves this
                    // folder hidden for the life of this object.
                    smoreClickState = LoadState2.DISABLED;
                }
            } catch (Exception e) {
                smoreClickState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.flushLog(2);
            }
        }
        return smoreClickState != LoadState2.DISABLED;
    }

    /**
     * Returns the drawer entries in a fixed order: pro mode ads, friend requests, discover
     * channels, channel invites, close friends, moments, AI home, AI creation, instants, smore
     * click. Each enabled folder's item output is handed, together with drawerCallback and the
     * result list, to MessagingHelpers.addIfMatches. Whether an entry is actually added is decided
     * in that helper.
     */
    @Override
    public ArrayList getFolder(DrawerFolderCallback drawerCallback) {
        AtomicInteger counter = CoroutineUtils.newAtomicCounter();
        TraceSession3 tt = traceTracker;
        tt.beginTrace("messaging.navigation.drawer.folder.folderitem.HomeDrawerFolderItemInterfaceSpec", "getFolder");
        try {
            // The cached total, when present, skips the counting pass. The states it came from are
            // also cached, so recounting would give the same total, except that the two AI checks
            // read their Settings switch live.
            int expectedCount = folderCount;
            int capacity;
            // -1 is the only value that triggers counting. A stored 0, meaning no folders are
            // enabled, is reused as is and gives an empty list with zero capacity.
            if (expectedCount != -1) {
                capacity = expectedCount;
            } else {
                // On a first call, this pass is where each folder is evaluated, so its order
                // decides which gatekeeper and eligibility lookups run first. Any rethrown
                // exception leaves folderCount at -1, so the next call counts again.
                int count = 0;
                if (isProModeAdsCreationFolderEnabled()) count++;
                if (isFriendRequestsFolderEnabled()) count++;
                if (isDiscoverPublicChannelsFolderEnabled()) count++;
                if (isPublicChannelsInvitesFolderEnabled()) count++;
                if (isCloseFriendsFolderEnabled()) count++;
                if (isMomentsFolderEnabled()) count++;
                if (isAiHomeFolderEnabled()) count++;
                if (isAiCreationFolderEnabled()) count++;
                if (isMsgrInstantsFolderEnabled()) count++;
                // Adds one for smore click when enabled. For example, friend requests and close
                // friends enabled with everything else disabled gives count 2 and capacity 2.
                capacity = isSmoreClickFolderEnabled() ? count + 1 : count;
                // Stored only after all ten checks return. From here on, the count is used purely
                // as the initial list capacity and never limits how many entries are added.
                folderCount = capacity;
            }
            // The capacity only sizes the list up front. If a Settings switch later changes the AI
            // folders, the list still grows or stays smaller as needed.
            ArrayList result = CollectionFactory.newArrayListWithCapacity(capacity);
            // The checks below read the stored states, so none of them repeats the gatekeeper or
            // eligibility work done by the counting pass.
            if (isProModeAdsCreationFolderEnabled()) {
                // The counter is incremented once per folder handled; it is not read anywhere in
                // this method.
                counter.getAndIncrement();
                TraceSession3 t1 = traceTracker;
                t1.beginSubsection("messaging.navigation.promodeadscreationfolder.folderitem.ProModeAdsCreationFolderItem", "getFolder");
                try {
                    // The item is non-null here because its check returned true, which only
                    // happens after the item was assigned.
                    MessagingHelpers.addIfMatches(drawerCallback, proModeAdsCreationFolderItem.A00(), result);
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flushLog(2);
                }
            }
            if (isFriendRequestsFolderEnabled()) {
                counter.getAndIncrement();
                TraceSession3 t2 = traceTracker;
                t2.beginSubsection("messaging.navigation.friendrequestsfolder.folderitem.FriendRequestsFolderItem", "getFolder");
                try {
                    MessagingHelpers.addIfMatches(drawerCallback, friendRequestsFolderItem.A00(), result);
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flushLog(2);
                }
            }
            if (isDiscoverPublicChannelsFolderEnabled()) {
                counter.getAndIncrement();
                TraceSession3 t3 = traceTracker;
                t3.beginSubsection("messaging.navigation.discoverpublicchannelsfolder.folderitem.DiscoverPublicChannelsFolderItem", "getFolder");
                try {
                    MessagingHelpers.addIfMatches(drawerCallback, discoverPublicChannelsFolderItem.A00(), result);
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flushLog(2);
                }
            }
            if (isPublicChannelsInvitesFolderEnabled()) {
                counter.getAndIncrement();
                TraceSession3 t4 = traceTracker;
                t4.beginSubsection("messaging.navigation.publicchannelsinvitesfolder.folderitem.PublicChannelsInvitesFolderItem", "getFolder");
                try {
                    MessagingHelpers.addIfMatches(drawerCallback, publicChannelsInvitesFolderItem.A00(), result);
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flushLog(2);
                }
            }
            if (isCloseFriendsFolderEnabled()) {
                counter.getAndIncrement();
                TraceSession3 t5 = traceTracker;
                t5.beginSubsection("messaging.navigation.closefriendsfolder.folderitem.CloseFriendsFolderItem", "getFolder");
                try {
                    MessagingHelpers.addIfMatches(drawerCallback, closeFriendsFolderItem.A00(), result);
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flushLog(2);
                }
            }
            if (isMomentsFolderEnabled()) {
                counter.getAndIncrement();
                TraceSession3 t6 = traceTracker;
                t6.beginSubsection("messaging.navigation.momentsfolder.folderitem.MomentsFolderItem", "getFolder");
                try {
                    MessagingHelpers.addIfMatches(drawerCallback, momentsFolderItem.A00(), result);
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flushLog(2);
                }
            }
            if (isAiHomeFolderEnabled()) {
                counter.getAndIncrement();
                TraceSession3 t7 = traceTracker;
                t7.beginSubsection("messaging.navigation.aihomefolder.folderitem.AiHomeFolderItem", "getFolder");
                try {
                    // The AI folders pass A01 rather than A00. Each folder's call is kept exactly
                    // as written, because the member used differs by item type.
                    MessagingHelpers.addIfMatches(drawerCallback, aiHomeFolderItem.A01(), result);
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flushLog(2);
                }
            }
            if (isAiCreationFolderEnabled()) {
                counter.getAndIncrement();
                TraceSession3 t8 = traceTracker;
                t8.beginSubsection("messaging.navigation.aicreationfolder.folderitem.AiCreationFolderItem", "getFolder");
                try {
                    MessagingHelpers.addIfMatches(drawerCallback, aiCreationFolderItem.A01(), result);
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flushLog(2);
                }
            }
            if (isMsgrInstantsFolderEnabled()) {
                counter.getAndIncrement();
                TraceSession3 t9 = traceTracker;
                t9.beginSubsection("messaging.quicksnap.navigation.homedrawer.folderitem.MsgrInstantsHomeDrawerFolderItem", "getFolder");
                try {
                    // The two quicksnap items contribute through createFolderItem instead of the
                    // A-named members used by the others.
                    MessagingHelpers.addIfMatches(drawerCallback, msgrInstantsHomeDrawerFolderItem.createFolderItem(), result);
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flushLog(2);
                }
            }
            // This branch runs only when the smore click override was true, because without one
            // its state is always DISABLED.
            if (isSmoreClickFolderEnabled()) {
                counter.getAndIncrement();
                TraceSession3 t10 = traceTracker;
                t10.beginSubsection("messaging.quicksnap.navigation.homedrawer.smoreclick.folderitem.SmoreClickHomeDrawerFolderItem", "getFolder");
                try {
                    MessagingHelpers.addIfMatches(drawerCallback, smoreClickHomeDrawerFolderItem.createFolderItem(), result);
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flushLog(2);
                }
            }
            // The list is newly created on each call, so callers may change it without affecting
            // the cached counts or states.
            return result;
        } finally {
            // Closes the getFolder trace on every exit, including exceptions thrown by a check or
            // an item.
            tt.endTrace();
        }
    }

    /**
     * Starts updates for four folders only: pro mode ads, friend requests, channel invites and AI
     * home. The other six enabled folders get no subscribe call. If getFolder has not run yet,
     * these checks perform the first evaluation.
     */
    @Override
    public void subscribe() {
        AtomicInteger counter = CoroutineUtils.newAtomicCounter();
        TraceSession3 tt = traceTracker;
        tt.beginTrace("messaging.navigation.drawer.folder.folderitem.HomeDrawerFolderItemInterfaceSpec", "subscribe");
        try {
            // Each folder is subscribed only if its check passes now. A folder hidden by a
            // Settings switch at this moment is skipped even if it was listed earlier.
            if (isProModeAdsCreationFolderEnabled()) {
                counter.getAndIncrement();
                TraceSession3 t = traceTracker;
                t.beginSubsection("messaging.navigation.promodeadscreationfolder.folderitem.ProModeAdsCreationFolderItem", "subscribe");
                try {
                    proModeAdsCreationFolderItem.A01();
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flushLog(2);
                }
            }
            if (isFriendRequestsFolderEnabled()) {
                counter.getAndIncrement();
                TraceSession3 t = traceTracker;
                t.beginSubsection("messaging.navigation.friendrequestsfolder.folderitem.FriendRequestsFolderItem", "subscribe");
                try {
                    friendRequestsFolderItem.A01();
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flushLog(2);
                }
            }
            if (isPublicChannelsInvitesFolderEnabled()) {
                counter.getAndIncrement();
                TraceSession3 t = traceTracker;
                t.beginSubsection("messaging.navigation.publicchannelsinvitesfolder.folderitem.PublicChannelsInvitesFolderItem", "subscribe");
                try {
                    publicChannelsInvitesFolderItem.A01();
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flushLog(2);
                }
            }
            // The AI home item is subscribed through A02, while its getFolder contribution came
            // from A01.
            if (isAiHomeFolderEnabled()) {
                counter.getAndIncrement();
                TraceSession3 t = traceTracker;
                t.beginSubsection("messaging.navigation.aihomefolder.folderitem.AiHomeFolderItem", "subscribe");
                try {
                    aiHomeFolderItem.A02();
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flushLog(2);
                }
            }
        } finally {
            tt.endTrace();
        }
    }

    /**
     * Handles two folders: friend requests, which only gets an opened and closed traced subsection
     * with no item call, and channel invites, whose item receives A02.
     */
    @Override
    public void unsubscribe() {
        AtomicInteger counter = CoroutineUtils.newAtomicCounter();
        TraceSession3 tt = traceTracker;
        tt.beginTrace("messaging.navigation.drawer.folder.folderitem.HomeDrawerFolderItemInterfaceSpec", "unsubscribe");
        try {
            // The checks run again here, so a folder that was never evaluated gets evaluated
            // during unsubscribe.
            if (isFriendRequestsFolderEnabled()) {
                counter.getAndIncrement();
                TraceSession3 t = traceTracker;
                t.beginSubsection("messaging.navigation.friendrequestsfolder.folderitem.FriendRequestsFolderItem", "unsubscribe");
                TraceUtils.endSystraceSection();
                Logger4.flushLog(2);
            }
            // Channel invites is the one folder whose item is called in both subscribe and
            // unsubscribe.
            if (isPublicChannelsInvitesFolderEnabled()) {
                counter.getAndIncrement();
                TraceSession3 t = traceTracker;
                t.beginSubsection("messaging.navigation.publicchannelsinvitesfolder.folderitem.PublicChannelsInvitesFolderItem", "unsubscribe");
                try {
                    publicChannelsInvitesFolderItem.A02();
                } catch (Exception e) {
                    throw e;
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.flushLog(2);
                }
            }
        } finally {
            // Ends the unsubscribe trace whether or not the invites item threw.
            tt.endTrace();
        }
    }
}
