/*
 * Supplies the action buttons of a thread settings screen. getKeys lists the keys of the buttons
 * that pass their checks, in a fixed order, and lookupUser turns one key into a built button view.
 * Each button has a private is...Enabled check that runs once per instance, stores ENABLED or
 * DISABLED in its state field and, when enabled, creates the button object that lookupUser later
 * asks for a view. A check consults, in order, an experiment gate, a kill switch store, a static
 * cache tied to LoadState2.generation, a full kill switch check, and finally a per-thread
 * eligibility test. The thread, session, user and context fields are read when a check first runs,
 * so they need to be set before getKeys or lookupUser is first called.
 */
package app.messaging;

import android.content.Context;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.avatar.avatardetail.plugins.threadsettings.avatardetailbutton.AvatarDetailButton;
import com.facebook.messaging.customthreads.plugins.core.customize.threadsettingsactionbutton.ThreadSettingsCustomizeChatActionButton;
import com.facebook.messaging.customthreads.plugins.core.nicknames.threadsettingsactionbutton.ThreadSettingsNicknamesActionButton;
import com.facebook.messaging.friending.plugins.threadsettings.addfriend.ThreadSettingsAddFriendButton;
import com.facebook.messaging.integrity.frx.plugins.reportinthreadsettings.actionbutton.ReportActionButton;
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
 * Provider for eleven gated buttons whose results are memoized in fields. The methods here only
 * fill these caches and never clear them, so an instance answers for one thread and one set of
 * inputs.
 */
public final class ThreadSettingsButtonProvider2 implements ThreadSettingsButtonProvider4 {
    /**
     * Memoized result of getKeys. It is null until the first call, and afterwards the same array
     * is returned, so later changes to a button's eligibility or to the hide setting do not reach
     * it.
     */
    public String[] buttonKeys;
    /**
     * Number of enabled buttons, used to size the key array. getKeys treats -1 as not yet counted
     * and stores the count the first time it computes it.
     */
    public int visibleCount;

    public RowListener navigator;
    /**
     * Each button object below is assigned only by its own check, and only when that check stores
     * ENABLED. lookupUser dereferences a button only after its check returned true, so the field
     * of a disabled button can stay null without being read.
     */
    public AvatarDetailButton avatarDetailButton;
    public RtcCallOptionsActionButton callOptionsButton;
    public MuteUnmuteAction muteUnmuteAction;
    public ThreadSettingsFacebookProfileActionButton facebookProfileButton;
    public ThreadSettingsSearchInConversationActionButton searchButton;
    public ThreadSettingsAddFriendButton addFriendButton;
    public ThreadSettingsCustomizeChatActionButton customizeChatButton;
    public ThreadSettingsNicknamesActionButton nicknamesButton;
    public RtcVideoActionButton videoCallButton;
    public ReportActionButton reportButton;
    public RtcVoipActionButton voipButton;
    /**
     * Per-button check results: null means the check has not run yet, otherwise LoadState2.ENABLED
     * or LoadState2.DISABLED. Each state is written once per instance, even when the check throws,
     * because the catch stores DISABLED, so a failing check is not retried.
     */
    public Object nicknamesState;
    public Object muteUnmuteState;
    public Object searchState;
    public Object addFriendState;
    public Object avatarDetailState;
    public Object videoCallState;
    public Object facebookProfileState;
    public Object customizeChatState;
    public Object reportState;
    public Object voipState;
    public Object callOptionsState;

    /**
     * Trace session used to open and log sections around each check and each lookup, and handed to
     * the full kill switch checks and to the helpers that supply gate keys and section labels.
     */
    public TraceSession3 pluginLogger;
    /**
     * Kill switch overrides, consulted only when the experiment gate gives no answer. A null
     * store, or a null value for a key, falls through to the generation cache and then the full
     * check.
     */
    public GatekeeperStore2 killSwitchGate;
    /**
     * Experiment gate overrides, consulted first. A non-null value decides the button on its own:
     * true creates the button without running its per-thread eligibility test, and false yields
     * DISABLED.
     */
    public GatekeeperStore experimentSource;

    /**
     * Screen host handed to the add friend, report and mute factories or constructors, and to the
     * facebook_profile view build in lookupUser.
     */
    public ScreenHost reportConfig;
    /**
     * Callbacks handed to most button factories and to the facebook_profile view build. The call
     * options and report buttons are built without them.
     */
    public SessionListener callbacks;
    /**
     * Passed only to the customize chat factory.
     */
    public EditListener tracker;

    /**
     * Thread and user inputs that every check passes to its eligibility test or factory. They are
     * read at check time, not copied when the check's result is cached.
     */
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public Context context;
    public FbUserSession userSession;
    public User user;
    /**
     * Passed only to the customize chat factory.
     */
    public ResultHandler4 threadConfig;
    /**
     * Capabilities fed to most eligibility tests. Among the factories, only the call options
     * factory receives them.
     */
    public Capabilities capabilities;
    public ActionDispatcher dispatcher;
    /**
     * Passed only to the mute/unmute factory.
     */
    public DataProvider4 muteState;
    /**
     * Passed only to the customize chat factory.
     */
    public long sequenceNumber;


