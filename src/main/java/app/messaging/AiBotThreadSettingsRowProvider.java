/*
 * Decides which rows appear in a conversation's settings screen and builds them on request, acting
 * as a ThreadDataSource. Each isXxxRowEnabled method settles one row once: a per-row gatekeeper
 * value wins outright. Otherwise a kill switch must pass and a row-specific eligibility check must
 * accept the thread. The kill switch comes from killSwitches, then a per-generation cache, then
 * evaluation. The resulting ENABLED or DISABLED state, plus any row builder object, is stored in
 * fields. getKeys uses those states to list enabled keys in a fixed order, and findItem and
 * fetchInfo turn a key back into its row item. The shown methods never recompute a state once it
 * is non-null, so the injected fields must be set before the first call.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.core.threadsettings.aidigest.ThreadSettingsManageAiDigestRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.aiinitiatedmessaging.ThreadSettingsAiInitiatedMessagingRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.aiinitiatedmessaging.businessassistant.ThreadSettingsBusinessAssistantProactiveMessagingRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.airemix.ThreadSettingsAiCharacterRemixRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.aiupdates.ThreadSettingsAIUpdatesRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.connectedapps.ThreadSettingsManageAiConnectedAppsRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.insights.ThreadSettingsAiCharacterInsightsRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.manageaimemory.ThreadSettingsManageAIMemoryRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.piprow.ThreadSettingsAiBotPipRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.sharecontactrow.ThreadSettingsAiBotShareRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.topicsubscriptions.ThreadSettingsTopicSubscriptionsRow;
import com.facebook.messaging.groups.plugins.core.threadsettingsrow.createnewgroup.ThreadSettingsNewGroupRow;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.notify.plugins.mutexapp.threadsettingsrow.threadlevelcustomizingenabled.ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow;
import com.facebook.messaging.pinnedmessages.plugins.production.threadsettings.ThreadSettingsPinnedMessagesRow;
import com.facebook.messaging.search.messages.plugins.core.threadsettingsrow.ThreadSettingsSearchInConversationRow;
import com.facebook.messaging.sharedcontent.plugins.core.threadsettingsrow.ThreadSettingsSharedContentRow;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

/**
 * Every gate method fills one ...State field and, for rows that keep a builder, one row field.
 * getKeys, findItem and fetchInfo only read those fields afterwards. All fields are public and set
 * from outside; this class copies nothing and checks inputs only where individual gates call
 * NullChecks or ArgChecks.
 */
public final class AiBotThreadSettingsRowProvider implements ThreadDataSource {
    // -1 until the enabled rows have been counted.
    public int rowCount;
    /**
     * Inputs read by the gates and row builders. Each gate reads them when it first runs, so they
     * must be in place before getKeys, findItem or fetchInfo is first called.
     */
    public Context context;
    public ThreadSettingsHost host;
    public FbUserSession fbUserSession;
    /**
     * Kill-switch overrides looked up by kill-switch class name. They are consulted only when
     * gatekeepers gives no value for the row, and a non-null answer replaces the cached or
     * evaluated kill switch. May be null, in which case the cache and evaluation are used.
     */
    public GatekeeperStore2 killSwitches;
    public ThreadSettingsEnvironment environment;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public ThreadSettingsCallbacks callbacks;
    /**
     * Per-row overrides keyed by the row's class name or a helper-supplied name. A non-null
     * Boolean decides the row on its own: true builds the row and skips every kill-switch and
     * eligibility check, and false disables it. May be null.
     */
    public GatekeeperStore gatekeepers;
    /**
     * Trace session shared by every gate and lookup here; the gates start their traces on it
     * before entering their try blocks.
     */
    public TraceSession3 traceSession;
    public ThreadSettingsActionHandler actionHandler;
    public ThreadSettingsNavigator navigator;
    public ThreadSettingsStateListener stateListener;
    public EditListener editListener;
    public MigColorScheme migColorScheme;
    public User user;
    /**
     * Passed to most eligibility checks and builders; it is separate from
     * threadSummary.capabilities, which only the business-assistant check reads.
     */
    public Capabilities capabilities;
    public ThreadSettingsData threadSettingsData;
    public ThreadSettingsConfig config;
    public ImmutableList items;
    /**
     * Passed unchanged, together with the three content lists and sharedContentOptionEnabled, into
     * SharedContentRowFactory.create; nothing else in this class reads them.
     */
    public Boolean sharedContentOverride;
    public List extraContentList;
    public List secondaryContentList;
    public List primaryContentList;
    public boolean sharedContentOptionEnabled;
    /**
     * Built only on the gatekeeper-true path of isManageAiDigestRowEnabled. findItem calls
     * createRow on it only after that method returns true, which keeps it non-null at that point.
     */
    public ThreadSettingsManageAiDigestRow digestRow;
    /**
     * Like the other row fields below, this is set in the matching gate just before its state
     * becomes ENABLED and is left untouched when the row is disabled. findItem and fetchInfo
     * dereference a row field only behind that enabled check.
     */
    public ThreadSettingsAiInitiatedMessagingRow initiatedMessagingRow;
    public ThreadSettingsBusinessAssistantProactiveMessagingRow businessAssistantRow;
    public ThreadSettingsAiCharacterRemixRow remixRow;
    public ThreadSettingsAIUpdatesRow aiUpdatesRow;
    public ThreadSettingsManageAiConnectedAppsRow connectedAppsRow;
    public ThreadSettingsAiCharacterInsightsRow insightsRow;
    public ThreadSettingsManageAIMemoryRow memoryRow;
    public ThreadSettingsAiBotPipRow pipRow;
    public ThreadSettingsAiBotShareRow shareRow;
    public ThreadSettingsTopicSubscriptionsRow topicSubscriptionsRow;
    public ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow notificationsRow;
    public ThreadSettingsSharedContentRow sharedContentRow;
    // Each row state holds PluginGate.ENABLED or PluginGate.DISABLED once evaluated, null before.
    public Object digestRowState;
    public Object initiatedMessagingRowState;
    public Object businessAssistantRowState;
    public Object remixRowState;
    public Object aiUpdatesRowState;
    public Object connectedAppsRowState;
    public Object insightsRowState;
    public Object memoryRowState;
    public Object pipRowState;
    public Object shareRowState;
    public Object topicSubscriptionsRowState;
    public Object newGroupRowState;
    public Object notificationsRowState;
    public Object pinnedMessagesRowState;
    public Object searchRowState;
    public Object sharedContentRowState;
    /**
     * Cached result of getKeys. Once non-null, getKeys returns this same array instance to every
     * caller without rechecking any gate, so later changes to the injected fields do not show up
     * in the key list.
     */
    public String[] keys;

