/*
 * Decides which of five optional thread settings rows are shown (shared content, search in
 * conversation, thread-level notifications, AI group activity share and AI group activity chat
 * reset) and builds their items on demand. Each availability check computes its answer once. When
 * the answer is yes, the check stores the row object and caches a present marker in a state field;
 * otherwise it caches an absent marker, and later calls return at once. getKeys counts the shown
 * rows, fills a key array in a fixed order and caches it. findItem maps a key back to its row and
 * builds the item only when that row is shown. All inputs are public fields and must be set before
 * the first query, because cached answers are never recomputed.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.core.threadsettings.activitychatreset.ThreadSettingsAiGroupActivityChatResetRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.shareactivityrow.ThreadSettingsAiGroupActivityShareRow;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.notify.plugins.mutexapp.threadsettingsrow.threadlevelcustomizingenabled.ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow;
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
 * Provides the plugin-backed rows of the thread settings screen.
 *
 * <p>Whether a row is shown is computed once and cached: a value from the {@link PluginRegistry}
 * wins; otherwise the plugin's kill switch and then the row's own checks decide.
 */
public final class ThreadSettingsRowsProvider2 implements ThreadDataSource {
    /** Number of shown rows, or -1 while not yet counted. */
    public int keyCount;
    public Context context;
    public FragmentManager fragmentHost;
    public FbUserSession fbUserSession;
    public GatekeeperStore2 killSwitchStore;
    public SettingsEnvironment environment;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public ThreadSettingsParams params;
    public PluginRegistry pluginRegistry;
    public TraceLogger traceLogger;
    public RowHostCallback hostCallback;
    public NavigationListener navigationListener;
    public ActionListener actionListener;
    public EditListener editListener;
    public MigColorScheme colorScheme;
    public User user;
    public Capabilities capabilities;
    public SettingsTracker tracker;
    public SettingsDelegate delegate;
    public ImmutableList rows;
    /**
     * Shared-content inputs, passed unchanged to SharedContentRowFactory from both the registry
     * branch and the gated branch of isSharedContentRowEnabled.
     */
    public Boolean sharedContentOverride;
    public List sharedContentExtras;
    public List sharedContentFilters;
    public List sharedContentItems;
    public boolean sharedContentOption;
    /**
     * Row objects built by the availability checks. Each is assigned before its state field
     * becomes present, so findItem reads the row stored when the matching check said yes.
     */
    public ThreadSettingsAiGroupActivityChatResetRow chatResetRow;
    public ThreadSettingsAiGroupActivityShareRow shareRow;
    public ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow notificationsRow;
    public ThreadSettingsSharedContentRow sharedContentRow;

    /** Cached availability states: null until computed, then present or absent. */
    public Object chatResetRowState;
    public Object shareRowState;
    public Object notificationsRowState;
    public Object searchRowState;
    public Object sharedContentRowState;
    /**
     * Key array built on the first getKeys call and returned as the same instance on every later
     * call.
     */
    public String[] cachedKeys;

