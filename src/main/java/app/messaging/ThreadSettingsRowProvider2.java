/*
 * Decides which optional thread-settings rows a conversation shows, and hands out their keys and
 * row objects. For each of eight row plugins, a private check resolves a per-instance state once.
 * A gatekeeper override wins, then the kill-switch store, then a gate value, and finally the
 * plugin's own isSupported test. For four of the plugins the check also builds the row object that
 * findItem later renders. getKeys runs all eight checks in a fixed order to size and fill a cached
 * key array, and findItem maps one key back to its check and returns a row. Changing a field after
 * a check has run does not change that check's cached state or row.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.bumpedthreads.threadsettingsbumprow.ThreadSettingsBumpRow;
import com.facebook.messaging.communitymessaging.plugins.bumpedthreads.threadsettingsunbumprow.ThreadSettingsUnbumpRow;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.notificationsound.plugins.customthreadsound.notification.threadsettingsrow.ThreadSettingsNotificationSoundRow;
import com.facebook.messaging.notify.plugins.mutexapp.threadsettingsrow.threadlevelcustomizingenabled.ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow;
import com.facebook.messaging.payments.plugins.core.threadsettingsrow.ThreadSettingsPaymentsRow;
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

/**
 * The class declares no constructor; its public fields are assigned directly by whoever creates
 * it, and the three ThreadDataSource methods below read them.
 */
public final class ThreadSettingsRowProvider2 implements ThreadDataSource {
    /**
     * A value of -1 means the row count has not been computed yet, so getKeys counts enabled rows
     * and stores the total here. Any other value, including the int default 0, is used as the key
     * array length without recounting. It must therefore equal the number of rows the checks
     * report.
     */
    public int keyCount;
    /**
     * Inputs read by the plugin checks and row factories; each is read when a check first runs or
     * when findItem builds a row.
     */
    public Context context;
    public ComponentRegistry2 componentRegistry;
    public FbUserSession fbUserSession;
    /**
     * Second source consulted by every check. A null store, or a null isEnabled answer, falls
     * through to the gate value for that plugin.
     */
    public GatekeeperStore2 killSwitchStore;
    public ExtensionRegistry extensionRegistry;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public SessionListener sessionListener;
    /**
     * Consulted first by every check: a non-null getOverride result alone decides the row's state
     * and skips the kill switch, the gate and the isSupported test.
     */
    public GatekeeperStore gatekeeperStore;
    /**
     * Used for plugin tracing and passed into each gate evaluation and each row-factory trace
     * helper.
     */
    public TraceLogger3 traceLogger;
    public ThreadSettingsHost threadSettingsHost;
    public RowListener rowListener;
    public RowClickListener rowClickListener;
    public EditListener editListener;
    public MigColorScheme migColorScheme;
    public User user;
    public Capabilities capabilities;
    public DataProvider4 dataProvider;
    public ThreadSettingsParams threadSettingsParams;
    public ImmutableList items;
    /**
     * Passed unchanged as a Boolean to SharedContentRowFactory.create; nothing else here reads it.
     */
    public Boolean sharedContentFlag;
    /**
     * These three lists and sharedContentToggle feed only the shared content row factory, on both
     * the override path and the normal path.
     */
    public List tertiaryList;
    public List secondaryList;
    public List primaryList;
    public boolean sharedContentToggle;
    /**
     * Row objects created by their checks when the state becomes ENABLED, then rendered by
     * findItem through buildRow. Each stays null while its check has not run or has ended
     * DISABLED.
     */
    public ThreadSettingsBumpRow bumpRow;
    public ThreadSettingsUnbumpRow unbumpRow;
    public ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow notificationsRow;
    public ThreadSettingsSharedContentRow sharedContentRow;
    // Cached plugin states: null until evaluated, then LoadState2.ENABLED or LoadState2.DISABLED.
    public Object bumpRowState;
    public Object unbumpRowState;
    public Object notificationSoundRowState;
    public Object notificationsRowState;
    public Object paymentsRowState;
    public Object pinnedMessagesRowState;
    public Object searchRowState;
    public Object sharedContentRowState;
    /**
     * Key array built by the first getKeys call and returned as is afterwards; null until then.
     */
    public String[] keys;