    /**
     * Resolves and caches whether the avatar detail button is shown. Only a true experiment gate
     * value creates the button and stores ENABLED. The gate-false path and the whole kill switch
     * path both end in DISABLED, so getKeys lists avatar_detail only under that gate.
     */
    private boolean isAvatarDetailEnabled() {
        if (this.avatarDetailState == null) {
            // Counter handed to the full kill switch check when the cache misses.
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 section = this.pluginLogger;
            Object result;
            // Opens the trace section that the finally block closes through TraceHelpers.endTrace
            // and Logger4.endSection.
            section.beginSection("messaging.avatar.avatardetail.threadsettings.avatardetailbutton.AvatarDetailButton");
            try {
                GatekeeperStore gatekeeper = this.experimentSource;
                Boolean gateValue;
                // The assignment inside the condition reads gateValue only when a store exists. A
                // null value from the store means no answer and falls through to the kill switch
                // path, rather than counting as false.
                if (gatekeeper != null && (gateValue = gatekeeper.getGateValue(
                        "com.facebook.messaging.avatar.avatardetail.plugins.threadsettings.avatardetailbutton.AvatarDetailButton")) != null) {
                    if (gateValue) {
                        this.avatarDetailButton = new AvatarDetailButton(this.context, this.userSession, this.threadKey, this.user);
                        result = LoadState2.ENABLED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchGate;
                    Boolean switchValue;
                    boolean killSwitchEnabled;
                    // A value from the kill switch store wins. Otherwise the cached value is used
                    // only when it was recorded for the current LoadState2.generation, and a full
                    // check runs on a miss.
                    if (killSwitchStore != null && (switchValue = killSwitchStore.getKillSwitchValue(
                            "com.facebook.messaging.avatar.avatardetail.plugins.threadsettings.AvatarDetailThreadSettingsKillSwitch")) != null) {
                        killSwitchEnabled = switchValue;
                    } else {
                        // Snapshot of the global generation, compared with the generation stored
                        // next to the cached value. A mismatch makes a non-null cached value
                        // stale: for example, cachedVersion 3 against generation 4 forces the full
                        // check, which is then given 4.
                        int currentModuleId = LoadState2.generation;
                        Boolean cachedValue;
                        if (AvatarDetailGate.cachedVersion == currentModuleId
                                && (cachedValue = AvatarDetailGate.cachedValue) != null) {
                            killSwitchEnabled = cachedValue;
                        } else {
                            // Called only on the cache-miss path, right before the full check
                            // runs.
                            PluginDependencies.ensureLoaded();
                            killSwitchEnabled = AvatarDetailGate.isEnabled(section, counter, currentModuleId);
                        }
                    }
                    // On this path the button is never created, so the state stays disabled.
                    if (killSwitchEnabled) {
                        AvatarDetailButton.A00(this.context, this.userSession, this.threadSummary);
                    }
                    result = LoadState2.DISABLED;
                }
                // Reached only when nothing threw, so a completed check is not repeated for this
                // instance.
                this.avatarDetailState = result;
            } catch (Exception e) {
                // A throwing check is stored as DISABLED before the exception propagates, so later
                // calls return false instead of running the gate chain again.
                this.avatarDetailState = LoadState2.DISABLED;
                throw e;
            } finally {
                // Runs on both success and failure, closing the section opened before the try.
                TraceHelpers.endTrace();
                Logger4.endSection(2);
            }
        }
        // Any stored value other than DISABLED counts as shown. ENABLED is the only other value
        // these checks store.
        return this.avatarDetailState != LoadState2.DISABLED;
    }

    /**
     * Resolves and caches the customize chat button, which is listed under the change_theme key. A
     * true gate value creates it directly. Otherwise the customthreads kill switch must be on and
     * ThreadSettingsCustomizeChatActionButton.A00 must pass for this thread before the factory
     * runs.
     */
    private boolean isCustomizeChatEnabled() {
        if (this.customizeChatState == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 session = this.pluginLogger;
            Object result;
            session.beginSection(
                    "messaging.customthreads.core.customize.threadsettingsactionbutton.ThreadSettingsCustomizeChatActionButton");
            try {
                boolean isEnabled;
                GatekeeperStore gatekeeper = this.experimentSource;
                Boolean gateValue;
                if (gatekeeper != null && (gateValue = gatekeeper.getGateValue(
                        "com.facebook.messaging.customthreads.plugins.core.customize.threadsettingsactionbutton.ThreadSettingsCustomizeChatActionButton")) != null) {
                    if (gateValue) {
                        // The gate path skips the eligibility test but passes the factory the same
                        // eight inputs as the kill switch path does.
                        this.customizeChatButton = CustomizeChatButtonFactory.createCustomizeChatButton(this.userSession,
                                this.threadKey, this.threadSummary, this.callbacks, this.threadConfig,
                                this.tracker, this.capabilities, this.sequenceNumber);
                        result = LoadState2.ENABLED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchGate;
                    Boolean switchValue;
                    // The nicknames check reads the same kill switch key, so with their gates
                    // unset one override switches both buttons together.
                    if (killSwitchStore != null && (switchValue = killSwitchStore.getKillSwitchValue(
                            "com.facebook.messaging.customthreads.plugins.core.CustomthreadsCoreKillSwitch")) != null) {
                        isEnabled = switchValue;
                    } else {
                        int currentModuleId = LoadState2.generation;
                        // Generation-keyed lookup that returns null on a miss or a stale entry.
                        // isNicknamesEnabled reads the same cache with the same generation.
                        Boolean cachedValue = CustomThreadsKillSwitch.getCachedValue(currentModuleId);
                        if (cachedValue == null) {
                            isEnabled = CustomThreadsKillSwitch.checkKillSwitch(session, counter, currentModuleId);
                        } else {
                            isEnabled = cachedValue.booleanValue();
                        }
                    }
                    if (isEnabled) {
                        // Per-thread eligibility, asked only after the kill switch allowed the
                        // feature. A false result leaves customizeChatButton null.
                        if (ThreadSettingsCustomizeChatActionButton.A00(this.userSession, this.threadKey,
                                this.threadSummary, this.capabilities)) {
                            this.customizeChatButton = CustomizeChatButtonFactory.createCustomizeChatButton(
                                    this.userSession, this.threadKey, this.threadSummary, this.callbacks,
                                    this.threadConfig, this.tracker, this.capabilities, this.sequenceNumber);
                            result = LoadState2.ENABLED;
                        } else {
                            result = LoadState2.DISABLED;
                        }
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                // Stored once. getKeys calls this check in both of its passes and lookupUser calls
                // it again, and the stored value keeps all three answers the same.
                this.customizeChatState = result;
            } catch (Exception e) {
                // Failure is stored as DISABLED and then rethrown, the same rule every check
                // follows.
                this.customizeChatState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceHelpers.endTrace();
                Logger4.endSection(2);
            }
        }
        return this.customizeChatState != LoadState2.DISABLED;
    }

    /**
     * Resolves and caches the nicknames button. It uses the same decision order and kill switch as
     * isCustomizeChatEnabled, but its factory needs only the session, thread summary and
     * callbacks.
     */
    private boolean isNicknamesEnabled() {
        if (this.nicknamesState == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 session = this.pluginLogger;
            Object result;
            session.beginSection(
                    "messaging.customthreads.core.nicknames.threadsettingsactionbutton.ThreadSettingsNicknamesActionButton");
            try {
                boolean isEnabled;
                GatekeeperStore gatekeeper = this.experimentSource;
                Boolean gateValue;
                if (gatekeeper != null && (gateValue = gatekeeper.getGateValue(
                        "com.facebook.messaging.customthreads.plugins.core.nicknames.threadsettingsactionbutton.ThreadSettingsNicknamesActionButton")) != null) {
                    if (gateValue) {
                        this.nicknamesButton = NicknamesButtonFactory.createNicknamesButton(this.userSession, this.threadSummary, this.callbacks);
                        result = LoadState2.ENABLED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchGate;
                    Boolean switchValue;
                    // This key is shared with change_theme, so turning it off hides both buttons
                    // unless their own experiment gates decide otherwise.
                    if (killSwitchStore != null && (switchValue = killSwitchStore.getKillSwitchValue(
                            "com.facebook.messaging.customthreads.plugins.core.CustomthreadsCoreKillSwitch")) != null) {
                        isEnabled = switchValue;
                    } else {
                        int currentModuleId = LoadState2.generation;
                        // Same generation-keyed cache as the customize chat check. Null means the
                        // full check must run.
                        Boolean cachedValue = CustomThreadsKillSwitch.getCachedValue(currentModuleId);
                        if (cachedValue == null) {
                            isEnabled = CustomThreadsKillSwitch.checkKillSwitch(session, counter, currentModuleId);
                        } else {
                            isEnabled = cachedValue.booleanValue();
                        }
                    }
                    if (isEnabled) {
                        // Eligibility for this thread. The button is created only when it returns
                        // true.
                        if (ThreadSettingsNicknamesActionButton.A00(this.userSession, this.threadKey,
                                this.threadSummary, this.capabilities)) {
                            this.nicknamesButton = NicknamesButtonFactory.createNicknamesButton(
                                    this.userSession, this.threadSummary, this.callbacks);
                            result = LoadState2.ENABLED;
                        } else {
                            result = LoadState2.DISABLED;
                        }
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                this.nicknamesState = result;
            } catch (Exception e) {
                // A failure here leaves nicknamesState DISABLED for the life of this instance.
                this.nicknamesState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceHelpers.endTrace();
                Logger4.endSection(2);
            }
        }
        return this.nicknamesState != LoadState2.DISABLED;
    }

    /**
     * Resolves and caches the add friend button. Unlike most checks, its eligibility comes from
     * FriendRequestEligibility.shouldShowAddFriend over the session and the user, not from a
     * static test on the button class.
     */
    private boolean isAddFriendEnabled() {
        if (this.addFriendState == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 section = this.pluginLogger;
            Object result;
            section.beginSection(
                    "messaging.friending.threadsettings.addfriend.ThreadSettingsAddFriendButton");
            try {
                boolean killSwitchActive;
                GatekeeperStore gatekeeper = this.experimentSource;
                Boolean gateValue;
                if (gatekeeper != null && (gateValue = gatekeeper.getGateValue(
                        "com.facebook.messaging.friending.plugins.threadsettings.addfriend.ThreadSettingsAddFriendButton")) != null) {
                    if (gateValue) {
                        this.addFriendButton = ThreadSettingsAddFriendButtonFactory.createAddFriendButton(
                                this.context, this.reportConfig, this.userSession, this.threadSummary,
                                this.callbacks, this.user);
                        result = LoadState2.ENABLED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchGate;
                    Boolean switchValue;
                    if (killSwitchStore != null && (switchValue = killSwitchStore.getKillSwitchValue(
                            "com.facebook.messaging.friending.plugins.threadsettings.ThreadsettingsKillSwitch")) != null) {
                        killSwitchActive = switchValue;
                    } else {
                        int currentModuleId = LoadState2.generation;
                        Boolean cachedValue;
                        // A cache hit needs both a matching generation and a non-null value. A
                        // matching generation with a null value still forces the full check.
                        if (AddFriendGate.lastGeneration == currentModuleId
                                && (cachedValue = AddFriendGate.cachedEnabled) != null) {
                            killSwitchActive = cachedValue;
                        } else {
                            // The full check here also takes the session from
                            // AppContext2.getCurrentSession, not this.userSession.
                            killSwitchActive = AddFriendGate.isEnabled(AppContext2.getCurrentSession(),
                                    section, counter, currentModuleId);
                        }
                    }
                    if (killSwitchActive) {
                        // Eligibility reads the user field at check time. A false result leaves
                        // addFriendButton null.
                        if (FriendRequestEligibility.shouldShowAddFriend(this.userSession, this.user)) {
                            this.addFriendButton = ThreadSettingsAddFriendButtonFactory.createAddFriendButton(
                                    this.context, this.reportConfig, this.userSession, this.threadSummary,
                                    this.callbacks, this.user);
                            result = LoadState2.ENABLED;
                        } else {
                            result = LoadState2.DISABLED;
                        }
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                this.addFriendState = result;
            } catch (Exception e) {
                // Stores DISABLED and rethrows, so add_friend stays out of getKeys on later calls.
                this.addFriendState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceHelpers.endTrace();
                Logger4.endSection(2);
            }
        }
        return this.addFriendState != LoadState2.DISABLED;
    }

    /**
     * Resolves and caches the report button. Its object is built with a constructor rather than a
     * factory, from the context, screen host, session and thread summary.
     */
    private boolean isReportEnabled() {
        if (this.reportState == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 session = this.pluginLogger;
            Object result;
            session.beginSection(
                    "messaging.integrity.frx.reportinthreadsettings.actionbutton.ReportActionButton");
            try {
                boolean killSwitchActive;
                GatekeeperStore gatekeeper = this.experimentSource;
                Boolean gateValue;
                if (gatekeeper != null && (gateValue = gatekeeper.getGateValue(
                        "com.facebook.messaging.integrity.frx.plugins.reportinthreadsettings.actionbutton.ReportActionButton")) != null) {
                    if (gateValue) {
                        this.reportButton = new ReportActionButton(
                                this.context, this.reportConfig, this.userSession, this.threadSummary);
                        result = LoadState2.ENABLED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchGate;
                    Boolean switchValue;
                    if (killSwitchStore != null && (switchValue = killSwitchStore.getKillSwitchValue(
                            "com.facebook.messaging.integrity.frx.plugins.reportinthreadsettings.IntegrityFrxReportinthreadsettingsKillSwitch")) != null) {
                        killSwitchActive = switchValue;
                    } else {
                        int currentModuleId = LoadState2.generation;
                        Boolean cachedValue;
                        // Generation-checked cache read. The full check runs when the generation
                        // differs or the value is null.
                        if (ReportGate.cachedSwitchId == currentModuleId
                                && (cachedValue = ReportGate.cachedSwitchValue) != null) {
                            killSwitchActive = cachedValue;
                        } else {
                            killSwitchActive = ReportGate.checkKillSwitch(session, counter, currentModuleId);
                        }
                    }
                    if (killSwitchActive) {
                        // Eligibility takes the thread key and summary but not capabilities.
                        if (ReportActionButton.A00(this.userSession, this.threadKey, this.threadSummary)) {
                            this.reportButton = new ReportActionButton(
                                    this.context, this.reportConfig, this.userSession, this.threadSummary);
                            result = LoadState2.ENABLED;
                        } else {
                            result = LoadState2.DISABLED;
                        }
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                this.reportState = result;
            } catch (Exception e) {
                // A failure stores DISABLED before the exception leaves, so the report key is
                // omitted later rather than retried.
                this.reportState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceHelpers.endTrace();
                Logger4.endSection(2);
            }
        }
        return this.reportState != LoadState2.DISABLED;
    }

    /**
     * Resolves and caches the mute/unmute action. Its experiment gate key is not a literal:
     * ThreadSettingsHelpers.getMuteUnmuteActionName produces it from the trace session.
     */
    private boolean isMuteUnmuteEnabled() {
        if (this.muteUnmuteState == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 session = this.pluginLogger;
            Object result;
            String identifier = ThreadSettingsHelpers.getMuteUnmuteActionName(session);
            try {
                boolean killSwitchActive;
                GatekeeperStore gatekeeper = this.experimentSource;
                Boolean gateValue;
                // The helper-supplied name is used as the experiment gate key.
                if (gatekeeper != null && (gateValue = gatekeeper.getGateValue(identifier)) != null) {
                    if (gateValue) {
                        this.muteUnmuteAction = MuteUnmuteActionFactory.createMuteUnmuteAction(
                                this.context, this.reportConfig, this.userSession, this.threadKey,
                                this.threadSummary, this.callbacks, this.muteState);
                        result = LoadState2.ENABLED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchGate;
                    Boolean switchValue;
                    if (killSwitchStore != null && (switchValue = killSwitchStore.getKillSwitchValue(
                            "com.facebook.messaging.notify.plugins.mutexapp.NotifyMutexappKillSwitch")) != null) {
                        killSwitchActive = switchValue;
                    } else {
                        int currentModuleId = LoadState2.generation;
                        // Generation-keyed cache. Null means a miss or a stale entry, and triggers
                        // the full check below.
                        Boolean cachedValue = MuteGate.getCachedValue(currentModuleId);
                        if (cachedValue == null) {
                            killSwitchActive = MuteGate.checkKillSwitch(session, counter, currentModuleId);
                        } else {
                            killSwitchActive = cachedValue.booleanValue();
                        }
                    }
                    if (killSwitchActive) {
                        // Per-thread test that includes capabilities. It decides whether the
                        // factory runs on the kill switch path.
                        if (MuteUnmuteAction.A00(this.userSession, this.threadKey, this.threadSummary, this.capabilities)) {
                            // The only factory given muteState.
                            this.muteUnmuteAction = MuteUnmuteActionFactory.createMuteUnmuteAction(
                                    this.context, this.reportConfig, this.userSession, this.threadKey,
                                    this.threadSummary, this.callbacks, this.muteState);
                            result = LoadState2.ENABLED;
                        } else {
                            result = LoadState2.DISABLED;
                        }
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                this.muteUnmuteState = result;
            } catch (Exception e) {
                // Failure becomes DISABLED and is rethrown, as in the other checks.
                this.muteUnmuteState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceHelpers.endTrace();
                Logger4.endSection(2);
            }
        }
        return this.muteUnmuteState != LoadState2.DISABLED;
    }

    /**
     * Resolves whether the facebook_profile button is shown. The Settings.hideFacebookProfile
     * switch is read on every call, before the cache. While it hides the button, this method
     * returns false without running the gate chain and without writing facebookProfileState.
     */
    private boolean isFacebookProfileEnabled() {
        // Because this switch is read before the cache, a change takes effect on the next call to
        // this method. getKeys, however, keeps any count and array it has already memoized.
        if (Settings.hideFacebookProfile()) {
            return false;
        }
        if (this.facebookProfileState == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 section = this.pluginLogger;
            Object result;
            // The gate key comes from MessagingUtils.getFacebookProfileButtonName, which is given
            // the trace section.
            String identifier = MessagingUtils.getFacebookProfileButtonName(section);
            try {
                boolean killSwitchActive;
                GatekeeperStore gatekeeper = this.experimentSource;
                Boolean gateValue;
                if (gatekeeper != null && (gateValue = gatekeeper.getGateValue(identifier)) != null) {
                    if (gateValue) {
                        // Built from only the session and context. The other inputs are passed to
                        // A01 in lookupUser when the view is built.
                        this.facebookProfileButton = new ThreadSettingsFacebookProfileActionButton(this.userSession, this.context);
                        result = LoadState2.ENABLED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchGate;
                    Boolean switchValue;
                    if (killSwitchStore != null && (switchValue = killSwitchStore.getKillSwitchValue(
                            "com.facebook.messaging.profile.plugins.core.ProfileCoreKillSwitch")) != null) {
                        killSwitchActive = switchValue;
                    } else {
                        int currentModuleId = LoadState2.generation;
                        Boolean cachedValue;
                        if (ProfileGate2.cachedSwitchId == currentModuleId
                                && (cachedValue = ProfileGate2.cachedSwitchValue) != null) {
                            killSwitchActive = cachedValue;
                        } else {
                            killSwitchActive = ProfileGate2.checkKillSwitch(section, counter, currentModuleId);
                        }
                    }
                    if (killSwitchActive) {
                        // Eligibility uses the user and capabilities as well as the session and
                        // thread summary.
                        if (ThreadSettingsFacebookProfileActionButton.A00(this.userSession,
                                this.threadSummary, this.user, this.capabilities)) {
                            this.facebookProfileButton = new ThreadSettingsFacebookProfileActionButton(this.userSession, this.context);
                            result = LoadState2.ENABLED;
                        } else {
                            result = LoadState2.DISABLED;
                        }
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                this.facebookProfileState = result;
            } catch (Exception e) {
                // A failure stores DISABLED. It is still bypassed by the hide setting on later
                // calls.
                this.facebookProfileState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceHelpers.endTrace();
                Logger4.endSection(2);
            }
        }
        return this.facebookProfileState != LoadState2.DISABLED;
    }

    /**
     * Resolves and caches the call options button. Call options, voip and video all read the same
     * RTC kill switch key and the RtcGate cache, and differ only in their eligibility helper and
     * factory.
     */
    private boolean isCallOptionsEnabled() {
        if (this.callOptionsState == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 section = this.pluginLogger;
            Object result;
            section.beginSection("messaging.rtc.threadsettings.calloptions.RtcCallOptionsActionButton");
            try {
                boolean killSwitchActive;
                GatekeeperStore gatekeeper = this.experimentSource;
                Boolean gateValue;
                if (gatekeeper != null && (gateValue = gatekeeper.getGateValue(
                        "com.facebook.messaging.rtc.plugins.threadsettings.calloptions.RtcCallOptionsActionButton")) != null) {
                    if (gateValue) {
                        this.callOptionsButton = CallOptionsButtonFactory.createCallOptionsButton(this.context,
                                this.userSession, this.threadKey, this.threadSummary, this.user, this.capabilities);
                        result = LoadState2.ENABLED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchGate;
                    Boolean switchValue;
                    if (killSwitchStore != null && (switchValue = killSwitchStore.getKillSwitchValue(
                            "com.facebook.messaging.rtc.plugins.threadsettings.RtcThreadsettingsKillSwitch")) != null) {
                        killSwitchActive = switchValue;
                    } else {
                        int currentModuleId = LoadState2.generation;
                        // Shared with isVideoCallEnabled and isVoipEnabled, so one
                        // generation-matched value answers all three.
                        Boolean cachedValue = RtcGate.getCachedValue(currentModuleId);
                        if (cachedValue == null) {
                            killSwitchActive = RtcGate.checkKillSwitch(section, counter, currentModuleId);
                        } else {
                            killSwitchActive = cachedValue.booleanValue();
                        }
                    }
                    if (killSwitchActive) {
                        // A single local copy of context is used for both the eligibility test and
                        // the factory.
                        Context context = this.context;
                        // The eligibility test and the factory take identical arguments.
                        if (CallOptionsEligibility.isCallOptionsVisible(
                                context, this.userSession, this.threadKey, this.threadSummary, this.user, this.capabilities)) {
                            this.callOptionsButton = CallOptionsButtonFactory.createCallOptionsButton(
                                    context, this.userSession, this.threadKey, this.threadSummary,
                                    this.user, this.capabilities);
                            result = LoadState2.ENABLED;
                        } else {
                            result = LoadState2.DISABLED;
                        }
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                this.callOptionsState = result;
            } catch (Exception e) {
                // A failure is stored as DISABLED before rethrowing, so rtc_call_options drops out
                // of later key lists.
                this.callOptionsState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceHelpers.endTrace();
                Logger4.endSection(2);
            }
        }
        return this.callOptionsState != LoadState2.DISABLED;
    }

    /**
     * Resolves and caches the video call button through the shared RTC kill switch. Unlike the
     * call options factory, its factory also takes the callbacks but not capabilities.
     */
    private boolean isVideoCallEnabled() {
        if (this.videoCallState == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 section = this.pluginLogger;
            Object result;
            section.beginSection(
                    "messaging.rtc.threadsettings.videocalling.RtcVideoActionButton");
            try {
                boolean killSwitchActive;
                GatekeeperStore gatekeeper = this.experimentSource;
                Boolean gateValue;
                if (gatekeeper != null && (gateValue = gatekeeper.getGateValue(
                        "com.facebook.messaging.rtc.plugins.threadsettings.videocalling.RtcVideoActionButton")) != null) {
                    if (gateValue) {
                        this.videoCallButton = VideoButtonFactory.createVideoButton(
                                this.context, this.userSession, this.threadKey, this.threadSummary,
                                this.callbacks, this.user);
                        result = LoadState2.ENABLED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchGate;
                    Boolean switchValue;
                    if (killSwitchStore != null && (switchValue = killSwitchStore.getKillSwitchValue(
                            "com.facebook.messaging.rtc.plugins.threadsettings.RtcThreadsettingsKillSwitch")) != null) {
                        killSwitchActive = switchValue;
                    } else {
                        int currentModuleId = LoadState2.generation;
                        // Same RtcGate cache as the other call buttons, keyed by the current
                        // generation.
                        Boolean cachedValue = RtcGate.getCachedValue(currentModuleId);
                        if (cachedValue == null) {
                            killSwitchActive = RtcGate.checkKillSwitch(section, counter, currentModuleId);
                        } else {
                            killSwitchActive = cachedValue.booleanValue();
                        }
                    }
                    if (killSwitchActive) {
                        Context context = this.context;
                        // Per-thread visibility test. A false result leaves videoCallButton null
                        // and the state DISABLED.
                        if (VideoCallEligibility.isVideoCallVisible(
                                context, this.userSession, this.threadKey, this.threadSummary, this.user, this.capabilities)) {
                            this.videoCallButton = VideoButtonFactory.createVideoButton(
                                    context, this.userSession, this.threadKey, this.threadSummary,
                                    this.callbacks, this.user);
                            result = LoadState2.ENABLED;
                        } else {
                            result = LoadState2.DISABLED;
                        }
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                this.videoCallState = result;
            } catch (Exception e) {
                this.videoCallState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceHelpers.endTrace();
                Logger4.endSection(2);
            }
        }
        return this.videoCallState != LoadState2.DISABLED;
    }

    /**
     * Resolves and caches the voip button. The decision order matches isVideoCallEnabled, using
     * the voip gate key, VoipEligibility and VoipButtonFactory.
     */
    private boolean isVoipEnabled() {
        if (this.voipState == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 section = this.pluginLogger;
            Object result;
            section.beginSection("messaging.rtc.threadsettings.voip.RtcVoipActionButton");
            try {
                boolean killSwitchActive;
                GatekeeperStore gatekeeper = this.experimentSource;
                Boolean gateValue;
                if (gatekeeper != null && (gateValue = gatekeeper.getGateValue(
                        "com.facebook.messaging.rtc.plugins.threadsettings.voip.RtcVoipActionButton")) != null) {
                    if (gateValue) {
                        this.voipButton = VoipButtonFactory.createVoipButton(
                                this.context, this.userSession, this.threadKey, this.threadSummary,
                                this.callbacks, this.user);
                        result = LoadState2.ENABLED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchGate;
                    Boolean switchValue;
                    // Same RTC kill switch key as the other two call buttons, so with their gates
                    // unset one override turns all three on or off.
                    if (killSwitchStore != null && (switchValue = killSwitchStore.getKillSwitchValue(
                            "com.facebook.messaging.rtc.plugins.threadsettings.RtcThreadsettingsKillSwitch")) != null) {
                        killSwitchActive = switchValue;
                    } else {
                        int currentModuleId = LoadState2.generation;
                        Boolean cachedValue = RtcGate.getCachedValue(currentModuleId);
                        if (cachedValue == null) {
                            killSwitchActive = RtcGate.checkKillSwitch(section, counter, currentModuleId);
                        } else {
                            killSwitchActive = cachedValue.booleanValue();
                        }
                    }
                    if (killSwitchActive) {
                        Context context = this.context;
                        // Visibility test with the same six inputs as the call options and video
                        // tests.
                        if (VoipEligibility.isVoipVisible(
                                context, this.userSession, this.threadKey, this.threadSummary, this.user, this.capabilities)) {
                            this.voipButton = VoipButtonFactory.createVoipButton(
                                    context, this.userSession, this.threadKey, this.threadSummary,
                                    this.callbacks, this.user);
                            result = LoadState2.ENABLED;
                        } else {
                            result = LoadState2.DISABLED;
                        }
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                this.voipState = result;
            } catch (Exception e) {
                this.voipState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceHelpers.endTrace();
                Logger4.endSection(2);
            }
        }
        return this.voipState != LoadState2.DISABLED;
    }

    /**
     * Resolves and caches the search in conversation button, using the message search kill switch
     * and the SearchGate2 cache.
     */
    private boolean isSearchInConversationEnabled() {
        if (this.searchState == null) {
            AtomicInteger counter = CoroutineUtils.createCounter();
            TraceSession3 session = this.pluginLogger;
            Object result;
            session.beginSection(
                    "messaging.search.messages.core.threadsettingsactionbutton.ThreadSettingsSearchInConversationActionButton");
            try {
                boolean killSwitchActive;
                GatekeeperStore gatekeeper = this.experimentSource;
                Boolean gateValue;
                if (gatekeeper != null && (gateValue = gatekeeper.getGateValue(
                        "com.facebook.messaging.search.messages.plugins.core.threadsettingsactionbutton.ThreadSettingsSearchInConversationActionButton")) != null) {
                    if (gateValue) {
                        this.searchButton = SearchButtonFactory.createSearchButton(this.userSession, this.threadSummary, this.callbacks);
                        result = LoadState2.ENABLED;
                    } else {
                        result = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchGate;
                    Boolean switchValue;
                    if (killSwitchStore != null && (switchValue = killSwitchStore.getKillSwitchValue(
                            "com.facebook.messaging.search.messages.plugins.core.MessageSearchCoreKillSwitch")) != null) {
                        killSwitchActive = switchValue;
                    } else {
                        int currentModuleId = LoadState2.generation;
                        // Generation-keyed cache. Null means the full check must run.
                        Boolean cachedValue = SearchGate2.getCachedValue(currentModuleId);
                        if (cachedValue == null) {
                            killSwitchActive = SearchGate2.checkKillSwitch(session, counter, currentModuleId);
                        } else {
                            killSwitchActive = cachedValue.booleanValue();
                        }
                    }
                    if (killSwitchActive) {
                        // Eligibility takes capabilities, while the factory takes only the
                        // session, thread summary and callbacks.
                        if (ThreadSettingsSearchInConversationActionButton.A00(
                                this.userSession, this.threadKey, this.threadSummary, this.capabilities)) {
                            this.searchButton = SearchButtonFactory.createSearchButton(
                                    this.userSession, this.threadSummary, this.callbacks);
                            result = LoadState2.ENABLED;
                        } else {
                            result = LoadState2.DISABLED;
                        }
                    } else {
                        result = LoadState2.DISABLED;
                    }
                }
                this.searchState = result;
            } catch (Exception e) {
                // A failure is stored as DISABLED before being rethrown.
                this.searchState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceHelpers.endTrace();
                Logger4.endSection(2);
            }
        }
        return this.searchState != LoadState2.DISABLED;
    }

    /**
     * Builds the view for one button key, or returns null when the key matches no branch or its
     * button is disabled. Each branch tests the key before running the check, so checks for other
     * keys are not triggered. For "nicknames", the avatar_detail, rtc_call_options, rtc_voip and
     * rtc_video tests fail, isNicknamesEnabled runs, and if it is true nicknamesButton.A01() is
     * returned. A null id throws from the first equals call.
     */
    @Override
    public ThreadSettingsButtonView lookupUser(String id) {
        // Counter that each branch either increments inline or hands to a register helper before
        // building the view.
        AtomicInteger atomicInteger = CoroutineUtils.createCounter();
        TraceSession3 session = this.pluginLogger;
        // Label attached to each button's section detail. The finally block ends the matching
        // section.
        String sessionLabel = ThreadSettingsHelpers.getActionButtonMethodName(session);
        try {
            ThreadSettingsButtonView buttonView;
            // Short-circuit: isAvatarDetailEnabled runs only when the key matches. If it returns
            // false, control moves on to the later key tests.
            if (id.equals("avatar_detail") &&
                    this.isAvatarDetailEnabled()) {
                atomicInteger.getAndIncrement();
                session.logSectionDetail("messaging.avatar.avatardetail.threadsettings.avatardetailbutton.AvatarDetailButton",
                        sessionLabel);
                try {
                    // Non-null here, because the check returns true only after the gate branch
                    // created the button.
                    buttonView = this.avatarDetailButton.A01();
                } catch (Throwable throwable) {
                    // The per-button trace is closed on the throwing path here and on the
                    // returning path below.
                    endButtonTrace();
                    throw throwable;
                }
                endButtonTrace();
                return buttonView;
            }
            if (id.equals("rtc_call_options") &&
                    this.isCallOptionsEnabled()) {
                // The helper registers the section and takes the counter, in place of the inline
                // increment other branches use.
                ThreadSettingsHelpers.registerCallOptionsButton(session, sessionLabel, atomicInteger);
                try {
                    buttonView = this.callOptionsButton.A00();
                } catch (Throwable throwable) {
                    endButtonTrace();
                    throw throwable;
                }
                endButtonTrace();
                return buttonView;
            }
            if (id.equals("rtc_voip") &&
                    this.isVoipEnabled()) {
                ThreadSettingsHelpers.registerVoipActionButton(session, sessionLabel, atomicInteger);
                try {
                    buttonView = this.voipButton.A00();
                } catch (Throwable throwable) {
                    endButtonTrace();
                    throw throwable;
                }
                endButtonTrace();
                return buttonView;
            }
            if (id.equals("rtc_video") &&
                    this.isVideoCallEnabled()) {
                ArgChecker.registerRtcVideoRow(session, sessionLabel, atomicInteger);
                try {
                    buttonView = this.videoCallButton.A00();
                } catch (Throwable throwable) {
                    endButtonTrace();
                    throw throwable;
                }
                endButtonTrace();
                return buttonView;
            }
            if (id.equals("nicknames") &&
                    this.isNicknamesEnabled()) {
                // Inline registration: the counter is bumped and the section detail is logged
                // under the button's trace name.
                atomicInteger.getAndIncrement();
                session.logSectionDetail("messaging.customthreads.core.nicknames.threadsettingsactionbutton.ThreadSettingsNicknamesActionButton",
                        sessionLabel);
                try {
                    buttonView = this.nicknamesButton.A01();
                } catch (Throwable throwable) {
                    endButtonTrace();
                    throw throwable;
                }
                endButtonTrace();
                return buttonView;
            }
            if (id.equals("search_in_conversation") &&
                    this.isSearchInConversationEnabled()) {
                // Search, add friend, video and mute register their sections through ArgChecker
                // helpers.
                ArgChecker.registerSearchRow(session, sessionLabel, atomicInteger);
                try {
                    buttonView = this.searchButton.A01();
                } catch (Throwable throwable) {
                    endButtonTrace();
                    throw throwable;
                }
                endButtonTrace();
                return buttonView;
            }
            if (id.equals("add_friend") &&
                    this.isAddFriendEnabled()) {
                ArgChecker.registerAddFriendRow(session, sessionLabel, atomicInteger);
                try {
                    buttonView = this.addFriendButton.A00();
                } catch (Throwable throwable) {
                    endButtonTrace();
                    throw throwable;
                }
                endButtonTrace();
                return buttonView;
            }
            if (id.equals("facebook_profile") &&
                    this.isFacebookProfileEnabled()) {
                ThreadSettingsHelpers.registerFacebookProfileButton(
                        session, sessionLabel, atomicInteger);
                try {
                    // Unlike the other buttons, the facebook_profile view receives its context,
                    // host, session, thread key, callbacks and user at build time.
                    buttonView = this.facebookProfileButton.A01(
                            this.context, this.reportConfig, this.userSession, this.threadKey,
                            this.callbacks, this.user);
                } catch (Throwable throwable) {
                    endButtonTrace();
                    throw throwable;
                }
                endButtonTrace();
                return buttonView;
            }
            if (id.equals("change_theme") &&
                    this.isCustomizeChatEnabled()) {
                atomicInteger.getAndIncrement();
                session.logSectionDetail("messaging.customthreads.core.customize.threadsettingsactionbutton.ThreadSettingsCustomizeChatActionButton",
                        sessionLabel);
                try {
                    // Customize chat builds its view through A02, the only button here that uses
                    // that member.
                    buttonView = this.customizeChatButton.A02();
                } catch (Throwable throwable) {
                    endButtonTrace();
                    throw throwable;
                }
                endButtonTrace();
                return buttonView;
            }
            // Mute/unmute is matched by MessagingUtils.isMuteUnmuteAction rather than by string
            // equality, while getKeys emits the literal mute_unmute.
            if (MessagingUtils.isMuteUnmuteAction(id) &&
                    this.isMuteUnmuteEnabled()) {
                ArgChecker.registerMuteUnmuteRow(session, sessionLabel, atomicInteger);
                try {
                    buttonView = this.muteUnmuteAction.A01();
                } catch (Throwable throwable) {
                    endButtonTrace();
                    throw throwable;
                }
                endButtonTrace();
                return buttonView;
            }
            if (id.equals("report") &&
                    this.isReportEnabled()) {
                atomicInteger.getAndIncrement();
                session.logSectionDetail("messaging.integrity.frx.reportinthreadsettings.actionbutton.ReportActionButton",
                        sessionLabel);
                try {
                    buttonView = this.reportButton.A01();
                } catch (Throwable throwable) {
                    endButtonTrace();
                    throw throwable;
                }
                endButtonTrace();
                return buttonView;
            }
            // Returned when no branch returned a view. Callers must handle null.
            return null;
        } catch (Throwable throwable) {
            // Any throwable is rethrown unchanged through rethrowUnchecked, so checked exceptions
            // escape without a throws clause.
            throw rethrowUnchecked(throwable);
        } finally {
            // Ends the section for this lookup once, on every exit path.
            session.endSection();
        }
    }

    // Closes the trace section opened while building a single action button.
    private static void endButtonTrace() {
        // The async section is ended only when Systrace.A0F(4L) returns true, while the Logger4
        // section is ended every time.
        if (Systrace.A0F(4L)) {
            TraceMarkers.endAsyncSection(4L, 820237276);
        }
        Logger4.endSection(2);
    }

    /**
     * Sneaky throw. The cast to T is unchecked, and at the call site T is inferred as
     * RuntimeException, so Java's checked-exception rules accept any throwable. The method never
     * returns. Its RuntimeException return type lets callers write throw rethrowUnchecked(t),
     * which ends control flow there.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T)throwable;
    }

    /**
     * Returns the keys of the enabled buttons in display order, using two passes over the checks:
     * one counts them, the next fills an array of exactly that size. Both passes share the
     * memoized state fields, so each gate chain runs at most once and the fill sees the answers
     * the count saw. For example, with only avatar_detail, nicknames and report enabled, the count
     * is 3 and a three-slot array is allocated.
     */
    @Override
    public String[] getKeys() {
        String[] keys = this.buttonKeys;
        // Memoized array. Returning it first skips both passes entirely.
        if (keys != null) {
            return keys;
        }
        int count = this.visibleCount;
        // -1 means not yet counted, so the counting pass runs.
        if (count == -1) {
            // Starts at 0 or 1 from the avatar check, then adds one for each further enabled
            // button, in the same order the fill pass uses.
            count = this.isAvatarDetailEnabled() ? 1 : 0;
            if (this.isCallOptionsEnabled()) {
                ++count;
            }
            if (this.isVoipEnabled()) {
                ++count;
            }
            if (this.isVideoCallEnabled()) {
                ++count;
            }
            if (this.isNicknamesEnabled()) {
                ++count;
            }
            if (this.isSearchInConversationEnabled()) {
                ++count;
            }
            if (this.isAddFriendEnabled()) {
                ++count;
            }
            if (this.isFacebookProfileEnabled()) {
                ++count;
            }
            if (this.isCustomizeChatEnabled()) {
                ++count;
            }
            if (this.isMuteUnmuteEnabled()) {
                ++count;
            }
            if (this.isReportEnabled()) {
                ++count;
            }
            // Stored so the count is not taken again.
            this.visibleCount = count;
        }
        // The array is sized from the count, so the fill pass must write no more keys than were
        // counted. Both passes therefore call the same eleven checks.
        keys = new String[count];
        int idx = 0;
        // Fill pass. Its order is the display order and matches the branch order in lookupUser.
        if (this.isAvatarDetailEnabled()) {
            keys[idx++] = "avatar_detail";
        }
        if (this.isCallOptionsEnabled()) {
            keys[idx++] = "rtc_call_options";
        }
        // The voip and video slots are written by helpers that take the array, a 0/1 flag and the
        // current index. Each returns the index used for the next slot.
        idx = ArgChecker.addRtcVoipRow(keys, this.isVoipEnabled() ? 1 : 0, idx);
        idx = MessagingHelpers.addRtcVideoRow(keys, this.isVideoCallEnabled() ? 1 : 0, idx);
        if (this.isNicknamesEnabled()) {
            keys[idx++] = "nicknames";
        }
        if (this.isSearchInConversationEnabled()) {
            keys[idx++] = "search_in_conversation";
        }
        if (this.isAddFriendEnabled()) {
            keys[idx++] = "add_friend";
        }
        // The facebook_profile slot is written the same way, through a helper that returns the
        // next index.
        idx = MessagingHelpers.addFacebookProfileRow(keys, this.isFacebookProfileEnabled() ? 1 : 0, idx);
        if (this.isCustomizeChatEnabled()) {
            keys[idx++] = "change_theme";
        }
        if (this.isMuteUnmuteEnabled()) {
            keys[idx++] = "mute_unmute";
        }
        if (this.isReportEnabled()) {
            // Report is the last slot, so idx is not advanced after it.
            keys[idx] = "report";
        }
        // Every later call returns this same array instance, so a caller that modifies its
        // elements changes what later calls see.
        this.buttonKeys = keys;
        return this.buttonKeys;
    }

    /**
     * Ignores the key. After CoroutineUtils.ensureInitialized, every key gets the spec that
     * MessagingHelpers.registerActionButtonSpec builds from pluginLogger.
     */
    @Override
    public ThreadSettingsExtra loadInfo(String key) {
        CoroutineUtils.ensureInitialized();
        return MessagingHelpers.registerActionButtonSpec(this.pluginLogger);
    }

    /**
     * Also ignores the key, returning the spec that MessagingUiHelpers.getActionButtonSpec builds
     * from pluginLogger after the same initialization call.
     */
    @Override
    public ClickListener5 loadSettings(String key) {
        CoroutineUtils.ensureInitialized();
        return MessagingUiHelpers.getActionButtonSpec(this.pluginLogger);
    }
}