    /**
     * Returns true if the AI group activity share row should be shown, storing the row in shareRow
     * when it is.
     */
    private boolean isShareRowEnabled() {
        if (shareRowState == null) {
            // Fresh local counter passed to the gate evaluation below; nothing in it carries over
            // between calls.
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceLogger traceLogger = this.traceLogger;
            // The trace section is opened before the try, so the finally below closes it on every
            // exit, including a thrown exception.
            traceLogger.beginSection(
                    "messaging.aibot.core.threadsettings.shareactivityrow.ThreadSettingsAiGroupActivityShareRow");
            try {
                PluginRegistry pluginRegistry = this.pluginRegistry;
                Boolean registryValue;
                Object state;
                // A registry value decides alone. It skips the kill switch, the capability check,
                // the AI metadata check and the config flag that the other branch uses.
                if (pluginRegistry != null
                        && (registryValue = pluginRegistry.getBoolean(
                                "com.facebook.messaging.aibot.plugins.core.threadsettings.shareactivityrow.ThreadSettingsAiGroupActivityShareRow"))
                                != null) {
                    if (registryValue) {
                        Context context = this.context;
                        ThreadSummary threadSummary = this.threadSummary;
                        // Only the context is checked on this path; the thread summary is not, so
                        // the row may hold a null summary.
                        Preconditions2.checkNotNullArg(context, 0);

                        ThreadSettingsAiGroupActivityShareRow row = new ThreadSettingsAiGroupActivityShareRow();
                        row.context = context;
                        row.threadSummary = threadSummary;

                        // A volatile write placed after the row's fields are set and before the
                        // row is stored in shareRow.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        shareRow = row;
                        state = PluginStates.present;
                    } else {
                        state = PluginStates.absent;
                    }
                } else {
                    // With no registry value, a kill switch override wins if the store exists and
                    // has one. Otherwise the cached AI bot gate value is used, and the gate is
                    // evaluated only when that cache returns null.
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean override;
                    boolean enabled;
                    if (killSwitchStore == null
                            || (override = killSwitchStore.getBooleanOverride(
                                    "com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int gateIndex = PluginStates.gateIndex;
                        override = AiBotGate.getCached(gateIndex);
                        if (override == null) {
                            enabled = AiBotGate.evaluate(traceLogger, counter, gateIndex);
                        } else {
                            enabled = override;
                        }
                    } else {
                        enabled = override;
                    }
                    if (!enabled) {
                        state = PluginStates.absent;
                    } else {
                        Capabilities capabilities = this.capabilities;
                        ThreadSummary threadSummary = this.threadSummary;
                        FbUserSession fbUserSession = this.fbUserSession;
                        Preconditions2.checkNotNullArg(capabilities, 0);
                        Preconditions2.checkNotNull(fbUserSession);

                        // Even when enabled, the row needs capability 270 on the thread and
                        // non-null AI bot metadata. If either is missing, the state becomes absent
                        // without the config flag being read.
                        if (!capabilities.has(270)
                                || threadSummary == null
                                || threadSummary.aiBotMetadata == null) {
                            state = PluginStates.absent;
                        } else {
                            // The config flag is read only after this loader call. If the flag is
                            // off, the row is absent even though every earlier check passed.
                            LazyInjector.load(82480);
                            if (CoroutineUtils.isConfigEnabled(MobileConfigs.get(), 72341036109799026L)) {
                                Context context = this.context;
                                Preconditions2.checkNotNullArg(context, 0);
                                ThreadSettingsAiGroupActivityShareRow row = new ThreadSettingsAiGroupActivityShareRow();
                                row.context = context;
                                row.threadSummary = threadSummary;

                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                shareRow = row;
                                state = PluginStates.present;
                            } else {
                                state = PluginStates.absent;
                            }
                        }
                    }
                }
                // Stored once per instance; a false answer is as final as a true one.
                shareRowState = state;
            } catch (Exception e) {
                // Marks the row absent before rethrowing, so a later call returns false instead of
                // retrying the failed computation.
                shareRowState = PluginStates.absent;
                throw e;
            } finally {
                // Runs on every path and pairs with the beginSection call above the try.
                ArgChecker.endTraceSection();
                TraceStack.release(2);
            }
        }
        // Only the absent marker hides the row, so any other non-null state counts as shown.
        return shareRowState != PluginStates.absent;
    }

    /**
     * Returns true if the thread-level customizing notifications row should be shown.
     */
    private boolean isNotificationsRowEnabled() {
        if (notificationsRowState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceLogger traceLogger = this.traceLogger;
            // This name is also the registry key below. It is obtained before the try, and the
            // finally ends the trace section on every exit.
            String sectionName = ThreadSettingsHelpers.getNotificationsRowName(traceLogger);
            try {
                PluginRegistry pluginRegistry = this.pluginRegistry;
                Boolean registryValue;
                Object state;
                // A registry value decides alone; true builds the row through the factory without
                // the isCustomizingEnabled check used further down.
                if (pluginRegistry != null && (registryValue = pluginRegistry.getBoolean(sectionName)) != null) {
                    if (registryValue) {
                        Context context = this.context;
                        FbUserSession fbUserSession = this.fbUserSession;
                        FragmentManager fragmentHost = this.fragmentHost;
                        EditListener editListener = this.editListener;
                        ThreadKey threadKey = this.threadKey;
                        User user = this.user;

                        notificationsRow = ThreadSettingsCustomizingEnabledRowFactory.createCustomizingEnabledRow(
                                context, fragmentHost, fbUserSession, threadKey, threadSummary, editListener, user);
                        state = PluginStates.present;
                    } else {
                        state = PluginStates.absent;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean override;
                    boolean enabled;
                    // Same precedence as the AI rows, but with the notify kill switch and
                    // MuteGate: store override first, then the cached gate value, then a fresh
                    // evaluation.
                    if (killSwitchStore == null
                            || (override = killSwitchStore.getBooleanOverride(
                                    "com.facebook.messaging.notify.plugins.mutexapp.NotifyMutexappKillSwitch")) == null) {
                        int gateIndex = PluginStates.gateIndex;
                        override = MuteGate.getCached(gateIndex);
                        if (override == null) {
                            enabled = MuteGate.evaluate(traceLogger, counter, gateIndex);
                        } else {
                            enabled = override;
                        }
                    } else {
                        enabled = override;
                    }
                    // Both the plugin switch and isCustomizingEnabled must be true. When enabled
                    // is false, short-circuiting skips the capability call.
                    if (enabled && ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow.isCustomizingEnabled(
                            capabilities)) {
                        Context context = this.context;
                        FbUserSession fbUserSession = this.fbUserSession;
                        FragmentManager fragmentHost = this.fragmentHost;
                        EditListener editListener = this.editListener;
                        ThreadKey threadKey = this.threadKey;
                        User user = this.user;

                        notificationsRow = ThreadSettingsCustomizingEnabledRowFactory.createCustomizingEnabledRow(
                                context, fragmentHost, fbUserSession, threadKey, threadSummary, editListener, user);
                        state = PluginStates.present;
                    } else {
                        state = PluginStates.absent;
                    }
                }
                notificationsRowState = state;
            } catch (Exception e) {
                // Marks the row absent before rethrowing, as the other checks do, so the failure
                // is not retried.
                notificationsRowState = PluginStates.absent;
                throw e;
            } finally {
                ArgChecker.endTraceSection();
                TraceStack.release(2);
            }
        }
        return notificationsRowState != PluginStates.absent;
    }

    /**
     * Returns true if the search-in-conversation row should be shown.
     */
    private boolean isSearchRowEnabled() {
        if (searchRowState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceLogger traceLogger = this.traceLogger;
            String sectionName = ThreadSettingsHelpers.getSearchInConversationRowName(traceLogger);
            try {
                PluginRegistry pluginRegistry = this.pluginRegistry;
                Boolean registryValue;
                Object state;
                if (pluginRegistry != null && (registryValue = pluginRegistry.getBoolean(sectionName)) != null) {
                    // No row object is built for search. The registry Boolean becomes a state
                    // through ArgChecker.getBooleanResult, and findItem creates the item directly
                    // from context and threadSummary.
                    state = ArgChecker.getBooleanResult(registryValue);
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean override;
                    boolean enabled;
                    // Uses the same precedence as the other rows, with the message search kill
                    // switch and SearchGate.
                    if (killSwitchStore == null
                            || (override = killSwitchStore.getBooleanOverride(
                                    "com.facebook.messaging.search.messages.plugins.core.MessageSearchCoreKillSwitch"))
                                    == null) {
                        int gateIndex = PluginStates.gateIndex;
                        override = SearchGate.getCached(gateIndex);
                        if (override == null) {
                            enabled = SearchGate.evaluate(traceLogger, counter, gateIndex);
                        } else {
                            enabled = override;
                        }
                    } else {
                        enabled = override;
                    }
                    if (enabled) {
                        FbUserSession fbUserSession = this.fbUserSession;
                        Capabilities capabilities = this.capabilities;
                        ThreadSummary threadSummary = this.threadSummary;
                        // Availability is delegated to isAvailable with session, key, summary and
                        // capabilities; only the state is stored.
                        if (ThreadSettingsSearchInConversationRow.isAvailable(
                                fbUserSession, threadKey, threadSummary, capabilities)) {
                            state = PluginStates.present;
                        } else {
                            state = PluginStates.absent;
                        }
                    } else {
                        state = PluginStates.absent;
                    }
                }
                searchRowState = state;
            } catch (Exception e) {
                searchRowState = PluginStates.absent;
                throw e;
            } finally {
                ArgChecker.endTraceSection();
                TraceStack.release(2);
            }
        }
        return searchRowState != PluginStates.absent;
    }

    /**
     * Returns true if the shared-content row should be shown.
     */
    private boolean isSharedContentRowEnabled() {
        if (sharedContentRowState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceLogger traceLogger = this.traceLogger;
            String sectionName = MessagingUtils.getSharedContentRowName(traceLogger);
            try {
                PluginRegistry pluginRegistry = this.pluginRegistry;
                Boolean registryValue;
                Object state;
                // A true registry value builds the row from every shared-content input, including
                // sharedContentOverride, without calling isAvailable.
                if (pluginRegistry != null && (registryValue = pluginRegistry.getBoolean(sectionName)) != null) {
                    if (registryValue) {
                        Context context = this.context;
                        User user = this.user;
                        ThreadSummary threadSummary = this.threadSummary;
                        EditListener editListener = this.editListener;
                        FbUserSession fbUserSession = this.fbUserSession;
                        ThreadKey threadKey = this.threadKey;
                        MigColorScheme colorScheme = this.colorScheme;
                        List items = this.sharedContentItems;
                        List filters = this.sharedContentFilters;
                        FragmentManager fragmentHost = this.fragmentHost;
                        boolean option = this.sharedContentOption;
                        List extras = this.sharedContentExtras;

                        sharedContentRow = SharedContentRowFactory.createSharedContentRow(context, fragmentHost,
                                fbUserSession, threadKey, threadSummary, editListener, colorScheme, user,
                                sharedContentOverride, items, filters, extras, option);
                        state = PluginStates.present;
                    } else {
                        state = PluginStates.absent;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean override;
                    boolean enabled;
                    // Unlike the other rows, there is no cached gate lookup: without a kill switch
                    // override, SharedContentGate.evaluate runs directly.
                    if (killSwitchStore != null
                            && (override = killSwitchStore.getBooleanOverride(
                                    "com.facebook.messaging.sharedcontent.plugins.core.SharedContentCoreKillSwitch"))
                                    != null) {
                        enabled = override;
                    } else {
                        enabled = SharedContentGate.evaluate(traceLogger, counter);
                    }
                    if (enabled) {
                        ThreadSummary threadSummary = this.threadSummary;
                        Capabilities capabilities = this.capabilities;
                        FbUserSession fbUserSession = this.fbUserSession;
                        // isAvailable gates the build. The factory call matches the registry
                        // branch, so both paths build the row from the same inputs.
                        if (ThreadSettingsSharedContentRow.isAvailable(fbUserSession, threadSummary, capabilities)) {
                            Context context = this.context;
                            User user = this.user;
                            EditListener editListener = this.editListener;
                            ThreadKey threadKey = this.threadKey;
                            MigColorScheme colorScheme = this.colorScheme;
                            List items = this.sharedContentItems;
                            List filters = this.sharedContentFilters;
                            FragmentManager fragmentHost = this.fragmentHost;
                            boolean option = this.sharedContentOption;
                            List extras = this.sharedContentExtras;

                            sharedContentRow = SharedContentRowFactory.createSharedContentRow(context, fragmentHost,
                                    fbUserSession, threadKey, threadSummary, editListener, colorScheme, user,
                                    sharedContentOverride, items, filters, extras, option);
                            state = PluginStates.present;
                        } else {
                            state = PluginStates.absent;
                        }
                    } else {
                        state = PluginStates.absent;
                    }
                }
                sharedContentRowState = state;
            } catch (Exception e) {
                sharedContentRowState = PluginStates.absent;
                throw e;
            } finally {
                ArgChecker.endTraceSection();
                TraceStack.release(2);
            }
        }
        return sharedContentRowState != PluginStates.absent;
    }

    @Override
    public String[] getKeys() {
        // A cached array is returned as is, so the set of shown rows stays fixed after the first
        // call even if the inputs change later.
        String[] carray = this.cachedKeys;
        if (carray != null)
            return carray;
        else {

            int count = this.keyCount;
            // Counting happens only when keyCount holds -1; any other value is used as the array
            // size without calling the checks.
            if (count == -1) {

                // Running all five checks here fills every state field, so the second round of
                // calls below reads only cached answers. Example: if only the shared content and
                // share rows are shown, count is 2.
                count = isSharedContentRowEnabled() ? 1 : 0;
                if (isSearchRowEnabled())
                    count++;
                if (isNotificationsRowEnabled())
                    count++;
                if (isShareRowEnabled())
                    count++;
                if (isChatResetRowEnabled())
                    count++;

                this.keyCount = count;
            }
            // Keys are written in a fixed order: shared content, search, notifications, share,
            // chat reset. Each helper gets 1 or 0 for its row, and its return value is used as the
            // next index to write.
            String[] strings = new String[count];
            int i1 = MessagingHelpers.addSharedMediaRow(strings, isSharedContentRowEnabled() ? 1 : 0) ? 1 : 0;
            int i2 = MessagingHelpers.addSearchInConversationRow(strings, isSearchRowEnabled() ? 1 : 0, i1);
            int i3 = ThreadSettingsRowHelpers.addNotificationsRow(strings, isNotificationsRowEnabled() ? 1 : 0, i2);
            if (isShareRowEnabled()) {
                // Continuing the example with count 2, the share key must land at index 1, the
                // slot after the shared-content key, for the array to be filled.
                strings[i3] = "ai_group_activity_share_row";
                i3++;
            }
            // The chat reset key comes last, so the index is not advanced after writing it.
            if (isChatResetRowEnabled()) {
                strings[i3] = "ai_group_activity_chat_reset_row";
            }
            // Cached so that later calls skip both the count pass and the fill pass.
            this.cachedKeys = strings;
            return strings;
        }
    }

    /**
     * Returns true if the AI group activity chat reset row should be shown.
     */
    private boolean isChatResetRowEnabled() {
        if (chatResetRowState == null) {
            AtomicInteger counter = CoroutineUtils.newCounter();
            TraceLogger traceLogger = this.traceLogger;
            // Opened before the try so the finally always closes it, as in the share row check.
            traceLogger.beginSection(
                    "messaging.aibot.core.threadsettings.activitychatreset.ThreadSettingsAiGroupActivityChatResetRow");
            try {
                PluginRegistry pluginRegistry = this.pluginRegistry;
                Boolean registryValue;
                Object state;
                // A registry value decides alone. True builds the row with context, summary,
                // session and the dependency from MessagingUtils.provideDependency, skipping the
                // metadata check and the config flag.
                if (pluginRegistry != null
                        && (registryValue = pluginRegistry.getBoolean(
                                "com.facebook.messaging.aibot.plugins.core.threadsettings.activitychatreset.ThreadSettingsAiGroupActivityChatResetRow"))
                                != null) {
                    if (registryValue) {
                        Context context = this.context;
                        ThreadSummary threadSummary = this.threadSummary;
                        FbUserSession fbUserSession = this.fbUserSession;
                        Preconditions2.checkNotNullArg(context, 0);
                        Preconditions2.checkNotNull(fbUserSession);
                        ThreadSettingsAiGroupActivityChatResetRow row = new ThreadSettingsAiGroupActivityChatResetRow();
                        row.context = context;
                        row.threadSummary = threadSummary;
                        row.fbUserSession = fbUserSession;
                        row.dependency = MessagingUtils.provideDependency();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        chatResetRow = row;
                        state = PluginStates.present;
                    } else {
                        state = PluginStates.absent;
                    }
                } else {
                    GatekeeperStore2 killSwitchStore = this.killSwitchStore;
                    Boolean override;
                    boolean enabled;
                    // Reads the same kill switch key and gate index as the share row check, but
                    // the result is cached separately in chatResetRowState.
                    if (killSwitchStore == null
                            || (override = killSwitchStore.getBooleanOverride(
                                    "com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int gateIndex = PluginStates.gateIndex;
                        override = AiBotGate.getCached(gateIndex);
                        if (override == null) {
                            enabled = AiBotGate.evaluate(traceLogger, counter, gateIndex);
                        } else {
                            enabled = override;
                        }
                    } else {
                        enabled = override;
                    }
                    if (enabled) {
                        ThreadSummary threadSummary = this.threadSummary;
                        FbUserSession fbUserSession = this.fbUserSession;
                        // The session is checked before the thread summary is examined. If this
                        // check throws, the catch marks the row absent and rethrows.
                        Preconditions2.checkNotNullArg(fbUserSession, 1);
                        // Unlike the share row, there is no capability check here, only non-null
                        // AI bot metadata, followed by this row's own config flag.
                        if (threadSummary != null && threadSummary.aiBotMetadata != null) {
                            LazyInjector.load(82480);
                            if (CoroutineUtils.isConfigEnabled(MobileConfigs.get(), 72341036110061173L)) {
                                Context context = this.context;
                                Preconditions2.checkNotNullArg(context, 0);

                                ThreadSettingsAiGroupActivityChatResetRow row = new ThreadSettingsAiGroupActivityChatResetRow();
                                row.context = context;
                                row.threadSummary = threadSummary;
                                row.fbUserSession = fbUserSession;
                                row.dependency = MessagingUtils.provideDependency();
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                chatResetRow = row;
                                state = PluginStates.present;
                            } else {
                                state = PluginStates.absent;
                            }
                        } else {
                            state = PluginStates.absent;
                        }
                    } else {
                        state = PluginStates.absent;
                    }
                }
                chatResetRowState = state;
            } catch (Exception e) {
                // Absent is recorded before rethrowing, so getKeys and findItem later treat the
                // row as hidden.
                chatResetRowState = PluginStates.absent;
                throw e;
            } finally {
                ArgChecker.endTraceSection();
                TraceStack.release(2);
            }
        }
        return chatResetRowState != PluginStates.absent;
    }

    /** {@inheritDoc} */
    @Override
    public RowSpec fetchInfo(String rowKey) {
        // rowKey is not read here; after initialization the result depends only on the trace
        // logger.
        CoroutineUtils.ensureInitialized();
        return MessagingHelpers.registerRowSpec(this.traceLogger);
    }

    /** {@inheritDoc} */
    @Override
    public ImmutableList findItems(String rowKey) {
        // Same shape as fetchInfo: the key is not consulted, and the list comes from the trace
        // logger.
        CoroutineUtils.ensureInitialized();
        return MessagingUiHelpers.getRowsSpec(this.traceLogger);
    }

    /**
     * Builds the row item for the given key, or returns null if that row is not shown.
     */
    @Override
    public ThreadSettingsItem findItem(String rowKey) {
        // Counter shared by the row branches; the two AI branches increment it before opening
        // their nested section.
        AtomicInteger counter = CoroutineUtils.newCounter();
        TraceLogger traceLogger = this.traceLogger;
        // Name of the enclosing trace section, which the outer finally ends on every exit,
        // including the null return.
        String sectionName = ThreadSettingsHelpers.getRowMethodName(traceLogger);
        try {
            // The key test runs first, so for non-matching keys && skips the availability check
            // and any row construction it would trigger.
            if (MessagingUtils.isSharedMediaAction(rowKey) && isSharedContentRowEnabled()) {
                ThreadSettingsHelpers.registerSharedContentRow(traceLogger, sectionName, counter);
                ThreadSettingsItem item;
                try {
                    item = sharedContentRow.findItem();
                } finally {
                    // Each branch closes its own Systrace section and releases the trace stack in
                    // a finally, so a throwing item build still unwinds before the outer section
                    // ends.
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    TraceStack.release(2);
                }
                return item;
            }
            if (MessagingUtils.isSearchInConversationAction(rowKey) && isSearchRowEnabled()) {
                ThreadSettingsRowHelpers.registerSearchRow(traceLogger, sectionName, counter);
                ThreadSettingsItem item;
                try {
                    // Search keeps no stored row; a new item is created from the current context
                    // and thread summary on every call.
                    item = ThreadSettingsSearchInConversationRow.create(this.context, this.threadSummary);
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    TraceStack.release(2);
                }
                return item;
            }

            if (MessagingUtils.isNotificationRowAction(rowKey) && isNotificationsRowEnabled()) {
                ThreadSettingsRowHelpers.registerNotificationsRow(traceLogger, sectionName, counter);
                ThreadSettingsItem item;
                try {
                    item = this.notificationsRow.findItem();
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    TraceStack.release(2);
                }
                return item;
            }
            // AI row keys are compared as the literal strings that getKeys writes, so the two must
            // stay identical.
            if (rowKey.equals("ai_group_activity_share_row") && isShareRowEnabled()) {
                counter.getAndIncrement();
                traceLogger.beginNestedSection(
                        "messaging.aibot.core.threadsettings.shareactivityrow.ThreadSettingsAiGroupActivityShareRow",
                        sectionName);
                ThreadSettingsItem item;
                try {
                    ThreadSettingsAiGroupActivityShareRow row = this.shareRow;
                    // The share item gets a fixed title resource, share icon, fixed item key and
                    // the default click handler. Only the title lookup depends on the stored row,
                    // through its context.
                    CurrencyConfig iconData = new CurrencyConfig(IconType.SHARE_ANDROID, null);
                    RowBuilder builder = RowBuilder.create();
                    RowBuilder.setTitleResource(row.context, builder, 2132038671);
                    builder.actionHandler = RowIconType.SHARE;
                    builder.key = -360396883L;
                    builder.viewModel = iconData;
                    builder.paramState = new PaymentsRowConfig(null, null, IconType.SHARE_ANDROID, null, null);
                    item = RowBuilder.withClickListener(RowActionHandler.DEFAULT, builder);
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    TraceStack.release(2);
                }
                return item;
            }
            if (rowKey.equals("ai_group_activity_chat_reset_row") && this.isChatResetRowEnabled()) {
                counter.getAndIncrement();
                traceLogger.beginNestedSection(
                        "messaging.aibot.core.threadsettings.activitychatreset.ThreadSettingsAiGroupActivityChatResetRow",
                        sectionName);
                ThreadSettingsItem item;
                try {
                    // Unlike the share item, this one adds a description resource and passes the
                    // row itself, with index 2, to withIndexedTouch.
                    ThreadSettingsAiGroupActivityChatResetRow row = this.chatResetRow;
                    CurrencyConfig iconData = new CurrencyConfig(IconType.UNDO, null);
                    RowBuilder builder = RowBuilder.create();
                    Context context = row.context;
                    RowBuilder.setTitleResource(context, builder, 2132038459);
                    builder.actionHandler = RowIconType.UNDO;
                    builder.key = 455391068L;
                    RowBuilder.setDescriptionResource(context, builder, 2132038458);
                    builder.viewModel = iconData;
                    builder.paramState = new PaymentsRowConfig(null, null, IconType.UNDO, null, null);
                    item = RowBuilder.withIndexedTouch(builder, row, 2);
                } finally {
                    if (Systrace.isTracing(4L)) {
                        TraceSection.end(4L, 820237276);
                    }
                    TraceStack.release(2);
                }
                return item;
            }
            // Reached for unrecognized keys and for recognized keys whose row is hidden.
            return null;
        } finally {
            traceLogger.endSection();
        }
    }

}