    /**
     * Returns whether the bump-to-inbox row is shown, resolving bumpRowState on the first call and
     * only reading it afterwards. A non-null override decides alone; otherwise the kill-switch
     * answer is used when present; otherwise BumpedThreadsGate supplies the value. An enabled
     * result must still pass ThreadSettingsBumpRow.isSupported. Whenever the state becomes
     * ENABLED, bumpRow is built here so that findItem can call buildRow on it.
     */
    private boolean isBumpRowEnabled() {
        // The whole resolution runs only while the state is null, so repeated calls from getKeys
        // and findItem cost one field read.
        if (this.bumpRowState == null) {
            // Fresh counter handed to BumpedThreadsGate.evaluate in case the gate has to be
            // computed.
            AtomicInteger atomicInteger = CoroutineErrors.newCounter();
            TraceLogger3 traceLogger3 = this.traceLogger;
            // Opens a plugin trace span; the finally block below runs whether the try completes or
            // throws.
            traceLogger3.beginPlugin("messaging.communitymessaging.bumpedthreads.threadsettingsbumprow.ThreadSettingsBumpRow");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean override;
                Object state;
                if (gatekeeperStore != null
                        && (override = gatekeeperStore.getOverride("com.facebook.messaging.communitymessaging.plugins.bumpedthreads.threadsettingsbumprow.ThreadSettingsBumpRow"))
                        != null) {
                    // A forced-on override builds the row without asking isSupported, so the row
                    // is shown even for a thread the plugin's own test would reject.
                    if (override) {
                        this.bumpRow = BumpRowFactory.create(this.context, this.fbUserSession, this.threadSummary);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean killSwitch;
                    boolean enabled;
                    if (killSwitchStore == null
                            || (killSwitch = killSwitchStore.isEnabled("com.facebook.messaging.communitymessaging.plugins.bumpedthreads.CommunitymessagingBumpedthreadsKillSwitch"))
                            == null) {
                        // The gate's cachedValue is reused only while cachedGeneration equals the
                        // current LoadState2.generation. A generation mismatch or a null cached
                        // value sends the call to evaluate, which receives the generation.
                        // Example: cachedGeneration 3 and generation 4 make evaluate run even if
                        // cachedValue is true.
                        int generation = LoadState2.generation;
                        if (BumpedThreadsGate.cachedGeneration == generation) {
                            killSwitch = BumpedThreadsGate.cachedValue;
                            if (killSwitch != null) {
                                enabled = killSwitch;
                            } else {
                                enabled = BumpedThreadsGate.evaluate(traceLogger3, atomicInteger, generation);
                            }
                        } else {
                            enabled = BumpedThreadsGate.evaluate(traceLogger3, atomicInteger, generation);
                        }
                    } else {
                        // A non-null kill-switch answer is taken as is, and the gate is not
                        // consulted at all.
                        enabled = killSwitch;
                    }
                    if (enabled) {
                        Context context = this.context;
                        FbUserSession session = this.fbUserSession;
                        ThreadSummary summary = this.threadSummary;
                        // The plugin's own support test runs only after the gate allowed the row.
                        // Failing it leaves bumpRow null and the state DISABLED.
                        if (ThreadSettingsBumpRow.isSupported(context, session, summary, this.capabilities)) {
                            this.bumpRow = BumpRowFactory.create(context, session, summary);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                // Stored once; later calls skip straight to the return.
                this.bumpRowState = state;
            } catch (Exception e) {
                this.bumpRowState = LoadState2.DISABLED;
                throw e;
            } finally {
                // Both tracing steps run on success and on failure alike.
                MessagingUtils2.endTrace();
                TraceScope.exit(2);
            }
        }
        // Any state other than DISABLED counts as enabled. The state cannot be null here, because
        // both the try and the catch assign it.
        return this.bumpRowState != LoadState2.DISABLED;
    }

    /**
     * Mirrors isBumpRowEnabled for the remove-from-inbox row, with its own override name and
     * isSupported test. It reads the same kill-switch name and the same BumpedThreadsGate cache,
     * so one kill-switch or gate value turns both bump rows on or off together, subject to each
     * row's support test.
     */
    private boolean isUnbumpRowEnabled() {
        if (this.unbumpRowState == null) {
            AtomicInteger atomicInteger = CoroutineErrors.newCounter();
            TraceLogger3 traceLogger3 = this.traceLogger;
            traceLogger3.beginPlugin("messaging.communitymessaging.bumpedthreads.threadsettingsunbumprow.ThreadSettingsUnbumpRow");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean override;
                Object state;
                if (gatekeeperStore != null
                        && (override = gatekeeperStore.getOverride("com.facebook.messaging.communitymessaging.plugins.bumpedthreads.threadsettingsunbumprow.ThreadSettingsUnbumpRow"))
                        != null) {
                    if (override) {
                        this.unbumpRow = UnbumpRowFactory.create(this.context, this.fbUserSession, this.threadSummary);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean killSwitch;
                    boolean enabled;
                    if (killSwitchStore == null
                            || (killSwitch = killSwitchStore.isEnabled("com.facebook.messaging.communitymessaging.plugins.bumpedthreads.CommunitymessagingBumpedthreadsKillSwitch"))
                            == null) {
                        int generation = LoadState2.generation;
                        if (BumpedThreadsGate.cachedGeneration == generation) {
                            killSwitch = BumpedThreadsGate.cachedValue;
                            if (killSwitch != null) {
                                enabled = killSwitch;
                            } else {
                                enabled = BumpedThreadsGate.evaluate(traceLogger3, atomicInteger, generation);
                            }
                        } else {
                            enabled = BumpedThreadsGate.evaluate(traceLogger3, atomicInteger, generation);
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    if (enabled) {
                        Context context = this.context;
                        FbUserSession session = this.fbUserSession;
                        ThreadSummary summary = this.threadSummary;
                        if (ThreadSettingsUnbumpRow.isSupported(context, session, summary, this.capabilities)) {
                            // unbumpRow is assigned only on the ENABLED paths, which is what
                            // findItem relies on when it calls buildRow.
                            this.unbumpRow = UnbumpRowFactory.create(context, session, summary);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.unbumpRowState = state;
            } catch (Exception e) {
                this.unbumpRowState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endTrace();
                TraceScope.exit(2);
            }
        }
        return this.unbumpRowState != LoadState2.DISABLED;
    }

    /**
     * Resolves the notification-sound row. Unlike the bump rows it creates no row object here,
     * because findItem builds a fresh one from context and threadSummary on every request.
     */
    private boolean isNotificationSoundRowEnabled() {
        if (this.notificationSoundRowState == null) {
            AtomicInteger atomicInteger = CoroutineErrors.newCounter();
            TraceLogger3 traceLogger3 = this.traceLogger;
            traceLogger3.beginPlugin("messaging.notificationsound.customthreadsound.notification.threadsettingsrow.ThreadSettingsNotificationSoundRow");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean override;
                Object state;
                if (gatekeeperStore != null
                        && (override = gatekeeperStore.getOverride("com.facebook.messaging.notificationsound.plugins.customthreadsound.notification.threadsettingsrow.ThreadSettingsNotificationSoundRow"))
                        != null) {
                    // The override Boolean is mapped through MessagingUtils2.selectTriState. The
                    // return below compares the stored result only against DISABLED.
                    state = MessagingUtils2.selectTriState(override);
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean killSwitch;
                    boolean enabled;
                    if (killSwitchStore == null
                            || (killSwitch = killSwitchStore.isEnabled("com.facebook.messaging.notificationsound.plugins.customthreadsound.NotificationsoundCustomthreadsoundKillSwitch"))
                            == null) {
                        int generation = LoadState2.generation;
                        // Same generation-keyed reuse of NotificationSoundGate as the bump rows
                        // use for their gate.
                        if (NotificationSoundGate.cachedGeneration == generation) {
                            killSwitch = NotificationSoundGate.cachedValue;
                            if (killSwitch != null) {
                                enabled = killSwitch;
                            } else {
                                enabled = NotificationSoundGate.evaluate(traceLogger3, atomicInteger, generation);
                            }
                        } else {
                            enabled = NotificationSoundGate.evaluate(traceLogger3, atomicInteger, generation);
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    if (enabled) {
                        Capabilities capabilities = this.capabilities;
                        ThreadSummary summary = this.threadSummary;
                        // Support is judged from the session, the summary and the capabilities
                        // only.
                        if (ThreadSettingsNotificationSoundRow.isSupported(this.fbUserSession, summary, capabilities)) {
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.notificationSoundRowState = state;
            } catch (Exception e) {
                this.notificationSoundRowState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endTrace();
                TraceScope.exit(2);
            }
        }
        return this.notificationSoundRowState != LoadState2.DISABLED;
    }

    /**
     * Resolves the per-thread notifications row; the name returned by
     * PluginTraceHelpers.beginNotificationsRowTrace is the key looked up for the override. On
     * ENABLED it builds notificationsRow from the component registry, edit listener, thread key
     * and user, both under a forced-on override and after the normal checks.
     */
    private boolean isNotificationsRowEnabled() {
        if (this.notificationsRowState == null) {
            AtomicInteger atomicInteger = CoroutineErrors.newCounter();
            TraceLogger3 traceLogger3 = this.traceLogger;
            String pluginName = PluginTraceHelpers.beginNotificationsRowTrace(traceLogger3);
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean override;
                Object state;
                if (gatekeeperStore != null && (override = gatekeeperStore.getOverride(pluginName)) != null) {
                    if (override) {
                        Context context = this.context;
                        FbUserSession session = this.fbUserSession;
                        ComponentRegistry2 registry = this.componentRegistry;
                        EditListener listener = this.editListener;
                        ThreadKey key = this.threadKey;
                        User user = this.user;
                        this.notificationsRow = NotificationsRowFactory.create(context, registry, session, key, this.threadSummary, listener, user);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean killSwitch;
                    boolean enabled;
                    if (killSwitchStore == null
                            || (killSwitch = killSwitchStore.isEnabled("com.facebook.messaging.notify.plugins.mutexapp.NotifyMutexappKillSwitch"))
                            == null) {
                        int generation = LoadState2.generation;
                        // MutexAppGate.getCached takes the generation itself and yields null when
                        // it has no usable value, in which case evaluate computes one.
                        killSwitch = MutexAppGate.getCached(generation);
                        if (killSwitch == null) {
                            enabled = MutexAppGate.evaluate(traceLogger3, atomicInteger, generation);
                        } else {
                            enabled = killSwitch;
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    // Support here depends only on capabilities, and the && skips that test when
                    // the gate is off.
                    if (enabled && ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow.isSupported(this.capabilities)) {
                        Context context = this.context;
                        FbUserSession session = this.fbUserSession;
                        ComponentRegistry2 registry = this.componentRegistry;
                        EditListener listener = this.editListener;
                        ThreadKey key = this.threadKey;
                        User user = this.user;
                        this.notificationsRow = NotificationsRowFactory.create(context, registry, session, key, this.threadSummary, listener, user);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.notificationsRowState = state;
            } catch (Exception e) {
                this.notificationsRowState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endTrace();
                TraceScope.exit(2);
            }
        }
        return this.notificationsRowState != LoadState2.DISABLED;
    }

    /**
     * Resolves the payments row without building anything; findItem creates the row on request
     * from the session, rowListener and dataProvider.
     */
    private boolean isPaymentsRowEnabled() {
        if (this.paymentsRowState == null) {
            AtomicInteger atomicInteger = CoroutineErrors.newCounter();
            TraceLogger3 traceLogger3 = this.traceLogger;
            // The returned name is the key for the gatekeeper override lookup.
            String pluginName = MessagingUtils.getPaymentsRowName(traceLogger3);
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean override;
                Object state;
                if (gatekeeperStore != null && (override = gatekeeperStore.getOverride(pluginName)) != null) {
                    state = MessagingUtils2.selectTriState(override);
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean killSwitch;
                    boolean enabled;
                    if (killSwitchStore == null
                            || (killSwitch = killSwitchStore.isEnabled("com.facebook.messaging.payments.plugins.core.PaymentsCoreKillSwitch"))
                            == null) {
                        int generation = LoadState2.generation;
                        killSwitch = PaymentsGateCache.getCached(generation);
                        if (killSwitch == null) {
                            enabled = PaymentsGateCache.evaluate(traceLogger3, atomicInteger, generation);
                        } else {
                            enabled = killSwitch;
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    if (enabled) {
                        Capabilities capabilities = this.capabilities;
                        ThreadSummary summary = this.threadSummary;
                        DataProvider4 provider = this.dataProvider;
                        User user = this.user;
                        ThreadKey key = this.threadKey;
                        // This support test takes the widest input of the eight checks: session,
                        // thread key, summary, user, capabilities and dataProvider.
                        if (ThreadSettingsPaymentsRow.isSupported(this.fbUserSession, key, summary, user, capabilities, provider)) {
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.paymentsRowState = state;
            } catch (Exception e) {
                this.paymentsRowState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endTrace();
                TraceScope.exit(2);
            }
        }
        return this.paymentsRowState != LoadState2.DISABLED;
    }

    /**
     * Resolves the pinned-messages row. No row object is kept; findItem creates one per request.
     */
    private boolean isPinnedMessagesRowEnabled() {
        if (this.pinnedMessagesRowState == null) {
            AtomicInteger atomicInteger = CoroutineErrors.newCounter();
            TraceLogger3 traceLogger3 = this.traceLogger;
            // The kill-switch name comes from StringPool rather than from a literal, and it is
            // looked up in the kill-switch store below.
            String killSwitchName = StringPool.get(1);
            traceLogger3.beginPlugin("messaging.pinnedmessages.production.threadsettings.ThreadSettingsPinnedMessagesRow");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean override;
                Object state;
                if (gatekeeperStore != null
                        && (override = gatekeeperStore.getOverride("com.facebook.messaging.pinnedmessages.plugins.production.threadsettings.ThreadSettingsPinnedMessagesRow"))
                        != null) {
                    state = MessagingUtils2.selectTriState(override);
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean killSwitch;
                    boolean enabled;
                    // A null store, or a null answer for that name, falls through to
                    // PinnedMessagesGate.
                    if (killSwitchStore == null || (killSwitch = killSwitchStore.isEnabled(killSwitchName)) == null) {
                        int generation = LoadState2.generation;
                        killSwitch = PinnedMessagesGate.getCached(generation);
                        if (killSwitch == null) {
                            enabled = PinnedMessagesGate.evaluate(traceLogger3, atomicInteger, generation);
                        } else {
                            enabled = killSwitch;
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    if (enabled) {
                        ThreadSummary summary = this.threadSummary;
                        Capabilities capabilities = this.capabilities;
                        if (ThreadSettingsPinnedMessagesRow.isSupported(this.fbUserSession, summary, capabilities)) {
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.pinnedMessagesRowState = state;
            } catch (Exception e) {
                this.pinnedMessagesRowState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endTrace();
                TraceScope.exit(2);
            }
        }
        return this.pinnedMessagesRowState != LoadState2.DISABLED;
    }

    /**
     * Resolves the search-in-conversation row. The helper's returned name is the override key, and
     * findItem builds the row per request.
     */
    private boolean isSearchRowEnabled() {
        if (this.searchRowState == null) {
            AtomicInteger atomicInteger = CoroutineErrors.newCounter();
            TraceLogger3 traceLogger3 = this.traceLogger;
            String pluginName = PluginTraceHelpers.beginSearchRowTrace(traceLogger3);
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean override;
                Object state;
                if (gatekeeperStore != null && (override = gatekeeperStore.getOverride(pluginName)) != null) {
                    state = MessagingUtils2.selectTriState(override);
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean killSwitch;
                    boolean enabled;
                    if (killSwitchStore == null
                            || (killSwitch = killSwitchStore.isEnabled("com.facebook.messaging.search.messages.plugins.core.MessageSearchCoreKillSwitch"))
                            == null) {
                        int generation = LoadState2.generation;
                        killSwitch = SearchGate.getCached(generation);
                        if (killSwitch == null) {
                            enabled = SearchGate.evaluate(traceLogger3, atomicInteger, generation);
                        } else {
                            enabled = killSwitch;
                        }
                    } else {
                        enabled = killSwitch;
                    }
                    if (enabled) {
                        FbUserSession session = this.fbUserSession;
                        Capabilities capabilities = this.capabilities;
                        ThreadSummary summary = this.threadSummary;
                        // Unlike the pinned and sound checks, this test also receives the thread
                        // key.
                        if (ThreadSettingsSearchInConversationRow.isSupported(session, this.threadKey, summary, capabilities)) {
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.searchRowState = state;
            } catch (Exception e) {
                this.searchRowState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endTrace();
                TraceScope.exit(2);
            }
        }
        return this.searchRowState != LoadState2.DISABLED;
    }

    /**
     * Resolves the shared content row and, on ENABLED, builds sharedContentRow from thirteen
     * inputs, including the three lists, the flag and the toggle.
     */
    private boolean isSharedContentRowEnabled() {
        if (this.sharedContentRowState == null) {
            AtomicInteger atomicInteger = CoroutineErrors.newCounter();
            TraceLogger3 traceLogger3 = this.traceLogger;
            String pluginName = MessagingUtils.getSharedContentRowName(traceLogger3);
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean override;
                Object state;
                if (gatekeeperStore != null && (override = gatekeeperStore.getOverride(pluginName)) != null) {
                    if (override) {
                        Context context = this.context;
                        User user = this.user;
                        ThreadSummary summary = this.threadSummary;
                        EditListener listener = this.editListener;
                        FbUserSession session = this.fbUserSession;
                        ThreadKey key = this.threadKey;
                        MigColorScheme scheme = this.migColorScheme;
                        List list = this.primaryList;
                        List list2 = this.secondaryList;
                        ComponentRegistry2 registry = this.componentRegistry;
                        boolean z = this.sharedContentToggle;
                        List list3 = this.tertiaryList;
                        this.sharedContentRow = SharedContentRowFactory.create(context, registry, session, key, summary, listener, scheme, user, this.sharedContentFlag, list, list2, list3, z);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean killSwitch;
                    boolean enabled;
                    // Here a non-null kill-switch answer is used directly. Otherwise
                    // SharedContentGate.evaluate runs without a generation argument, and this
                    // method consults no cachedGeneration before evaluating.
                    if (killSwitchStore != null
                            && (killSwitch = killSwitchStore.isEnabled("com.facebook.messaging.sharedcontent.plugins.core.SharedContentCoreKillSwitch"))
                            != null) {
                        enabled = killSwitch;
                    } else {
                        enabled = SharedContentGate.evaluate(traceLogger3, atomicInteger);
                    }
                    if (enabled) {
                        ThreadSummary summary = this.threadSummary;
                        Capabilities capabilities = this.capabilities;
                        FbUserSession session = this.fbUserSession;
                        // Only a row that passes this test is built. Otherwise sharedContentRow
                        // stays null and the state is DISABLED.
                        if (ThreadSettingsSharedContentRow.isSupported(session, summary, capabilities)) {
                            Context context = this.context;
                            User user = this.user;
                            EditListener listener = this.editListener;
                            ThreadKey key = this.threadKey;
                            MigColorScheme scheme = this.migColorScheme;
                            List list = this.primaryList;
                            List list2 = this.secondaryList;
                            ComponentRegistry2 registry = this.componentRegistry;
                            boolean z = this.sharedContentToggle;
                            List list3 = this.tertiaryList;
                            this.sharedContentRow = SharedContentRowFactory.create(context, registry, session, key, summary, listener, scheme, user, this.sharedContentFlag, list, list2, list3,
                                    z);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.sharedContentRowState = state;
            } catch (Exception e) {
                this.sharedContentRowState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endTrace();
                TraceScope.exit(2);
            }
        }
        return this.sharedContentRowState != LoadState2.DISABLED;
    }

    /**
     * Returns the ordered keys of the enabled rows, computing them on the first call. A first pass
     * counts enabled rows to size the array. A second pass writes keys in a fixed order: bump,
     * unbump, shared content, pinned messages, search, notifications, notification sound,
     * payments. Because every check caches its state, both passes see the same answers. Example:
     * if only bump, search and payments are enabled, the array has length 3 and holds
     * bump_to_inbox_row, the search helper's key, then payments_row.
     */
    @Override
    public final String[] getKeys() {
        String[] strArr = this.keys;
        if (strArr != null) {
            return strArr;
        }
        // The count runs only when keyCount is -1; the checks run here in the same order as the
        // fill below.
        int i = this.keyCount;
        if (i == -1) {
            i = isBumpRowEnabled() ? 1 : 0;
            if (isUnbumpRowEnabled()) {
                i++;
            }
            if (isSharedContentRowEnabled()) {
                i++;
            }
            if (isPinnedMessagesRowEnabled()) {
                i++;
            }
            if (isSearchRowEnabled()) {
                i++;
            }
            if (isNotificationsRowEnabled()) {
                i++;
            }
            if (isNotificationSoundRowEnabled()) {
                i++;
            }
            if (isPaymentsRowEnabled()) {
                i++;
            }
            this.keyCount = i;
        }
        // The array is sized by the count, and the fill below writes one slot per enabled row.
        String[] strArr2 = new String[i];
        boolean bumpEnabled = isBumpRowEnabled();
        // Write index: the next free slot, advanced after each written key.
        int i1 = 0;
        if (bumpEnabled) {
            strArr2[0] = "bump_to_inbox_row";
            i1 = 1;
        }
        if (isUnbumpRowEnabled()) {
            strArr2[i1] = "remove_from_inbox_row";
            i1++;
        }
        // Each helper takes the array, a 1 or 0 for whether the row is enabled, and the current
        // index, and returns the index for the next key. Its result is passed as the start index
        // of the next helper, chaining the four calls.
        int i2 = ArgChecker.addSharedContentRow(strArr2, isSharedContentRowEnabled() ? 1 : 0, i1);
        int i3 = MessagingHelpers.addPinnedMessagesRow(strArr2, isPinnedMessagesRowEnabled() ? 1 : 0, i2);
        int i4 = MessagingHelpers.addSearchInConversationRow(strArr2, isSearchRowEnabled() ? 1 : 0, i3);
        int i5 = ArgChecker.addNotificationsRow(strArr2, isNotificationsRowEnabled() ? 1 : 0, i4);
        if (isNotificationSoundRowEnabled()) {
            strArr2[i5] = "notification_sound_row";
            i5++;
        }
        if (isPaymentsRowEnabled()) {
            // Payments is last, so the index is not advanced after writing it.
            strArr2[i5] = "payments_row";
        }
        // Cached, so later calls return this same array instance; a caller that modifies it
        // changes what later calls return.
        this.keys = strArr2;
        return strArr2;
    }

    /**
     * Returns the row for one key, or null when the key is unknown or its row is disabled. Each
     * branch tests the key first and the check second, so && evaluates only the matching row's
     * check. Bump, unbump, shared content and notifications render the row objects their checks
     * built. Pinned messages, search, notification sound and payments create a new row on every
     * call. str must be non-null, since the first test calls str.equals on it.
     */
    @Override
    public final ThreadSettingsRow findItem(String str) {
        // Counter incremented directly by the bump branches and passed to the trace helper of each
        // other branch.
        AtomicInteger atomicInteger = CoroutineErrors.newCounter();
        TraceLogger3 traceLogger3 = this.traceLogger;
        // Marker passed to each branch's row-creation trace; traceLogger3.finish in the outer
        // finally runs whether or not a branch matched.
        String marker = PluginTraceHelpers.beginRowFactoryTrace(traceLogger3);
        ThreadSettingsRow row = null;
        try {
            if (str.equals("bump_to_inbox_row") && isBumpRowEnabled()) {
                atomicInteger.getAndIncrement();
                traceLogger3.beginRowCreation("messaging.communitymessaging.bumpedthreads.threadsettingsbumprow.ThreadSettingsBumpRow",
                        marker);
                try {
                    // bumpRow is non-null here, because isBumpRowEnabled returned true and every
                    // path that stores ENABLED for it builds the row first.
                    row = this.bumpRow.buildRow();
                } finally {
                    // Each branch ends its section only when Systrace.A0F(4L) is true, then always
                    // calls TraceScope.exit(2), even if row creation throws.
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    TraceScope.exit(2);
                }
            } else if (str.equals("remove_from_inbox_row") && isUnbumpRowEnabled()) {
                atomicInteger.getAndIncrement();
                traceLogger3.beginRowCreation("messaging.communitymessaging.bumpedthreads.threadsettingsunbumprow.ThreadSettingsUnbumpRow",
                        marker);
                try {
                    row = this.unbumpRow.buildRow();
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    TraceScope.exit(2);
                }
            } else if (MessagingUtils.isSharedMediaAction(str) && isSharedContentRowEnabled()) {
                PluginTraceHelpers.traceSharedContentRow(traceLogger3, marker, atomicInteger);
                try {
                    row = this.sharedContentRow.buildRow();
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    TraceScope.exit(2);
                }
            } else if (str.equals("pinned_messages_row") && isPinnedMessagesRowEnabled()) {
                PluginTraceHelpers.tracePinnedMessagesRow(traceLogger3, marker, atomicInteger);
                try {
                    // Built fresh from context, summary and editListener; nothing from the check
                    // is reused.
                    row = ThreadSettingsPinnedMessagesRow.create(this.context, this.threadSummary, this.editListener);
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    TraceScope.exit(2);
                }
            } else if (MessagingUtils.isSearchInConversationAction(str) && isSearchRowEnabled()) {
                ArgChecker.registerSearchRow(traceLogger3, marker, atomicInteger);
                try {
                    row = ThreadSettingsSearchInConversationRow.create(this.context, this.threadSummary);
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    TraceScope.exit(2);
                }
            } else if (MessagingUtils.isNotificationRowAction(str) && isNotificationsRowEnabled()) {
                ArgChecker.registerNotificationsRow(traceLogger3, marker, atomicInteger);
                try {
                    // notificationsRow was built when its check stored ENABLED, on either the
                    // override path or the normal path.
                    row = this.notificationsRow.buildRow();
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    TraceScope.exit(2);
                }
            } else if (str.equals("notification_sound_row") && isNotificationSoundRowEnabled()) {
                ArgChecker.registerNotificationSoundRow(traceLogger3, marker, atomicInteger);
                try {
                    row = ThreadSettingsNotificationSoundRow.create(this.context, this.threadSummary);
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    TraceScope.exit(2);
                }
            } else if (str.equals("payments_row") && isPaymentsRowEnabled()) {
                ArgChecker.registerPaymentsRow(traceLogger3, marker, atomicInteger);
                try {
                    DataProvider4 provider = this.dataProvider;
                    RowListener listener = this.rowListener;
                    // Built from the session, rowListener and dataProvider; dataProvider also fed
                    // this row's support test.
                    row = ThreadSettingsPaymentsRow.create(this.fbUserSession, listener, provider);
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    TraceScope.exit(2);
                }
            }
        } finally {
            traceLogger3.finish();
        }
        // Null when no branch matched, including a known key whose check returned false.
        return row;
    }

    /**
     * Ignores the key: calls CoroutineErrors.noteUnsupported, then returns what
     * MessagingUiHelpers.itemsFor builds from the trace logger.
     */
    @Override
    public final ImmutableList findItems(String str) {
        CoroutineErrors.noteUnsupported();
        return MessagingUiHelpers.itemsFor(this.traceLogger);
    }

    /**
     * Ignores the key the same way: calls CoroutineErrors.noteUnsupported, then returns what
     * MessagingHelpers.rowItemFor builds from the trace logger.
     */
    @Override
    public final RowItem fetchInfo(String str) {
        CoroutineErrors.noteUnsupported();
        return MessagingHelpers.rowItemFor(this.traceLogger);
    }
}
