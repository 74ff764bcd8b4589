/*
 * Decides which of thirteen AI-bot and notification rows a thread settings screen shows, lists
 * their keys in a fixed order, and builds the row for a requested key. Each has…Row method runs
 * once per instance and stores ENABLED or DISABLED in its state field. It first asks moduleLoader
 * for an override by plugin name, then a kill-switch gate, then the row's own visibility test, and
 * when the answer is yes it also builds that row's object. getKeys counts and lists the enabled
 * rows and caches the result. findItem and fetchInfo each serve their own subset of keys and call
 * the same checks, so they work even before getKeys has run.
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
import com.facebook.messaging.aibot.plugins.core.threadsettings.metaonepremium.ThreadSettingsMetaOnePremiumRow;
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
 * All collaborators are public fields that the creator must fill in before the first call, because
 * every check reads them directly. Resolved states, row objects, rowCount and cachedRowKeys are
 * written on first use and nothing here resets them. A later change to threadSummary, capabilities
 * or a gate therefore does not alter the rows this instance reports.
 */
public final class AiBotThreadSettingsRows4 implements ThreadDataSource {
    /**
     * getKeys recounts only when this holds -1 and then stores the count here. Any other value is
     * used unchanged as the length of the key array, so it must either be -1 or equal the exact
     * number of enabled rows.
     */
    public int rowCount;
    public Context context;
    public ThreadSettingsHost threadSettingsHost;
    public FbUserSession userSession;
    /**
     * Supplies kill-switch overrides through getOverride. A null store, or a null answer for a
     * switch name, makes the check fall back to the generation-cached gate value.
     */
    public GatekeeperStore2 gatekeepers;
    public ThreadSettingsConfig config;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public ThreadSettingsSurface surface;
    /**
     * Per-plugin override keyed by the row's class name. A non-null answer decides the row
     * outright and skips both the kill switch and the row's own shouldShow-style test. A null
     * store or a null answer defers to the gate path.
     */
    public GatekeeperStore moduleLoader;
    /**
     * Trace session shared by every plugin check and row build. Each check opens a section on it,
     * and findItem and fetchInfo end it in their outer finally blocks.
     */
    public TraceSession3 perfTracer;
    public RowUpdateListener rowUpdateListener;
    public NavigationListener navigationListener;
    public RowActionListener rowActionListener;
    public EditListener eventListener;
    public MigColorScheme colorScheme;
    public User user;
    public Capabilities capabilities;
    public ThreadSettingsCallbacks threadSettingsCallbacks;
    public ThreadSettingsLogger logger;
    public ImmutableList rowSpecs;
    public String threadId;
    public List pluginList;
    public List sectionList;
    public List rowList;
    /**
     * Row objects stay null until the matching has…Row method resolves ENABLED. findItem and
     * fetchInfo call that method before dereferencing them, and a DISABLED state keeps them from
     * being touched. The voice row has no field because findItem builds it through a static call.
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
    public ThreadSettingsMetaOnePremiumRow metaOnePremiumRow;
    public ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow threadLevelCustomizingRow;
    // Resolved plugin states: null until checked, then LoadState2.ENABLED or LoadState2.DISABLED.
    public Object aiStudioState;
    public Object metaAiTasksState;
    public Object connectedAppsState;
    public Object creatorMemoryState;
    public Object creatorPersonalityState;
    public Object creatorYourInfoState;
    public Object manageMemoryState;
    public Object memuState;
    public Object metaAiAppState;
    public Object metaAiGlassesState;
    public Object metaOnePremiumState;
    public Object voiceState;
    public Object customizingState;
    /**
     * Key array returned by every getKeys call after the first. It is the same array instance each
     * time, so a caller that writes into it changes what later callers see.
     */
    public String[] cachedRowKeys;

