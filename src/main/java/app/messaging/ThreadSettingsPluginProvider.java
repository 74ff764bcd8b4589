/*
 * Decides which action buttons appear on a conversation's settings screen and builds each one on
 * request. Each button has a private check that works out once per instance whether the button is
 * enabled. An explicit value from featureGate wins. Otherwise a kill switch from killSwitchGate is
 * used, or a cached or freshly computed gate value, and for most buttons an eligibility test on
 * the thread, user and capabilities follows. A check stores ENABLED or DISABLED in its state field
 * and, when enabled, usually creates the button object. getKeys runs every check to list the
 * enabled keys in a fixed order, and lookupUser turns one key back into a built view; both read
 * the public fields, none of which this class assigns.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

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
 * The per-button state fields, button fields and key cache are filled once, and no code here
 * clears them. Changing threadKey, user or either gate source after a check has run does not
 * change a result that is already stored.
 */
public final class ThreadSettingsPluginProvider implements ThreadRepository {
    /**
     * Count of enabled buttons, used by getKeys. A value of -1 means it has not been counted yet.
     * Any other value is taken as the array size without running the checks again.
     */
    public int enabledCount;
    /**
     * Passed to most eligibility tests and to the call-options and customize-chat factories.
     */
    public Capabilities capabilities;
    public Context context;
    /**
     * Result of getKeys. It is null until the first call, and later calls return this same array
     * reference.
     */
    public String[] cachedButtonKeys;
    /**
     * Used only by the mute/unmute factory.
     */
    public DataProvider4 notifyHelper;
    /**
     * Optional per-button override, looked up by a gate name. A non-null Boolean decides that
     * button directly and skips the kill switch and the eligibility test. A null field or a null
     * result falls through to killSwitchGate.
     */
    public PluginRegistry featureGate;
    public ThreadSettingsCallbacks threadSettingsCallbacks;
    public EditListener threadSettingsHelper;
    public SessionListener threadActions;
    /**
     * Holds a FragmentManager despite its name; it is passed to the add-friend and mute/unmute
     * factories and to the profile action in lookupUser.
     */
    public FragmentManager threadContext;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    /**
     * Trace session for every check's section. It is also handed to the gate classes on a cache
     * miss and to the spec builders in loadSettings and loadInfo.
     */
    public TraceSession3 pluginLogger;
    /**
     * Optional kill-switch source, consulted only when featureGate gives no answer. A null field
     * or a null result falls through to the gate class's cached or computed value.
     */
    public GatekeeperStore2 killSwitchGate;
    public ResultHandler4 userSettings;
    public FbUserSession userSession;
    public User user;
    /**
     * Passed only to the customize-chat factory, together with threadSettingsListener and
     * threadSettingsHelper.
     */
    public long traceId;
    public RowListener threadSettingsListener;
    /**
     * Stored outcome for each button. Null means not yet checked; otherwise it holds a GateState
     * value. Each field is written once by its check method, including on failure, where DISABLED
     * is stored before the exception propagates.
     */
    public Object avatarDetailState;
    public Object callOptionsState;
    public Object voipState;
    public Object videoState;
    public Object addFriendState;
    public Object facebookProfileState;
    public Object instagramProfileState;
    public Object nicknamesState;
    public Object searchState;
    public Object muteUnmuteState;
    public Object customizeChatState;
    /**
     * Button objects. Only the matching check assigns one, and only on a path that resolves to
     * enabled; lookupUser then reads it. The check never assigns a button whose state resolved to
     * DISABLED.
     */
    public AvatarDetailButton avatarDetailButton;
    public ThreadSettingsFacebookProfileActionButton facebookProfileButton;
    public RtcCallOptionsActionButton callOptionsButton;
    public RtcVoipActionButton voipButton;
    public RtcVideoActionButton videoButton;
    public ThreadSettingsAddFriendButton addFriendButton;
    public ThreadSettingsNicknamesActionButton nicknamesButton;
    public ThreadSettingsSearchInConversationActionButton searchInConversationButton;
    public MuteUnmuteAction muteUnmuteAction;
    public ThreadSettingsCustomizeChatActionButton customizeChatButton;

    /**
     * Does not read its threadKey argument. After the initialisation check it returns the spec
     * that MessagingUiHelpers.getActionButtonSpec builds from pluginLogger.
     */
    @Override
    public ClickListener5 loadSettings(String threadKey) {
        ClickListener5 result;
        CoroutineUtils.checkInitialized();
        result = MessagingUiHelpers.getActionButtonSpec(this.pluginLogger);
        return result;
    }

    /**
     * Also ignores threadKey. It returns the extra info that
     * ActionButtonSpecs.registerActionButtonSpec builds from the same trace session.
     */
    @Override
    public ThreadSettingsExtra loadInfo(String threadKey) {
        ThreadSettingsExtra result;
        CoroutineUtils.checkInitialized();
        result = ActionButtonSpecs.registerActionButtonSpec(this.pluginLogger);
        return result;
    }

