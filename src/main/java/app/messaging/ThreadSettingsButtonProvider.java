/*
 * Decides lazily which of eleven thread-settings action buttons to show for one thread, and
 * returns their views by string key. Each private visibility method resolves its button once. It
 * checks a per-plugin flag first and a kill switch second, builds the button object when the
 * result is enabled, and caches ENABLED or DISABLED in its own state field. getKeys runs every
 * predicate twice, once to count and once to fill an ordered key array, and caches both the count
 * and the array. lookupUser maps a key back to the same predicate and asks the stored button for
 * its view. All of these share the instance's session, thread, user and trace fields; traceSession
 * is dereferenced without a null check.
 */
package app.messaging;

import android.content.Context;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.avatar.avatardetail.plugins.threadsettings.avatardetailbutton.AvatarDetailButton;
import com.facebook.messaging.customthreads.plugins.core.customize.threadsettingsactionbutton.ThreadSettingsCustomizeChatActionButton;
import com.facebook.messaging.customthreads.plugins.core.nicknames.threadsettingsactionbutton.ThreadSettingsNicknamesActionButton;
import com.facebook.messaging.friending.plugins.threadsettings.addfriend.ThreadSettingsAddFriendButton;
import com.facebook.messaging.interop.plugins.core.threadsettingsactionbutton.instagramprofile.ThreadSettingsInstagramProfileActionButton;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.notify.plugins.mutexapp.threadsettingsaction.MuteUnmuteAction;
import com.facebook.messaging.profile.plugins.core.threadsettingsactionbutton.facebookprofile.ThreadSettingsFacebookProfileActionButton;
import com.facebook.messaging.rtc.plugins.threadsettings.calloptions.RtcCallOptionsActionButton;
import com.facebook.messaging.rtc.plugins.threadsettings.videocalling.RtcVideoActionButton;
import com.facebook.messaging.rtc.plugins.threadsettings.voip.RtcVoipActionButton;
import com.facebook.messaging.search.messages.plugins.core.threadsettingsactionbutton.ThreadSettingsSearchInConversationActionButton;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements ThreadRepository through lookupUser, getKeys, loadInfo and loadSettings. The shown
 * code writes only the button fields, the state fields, internalButtonCount and buttonKeys. It
 * only reads the remaining public fields, so these must be set before the first visibility check
 * or key request.
 */
public final class ThreadSettingsButtonProvider implements ThreadRepository {
    /**
     * Cached number of visible buttons, used to size the getKeys array. getKeys recounts only
     * while this field holds -1; any other value is taken directly as the array length, so it has
     * to agree with what the predicates report.
     */
    public int internalButtonCount;
    /**
     * Read only when the customize-chat button is built, where it is passed to
     * CustomizeChatButtonFactory in both construction branches.
     */
    public long startTime;
    public Context context;
    public ThreadSettingsHost host;
    public ContainerOwner containerOwner;
    public FbUserSession userSession;
    /**
     * Consulted second, only when gatekeeperStore is null or has no entry for the plugin. A null
     * result from getKillSwitch, or a null store, sends the check on to the static caches keyed by
     * LoadState2.generation.
     */
    public GatekeeperStore2 internalGatekeeperStore;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    /**
     * Consulted first. A non-null Boolean from lookupFlag for a plugin's class name decides that
     * plugin outright, skipping the kill switch and the extra static eligibility call that the
     * fallback path makes.
     */
    public GatekeeperStore gatekeeperStore;
    public TraceSession traceSession;
    public SessionListener messageListener;
    public EditListener editListener;
    public ThreadSettingsCallback callback;
    public ThreadDataProvider dataProvider;
    public User user;
    public Capabilities capabilities;
    public MuteStateStore muteStateStore;
    /**
     * Each button instance is assigned only inside its matching visibility method, when that
     * method resolves ENABLED. lookupUser dereferences these fields only after the predicate
     * returned true, which keeps them non-null on that path.
     */
    public AvatarDetailButton avatarDetailButton;
    public ThreadSettingsCustomizeChatActionButton customizeChatButton;
    public ThreadSettingsNicknamesActionButton nicknamesButton;
    public ThreadSettingsAddFriendButton addFriendButton;
    public MuteUnmuteAction muteUnmuteAction;
    public ThreadSettingsFacebookProfileActionButton facebookProfileButton;
    public RtcCallOptionsActionButton rtcCallOptionsButton;
    public RtcVideoActionButton rtcVideoButton;
    public RtcVoipActionButton rtcVoipButton;
    public ThreadSettingsSearchInConversationActionButton searchInConversationButton;
    /**
     * Tri-state per button: null means not yet evaluated, and LoadState.DISABLED means hidden. Any
     * other value, normally LoadState.ENABLED, means visible. Once set, the shown code never
     * clears these fields, so each button's visibility is decided once per instance and repeated
     * predicate calls return the same answer.
     */
    public Object avatarDetailState;
    public Object customizeChatState;
    public Object nicknamesState;
    public Object addFriendState;
    public Object instagramProfileState;
    public Object muteUnmuteState;
    public Object facebookProfileState;
    public Object rtcCallOptionsState;
    public Object rtcVideoState;
    public Object rtcVoipState;
    public Object searchInConversationState;
    /**
     * Memoised result of getKeys. Once non-null, the same array instance is returned on every call
     * without running any predicate, so a caller that mutates it changes what later callers see.
     */
    public String[] buttonKeys;