    /**
     * Lazily resolves whether the AI Studio row is present and builds it if so. Resolution order
     * is the moduleLoader override, then the shared AI-bot kill switch (override first, then
     * generation-cached value, then a fresh computation), then
     * ThreadSettingsAiStudioRow.shouldShow. The answer is stored so repeated calls from getKeys,
     * fetchInfo and findItem cost one field read.
     */
    private boolean hasAiStudioRow() {
        if (this.aiStudioState == null) {
            // A fresh counter is passed to the gate computation only when no cached gate value
            // exists. Here it is never read back.
            AtomicInteger atomicInteger = MessagingUtils2.newCounter();
            TraceSession3 traceSession = this.perfTracer;
            // Opens the trace section for this plugin check. The finally block below closes it on
            // every exit, including a thrown exception.
            traceSession.beginPluginCheck("messaging.aibot.core.threadsettings.aistudio.ThreadSettingsAiStudioRow");
            try {
                GatekeeperStore loader = this.moduleLoader;
                Boolean moduleEnabled;
                Object loadState2;
                // The assignment inside the condition keeps the Boolean only when the loader
                // exists and answered. A null answer means no override, and control falls to the
                // kill-switch path.
                if (loader != null
                        && (moduleEnabled = loader.getValue("com.facebook.messaging.aibot.plugins.core.threadsettings.aistudio.ThreadSettingsAiStudioRow"))
                        != null) {
                    // Unboxing is safe here because the condition guarantees moduleEnabled is
                    // non-null. An override of true builds the row without calling shouldShow.
                    if (moduleEnabled) {
                        this.aiStudioRow = new ThreadSettingsAiStudioRow(this.context, this.userSession, this.capabilities, this.threadSettingsCallbacks);
                        loadState2 = LoadState2.ENABLED;
                    } else {
                        loadState2 = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.gatekeepers;
                    Boolean moduleEnabled2;
                    boolean booleanValue;
                    // A non-null kill-switch override from the gatekeeper store wins over the
                    // cached gate. Without one, the value is looked up for the current
                    // LoadState2.generation.
                    if (gatekeeperStore2 == null
                            || (moduleEnabled2 = gatekeeperStore2.getOverride("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        // Cached gate values are tied to a generation number. getCached returns
                        // null when no value is held for the current generation, and only then is
                        // the gate computed.
                        int generation = LoadState2.generation;
                        moduleEnabled2 = AiBotKillSwitchGate.getCached(generation);
                        if (moduleEnabled2 == null) {
                            booleanValue = AiBotKillSwitchGate.compute(traceSession, atomicInteger, generation);
                        } else {
                            booleanValue = moduleEnabled2;
                        }
                    } else {
                        booleanValue = moduleEnabled2;
                    }
                    // Both the gate and the row's own test must pass. Short-circuit evaluation
                    // means shouldShow is not called at all when the gate is off.
                    if (booleanValue && ThreadSettingsAiStudioRow.shouldShow(this.userSession, this.threadSummary, this.capabilities, this.threadId)) {
                        this.aiStudioRow = new ThreadSettingsAiStudioRow(this.context, this.userSession, this.capabilities, this.threadSettingsCallbacks);
                        loadState2 = LoadState2.ENABLED;
                    } else {
                        loadState2 = LoadState2.DISABLED;
                    }
                }
                // Writing a non-null state here is what makes every later call skip the whole
                // resolution block.
                this.aiStudioState = loadState2;
            } catch (Exception e) {
                // A failure is recorded as DISABLED before it is rethrown. Later calls then return
                // false instead of retrying, and they never reach the still-null aiStudioRow.
                this.aiStudioState = LoadState2.DISABLED;
                throw e;
            } finally {
                PluginStateUtils.endCheckTraceSection();
                Logger4.logExit(2);
            }
        }
        // Any stored value other than DISABLED counts as present, so ENABLED returns true.
        return this.aiStudioState != LoadState2.DISABLED;
    }

    /**
     * Same resolution order as the AI Studio check, for the tasks row. Its visibility test takes
     * the user session and threadKey, and the row is built from context alone.
     */
    private boolean hasMetaAiTasksRow() {
        if (this.metaAiTasksState == null) {
            AtomicInteger atomicInteger = MessagingUtils2.newCounter();
            TraceSession3 traceSession = this.perfTracer;
            traceSession.beginPluginCheck("messaging.aibot.core.threadsettings.aiupdates.metaitasksrow.ThreadSettingsMetaAiTasksRow");
            try {
                GatekeeperStore loader = this.moduleLoader;
                Boolean moduleEnabled;
                Object loadState2;
                if (loader != null
                        && (moduleEnabled = loader.getValue("com.facebook.messaging.aibot.plugins.core.threadsettings.aiupdates.metaitasksrow.ThreadSettingsMetaAiTasksRow"))
                        != null) {
                    if (moduleEnabled) {
                        this.metaAiTasksRow = new ThreadSettingsMetaAiTasksRow(this.context);
                        loadState2 = LoadState2.ENABLED;
                    } else {
                        loadState2 = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.gatekeepers;
                    Boolean moduleEnabled2;
                    boolean booleanValue;
                    if (gatekeeperStore2 == null
                            || (moduleEnabled2 = gatekeeperStore2.getOverride("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.generation;
                        moduleEnabled2 = AiBotKillSwitchGate.getCached(generation);
                        if (moduleEnabled2 == null) {
                            booleanValue = AiBotKillSwitchGate.compute(traceSession, atomicInteger, generation);
                        } else {
                            booleanValue = moduleEnabled2;
                        }
                    } else {
                        booleanValue = moduleEnabled2;
                    }
                    // The gate must be on and ThreadSettingsMetaAiTasksRow.shouldShow must accept
                    // this session and thread key before the row object is built.
                    if (booleanValue && ThreadSettingsMetaAiTasksRow.shouldShow(this.userSession, this.threadKey)) {
                        this.metaAiTasksRow = new ThreadSettingsMetaAiTasksRow(this.context);
                        loadState2 = LoadState2.ENABLED;
                    } else {
                        loadState2 = LoadState2.DISABLED;
                    }
                }
                this.metaAiTasksState = loadState2;
            } catch (Exception e) {
                // On failure the state is cached as DISABLED, so fetchInfo will not reach a null
                // metaAiTasksRow on a later call.
                this.metaAiTasksState = LoadState2.DISABLED;
                throw e;
            } finally {
                PluginStateUtils.endCheckTraceSection();
                Logger4.logExit(2);
            }
        }
        return this.metaAiTasksState != LoadState2.DISABLED;
    }

    /**
     * Resolves the connected-apps row using the shared AI-bot kill switch. Its visibility test is
     * keyed on the thread key, and the row is built from the session and context.
     */
    private boolean hasConnectedAppsRow() {
        if (this.connectedAppsState == null) {
            AtomicInteger atomicInteger = MessagingUtils2.newCounter();
            TraceSession3 traceSession = this.perfTracer;
            traceSession.beginPluginCheck("messaging.aibot.core.threadsettings.connectedapps.metaai.ThreadSettingsMetaAiConnectedAppsRow");
            try {
                GatekeeperStore loader = this.moduleLoader;
                Boolean moduleEnabled;
                Object loadState2;
                if (loader != null
                        && (moduleEnabled = loader.getValue("com.facebook.messaging.aibot.plugins.core.threadsettings.connectedapps.metaai.ThreadSettingsMetaAiConnectedAppsRow"))
                        != null) {
                    if (moduleEnabled) {
                        this.metaAiConnectedAppsRow = new ThreadSettingsMetaAiConnectedAppsRow(this.userSession, this.context);
                        loadState2 = LoadState2.ENABLED;
                    } else {
                        loadState2 = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.gatekeepers;
                    Boolean moduleEnabled2;
                    boolean booleanValue;
                    if (gatekeeperStore2 == null
                            || (moduleEnabled2 = gatekeeperStore2.getOverride("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.generation;
                        moduleEnabled2 = AiBotKillSwitchGate.getCached(generation);
                        if (moduleEnabled2 == null) {
                            booleanValue = AiBotKillSwitchGate.compute(traceSession, atomicInteger, generation);
                        } else {
                            booleanValue = moduleEnabled2;
                        }
                    } else {
                        booleanValue = moduleEnabled2;
                    }
                    // Only the override path and this branch construct metaAiConnectedAppsRow.
                    // findItem relies on that, because it calls createRow on the field once this
                    // method returns true.
                    if (booleanValue && ThreadSettingsMetaAiConnectedAppsRow.shouldShow(this.userSession, this.threadKey)) {
                        FbUserSession fbUserSession = this.userSession;
                        this.metaAiConnectedAppsRow = new ThreadSettingsMetaAiConnectedAppsRow(fbUserSession, this.context);
                        loadState2 = LoadState2.ENABLED;
                    } else {
                        loadState2 = LoadState2.DISABLED;
                    }
                }
                this.connectedAppsState = loadState2;
            } catch (Exception e) {
                this.connectedAppsState = LoadState2.DISABLED;
                throw e;
            } finally {
                PluginStateUtils.endCheckTraceSection();
                Logger4.logExit(2);
            }
        }
        return this.connectedAppsState != LoadState2.DISABLED;
    }

    /**
     * Resolves the creator-assistant memory row. Unlike the AI-bot rows, it is gated by the
     * creator-assistant kill switch and by a capability check instead of a per-row shouldShow.
     */
    private boolean hasCreatorMemoryRow() {
        if (this.creatorMemoryState == null) {
            AtomicInteger atomicInteger = MessagingUtils2.newCounter();
            TraceSession3 traceSession = this.perfTracer;
            traceSession.beginPluginCheck("messaging.aibot.core.threadsettings.creatorassistant.memory.ThreadSettingsCreatorAssistantMemoryRow");
            try {
                GatekeeperStore loader = this.moduleLoader;
                Boolean moduleEnabled;
                Object loadState2;
                if (loader != null
                        && (moduleEnabled = loader.getValue("com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.memory.ThreadSettingsCreatorAssistantMemoryRow"))
                        != null) {
                    if (moduleEnabled) {
                        this.creatorAssistantMemoryRow = new ThreadSettingsCreatorAssistantMemoryRow(this.context);
                        loadState2 = LoadState2.ENABLED;
                    } else {
                        loadState2 = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.gatekeepers;
                    Boolean moduleEnabled2;
                    boolean booleanValue;
                    if (gatekeeperStore2 == null
                            || (moduleEnabled2 = gatekeeperStore2.getOverride("com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.AibotCoreThreadsettingsCreatorassistantKillSwitch"))
                            == null) {
                        int generation = LoadState2.generation;
                        // The cached value is reused only when it was stored for the current
                        // generation and is non-null. In every other case isEnabled recomputes it.
                        if (CreatorAssistantGate.cachedVersion == generation) {
                            moduleEnabled2 = CreatorAssistantGate.cachedValue;
                            if (moduleEnabled2 != null) {
                                booleanValue = moduleEnabled2;
                            } else {
                                booleanValue = CreatorAssistantGate.isEnabled(traceSession, atomicInteger, generation);
                            }
                        } else {
                            booleanValue = CreatorAssistantGate.isEnabled(traceSession, atomicInteger, generation);
                        }
                    } else {
                        booleanValue = moduleEnabled2;
                    }
                    // ThreadSettingsHelpers.hasCapability receives only the capabilities vector.
                    // Thread key and summary play no part in this row's visibility.
                    if (booleanValue && ThreadSettingsHelpers.hasCapability(this.capabilities)) {
                        this.creatorAssistantMemoryRow = new ThreadSettingsCreatorAssistantMemoryRow(this.context);
                        loadState2 = LoadState2.ENABLED;
                    } else {
                        loadState2 = LoadState2.DISABLED;
                    }
                }
                this.creatorMemoryState = loadState2;
            } catch (Exception e) {
                // Caching DISABLED on failure keeps findItem from calling createRow on a null
                // creatorAssistantMemoryRow later.
                this.creatorMemoryState = LoadState2.DISABLED;
                throw e;
            } finally {
                PluginStateUtils.endCheckTraceSection();
                Logger4.logExit(2);
            }
        }
        return this.creatorMemoryState != LoadState2.DISABLED;
    }

    /**
     * Resolves the creator-assistant personality row with the same switch, gate cache and
     * capability test as the memory row. The three creator rows can only differ through their
     * moduleLoader overrides.
     */
    private boolean hasCreatorPersonalityRow() {
        if (this.creatorPersonalityState == null) {
            AtomicInteger atomicInteger = MessagingUtils2.newCounter();
            TraceSession3 traceSession = this.perfTracer;
            traceSession.beginPluginCheck("messaging.aibot.core.threadsettings.creatorassistant.personality.ThreadSettingsCreatorAssistantPersonalityRow");
            try {
                GatekeeperStore loader = this.moduleLoader;
                Boolean moduleEnabled;
                Object loadState2;
                if (loader != null
                        && (moduleEnabled = loader.getValue("com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.personality.ThreadSettingsCreatorAssistantPersonalityRow"))
                        != null) {
                    if (moduleEnabled) {
                        this.creatorAssistantPersonalityRow = new ThreadSettingsCreatorAssistantPersonalityRow(this.context);
                        loadState2 = LoadState2.ENABLED;
                    } else {
                        loadState2 = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.gatekeepers;
                    Boolean moduleEnabled2;
                    boolean booleanValue;
                    if (gatekeeperStore2 == null
                            || (moduleEnabled2 = gatekeeperStore2.getOverride("com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.AibotCoreThreadsettingsCreatorassistantKillSwitch"))
                            == null) {
                        int generation = LoadState2.generation;
                        if (CreatorAssistantGate.cachedVersion == generation) {
                            moduleEnabled2 = CreatorAssistantGate.cachedValue;
                            if (moduleEnabled2 != null) {
                                booleanValue = moduleEnabled2;
                            } else {
                                booleanValue = CreatorAssistantGate.isEnabled(traceSession, atomicInteger, generation);
                            }
                        } else {
                            booleanValue = CreatorAssistantGate.isEnabled(traceSession, atomicInteger, generation);
                        }
                    } else {
                        booleanValue = moduleEnabled2;
                    }
                    // Gate and capability together decide visibility. The constructor takes only
                    // context.
                    if (booleanValue && ThreadSettingsHelpers.hasCapability(this.capabilities)) {
                        this.creatorAssistantPersonalityRow = new ThreadSettingsCreatorAssistantPersonalityRow(this.context);
                        loadState2 = LoadState2.ENABLED;
                    } else {
                        loadState2 = LoadState2.DISABLED;
                    }
                }
                this.creatorPersonalityState = loadState2;
            } catch (Exception e) {
                this.creatorPersonalityState = LoadState2.DISABLED;
                throw e;
            } finally {
                PluginStateUtils.endCheckTraceSection();
                Logger4.logExit(2);
            }
        }
        return this.creatorPersonalityState != LoadState2.DISABLED;
    }

    /**
     * Resolves the creator-assistant "your info" row with the same gate and capability rule as the
     * other two creator rows.
     */
    private boolean hasCreatorYourInfoRow() {
        if (this.creatorYourInfoState == null) {
            AtomicInteger atomicInteger = MessagingUtils2.newCounter();
            TraceSession3 traceSession = this.perfTracer;
            traceSession.beginPluginCheck("messaging.aibot.core.threadsettings.creatorassistant.yourinfo.ThreadSettingsCreatorAssistantYourInfoRow");
            try {
                GatekeeperStore loader = this.moduleLoader;
                Boolean moduleEnabled;
                Object loadState2;
                if (loader != null
                        && (moduleEnabled = loader.getValue("com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.yourinfo.ThreadSettingsCreatorAssistantYourInfoRow"))
                        != null) {
                    if (moduleEnabled) {
                        this.creatorAssistantYourInfoRow = new ThreadSettingsCreatorAssistantYourInfoRow(this.context);
                        loadState2 = LoadState2.ENABLED;
                    } else {
                        loadState2 = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.gatekeepers;
                    Boolean moduleEnabled2;
                    boolean booleanValue;
                    if (gatekeeperStore2 == null
                            || (moduleEnabled2 = gatekeeperStore2.getOverride("com.facebook.messaging.aibot.plugins.core.threadsettings.creatorassistant.AibotCoreThreadsettingsCreatorassistantKillSwitch"))
                            == null) {
                        int generation = LoadState2.generation;
                        if (CreatorAssistantGate.cachedVersion == generation) {
                            moduleEnabled2 = CreatorAssistantGate.cachedValue;
                            if (moduleEnabled2 != null) {
                                booleanValue = moduleEnabled2;
                            } else {
                                booleanValue = CreatorAssistantGate.isEnabled(traceSession, atomicInteger, generation);
                            }
                        } else {
                            booleanValue = CreatorAssistantGate.isEnabled(traceSession, atomicInteger, generation);
                        }
                    } else {
                        booleanValue = moduleEnabled2;
                    }
                    // Visibility is the same rule as for the personality and memory rows. Only the
                    // row class built differs.
                    if (booleanValue && ThreadSettingsHelpers.hasCapability(this.capabilities)) {
                        this.creatorAssistantYourInfoRow = new ThreadSettingsCreatorAssistantYourInfoRow(this.context);
                        loadState2 = LoadState2.ENABLED;
                    } else {
                        loadState2 = LoadState2.DISABLED;
                    }
                }
                this.creatorYourInfoState = loadState2;
            } catch (Exception e) {
                this.creatorYourInfoState = LoadState2.DISABLED;
                throw e;
            } finally {
                PluginStateUtils.endCheckTraceSection();
                Logger4.logExit(2);
            }
        }
        return this.creatorYourInfoState != LoadState2.DISABLED;
    }

    /**
     * Resolves the manage-AI-memory row. The row object comes from ManageAiMemoryRowFactory rather
     * than a constructor, and that factory receives the thread summary.
     */
    private boolean hasManageAiMemoryRow() {
        if (this.manageMemoryState == null) {
            AtomicInteger atomicInteger = MessagingUtils2.newCounter();
            TraceSession3 traceSession = this.perfTracer;
            traceSession.beginPluginCheck("messaging.aibot.core.threadsettings.manageaimemory.ThreadSettingsManageAIMemoryRow");
            try {
                GatekeeperStore loader = this.moduleLoader;
                Boolean moduleEnabled;
                Object loadState2;
                if (loader != null
                        && (moduleEnabled = loader.getValue("com.facebook.messaging.aibot.plugins.core.threadsettings.manageaimemory.ThreadSettingsManageAIMemoryRow"))
                        != null) {
                    if (moduleEnabled) {
                        Context context = this.context;
                        ThreadSummary summary = this.threadSummary;
                        // On the override path the row is created from context, session and
                        // summary without calling shouldShowMemoryRow.
                        this.manageAiMemoryRow = ManageAiMemoryRowFactory.create(context, this.userSession, summary);
                        loadState2 = LoadState2.ENABLED;
                    } else {
                        loadState2 = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.gatekeepers;
                    Boolean moduleEnabled2;
                    boolean booleanValue;
                    if (gatekeeperStore2 == null
                            || (moduleEnabled2 = gatekeeperStore2.getOverride("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.generation;
                        moduleEnabled2 = AiBotKillSwitchGate.getCached(generation);
                        if (moduleEnabled2 == null) {
                            booleanValue = AiBotKillSwitchGate.compute(traceSession, atomicInteger, generation);
                        } else {
                            booleanValue = moduleEnabled2;
                        }
                    } else {
                        booleanValue = moduleEnabled2;
                    }
                    // shouldShowMemoryRow looks at session, summary and capabilities. Only when it
                    // agrees and the gate is on is the factory called.
                    if (booleanValue && ThreadSettingsManageAIMemoryRow.shouldShowMemoryRow(this.userSession, this.threadSummary, this.capabilities)) {
                        this.manageAiMemoryRow = ManageAiMemoryRowFactory.create(this.context, this.userSession, this.threadSummary);
                        loadState2 = LoadState2.ENABLED;
                    } else {
                        loadState2 = LoadState2.DISABLED;
                    }
                }
                this.manageMemoryState = loadState2;
            } catch (Exception e) {
                // A thrown exception leaves manageAiMemoryRow as it was and caches DISABLED, so
                // findItem skips this row afterwards.
                this.manageMemoryState = LoadState2.DISABLED;
                throw e;
            } finally {
                PluginStateUtils.endCheckTraceSection();
                Logger4.logExit(2);
            }
        }
        return this.manageMemoryState != LoadState2.DISABLED;
    }

    /**
     * Resolves the memu row. The only visibility test after the gate is
     * ThreadSettingsAiBotMemuRow.isMemuEnabled on session and thread key.
     */
    private boolean hasMemuRow() {
        if (this.memuState == null) {
            AtomicInteger atomicInteger = MessagingUtils2.newCounter();
            TraceSession3 traceSession = this.perfTracer;
            traceSession.beginPluginCheck("messaging.aibot.core.threadsettings.memurow.ThreadSettingsAiBotMemuRow");
            try {
                GatekeeperStore loader = this.moduleLoader;
                Boolean moduleEnabled;
                Object loadState2;
                if (loader != null
                        && (moduleEnabled = loader.getValue("com.facebook.messaging.aibot.plugins.core.threadsettings.memurow.ThreadSettingsAiBotMemuRow"))
                        != null) {
                    if (moduleEnabled) {
                        this.aiBotMemuRow = new ThreadSettingsAiBotMemuRow(this.userSession, this.context);
                        loadState2 = LoadState2.ENABLED;
                    } else {
                        loadState2 = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.gatekeepers;
                    Boolean moduleEnabled2;
                    boolean booleanValue;
                    if (gatekeeperStore2 == null
                            || (moduleEnabled2 = gatekeeperStore2.getOverride("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.generation;
                        moduleEnabled2 = AiBotKillSwitchGate.getCached(generation);
                        if (moduleEnabled2 == null) {
                            booleanValue = AiBotKillSwitchGate.compute(traceSession, atomicInteger, generation);
                        } else {
                            booleanValue = moduleEnabled2;
                        }
                    } else {
                        booleanValue = moduleEnabled2;
                    }
                    // The row object is created only when both the gate and isMemuEnabled are
                    // true.
                    if (booleanValue && ThreadSettingsAiBotMemuRow.isMemuEnabled(this.userSession, this.threadKey)) {
                        FbUserSession fbUserSession = this.userSession;
                        this.aiBotMemuRow = new ThreadSettingsAiBotMemuRow(fbUserSession, this.context);
                        loadState2 = LoadState2.ENABLED;
                    } else {
                        loadState2 = LoadState2.DISABLED;
                    }
                }
                this.memuState = loadState2;
            } catch (Exception e) {
                this.memuState = LoadState2.DISABLED;
                throw e;
            } finally {
                PluginStateUtils.endCheckTraceSection();
                Logger4.logExit(2);
            }
        }
        return this.memuState != LoadState2.DISABLED;
    }

    /**
     * Resolves the AI app row. Its visibility test is isMetaAiAppRowEnabled on session and thread
     * key, and fetchInfo, not findItem, serves its key.
     */
    private boolean hasMetaAiAppRow() {
        if (this.metaAiAppState == null) {
            AtomicInteger atomicInteger = MessagingUtils2.newCounter();
            TraceSession3 traceSession = this.perfTracer;
            traceSession.beginPluginCheck("messaging.aibot.core.threadsettings.metaaiapprow.ThreadSettingsMetaAiAppRow");
            try {
                GatekeeperStore loader = this.moduleLoader;
                Boolean moduleEnabled;
                Object loadState2;
                if (loader != null
                        && (moduleEnabled = loader.getValue("com.facebook.messaging.aibot.plugins.core.threadsettings.metaaiapprow.ThreadSettingsMetaAiAppRow"))
                        != null) {
                    if (moduleEnabled) {
                        this.metaAiAppRow = new ThreadSettingsMetaAiAppRow(this.userSession, this.context);
                        loadState2 = LoadState2.ENABLED;
                    } else {
                        loadState2 = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.gatekeepers;
                    Boolean moduleEnabled2;
                    boolean booleanValue;
                    if (gatekeeperStore2 == null
                            || (moduleEnabled2 = gatekeeperStore2.getOverride("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.generation;
                        moduleEnabled2 = AiBotKillSwitchGate.getCached(generation);
                        if (moduleEnabled2 == null) {
                            booleanValue = AiBotKillSwitchGate.compute(traceSession, atomicInteger, generation);
                        } else {
                            booleanValue = moduleEnabled2;
                        }
                    } else {
                        booleanValue = moduleEnabled2;
                    }
                    // Both the kill switch and isMetaAiAppRowEnabled must pass before metaAiAppRow
                    // is built.
                    if (booleanValue && ThreadSettingsMetaAiAppRow.isMetaAiAppRowEnabled(this.userSession, this.threadKey)) {
                        FbUserSession fbUserSession = this.userSession;
                        this.metaAiAppRow = new ThreadSettingsMetaAiAppRow(fbUserSession, this.context);
                        loadState2 = LoadState2.ENABLED;
                    } else {
                        loadState2 = LoadState2.DISABLED;
                    }
                }
                this.metaAiAppState = loadState2;
            } catch (Exception e) {
                this.metaAiAppState = LoadState2.DISABLED;
                throw e;
            } finally {
                PluginStateUtils.endCheckTraceSection();
                Logger4.logExit(2);
            }
        }
        return this.metaAiAppState != LoadState2.DISABLED;
    }

    /**
     * Resolves the glasses row. Visibility comes from ThreadSettingsMetaAiGlassesRow.shouldShow,
     * and fetchInfo serves its key.
     */
    private boolean hasMetaAiGlassesRow() {
        if (this.metaAiGlassesState == null) {
            AtomicInteger atomicInteger = MessagingUtils2.newCounter();
            TraceSession3 traceSession = this.perfTracer;
            traceSession.beginPluginCheck("messaging.aibot.core.threadsettings.metaaiglassesrow.ThreadSettingsMetaAiGlassesRow");
            try {
                GatekeeperStore loader = this.moduleLoader;
                Boolean moduleEnabled;
                Object loadState2;
                if (loader != null
                        && (moduleEnabled = loader.getValue("com.facebook.messaging.aibot.plugins.core.threadsettings.metaaiglassesrow.ThreadSettingsMetaAiGlassesRow"))
                        != null) {
                    if (moduleEnabled) {
                        this.metaAiGlassesRow = new ThreadSettingsMetaAiGlassesRow(this.userSession, this.context);
                        loadState2 = LoadState2.ENABLED;
                    } else {
                        loadState2 = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.gatekeepers;
                    Boolean moduleEnabled2;
                    boolean booleanValue;
                    if (gatekeeperStore2 == null
                            || (moduleEnabled2 = gatekeeperStore2.getOverride("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.generation;
                        moduleEnabled2 = AiBotKillSwitchGate.getCached(generation);
                        if (moduleEnabled2 == null) {
                            booleanValue = AiBotKillSwitchGate.compute(traceSession, atomicInteger, generation);
                        } else {
                            booleanValue = moduleEnabled2;
                        }
                    } else {
                        booleanValue = moduleEnabled2;
                    }
                    // The row object is built only when the gate is on and shouldShow agrees for
                    // this session and thread key.
                    if (booleanValue && ThreadSettingsMetaAiGlassesRow.shouldShow(this.userSession, this.threadKey)) {
                        FbUserSession fbUserSession = this.userSession;
                        this.metaAiGlassesRow = new ThreadSettingsMetaAiGlassesRow(fbUserSession, this.context);
                        loadState2 = LoadState2.ENABLED;
                    } else {
                        loadState2 = LoadState2.DISABLED;
                    }
                }
                this.metaAiGlassesState = loadState2;
            } catch (Exception e) {
                this.metaAiGlassesState = LoadState2.DISABLED;
                throw e;
            } finally {
                PluginStateUtils.endCheckTraceSection();
                Logger4.logExit(2);
            }
        }
        return this.metaAiGlassesState != LoadState2.DISABLED;
    }

    /**
     * Resolves the premium chat-info row. Like the manage-memory row it is built through a factory
     * taking context, session and summary, and its visibility depends on the summary.
     */
    private boolean hasMetaOnePremiumRow() {
        if (this.metaOnePremiumState == null) {
            AtomicInteger atomicInteger = MessagingUtils2.newCounter();
            TraceSession3 traceSession = this.perfTracer;
            traceSession.beginPluginCheck("messaging.aibot.core.threadsettings.metaonepremium.ThreadSettingsMetaOnePremiumRow");
            try {
                GatekeeperStore loader = this.moduleLoader;
                Boolean moduleEnabled;
                Object loadState2;
                if (loader != null
                        && (moduleEnabled = loader.getValue("com.facebook.messaging.aibot.plugins.core.threadsettings.metaonepremium.ThreadSettingsMetaOnePremiumRow"))
                        != null) {
                    if (moduleEnabled) {
                        Context context = this.context;
                        ThreadSummary summary = this.threadSummary;
                        this.metaOnePremiumRow = OnePremiumRowFactory.create(context, this.userSession, summary);
                        loadState2 = LoadState2.ENABLED;
                    } else {
                        loadState2 = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.gatekeepers;
                    Boolean moduleEnabled2;
                    boolean booleanValue;
                    if (gatekeeperStore2 == null
                            || (moduleEnabled2 = gatekeeperStore2.getOverride("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.generation;
                        moduleEnabled2 = AiBotKillSwitchGate.getCached(generation);
                        if (moduleEnabled2 == null) {
                            booleanValue = AiBotKillSwitchGate.compute(traceSession, atomicInteger, generation);
                        } else {
                            booleanValue = moduleEnabled2;
                        }
                    } else {
                        booleanValue = moduleEnabled2;
                    }
                    // shouldShow receives the session and the thread summary, not the thread key.
                    if (booleanValue && ThreadSettingsMetaOnePremiumRow.shouldShow(this.userSession, this.threadSummary)) {
                        this.metaOnePremiumRow = OnePremiumRowFactory.create(this.context, this.userSession, this.threadSummary);
                        loadState2 = LoadState2.ENABLED;
                    } else {
                        loadState2 = LoadState2.DISABLED;
                    }
                }
                this.metaOnePremiumState = loadState2;
            } catch (Exception e) {
                this.metaOnePremiumState = LoadState2.DISABLED;
                throw e;
            } finally {
                PluginStateUtils.endCheckTraceSection();
                Logger4.logExit(2);
            }
        }
        return this.metaOnePremiumState != LoadState2.DISABLED;
    }

    /**
     * Resolves the voice row without building any object. findItem later creates the row through a
     * static factory, so only the state is stored here.
     */
    private boolean hasVoiceRow() {
        if (this.voiceState == null) {
            AtomicInteger atomicInteger = MessagingUtils2.newCounter();
            TraceSession3 traceSession = this.perfTracer;
            traceSession.beginPluginCheck("messaging.aibot.core.threadsettings.voice.ThreadSettingsAiBotVoiceRow");
            try {
                GatekeeperStore loader = this.moduleLoader;
                Boolean moduleEnabled;
                Object loadState2;
                if (loader != null
                        && (moduleEnabled = loader.getValue("com.facebook.messaging.aibot.plugins.core.threadsettings.voice.ThreadSettingsAiBotVoiceRow"))
                        != null) {
                    // The override is mapped by PluginStateUtils.selectTriState rather than by a
                    // direct true/false branch. The final return treats any result other than
                    // DISABLED as present.
                    loadState2 = PluginStateUtils.selectTriState(moduleEnabled);
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.gatekeepers;
                    Boolean moduleEnabled2;
                    boolean booleanValue;
                    if (gatekeeperStore2 == null
                            || (moduleEnabled2 = gatekeeperStore2.getOverride("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.generation;
                        moduleEnabled2 = AiBotKillSwitchGate.getCached(generation);
                        if (moduleEnabled2 == null) {
                            booleanValue = AiBotKillSwitchGate.compute(traceSession, atomicInteger, generation);
                        } else {
                            booleanValue = moduleEnabled2;
                        }
                    } else {
                        booleanValue = moduleEnabled2;
                    }
                    // With no object to build, the gate and shouldShow result map straight to
                    // ENABLED or DISABLED.
                    loadState2 = (booleanValue && ThreadSettingsAiBotVoiceRow.shouldShow(this.userSession, this.threadKey)) ? LoadState2.ENABLED : LoadState2.DISABLED;
                }
                this.voiceState = loadState2;
            } catch (Exception e) {
                this.voiceState = LoadState2.DISABLED;
                throw e;
            } finally {
                PluginStateUtils.endCheckTraceSection();
                Logger4.logExit(2);
            }
        }
        return this.voiceState != LoadState2.DISABLED;
    }

    /**
     * Resolves the thread-level notification customizing row. It has a different kill switch and
     * gate cache from the AI-bot rows, and it builds its row through a factory that needs the
     * host, edit listener and user as well.
     */
    private boolean hasCustomizingRow() {
        if (this.customizingState == null) {
            AtomicInteger atomicInteger = MessagingUtils2.newCounter();
            TraceSession3 traceSession = this.perfTracer;
            // The tracing helper both starts the check and returns the plugin name. That returned
            // name is the key used for the moduleLoader lookup below.
            String pluginName = ThreadSettingsTracing.beginCustomizingRowCheck(traceSession);
            try {
                GatekeeperStore loader = this.moduleLoader;
                Boolean moduleEnabled;
                Object loadState2;
                // The override lookup uses the name returned above instead of a literal. Changing
                // what beginCustomizingRowCheck returns changes which override applies.
                if (loader != null && (moduleEnabled = loader.getValue(pluginName)) != null) {
                    if (moduleEnabled) {
                        Context context = this.context;
                        FbUserSession fbUserSession = this.userSession;
                        ThreadSettingsHost host = this.threadSettingsHost;
                        EditListener editListener = this.eventListener;
                        ThreadKey threadKey = this.threadKey;
                        User user = this.user;
                        this.threadLevelCustomizingRow = ThreadSettingsCustomizingEnabledRowFactory.createCustomizingEnabledRow(context, host, fbUserSession, threadKey, this.threadSummary, editListener, user);
                        loadState2 = LoadState2.ENABLED;
                    } else {
                        loadState2 = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.gatekeepers;
                    Boolean moduleEnabled2;
                    boolean booleanValue;
                    if (gatekeeperStore2 == null
                            || (moduleEnabled2 = gatekeeperStore2.getOverride("com.facebook.messaging.notify.plugins.mutexapp.NotifyMutexappKillSwitch"))
                            == null) {
                        int generation = LoadState2.generation;
                        // MuteGate follows the same rule as the other gates. A value cached for
                        // the current generation is reused, and a null result triggers a
                        // computation.
                        moduleEnabled2 = MuteGate.getCached(generation);
                        if (moduleEnabled2 == null) {
                            booleanValue = MuteGate.compute(traceSession, atomicInteger, generation);
                        } else {
                            booleanValue = moduleEnabled2;
                        }
                    } else {
                        booleanValue = moduleEnabled2;
                    }
                    // Visibility after the gate depends only on capabilities.
                    if (booleanValue && ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow.shouldShow(this.capabilities)) {
                        Context context2 = this.context;
                        FbUserSession fbUserSession2 = this.userSession;
                        ThreadSettingsHost host2 = this.threadSettingsHost;
                        EditListener editListener2 = this.eventListener;
                        ThreadKey threadKey2 = this.threadKey;
                        User user2 = this.user;
                        // The factory receives every collaborator the row needs to edit thread
                        // notification settings. host, eventListener and user must therefore be
                        // set before this check runs.
                        this.threadLevelCustomizingRow = ThreadSettingsCustomizingEnabledRowFactory.createCustomizingEnabledRow(context2, host2, fbUserSession2, threadKey2, this.threadSummary, editListener2, user2);
                        loadState2 = LoadState2.ENABLED;
                    } else {
                        loadState2 = LoadState2.DISABLED;
                    }
                }
                this.customizingState = loadState2;
            } catch (Exception e) {
                // Caching DISABLED here means findItem will not call buildRow on a null
                // threadLevelCustomizingRow after a failed check.
                this.customizingState = LoadState2.DISABLED;
                throw e;
            } finally {
                PluginStateUtils.endCheckTraceSection();
                Logger4.logExit(2);
            }
        }
        return this.customizingState != LoadState2.DISABLED;
    }

    /**
     * Returns the keys of every enabled row, in the order the rows appear, computing them once.
     * The order is fixed: manage memory, customizing, voice, connected apps, tasks, premium, AI
     * Studio, memu, app, glasses, personality, your info, creator memory.
     */
    @Override
    public String[] getKeys() {
        // A cached array short-circuits everything, including rowCount, so later gate changes are
        // not reflected.
        String[] strArr = this.cachedRowKeys;
        if (strArr != null) {
            return strArr;
        }
        // Counting runs only when rowCount is the -1 sentinel. Each has…Row call resolves and
        // caches its state, so the filling pass below pays nothing extra. Example: if only manage
        // memory, voice and glasses pass, i2 starts at 1, becomes 2 at voice and 3 at glasses, so
        // rowCount is 3.
        int i = this.rowCount;
        if (i == -1) {
            int i2 = hasManageAiMemoryRow() ? 1 : 0;
            if (hasCustomizingRow()) {
                i2++;
            }
            if (hasVoiceRow()) {
                i2++;
            }
            if (hasConnectedAppsRow()) {
                i2++;
            }
            if (hasMetaAiTasksRow()) {
                i2++;
            }
            if (hasMetaOnePremiumRow()) {
                i2++;
            }
            if (hasAiStudioRow()) {
                i2++;
            }
            if (hasMemuRow()) {
                i2++;
            }
            if (hasMetaAiAppRow()) {
                i2++;
            }
            if (hasMetaAiGlassesRow()) {
                i2++;
            }
            if (hasCreatorPersonalityRow()) {
                i2++;
            }
            if (hasCreatorYourInfoRow()) {
                i2++;
            }
            if (hasCreatorMemoryRow()) {
                i2++;
            }
            this.rowCount = i2;
            i = i2;
        }
        // The array length must equal the number of enabled rows. The counting block and the
        // filling block test the same thirteen rows in the same order, and any edit to one must be
        // mirrored in the other to keep the indexes in range.
        String[] strArr2 = new String[i];
        boolean z = hasManageAiMemoryRow();
        int startIndex = 0;
        // Manage memory, when present, always takes slot 0, and the next row starts at index 1.
        // Otherwise filling starts at 0.
        if (z) {
            strArr2[0] = "ai_bot_manage_ai_memory_row";
            startIndex = 1;
        }
        // The customizing row's key is written by ThreadSettingsRowUtils.fillIndexed, given a
        // count of 1 or 0 and the start index. Its return value becomes the write position for
        // every row after it.
        int fillIndexed = ThreadSettingsRowUtils.fillIndexed(strArr2, hasCustomizingRow() ? 1 : 0, startIndex);
        if (hasVoiceRow()) {
            // Each present row writes at the current position and advances it by one, so absent
            // rows leave no gaps.
            strArr2[fillIndexed] = "ai_bot_voice_row";
            fillIndexed++;
        }
        if (hasConnectedAppsRow()) {
            strArr2[fillIndexed] = "meta_ai_connected_apps_row";
            fillIndexed++;
        }
        if (hasMetaAiTasksRow()) {
            strArr2[fillIndexed] = "ai_bot_tasks_row";
            fillIndexed++;
        }
        if (hasMetaOnePremiumRow()) {
            strArr2[fillIndexed] = "meta_one_premium_chat_info";
            fillIndexed++;
        }
        if (hasAiStudioRow()) {
            strArr2[fillIndexed] = "ai_bot_ai_studio_row";
            fillIndexed++;
        }
        if (hasMemuRow()) {
            strArr2[fillIndexed] = "ai_bot_memu_row";
            fillIndexed++;
        }
        if (hasMetaAiAppRow()) {
            strArr2[fillIndexed] = "ai_bot_meta_ai_app_row";
            fillIndexed++;
        }
        if (hasMetaAiGlassesRow()) {
            strArr2[fillIndexed] = "ai_bot_meta_ai_glasses_row";
            fillIndexed++;
        }
        if (hasCreatorPersonalityRow()) {
            strArr2[fillIndexed] = "creator_assistant_personality_settings_row";
            fillIndexed++;
        }
        if (hasCreatorYourInfoRow()) {
            strArr2[fillIndexed] = "creator_assistant_your_info_settings_row";
            fillIndexed++;
        }
        // The last row does not advance the index because nothing follows it.
        if (hasCreatorMemoryRow()) {
            strArr2[fillIndexed] = "creator_assistant_memory_settings_row";
        }
        // The array is cached only after it is fully filled. An exception from a check leaves the
        // cache null, and the next call retries with the failing plugin now cached as DISABLED.
        this.cachedRowKeys = strArr2;
        return strArr2;
    }

    // Closes the systrace section when tracing and logs the exit of a row build.
    private static void endRowSection() {
        if (Systrace.A0F(4L)) {
            Systrace2.endSection(4L, 820237276);
        }
        Logger4.logExit(2);
    }

    /**
     * Builds a RowView2 for keys served by this method: manage memory, notification customizing,
     * voice, connected apps, premium, memu, and the three creator-assistant rows. Any other key,
     * or a key whose row is disabled, yields null. The key must be non-null because equals is
     * called on it.
     */
    @Override
    public ThreadSettingsRow findItem(String str) {
        // The counter tracks how many row sections were opened during this lookup. Every branch
        // bumps it before building.
        AtomicInteger atomicInteger = MessagingUtils2.newCounter();
        TraceSession3 traceSession = this.perfTracer;
        // Opens the trace for the whole lookup and returns the name that each row section is
        // nested under. The outer finally ends it on every path.
        String str2 = ThreadSettingsTracing.beginFindItem(traceSession);
        RowView2 rowView2 = null;
        try {
            // Testing the key before calling has…Row keeps a lookup for another key from resolving
            // this plugin's gate. The has…Row call guarantees manageAiMemoryRow is non-null before
            // buildRow.
            if (str.equals("ai_bot_manage_ai_memory_row") && hasManageAiMemoryRow()) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.aibot.core.threadsettings.manageaimemory.ThreadSettingsManageAIMemoryRow", str2);
                try {
                    rowView2 = this.manageAiMemoryRow.buildRow();
                } finally {
                    endRowSection();
                }
            } else if (RowKeys.isNotificationSettingsRow(str) && hasCustomizingRow()) {
                // Instead of incrementing the counter and opening a section inline, this branch
                // passes the trace, lookup name and counter to
                // ThreadSettingsRowUtils.markRowAccessed.
                ThreadSettingsRowUtils.markRowAccessed(traceSession, str2, atomicInteger);
                try {
                    rowView2 = this.threadLevelCustomizingRow.buildRow();
                } finally {
                    endRowSection();
                }
            } else if (str.equals("ai_bot_voice_row") && hasVoiceRow()) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.aibot.core.threadsettings.voice.ThreadSettingsAiBotVoiceRow", str2);
                try {
                    rowView2 = ThreadSettingsAiBotVoiceRow.createRow(this.context, this.userSession, this.eventListener);
                } catch (Throwable e) {
                    endRowSection();
                    throw e;
                }
                // On success the voice section is closed with PluginStateUtils.endTraceSection
                // instead of the systrace check done by endRowSection.
                PluginStateUtils.endTraceSection();
                Logger4.logExit(2);
            } else if (str.equals("meta_ai_connected_apps_row") && hasConnectedAppsRow()) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.aibot.core.threadsettings.connectedapps.metaai.ThreadSettingsMetaAiConnectedAppsRow", str2);
                try {
                    rowView2 = this.metaAiConnectedAppsRow.createRow();
                } finally {
                    endRowSection();
                }
            } else if (str.equals("meta_one_premium_chat_info") && hasMetaOnePremiumRow()) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.aibot.core.threadsettings.metaonepremium.ThreadSettingsMetaOnePremiumRow", str2);
                try {
                    rowView2 = this.metaOnePremiumRow.buildRow();
                } finally {
                    endRowSection();
                }
            } else if (str.equals("ai_bot_memu_row") && hasMemuRow()) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.aibot.core.threadsettings.memurow.ThreadSettingsAiBotMemuRow", str2);
                try {
                    rowView2 = this.aiBotMemuRow.buildRow();
                } finally {
                    endRowSection();
                }
            } else if (str.equals("creator_assistant_personality_settings_row") && hasCreatorPersonalityRow()) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.aibot.core.threadsettings.creatorassistant.personality.ThreadSettingsCreatorAssistantPersonalityRow", str2);
                try {
                    rowView2 = this.creatorAssistantPersonalityRow.createRow();
                } finally {
                    endRowSection();
                }
            } else if (str.equals("creator_assistant_your_info_settings_row") && hasCreatorYourInfoRow()) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.aibot.core.threadsettings.creatorassistant.yourinfo.ThreadSettingsCreatorAssistantYourInfoRow", str2);
                try {
                    rowView2 = this.creatorAssistantYourInfoRow.createRow();
                } finally {
                    endRowSection();
                }
            } else if (str.equals("creator_assistant_memory_settings_row") && hasCreatorMemoryRow()) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.aibot.core.threadsettings.creatorassistant.memory.ThreadSettingsCreatorAssistantMemoryRow", str2);
                try {
                    rowView2 = this.creatorAssistantMemoryRow.createRow();
                } finally {
                    endRowSection();
                }
            }
        } finally {
            // The lookup trace ends even when no branch matched or a row builder threw.
            traceSession.end();
        }
        // The result stays null when the key is unknown, its row is disabled, or its row is served
        // by fetchInfo.
        return rowView2;
    }

    /**
     * Returns row specs taken from the perf tracer and ignores the key argument. It does not
     * consult any of the row checks.
     */
    @Override
    public ImmutableList findItems(String str) {
        // Coroutine support is initialized before the specs are read.
        CoroutineUtils.ensureInitialized();
        return ThreadSettingsHelpers.getRowsSpecFrom(this.perfTracer);
    }

    /**
     * Builds a RowItem for the four keys served here: tasks, AI Studio, app and glasses. Any other
     * key, or a disabled row, returns null after the trace is ended by the finally block.
     */
    @Override
    public RowItem fetchInfo(String str) {
        AtomicInteger atomicInteger = MessagingUtils2.newCounter();
        TraceSession3 traceSession = this.perfTracer;
        String str2 = ThreadSettingsTracing.beginFetchInfo(traceSession);
        RowItem rowItem;
        try {
            // As in findItem, the key is compared first, so only a matching key triggers the tasks
            // plugin check, which also builds metaAiTasksRow.
            if (str.equals("ai_bot_tasks_row") && hasMetaAiTasksRow()) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.aibot.core.threadsettings.aiupdates.metaitasksrow.ThreadSettingsMetaAiTasksRow", str2);
                try {
                    rowItem = this.metaAiTasksRow.createRow();
                } catch (Throwable e) {
                    PluginStateUtils.endTraceSection();
                    Logger4.logExit(2);
                    throw e;
                }
                endRowSection();
            } else if (str.equals("ai_bot_ai_studio_row") && hasAiStudioRow()) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.aibot.core.threadsettings.aistudio.ThreadSettingsAiStudioRow", str2);
                try {
                    // hasAiStudioRow must have returned true before this call, which guarantees
                    // aiStudioRow was constructed.
                    rowItem = this.aiStudioRow.createRow();
                } catch (Throwable e) {
                    PluginStateUtils.endTraceSection();
                    Logger4.logExit(2);
                    throw e;
                }
                endRowSection();
            } else if (str.equals("ai_bot_meta_ai_app_row") && hasMetaAiAppRow()) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.aibot.core.threadsettings.metaaiapprow.ThreadSettingsMetaAiAppRow", str2);
                try {
                    // The app and glasses rows expose buildRow, while tasks and AI Studio expose
                    // createRow. All four return a RowItem here.
                    rowItem = this.metaAiAppRow.buildRow();
                } catch (Throwable e) {
                    PluginStateUtils.endTraceSection();
                    Logger4.logExit(2);
                    throw e;
                }
                endRowSection();
            } else if (str.equals("ai_bot_meta_ai_glasses_row") && hasMetaAiGlassesRow()) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.aibot.core.threadsettings.metaaiglassesrow.ThreadSettingsMetaAiGlassesRow", str2);
                try {
                    rowItem = this.metaAiGlassesRow.buildRow();
                } catch (Throwable e) {
                    PluginStateUtils.endTraceSection();
                    Logger4.logExit(2);
                    throw e;
                }
                endRowSection();
            } else {
                // Returning from inside the try still runs the finally block, so the fetch trace
                // is ended for unmatched keys too.
                return null;
            }
        } finally {
            // Ends the fetch trace opened by beginFetchInfo, whether a row was built, skipped or
            // threw.
            traceSession.end();
        }
        return rowItem;
    }
}
