/*
 * Decides which AI bot rows appear on a thread's settings screen, and builds those rows on demand.
 * getKeys runs one visibility check per row in a fixed display order and returns the keys of the
 * rows that pass. findItem and fetchInfo then turn a key into a row, and the two split the keys
 * between them. Each check runs its full decision only once per instance: a per-row gatekeeper
 * value wins if present; otherwise a kill switch must be on and the row's own condition must hold.
 * For every row except voice, the row object is built in the same branch that records LOADED, so
 * later calls reuse both the cached answer and the row.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.core.threadsettings.aistudio.ThreadSettingsAiStudioRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.aiupdates.metaitasksrow.ThreadSettingsMetaAiTasksRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.connectedapps.metaai.ThreadSettingsMetaAiConnectedAppsRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.memory.ThreadSettingsCreatorAssistantMemoryRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.personality.ThreadSettingsCreatorAssistantPersonalityRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.yourinfo.ThreadSettingsCreatorAssistantYourInfoRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.datausagerow.ThreadSettingsAiBotDataUsageRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.disclaimerrow.ThreadSettingsAiBotDisclaimerRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.metaaiapprow.ThreadSettingsMetaAiAppRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.metaaiglassesrow.ThreadSettingsMetaAiGlassesRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.metaonepremium.ThreadSettingsMetaOnePremiumRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.voice.ThreadSettingsAiBotVoiceRow;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.wellbeing.reportingenforcement.plugins.frx.threadsettingsrow.ThreadSettingsFeedbackAndReportingRow;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread settings rows of the AI bot plugins. Whether a row is shown is decided once per row
 * (gatekeeper override first, then kill switch and the row's own check) and cached.
 */
public final class AiBotThreadSettingsRows2 implements ThreadDataSource {

    /**
     * Holds the number of visible rows once getKeys has counted them. The value -1 makes getKeys
     * run the counting pass and store the result here. Any other value is used directly as the
     * length of the key array, so it must equal the number of row checks that return true, or the
     * second pass in getKeys will write past the end of the array or leave trailing null slots.
     */
    public int keyCount;
    /**
     * Passed to every row constructor and row factory, and to the feedback row's own visibility
     * check.
     */
    public Context context;
    public ComponentScope componentScope;
    /**
     * Passed to most row constructors and to the rows' static visibility checks, so each check
     * sees the same session that later builds the row.
     */
    public FbUserSession userSession;
    /**
     * Consulted only when the gatekeeper override gives no answer. A null store, or a null value
     * for the kill switch name, falls through to the cached default and then to a fresh
     * evaluation.
     */
    public GatekeeperStore2 killSwitchStore;
    public ExtensionRegistry extensionRegistry;
    /**
     * Used by the tasks, connected apps, app, glasses and voice checks; the other rows decide from
     * the thread summary or from capabilities instead.
     */
    public ThreadKey threadKey;
    /**
     * Used by the AI studio, premium and feedback checks, and handed to the premium and feedback
     * row factories.
     */
    public ThreadSummary threadSummary;
    public RowDataSource dataSource;
    /**
     * Holds per-row overrides keyed by the row's fully qualified class name (the feedback row's
     * key comes from a helper). A non-null Boolean decides visibility outright: true builds the
     * row even if the kill switch is off or the row's own check would fail, and false hides it. A
     * null store means no overrides apply.
     */
    public GatekeeperStore gatekeeperStore;
    /**
     * Each visibility check opens a trace section on this session and closes it in its finally
     * block. findItem and fetchInfo open a row trace here for the chosen row and call endSession
     * on every exit path.
     */
    public TraceSession3 traceSession;
    public RowListener rowListener;
    public SessionListener sessionListener;
    public SettingsListener settingsListener;
    /**
     * Handed only to the voice row, which findItem creates anew on each call.
     */
    public EditListener onEditListener;
    public MigColorScheme colorScheme;
    /**
     * Read only by the feedback row's visibility check.
     */
    public User user;
    /**
     * Checked by the AI studio, creator assistant, data usage, disclaimer and feedback rows. The
     * data usage and disclaimer checks pass it through Preconditions2.checkNotNull before calling
     * has.
     */
    public Capabilities capabilities;
    /**
     * Passed to the AI studio row constructor and to the feedback row's visibility check.
     */
    public ResourceProvider2 resourceProvider2;
    public ThreadSettingsPresenter presenter;
    public ImmutableList rowSpecs;
    /**
     * Only the AI studio visibility check reads this value.
     */
    public String entryPoint;
    public List visibleKeys;
    public List deferredKeys;
    public List rows;

    // rows built lazily
    public ThreadSettingsAiStudioRow row1;
    /**
     * Each row field is assigned only in the branch that also records LOADED in the matching state
     * field. So once the matching check returns true, the field is non-null, and findItem and
     * fetchInfo call the check before they dereference the field. The voice row has no field here.
     */
    public ThreadSettingsMetaAiTasksRow row2;
    public ThreadSettingsMetaAiConnectedAppsRow row3;
    public ThreadSettingsCreatorAssistantMemoryRow row4;
    public ThreadSettingsCreatorAssistantPersonalityRow row5;
    public ThreadSettingsCreatorAssistantYourInfoRow row6;
    public ThreadSettingsAiBotDataUsageRow row7;
    public ThreadSettingsAiBotDisclaimerRow row8;
    public ThreadSettingsMetaAiAppRow row9;
    public ThreadSettingsMetaAiGlassesRow row10;
    /**
     * Built through OnePremiumRowFactory with the thread summary rather than through a
     * constructor, both on the override path and on the normal path.
     */
    public ThreadSettingsMetaOnePremiumRow row11;
    /**
     * Built through FeedbackRowFactory with context, session and summary; the much wider set of
     * inputs is used only to decide visibility.
     */
    public ThreadSettingsFeedbackAndReportingRow row12;

    // cached visibility per row: null until evaluated, then LoadState2.LOADED or LoadState2.NOT_LOADED
    public Object aiStudioRowState;
    /**
     * Every state field is written once per instance, and no shown code resets it. When a check
     * throws, NOT_LOADED is stored before the exception is rethrown. The failed check is therefore
     * not retried: later calls report the row as hidden instead of throwing again.
     */
    public Object tasksRowState;
    public Object connectedAppsRowState;
    public Object memoryRowState;
    public Object personalityRowState;
    public Object yourInfoRowState;
    public Object dataUsageRowState;
    public Object disclaimerRowState;
    public Object metaAiAppRowState;
    public Object glassesRowState;
    public Object onePremiumRowState;
    /**
     * The voice state has no row field alongside it. A LOADED voice state only gates findItem,
     * which creates a new voice row each time.
     */
    public Object voiceRowState;
    public Object feedbackRowState;

    /**
     * Set at the end of getKeys and returned as the same array instance on every later call.
     * Because the state fields never reset, the key list stays fixed for the life of this object.
     */
    public String[] cachedKeys;

