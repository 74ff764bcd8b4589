/*
 * Decides which action buttons the settings screen of one conversation shows, and builds the
 * plugin behind each one. Each button has a private check that runs once. A per-button gate value
 * from gatekeeperStore decides on its own when it is present. Otherwise a kill switch and an
 * eligibility test on the session, thread and user must both pass, and the button object is
 * created only on that success. getKeys runs every check and caches the ordered keys of the
 * enabled buttons, and lookupUser maps one key back to its button's plugin inside a trace section.
 * The context, session, thread, user and listener fields must be set before the first call,
 * because no check result is ever recomputed.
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
 * Keeps all of its state in public fields and takes no lock. The same inputs feed eleven
 * independent checks, which lookupUser and getKeys both walk in one fixed order.
 */
public final class ThreadSettingsButtonProvider3 implements ThreadRepository {
    /**
     * Read by the call options, video, voip, add-friend, Facebook profile and avatar checks, and
     * passed on to their button constructors or factories.
     */
    public User user;
    /**
     * Passed unchanged as the last argument to
     * CustomizeChatButtonFactory.createCustomizeChatButton. No other shown code reads it.
     */
    public long customizeChatArgument;
    /**
     * May be null. A null store, or a null value for a button's gate name, sends that button down
     * the kill-switch path. A non-null value decides alone: true builds the button with no
     * eligibility test, and false disables it.
     */
    public GatekeeperStore gatekeeperStore;
    /**
     * May be null. A null store or a missing switch makes the check fall back to a static gate
     * class keyed by the current LoadState2.SWITCH_ID.
     */
    public GatekeeperStore2 killSwitchStore;
    /**
     * Every check and every lookupUser call runs against this session, and it is also handed to
     * the fallback kill-switch checks and to the helper calls.
     */
    public TraceSession3 traceSession;
    public Capabilities capabilities;
    /**
     * Used by most eligibility tests, although the add-friend and Facebook profile tests do not
     * take it.
     */
    public ThreadKey threadKey;
    public Context context;
    /**
     * Passed only to the customize-chat factory, together with rowListener.
     */
    public EditListener editListener;
    public ScreenHost screenHost;
    public ThreadSummary threadSummary;
    /**
     * Handed to the search, video, voip, add-friend, mute, nicknames and customize-chat buttons
     * when they are built, and to the Facebook profile plugin in lookupUser.
     */
    public SessionListener sessionListener;
    public RowListener rowListener;
    /**
     * Passed to the add-friend, report and mute buttons, and to the Facebook profile plugin.
     */
    public ResultHandler4 resultHandler;
    public FbUserSession fbUserSession;
    public ThreadSettingsListener threadSettingsListener;
    /**
     * Only the mute/unmute factory receives this provider.
     */
    public DataProvider4 dataProvider;
    /**
     * Holds the array from the first complete getKeys call. Once it is set, getKeys returns this
     * same array instance without running any check.
     */
    public String[] keys;
    /**
     * Holds the number of enabled buttons. The value -1 makes getKeys count them; any other value
     * is used as the array length as it stands.
     */
    public int keyCount;
    /**
     * Assigned only when the avatar plugin gate is true. lookupUser reads it only after
     * isAvatarDetailEnabled returned true.
     */
    public AvatarDetailButton avatarDetailButton;
    // Each state field stays null until its button was checked once, then holds ENABLED or DISABLED.
    public Object avatarDetailState;
    /**
     * Assigned just before customizeChatState becomes ENABLED, so lookupUser reads it only once
     * the check has returned true.
     */
    public ThreadSettingsCustomizeChatActionButton customizeChatButton;
    public Object customizeChatState;
    public ThreadSettingsNicknamesActionButton nicknamesButton;
    public Object nicknamesState;
    public ThreadSettingsAddFriendButton addFriendButton;
    public Object addFriendState;
    public ReportActionButton reportButton;
    public Object reportState;
    public MuteUnmuteAction muteUnmuteAction;
    public Object muteUnmuteState;
    public ThreadSettingsFacebookProfileActionButton facebookProfileButton;
    public Object facebookProfileState;
    public RtcCallOptionsActionButton callOptionsButton;
    public Object callOptionsState;
    public RtcVideoActionButton videoButton;
    public Object videoState;
    public RtcVoipActionButton voipButton;
    public Object voipState;
    public ThreadSettingsSearchInConversationActionButton searchButton;
    public Object searchState;

