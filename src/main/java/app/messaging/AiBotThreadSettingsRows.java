/*
 * Supplies the AI-bot section of a thread's settings screen: it decides which of twelve rows apply
 * to the current thread, lists their keys in a fixed order, and builds a row on request by key.
 * Each row has a private availability check that runs once. The check stores AVAILABLE or
 * UNAVAILABLE in the row's state field and, on the available path, usually constructs the row
 * object that later produces the row. A check lets a per-row override from experimentGate decide
 * first, then a kill switch (store override, then a value cached per LoadState2.generation, then a
 * fresh computation), then the row's own eligibility test. getKeys counts and then fills its key
 * array through the same cached checks, so the count and the fill agree. fetchInfo serves four of
 * the keys and findItem the other eight; both return null for an unknown or unavailable key, and
 * every check and row build closes its traces on rowTracer on each exit path.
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
import com.facebook.messaging.aibot.plugins.core.threadsettings.manageaimemory.ThreadSettingsManageAIMemoryRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.memurow.ThreadSettingsAiBotMemuRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.metaaiapprow.ThreadSettingsMetaAiAppRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.metaaiglassesrow.ThreadSettingsMetaAiGlassesRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.voice.ThreadSettingsAiBotVoiceRow;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.notify.plugins.mutexapp.threadsettingsrow.threadlevelcustomizingenabled.ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The public fields are the shared state of all methods below: inputs for the checks and row
 * constructors, plus the cached states, row objects, count and keys that the checks fill in.
 */
public final class AiBotThreadSettingsRows implements ThreadDataSource {
    /**
     * Number of available rows. getKeys recounts only when this holds -1; any other value is taken
     * as the count and used directly to size the key array.
     */
    public int rowCount;
    public Context context;
    /**
     * Host object passed only to NotificationsRowFactory when the notifications row is built.
     */
    public ThreadSettingsHost threadDataSource;
    public FbUserSession userSession;
    /**
     * Optional per-kill-switch overrides. A null store, or a null answer from getEnabledState,
     * sends the check on to the cached or computed kill-switch value.
     */
    public GatekeeperStore2 killSwitchStore;
    public ThreadViewParams threadViewParams;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public ThreadSettingsSurface settingsSurface;
    /**
     * Optional per-row overrides keyed by the row's full class name. A non-null answer settles
     * availability by itself and skips both the kill switch and the row's eligibility test.
     */
    public GatekeeperStore experimentGate;
    /**
     * Trace session used to label availability checks and row creation. It is also handed to the
     * kill-switch computations and to findItems.
     */
    public TraceSession3 rowTracer;
    public RowListener rowListener;
    public RowClickHandler rowClickHandler;
    public RowStateObserver rowStateObserver;
    /**
     * Passed to the notifications row factory and to the voice row each time findItem builds it.
     */
    public RowBinder rowBinder;
    public MigColorScheme colorScheme;
    public User user;
    /**
     * Input to the eligibility tests of the notifications, manage-memory and AI Studio rows and of
     * all three creator-assistant rows; also given to the AI Studio row itself.
     */
    public Capabilities capabilities;
    /**
     * Handed only to the AI Studio row constructor.
     */
    public RowActionHandler rowActionHandler;
    public ThreadSettingsLogger settingsLogger;
    public ImmutableList immutableItems;
    /**
     * Extra input that only the AI Studio eligibility test reads.
     */
    public String aiStudioKey;
    public List primaryItems;
    public List secondaryItems;
    public List tertiaryItems;
    /**
     * Each row object below is assigned only by its availability check, and only on the path that
     * marks the row AVAILABLE, so it stays null while the row is unavailable; the voice row has no
     * field because findItem builds it on every request.
     */
    public ThreadSettingsAiStudioRow aiStudioRow;
    public ThreadSettingsMetaAiTasksRow metaAiTasksRow;
    public ThreadSettingsMetaAiConnectedAppsRow metaAiConnectedAppsRow;
    public ThreadSettingsCreatorAssistantMemoryRow creatorAssistantMemoryRow;
    public ThreadSettingsCreatorAssistantPersonalityRow creatorAssistantPersonalityRow;
    public ThreadSettingsCreatorAssistantYourInfoRow creatorAssistantYourInfoRow;
    public ThreadSettingsManageAIMemoryRow manageAiMemoryRow;
    public ThreadSettingsAiBotMemuRow aiBotMemuRow;
    public ThreadSettingsMetaAiAppRow metaAiAppRow;
    public ThreadSettingsMetaAiGlassesRow metaAiGlassesRow;
    public ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow threadLevelNotificationsRow;
    // Null until checked, then LoadState2.AVAILABLE or LoadState2.UNAVAILABLE.
    public Object aiStudioRowState;
    /**
     * These state fields follow the same rule as aiStudioRowState: once one is non-null, its check
     * skips all gate work and answers from the stored value.
     */
    public Object metaAiTasksRowState;
    public Object metaAiConnectedAppsRowState;
    public Object creatorMemoryRowState;
    public Object creatorPersonalityRowState;
    public Object creatorYourInfoRowState;
    public Object manageAiMemoryRowState;
    public Object aiBotMemuRowState;
    public Object metaAiAppRowState;
    public Object metaAiGlassesRowState;
    /**
     * Besides AVAILABLE and UNAVAILABLE this can hold whatever selectTriState returns on the
     * override path; isVoiceRowAvailable treats any value other than UNAVAILABLE as available.
     */
    public Object voiceRowState;
    public Object notificationsRowState;
    /**
     * Key array built by the first complete getKeys call and returned as the same array instance
     * on every later call.
     */
    public String[] cachedRowKeys;

