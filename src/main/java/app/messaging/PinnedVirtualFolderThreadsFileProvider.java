/*
 * Dumps the pinned virtual folder's threads from the local database into a JSON text file, as one
 * ExtraFileProvider among others. getExtraFileFromWorkerThread reads the folder's latest timestamp
 * and refresh flag from the VirtualFolderStore. It then picks one per-folder plugin that yields a
 * ThreadSummaryCursor, drains the cursor into an ordered map, caches the threads, collects
 * participant info and wraps everything in a FetchVirtualFolderThreadsResult. The thread list from
 * that result is rendered to JSON through ThreadListJsonBuilder and written to the given file.
 * Plugin instances and their enabled or disabled state are cached on the shared VirtualFolderDeps,
 * so the first call for a query type does the setup and later calls reuse it.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.fbservice.results.DataFetchDisposition;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.model.threads.ThreadsCollection;
import com.facebook.messaging.nativepagereply.plugins.ctmfolder.dbthreadsummaryiterator.BusinessInboxFromAdsVirtualFolderDbThreadSummaryIteratorImplementation;
import com.facebook.messaging.nativepagereply.plugins.followup.dbthreadsummaryiterator.BusinessInboxFollowUpVirtualFolderDbThreadSummaryIteratorImplementation;
import com.facebook.messaging.nativepagereply.plugins.readbutunresponded.dbthreadsummaryiterator.ReadButUnrespondedVirtualFolderDbThreadSummaryIteratorImplementation;
import com.facebook.messaging.service.model.virtualfolders.FetchVirtualFolderThreadsResult;
import com.facebook.messaging.virtualfolders.plugins.groups.dbthreadsiterator.GroupsVirtualFolderDbThreadSummaryIteratorImplementation;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.UserKey;
import com.facebook.workchat.virtualfolders.plugins.unread.dbthreadsiterator.UnreadVirtualFolderDbThreadSummaryIteratorImplementation;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * Holds no per-call state apart from the injected provider field. Each call rebuilds its result
 * from the database and writes the whole file again, so calls do not depend on one another's
 * output.
 */
public final class PinnedVirtualFolderThreadsFileProvider implements ExtraFileProvider {

    /**
     * Source of the ThreadListJsonBuilder used to render threads; it is resolved through
     * ServiceLocator7.resolve at the start of every file request rather than being kept as a
     * builder instance.
     */
    public final ServiceLocator7 provider = ProviderFactory2.create(132149);