    /**
     * Returns whether search-in-conversation is shown. Only the first call does the work; it
     * leaves ENABLED or DISABLED in searchState. A true gate value builds the button from the
     * session, summary and sessionListener. Without a gate value, the message-search kill switch
     * must be on and ThreadSettingsSearchInConversationActionButton.A00 must accept the session,
     * thread key, summary and capabilities.
     */
    private boolean isSearchInConversationEnabled() {
        if (searchState == null) {
            // Creates a fresh counter for this evaluation; only the fallback kill-switch check
            // receives it.
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = traceSession;
            trace.beginSection("messaging.search.messages.core.threadsettingsactionbutton.ThreadSettingsSearchInConversationActionButton");
            try {
                GatekeeperStore gates = gatekeeperStore;
                Boolean bool;
                Object state;
                // The assignment inside the condition lets a single lookup both test for null and
                // keep the value. A null store or a null value falls through to the else branch.
                if (gates != null && (bool = gates.getGateValue("com.facebook.messaging.search.messages.plugins.core.threadsettingsactionbutton.ThreadSettingsSearchInConversationActionButton")) != null) {
                    if (bool.booleanValue()) {
                        searchButton = SearchButtonFactory.createSearchButton(fbUserSession, threadSummary, sessionListener);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    boolean isEnabled;
                    GatekeeperStore2 killSwitches = killSwitchStore;
                    // The store is asked first. SearchGate2 is used only when the store is null or
                    // returns no value for this switch name.
                    if (killSwitches == null || (bool = killSwitches.getBooleanSwitch("com.facebook.messaging.search.messages.plugins.core.MessageSearchCoreKillSwitch")) == null) {
                        int switchId = LoadState2.SWITCH_ID;
                        bool = SearchGate2.cachedSwitchId(switchId);
                        // A null from cachedSwitchId means the full checkKillSwitch must decide. A
                        // non-null Boolean is used directly.
                        if (bool == null) {
                            isEnabled = SearchGate2.checkKillSwitch(trace, counter, switchId);
                        } else {
                            isEnabled = bool.booleanValue();
                        }
                    } else {
                        isEnabled = bool.booleanValue();
                    }
                    if (isEnabled) {
                        FbUserSession session = fbUserSession;
                        Capabilities capabilities = this.capabilities;
                        ThreadKey threadKey = this.threadKey;
                        ThreadSummary threadSummary = this.threadSummary;
                        // This is the eligibility test. The button is built only when it passes,
                        // so a DISABLED state never leaves a fresh searchButton behind.
                        if (ThreadSettingsSearchInConversationActionButton.A00(session, threadKey, threadSummary, capabilities)) {
                            searchButton = SearchButtonFactory.createSearchButton(session, threadSummary, sessionListener);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                // Storing the state here is what makes every later call skip straight to the final
                // comparison.
                searchState = state;
            } catch (Exception ex) {
                // Pins the state to DISABLED before rethrowing. The caller sees the failure once,
                // and every later call returns false without running the check again.
                searchState = LoadState2.DISABLED;
                throw ex;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEvent(2);
            }
        }
        // A stored state is always ENABLED or DISABLED, so true here means the button exists.
        if (searchState != LoadState2.DISABLED) {
            return true;
        }
        return false;
    }

    /**
     * Runs the same one-shot check for the call options button. Call options, video and voip share
     * the RTC thread-settings kill switch and the RtcGate fallback, so all three see the same
     * switch answer whenever their plugin gates have no value. The last word goes to
     * CallOptionsEligibility.isEligible over the context, session, thread key, summary, user and
     * capabilities.
     */
    private boolean isCallOptionsEnabled() {
        if (callOptionsState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = traceSession;
            trace.beginSection("messaging.rtc.threadsettings.calloptions.RtcCallOptionsActionButton");
            try {
                GatekeeperStore gates = gatekeeperStore;
                Boolean bool;
                Object state;
                if (gates != null && (bool = gates.getGateValue("com.facebook.messaging.rtc.plugins.threadsettings.calloptions.RtcCallOptionsActionButton")) != null) {
                    if (bool.booleanValue()) {
                        // On the gate-true path the button is built from the same six inputs that
                        // the eligibility test would have read.
                        callOptionsButton = CallOptionsButtonFactory.createCallOptionsButton(context, fbUserSession, threadKey, threadSummary, user, capabilities);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    boolean isEnabled;
                    GatekeeperStore2 killSwitches = killSwitchStore;
                    if (killSwitches == null || (bool = killSwitches.getBooleanSwitch("com.facebook.messaging.rtc.plugins.threadsettings.RtcThreadsettingsKillSwitch")) == null) {
                        int switchId = LoadState2.SWITCH_ID;
                        // RtcGate is shared, so an answer cached here may already have been
                        // produced by the video or voip check.
                        bool = RtcGate.cachedSwitchId(switchId);
                        if (bool == null) {
                            isEnabled = RtcGate.checkKillSwitch(trace, counter, switchId);
                        } else {
                            isEnabled = bool.booleanValue();
                        }
                    } else {
                        isEnabled = bool.booleanValue();
                    }
                    if (isEnabled) {
                        Context context = this.context;
                        ThreadKey threadKey = this.threadKey;
                        Capabilities capabilities = this.capabilities;
                        ThreadSummary threadSummary = this.threadSummary;
                        FbUserSession session = fbUserSession;
                        User user = this.user;
                        if (CallOptionsEligibility.isEligible(context, session, threadKey, threadSummary, user, capabilities)) {
                            callOptionsButton = CallOptionsButtonFactory.createCallOptionsButton(context, session, threadKey, threadSummary, user, capabilities);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                callOptionsState = state;
            } catch (Exception ex) {
                callOptionsState = LoadState2.DISABLED;
                throw ex;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEvent(2);
            }
        }
        if (callOptionsState != LoadState2.DISABLED) {
            return true;
        }
        return false;
    }

    /**
     * Stores its answer in videoState. Eligibility comes from VideoCallEligibility.isEligible, and
     * the button receives sessionListener in place of capabilities.
     */
    private boolean isVideoEnabled() {
        if (videoState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = traceSession;
            trace.beginSection("messaging.rtc.threadsettings.videocalling.RtcVideoActionButton");
            try {
                GatekeeperStore gates = gatekeeperStore;
                Boolean bool;
                Object state;
                if (gates != null && (bool = gates.getGateValue("com.facebook.messaging.rtc.plugins.threadsettings.videocalling.RtcVideoActionButton")) != null) {
                    if (bool.booleanValue()) {
                        // The video factory takes context, session, thread key, summary,
                        // sessionListener and user, and the same call appears again on the
                        // eligibility path.
                        videoButton = VideoButtonFactory.createVideoButton(context, fbUserSession, threadKey, threadSummary, sessionListener, user);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    boolean isEnabled;
                    GatekeeperStore2 killSwitches = killSwitchStore;
                    if (killSwitches == null || (bool = killSwitches.getBooleanSwitch("com.facebook.messaging.rtc.plugins.threadsettings.RtcThreadsettingsKillSwitch")) == null) {
                        int switchId = LoadState2.SWITCH_ID;
                        bool = RtcGate.cachedSwitchId(switchId);
                        if (bool == null) {
                            isEnabled = RtcGate.checkKillSwitch(trace, counter, switchId);
                        } else {
                            isEnabled = bool.booleanValue();
                        }
                    } else {
                        isEnabled = bool.booleanValue();
                    }
                    if (isEnabled) {
                        Context context = this.context;
                        ThreadKey threadKey = this.threadKey;
                        Capabilities capabilities = this.capabilities;
                        ThreadSummary threadSummary = this.threadSummary;
                        FbUserSession session = fbUserSession;
                        User user = this.user;
                        if (VideoCallEligibility.isEligible(context, session, threadKey, threadSummary, user, capabilities)) {
                            videoButton = VideoButtonFactory.createVideoButton(context, session, threadKey, threadSummary, sessionListener, user);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                videoState = state;
            } catch (Exception ex) {
                // Pins videoState to DISABLED here, so a failing factory or eligibility test hides
                // the video row for good.
                videoState = LoadState2.DISABLED;
                throw ex;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEvent(2);
            }
        }
        if (videoState != LoadState2.DISABLED) {
            return true;
        }
        return false;
    }

    /**
     * Follows the video check step for step, using VoipEligibility and VoipButtonFactory.
     */
    private boolean isVoipEnabled() {
        if (voipState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = traceSession;
            trace.beginSection("messaging.rtc.threadsettings.voip.RtcVoipActionButton");
            try {
                GatekeeperStore gates = gatekeeperStore;
                Boolean bool;
                Object state;
                if (gates != null && (bool = gates.getGateValue("com.facebook.messaging.rtc.plugins.threadsettings.voip.RtcVoipActionButton")) != null) {
                    if (bool.booleanValue()) {
                        voipButton = VoipButtonFactory.createVoipButton(context, fbUserSession, threadKey, threadSummary, sessionListener, user);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    boolean isEnabled;
                    GatekeeperStore2 killSwitches = killSwitchStore;
                    if (killSwitches == null || (bool = killSwitches.getBooleanSwitch("com.facebook.messaging.rtc.plugins.threadsettings.RtcThreadsettingsKillSwitch")) == null) {
                        int switchId = LoadState2.SWITCH_ID;
                        bool = RtcGate.cachedSwitchId(switchId);
                        if (bool == null) {
                            isEnabled = RtcGate.checkKillSwitch(trace, counter, switchId);
                        } else {
                            isEnabled = bool.booleanValue();
                        }
                    } else {
                        isEnabled = bool.booleanValue();
                    }
                    if (isEnabled) {
                        Context context = this.context;
                        ThreadKey threadKey = this.threadKey;
                        Capabilities capabilities = this.capabilities;
                        ThreadSummary threadSummary = this.threadSummary;
                        FbUserSession session = fbUserSession;
                        User user = this.user;
                        if (VoipEligibility.isEligible(context, session, threadKey, threadSummary, user, capabilities)) {
                            voipButton = VoipButtonFactory.createVoipButton(context, session, threadKey, threadSummary, sessionListener, user);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                // Only voipState changes here. The shared RTC switch answer lives in RtcGate, not
                // in this object.
                voipState = state;
            } catch (Exception ex) {
                voipState = LoadState2.DISABLED;
                throw ex;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEvent(2);
            }
        }
        if (voipState != LoadState2.DISABLED) {
            return true;
        }
        return false;
    }

    /**
     * The add-friend check. Its eligibility test, FriendRequestEligibility.shouldShowAddFriend,
     * looks only at the session and user, not at the thread key, summary or capabilities.
     */
    private boolean isAddFriendEnabled() {
        if (addFriendState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = traceSession;
            trace.beginSection("messaging.friending.threadsettings.addfriend.ThreadSettingsAddFriendButton");
            try {
                GatekeeperStore gates = gatekeeperStore;
                Boolean bool;
                Object state;
                if (gates != null && (bool = gates.getGateValue("com.facebook.messaging.friending.plugins.threadsettings.addfriend.ThreadSettingsAddFriendButton")) != null) {
                    if (bool.booleanValue()) {
                        addFriendButton = AddFriendButtonFactory.createAddFriendButton(context, resultHandler, fbUserSession, threadSummary, sessionListener, user);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    boolean isEnabled;
                    GatekeeperStore2 killSwitches = killSwitchStore;
                    if (killSwitches == null || (bool = killSwitches.getBooleanSwitch("com.facebook.messaging.friending.plugins.threadsettings.ThreadsettingsKillSwitch")) == null) {
                        int switchId = LoadState2.SWITCH_ID;
                        // AddFriendGate's cached answer counts only when its lastGeneration equals
                        // LoadState2.SWITCH_ID and its cachedEnabled is non-null. Otherwise
                        // AddFriendGate.isEnabled recomputes it.
                        if (AddFriendGate.lastGeneration == switchId) {
                            bool = AddFriendGate.cachedEnabled;
                            if (bool == null) {
                                // The recomputation takes its session from
                                // AppContext2.getSession() rather than from the fbUserSession
                                // field.
                                isEnabled = AddFriendGate.isEnabled(AppContext2.getSession(), trace, counter, switchId);
                            } else {
                                isEnabled = bool.booleanValue();
                            }
                        } else {
                            isEnabled = AddFriendGate.isEnabled(AppContext2.getSession(), trace, counter, switchId);
                        }
                    } else {
                        isEnabled = bool.booleanValue();
                    }
                    if (isEnabled) {
                        FbUserSession session = fbUserSession;
                        User user = this.user;
                        if (FriendRequestEligibility.shouldShowAddFriend(session, user)) {
                            addFriendButton = AddFriendButtonFactory.createAddFriendButton(context, resultHandler, session, threadSummary, sessionListener, user);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                addFriendState = state;
            } catch (Exception ex) {
                addFriendState = LoadState2.DISABLED;
                throw ex;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEvent(2);
            }
        }
        if (addFriendState != LoadState2.DISABLED) {
            return true;
        }
        return false;
    }

    /**
     * The report check. Both paths construct ReportActionButton directly from the context,
     * resultHandler, session and summary. The kill-switch path first needs ReportActionButton.A00
     * to accept the session, thread key and summary.
     */
    private boolean isReportEnabled() {
        if (reportState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = traceSession;
            trace.beginSection("messaging.integrity.frx.reportinthreadsettings.actionbutton.ReportActionButton");
            try {
                GatekeeperStore gates = gatekeeperStore;
                Boolean bool;
                Object state;
                if (gates != null && (bool = gates.getGateValue("com.facebook.messaging.integrity.frx.plugins.reportinthreadsettings.actionbutton.ReportActionButton")) != null) {
                    if (bool.booleanValue()) {
                        reportButton = new ReportActionButton(context, resultHandler, fbUserSession, threadSummary);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    boolean isEnabled;
                    GatekeeperStore2 killSwitches = killSwitchStore;
                    if (killSwitches == null || (bool = killSwitches.getBooleanSwitch("com.facebook.messaging.integrity.frx.plugins.reportinthreadsettings.IntegrityFrxReportinthreadsettingsKillSwitch")) == null) {
                        int switchId = LoadState2.SWITCH_ID;
                        // ReportGate is reused only when its cachedSwitchId matches
                        // LoadState2.SWITCH_ID and its cachedSwitchValue is non-null. A mismatch
                        // or a null leads to checkKillSwitch.
                        if (ReportGate.cachedSwitchId == switchId) {
                            bool = ReportGate.cachedSwitchValue;
                            if (bool == null) {
                                isEnabled = ReportGate.checkKillSwitch(trace, counter, switchId);
                            } else {
                                isEnabled = bool.booleanValue();
                            }
                        } else {
                            isEnabled = ReportGate.checkKillSwitch(trace, counter, switchId);
                        }
                    } else {
                        isEnabled = bool.booleanValue();
                    }
                    if (isEnabled) {
                        FbUserSession session = fbUserSession;
                        ThreadKey threadKey = this.threadKey;
                        ThreadSummary threadSummary = this.threadSummary;
                        if (ReportActionButton.A00(session, threadKey, threadSummary)) {
                            reportButton = new ReportActionButton(context, resultHandler, session, threadSummary);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                reportState = state;
            } catch (Exception ex) {
                reportState = LoadState2.DISABLED;
                throw ex;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEvent(2);
            }
        }
        if (reportState != LoadState2.DISABLED) {
            return true;
        }
        return false;
    }

    /**
     * The mute/unmute check. It takes its gate name from a helper instead of a literal, and no
     * trace section is opened here. Eligibility is MuteUnmuteAction.A00 over the session, thread
     * key, summary and capabilities.
     */
    private boolean isMuteUnmuteEnabled() {
        if (muteUnmuteState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = traceSession;
            // The returned string is the key looked up in gatekeeperStore below.
            String muteUnmuteActionName = ThreadSettingsHelpers.getMuteUnmuteActionName(trace);
            try {
                GatekeeperStore gates = gatekeeperStore;
                Boolean bool;
                Object state;
                if (gates != null && (bool = gates.getGateValue(muteUnmuteActionName)) != null) {
                    if (bool.booleanValue()) {
                        // The mute factory takes the widest set of collaborators, including
                        // resultHandler, sessionListener and dataProvider.
                        muteUnmuteAction = MuteUnmuteActionFactory.createMuteUnmuteAction(context, resultHandler, fbUserSession, threadKey, threadSummary, sessionListener, dataProvider);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    boolean isEnabled;
                    GatekeeperStore2 killSwitches = killSwitchStore;
                    if (killSwitches == null || (bool = killSwitches.getBooleanSwitch("com.facebook.messaging.notify.plugins.mutexapp.NotifyMutexappKillSwitch")) == null) {
                        int switchId = LoadState2.SWITCH_ID;
                        bool = MuteGate.cachedSwitchId(switchId);
                        if (bool == null) {
                            isEnabled = MuteGate.checkKillSwitch(trace, counter, switchId);
                        } else {
                            isEnabled = bool.booleanValue();
                        }
                    } else {
                        isEnabled = bool.booleanValue();
                    }
                    if (isEnabled) {
                        FbUserSession session = fbUserSession;
                        Capabilities capabilities = this.capabilities;
                        ThreadKey threadKey = this.threadKey;
                        ThreadSummary threadSummary = this.threadSummary;
                        if (MuteUnmuteAction.A00(session, threadKey, threadSummary, capabilities)) {
                            muteUnmuteAction = MuteUnmuteActionFactory.createMuteUnmuteAction(context, resultHandler, session, threadKey, threadSummary, sessionListener, dataProvider);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                muteUnmuteState = state;
            } catch (Exception ex) {
                muteUnmuteState = LoadState2.DISABLED;
                throw ex;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEvent(2);
            }
        }
        if (muteUnmuteState != LoadState2.DISABLED) {
            return true;
        }
        return false;
    }

    /**
     * The nicknames check. It shares the custom-threads core kill switch and the
     * CustomThreadsKillSwitch fallback with the customize-chat check. When neither has a plugin
     * gate value, a closed switch hides both buttons.
     */
    private boolean isNicknamesEnabled() {
        if (nicknamesState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = traceSession;
            trace.beginSection("messaging.customthreads.core.nicknames.threadsettingsactionbutton.ThreadSettingsNicknamesActionButton");
            try {
                GatekeeperStore gates = gatekeeperStore;
                Boolean bool;
                Object state;
                if (gates != null && (bool = gates.getGateValue("com.facebook.messaging.customthreads.plugins.core.nicknames.threadsettingsactionbutton.ThreadSettingsNicknamesActionButton")) != null) {
                    if (bool.booleanValue()) {
                        nicknamesButton = NicknamesButtonFactory.createNicknamesButton(fbUserSession, threadSummary, sessionListener);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    boolean isEnabled;
                    GatekeeperStore2 killSwitches = killSwitchStore;
                    if (killSwitches == null || (bool = killSwitches.getBooleanSwitch("com.facebook.messaging.customthreads.plugins.core.CustomthreadsCoreKillSwitch")) == null) {
                        int switchId = LoadState2.SWITCH_ID;
                        bool = CustomThreadsKillSwitch.cachedSwitchId(switchId);
                        if (bool == null) {
                            isEnabled = CustomThreadsKillSwitch.checkKillSwitch(trace, counter, switchId);
                        } else {
                            isEnabled = bool.booleanValue();
                        }
                    } else {
                        isEnabled = bool.booleanValue();
                    }
                    if (isEnabled) {
                        FbUserSession session = fbUserSession;
                        Capabilities capabilities = this.capabilities;
                        ThreadSummary threadSummary = this.threadSummary;
                        // threadKey is read straight from the field here. Only the session,
                        // summary and sessionListener go into the button.
                        if (ThreadSettingsNicknamesActionButton.A00(session, threadKey, threadSummary, capabilities)) {
                            nicknamesButton = NicknamesButtonFactory.createNicknamesButton(session, threadSummary, sessionListener);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                nicknamesState = state;
            } catch (Exception ex) {
                nicknamesState = LoadState2.DISABLED;
                throw ex;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEvent(2);
            }
        }
        if (nicknamesState != LoadState2.DISABLED) {
            return true;
        }
        return false;
    }

    /**
     * The customize-chat check, which getKeys and lookupUser expose under the key change_theme. It
     * gates on the same kill switch as nicknames but keeps its own state and button.
     */
    private boolean isCustomizeChatEnabled() {
        if (customizeChatState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = traceSession;
            trace.beginSection("messaging.customthreads.core.customize.threadsettingsactionbutton.ThreadSettingsCustomizeChatActionButton");
            try {
                GatekeeperStore gates = gatekeeperStore;
                Boolean bool;
                Object state;
                if (gates != null && (bool = gates.getGateValue("com.facebook.messaging.customthreads.plugins.core.customize.threadsettingsactionbutton.ThreadSettingsCustomizeChatActionButton")) != null) {
                    if (bool.booleanValue()) {
                        // The factory also receives rowListener, editListener, capabilities and
                        // customizeChatArgument, and the eligibility path repeats the same call.
                        customizeChatButton = CustomizeChatButtonFactory.createCustomizeChatButton(fbUserSession, threadKey, threadSummary, sessionListener, rowListener, editListener, capabilities, customizeChatArgument);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    boolean isEnabled;
                    GatekeeperStore2 killSwitches = killSwitchStore;
                    if (killSwitches == null || (bool = killSwitches.getBooleanSwitch("com.facebook.messaging.customthreads.plugins.core.CustomthreadsCoreKillSwitch")) == null) {
                        int switchId = LoadState2.SWITCH_ID;
                        bool = CustomThreadsKillSwitch.cachedSwitchId(switchId);
                        if (bool == null) {
                            isEnabled = CustomThreadsKillSwitch.checkKillSwitch(trace, counter, switchId);
                        } else {
                            isEnabled = bool.booleanValue();
                        }
                    } else {
                        isEnabled = bool.booleanValue();
                    }
                    if (isEnabled) {
                        FbUserSession session = fbUserSession;
                        Capabilities capabilities = this.capabilities;
                        ThreadSummary threadSummary = this.threadSummary;
                        ThreadKey threadKey = this.threadKey;
                        if (ThreadSettingsCustomizeChatActionButton.A00(session, threadKey, threadSummary, capabilities)) {
                            customizeChatButton = CustomizeChatButtonFactory.createCustomizeChatButton(session, threadKey, threadSummary, sessionListener, rowListener, editListener, capabilities, customizeChatArgument);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                customizeChatState = state;
            } catch (Exception ex) {
                customizeChatState = LoadState2.DISABLED;
                throw ex;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEvent(2);
            }
        }
        if (customizeChatState != LoadState2.DISABLED) {
            return true;
        }
        return false;
    }

    /**
     * The Facebook profile check, with one extra first step. Settings.hideFacebookProfile() is
     * asked on every call, and when it returns true the method returns false without reading or
     * writing facebookProfileState. The stored state is therefore consulted only while that
     * setting returns false.
     */
    private boolean isFacebookProfileEnabled() {
        // This early return is not cached, so a later call made after the setting turns false runs
        // or reuses the normal check.
        if (Settings.hideFacebookProfile()) {
            return false;
        }
        if (facebookProfileState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = traceSession;
            // As with mute/unmute, the gate name comes from a helper that receives the trace
            // session.
            String facebookProfileButtonName = MessagingUtils.getFacebookProfileButtonName(trace);
            try {
                GatekeeperStore gates = gatekeeperStore;
                Boolean bool;
                Object state;
                if (gates != null && (bool = gates.getGateValue(facebookProfileButtonName)) != null) {
                    if (bool.booleanValue()) {
                        facebookProfileButton = new ThreadSettingsFacebookProfileActionButton(fbUserSession, context);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    boolean isEnabled;
                    GatekeeperStore2 killSwitches = killSwitchStore;
                    if (killSwitches == null || (bool = killSwitches.getBooleanSwitch("com.facebook.messaging.profile.plugins.core.ProfileCoreKillSwitch")) == null) {
                        int switchId = LoadState2.SWITCH_ID;
                        // ProfileGate2's cached value counts only for the current
                        // LoadState2.SWITCH_ID. On a mismatch or a null value, checkKillSwitch
                        // recomputes it.
                        if (ProfileGate2.cachedSwitchId == switchId) {
                            bool = ProfileGate2.cachedSwitchValue;
                            if (bool == null) {
                                isEnabled = ProfileGate2.checkKillSwitch(trace, counter, switchId);
                            } else {
                                isEnabled = bool.booleanValue();
                            }
                        } else {
                            isEnabled = ProfileGate2.checkKillSwitch(trace, counter, switchId);
                        }
                    } else {
                        isEnabled = bool.booleanValue();
                    }
                    if (isEnabled) {
                        Capabilities capabilities = this.capabilities;
                        User user = this.user;
                        FbUserSession session = fbUserSession;
                        // Eligibility looks at the summary, user and capabilities, but not the
                        // thread key. The button itself is built from just the session and
                        // context.
                        if (ThreadSettingsFacebookProfileActionButton.A00(session, threadSummary, user, capabilities)) {
                            facebookProfileButton = new ThreadSettingsFacebookProfileActionButton(session, context);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                facebookProfileState = state;
            } catch (Exception ex) {
                facebookProfileState = LoadState2.DISABLED;
                throw ex;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEvent(2);
            }
        }
        if (facebookProfileState != LoadState2.DISABLED) {
            return true;
        }
        return false;
    }

    /**
     * The avatar detail check. On the gate-true path it builds AvatarDetailButton from the
     * context, session, thread key and user. On the kill-switch path it still evaluates
     * AvatarDetailGate, and the outcome is stored the same way as in the other checks.
     */
    private boolean isAvatarDetailEnabled() {
        if (avatarDetailState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = traceSession;
            trace.beginSection("messaging.avatar.avatardetail.threadsettings.avatardetailbutton.AvatarDetailButton");
            try {
                GatekeeperStore gates = gatekeeperStore;
                Boolean bool;
                Object state;
                if (gates != null && (bool = gates.getGateValue("com.facebook.messaging.avatar.avatardetail.plugins.threadsettings.avatardetailbutton.AvatarDetailButton")) != null) {
                    if (bool.booleanValue()) {
                        avatarDetailButton = new AvatarDetailButton(context, fbUserSession, threadKey, user);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    boolean isEnabled;
                    GatekeeperStore2 killSwitches = killSwitchStore;
                    if (killSwitches == null || (bool = killSwitches.getBooleanSwitch("com.facebook.messaging.avatar.avatardetail.plugins.threadsettings.AvatarDetailThreadSettingsKillSwitch")) == null) {
                        int switchId = LoadState2.SWITCH_ID;
                        if (AvatarDetailGate.cachedVersion == switchId) {
                            bool = AvatarDetailGate.cachedValue;
                            if (bool == null) {
                                // KillSwitchHelper.prepare() runs before each
                                // AvatarDetailGate.isEnabled call, on both the null-cache path and
                                // the stale-SWITCH_ID path.
                                KillSwitchHelper.prepare();
                                isEnabled = AvatarDetailGate.isEnabled(trace, counter, switchId);
                            } else {
                                isEnabled = bool.booleanValue();
                            }
                        } else {
                            KillSwitchHelper.prepare();
                            isEnabled = AvatarDetailGate.isEnabled(trace, counter, switchId);
                        }
                    } else {
                        isEnabled = bool.booleanValue();
                    }
                    if (isEnabled) {
                        Context context = this.context;
                        FbUserSession session = fbUserSession;
                        ThreadSummary threadSummary = this.threadSummary;
                        AvatarDetailButton.A00(context, session, threadSummary);
                    }
                    // Without a plugin gate value the button is never shown.
                    state = LoadState2.DISABLED;
                }
                avatarDetailState = state;
            } catch (Exception ex) {
                avatarDetailState = LoadState2.DISABLED;
                throw ex;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEvent(2);
            }
        }
        if (avatarDetailState != LoadState2.DISABLED) {
            return true;
        }
        return false;
    }

    /**
     * Returns the plugin for one key produced by getKeys, or null when no branch matches or the
     * matching button is disabled. The key must be non-null, since it is the receiver of equals. A
     * button's check runs only after its key matches, so a lookup made before getKeys can trigger
     * that button's first evaluation.
     */
    @Override
    public final ButtonPlugin lookupUser(String str) {
        ThreadSettingsFacebookProfileActionButton threadSettingsFacebookProfileActionButton;
        // Incremented before each inline beginSectionWithKey call, and handed to the register
        // helpers in the other branches.
        AtomicInteger counter = CoroutineUtils.newCounter();
        TraceSession3 trace = traceSession;
        // Passed as the second argument to every beginSectionWithKey or register call below.
        String actionButtonMethodName = ThreadSettingsHelpers.getActionButtonMethodName(trace);
        try {
            ButtonPlugin plugin = null;
            if (str.equals("avatar_detail") && isAvatarDetailEnabled()) {
                // The avatar, nicknames, customize-chat and report branches open their section
                // inline. The other branches pass the trace, name and counter to a helper instead.
                counter.getAndIncrement();
                trace.beginSectionWithKey("messaging.avatar.avatardetail.threadsettings.avatardetailbutton.AvatarDetailButton", actionButtonMethodName);
                try {
                    // The plugin comes from the button cached by the check, and nothing here
                    // builds a new button.
                    plugin = avatarDetailButton.A01();
                } finally {
                    // Each inner section is closed in its own finally, so a throwing plugin
                    // builder still reaches this before the outer trace.endSection().
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.logEvent(2);
                }
            } else if (str.equals("rtc_call_options") && isCallOptionsEnabled()) {
                ThreadSettingsHelpers.registerCallOptionsButton(trace, actionButtonMethodName, counter);
                try {
                    plugin = callOptionsButton.A00();
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.logEvent(2);
                }
            } else if (str.equals("rtc_voip") && isVoipEnabled()) {
                ThreadSettingsHelpers.registerVoipActionButton(trace, actionButtonMethodName, counter);
                try {
                    plugin = voipButton.A00();
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.logEvent(2);
                }
            } else if (str.equals("rtc_video") && isVideoEnabled()) {
                ArgChecker.registerRtcVideoButton(trace, actionButtonMethodName, counter);
                try {
                    plugin = videoButton.A00();
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.logEvent(2);
                }
            } else if (str.equals("add_friend") && isAddFriendEnabled()) {
                ArgChecker.registerAddFriendButton(trace, actionButtonMethodName, counter);
                try {
                    plugin = addFriendButton.A00();
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.logEvent(2);
                }
            } else if (str.equals("facebook_profile") && isFacebookProfileEnabled()) {
                ThreadSettingsHelpers.registerFacebookProfileButton(trace, actionButtonMethodName, counter);
                try {
                    threadSettingsFacebookProfileActionButton = facebookProfileButton;
                    // The Facebook profile plugin is the only one built with arguments: the
                    // context, resultHandler, session, thread key, sessionListener and user. The
                    // button itself received only the session and context.
                    plugin = threadSettingsFacebookProfileActionButton.A01(context, resultHandler, fbUserSession, threadKey, sessionListener, user);
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.logEvent(2);
                }
            } else if (str.equals("nicknames") && isNicknamesEnabled()) {
                counter.getAndIncrement();
                trace.beginSectionWithKey("messaging.customthreads.core.nicknames.threadsettingsactionbutton.ThreadSettingsNicknamesActionButton", actionButtonMethodName);
                try {
                    plugin = nicknamesButton.A01();
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.logEvent(2);
                }
            } else if (str.equals("search_in_conversation") && isSearchInConversationEnabled()) {
                ArgChecker.registerSearchInConversationButton(trace, actionButtonMethodName, counter);
                try {
                    plugin = searchButton.A01();
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.logEvent(2);
                }
            } else if (str.equals("change_theme") && isCustomizeChatEnabled()) {
                counter.getAndIncrement();
                trace.beginSectionWithKey("messaging.customthreads.core.customize.threadsettingsactionbutton.ThreadSettingsCustomizeChatActionButton", actionButtonMethodName);
                try {
                    // customizeChatButton hands out its plugin through A02, while the other
                    // buttons use A00 or A01.
                    plugin = customizeChatButton.A02();
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.logEvent(2);
                }
            } else if (MessagingUtils.isMuteUnmuteAction(str) && isMuteUnmuteEnabled()) {
                ArgChecker.registerMuteUnmuteButton(trace, actionButtonMethodName, counter);
                try {
                    plugin = muteUnmuteAction.A01();
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.logEvent(2);
                }
            } else if (str.equals("report") && isReportEnabled()) {
                counter.getAndIncrement();
                trace.beginSectionWithKey("messaging.integrity.frx.reportinthreadsettings.actionbutton.ReportActionButton", actionButtonMethodName);
                try {
                    plugin = reportButton.A01();
                } finally {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.logEvent(2);
                }
            }
            // Stays null when no key matched or the matching check returned false.
            return plugin;
        } finally {
            // Closes the method's own section even when a check or a plugin builder threw.
            trace.endSection();
        }
    }

    /**
     * Builds the ordered keys of the enabled buttons once and caches them in keys. A counting pass
     * sizes the array and a filling pass writes it, both in the order lookupUser tests keys. The
     * filling pass calls every check again, and each one answers from its stored state, apart from
     * the Facebook profile setting, which is asked afresh each time.
     */
    @Override
    public final String[] getKeys() {
        String[] cachedKeys = keys;
        if (cachedKeys != null) {
            return cachedKeys;
        }
        int count = keyCount;
        int index = 0;
        // The sum is the array length, one slot per enabled button. For example, with only avatar,
        // nicknames and report enabled, count = 1 + 1 + 1 = 3.
        if (count == -1) {
            count = (isAvatarDetailEnabled() ? 1 : 0) + 0;
            if (isCallOptionsEnabled()) {
                count++;
            }
            if (isVoipEnabled()) {
                count++;
            }
            if (isVideoEnabled()) {
                count++;
            }
            if (isAddFriendEnabled()) {
                count++;
            }
            if (isFacebookProfileEnabled()) {
                count++;
            }
            if (isNicknamesEnabled()) {
                count++;
            }
            if (isSearchInConversationEnabled()) {
                count++;
            }
            if (isCustomizeChatEnabled()) {
                count++;
            }
            if (isMuteUnmuteEnabled()) {
                count++;
            }
            if (isReportEnabled()) {
                count++;
            }
            // An exception from a check while counting stops the method before this line, leaving
            // keyCount at -1 and keys null. The next call then recounts, with that check now
            // answering DISABLED.
            this.keyCount = count;
        }
        String[] result = new String[count];
        // Avatar detail comes first and always takes slot 0 when present, which is why index jumps
        // straight to 1.
        if (isAvatarDetailEnabled()) {
            result[0] = "avatar_detail";
            index = 1;
        }
        if (isCallOptionsEnabled()) {
            result[index] = "rtc_call_options";
            index++;
        }
        // Each helper receives the array, the check result as 0 or 1, and the current slot, and
        // its return value becomes the next free slot. The video helper and the Facebook profile
        // helper below follow the same pattern.
        int addRtcVoipRow = ArgChecker.addRtcVoipRow(result, isVoipEnabled() ? 1 : 0, index);
        int addRtcVideoRow = ThreadSettingsRowHelpers.addRtcVideoRow(result, isVideoEnabled() ? 1 : 0, addRtcVoipRow);
        if (isAddFriendEnabled()) {
            result[addRtcVideoRow] = "add_friend";
            addRtcVideoRow++;
        }
        int addFacebookProfileRow = ThreadSettingsRowHelpers.addFacebookProfileRow(result, isFacebookProfileEnabled() ? 1 : 0, addRtcVideoRow);
        if (isNicknamesEnabled()) {
            result[addFacebookProfileRow] = "nicknames";
            addFacebookProfileRow++;
        }
        if (isSearchInConversationEnabled()) {
            result[addFacebookProfileRow] = "search_in_conversation";
            addFacebookProfileRow++;
        }
        if (isCustomizeChatEnabled()) {
            result[addFacebookProfileRow] = "change_theme";
            addFacebookProfileRow++;
        }
        if (isMuteUnmuteEnabled()) {
            result[addFacebookProfileRow] = "mute_unmute";
            addFacebookProfileRow++;
        }
        // report is the last key, so its slot is not advanced.
        if (isReportEnabled()) {
            result[addFacebookProfileRow] = "report";
        }
        // Cached only after the array is completely filled, and the same instance is returned from
        // then on.
        this.keys = result;
        return result;
    }

    /**
     * Ignores the key, so every button receives whatever
     * ThreadSettingsRowHelpers.registerActionButtonSpec returns for the trace session.
     * CoroutineUtils.ensureInitialized() runs first.
     */
    @Override
    public final ButtonSettings loadInfo(String str) {
        CoroutineUtils.ensureInitialized();
        return ThreadSettingsRowHelpers.registerActionButtonSpec(this.traceSession);
    }

    /**
     * Also ignores the key and returns MessagingUiHelpers.getActionButtonSpec for the trace
     * session, after the same initialization step.
     */
    @Override
    public final ClickListener5 loadSettings(String str) {
        CoroutineUtils.ensureInitialized();
        return MessagingUiHelpers.getActionButtonSpec(this.traceSession);
    }
}