    /**
     * Decides once whether the thread-level notifications row applies. Unlike the other checks,
     * its override key comes from a helper on rowTracer rather than a literal class name, and the
     * row object is built through NotificationsRowFactory.
     */
    private boolean isNotificationsRowAvailable() {
        if (this.notificationsRowState == null) {
            // Fresh counter for this check, handed to the kill-switch computation if that
            // computation has to run.
            AtomicInteger ai = CoroutineUtils.newCounter();
            TraceSession3 traceSession3 = this.rowTracer;
            // Override key for this row, taken from the helper instead of being spelled out here.
            String threadLevelCustomizingRowName2 = ThreadSettingsHelpers.getThreadLevelCustomizingRowName(this.rowTracer);
            try {
                GatekeeperStore gatekeeperStore = this.experimentGate;
                Boolean checkTreatment2;
                // A non-null override ends the decision in the else branch below. A missing store
                // or a null answer falls through to the kill switch.
                if (gatekeeperStore == null || (checkTreatment2 = gatekeeperStore.getOverride(threadLevelCustomizingRowName2)) == null) {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean killSwitchOverride;
                    boolean checkKillSwitch;
                    // This row uses its own notify kill switch, not the AI-bot one; a non-null
                    // store override for it is used as is.
                    if (killSwitchStore == null || (killSwitchOverride = killSwitchStore.getEnabledState("com.facebook.messaging.notify.plugins.mutexapp.NotifyMutexappKillSwitch")) == null) {
                        int generation = LoadState2.generation;
                        Boolean cachedValue = NotifyMutexappKillSwitch.getCachedValue(generation);
                        // Without a store override, a value cached for the current
                        // LoadState2.generation is used, and only a cache miss calls computeValue.
                        checkKillSwitch = cachedValue != null ? cachedValue.booleanValue() : NotifyMutexappKillSwitch.computeValue(traceSession3, ai, generation);
                    } else {
                        checkKillSwitch = killSwitchOverride.booleanValue();
                    }
                    // Both the kill switch and the capability-based eligibility must pass. For
                    // example, kill switch true but isEligible false still gives UNAVAILABLE and
                    // leaves the row object null.
                    if (!checkKillSwitch || !ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow.isEligible(this.capabilities)) {
                        this.notificationsRowState = LoadState2.UNAVAILABLE;
                    } else {
                        // The row is built here so that findItem can call createRow on it later
                        // without building it again.
                        this.threadLevelNotificationsRow = NotificationsRowFactory.create(this.context, this.threadDataSource, this.userSession, this.threadKey, this.threadSummary, this.rowBinder, this.user);
                        this.notificationsRowState = LoadState2.AVAILABLE;
                    }
                } else {
                    // An override of true builds the row even when the kill switch or eligibility
                    // would refuse it; false marks it UNAVAILABLE.
                    if (checkTreatment2.booleanValue()) {
                        this.threadLevelNotificationsRow = NotificationsRowFactory.create(this.context, this.threadDataSource, this.userSession, this.threadKey, this.threadSummary, this.rowBinder, this.user);
                        this.notificationsRowState = LoadState2.AVAILABLE;
                    } else {
                        this.notificationsRowState = LoadState2.UNAVAILABLE;
                    }
                }
            } catch (Exception e) {
                // Setting UNAVAILABLE before rethrowing means a failed check is not retried: later
                // calls see a non-null state and return false.
                this.notificationsRowState = LoadState2.UNAVAILABLE;
                throw e;
            } finally {
                // Runs on success and on failure alike, closing the availability trace and popping
                // the trace stack.
                MessagingUtils2.endAvailabilityTrace();
                Logger4.popTrace(2);
            }
        }
        // Returns true for AVAILABLE, and for any other non-null value the state may hold.
        return this.notificationsRowState != LoadState2.UNAVAILABLE;
    }