    /**
     * Does all database and file work synchronously on the calling worker thread. It returns
     * ExtraFileResults.SUCCESS after the JSON has been written, or a NamedValueHolder message when
     * the JSON is empty. Any failure, checked or unchecked, propagates unwrapped through
     * sneakyThrow.
     */
    @Override
    public ExtraFileResult getExtraFileFromWorkerThread(FbUserSession fbUserSession, File file) {
        try {
            // Both arguments are required, so a null session or a null file fails here before any
            // store, database or file access happens.
            Preconditions2.checkNotNull(fbUserSession);
            Preconditions2.checkArgumentNotNull(file);
            // The builder is resolved up front but used only after the fetch, to turn the result's
            // threads into JSON.
            ThreadListJsonBuilder threadListJsonBuilder = (ThreadListJsonBuilder) ServiceLocator7.resolve(provider);

            // The timestamp key, folder key, query type string, db name and the state stored in
            // the result are all derived from this one value. Each query branch still passes its
            // own fixed StateKey2 to the plugin query.
            StateKey2 state = StateKey2.PINNED;

            // Per-session holder of the providers used below: the virtual folder store, the thread
            // summary cache store, the thread cache, the notification router, the plugin
            // components and the user session used for queries.
            ReactionStateHolder reactionStateHolder =
                    (ReactionStateHolder)
                            ServiceLocator4.getInstance(fbUserSession, 148682);

            // Opens the outer trace section, which is closed exactly once: with traceEndId after
            // the normal path, or with the failure id in the catch at the end of the fetch.
            TraceSection.begin("DbFetchVirtualFolderThreadsHandler.fetchThreads", -1328839966);
            // Assigned on both the empty path and the data path, and read after the trace section
            // is closed.
            FetchVirtualFolderThreadsResult result;
            // Chosen by whichever branch completes, so the closing trace call reflects that
            // outcome.
            int traceEndId;
            try {
                // The store answers both questions needed for the disposition: whether anything is
                // stored for the folder at all, and whether that stored data needs a refresh.
                VirtualFolderStore virtualFolderStore = (VirtualFolderStore) reactionStateHolder.virtualFolderStoreProvider.get();
                // A value of -1 is treated as an empty folder: no query runs and the result
                // carries NO_DATA. Any other value is passed through unchanged as the result's
                // timestamp.
                long latestVirtualFolderItemTimestamp = virtualFolderStore.getLatestTimestamp(VirtualFolderKeys.timestampKey(state));
                VirtualFolderKey virtualFolderKey = VirtualFolderKeys.folderKey(state);

                // Read before the emptiness check but used only when data exists; the second
                // argument is passed as true on every call.
                boolean isRefreshNeeded = virtualFolderStore.isRefreshNeeded(virtualFolderKey, true);

                // Empty-folder path: disposition NO_DATA, a null thread collection, an empty user
                // list and timestamp 0.
                if (latestVirtualFolderItemTimestamp == -1L) {
                    HashSet emptyFieldSet = CollectionFactory.newHashSet();
                    ImmutableList noUsers = ImmutableList.of();
                    // The disposition is checked for null before the result is built, just as on
                    // the data path.
                    DataFetchDisposition noDataDisposition = DataFetchDisposition.NO_DATA;
                    FieldChecks.checkNotNull(noDataDisposition, "disposition");
                    // The set-field record names only disposition here, because no thread
                    // collection is attached to this result.
                    HashSet setFields = SetHelpers.withEntry("disposition", emptyFieldSet, emptyFieldSet);
                    result = new FetchVirtualFolderThreadsResult(noDataDisposition, null, state, noUsers, setFields, 0L);
                    // The empty path closes the outer trace with its own id, so empty and filled
                    // results can be told apart in traces.
                    traceEndId = -1413103489;
                } else {
                    DataFetchDisposition dataFetchDisposition;
                    // A needed refresh still serves the cached rows but flags them
                    // FROM_CACHE_STALE; otherwise they count as FROM_CACHE_UP_TO_DATE. Either way
                    // the rows come from the local database.
                    if (isRefreshNeeded) {
                        dataFetchDisposition = DataFetchDisposition.FROM_CACHE_STALE;
                    } else {
                        dataFetchDisposition = DataFetchDisposition.FROM_CACHE_UP_TO_DATE;
                    }

                    // A nested trace section for the query itself, closed with a distinct id on
                    // success or on failure.
                    TraceSection.begin("DbFetchVirtualFolderThreadsHandler.queryThreadList", 1428001785);
                    ImmutableList<ThreadSummary> threadSummaries;
                    try {
                        // Keyed by thread key. Insertion order keeps the cursor's order, and a
                        // repeated key keeps its first position while its value is replaced by the
                        // later row.
                        LinkedHashMap threadMap =
                                CoroutineUtils.newLinkedHashMap();

                        // Stays null unless the query type matches a branch below and that
                        // branch's plugin is enabled. The null check after the branches turns this
                        // case into an IllegalStateException.
                        ThreadSummaryCursor summaryCursor = null;
                        VirtualFolderComponents virtualFolderComponents =
                                reactionStateHolder.virtualFolderComponents;
                        // The query type string for the state selects at most one of the five
                        // branches below. The ifs are independent, but their strings are distinct,
                        // so no more than one can run.
                        String dbQueryType = VirtualFolderNames.queryTypeOf(state);
                        // The session used for every plugin query comes from the holder, not from
                        // the method argument.
                        FbUserSession userSession = reactionStateHolder.userSession;
                        VirtualFolderDeps virtualFolderDeps =
                                virtualFolderComponents.pluginHolder.deps;
                        // Shared counter that is incremented before each plugin init and each
                        // plugin method call, and handed to the kill-switch checks.
                        AtomicInteger pushedInt =
                                CoroutineUtils.newAtomicInteger();
                        // The same trace session receives the spec start, each plugin method start
                        // and the final onEnd.
                        TraceSession3 component = virtualFolderDeps.traceSession;
                        // Paired with component.onEnd() in the finally block after the branches,
                        // so the spec trace closes even if plugin setup or the query throws.
                        component.onSpecMethodStart(
                                "messaging.virtualfolders.dbthreadsiterator.VirtualFolderDbThreadSummaryIteratorSpec",
                                "createThreadSummaryIterator");
                        try {
                            // Unread branch: lazy plugin setup, then a query for threads whose
                            // last read time is older than their latest message time.
                            if (dbQueryType.equals("UNREAD")) {

                                // A null state means the unread plugin has not been resolved yet
                                // for these deps. The state is set once to LOCK or absentSentinel,
                                // so this setup runs only on the first call and later calls go
                                // straight to the check after it.
                                if (virtualFolderDeps.unreadState == null) {
                                    pushedInt.getAndIncrement();
                                    TraceSession3 traceSession =
                                            virtualFolderDeps.traceSession;
                                    // Opens the init trace for this plugin; both the failure path
                                    // and the normal path below end with Logger4.endSection(2).
                                    traceSession.onPluginInitStart(
                                            "workchat.virtualfolders.unread.dbthreadsiterator.UnreadVirtualFolderDbThreadSummaryIteratorImplementation");
                                    try {
                                        try {
                                            boolean isEnabled;
                                            // Enablement is resolved in priority order: an
                                            // explicit answer from the plugin registry, then the
                                            // kill-switch value from the gatekeeper store, then
                                            // the kill-switch class's cached value, and finally a
                                            // fresh evaluation. A missing registry or store, or a
                                            // null answer, falls through to the next step.
                                            PluginRegistry pluginRegistry =
                                                    virtualFolderDeps.pluginRegistry;
                                            Boolean isPluginEnabledObj = null;
                                            if (pluginRegistry != null) {
                                                isPluginEnabledObj = pluginRegistry.isPluginEnabled(
                                                        "com.facebook.workchat.virtualfolders.plugins.unread.dbthreadsiterator.UnreadVirtualFolderDbThreadSummaryIteratorImplementation");
                                            }
                                            if (isPluginEnabledObj != null) {
                                                isEnabled = isPluginEnabledObj;
                                            } else {
                                                GatekeeperStore2 gatekeeperStore = virtualFolderDeps.gatekeeperStore;
                                                Boolean killSwitchValue = null;
                                                if (gatekeeperStore != null) {
                                                    killSwitchValue =
                                                            gatekeeperStore.getBoolean(
                                                                    "com.facebook.workchat.virtualfolders.plugins.unread.VirtualfoldersUnreadKillSwitch");
                                                }
                                                // A non-null gatekeeper answer is used as is, and
                                                // the static cache is not consulted.
                                                if (killSwitchValue != null) {
                                                    isEnabled = killSwitchValue;
                                                } else {
                                                    // The static cached value is trusted only when it
                                                    // was computed for the current LoadState2.version.
                                                    // Example: cachedGeneration 3 with version 4 skips
                                                    // the cache even when cachedValue is set, and
                                                    // isEnabled recomputes.
                                                    int runtimeGkRank = LoadState2.version;
                                                    if (VirtualFoldersUnreadKillSwitch.cachedGeneration == runtimeGkRank) {
                                                        Boolean cachedValue = VirtualFoldersUnreadKillSwitch.cachedValue;
                                                        if (cachedValue != null) {
                                                            isEnabled = cachedValue;
                                                        } else {
                                                            // Same generation but no cached value yet, so the
                                                            // kill switch is evaluated now with the trace
                                                            // session and the shared counter.
                                                            isEnabled = VirtualFoldersUnreadKillSwitch.isEnabled(traceSession, pushedInt, runtimeGkRank);
                                                        }
                                                    } else {
                                                        isEnabled = VirtualFoldersUnreadKillSwitch.isEnabled(traceSession, pushedInt, runtimeGkRank);
                                                    }
                                                }
                                            }
                                            // A disabled plugin is remembered as absentSentinel,
                                            // so later calls skip it without checking the registry
                                            // or kill switch again.
                                            if (!isEnabled) {
                                                virtualFolderDeps.unreadState = LoadState2.absentSentinel;
                                            } else {
                                                UnreadVirtualFolderDbThreadSummaryIteratorImplementation unreadVirtualFolderDbThreadSummaryIteratorImplementation;
                                                // The handler config becomes the plugin's
                                                // summaryIterator, which runs the query later. A
                                                // null config fails the check below and marks the
                                                // plugin absent through the catch.
                                                NotificationHandlerConfig handlerConfig = virtualFolderDeps.notificationHandlerConfig;
                                                String extraWhereClause = UnreadVirtualFolderDbThreadSummaryIteratorImplementation.EXTRA_WHERE_CLAUSE;
                                                Preconditions2.checkNotNull(handlerConfig);
                                                // A new implementation is built only on this first
                                                // enabled setup; later calls reuse the instance
                                                // stored on the deps.
                                                unreadVirtualFolderDbThreadSummaryIteratorImplementation = new UnreadVirtualFolderDbThreadSummaryIteratorImplementation();
                                                unreadVirtualFolderDbThreadSummaryIteratorImplementation.summaryIterator = handlerConfig;
                                                virtualFolderDeps.unreadImplementation = unreadVirtualFolderDbThreadSummaryIteratorImplementation;
                                                // LOCK marks the plugin as ready. The implementation
                                                // is stored just before this, so the query step
                                                // below always finds it when the state is LOCK.
                                                virtualFolderDeps.unreadState = LoadState2.LOCK;
                                            }
                                        } catch (Exception initError) {
                                            virtualFolderDeps.unreadState = LoadState2.absentSentinel;
                                            throw initError;
                                        }
                                    } catch (Throwable initFailure) {
                                        if (Systrace.isTracing(4L)) {
                                            Systrace2.endSection(4L, -1763805368);
                                        }
                                        Logger4.endSection(2);
                                        throw initFailure;
                                    }
                                    // Normal completion of setup also ends its logging section
                                    // before the query step.
                                    SystraceMessageAutoBase.beginSystraceSection();
                                    Logger4.endSection(2);
                                }
                                // Runs right after a successful setup, and also on later calls
                                // where the state is already LOCK.
                                if (virtualFolderDeps.unreadState != LoadState2.absentSentinel) {
                                    pushedInt.getAndIncrement();
                                    component.onPluginMethodStart(
                                            "workchat.virtualfolders.unread.dbthreadsiterator.UnreadVirtualFolderDbThreadSummaryIteratorImplementation",
                                            "createThreadSummaryIterator");
                                    // The try ensures the plugin method trace is ended in the
                                    // finally block even if the query throws.
                                    try {
                                        UnreadVirtualFolderDbThreadSummaryIteratorImplementation unreadVirtualFolderDbThreadSummaryIteratorImplementation =
                                                virtualFolderDeps.unreadImplementation;
                                        // The holder's session must be present before any query is
                                        // built.
                                        Preconditions2.checkNotNull(userSession);
                                        // Rows qualify only when both conditions hold: the last
                                        // read timestamp is older than the thread's timestamp,
                                        // which is the unread test, and the plugin's extra where
                                        // clause is also satisfied.
                                        CompositeExpression expression = new CompositeExpressionImpl();
                                        RawExpression unreadCondition = new RawExpression();
                                        unreadCondition.sql = "last_read_timestamp_ms < timestamp_ms";
                                        expression.add(unreadCondition);
                                        String extraWhereClause = UnreadVirtualFolderDbThreadSummaryIteratorImplementation.EXTRA_WHERE_CLAUSE;
                                        RawExpression extraCondition = new RawExpression();
                                        extraCondition.sql = extraWhereClause;
                                        expression.add(extraCondition);

                                        // last 100 unread threads
                                        int numberOfUnreadThreadsToLoad = 100;
                                        // Example: concatStringInt yields
                                        // "timestamp_in_virtual_folder_ms DESC LIMIT 100", so the
                                        // newest 100 matching threads by folder timestamp are
                                        // requested under StateKey2.UNREAD.
                                        summaryCursor =
                                                unreadVirtualFolderDbThreadSummaryIteratorImplementation.summaryIterator.query(
                                                        userSession,
                                                        expression,
                                                        StateKey2.UNREAD,
                                                        Strings2.concatStringInt(
                                                                "timestamp_in_virtual_folder_ms DESC LIMIT ",
                                                                numberOfUnreadThreadsToLoad));
                                    } finally {
                                        // Ends the plugin method trace whether the query succeeded
                                        // or threw.
                                        if (Systrace.isTracing(4L)) {
                                            Systrace2.endSection(4L, 820237276);
                                        }
                                        Logger4.endSection(2);
                                    }
                                }
                            }
                            // Groups branch: the same lazy setup and enablement order as the
                            // unread branch, using the groups plugin id, kill switch and the
                            // groupsState and groupsImplementation fields.
                            if (dbQueryType.equals("GROUPS")) {

                                // The first call resolves and stores the groups plugin state;
                                // after that, only the state check below runs.
                                if (virtualFolderDeps.groupsState == null) {
                                    pushedInt.getAndIncrement();
                                    TraceSession3 traceSession =
                                            virtualFolderDeps.traceSession;
                                    traceSession.onPluginInitStart(
                                            "messaging.virtualfolders.groups.dbthreadsiterator.GroupsVirtualFolderDbThreadSummaryIteratorImplementation");
                                    try {
                                        try {
                                            boolean isEnabled;
                                            PluginRegistry pluginRegistry =
                                                    virtualFolderDeps.pluginRegistry;
                                            Boolean isPluginEnabledObj = null;
                                            if (pluginRegistry != null) {
                                                isPluginEnabledObj = pluginRegistry.isPluginEnabled(
                                                        "com.facebook.messaging.virtualfolders.plugins.groups.dbthreadsiterator.GroupsVirtualFolderDbThreadSummaryIteratorImplementation");
                                            }
                                            if (isPluginEnabledObj != null) {
                                                isEnabled = isPluginEnabledObj;
                                            } else {
                                                GatekeeperStore2 gatekeeperStore = virtualFolderDeps.gatekeeperStore;
                                                Boolean killSwitchValue = null;
                                                if (gatekeeperStore != null) {
                                                    killSwitchValue =
                                                            gatekeeperStore.getBoolean(
                                                                    "com.facebook.messaging.virtualfolders.plugins.groups.VirtualfoldersGroupsKillSwitch");
                                                }
                                                if (killSwitchValue != null) {
                                                    isEnabled = killSwitchValue;
                                                } else {
                                                    int runtimeGkRank = LoadState2.version;
                                                    if (VirtualFoldersGroupsKillSwitch.cachedGeneration == runtimeGkRank) {
                                                        Boolean cachedValue = VirtualFoldersGroupsKillSwitch.cachedValue;
                                                        if (cachedValue != null) {
                                                            isEnabled = cachedValue;
                                                        } else {
                                                            isEnabled = VirtualFoldersGroupsKillSwitch.isEnabled(traceSession, pushedInt, runtimeGkRank);
                                                        }
                                                    } else {
                                                        isEnabled = VirtualFoldersGroupsKillSwitch.isEnabled(traceSession, pushedInt, runtimeGkRank);
                                                    }
                                                }
                                            }
                                            // Disabled groups plugin: remembered as absent for all
                                            // later calls.
                                            if (!isEnabled) {
                                                virtualFolderDeps.groupsState = LoadState2.absentSentinel;
                                            } else {
                                                GroupsVirtualFolderDbThreadSummaryIteratorImplementation groupsVirtualFolderDbThreadSummaryIteratorImplementation;
                                                NotificationHandlerConfig handlerConfig = virtualFolderDeps.notificationHandlerConfig;
                                                Preconditions2.checkNotNullIndexed(handlerConfig, 0);
                                                groupsVirtualFolderDbThreadSummaryIteratorImplementation = new GroupsVirtualFolderDbThreadSummaryIteratorImplementation();
                                                groupsVirtualFolderDbThreadSummaryIteratorImplementation.summaryIterator = handlerConfig;
                                                virtualFolderDeps.groupsImplementation = groupsVirtualFolderDbThreadSummaryIteratorImplementation;
                                                // The groups implementation is stored before the
                                                // state flips to LOCK, the same order as in the
                                                // other branches.
                                                virtualFolderDeps.groupsState = LoadState2.LOCK;
                                            }
                                        } catch (Exception initError) {
                                            // Setup failure marks groups absent and rethrows, so
                                            // later calls skip this plugin.
                                            virtualFolderDeps.groupsState = LoadState2.absentSentinel;
                                            throw initError;
                                        }
                                    } catch (Throwable initFailure) {
                                        if (Systrace.isTracing(4L)) {
                                            Systrace2.endSection(4L, -1763805368);
                                        }
                                        Logger4.endSection(2);
                                        throw initFailure;
                                    }
                                    SystraceMessageAutoBase.beginSystraceSection();
                                    Logger4.endSection(2);
                                }
                                // Reached with a LOCK state after either a fresh setup or an
                                // earlier one.
                                if (virtualFolderDeps.groupsState != LoadState2.absentSentinel) {
                                    pushedInt.getAndIncrement();
                                    component.onPluginMethodStart(
                                            "messaging.virtualfolders.groups.dbthreadsiterator.GroupsVirtualFolderDbThreadSummaryIteratorImplementation",
                                            "createThreadSummaryIterator");
                                    try {
                                        GroupsVirtualFolderDbThreadSummaryIteratorImplementation groupsVirtualFolderDbThreadSummaryIteratorImplementation =
                                                virtualFolderDeps.groupsImplementation;
                                        Preconditions2.checkNotNullIndexed(userSession, 0);
                                        // Builds a single AND term, which is the OR of two
                                        // thread_key conditions: one against "GROUP%" and one
                                        // against "OPTIMISTIC_GROUP_THREAD%". The result covers
                                        // both group key prefixes.
                                        Expression[] allOfTerms = new Expression[1];
                                        Expression[] anyOfTerms = new Expression[2];
                                        CompositeExpression groupKeyExpression = new CompositeExpressionImpl();
                                        anyOfTerms[0] = groupKeyExpression;
                                        String groupKeyPattern = Strings2.concatStrings("GROUP", "%");
                                        groupKeyExpression.add(new EqualsExpression("thread_key", groupKeyPattern));
                                        CompositeExpression optimisticGroupKeyExpression = new CompositeExpressionImpl();
                                        anyOfTerms[1] = optimisticGroupKeyExpression;
                                        String optimisticGroupKeyPattern = Strings2.concatStrings("OPTIMISTIC_GROUP_THREAD", "%");
                                        optimisticGroupKeyExpression.add(new EqualsExpression("thread_key", optimisticGroupKeyPattern));
                                        allOfTerms[0] = ExpressionUtils.or(anyOfTerms);
                                        CompositeExpression compositeExpression = ExpressionUtils.and(allOfTerms);
                                        // Adds an ordering by name and one more condition
                                        // comparing a column named by the string table with "0".
                                        // The query call then appends its own DESC LIMIT clause.
                                        compositeExpression.add(new OrderExpression("name"));
                                        Expression.addCondition(compositeExpression, StringTable13.getStringByIndex(224), "0");
                                        // last 100 group threads
                                        int numberOfGroupLoad = 100;
                                        // Asks the groups plugin for at most 100 rows under
                                        // StateKey2.GROUPS, ordered by folder timestamp descending
                                        // in the clause passed here.
                                        summaryCursor =
                                                groupsVirtualFolderDbThreadSummaryIteratorImplementation.summaryIterator.query(
                                                        userSession,
                                                        compositeExpression,
                                                        StateKey2.GROUPS,
                                                        Strings2.concatStringInt(
                                                            "timestamp_in_virtual_folder_ms DESC LIMIT ",
                                                            numberOfGroupLoad));
                                    } finally {
                                        if (Systrace.isTracing(4L)) {
                                            Systrace2.endSection(4L, 820237276);
                                        }
                                        Logger4.endSection(2);
                                    }
                                }
                            }
                            // Read-but-unresponded branch: the same lazy setup, but the plugin
                            // also needs the deps' Context, which is checked and stored next to
                            // the handler config.
                            if (dbQueryType.equals("READ_BUT_UNRESPONDED")) {

                                // The first call resolves and stores the plugin state; later calls
                                // reuse it.
                                if (virtualFolderDeps.readButUnrespondedState == null) {
                                    pushedInt.getAndIncrement();
                                    TraceSession3 traceSession =
                                            virtualFolderDeps.traceSession;
                                    traceSession.onPluginInitStart(
                                            "messaging.nativepagereply.readbutunresponded.dbthreadsummaryiterator.ReadButUnrespondedVirtualFolderDbThreadSummaryIteratorImplementation");
                                    try {
                                        try {
                                            boolean isEnabled;
                                            PluginRegistry pluginRegistry =
                                                    virtualFolderDeps.pluginRegistry;
                                            Boolean isPluginEnabledObj = null;
                                            if (pluginRegistry != null) {
                                                isPluginEnabledObj = pluginRegistry.isPluginEnabled(
                                                        "com.facebook.messaging.nativepagereply.plugins.readbutunresponded.dbthreadsummaryiterator.ReadButUnrespondedVirtualFolderDbThreadSummaryIteratorImplementation");
                                            }
                                            if (isPluginEnabledObj != null) {
                                                isEnabled = isPluginEnabledObj;
                                            } else {
                                                GatekeeperStore2 gatekeeperStore = virtualFolderDeps.gatekeeperStore;
                                                Boolean killSwitchValue = null;
                                                if (gatekeeperStore != null) {
                                                    killSwitchValue =
                                                            gatekeeperStore.getBoolean(
                                                                    "com.facebook.messaging.nativepagereply.plugins.readbutunresponded.NativepagereplyReadbutunrespondedKillSwitch");
                                                }
                                                if (killSwitchValue != null) {
                                                    isEnabled = killSwitchValue;
                                                } else {
                                                    int runtimeGkRank = LoadState2.version;
                                                    if (NativeReplyReadKillSwitch.cachedGeneration == runtimeGkRank) {
                                                        Boolean cachedValue = NativeReplyReadKillSwitch.cachedValue;
                                                        if (cachedValue != null) {
                                                            isEnabled = cachedValue;
                                                        } else {
                                                            isEnabled = NativeReplyReadKillSwitch.isEnabled(traceSession, pushedInt, runtimeGkRank);
                                                        }
                                                    } else {
                                                        isEnabled = NativeReplyReadKillSwitch.isEnabled(traceSession, pushedInt, runtimeGkRank);
                                                    }
                                                }
                                            }
                                            // Disabled plugin is remembered as absent for all
                                            // later calls.
                                            if (!isEnabled) {
                                                virtualFolderDeps.readButUnrespondedState = LoadState2.absentSentinel;
                                            } else {
                                                ReadButUnrespondedVirtualFolderDbThreadSummaryIteratorImplementation readButUnrespondedVirtualFolderDbThreadSummaryIteratorImplementation;
                                                NotificationHandlerConfig handlerConfig = virtualFolderDeps.notificationHandlerConfig;
                                                // The Context is required at setup time; a null one
                                                // fails the check and marks the plugin absent
                                                // through the catch.
                                                Context context = virtualFolderDeps.context;
                                                Preconditions2.checkNotNull(handlerConfig);
                                                Preconditions2.checkArgumentNotNull(context);
                                                readButUnrespondedVirtualFolderDbThreadSummaryIteratorImplementation = new ReadButUnrespondedVirtualFolderDbThreadSummaryIteratorImplementation();
                                                readButUnrespondedVirtualFolderDbThreadSummaryIteratorImplementation.summaryIterator = handlerConfig;
                                                readButUnrespondedVirtualFolderDbThreadSummaryIteratorImplementation.context = context;
                                                virtualFolderDeps.readButUnrespondedImplementation = readButUnrespondedVirtualFolderDbThreadSummaryIteratorImplementation;
                                                // The plugin becomes ready only after both the
                                                // handler config and the context have been attached.
                                                virtualFolderDeps.readButUnrespondedState = LoadState2.LOCK;
                                            }
                                        } catch (Exception initError) {
                                            virtualFolderDeps.readButUnrespondedState = LoadState2.absentSentinel;
                                            throw initError;
                                        }
                                    } catch (Throwable initFailure) {
                                        if (Systrace.isTracing(4L)) {
                                            Systrace2.endSection(4L, -1763805368);
                                        }
                                        Logger4.endSection(2);
                                        throw initFailure;
                                    }
                                    SystraceMessageAutoBase.beginSystraceSection();
                                    Logger4.endSection(2);
                                }
                                // Runs with a LOCK state, either fresh or from an earlier call.
                                if (virtualFolderDeps.readButUnrespondedState != LoadState2.absentSentinel) {
                                    pushedInt.getAndIncrement();
                                    component.onPluginMethodStart(
                                            "messaging.nativepagereply.readbutunresponded.dbthreadsummaryiterator.ReadButUnrespondedVirtualFolderDbThreadSummaryIteratorImplementation",
                                            "createThreadSummaryIterator");
                                    try {
                                        ReadButUnrespondedVirtualFolderDbThreadSummaryIteratorImplementation readButUnrespondedVirtualFolderDbThreadSummaryIteratorImplementation =
                                                virtualFolderDeps.readButUnrespondedImplementation;
                                        Preconditions2.checkNotNull(userSession);
                                        // The session must be an FbUserSessionImpl, because its
                                        // userId is used as the page id in the filter. Any other
                                        // session type fails this cast.
                                        String pageId = ((FbUserSessionImpl) userSession).userId;
                                        CompositeExpression expression = new CompositeExpressionImpl();
                                        // The opposite of the unread test: the thread has been
                                        // read up to or past its latest timestamp.
                                        RawExpression readCondition = new RawExpression();
                                        readCondition.sql = "last_read_timestamp_ms >= timestamp_ms";
                                        expression.add(readCondition);
                                        // The id is wrapped in percent signs on both sides.
                                        // Example: a userId "42" gives "%42%", which is compared
                                        // against a column whose name comes from the string table.
                                        String pageIdPattern = Strings2.concatThreeStrings("%", pageId, "%");
                                        String columnName = StringTable13.getStringByIndex(1679);
                                        EqualsExpression pageIdExpression = new EqualsExpression(columnName, pageIdPattern);
                                        ExpressionWrapper expressionWrapper = new ExpressionWrapper();
                                        expressionWrapper.expression = pageIdExpression;
                                        expression.add(expressionWrapper);

                                        // last 100 threads
                                        int number = 100;
                                        // Requests at most 100 rows under
                                        // StateKey2.READ_BUT_UNRESPONDED with the same descending
                                        // folder-timestamp clause.
                                        summaryCursor =
                                                readButUnrespondedVirtualFolderDbThreadSummaryIteratorImplementation.summaryIterator.query(
                                                        userSession,
                                                        expression,
                                                        StateKey2.READ_BUT_UNRESPONDED,
                                                        Strings2.concatStringInt(
                                                                "timestamp_in_virtual_folder_ms DESC LIMIT ",
                                                                number));
                                    } finally {
                                        if (Systrace.isTracing(4L)) {
                                            Systrace2.endSection(4L, 820237276);
                                        }
                                        Logger4.endSection(2);
                                    }
                                }
                            }
                            // Follow-up branch: the same setup pattern, with the followUpState and
                            // followUpImplementation fields and its own kill switch.
                            if (dbQueryType.equals("BUSINESS_INBOX_FOLLOW_UP")) {

                                // The first call resolves and stores the plugin state; later calls
                                // reuse it.
                                if (virtualFolderDeps.followUpState == null) {
                                    pushedInt.getAndIncrement();
                                    TraceSession3 traceSession =
                                            virtualFolderDeps.traceSession;
                                    traceSession.onPluginInitStart(
                                            "messaging.nativepagereply.followup.dbthreadsummaryiterator.BusinessInboxFollowUpVirtualFolderDbThreadSummaryIteratorImplementation");
                                    try {
                                        try {
                                            boolean isEnabled;
                                            PluginRegistry pluginRegistry =
                                                    virtualFolderDeps.pluginRegistry;
                                            Boolean isPluginEnabledObj = null;
                                            if (pluginRegistry != null) {
                                                isPluginEnabledObj = pluginRegistry.isPluginEnabled(
                                                        "com.facebook.messaging.nativepagereply.plugins.followup.dbthreadsummaryiterator.BusinessInboxFollowUpVirtualFolderDbThreadSummaryIteratorImplementation");
                                            }
                                            if (isPluginEnabledObj != null) {
                                                isEnabled = isPluginEnabledObj;
                                            } else {
                                                GatekeeperStore2 gatekeeperStore = virtualFolderDeps.gatekeeperStore;
                                                Boolean killSwitchValue = null;
                                                if (gatekeeperStore != null) {
                                                    killSwitchValue =
                                                            gatekeeperStore.getBoolean(
                                                                    "com.facebook.messaging.nativepagereply.plugins.followup.NativepagereplyFollowupKillSwitch");
                                                }
                                                if (killSwitchValue != null) {
                                                    isEnabled = killSwitchValue;
                                                } else {
                                                    int runtimeGkRank = LoadState2.version;
                                                    if (NativeReplyFollowupKillSwitch.cachedGeneration == runtimeGkRank) {
                                                        Boolean cachedValue = NativeReplyFollowupKillSwitch.cachedValue;
                                                        if (cachedValue != null) {
                                                            isEnabled = cachedValue;
                                                        } else {
                                                            isEnabled = NativeReplyFollowupKillSwitch.isEnabled(traceSession, pushedInt, runtimeGkRank);
                                                        }
                                                    } else {
                                                        isEnabled = NativeReplyFollowupKillSwitch.isEnabled(traceSession, pushedInt, runtimeGkRank);
                                                    }
                                                }
                                            }
                                            // Disabled plugin is remembered as absent.
                                            if (!isEnabled) {
                                                virtualFolderDeps.followUpState = LoadState2.absentSentinel;
                                            } else {
                                                BusinessInboxFollowUpVirtualFolderDbThreadSummaryIteratorImplementation businessInboxFollowUpVirtualFolderDbThreadSummaryIteratorImplementation;
                                                NotificationHandlerConfig handlerConfig = virtualFolderDeps.notificationHandlerConfig;
                                                Preconditions2.checkNotNull(handlerConfig);
                                                businessInboxFollowUpVirtualFolderDbThreadSummaryIteratorImplementation = new BusinessInboxFollowUpVirtualFolderDbThreadSummaryIteratorImplementation();
                                                businessInboxFollowUpVirtualFolderDbThreadSummaryIteratorImplementation.summaryIterator = handlerConfig;
                                                virtualFolderDeps.followUpImplementation = businessInboxFollowUpVirtualFolderDbThreadSummaryIteratorImplementation;
                                                virtualFolderDeps.followUpState = LoadState2.LOCK;
                                            }
                                        } catch (Exception initError) {
                                            virtualFolderDeps.followUpState = LoadState2.absentSentinel;
                                            throw initError;
                                        }
                                    } catch (Throwable initFailure) {
                                        if (Systrace.isTracing(4L)) {
                                            Systrace2.endSection(4L, -1763805368);
                                        }
                                        Logger4.endSection(2);
                                        throw initFailure;
                                    }
                                    SystraceMessageAutoBase.beginSystraceSection();
                                    Logger4.endSection(2);
                                }
                                // Runs with a LOCK state, either fresh or from an earlier call.
                                if (virtualFolderDeps.followUpState != LoadState2.absentSentinel) {
                                    pushedInt.getAndIncrement();
                                    component.onPluginMethodStart(
                                            "messaging.nativepagereply.followup.dbthreadsummaryiterator.BusinessInboxFollowUpVirtualFolderDbThreadSummaryIteratorImplementation",
                                            "createThreadSummaryIterator");
                                    try {
                                        BusinessInboxFollowUpVirtualFolderDbThreadSummaryIteratorImplementation businessInboxFollowUpVirtualFolderDbThreadSummaryIteratorImplementation =
                                                virtualFolderDeps.followUpImplementation;
                                        Preconditions2.checkNotNull(userSession);
                                        // The expression passed here is empty, so on this side
                                        // only the state key and the DESC LIMIT clause shape the
                                        // query.
                                        CompositeExpressionImpl expression = new CompositeExpressionImpl();

                                        // last 100 threads
                                        int number = 100;
                                        // Requests at most 100 rows under
                                        // StateKey2.BUSINESS_INBOX_FOLLOW_UP.
                                        summaryCursor =
                                                businessInboxFollowUpVirtualFolderDbThreadSummaryIteratorImplementation.summaryIterator.query(
                                                        userSession,
                                                        expression,
                                                        StateKey2.BUSINESS_INBOX_FOLLOW_UP,
                                                        Strings2.concatStringInt(
                                                                "timestamp_in_virtual_folder_ms DESC LIMIT ",
                                                                number));
                                    } finally {
                                        if (Systrace.isTracing(4L)) {
                                            Systrace2.endSection(4L, 820237276);
                                        }
                                        Logger4.endSection(2);
                                    }
                                }
                            }
                            // From-ads branch: the same setup pattern, with the fromAdsState and
                            // fromAdsImplementation fields and its own kill switch.
                            if (dbQueryType.equals("FROM_ADS")) {

                                // The first call resolves and stores the plugin state; later calls
                                // reuse it.
                                if (virtualFolderDeps.fromAdsState == null) {
                                    pushedInt.getAndIncrement();
                                    TraceSession3 traceSession =
                                            virtualFolderDeps.traceSession;
                                    traceSession.onPluginInitStart(
                                            "messaging.nativepagereply.ctmfolder.dbthreadsummaryiterator.BusinessInboxFromAdsVirtualFolderDbThreadSummaryIteratorImplementation");
                                    try {
                                        try {
                                            boolean isEnabled;
                                            PluginRegistry pluginRegistry =
                                                    virtualFolderDeps.pluginRegistry;
                                            Boolean isPluginEnabledObj = null;
                                            if (pluginRegistry != null) {
                                                isPluginEnabledObj = pluginRegistry.isPluginEnabled(
                                                        "com.facebook.messaging.nativepagereply.plugins.ctmfolder.dbthreadsummaryiterator.BusinessInboxFromAdsVirtualFolderDbThreadSummaryIteratorImplementation");
                                            }
                                            if (isPluginEnabledObj != null) {
                                                isEnabled = isPluginEnabledObj;
                                            } else {
                                                GatekeeperStore2 gatekeeperStore = virtualFolderDeps.gatekeeperStore;
                                                Boolean killSwitchValue = null;
                                                if (gatekeeperStore != null) {
                                                    killSwitchValue =
                                                            gatekeeperStore.getBoolean(
                                                                    "com.facebook.messaging.nativepagereply.plugins.ctmfolder.NativepagereplyCtmfolderKillSwitch");
                                                }
                                                if (killSwitchValue != null) {
                                                    isEnabled = killSwitchValue;
                                                } else {
                                                    int runtimeGkRank = LoadState2.version;
                                                    if (NativeReplyCtmKillSwitch.cachedGeneration == runtimeGkRank) {
                                                        Boolean cachedValue = NativeReplyCtmKillSwitch.cachedValue;
                                                        if (cachedValue != null) {
                                                            isEnabled = cachedValue;
                                                        } else {
                                                            isEnabled = NativeReplyCtmKillSwitch.isEnabled(traceSession, pushedInt, runtimeGkRank);
                                                        }
                                                    } else {
                                                        isEnabled = NativeReplyCtmKillSwitch.isEnabled(traceSession, pushedInt, runtimeGkRank);
                                                    }
                                                }
                                            }
                                            // Disabled plugin is remembered as absent.
                                            if (!isEnabled) {
                                                virtualFolderDeps.fromAdsState = LoadState2.absentSentinel;
                                            } else {
                                                BusinessInboxFromAdsVirtualFolderDbThreadSummaryIteratorImplementation businessInboxFromAdsVirtualFolderDbThreadSummaryIteratorImplementation;
                                                NotificationHandlerConfig handlerConfig = virtualFolderDeps.notificationHandlerConfig;
                                                Preconditions2.checkNotNull(handlerConfig);
                                                businessInboxFromAdsVirtualFolderDbThreadSummaryIteratorImplementation = new BusinessInboxFromAdsVirtualFolderDbThreadSummaryIteratorImplementation();
                                                businessInboxFromAdsVirtualFolderDbThreadSummaryIteratorImplementation.summaryIterator = handlerConfig;
                                                virtualFolderDeps.fromAdsImplementation = businessInboxFromAdsVirtualFolderDbThreadSummaryIteratorImplementation;
                                                virtualFolderDeps.fromAdsState = LoadState2.LOCK;
                                            }
                                        } catch (Exception initError) {
                                            virtualFolderDeps.fromAdsState = LoadState2.absentSentinel;
                                            throw initError;
                                        }
                                    } catch (Throwable initFailure) {
                                        if (Systrace.isTracing(4L)) {
                                            Systrace2.endSection(4L, -1763805368);
                                        }
                                        Logger4.endSection(2);
                                        throw initFailure;
                                    }
                                    SystraceMessageAutoBase.beginSystraceSection();
                                    Logger4.endSection(2);
                                }
                                // Runs with a LOCK state, either fresh or from an earlier call.
                                if (virtualFolderDeps.fromAdsState != LoadState2.absentSentinel) {
                                    pushedInt.getAndIncrement();
                                    component.onPluginMethodStart(
                                            "messaging.nativepagereply.ctmfolder.dbthreadsummaryiterator.BusinessInboxFromAdsVirtualFolderDbThreadSummaryIteratorImplementation",
                                            "createThreadSummaryIterator");
                                    try {
                                        BusinessInboxFromAdsVirtualFolderDbThreadSummaryIteratorImplementation businessInboxFromAdsVirtualFolderDbThreadSummaryIteratorImplementation =
                                                virtualFolderDeps.fromAdsImplementation;
                                        Preconditions2.checkNotNull(userSession);
                                        CompositeExpression expression = new CompositeExpressionImpl();
                                        // Both static filters of the plugin are added to one
                                        // composite expression, so rows must satisfy the primary
                                        // and secondary filter together.
                                        expression.add(
                                                BusinessInboxFromAdsVirtualFolderDbThreadSummaryIteratorImplementation.PRIMARY_FILTER);
                                        expression.add(
                                                BusinessInboxFromAdsVirtualFolderDbThreadSummaryIteratorImplementation.SECONDARY_FILTER);

                                        // last 100 threads
                                        int number = 100;
                                        // Requests at most 100 rows under StateKey2.FROM_ADS with
                                        // the same descending clause.
                                        summaryCursor =
                                                businessInboxFromAdsVirtualFolderDbThreadSummaryIteratorImplementation.summaryIterator.query(
                                                        userSession,
                                                        expression,
                                                        StateKey2.FROM_ADS,
                                                        Strings2.concatStringInt(
                                                                "timestamp_in_virtual_folder_ms DESC LIMIT ",
                                                                number));
                                    } finally {
                                        if (Systrace.isTracing(4L)) {
                                            Systrace2.endSection(4L, 820237276);
                                        }
                                        Logger4.endSection(2);
                                    }
                                }
                            }
                        } finally {
                            // Closes the spec trace opened before the branches, on every exit
                            // path.
                            component.onEnd();
                        }
                        // Null here means the query type matched no branch, or the matched plugin
                        // was disabled.
                        if (summaryCursor == null) {
                            throw CollectionFactory.illegalStateException("ThreadSummaryIterator is null");
                        }

                        try {
                            // Drains the cursor until getThreadSummary returns null; each row is
                            // stored under its thread key.
                            while (true) {
                                ThreadSummary threadSummary = summaryCursor.getThreadSummary();
                                if (threadSummary == null) {
                                    break;
                                }
                                threadMap.put(threadSummary.threadKey, threadSummary);
                            }
                        } catch (Throwable iterationError) {
                            try {
                                summaryCursor.close();
                            } catch (Throwable closeError) {
                                iterationError.addSuppressed(closeError);
                            }
                            throw iterationError;
                        }
                        // The cursor is closed before the cache update, and the thread summary
                        // cache store then receives every collected thread keyed by thread key.
                        summaryCursor.close();
                        ((ThreadSummaryCacheStore) reactionStateHolder.threadSummaryCacheStoreProvider.get()).updateThreads(threadMap);

                        // Map values in insertion order become the list, so a thread key repeated
                        // by the cursor appears only once.
                        threadSummaries = RectFactory.addAllAndBuild(ImmutableList.builder(), threadMap.values());
                    } catch (Throwable queryError) {
                        TraceSection.end(-1496283830);
                        throw queryError;
                    }
                    TraceSection.end(785648309);

                    ThreadsCollection threadsCollection;
                    boolean autoFetchMore;
                    // Fewer than 100 rows means the requested limit was not reached, so the
                    // "first_" + dbName flag in the cache store decides auto-fetch. Example: 37
                    // threads with the flag set gives true; 100 or more threads always give false.
                    if (threadSummaries.size() < 100) {
                        ThreadSummaryCacheStore threadSummaryCacheStore =
                                (ThreadSummaryCacheStore) reactionStateHolder.threadSummaryCacheStoreProvider.get();
                        String dbName = state.dbName;
                        // The state's dbName must be set, or this check fails before the flag
                        // lookup.
                        Preconditions2.checkNotNull(dbName);
                        autoFetchMore = threadSummaryCacheStore.hasFlag(Strings2.concatStrings("first_", dbName));
                    } else {
                        autoFetchMore = false;
                    }

                    ImmutableList.Builder<ThreadSummary> builder = ImmutableList.builder();
                    Iterator<ThreadSummary> iterator = threadSummaries.iterator();
                    // Copies at most the first 100 threads, in order, into the page that goes into
                    // the collection.
                    int limit = 0;
                    while (iterator.hasNext() && limit < 100) {
                        builder.add(iterator.next());
                        limit++;
                    }

                    ImmutableList<ThreadSummary> finalPageThreadsList = builder.build();

                    ListItemBuilder2 process_and_get_user_keys_builder =
                            RectFactory.newSetBuilder();
                    // First pass: collects the distinct user keys of participants and
                    // otherParticipants across all fetched threads. Null keys are skipped, and the
                    // set builder drops repeats.
                    for (ThreadSummary threadSummary :
                            threadSummaries) {
                        Iterator<ThreadParticipant> participants_iterator =
                                threadSummary.participants.iterator();
                        while (participants_iterator.hasNext()) {
                            ThreadParticipant participant =
                                    participants_iterator.next();
                            // A null participant entry fails here instead of failing on the field
                            // access below.
                            Preconditions2.checkNotNullIndexed(participant, 0);
                            UserKey userKey = participant.participantInfo.userKey;
                            if (userKey != null) {
                                process_and_get_user_keys_builder.add(userKey);
                            }
                        }

                        Iterator<ThreadParticipant> allParticipants_iterator =
                                threadSummary.otherParticipants.iterator();
                        while (allParticipants_iterator.hasNext()) {
                            ThreadParticipant allParticipant =
                                    allParticipants_iterator.next();
                            Preconditions2.checkNotNullIndexed(allParticipant, 0);
                            UserKey userKey = allParticipant.participantInfo.userKey;
                            if (userKey != null) {
                                process_and_get_user_keys_builder.add(userKey);
                            }
                        }
                    }

                    // This key set is passed to the router together with the infos collected in
                    // the second pass.
                    ImmutableSet<UserKey> allParticipantsList = process_and_get_user_keys_builder.build();

                    // Second pass: maps each user key to the first ParticipantInfo seen for it,
                    // scanning each thread's participants, then otherParticipants, then
                    // participantInfos, in list order.
                    ImmutableMap.Builder<UserKey, ParticipantInfo> participantsWithNameAndImage =
                            RectFactory.newMapBuilder();
                    // seenKeys keeps repeats out, which matters because Guava's ImmutableMap
                    // builder rejects a repeated key when it builds.
                    HashSet<UserKey> seenKeys = CollectionFactory.newHashSet();
                    for (ThreadSummary threadSummary :
                            threadSummaries) {
                        Iterator<ThreadParticipant> participants_iterator =
                                threadSummary.participants.iterator();
                        while (participants_iterator.hasNext()) {
                            ThreadParticipant participant =
                                    participants_iterator.next();
                            Preconditions2.checkNotNullIndexed(participant, 0);
                            ParticipantInfo participantInfo = participant.participantInfo;
                            UserKey key = participantInfo.userKey;

                            if (key != null && !seenKeys.contains(key)) {
                                participantsWithNameAndImage.put(key, participantInfo);
                                seenKeys.add(key);
                            }
                        }

                        Iterator<ThreadParticipant> allParticipants_iterator =
                                threadSummary.otherParticipants.iterator();
                        while (allParticipants_iterator.hasNext()) {
                            ThreadParticipant allParticipant =
                                    allParticipants_iterator.next();
                            Preconditions2.checkNotNullIndexed(allParticipant, 0);
                            ParticipantInfo participantInfo = allParticipant.participantInfo;
                            UserKey key = participantInfo.userKey;

                            if (key != null && !seenKeys.contains(key)) {
                                participantsWithNameAndImage.put(key, participantInfo);
                                seenKeys.add(key);
                            }
                        }

                        // participantInfos is read only in this pass, so a user found only here
                        // appears in usersList but not in allParticipantsList.
                        Iterator<ParticipantInfo> oneOnOnesIterator =
                                threadSummary.participantInfos.iterator();
                        while (oneOnOnesIterator.hasNext()) {
                            ParticipantInfo participant = oneOnOnesIterator.next();
                            UserKey key = participant.userKey;
                            if (key != null && !seenKeys.contains(key)) {
                                participantsWithNameAndImage.put(key, participant);
                                seenKeys.add(key);
                            }
                        }
                    }

                    // The values keep the first-seen order built above.
                    ImmutableList<ParticipantInfo> usersList = ImmutableList.copyOf(participantsWithNameAndImage.build().values());

                    // The router combines the collected infos with the key set. Its result must
                    // not be null, which is checked before the result is built.
                    ImmutableList<ParticipantInfo> userInfo = (ImmutableList<ParticipantInfo>) ((NotificationRouter) reactionStateHolder.notificationRouterProvider.get()).resolveUsers(usersList, allParticipantsList);

                    // Only the first thread of the page updates the thread cache, using its
                    // cacheKey; an empty page skips the update.
                    if (!finalPageThreadsList.isEmpty()) {
                        ((ThreadCache) reactionStateHolder.threadCacheProvider.get()).update(finalPageThreadsList.get(0).cacheKey);
                    }
                    HashSet emptyFieldSet = CollectionFactory.newHashSet();
                    ImmutableList.of();
                    // The same null check on the disposition as on the empty path.
                    FieldChecks.checkNotNull(dataFetchDisposition, "disposition");
                    HashSet dispositionFields = SetHelpers.withEntry("disposition", emptyFieldSet, emptyFieldSet);
                    threadsCollection = new ThreadsCollection(finalPageThreadsList, autoFetchMore);
                    // The set-field record lists both disposition and threadsCollection for this
                    // result.
                    HashSet setFields = MessengerUtils.withElement("threadsCollection", dispositionFields);
                    FieldChecks.checkNotNull(userInfo, "users");
                    // The stored latest timestamp from the folder store is carried unchanged into
                    // the result.
                    result = new FetchVirtualFolderThreadsResult(dataFetchDisposition, threadsCollection, state, userInfo,
                            setFields, latestVirtualFolderItemTimestamp);
                    // The data path closes the outer trace with its own id.
                    traceEndId = 2072966176;
                }
            } catch (Throwable fetchError) {
                // Closes the outer trace with the failure id before rethrowing, so the normal
                // close below is never reached twice.
                TraceSection.end(571345114);
                throw fetchError;
            }
            // Closes the outer trace with the id chosen by the branch taken.
            TraceSection.end(traceEndId);

            // Only the result's thread list is rendered: it goes through wrapThreadsWithMessages
            // with the session and the builder, then toThreadSummaryJson builds the object that is
            // written.
            JSONObject pinnedThreadsJson = ThreadListJsonBuilder.toThreadSummaryJson(
                    ThreadListJsonBuilder.wrapThreadsWithMessages(fbUserSession, threadListJsonBuilder, result.getThreadsCollection().threads));
            // An empty JSON object leaves the file unwritten and returns a descriptive holder
            // instead of SUCCESS.
            if (pinnedThreadsJson.length() == 0) {
                return new NamedValueHolder("No pinned threads data available from database");
            }

            // FileOutputStream truncates an existing file, so each run replaces the previous dump
            // rather than appending to it.
            FileOutputStream stream = new FileOutputStream(file);
            Writer writer = new PrintWriter(stream);
            try {
                AppHelpers.writeObject(writer, pinnedThreadsJson);
            } catch (Throwable writeError) {
                StreamUtils.closeFinally(writer, writeError);
                throw writeError;
            }
            // Closing the PrintWriter flushes it and closes the underlying stream; SUCCESS is
            // returned only after that.
            writer.close();
            return ExtraFileResults.SUCCESS;
        } catch (Throwable thrown) {
            // Every throwable, including the checked IOException from opening the file, goes
            // through sneakyThrow, so the override needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getTag() {
        // Fixed identifier for this provider; it is separate from the file name returned below.
        return "VirtualFoldersPinnedDbThreadsFileProvider";
    }

    @Override
    public boolean isMemoryIntensive() {
        // Reports the dump as not memory intensive.
        return false;
    }

    @Override
    public boolean isUserIdentifiable() {
        // Reports the file as not user identifiable.
        return false;
    }

    /**
     * No preparation step: all reading and writing happens in getExtraFileFromWorkerThread.
     */
    @Override
    public void prepareDataForWriting(FbUserSession fbUserSession) {}

    @Override
    public boolean shouldSendSynchronously__DO_NOT_USE_OR_YOU_WILL_GET_FIRED(FbUserSession fbUserSession) {
        // The answer comes entirely from MiscUtils.isFeatureDisabled for the given session.
        return MiscUtils.isFeatureDisabled(fbUserSession);
    }

    @Override
    public String getFilename() {
        // Fixed name of the written file; its content is a JSON object even though the extension
        // is .txt.
        return "pinned_virtual_folder_db_threads_json.txt";
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