    /**
     * Settles the digest row state once and caches it in digestRowState. The row object is created
     * only when the gatekeeper store holds true for this row's class name. It keeps context,
     * threadKey and fbUserSession as they were at that moment.
     */
    private boolean isManageAiDigestRowEnabled() {
        // Null means not yet evaluated. ENABLED and DISABLED are both non-null, so later calls,
        // including the repeated ones from getKeys and findItem, skip the trace and all gate
        // lookups.
        if (this.digestRowState == null) {
            // A fresh counter per evaluation, handed to the kill-switch evaluator if it runs.
            AtomicInteger callCounter = PluginUtil.newCounter();
            TraceSession3 traceSession3 = this.traceSession;
            // The trace starts before the try, so the finally block closes it on every exit from
            // the try, including the rethrow in the catch.
            traceSession3.beginTrace("messaging.aibot.core.threadsettings.aidigest.ThreadSettingsManageAiDigestRow");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeepers;
                Boolean gateValue;
                Object state;
                // The assignment inside the condition both fetches and tests the gatekeeper value.
                // A null store or a null value falls through to the kill-switch branch.
                if (gatekeeperStore != null
                        && (gateValue = gatekeeperStore.getGateValue("com.facebook.messaging.aibot.plugins.core.threadsettings.aidigest.ThreadSettingsManageAiDigestRow"))
                        != null) {
                    if (gateValue) {
                        Context context = this.context;
                        ThreadKey threadKey = this.threadKey;
                        FbUserSession fbUserSession = this.fbUserSession;
                        ArgChecks.checkNotNulls(1, context, threadKey, fbUserSession);
                        ThreadSettingsManageAiDigestRow row = new ThreadSettingsManageAiDigestRow();
                        row.context = context;
                        row.threadKey = threadKey;
                        row.fbUserSession = fbUserSession;
                        // The volatile write sits between filling in the row's three fields and
                        // storing the row in digestRow, which keeps those field stores ahead of
                        // the publication.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        this.digestRow = row;
                        state = PluginGate.ENABLED;
                    } else {
                        state = PluginGate.DISABLED;
                    }
                } else {
                    // Without a gatekeeper value the row stays hidden; the kill switch is only evaluated.
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitches;
                    if (gatekeeperStore2 == null
                            || gatekeeperStore2.lookupKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch") == null) {
                        // Evaluation runs only when neither killSwitches nor the cache for the
                        // current PluginGate.generation has a value, and its result is discarded
                        // here.
                        int generation = PluginGate.generation;
                        if (AiBotKillSwitch.getCachedValue(generation) == null) {
                            AiBotKillSwitch.evaluateKillSwitch(traceSession3, callCounter, generation);
                        }
                    }
                    state = PluginGate.DISABLED;
                }
                this.digestRowState = state;
            } catch (Exception e) {
                // A failure is recorded as DISABLED before rethrowing. Later calls from getKeys or
                // findItem then treat the row as hidden instead of retrying, and never reach an
                // unbuilt digestRow.
                this.digestRowState = PluginGate.DISABLED;
                throw e;
            } finally {
                // Runs on an enabled result, a disabled result and the rethrow alike, ending the
                // load trace and popping two MarkerStack entries.
                PluginHelpers.endLoadTrace();
                MarkerStack.pop(2);
            }
        }
        // Any non-null state other than DISABLED counts as enabled. For this row that happens only
        // after the gatekeeper-true path stored ENABLED.
        return this.digestRowState != PluginGate.DISABLED;
    }

    /**
     * Settles the AI-initiated messaging row. A gatekeeper true builds it directly. Otherwise the
     * shared AI bot kill switch must be on and AiInitiatedMessagingGate.isEligible must accept the
     * session and thread key. Only then does AiInitiatedMessagingRowFactory build it from context,
     * user and capabilities.
     */
    private boolean isAiInitiatedMessagingRowEnabled() {
        if (this.initiatedMessagingRowState == null) {
            AtomicInteger callCounter = PluginUtil.newCounter();
            TraceSession3 traceSession3 = this.traceSession;
            traceSession3.beginTrace("messaging.aibot.core.threadsettings.aiinitiatedmessaging.ThreadSettingsAiInitiatedMessagingRow");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeepers;
                Boolean gateValue;
                Object state;
                if (gatekeeperStore != null
                        && (gateValue = gatekeeperStore.getGateValue("com.facebook.messaging.aibot.plugins.core.threadsettings.aiinitiatedmessaging.ThreadSettingsAiInitiatedMessagingRow"))
                        != null) {
                    if (gateValue) {
                        Context context = this.context;
                        Capabilities capabilities = this.capabilities;
                        // The override path never consults AiInitiatedMessagingGate, so a true
                        // gatekeeper shows the row even for threads the eligibility check would
                        // reject.
                        this.initiatedMessagingRow = AiInitiatedMessagingRowFactory.create(context, this.user, capabilities);
                        state = PluginGate.ENABLED;
                    } else {
                        state = PluginGate.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitches;
                    Boolean killSwitchValue;
                    boolean enabled;
                    // This is the kill-switch resolution most rows here share: a value from
                    // killSwitches wins, then the value cached for the current
                    // PluginGate.generation, and only if both are null is the switch evaluated.
                    // Example: store returns null and the cache holds true → enabled is true with
                    // no evaluation.
                    if (gatekeeperStore2 == null
                            || (killSwitchValue = gatekeeperStore2.lookupKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = PluginGate.generation;
                        killSwitchValue = AiBotKillSwitch.getCachedValue(generation);
                        if (killSwitchValue == null) {
                            enabled = AiBotKillSwitch.evaluateKillSwitch(traceSession3, callCounter, generation);
                        } else {
                            enabled = killSwitchValue;
                        }
                    } else {
                        enabled = killSwitchValue;
                    }
                    // With the kill switch off, the eligibility check is skipped entirely and the
                    // row is disabled.
                    if (enabled) {
                        ThreadKey threadKey = this.threadKey;
                        // Eligibility depends only on the session and thread key; user and
                        // capabilities are used only to build the row.
                        if (AiInitiatedMessagingGate.isEligible(this.fbUserSession, threadKey)) {
                            Context context = this.context;
                            Capabilities capabilities = this.capabilities;
                            this.initiatedMessagingRow = AiInitiatedMessagingRowFactory.create(context, this.user, capabilities);
                            state = PluginGate.ENABLED;
                        } else {
                            state = PluginGate.DISABLED;
                        }
                    } else {
                        state = PluginGate.DISABLED;
                    }
                }
                this.initiatedMessagingRowState = state;
            } catch (Exception e) {
                // As in every gate here, a thrown exception leaves the state DISABLED, so
                // fetchInfo never dereferences an initiatedMessagingRow that was not built.
                this.initiatedMessagingRowState = PluginGate.DISABLED;
                throw e;
            } finally {
                PluginHelpers.endLoadTrace();
                MarkerStack.pop(2);
            }
        }
        return this.initiatedMessagingRowState != PluginGate.DISABLED;
    }

    /**
     * Settles the business-assistant proactive messaging row. It has its own kill switch, looked
     * up under a distinct name and cached in BusinessAssistantGate. On the fallback path it also
     * needs a thread summary whose capabilities include flag 331, and a thread key accepted by
     * BusinessThreadKeys.isEligible.
     */
    private boolean isBusinessAssistantProactiveMessagingRowEnabled() {
        if (this.businessAssistantRowState == null) {
            AtomicInteger callCounter = PluginUtil.newCounter();
            TraceSession3 traceSession3 = this.traceSession;
            traceSession3.beginTrace("messaging.aibot.core.threadsettings.aiinitiatedmessaging.businessassistant.ThreadSettingsBusinessAssistantProactiveMessagingRow");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeepers;
                Boolean gateValue;
                Object state;
                if (gatekeeperStore != null
                        && (gateValue = gatekeeperStore.getGateValue("com.facebook.messaging.aibot.plugins.core.threadsettings.aiinitiatedmessaging.businessassistant.ThreadSettingsBusinessAssistantProactiveMessagingRow"))
                        != null) {
                    if (gateValue) {
                        Context context = this.context;
                        Capabilities capabilities = this.capabilities;
                        User user = this.user;
                        ThreadSettingsData threadSettingsData = this.threadSettingsData;
                        this.businessAssistantRow = new ThreadSettingsBusinessAssistantProactiveMessagingRow(context, user, capabilities, threadSettingsData);
                        state = PluginGate.ENABLED;
                    } else {
                        state = PluginGate.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitches;
                    Boolean killSwitchValue;
                    boolean enabled;
                    if (gatekeeperStore2 == null
                            || (killSwitchValue = gatekeeperStore2.lookupKillSwitch("com.facebook.messaging.aibot.plugins.core.threadsettings.aiinitiatedmessaging.businessassistant.AibotCoreThreadsettingsAiinitiatedmessagingBusinessassistantKillSwitch"))
                            == null) {
                        int generation = PluginGate.generation;
                        // The cached value counts only when it was stored for the current
                        // generation and is non-null. Example: cachedGeneration is 3 and
                        // PluginGate.generation is 4 → evaluateKillSwitch runs even if cachedValue
                        // holds true.
                        if (BusinessAssistantGate.cachedGeneration == generation) {
                            killSwitchValue = BusinessAssistantGate.cachedValue;
                            if (killSwitchValue != null) {
                                enabled = killSwitchValue;
                            } else {
                                enabled = BusinessAssistantGate.evaluateKillSwitch(traceSession3, callCounter, generation);
                            }
                        } else {
                            enabled = BusinessAssistantGate.evaluateKillSwitch(traceSession3, callCounter, generation);
                        }
                    } else {
                        enabled = killSwitchValue;
                    }
                    if (enabled) {
                        ThreadKey threadKey = this.threadKey;
                        FbUserSession fbUserSession = this.fbUserSession;
                        ThreadSummary threadSummary = this.threadSummary;
                        // threadKey and fbUserSession pass through NullChecks before the
                        // eligibility test; threadSummary is allowed to be null.
                        NullChecks.checkNotNull(threadKey);
                        NullChecks.checkParamAt(fbUserSession, 1);
                        Capabilities threadCapabilities;
                        // A null thread summary or null summary capabilities short-circuits to
                        // DISABLED without throwing. Both the capability test and the thread-key
                        // check have to pass.
                        if (threadSummary != null && (threadCapabilities = threadSummary.capabilities) != null
                                && threadCapabilities.has(331) && BusinessThreadKeys.isEligible(threadKey)) {
                            Context context = this.context;
                            Capabilities capabilities = this.capabilities;
                            User user = this.user;
                            ThreadSettingsData threadSettingsData = this.threadSettingsData;
                            // Same constructor arguments as the gatekeeper path, so both routes
                            // yield a row built from the same inputs.
                            this.businessAssistantRow = new ThreadSettingsBusinessAssistantProactiveMessagingRow(context, user, capabilities,
                                    threadSettingsData);
                            state = PluginGate.ENABLED;
                        } else {
                            state = PluginGate.DISABLED;
                        }
                    } else {
                        state = PluginGate.DISABLED;
                    }
                }
                this.businessAssistantRowState = state;
            } catch (Exception e) {
                this.businessAssistantRowState = PluginGate.DISABLED;
                throw e;
            } finally {
                PluginHelpers.endLoadTrace();
                MarkerStack.pop(2);
            }
        }
        return this.businessAssistantRowState != PluginGate.DISABLED;
    }

    /**
     * Settles the remix row, which AiRemixRowFactory builds from context, session, user,
     * capabilities and settings data. On the fallback path the AI bot kill switch must be on and
     * AiRemixGate.shouldShow must accept context, session, thread key and settings data. getKeys
     * lists this row first, and fetchInfo, not findItem, turns its key into an item.
     */
    private boolean isAiCharacterRemixRowEnabled() {
        if (this.remixRowState == null) {
            AtomicInteger callCounter = PluginUtil.newCounter();
            TraceSession3 traceSession3 = this.traceSession;
            traceSession3.beginTrace("messaging.aibot.core.threadsettings.airemix.ThreadSettingsAiCharacterRemixRow");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeepers;
                Boolean gateValue;
                Object state;
                if (gatekeeperStore != null
                        && (gateValue = gatekeeperStore.getGateValue("com.facebook.messaging.aibot.plugins.core.threadsettings.airemix.ThreadSettingsAiCharacterRemixRow"))
                        != null) {
                    if (gateValue) {
                        Context context = this.context;
                        ThreadSettingsData threadSettingsData = this.threadSettingsData;
                        Capabilities capabilities = this.capabilities;
                        User user = this.user;
                        this.remixRow = AiRemixRowFactory.create(context, this.fbUserSession, user, capabilities, threadSettingsData);
                        state = PluginGate.ENABLED;
                    } else {
                        state = PluginGate.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitches;
                    Boolean killSwitchValue;
                    boolean enabled;
                    if (gatekeeperStore2 == null
                            || (killSwitchValue = gatekeeperStore2.lookupKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = PluginGate.generation;
                        killSwitchValue = AiBotKillSwitch.getCachedValue(generation);
                        if (killSwitchValue == null) {
                            enabled = AiBotKillSwitch.evaluateKillSwitch(traceSession3, callCounter, generation);
                        } else {
                            enabled = killSwitchValue;
                        }
                    } else {
                        enabled = killSwitchValue;
                    }
                    if (enabled) {
                        Context context = this.context;
                        FbUserSession fbUserSession = this.fbUserSession;
                        ThreadSettingsData threadSettingsData = this.threadSettingsData;
                        // The check gets the same context, session and settings data that the
                        // factory receives next, read once into locals so both calls see one
                        // snapshot.
                        if (AiRemixGate.shouldShow(context, fbUserSession, this.threadKey, threadSettingsData)) {
                            Capabilities capabilities = this.capabilities;
                            this.remixRow = AiRemixRowFactory.create(context, fbUserSession, this.user, capabilities, threadSettingsData);
                            state = PluginGate.ENABLED;
                        } else {
                            state = PluginGate.DISABLED;
                        }
                    } else {
                        state = PluginGate.DISABLED;
                    }
                }
                this.remixRowState = state;
            } catch (Exception e) {
                // The failed row is cached as DISABLED, so fetchInfo's remix branch is never taken
                // and the null remixRow is never touched.
                this.remixRowState = PluginGate.DISABLED;
                throw e;
            } finally {
                PluginHelpers.endLoadTrace();
                MarkerStack.pop(2);
            }
        }
        return this.remixRowState != PluginGate.DISABLED;
    }

    /**
     * Settles the AI updates row, which keeps only the context. Its gatekeeper key is the name
     * returned by MessagingUtils.getAIUpdatesRowName rather than a literal. The fallback path
     * needs the AI bot kill switch and AiBotUpdatesGate.shouldShow over context, session, thread
     * key and thread summary.
     */
    private boolean isAiUpdatesRowEnabled() {
        if (this.aiUpdatesRowState == null) {
            AtomicInteger callCounter = PluginUtil.newCounter();
            TraceSession3 traceSession3 = this.traceSession;
            // The name is fetched before the try, so an exception from this call escapes without
            // setting aiUpdatesRowState or running the finally block, and the next call tries
            // again.
            String aIUpdatesRowName = MessagingUtils.getAIUpdatesRowName(traceSession3);
            try {
                GatekeeperStore gatekeeperStore = this.gatekeepers;
                Boolean gateValue;
                Object state;
                if (gatekeeperStore != null && (gateValue = gatekeeperStore.getGateValue(aIUpdatesRowName)) != null) {
                    if (gateValue) {
                        Context context = this.context;
                        this.aiUpdatesRow = new ThreadSettingsAIUpdatesRow(context);
                        state = PluginGate.ENABLED;
                    } else {
                        state = PluginGate.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitches;
                    Boolean killSwitchValue;
                    boolean enabled;
                    if (gatekeeperStore2 == null
                            || (killSwitchValue = gatekeeperStore2.lookupKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = PluginGate.generation;
                        killSwitchValue = AiBotKillSwitch.getCachedValue(generation);
                        if (killSwitchValue == null) {
                            enabled = AiBotKillSwitch.evaluateKillSwitch(traceSession3, callCounter, generation);
                        } else {
                            enabled = killSwitchValue;
                        }
                    } else {
                        enabled = killSwitchValue;
                    }
                    if (enabled) {
                        FbUserSession fbUserSession = this.fbUserSession;
                        ThreadKey threadKey = this.threadKey;
                        Context context = this.context;
                        // The thread summary is used only for this decision; the row itself gets
                        // nothing but the context.
                        if (AiBotUpdatesGate.shouldShow(context, fbUserSession, threadKey, this.threadSummary)) {
                            this.aiUpdatesRow = new ThreadSettingsAIUpdatesRow(context);
                            state = PluginGate.ENABLED;
                        } else {
                            state = PluginGate.DISABLED;
                        }
                    } else {
                        state = PluginGate.DISABLED;
                    }
                }
                this.aiUpdatesRowState = state;
            } catch (Exception e) {
                this.aiUpdatesRowState = PluginGate.DISABLED;
                throw e;
            } finally {
                PluginHelpers.endLoadTrace();
                MarkerStack.pop(2);
            }
        }
        return this.aiUpdatesRowState != PluginGate.DISABLED;
    }

    /**
     * Settles the connected-apps row, built from session and context. On the fallback path the
     * gating object from MetaAiGatingProvider must report an AI thread and a MobileConfig boolean
     * must be on. Both are fetched fresh on each evaluation.
     */
    private boolean isManageAiConnectedAppsRowEnabled() {
        if (this.connectedAppsRowState == null) {
            AtomicInteger callCounter = PluginUtil.newCounter();
            TraceSession3 traceSession3 = this.traceSession;
            traceSession3.beginTrace("messaging.aibot.core.threadsettings.connectedapps.ThreadSettingsManageAiConnectedAppsRow");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeepers;
                Boolean gateValue;
                Object state;
                if (gatekeeperStore != null
                        && (gateValue = gatekeeperStore.getGateValue("com.facebook.messaging.aibot.plugins.core.threadsettings.connectedapps.ThreadSettingsManageAiConnectedAppsRow"))
                        != null) {
                    if (gateValue) {
                        FbUserSession fbUserSession = this.fbUserSession;
                        Context context = this.context;
                        this.connectedAppsRow = new ThreadSettingsManageAiConnectedAppsRow(fbUserSession, context);
                        state = PluginGate.ENABLED;
                    } else {
                        state = PluginGate.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitches;
                    Boolean killSwitchValue;
                    boolean enabled;
                    if (gatekeeperStore2 == null
                            || (killSwitchValue = gatekeeperStore2.lookupKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = PluginGate.generation;
                        killSwitchValue = AiBotKillSwitch.getCachedValue(generation);
                        if (killSwitchValue == null) {
                            enabled = AiBotKillSwitch.evaluateKillSwitch(traceSession3, callCounter, generation);
                        } else {
                            enabled = killSwitchValue;
                        }
                    } else {
                        enabled = killSwitchValue;
                    }
                    if (enabled) {
                        ThreadKey threadKey = this.threadKey;
                        FbUserSession fbUserSession = this.fbUserSession;
                        // threadKey and fbUserSession go through NullChecks before the AI-thread
                        // check uses them.
                        NullChecks.checkNotNull(threadKey);
                        NullChecks.checkParam(fbUserSession);
                        MetaAiGating metaAiGating = MetaAiGatingProvider.getMetaAiGating();
                        MobileConfig mobileConfig = MobileConfigs.get();
                        // isAiThread is tested first, so the config flag is read only for AI
                        // threads. The numeric config key is passed as it stands.
                        if (metaAiGating.isAiThread(fbUserSession, threadKey) && PluginUtil.getBoolean(mobileConfig, 72340550778362092L)) {
                            Context context = this.context;
                            this.connectedAppsRow = new ThreadSettingsManageAiConnectedAppsRow(fbUserSession, context);
                            state = PluginGate.ENABLED;
                        } else {
                            state = PluginGate.DISABLED;
                        }
                    } else {
                        state = PluginGate.DISABLED;
                    }
                }
                this.connectedAppsRowState = state;
            } catch (Exception e) {
                this.connectedAppsRowState = PluginGate.DISABLED;
                throw e;
            } finally {
                PluginHelpers.endLoadTrace();
                MarkerStack.pop(2);
            }
        }
        return this.connectedAppsRowState != PluginGate.DISABLED;
    }

    /**
     * Settles the insights row from context, user, capabilities and settings data. The fallback
     * path needs the AI bot kill switch and AiInsightsGate.shouldShow over context, session and
     * settings data. Its key is served by fetchInfo, which calls buildRow rather than createRow.
     */
    private boolean isAiCharacterInsightsRowEnabled() {
        if (this.insightsRowState == null) {
            AtomicInteger callCounter = PluginUtil.newCounter();
            TraceSession3 traceSession3 = this.traceSession;
            traceSession3.beginTrace("messaging.aibot.core.threadsettings.insights.ThreadSettingsAiCharacterInsightsRow");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeepers;
                Boolean gateValue;
                Object state;
                if (gatekeeperStore != null
                        && (gateValue = gatekeeperStore.getGateValue("com.facebook.messaging.aibot.plugins.core.threadsettings.insights.ThreadSettingsAiCharacterInsightsRow"))
                        != null) {
                    if (gateValue) {
                        Context context = this.context;
                        ThreadSettingsData threadSettingsData = this.threadSettingsData;
                        Capabilities capabilities = this.capabilities;
                        User user = this.user;
                        this.insightsRow = new ThreadSettingsAiCharacterInsightsRow(context, user, capabilities, threadSettingsData);
                        state = PluginGate.ENABLED;
                    } else {
                        state = PluginGate.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitches;
                    Boolean killSwitchValue;
                    boolean enabled;
                    if (gatekeeperStore2 == null
                            || (killSwitchValue = gatekeeperStore2.lookupKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = PluginGate.generation;
                        killSwitchValue = AiBotKillSwitch.getCachedValue(generation);
                        if (killSwitchValue == null) {
                            enabled = AiBotKillSwitch.evaluateKillSwitch(traceSession3, callCounter, generation);
                        } else {
                            enabled = killSwitchValue;
                        }
                    } else {
                        enabled = killSwitchValue;
                    }
                    if (enabled) {
                        Context context = this.context;
                        ThreadSettingsData threadSettingsData = this.threadSettingsData;
                        // Eligibility ignores user and capabilities; they are read only once the
                        // check passes, for the constructor.
                        if (AiInsightsGate.shouldShow(context, this.fbUserSession, threadSettingsData)) {
                            Capabilities capabilities = this.capabilities;
                            User user = this.user;
                            this.insightsRow = new ThreadSettingsAiCharacterInsightsRow(context, user, capabilities, threadSettingsData);
                            state = PluginGate.ENABLED;
                        } else {
                            state = PluginGate.DISABLED;
                        }
                    } else {
                        state = PluginGate.DISABLED;
                    }
                }
                this.insightsRowState = state;
            } catch (Exception e) {
                this.insightsRowState = PluginGate.DISABLED;
                throw e;
            } finally {
                PluginHelpers.endLoadTrace();
                MarkerStack.pop(2);
            }
        }
        return this.insightsRowState != PluginGate.DISABLED;
    }

    /**
     * Settles the AI memory row, which AiMemoryRowFactory builds from context, session and thread
     * summary. findItem later calls buildRow on the stored object.
     */
    private boolean isManageAiMemoryRowEnabled() {
        if (this.memoryRowState == null) {
            AtomicInteger callCounter = PluginUtil.newCounter();
            TraceSession3 traceSession3 = this.traceSession;
            traceSession3.beginTrace("messaging.aibot.core.threadsettings.manageaimemory.ThreadSettingsManageAIMemoryRow");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeepers;
                Boolean gateValue;
                Object state;
                if (gatekeeperStore != null
                        && (gateValue = gatekeeperStore.getGateValue("com.facebook.messaging.aibot.plugins.core.threadsettings.manageaimemory.ThreadSettingsManageAIMemoryRow"))
                        != null) {
                    if (gateValue) {
                        Context context = this.context;
                        ThreadSummary threadSummary = this.threadSummary;
                        this.memoryRow = AiMemoryRowFactory.create(context, this.fbUserSession, threadSummary);
                        state = PluginGate.ENABLED;
                    } else {
                        state = PluginGate.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitches;
                    Boolean killSwitchValue;
                    boolean enabled;
                    if (gatekeeperStore2 == null
                            || (killSwitchValue = gatekeeperStore2.lookupKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = PluginGate.generation;
                        killSwitchValue = AiBotKillSwitch.getCachedValue(generation);
                        if (killSwitchValue == null) {
                            enabled = AiBotKillSwitch.evaluateKillSwitch(traceSession3, callCounter, generation);
                        } else {
                            enabled = killSwitchValue;
                        }
                    } else {
                        enabled = killSwitchValue;
                    }
                    if (enabled) {
                        Capabilities capabilities = this.capabilities;
                        ThreadSummary threadSummary = this.threadSummary;
                        FbUserSession fbUserSession = this.fbUserSession;
                        // shouldShowMemoryRow is a static check on the row class over session,
                        // summary and capabilities, so no row object exists until it passes.
                        if (ThreadSettingsManageAIMemoryRow.shouldShowMemoryRow(fbUserSession, threadSummary, capabilities)) {
                            this.memoryRow = AiMemoryRowFactory.create(this.context, fbUserSession, threadSummary);
                            state = PluginGate.ENABLED;
                        } else {
                            state = PluginGate.DISABLED;
                        }
                    } else {
                        state = PluginGate.DISABLED;
                    }
                }
                this.memoryRowState = state;
            } catch (Exception e) {
                this.memoryRowState = PluginGate.DISABLED;
                throw e;
            } finally {
                PluginHelpers.endLoadTrace();
                MarkerStack.pop(2);
            }
        }
        return this.memoryRowState != PluginGate.DISABLED;
    }

    /**
     * Settles the pip row, built from session and context. On the fallback path the AI bot kill
     * switch must be on and AiBotPipGate.isEligible must accept session, thread key and
     * capabilities. findItem hands threadSummary to its createRow, so the summary is read when the
     * item is built, not here.
     */
    private boolean isAiBotPipRowEnabled() {
        if (this.pipRowState == null) {
            AtomicInteger callCounter = PluginUtil.newCounter();
            TraceSession3 traceSession3 = this.traceSession;
            traceSession3.beginTrace("messaging.aibot.core.threadsettings.piprow.ThreadSettingsAiBotPipRow");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeepers;
                Boolean gateValue;
                Object state;
                if (gatekeeperStore != null
                        && (gateValue = gatekeeperStore.getGateValue("com.facebook.messaging.aibot.plugins.core.threadsettings.piprow.ThreadSettingsAiBotPipRow"))
                        != null) {
                    if (gateValue) {
                        FbUserSession fbUserSession = this.fbUserSession;
                        Context context = this.context;
                        this.pipRow = new ThreadSettingsAiBotPipRow(fbUserSession, context);
                        state = PluginGate.ENABLED;
                    } else {
                        state = PluginGate.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitches;
                    Boolean killSwitchValue;
                    boolean enabled;
                    if (gatekeeperStore2 == null
                            || (killSwitchValue = gatekeeperStore2.lookupKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = PluginGate.generation;
                        killSwitchValue = AiBotKillSwitch.getCachedValue(generation);
                        if (killSwitchValue == null) {
                            enabled = AiBotKillSwitch.evaluateKillSwitch(traceSession3, callCounter, generation);
                        } else {
                            enabled = killSwitchValue;
                        }
                    } else {
                        enabled = killSwitchValue;
                    }
                    if (enabled) {
                        Capabilities capabilities = this.capabilities;
                        ThreadKey threadKey = this.threadKey;
                        FbUserSession fbUserSession = this.fbUserSession;
                        // Capabilities take part only in this check; the row keeps just the
                        // session and context.
                        if (AiBotPipGate.isEligible(fbUserSession, threadKey, capabilities)) {
                            Context context = this.context;
                            this.pipRow = new ThreadSettingsAiBotPipRow(fbUserSession, context);
                            state = PluginGate.ENABLED;
                        } else {
                            state = PluginGate.DISABLED;
                        }
                    } else {
                        state = PluginGate.DISABLED;
                    }
                }
                this.pipRowState = state;
            } catch (Exception e) {
                this.pipRowState = PluginGate.DISABLED;
                throw e;
            } finally {
                PluginHelpers.endLoadTrace();
                MarkerStack.pop(2);
            }
        }
        return this.pipRowState != PluginGate.DISABLED;
    }

    /**
     * Settles the share row, which AiBotShareRowFactory builds from context, session, thread key,
     * user and settings data. On the fallback path the AI bot kill switch must be on and
     * AiBotShareGate.isEligible must accept session, thread key and capabilities. getKeys places
     * this key last.
     */
    private boolean isAiBotShareRowEnabled() {
        if (this.shareRowState == null) {
            AtomicInteger callCounter = PluginUtil.newCounter();
            TraceSession3 traceSession3 = this.traceSession;
            traceSession3.beginTrace("messaging.aibot.core.threadsettings.sharecontactrow.ThreadSettingsAiBotShareRow");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeepers;
                Boolean gateValue;
                Object state;
                if (gatekeeperStore != null
                        && (gateValue = gatekeeperStore.getGateValue("com.facebook.messaging.aibot.plugins.core.threadsettings.sharecontactrow.ThreadSettingsAiBotShareRow"))
                        != null) {
                    if (gateValue) {
                        Context context = this.context;
                        User user = this.user;
                        ThreadKey threadKey = this.threadKey;
                        ThreadSettingsData threadSettingsData = this.threadSettingsData;
                        this.shareRow = AiBotShareRowFactory.create(context, this.fbUserSession, threadKey, user, threadSettingsData);
                        state = PluginGate.ENABLED;
                    } else {
                        state = PluginGate.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitches;
                    Boolean killSwitchValue;
                    boolean enabled;
                    if (gatekeeperStore2 == null
                            || (killSwitchValue = gatekeeperStore2.lookupKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = PluginGate.generation;
                        killSwitchValue = AiBotKillSwitch.getCachedValue(generation);
                        if (killSwitchValue == null) {
                            enabled = AiBotKillSwitch.evaluateKillSwitch(traceSession3, callCounter, generation);
                        } else {
                            enabled = killSwitchValue;
                        }
                    } else {
                        enabled = killSwitchValue;
                    }
                    if (enabled) {
                        Capabilities capabilities = this.capabilities;
                        FbUserSession fbUserSession = this.fbUserSession;
                        ThreadKey threadKey = this.threadKey;
                        if (AiBotShareGate.isEligible(fbUserSession, threadKey, capabilities)) {
                            this.shareRow = AiBotShareRowFactory.create(this.context, fbUserSession, threadKey, this.user, this.threadSettingsData);
                            state = PluginGate.ENABLED;
                        } else {
                            state = PluginGate.DISABLED;
                        }
                    } else {
                        state = PluginGate.DISABLED;
                    }
                }
                this.shareRowState = state;
            } catch (Exception e) {
                this.shareRowState = PluginGate.DISABLED;
                throw e;
            } finally {
                PluginHelpers.endLoadTrace();
                MarkerStack.pop(2);
            }
        }
        return this.shareRowState != PluginGate.DISABLED;
    }

    /**
     * Settles the topic subscriptions row, built from session and context. Its gatekeeper key
     * comes from MessagingUtils.getTopicSubscriptionsRowName. On the fallback path the static
     * ThreadSettingsTopicSubscriptionsRow.shouldShow must accept session, thread key and thread
     * summary.
     */
    private boolean isTopicSubscriptionsRowEnabled() {
        if (this.topicSubscriptionsRowState == null) {
            AtomicInteger callCounter = PluginUtil.newCounter();
            TraceSession3 traceSession3 = this.traceSession;
            // Fetched outside the try, so a failure here leaves topicSubscriptionsRowState null
            // and skips the finally block.
            String topicSubscriptionsRowName = MessagingUtils.getTopicSubscriptionsRowName(traceSession3);
            try {
                GatekeeperStore gatekeeperStore = this.gatekeepers;
                Boolean gateValue;
                Object state;
                if (gatekeeperStore != null && (gateValue = gatekeeperStore.getGateValue(topicSubscriptionsRowName)) != null) {
                    if (gateValue) {
                        Context context = this.context;
                        FbUserSession fbUserSession = this.fbUserSession;
                        this.topicSubscriptionsRow = new ThreadSettingsTopicSubscriptionsRow(fbUserSession, context);
                        state = PluginGate.ENABLED;
                    } else {
                        state = PluginGate.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitches;
                    Boolean killSwitchValue;
                    boolean enabled;
                    if (gatekeeperStore2 == null
                            || (killSwitchValue = gatekeeperStore2.lookupKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = PluginGate.generation;
                        killSwitchValue = AiBotKillSwitch.getCachedValue(generation);
                        if (killSwitchValue == null) {
                            enabled = AiBotKillSwitch.evaluateKillSwitch(traceSession3, callCounter, generation);
                        } else {
                            enabled = killSwitchValue;
                        }
                    } else {
                        enabled = killSwitchValue;
                    }
                    if (enabled) {
                        FbUserSession fbUserSession = this.fbUserSession;
                        ThreadKey threadKey = this.threadKey;
                        Context context = this.context;
                        // The thread summary is consulted only here; the row is constructed
                        // without it.
                        if (ThreadSettingsTopicSubscriptionsRow.shouldShow(fbUserSession, threadKey, this.threadSummary)) {
                            this.topicSubscriptionsRow = new ThreadSettingsTopicSubscriptionsRow(fbUserSession, context);
                            state = PluginGate.ENABLED;
                        } else {
                            state = PluginGate.DISABLED;
                        }
                    } else {
                        state = PluginGate.DISABLED;
                    }
                }
                this.topicSubscriptionsRowState = state;
            } catch (Exception e) {
                this.topicSubscriptionsRowState = PluginGate.DISABLED;
                throw e;
            } finally {
                PluginHelpers.endLoadTrace();
                MarkerStack.pop(2);
            }
        }
        return this.topicSubscriptionsRowState != PluginGate.DISABLED;
    }

    /**
     * Settles only the visibility of the new-group row. No row object is kept, because findItem
     * builds the item with the static ThreadSettingsNewGroupRow.createRow. This gate uses the
     * groups kill switch, cached through LaunchGateTwo, instead of the AI bot one.
     */
    private boolean isNewGroupRowEnabled() {
        if (this.newGroupRowState == null) {
            AtomicInteger callCounter = PluginUtil.newCounter();
            TraceSession3 traceSession3 = this.traceSession;
            traceSession3.beginTrace("messaging.groups.core.threadsettingsrow.createnewgroup.ThreadSettingsNewGroupRow");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeepers;
                Boolean gateValue;
                Object state;
                if (gatekeeperStore != null
                        && (gateValue = gatekeeperStore.getGateValue("com.facebook.messaging.groups.plugins.core.threadsettingsrow.createnewgroup.ThreadSettingsNewGroupRow"))
                        != null) {
                    // fromBoolean turns the gatekeeper Boolean straight into a state, since there
                    // is nothing to construct on the enabled path.
                    state = PluginHelpers.fromBoolean(gateValue);
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitches;
                    Boolean killSwitchValue;
                    boolean enabled;
                    if (gatekeeperStore2 == null
                            || (killSwitchValue = gatekeeperStore2.lookupKillSwitch("com.facebook.messaging.groups.plugins.core.GroupsCoreKillSwitch"))
                            == null) {
                        int generation = PluginGate.generation;
                        killSwitchValue = LaunchGateTwo.getCachedValue(generation);
                        if (killSwitchValue == null) {
                            enabled = LaunchGateTwo.evaluateKillSwitch(traceSession3, callCounter, generation);
                        } else {
                            enabled = killSwitchValue;
                        }
                    } else {
                        enabled = killSwitchValue;
                    }
                    if (enabled) {
                        Capabilities capabilities = this.capabilities;
                        ThreadKey threadKey = this.threadKey;
                        ThreadSummary threadSummary = this.threadSummary;
                        User user = this.user;
                        // The eligibility check takes session, thread key, summary, user and
                        // capabilities, more inputs than createRow later uses.
                        if (ThreadSettingsNewGroupRow.shouldShow(this.fbUserSession, threadKey, threadSummary, user, capabilities)) {
                            state = PluginGate.ENABLED;
                        } else {
                            state = PluginGate.DISABLED;
                        }
                    } else {
                        state = PluginGate.DISABLED;
                    }
                }
                this.newGroupRowState = state;
            } catch (Exception e) {
                this.newGroupRowState = PluginGate.DISABLED;
                throw e;
            } finally {
                PluginHelpers.endLoadTrace();
                MarkerStack.pop(2);
            }
        }
        return this.newGroupRowState != PluginGate.DISABLED;
    }

    /**
     * Settles the notifications row, which NotificationsRowFactory builds from context, host,
     * session, thread key, summary, edit listener and user. Its gatekeeper key comes from
     * ThreadSettingsHelpers.getThreadLevelCustomizingRowName. It uses the notify kill switch,
     * cached through NotifyKillSwitch.
     */
    private boolean isNotificationsRowEnabled() {
        if (this.notificationsRowState == null) {
            AtomicInteger callCounter = PluginUtil.newCounter();
            TraceSession3 traceSession3 = this.traceSession;
            String rowName = ThreadSettingsHelpers.getThreadLevelCustomizingRowName(traceSession3);
            try {
                GatekeeperStore gatekeeperStore = this.gatekeepers;
                Boolean gateValue;
                Object state;
                if (gatekeeperStore != null && (gateValue = gatekeeperStore.getGateValue(rowName)) != null) {
                    if (gateValue) {
                        Context context = this.context;
                        FbUserSession fbUserSession = this.fbUserSession;
                        ThreadSettingsHost host = this.host;
                        EditListener editListener = this.editListener;
                        ThreadKey threadKey = this.threadKey;
                        User user = this.user;
                        this.notificationsRow = NotificationsRowFactory.create(context, host, fbUserSession, threadKey, this.threadSummary, editListener, user);
                        state = PluginGate.ENABLED;
                    } else {
                        state = PluginGate.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitches;
                    Boolean killSwitchValue;
                    boolean enabled;
                    if (gatekeeperStore2 == null
                            || (killSwitchValue = gatekeeperStore2.lookupKillSwitch("com.facebook.messaging.notify.plugins.mutexapp.NotifyMutexappKillSwitch"))
                            == null) {
                        int generation = PluginGate.generation;
                        killSwitchValue = NotifyKillSwitch.getCachedValue(generation);
                        if (killSwitchValue == null) {
                            enabled = NotifyKillSwitch.evaluateKillSwitch(traceSession3, callCounter, generation);
                        } else {
                            enabled = killSwitchValue;
                        }
                    } else {
                        enabled = killSwitchValue;
                    }
                    // The kill switch and the capability check are joined in one condition, so an
                    // off kill switch skips shouldShow and falls into the single DISABLED branch.
                    if (enabled && ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow.shouldShow(this.capabilities)) {
                        Context context = this.context;
                        FbUserSession fbUserSession = this.fbUserSession;
                        ThreadSettingsHost host = this.host;
                        EditListener editListener = this.editListener;
                        ThreadKey threadKey = this.threadKey;
                        User user = this.user;
                        this.notificationsRow = NotificationsRowFactory.create(context, host, fbUserSession, threadKey, this.threadSummary, editListener, user);
                        state = PluginGate.ENABLED;
                    } else {
                        state = PluginGate.DISABLED;
                    }
                }
                this.notificationsRowState = state;
            } catch (Exception e) {
                this.notificationsRowState = PluginGate.DISABLED;
                throw e;
            } finally {
                PluginHelpers.endLoadTrace();
                MarkerStack.pop(2);
            }
        }
        return this.notificationsRowState != PluginGate.DISABLED;
    }

    /**
     * Settles only the visibility of the pinned-messages row. findItem builds the item with the
     * static createRow from context, summary and edit listener. The kill switch is cached through
     * PinnedKillSwitchCache, and the fallback check is shouldShow over session, summary and
     * capabilities.
     */
    private boolean isPinnedMessagesRowEnabled() {
        if (this.pinnedMessagesRowState == null) {
            AtomicInteger callCounter = PluginUtil.newCounter();
            TraceSession3 traceSession3 = this.traceSession;
            // The kill-switch name comes from StringTable rather than a literal and is fetched
            // before the trace starts. It is used only as the key into killSwitches.
            String killSwitchName = StringTable.get(1);
            traceSession3.beginTrace("messaging.pinnedmessages.production.threadsettings.ThreadSettingsPinnedMessagesRow");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeepers;
                Boolean gateValue;
                Object state;
                if (gatekeeperStore != null
                        && (gateValue = gatekeeperStore.getGateValue("com.facebook.messaging.pinnedmessages.plugins.production.threadsettings.ThreadSettingsPinnedMessagesRow"))
                        != null) {
                    state = PluginHelpers.fromBoolean(gateValue);
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitches;
                    Boolean killSwitchValue;
                    boolean enabled;
                    if (gatekeeperStore2 == null || (killSwitchValue = gatekeeperStore2.lookupKillSwitch(killSwitchName)) == null) {
                        int generation = PluginGate.generation;
                        killSwitchValue = PinnedKillSwitchCache.getCachedValue(generation);
                        if (killSwitchValue == null) {
                            enabled = PinnedKillSwitchCache.evaluateKillSwitch(traceSession3, callCounter, generation);
                        } else {
                            enabled = killSwitchValue;
                        }
                    } else {
                        enabled = killSwitchValue;
                    }
                    if (enabled) {
                        ThreadSummary threadSummary = this.threadSummary;
                        Capabilities capabilities = this.capabilities;
                        if (ThreadSettingsPinnedMessagesRow.shouldShow(this.fbUserSession, threadSummary, capabilities)) {
                            state = PluginGate.ENABLED;
                        } else {
                            state = PluginGate.DISABLED;
                        }
                    } else {
                        state = PluginGate.DISABLED;
                    }
                }
                this.pinnedMessagesRowState = state;
            } catch (Exception e) {
                this.pinnedMessagesRowState = PluginGate.DISABLED;
                throw e;
            } finally {
                PluginHelpers.endLoadTrace();
                MarkerStack.pop(2);
            }
        }
        return this.pinnedMessagesRowState != PluginGate.DISABLED;
    }

    /**
     * Settles only the visibility of the search-in-conversation row; findItem builds its item
     * statically. The gatekeeper key comes from
     * ThreadSettingsHelpers.getSearchInConversationRowName. The kill switch is cached through
     * SearchKillSwitch.
     */
    private boolean isSearchInConversationRowEnabled() {
        if (this.searchRowState == null) {
            AtomicInteger callCounter = PluginUtil.newCounter();
            TraceSession3 traceSession3 = this.traceSession;
            String rowName = ThreadSettingsHelpers.getSearchInConversationRowName(traceSession3);
            try {
                GatekeeperStore gatekeeperStore = this.gatekeepers;
                Boolean gateValue;
                Object state;
                if (gatekeeperStore != null && (gateValue = gatekeeperStore.getGateValue(rowName)) != null) {
                    state = PluginHelpers.fromBoolean(gateValue);
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitches;
                    Boolean killSwitchValue;
                    boolean enabled;
                    if (gatekeeperStore2 == null
                            || (killSwitchValue = gatekeeperStore2.lookupKillSwitch("com.facebook.messaging.search.messages.plugins.core.MessageSearchCoreKillSwitch"))
                            == null) {
                        int generation = PluginGate.generation;
                        killSwitchValue = SearchKillSwitch.getCachedValue(generation);
                        if (killSwitchValue == null) {
                            enabled = SearchKillSwitch.evaluateKillSwitch(traceSession3, callCounter, generation);
                        } else {
                            enabled = killSwitchValue;
                        }
                    } else {
                        enabled = killSwitchValue;
                    }
                    if (enabled) {
                        FbUserSession fbUserSession = this.fbUserSession;
                        Capabilities capabilities = this.capabilities;
                        ThreadSummary threadSummary = this.threadSummary;
                        // shouldShow receives session, thread key, summary and capabilities; none
                        // of these is stored, because no row object is kept.
                        if (ThreadSettingsSearchInConversationRow.shouldShow(fbUserSession, this.threadKey, threadSummary, capabilities)) {
                            state = PluginGate.ENABLED;
                        } else {
                            state = PluginGate.DISABLED;
                        }
                    } else {
                        state = PluginGate.DISABLED;
                    }
                }
                this.searchRowState = state;
            } catch (Exception e) {
                this.searchRowState = PluginGate.DISABLED;
                throw e;
            } finally {
                PluginHelpers.endLoadTrace();
                MarkerStack.pop(2);
            }
        }
        return this.searchRowState != PluginGate.DISABLED;
    }

    /**
     * Settles the shared-content row, the one with the most inputs. SharedContentRowFactory
     * receives context, host, session, thread key, summary, edit listener, color scheme, user, the
     * override flag, the three content lists and the option flag. Its gatekeeper key comes from
     * MessagingUtils.getSharedContentRowName.
     */
    private boolean isSharedContentRowEnabled() {
        if (this.sharedContentRowState == null) {
            AtomicInteger callCounter = PluginUtil.newCounter();
            TraceSession3 traceSession3 = this.traceSession;
            String rowName = MessagingUtils.getSharedContentRowName(traceSession3);
            try {
                GatekeeperStore gatekeeperStore = this.gatekeepers;
                Boolean gateValue;
                Object state;
                if (gatekeeperStore != null && (gateValue = gatekeeperStore.getGateValue(rowName)) != null) {
                    if (gateValue) {
                        Context context = this.context;
                        User user = this.user;
                        ThreadSummary threadSummary = this.threadSummary;
                        EditListener editListener = this.editListener;
                        FbUserSession fbUserSession = this.fbUserSession;
                        ThreadKey threadKey = this.threadKey;
                        MigColorScheme migColorScheme = this.migColorScheme;
                        List primaryContentList = this.primaryContentList;
                        List secondaryContentList = this.secondaryContentList;
                        ThreadSettingsHost host = this.host;
                        boolean sharedContentOptionEnabled = this.sharedContentOptionEnabled;
                        List extraContentList = this.extraContentList;
                        this.sharedContentRow = SharedContentRowFactory.create(context, host, fbUserSession, threadKey, threadSummary, editListener,
                                migColorScheme, user, this.sharedContentOverride, primaryContentList, secondaryContentList, extraContentList,
                                sharedContentOptionEnabled);
                        state = PluginGate.ENABLED;
                    } else {
                        state = PluginGate.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitches;
                    Boolean killSwitchValue;
                    boolean enabled;
                    // Unlike the other gates, this one has no per-generation cache step. Whenever
                    // killSwitches has no value, SharedContentKillSwitch.evaluate is called
                    // directly with the trace session and counter.
                    if (gatekeeperStore2 != null
                            && (killSwitchValue = gatekeeperStore2.lookupKillSwitch("com.facebook.messaging.sharedcontent.plugins.core.SharedContentCoreKillSwitch"))
                            != null) {
                        enabled = killSwitchValue;
                    } else {
                        enabled = SharedContentKillSwitch.evaluate(traceSession3, callCounter);
                    }
                    if (enabled) {
                        ThreadSummary threadSummary = this.threadSummary;
                        Capabilities capabilities = this.capabilities;
                        FbUserSession fbUserSession = this.fbUserSession;
                        // Eligibility uses only session, summary and capabilities; the many
                        // factory inputs are read only after it passes.
                        if (ThreadSettingsSharedContentRow.shouldShow(fbUserSession, threadSummary, capabilities)) {
                            Context context = this.context;
                            User user = this.user;
                            EditListener editListener = this.editListener;
                            ThreadKey threadKey = this.threadKey;
                            MigColorScheme migColorScheme = this.migColorScheme;
                            List primaryContentList = this.primaryContentList;
                            List secondaryContentList = this.secondaryContentList;
                            ThreadSettingsHost host = this.host;
                            boolean sharedContentOptionEnabled = this.sharedContentOptionEnabled;
                            List extraContentList = this.extraContentList;
                            this.sharedContentRow = SharedContentRowFactory.create(context, host, fbUserSession, threadKey, threadSummary, editListener,
                                    migColorScheme, user, this.sharedContentOverride, primaryContentList, secondaryContentList, extraContentList,
                                    sharedContentOptionEnabled);
                            state = PluginGate.ENABLED;
                        } else {
                            state = PluginGate.DISABLED;
                        }
                    } else {
                        state = PluginGate.DISABLED;
                    }
                }
                this.sharedContentRowState = state;
            } catch (Exception e) {
                this.sharedContentRowState = PluginGate.DISABLED;
                throw e;
            } finally {
                PluginHelpers.endLoadTrace();
                MarkerStack.pop(2);
            }
        }
        return this.sharedContentRowState != PluginGate.DISABLED;
    }

    /**
     * Returns the keys of enabled rows in display order, computed once and cached in keys. A
     * counting pass stores the number of enabled rows in rowCount, which also evaluates and caches
     * every row state. A fill pass in the same order writes the keys into an array of exactly that
     * size. Each gate answers from its cached state the second time, so both passes see the same
     * rows.
     */
    @Override // X.ThreadDataSource
    public String[] getKeys() {
        String[] strArr = this.keys;
        if (strArr != null) {
            return strArr;
        }
        // A rowCount of -1 triggers the counting pass; any other value is used directly as the
        // array size.
        int count = this.rowCount;
        if (count == -1) {
            // The count runs in the same order as the fill below, so gate evaluation and its
            // tracing happen in display order. Example: if only remix, memory and share are
            // enabled, count ends at 3.
            count = isAiCharacterRemixRowEnabled() ? 1 : 0;
            if (isAiCharacterInsightsRowEnabled()) {
                count++;
            }
            if (isNewGroupRowEnabled()) {
                count++;
            }
            if (isManageAiMemoryRowEnabled()) {
                count++;
            }
            if (isManageAiDigestRowEnabled()) {
                count++;
            }
            if (isManageAiConnectedAppsRowEnabled()) {
                count++;
            }
            if (isSharedContentRowEnabled()) {
                count++;
            }
            if (isAiBotPipRowEnabled()) {
                count++;
            }
            if (isPinnedMessagesRowEnabled()) {
                count++;
            }
            if (isAiInitiatedMessagingRowEnabled()) {
                count++;
            }
            if (isBusinessAssistantProactiveMessagingRowEnabled()) {
                count++;
            }
            if (isAiUpdatesRowEnabled()) {
                count++;
            }
            if (isTopicSubscriptionsRowEnabled()) {
                count++;
            }
            if (isSearchInConversationRowEnabled()) {
                count++;
            }
            if (isNotificationsRowEnabled()) {
                count++;
            }
            if (isAiBotShareRowEnabled()) {
                count++;
            }
            // Stored only after every gate has run, so an exception in any gate leaves rowCount at
            // -1. The next call counts again, with the failed row now DISABLED.
            this.rowCount = count;
        }
        String[] strArr2 = new String[count];
        // Example continued: with remix, memory and share enabled, the array becomes
        // ai_character_remix_row, ai_bot_manage_ai_memory_row, ai_bot_share_row, written at i
        // equal to 0, 1 and 2.
        boolean remixEnabled = isAiCharacterRemixRowEnabled();
        int i = 0;
        if (remixEnabled) {
            strArr2[0] = "ai_character_remix_row";
            i = 1;
        }
        if (isAiCharacterInsightsRowEnabled()) {
            strArr2[i] = "ai_character_insights_row";
            i++;
        }
        if (isNewGroupRowEnabled()) {
            strArr2[i] = "new_group_row";
            i++;
        }
        if (isManageAiMemoryRowEnabled()) {
            strArr2[i] = "ai_bot_manage_ai_memory_row";
            i++;
        }
        if (isManageAiDigestRowEnabled()) {
            strArr2[i] = "ai_bot_manage_ai_digest_row";
            i++;
        }
        if (isManageAiConnectedAppsRowEnabled()) {
            strArr2[i] = "ai_bot_manage_ai_connected_apps_row";
            i++;
        }
        // Several rows go through helpers that take the array, a 1-or-0 enabled flag and the
        // current index. Their return value becomes the next index, so whatever they write is
        // accounted for in i.
        i = ThreadSettingsRowHelpers.addSharedContentRow(strArr2, isSharedContentRowEnabled() ? 1 : 0, i);
        if (isAiBotPipRowEnabled()) {
            strArr2[i] = "ai_bot_pip_row";
            i++;
        }
        i = MessagingHelpers.addPinnedMessagesRow(strArr2, isPinnedMessagesRowEnabled() ? 1 : 0, i);
        if (isAiInitiatedMessagingRowEnabled()) {
            strArr2[i] = "ai_bot_initiated_messaging_row";
            i++;
        }
        if (isBusinessAssistantProactiveMessagingRowEnabled()) {
            strArr2[i] = "ai_bot_business_assistant_proactive_messaging_row";
            i++;
        }
        i = MessagingHelpers.addAiBotUpdatesRow(strArr2, isAiUpdatesRowEnabled() ? 1 : 0, i);
        i = MessagingHelpers.addTopicSubscriptionsRow(strArr2, isTopicSubscriptionsRowEnabled() ? 1 : 0, i);
        i = MessagingHelpers.addSearchInConversationRow(strArr2, isSearchInConversationRowEnabled() ? 1 : 0, i);
        i = ThreadSettingsRowHelpers.addNotificationsRow(strArr2, isNotificationsRowEnabled() ? 1 : 0, i);
        // Share is the last key, so i is not advanced after writing it.
        if (isAiBotShareRowEnabled()) {
            strArr2[i] = "ai_bot_share_row";
        }
        // Cached only once the array is fully filled, so a gate failure during the counting pass
        // leaves keys null and the next call starts over.
        this.keys = strArr2;
        return strArr2;
    }

    /**
     * Builds the ThreadSettingsRow for one key, covering the rows that fetchInfo does not serve.
     * Each branch needs both a key match and the row's enabled state, so a key for a disabled row
     * falls through and the method returns null. The outer finally ends the trace on every exit,
     * including the null return and any exception from a builder.
     */
    @Override // X.ThreadDataSource
    public ThreadSettingsRow findItem(String str) {
        // A new counter per lookup. The matched branch either increments it inline or hands it to
        // a register helper.
        AtomicInteger callCounter = PluginUtil.newCounter();
        TraceSession3 traceSession3 = this.traceSession;
        // Method name paired with each row's class name when that row's trace section starts.
        String rowMethodName = ThreadSettingsHelpers.getRowMethodName(traceSession3);
        ThreadSettingsRow threadSettingsRow;
        try {
            threadSettingsRow = null;
            // str must be non-null: this first equals call would throw NullPointerException,
            // though the outer finally still ends the trace. The new-group item is built fresh by
            // the static createRow from context, session, thread key and user.
            if (str.equals("new_group_row") && isNewGroupRowEnabled()) {
                ThreadSettingsRowHelpers.registerNewGroupRow(traceSession3, rowMethodName, callCounter);
                try {
                    Context context = this.context;
                    User user = this.user;
                    ThreadKey threadKey = this.threadKey;
                    threadSettingsRow = ThreadSettingsNewGroupRow.createRow(context, this.fbUserSession, threadKey, user);
                } finally {
                    // Each row section is closed in its own finally, whether or not the builder
                    // threw. The systrace section ends only while tracing for that tag is enabled,
                    // and two MarkerStack entries are popped.
                    if (Systrace.isTracingEnabled(4L)) {
                        SystraceSection.end(4L, 820237276);
                    }
                    MarkerStack.pop(2);
                }
            } else if (str.equals("ai_bot_manage_ai_memory_row") && isManageAiMemoryRowEnabled()) {
                callCounter.getAndIncrement();
                traceSession3.beginTraceWithId("messaging.aibot.core.threadsettings.manageaimemory.ThreadSettingsManageAIMemoryRow", rowMethodName);
                try {
                    // Relies on memoryRow having been built when isManageAiMemoryRowEnabled first
                    // returned true.
                    threadSettingsRow = this.memoryRow.buildRow();
                } finally {
                    if (Systrace.isTracingEnabled(4L)) {
                        SystraceSection.end(4L, 820237276);
                    }
                    MarkerStack.pop(2);
                }
            } else if (str.equals("ai_bot_manage_ai_digest_row") && isManageAiDigestRowEnabled()) {
                callCounter.getAndIncrement();
                traceSession3.beginTraceWithId("messaging.aibot.core.threadsettings.aidigest.ThreadSettingsManageAiDigestRow", rowMethodName);
                try {
                    threadSettingsRow = this.digestRow.createRow();
                } finally {
                    if (Systrace.isTracingEnabled(4L)) {
                        SystraceSection.end(4L, 820237276);
                    }
                    MarkerStack.pop(2);
                }
            } else if (str.equals("ai_bot_manage_ai_connected_apps_row") && isManageAiConnectedAppsRowEnabled()) {
                callCounter.getAndIncrement();
                traceSession3.beginTraceWithId("messaging.aibot.core.threadsettings.connectedapps.ThreadSettingsManageAiConnectedAppsRow", rowMethodName);
                try {
                    // The connected-apps row gets the edit listener only now, at item time; its
                    // gate stored just session and context.
                    threadSettingsRow = this.connectedAppsRow.createRow(this.editListener);
                } finally {
                    if (Systrace.isTracingEnabled(4L)) {
                        SystraceSection.end(4L, 820237276);
                    }
                    MarkerStack.pop(2);
                }
            } else if (MessagingUtils.isSharedMediaAction(str) && isSharedContentRowEnabled()) {
                ThreadSettingsHelpers.registerSharedContentRow(traceSession3, rowMethodName, callCounter);
                try {
                    threadSettingsRow = this.sharedContentRow.createRow();
                } finally {
                    if (Systrace.isTracingEnabled(4L)) {
                        SystraceSection.end(4L, 820237276);
                    }
                    MarkerStack.pop(2);
                }
            } else if (str.equals("ai_bot_pip_row") && isAiBotPipRowEnabled()) {
                callCounter.getAndIncrement();
                traceSession3.beginTraceWithId("messaging.aibot.core.threadsettings.piprow.ThreadSettingsAiBotPipRow", rowMethodName);
                try {
                    // The pip row receives the current threadSummary at item time, not at gate
                    // time.
                    threadSettingsRow = this.pipRow.createRow(this.threadSummary);
                } finally {
                    if (Systrace.isTracingEnabled(4L)) {
                        SystraceSection.end(4L, 820237276);
                    }
                    MarkerStack.pop(2);
                }
            } else if (str.equals("pinned_messages_row") && isPinnedMessagesRowEnabled()) {
                ThreadSettingsHelpers.registerPinnedMessagesRow(traceSession3, rowMethodName, callCounter);
                try {
                    // Pinned messages keep no row object; the static createRow gets context,
                    // summary and edit listener on each call.
                    threadSettingsRow = ThreadSettingsPinnedMessagesRow.createRow(this.context, this.threadSummary, this.editListener);
                } finally {
                    if (Systrace.isTracingEnabled(4L)) {
                        SystraceSection.end(4L, 820237276);
                    }
                    MarkerStack.pop(2);
                }
            } else if (MessagingUtils.isSearchInConversationAction(str) && isSearchInConversationRowEnabled()) {
                ThreadSettingsRowHelpers.registerSearchInConversationRow(traceSession3, rowMethodName, callCounter);
                try {
                    // Search also matches by predicate and is built statically from context and
                    // summary, so each call yields a newly created row.
                    threadSettingsRow = ThreadSettingsSearchInConversationRow.createRow(this.context, this.threadSummary);
                } finally {
                    if (Systrace.isTracingEnabled(4L)) {
                        SystraceSection.end(4L, 820237276);
                    }
                    MarkerStack.pop(2);
                }
            } else if (MessagingUtils.isNotificationRowAction(str) && isNotificationsRowEnabled()) {
                ThreadSettingsRowHelpers.registerNotificationsRow(traceSession3, rowMethodName, callCounter);
                try {
                    // The notifications key is recognised by
                    // MessagingUtils.isNotificationRowAction, and the stored builder made by
                    // NotificationsRowFactory produces the row.
                    threadSettingsRow = this.notificationsRow.createRow();
                } finally {
                    if (Systrace.isTracingEnabled(4L)) {
                        SystraceSection.end(4L, 820237276);
                    }
                    MarkerStack.pop(2);
                }
            } else if (str.equals("ai_bot_share_row") && isAiBotShareRowEnabled()) {
                callCounter.getAndIncrement();
                traceSession3.beginTraceWithId("messaging.aibot.core.threadsettings.sharecontactrow.ThreadSettingsAiBotShareRow", rowMethodName);
                try {
                    threadSettingsRow = this.shareRow.createRow();
                } finally {
                    if (Systrace.isTracingEnabled(4L)) {
                        SystraceSection.end(4L, 820237276);
                    }
                    MarkerStack.pop(2);
                }
            } else {
                // No branch matched, or the matched row is disabled, so null is returned; the
                // outer finally still ends the trace.
                return threadSettingsRow;
            }
        } finally {
            traceSession3.endTrace();
        }
        return threadSettingsRow;
    }

    @Override // X.ThreadDataSource
    public ImmutableList findItems(String str) {
        // Ignores the key and returns the row spec list that RowSpecHelpers builds from the trace
        // session, after PluginUtil.ensureInitialized has run.
        PluginUtil.ensureInitialized();
        return RowSpecHelpers.getRowsSpec(this.traceSession);
    }

    /**
     * Builds the RowItem for the six rows served here: remix, insights, initiated messaging,
     * business assistant, AI updates and topic subscriptions. Unlike findItem, the per-row trace
     * is closed in two places. A catch closes it and rethrows on failure, and a shared block after
     * the chain closes it on success.
     */
    @Override // X.ThreadDataSource
    public RowItem fetchInfo(String str) {
        AtomicInteger callCounter = PluginUtil.newCounter();
        TraceSession3 traceSession3 = this.traceSession;
        String xAppRowMethodName = ThreadSettingsHelpers.getXappRowMethodName(traceSession3);
        RowItem rowItem;
        try {
            rowItem = null;
            // Same guard as findItem: the key must match and the row state must be enabled, which
            // guarantees remixRow was built.
            if (str.equals("ai_character_remix_row") && isAiCharacterRemixRowEnabled()) {
                callCounter.getAndIncrement();
                traceSession3.beginTraceWithId("messaging.aibot.core.threadsettings.airemix.ThreadSettingsAiCharacterRemixRow", xAppRowMethodName);
                try {
                    rowItem = this.remixRow.createRow();
                } catch (Throwable e) {
                    // On failure the row trace closes here before rethrowing, because the throw
                    // skips the success-path close after the chain. The outer finally then ends
                    // the main trace.
                    PluginHelpers.endRowTrace();
                    MarkerStack.pop(2);
                    throw e;
                }
            } else if (str.equals("ai_character_insights_row") && isAiCharacterInsightsRowEnabled()) {
                callCounter.getAndIncrement();
                traceSession3.beginTraceWithId("messaging.aibot.core.threadsettings.insights.ThreadSettingsAiCharacterInsightsRow", xAppRowMethodName);
                try {
                    // Insights produce their item through buildRow, while the other stored
                    // builders here use createRow.
                    rowItem = this.insightsRow.buildRow();
                } catch (Throwable e) {
                    PluginHelpers.endRowTrace();
                    MarkerStack.pop(2);
                    throw e;
                }
            } else if (str.equals("ai_bot_initiated_messaging_row") && isAiInitiatedMessagingRowEnabled()) {
                callCounter.getAndIncrement();
                traceSession3.beginTraceWithId("messaging.aibot.core.threadsettings.aiinitiatedmessaging.ThreadSettingsAiInitiatedMessagingRow",
                        xAppRowMethodName);
                try {
                    rowItem = this.initiatedMessagingRow.createRow();
                } catch (Throwable e) {
                    PluginHelpers.endRowTrace();
                    MarkerStack.pop(2);
                    throw e;
                }
            } else if (str.equals("ai_bot_business_assistant_proactive_messaging_row") && isBusinessAssistantProactiveMessagingRowEnabled()) {
                callCounter.getAndIncrement();
                traceSession3.beginTraceWithId("messaging.aibot.core.threadsettings.aiinitiatedmessaging.businessassistant.ThreadSettingsBusinessAssistantProactiveMessagingRow",
                        xAppRowMethodName);
                try {
                    rowItem = this.businessAssistantRow.createRow();
                } catch (Throwable e) {
                    PluginHelpers.endRowTrace();
                    MarkerStack.pop(2);
                    throw e;
                }
            } else if (str.equals("ai_bot_updates_row") && isAiUpdatesRowEnabled()) {
                // The AI updates and topic subscription sections are opened by register helpers
                // that also take the counter, instead of the inline increment and
                // beginTraceWithId.
                ThreadSettingsHelpers.registerAiUpdatesRow(traceSession3, xAppRowMethodName, callCounter);
                try {
                    rowItem = this.aiUpdatesRow.createRow();
                } catch (Throwable e) {
                    PluginHelpers.endRowTrace();
                    MarkerStack.pop(2);
                    throw e;
                }
            } else if (str.equals("topic_subscriptions_row") && isTopicSubscriptionsRowEnabled()) {
                ThreadSettingsHelpers.registerTopicSubscriptionsRow(traceSession3, xAppRowMethodName, callCounter);
                try {
                    rowItem = this.topicSubscriptionsRow.createRow();
                } catch (Throwable e) {
                    PluginHelpers.endRowTrace();
                    MarkerStack.pop(2);
                    throw e;
                }
            } else {
                // Returning here skips the closing block below, since no row trace was opened on
                // this path; the outer finally still ends the main trace.
                return rowItem;
            }
            // Reached only after a branch built its item without throwing. It closes that branch's
            // systrace section and pops two MarkerStack entries.
            if (Systrace.isTracingEnabled(4L)) {
                SystraceSection.end(4L, 820237276);
            }
            MarkerStack.pop(2);
        } finally {
            traceSession3.endTrace();
        }
        return rowItem;
    }
}
