/*
 * Decides which AI-bot rows appear in a conversation's settings list and builds those rows on
 * demand. Each of the thirteen rows has a private check that runs at most once. It asks
 * gatekeeperResolver first; without a decision there, it falls back to a kill switch plus the
 * row's own visibility test, then stores a load state and, for most rows, a ready row instance.
 * getKeys runs every check in a fixed order to size and fill a key array, and caches both the
 * count and the array. fetchInfo and findItem split the keys between them, map a key back to its
 * check, and ask the stored row for its content, so they see the same answers the key list was
 * built from.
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
 * Serves thread-settings rows through the ThreadDataSource methods below. The context fields
 * (context, userSession, capabilities, threadKey, threadSummary, user, navigator, handlers) are
 * read without null checks, so they must be set before the first call. Only the two gate sources
 * are tested for null. Methods here assign only the row instances, the load states, cachedRowCount
 * and rowKeys.
 */
public final class AiBotThreadSettingsRows3 implements ThreadDataSource {
    public ConfigProvider configProvider;
    /**
     * Second source consulted by the checks, read only when gatekeeperResolver is null or has no
     * value for the row. An explicit kill-switch value decides at once; when this field is null or
     * returns null, the static cached value for the current generation is tried, then the live
     * isEnabled check.
     */
    public GatekeeperStore2 killSwitchProvider;
    /**
     * First source consulted by every visibility check. A non-null gate for a row's name string
     * decides the row outright: true builds and enables it, false disables it, and neither the
     * kill switch nor the row's own test runs.
     */
    public GatekeeperStore gatekeeperResolver;
    public Context context;
    public RowRegistry rowRegistry;
    public MigColorScheme colorScheme;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public String threadName;
    public User user;
    public FbUserSession userSession;
    public Capabilities capabilities;
    /**
     * Passed to the AI studio row's constructor and to the feedback row's visibility test; no
     * other shown code uses it.
     */
    public DataProvider4 threadSettingsNavigator;
    public RowListener rowDataSource;
    /**
     * Handed to ThreadSettingsAiBotVoiceRow.createRow in findItem. The voice row keeps no instance
     * field here, so this handler reaches the row only through that call.
     */
    public EditListener voiceRowHandler;
    public RowActionHandler rowActionHandler;
    public SessionListener rowCallbacks;
    public ExtensionRegistry threadSettingsDelegate;
    public ComponentScope eventLogger;
    public TraceSession3 traceSession;
    public ImmutableList cachedRows;
    public List pendingRows;
    public List visibleRows;
    public List hiddenRows;
    /**
     * Row instances stay null until their check resolves to ENABLED. fetchInfo and findItem call
     * createRow on them only after that check returns true, and both ENABLED paths build the
     * instance first, so these are not dereferenced while null.
     */
    public ThreadSettingsAiStudioRow aiStudioRow;
    public ThreadSettingsMetaAiTasksRow metaAiTasksRow;
    public ThreadSettingsMetaAiConnectedAppsRow metaAiConnectedAppsRow;
    public ThreadSettingsCreatorAssistantMemoryRow creatorAssistantMemoryRow;
    public ThreadSettingsCreatorAssistantPersonalityRow creatorAssistantPersonalityRow;
    public ThreadSettingsCreatorAssistantYourInfoRow creatorAssistantYourInfoRow;
    public ThreadSettingsAiBotDataUsageRow aiBotDataUsageRow;
    public ThreadSettingsAiBotDisclaimerRow aiBotDisclaimerRow;
    public ThreadSettingsMetaAiAppRow metaAiAppRow;
    public ThreadSettingsMetaAiGlassesRow metaAiGlassesRow;
    public ThreadSettingsMetaOnePremiumRow metaOnePremiumRow;
    public ThreadSettingsFeedbackAndReportingRow feedbackAndReportingRow;
    // Each state is resolved once to LoadState2.ENABLED or LoadState2.DISABLED.
    public Object aiStudioRowState;
    /**
     * Like the AI studio state, each of these starts null, meaning unresolved, and is written
     * exactly once by its check, including the DISABLED written when the check throws.
     */
    public Object metaAiTasksRowState;
    public Object metaAiConnectedAppsRowState;
    public Object creatorAssistantMemoryRowState;
    public Object creatorAssistantPersonalityRowState;
    public Object creatorAssistantYourInfoRowState;
    public Object aiBotDataUsageRowState;
    public Object aiBotDisclaimerRowState;
    public Object metaAiAppRowState;
    public Object metaAiGlassesRowState;
    public Object metaOnePremiumRowState;
    /**
     * No row object is paired with this state. Its gate path stores whatever
     * TraceUtils.selectTriState returns, and the check treats any stored value other than DISABLED
     * as visible.
     */
    public Object voiceRowState;
    public Object feedbackAndReportingRowState;
    /**
     * Number of visible rows used to size the key array. -1 means not yet counted, which makes
     * getKeys run every check and store the total. Any other value is used directly as the array
     * length, without recounting.
     */
    public int cachedRowCount;
    /**
     * Key array built by the first completed getKeys call and returned as the same array object
     * afterward. Later changes to gates, kill switches or thread data do not alter it for this
     * instance.
     */
    public String[] rowKeys;