    /**
     * Decides the AI studio row and caches the answer; the other checks follow the same pattern.
     * The full decision runs only while the state is null. The gatekeeper override comes first;
     * then the AI bot kill switch, read from the store, else from the cached value for
     * LoadState2.STATE_KEY, else evaluated. Last comes the row's static shouldShow check. True
     * means the state is not NOT_LOADED and row1 is ready for fetchInfo.
     */
    private boolean isAiStudioRowEnabled() {
        if (this.aiStudioRowState == null) {
            // This counter goes only to the kill switch evaluation, and only when neither the
            // store nor the cache has a value.
            AtomicInteger atomicInteger = CoroutineUtils.newAtomicInteger();
            TraceSession3 traceSession3 = this.traceSession;
            // The section opened here is closed by endSystraceSection in the finally block, so it
            // closes on success, on a false result and on a rethrown exception.
            traceSession3.beginSection("messaging.aibot.core.threadsettings.aistudio.ThreadSettingsAiStudioRow");
            try {
                GatekeeperStore gatekeepers = this.gatekeeperStore;
                Boolean bool;
                Object state;
                // The assignment inside the condition keeps the override value only when the store
                // exists. A null Boolean means this row has no override and sends control to the
                // kill switch path.
                if (gatekeepers != null
                        && (bool = gatekeepers.getGate("com.facebook.messaging.aibot.plugins.core.threadsettings.aistudio.ThreadSettingsAiStudioRow"))
                        != null) {
                    if (bool) {
                        // The override path builds the row without calling shouldShow. A
                        // gatekeeper value of true therefore shows the row even when shouldShow
                        // would reject it.
                        this.row1 = new ThreadSettingsAiStudioRow(this.context, this.userSession, this.capabilities, this.resourceProvider2);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchStore;
                    Boolean boolValue;
                    boolean enabled;
                    // The fallback runs in three stages. First comes the kill switch store's
                    // value. If the store is null or returns null, the cached value for
                    // LoadState2.STATE_KEY is used. If that is null too, a full evaluation runs
                    // with the trace session and counter. For example, with no store and an empty
                    // cache, only evaluate decides.
                    if (killSwitches == null
                            || (boolValue = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int stateKey = LoadState2.STATE_KEY;
                        boolValue = AiBotKillSwitchState.getCached(stateKey);
                        if (boolValue == null) {
                            enabled = AiBotKillSwitchState.evaluate(traceSession3, atomicInteger, stateKey);
                        } else {
                            enabled = boolValue;
                        }
                    } else {
                        enabled = boolValue;
                    }
                    // With the kill switch off, shouldShow is never called and the row is never
                    // built.
                    if (enabled) {
                        Capabilities capabilities = this.capabilities;
                        FbUserSession fbUserSession = this.userSession;
                        // This row's own condition depends on session, summary, capabilities and
                        // the entry point, and the same session and capabilities then go into the
                        // constructor.
                        if (ThreadSettingsAiStudioRow.shouldShow(fbUserSession, this.threadSummary, capabilities, this.entryPoint)) {
                            this.row1 = new ThreadSettingsAiStudioRow(this.context, fbUserSession, capabilities, this.resourceProvider2);
                            state = LoadState2.LOADED;
                        } else {
                            state = LoadState2.NOT_LOADED;
                        }
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                }
                // The state is stored only after the row has been built. An exception from the
                // constructor therefore leads to the catch block, and the row stays hidden.
                this.aiStudioRowState = state;
            } catch (Exception e) {
                // NOT_LOADED is stored before the rethrow so that the null check above will not
                // run the decision again. Without this line the state would stay null, and every
                // later getKeys or lookup call would repeat the failing work.
                this.aiStudioRowState = LoadState2.NOT_LOADED;
                throw e;
            } finally {
                MessagingUtils2.endSystraceSection();
                // The flush runs after the section ends, on every path, including the rethrow.
                Logger4.flushLogs(2);
            }
        }
        // Only NOT_LOADED counts as hidden; both assignments above store either LOADED or
        // NOT_LOADED.
        return this.aiStudioRowState != LoadState2.NOT_LOADED;
    }

    /**
     * Same decision as the AI studio row, with the same kill switch and fallback. The row's own
     * test is shouldShow with the session and the thread key. The row is built from the context
     * alone, and fetchInfo uses it for the tasks key.
     */
    private boolean isMetaAiTasksRowEnabled() {
        if (this.tasksRowState == null) {
            AtomicInteger atomicInteger = CoroutineUtils.newAtomicInteger();
            TraceSession3 traceSession3 = this.traceSession;
            traceSession3.beginSection("messaging.aibot.core.threadsettings.aiupdates.metaitasksrow.ThreadSettingsMetaAiTasksRow");
            try {
                GatekeeperStore gatekeepers = this.gatekeeperStore;
                Boolean bool;
                Object state;
                if (gatekeepers != null
                        && (bool = gatekeepers.getGate("com.facebook.messaging.aibot.plugins.core.threadsettings.aiupdates.metaitasksrow.ThreadSettingsMetaAiTasksRow"))
                        != null) {
                    if (bool) {
                        this.row2 = new ThreadSettingsMetaAiTasksRow(this.context);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchStore;
                    Boolean boolValue;
                    boolean enabled;
                    if (killSwitches == null
                            || (boolValue = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int stateKey = LoadState2.STATE_KEY;
                        boolValue = AiBotKillSwitchState.getCached(stateKey);
                        if (boolValue == null) {
                            enabled = AiBotKillSwitchState.evaluate(traceSession3, atomicInteger, stateKey);
                        } else {
                            enabled = boolValue;
                        }
                    } else {
                        enabled = boolValue;
                    }
                    // The && short-circuits, so shouldShow runs only when the kill switch is on,
                    // and the row is built only when both hold.
                    if (enabled && ThreadSettingsMetaAiTasksRow.shouldShow(this.userSession, this.threadKey)) {
                        this.row2 = new ThreadSettingsMetaAiTasksRow(this.context);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                }
                this.tasksRowState = state;
            } catch (Exception e) {
                this.tasksRowState = LoadState2.NOT_LOADED;
                throw e;
            } finally {
                MessagingUtils2.endSystraceSection();
                Logger4.flushLogs(2);
            }
        }
        return this.tasksRowState != LoadState2.NOT_LOADED;
    }

    /**
     * Same pattern, with the AI bot kill switch. The row's own test is shouldShow with the session
     * and the thread key, and the row is built from the session and the context. findItem, not
     * fetchInfo, serves this key.
     */
    private boolean isMetaAiConnectedAppsRowEnabled() {
        if (this.connectedAppsRowState == null) {
            AtomicInteger atomicInteger = CoroutineUtils.newAtomicInteger();
            TraceSession3 traceSession3 = this.traceSession;
            traceSession3.beginSection("messaging.aibot.core.threadsettings.connectedapps.metaai.ThreadSettingsMetaAiConnectedAppsRow");
            try {
                GatekeeperStore gatekeepers = this.gatekeeperStore;
                Boolean bool;
                Object state;
                if (gatekeepers != null
                        && (bool = gatekeepers.getGate("com.facebook.messaging.aibot.plugins.core.threadsettings.connectedapps.metaai.ThreadSettingsMetaAiConnectedAppsRow"))
                        != null) {
                    if (bool) {
                        this.row3 = new ThreadSettingsMetaAiConnectedAppsRow(this.userSession, this.context);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchStore;
                    Boolean boolValue;
                    boolean enabled;
                    if (killSwitches == null
                            || (boolValue = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int stateKey = LoadState2.STATE_KEY;
                        boolValue = AiBotKillSwitchState.getCached(stateKey);
                        if (boolValue == null) {
                            enabled = AiBotKillSwitchState.evaluate(traceSession3, atomicInteger, stateKey);
                        } else {
                            enabled = boolValue;
                        }
                    } else {
                        enabled = boolValue;
                    }
                    if (enabled) {
                        FbUserSession fbUserSession = this.userSession;
                        if (ThreadSettingsMetaAiConnectedAppsRow.shouldShow(fbUserSession, this.threadKey)) {
                            this.row3 = new ThreadSettingsMetaAiConnectedAppsRow(fbUserSession, this.context);
                            state = LoadState2.LOADED;
                        } else {
                            state = LoadState2.NOT_LOADED;
                        }
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                }
                this.connectedAppsRowState = state;
            } catch (Exception e) {
                this.connectedAppsRowState = LoadState2.NOT_LOADED;
                throw e;
            } finally {
                MessagingUtils2.endSystraceSection();
                Logger4.flushLogs(2);
            }
        }
        return this.connectedAppsRowState != LoadState2.NOT_LOADED;
    }

    /**
     * Creator assistant memory row. It differs from the AI bot rows in two ways: it reads the
     * creator assistant kill switch, and the fallback uses CreatorAssistantGate fields directly
     * instead of a getCached helper. The row's own condition is MessagingUiHelpers.hasCapability
     * rather than a shouldShow method on the row class.
     */
    private boolean isCreatorAssistantMemoryRowEnabled() {
        if (this.memoryRowState == null) {
            AtomicInteger atomicInteger = CoroutineUtils.newAtomicInteger();
            TraceSession3 traceSession3 = this.traceSession;
            traceSession3.beginSection("messaging.aibot.core.threadsettings.creatorassistant.memory.ThreadSettingsCreatorAssistantMemoryRow");
            try {
                GatekeeperStore gatekeepers = this.gatekeeperStore;
                Boolean bool;
                Object state;
                if (gatekeepers != null
                        && (bool = gatekeepers.getGate("com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.memory.ThreadSettingsCreatorAssistantMemoryRow"))
                        != null) {
                    if (bool) {
                        this.row4 = new ThreadSettingsCreatorAssistantMemoryRow(this.context);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchStore;
                    Boolean boolValue;
                    boolean booleanValue;
                    if (killSwitches == null
                            || (boolValue = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.AibotCoreThreadsettingsCreatorassistantKillSwitch"))
                            == null) {
                        int stateKey = LoadState2.STATE_KEY;
                        // The cached value is trusted only when its recorded version equals
                        // LoadState2.STATE_KEY and the value itself is non-null. A mismatched
                        // version or a null value both lead to isEnabled, so an outdated cache
                        // entry is never used.
                        if (CreatorAssistantGate.cachedVersion == stateKey) {
                            boolValue = CreatorAssistantGate.cachedValue;
                            if (boolValue != null) {
                                booleanValue = boolValue;
                            } else {
                                booleanValue = CreatorAssistantGate.isEnabled(traceSession3, atomicInteger, stateKey);
                            }
                        } else {
                            booleanValue = CreatorAssistantGate.isEnabled(traceSession3, atomicInteger, stateKey);
                        }
                    } else {
                        booleanValue = boolValue;
                    }
                    // The personality and your info checks use the same kill switch, the same
                    // fallback and the same capability test. When none of the three rows has a
                    // gatekeeper override, all three appear together or are hidden together.
                    if (booleanValue && MessagingUiHelpers.hasCapability(this.capabilities)) {
                        this.row4 = new ThreadSettingsCreatorAssistantMemoryRow(this.context);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                }
                this.memoryRowState = state;
            } catch (Exception exception) {
                this.memoryRowState = LoadState2.NOT_LOADED;
                throw exception;
            } finally {
                MessagingUtils2.endSystraceSection();
                Logger4.flushLogs(2);
            }
        }
        return this.memoryRowState != LoadState2.NOT_LOADED;
    }

    /**
     * Same decision as the memory row: creator assistant kill switch, CreatorAssistantGate
     * fallback and the hasCapability test. Only the override key and the row class differ.
     * findItem serves this key.
     */
    private boolean isCreatorAssistantPersonalityRowEnabled() {
        if (this.personalityRowState == null) {
            AtomicInteger atomicInteger = CoroutineUtils.newAtomicInteger();
            TraceSession3 traceSession3 = this.traceSession;
            traceSession3.beginSection("messaging.aibot.core.threadsettings.creatorassistant.personality.ThreadSettingsCreatorAssistantPersonalityRow");
            try {
                GatekeeperStore gatekeepers = this.gatekeeperStore;
                Boolean bool;
                Object state;
                if (gatekeepers != null
                        && (bool = gatekeepers.getGate("com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.personality.ThreadSettingsCreatorAssistantPersonalityRow"))
                        != null) {
                    if (bool) {
                        this.row5 = new ThreadSettingsCreatorAssistantPersonalityRow(this.context);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchStore;
                    Boolean boolValue;
                    boolean booleanValue;
                    if (killSwitches == null
                            || (boolValue = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.AibotCoreThreadsettingsCreatorassistantKillSwitch"))
                            == null) {
                        int stateKey = LoadState2.STATE_KEY;
                        if (CreatorAssistantGate.cachedVersion == stateKey) {
                            boolValue = CreatorAssistantGate.cachedValue;
                            if (boolValue != null) {
                                booleanValue = boolValue;
                            } else {
                                booleanValue = CreatorAssistantGate.isEnabled(traceSession3, atomicInteger, stateKey);
                            }
                        } else {
                            booleanValue = CreatorAssistantGate.isEnabled(traceSession3, atomicInteger, stateKey);
                        }
                    } else {
                        booleanValue = boolValue;
                    }
                    // This is the same combined test as the memory and your info rows. With no
                    // override set for any of them, this row's visibility matches theirs.
                    if (booleanValue && MessagingUiHelpers.hasCapability(this.capabilities)) {
                        this.row5 = new ThreadSettingsCreatorAssistantPersonalityRow(this.context);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                }
                this.personalityRowState = state;
            } catch (Exception exception) {
                this.personalityRowState = LoadState2.NOT_LOADED;
                throw exception;
            } finally {
                MessagingUtils2.endSystraceSection();
                Logger4.flushLogs(2);
            }
        }
        return this.personalityRowState != LoadState2.NOT_LOADED;
    }

    /**
     * Same decision as the memory and personality rows, with its own override key. findItem serves
     * the your info key.
     */
    private boolean isCreatorAssistantYourInfoRowEnabled() {
        if (this.yourInfoRowState == null) {
            AtomicInteger atomicInteger = CoroutineUtils.newAtomicInteger();
            TraceSession3 traceSession3 = this.traceSession;
            traceSession3.beginSection("messaging.aibot.core.threadsettings.creatorassistant.yourinfo.ThreadSettingsCreatorAssistantYourInfoRow");
            try {
                GatekeeperStore gatekeepers = this.gatekeeperStore;
                Boolean bool;
                Object state;
                if (gatekeepers != null
                        && (bool = gatekeepers.getGate("com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.yourinfo.ThreadSettingsCreatorAssistantYourInfoRow"))
                        != null) {
                    if (bool) {
                        this.row6 = new ThreadSettingsCreatorAssistantYourInfoRow(this.context);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchStore;
                    Boolean boolValue;
                    boolean booleanValue;
                    if (killSwitches == null
                            || (boolValue = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.AibotCoreThreadsettingsCreatorassistantKillSwitch"))
                            == null) {
                        int stateKey = LoadState2.STATE_KEY;
                        if (CreatorAssistantGate.cachedVersion == stateKey) {
                            boolValue = CreatorAssistantGate.cachedValue;
                            if (boolValue != null) {
                                booleanValue = boolValue;
                            } else {
                                booleanValue = CreatorAssistantGate.isEnabled(traceSession3, atomicInteger, stateKey);
                            }
                        } else {
                            booleanValue = CreatorAssistantGate.isEnabled(traceSession3, atomicInteger, stateKey);
                        }
                    } else {
                        booleanValue = boolValue;
                    }
                    if (booleanValue && MessagingUiHelpers.hasCapability(this.capabilities)) {
                        this.row6 = new ThreadSettingsCreatorAssistantYourInfoRow(this.context);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                }
                this.yourInfoRowState = state;
            } catch (Exception exception) {
                this.yourInfoRowState = LoadState2.NOT_LOADED;
                throw exception;
            } finally {
                MessagingUtils2.endSystraceSection();
                Logger4.flushLogs(2);
            }
        }
        return this.yourInfoRowState != LoadState2.NOT_LOADED;
    }

    /**
     * Data usage row. It uses the AI bot kill switch, and its own condition is a single capability
     * test, capabilities.has(180), with no shouldShow call on the row class. fetchInfo serves this
     * key through row7.
     */
    private boolean isAiBotDataUsageRowEnabled() {
        if (this.dataUsageRowState == null) {
            AtomicInteger atomicInteger = CoroutineUtils.newAtomicInteger();
            TraceSession3 traceSession3 = this.traceSession;
            traceSession3.beginSection("messaging.aibot.core.threadsettings.datausagerow.ThreadSettingsAiBotDataUsageRow");
            try {
                GatekeeperStore gatekeepers = this.gatekeeperStore;
                Boolean bool;
                Object state;
                if (gatekeepers != null
                        && (bool = gatekeepers.getGate("com.facebook.messaging.aibot.plugins.core.threadsettings.datausagerow.ThreadSettingsAiBotDataUsageRow"))
                        != null) {
                    if (bool) {
                        this.row7 = new ThreadSettingsAiBotDataUsageRow(this.context);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchStore;
                    Boolean boolValue;
                    boolean enabled;
                    if (killSwitches == null
                            || (boolValue = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int stateKey = LoadState2.STATE_KEY;
                        boolValue = AiBotKillSwitchState.getCached(stateKey);
                        if (boolValue == null) {
                            enabled = AiBotKillSwitchState.evaluate(traceSession3, atomicInteger, stateKey);
                        } else {
                            enabled = boolValue;
                        }
                    } else {
                        enabled = boolValue;
                    }
                    if (enabled) {
                        Capabilities capabilities = this.capabilities;
                        // If this null check raises an exception, the catch block below records
                        // NOT_LOADED and rethrows it, so later checks see the row as hidden.
                        Preconditions2.checkNotNull(capabilities, 0);
                        if (capabilities.has(180)) {
                            this.row7 = new ThreadSettingsAiBotDataUsageRow(this.context);
                            state = LoadState2.LOADED;
                        } else {
                            state = LoadState2.NOT_LOADED;
                        }
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                }
                this.dataUsageRowState = state;
            } catch (Exception e) {
                this.dataUsageRowState = LoadState2.NOT_LOADED;
                throw e;
            } finally {
                MessagingUtils2.endSystraceSection();
                Logger4.flushLogs(2);
            }
        }
        return this.dataUsageRowState != LoadState2.NOT_LOADED;
    }

    /**
     * Disclaimer row. It mirrors the data usage check, except that the capability tested is
     * has(240). The row is built from the context alone and served by fetchInfo.
     */
    private boolean isAiBotDisclaimerRowEnabled() {
        if (this.disclaimerRowState == null) {
            AtomicInteger atomicInteger = CoroutineUtils.newAtomicInteger();
            TraceSession3 traceSession3 = this.traceSession;
            traceSession3.beginSection("messaging.aibot.core.threadsettings.disclaimerrow.ThreadSettingsAiBotDisclaimerRow");
            try {
                GatekeeperStore gatekeepers = this.gatekeeperStore;
                Boolean bool;
                Object state;
                if (gatekeepers != null
                        && (bool = gatekeepers.getGate("com.facebook.messaging.aibot.plugins.core.threadsettings.disclaimerrow.ThreadSettingsAiBotDisclaimerRow"))
                        != null) {
                    if (bool) {
                        this.row8 = new ThreadSettingsAiBotDisclaimerRow(this.context);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchStore;
                    Boolean boolValue;
                    boolean enabled;
                    if (killSwitches == null
                            || (boolValue = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int stateKey = LoadState2.STATE_KEY;
                        boolValue = AiBotKillSwitchState.getCached(stateKey);
                        if (boolValue == null) {
                            enabled = AiBotKillSwitchState.evaluate(traceSession3, atomicInteger, stateKey);
                        } else {
                            enabled = boolValue;
                        }
                    } else {
                        enabled = boolValue;
                    }
                    if (enabled) {
                        Capabilities capabilities = this.capabilities;
                        Preconditions2.checkNotNull(capabilities, 0);
                        if (capabilities.has(240)) {
                            this.row8 = new ThreadSettingsAiBotDisclaimerRow(this.context);
                            state = LoadState2.LOADED;
                        } else {
                            state = LoadState2.NOT_LOADED;
                        }
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                }
                this.disclaimerRowState = state;
            } catch (Exception exception) {
                this.disclaimerRowState = LoadState2.NOT_LOADED;
                throw exception;
            } finally {
                MessagingUtils2.endSystraceSection();
                Logger4.flushLogs(2);
            }
        }
        return this.disclaimerRowState != LoadState2.NOT_LOADED;
    }

    /**
     * App row. It uses the AI bot kill switch, and its own test is the row class's static
     * isMetaAiAppRowEnabled with the session and the thread key. fetchInfo builds this row through
     * buildRow rather than createRow.
     */
    private boolean isMetaAiAppRowEnabled() {
        if (this.metaAiAppRowState == null) {
            AtomicInteger atomicInteger = CoroutineUtils.newAtomicInteger();
            TraceSession3 traceSession3 = this.traceSession;
            traceSession3.beginSection("messaging.aibot.core.threadsettings.metaaiapprow.ThreadSettingsMetaAiAppRow");
            try {
                GatekeeperStore gatekeepers = this.gatekeeperStore;
                Boolean bool;
                Object state;
                if (gatekeepers != null
                        && (bool = gatekeepers.getGate("com.facebook.messaging.aibot.plugins.core.threadsettings.metaaiapprow.ThreadSettingsMetaAiAppRow"))
                        != null) {
                    if (bool) {
                        this.row9 = new ThreadSettingsMetaAiAppRow(this.userSession, this.context);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchStore;
                    Boolean boolValue;
                    boolean enabled;
                    if (killSwitches == null
                            || (boolValue = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int stateKey = LoadState2.STATE_KEY;
                        boolValue = AiBotKillSwitchState.getCached(stateKey);
                        if (boolValue == null) {
                            enabled = AiBotKillSwitchState.evaluate(traceSession3, atomicInteger, stateKey);
                        } else {
                            enabled = boolValue;
                        }
                    } else {
                        enabled = boolValue;
                    }
                    FbUserSession fbUserSession;
                    // Because of the short-circuit, fbUserSession is assigned only when the kill
                    // switch is on. It is read only inside the branch where that assignment has
                    // run.
                    if (enabled && ThreadSettingsMetaAiAppRow.isMetaAiAppRowEnabled(fbUserSession = this.userSession, this.threadKey)) {
                        this.row9 = new ThreadSettingsMetaAiAppRow(fbUserSession, this.context);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                }
                this.metaAiAppRowState = state;
            } catch (Exception e) {
                this.metaAiAppRowState = LoadState2.NOT_LOADED;
                throw e;
            } finally {
                MessagingUtils2.endSystraceSection();
                Logger4.flushLogs(2);
            }
        }
        return this.metaAiAppRowState != LoadState2.NOT_LOADED;
    }

    /**
     * Glasses row. It follows the same shape as the app row: the AI bot kill switch, then
     * shouldShow with the session and the thread key. fetchInfo serves this key through row10.
     */
    private boolean isMetaAiGlassesRowEnabled() {
        if (this.glassesRowState == null) {
            AtomicInteger atomicInteger = CoroutineUtils.newAtomicInteger();
            TraceSession3 traceSession3 = this.traceSession;
            traceSession3.beginSection("messaging.aibot.core.threadsettings.metaaiglassesrow.ThreadSettingsMetaAiGlassesRow");
            try {
                GatekeeperStore gatekeepers = this.gatekeeperStore;
                Boolean bool;
                Object state;
                if (gatekeepers != null
                        && (bool = gatekeepers.getGate("com.facebook.messaging.aibot.plugins.core.threadsettings.metaaiglassesrow.ThreadSettingsMetaAiGlassesRow"))
                        != null) {
                    if (bool) {
                        this.row10 = new ThreadSettingsMetaAiGlassesRow(this.userSession, this.context);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchStore;
                    Boolean boolValue;
                    boolean enabled;
                    if (killSwitches == null
                            || (boolValue = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int stateKey = LoadState2.STATE_KEY;
                        boolValue = AiBotKillSwitchState.getCached(stateKey);
                        if (boolValue == null) {
                            enabled = AiBotKillSwitchState.evaluate(traceSession3, atomicInteger, stateKey);
                        } else {
                            enabled = boolValue;
                        }
                    } else {
                        enabled = boolValue;
                    }
                    FbUserSession fbUserSession;
                    if (enabled && ThreadSettingsMetaAiGlassesRow.shouldShow(fbUserSession = this.userSession, this.threadKey)) {
                        this.row10 = new ThreadSettingsMetaAiGlassesRow(fbUserSession, this.context);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                }
                this.glassesRowState = state;
            } catch (Exception e) {
                this.glassesRowState = LoadState2.NOT_LOADED;
                throw e;
            } finally {
                MessagingUtils2.endSystraceSection();
                Logger4.flushLogs(2);
            }
        }
        return this.glassesRowState != LoadState2.NOT_LOADED;
    }

    /**
     * Premium row. Its own test is shouldShow with the session and the thread summary. On both
     * paths the row comes from OnePremiumRowFactory and not from a constructor. findItem serves
     * this key.
     */
    private boolean isMetaOnePremiumRowEnabled() {
        if (this.onePremiumRowState == null) {
            AtomicInteger atomicInteger = CoroutineUtils.newAtomicInteger();
            TraceSession3 traceSession3 = this.traceSession;
            traceSession3.beginSection("messaging.aibot.core.threadsettings.metaonepremium.ThreadSettingsMetaOnePremiumRow");
            try {
                GatekeeperStore gatekeepers = this.gatekeeperStore;
                Boolean bool;
                Object state;
                if (gatekeepers != null
                        && (bool = gatekeepers.getGate("com.facebook.messaging.aibot.plugins.core.threadsettings.metaonepremium.ThreadSettingsMetaOnePremiumRow"))
                        != null) {
                    if (bool) {
                        ThreadSummary summary = this.threadSummary;
                        // The override path still passes the summary to the factory. A true
                        // gatekeeper value skips only shouldShow, not the factory's inputs.
                        this.row11 = OnePremiumRowFactory.createRow(this.context, this.userSession, summary);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchStore;
                    Boolean boolValue;
                    boolean enabled;
                    if (killSwitches == null
                            || (boolValue = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int stateKey = LoadState2.STATE_KEY;
                        boolValue = AiBotKillSwitchState.getCached(stateKey);
                        if (boolValue == null) {
                            enabled = AiBotKillSwitchState.evaluate(traceSession3, atomicInteger, stateKey);
                        } else {
                            enabled = boolValue;
                        }
                    } else {
                        enabled = boolValue;
                    }
                    if (enabled) {
                        ThreadSummary summary = this.threadSummary;
                        FbUserSession fbUserSession = this.userSession;
                        if (ThreadSettingsMetaOnePremiumRow.shouldShow(fbUserSession, summary)) {
                            this.row11 = OnePremiumRowFactory.createRow(this.context, fbUserSession, summary);
                            state = LoadState2.LOADED;
                        } else {
                            state = LoadState2.NOT_LOADED;
                        }
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                }
                this.onePremiumRowState = state;
            } catch (Exception exception) {
                this.onePremiumRowState = LoadState2.NOT_LOADED;
                throw exception;
            } finally {
                MessagingUtils2.endSystraceSection();
                Logger4.flushLogs(2);
            }
        }
        return this.onePremiumRowState != LoadState2.NOT_LOADED;
    }

    /**
     * Voice row. No row object is built or cached here; the state only records whether findItem
     * may create one. The override value is mapped to a state through
     * MessagingUtils2.selectTriState, while the normal path uses the AI bot kill switch and
     * shouldShow with the session and the thread key.
     */
    private boolean isVoiceRowEnabled() {
        if (this.voiceRowState == null) {
            AtomicInteger atomicInteger = CoroutineUtils.newAtomicInteger();
            TraceSession3 traceSession3 = this.traceSession;
            traceSession3.beginSection("messaging.aibot.core.threadsettings.voice.ThreadSettingsAiBotVoiceRow");
            try {
                GatekeeperStore gatekeepers = this.gatekeeperStore;
                Boolean bool;
                Object state;
                if (gatekeepers != null
                        && (bool = gatekeepers.getGate("com.facebook.messaging.aibot.plugins.core.threadsettings.voice.ThreadSettingsAiBotVoiceRow"))
                        != null) {
                    // Unlike the other overrides, this branch does not pick LOADED or NOT_LOADED
                    // itself. Whatever selectTriState returns is stored, and the row counts as
                    // visible unless that result is NOT_LOADED.
                    state = MessagingUtils2.selectTriState(bool);
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchStore;
                    Boolean boolValue;
                    boolean enabled;
                    if (killSwitches == null
                            || (boolValue = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int stateKey = LoadState2.STATE_KEY;
                        boolValue = AiBotKillSwitchState.getCached(stateKey);
                        if (boolValue == null) {
                            enabled = AiBotKillSwitchState.evaluate(traceSession3, atomicInteger, stateKey);
                        } else {
                            enabled = boolValue;
                        }
                    } else {
                        enabled = boolValue;
                    }
                    // Both conditions must hold. If the kill switch is off, shouldShow is not
                    // called.
                    state = enabled && ThreadSettingsAiBotVoiceRow.shouldShow(this.userSession, this.threadKey)
                            ? LoadState2.LOADED
                            : LoadState2.NOT_LOADED;
                }
                this.voiceRowState = state;
            } catch (Exception exception) {
                this.voiceRowState = LoadState2.NOT_LOADED;
                throw exception;
            } finally {
                MessagingUtils2.endSystraceSection();
                Logger4.flushLogs(2);
            }
        }
        return this.voiceRowState != LoadState2.NOT_LOADED;
    }

    /**
     * Feedback and reporting row. The override key comes from
     * ThreadSettingsHelpers.getFeedbackReportingRowName, called with the trace session, rather
     * than from a literal, and this method does not call beginSection itself. It uses a separate
     * kill switch with FeedbackKillSwitchDefaults as the fallback. The row's own test takes six
     * inputs, including the user and the resource provider.
     */
    private boolean isFeedbackAndReportingRowEnabled() {
        if (this.feedbackRowState == null) {
            AtomicInteger atomicInteger = CoroutineUtils.newAtomicInteger();
            TraceSession3 traceSession3 = this.traceSession;
            String reportingRowName = ThreadSettingsHelpers.getFeedbackReportingRowName(traceSession3);
            try {
                GatekeeperStore gatekeepers = this.gatekeeperStore;
                Boolean bool;
                Object state;
                // The same helper-provided name serves as the gatekeeper key. Changing what the
                // helper returns changes which override applies to this row.
                if (gatekeepers != null && (bool = gatekeepers.getGate(reportingRowName)) != null) {
                    if (bool) {
                        this.row12 = FeedbackRowFactory.createRow(this.context, this.userSession, this.threadSummary);
                        state = LoadState2.LOADED;
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchStore;
                    Boolean boolValue;
                    boolean enabled;
                    if (killSwitches == null
                            || (boolValue = killSwitches.getKillSwitch("com.facebook.messaging.wellbeing.reportingenforcement.plugins.frx.WellbeingReportingenforcementFrxKillSwitch"))
                            == null) {
                        int stateKey = LoadState2.STATE_KEY;
                        // This is the same three-stage fallback as the AI bot rows, but it reads
                        // the wellbeing kill switch's cached default rather than the AI bot one.
                        boolValue = FeedbackKillSwitchDefaults.getCached(stateKey);
                        if (boolValue == null) {
                            enabled = FeedbackKillSwitchDefaults.evaluate(traceSession3, atomicInteger, stateKey);
                        } else {
                            enabled = boolValue;
                        }
                    } else {
                        enabled = boolValue;
                    }
                    if (enabled) {
                        Context context = this.context;
                        Capabilities capabilities = this.capabilities;
                        ThreadSummary summary = this.threadSummary;
                        User user = this.user;
                        ResourceProvider2 resourceProvider2 = this.resourceProvider2;
                        FbUserSession fbUserSession = this.userSession;
                        // This check is the only reader of the user field.
                        if (ThreadSettingsFeedbackAndReportingRow.shouldShow(context, fbUserSession, summary, user, capabilities, resourceProvider2)) {
                            // On the normal path the factory receives the same context, session
                            // and summary that the visibility check saw.
                            this.row12 = FeedbackRowFactory.createRow(context, fbUserSession, summary);
                            state = LoadState2.LOADED;
                        } else {
                            state = LoadState2.NOT_LOADED;
                        }
                    } else {
                        state = LoadState2.NOT_LOADED;
                    }
                }
                this.feedbackRowState = state;
            } catch (Exception e) {
                this.feedbackRowState = LoadState2.NOT_LOADED;
                throw e;
            } finally {
                MessagingUtils2.endSystraceSection();
                Logger4.flushLogs(2);
            }
        }
        return this.feedbackRowState != LoadState2.NOT_LOADED;
    }

    /**
     * Keys of the visible rows, in display order. The result is cached after the first call.
     */
    @Override
    public String[] getKeys() {
        // On later calls the cached array returns at once, and no visibility check runs.
        String[] strArr = this.cachedKeys;
        if (strArr != null) return strArr;
        // The count survives in keyCount, so a second pass never repeats the first. Both passes
        // rely on the cached states to give the same answers.
        int i2 = this.keyCount;
        if (i2 == -1) {
            i2 = 0;
            // The first pass calls every check in display order. This is where each row's decision
            // runs and its row object gets built. Voice comes first, so the count starts at 1 or 0
            // instead of being incremented.
            if (isVoiceRowEnabled()) i2 = 1;
            if (isMetaAiConnectedAppsRowEnabled()) i2++;
            if (isMetaAiTasksRowEnabled()) i2++;
            if (isMetaOnePremiumRowEnabled()) i2++;
            if (isAiStudioRowEnabled()) i2++;
            if (isMetaAiAppRowEnabled()) i2++;
            if (isMetaAiGlassesRowEnabled()) i2++;
            if (isCreatorAssistantPersonalityRowEnabled()) i2++;
            if (isCreatorAssistantYourInfoRowEnabled()) i2++;
            if (isCreatorAssistantMemoryRowEnabled()) i2++;
            if (isAiBotDisclaimerRowEnabled()) i2++;
            if (isAiBotDataUsageRowEnabled()) i2++;
            if (isFeedbackAndReportingRowEnabled()) i2++;
            this.keyCount = i2;
        }
        // The array is sized from the count. For example, if only the voice, tasks and disclaimer
        // checks pass, the count is 3 and the result is ai_bot_voice_row, ai_bot_tasks_row,
        // ai_bot_disclaimer_row.
        String[] strArr2 = new String[i2];
        int i3 = 0;
        // The second pass repeats the checks in exactly the same order as the counting pass. Each
        // check returns its cached state, so the write index ends equal to the count. Reordering
        // only one of the two passes would still produce a correctly sized array, but adding a row
        // to only one pass would not.
        if (isVoiceRowEnabled()) { strArr2[0] = "ai_bot_voice_row"; i3 = 1; }
        if (isMetaAiConnectedAppsRowEnabled()) { strArr2[i3] = "meta_ai_connected_apps_row"; i3++; }
        if (isMetaAiTasksRowEnabled()) { strArr2[i3] = "ai_bot_tasks_row"; i3++; }
        if (isMetaOnePremiumRowEnabled()) { strArr2[i3] = "meta_one_premium_chat_info"; i3++; }
        if (isAiStudioRowEnabled()) { strArr2[i3] = "ai_bot_ai_studio_row"; i3++; }
        if (isMetaAiAppRowEnabled()) { strArr2[i3] = "ai_bot_meta_ai_app_row"; i3++; }
        if (isMetaAiGlassesRowEnabled()) { strArr2[i3] = "ai_bot_meta_ai_glasses_row"; i3++; }
        if (isCreatorAssistantPersonalityRowEnabled()) { strArr2[i3] = "creator_assistant_personality_settings_row"; i3++; }
        if (isCreatorAssistantYourInfoRowEnabled()) { strArr2[i3] = "creator_assistant_your_info_settings_row"; i3++; }
        if (isCreatorAssistantMemoryRowEnabled()) { strArr2[i3] = "creator_assistant_memory_settings_row"; i3++; }
        if (isAiBotDisclaimerRowEnabled()) { strArr2[i3] = "ai_bot_disclaimer_row"; i3++; }
        if (isAiBotDataUsageRowEnabled()) { strArr2[i3] = "ai_bot_data_usage_row"; i3++; }
        // The last key needs no index increment because nothing is written after it.
        if (isFeedbackAndReportingRowEnabled()) { strArr2[i3] = "feedback_and_report_row"; }
        this.cachedKeys = strArr2;
        return strArr2;
    }

    /**
     * Builds the row for the voice, connected apps, premium and creator assistant keys; null for other keys.
     */
    @Override
    public SettingsRow findItem(String key) {
        // The counter is incremented once just before a row trace begins; its value is not read in
        // this method.
        AtomicInteger atomicInteger = CoroutineUtils.newAtomicInteger();
        TraceSession3 traceSession3 = this.traceSession;
        // This name is passed as the second argument of every beginRowTrace call below.
        String rowMethodName = ThreadSettingsHelpers.getRowMethodName(traceSession3);
        try {
            // The condition is inverted: the voice key is handled at the bottom, and every other
            // key runs through the chain first. Each visibility check runs only for its own key,
            // due to the short-circuit. A null key throws from equals before any row trace begins,
            // and the finally still ends the session.
            if (!key.equals("ai_bot_voice_row") || !isVoiceRowEnabled()) {
                if (key.equals("meta_ai_connected_apps_row") && isMetaAiConnectedAppsRowEnabled()) {
                    atomicInteger.getAndIncrement();
                    traceSession3.beginRowTrace("messaging.aibot.core.threadsettings.connectedapps.metaai.ThreadSettingsMetaAiConnectedAppsRow", rowMethodName);
                    ThreadSettingsRow row;
                    try {
                        // row3 is non-null here because the connected apps check returned true,
                        // and that happens only after row3 has been assigned.
                        row = this.row3.createRow();
                    } catch (Throwable th) {
                        // On failure the row trace section is ended (when that Systrace check
                        // passes) and the logs are flushed before the exception is rethrown. The
                        // success path below does the same steps without the rethrow, so every
                        // branch closes what beginRowTrace opened.
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.flushLogs(2);
                        throw th;
                    }
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.flushLogs(2);
                    return row;
                }
                if (key.equals("meta_one_premium_chat_info") && isMetaOnePremiumRowEnabled()) {
                    atomicInteger.getAndIncrement();
                    traceSession3.beginRowTrace("messaging.aibot.core.threadsettings.metaonepremium.ThreadSettingsMetaOnePremiumRow", rowMethodName);
                    ThreadSettingsRow row2;
                    try {
                        // row11 comes from the premium factory, which ran only because the premium
                        // check returned true.
                        row2 = this.row11.createRow();
                    } catch (Throwable th2) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.flushLogs(2);
                        throw th2;
                    }
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.flushLogs(2);
                    return row2;
                }
                if (key.equals("creator_assistant_personality_settings_row") && isCreatorAssistantPersonalityRowEnabled()) {
                    atomicInteger.getAndIncrement();
                    traceSession3.beginRowTrace("messaging.aibot.core.threadsettings.creatorassistant.personality.ThreadSettingsCreatorAssistantPersonalityRow", rowMethodName);
                    ThreadSettingsRow row3;
                    try {
                        // The personality key maps to row5 and the your info key below maps to
                        // row6. The memory key maps to row4, so the row numbers do not follow this
                        // branch order.
                        row3 = this.row5.createRow();
                    } catch (Throwable th3) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.flushLogs(2);
                        throw th3;
                    }
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.flushLogs(2);
                    return row3;
                }
                if (key.equals("creator_assistant_your_info_settings_row") && isCreatorAssistantYourInfoRowEnabled()) {
                    atomicInteger.getAndIncrement();
                    traceSession3.beginRowTrace("messaging.aibot.core.threadsettings.creatorassistant.yourinfo.ThreadSettingsCreatorAssistantYourInfoRow", rowMethodName);
                    ThreadSettingsRow row4;
                    try {
                        row4 = this.row6.createRow();
                    } catch (Throwable th4) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.flushLogs(2);
                        throw th4;
                    }
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.flushLogs(2);
                    return row4;
                }
                if (key.equals("creator_assistant_memory_settings_row") && isCreatorAssistantMemoryRowEnabled()) {
                    atomicInteger.getAndIncrement();
                    traceSession3.beginRowTrace("messaging.aibot.core.threadsettings.creatorassistant.memory.ThreadSettingsCreatorAssistantMemoryRow", rowMethodName);
                    ThreadSettingsRow row5;
                    try {
                        row5 = this.row4.createRow();
                    } catch (Throwable th5) {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.flushLogs(2);
                        throw th5;
                    }
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    Logger4.flushLogs(2);
                    return row5;
                }
                // Keys that fetchInfo serves, and keys whose row is hidden, end here with null.
                // The finally still ends the session.
                return null;
            }
            // This point is reached only when the key is the voice key and the voice check
            // returned true.
            atomicInteger.getAndIncrement();
            traceSession3.beginRowTrace("messaging.aibot.core.threadsettings.voice.ThreadSettingsAiBotVoiceRow", rowMethodName);
            ThreadSettingsRow row;
            try {
                // The voice row is created anew on each call from the context, the session and the
                // edit listener. No field keeps it, so two calls return two separate rows.
                row = ThreadSettingsAiBotVoiceRow.createRow(this.context, this.userSession, this.onEditListener);
            } catch (Throwable th) {
                if (Systrace.A0F(4L)) {
                    Systrace2.endSection(4L, 820237276);
                }
                Logger4.flushLogs(2);
                throw th;
            }
            if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, 820237276);
            }
            Logger4.flushLogs(2);
            return row;
        } finally {
            // endSession runs on every exit: a built row, a null return or a rethrown exception.
            traceSession3.endSession();
        }
    }

    /**
     * The key is ignored. Every call runs CoroutineUtils.ensureInitialized and then returns
     * whatever MessagingUiHelpers.getRowsSpec gives for this trace session.
     */
    @Override
    public ImmutableList findItems(String key) {
        CoroutineUtils.ensureInitialized();
        return MessagingUiHelpers.getRowsSpec(this.traceSession);
    }

    /**
     * Builds the row item for the tasks, AI studio, app, glasses, disclaimer, data usage and
     * feedback keys; null for other keys.
     */
    @Override
    public RowItem fetchInfo(String key) {
        // Works like findItem but serves a different key set and returns RowItem values. The
        // counter is incremented before each row trace, except in the feedback branch, which hands
        // it to a helper.
        AtomicInteger atomicInteger = CoroutineUtils.newAtomicInteger();
        TraceSession3 traceSession3 = this.traceSession;
        // This name goes to beginRowTrace in each branch, and to the feedback helper.
        String xappRowMethodName = ThreadSettingsHelpers.getXappRowMethodName(traceSession3);
        try {
            // Keys are tried in this order: tasks, AI studio, app, glasses, disclaimer, data
            // usage, and then feedback through a predicate. Each visibility check runs only after
            // its key matches.
            if (key.equals("ai_bot_tasks_row") && isMetaAiTasksRowEnabled()) {
                atomicInteger.getAndIncrement();
                traceSession3.beginRowTrace("messaging.aibot.core.threadsettings.aiupdates.metaitasksrow.ThreadSettingsMetaAiTasksRow", xappRowMethodName);
                RowItem row;
                try {
                    row = this.row2.createRow();
                } catch (Throwable th) {
                    // The failure path closes the row section through endRowSystraceSection, while
                    // the success path below repeats the Systrace check inline. Both then flush
                    // the logs.
                    MessagingUtils2.endRowSystraceSection();
                    Logger4.flushLogs(2);
                    throw th;
                }
                if (Systrace.A0F(4L)) {
                    Systrace2.endSection(4L, 820237276);
                }
                Logger4.flushLogs(2);
                return row;
            }
            if (key.equals("ai_bot_ai_studio_row") && isAiStudioRowEnabled()) {
                atomicInteger.getAndIncrement();
                traceSession3.beginRowTrace("messaging.aibot.core.threadsettings.aistudio.ThreadSettingsAiStudioRow", xappRowMethodName);
                RowItem row2;
                try {
                    // row1 is guaranteed non-null here by the AI studio check, which builds it
                    // before recording LOADED.
                    row2 = this.row1.createRow();
                } catch (Throwable th2) {
                    MessagingUtils2.endRowSystraceSection();
                    Logger4.flushLogs(2);
                    throw th2;
                }
                if (Systrace.A0F(4L)) {
                    Systrace2.endSection(4L, 820237276);
                }
                Logger4.flushLogs(2);
                return row2;
            }
            if (key.equals("ai_bot_meta_ai_app_row") && isMetaAiAppRowEnabled()) {
                atomicInteger.getAndIncrement();
                traceSession3.beginRowTrace("messaging.aibot.core.threadsettings.metaaiapprow.ThreadSettingsMetaAiAppRow", xappRowMethodName);
                RowItem row3;
                try {
                    // The app row is the only one here whose method is buildRow instead of
                    // createRow.
                    row3 = this.row9.buildRow();
                } catch (Throwable th3) {
                    MessagingUtils2.endRowSystraceSection();
                    Logger4.flushLogs(2);
                    throw th3;
                }
                if (Systrace.A0F(4L)) {
                    Systrace2.endSection(4L, 820237276);
                }
                Logger4.flushLogs(2);
                return row3;
            }
            if (key.equals("ai_bot_meta_ai_glasses_row") && isMetaAiGlassesRowEnabled()) {
                atomicInteger.getAndIncrement();
                traceSession3.beginRowTrace("messaging.aibot.core.threadsettings.metaaiglassesrow.ThreadSettingsMetaAiGlassesRow", xappRowMethodName);
                RowItem row4;
                try {
                    row4 = this.row10.createRow();
                } catch (Throwable th4) {
                    MessagingUtils2.endRowSystraceSection();
                    Logger4.flushLogs(2);
                    throw th4;
                }
                if (Systrace.A0F(4L)) {
                    Systrace2.endSection(4L, 820237276);
                }
                Logger4.flushLogs(2);
                return row4;
            }
            if (key.equals("ai_bot_disclaimer_row") && isAiBotDisclaimerRowEnabled()) {
                atomicInteger.getAndIncrement();
                traceSession3.beginRowTrace("messaging.aibot.core.threadsettings.disclaimerrow.ThreadSettingsAiBotDisclaimerRow", xappRowMethodName);
                RowItem row5;
                try {
                    row5 = this.row8.createRow();
                } catch (Throwable th5) {
                    MessagingUtils2.endRowSystraceSection();
                    Logger4.flushLogs(2);
                    throw th5;
                }
                if (Systrace.A0F(4L)) {
                    Systrace2.endSection(4L, 820237276);
                }
                Logger4.flushLogs(2);
                return row5;
            }
            if (key.equals("ai_bot_data_usage_row") && isAiBotDataUsageRowEnabled()) {
                atomicInteger.getAndIncrement();
                traceSession3.beginRowTrace("messaging.aibot.core.threadsettings.datausagerow.ThreadSettingsAiBotDataUsageRow", xappRowMethodName);
                RowItem row6;
                try {
                    row6 = this.row7.createRow();
                } catch (Throwable th6) {
                    MessagingUtils2.endRowSystraceSection();
                    Logger4.flushLogs(2);
                    throw th6;
                }
                if (Systrace.A0F(4L)) {
                    Systrace2.endSection(4L, 820237276);
                }
                Logger4.flushLogs(2);
                return row6;
            }
            // The feedback key is matched by FragmentTransactionFactory.isFeedbackAndReportAction
            // rather than by comparing against a literal. The visibility check runs only after the
            // predicate accepts the key, and both rejections return null.
            if (!FragmentTransactionFactory.isFeedbackAndReportAction(key)) return null;
            if (!isFeedbackAndReportingRowEnabled()) return null;
            // This helper receives the trace session, the method name and the counter, and stands
            // where the other branches increment the counter and call beginRowTrace.
            ArgChecker.registerFeedbackRow(traceSession3, xappRowMethodName, atomicInteger);
            RowItem row7;
            try {
                // row12 is set by FeedbackRowFactory in the same branch that recorded LOADED, so
                // the check above guarantees it is present.
                row7 = this.row12.createRow();
            } catch (Throwable th7) {
                MessagingUtils2.endRowSystraceSection();
                Logger4.flushLogs(2);
                throw th7;
            }
            if (Systrace.A0F(4L)) {
                Systrace2.endSection(4L, 820237276);
            }
            Logger4.flushLogs(2);
            return row7;
        } finally {
            // The session ends on every path out of fetchInfo, including the two early null
            // returns for the feedback key.
            traceSession3.endSession();
        }
    }
}
