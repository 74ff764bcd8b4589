/*
 * Decides which rows a thread's settings screen shows and builds those rows on request. Each
 * private is…Enabled check resolves its row once. A non-null featureFlags override decides alone;
 * otherwise a kill switch from gatekeepers, or a static gate when the store has no answer, must be
 * true before a per-thread check runs, and rows that hold state get their instance built there.
 * getKeys lists the enabled row keys in a fixed order, and findItem and fetchInfo build one row
 * inside a trace scope. A row's check must run before its object is used, because the check is
 * what creates that object.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.plugins.core.threadsettings.aiupdates.ThreadSettingsAIUpdatesRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.topicsubscriptions.ThreadSettingsTopicSubscriptionsRow;
import com.facebook.messaging.marketplace.plugins.threadsettings.jobsprofilerow.ThreadSettingsJobsProfileRow;
import com.facebook.messaging.marketplace.plugins.threadsettings.threadsettingsrow.ThreadSettingsMarketplaceViewProfileRow;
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

public final class ThreadSettingsRowProvider7 implements ThreadDataSource {
    /**
     * getKeys counts the rows only when this holds -1. Any other value, the default 0 included, is
     * used as it stands as the length of the key array. After one count the total stays here, so
     * later calls reuse it.
     */
    public int rowCount;
    public Context context;
    public RowDataSource dataSource;
    public FbUserSession userSession;
    /**
     * Kill-switch store, looked up by a fully qualified switch name. When the store is null or
     * returns null for a name, the check falls back to that feature's static gate resolver.
     */
    public GatekeeperStore2 gatekeepers;
    public ComponentRegistry2 eventLogger;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public EditListener contactListener;
    /**
     * Per-row override store, consulted before anything else. A non-null Boolean from it settles
     * the row on its own, and neither the kill switch nor the per-thread check is evaluated.
     */
    public GatekeeperStore featureFlags;
    /**
     * Shared by every check and row build: passed to the name helpers and gate resolvers, and
     * closed at the end of each findItem and fetchInfo call.
     */
    public TraceSession3 traceSession;
    public RowDelegate rowDelegate;
    public RowListener paymentsListener;
    public SessionListener rowListener;
    public MessageListener messageListener;
    public MigColorScheme colorScheme;
    public User currentUser;
    public Capabilities capabilities;
    /**
     * Read only by the payments row: it is an input to the payments visibility check and to the
     * payments row build.
     */
    public DataProvider4 threadSettingsState;
    public ViewStateHolder viewState;
    public ImmutableList rowKeys;
    /**
     * The shared-content fields from here to hasSharedContent are handed unchanged to the shared
     * content row factory. They are read only when that row is first resolved, so they must be set
     * before the first isSharedContentRowEnabled call.
     */
    public Boolean isSharedContentEnabled;
    public List sharedContentItems;
    public List sharedContentLinks;
    public List sharedContentMedia;
    public boolean hasSharedContent;
    /**
     * The row instances from here to sharedContentRow are assigned only inside their own
     * is…Enabled check, and only when it resolves to enabled. A hidden row leaves its field null,
     * which is why every builder checks the row's enabled state before dereferencing it.
     */
    public ThreadSettingsAIUpdatesRow aiUpdatesRow;
    public ThreadSettingsTopicSubscriptionsRow topicSubscriptionsRow;
    public ThreadSettingsJobsProfileRow jobsProfileRow;
    public ThreadSettingsMarketplaceViewProfileRow marketplaceViewProfileRow;
    public ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow threadLevelNotificationsRow;
    public ThreadSettingsSharedContentRow sharedContentRow;
    // Cached load states: null until computed, LoadState2.ABSENT when the row is hidden.
    public Object cachedAiUpdatesRow;
    public Object cachedTopicSubscriptionsRow;
    public Object cachedJobsProfileRow;
    public Object cachedMarketplaceViewProfileRow;
    public Object cachedNotificationSoundRow;
    public Object cachedThreadLevelNotificationsRow;
    public Object cachedPaymentsRow;
    public Object cachedPinnedMessagesRow;
    public Object cachedSearchRow;
    public Object cachedSharedContentRow;
    /**
     * Once filled, getKeys returns this same array instance. Nothing in this class clears it or
     * the cached row states, so changes to the thread fields after the first resolution do not
     * change the keys or the visibility of any row.
     */
    public String[] rowKeyCache;

    /**
     * Returns the keys of the visible rows. The first call may resolve every row check, which can
     * build row objects and can throw. Later calls return the cached array.
     */
    @Override
    public String[] getKeys() {
        // Fast path. A previous call already produced the array, so no check is re-run and no new
        // array is allocated.
        String[] cached = this.rowKeyCache;
        if (cached != null) {
            return cached;
        }
        int count = this.rowCount;
        // Counting pass, used only while rowCount is unset. Each predicate resolves and caches its
        // row on first use. For example, with only the marketplace view profile, search and
        // payments rows enabled, result starts at 1 and gains 1 at search and 1 at payments, so
        // the array gets length 3. If a check throws, the exception leaves getKeys, but that row
        // is already cached as absent, so a retry counts without it.
        if (count == -1) {
            int result = isMarketplaceViewProfileRowEnabled() ? 1 : 0;
            if (isJobsProfileRowEnabled()) {
                result += 1;
            }
            if (isSharedContentRowEnabled()) {
                result += 1;
            }
            if (isAiUpdatesRowEnabled()) {
                result += 1;
            }
            if (isTopicSubscriptionsRowEnabled()) {
                result += 1;
            }
            if (isPinnedMessagesRowEnabled()) {
                result += 1;
            }
            if (isSearchRowEnabled()) {
                result += 1;
            }
            if (isThreadLevelNotificationsRowEnabled()) {
                result += 1;
            }
            if (isNotificationSoundRowEnabled()) {
                result += 1;
            }
            if (isPaymentsRowEnabled()) {
                result += 1;
            }
            this.rowCount = result;
            count = result;
        }
        // The fill pass calls the same predicates again. They now return their cached answers, so
        // the same rows that were counted are placed, in this fixed order: marketplace view
        // profile, jobs profile, shared content, AI updates, topic subscriptions, pinned messages,
        // search, thread-level notifications, notification sound, payments.
        String[] keys = new String[count];
        int idx = 0;
        if (isMarketplaceViewProfileRowEnabled()) {
            keys[0] = "marketplace_view_profile_row";
            idx = 1;
        }
        if (isJobsProfileRowEnabled()) {
            keys[idx] = "marketplace_jobs_profile_row";
            idx += 1;
        }
        // Each helper is given the array, its row's enabled flag as 0 or 1, and the current write
        // index, and returns the index the next row writes at. Chaining idx2 through idx7 is what
        // keeps later keys from overwriting earlier ones.
        int idx2 = ArgChecker.addSharedContentRow(keys, isSharedContentRowEnabled() ? 1 : 0, idx);
        int idx3 = MessagingHelpers.addAiBotUpdatesRow(keys, isAiUpdatesRowEnabled() ? 1 : 0, idx2);
        int idx4 = MessagingHelpers.addTopicSubscriptionsRow(keys, isTopicSubscriptionsRowEnabled() ? 1 : 0, idx3);
        int idx5 = MessagingHelpers.addPinnedMessagesRow(keys, isPinnedMessagesRowEnabled() ? 1 : 0, idx4);
        int idx6 = MessagingHelpers.addSearchInConversationRow(keys, isSearchRowEnabled() ? 1 : 0, idx5);
        int idx7 = ArgChecker.addNotificationsRow(keys, isThreadLevelNotificationsRowEnabled() ? 1 : 0, idx6);
        if (isNotificationSoundRowEnabled()) {
            keys[idx7] = "notification_sound_row";
            idx7 += 1;
        }
        // Payments is the last slot in the order, so the index does not need to advance after it
        // is written.
        if (isPaymentsRowEnabled()) {
            keys[idx7] = "payments_row";
        }
        // Stored before returning, so the second and later calls take the fast path above.
        this.rowKeyCache = keys;
        return keys;
    }

    /**
     * Builds the row for one key, or returns null. It covers the eight rows other than AI updates
     * and topic subscriptions, which fetchInfo handles. The trace scope is held for the whole
     * lookup and closed however the method exits.
     */
    @Override
    public RowItem findItem(String uri) {
        // A fresh counter per lookup. The registration helpers receive it, while the first two
        // branches increment it themselves before opening their section through beginRowSection.
        AtomicInteger seq = CoroutineUtils.newCounter();
        TraceSession3 structuredScope = this.traceSession;
        String moduleName = ThreadSettingsHelpers.getRowMethodName(structuredScope);
        try {
            // The key comparison runs first, so a row's enabled check runs only for the row that
            // was asked for. The check must also come before createRow, because it is what assigns
            // marketplaceViewProfileRow, which would be null otherwise.
            if (uri.equals("marketplace_view_profile_row") && isMarketplaceViewProfileRowEnabled()) {
                seq.getAndIncrement();
                String rowLabel = "messaging.marketplace.threadsettings.threadsettingsrow.ThreadSettingsMarketplaceViewProfileRow";
                structuredScope.beginRowSection(rowLabel, moduleName);
                // The finally ends the per-row trace even when createRow throws, so the outer
                // close below still runs against the expected trace state.
                try {
                    return this.marketplaceViewProfileRow.createRow();
                } finally {
                    endRowTrace();
                }
            }
            if (uri.equals("marketplace_jobs_profile_row") && isJobsProfileRowEnabled()) {
                seq.getAndIncrement();
                String rowLabel2 = "messaging.marketplace.threadsettings.jobsprofilerow.ThreadSettingsJobsProfileRow";
                structuredScope.beginRowSection(rowLabel2, moduleName);
                try {
                    return this.jobsProfileRow.createRow();
                } finally {
                    endRowTrace();
                }
            }
            // Shared content, search and thread-level notifications are matched through
            // MessagingUtils predicates rather than by string equality. Which keys those branches
            // accept is therefore decided there, not by the literals written in getKeys.
            if (MessagingUtils.isSharedMediaAction(uri) && isSharedContentRowEnabled()) {
                ThreadSettingsHelpers.registerSharedContentRow(structuredScope, moduleName, seq);
                try {
                    return this.sharedContentRow.createRow();
                } finally {
                    endRowTrace();
                }
            }
            // The pinned messages, search, notification sound and payments rows keep no instance:
            // each call builds a new row from the current context, thread summary and listeners,
            // and only their visibility is cached.
            if (uri.equals("pinned_messages_row") && isPinnedMessagesRowEnabled()) {
                ThreadSettingsHelpers.registerPinnedMessagesRow(structuredScope, moduleName, seq);
                try {
                    return ThreadSettingsPinnedMessagesRow.build(this.context, this.threadSummary, this.messageListener);
                } finally {
                    endRowTrace();
                }
            }
            if (MessagingUtils.isSearchInConversationAction(uri) && isSearchRowEnabled()) {
                ArgChecker.registerSearchInConversationRow(structuredScope, moduleName, seq);
                try {
                    return ThreadSettingsSearchInConversationRow.build(this.context, this.threadSummary);
                } finally {
                    endRowTrace();
                }
            }
            if (MessagingUtils.isNotificationRowAction(uri) && isThreadLevelNotificationsRowEnabled()) {
                ArgChecker.registerThreadLevelNotificationsRow(structuredScope, moduleName, seq);
                try {
                    return this.threadLevelNotificationsRow.build();
                } finally {
                    endRowTrace();
                }
            }
            if (uri.equals("notification_sound_row") && isNotificationSoundRowEnabled()) {
                ArgChecker.registerNotificationSoundRow(structuredScope, moduleName, seq);
                try {
                    return ThreadSettingsNotificationSoundRow.createNotificationSoundRow(this.context, this.threadSummary);
                } finally {
                    endRowTrace();
                }
            }
            if (uri.equals("payments_row") && isPaymentsRowEnabled()) {
                ArgChecker.registerPaymentsRow(structuredScope, moduleName, seq);
                try {
                    return ThreadSettingsPaymentsRow.buildRow(this.userSession, this.paymentsListener, this.threadSettingsState);
                } finally {
                    endRowTrace();
                }
            }
            // Reached for an unknown key, for a row whose check resolved as absent, and for the
            // AI-bot keys that only fetchInfo recognises.
            return null;
        } finally {
            // Runs on every exit, including a null return and any exception from a row build or an
            // enabled check.
            structuredScope.close();
        }
    }

    /**
     * The filter argument is ignored. Initialization runs first, and then the row specs are read
     * from the shared trace session.
     */
    @Override
    public ImmutableList findItems(String filter) {
        CoroutineUtils.ensureInitialized();
        return MessagingUiHelpers.getRowsSpec(this.traceSession);
    }

    /**
     * Builds the AI updates or topic subscriptions row as an InfoItem, in the same way as
     * findItem, under a trace scope that is closed on every exit. Any other key yields null.
     */
    @Override
    public InfoItem fetchInfo(String uri) {
        AtomicInteger seq = CoroutineUtils.newCounter();
        TraceSession3 structuredScope = this.traceSession;
        String moduleName = ThreadSettingsHelpers.getXappRowMethodName(structuredScope);
        try {
            // The same order applies here: the key must match, and then the enabled check must
            // pass, before aiUpdatesRow is non-null and can be used.
            if (uri.equals("ai_bot_updates_row") && isAiUpdatesRowEnabled()) {
                ThreadSettingsHelpers.registerAiUpdatesRow(structuredScope, moduleName, seq);
                InfoItem item;
                try {
                    item = this.aiUpdatesRow.createRow();
                } catch (Throwable t) {
                    PluginTraces.endSectionAfterFailure();
                    TraceStack.pop(2);
                    throw t;
                }
                endRowTrace();
                return item;
            }
            // Topic subscriptions follows the same success and failure handling as the AI updates
            // branch above.
            if (uri.equals("topic_subscriptions_row") && isTopicSubscriptionsRowEnabled()) {
                ThreadSettingsHelpers.registerTopicSubscriptionsRow(structuredScope, moduleName, seq);
                InfoItem item2;
                try {
                    item2 = this.topicSubscriptionsRow.createRow();
                } catch (Throwable t) {
                    PluginTraces.endSectionAfterFailure();
                    TraceStack.pop(2);
                    throw t;
                }
                endRowTrace();
                return item2;
            }
            // No AI-bot row matched or the matched row is hidden, so null is returned and the
            // finally still closes the scope.
            return null;
        } finally {
            structuredScope.close();
        }
    }

    // Closes the trace section opened for building a single row.
    private static void endRowTrace() {
        // The section end is skipped when tracing for this tag is off, but the stack pop below
        // runs either way. Each row build therefore removes the same two entries whether or not
        // tracing is active.
        if (Systrace.isTracing(4L)) {
            TraceSection.end(4L, 820237276);
        }
        TraceStack.pop(2);
    }

    /**
     * Resolves the AI updates row at most once per provider and builds its row object when it is
     * shown. For example, if featureFlags returns false the state becomes absent, nothing is
     * built, and the kill switch is never read. If featureFlags returns null and the kill switch
     * is true, AiUpdatesGate decides the outcome.
     */
    private final boolean isAiUpdatesRowEnabled() {
        // A null state means the row has not been resolved yet. Every outcome, failure included,
        // stores a non-null state, so this block runs at most once.
        if (this.cachedAiUpdatesRow == null) {
            AtomicInteger seq = CoroutineUtils.newCounter();
            TraceSession3 tracer = this.traceSession;
            String key = MessagingUtils.getAIUpdatesRowName(tracer);
            try {
                GatekeeperStore flags = this.featureFlags;
                Boolean flag;
                Object result;
                // Override branch. A stored true builds the row without consulting the kill switch
                // or AiUpdatesGate.
                if (flags != null && (flag = flags.getBoolean(key)) != null) {
                    if (flag) {
                        this.aiUpdatesRow = new ThreadSettingsAIUpdatesRow(this.context);
                        result = LoadState2.DEFAULT_IMPL;
                    } else {
                        result = LoadState2.ABSENT;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.gatekeepers;
                    Boolean killResult;
                    boolean killSwitch;
                    // Fallback chain: the store's answer, then a value cached for the current
                    // LoadState2.GENERATION, and only when both are null the full resolve, which
                    // receives the tracer and the counter.
                    if (killSwitches == null
                            || (killResult = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.GENERATION;
                        killResult = AiBotKillSwitchCache.getCachedValue(generation);
                        if (killResult == null) {
                            killSwitch = AiBotKillSwitchCache.resolve(tracer, seq, generation);
                        } else {
                            killSwitch = killResult;
                        }
                    } else {
                        killSwitch = killResult;
                    }
                    // A true kill-switch value only allows the per-thread check to run. False
                    // hides the row without evaluating the thread.
                    if (killSwitch) {
                        FbUserSession session = this.userSession;
                        ThreadKey key2 = this.threadKey;
                        Context context = this.context;
                        if (AiUpdatesGate.isEnabled(context, session, key2, this.threadSummary)) {
                            this.aiUpdatesRow = new ThreadSettingsAIUpdatesRow(context);
                            result = LoadState2.DEFAULT_IMPL;
                        } else {
                            result = LoadState2.ABSENT;
                        }
                    } else {
                        result = LoadState2.ABSENT;
                    }
                }
                this.cachedAiUpdatesRow = result;
            } catch (Exception e2) {
                this.cachedAiUpdatesRow = LoadState2.ABSENT;
                throw e2;
            } finally {
                // Ends the section and pops the trace stack on every path, including the rethrow
                // above.
                PluginTraces.endSection();
                TraceStack.pop(2);
            }
        }
        // Compared by reference: any state other than the ABSENT instance, such as DEFAULT_IMPL,
        // counts as shown.
        return this.cachedAiUpdatesRow != LoadState2.ABSENT;
    }

    /**
     * Resolves the topic subscriptions row at most once, with the same override, kill switch,
     * per-thread check and failure caching as the AI updates row. The row is constructed from the
     * session and the context.
     */
    private final boolean isTopicSubscriptionsRowEnabled() {
        if (this.cachedTopicSubscriptionsRow == null) {
            AtomicInteger seq = CoroutineUtils.newCounter();
            TraceSession3 tracer = this.traceSession;
            String key = MessagingUtils.getTopicSubscriptionsRowName(tracer);
            try {
                GatekeeperStore flags = this.featureFlags;
                Boolean flag;
                Object result;
                if (flags != null && (flag = flags.getBoolean(key)) != null) {
                    if (flag) {
                        Context context = this.context;
                        FbUserSession session = this.userSession;
                        this.topicSubscriptionsRow = new ThreadSettingsTopicSubscriptionsRow(session, context);
                        result = LoadState2.DEFAULT_IMPL;
                    } else {
                        result = LoadState2.ABSENT;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.gatekeepers;
                    Boolean killResult;
                    boolean killSwitch;
                    // The same AI bot kill switch name and cache as the AI updates row, so both
                    // rows are switched off together when it resolves false.
                    if (killSwitches == null
                            || (killResult = killSwitches.getKillSwitch("com.facebook.messaging.aibot.plugins.core.AiBotKillSwitch")) == null) {
                        int generation = LoadState2.GENERATION;
                        killResult = AiBotKillSwitchCache.getCachedValue(generation);
                        if (killResult == null) {
                            killSwitch = AiBotKillSwitchCache.resolve(tracer, seq, generation);
                        } else {
                            killSwitch = killResult;
                        }
                    } else {
                        killSwitch = killResult;
                    }
                    if (killSwitch) {
                        FbUserSession session2 = this.userSession;
                        ThreadKey key2 = this.threadKey;
                        Context context2 = this.context;
                        // The per-thread check takes the session, the thread key and the summary,
                        // but not the capabilities.
                        if (ThreadSettingsTopicSubscriptionsRow.shouldShow(session2, key2, this.threadSummary)) {
                            this.topicSubscriptionsRow = new ThreadSettingsTopicSubscriptionsRow(session2, context2);
                            result = LoadState2.DEFAULT_IMPL;
                        } else {
                            result = LoadState2.ABSENT;
                        }
                    } else {
                        result = LoadState2.ABSENT;
                    }
                }
                this.cachedTopicSubscriptionsRow = result;
            } catch (Exception e2) {
                this.cachedTopicSubscriptionsRow = LoadState2.ABSENT;
                throw e2;
            } finally {
                PluginTraces.endSection();
                TraceStack.pop(2);
            }
        }
        return this.cachedTopicSubscriptionsRow != LoadState2.ABSENT;
    }

    /**
     * Resolves the jobs profile row at most once and builds it through its factory when shown.
     * Unlike the name-helper checks, it opens its trace section here with a literal label.
     */
    private final boolean isJobsProfileRowEnabled() {
        if (this.cachedJobsProfileRow == null) {
            AtomicInteger seq = CoroutineUtils.newCounter();
            TraceSession3 tracer = this.traceSession;
            // The section is opened before the try, so the finally below always has an open
            // section to end, even when the flag lookup throws.
            tracer.beginSection("messaging.marketplace.threadsettings.jobsprofilerow.ThreadSettingsJobsProfileRow");
            try {
                GatekeeperStore flags = this.featureFlags;
                Boolean flag;
                Object result;
                if (flags != null
                        && (flag = flags.getBoolean("com.facebook.messaging.marketplace.plugins.threadsettings.jobsprofilerow.ThreadSettingsJobsProfileRow")) != null) {
                    if (flag) {
                        Context context = this.context;
                        ThreadSummary summary = this.threadSummary;
                        this.jobsProfileRow = ThreadSettingsJobsProfileRowFactory.create(context, this.userSession, summary);
                        result = LoadState2.DEFAULT_IMPL;
                    } else {
                        result = LoadState2.ABSENT;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.gatekeepers;
                    Boolean killResult;
                    boolean killSwitch;
                    if (killSwitches == null
                            || (killResult = killSwitches.getKillSwitch("com.facebook.messaging.marketplace.plugins.threadsettings.MarketplaceThreadsettingsKillSwitch")) == null) {
                        int generation = LoadState2.GENERATION;
                        // The static cached value is reused only when its recorded generation
                        // equals the current one and a value is present. Otherwise isEnabled
                        // recomputes it.
                        if (MarketplaceThreadSettingsKillSwitch.generation == generation
                                && (killResult = MarketplaceThreadSettingsKillSwitch.enabled) != null) {
                            killSwitch = killResult;
                        } else {
                            killSwitch = MarketplaceThreadSettingsKillSwitch.isEnabled(tracer, seq, generation);
                        }
                    } else {
                        killSwitch = killResult;
                    }
                    if (killSwitch) {
                        FbUserSession session2 = this.userSession;
                        ThreadSummary summary2 = this.threadSummary;
                        // The per-thread check uses only the session and the summary. The same
                        // pair is then passed to the factory together with the context.
                        if (ThreadSettingsJobsProfileRow.shouldShow(session2, summary2)) {
                            this.jobsProfileRow = ThreadSettingsJobsProfileRowFactory.create(this.context, session2, summary2);
                            result = LoadState2.DEFAULT_IMPL;
                        } else {
                            result = LoadState2.ABSENT;
                        }
                    } else {
                        result = LoadState2.ABSENT;
                    }
                }
                this.cachedJobsProfileRow = result;
            } catch (Exception e2) {
                this.cachedJobsProfileRow = LoadState2.ABSENT;
                throw e2;
            } finally {
                PluginTraces.endSection();
                TraceStack.pop(2);
            }
        }
        return this.cachedJobsProfileRow != LoadState2.ABSENT;
    }

    /**
     * Resolves the marketplace view profile row at most once. It reads the same marketplace kill
     * switch and static cache as the jobs profile row, so a false value hides both rows.
     */
    private final boolean isMarketplaceViewProfileRowEnabled() {
        if (this.cachedMarketplaceViewProfileRow == null) {
            AtomicInteger seq = CoroutineUtils.newCounter();
            TraceSession3 tracer = this.traceSession;
            tracer.beginSection("messaging.marketplace.threadsettings.threadsettingsrow.ThreadSettingsMarketplaceViewProfileRow");
            try {
                GatekeeperStore flags = this.featureFlags;
                Boolean flag;
                Object result;
                if (flags != null
                        && (flag = flags.getBoolean("com.facebook.messaging.marketplace.plugins.threadsettings.threadsettingsrow.ThreadSettingsMarketplaceViewProfileRow")) != null) {
                    if (flag) {
                        Context context = this.context;
                        ThreadSummary summary = this.threadSummary;
                        this.marketplaceViewProfileRow = ThreadSettingsMarketplaceViewProfileRowFactory.create(context, this.userSession, summary);
                        result = LoadState2.DEFAULT_IMPL;
                    } else {
                        result = LoadState2.ABSENT;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.gatekeepers;
                    Boolean killResult;
                    boolean killSwitch;
                    if (killSwitches == null
                            || (killResult = killSwitches.getKillSwitch("com.facebook.messaging.marketplace.plugins.threadsettings.MarketplaceThreadsettingsKillSwitch")) == null) {
                        int generation = LoadState2.GENERATION;
                        // Same generation rule as the jobs profile check: the stored value counts
                        // only when it was recorded for the current generation.
                        if (MarketplaceThreadSettingsKillSwitch.generation == generation
                                && (killResult = MarketplaceThreadSettingsKillSwitch.enabled) != null) {
                            killSwitch = killResult;
                        } else {
                            killSwitch = MarketplaceThreadSettingsKillSwitch.isEnabled(tracer, seq, generation);
                        }
                    } else {
                        killSwitch = killResult;
                    }
                    if (killSwitch) {
                        FbUserSession session2 = this.userSession;
                        ThreadSummary summary2 = this.threadSummary;
                        // Built only when the row is to be shown, so marketplaceViewProfileRow
                        // stays null for hidden threads.
                        if (ThreadSettingsMarketplaceViewProfileRow.shouldShow(session2, summary2)) {
                            this.marketplaceViewProfileRow = ThreadSettingsMarketplaceViewProfileRowFactory.create(this.context, session2, summary2);
                            result = LoadState2.DEFAULT_IMPL;
                        } else {
                            result = LoadState2.ABSENT;
                        }
                    } else {
                        result = LoadState2.ABSENT;
                    }
                }
                this.cachedMarketplaceViewProfileRow = result;
            } catch (Exception e2) {
                this.cachedMarketplaceViewProfileRow = LoadState2.ABSENT;
                throw e2;
            } finally {
                PluginTraces.endSection();
                TraceStack.pop(2);
            }
        }
        return this.cachedMarketplaceViewProfileRow != LoadState2.ABSENT;
    }

    /**
     * Resolves only the visibility of the notification sound row. No instance is kept, since
     * findItem builds that row fresh on each call.
     */
    private final boolean isNotificationSoundRowEnabled() {
        if (this.cachedNotificationSoundRow == null) {
            AtomicInteger seq = CoroutineUtils.newCounter();
            TraceSession3 tracer = this.traceSession;
            tracer.beginSection("messaging.notificationsound.customthreadsound.notification.threadsettingsrow.ThreadSettingsNotificationSoundRow");
            try {
                GatekeeperStore flags = this.featureFlags;
                Boolean flag;
                Object result;
                if (flags != null
                        && (flag = flags.getBoolean("com.facebook.messaging.notificationsound.plugins.customthreadsound.notification.threadsettingsrow.ThreadSettingsNotificationSoundRow")) != null) {
                    // The override Boolean is converted straight into a load state, with no row
                    // construction in this branch.
                    result = PluginTraces.toLoadState(flag);
                } else {
                    GatekeeperStore2 killSwitches = this.gatekeepers;
                    Boolean killResult;
                    boolean killSwitch;
                    if (killSwitches == null
                            || (killResult = killSwitches.getKillSwitch("com.facebook.messaging.notificationsound.plugins.customthreadsound.NotificationsoundCustomthreadsoundKillSwitch")) == null) {
                        int generation = LoadState2.GENERATION;
                        if (NotificationSoundGate.generation == generation
                                && (killResult = NotificationSoundGate.enabled) != null) {
                            killSwitch = killResult;
                        } else {
                            killSwitch = NotificationSoundGate.isEnabled(tracer, seq, generation);
                        }
                    } else {
                        killSwitch = killResult;
                    }
                    if (killSwitch) {
                        Capabilities caps = this.capabilities;
                        ThreadSummary summary = this.threadSummary;
                        // The per-thread check takes the session, the summary and the
                        // capabilities.
                        if (ThreadSettingsNotificationSoundRow.shouldShowCustomSoundRow(this.userSession, summary, caps)) {
                            result = LoadState2.DEFAULT_IMPL;
                        } else {
                            result = LoadState2.ABSENT;
                        }
                    } else {
                        result = LoadState2.ABSENT;
                    }
                }
                this.cachedNotificationSoundRow = result;
            } catch (Exception e2) {
                this.cachedNotificationSoundRow = LoadState2.ABSENT;
                throw e2;
            } finally {
                PluginTraces.endSection();
                TraceStack.pop(2);
            }
        }
        if (this.cachedNotificationSoundRow == LoadState2.ABSENT) {
            return false;
        }
        return true;
    }

    /**
     * Resolves the thread-level notifications row at most once and builds it through the
     * customizing-enabled factory when shown.
     */
    private final boolean isThreadLevelNotificationsRowEnabled() {
        if (this.cachedThreadLevelNotificationsRow == null) {
            AtomicInteger seq = CoroutineUtils.newCounter();
            TraceSession3 tracer = this.traceSession;
            // The override name comes from a helper that receives the tracer, as with the other
            // rows that do not use literal names.
            String key = ThreadSettingsHelpers.getThreadLevelCustomizingRowName(tracer);
            try {
                GatekeeperStore flags = this.featureFlags;
                Boolean flag;
                Object result;
                if (flags != null && (flag = flags.getBoolean(key)) != null) {
                    if (flag) {
                        Context context = this.context;
                        FbUserSession session = this.userSession;
                        RowDataSource dataSource = this.dataSource;
                        MessageListener msgListener = this.messageListener;
                        ThreadKey tk = this.threadKey;
                        User user = this.currentUser;
                        this.threadLevelNotificationsRow = ThreadSettingsCustomizingEnabledRowFactory.createCustomizingEnabledRow(context, dataSource, session, tk, this.threadSummary, msgListener, user);
                        result = LoadState2.DEFAULT_IMPL;
                    } else {
                        result = LoadState2.ABSENT;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.gatekeepers;
                    Boolean killResult;
                    boolean killSwitch;
                    if (killSwitches == null
                            || (killResult = killSwitches.getKillSwitch("com.facebook.messaging.notify.plugins.mutexapp.NotifyMutexappKillSwitch")) == null) {
                        int generation = LoadState2.GENERATION;
                        killResult = MuteGate.getCachedValue(generation);
                        if (killResult == null) {
                            killSwitch = MuteGate.isEnabled(tracer, seq, generation);
                        } else {
                            killSwitch = killResult;
                        }
                    } else {
                        killSwitch = killResult;
                    }
                    // Both conditions must hold: the kill switch must be true and the capabilities
                    // must enable the row. Because of short-circuiting, the capability check is
                    // skipped when the kill switch is false.
                    if (killSwitch && ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow.isEnabled(this.capabilities)) {
                        Context context2 = this.context;
                        FbUserSession session2 = this.userSession;
                        RowDataSource dataSource2 = this.dataSource;
                        MessageListener msgListener2 = this.messageListener;
                        ThreadKey tk2 = this.threadKey;
                        User user2 = this.currentUser;
                        this.threadLevelNotificationsRow = ThreadSettingsCustomizingEnabledRowFactory.createCustomizingEnabledRow(context2, dataSource2, session2, tk2, this.threadSummary, msgListener2, user2);
                        result = LoadState2.DEFAULT_IMPL;
                    } else {
                        result = LoadState2.ABSENT;
                    }
                }
                this.cachedThreadLevelNotificationsRow = result;
            } catch (Exception e2) {
                this.cachedThreadLevelNotificationsRow = LoadState2.ABSENT;
                throw e2;
            } finally {
                PluginTraces.endSection();
                TraceStack.pop(2);
            }
        }
        return this.cachedThreadLevelNotificationsRow != LoadState2.ABSENT;
    }

    /**
     * Resolves only the visibility of the payments row. The row itself is built per call in
     * findItem from the session, the payments listener and threadSettingsState.
     */
    private final boolean isPaymentsRowEnabled() {
        if (this.cachedPaymentsRow == null) {
            AtomicInteger seq = CoroutineUtils.newCounter();
            TraceSession3 tracer = this.traceSession;
            String key = MessagingUtils.getPaymentsRowName(tracer);
            try {
                GatekeeperStore flags = this.featureFlags;
                Boolean flag;
                Object result;
                if (flags != null && (flag = flags.getBoolean(key)) != null) {
                    // An override converts directly into a load state, with no call to the
                    // payments check.
                    result = PluginTraces.toLoadState(flag);
                } else {
                    GatekeeperStore2 killSwitches = this.gatekeepers;
                    Boolean killResult;
                    boolean killSwitch;
                    if (killSwitches == null
                            || (killResult = killSwitches.getKillSwitch("com.facebook.messaging.payments.plugins.core.PaymentsCoreKillSwitch")) == null) {
                        int generation = LoadState2.GENERATION;
                        killResult = PaymentsGateCache.getCachedValue(generation);
                        if (killResult == null) {
                            killSwitch = PaymentsGateCache.isEnabled(tracer, seq, generation);
                        } else {
                            killSwitch = killResult;
                        }
                    } else {
                        killSwitch = killResult;
                    }
                    if (killSwitch) {
                        Capabilities caps = this.capabilities;
                        ThreadSummary summary = this.threadSummary;
                        DataProvider4 provider = this.threadSettingsState;
                        User user = this.currentUser;
                        ThreadKey tk = this.threadKey;
                        // The payments check needs the most inputs of any row: session, thread
                        // key, summary, current user, capabilities and threadSettingsState.
                        if (ThreadSettingsPaymentsRow.isPaymentsRowEnabled(this.userSession, tk, summary, user, caps, provider)) {
                            result = LoadState2.DEFAULT_IMPL;
                        } else {
                            result = LoadState2.ABSENT;
                        }
                    } else {
                        result = LoadState2.ABSENT;
                    }
                }
                this.cachedPaymentsRow = result;
            } catch (Exception e2) {
                this.cachedPaymentsRow = LoadState2.ABSENT;
                throw e2;
            } finally {
                PluginTraces.endSection();
                TraceStack.pop(2);
            }
        }
        if (this.cachedPaymentsRow == LoadState2.ABSENT) {
            return false;
        }
        return true;
    }

    /**
     * Resolves only the visibility of the pinned messages row, which findItem builds per call from
     * the context, summary and messageListener.
     */
    private final boolean isPinnedMessagesRowEnabled() {
        if (this.cachedPinnedMessagesRow == null) {
            AtomicInteger seq = CoroutineUtils.newCounter();
            TraceSession3 tracer = this.traceSession;
            // The kill switch name here comes from the string table lookup rather than a literal.
            // It is fetched before the section opens, so it is read even when the override
            // decides.
            String key = StringTable.lookupString(1);
            tracer.beginSection("messaging.pinnedmessages.production.threadsettings.ThreadSettingsPinnedMessagesRow");
            try {
                GatekeeperStore flags = this.featureFlags;
                Boolean flag;
                Object result;
                if (flags != null
                        && (flag = flags.getBoolean("com.facebook.messaging.pinnedmessages.plugins.production.threadsettings.ThreadSettingsPinnedMessagesRow")) != null) {
                    // An override converts directly into a load state, as in the other rows
                    // without stored instances.
                    result = PluginTraces.toLoadState(flag);
                } else {
                    GatekeeperStore2 killSwitches = this.gatekeepers;
                    Boolean killResult;
                    boolean killSwitch;
                    if (killSwitches == null || (killResult = killSwitches.getKillSwitch(key)) == null) {
                        int generation = LoadState2.GENERATION;
                        killResult = PinnedMessagesGate.getCachedValue(generation);
                        if (killResult == null) {
                            killSwitch = PinnedMessagesGate.isEnabled(tracer, seq, generation);
                        } else {
                            killSwitch = killResult;
                        }
                    } else {
                        killSwitch = killResult;
                    }
                    if (killSwitch) {
                        ThreadSummary summary = this.threadSummary;
                        Capabilities caps = this.capabilities;
                        if (ThreadSettingsPinnedMessagesRow.shouldShow(this.userSession, summary, caps)) {
                            result = LoadState2.DEFAULT_IMPL;
                        } else {
                            result = LoadState2.ABSENT;
                        }
                    } else {
                        result = LoadState2.ABSENT;
                    }
                }
                this.cachedPinnedMessagesRow = result;
            } catch (Exception e2) {
                this.cachedPinnedMessagesRow = LoadState2.ABSENT;
                throw e2;
            } finally {
                PluginTraces.endSection();
                TraceStack.pop(2);
            }
        }
        if (this.cachedPinnedMessagesRow == LoadState2.ABSENT) {
            return false;
        }
        return true;
    }

    /**
     * Resolves only the visibility of the search-in-conversation row, which findItem builds per
     * call from the context and the summary.
     */
    private final boolean isSearchRowEnabled() {
        if (this.cachedSearchRow == null) {
            AtomicInteger seq = CoroutineUtils.newCounter();
            TraceSession3 tracer = this.traceSession;
            String key = ThreadSettingsHelpers.getSearchInConversationRowName(tracer);
            try {
                GatekeeperStore flags = this.featureFlags;
                Boolean flag;
                Object result;
                if (flags != null && (flag = flags.getBoolean(key)) != null) {
                    result = PluginTraces.toLoadState(flag);
                } else {
                    GatekeeperStore2 killSwitches = this.gatekeepers;
                    Boolean killResult;
                    boolean killSwitch;
                    if (killSwitches == null
                            || (killResult = killSwitches.getKillSwitch("com.facebook.messaging.search.messages.plugins.core.MessageSearchCoreKillSwitch")) == null) {
                        int generation = LoadState2.GENERATION;
                        killResult = SearchGate2.getCachedValue(generation);
                        if (killResult == null) {
                            killSwitch = SearchGate2.isEnabled(tracer, seq, generation);
                        } else {
                            killSwitch = killResult;
                        }
                    } else {
                        killSwitch = killResult;
                    }
                    if (killSwitch) {
                        FbUserSession session = this.userSession;
                        Capabilities caps = this.capabilities;
                        ThreadSummary summary = this.threadSummary;
                        // The per-thread check takes the session, the thread key, the summary and
                        // the capabilities.
                        if (ThreadSettingsSearchInConversationRow.shouldShow(session, this.threadKey, summary, caps)) {
                            result = LoadState2.DEFAULT_IMPL;
                        } else {
                            result = LoadState2.ABSENT;
                        }
                    } else {
                        result = LoadState2.ABSENT;
                    }
                }
                this.cachedSearchRow = result;
            } catch (Exception e2) {
                this.cachedSearchRow = LoadState2.ABSENT;
                throw e2;
            } finally {
                PluginTraces.endSection();
                TraceStack.pop(2);
            }
        }
        if (this.cachedSearchRow == LoadState2.ABSENT) {
            return false;
        }
        return true;
    }

    /**
     * Resolves the shared content row at most once and builds it from the shared-content fields
     * and listeners when shown. The factory receives the same thirteen inputs on both the override
     * path and the gate path.
     */
    private final boolean isSharedContentRowEnabled() {
        if (this.cachedSharedContentRow == null) {
            AtomicInteger seq = CoroutineUtils.newCounter();
            TraceSession3 tracer = this.traceSession;
            String key = MessagingUtils.getSharedContentRowName(tracer);
            try {
                GatekeeperStore flags = this.featureFlags;
                Boolean flag;
                Object result;
                if (flags != null && (flag = flags.getBoolean(key)) != null) {
                    if (flag) {
                        Context context = this.context;
                        User user = this.currentUser;
                        ThreadSummary summary = this.threadSummary;
                        MessageListener msgListener = this.messageListener;
                        FbUserSession session = this.userSession;
                        ThreadKey tk = this.threadKey;
                        MigColorScheme color = this.colorScheme;
                        List media = this.sharedContentMedia;
                        List links = this.sharedContentLinks;
                        RowDataSource dataSource = this.dataSource;
                        boolean hasContent = this.hasSharedContent;
                        List items = this.sharedContentItems;
                        this.sharedContentRow = ThreadSettingsSharedContentRowFactory.create(context, dataSource, session, tk, summary, msgListener, color, user, this.isSharedContentEnabled, media, links, items, hasContent);
                        result = LoadState2.DEFAULT_IMPL;
                    } else {
                        result = LoadState2.ABSENT;
                    }
                } else {
                    GatekeeperStore2 killSwitches = this.gatekeepers;
                    Boolean killResult;
                    boolean killSwitch;
                    // The condition is written the other way round from the other checks, but the
                    // effect is the same: a non-null answer from the store decides.
                    if (killSwitches != null
                            && (killResult = killSwitches.getKillSwitch("com.facebook.messaging.sharedcontent.plugins.core.SharedContentCoreKillSwitch")) != null) {
                        killSwitch = killResult;
                    } else {
                        // No generation-keyed cache is consulted here. Any missing answer goes
                        // straight to SharedContentGate, which receives the tracer and the
                        // counter.
                        killSwitch = SharedContentGate.isEnabled(tracer, seq);
                    }
                    if (killSwitch) {
                        ThreadSummary summary2 = this.threadSummary;
                        Capabilities caps = this.capabilities;
                        FbUserSession session2 = this.userSession;
                        // Only when this check passes are the listeners and content lists read and
                        // the row built, so sharedContentRow stays null for hidden threads.
                        if (ThreadSettingsSharedContentRow.shouldShow(session2, summary2, caps)) {
                            Context context2 = this.context;
                            User user2 = this.currentUser;
                            MessageListener msgListener2 = this.messageListener;
                            ThreadKey tk2 = this.threadKey;
                            MigColorScheme color2 = this.colorScheme;
                            List media2 = this.sharedContentMedia;
                            List links2 = this.sharedContentLinks;
                            RowDataSource dataSource2 = this.dataSource;
                            boolean hasContent2 = this.hasSharedContent;
                            List items2 = this.sharedContentItems;
                            this.sharedContentRow = ThreadSettingsSharedContentRowFactory.create(context2, dataSource2, session2, tk2, summary2, msgListener2, color2, user2, this.isSharedContentEnabled, media2, links2, items2, hasContent2);
                            result = LoadState2.DEFAULT_IMPL;
                        } else {
                            result = LoadState2.ABSENT;
                        }
                    } else {
                        result = LoadState2.ABSENT;
                    }
                }
                this.cachedSharedContentRow = result;
            } catch (Exception e2) {
                this.cachedSharedContentRow = LoadState2.ABSENT;
                throw e2;
            } finally {
                PluginTraces.endSection();
                TraceStack.pop(2);
            }
        }
        return this.cachedSharedContentRow != LoadState2.ABSENT;
    }
}