    // A gate value, when present, decides the row; otherwise the kill switch and the row's own check do.
    private boolean shouldShowAiStudioRow() {
        // The state is resolved only on the first call. Afterward, the stored value answers at
        // once, with no gate, kill-switch or trace work.
        if (this.aiStudioRowState == null) {
            // A fresh counter for this resolution only; it is handed to the kill switch's live
            // check and is not kept after the method returns.
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = this.traceSession;
            // Opens a trace labelled with the row's name before any lookup. The finally block
            // below runs on the normal path and on the rethrow path alike.
            trace.startTrace("messaging.aibot.core.threadsettings.aistudio.ThreadSettingsAiStudioRow");
            try {
                GatekeeperStore gatekeeper = this.gatekeeperResolver;
                Boolean gate;
                Object state;
                // The gate is looked up by the row's full class name. A null result means the gate
                // gives no decision, which sends the check down the kill-switch branch rather than
                // hiding the row.
                if (gatekeeper != null
                        && (gate = gatekeeper.getGate("com.facebook.messaging.aibot.plugins.core.threadsettings.aistudio.ThreadSettingsAiStudioRow"))
                        != null) {
                    if (gate) {
                        // With the gate on, the row is built from the context, session,
                        // capabilities and navigator, and shouldShow is skipped. A gate can
                        // therefore show the row in threads that its own test would reject.
                        this.aiStudioRow = new ThreadSettingsAiStudioRow(this.context, this.userSession, this.capabilities, this.threadSettingsNavigator);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchProvider;
                    Boolean override;
                    boolean enabled;
                    // Fallback order: an explicit kill-switch value wins. Without one,
                    // AiBotKillSwitch.getCached for the current LoadState2.cacheGeneration is
                    // tried, and only when that is also null does isEnabled run with the trace and
                    // counter.
                    if (killSwitches == null
                            || (override = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        // The generation is read once, so the cached lookup and the live check
                        // below are made for the same generation.
                        int generation = LoadState2.cacheGeneration;
                        override = AiBotKillSwitch.getCached(generation);
                        if (override == null) {
                            enabled = AiBotKillSwitch.isEnabled(trace, counter, generation);
                        } else {
                            enabled = override;
                        }
                    } else {
                        enabled = override;
                    }
                    // Both the kill switch and the row's own test must pass. For example, enabled
                    // true with shouldShow false still stores DISABLED and leaves aiStudioRow
                    // null; enabled false skips shouldShow entirely.
                    if (enabled && ThreadSettingsAiStudioRow.shouldShow(this.userSession, this.threadSummary, this.capabilities, this.threadName)) {
                        this.aiStudioRow = new ThreadSettingsAiStudioRow(this.context, this.userSession, this.capabilities, this.threadSettingsNavigator);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                // Written only after the decision is complete, so a throw partway through never
                // leaves a half-built row marked ENABLED.
                this.aiStudioRowState = state;
            } catch (Exception e) {
                this.aiStudioRowState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        // The comparison is against DISABLED rather than a test for ENABLED, so any other stored
        // value counts as visible.
        return LoadState2.DISABLED != this.aiStudioRowState;
    }

    /**
     * Same lazy, gate-first resolution as the AI studio check. Here the fallback is the
     * creator-assistant kill switch, shared by the memory, personality and your-info checks, and
     * the row test is MessagingUiHelpers.hasCapability on the capabilities.
     */
    private boolean shouldShowCreatorAssistantMemoryRow() {
        if (this.creatorAssistantMemoryRowState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = this.traceSession;
            trace.startTrace("messaging.aibot.core.threadsettings.creatorassistant.memory.ThreadSettingsCreatorAssistantMemoryRow");
            try {
                GatekeeperStore gatekeeper = this.gatekeeperResolver;
                Boolean gate;
                Object state;
                if (gatekeeper != null
                        && (gate = gatekeeper.getGate("com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.memory.ThreadSettingsCreatorAssistantMemoryRow"))
                        != null) {
                    if (gate) {
                        // Built from the context alone. findItem later calls createRow on this
                        // instance for the creator_assistant_memory_settings_row key.
                        this.creatorAssistantMemoryRow = new ThreadSettingsCreatorAssistantMemoryRow(this.context);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchProvider;
                    Boolean override;
                    boolean enabled;
                    if (killSwitches == null
                            || (override = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.AibotCoreThreadsettingsCreatorassistantKillSwitch"))
                            == null) {
                        // The static cached value is trusted only when
                        // CreatorAssistantGate.cachedVersion matches the current generation. A
                        // stale version or a null cached value both fall through to isEnabled with
                        // the trace and counter.
                        int generation = LoadState2.cacheGeneration;
                        if (CreatorAssistantGate.cachedVersion == generation) {
                            override = CreatorAssistantGate.cachedValue;
                            if (override != null) {
                                enabled = override;
                            } else {
                                enabled = CreatorAssistantGate.isEnabled(trace, counter, generation);
                            }
                        } else {
                            enabled = CreatorAssistantGate.isEnabled(trace, counter, generation);
                        }
                    } else {
                        enabled = override;
                    }
                    // No thread key, summary or user is consulted beyond the capabilities. The
                    // three creator-assistant checks apply this identical test after their own
                    // gates.
                    if (enabled && MessagingUiHelpers.hasCapability(this.capabilities)) {
                        this.creatorAssistantMemoryRow = new ThreadSettingsCreatorAssistantMemoryRow(this.context);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.creatorAssistantMemoryRowState = state;
            } catch (Exception e) {
                // Marks the memory row hidden for the rest of this instance's life before the
                // exception leaves, so getKeys and findItem stop asking for it.
                this.creatorAssistantMemoryRowState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        return LoadState2.DISABLED != this.creatorAssistantMemoryRowState;
    }

    /**
     * Mirrors the memory check with the personality row's own gate name and trace label; only the
     * stored row, its state and the gate key differ.
     */
    private boolean shouldShowCreatorAssistantPersonalityRow() {
        if (this.creatorAssistantPersonalityRowState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = this.traceSession;
            trace.startTrace("messaging.aibot.core.threadsettings.creatorassistant.personality.ThreadSettingsCreatorAssistantPersonalityRow");
            try {
                GatekeeperStore gatekeeper = this.gatekeeperResolver;
                Boolean gate;
                Object state;
                if (gatekeeper != null
                        && (gate = gatekeeper.getGate("com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.personality.ThreadSettingsCreatorAssistantPersonalityRow"))
                        != null) {
                    if (gate) {
                        // The personality row is built from the context alone, on both the gate
                        // path and the fallback path.
                        this.creatorAssistantPersonalityRow = new ThreadSettingsCreatorAssistantPersonalityRow(this.context);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchProvider;
                    Boolean override;
                    boolean enabled;
                    if (killSwitches == null
                            || (override = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.AibotCoreThreadsettingsCreatorassistantKillSwitch"))
                            == null) {
                        int generation = LoadState2.cacheGeneration;
                        // As in the memory check, the shared cache is used only for a matching
                        // generation, and a null cached value falls back to the live check.
                        if (CreatorAssistantGate.cachedVersion == generation) {
                            override = CreatorAssistantGate.cachedValue;
                            if (override != null) {
                                enabled = override;
                            } else {
                                enabled = CreatorAssistantGate.isEnabled(trace, counter, generation);
                            }
                        } else {
                            enabled = CreatorAssistantGate.isEnabled(trace, counter, generation);
                        }
                    } else {
                        enabled = override;
                    }
                    // Kill switch and capability test together decide the row. For example, an
                    // enabled kill switch with hasCapability false stores DISABLED and leaves the
                    // row out of getKeys.
                    if (enabled && MessagingUiHelpers.hasCapability(this.capabilities)) {
                        this.creatorAssistantPersonalityRow = new ThreadSettingsCreatorAssistantPersonalityRow(this.context);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.creatorAssistantPersonalityRowState = state;
            } catch (Exception e) {
                // A throw from the gate, the kill switch or the constructor leaves the state
                // DISABLED, so the personality key is left out on the next getKeys attempt.
                this.creatorAssistantPersonalityRowState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        return LoadState2.DISABLED != this.creatorAssistantPersonalityRowState;
    }

    /**
     * Third check sharing the creator-assistant kill switch and capability test; its own gate name
     * can still show or hide it independently of the other two.
     */
    private boolean shouldShowCreatorAssistantYourInfoRow() {
        if (this.creatorAssistantYourInfoRowState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = this.traceSession;
            trace.startTrace("messaging.aibot.core.threadsettings.creatorassistant.yourinfo.ThreadSettingsCreatorAssistantYourInfoRow");
            try {
                GatekeeperStore gatekeeper = this.gatekeeperResolver;
                Boolean gate;
                Object state;
                if (gatekeeper != null
                        && (gate = gatekeeper.getGate("com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.yourinfo.ThreadSettingsCreatorAssistantYourInfoRow"))
                        != null) {
                    if (gate) {
                        // Built from the context alone; this instance backs the
                        // creator_assistant_your_info_settings_row key in findItem.
                        this.creatorAssistantYourInfoRow = new ThreadSettingsCreatorAssistantYourInfoRow(this.context);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchProvider;
                    Boolean override;
                    boolean enabled;
                    if (killSwitches == null
                            || (override = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.AibotCoreThreadsettingsCreatorassistantKillSwitch"))
                            == null) {
                        int generation = LoadState2.cacheGeneration;
                        // Same generation-matched cache read as the other two creator-assistant
                        // checks; mismatched or empty cache values lead to isEnabled.
                        if (CreatorAssistantGate.cachedVersion == generation) {
                            override = CreatorAssistantGate.cachedValue;
                            if (override != null) {
                                enabled = override;
                            } else {
                                enabled = CreatorAssistantGate.isEnabled(trace, counter, generation);
                            }
                        } else {
                            enabled = CreatorAssistantGate.isEnabled(trace, counter, generation);
                        }
                    } else {
                        enabled = override;
                    }
                    // Only the capabilities are consulted here, so thread and user details cannot
                    // change this row's outcome once the kill switch is settled.
                    if (enabled && MessagingUiHelpers.hasCapability(this.capabilities)) {
                        this.creatorAssistantYourInfoRow = new ThreadSettingsCreatorAssistantYourInfoRow(this.context);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.creatorAssistantYourInfoRowState = state;
            } catch (Exception e) {
                // Stores DISABLED on failure, so a later getKeys pass leaves this key out rather
                // than failing again on the same lookup.
                this.creatorAssistantYourInfoRowState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        return LoadState2.DISABLED != this.creatorAssistantYourInfoRowState;
    }

    /**
     * Uses the general AI-bot kill switch and then requires capability 180 from capabilities. The
     * row is built from the context alone.
     */
    private boolean shouldShowAiBotDataUsageRow() {
        if (this.aiBotDataUsageRowState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = this.traceSession;
            trace.startTrace("messaging.aibot.core.threadsettings.datausagerow.ThreadSettingsAiBotDataUsageRow");
            try {
                GatekeeperStore gatekeeper = this.gatekeeperResolver;
                Boolean gate;
                Object state;
                if (gatekeeper != null
                        && (gate = gatekeeper.getGate("com.facebook.messaging.aibot.plugins.core.threadsettings.datausagerow.ThreadSettingsAiBotDataUsageRow"))
                        != null) {
                    if (gate) {
                        // The gate path builds the same context-only row as the fallback path, so
                        // the two paths differ only in which tests they skip.
                        this.aiBotDataUsageRow = new ThreadSettingsAiBotDataUsageRow(this.context);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchProvider;
                    Boolean override;
                    boolean enabled;
                    if (killSwitches == null
                            || (override = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.cacheGeneration;
                        // getCached receives the current generation and returns null when it has
                        // no value to offer, which is the only case that runs isEnabled.
                        override = AiBotKillSwitch.getCached(generation);
                        if (override == null) {
                            enabled = AiBotKillSwitch.isEnabled(trace, counter, generation);
                        } else {
                            enabled = override;
                        }
                    } else {
                        enabled = override;
                    }
                    // Example: an enabled kill switch but capabilities.has(180) false gives
                    // DISABLED, and ai_bot_data_usage_row is then missing from getKeys, so
                    // fetchInfo returns null for it.
                    if (enabled && this.capabilities.has(180)) {
                        this.aiBotDataUsageRow = new ThreadSettingsAiBotDataUsageRow(this.context);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.aiBotDataUsageRowState = state;
            } catch (Exception e) {
                // On failure, the data usage row is fixed as hidden for this instance before the
                // exception propagates.
                this.aiBotDataUsageRowState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        return LoadState2.DISABLED != this.aiBotDataUsageRowState;
    }

    /**
     * Same structure as the data usage check, with its own gate name and trace label, and
     * capability 240 as the row test.
     */
    private boolean shouldShowAiBotDisclaimerRow() {
        if (this.aiBotDisclaimerRowState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = this.traceSession;
            trace.startTrace("messaging.aibot.core.threadsettings.disclaimerrow.ThreadSettingsAiBotDisclaimerRow");
            try {
                GatekeeperStore gatekeeper = this.gatekeeperResolver;
                Boolean gate;
                Object state;
                if (gatekeeper != null
                        && (gate = gatekeeper.getGate("com.facebook.messaging.aibot.plugins.core.threadsettings.disclaimerrow.ThreadSettingsAiBotDisclaimerRow"))
                        != null) {
                    if (gate) {
                        // Built from the context alone. fetchInfo later serves it as a RowItem
                        // under ai_bot_disclaimer_row.
                        this.aiBotDisclaimerRow = new ThreadSettingsAiBotDisclaimerRow(this.context);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchProvider;
                    Boolean override;
                    boolean enabled;
                    if (killSwitches == null
                            || (override = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.cacheGeneration;
                        // Cached kill-switch value for the current generation; only a null result
                        // triggers the live isEnabled call.
                        override = AiBotKillSwitch.getCached(generation);
                        if (override == null) {
                            enabled = AiBotKillSwitch.isEnabled(trace, counter, generation);
                        } else {
                            enabled = override;
                        }
                    } else {
                        enabled = override;
                    }
                    // The capability test runs only when the kill switch is on, because the &&
                    // stops at a false left side.
                    if (enabled && this.capabilities.has(240)) {
                        this.aiBotDisclaimerRow = new ThreadSettingsAiBotDisclaimerRow(this.context);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.aiBotDisclaimerRowState = state;
            } catch (Exception e) {
                // A throw marks the disclaimer row DISABLED, and the exception still reaches the
                // caller.
                this.aiBotDisclaimerRowState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        return LoadState2.DISABLED != this.aiBotDisclaimerRowState;
    }

    /**
     * General AI-bot kill switch plus ThreadSettingsMetaAiAppRow.isMetaAiAppRowEnabled on the
     * session and thread key. The row is built from the session and context.
     */
    private boolean shouldShowMetaAiAppRow() {
        if (this.metaAiAppRowState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = this.traceSession;
            trace.startTrace("messaging.aibot.core.threadsettings.metaaiapprow.ThreadSettingsMetaAiAppRow");
            try {
                GatekeeperStore gatekeeper = this.gatekeeperResolver;
                Boolean gate;
                Object state;
                if (gatekeeper != null
                        && (gate = gatekeeper.getGate("com.facebook.messaging.aibot.plugins.core.threadsettings.metaaiapprow.ThreadSettingsMetaAiAppRow"))
                        != null) {
                    if (gate) {
                        // With the gate on, isMetaAiAppRowEnabled is never called, and the row is
                        // built immediately.
                        this.metaAiAppRow = new ThreadSettingsMetaAiAppRow(this.userSession, this.context);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchProvider;
                    Boolean override;
                    boolean enabled;
                    if (killSwitches == null
                            || (override = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.cacheGeneration;
                        // Same generation-keyed cache read as the other AI-bot rows; each check
                        // repeats it, because no kill-switch result is stored in this class.
                        override = AiBotKillSwitch.getCached(generation);
                        if (override == null) {
                            enabled = AiBotKillSwitch.isEnabled(trace, counter, generation);
                        } else {
                            enabled = override;
                        }
                    } else {
                        enabled = override;
                    }
                    // Unlike the creator-assistant rows, the test here depends on the thread key,
                    // so different conversations can resolve differently.
                    if (enabled && ThreadSettingsMetaAiAppRow.isMetaAiAppRowEnabled(this.userSession, this.threadKey)) {
                        this.metaAiAppRow = new ThreadSettingsMetaAiAppRow(this.userSession, this.context);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.metaAiAppRowState = state;
            } catch (Exception e) {
                // Failure leaves metaAiAppRowState DISABLED and metaAiAppRow unset, keeping
                // fetchInfo from reaching a null row.
                this.metaAiAppRowState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        return LoadState2.DISABLED != this.metaAiAppRowState;
    }

    /**
     * General AI-bot kill switch plus ThreadSettingsMetaAiGlassesRow.shouldShow on the session and
     * thread key. The row is built from the session and context.
     */
    private boolean shouldShowMetaAiGlassesRow() {
        if (this.metaAiGlassesRowState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = this.traceSession;
            trace.startTrace("messaging.aibot.core.threadsettings.metaaiglassesrow.ThreadSettingsMetaAiGlassesRow");
            try {
                GatekeeperStore gatekeeper = this.gatekeeperResolver;
                Boolean gate;
                Object state;
                if (gatekeeper != null
                        && (gate = gatekeeper.getGate("com.facebook.messaging.aibot.plugins.core.threadsettings.metaaiglassesrow.ThreadSettingsMetaAiGlassesRow"))
                        != null) {
                    if (gate) {
                        // The gate path builds the row with the same arguments as the fallback
                        // path below.
                        this.metaAiGlassesRow = new ThreadSettingsMetaAiGlassesRow(this.userSession, this.context);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchProvider;
                    Boolean override;
                    boolean enabled;
                    if (killSwitches == null
                            || (override = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.cacheGeneration;
                        // Cached kill-switch value for the current generation; a non-null value
                        // skips isEnabled entirely.
                        override = AiBotKillSwitch.getCached(generation);
                        if (override == null) {
                            enabled = AiBotKillSwitch.isEnabled(trace, counter, generation);
                        } else {
                            enabled = override;
                        }
                    } else {
                        enabled = override;
                    }
                    // Both halves must hold. A false kill switch hides the row without calling
                    // shouldShow.
                    if (enabled && ThreadSettingsMetaAiGlassesRow.shouldShow(this.userSession, this.threadKey)) {
                        this.metaAiGlassesRow = new ThreadSettingsMetaAiGlassesRow(this.userSession, this.context);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.metaAiGlassesRowState = state;
            } catch (Exception e) {
                // The glasses state is pinned to DISABLED on any exception, so later getKeys and
                // fetchInfo calls treat the row as hidden.
                this.metaAiGlassesRowState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        return LoadState2.DISABLED != this.metaAiGlassesRowState;
    }

    /**
     * Unlike most rows, the instance comes from OnePremiumRowFactory.createRow with the context,
     * session and thread summary, on both the gate path and the fallback path.
     */
    private boolean shouldShowMetaOnePremiumRow() {
        if (this.metaOnePremiumRowState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = this.traceSession;
            trace.startTrace("messaging.aibot.core.threadsettings.metaonepremium.ThreadSettingsMetaOnePremiumRow");
            try {
                GatekeeperStore gatekeeper = this.gatekeeperResolver;
                Boolean gate;
                Object state;
                if (gatekeeper != null
                        && (gate = gatekeeper.getGate("com.facebook.messaging.aibot.plugins.core.threadsettings.metaonepremium.ThreadSettingsMetaOnePremiumRow"))
                        != null) {
                    if (gate) {
                        this.metaOnePremiumRow = OnePremiumRowFactory.createRow(this.context, this.userSession, this.threadSummary);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchProvider;
                    Boolean override;
                    boolean enabled;
                    if (killSwitches == null
                            || (override = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.cacheGeneration;
                        // Cached value for the current generation; null sends the check to
                        // isEnabled.
                        override = AiBotKillSwitch.getCached(generation);
                        if (override == null) {
                            enabled = AiBotKillSwitch.isEnabled(trace, counter, generation);
                        } else {
                            enabled = override;
                        }
                    } else {
                        enabled = override;
                    }
                    // The row test uses the thread summary rather than the thread key, the same
                    // input the factory above receives.
                    if (enabled && ThreadSettingsMetaOnePremiumRow.shouldShow(this.userSession, this.threadSummary)) {
                        this.metaOnePremiumRow = OnePremiumRowFactory.createRow(this.context, this.userSession, this.threadSummary);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.metaOnePremiumRowState = state;
            } catch (Exception e) {
                // Marks the premium row hidden when anything throws, so getKeys starts counting at
                // 0 for it on a retry.
                this.metaOnePremiumRowState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        return LoadState2.DISABLED != this.metaOnePremiumRowState;
    }

    /**
     * Resolves visibility only: no row object is stored, because findItem builds the voice row
     * through a static factory on each request.
     */
    private boolean shouldShowAiBotVoiceRow() {
        if (this.voiceRowState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = this.traceSession;
            trace.startTrace("messaging.aibot.core.threadsettings.voice.ThreadSettingsAiBotVoiceRow");
            try {
                GatekeeperStore gatekeeper = this.gatekeeperResolver;
                Boolean gate;
                Object state;
                if (gatekeeper != null
                        && (gate = gatekeeper.getGate("com.facebook.messaging.aibot.plugins.core.threadsettings.voice.ThreadSettingsAiBotVoiceRow"))
                        != null) {
                    // The gate path hands the Boolean to TraceUtils.selectTriState instead of
                    // choosing ENABLED or DISABLED here, and no row is built on this path.
                    state = TraceUtils.selectTriState(gate);
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchProvider;
                    Boolean override;
                    boolean enabled;
                    if (killSwitches == null
                            || (override = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.cacheGeneration;
                        // Same generation-keyed cached read as the other AI-bot checks, with
                        // isEnabled as the last resort.
                        override = AiBotKillSwitch.getCached(generation);
                        if (override == null) {
                            enabled = AiBotKillSwitch.isEnabled(trace, counter, generation);
                        } else {
                            enabled = override;
                        }
                    } else {
                        enabled = override;
                    }
                    // Fallback: the general AI-bot kill switch and
                    // ThreadSettingsAiBotVoiceRow.shouldShow for the session and thread key must
                    // both pass. Only the state is recorded.
                    state = enabled && ThreadSettingsAiBotVoiceRow.shouldShow(this.userSession, this.threadKey)
                            ? LoadState2.ENABLED
                            : LoadState2.DISABLED;
                }
                this.voiceRowState = state;
            } catch (Exception e) {
                // Even without a row object, failure still fixes the state to DISABLED, which
                // hides ai_bot_voice_row from getKeys and findItem.
                this.voiceRowState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        return LoadState2.DISABLED != this.voiceRowState;
    }

    /**
     * Gate-first like the others, but the gate name comes from
     * ThreadSettingsHelpers.getFeedbackReportingRowName rather than a literal, and no startTrace
     * call precedes the try. The fallback uses the reporting kill switch named below and
     * FrxKillSwitch's cache instead of the AI-bot one.
     */
    private boolean shouldShowFeedbackAndReportingRow() {
        if (this.feedbackAndReportingRowState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = this.traceSession;
            String rowName = ThreadSettingsHelpers.getFeedbackReportingRowName(trace);
            try {
                GatekeeperStore gatekeeper = this.gatekeeperResolver;
                Boolean gate;
                Object state;
                if (gatekeeper != null && (gate = gatekeeper.getGate(rowName)) != null) {
                    if (gate) {
                        // The gate path builds the row through FeedbackRowFactory with the
                        // context, session and summary, exactly as the fallback does.
                        this.feedbackAndReportingRow = FeedbackRowFactory.createRow(this.context, this.userSession, this.threadSummary);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchProvider;
                    Boolean override;
                    boolean enabled;
                    if (killSwitches == null
                            || (override = killSwitches.getKillSwitch("com.facebook.messaging.wellbeing.reportingenforcement.plugins.frx.WellbeingReportingenforcementFrxKillSwitch"))
                            == null) {
                        int generation = LoadState2.cacheGeneration;
                        // Cached reporting kill-switch value for the current generation; isEnabled
                        // runs only when it is null.
                        override = FrxKillSwitch.getCached(generation);
                        if (override == null) {
                            enabled = FrxKillSwitch.isEnabled(trace, counter, generation);
                        } else {
                            enabled = override;
                        }
                    } else {
                        enabled = override;
                    }
                    // This row test takes the widest set of inputs of any check here: context,
                    // session, summary, user, capabilities and navigator.
                    if (enabled && ThreadSettingsFeedbackAndReportingRow.shouldShow(this.context, this.userSession, this.threadSummary, this.user, this.capabilities, this.threadSettingsNavigator)) {
                        this.feedbackAndReportingRow = FeedbackRowFactory.createRow(this.context, this.userSession, this.threadSummary);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.feedbackAndReportingRowState = state;
            } catch (Exception e) {
                // A throw leaves the feedback row DISABLED, so the last key is omitted on the next
                // getKeys attempt.
                this.feedbackAndReportingRowState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        return LoadState2.DISABLED != this.feedbackAndReportingRowState;
    }

    /**
     * Builds the ordered key list in two passes over the same thirteen checks. The first pass
     * counts visible rows to size the array; the second writes keys in display order. Because
     * every check stores its state on first use, the second pass gets the same answers as the
     * first when the count was computed here.
     */
    @Override
    public String[] getKeys() {
        String[] strArr = this.rowKeys;
        // Once built, the array is returned without re-running any check, so every caller sees the
        // same keys.
        if (strArr != null) {
            return strArr;
        }

        int count = this.cachedRowCount;
        // If any check throws during counting, the exception leaves before the total is stored.
        // The failing row is already DISABLED, so the next call counts it as hidden and can
        // finish.
        if (count == -1) {
            // Starts at 1 or 0 for the premium row and adds one per visible row, giving a total
            // from 0 to 13.
            count = this.shouldShowMetaOnePremiumRow() ? 1 : 0;

            if (this.shouldShowAiBotVoiceRow()) {
                ++count;
            }

            if (this.shouldShowMetaAiConnectedAppsRow()) {
                ++count;
            }

            if (this.shouldShowMetaAiTasksRow()) {
                ++count;
            }

            if (this.shouldShowAiStudioRow()) {
                ++count;
            }

            if (this.shouldShowMetaAiAppRow()) {
                ++count;
            }

            if (this.shouldShowMetaAiGlassesRow()) {
                ++count;
            }

            if (this.shouldShowCreatorAssistantPersonalityRow()) {
                ++count;
            }

            if (this.shouldShowCreatorAssistantYourInfoRow()) {
                ++count;
            }

            if (this.shouldShowCreatorAssistantMemoryRow()) {
                ++count;
            }

            if (this.shouldShowAiBotDisclaimerRow()) {
                ++count;
            }

            if (this.shouldShowAiBotDataUsageRow()) {
                ++count;
            }

            if (this.shouldShowFeedbackAndReportingRow()) {
                ++count;
            }

            // Stored so that a later call, for example after a throw in the filling pass, reuses
            // this total instead of counting again.
            this.cachedRowCount = count;
        }

        // Example: with only the premium, voice and feedback rows visible, count is 3, and the
        // array ends as meta_one_premium_chat_info, ai_bot_voice_row, feedback_and_report_row.
        // With no rows visible, it is an empty array, not null.
        String[] keys = new String[count];
        int index = 0;
        // These blocks set the display order. A row added here but not to the counting pass
        // overruns the array; one added only to the counting pass leaves a trailing null.
        if (this.shouldShowMetaOnePremiumRow()) {
            keys[index] = "meta_one_premium_chat_info";
            ++index;
        }

        if (this.shouldShowAiBotVoiceRow()) {
            keys[index] = "ai_bot_voice_row";
            ++index;
        }

        // The connected apps check is first resolved in the counting pass above, so this call only
        // reads its stored state.
        if (this.shouldShowMetaAiConnectedAppsRow()) {
            keys[index] = "meta_ai_connected_apps_row";
            ++index;
        }

        if (this.shouldShowMetaAiTasksRow()) {
            keys[index] = "ai_bot_tasks_row";
            ++index;
        }

        if (this.shouldShowAiStudioRow()) {
            keys[index] = "ai_bot_ai_studio_row";
            ++index;
        }

        if (this.shouldShowMetaAiAppRow()) {
            keys[index] = "ai_bot_meta_ai_app_row";
            ++index;
        }

        if (this.shouldShowMetaAiGlassesRow()) {
            keys[index] = "ai_bot_meta_ai_glasses_row";
            ++index;
        }

        if (this.shouldShowCreatorAssistantPersonalityRow()) {
            keys[index] = "creator_assistant_personality_settings_row";
            ++index;
        }

        if (this.shouldShowCreatorAssistantYourInfoRow()) {
            keys[index] = "creator_assistant_your_info_settings_row";
            ++index;
        }

        if (this.shouldShowCreatorAssistantMemoryRow()) {
            keys[index] = "creator_assistant_memory_settings_row";
            ++index;
        }

        if (this.shouldShowAiBotDisclaimerRow()) {
            keys[index] = "ai_bot_disclaimer_row";
            ++index;
        }

        if (this.shouldShowAiBotDataUsageRow()) {
            keys[index] = "ai_bot_data_usage_row";
            ++index;
        }

        // As the last block, it does not advance the index.
        if (this.shouldShowFeedbackAndReportingRow()) {
            keys[index] = "feedback_and_report_row";
        }

        // Cached only after every slot is written, so a throw in this pass leaves rowKeys null,
        // and the next call rebuilds from the stored states.
        this.rowKeys = keys;
        return keys;
    }

    private boolean shouldShowMetaAiConnectedAppsRow() {
        // Same lazy, gate-first resolution, placed after getKeys. It is consulted by getKeys and
        // findItem, never by fetchInfo.
        if (this.metaAiConnectedAppsRowState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = this.traceSession;
            trace.startTrace("messaging.aibot.core.threadsettings.connectedapps.metaai.ThreadSettingsMetaAiConnectedAppsRow");
            try {
                GatekeeperStore gatekeeper = this.gatekeeperResolver;
                Boolean gate;
                Object state;
                if (gatekeeper != null
                        && (gate = gatekeeper.getGate("com.facebook.messaging.aibot.plugins.core.threadsettings.connectedapps.metaai.ThreadSettingsMetaAiConnectedAppsRow"))
                        != null) {
                    if (gate) {
                        // With the gate on, the row is built from the session and context, and
                        // ThreadSettingsMetaAiConnectedAppsRow.shouldShow is skipped.
                        this.metaAiConnectedAppsRow = new ThreadSettingsMetaAiConnectedAppsRow(this.userSession, this.context);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchProvider;
                    Boolean override;
                    boolean enabled;
                    if (killSwitches == null
                            || (override = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.cacheGeneration;
                        // Cached AI-bot kill-switch value for the current generation; isEnabled
                        // runs only when it is null.
                        override = AiBotKillSwitch.getCached(generation);
                        if (override == null) {
                            enabled = AiBotKillSwitch.isEnabled(trace, counter, generation);
                        } else {
                            enabled = override;
                        }
                    } else {
                        enabled = override;
                    }
                    // The fallback requires the general AI-bot kill switch and the row's own test
                    // on the session and thread key.
                    if (enabled && ThreadSettingsMetaAiConnectedAppsRow.shouldShow(this.userSession, this.threadKey)) {
                        this.metaAiConnectedAppsRow = new ThreadSettingsMetaAiConnectedAppsRow(this.userSession, this.context);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.metaAiConnectedAppsRowState = state;
            } catch (Exception e) {
                // A throw fixes this state to DISABLED, so findItem later returns null for
                // meta_ai_connected_apps_row.
                this.metaAiConnectedAppsRowState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        return LoadState2.DISABLED != this.metaAiConnectedAppsRowState;
    }

    // Returns the row for the given key, or null when the key is not handled here or the row is hidden.
    @Override
    public RowItem fetchInfo(String rowKey) {
        // Serves the tasks, AI studio, app, glasses, disclaimer, data usage and feedback keys as
        // RowItem. The premium, voice, connected apps and creator-assistant keys from getKeys are
        // served by findItem, so asking here for them returns null.
        AtomicInteger counter = CoroutineUtils.newCounter();
        TraceSession3 trace = this.traceSession;
        // The method name comes from the trace helper and labels every beginRow call in this
        // invocation.
        String methodName = ThreadSettingsHelpers.getXappRowMethodName(trace);
        try {
            // A null rowKey throws NullPointerException on this equals call; the outer finally
            // still runs endTrace.
            if (rowKey.equals("ai_bot_tasks_row")) {
                // A matching key whose row is hidden does not return here. It falls through the
                // remaining comparisons, which cannot match the same key, and ends at the final
                // null.
                if (this.shouldShowMetaAiTasksRow()) {
                    counter.getAndIncrement();
                    trace.beginRow("messaging.aibot.core.threadsettings.aiupdates.metaitasksrow.ThreadSettingsMetaAiTasksRow", methodName);
                    RowItem item;
                    try {
                        // metaAiTasksRow is non-null here, because a true check means the row was
                        // built on an ENABLED path.
                        item = this.metaAiTasksRow.createRow();
                    } catch (Throwable e) {
                        TraceUtils.endSystraceSection();
                        Logger4.logEnd(2);
                        throw e;
                    }
                    // The section is closed only while tracing category 4 is active; every row in
                    // this method and in findItem passes the same arguments.
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.logEnd(2);
                    return item;
                }
            }

            if (rowKey.equals("ai_bot_ai_studio_row")) {
                if (this.shouldShowAiStudioRow()) {
                    counter.getAndIncrement();
                    trace.beginRow("messaging.aibot.core.threadsettings.aistudio.ThreadSettingsAiStudioRow", methodName);
                    RowItem item;
                    try {
                        // The studio row was built with the context, session, capabilities and
                        // navigator when its check first passed; createRow reuses that instance.
                        item = this.aiStudioRow.createRow();
                    } catch (Throwable e) {
                        TraceUtils.endSystraceSection();
                        Logger4.logEnd(2);
                        throw e;
                    }
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.logEnd(2);
                    return item;
                }
            }

            if (rowKey.equals("ai_bot_meta_ai_app_row")) {
                if (this.shouldShowMetaAiAppRow()) {
                    counter.getAndIncrement();
                    trace.beginRow("messaging.aibot.core.threadsettings.metaaiapprow.ThreadSettingsMetaAiAppRow", methodName);
                    RowItem item;
                    try {
                        // Reuses the instance built by shouldShowMetaAiAppRow; each call to
                        // fetchInfo asks it for a fresh RowItem.
                        item = this.metaAiAppRow.createRow();
                    } catch (Throwable e) {
                        TraceUtils.endSystraceSection();
                        Logger4.logEnd(2);
                        throw e;
                    }
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.logEnd(2);
                    return item;
                }
            }

            if (rowKey.equals("ai_bot_meta_ai_glasses_row")) {
                if (this.shouldShowMetaAiGlassesRow()) {
                    counter.getAndIncrement();
                    trace.beginRow("messaging.aibot.core.threadsettings.metaaiglassesrow.ThreadSettingsMetaAiGlassesRow", methodName);
                    RowItem item;
                    try {
                        // Reuses the instance built when the glasses check passed; a throw here
                        // does not change the stored state.
                        item = this.metaAiGlassesRow.createRow();
                    } catch (Throwable e) {
                        TraceUtils.endSystraceSection();
                        Logger4.logEnd(2);
                        throw e;
                    }
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.logEnd(2);
                    return item;
                }
            }

            if (rowKey.equals("ai_bot_disclaimer_row")) {
                if (this.shouldShowAiBotDisclaimerRow()) {
                    counter.getAndIncrement();
                    trace.beginRow("messaging.aibot.core.threadsettings.disclaimerrow.ThreadSettingsAiBotDisclaimerRow", methodName);
                    RowItem item;
                    try {
                        // The disclaimer row instance exists only because capability 240 and the
                        // kill switch, or its gate, allowed it.
                        item = this.aiBotDisclaimerRow.createRow();
                    } catch (Throwable e) {
                        TraceUtils.endSystraceSection();
                        Logger4.logEnd(2);
                        throw e;
                    }
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.logEnd(2);
                    return item;
                }
            }

            if (rowKey.equals("ai_bot_data_usage_row")) {
                if (this.shouldShowAiBotDataUsageRow()) {
                    counter.getAndIncrement();
                    trace.beginRow("messaging.aibot.core.threadsettings.datausagerow.ThreadSettingsAiBotDataUsageRow", methodName);
                    RowItem item;
                    try {
                        // Only reached when capability 180 and the kill switch, or the row's gate,
                        // allowed the row.
                        item = this.aiBotDataUsageRow.createRow();
                    } catch (Throwable e) {
                        TraceUtils.endSystraceSection();
                        Logger4.logEnd(2);
                        throw e;
                    }
                    if (Systrace.isTracing(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.logEnd(2);
                    return item;
                }
            }

            // The feedback row is matched by MessagingUtils.isFeedbackAndReportAction rather than
            // string equality. Its tracing start goes through ArgChecker.registerFeedbackRow
            // instead of the counter increment and beginRow used above.
            if (MessagingUtils.isFeedbackAndReportAction(rowKey) && this.shouldShowFeedbackAndReportingRow()) {
                ArgChecker.registerFeedbackRow(trace, methodName, counter);
                RowItem item;
                try {
                    // feedbackAndReportingRow was built by FeedbackRowFactory when the check
                    // passed, on either the gate or the fallback path.
                    item = this.feedbackAndReportingRow.createRow();
                } catch (Throwable e) {
                    TraceUtils.endSystraceSection();
                    Logger4.logEnd(2);
                    throw e;
                }
                if (Systrace.isTracing(4L)) {
                    TraceSection.endSection(4L, 820237276);
                }
                Logger4.logEnd(2);
                return item;
            }

            // Reached for unknown keys, for keys served by findItem, and for keys whose row is
            // hidden.
            return null;
        }
        finally {
            // Ends the trace on every exit, including the early returns and the rethrows inside
            // the branches.
            trace.endTrace();
        }
    }

    // The key is not used here.
    @Override
    public ImmutableList findItems(String rowKey) {
        // Initialization runs before the row spec lookup on each call; the list comes from
        // MessagingUiHelpers.getRowsSpec for this trace session.
        CoroutineUtils.ensureInitialized();
        return MessagingUiHelpers.getRowsSpec(this.traceSession);
    }

    // Returns the row for the given key, or null when the key is not handled here or the row is hidden.
    @Override
    public RowContent findItem(String rowKey) {
        // Serves the premium, voice, connected apps and three creator-assistant keys as
        // RowContent; fetchInfo serves the rest, so keys it handles return null here.
        AtomicInteger counter = CoroutineUtils.newCounter();
        TraceSession3 trace = this.traceSession;
        // Uses a different helper for the method name than fetchInfo, so rows from the two lookups
        // are labelled separately in tracing.
        String methodName = ThreadSettingsHelpers.getRowMethodName(trace);
        try {
            // A null rowKey throws NullPointerException here, and the outer finally still ends the
            // trace.
            if (rowKey.equals("meta_one_premium_chat_info")) {
                if (this.shouldShowMetaOnePremiumRow()) {
                    counter.getAndIncrement();
                    trace.beginRow("messaging.aibot.core.threadsettings.metaonepremium.ThreadSettingsMetaOnePremiumRow", methodName);
                    // A try-finally closes the row's section whether createRow returns or throws,
                    // instead of the separate catch path in fetchInfo.
                    try {
                        // The premium row instance came from OnePremiumRowFactory when its check
                        // passed.
                        return this.metaOnePremiumRow.createRow();
                    }
                    finally {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.endSection(4L, 820237276);
                        }
                        Logger4.logEnd(2);
                    }
                }
            }

            if (rowKey.equals("ai_bot_voice_row")) {
                if (this.shouldShowAiBotVoiceRow()) {
                    counter.getAndIncrement();
                    trace.beginRow("messaging.aibot.core.threadsettings.voice.ThreadSettingsAiBotVoiceRow", methodName);
                    try {
                        // The voice row is created fresh on each call from the context, session
                        // and voiceRowHandler, since its check stores no instance.
                        return ThreadSettingsAiBotVoiceRow.createRow(this.context, this.userSession, this.voiceRowHandler);
                    }
                    finally {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.endSection(4L, 820237276);
                        }
                        Logger4.logEnd(2);
                    }
                }
            }

            if (rowKey.equals("meta_ai_connected_apps_row")) {
                if (this.shouldShowMetaAiConnectedAppsRow()) {
                    counter.getAndIncrement();
                    trace.beginRow("messaging.aibot.core.threadsettings.connectedapps.metaai.ThreadSettingsMetaAiConnectedAppsRow", methodName);
                    try {
                        // Reuses the connected apps instance built from the session and context
                        // when its check passed.
                        return this.metaAiConnectedAppsRow.createRow();
                    }
                    finally {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.endSection(4L, 820237276);
                        }
                        Logger4.logEnd(2);
                    }
                }
            }

            if (rowKey.equals("creator_assistant_personality_settings_row")) {
                if (this.shouldShowCreatorAssistantPersonalityRow()) {
                    counter.getAndIncrement();
                    trace.beginRow("messaging.aibot.core.threadsettings.creatorassistant.personality.ThreadSettingsCreatorAssistantPersonalityRow", methodName);
                    try {
                        // The personality instance exists only after the creator-assistant kill
                        // switch and capability test, or the row's own gate, allowed it.
                        return this.creatorAssistantPersonalityRow.createRow();
                    }
                    finally {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.endSection(4L, 820237276);
                        }
                        Logger4.logEnd(2);
                    }
                }
            }

            if (rowKey.equals("creator_assistant_your_info_settings_row")) {
                if (this.shouldShowCreatorAssistantYourInfoRow()) {
                    counter.getAndIncrement();
                    trace.beginRow("messaging.aibot.core.threadsettings.creatorassistant.yourinfo.ThreadSettingsCreatorAssistantYourInfoRow", methodName);
                    try {
                        // Reuses the your-info instance built by its check; a throw here leaves
                        // the stored state unchanged.
                        return this.creatorAssistantYourInfoRow.createRow();
                    }
                    finally {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.endSection(4L, 820237276);
                        }
                        Logger4.logEnd(2);
                    }
                }
            }

            if (rowKey.equals("creator_assistant_memory_settings_row")) {
                if (this.shouldShowCreatorAssistantMemoryRow()) {
                    counter.getAndIncrement();
                    trace.beginRow("messaging.aibot.core.threadsettings.creatorassistant.memory.ThreadSettingsCreatorAssistantMemoryRow", methodName);
                    try {
                        // Reuses the memory instance built by its check, which shares its kill
                        // switch and capability test with the two rows above.
                        return this.creatorAssistantMemoryRow.createRow();
                    }
                    finally {
                        if (Systrace.isTracing(4L)) {
                            TraceSection.endSection(4L, 820237276);
                        }
                        Logger4.logEnd(2);
                    }
                }
            }

            // Reached for unknown keys, for keys that fetchInfo serves, and for hidden rows.
            return null;
        }
        finally {
            // Ends the trace on every exit path, including the returns from inside the per-row try
            // blocks.
            trace.endTrace();
        }
    }

    /**
     * General AI-bot kill switch plus ThreadSettingsMetaAiTasksRow.shouldShow on the session and
     * thread key. The row is built from the context alone, on the gate path and the fallback path
     * alike.
     */
    private boolean shouldShowMetaAiTasksRow() {
        if (this.metaAiTasksRowState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceSession3 trace = this.traceSession;
            trace.startTrace("messaging.aibot.core.threadsettings.aiupdates.metaitasksrow.ThreadSettingsMetaAiTasksRow");
            try {
                GatekeeperStore gatekeeper = this.gatekeeperResolver;
                Boolean gate;
                Object state;
                if (gatekeeper != null
                        && (gate = gatekeeper.getGate("com.facebook.messaging.aibot.plugins.core.threadsettings.aiupdates.metaitasksrow.ThreadSettingsMetaAiTasksRow"))
                        != null) {
                    if (gate) {
                        // With the gate on, the thread-key test is skipped, and the row is built
                        // at once.
                        this.metaAiTasksRow = new ThreadSettingsMetaAiTasksRow(this.context);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.killSwitchProvider;
                    Boolean override;
                    boolean enabled;
                    if (killSwitches == null
                            || (override = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.cacheGeneration;
                        // Cached kill-switch value for the current generation; only a null result
                        // calls isEnabled.
                        override = AiBotKillSwitch.getCached(generation);
                        if (override == null) {
                            enabled = AiBotKillSwitch.isEnabled(trace, counter, generation);
                        } else {
                            enabled = override;
                        }
                    } else {
                        enabled = override;
                    }
                    // A false kill switch hides the tasks row without calling its own test.
                    if (enabled && ThreadSettingsMetaAiTasksRow.shouldShow(this.userSession, this.threadKey)) {
                        this.metaAiTasksRow = new ThreadSettingsMetaAiTasksRow(this.context);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.metaAiTasksRowState = state;
            } catch (Exception e) {
                // A throw fixes the tasks row as hidden, so getKeys omits ai_bot_tasks_row and
                // fetchInfo returns null for it.
                this.metaAiTasksRowState = LoadState2.DISABLED;
                throw e;
            } finally {
                TraceUtils.beginSystraceSection();
                Logger4.logEnd(2);
            }
        }
        // Any stored value other than DISABLED makes the row visible.
        return LoadState2.DISABLED != this.metaAiTasksRowState;
    }
}
