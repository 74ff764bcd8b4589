/*
 * Decides, once per holder, which of seven community-creation accessories should exist, and builds
 * each enabled one from the dependencies stored in the holder's public fields. Each is…Enabled
 * method does work only while its state field is null. It opens a trace section, then checks a
 * per-accessory gate override, then the shared kill switch, then any condition specific to that
 * accessory. It ends by recording PluginState.LOCK together with the built accessory, or
 * PluginState.absentSentinel. countAccessories runs all seven resolvers in a fixed order and
 * caches how many returned true. The dependency fields must be filled before the first resolver
 * call, because each resolver copies them into the new accessory at that moment and never runs
 * again once its state is set.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.communitycreationdescriptioninputaccessory.CommunityCreationDescriptionInputImplementation;
import com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.communitycreationgroupchatupgradesfooteraccessory.CommunityCreationGroupChatUpgradesFooterAccessoryImplementation;
import com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.communitycreationimageaccessory.CommunityCreationImageImplementation;
import com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.communitycreationnameinputaccessory.CommunityCreationNameInputImplementation;
import com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.communitycreationrequesttojointoggleaccessory.CommunityCreationRequestToJoinToggleImplementation;
import com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.communitycreationtitlebaraccessory.CommunityCreationTitleBarImplementation;
import com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.communitycreationvisibilityaccessory.CommunityCreationVisibilityImplementation;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class AccessoryHolder {
    /**
     * Memo for countAccessories, where -1 means not yet computed. Any other value, including the
     * int default of 0, is returned without running a single resolver, so this must be set to -1
     * before the first count.
     */
    public int cachedCount;
    public Context context;
    /**
     * Required by the image, group chat upgrades footer and visibility accessories. The first two
     * reject a null value in their own null checks.
     */
    public ScreenHost threadSummary;
    public LifecycleOwner lifecycleOwner;
    public FbUserSession userSession;
    /**
     * Source of the single kill switch shared by all seven accessories. A null store, or a null
     * answer from it, makes the resolvers fall back to KillSwitchGuard.
     */
    public GatekeeperStore gatekeepers;
    public ContentViewManager2 navigator;
    public RenderContext componentContext;
    /**
     * Passed only to the image accessory and left out of that accessory's null check, so it may be
     * null.
     */
    public ActionHolder2 imageHandler;
    /**
     * Shared by most accessories. For request-to-join, its liveState value also decides, on the
     * kill-switch path, whether that accessory is built at all.
     */
    public CommunityCreationConfig communityDraft;
    /**
     * Each accessory field is assigned only in the same step that sets its state to
     * PluginState.LOCK. When the state becomes absentSentinel, the matching field is not touched
     * here.
     */
    public CommunityCreationDescriptionInputImplementation descriptionInputAccessory;
    public CommunityCreationGroupChatUpgradesFooterAccessoryImplementation groupChatUpgradesFooterAccessory;
    public CommunityCreationImageImplementation imageAccessory;
    public CommunityCreationNameInputImplementation nameInputAccessory;
    public CommunityCreationRequestToJoinToggleImplementation requestToJoinToggleAccessory;
    public CommunityCreationTitleBarImplementation titleBarAccessory;
    public CommunityCreationVisibilityImplementation visibilityAccessory;
    /**
     * Copied into the title bar accessory without any null check; communityId below is handled the
     * same way.
     */
    public HatchKitContent titleBarConfig;
    /**
     * Optional per-accessory override. When it is present and returns a non-null Boolean for an
     * accessory's key, that value alone decides, and the kill switch and the extra conditions are
     * skipped.
     */
    public GatekeeperStore2 experimentStore;
    /**
     * Must be non-null whenever a resolver runs with a null state. beginSection is called on it
     * before the try block, so a null here throws without marking the state, and the next call
     * tries again.
     */
    public TraceSession3 eventLogger;
    public Long communityId;
    /**
     * On the kill-switch path, equality with "group_chat_upgrades" enables the group chat upgrades
     * footer, and any other value enables visibility instead. A null value makes both of those
     * resolvers throw.
     */
    public String sourceTag;
    // Per-accessory state: null until resolved, then PluginState.LOCK (created) or PluginState.absentSentinel (disabled).
    public Object descriptionInputState;
    public Object groupChatUpgradesState;
    public Object imageState;
    public Object nameInputState;
    public Object requestToJoinToggleState;
    public Object titleBarState;
    public Object visibilityState;

    /**
     * Sums the results of the seven resolvers. Calling it also builds every enabled accessory as a
     * side effect, so the first count fixes the accessory set for this holder.
     */
    public static int countAccessories(AccessoryHolder holder) {
        int i = holder.cachedCount;
        if (i == -1) {
            // Order of calls: title bar, image, name input, description input, request-to-join,
            // visibility, footer. This is also the order in which the accessories are built and
            // their trace sections are opened. Example: if only the title bar, name input and
            // visibility resolve to true, i goes 1, 1, 2, 2, 2, 3, 3, and 3 is stored.
            i = isTitleBarEnabled(holder) ? 1 : 0;
            if (isImageAccessoryEnabled(holder)) {
                i++;
            }
            if (isNameInputEnabled(holder)) {
                i++;
            }
            if (isDescriptionInputEnabled(holder)) {
                i++;
            }
            if (isRequestToJoinToggleEnabled(holder)) {
                i++;
            }
            if (isVisibilityEnabled(holder)) {
                i++;
            }
            if (isGroupChatUpgradesFooterEnabled(holder)) {
                i++;
            }
            // Stored once. Later changes to the state fields are not reflected here unless
            // cachedCount is reset to -1.
            holder.cachedCount = i;
        }
        return i;
    }

    /**
     * Builds a request-to-join accessory. Both branches of isRequestToJoinToggleEnabled call it,
     * so the override path and the kill-switch path produce identical instances.
     */
    public static CommunityCreationRequestToJoinToggleImplementation createRequestToJoinToggle(Context context, FbUserSession userSession,
            RenderContext componentContext, CommunityCreationConfig communityDraft, String sourceTag) {
        // All inputs are checked before the instance is created, so a failed check leaves no
        // partly built accessory. userSession is checked on its own line, separately from the
        // other four.
        CommonHelpers.requireAllNonNull(context, componentContext, communityDraft, sourceTag);
        NullChecks.checkNotNull(userSession);
        CommunityCreationRequestToJoinToggleImplementation implementation = new CommunityCreationRequestToJoinToggleImplementation();
        implementation.context = context;
        implementation.componentContext = componentContext;
        implementation.communityDraft = communityDraft;
        implementation.sourceTag = sourceTag;
        implementation.userSession = userSession;
        // Each construction asks for a new state holder rather than reusing the holder of another
        // accessory.
        implementation.stateHolder = StateHolders.newHolder();
        // The dependency is obtained through Injection.lazy by its numeric key and is not resolved
        // in this method.
        implementation.lazyDependency = Injection.lazy(115150);
        // The callback is created from the implementation itself, so it is bound to this instance;
        // the numeric argument is passed through unchanged.
        implementation.callback = Callbacks.create(implementation, 131);
        // Written after every field assignment and before the instance leaves this method. Any
        // field assignment added later must stay above this line.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return implementation;
    }

    /**
     * Resolves the description input accessory. Beyond the kill switch, it depends on a numeric
     * config flag, and userSession must be non-null before that flag is read.
     */
    public static boolean isDescriptionInputEnabled(AccessoryHolder holder) {
        // A null state is the only trigger for work. Once the state is LOCK or absentSentinel, the
        // method only compares and returns.
        if (holder.descriptionInputState == null) {
            // Each resolution attempt increments the shared PluginState.counter. The same counter
            // is handed to checkKillSwitch below.
            AtomicInteger counter = PluginState.counter;
            counter.getAndIncrement();
            TraceSession3 traceSession = holder.eventLogger;
            // The section is named after the accessory and is closed in the finally block, even
            // when resolution throws.
            traceSession.beginSection("messaging.communitymessaging.communitycreationaccessory.communitycreationdescriptioninputaccessory.CommunityCreationDescriptionInputImplementation");
            try {
                GatekeeperStore2 experimentStore = holder.experimentStore;
                Boolean gate;
                // A null store and a null answer both fall through to the kill switch; only a
                // non-null Boolean acts as an override. An override of true builds the accessory
                // without the config flag check that the kill-switch path applies.
                if (experimentStore != null
                        && (gate = experimentStore.getGate("com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.communitycreationdescriptioninputaccessory.CommunityCreationDescriptionInputImplementation"))
                        != null) {
                    if (gate) {
                        FbUserSession userSession = holder.userSession;
                        Context context = holder.context;
                        RenderContext componentContext = holder.componentContext;
                        CommunityCreationConfig communityDraft = holder.communityDraft;
                        // Any null among these four throws inside the try, so the catch block
                        // marks the accessory absent before rethrowing.
                        CommonHelpers.requireAllNonNull(userSession, context, componentContext, communityDraft);
                        CommunityCreationDescriptionInputImplementation implementation = new CommunityCreationDescriptionInputImplementation();
                        implementation.userSession = userSession;
                        implementation.context = context;
                        implementation.componentContext = componentContext;
                        implementation.communityDraft = communityDraft;
                        implementation.stateHolder = StateHolders.newHolder();
                        // Placed after the last field assignment and before the instance is stored
                        // in the holder.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.descriptionInputAccessory = implementation;
                        // The accessory field is set before the state, and both happen only on
                        // success.
                        holder.descriptionInputState = PluginState.LOCK;
                    } else {
                        holder.descriptionInputState = PluginState.absentSentinel;
                    }
                } else {
                    GatekeeperStore gatekeepers = holder.gatekeepers;
                    Boolean killSwitch;
                    boolean isEnabled;
                    // The kill switch key is the same for every accessory. A false value disables
                    // all accessories that have no override.
                    if (gatekeepers != null
                            && (killSwitch = gatekeepers.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.CommunitymessagingCommunitycreationaccessoryKillSwitch"))
                            != null) {
                        isEnabled = killSwitch;
                    } else {
                        // When the gatekeeper store gives no answer, the static
                        // KillSwitchGuard.killSwitchCached is reused only if
                        // KillSwitchGuard.lastValue equals the current PluginState.version and the
                        // cached Boolean is non-null. In every other case, checkKillSwitch is
                        // called with the current version.
                        int version = PluginState.version;
                        if (KillSwitchGuard.lastValue == version) {
                            Boolean cached = KillSwitchGuard.killSwitchCached;
                            if (cached != null) {
                                isEnabled = cached;
                            } else {
                                isEnabled = KillSwitchGuard.checkKillSwitch(traceSession, counter, version);
                            }
                        } else {
                            isEnabled = KillSwitchGuard.checkKillSwitch(traceSession, counter, version);
                        }
                    }
                    if (isEnabled) {
                        FbUserSession userSession = holder.userSession;
                        // The session is checked here, before the config lookup, so a null session
                        // fails even when the flag would have left the accessory disabled.
                        NullChecks.requireNonNullAt(userSession, 0);
                        // Runs as soon as the kill switch passes, whether or not the flag below
                        // turns out to be on.
                        Injection.prefetch(116090);
                        // The flag is looked up by numeric key in the current config, and the
                        // accessory is built only when the flag is on. Otherwise the state becomes
                        // absentSentinel even though the kill switch allowed it.
                        if (ConfigChecks.isEnabled(MobileConfigProvider.getConfig(), 36316473928919581L)) {
                            Context context = holder.context;
                            RenderContext componentContext = holder.componentContext;
                            CommunityCreationConfig communityDraft = holder.communityDraft;
                            CommonHelpers.requireAllNonNull(userSession, context, componentContext, communityDraft);
                            CommunityCreationDescriptionInputImplementation implementation = new CommunityCreationDescriptionInputImplementation();
                            implementation.userSession = userSession;
                            implementation.context = context;
                            implementation.componentContext = componentContext;
                            implementation.communityDraft = communityDraft;
                            implementation.stateHolder = StateHolders.newHolder();
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            holder.descriptionInputAccessory = implementation;
                            holder.descriptionInputState = PluginState.LOCK;
                        } else {
                            holder.descriptionInputState = PluginState.absentSentinel;
                        }
                    } else {
                        holder.descriptionInputState = PluginState.absentSentinel;
                    }
                }
            } catch (Exception e) {
                holder.descriptionInputState = PluginState.absentSentinel;
                throw e;
            } finally {
                // Both tracing calls run on every exit path, including the rethrow above.
                CommonHelpers.endTrace();
                Tracing.endSections(2);
            }
        }
        // Only absentSentinel counts as disabled, so LOCK yields true.
        return holder.descriptionInputState != PluginState.absentSentinel;
    }

    /**
     * Resolves the group chat upgrades footer. On the kill-switch path it requires sourceTag to
     * equal "group_chat_upgrades". An override of true builds it whatever the tag is.
     */
    public static boolean isGroupChatUpgradesFooterEnabled(AccessoryHolder holder) {
        if (holder.groupChatUpgradesState == null) {
            AtomicInteger counter = PluginState.counter;
            counter.getAndIncrement();
            TraceSession3 traceSession = holder.eventLogger;
            traceSession.beginSection("messaging.communitymessaging.communitycreationaccessory.communitycreationgroupchatupgradesfooteraccessory.CommunityCreationGroupChatUpgradesFooterAccessoryImplementation");
            try {
                GatekeeperStore2 experimentStore = holder.experimentStore;
                Boolean gate;
                if (experimentStore != null
                        && (gate = experimentStore.getGate("com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.communitycreationgroupchatupgradesfooteraccessory.CommunityCreationGroupChatUpgradesFooterAccessoryImplementation"))
                        != null) {
                    if (gate) {
                        Context context = holder.context;
                        RenderContext componentContext = holder.componentContext;
                        ScreenHost threadSummary = holder.threadSummary;
                        FbUserSession userSession = holder.userSession;
                        // Unlike description input, this also requires threadSummary. A holder
                        // without one fails here, and the state is marked absent.
                        CommonHelpers.requireAllNonNull(context, componentContext, threadSummary, userSession);
                        CommunityCreationGroupChatUpgradesFooterAccessoryImplementation implementation = new CommunityCreationGroupChatUpgradesFooterAccessoryImplementation();
                        implementation.context = context;
                        implementation.componentContext = componentContext;
                        implementation.threadSummary = threadSummary;
                        implementation.userSession = userSession;
                        implementation.stateHolder = StateHolders.newHolder();
                        // Ordering write after the four field assignments, before the holder
                        // publishes the footer.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.groupChatUpgradesFooterAccessory = implementation;
                        holder.groupChatUpgradesState = PluginState.LOCK;
                    } else {
                        holder.groupChatUpgradesState = PluginState.absentSentinel;
                    }
                } else {
                    GatekeeperStore gatekeepers = holder.gatekeepers;
                    Boolean killSwitch;
                    boolean isEnabled;
                    // Same shared kill switch as every other resolver: a non-null answer from the
                    // gatekeeper store wins over KillSwitchGuard.
                    if (gatekeepers != null
                            && (killSwitch = gatekeepers.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.CommunitymessagingCommunitycreationaccessoryKillSwitch"))
                            != null) {
                        isEnabled = killSwitch;
                    } else {
                        // Cached kill-switch value is used only when its version tag matches
                        // PluginState.version and the value is non-null.
                        int version = PluginState.version;
                        if (KillSwitchGuard.lastValue == version) {
                            Boolean cached = KillSwitchGuard.killSwitchCached;
                            if (cached != null) {
                                isEnabled = cached;
                            } else {
                                isEnabled = KillSwitchGuard.checkKillSwitch(traceSession, counter, version);
                            }
                        } else {
                            isEnabled = KillSwitchGuard.checkKillSwitch(traceSession, counter, version);
                        }
                    }
                    if (isEnabled) {
                        String sourceTag = holder.sourceTag;
                        // A null sourceTag fails here, inside the try, so the footer is marked
                        // absent and the exception is rethrown.
                        NullChecks.requireNonNullAt(sourceTag, 0);
                        // The comparison is exact and case-sensitive. For example,
                        // "GROUP_CHAT_UPGRADES" or "community_tab" leads to absentSentinel.
                        if (sourceTag.equals("group_chat_upgrades")) {
                            Context context = holder.context;
                            RenderContext componentContext = holder.componentContext;
                            ScreenHost threadSummary = holder.threadSummary;
                            FbUserSession userSession = holder.userSession;
                            CommonHelpers.requireAllNonNull(context, componentContext, threadSummary, userSession);
                            CommunityCreationGroupChatUpgradesFooterAccessoryImplementation implementation = new CommunityCreationGroupChatUpgradesFooterAccessoryImplementation();
                            implementation.context = context;
                            implementation.componentContext = componentContext;
                            implementation.threadSummary = threadSummary;
                            implementation.userSession = userSession;
                            implementation.stateHolder = StateHolders.newHolder();
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            holder.groupChatUpgradesFooterAccessory = implementation;
                            holder.groupChatUpgradesState = PluginState.LOCK;
                        } else {
                            holder.groupChatUpgradesState = PluginState.absentSentinel;
                        }
                    } else {
                        holder.groupChatUpgradesState = PluginState.absentSentinel;
                    }
                }
            } catch (Exception e) {
                // Marks the footer as disabled before rethrowing; the stored state is never left
                // null after an exception inside the try.
                holder.groupChatUpgradesState = PluginState.absentSentinel;
                throw e;
            } finally {
                // Closes the tracing opened by beginSection above, whichever branch ran.
                CommonHelpers.endTrace();
                Tracing.endSections(2);
            }
        }
        // True only when the footer instance was built and stored.
        return holder.groupChatUpgradesState != PluginState.absentSentinel;
    }

    /**
     * Resolves the image accessory. It has no extra condition, so the override and the kill switch
     * alone decide, and both branches build it identically.
     */
    public static boolean isImageAccessoryEnabled(AccessoryHolder holder) {
        if (holder.imageState == null) {
            AtomicInteger counter = PluginState.counter;
            counter.getAndIncrement();
            TraceSession3 traceSession = holder.eventLogger;
            traceSession.beginSection("messaging.communitymessaging.communitycreationaccessory.communitycreationimageaccessory.CommunityCreationImageImplementation");
            try {
                GatekeeperStore2 experimentStore = holder.experimentStore;
                Boolean gate;
                if (experimentStore != null
                        && (gate = experimentStore.getGate("com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.communitycreationimageaccessory.CommunityCreationImageImplementation"))
                        != null) {
                    if (gate) {
                        FbUserSession userSession = holder.userSession;
                        Context context = holder.context;
                        CommunityCreationConfig communityDraft = holder.communityDraft;
                        ScreenHost threadSummary = holder.threadSummary;
                        ActionHolder2 imageHandler = holder.imageHandler;
                        // imageHandler is left out of this check, so the accessory may receive a
                        // null handler.
                        CommonHelpers.requireAllNonNull(userSession, context, communityDraft, threadSummary);
                        CommunityCreationImageImplementation implementation = new CommunityCreationImageImplementation();
                        implementation.userSession = userSession;
                        implementation.context = context;
                        implementation.communityDraft = communityDraft;
                        implementation.threadSummary = threadSummary;
                        implementation.imageHandler = imageHandler;
                        implementation.stateHolder = StateHolders.newHolder();
                        // Same ordering write as the other builders: after all assignments, before
                        // the holder field is set.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.imageAccessory = implementation;
                        holder.imageState = PluginState.LOCK;
                    } else {
                        holder.imageState = PluginState.absentSentinel;
                    }
                } else {
                    GatekeeperStore gatekeepers = holder.gatekeepers;
                    Boolean killSwitch;
                    boolean isEnabled;
                    // Kill-switch fallback, evaluated only when no per-accessory override
                    // answered.
                    if (gatekeepers != null
                            && (killSwitch = gatekeepers.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.CommunitymessagingCommunitycreationaccessoryKillSwitch"))
                            != null) {
                        isEnabled = killSwitch;
                    } else {
                        int version = PluginState.version;
                        // Reuses the cached static result only for a matching PluginState.version;
                        // otherwise it is recomputed.
                        if (KillSwitchGuard.lastValue == version) {
                            Boolean cached = KillSwitchGuard.killSwitchCached;
                            if (cached != null) {
                                isEnabled = cached;
                            } else {
                                isEnabled = KillSwitchGuard.checkKillSwitch(traceSession, counter, version);
                            }
                        } else {
                            isEnabled = KillSwitchGuard.checkKillSwitch(traceSession, counter, version);
                        }
                    }
                    // With the kill switch on, the image accessory is always attempted; only the
                    // null check can stop it, and a failure there is then recorded as absent.
                    if (isEnabled) {
                        FbUserSession userSession = holder.userSession;
                        Context context = holder.context;
                        CommunityCreationConfig communityDraft = holder.communityDraft;
                        ScreenHost threadSummary = holder.threadSummary;
                        ActionHolder2 imageHandler = holder.imageHandler;
                        CommonHelpers.requireAllNonNull(userSession, context, communityDraft, threadSummary);
                        CommunityCreationImageImplementation implementation = new CommunityCreationImageImplementation();
                        implementation.userSession = userSession;
                        implementation.context = context;
                        implementation.communityDraft = communityDraft;
                        implementation.threadSummary = threadSummary;
                        implementation.imageHandler = imageHandler;
                        implementation.stateHolder = StateHolders.newHolder();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.imageAccessory = implementation;
                        holder.imageState = PluginState.LOCK;
                    } else {
                        holder.imageState = PluginState.absentSentinel;
                    }
                }
            } catch (Exception e) {
                // An exception from the null check or the constructor lands here and disables the
                // image accessory for this holder.
                holder.imageState = PluginState.absentSentinel;
                throw e;
            } finally {
                CommonHelpers.endTrace();
                Tracing.endSections(2);
            }
        }
        // Returns the memoised decision. A state of LOCK with a null imageAccessory cannot arise
        // from this method.
        return holder.imageState != PluginState.absentSentinel;
    }

    /**
     * Resolves the name input accessory. Like image, it has no extra condition beyond the override
     * or the kill switch, but it requires componentContext and not threadSummary.
     */
    public static boolean isNameInputEnabled(AccessoryHolder holder) {
        if (holder.nameInputState == null) {
            AtomicInteger counter = PluginState.counter;
            counter.getAndIncrement();
            TraceSession3 traceSession = holder.eventLogger;
            traceSession.beginSection("messaging.communitymessaging.communitycreationaccessory.communitycreationnameinputaccessory.CommunityCreationNameInputImplementation");
            try {
                GatekeeperStore2 experimentStore = holder.experimentStore;
                Boolean gate;
                if (experimentStore != null
                        && (gate = experimentStore.getGate("com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.communitycreationnameinputaccessory.CommunityCreationNameInputImplementation"))
                        != null) {
                    if (gate) {
                        Context context = holder.context;
                        RenderContext componentContext = holder.componentContext;
                        CommunityCreationConfig communityDraft = holder.communityDraft;
                        FbUserSession userSession = holder.userSession;
                        // Checked together before construction; a null here is caught below and
                        // recorded as absentSentinel.
                        CommonHelpers.requireAllNonNull(context, componentContext, communityDraft, userSession);
                        CommunityCreationNameInputImplementation implementation = new CommunityCreationNameInputImplementation();
                        implementation.context = context;
                        implementation.componentContext = componentContext;
                        implementation.communityDraft = communityDraft;
                        implementation.userSession = userSession;
                        implementation.stateHolder = StateHolders.newHolder();
                        // Ordering write after the assignments and before publication to
                        // nameInputAccessory.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.nameInputAccessory = implementation;
                        holder.nameInputState = PluginState.LOCK;
                    } else {
                        holder.nameInputState = PluginState.absentSentinel;
                    }
                } else {
                    GatekeeperStore gatekeepers = holder.gatekeepers;
                    Boolean killSwitch;
                    boolean isEnabled;
                    // No override answered, so the shared kill switch decides; a null store skips
                    // straight to KillSwitchGuard.
                    if (gatekeepers != null
                            && (killSwitch = gatekeepers.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.CommunitymessagingCommunitycreationaccessoryKillSwitch"))
                            != null) {
                        isEnabled = killSwitch;
                    } else {
                        int version = PluginState.version;
                        // Cached Boolean is reused only when lastValue matches the current version
                        // and the cached value is non-null.
                        if (KillSwitchGuard.lastValue == version) {
                            Boolean cached = KillSwitchGuard.killSwitchCached;
                            if (cached != null) {
                                isEnabled = cached;
                            } else {
                                isEnabled = KillSwitchGuard.checkKillSwitch(traceSession, counter, version);
                            }
                        } else {
                            isEnabled = KillSwitchGuard.checkKillSwitch(traceSession, counter, version);
                        }
                    }
                    // The kill-switch branch builds exactly what the override branch builds, with
                    // the same four required inputs.
                    if (isEnabled) {
                        Context context = holder.context;
                        RenderContext componentContext = holder.componentContext;
                        CommunityCreationConfig communityDraft = holder.communityDraft;
                        FbUserSession userSession = holder.userSession;
                        CommonHelpers.requireAllNonNull(context, componentContext, communityDraft, userSession);
                        CommunityCreationNameInputImplementation implementation = new CommunityCreationNameInputImplementation();
                        implementation.context = context;
                        implementation.componentContext = componentContext;
                        implementation.communityDraft = communityDraft;
                        implementation.userSession = userSession;
                        implementation.stateHolder = StateHolders.newHolder();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.nameInputAccessory = implementation;
                        holder.nameInputState = PluginState.LOCK;
                    } else {
                        holder.nameInputState = PluginState.absentSentinel;
                    }
                }
            } catch (Exception e) {
                // Failure disables the name input and propagates the exception unchanged.
                holder.nameInputState = PluginState.absentSentinel;
                throw e;
            } finally {
                // Tracing cleanup always runs, even if the state was set just before a rethrow.
                CommonHelpers.endTrace();
                Tracing.endSections(2);
            }
        }
        return holder.nameInputState != PluginState.absentSentinel;
    }

    /**
     * Resolves the request-to-join toggle. Both branches delegate construction to
     * createRequestToJoinToggle. The kill-switch path additionally needs a non-null liveState
     * value on communityDraft.
     */
    public static boolean isRequestToJoinToggleEnabled(AccessoryHolder holder) {
        if (holder.requestToJoinToggleState == null) {
            AtomicInteger counter = PluginState.counter;
            counter.getAndIncrement();
            TraceSession3 traceSession = holder.eventLogger;
            traceSession.beginSection("messaging.communitymessaging.communitycreationaccessory.communitycreationrequesttojointoggleaccessory.CommunityCreationRequestToJoinToggleImplementation");
            try {
                GatekeeperStore2 experimentStore = holder.experimentStore;
                Boolean gate;
                if (experimentStore != null
                        && (gate = experimentStore.getGate("com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.communitycreationrequesttojointoggleaccessory.CommunityCreationRequestToJoinToggleImplementation"))
                        != null) {
                    if (gate) {
                        Context context = holder.context;
                        RenderContext componentContext = holder.componentContext;
                        CommunityCreationConfig communityDraft = holder.communityDraft;
                        // sourceTag is required by createRequestToJoinToggle, although this
                        // accessory's decision never reads it.
                        String sourceTag = holder.sourceTag;
                        // userSession goes straight from the holder to the builder, which performs
                        // the null checks; a failure there is caught below.
                        holder.requestToJoinToggleAccessory = createRequestToJoinToggle(context, holder.userSession, componentContext, communityDraft, sourceTag);
                        holder.requestToJoinToggleState = PluginState.LOCK;
                    } else {
                        holder.requestToJoinToggleState = PluginState.absentSentinel;
                    }
                } else {
                    GatekeeperStore gatekeepers = holder.gatekeepers;
                    Boolean killSwitch;
                    boolean isEnabled;
                    // Kill-switch fallback, taken only when the override store is absent or has no
                    // answer for this accessory.
                    if (gatekeepers != null
                            && (killSwitch = gatekeepers.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.CommunitymessagingCommunitycreationaccessoryKillSwitch"))
                            != null) {
                        isEnabled = killSwitch;
                    } else {
                        int version = PluginState.version;
                        // Reuses KillSwitchGuard's cached value only for a matching
                        // PluginState.version.
                        if (KillSwitchGuard.lastValue == version) {
                            Boolean cached = KillSwitchGuard.killSwitchCached;
                            if (cached != null) {
                                isEnabled = cached;
                            } else {
                                isEnabled = KillSwitchGuard.checkKillSwitch(traceSession, counter, version);
                            }
                        } else {
                            isEnabled = KillSwitchGuard.checkKillSwitch(traceSession, counter, version);
                        }
                    }
                    if (isEnabled) {
                        CommunityCreationConfig communityDraft = holder.communityDraft;
                        // communityDraft must be non-null here even before construction, because
                        // its liveState is read next.
                        NullChecks.requireNonNullAt(communityDraft, 0);
                        // The accessory exists only if liveState holds a non-null value at
                        // resolution time. A value set later is not seen, because the state is
                        // already absentSentinel and the method will not run again.
                        if (communityDraft.liveState.getValue() != null) {
                            Context context = holder.context;
                            RenderContext componentContext = holder.componentContext;
                            String sourceTag = holder.sourceTag;
                            holder.requestToJoinToggleAccessory = createRequestToJoinToggle(context, holder.userSession, componentContext, communityDraft, sourceTag);
                            holder.requestToJoinToggleState = PluginState.LOCK;
                        } else {
                            holder.requestToJoinToggleState = PluginState.absentSentinel;
                        }
                    } else {
                        holder.requestToJoinToggleState = PluginState.absentSentinel;
                    }
                }
            } catch (Exception e) {
                // Exceptions from the builder or from liveState access disable the toggle and are
                // rethrown.
                holder.requestToJoinToggleState = PluginState.absentSentinel;
                throw e;
            } finally {
                // Paired with beginSection above; runs on success, on the disabled paths and on
                // failure.
                CommonHelpers.endTrace();
                Tracing.endSections(2);
            }
        }
        // True only if createRequestToJoinToggle returned and its result was stored.
        return holder.requestToJoinToggleState != PluginState.absentSentinel;
    }

    /**
     * Resolves the title bar accessory. It has no extra condition, but it takes the most inputs,
     * including navigator and lifecycleOwner.
     */
    public static boolean isTitleBarEnabled(AccessoryHolder holder) {
        if (holder.titleBarState == null) {
            AtomicInteger counter = PluginState.counter;
            counter.getAndIncrement();
            TraceSession3 traceSession = holder.eventLogger;
            traceSession.beginSection("messaging.communitymessaging.communitycreationaccessory.communitycreationtitlebaraccessory.CommunityCreationTitleBarImplementation");
            try {
                GatekeeperStore2 experimentStore = holder.experimentStore;
                Boolean gate;
                if (experimentStore != null
                        && (gate = experimentStore.getGate("com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.communitycreationtitlebaraccessory.CommunityCreationTitleBarImplementation"))
                        != null) {
                    if (gate) {
                        FbUserSession userSession = holder.userSession;
                        Context context = holder.context;
                        CommunityCreationConfig communityDraft = holder.communityDraft;
                        ContentViewManager2 navigator = holder.navigator;
                        LifecycleOwner lifecycleOwner = holder.lifecycleOwner;
                        String sourceTag = holder.sourceTag;
                        HatchKitContent titleBarConfig = holder.titleBarConfig;
                        Long communityId = holder.communityId;
                        // userSession is asserted on its own; the other five values are checked
                        // together on the next line.
                        NullChecks.assertNotNull(userSession);
                        // titleBarConfig and communityId are absent from this check, so both may
                        // reach the accessory as null.
                        ParameterChecks.requireAllNonNull(context, communityDraft, navigator, lifecycleOwner, sourceTag);
                        CommunityCreationTitleBarImplementation implementation = new CommunityCreationTitleBarImplementation();
                        implementation.userSession = userSession;
                        implementation.context = context;
                        implementation.communityDraft = communityDraft;
                        implementation.navigator = navigator;
                        implementation.lifecycleOwner = lifecycleOwner;
                        implementation.sourceTag = sourceTag;
                        implementation.titleBarConfig = titleBarConfig;
                        implementation.communityId = communityId;
                        implementation.stateHolder = StateHolders.newHolder();
                        // Ordering write placed after all eight field assignments, before the
                        // holder stores the title bar.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.titleBarAccessory = implementation;
                        holder.titleBarState = PluginState.LOCK;
                    } else {
                        holder.titleBarState = PluginState.absentSentinel;
                    }
                } else {
                    GatekeeperStore gatekeepers = holder.gatekeepers;
                    Boolean killSwitch;
                    boolean isEnabled;
                    // Same kill switch key as the other six resolvers, so its value affects the
                    // title bar too.
                    if (gatekeepers != null
                            && (killSwitch = gatekeepers.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.CommunitymessagingCommunitycreationaccessoryKillSwitch"))
                            != null) {
                        isEnabled = killSwitch;
                    } else {
                        int version = PluginState.version;
                        // Cached kill-switch result is valid only for the PluginState.version it
                        // carries.
                        if (KillSwitchGuard.lastValue == version) {
                            Boolean cached = KillSwitchGuard.killSwitchCached;
                            if (cached != null) {
                                isEnabled = cached;
                            } else {
                                isEnabled = KillSwitchGuard.checkKillSwitch(traceSession, counter, version);
                            }
                        } else {
                            isEnabled = KillSwitchGuard.checkKillSwitch(traceSession, counter, version);
                        }
                    }
                    // Built identically to the override branch, with the same five required
                    // inputs.
                    if (isEnabled) {
                        FbUserSession userSession = holder.userSession;
                        Context context = holder.context;
                        CommunityCreationConfig communityDraft = holder.communityDraft;
                        ContentViewManager2 navigator = holder.navigator;
                        LifecycleOwner lifecycleOwner = holder.lifecycleOwner;
                        String sourceTag = holder.sourceTag;
                        HatchKitContent titleBarConfig = holder.titleBarConfig;
                        Long communityId = holder.communityId;
                        NullChecks.assertNotNull(userSession);
                        ParameterChecks.requireAllNonNull(context, communityDraft, navigator, lifecycleOwner, sourceTag);
                        CommunityCreationTitleBarImplementation implementation = new CommunityCreationTitleBarImplementation();
                        implementation.userSession = userSession;
                        implementation.context = context;
                        implementation.communityDraft = communityDraft;
                        implementation.navigator = navigator;
                        implementation.lifecycleOwner = lifecycleOwner;
                        implementation.sourceTag = sourceTag;
                        implementation.titleBarConfig = titleBarConfig;
                        implementation.communityId = communityId;
                        implementation.stateHolder = StateHolders.newHolder();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.titleBarAccessory = implementation;
                        holder.titleBarState = PluginState.LOCK;
                    } else {
                        holder.titleBarState = PluginState.absentSentinel;
                    }
                }
            } catch (Exception e) {
                // A failed check or constructor disables the title bar, which also lowers the
                // count countAccessories computes.
                holder.titleBarState = PluginState.absentSentinel;
                throw e;
            } finally {
                CommonHelpers.endTrace();
                Tracing.endSections(2);
            }
        }
        // Because countAccessories calls this first, the title bar decision always determines the
        // starting value of 0 or 1.
        return holder.titleBarState != PluginState.absentSentinel;
    }

    /**
     * Resolves the visibility accessory. Its extra condition is the inverse of the footer's: the
     * sourceTag must not be "group_chat_upgrades".
     */
    public static boolean isVisibilityEnabled(AccessoryHolder holder) {
        if (holder.visibilityState == null) {
            AtomicInteger counter = PluginState.counter;
            counter.getAndIncrement();
            TraceSession3 traceSession = holder.eventLogger;
            traceSession.beginSection("messaging.communitymessaging.communitycreationaccessory.communitycreationvisibilityaccessory.CommunityCreationVisibilityImplementation");
            try {
                GatekeeperStore2 experimentStore = holder.experimentStore;
                Boolean gate;
                if (experimentStore != null
                        && (gate = experimentStore.getGate("com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.communitycreationvisibilityaccessory.CommunityCreationVisibilityImplementation"))
                        != null) {
                    if (gate) {
                        FbUserSession userSession = holder.userSession;
                        Context context = holder.context;
                        RenderContext componentContext = holder.componentContext;
                        ScreenHost threadSummary = holder.threadSummary;
                        // Built through a constructor rather than field assignment, and this
                        // method does no null checks of its own before calling it.
                        holder.visibilityAccessory = new CommunityCreationVisibilityImplementation(context, threadSummary, userSession, componentContext);
                        holder.visibilityState = PluginState.LOCK;
                    } else {
                        holder.visibilityState = PluginState.absentSentinel;
                    }
                } else {
                    GatekeeperStore gatekeepers = holder.gatekeepers;
                    Boolean killSwitch;
                    boolean isEnabled;
                    // Kill-switch fallback, used only when no override answered for visibility.
                    if (gatekeepers != null
                            && (killSwitch = gatekeepers.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.CommunitymessagingCommunitycreationaccessoryKillSwitch"))
                            != null) {
                        isEnabled = killSwitch;
                    } else {
                        int version = PluginState.version;
                        // Same version-tagged reuse of KillSwitchGuard's cached Boolean as the
                        // other resolvers.
                        if (KillSwitchGuard.lastValue == version) {
                            Boolean cached = KillSwitchGuard.killSwitchCached;
                            if (cached != null) {
                                isEnabled = cached;
                            } else {
                                isEnabled = KillSwitchGuard.checkKillSwitch(traceSession, counter, version);
                            }
                        } else {
                            isEnabled = KillSwitchGuard.checkKillSwitch(traceSession, counter, version);
                        }
                    }
                    if (isEnabled) {
                        String sourceTag = holder.sourceTag;
                        NullChecks.requireNonNullAt(sourceTag, 0);
                        // When both visibility and the footer resolve through an enabled kill
                        // switch, exactly one of them is built, chosen by sourceTag. For example,
                        // "group_chat_upgrades" gives a footer but no visibility, and any other
                        // non-null tag gives the reverse. Overrides can enable both at once.
                        if (!sourceTag.equals("group_chat_upgrades")) {
                            FbUserSession userSession = holder.userSession;
                            Context context = holder.context;
                            RenderContext componentContext = holder.componentContext;
                            ScreenHost threadSummary = holder.threadSummary;
                            holder.visibilityAccessory = new CommunityCreationVisibilityImplementation(context, threadSummary, userSession, componentContext);
                            holder.visibilityState = PluginState.LOCK;
                        } else {
                            holder.visibilityState = PluginState.absentSentinel;
                        }
                    } else {
                        holder.visibilityState = PluginState.absentSentinel;
                    }
                }
            } catch (Exception e) {
                // Any constructor failure marks visibility disabled before rethrowing.
                holder.visibilityState = PluginState.absentSentinel;
                throw e;
            } finally {
                // Tracing is closed on all paths, matching the beginSection call above.
                CommonHelpers.endTrace();
                Tracing.endSections(2);
            }
        }
        // True exactly when a visibility accessory was constructed and stored on this holder.
        return holder.visibilityState != PluginState.absentSentinel;
    }
}