    /**
     * Resolves the avatar-detail button once and keeps the outcome in avatarDetailState. Only an
     * explicit true from featureGate creates the button and enables it. The kill-switch path can
     * at most prefetch the avatar and always stores DISABLED. Example: featureGate returns null
     * and the kill switch returns true, so prefetchAvatar runs and this method returns false now
     * and on every later call.
     */
    private boolean isAvatarDetailEnabled() {
        if (this.avatarDetailState == null) {
            boolean gateEnabled;
            Object gateState;
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 traceSession = this.pluginLogger;
            String eventName = "messaging.avatar.avatardetail.threadsettings.avatardetailbutton.AvatarDetailButton";
            traceSession.beginSection(eventName);
            try {
                String gateName = "com.facebook.messaging.avatar.avatardetail.plugins.threadsettings.avatardetailbutton.AvatarDetailButton";
                // A non-null value settles the result here and bypasses the kill switch and the
                // cache below.
                Boolean gate = featureGate != null ? featureGate.getGateValue(gateName) : null;
                if (gate != null) {
                    if (gate.booleanValue()) {
                        this.avatarDetailButton = new AvatarDetailButton(this.context, this.userSession, this.threadKey, this.user);
                        gateState = GateState.ENABLED;
                    } else {
                        gateState = GateState.DISABLED;
                    }
                } else {
                    Boolean killSwitch = killSwitchGate != null
                            ? killSwitchGate.getKillSwitchValue("com.facebook.messaging.avatar.avatardetail.plugins.threadsettings.AvatarDetailThreadSettingsKillSwitch")
                            : null;
                    if (killSwitch != null) {
                        gateEnabled = killSwitch.booleanValue();
                    } else {
                        int cacheKey = GateState.CACHE_KEY;
                        // The static cached value is used only when it was stored under the
                        // current GateState.CACHE_KEY and is non-null. Otherwise the lifecycle is
                        // initialised and AvatarDetailGate evaluates the gate afresh with the
                        // trace session and counter.
                        if (AvatarDetailGate.cachedVersion == cacheKey &&
                                AvatarDetailGate.cachedValue != null) {
                            gateEnabled = AvatarDetailGate.cachedValue.booleanValue();
                        } else {
                            MessagingHelpers2.initializeLifecycle();
                            gateEnabled = AvatarDetailGate.isEnabled(traceSession, counter, cacheKey);
                        }
                    }
                    // Without a gate value the button is never created, so it stays disabled.
                    if (gateEnabled) {
                        // Prefetching uses the thread summary but does not set avatarDetailButton.
                        AvatarDetailButton.prefetchAvatar(this.context, this.userSession, this.threadSummary);
                    }
                    gateState = GateState.DISABLED;
                }
                this.avatarDetailState = gateState;
            } catch (Exception failure) {
                // Because DISABLED is stored before rethrowing, a failed check is never retried.
                // Every later call returns false instead of throwing again.
                this.avatarDetailState = GateState.DISABLED;
                throw failure;
            } finally {
                // Runs whether the check succeeds or throws. Every check method ends with this
                // same pair of calls.
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        // True for any stored state other than DISABLED, so ENABLED, or any other non-null value,
        // counts as enabled.
        return this.avatarDetailState != GateState.DISABLED;
    }

    /**
     * Resolves the call-options button once. When featureGate gives a value, true creates the
     * button. Otherwise the shared RTC kill switch must be on and CallOptionsEligibility must
     * accept the thread before the button is built. Example: featureGate null, kill switch null,
     * RtcGate cache holding true and eligibility true give ENABLED and a new callOptionsButton.
     */
    private boolean isCallOptionsEnabled() {
        if (this.callOptionsState == null) {
            Object state;
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 traceSession = this.pluginLogger;
            String eventName = "messaging.rtc.threadsettings.calloptions.RtcCallOptionsActionButton";
            traceSession.beginSection(eventName);
            try {
                String gateName = "com.facebook.messaging.rtc.plugins.threadsettings.calloptions.RtcCallOptionsActionButton";
                Boolean gate = featureGate != null ? featureGate.getGateValue(gateName) : null;
                if (gate != null) {
                    if (gate.booleanValue()) {
                        this.callOptionsButton = CallOptionsButtonFactory.createCallOptionsButton(this.context, this.userSession, this.threadKey, this.threadSummary, this.user, this.capabilities);
                        state = GateState.ENABLED;
                    } else {
                        state = GateState.DISABLED;
                    }
                } else {
                    // The call-options, voice and video checks read the same kill-switch name. One
                    // switch value therefore turns off all three, unless featureGate decides a
                    // button individually.
                    Boolean killSwitch = killSwitchGate != null
                            ? killSwitchGate.getKillSwitchValue("com.facebook.messaging.rtc.plugins.threadsettings.RtcThreadsettingsKillSwitch")
                            : null;
                    if (killSwitch == null) {
                        boolean cachedEnabled;
                        int cacheKey = GateState.CACHE_KEY;
                        // A null result means nothing is cached for this key, and checkKillSwitch
                        // then computes the value.
                        Boolean cached = RtcGate.getCachedValue(cacheKey);
                        if (cached == null) {
                            cachedEnabled = RtcGate.checkKillSwitch(traceSession, counter, cacheKey);
                        } else {
                            cachedEnabled = cached.booleanValue();
                        }
                        // Boxing the computed value lets the single test below handle both a
                        // supplied switch and a computed one.
                        killSwitch = Boolean.valueOf(cachedEnabled);
                    }
                    if (killSwitch.booleanValue()) {
                        // Eligibility is consulted only on the kill-switch path; when featureGate
                        // has a value it is skipped.
                        if (CallOptionsEligibility.isEligible(this.context, this.userSession, this.threadKey, this.threadSummary, this.user, this.capabilities)) {
                            this.callOptionsButton = CallOptionsButtonFactory.createCallOptionsButton(this.context, this.userSession, this.threadKey, this.threadSummary, this.user, this.capabilities);
                            state = GateState.ENABLED;
                        } else {
                            state = GateState.DISABLED;
                        }
                    } else {
                        state = GateState.DISABLED;
                    }
                }
                // Reached only after a branch has chosen a state. If the factory or the
                // eligibility call throws, this line is skipped and the catch below records
                // DISABLED.
                this.callOptionsState = state;
            }catch (Exception failure) {
                this.callOptionsState = GateState.DISABLED;
                throw failure;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        return this.callOptionsState != GateState.DISABLED;
    }

    /**
     * Resolves the voice-call button in the same order as the call-options check: gate value, then
     * the shared RTC kill switch with RtcGate's cache, then VoipEligibility. The factory also
     * receives threadActions, while the eligibility test receives capabilities instead.
     */
    private boolean isVoipEnabled() {
        if (this.voipState == null) {
            Object state;
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 traceSession = this.pluginLogger;
            String eventName = "messaging.rtc.threadsettings.voip.RtcVoipActionButton";
            traceSession.beginSection(eventName);
            try {
                String gateName = "com.facebook.messaging.rtc.plugins.threadsettings.voip.RtcVoipActionButton";
                Boolean gate = featureGate != null ? featureGate.getGateValue(gateName) : null;
                if (gate != null) {
                    if (gate.booleanValue()) {
                        this.voipButton = VoipButtonFactory.createVoipButton(this.context, this.userSession, this.threadKey, this.threadSummary, this.threadActions, this.user);
                        state = GateState.ENABLED;
                    } else {
                        state = GateState.DISABLED;
                    }
                } else {
                    Boolean killSwitch = killSwitchGate != null
                            ? killSwitchGate.getKillSwitchValue("com.facebook.messaging.rtc.plugins.threadsettings.RtcThreadsettingsKillSwitch")
                            : null;
                    if (killSwitch == null) {
                        boolean cachedEnabled;
                        int cacheKey = GateState.CACHE_KEY;
                        Boolean cached = RtcGate.getCachedValue(cacheKey);
                        if (cached == null) {
                            cachedEnabled = RtcGate.checkKillSwitch(traceSession, counter, cacheKey);
                        } else {
                            cachedEnabled = cached.booleanValue();
                        }
                        killSwitch = Boolean.valueOf(cachedEnabled);
                    }
                    if (killSwitch.booleanValue()) {
                        if (VoipEligibility.isEligible(this.context, this.userSession, this.threadKey, this.threadSummary, this.user, this.capabilities)) {
                            this.voipButton = VoipButtonFactory.createVoipButton(this.context, this.userSession, this.threadKey, this.threadSummary, this.threadActions, this.user);
                            state = GateState.ENABLED;
                        } else {
                            state = GateState.DISABLED;
                        }
                    } else {
                        state = GateState.DISABLED;
                    }
                }
                this.voipState = state;
            } catch (Exception failure) {
                this.voipState = GateState.DISABLED;
                throw failure;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        return this.voipState != GateState.DISABLED;
    }

    /**
     * Same resolution as isVoipEnabled, using VideoCallEligibility and VideoButtonFactory. The
     * video state is stored separately, so voice and video can resolve differently under the same
     * switch when their eligibility tests disagree.
     */
    private boolean isVideoCallEnabled() {
        if (this.videoState == null) {
            Object state;
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 traceSession = this.pluginLogger;
            String eventName = "messaging.rtc.threadsettings.videocalling.RtcVideoActionButton";
            traceSession.beginSection(eventName);
            try {
                String gateName = "com.facebook.messaging.rtc.plugins.threadsettings.videocalling.RtcVideoActionButton";
                Boolean gate = featureGate != null ? featureGate.getGateValue(gateName) : null;
                if (gate != null) {
                    if (gate.booleanValue()) {
                        this.videoButton = VideoButtonFactory.createVideoButton(this.context, this.userSession, this.threadKey, this.threadSummary, this.threadActions, this.user);
                        state = GateState.ENABLED;
                    } else {
                        state = GateState.DISABLED;
                    }
                } else {
                    Boolean killSwitch = killSwitchGate != null
                            ? killSwitchGate.getKillSwitchValue("com.facebook.messaging.rtc.plugins.threadsettings.RtcThreadsettingsKillSwitch")
                            : null;
                    if (killSwitch == null) {
                        boolean cachedEnabled;
                        int cacheKey = GateState.CACHE_KEY;
                        Boolean cached = RtcGate.getCachedValue(cacheKey);
                        if (cached == null) {
                            cachedEnabled = RtcGate.checkKillSwitch(traceSession, counter, cacheKey);
                        } else {
                            cachedEnabled = cached.booleanValue();
                        }
                        killSwitch = Boolean.valueOf(cachedEnabled);
                    }
                    if (killSwitch.booleanValue()) {
                        if (VideoCallEligibility.isEligible(this.context, this.userSession, this.threadKey, this.threadSummary, this.user, this.capabilities)) {
                            this.videoButton = VideoButtonFactory.createVideoButton(this.context, this.userSession, this.threadKey, this.threadSummary, this.threadActions, this.user);
                            state = GateState.ENABLED;
                        } else {
                            state = GateState.DISABLED;
                        }
                    } else {
                        state = GateState.DISABLED;
                    }
                }
                this.videoState = state;
            } catch (Exception failure) {
                this.videoState = GateState.DISABLED;
                throw failure;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        return this.videoState != GateState.DISABLED;
    }

    /**
     * Resolves the add-friend button once. It uses its own friending kill switch, cached on
     * AddFriendGate. On the kill-switch path, shouldShowAddFriend looks only at the session and
     * the user, not the thread.
     */
    private boolean isAddFriendEnabled() {
        if (this.addFriendState == null) {
            Object state;
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 traceSession = this.pluginLogger;
            String eventName = "messaging.friending.threadsettings.addfriend.ThreadSettingsAddFriendButton";
            traceSession.beginSection(eventName);
            try {
                String gateName = "com.facebook.messaging.friending.plugins.threadsettings.addfriend.ThreadSettingsAddFriendButton";
                Boolean gate = this.featureGate != null ? this.featureGate.getGateValue(gateName) : null;
                if (gate != null) {
                    if (gate.booleanValue()) {
                        this.addFriendButton = ThreadSettingsAddFriendButtonFactory.createAddFriendButton(this.context, this.threadContext, this.userSession, this.threadSummary, this.threadActions, this.user);
                        state = GateState.ENABLED;
                    } else {
                        state = GateState.DISABLED;
                    }
                } else {
                    Boolean killSwitch = this.killSwitchGate != null
                            ? this.killSwitchGate.getKillSwitchValue("com.facebook.messaging.friending.plugins.threadsettings.ThreadsettingsKillSwitch")
                            : null;
                    if (killSwitch == null) {
                        int cacheKey = GateState.CACHE_KEY;
                        // The cached value is reused only when it was stored for the current
                        // GateState.CACHE_KEY and is non-null. Otherwise AddFriendGate.isEnabled
                        // evaluates it, taking the session from AppContext2 rather than from
                        // userSession.
                        if (AddFriendGate.lastGeneration == cacheKey && AddFriendGate.cachedEnabled != null) {
                            killSwitch = AddFriendGate.cachedEnabled;
                        } else {
                            killSwitch = Boolean.valueOf(AddFriendGate.isEnabled(AppContext2.getSession(), traceSession, counter, cacheKey));
                        }
                    }
                    if (killSwitch.booleanValue()) {
                        if (FriendRequestEligibility.shouldShowAddFriend(this.userSession, this.user)) {
                            this.addFriendButton = ThreadSettingsAddFriendButtonFactory.createAddFriendButton(this.context, this.threadContext, this.userSession, this.threadSummary, this.threadActions, this.user);
                            state = GateState.ENABLED;
                        } else {
                            state = GateState.DISABLED;
                        }
                    } else {
                        state = GateState.DISABLED;
                    }
                }
                this.addFriendState = state;
            }catch (Exception failure) {
                this.addFriendState = GateState.DISABLED;
                throw failure;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        return this.addFriendState != GateState.DISABLED;
    }

    /**
     * Resolves the profile button once, but Settings.hideFacebookProfile is read on every call
     * before the stored state. When it returns true, the method returns false without touching
     * facebookProfileState or building a button. When it returns false, the stored state, if any,
     * decides.
     */
    private boolean isFacebookProfileEnabled() {
        Object state;
        if (Settings.hideFacebookProfile()) {
            return false;
        }
        if (this.facebookProfileState == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 traceSession = this.pluginLogger;
            // A helper supplies the name, which doubles as the gate key. As in
            // isMuteUnmuteEnabled, no section is begun here with a literal name.
            String eventName = MessagingUtils.getFacebookProfileButtonName(traceSession);
            try {
                Boolean gate = this.featureGate != null ? this.featureGate.getGateValue(eventName) : null;
                if (gate != null) {
                    if (gate.booleanValue()) {
                        // Built from the session and context only. The thread key, actions and
                        // user are handed over later, when lookupUser calls
                        // createFacebookProfileAction.
                        this.facebookProfileButton = new ThreadSettingsFacebookProfileActionButton(this.userSession, this.context);
                        state = GateState.ENABLED;
                    } else {
                        state = GateState.DISABLED;
                    }
                } else {
                    Boolean killSwitch = this.killSwitchGate != null
                            ? this.killSwitchGate.getKillSwitchValue("com.facebook.messaging.profile.plugins.core.ProfileCoreKillSwitch")
                            : null;
                    if (killSwitch == null) {
                        int cacheKey = GateState.CACHE_KEY;
                        // The profile kill switch is cached on ProfileGate2 and reused only for a
                        // matching cache key with a non-null value.
                        if (ProfileGate2.cachedSwitchId == cacheKey && ProfileGate2.cachedSwitchValue != null) {
                            killSwitch = ProfileGate2.cachedSwitchValue;
                        } else {
                            killSwitch = Boolean.valueOf(ProfileGate2.checkKillSwitch(traceSession, counter, cacheKey));
                        }
                    }
                    if (killSwitch.booleanValue()) {
                        if (ThreadSettingsFacebookProfileActionButton.isFacebookProfileVisible(this.userSession, this.threadSummary, this.user, this.capabilities)) {
                            this.facebookProfileButton = new ThreadSettingsFacebookProfileActionButton(this.userSession, this.context);
                            state = GateState.ENABLED;
                        } else {
                            state = GateState.DISABLED;
                        }
                    } else {
                        state = GateState.DISABLED;
                    }
                }
                this.facebookProfileState = state;
            } catch (Exception failure) {
                this.facebookProfileState = GateState.DISABLED;
                throw failure;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        return this.facebookProfileState != GateState.DISABLED;
    }

    /**
     * Resolves the profile button for the linked app. No button object is stored; lookupUser
     * builds the view statically. When featureGate has a value, the state comes from
     * TraceUtils.toGateState. The kill-switch path always stores DISABLED, running
     * warmUpInstagramProfile first when the switch is on.
     */
    private boolean isInstagramProfileEnabled() {
        if (this.instagramProfileState == null) {
            Object state;
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 traceSession = this.pluginLogger;
            String eventName = "messaging.interop.core.threadsettingsactionbutton.instagramprofile.ThreadSettingsInstagramProfileActionButton";
            traceSession.beginSection(eventName);
            try {
                String gateName = "com.facebook.messaging.interop.plugins.core.threadsettingsactionbutton.instagramprofile.ThreadSettingsInstagramProfileActionButton";
                Boolean gate = this.featureGate != null ? this.featureGate.getGateValue(gateName) : null;
                if (gate != null) {
                    // Converts the gate Boolean directly into a state, with no eligibility test.
                    state = TraceUtils.toGateState(gate);
                } else {
                    Boolean killSwitch = this.killSwitchGate != null
                            ? this.killSwitchGate.getKillSwitchValue("com.facebook.messaging.interop.plugins.core.InteropKillSwitch")
                            : null;
                    if (killSwitch == null) {
                        int cacheKey = GateState.CACHE_KEY;
                        if (InteropKillSwitch.cachedSwitchId == cacheKey && InteropKillSwitch.cachedSwitchValue != null) {
                            killSwitch = InteropKillSwitch.cachedSwitchValue;
                        } else {
                            // As in the avatar check, the lifecycle is initialised before the
                            // switch is computed on a cache miss.
                            MessagingHelpers2.initializeLifecycle();
                            killSwitch = Boolean.valueOf(InteropKillSwitch.checkKillSwitch(traceSession, counter, cacheKey));
                        }
                    }
                    // Without a gate value the button stays disabled.
                    if (killSwitch.booleanValue()) {
                        ThreadSettingsInstagramProfileActionButton.warmUpInstagramProfile(this.userSession, this.user, this.capabilities);
                    }
                    state = GateState.DISABLED;
                }
                this.instagramProfileState = state;
            }  catch (Exception failure) {
                this.instagramProfileState = GateState.DISABLED;
                throw failure;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        return this.instagramProfileState != GateState.DISABLED;
    }

    /**
     * Resolves the nicknames button once. Its kill switch is the custom-threads one, shared with
     * isCustomizeChatEnabled along with the CustomThreadsKillSwitch cache. Both buttons therefore
     * follow the same switch unless featureGate decides one of them.
     */
    private boolean isNicknamesEnabled() {
        if (this.nicknamesState == null) {
            Object state;
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 traceSession = this.pluginLogger;
            String eventName = "messaging.customthreads.core.nicknames.threadsettingsactionbutton.ThreadSettingsNicknamesActionButton";
            traceSession.beginSection(eventName);
            try {
                String gateName = "com.facebook.messaging.customthreads.plugins.core.nicknames.threadsettingsactionbutton.ThreadSettingsNicknamesActionButton";
                Boolean gate = this.featureGate != null ? this.featureGate.getGateValue(gateName) : null;
                if (gate != null) {
                    if (gate.booleanValue()) {
                        this.nicknamesButton = NicknamesButtonFactory.createNicknamesButton(this.userSession, this.threadSummary, this.threadActions);
                        state = GateState.ENABLED;
                    } else {
                        state = GateState.DISABLED;
                    }
                } else {
                    Boolean killSwitch = this.killSwitchGate != null
                            ? this.killSwitchGate.getKillSwitchValue("com.facebook.messaging.customthreads.plugins.core.CustomthreadsCoreKillSwitch")
                            : null;
                    if (killSwitch == null) {
                        int cacheKey = GateState.CACHE_KEY;
                        // A null result means no value is cached for this key, so checkKillSwitch
                        // computes one.
                        Boolean cached = CustomThreadsKillSwitch.getCachedValue(cacheKey);
                        if (cached == null) {
                            boolean cachedEnabled = CustomThreadsKillSwitch.checkKillSwitch(traceSession, counter, cacheKey);
                            killSwitch = Boolean.valueOf(cachedEnabled);
                        } else {
                            killSwitch = cached;
                        }
                    }
                    if (killSwitch.booleanValue()) {
                        // Visibility depends on the session, thread key, summary and capabilities;
                        // the user is not consulted.
                        if (ThreadSettingsNicknamesActionButton.isNicknameActionVisible(this.userSession, this.threadKey, this.threadSummary, this.capabilities)) {
                            this.nicknamesButton = NicknamesButtonFactory.createNicknamesButton(this.userSession, this.threadSummary, this.threadActions);
                            state = GateState.ENABLED;
                        } else {
                            state = GateState.DISABLED;
                        }
                    } else {
                        state = GateState.DISABLED;
                    }
                }
                this.nicknamesState = state;
            } catch (Exception failure) {
                this.nicknamesState = GateState.DISABLED;
                throw failure;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        return this.nicknamesState != GateState.DISABLED;
    }

    /**
     * Resolves the search-in-conversation button once, using the message-search kill switch cached
     * on SearchGate2. On that path isSearchVisible must accept the thread before
     * SearchButtonFactory builds the button.
     */
    private boolean isSearchInConversationEnabled() {
        if (this.searchState == null) {
            Object state;
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 traceSession = this.pluginLogger;
            String eventName = "messaging.search.messages.core.threadsettingsactionbutton.ThreadSettingsSearchInConversationActionButton";
            traceSession.beginSection(eventName);
            try {
                String gateName = "com.facebook.messaging.search.messages.plugins.core.threadsettingsactionbutton.ThreadSettingsSearchInConversationActionButton";
                Boolean gate = this.featureGate != null ? this.featureGate.getGateValue(gateName) : null;
                if (gate != null) {
                    if (gate.booleanValue()) {
                        this.searchInConversationButton = SearchButtonFactory.createSearchButton(this.userSession, this.threadSummary, this.threadActions);
                        state = GateState.ENABLED;
                    } else {
                        state = GateState.DISABLED;
                    }
                } else {
                    Boolean killSwitch = this.killSwitchGate != null
                            ? this.killSwitchGate.getKillSwitchValue("com.facebook.messaging.search.messages.plugins.core.MessageSearchCoreKillSwitch")
                            : null;
                    if (killSwitch == null) {
                        int cacheKey = GateState.CACHE_KEY;
                        Boolean cached = SearchGate2.getCachedValue(cacheKey);
                        if (cached == null) {
                            boolean cachedEnabled = SearchGate2.checkKillSwitch(traceSession, counter, cacheKey);
                            killSwitch = Boolean.valueOf(cachedEnabled);
                        } else {
                            killSwitch = cached;
                        }
                    }
                    if (killSwitch.booleanValue()) {
                        if (ThreadSettingsSearchInConversationActionButton.isSearchVisible(this.userSession, this.threadKey, this.threadSummary, this.capabilities)) {
                            this.searchInConversationButton = SearchButtonFactory.createSearchButton(this.userSession, this.threadSummary, this.threadActions);
                            state = GateState.ENABLED;
                        } else {
                            state = GateState.DISABLED;
                        }
                    } else {
                        state = GateState.DISABLED;
                    }
                }
                this.searchState = state;
            } catch (Exception failure) {
                this.searchState = GateState.DISABLED;
                throw failure;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        return this.searchState != GateState.DISABLED;
    }

    /**
     * Resolves the mute/unmute action once. The gate name comes from ThreadSettingsHelpers, and
     * the kill switch is the notify one with MuteGate's cache. On that path isMuteUnmuteVisible
     * must accept the thread. This factory is the only one given notifyHelper.
     */
    private boolean isMuteUnmuteEnabled() {
        if (this.muteUnmuteState == null) {
            Object state;
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 traceSession = this.pluginLogger;
            String eventName = ThreadSettingsHelpers.getMuteUnmuteActionName(traceSession);
            try {
                Boolean gate = this.featureGate != null ? this.featureGate.getGateValue(eventName) : null;
                if (gate != null) {
                    if (gate.booleanValue()) {
                        this.muteUnmuteAction = MuteUnmuteActionFactory.createMuteUnmuteAction(this.context, this.threadContext, this.userSession, this.threadKey, this.threadSummary, this.threadActions, this.notifyHelper);
                        state = GateState.ENABLED;
                    } else {
                        state = GateState.DISABLED;
                    }
                } else {
                    Boolean killSwitch = this.killSwitchGate != null
                            ? this.killSwitchGate.getKillSwitchValue("com.facebook.messaging.notify.plugins.mutexapp.NotifyMutexappKillSwitch")
                            : null;
                    if (killSwitch == null) {
                        int cacheKey = GateState.CACHE_KEY;
                        Boolean cached = MuteGate.getCachedValue(cacheKey);
                        if (cached == null) {
                            boolean cachedEnabled = MuteGate.checkKillSwitch(traceSession, counter, cacheKey);
                            killSwitch = Boolean.valueOf(cachedEnabled);
                        } else {
                            killSwitch = cached;
                        }
                    }
                    if (killSwitch.booleanValue()) {
                        if (MuteUnmuteAction.isMuteUnmuteVisible(this.userSession, this.threadKey, this.threadSummary, this.capabilities)) {
                            this.muteUnmuteAction = MuteUnmuteActionFactory.createMuteUnmuteAction(this.context, this.threadContext, this.userSession, this.threadKey, this.threadSummary, this.threadActions, this.notifyHelper);
                            state = GateState.ENABLED;
                        } else {
                            state = GateState.DISABLED;
                        }
                    } else {
                        state = GateState.DISABLED;
                    }
                }
                this.muteUnmuteState = state;
            } catch (Exception failure) {
                this.muteUnmuteState = GateState.DISABLED;
                throw failure;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        return this.muteUnmuteState != GateState.DISABLED;
    }

    /**
     * Resolves the customize-chat button, whose key in getKeys and lookupUser is change_theme.
     * Besides thread data, its factory takes threadSettingsListener, threadSettingsHelper,
     * capabilities and traceId, which no other button uses.
     */
    private boolean isCustomizeChatEnabled() {
        if (this.customizeChatState == null) {
            Object state;
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 traceSession = this.pluginLogger;
            String eventName = "messaging.customthreads.core.customize.threadsettingsactionbutton.ThreadSettingsCustomizeChatActionButton";
            traceSession.beginSection(eventName);
            try {
                String gateName = "com.facebook.messaging.customthreads.plugins.core.customize.threadsettingsactionbutton.ThreadSettingsCustomizeChatActionButton";
                Boolean gate = this.featureGate != null ? this.featureGate.getGateValue(gateName) : null;
                if (gate != null) {
                    if (gate.booleanValue()) {
                        this.customizeChatButton = CustomizeChatButtonFactory.createCustomizeChatButton(this.userSession, this.threadKey, this.threadSummary, this.threadActions, this.threadSettingsListener, this.threadSettingsHelper, this.capabilities, this.traceId);
                        state = GateState.ENABLED;
                    } else {
                        state = GateState.DISABLED;
                    }
                } else {
                    Boolean killSwitch = this.killSwitchGate != null
                            ? this.killSwitchGate.getKillSwitchValue("com.facebook.messaging.customthreads.plugins.core.CustomthreadsCoreKillSwitch")
                            : null;
                    if (killSwitch == null) {
                        int cacheKey = GateState.CACHE_KEY;
                        Boolean cached = CustomThreadsKillSwitch.getCachedValue(cacheKey);
                        if (cached == null) {
                            boolean cachedEnabled = CustomThreadsKillSwitch.checkKillSwitch(traceSession, counter, cacheKey);
                            killSwitch = Boolean.valueOf(cachedEnabled);
                        } else {
                            killSwitch = cached;
                        }
                    }
                    if (killSwitch.booleanValue()) {
                        if (ThreadSettingsCustomizeChatActionButton.isCustomizeChatVisible(this.userSession, this.threadKey, this.threadSummary, this.capabilities)) {
                            this.customizeChatButton = CustomizeChatButtonFactory.createCustomizeChatButton(this.userSession, this.threadKey, this.threadSummary, this.threadActions, this.threadSettingsListener, this.threadSettingsHelper, this.capabilities, this.traceId);
                            state = GateState.ENABLED;
                        } else {
                            state = GateState.DISABLED;
                        }
                    } else {
                        state = GateState.DISABLED;
                    }
                }
                this.customizeChatState = state;
            }catch (Exception failure) {
                this.customizeChatState = GateState.DISABLED;
                throw failure;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        return this.customizeChatState != GateState.DISABLED;
    }

    /**
     * Builds the view for one key or returns null. Keys are tested in the else-if order below, and
     * a key's check runs only after its string matches, so a request resolves at most the checks
     * whose key it matches. A key that matches but whose check is disabled falls through to the
     * remaining tests; if none succeeds, null is returned. A null buttonKey throws from equals
     * before any check runs.
     */
    @Override
    public ThreadSettingsButtonView lookupUser(String buttonKey) {
        // A fresh counter for this call. A branch either increments it directly or passes it to
        // its helper before the build.
        AtomicInteger counter = CoroutineUtils.createCounter();
        TraceSession3 traceSession = this.pluginLogger;
        // methodName labels each per-button section begun below.
        String methodName = ThreadSettingsHelpers.getActionButtonMethodName(traceSession);
        try {
            ThreadSettingsButtonView result = null;
            try {
                // The check must run before createButton, because that is where avatarDetailButton
                // is assigned.
                if (buttonKey.equals("avatar_detail") && isAvatarDetailEnabled()) {
                    counter.getAndIncrement();
                    traceSession.beginSectionWithId("messaging.avatar.avatardetail.threadsettings.avatardetailbutton.AvatarDetailButton", methodName);
                    try {
                        result = this.avatarDetailButton.createButton();
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logEnd(2);
                    }
                } else if (buttonKey.equals("rtc_call_options") && isCallOptionsEnabled()) {
                    // A helper registers this section, instead of the inline increment and
                    // beginSectionWithId used by the avatar, linked-profile, nicknames and
                    // customize branches.
                    ThreadSettingsHelpers.registerCallOptionsButton(traceSession, methodName, counter);
                    try {
                        result = this.callOptionsButton.createButton();
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logEnd(2);
                    }
                } else if (buttonKey.equals("rtc_voip") && isVoipEnabled()) {
                    ThreadSettingsHelpers.registerVoipActionButton(traceSession, methodName, counter);
                    try {
                        result = this.voipButton.createButton();
                    } finally {
                        if (Systrace.A0F(4)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logEnd(2);
                    }
                } else if (buttonKey.equals("rtc_video") && isVideoCallEnabled()) {
                    ArgChecker.registerRtcVideoButton(traceSession, methodName, counter);
                    try {
                        result = this.videoButton.createButton();
                    } finally {
                        if (Systrace.A0F(4)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logEnd(2);
                    }
                } else if (buttonKey.equals("add_friend") && isAddFriendEnabled()) {
                    ArgChecker.registerAddFriendButton(traceSession, methodName, counter);
                    try {
                        result = this.addFriendButton.createButton();
                    } finally {
                        if (Systrace.A0F(4)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logEnd(2);
                    }
                } else if (buttonKey.equals("facebook_profile") && isFacebookProfileEnabled()) {
                    ThreadSettingsHelpers.registerFacebookProfileButton(traceSession, methodName, counter);
                    try {
                        // Unlike the other buttons, the profile action receives its
                        // thread-specific inputs at build time rather than in its check.
                        result = this.facebookProfileButton.createFacebookProfileAction(
                                this.context,
                                this.threadContext,
                                this.userSession,
                                this.threadKey,
                                this.threadActions,
                                this.user);
                    } finally {
                        if (Systrace.A0F(4)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logEnd(2);
                    }
                } else if (buttonKey.equals("instagram_profile") && isInstagramProfileEnabled()) {
                    counter.getAndIncrement();
                    traceSession.beginSectionWithId("messaging.interop.core.threadsettingsactionbutton.instagramprofile.ThreadSettingsInstagramProfileActionButton", methodName);
                    try {
                        // Built statically from the session and user on each call, since the check
                        // stores no button object for this key.
                        result = ThreadSettingsInstagramProfileActionButton.createInstagramProfileButton(this.userSession, this.user);
                    } finally {
                        if (Systrace.A0F(4)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logEnd(2);
                    }
                } else if (buttonKey.equals("nicknames") && isNicknamesEnabled()) {
                    counter.getAndIncrement();
                    traceSession.beginSectionWithId("messaging.customthreads.core.nicknames.threadsettingsactionbutton.ThreadSettingsNicknamesActionButton", methodName);
                    try {
                        // The nicknames button builds its view through createNicknameAction rather
                        // than createButton.
                        result = this.nicknamesButton.createNicknameAction();
                    } finally {
                        if (Systrace.A0F(4)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logEnd(2);
                    }
                } else if (buttonKey.equals("search_in_conversation") && isSearchInConversationEnabled()) {
                    ArgChecker.registerSearchButton(traceSession, methodName, counter);
                    try {
                        result = this.searchInConversationButton.createButton();
                    } finally {
                        if (Systrace.A0F(4)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logEnd(2);
                    }
                } else if (buttonKey.equals("change_theme") && isCustomizeChatEnabled()) {
                    counter.getAndIncrement();
                    traceSession.beginSectionWithId("messaging.customthreads.core.customize.threadsettingsactionbutton.ThreadSettingsCustomizeChatActionButton", methodName);
                    try {
                        result = this.customizeChatButton.createButton();
                    } finally {
                        if (Systrace.A0F(4)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logEnd(2);
                    }
                } else if (MessagingUtils.isMuteUnmuteAction(buttonKey) && isMuteUnmuteEnabled()) {
                    ArgChecker.registerMuteUnmuteButton(traceSession, methodName, counter);
                    try {
                        result = this.muteUnmuteAction.createAction();
                    } finally {
                        if (Systrace.A0F(4)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.logEnd(2);
                    }
                }
            } finally {
                // Ends the method-level section even when a build throws.
                traceSession.endSection();
            }
            // Still null when no branch both matched and was enabled.
            return result;
        } catch (Throwable failure) {
            // Passes any Throwable up unchanged, checked ones included. rethrow never returns; the
            // throw keyword only lets the method end without a return statement.
            throw rethrow(failure);
        }
    }

    /**
     * Lists the keys of enabled buttons in a fixed order: avatar_detail, rtc_call_options, voice,
     * video, add_friend, the profile row, instagram_profile, nicknames, search_in_conversation,
     * change_theme, then mute/unmute. A first pass counts enabled checks to size the array, and a
     * second pass fills it from the states the first pass stored. Example: with only call options,
     * add friend and nicknames enabled, count is 3 and the result is rtc_call_options, add_friend,
     * nicknames.
     */
    @Override
    public String[] getKeys() {
        // Once built, the same array is returned to every caller without re-checking.
        String[] keys = this.cachedButtonKeys;
        if (keys != null) {
            return keys;
        }
        int count = this.enabledCount;
        // -1 means not counted yet. Any other stored value is used directly as the array length.
        if (count == -1) {
            count = 0;
            // Calling every check here stores each button's state, and builds the enabled buttons,
            // before any key is written.
            if (this.isAvatarDetailEnabled()) {
                count = 1;
            }
            if (this.isCallOptionsEnabled()) {
                ++count;
            }

            if (this.isVoipEnabled()) {
                ++count;
            }

            if (this.isVideoCallEnabled()) {
                ++count;
            }

            if (this.isAddFriendEnabled()) {
                ++count;
            }

            if (this.isFacebookProfileEnabled()) {
                ++count;
            }

            if (this.isInstagramProfileEnabled()) {
                ++count;
            }

            if (this.isNicknamesEnabled()) {
                ++count;
            }

            if (this.isSearchInConversationEnabled()) {
                ++count;
            }

            if (this.isCustomizeChatEnabled()) {
                ++count;
            }

            if (this.isMuteUnmuteEnabled()) {
                ++count;
            }

            // Stored so later rebuilds skip the counting pass.
            this.enabledCount = count;
        }

        // Sized to the number of enabled checks, so every key written below must correspond to one
        // counted check.
        String[] keys2 = new String[count];
        int index = 0;
        if (isAvatarDetailEnabled()) {
            keys2[index] = "avatar_detail";
            index++;
        }

        if (isCallOptionsEnabled()) {
            keys2[index] = "rtc_call_options";
            index++;
        }

        // These helpers get the array, 1 or 0 for the check result, and the current index, and
        // return the index for the next key. The voice and video rows are placed by them rather
        // than inline.
        index = ArgChecker.addRtcVoipRow(keys2, isVoipEnabled() ? 1 : 0, index);
        index = MessagingHelpers.addRtcVideoRow(keys2, isVideoCallEnabled() ? 1 : 0, index);

        if (isAddFriendEnabled()) {
            keys2[index] = "add_friend";
            index++;
        }

        // The profile row goes through the same kind of helper. Its check reads the hide setting
        // again here.
        index = MessagingHelpers.addFacebookProfileRow(keys2, isFacebookProfileEnabled() ? 1 : 0, index);

        if (isInstagramProfileEnabled()) {
            keys2[index] = "instagram_profile";
            index++;
        }

        if (this.isNicknamesEnabled()) {
            keys2[index] = "nicknames";
            index++;
        }

        if (this.isSearchInConversationEnabled()) {
            keys2[index] = "search_in_conversation";
            index++;
        }

        if (this.isCustomizeChatEnabled()) {
            keys2[index] = "change_theme";
            index++;
        }

        // The returned index is not kept, because no key follows the mute/unmute entry.
        MessagingUtils.addMuteUnmuteItem(keys2, isMuteUnmuteEnabled() ? 1 : 0, index);

        // Cached after filling, so the next call returns at the first test.
        this.cachedButtonKeys = keys2;
        return keys2;
    }

    /**
     * Throws the given Throwable unchanged. The cast to T is unchecked, so no cast happens at run
     * time and checked exceptions escape without being declared. The RuntimeException return type
     * is never produced; it only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T{
        throw (T) throwable;
    }
}