    /**
     * Resolves avatar_detail visibility on first use and caches it in avatarDetailState. Only a
     * true per-plugin flag builds the AvatarDetailButton, from context, session, thread key and
     * user, and stores ENABLED. A false flag stores DISABLED, and so does the kill-switch path,
     * whatever value the switch has. Later calls skip all of this and only compare the cached
     * state.
     */
    private boolean isAvatarDetailVisible() {
        if (this.avatarDetailState == null) {
            // New counter per evaluation. It is passed to InteropKillSwitch.checkKillSwitch only
            // when the static cache misses.
            AtomicInteger atomicInteger = RuntimeHelpers.newCounter();
            TraceSession traceSession = this.traceSession;
            traceSession.beginSection("messaging.avatar.avatardetail.threadsettings.avatardetailbutton.AvatarDetailButton");
            try {
                Object state;
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean lookupFlag;
                // Assignment inside the condition: lookupFlag is read only when the store exists
                // and returned a non-null Boolean. A null Boolean means no override is configured
                // for this plugin, and control drops to the kill-switch branch.
                if (gatekeeperStore != null
                        && (lookupFlag = gatekeeperStore.lookupFlag("com.facebook.messaging.avatar.avatardetail.plugins.threadsettings.avatardetailbutton.AvatarDetailButton"))
                        != null) {
                    // Auto-unboxing cannot throw here, because the condition above already
                    // excluded a null Boolean.
                    if (lookupFlag) {
                        this.avatarDetailButton = new AvatarDetailButton(
                                this.context,
                                this.userSession,
                                this.threadKey,
                                this.user);
                        state = LoadState.ENABLED;
                    } else {
                        state = LoadState.DISABLED;
                    }
                } else {
                    // No per-plugin override: fall back to the kill switch
                    GatekeeperStore2 killSwitchStore = this.internalGatekeeperStore;
                    Boolean killSwitch;
                    boolean enabled;
                    // Same null-means-undecided rule one level down: a missing internal store, or
                    // a null value for this kill-switch key, falls through to the static
                    // generation-keyed cache.
                    if (killSwitchStore == null
                            || (killSwitch = killSwitchStore.getKillSwitch(
                            "com.facebook.messaging.avatar.avatardetail.plugins.threadsettings.AvatarDetailThreadSettingsKillSwitch")) == null) {
                        int i = LoadState2.generation;
                        // The static cached value is reused only if it was recorded under the
                        // current LoadState2.generation. Otherwise it is evaluated again for
                        // this id.
                        if (InteropKillSwitch.cachedId == i && (killSwitch = InteropKillSwitch.cachedValue) != null) {
                            enabled = killSwitch;
                        } else {
                            // Runs before checkKillSwitch on every cache miss, so the evaluation
                            // below always follows a call to GateLoader.ensureLoaded within this
                            // method.
                            GateLoader.ensureLoaded();
                            enabled = InteropKillSwitch.checkKillSwitch(
                                    traceSession,
                                    atomicInteger,
                                    i);
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    if (enabled) {
                        AvatarDetailButton.A00(this.context, this.userSession, this.threadSummary);
                    }
                    state = LoadState.DISABLED;
                }
                // Written only after a branch has chosen a state. If anything throws earlier, the
                // field stays null until the catch block sets it.
                this.avatarDetailState = state;
            } catch (Exception e) {
                // A failure is cached as DISABLED before the exception is rethrown. Later calls
                // therefore return false instead of retrying, and getKeys sees the same answer in
                // its count and fill passes.
                this.avatarDetailState = LoadState.DISABLED;
                throw e;
            } finally {
                // Runs on both the normal and the exceptional path, so the section opened by
                // beginSection before the try is always finished and the trace depth is popped.
                PluginSupport.finishSection();
                TraceDepth.pop(2);
            }
        }
        // Any non-DISABLED value counts as visible, not only LoadState.ENABLED.
        return this.avatarDetailState != LoadState.DISABLED;
    }

    /**
     * Resolves the change_theme button. A true per-plugin flag builds it at once. On the fallback
     * path, the custom-threads kill switch must be on and the static
     * ThreadSettingsCustomizeChatActionButton.A00 call must return true. Only then does
     * CustomizeChatButtonFactory build the button from session, thread, listeners, data provider,
     * capabilities and startTime.
     */
    private boolean isCustomizeChatButtonVisible() {
        Object obj;
        if (this.customizeChatState == null) {
            AtomicInteger atomicInteger = RuntimeHelpers.newCounter();
            TraceSession traceSession = this.traceSession;
            traceSession.beginSection("messaging.customthreads.core.customize.threadsettingsactionbutton.ThreadSettingsCustomizeChatActionButton");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean lookupFlag;
                if (gatekeeperStore != null
                        && (lookupFlag = gatekeeperStore.lookupFlag("com.facebook.messaging.customthreads.plugins.core.customize.threadsettingsactionbutton.ThreadSettingsCustomizeChatActionButton"))
                        != null) {
                    // A true flag here bypasses both the kill switch and the A00 call below, so an
                    // override can show the button even where the fallback path would hide it.
                    if (lookupFlag.booleanValue()) {
                        this.customizeChatButton = CustomizeChatButtonFactory.createCustomizeChatButton(
                                this.userSession,
                                this.threadKey,
                                this.threadSummary,
                                this.messageListener,
                                this.editListener,
                                this.dataProvider,
                                this.capabilities,
                                this.startTime);
                        obj = LoadState.ENABLED;
                    } else {
                        obj = LoadState.DISABLED;
                    }
                } else {
                    // This kill-switch key is also used by isNicknamesButtonVisible, so one switch
                    // value governs both the change_theme and nicknames buttons.
                    GatekeeperStore2 killSwitchStore = this.internalGatekeeperStore;
                    Boolean killSwitch;
                    boolean enabled;
                    if (killSwitchStore == null
                            || (killSwitch = killSwitchStore.getKillSwitch(
                            "com.facebook.messaging.customthreads.plugins.core.CustomthreadsCoreKillSwitch")) == null) {
                        // Worked case: if LoadState2.generation is 7 and getCachedValue(7) returns
                        // null, checkKillSwitch evaluates using 7. Any non-null Boolean from the
                        // cache is used as is, with no further evaluation.
                        int i = LoadState2.generation;
                        killSwitch = CustomThreadsKillSwitch.getCachedValue(i);
                        enabled = killSwitch == null
                                ? CustomThreadsKillSwitch.checkKillSwitch(
                                traceSession,
                                atomicInteger,
                                i)
                                : killSwitch.booleanValue();
                    } else {
                        enabled = killSwitch;
                    }
                    // Because && short-circuits, A00 runs only when the kill switch is on. It
                    // receives the session, thread key, summary and capabilities.
                    if (enabled
                            && ThreadSettingsCustomizeChatActionButton.A00(
                            this.userSession,
                            this.threadKey,
                            this.threadSummary,
                            this.capabilities)) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                    if (enabled) {
                        // This call must match the one in the flag branch above. A change to the
                        // factory's arguments has to be made at both construction sites, or the
                        // two paths will build differently configured buttons.
                        this.customizeChatButton = CustomizeChatButtonFactory.createCustomizeChatButton(
                                this.userSession,
                                this.threadKey,
                                this.threadSummary,
                                this.messageListener,
                                this.editListener,
                                this.dataProvider,
                                this.capabilities,
                                this.startTime);
                        obj = LoadState.ENABLED;
                    } else {
                        obj = LoadState.DISABLED;
                    }
                }
                this.customizeChatState = obj;
            } catch (Exception e) {
                // As in every predicate here, an exception pins this state to DISABLED before
                // propagating, so the button is hidden for the rest of this instance's life.
                this.customizeChatState = LoadState.DISABLED;
                throw e;
            } finally {
                PluginSupport.finishSection();
                TraceDepth.pop(2);
            }
        }
        return this.customizeChatState != LoadState.DISABLED;
    }

    /**
     * Resolves the nicknames button with the same flag-then-kill-switch sequence as the
     * change_theme button, using the same custom-threads kill switch and cache.
     * NicknamesButtonFactory needs only the session, summary and message listener.
     */
    private boolean isNicknamesButtonVisible() {
        Object obj;
        if (this.nicknamesState == null) {
            AtomicInteger atomicInteger = RuntimeHelpers.newCounter();
            TraceSession traceSession = this.traceSession;
            traceSession.beginSection("messaging.customthreads.core.nicknames.threadsettingsactionbutton.ThreadSettingsNicknamesActionButton");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean lookupFlag;
                if (gatekeeperStore != null
                        && (lookupFlag = gatekeeperStore.lookupFlag("com.facebook.messaging.customthreads.plugins.core.nicknames.threadsettingsactionbutton.ThreadSettingsNicknamesActionButton"))
                        != null) {
                    if (lookupFlag.booleanValue()) {
                        this.nicknamesButton = NicknamesButtonFactory.createNicknamesButton(
                                this.userSession,
                                this.threadSummary,
                                this.messageListener);
                        obj = LoadState.ENABLED;
                    } else {
                        obj = LoadState.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.internalGatekeeperStore;
                    Boolean killSwitch;
                    boolean enabled;
                    if (killSwitchStore == null
                            || (killSwitch = killSwitchStore.getKillSwitch(
                            "com.facebook.messaging.customthreads.plugins.core.CustomthreadsCoreKillSwitch")) == null) {
                        int i = LoadState2.generation;
                        // Shares CustomThreadsKillSwitch's cache with the change_theme predicate.
                        // Whichever predicate runs first in a generation may decide what the other
                        // reads.
                        killSwitch = CustomThreadsKillSwitch.getCachedValue(i);
                        enabled = killSwitch == null
                                ? CustomThreadsKillSwitch.checkKillSwitch(
                                traceSession,
                                atomicInteger,
                                i)
                                : killSwitch.booleanValue();
                    } else {
                        enabled = killSwitch;
                    }

                    // The fallback eligibility uses the same four arguments as the change_theme
                    // check, but calls the nicknames class's own static A00.
                    if (enabled
                            && ThreadSettingsNicknamesActionButton.A00(
                            this.userSession,
                            this.threadKey,
                            this.threadSummary,
                            this.capabilities)) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                    if (enabled) {
                        this.nicknamesButton = NicknamesButtonFactory.createNicknamesButton(
                                this.userSession,
                                this.threadSummary,
                                this.messageListener);
                        obj = LoadState.ENABLED;
                    } else {
                        obj = LoadState.DISABLED;
                    }
                }
                this.nicknamesState = obj;
            } catch (Exception e) {
                // A thrown exception leaves nicknamesState at DISABLED, so getKeys will not count
                // nicknames and lookupUser returns null for that key.
                this.nicknamesState = LoadState.DISABLED;
                throw e;
            } finally {
                PluginSupport.finishSection();
                TraceDepth.pop(2);
            }
        }
        return this.nicknamesState != LoadState.DISABLED;
    }

    /**
     * Resolves the add_friend button. Its fallback condition depends on the session and the user,
     * not the thread key. Both construction sites also pass context and containerOwner, which no
     * other list button except mute/unmute receives at build time.
     */
    private boolean isAddFriendButtonVisible() {
        Object obj;
        if (this.addFriendState == null) {
            AtomicInteger atomicInteger = RuntimeHelpers.newCounter();
            TraceSession traceSession = this.traceSession;
            traceSession.beginSection("messaging.friending.threadsettings.addfriend.ThreadSettingsAddFriendButton");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean lookupFlag;
                if (gatekeeperStore != null
                        && (lookupFlag = gatekeeperStore.lookupFlag("com.facebook.messaging.friending.plugins.threadsettings.addfriend.ThreadSettingsAddFriendButton"))
                        != null) {
                    if (lookupFlag.booleanValue()) {
                        this.addFriendButton = ThreadSettingsAddFriendButtonFactory.createAddFriendButton(
                                this.context,
                                this.containerOwner,
                                this.userSession,
                                this.threadSummary,
                                this.messageListener,
                                this.user);
                        obj = LoadState.ENABLED;
                    } else {
                        obj = LoadState.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.internalGatekeeperStore;
                    Boolean killSwitch;
                    boolean enabled;
                    if (killSwitchStore == null
                            || (killSwitch = killSwitchStore.getKillSwitch(
                            "com.facebook.messaging.friending.plugins.threadsettings.ThreadsettingsKillSwitch")) == null) {
                        int i = LoadState2.generation;
                        // The cached value is reused only when AddFriendGate.lastGeneration equals
                        // the current generation and the cached Boolean is non-null. Otherwise
                        // AddFriendGate.isEnabled evaluates, using the app session obtained from
                        // AppContext rather than this instance's userSession.
                        if (AddFriendGate.lastGeneration == i && (killSwitch = AddFriendGate.cachedEnabled) != null) {
                            enabled = killSwitch;
                        } else {
                            enabled = AddFriendGate.isEnabled(
                                    AppContext.getAppSession(),
                                    traceSession,
                                    atomicInteger,
                                    i);
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    // shouldShowAddFriend is reached only when the kill switch is on; its boolean
                    // decides whether the factory runs below.
                    if (enabled && FriendRequestEligibility.shouldShowAddFriend(this.userSession, this.user)) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                    if (enabled) {
                        // Same arguments as the flag branch above; both sites must stay in step.
                        this.addFriendButton = ThreadSettingsAddFriendButtonFactory.createAddFriendButton(
                                this.context,
                                this.containerOwner,
                                this.userSession,
                                this.threadSummary,
                                this.messageListener,
                                this.user);
                        obj = LoadState.ENABLED;
                    } else {
                        obj = LoadState.DISABLED;
                    }
                }
                this.addFriendState = obj;
            } catch (Exception e) {
                this.addFriendState = LoadState.DISABLED;
                throw e;
            } finally {
                PluginSupport.finishSection();
                TraceDepth.pop(2);
            }
        }
        return this.addFriendState != LoadState.DISABLED;
    }

    /**
     * Resolves instagram_profile visibility. No button instance is stored for this key, because
     * lookupUser builds the view statically. A non-null per-plugin flag is mapped to a state by
     * PluginSupport.stateFor. The kill-switch path stores DISABLED whatever the switch value is.
     */
    private boolean isInstagramProfileButtonVisible() {
        if (this.instagramProfileState == null) {
            AtomicInteger atomicInteger = RuntimeHelpers.newCounter();
            TraceSession traceSession = this.traceSession;
            traceSession.beginSection("messaging.interop.core.threadsettingsactionbutton.instagramprofile.ThreadSettingsInstagramProfileActionButton");
            try {
                Object state;
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean lookupFlag;
                if (gatekeeperStore != null
                        && (lookupFlag = gatekeeperStore.lookupFlag("com.facebook.messaging.interop.plugins.core.threadsettingsactionbutton.instagramprofile.ThreadSettingsInstagramProfileActionButton"))
                        != null) {
                    // stateFor receives the flag's Boolean value, and its result is cached as is.
                    // Only a DISABLED result hides the button.
                    state = PluginSupport.stateFor(lookupFlag);
                } else {
                    GatekeeperStore2 killSwitchStore = this.internalGatekeeperStore;
                    Boolean killSwitch;
                    boolean enabled;
                    if (killSwitchStore == null
                            || (killSwitch = killSwitchStore.getKillSwitch(
                            "com.facebook.messaging.interop.plugins.core.InteropKillSwitch")) == null) {
                        int i = LoadState2.generation;
                        // Static cache check for this kill switch. A matching cachedId and a
                        // non-null cachedValue skip GateLoader.ensureLoaded and the evaluation
                        // below.
                        if (ActorTypeSubtitleGate.cachedId == i && (killSwitch = ActorTypeSubtitleGate.cachedValue) != null) {
                            enabled = killSwitch;
                        } else {
                            GateLoader.ensureLoaded();
                            enabled = ActorTypeSubtitleGate.checkKillSwitch(
                                    traceSession,
                                    atomicInteger,
                                    i);
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    if (enabled) {
                        ThreadSettingsInstagramProfileActionButton.A01(
                                this.userSession,
                                this.user,
                                this.capabilities);
                    }
                    state = LoadState.DISABLED;
                }
                this.instagramProfileState = state;
            } catch (Exception e) {
                this.instagramProfileState = LoadState.DISABLED;
                throw e;
            } finally {
                PluginSupport.finishSection();
                TraceDepth.pop(2);
            }
        }
        return this.instagramProfileState != LoadState.DISABLED;
    }

    /**
     * Resolves the mute/unmute action. Its flag key comes from
     * ThreadSettingsHelpers.getMuteUnmuteActionName rather than a class-name literal. No
     * beginSection call appears here, yet the finally block still calls finishSection and pops the
     * trace depth as in the other predicates.
     */
    private boolean isMuteUnmuteButtonVisible() {
        Object obj;
        if (this.muteUnmuteState == null) {
            AtomicInteger atomicInteger = RuntimeHelpers.newCounter();
            TraceSession traceSession = this.traceSession;
            // Evaluated before the try. If it throws, neither the catch nor the finally runs, and
            // muteUnmuteState stays null, so the next call evaluates again.
            String muteUnmuteActionName = ThreadSettingsHelpers.getMuteUnmuteActionName(traceSession);
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean lookupFlag;
                if (gatekeeperStore != null
                        && (lookupFlag = gatekeeperStore.lookupFlag(muteUnmuteActionName)) != null) {
                    if (lookupFlag.booleanValue()) {
                        // Only this factory receives muteStateStore. The same seven arguments are
                        // repeated at the fallback construction site below.
                        this.muteUnmuteAction = MuteUnmuteActionFactory.createMuteUnmuteAction(
                                this.context,
                                this.containerOwner,
                                this.userSession,
                                this.threadKey,
                                this.threadSummary,
                                this.messageListener,
                                this.muteStateStore);
                        obj = LoadState.ENABLED;
                    } else {
                        obj = LoadState.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.internalGatekeeperStore;
                    Boolean killSwitch;
                    boolean enabled;
                    if (killSwitchStore == null
                            || (killSwitch = killSwitchStore.getKillSwitch(
                            "com.facebook.messaging.notify.plugins.mutexapp.NotifyMutexappKillSwitch")) == null) {
                        int i = LoadState2.generation;
                        // Same shape as the other generation-keyed caches: a null from
                        // MuteGate.getCachedValue(i) means no usable cached value for generation
                        // i, so checkKillSwitch runs.
                        killSwitch = MuteGate.getCachedValue(i);
                        enabled = killSwitch == null
                                ? MuteGate.checkKillSwitch(
                                traceSession,
                                atomicInteger,
                                i)
                                : killSwitch.booleanValue();
                    } else {
                        enabled = killSwitch;
                    }

                    // MuteUnmuteAction.A00 is called only when the kill switch is on; it takes
                    // session, thread key, summary and capabilities.
                    if (enabled
                            && MuteUnmuteAction.A00(
                            this.userSession,
                            this.threadKey,
                            this.threadSummary,
                            this.capabilities)) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                    if (enabled) {
                        this.muteUnmuteAction = MuteUnmuteActionFactory.createMuteUnmuteAction(
                                this.context,
                                this.containerOwner,
                                this.userSession,
                                this.threadKey,
                                this.threadSummary,
                                this.messageListener,
                                this.muteStateStore);
                        obj = LoadState.ENABLED;
                    } else {
                        obj = LoadState.DISABLED;
                    }
                }
                this.muteUnmuteState = obj;
            } catch (Exception e) {
                this.muteUnmuteState = LoadState.DISABLED;
                throw e;
            } finally {
                PluginSupport.finishSection();
                TraceDepth.pop(2);
            }
        }
        return this.muteUnmuteState != LoadState.DISABLED;
    }

    /**
     * Resolves facebook_profile visibility. Settings.hideFacebookProfile is checked before the
     * cache on every call and returns false without touching facebookProfileState. Turning the
     * setting off again lets the cached or newly evaluated state apply.
     */
    private boolean isFacebookProfileButtonVisible() {
        Object obj;
        // This early return is not cached. getKeys calls this predicate once while counting and
        // once while filling, and both calls must give the same answer for the array length to
        // match the filled slots.
        if (Settings.hideFacebookProfile()) {
            return false;
        }
        if (this.facebookProfileState == null) {
            AtomicInteger atomicInteger = RuntimeHelpers.newCounter();
            TraceSession traceSession = this.traceSession;
            // Computed before the try, as in the mute predicate. An exception here bypasses the
            // catch and finally and leaves the state null.
            String facebookProfileButtonName = MessagingUtils.getFacebookProfileButtonName(traceSession);
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean lookupFlag;
                if (gatekeeperStore != null
                        && (lookupFlag = gatekeeperStore.lookupFlag(facebookProfileButtonName)) != null) {
                    if (lookupFlag) {
                        // Constructed with only session and context. The remaining data (container
                        // owner, thread key, listener, user) is supplied later, when lookupUser
                        // asks for the view.
                        this.facebookProfileButton = new ThreadSettingsFacebookProfileActionButton(this.userSession, this.context);
                        obj = LoadState.ENABLED;
                    } else {
                        obj = LoadState.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.internalGatekeeperStore;
                    Boolean killSwitch;
                    boolean enabled;
                    if (killSwitchStore == null
                            || (killSwitch = killSwitchStore.getKillSwitch(
                            "com.facebook.messaging.profile.plugins.core.ProfileCoreKillSwitch")) == null) {
                        int i = LoadState2.generation;
                        if (FacebookProfileGate.cachedId == i && (killSwitch = FacebookProfileGate.cachedValue) != null) {
                            enabled = killSwitch;
                        } else {
                            enabled = FacebookProfileGate.checkKillSwitch(traceSession, atomicInteger, i);
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    // Unlike the other predicates, the fallback check and the construction share
                    // one if. The static A00 call gets summary, user and capabilities, but not the
                    // thread key.
                    if (enabled && ThreadSettingsFacebookProfileActionButton.A00(
                            this.userSession,
                            this.threadSummary,
                            this.user,
                            this.capabilities)) {
                        this.facebookProfileButton = new ThreadSettingsFacebookProfileActionButton(this.userSession, this.context);
                        obj = LoadState.ENABLED;
                    } else {
                        obj = LoadState.DISABLED;
                    }
                }
                this.facebookProfileState = obj;
            } catch (Exception e) {
                this.facebookProfileState = LoadState.DISABLED;
                throw e;
            } finally {
                PluginSupport.finishSection();
                TraceDepth.pop(2);
            }
        }
        return this.facebookProfileState != LoadState.DISABLED;
    }

    /**
     * Resolves rtc_call_options. It shares the RTC thread-settings kill-switch key and the RtcGate
     * cache with the voip and video predicates, so one switch value governs all three. Each
     * predicate then applies its own eligibility helper before its factory runs.
     */
    private boolean isRtcCallOptionsButtonVisible() {
        if (this.rtcCallOptionsState == null) {
            AtomicInteger atomicInteger = RuntimeHelpers.newCounter();
            TraceSession traceSession = this.traceSession;
            traceSession.beginSection("messaging.rtc.threadsettings.calloptions.RtcCallOptionsActionButton");
            try {
                Object state;
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean lookupFlag;
                if (gatekeeperStore != null
                        && (lookupFlag = gatekeeperStore.lookupFlag("com.facebook.messaging.rtc.plugins.threadsettings.calloptions.RtcCallOptionsActionButton"))
                        != null) {
                    // A true override builds the call-options button from context, session, thread
                    // key, summary, user and capabilities, without consulting
                    // CallOptionsEligibility.
                    if (lookupFlag) {
                        this.rtcCallOptionsButton = CallOptionsButtonFactory.createCallOptionsButton(
                                this.context,
                                this.userSession,
                                this.threadKey,
                                this.threadSummary,
                                this.user,
                                this.capabilities);
                        state = LoadState.ENABLED;
                    } else {
                        state = LoadState.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.internalGatekeeperStore;
                    Boolean killSwitch;
                    boolean enabled;
                    if (killSwitchStore == null
                            || (killSwitch = killSwitchStore.getKillSwitch(
                            "com.facebook.messaging.rtc.plugins.threadsettings.RtcThreadsettingsKillSwitch")) == null) {
                        int i = LoadState2.generation;
                        killSwitch = RtcGate.getCachedValue(i);
                        enabled = killSwitch == null
                                ? RtcGate.checkKillSwitch(
                                traceSession,
                                atomicInteger,
                                i)
                                : killSwitch.booleanValue();
                    } else {
                        enabled = killSwitch;
                    }
                    // The eligibility helper takes the same six values as the factory, so both see
                    // identical inputs.
                    if (enabled
                            && CallOptionsEligibility.shouldShowCallOptions(
                            this.context,
                            this.userSession,
                            this.threadKey,
                            this.threadSummary,
                            this.user,
                            this.capabilities)) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                    if (enabled) {
                        this.rtcCallOptionsButton = CallOptionsButtonFactory.createCallOptionsButton(
                                this.context,
                                this.userSession,
                                this.threadKey,
                                this.threadSummary,
                                this.user,
                                this.capabilities);
                        state = LoadState.ENABLED;
                    } else {
                        state = LoadState.DISABLED;
                    }
                }
                this.rtcCallOptionsState = state;
            } catch (Exception e) {
                this.rtcCallOptionsState = LoadState.DISABLED;
                throw e;
            } finally {
                PluginSupport.finishSection();
                TraceDepth.pop(2);
            }
        }
        return this.rtcCallOptionsState != LoadState.DISABLED;
    }

    /**
     * Resolves rtc_video with the shared RTC kill switch. VideoButtonFactory receives the message
     * listener, while the eligibility check receives capabilities instead.
     */
    private boolean isRtcVideoButtonVisible() {
        if (this.rtcVideoState == null) {
            AtomicInteger atomicInteger = RuntimeHelpers.newCounter();
            TraceSession traceSession = this.traceSession;
            traceSession.beginSection("messaging.rtc.threadsettings.videocalling.RtcVideoActionButton");
            try {
                Object state;
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean lookupFlag;
                if (gatekeeperStore != null
                        && (lookupFlag = gatekeeperStore.lookupFlag("com.facebook.messaging.rtc.plugins.threadsettings.videocalling.RtcVideoActionButton"))
                        != null) {
                    if (lookupFlag) {
                        this.rtcVideoButton = VideoButtonFactory.createVideoButton(
                                this.context,
                                this.userSession,
                                this.threadKey,
                                this.threadSummary,
                                this.messageListener,
                                this.user);
                        state = LoadState.ENABLED;
                    } else {
                        state = LoadState.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.internalGatekeeperStore;
                    Boolean killSwitch;
                    boolean enabled;
                    if (killSwitchStore == null
                            || (killSwitch = killSwitchStore.getKillSwitch(
                            "com.facebook.messaging.rtc.plugins.threadsettings.RtcThreadsettingsKillSwitch")) == null) {
                        int i = LoadState2.generation;
                        killSwitch = RtcGate.getCachedValue(i);
                        enabled = killSwitch == null
                                ? RtcGate.checkKillSwitch(
                                traceSession,
                                atomicInteger,
                                i)
                                : killSwitch.booleanValue();
                    } else {
                        enabled = killSwitch;
                    }
                    // Reached only when the RTC kill switch is on; VideoCallEligibility decides
                    // whether the video button is built on the fallback path.
                    if (enabled
                            && VideoCallEligibility.shouldShowVideoCall(
                            this.context,
                            this.userSession,
                            this.threadKey,
                            this.threadSummary,
                            this.user,
                            this.capabilities)) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                    if (enabled) {
                        this.rtcVideoButton = VideoButtonFactory.createVideoButton(
                                this.context,
                                this.userSession,
                                this.threadKey,
                                this.threadSummary,
                                this.messageListener,
                                this.user);
                        state = LoadState.ENABLED;
                    } else {
                        state = LoadState.DISABLED;
                    }
                }
                this.rtcVideoState = state;
            } catch (Exception e) {
                this.rtcVideoState = LoadState.DISABLED;
                throw e;
            } finally {
                PluginSupport.finishSection();
                TraceDepth.pop(2);
            }
        }
        return this.rtcVideoState != LoadState.DISABLED;
    }

    /**
     * Resolves rtc_voip. It has the same structure and inputs as the video predicate, but uses
     * VoipEligibility and VoipButtonFactory.
     */
    private boolean isRtcVoipButtonVisible() {
        Object obj;
        if (this.rtcVoipState == null) {
            AtomicInteger atomicInteger = RuntimeHelpers.newCounter();
            TraceSession traceSession = this.traceSession;
            traceSession.beginSection("messaging.rtc.threadsettings.voip.RtcVoipActionButton");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean lookupFlag;
                if (gatekeeperStore != null
                        && (lookupFlag = gatekeeperStore.lookupFlag("com.facebook.messaging.rtc.plugins.threadsettings.voip.RtcVoipActionButton"))
                        != null) {
                    if (lookupFlag.booleanValue()) {
                        this.rtcVoipButton = VoipButtonFactory.createVoipButton(
                                this.context,
                                this.userSession,
                                this.threadKey,
                                this.threadSummary,
                                this.messageListener,
                                this.user);
                        obj = LoadState.ENABLED;
                    } else {
                        obj = LoadState.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.internalGatekeeperStore;
                    Boolean killSwitch;
                    boolean enabled;
                    if (killSwitchStore == null
                            || (killSwitch = killSwitchStore.getKillSwitch(
                            "com.facebook.messaging.rtc.plugins.threadsettings.RtcThreadsettingsKillSwitch")) == null) {
                        int i = LoadState2.generation;
                        killSwitch = RtcGate.getCachedValue(i);
                        enabled = killSwitch == null
                                ? RtcGate.checkKillSwitch(
                                traceSession,
                                atomicInteger,
                                i)
                                : killSwitch.booleanValue();
                    } else {
                        enabled = killSwitch;
                    }
                    // Reached only when the shared RTC kill switch is on; VoipEligibility decides
                    // whether the voip button is built on the fallback path.
                    if (enabled
                            && VoipEligibility.shouldShowVoip(
                            this.context,
                            this.userSession,
                            this.threadKey,
                            this.threadSummary,
                            this.user,
                            this.capabilities)) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                    if (enabled) {
                        this.rtcVoipButton = VoipButtonFactory.createVoipButton(
                                this.context,
                                this.userSession,
                                this.threadKey,
                                this.threadSummary,
                                this.messageListener,
                                this.user);
                        obj = LoadState.ENABLED;
                    } else {
                        obj = LoadState.DISABLED;
                    }
                }
                this.rtcVoipState = obj;
            } catch (Exception e) {
                this.rtcVoipState = LoadState.DISABLED;
                throw e;
            } finally {
                PluginSupport.finishSection();
                TraceDepth.pop(2);
            }
        }
        return this.rtcVoipState != LoadState.DISABLED;
    }

    /**
     * Resolves search_in_conversation using the message-search kill switch and SearchGate cache.
     * The button needs only session, summary and message listener.
     */
    private boolean isSearchInConversationButtonVisible() {
        if (this.searchInConversationState == null) {
            AtomicInteger atomicInteger = RuntimeHelpers.newCounter();
            TraceSession traceSession = this.traceSession;
            traceSession.beginSection("messaging.search.messages.core.threadsettingsactionbutton.ThreadSettingsSearchInConversationActionButton");
            try {
                Object state;
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean lookupFlag;
                if (gatekeeperStore != null
                        && (lookupFlag = gatekeeperStore.lookupFlag("com.facebook.messaging.search.messages.plugins.core.threadsettingsactionbutton.ThreadSettingsSearchInConversationActionButton"))
                        != null) {
                    if (lookupFlag) {
                        this.searchInConversationButton = SearchButtonFactory.createSearchButton(
                                this.userSession,
                                this.threadSummary,
                                this.messageListener);
                        state = LoadState.ENABLED;
                    } else {
                        state = LoadState.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.internalGatekeeperStore;
                    Boolean killSwitch;
                    boolean enabled;
                    if (killSwitchStore == null
                            || (killSwitch = killSwitchStore.getKillSwitch(
                            "com.facebook.messaging.search.messages.plugins.core.MessageSearchCoreKillSwitch")) == null) {
                        int i = LoadState2.generation;
                        killSwitch = SearchGate.getCachedValue(i);
                        enabled = killSwitch == null
                                ? SearchGate.checkKillSwitch(
                                traceSession,
                                atomicInteger,
                                i)
                                : killSwitch.booleanValue();
                    } else {
                        enabled = killSwitch;
                    }
                    // The static A00 call of the search button class is made only when the kill
                    // switch is on, with session, thread key, summary and capabilities.
                    if (enabled
                            && ThreadSettingsSearchInConversationActionButton.A00(
                            this.userSession,
                            this.threadKey,
                            this.threadSummary,
                            this.capabilities)) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                    if (enabled) {
                        this.searchInConversationButton = SearchButtonFactory.createSearchButton(
                                this.userSession,
                                this.threadSummary,
                                this.messageListener);
                        state = LoadState.ENABLED;
                    } else {
                        state = LoadState.DISABLED;
                    }
                }
                this.searchInConversationState = state;
            } catch (Exception e) {
                // A failure leaves search hidden from then on; later calls return false without
                // evaluating again.
                this.searchInConversationState = LoadState.DISABLED;
                throw e;
            } finally {
                PluginSupport.finishSection();
                TraceDepth.pop(2);
            }
        }
        return this.searchInConversationState != LoadState.DISABLED;
    }

    /**
     * Returns the view for one key, or null if the key is unknown or its button is hidden. Each
     * branch tests the key first and the predicate second, so only a matching key can trigger lazy
     * evaluation of that predicate. buttonKey.equals is called directly, so a null key throws
     * NullPointerException inside the outer try.
     */
    @Override
    public ThreadSettingsButtonView lookupUser(String buttonKey) {
        // Incremented once per matched, visible branch, either inline or inside a register helper.
        AtomicInteger atomicInteger = RuntimeHelpers.newCounter();
        TraceSession traceSession = this.traceSession;
        // Label used for every keyed trace section below. It is computed before the try, so an
        // exception here skips the final traceSession.end.
        String actionButtonMethodName = ThreadSettingsHelpers.getActionButtonMethodName(traceSession);
        try {
            if (buttonKey.equals("avatar_detail") && isAvatarDetailVisible()) {
                atomicInteger.getAndIncrement();
                // The inline increment and beginKeyed play the same part as the register helpers
                // used by other branches. Each opened section is closed by the paired finally.
                traceSession.beginKeyed("messaging.avatar.avatardetail.threadsettings.avatardetailbutton.AvatarDetailButton", actionButtonMethodName);
                try {
                    return this.avatarDetailButton.A01();
                } finally {
                    // The Systrace end call runs only when Systrace.A0F(4L) returns true, but
                    // TraceDepth.pop runs in every case, so it stays paired with the section begun
                    // above.
                    if (Systrace.A0F(4L)) {
                        SystraceCompat.endSection(4L, 820237276);
                    }
                    TraceDepth.pop(2);
                }
            } else if (buttonKey.equals("rtc_call_options") && isRtcCallOptionsButtonVisible()) {
                // Helper form of the increment and keyed section begin, with the same counter and
                // label; the finally below closes it.
                ThreadSettingsHelpers.registerCallOptionsButton(traceSession, actionButtonMethodName, atomicInteger);
                try {
                    return this.rtcCallOptionsButton.A00();
                } finally {
                    if (Systrace.A0F(4L)) {
                        SystraceCompat.endSection(4L, 820237276);
                    }
                    TraceDepth.pop(2);
                }
            } else if (buttonKey.equals("rtc_voip") && isRtcVoipButtonVisible()) {
                ThreadSettingsHelpers.registerVoipActionButton(traceSession, actionButtonMethodName, atomicInteger);
                try {
                    return this.rtcVoipButton.A00();
                } finally {
                    if (Systrace.A0F(4L)) {
                        SystraceCompat.endSection(4L, 820237276);
                    }
                    TraceDepth.pop(2);
                }
            } else if (buttonKey.equals("rtc_video") && isRtcVideoButtonVisible()) {
                MessagingUiHelpers.registerRtcVideoButton(traceSession, actionButtonMethodName, atomicInteger);
                try {
                    return this.rtcVideoButton.A00();
                } finally {
                    if (Systrace.A0F(4L)) {
                        SystraceCompat.endSection(4L, 820237276);
                    }
                    TraceDepth.pop(2);
                }
            } else if (buttonKey.equals("instagram_profile") && isInstagramProfileButtonVisible()) {
                atomicInteger.getAndIncrement();
                traceSession.beginKeyed("messaging.interop.core.threadsettingsactionbutton.instagramprofile.ThreadSettingsInstagramProfileActionButton", actionButtonMethodName);
                try {
                    // No instance is kept for this button, so the view comes from the static A00
                    // call with session and user on every lookup.
                    return ThreadSettingsInstagramProfileActionButton.A00(this.userSession, this.user);
                } finally {
                    if (Systrace.A0F(4L)) {
                        SystraceCompat.endSection(4L, 820237276);
                    }
                    TraceDepth.pop(2);
                }
            } else if (buttonKey.equals("nicknames") && isNicknamesButtonVisible()) {
                atomicInteger.getAndIncrement();
                traceSession.beginKeyed("messaging.customthreads.core.nicknames.threadsettingsactionbutton.ThreadSettingsNicknamesActionButton", actionButtonMethodName);
                try {
                    return this.nicknamesButton.A01();
                } finally {
                    if (Systrace.A0F(4L)) {
                        SystraceCompat.endSection(4L, 820237276);
                    }
                    TraceDepth.pop(2);
                }
            } else if (buttonKey.equals("search_in_conversation") && isSearchInConversationButtonVisible()) {
                MessagingUiHelpers.registerSearchInConversationButton(traceSession, actionButtonMethodName, atomicInteger);
                try {
                    return this.searchInConversationButton.A01();
                } finally {
                    if (Systrace.A0F(4L)) {
                        SystraceCompat.endSection(4L, 820237276);
                    }
                    TraceDepth.pop(2);
                }
            } else if (buttonKey.equals("add_friend") && isAddFriendButtonVisible()) {
                MessagingUiHelpers.registerAddFriendButton(traceSession, actionButtonMethodName, atomicInteger);
                try {
                    return this.addFriendButton.A00();
                } finally {
                    if (Systrace.A0F(4L)) {
                        SystraceCompat.endSection(4L, 820237276);
                    }
                    TraceDepth.pop(2);
                }
            } else if (buttonKey.equals("facebook_profile") && isFacebookProfileButtonVisible()) {
                ThreadSettingsHelpers.registerFacebookProfileButton(traceSession, actionButtonMethodName, atomicInteger);
                try {
                    // The only view call that takes arguments. Context, container owner, session,
                    // thread key, listener and user are supplied here rather than at construction.
                    return this.facebookProfileButton.A01(this.context, this.containerOwner, this.userSession, this.threadKey, this.messageListener, this.user);
                } finally {
                    if (Systrace.A0F(4L)) {
                        SystraceCompat.endSection(4L, 820237276);
                    }
                    TraceDepth.pop(2);
                }
            } else if (buttonKey.equals("change_theme") && isCustomizeChatButtonVisible()) {
                atomicInteger.getAndIncrement();
                traceSession.beginKeyed("messaging.customthreads.core.customize.threadsettingsactionbutton.ThreadSettingsCustomizeChatActionButton", actionButtonMethodName);
                try {
                    // Unlike the other buttons, this one's view comes from A02.
                    return this.customizeChatButton.A02();
                } finally {
                    if (Systrace.A0F(4L)) {
                        SystraceCompat.endSection(4L, 820237276);
                    }
                    TraceDepth.pop(2);
                }
            } else if (MessagingUtils.isMuteUnmuteAction(buttonKey) && isMuteUnmuteButtonVisible()) {
                MessagingUiHelpers.registerMuteUnmuteButton(traceSession, actionButtonMethodName, atomicInteger);
                try {
                    return this.muteUnmuteAction.A01();
                } finally {
                    if (Systrace.A0F(4L)) {
                        SystraceCompat.endSection(4L, 820237276);
                    }
                    TraceDepth.pop(2);
                }
            }
            // Reached for unknown keys and for known keys whose predicate returned false. No
            // button field is touched on this path.
            return null;
        } finally {
            // Closes the outer trace scope on every exit from the try: each return, the null
            // return, and exceptions thrown by predicates or view calls.
            traceSession.end();
        }
    }

    /**
     * Builds the ordered key list once per instance. The order is avatar detail, call options,
     * voip, video, profile entries, nicknames, search, add friend, customize chat, then
     * mute/unmute. The count pass and the fill pass call the predicates in this same sequence, and
     * lookupUser accepts the same keys.
     */
    @Override
    public String[] getKeys() {
        String[] strArr = this.buttonKeys;
        if (strArr != null) {
            return strArr;
        }
        // An already cached count skips the whole counting block and sizes the array directly.
        int i = this.internalButtonCount;
        // -1 means the number of visible buttons has not been counted yet
        if (i == -1) {
            // Counting pass. Every predicate runs here, so each button is evaluated and cached
            // before the fill pass. Example: with only avatar detail, nicknames and change_theme
            // visible, i ends at 3.
            i = isAvatarDetailVisible() ? 1 : 0;
            if (isRtcCallOptionsButtonVisible()) {
                i++;
            }
            if (isRtcVoipButtonVisible()) {
                i++;
            }
            if (isRtcVideoButtonVisible()) {
                i++;
            }
            if (isInstagramProfileButtonVisible()) {
                i++;
            }
            if (isNicknamesButtonVisible()) {
                i++;
            }
            if (isSearchInConversationButtonVisible()) {
                i++;
            }
            if (isAddFriendButtonVisible()) {
                i++;
            }
            if (isFacebookProfileButtonVisible()) {
                i++;
            }
            if (isCustomizeChatButtonVisible()) {
                i++;
            }
            if (isMuteUnmuteButtonVisible()) {
                i++;
            }
            // Stored so that a later call, made before buttonKeys is set, does not count again.
            this.internalButtonCount = i;
        }
        // Sized from the count, so the fill pass must occupy exactly as many slots as were
        // counted. The cached states make the repeated predicate calls return the same answers,
        // except where Settings.hideFacebookProfile changes between the two calls.
        String[] strArr2 = new String[i];
        // i2 is the next free slot: 0 when avatar detail is hidden, 1 after "avatar_detail" is
        // written at index 0.
        boolean avatarDetailVisible = isAvatarDetailVisible();
        int i2 = 0;
        if (avatarDetailVisible) {
            strArr2[0] = "avatar_detail";
            i2 = 1;
        }
        if (isRtcCallOptionsButtonVisible()) {
            strArr2[i2] = "rtc_call_options";
            i2++;
        }
        // Each of these helpers receives the visibility as 1 or 0 plus the current free index, and
        // its return value becomes the next free index.
        i2 = ArgChecker.addRtcVoipRow(strArr2, isRtcVoipButtonVisible() ? 1 : 0, i2);
        i2 = MessagingHelpers.addRtcVideoRow(strArr2, isRtcVideoButtonVisible() ? 1 : 0, i2);
        if (isInstagramProfileButtonVisible()) {
            strArr2[i2] = "instagram_profile";
            i2++;
        }
        if (isNicknamesButtonVisible()) {
            strArr2[i2] = "nicknames";
            i2++;
        }
        if (isSearchInConversationButtonVisible()) {
            strArr2[i2] = "search_in_conversation";
            i2++;
        }
        if (isAddFriendButtonVisible()) {
            strArr2[i2] = "add_friend";
            i2++;
        }
        i2 = MessagingHelpers.addFacebookProfileRow(strArr2, isFacebookProfileButtonVisible() ? 1 : 0, i2);
        if (isCustomizeChatButtonVisible()) {
            strArr2[i2] = "change_theme";
            i2++;
        }
        // The last slot needs no index afterwards, so this helper's return value is not kept.
        MessagingUtils.addMuteUnmuteItem(strArr2, isMuteUnmuteButtonVisible() ? 1 : 0, i2);
        // Cached only after every slot is filled. An exception from a predicate during filling
        // leaves buttonKeys null, and the next call rebuilds the array.
        this.buttonKeys = strArr2;
        return strArr2;
    }

    /**
     * The userId argument plays no part. The runtime is initialised first, then the result comes
     * from MessagingHelpers.registerActionButtonSpec, which receives only traceSession.
     */
    @Override
    public ThreadSettingsExtra loadInfo(String userId) {
        RuntimeHelpers.ensureInitialized();
        return MessagingHelpers.registerActionButtonSpec(this.traceSession);
    }

    /**
     * Same two steps as loadInfo, also ignoring userId, but the result comes from
     * PluginSpecHelpers.getActionButtonSpec.
     */
    @Override
    public ClickListener loadSettings(String userId) {
        RuntimeHelpers.ensureInitialized();
        return PluginSpecHelpers.getActionButtonSpec(this.traceSession);
    }
}