    /**
     * Voice row check. Unlike the other checks it builds no row object, because findItem creates
     * the voice row on each request; this check only decides availability.
     */
    private boolean isVoiceRowAvailable() {
        Object obj;
        if (this.voiceRowState == null) {
            AtomicInteger ai = CoroutineUtils.newCounter();
            TraceSession3 traceSession3 = this.rowTracer;
            // Opens the availability trace that the finally block closes.
            traceSession3.beginAvailabilityCheck("messaging.aibot.core.threadsettings.voice.ThreadSettingsAiBotVoiceRow");
            try {
                GatekeeperStore gatekeeperStore = this.experimentGate;
                Boolean checkTreatment2;
                // Per-row override looked up by the voice row's full class name.
                if (gatekeeperStore == null || (checkTreatment2 = gatekeeperStore.getOverride("com.facebook.messaging.aibot.plugins.core.threadsettings.voice.ThreadSettingsAiBotVoiceRow")) == null) {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean killSwitchOverride;
                    boolean checkKillSwitch;
                    // Shared AI-bot kill switch, the same one most rows in this class consult.
                    if (killSwitchStore == null || (killSwitchOverride = killSwitchStore.getEnabledState("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.generation;
                        Boolean cachedValue = AiBotKillSwitch.getCachedValue(generation);
                        // Cached value for the current generation if present, otherwise a fresh
                        // computation that receives this check's counter.
                        checkKillSwitch = cachedValue != null ? cachedValue.booleanValue() : AiBotKillSwitch.computeValue(traceSession3, ai, generation);
                    } else {
                        checkKillSwitch = killSwitchOverride.booleanValue();
                    }
                    // Eligibility depends on the user session and the thread key.
                    if (checkKillSwitch && ThreadSettingsAiBotVoiceRow.isEligible(this.userSession, this.threadKey)) {
                        obj = LoadState2.AVAILABLE;
                    } else {
                        obj = LoadState2.UNAVAILABLE;
                    }
                    // The ternary result is stored once here, so both outcomes go through the same
                    // assignment.
                    this.voiceRowState = obj;
                } else {
                    // The override path stores selectTriState's result instead of a plain
                    // AVAILABLE or UNAVAILABLE; the final comparison counts any result other than
                    // UNAVAILABLE as available.
                    this.voiceRowState = MessagingUtils2.selectTriState(checkTreatment2);
                }
            } catch (Exception e) {
                // A failure marks the row UNAVAILABLE so the exception surfaces once and later
                // calls just answer false.
                this.voiceRowState = LoadState2.UNAVAILABLE;
                throw e;
            } finally {
                MessagingUtils2.endAvailabilityTrace();
                Logger4.popTrace(2);
            }
        }
        // With state UNAVAILABLE the answer is false; AVAILABLE or any other stored value gives
        // true.
        return this.voiceRowState != LoadState2.UNAVAILABLE;
    }

    /**
     * Glasses row check: AI-bot kill switch plus an eligibility test on session and thread key.
     * The row object, built from session and context, exists only after an available result.
     */
    private boolean isMetaAiGlassesRowAvailable() {
        if (this.metaAiGlassesRowState == null) {
            AtomicInteger ai = CoroutineUtils.newCounter();
            TraceSession3 traceSession3 = this.rowTracer;
            // Opens this row's availability trace; the finally block closes it on every exit.
            traceSession3.beginAvailabilityCheck("messaging.aibot.core.threadsettings.metaaiglassesrow.ThreadSettingsMetaAiGlassesRow");
            try {
                GatekeeperStore gatekeeperStore = this.experimentGate;
                Boolean checkTreatment2;
                // A non-null override for the glasses row decides the outcome directly in the else
                // branch.
                if (gatekeeperStore == null || (checkTreatment2 = gatekeeperStore.getOverride("com.facebook.messaging.aibot.plugins.core.threadsettings.metaaiglassesrow.ThreadSettingsMetaAiGlassesRow")) == null) {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean killSwitchOverride;
                    boolean checkKillSwitch;
                    if (killSwitchStore == null || (killSwitchOverride = killSwitchStore.getEnabledState("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.generation;
                        Boolean cachedValue = AiBotKillSwitch.getCachedValue(generation);
                        // Cache hit for the current generation avoids recomputing the shared kill
                        // switch.
                        checkKillSwitch = cachedValue != null ? cachedValue.booleanValue() : AiBotKillSwitch.computeValue(traceSession3, ai, generation);
                    } else {
                        checkKillSwitch = killSwitchOverride.booleanValue();
                    }
                    // Both conditions must hold; failing either one leaves metaAiGlassesRow null.
                    if (!checkKillSwitch || !ThreadSettingsMetaAiGlassesRow.isEligible(this.userSession, this.threadKey)) {
                        this.metaAiGlassesRowState = LoadState2.UNAVAILABLE;
                    } else {
                        this.metaAiGlassesRow = new ThreadSettingsMetaAiGlassesRow(this.userSession, this.context);
                        this.metaAiGlassesRowState = LoadState2.AVAILABLE;
                    }
                } else {
                    if (checkTreatment2.booleanValue()) {
                        // Forced on by override, so the row is built here without consulting kill
                        // switch or eligibility.
                        this.metaAiGlassesRow = new ThreadSettingsMetaAiGlassesRow(this.userSession, this.context);
                        this.metaAiGlassesRowState = LoadState2.AVAILABLE;
                    } else {
                        this.metaAiGlassesRowState = LoadState2.UNAVAILABLE;
                    }
                }
            } catch (Exception e) {
                // Failed checks are recorded as UNAVAILABLE, so the check is not attempted again.
                this.metaAiGlassesRowState = LoadState2.UNAVAILABLE;
                throw e;
            } finally {
                MessagingUtils2.endAvailabilityTrace();
                Logger4.popTrace(2);
            }
        }
        // Non-null state short-circuits every later call straight to this comparison.
        return this.metaAiGlassesRowState != LoadState2.UNAVAILABLE;
    }

    /**
     * Meta AI app row check, with the same structure and AI-bot kill switch as the glasses row;
     * the row object is built from session and context.
     */
    private boolean isMetaAiAppRowAvailable() {
        if (this.metaAiAppRowState == null) {
            AtomicInteger ai = CoroutineUtils.newCounter();
            TraceSession3 traceSession3 = this.rowTracer;
            traceSession3.beginAvailabilityCheck("messaging.aibot.core.threadsettings.metaaiapprow.ThreadSettingsMetaAiAppRow");
            try {
                GatekeeperStore gatekeeperStore = this.experimentGate;
                Boolean checkTreatment2;
                // Per-row override keyed by the app row's class name; null or a missing store
                // means no override.
                if (gatekeeperStore == null || (checkTreatment2 = gatekeeperStore.getOverride("com.facebook.messaging.aibot.plugins.core.threadsettings.metaaiapprow.ThreadSettingsMetaAiAppRow")) == null) {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean killSwitchOverride;
                    boolean checkKillSwitch;
                    if (killSwitchStore == null || (killSwitchOverride = killSwitchStore.getEnabledState("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.generation;
                        Boolean cachedValue = AiBotKillSwitch.getCachedValue(generation);
                        // Generation-scoped cache first; computeValue runs only on a miss.
                        checkKillSwitch = cachedValue != null ? cachedValue.booleanValue() : AiBotKillSwitch.computeValue(traceSession3, ai, generation);
                    } else {
                        checkKillSwitch = killSwitchOverride.booleanValue();
                    }
                    // Kill switch and session/thread-key eligibility must both pass for the row to
                    // be built.
                    if (!checkKillSwitch || !ThreadSettingsMetaAiAppRow.isEligible(this.userSession, this.threadKey)) {
                        this.metaAiAppRowState = LoadState2.UNAVAILABLE;
                    } else {
                        this.metaAiAppRow = new ThreadSettingsMetaAiAppRow(this.userSession, this.context);
                        this.metaAiAppRowState = LoadState2.AVAILABLE;
                    }
                } else {
                    if (checkTreatment2.booleanValue()) {
                        // Override true builds the row unconditionally.
                        this.metaAiAppRow = new ThreadSettingsMetaAiAppRow(this.userSession, this.context);
                        this.metaAiAppRowState = LoadState2.AVAILABLE;
                    } else {
                        this.metaAiAppRowState = LoadState2.UNAVAILABLE;
                    }
                }
            } catch (Exception e) {
                // Recorded as UNAVAILABLE before the exception leaves the method.
                this.metaAiAppRowState = LoadState2.UNAVAILABLE;
                throw e;
            } finally {
                MessagingUtils2.endAvailabilityTrace();
                Logger4.popTrace(2);
            }
        }
        // Answers from the stored state whether it was computed now or earlier.
        return this.metaAiAppRowState != LoadState2.UNAVAILABLE;
    }

    /**
     * Memu row check, with the same structure as the glasses and app rows; the row object is built
     * from session and context.
     */
    private boolean isAiBotMemuRowAvailable() {
        if (this.aiBotMemuRowState == null) {
            AtomicInteger ai = CoroutineUtils.newCounter();
            TraceSession3 traceSession3 = this.rowTracer;
            traceSession3.beginAvailabilityCheck("messaging.aibot.core.threadsettings.memurow.ThreadSettingsAiBotMemuRow");
            try {
                GatekeeperStore gatekeeperStore = this.experimentGate;
                Boolean checkTreatment2;
                // Override looked up by the memu row's class name takes priority over everything
                // else.
                if (gatekeeperStore == null || (checkTreatment2 = gatekeeperStore.getOverride("com.facebook.messaging.aibot.plugins.core.threadsettings.memurow.ThreadSettingsAiBotMemuRow")) == null) {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean killSwitchOverride;
                    boolean checkKillSwitch;
                    if (killSwitchStore == null || (killSwitchOverride = killSwitchStore.getEnabledState("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.generation;
                        Boolean cachedValue = AiBotKillSwitch.getCachedValue(generation);
                        // Uses the kill-switch value cached for the current generation when there
                        // is one.
                        checkKillSwitch = cachedValue != null ? cachedValue.booleanValue() : AiBotKillSwitch.computeValue(traceSession3, ai, generation);
                    } else {
                        checkKillSwitch = killSwitchOverride.booleanValue();
                    }
                    // Kill switch first, then eligibility on session and thread key; the
                    // eligibility call is skipped when the kill switch is off.
                    if (!checkKillSwitch || !ThreadSettingsAiBotMemuRow.isEligible(this.userSession, this.threadKey)) {
                        this.aiBotMemuRowState = LoadState2.UNAVAILABLE;
                    } else {
                        this.aiBotMemuRow = new ThreadSettingsAiBotMemuRow(this.userSession, this.context);
                        this.aiBotMemuRowState = LoadState2.AVAILABLE;
                    }
                } else {
                    if (checkTreatment2.booleanValue()) {
                        // Override true: row built regardless of the kill switch.
                        this.aiBotMemuRow = new ThreadSettingsAiBotMemuRow(this.userSession, this.context);
                        this.aiBotMemuRowState = LoadState2.AVAILABLE;
                    } else {
                        this.aiBotMemuRowState = LoadState2.UNAVAILABLE;
                    }
                }
            } catch (Exception e) {
                // Exception path: the row stays unavailable for the lifetime of this object's
                // state.
                this.aiBotMemuRowState = LoadState2.UNAVAILABLE;
                throw e;
            } finally {
                MessagingUtils2.endAvailabilityTrace();
                Logger4.popTrace(2);
            }
        }
        // Same comparison as the other checks, so AVAILABLE gives true and UNAVAILABLE false.
        return this.aiBotMemuRowState != LoadState2.UNAVAILABLE;
    }

    /**
     * Manage-AI-memory row check. Its eligibility reads the thread summary and capabilities
     * instead of the thread key, and the row is built by ManageAiMemoryRowFactory from context,
     * session and summary.
     */
    private boolean isManageAiMemoryRowAvailable() {
        if (this.manageAiMemoryRowState == null) {
            AtomicInteger ai = CoroutineUtils.newCounter();
            TraceSession3 traceSession3 = this.rowTracer;
            traceSession3.beginAvailabilityCheck("messaging.aibot.core.threadsettings.manageaimemory.ThreadSettingsManageAIMemoryRow");
            try {
                GatekeeperStore gatekeeperStore = this.experimentGate;
                Boolean checkTreatment2;
                // Per-row override keyed by the manage-memory row's class name.
                if (gatekeeperStore == null || (checkTreatment2 = gatekeeperStore.getOverride("com.facebook.messaging.aibot.plugins.core.threadsettings.manageaimemory.ThreadSettingsManageAIMemoryRow")) == null) {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean killSwitchOverride;
                    boolean checkKillSwitch;
                    if (killSwitchStore == null || (killSwitchOverride = killSwitchStore.getEnabledState("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.generation;
                        Boolean cachedValue = AiBotKillSwitch.getCachedValue(generation);
                        // Kill switch from the generation cache or a fresh computation.
                        checkKillSwitch = cachedValue != null ? cachedValue.booleanValue() : AiBotKillSwitch.computeValue(traceSession3, ai, generation);
                    } else {
                        checkKillSwitch = killSwitchOverride.booleanValue();
                    }
                    // Needs both the AI-bot kill switch and eligibility on session, summary and
                    // capabilities.
                    if (!checkKillSwitch || !ThreadSettingsManageAIMemoryRow.isEligible(this.userSession, this.threadSummary, this.capabilities)) {
                        this.manageAiMemoryRowState = LoadState2.UNAVAILABLE;
                    } else {
                        this.manageAiMemoryRow = ManageAiMemoryRowFactory.create(this.context, this.userSession, this.threadSummary);
                        this.manageAiMemoryRowState = LoadState2.AVAILABLE;
                    }
                } else {
                    if (checkTreatment2.booleanValue()) {
                        // Override true builds the row through the same factory call as the normal
                        // path.
                        this.manageAiMemoryRow = ManageAiMemoryRowFactory.create(this.context, this.userSession, this.threadSummary);
                        this.manageAiMemoryRowState = LoadState2.AVAILABLE;
                    } else {
                        this.manageAiMemoryRowState = LoadState2.UNAVAILABLE;
                    }
                }
            } catch (Exception e) {
                // Marks failure as UNAVAILABLE before rethrowing.
                this.manageAiMemoryRowState = LoadState2.UNAVAILABLE;
                throw e;
            } finally {
                MessagingUtils2.endAvailabilityTrace();
                Logger4.popTrace(2);
            }
        }
        // getKeys calls this first, so on a first getKeys call this is the check that runs before
        // any other row's.
        return this.manageAiMemoryRowState != LoadState2.UNAVAILABLE;
    }

    /**
     * Creator-assistant "your info" row check. It uses the creator-assistant kill switch and, as
     * eligibility, only MessagingUiHelpers.hasCapability on capabilities; the row object needs
     * only the context.
     */
    private boolean isCreatorYourInfoRowAvailable() {
        if (this.creatorYourInfoRowState == null) {
            AtomicInteger ai = CoroutineUtils.newCounter();
            TraceSession3 traceSession3 = this.rowTracer;
            // Opens the availability trace, which the finally block closes even on the early
            // return below.
            traceSession3.beginAvailabilityCheck("messaging.aibot.core.threadsettings.creatorassistant.yourinfo.ThreadSettingsCreatorAssistantYourInfoRow");
            try {
                GatekeeperStore gatekeeperStore = this.experimentGate;
                Boolean checkTreatment2;
                // Per-row override keyed by the your-info row's class name.
                if (gatekeeperStore == null || (checkTreatment2 = gatekeeperStore.getOverride("com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.yourinfo.ThreadSettingsCreatorAssistantYourInfoRow")) == null) {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean killSwitchOverride;
                    boolean checkKillSwitch;
                    // Kill switch shared by the three creator-assistant rows, not the AI-bot one.
                    if (killSwitchStore == null || (killSwitchOverride = killSwitchStore.getEnabledState("com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.AibotCoreThreadsettingsCreatorassistantKillSwitch")) == null) {
                        int generation = LoadState2.generation;
                        // The cached value is only valid for the generation it was computed in.
                        Boolean cachedValue = CreatorAssistantGate.cachedVersion == generation ? CreatorAssistantGate.cachedValue : null;
                        // A cache hit uses the stored flag; otherwise
                        // CreatorAssistantGate.isEnabled computes it with this check's counter.
                        checkKillSwitch = cachedValue != null ? cachedValue.booleanValue() : CreatorAssistantGate.isEnabled(traceSession3, ai, generation);
                    } else {
                        checkKillSwitch = killSwitchOverride.booleanValue();
                    }
                    // Both the creator kill switch and the capability test must pass.
                    if (!checkKillSwitch || !MessagingUiHelpers.hasCapability(this.capabilities)) {
                        this.creatorYourInfoRowState = LoadState2.UNAVAILABLE;
                    } else {
                        this.creatorAssistantYourInfoRow = new ThreadSettingsCreatorAssistantYourInfoRow(this.context);
                        this.creatorYourInfoRowState = LoadState2.AVAILABLE;
                    }
                } else {
                    if (checkTreatment2.booleanValue()) {
                        this.creatorAssistantYourInfoRow = new ThreadSettingsCreatorAssistantYourInfoRow(this.context);
                        this.creatorYourInfoRowState = LoadState2.AVAILABLE;
                        // Returns early with true; the finally block still closes the trace, and
                        // the result matches what the final comparison would give.
                        return true;
                    }
                    // Reached only when the override is false.
                    this.creatorYourInfoRowState = LoadState2.UNAVAILABLE;
                }
            } catch (Exception e) {
                // Failure is recorded as UNAVAILABLE so the check is not repeated.
                this.creatorYourInfoRowState = LoadState2.UNAVAILABLE;
                throw e;
            } finally {
                MessagingUtils2.endAvailabilityTrace();
                Logger4.popTrace(2);
            }
        }
        // Answer for the cached-state path, the normal path and the override-false path.
        return this.creatorYourInfoRowState != LoadState2.UNAVAILABLE;
    }

    /**
     * Creator-assistant personality row check, with the same gates as the your-info row; the row
     * object needs only the context.
     */
    private boolean isCreatorPersonalityRowAvailable() {
        if (this.creatorPersonalityRowState == null) {
            AtomicInteger ai = CoroutineUtils.newCounter();
            TraceSession3 traceSession3 = this.rowTracer;
            traceSession3.beginAvailabilityCheck("messaging.aibot.core.threadsettings.creatorassistant.personality.ThreadSettingsCreatorAssistantPersonalityRow");
            try {
                GatekeeperStore gatekeeperStore = this.experimentGate;
                Boolean checkTreatment2;
                // Per-row override keyed by the personality row's class name.
                if (gatekeeperStore == null || (checkTreatment2 = gatekeeperStore.getOverride("com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.personality.ThreadSettingsCreatorAssistantPersonalityRow")) == null) {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean killSwitchOverride;
                    boolean checkKillSwitch;
                    // Same creator-assistant kill switch as the other two creator rows, so all
                    // three share one override and one cached value.
                    if (killSwitchStore == null || (killSwitchOverride = killSwitchStore.getEnabledState("com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.AibotCoreThreadsettingsCreatorassistantKillSwitch")) == null) {
                        int generation = LoadState2.generation;
                        Boolean cachedValue = CreatorAssistantGate.cachedVersion == generation ? CreatorAssistantGate.cachedValue : null;
                        // Cached value used only when it belongs to the current generation.
                        checkKillSwitch = cachedValue != null ? cachedValue.booleanValue() : CreatorAssistantGate.isEnabled(traceSession3, ai, generation);
                    } else {
                        checkKillSwitch = killSwitchOverride.booleanValue();
                    }
                    // Kill switch and capability test must both pass to build the row.
                    if (!checkKillSwitch || !MessagingUiHelpers.hasCapability(this.capabilities)) {
                        this.creatorPersonalityRowState = LoadState2.UNAVAILABLE;
                    } else {
                        this.creatorAssistantPersonalityRow = new ThreadSettingsCreatorAssistantPersonalityRow(this.context);
                        this.creatorPersonalityRowState = LoadState2.AVAILABLE;
                    }
                } else {
                    if (checkTreatment2.booleanValue()) {
                        this.creatorAssistantPersonalityRow = new ThreadSettingsCreatorAssistantPersonalityRow(this.context);
                        this.creatorPersonalityRowState = LoadState2.AVAILABLE;
                        // Early true after building the row; the finally block still runs its
                        // trace cleanup.
                        return true;
                    }
                    this.creatorPersonalityRowState = LoadState2.UNAVAILABLE;
                }
            } catch (Exception e) {
                // Stored as UNAVAILABLE before rethrowing.
                this.creatorPersonalityRowState = LoadState2.UNAVAILABLE;
                throw e;
            } finally {
                MessagingUtils2.endAvailabilityTrace();
                Logger4.popTrace(2);
            }
        }
        // Non-UNAVAILABLE state means the row is offered.
        return this.creatorPersonalityRowState != LoadState2.UNAVAILABLE;
    }

    /**
     * Creator-assistant memory row check, with the same gates as the other creator rows but no
     * early return on the override path.
     */
    private boolean isCreatorMemoryRowAvailable() {
        if (this.creatorMemoryRowState == null) {
            AtomicInteger ai = CoroutineUtils.newCounter();
            TraceSession3 traceSession3 = this.rowTracer;
            traceSession3.beginAvailabilityCheck("messaging.aibot.core.threadsettings.creatorassistant.memory.ThreadSettingsCreatorAssistantMemoryRow");
            try {
                GatekeeperStore gatekeeperStore = this.experimentGate;
                Boolean checkTreatment2;
                // Per-row override keyed by the memory row's class name.
                if (gatekeeperStore == null || (checkTreatment2 = gatekeeperStore.getOverride("com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.memory.ThreadSettingsCreatorAssistantMemoryRow")) == null) {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean killSwitchOverride;
                    boolean checkKillSwitch;
                    if (killSwitchStore == null || (killSwitchOverride = killSwitchStore.getEnabledState("com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.AibotCoreThreadsettingsCreatorassistantKillSwitch")) == null) {
                        int generation = LoadState2.generation;
                        Boolean cachedValue = CreatorAssistantGate.cachedVersion == generation ? CreatorAssistantGate.cachedValue : null;
                        // Generation cache hit, or a fresh CreatorAssistantGate.isEnabled call.
                        checkKillSwitch = cachedValue != null ? cachedValue.booleanValue() : CreatorAssistantGate.isEnabled(traceSession3, ai, generation);
                    } else {
                        checkKillSwitch = killSwitchOverride.booleanValue();
                    }
                    // Capability test applies only when the creator kill switch is on.
                    if (!checkKillSwitch || !MessagingUiHelpers.hasCapability(this.capabilities)) {
                        this.creatorMemoryRowState = LoadState2.UNAVAILABLE;
                    } else {
                        this.creatorAssistantMemoryRow = new ThreadSettingsCreatorAssistantMemoryRow(this.context);
                        this.creatorMemoryRowState = LoadState2.AVAILABLE;
                    }
                } else {
                    if (checkTreatment2.booleanValue()) {
                        // Override true builds the row and marks it available.
                        this.creatorAssistantMemoryRow = new ThreadSettingsCreatorAssistantMemoryRow(this.context);
                        this.creatorMemoryRowState = LoadState2.AVAILABLE;
                    } else {
                        this.creatorMemoryRowState = LoadState2.UNAVAILABLE;
                    }
                }
            } catch (Exception e) {
                // Failure leaves the row unavailable for later calls.
                this.creatorMemoryRowState = LoadState2.UNAVAILABLE;
                throw e;
            } finally {
                MessagingUtils2.endAvailabilityTrace();
                Logger4.popTrace(2);
            }
        }
        // getKeys checks this row last, so it fills the final slot of the key array when it is
        // available.
        return this.creatorMemoryRowState != LoadState2.UNAVAILABLE;
    }

    /**
     * Meta AI connected-apps row check: AI-bot kill switch plus session/thread-key eligibility;
     * the row object is built from session and context.
     */
    private boolean isMetaAiConnectedAppsRowAvailable() {
        if (this.metaAiConnectedAppsRowState == null) {
            AtomicInteger ai = CoroutineUtils.newCounter();
            TraceSession3 traceSession3 = this.rowTracer;
            traceSession3.beginAvailabilityCheck("messaging.aibot.core.threadsettings.connectedapps.metaai.ThreadSettingsMetaAiConnectedAppsRow");
            try {
                GatekeeperStore gatekeeperStore = this.experimentGate;
                Boolean checkTreatment2;
                // Per-row override keyed by the connected-apps row's class name.
                if (gatekeeperStore == null || (checkTreatment2 = gatekeeperStore.getOverride("com.facebook.messaging.aibot.plugins.core.threadsettings.connectedapps.metaai.ThreadSettingsMetaAiConnectedAppsRow")) == null) {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean killSwitchOverride;
                    boolean checkKillSwitch;
                    if (killSwitchStore == null || (killSwitchOverride = killSwitchStore.getEnabledState("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.generation;
                        Boolean cachedValue = AiBotKillSwitch.getCachedValue(generation);
                        // Kill switch value from the generation cache or computed on a miss.
                        checkKillSwitch = cachedValue != null ? cachedValue.booleanValue() : AiBotKillSwitch.computeValue(traceSession3, ai, generation);
                    } else {
                        checkKillSwitch = killSwitchOverride.booleanValue();
                    }
                    // Either a kill-switch refusal or ineligibility marks the row UNAVAILABLE.
                    if (!checkKillSwitch || !ThreadSettingsMetaAiConnectedAppsRow.isEligible(this.userSession, this.threadKey)) {
                        this.metaAiConnectedAppsRowState = LoadState2.UNAVAILABLE;
                    } else {
                        this.metaAiConnectedAppsRow = new ThreadSettingsMetaAiConnectedAppsRow(this.userSession, this.context);
                        this.metaAiConnectedAppsRowState = LoadState2.AVAILABLE;
                    }
                } else {
                    if (checkTreatment2.booleanValue()) {
                        // Override true: row built with the same arguments as the normal path.
                        this.metaAiConnectedAppsRow = new ThreadSettingsMetaAiConnectedAppsRow(this.userSession, this.context);
                        this.metaAiConnectedAppsRowState = LoadState2.AVAILABLE;
                    } else {
                        this.metaAiConnectedAppsRowState = LoadState2.UNAVAILABLE;
                    }
                }
            } catch (Exception e) {
                // Exception path records UNAVAILABLE, then rethrows.
                this.metaAiConnectedAppsRowState = LoadState2.UNAVAILABLE;
                throw e;
            } finally {
                MessagingUtils2.endAvailabilityTrace();
                Logger4.popTrace(2);
            }
        }
        // Result read from the stored state.
        return this.metaAiConnectedAppsRowState != LoadState2.UNAVAILABLE;
    }

    /**
     * Tasks row check: AI-bot kill switch plus session/thread-key eligibility. Unlike most rows,
     * the row object is built from the context alone.
     */
    private boolean isMetaAiTasksRowAvailable() {
        if (this.metaAiTasksRowState == null) {
            AtomicInteger ai = CoroutineUtils.newCounter();
            TraceSession3 traceSession3 = this.rowTracer;
            traceSession3.beginAvailabilityCheck("messaging.aibot.core.threadsettings.aiupdates.metaitasksrow.ThreadSettingsMetaAiTasksRow");
            try {
                GatekeeperStore gatekeeperStore = this.experimentGate;
                Boolean checkTreatment2;
                // Per-row override keyed by the tasks row's class name.
                if (gatekeeperStore == null || (checkTreatment2 = gatekeeperStore.getOverride("com.facebook.messaging.aibot.plugins.core.threadsettings.aiupdates.metaitasksrow.ThreadSettingsMetaAiTasksRow")) == null) {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean killSwitchOverride;
                    boolean checkKillSwitch;
                    if (killSwitchStore == null || (killSwitchOverride = killSwitchStore.getEnabledState("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.generation;
                        Boolean cachedValue = AiBotKillSwitch.getCachedValue(generation);
                        // Cached kill switch for this generation, else a fresh computation.
                        checkKillSwitch = cachedValue != null ? cachedValue.booleanValue() : AiBotKillSwitch.computeValue(traceSession3, ai, generation);
                    } else {
                        checkKillSwitch = killSwitchOverride.booleanValue();
                    }
                    // Kill switch and eligibility must both pass.
                    if (!checkKillSwitch || !ThreadSettingsMetaAiTasksRow.isEligible(this.userSession, this.threadKey)) {
                        this.metaAiTasksRowState = LoadState2.UNAVAILABLE;
                    } else {
                        this.metaAiTasksRow = new ThreadSettingsMetaAiTasksRow(this.context);
                        this.metaAiTasksRowState = LoadState2.AVAILABLE;
                    }
                } else {
                    if (checkTreatment2.booleanValue()) {
                        // Override true builds the row from the context.
                        this.metaAiTasksRow = new ThreadSettingsMetaAiTasksRow(this.context);
                        this.metaAiTasksRowState = LoadState2.AVAILABLE;
                    } else {
                        this.metaAiTasksRowState = LoadState2.UNAVAILABLE;
                    }
                }
            } catch (Exception e) {
                // Failure marks the row unavailable before the exception propagates.
                this.metaAiTasksRowState = LoadState2.UNAVAILABLE;
                throw e;
            } finally {
                MessagingUtils2.endAvailabilityTrace();
                Logger4.popTrace(2);
            }
        }
        // Stored state decides the answer.
        return this.metaAiTasksRowState != LoadState2.UNAVAILABLE;
    }

    /**
     * AI Studio row check. Its eligibility uses session, summary, capabilities and aiStudioKey,
     * and its row object also takes capabilities and rowActionHandler.
     */
    private boolean isAiStudioRowAvailable() {
        if (this.aiStudioRowState == null) {
            AtomicInteger ai = CoroutineUtils.newCounter();
            TraceSession3 traceSession3 = this.rowTracer;
            traceSession3.beginAvailabilityCheck("messaging.aibot.core.threadsettings.aistudio.ThreadSettingsAiStudioRow");
            try {
                GatekeeperStore gatekeeperStore = this.experimentGate;
                Boolean checkTreatment2;
                // Per-row override keyed by the AI Studio row's class name.
                if (gatekeeperStore == null || (checkTreatment2 = gatekeeperStore.getOverride("com.facebook.messaging.aibot.plugins.core.threadsettings.aistudio.ThreadSettingsAiStudioRow")) == null) {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean killSwitchOverride;
                    boolean checkKillSwitch;
                    if (killSwitchStore == null || (killSwitchOverride = killSwitchStore.getEnabledState("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.generation;
                        Boolean cachedValue = AiBotKillSwitch.getCachedValue(generation);
                        // Generation-scoped kill-switch cache, or a fresh computation.
                        checkKillSwitch = cachedValue != null ? cachedValue.booleanValue() : AiBotKillSwitch.computeValue(traceSession3, ai, generation);
                    } else {
                        checkKillSwitch = killSwitchOverride.booleanValue();
                    }
                    // aiStudioKey is read only here; both this eligibility and the kill switch
                    // must pass.
                    if (!checkKillSwitch || !ThreadSettingsAiStudioRow.isEligible(this.userSession, this.threadSummary, this.capabilities, this.aiStudioKey)) {
                        this.aiStudioRowState = LoadState2.UNAVAILABLE;
                    } else {
                        this.aiStudioRow = new ThreadSettingsAiStudioRow(this.context, this.userSession, this.capabilities, this.rowActionHandler);
                        this.aiStudioRowState = LoadState2.AVAILABLE;
                    }
                } else {
                    if (checkTreatment2.booleanValue()) {
                        // Override true builds the row with the same four constructor arguments.
                        this.aiStudioRow = new ThreadSettingsAiStudioRow(this.context, this.userSession, this.capabilities, this.rowActionHandler);
                        this.aiStudioRowState = LoadState2.AVAILABLE;
                    } else {
                        this.aiStudioRowState = LoadState2.UNAVAILABLE;
                    }
                }
            } catch (Exception e) {
                // Recorded as UNAVAILABLE so the failing check is not rerun.
                this.aiStudioRowState = LoadState2.UNAVAILABLE;
                throw e;
            } finally {
                MessagingUtils2.endAvailabilityTrace();
                Logger4.popTrace(2);
            }
        }
        // Returns the availability of the AI Studio row from its stored state.
        return this.aiStudioRowState != LoadState2.UNAVAILABLE;
    }

    /**
     * Returns the keys of all available rows in a fixed order: manage memory, notifications,
     * voice, connected apps, tasks, AI Studio, memu, Meta AI app, glasses, personality, your info,
     * memory. The first call also runs every availability check, which builds the row objects.
     */
    @Override
    public String[] getKeys() {
        // Later calls return the same array instance, so later changes to row states do not change
        // the keys.
        String[] strArr = this.cachedRowKeys;
        if (strArr != null) {
            return strArr;
        }
        int count = this.rowCount;
        // Counting happens only for the -1 value; the counting pass calls the checks in the same
        // order as the fill below.
        if (count == -1) {
            // The count starts at 1 or 0 for manage memory, then each further available row adds
            // one; for example, with only manage memory, voice and AI Studio available the count
            // is 3.
            count = isManageAiMemoryRowAvailable() ? 1 : 0;
            if (isNotificationsRowAvailable()) {
                count++;
            }
            if (isVoiceRowAvailable()) {
                count++;
            }
            if (isMetaAiConnectedAppsRowAvailable()) {
                count++;
            }
            if (isMetaAiTasksRowAvailable()) {
                count++;
            }
            if (isAiStudioRowAvailable()) {
                count++;
            }
            if (isAiBotMemuRowAvailable()) {
                count++;
            }
            if (isMetaAiAppRowAvailable()) {
                count++;
            }
            if (isMetaAiGlassesRowAvailable()) {
                count++;
            }
            if (isCreatorPersonalityRowAvailable()) {
                count++;
            }
            if (isCreatorYourInfoRowAvailable()) {
                count++;
            }
            if (isCreatorMemoryRowAvailable()) {
                count++;
            }
            // Saved so that a later call without cached keys can skip the counting pass.
            this.rowCount = count;
        }
        // The array length must equal the number of keys written below, so the counting pass and
        // the fill must test the same rows.
        String[] strArr2 = new String[count];
        int i = 0;
        // Manage memory, when available, always takes slot 0 because it is tested first.
        if (isManageAiMemoryRowAvailable()) {
            strArr2[0] = "ai_bot_manage_ai_memory_row";
            i = 0 + 1;
        }
        // Receives the array, a 1/0 flag for the notifications row and the next free index; its
        // return value is the next free index for the rows that follow.
        int index = ArgChecker.addNotificationsRow(strArr2, isNotificationsRowAvailable() ? 1 : 0, i);
        // From here each available row takes the next slot and advances the index; with the
        // example above, "ai_bot_voice_row" lands in slot 1.
        if (isVoiceRowAvailable()) {
            strArr2[index] = "ai_bot_voice_row";
            index++;
        }
        if (isMetaAiConnectedAppsRowAvailable()) {
            strArr2[index] = "meta_ai_connected_apps_row";
            index++;
        }
        if (isMetaAiTasksRowAvailable()) {
            strArr2[index] = "ai_bot_tasks_row";
            index++;
        }
        // Continuing the example, "ai_bot_ai_studio_row" takes slot 2 and the array of three is
        // full.
        if (isAiStudioRowAvailable()) {
            strArr2[index] = "ai_bot_ai_studio_row";
            index++;
        }
        if (isAiBotMemuRowAvailable()) {
            strArr2[index] = "ai_bot_memu_row";
            index++;
        }
        if (isMetaAiAppRowAvailable()) {
            strArr2[index] = "ai_bot_meta_ai_app_row";
            index++;
        }
        if (isMetaAiGlassesRowAvailable()) {
            strArr2[index] = "ai_bot_meta_ai_glasses_row";
            index++;
        }
        if (isCreatorPersonalityRowAvailable()) {
            strArr2[index] = "creator_assistant_personality_settings_row";
            index++;
        }
        if (isCreatorYourInfoRowAvailable()) {
            strArr2[index] = "creator_assistant_your_info_settings_row";
            index++;
        }
        // Last key in the order, so the index is not advanced afterwards.
        if (isCreatorMemoryRowAvailable()) {
            strArr2[index] = "creator_assistant_memory_settings_row";
        }
        // Cached only after the array is fully filled, so a check that throws leaves no partial
        // array stored.
        this.cachedRowKeys = strArr2;
        return strArr2;
    }

    /**
     * Builds the RowItem for the tasks, AI Studio, Meta AI app or glasses key. Any other key,
     * including the eight that findItem serves, or a matching key whose row is unavailable, gives
     * null.
     */
    @Override
    public RowItem fetchInfo(String str) {
        AtomicInteger ai = CoroutineUtils.newCounter();
        TraceSession3 traceSession3 = this.rowTracer;
        // Method-name label for the row traces, taken from a helper on rowTracer.
        String xappRowMethodName2 = ThreadSettingsHelpers.getXappRowMethodName(this.rowTracer);
        try {
            RowItem rowItem;
            // The key test comes first, so the availability check runs, and may build the row,
            // only for a matching key.
            if (str.equals("ai_bot_tasks_row") && isMetaAiTasksRowAvailable()) {
                // Counter bumped before each row's method trace begins.
                ai.getAndIncrement();
                traceSession3.beginMethod("messaging.aibot.core.threadsettings.aiupdates.metaitasksrow.ThreadSettingsMetaAiTasksRow", xappRowMethodName2);
                try {
                    rowItem = this.metaAiTasksRow.createRow();
                } catch (Throwable e) {
                    MessagingUtils2.endMethodTrace();
                    Logger4.popTrace(2);
                    throw e;
                }
            } else if (str.equals("ai_bot_ai_studio_row") && isAiStudioRowAvailable()) {
                ai.getAndIncrement();
                traceSession3.beginMethod("messaging.aibot.core.threadsettings.aistudio.ThreadSettingsAiStudioRow", xappRowMethodName2);
                try {
                    // The row object exists here because the availability check just returned true
                    // and built it on that path.
                    rowItem = this.aiStudioRow.createRow();
                } catch (Throwable e) {
                    MessagingUtils2.endMethodTrace();
                    Logger4.popTrace(2);
                    throw e;
                }
            } else if (str.equals("ai_bot_meta_ai_app_row") && isMetaAiAppRowAvailable()) {
                ai.getAndIncrement();
                traceSession3.beginMethod("messaging.aibot.core.threadsettings.metaaiapprow.ThreadSettingsMetaAiAppRow", xappRowMethodName2);
                try {
                    rowItem = this.metaAiAppRow.createRow();
                } catch (Throwable e) {
                    MessagingUtils2.endMethodTrace();
                    Logger4.popTrace(2);
                    throw e;
                }
            } else if (!str.equals("ai_bot_meta_ai_glasses_row") || !isMetaAiGlassesRowAvailable()) {
                return null;
            } else {
                ai.getAndIncrement();
                traceSession3.beginMethod("messaging.aibot.core.threadsettings.metaaiglassesrow.ThreadSettingsMetaAiGlassesRow", xappRowMethodName2);
                try {
                    rowItem = this.metaAiGlassesRow.createRow();
                } catch (Throwable e) {
                    MessagingUtils2.endMethodTrace();
                    Logger4.popTrace(2);
                    throw e;
                }
            }
            // Success cleanup shared by the four branches: end the systrace section if that trace
            // category is enabled, then pop the trace stack.
            if (Systrace.A0F(4L)) {
                TraceSection.endSection(4L, 820237276);
            }
            Logger4.popTrace(2);
            return rowItem;
        } finally {
            // Runs on every exit, including the null return and rethrown failures.
            traceSession3.endMethod();
        }
    }

    /**
     * Builds the settings row for the manage-memory, notifications, voice, connected-apps, memu
     * and three creator-assistant keys; any other key, or an unavailable row, gives null.
     */
    @Override
    public ThreadSettingsRow findItem(String str) {
        AtomicInteger ai = CoroutineUtils.newCounter();
        TraceSession3 traceSession3 = this.rowTracer;
        // Method-name label for these row traces, taken from a helper on rowTracer.
        String rowMethodName2 = ThreadSettingsHelpers.getRowMethodName(this.rowTracer);
        try {
            // As in fetchInfo, the key is compared before the availability check, so non-matching
            // keys trigger no check.
            if (str.equals("ai_bot_manage_ai_memory_row") && isManageAiMemoryRowAvailable()) {
                ai.getAndIncrement();
                traceSession3.beginMethod("messaging.aibot.core.threadsettings.manageaimemory.ThreadSettingsManageAIMemoryRow", rowMethodName2);
                try {
                    return this.manageAiMemoryRow.createRow();
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.popTrace(2);
                }
            } else if (MessagingUtils.isNotificationRowAction(str) && isNotificationsRowAvailable()) {
                // Starts this row's method trace in a helper that also receives the counter.
                ArgChecker.beginNotificationsRowTrace(traceSession3, rowMethodName2, ai);
                try {
                    return this.threadLevelNotificationsRow.createRow();
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.popTrace(2);
                }
            } else if (!str.equals("ai_bot_voice_row") || !isVoiceRowAvailable()) {
                // Connected-apps row, built during its availability check.
                if (str.equals("meta_ai_connected_apps_row") && isMetaAiConnectedAppsRowAvailable()) {
                    ai.getAndIncrement();
                    traceSession3.beginMethod("messaging.aibot.core.threadsettings.connectedapps.metaai.ThreadSettingsMetaAiConnectedAppsRow", rowMethodName2);
                    try {
                        return this.metaAiConnectedAppsRow.createRow();
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSection.endSection(4L, 820237276);
                        }
                        Logger4.popTrace(2);
                    }
                } else if (str.equals("ai_bot_memu_row") && isAiBotMemuRowAvailable()) {
                    ai.getAndIncrement();
                    traceSession3.beginMethod("messaging.aibot.core.threadsettings.memurow.ThreadSettingsAiBotMemuRow", rowMethodName2);
                    try {
                        return this.aiBotMemuRow.createRow();
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSection.endSection(4L, 820237276);
                        }
                        Logger4.popTrace(2);
                    }
                } else if (str.equals("creator_assistant_personality_settings_row") && isCreatorPersonalityRowAvailable()) {
                    ai.getAndIncrement();
                    traceSession3.beginMethod("messaging.aibot.core.threadsettings.creatorassistant.personality.ThreadSettingsCreatorAssistantPersonalityRow", rowMethodName2);
                    try {
                        return this.creatorAssistantPersonalityRow.createRow();
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSection.endSection(4L, 820237276);
                        }
                        Logger4.popTrace(2);
                    }
                } else if (str.equals("creator_assistant_your_info_settings_row") && isCreatorYourInfoRowAvailable()) {
                    ai.getAndIncrement();
                    traceSession3.beginMethod("messaging.aibot.core.threadsettings.creatorassistant.yourinfo.ThreadSettingsCreatorAssistantYourInfoRow", rowMethodName2);
                    try {
                        return this.creatorAssistantYourInfoRow.createRow();
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSection.endSection(4L, 820237276);
                        }
                        Logger4.popTrace(2);
                    }
                } else if (!str.equals("creator_assistant_memory_settings_row") || !isCreatorMemoryRowAvailable()) {
                    return null;
                } else {
                    ai.getAndIncrement();
                    traceSession3.beginMethod("messaging.aibot.core.threadsettings.creatorassistant.memory.ThreadSettingsCreatorAssistantMemoryRow", rowMethodName2);
                    try {
                        return this.creatorAssistantMemoryRow.createRow();
                    } finally {
                        if (Systrace.A0F(4L)) {
                            TraceSection.endSection(4L, 820237276);
                        }
                        Logger4.popTrace(2);
                    }
                }
            } else {
                // Voice branch, reached only when the key is the voice key and the row is
                // available.
                ai.getAndIncrement();
                traceSession3.beginMethod("messaging.aibot.core.threadsettings.voice.ThreadSettingsAiBotVoiceRow", rowMethodName2);
                SettingsRowModel voiceRow;
                try {
                    // Static factory call: a new voice row is built on every request and nothing
                    // is cached in a field.
                    voiceRow = ThreadSettingsAiBotVoiceRow.createRow(this.context, this.userSession, this.rowBinder);
                } catch (Throwable e) {
                    // Failure cleanup ends the systrace section if enabled and pops before
                    // rethrowing.
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.popTrace(2);
                    throw e;
                }
                // Success cleanup for the voice row uses endMethodTrace instead of the inline
                // systrace check used elsewhere.
                MessagingUtils2.endMethodTrace();
                Logger4.popTrace(2);
                return voiceRow;
            }
        } finally {
            // Closes the method trace on every exit, including null returns.
            traceSession3.endMethod();
        }
    }

    /**
     * Ignores the key it is given: it runs CoroutineUtils.beforeLookup and then returns the list
     * that MessagingUiHelpers.getRowsSpec builds from rowTracer.
     */
    @Override
    public ImmutableList findItems(String str) {
        CoroutineUtils.beforeLookup();
        return MessagingUiHelpers.getRowsSpec(this.rowTracer);
    }
}
