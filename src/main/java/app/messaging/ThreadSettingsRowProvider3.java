/*
 * Decides which thread settings rows appear for one conversation and builds each row when it is
 * asked for. Each of the ten rows has a lazy check. The check reads a per-row gatekeeper override
 * first, then a kill switch (from the injected store, a static cache or a fresh load), then the
 * row's own show test. It stores ENABLED or DISABLED in that row's state field and creates the row
 * object where one is needed. getRowIds runs every check, counts the enabled rows and caches their
 * ids in a fixed order. getSettingRow and getActionRow match on those ids and reuse the stored
 * result before building a row, with trace sections opened and closed around each step.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.groups.plugins.leavegroup.threadsettingsrow.ThreadSettingsLeaveGroupRow;
import com.facebook.messaging.marketplace.plugins.block.threadsettingsrow.MarketplaceThreadSettingsBlockUserRow;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.advancedcrypto.plugins.threadsettingsrow.groupkeys.ThreadSettingsGroupKeysRow;
import com.facebook.messaging.msys.advancedcrypto.plugins.threadsettingsrow.messageexpiration.ThreadSettingsMessageExpirationRow;
import com.facebook.messaging.msys.advancedcrypto.plugins.threadsettingsrow.messagepermissions.MessagePermissionsRow;
import com.facebook.messaging.msys.advancedcrypto.plugins.threadsettingsrow.readreceipt.ThreadSettingsReadReceiptRow;
import com.facebook.messaging.threaddelete.plugins.threadsettingsrow.deleteconversation.ThreadSettingsDeleteConversationRow;
import com.facebook.messaging.typingindicatorcontrol.plugins.core.threadsettingsrow.ThreadSettingsTypingIndicatorRow;
import com.facebook.messaging.wellbeing.reportingenforcement.plugins.frx.threadsettingsrow.ThreadSettingsFeedbackAndReportingRow;
import com.facebook.messaging.wellbeing.selfremediation.plugins.block.threadsettingsrow.blockgroupmember.ThreadSettingsGroupBlockMemberRow;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadSettingsRowProvider3 implements ThreadSettingsRowPlugin {
    /**
     * Cached number of enabled rows. getRowIds recounts only while this holds -1; any other value
     * is used directly as the length of the id array.
     */
    public int rowCount;
    /**
     * Android context handed to the row factories, show tests and static builders.
     */
    public Context context;
    public MarketplaceBlockHost marketplaceBlockHost;
    public FbUserSession fbUserSession;
    /**
     * Optional source of kill switch values, looked up by switch name. When it is null or has no
     * value for a name, each check falls back to that kill switch class's cached or freshly loaded
     * value.
     */
    public GatekeeperStore2 killSwitchStore;
    public ThreadSettingsEnvironment environment;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public ThreadSettingsCallbacks callbacks;
    /**
     * Optional override store keyed by a row's name. A non-null answer decides the row outright
     * and skips both the kill switch and the row's show test.
     */
    public GatekeeperStore gatekeeperStore;
    /**
     * Trace session used to open a section for each check and each row build. finishPluginCall on
     * it closes the plugin call in the two row builders.
     */
    public TraceSession3 traceSession;
    public RowListener rowListener;
    public SessionListener sessionListener;
    public DataListener dataListener;
    public EditListener editListener;
    public MigColorScheme colorScheme;
    public User user;
    /**
     * Capability set of the thread, read by several show tests. The marketplace check asserts it
     * is non-null before reading it.
     */
    public Capabilities capabilities;
    public EventLogger eventLogger;
    public ExtensionRegistry extensionRegistry;
    public ImmutableList rowSpecs;
    public List rowList;
    public List extraRowList;
    public List pluginRowList;
    /**
     * Row instances. Each is assigned only on a path that also sets the matching state to ENABLED,
     * and the row builders call buildRow on them only after the matching check returns true.
     */
    public ThreadSettingsLeaveGroupRow leaveGroupRow;
    public MarketplaceThreadSettingsBlockUserRow marketplaceBlockUserRow;
    public ThreadSettingsGroupKeysRow groupKeysRow;
    public ThreadSettingsMessageExpirationRow messageExpirationRow;
    public ThreadSettingsTypingIndicatorRow typingIndicatorRow;
    public ThreadSettingsFeedbackAndReportingRow feedbackAndReportingRow;
    public ThreadSettingsGroupBlockMemberRow groupBlockMemberRow;
    /**
     * Stored check results. Null means the check has not run yet; otherwise the field holds the
     * LoadState2 value chosen or the one returned by selectTriState. A row counts as enabled
     * whenever its state is anything other than DISABLED.
     */
    public Object leaveGroupState;
    public Object marketplaceBlockUserState;
    public Object groupKeysState;
    public Object messageExpirationState;
    /**
     * Message permissions, read receipt and delete conversation keep only a state and no instance
     * field, because their rows come from static buildRow calls.
     */
    public Object messagePermissionsState;
    public Object readReceiptState;
    public Object deleteConversationState;
    public Object typingIndicatorState;
    public Object feedbackAndReportingState;
    public Object groupBlockMemberState;
    /**
     * Id array from the first complete getRowIds call. Once it is set it is returned unchanged, so
     * later changes to the inputs do not alter the list.
     */
    public String[] rowIds;

    /**
     * Decides once whether the leave group row is shown and creates the row when it is.
     */
    private boolean isLeaveGroupRowEnabled() {
        // The full check runs only while the state is null; later calls return straight from the
        // stored state.
        if (this.leaveGroupState == null) {
            AtomicInteger counter = PluginCounters.create();
            TraceSession3 traceSession = this.traceSession;
            // Opens a trace section named for this row. The finally block closes it on every exit,
            // including when an exception is rethrown.
            traceSession.startPluginCheck("messaging.groups.leavegroup.threadsettingsrow.ThreadSettingsLeaveGroupRow");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean gate;
                Object state;
                // Override path: a gatekeeper value for this row's name beats every other input.
                // True creates the row through the factory without calling shouldShow; false hides
                // the row.
                if (gatekeeperStore != null
                        && (gate = gatekeeperStore.lookupGate("com.facebook.messaging.groups.plugins.leavegroup.threadsettingsrow.ThreadSettingsLeaveGroupRow"))
                        != null) {
                    if (gate.booleanValue()) {
                        this.leaveGroupRow = LeaveGroupRowFactory.create(this.context, this.threadSummary, this.extensionRegistry);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitchStore;
                    Boolean killSwitch;
                    boolean z;
                    // If there is no store, or the store has no value for this kill switch name,
                    // the static value cached for LoadState2.STATE_INDEX is used. The value is
                    // loaded only when nothing is cached.
                    if (gatekeeperStore2 == null
                            || (killSwitch = gatekeeperStore2.getKillSwitch("com.facebook.messaging.groups.plugins.leavegroup.GroupsLeavegroupKillSwitch"))
                            == null) {
                        int index = LoadState2.STATE_INDEX;
                        killSwitch = GroupsLeavegroupKillSwitch.getCached(index);
                        if (killSwitch == null) {
                            z = GroupsLeavegroupKillSwitch.load(traceSession, counter, index);
                        } else {
                            z = killSwitch.booleanValue();
                        }
                    } else {
                        z = killSwitch.booleanValue();
                    }
                    // A true kill switch value hands the decision to the row's shouldShow test. A
                    // false value hides the row without consulting that test.
                    if (z) {
                        Context context = this.context;
                        ExtensionRegistry extensionRegistry = this.extensionRegistry;
                        Capabilities capabilities = this.capabilities;
                        ThreadSummary threadSummary = this.threadSummary;
                        // shouldShow receives context, thread summary, capabilities and extension
                        // registry. The row is created only when it passes, using the same factory
                        // arguments as the override path.
                        if (ThreadSettingsLeaveGroupRow.shouldShow(context, threadSummary, capabilities, extensionRegistry)) {
                            this.leaveGroupRow = LeaveGroupRowFactory.create(context, threadSummary, extensionRegistry);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.leaveGroupState = state;
            } catch (Exception e) {
                this.leaveGroupState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endSection();
                Logger4.endTrace(2);
            }
        }
        // ENABLED, or any other state that is not DISABLED, counts as shown.
        return this.leaveGroupState != LoadState2.DISABLED;
    }

    /**
     * Decides once whether the marketplace block user row is shown. This check ends in a
     * capability test instead of a shouldShow call.
     */
    private boolean isMarketplaceBlockUserRowEnabled() {
        if (this.marketplaceBlockUserState == null) {
            AtomicInteger counter = PluginCounters.create();
            TraceSession3 traceSession = this.traceSession;
            traceSession.startPluginCheck("messaging.marketplace.block.threadsettingsrow.MarketplaceThreadSettingsBlockUserRow");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean gate;
                Object state;
                if (gatekeeperStore != null
                        && (gate = gatekeeperStore.lookupGate("com.facebook.messaging.marketplace.plugins.block.threadsettingsrow.MarketplaceThreadSettingsBlockUserRow"))
                        != null) {
                    if (gate.booleanValue()) {
                        // The override path constructs the row with argument 0, the same
                        // construction the capability path uses.
                        this.marketplaceBlockUserRow = new MarketplaceThreadSettingsBlockUserRow(0);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitchStore;
                    Boolean killSwitch;
                    boolean z;
                    if (gatekeeperStore2 == null
                            || (killSwitch = gatekeeperStore2.getKillSwitch("com.facebook.messaging.marketplace.plugins.block.MarketplaceBlockKillSwitch"))
                            == null) {
                        int index = LoadState2.STATE_INDEX;
                        // The cache lookup is written out inline. The static value is reused only
                        // if it was stored for the current STATE_INDEX and is non-null; a
                        // different index or a null value forces a load.
                        if (MarketplaceBlockKillSwitch.cachedIndex == index) {
                            killSwitch = MarketplaceBlockKillSwitch.cachedValue;
                            if (killSwitch != null) {
                                z = killSwitch.booleanValue();
                            } else {
                                z = MarketplaceBlockKillSwitch.load(traceSession, counter, index);
                            }
                        } else {
                            z = MarketplaceBlockKillSwitch.load(traceSession, counter, index);
                        }
                    } else {
                        z = killSwitch.booleanValue();
                    }
                    if (z) {
                        Capabilities capabilities = this.capabilities;
                        // Capabilities must be present here. This check calls no shouldShow test
                        // and instead asks the capability set for a single flag.
                        NullChecks.checkNotNull(capabilities);
                        if (capabilities.has(119)) {
                            this.marketplaceBlockUserRow = new MarketplaceThreadSettingsBlockUserRow(0);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                // Written only after a branch above has chosen a state, so the field never holds a
                // value from a half-finished check.
                this.marketplaceBlockUserState = state;
            } catch (Exception e) {
                this.marketplaceBlockUserState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endSection();
                Logger4.endTrace(2);
            }
        }
        return this.marketplaceBlockUserState != LoadState2.DISABLED;
    }

    /**
     * Decides once whether the group keys row is shown and creates it from the session, context,
     * thread key and event logger.
     */
    private boolean isGroupKeysRowEnabled() {
        if (this.groupKeysState == null) {
            AtomicInteger counter = PluginCounters.create();
            TraceSession3 traceSession = this.traceSession;
            traceSession.startPluginCheck("messaging.msys.advancedcrypto.threadsettingsrow.groupkeys.ThreadSettingsGroupKeysRow");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean gate;
                Object state;
                if (gatekeeperStore != null
                        && (gate = gatekeeperStore.lookupGate("com.facebook.messaging.msys.advancedcrypto.plugins.threadsettingsrow.groupkeys.ThreadSettingsGroupKeysRow"))
                        != null) {
                    // Override path: a true gate builds the row straight away, skipping the kill
                    // switch and shouldShow entirely.
                    if (gate.booleanValue()) {
                        FbUserSession fbUserSession = this.fbUserSession;
                        Context context = this.context;
                        ThreadKey threadKey = this.threadKey;
                        EventLogger eventLogger = this.eventLogger;
                        this.groupKeysRow = new ThreadSettingsGroupKeysRow(context, fbUserSession, threadKey, eventLogger);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitchStore;
                    Boolean killSwitch;
                    boolean z;
                    // Group keys, message expiration, message permissions and read receipt all
                    // read the same kill switch name and the same cached class. One switch value
                    // therefore gates all four rows.
                    if (gatekeeperStore2 == null
                            || (killSwitch = gatekeeperStore2.getKillSwitch("com.facebook.messaging.msys.advancedcrypto.plugins.MsysAdvancedcryptoKillSwitch"))
                            == null) {
                        int index = LoadState2.STATE_INDEX;
                        killSwitch = AdvancedCryptoKillSwitch.getCached(index);
                        if (killSwitch == null) {
                            z = AdvancedCryptoKillSwitch.load(traceSession, counter, index);
                        } else {
                            z = killSwitch.booleanValue();
                        }
                    } else {
                        z = killSwitch.booleanValue();
                    }
                    if (z) {
                        FbUserSession fbUserSession = this.fbUserSession;
                        Capabilities capabilities = this.capabilities;
                        // shouldShow for this row reads the session, thread summary, user and
                        // capabilities. Only a passing result creates the row, with the same
                        // constructor arguments as the override path.
                        if (ThreadSettingsGroupKeysRow.shouldShow(fbUserSession, this.threadSummary, this.user, capabilities)) {
                            Context context = this.context;
                            ThreadKey threadKey = this.threadKey;
                            EventLogger eventLogger = this.eventLogger;
                            this.groupKeysRow = new ThreadSettingsGroupKeysRow(context, fbUserSession, threadKey, eventLogger);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                // Stored once here; the getRowIds count and the later action row build both read
                // this value.
                this.groupKeysState = state;
            } catch (Exception e) {
                this.groupKeysState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endSection();
                Logger4.endTrace(2);
            }
        }
        return this.groupKeysState != LoadState2.DISABLED;
    }

    /**
     * Decides once whether the message expiration row is shown and creates it through
     * MessageExpirationRowFactory.
     */
    private boolean isMessageExpirationRowEnabled() {
        if (this.messageExpirationState == null) {
            AtomicInteger counter = PluginCounters.create();
            TraceSession3 traceSession = this.traceSession;
            traceSession.startPluginCheck("messaging.msys.advancedcrypto.threadsettingsrow.messageexpiration.ThreadSettingsMessageExpirationRow");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean gate;
                Object state;
                if (gatekeeperStore != null
                        && (gate = gatekeeperStore.lookupGate("com.facebook.messaging.msys.advancedcrypto.plugins.threadsettingsrow.messageexpiration.ThreadSettingsMessageExpirationRow"))
                        != null) {
                    if (gate.booleanValue()) {
                        Context context = this.context;
                        EditListener editListener = this.editListener;
                        ThreadSummary threadSummary = this.threadSummary;
                        // The factory also receives the edit listener and colour scheme besides
                        // the thread data. The argument list is the same on the override path and
                        // the show test path.
                        this.messageExpirationRow = MessageExpirationRowFactory.create(context, this.fbUserSession, this.threadKey, threadSummary, editListener, this.colorScheme);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitchStore;
                    Boolean killSwitch;
                    boolean z;
                    if (gatekeeperStore2 == null
                            || (killSwitch = gatekeeperStore2.getKillSwitch("com.facebook.messaging.msys.advancedcrypto.plugins.MsysAdvancedcryptoKillSwitch"))
                            == null) {
                        int index = LoadState2.STATE_INDEX;
                        killSwitch = AdvancedCryptoKillSwitch.getCached(index);
                        if (killSwitch == null) {
                            z = AdvancedCryptoKillSwitch.load(traceSession, counter, index);
                        } else {
                            z = killSwitch.booleanValue();
                        }
                    } else {
                        z = killSwitch.booleanValue();
                    }
                    if (z) {
                        Context context = this.context;
                        Capabilities capabilities = this.capabilities;
                        ThreadSummary threadSummary = this.threadSummary;
                        ThreadKey threadKey = this.threadKey;
                        User user = this.user;
                        FbUserSession fbUserSession = this.fbUserSession;
                        // The show test for this row comes from MessageExpirationRowGate, not from
                        // the row class, and reads context, session, thread key, summary, user and
                        // capabilities.
                        if (MessageExpirationRowGate.shouldShow(context, fbUserSession, threadKey, threadSummary, user, capabilities)) {
                            this.messageExpirationRow = MessageExpirationRowFactory.create(context, fbUserSession, threadKey, threadSummary, this.editListener, this.colorScheme);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.messageExpirationState = state;
            } catch (Exception e) {
                // Same failure rule as the other checks: the row stays hidden for the life of this
                // object once its check has thrown.
                this.messageExpirationState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endSection();
                Logger4.endTrace(2);
            }
        }
        return this.messageExpirationState != LoadState2.DISABLED;
    }

    /**
     * Decides once whether the message permissions row is shown. No row object is kept, because
     * getSettingRow builds this row through a static call.
     */
    private boolean isMessagePermissionsRowEnabled() {
        if (this.messagePermissionsState == null) {
            AtomicInteger counter = PluginCounters.create();
            TraceSession3 traceSession = this.traceSession;
            traceSession.startPluginCheck("messaging.msys.advancedcrypto.threadsettingsrow.messagepermissions.MessagePermissionsRow");
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean gate;
                Object state;
                if (gatekeeperStore != null
                        && (gate = gatekeeperStore.lookupGate("com.facebook.messaging.msys.advancedcrypto.plugins.threadsettingsrow.messagepermissions.MessagePermissionsRow"))
                        != null) {
                    // Here selectTriState maps the override value to a state instead of an
                    // if/else. The result still counts as enabled unless it is DISABLED.
                    state = MessagingUtils2.selectTriState(gate);
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitchStore;
                    Boolean killSwitch;
                    boolean z;
                    if (gatekeeperStore2 == null
                            || (killSwitch = gatekeeperStore2.getKillSwitch("com.facebook.messaging.msys.advancedcrypto.plugins.MsysAdvancedcryptoKillSwitch"))
                            == null) {
                        int index = LoadState2.STATE_INDEX;
                        killSwitch = AdvancedCryptoKillSwitch.getCached(index);
                        if (killSwitch == null) {
                            z = AdvancedCryptoKillSwitch.load(traceSession, counter, index);
                        } else {
                            z = killSwitch.booleanValue();
                        }
                    } else {
                        z = killSwitch.booleanValue();
                    }
                    // Reached only when the shared crypto kill switch resolves to true.
                    if (z) {
                        Context context = this.context;
                        Capabilities capabilities = this.capabilities;
                        ThreadSummary threadSummary = this.threadSummary;
                        // shouldShow reads context, session, thread summary, user and
                        // capabilities. Only its result is kept, as a state.
                        if (MessagePermissionsRow.shouldShow(context, this.fbUserSession, threadSummary, this.user, capabilities)) {
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.messagePermissionsState = state;
            } catch (Exception e) {
                this.messagePermissionsState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endSection();
                Logger4.endTrace(2);
            }
        }
        return this.messagePermissionsState != LoadState2.DISABLED;
    }

    /**
     * Decides once whether the read receipt row is shown. As with message permissions, only the
     * state is stored.
     */
    private boolean isReadReceiptRowEnabled() {
        if (this.readReceiptState == null) {
            AtomicInteger counter = PluginCounters.create();
            TraceSession3 traceSession = this.traceSession;
            // The helper returns the key passed to lookupGate below. It replaces the explicit
            // startPluginCheck call used in the leave group through message permissions checks,
            // and the finally block closes the section in the same way.
            String pluginName = TraceHelpers.startReadReceiptCheck(traceSession);
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean gate;
                Object state;
                if (gatekeeperStore != null && (gate = gatekeeperStore.lookupGate(pluginName)) != null) {
                    // The override value is mapped by selectTriState, and no row object is created
                    // on this path either.
                    state = MessagingUtils2.selectTriState(gate);
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitchStore;
                    Boolean killSwitch;
                    boolean z;
                    if (gatekeeperStore2 == null
                            || (killSwitch = gatekeeperStore2.getKillSwitch("com.facebook.messaging.msys.advancedcrypto.plugins.MsysAdvancedcryptoKillSwitch"))
                            == null) {
                        int index = LoadState2.STATE_INDEX;
                        killSwitch = AdvancedCryptoKillSwitch.getCached(index);
                        if (killSwitch == null) {
                            z = AdvancedCryptoKillSwitch.load(traceSession, counter, index);
                        } else {
                            z = killSwitch.booleanValue();
                        }
                    } else {
                        z = killSwitch.booleanValue();
                    }
                    if (z) {
                        ThreadSummary threadSummary = this.threadSummary;
                        // This show test takes context, session, summary and user but not
                        // capabilities.
                        if (ThreadSettingsReadReceiptRow.shouldShow(this.context, this.fbUserSession, threadSummary, this.user)) {
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.readReceiptState = state;
            } catch (Exception e) {
                this.readReceiptState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endSection();
                Logger4.endTrace(2);
            }
        }
        return this.readReceiptState != LoadState2.DISABLED;
    }

    /**
     * Decides once whether the delete conversation row is shown. It has its own kill switch and
     * static cache class.
     */
    private boolean isDeleteConversationRowEnabled() {
        if (this.deleteConversationState == null) {
            AtomicInteger counter = PluginCounters.create();
            TraceSession3 traceSession = this.traceSession;
            // The helper supplies the gatekeeper key and takes the place of the named
            // startPluginCheck call.
            String pluginName = TraceHelpers.startDeleteConversationCheck(traceSession);
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean gate;
                Object state;
                if (gatekeeperStore != null && (gate = gatekeeperStore.lookupGate(pluginName)) != null) {
                    state = MessagingUtils2.selectTriState(gate);
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitchStore;
                    Boolean killSwitch;
                    boolean z;
                    if (gatekeeperStore2 == null
                            || (killSwitch = gatekeeperStore2.getKillSwitch("com.facebook.messaging.threaddelete.plugins.threadsettingsrow.ThreaddeleteThreadsettingsrowKillSwitch"))
                            == null) {
                        int index = LoadState2.STATE_INDEX;
                        killSwitch = DeleteConversationKillSwitch.getCached(index);
                        if (killSwitch == null) {
                            z = DeleteConversationKillSwitch.load(traceSession, counter, index);
                        } else {
                            z = killSwitch.booleanValue();
                        }
                    } else {
                        z = killSwitch.booleanValue();
                    }
                    if (z) {
                        ThreadSummary threadSummary = this.threadSummary;
                        // This show test needs no context, only session, summary and user.
                        if (ThreadSettingsDeleteConversationRow.shouldShow(this.fbUserSession, threadSummary, this.user)) {
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.deleteConversationState = state;
            } catch (Exception e) {
                this.deleteConversationState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endSection();
                Logger4.endTrace(2);
            }
        }
        return this.deleteConversationState != LoadState2.DISABLED;
    }

    /**
     * Decides once whether the typing indicator row is shown and creates it through
     * TypingIndicatorRowFactory.
     */
    private boolean isTypingIndicatorRowEnabled() {
        if (this.typingIndicatorState == null) {
            AtomicInteger counter = PluginCounters.create();
            TraceSession3 traceSession = this.traceSession;
            // RowHelpers, not TraceHelpers, starts this check and returns the key used for the
            // override lookup.
            String pluginName = RowHelpers.startTypingIndicatorCheck(traceSession);
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean gate;
                Object state;
                if (gatekeeperStore != null && (gate = gatekeeperStore.lookupGate(pluginName)) != null) {
                    if (gate.booleanValue()) {
                        FbUserSession fbUserSession = this.fbUserSession;
                        // The override path builds the row from context, session and summary, the
                        // same arguments as the shouldShow path below.
                        this.typingIndicatorRow = TypingIndicatorRowFactory.create(this.context, fbUserSession, this.threadSummary);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitchStore;
                    Boolean killSwitch;
                    boolean z;
                    if (gatekeeperStore2 == null
                            || (killSwitch = gatekeeperStore2.getKillSwitch("com.facebook.messaging.typingindicatorcontrol.plugins.core.TypingindicatorcontrolCoreKillSwitch"))
                            == null) {
                        int index = LoadState2.STATE_INDEX;
                        // Same inline cache test as the marketplace check: a value cached for
                        // another STATE_INDEX, or a null value, triggers a load.
                        if (TypingIndicatorKillSwitch.cachedIndex == index) {
                            killSwitch = TypingIndicatorKillSwitch.cachedValue;
                            if (killSwitch != null) {
                                z = killSwitch.booleanValue();
                            } else {
                                z = TypingIndicatorKillSwitch.load(traceSession, counter, index);
                            }
                        } else {
                            z = TypingIndicatorKillSwitch.load(traceSession, counter, index);
                        }
                    } else {
                        z = killSwitch.booleanValue();
                    }
                    if (z) {
                        ThreadSummary threadSummary = this.threadSummary;
                        FbUserSession fbUserSession = this.fbUserSession;
                        Context context = this.context;
                        // Only a passing shouldShow creates the row, so typingIndicatorRow is
                        // non-null exactly when the state is ENABLED.
                        if (ThreadSettingsTypingIndicatorRow.shouldShow(context, fbUserSession, threadSummary, this.user)) {
                            this.typingIndicatorRow = TypingIndicatorRowFactory.create(context, fbUserSession, threadSummary);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.typingIndicatorState = state;
            } catch (Exception e) {
                this.typingIndicatorState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endSection();
                Logger4.endTrace(2);
            }
        }
        return this.typingIndicatorState != LoadState2.DISABLED;
    }

    /**
     * Decides once whether the feedback and reporting row is shown and creates it through
     * FeedbackAndReportingRowFactory.
     */
    private boolean isFeedbackAndReportingRowEnabled() {
        if (this.feedbackAndReportingState == null) {
            AtomicInteger counter = PluginCounters.create();
            TraceSession3 traceSession = this.traceSession;
            String pluginName = TraceHelpers.startFeedbackCheck(traceSession);
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean gate;
                Object state;
                if (gatekeeperStore != null && (gate = gatekeeperStore.lookupGate(pluginName)) != null) {
                    if (gate.booleanValue()) {
                        // The override path needs only context, session and summary to build the
                        // row.
                        this.feedbackAndReportingRow = FeedbackAndReportingRowFactory.create(this.context, this.fbUserSession, this.threadSummary);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitchStore;
                    Boolean killSwitch;
                    boolean z;
                    if (gatekeeperStore2 == null
                            || (killSwitch = gatekeeperStore2.getKillSwitch("com.facebook.messaging.wellbeing.reportingenforcement.plugins.frx.WellbeingReportingenforcementFrxKillSwitch"))
                            == null) {
                        int index = LoadState2.STATE_INDEX;
                        // FeedbackKillSwitchDefaults plays the cached-value and loader role for
                        // this row's own kill switch name.
                        killSwitch = FeedbackKillSwitchDefaults.getCached(index);
                        if (killSwitch == null) {
                            z = FeedbackKillSwitchDefaults.load(traceSession, counter, index);
                        } else {
                            z = killSwitch.booleanValue();
                        }
                    } else {
                        z = killSwitch.booleanValue();
                    }
                    if (z) {
                        Context context = this.context;
                        Capabilities capabilities = this.capabilities;
                        ThreadSummary threadSummary = this.threadSummary;
                        User user = this.user;
                        EventLogger eventLogger = this.eventLogger;
                        FbUserSession fbUserSession = this.fbUserSession;
                        // This show test is the only one here that also receives the event logger,
                        // besides context, session, summary, user and capabilities.
                        if (ThreadSettingsFeedbackAndReportingRow.shouldShow(context, fbUserSession, threadSummary, user, capabilities, eventLogger)) {
                            this.feedbackAndReportingRow = FeedbackAndReportingRowFactory.create(context, fbUserSession, threadSummary);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.feedbackAndReportingState = state;
            } catch (Exception e) {
                this.feedbackAndReportingState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endSection();
                Logger4.endTrace(2);
            }
        }
        return this.feedbackAndReportingState != LoadState2.DISABLED;
    }

    /**
     * Decides once whether the group block member row is shown. The row object needs only the
     * context.
     */
    private boolean isGroupBlockMemberRowEnabled() {
        if (this.groupBlockMemberState == null) {
            AtomicInteger counter = PluginCounters.create();
            TraceSession3 traceSession = this.traceSession;
            String pluginName = TraceHelpers.startGroupBlockMemberCheck(traceSession);
            try {
                GatekeeperStore gatekeeperStore = this.gatekeeperStore;
                Boolean gate;
                Object state;
                if (gatekeeperStore != null && (gate = gatekeeperStore.lookupGate(pluginName)) != null) {
                    if (gate.booleanValue()) {
                        Context context = this.context;
                        // With a true override the row is constructed immediately and shouldShow
                        // is never asked.
                        this.groupBlockMemberRow = new ThreadSettingsGroupBlockMemberRow(context);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    GatekeeperStore2 gatekeeperStore2 = this.killSwitchStore;
                    Boolean killSwitch;
                    boolean z;
                    if (gatekeeperStore2 == null
                            || (killSwitch = gatekeeperStore2.getKillSwitch("com.facebook.messaging.wellbeing.selfremediation.plugins.block.WellbeingSelfremediationBlockKillSwitch"))
                            == null) {
                        int index = LoadState2.STATE_INDEX;
                        killSwitch = BlockMemberKillSwitch.getCached(index);
                        if (killSwitch == null) {
                            z = BlockMemberKillSwitch.load(traceSession, counter, index);
                        } else {
                            z = killSwitch.booleanValue();
                        }
                    } else {
                        z = killSwitch.booleanValue();
                    }
                    if (z) {
                        Capabilities capabilities = this.capabilities;
                        // shouldShow reads only the thread summary and the capabilities.
                        if (ThreadSettingsGroupBlockMemberRow.shouldShow(this.threadSummary, capabilities)) {
                            Context context = this.context;
                            this.groupBlockMemberRow = new ThreadSettingsGroupBlockMemberRow(context);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        state = LoadState2.DISABLED;
                    }
                }
                this.groupBlockMemberState = state;
            } catch (Exception e) {
                this.groupBlockMemberState = LoadState2.DISABLED;
                throw e;
            } finally {
                MessagingUtils2.endSection();
                Logger4.endTrace(2);
            }
        }
        return this.groupBlockMemberState != LoadState2.DISABLED;
    }

    /**
     * Lists the ids of the enabled rows in display order and caches the result.
     */
    @Override // X.ThreadSettingsRowPlugin
    public String[] getRowIds() {
        // The cached array itself is returned, so every caller shares the same array instance.
        String[] cachedIds = this.rowIds;
        if (cachedIds != null) {
            return cachedIds;
        }
        int i = this.rowCount;
        // First pass: runs every check in display order and counts the enabled rows. This also
        // triggers each lazy check, so the second pass reads only stored states and cannot change
        // the count.
        if (i == -1) {
            i = isMessagePermissionsRowEnabled() ? 1 : 0;
            if (isGroupKeysRowEnabled()) {
                i++;
            }
            if (isMessageExpirationRowEnabled()) {
                i++;
            }
            if (isReadReceiptRowEnabled()) {
                i++;
            }
            if (isTypingIndicatorRowEnabled()) {
                i++;
            }
            if (isGroupBlockMemberRowEnabled()) {
                i++;
            }
            if (isMarketplaceBlockUserRowEnabled()) {
                i++;
            }
            if (isFeedbackAndReportingRowEnabled()) {
                i++;
            }
            if (isLeaveGroupRowEnabled()) {
                i++;
            }
            if (isDeleteConversationRowEnabled()) {
                i++;
            }
            this.rowCount = i;
        }
        // Second pass: fills the array in the same order and under the same conditions as the
        // count. The two passes must stay in step, or slots are left null or writes run past the
        // end. For example, with only group keys and leave group enabled the count is 2, and the
        // array has exactly two slots for their ids.
        String[] strArr = new String[i];
        // The helper gets the 1/0 flag for message permissions. Its boolean result, turned into 1
        // or 0, becomes the next free slot.
        int index = RowListHelpers.putMessagePermissionsRow(strArr, isMessagePermissionsRowEnabled() ? 1 : 0) ? 1 : 0;
        if (isGroupKeysRowEnabled()) {
            // Ids written here are the strings getActionRow and getSettingRow compare against, so
            // renaming one side breaks dispatch.
            strArr[index] = "advanced_crypto_group_keys_row";
            index++;
        }
        if (isMessageExpirationRowEnabled()) {
            strArr[index] = "message_expiration_row";
            index++;
        }
        if (isReadReceiptRowEnabled()) {
            strArr[index] = "read_receipt_row";
            index++;
        }
        // These helpers take the flag and the current slot and return the next free slot. The
        // writes that follow continue from that slot.
        int index2 = RowArrayHelpers.putTypingIndicatorRow(strArr, isTypingIndicatorRowEnabled() ? 1 : 0, index);
        if (isGroupBlockMemberRowEnabled()) {
            strArr[index2] = "group_block_member_row";
            index2++;
        }
        if (isMarketplaceBlockUserRowEnabled()) {
            strArr[index2] = "marketplace_block_user_row";
            index2++;
        }
        // The feedback helper follows the same pattern. Its returned slot is where leave group
        // goes if that row is enabled.
        int index3 = RowArrayHelpers.putFeedbackRow(strArr, isFeedbackAndReportingRowEnabled() ? 1 : 0, index2);
        if (isLeaveGroupRowEnabled()) {
            strArr[index3] = "leave_group_row";
            index3++;
        }
        // The return value of the last helper is ignored because no further row comes after delete
        // conversation.
        RowHelpers.putDeleteConversationRow(strArr, isDeleteConversationRowEnabled() ? 1 : 0, index3);
        // Cached before returning; later calls take the early return at the top.
        this.rowIds = strArr;
        return strArr;
    }

    /**
     * Builds one of the five setting-style rows for the given id, or returns null when the id
     * matches none of them or that row is hidden.
     */
    @Override // X.ThreadSettingsRowPlugin
    public SettingRowModel getSettingRow(String str) {
        AtomicInteger counter = PluginCounters.create();
        TraceSession3 traceSession = this.traceSession;
        // methodName labels the trace call that each branch opens for its row build.
        String methodName = TraceHelpers.settingRowMethodName(traceSession);
        // Stays null when no branch matches. That includes ids of action rows, which getActionRow
        // handles.
        SettingRow row = null;
        try {
            // The string test comes before the check, so asking for one id runs only that row's
            // lazy check. A false check leaves the row null instead of building a hidden row.
            if (str.equals("message_permissions_row") && isMessagePermissionsRowEnabled()) {
                TraceCallHelpers.startMessagePermissionsCall(traceSession, methodName, counter);
                try {
                    FbUserSession fbUserSession = this.fbUserSession;
                    Context context = this.context;
                    ThreadSummary threadSummary = this.threadSummary;
                    EditListener editListener = this.editListener;
                    // Message permissions has no stored instance; its row is built here from
                    // context, session, thread key, summary and edit listener.
                    row = MessagePermissionsRow.buildRow(context, fbUserSession, this.threadKey, threadSummary, editListener);
                } finally {
                    // Each build closes its own section in a finally block, so a throwing builder
                    // still unwinds the trace.
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.endTrace(2);
                }
            } else if (str.equals("message_expiration_row") && isMessageExpirationRowEnabled()) {
                // Here the counter is bumped and the plugin call is started inline, where other
                // branches hand this to a helper.
                counter.getAndIncrement();
                traceSession.startPluginCall("messaging.msys.advancedcrypto.threadsettingsrow.messageexpiration.ThreadSettingsMessageExpirationRow",
                        methodName);
                try {
                    // messageExpirationRow was created on the same path that set ENABLED, so it is
                    // non-null once the check has passed.
                    row = this.messageExpirationRow.buildRow();
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.endTrace(2);
                }
            } else if (str.equals("read_receipt_row") && isReadReceiptRowEnabled()) {
                TraceCallHelpers.startReadReceiptCall(traceSession, methodName, counter);
                try {
                    Context context = this.context;
                    ThreadSummary threadSummary = this.threadSummary;
                    User user = this.user;
                    // Read receipt is built statically from context, session, summary and user.
                    row = ThreadSettingsReadReceiptRow.buildRow(context, this.fbUserSession, threadSummary, user);
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.endTrace(2);
                }
            } else if (str.equals("typing_indicator_row") && isTypingIndicatorRowEnabled()) {
                TraceHelpers.startTypingIndicatorCall(traceSession, methodName, counter);
                try {
                    // Reuses the instance created by the typing indicator check.
                    row = this.typingIndicatorRow.buildRow();
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.endTrace(2);
                }
            } else if (str.equals("marketplace_block_user_row") && isMarketplaceBlockUserRowEnabled()) {
                counter.getAndIncrement();
                traceSession.startPluginCall("messaging.marketplace.block.threadsettingsrow.MarketplaceThreadSettingsBlockUserRow",
                        methodName);
                try {
                    MarketplaceThreadSettingsBlockUserRow blockUserRow = this.marketplaceBlockUserRow;
                    ThreadSummary threadSummary = this.threadSummary;
                    MarketplaceBlockHost host = this.marketplaceBlockHost;
                    // The marketplace row is the only one here that receives the block host,
                    // together with context, session and summary.
                    row = blockUserRow.buildRow(this.context, host, this.fbUserSession, threadSummary);
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.endTrace(2);
                }
            }
        } finally {
            // Runs on every exit, even when no branch matched, and ends the plugin call for this
            // request.
            traceSession.finishPluginCall();
        }
        return row;
    }

    /**
     * Returns row specs without looking at the requested id.
     */
    @Override // X.ThreadSettingsRowPlugin
    public ImmutableList getRowSpecs(String str) {
        PluginCounters.allocate();
        // Every id gets whatever RowListHelpers.emptyRowSpecs builds from the trace session. No
        // row check runs here.
        return RowListHelpers.emptyRowSpecs(this.traceSession);
    }

    /**
     * Builds one of the five action-style rows for the given id, or returns null when the id
     * matches none of them or that row is hidden.
     */
    @Override // X.ThreadSettingsRowPlugin
    public ActionRow getActionRow(String str) {
        AtomicInteger counter = PluginCounters.create();
        TraceSession3 traceSession = this.traceSession;
        String methodName = TraceHelpers.actionRowMethodName(traceSession);
        // Null is returned for ids of setting rows as well as for hidden rows.
        ActionRow row = null;
        try {
            // As in getSettingRow, the id test comes first so only the requested row's check is
            // run.
            if (str.equals("advanced_crypto_group_keys_row") && isGroupKeysRowEnabled()) {
                counter.getAndIncrement();
                traceSession.startPluginCall("messaging.msys.advancedcrypto.threadsettingsrow.groupkeys.ThreadSettingsGroupKeysRow",
                        methodName);
                try {
                    // groupKeysRow exists whenever the group keys check has returned true.
                    row = this.groupKeysRow.buildRow();
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.endTrace(2);
                }
            } else if (str.equals("group_block_member_row") && isGroupBlockMemberRowEnabled()) {
                TraceHelpers.startGroupBlockMemberCall(traceSession, methodName, counter);
                try {
                    // Built from the instance made, with context only, by the group block member
                    // check.
                    row = this.groupBlockMemberRow.buildRow();
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.endTrace(2);
                }
            } else if (RowHelpers.isFeedbackRow(str) && isFeedbackAndReportingRowEnabled()) {
                TraceCallHelpers.startFeedbackCall(traceSession, methodName, counter);
                try {
                    row = this.feedbackAndReportingRow.buildRow();
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.endTrace(2);
                }
            } else if (str.equals("leave_group_row") && isLeaveGroupRowEnabled()) {
                // Leave group's call trace goes through TraceHelpers, while its check used
                // startPluginCheck directly.
                TraceHelpers.startLeaveGroupCall(traceSession, methodName, counter);
                try {
                    row = this.leaveGroupRow.buildRow();
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.endTrace(2);
                }
            } else if (RowHelpers.isDeleteConversationRow(str) && isDeleteConversationRowEnabled()) {
                TraceHelpers.startDeleteConversationCall(traceSession, methodName, counter);
                try {
                    Context context = this.context;
                    ThreadSummary threadSummary = this.threadSummary;
                    // Delete conversation has no stored instance and is built statically from
                    // context, session and summary.
                    row = ThreadSettingsDeleteConversationRow.buildRow(context, this.fbUserSession, threadSummary);
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSection.endSection(4L, 820237276);
                    }
                    Logger4.endTrace(2);
                }
            }
        } finally {
            // Ends the plugin call whether a branch built a row, matched nothing or threw.
            traceSession.finishPluginCall();
        }
        return row;
    }
}
