/*
 * Fetches contact ranking scores over GraphQL for a set of score types, stores them in SQLite and
 * logs every stage. syncContactScores runs the stages in order: mark the types requested, let a
 * blocker check skip the fetch, fetch, and parse each score type into an entry. It then writes all
 * entries in one transaction, clears them from the pending set, ends a performance marker, logs
 * per-type status events and marks completion on the shared RankingStateTracker. Exceptions at
 * fetch, parse or store are captured and carried forward rather than thrown. logContactStatuses
 * and logContactStatus turn the outcome into sampled quick events through logSyncResult.
 */
package app.messaging;

import android.database.sqlite.SQLiteDatabase;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.enums.EnumEntries;

public final class RankingSyncHelper {
  /**
   * Maps a ContactScoreType to its dbValue, so score types are logged as numbers.
   */
  public static final Function dbValueFunction;
  /**
   * Supplies RankingSyncProviders, whose state tracker, clock and background provider drive the
   * block check, fetch and parse stages.
   */
  public final LazyInstance fetchHelperProvider;
  public final LazyInstance storeHelperProvider;
  public final LazyInstance contactSyncProvider;
  public final LazyInstance loggerFactoryProvider;
  /**
   * The RankingStateTracker that receives the requested, store and completion marks; the fetch and
   * parse marks go to the tracker held by RankingSyncProviders.
   */
  public final LazyInstance rankingStateProvider;
  public final LazyInstance scoreSyncProvider;
  public final LazyInstance clockProvider;
  public final LazyInstance markerLoggerProvider;
  
  public RankingSyncHelper() {
    this.fetchHelperProvider = ScopedLazyFactory.lazy(115715);
    this.storeHelperProvider = ScopedLazyFactory.lazy(131319);
    this.contactSyncProvider = ScopedLazyFactory.lazy(115054);
    this.loggerFactoryProvider = LazyFactory.lazy(131260);
    this.rankingStateProvider = LazyFactory.lazy(115716);
    this.scoreSyncProvider = ScopedLazyFactory.lazy(115717);
    this.clockProvider = LazyFactory.lazy(197313);
    this.markerLoggerProvider = LazyFactory.lazy(131376);
  }

  /**
   * Fills a quick event with the shape of the raw GraphQL result and the outcome of each stage.
   * With a score type, the edge count is 1 when an edge for that type exists (otherwise -1), and
   * the item count covers that type only. With null, all edges and all their ranked items are
   * counted. Either count is -1 when the result is null or reading it throws. Example: with type
   * null, two edges, one holding 3 items and one with no node, give an edge count of 2 and an item
   * count of 3.
   */
  public static final void logSyncResult(QuickEvent quickEvent, ArchiveGridResult graphqlResult, ContactScoreType scoreType,
      ImmutableList keys, Exception fetchError, Exception parseError, Exception storeError, Object parsedResult,
      String cursor, int parsedCount) {
    quickEvent.putString(StringTable.get(212), cursor);
    quickEvent.putObject(keys, "graphql_score_types");
    quickEvent.putBoolean("graphql_result_is_null", CollectionFactory.isNull(graphqlResult));
    int edgeCount = -1;
    try {
      if (graphqlResult == null) {
        throw CollectionFactory.newNullPointerException();
      }
      ImmutableList edges = ContactScoreParser.getEdges(graphqlResult);
      if (scoreType == null) {
        edgeCount = edges.size();
      } else if (ContactScoreParser.findEdge(scoreType, edges) != null) {
        edgeCount = 1;
      }
    } catch (Exception exception) {
      // the count stays -1 when the result can't be read
    }
    quickEvent.putInt("graphql_result_edge_count", edgeCount);
    int itemCount;
    try {
      if (graphqlResult == null) {
        throw CollectionFactory.newNullPointerException();
      }
      ImmutableList edges = ContactScoreParser.getEdges(graphqlResult);
      if (scoreType != null) {
        itemCount = ContactScoreParser.getItems(scoreType, edges).size();
      } else {
        Iterator iterator = edges.iterator();
        itemCount = 0;
        while (iterator.hasNext()) {
          ScoreNode node = ((ScoreEdge) iterator.next()).getNode();
          // Edges without a node or ranked items add nothing, and a null item list counts as 0.
          if (node != null && node.getRankedItems() != null) {
            RankedItems rankedItems = node.getRankedItems();
            AbstractCollection items = rankedItems.getItemList().getItems();
            itemCount += items != null ? items.size() : 0;
          }
        }
      }
    } catch (Exception exception) {
      itemCount = -1;
    }
    quickEvent.putInt("graphql_result_all_items_count", itemCount);
    quickEvent.putObject(fetchError, "graphql_exception");
    quickEvent.putBoolean("parsed_result_is_null", parsedResult == null);
    quickEvent.putInt("parsed_result_count", parsedCount);
    quickEvent.putObject(parseError, "parse_exception");
    quickEvent.putObject(storeError, "store_exception");
  }
  
  /**
   * Logs one aggregate event for the whole sync, then one event per requested type using the entry
   * that matches that type. The aggregate parsed count sums the item lists across all entries, or
   * is -1 when there are no entries. Exceptions raised while logging are caught and reported
   * instead of reaching the sync.
   */
  private final void logContactStatuses(RankingSyncResult paramRankingSyncResult, Exception paramException) {
    try {
      QuickEvent quickEvent = ((LogSink) SessionLogs.logSinkFor((AppContextHolder) LazyInstance.resolve(loggerFactoryProvider)))
          .quickLogger.markEvent("android_messenger_ranking_sync");
      if (quickEvent.isSampled()) {
        ImmutableSet scoreTypes = paramRankingSyncResult.scoreTypes;
        Function function = dbValueFunction;
        quickEvent.putObject(new TransformedIterable(function, scoreTypes), "contact_score_types");
        ImmutableList entries = paramRankingSyncResult.entries;
        // The cursor is taken from the first entry only.
        String cursor = entries != null && !entries.isEmpty() ? ((ContactScoreEntry) entries.get(0)).cursor : null;
        ImmutableList keys = paramRankingSyncResult.keys;
        ArchiveGridResult graphqlResult = paramRankingSyncResult.graphqlResult;
        Exception fetchError = paramRankingSyncResult.fetchError;
        int number;
        if (entries == null) {
          number = -1;
        } else {
          Iterator entryIterator = entries.iterator();
          number = 0;
          while (entryIterator.hasNext()) {
            AbstractCollection items = ((ContactScoreEntry) entryIterator.next()).items;
            number += items != null ? items.size() : 0;
          }
        }
        Exception parseError = paramRankingSyncResult.parseError;
        // Passing null as the score type makes logSyncResult count every edge and item.
        logSyncResult(quickEvent, graphqlResult, null, keys, fetchError, parseError, paramException, entries, cursor, number);
        quickEvent.flush();
        Iterator typeIterator = scoreTypes.iterator();
        while (typeIterator.hasNext()) {
          ContactScoreType scoreType = (ContactScoreType) typeIterator.next();
          // The first entry of the matching type is used; a type with no entry logs a null entry
          // and a count of -1.
          ContactScoreEntry entry = null;
          if (entries != null) {
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
              ContactScoreEntry candidate = (ContactScoreEntry) iterator.next();
              if (candidate.type == scoreType) {
                entry = candidate;
                break;
              }
            }
          }
          ImmutableList statusKeys = ImmutableList.of(ScoreTypeKeys.keyFor(scoreType));
          ContactStatus contactStatus = new ContactStatus();
          contactStatus.type = scoreType;
          contactStatus.keys = statusKeys;
          contactStatus.fetchError = fetchError;
          contactStatus.entry = entry;
          contactStatus.parseError = parseError;
          contactStatus.result = graphqlResult;
          // With includeScoreType true, each per-type event counts only that type's edge and
          // items.
          logContactStatus(contactStatus, this, paramException, true);
        }
      }
      return;
    } catch (Exception exception) {
      Logger4.logException("RankingSyncHelper", "Exception logging multiple status event", exception);
      return;
    }
  }

  /**
   * Logs one score type's status as its own sampled event, tagged with the type's dbValue. The
   * parsed count is the entry's item count, 0 for a null item list, or -1 when no entry exists.
   * The score type reaches logSyncResult only when includeScoreType is set.
   */
  public static final void logContactStatus(ContactStatus contactStatus, RankingSyncHelper helper, Exception storeError,
      boolean includeScoreType) {
    QuickEvent quickEvent = ((LogSink) SessionLogs.logSinkFor((AppContextHolder) LazyInstance.resolve(helper.loggerFactoryProvider)))
        .quickLogger.markEvent("android_messenger_ranking_sync");
    if (quickEvent.isSampled()) {
      ContactScoreEntry entry = contactStatus.entry;
      String cursor = entry != null ? entry.cursor : null;
      ContactScoreType scoreType = contactStatus.type;
      quickEvent.putInt("contact_score_type", scoreType.dbValue);
      ImmutableList keys = contactStatus.keys;
      ArchiveGridResult graphqlResult = contactStatus.result;
      Exception fetchError = contactStatus.fetchError;
      int number;
      if (entry == null) {
        number = -1;
      } else {
        AbstractCollection items = entry.items;
        number = items != null ? items.size() : 0;
      }
      logSyncResult(quickEvent, graphqlResult, includeScoreType ? scoreType : null, keys, fetchError,
          contactStatus.parseError, storeError, entry, cursor, number);
      quickEvent.flush();
    }
  }
  
  /**
   * Runs one full sync for the given score types and returns the entries held by the sync result.
   * These are null when the sync was blocked, the fetch gave no result, or parsing threw. A store
   * failure leaves the return value unchanged and affects only the logging and the completion
   * mark. When there are entries to store, the store helper asserts it is off the main thread, so
   * callers should run this on a background thread.
   */
  public final ImmutableList syncContactScores(FbUserSession paramFbUserSession, ImmutableSet paramImmutableSet) {
    if (paramFbUserSession == null) {
      throw new NullPointerException("fbUserSession must not be null");
    }
    ServiceProvider markerProvider = markerLoggerProvider.provider;
    PerfMarkerHolder perfMarkerHolder = (PerfMarkerHolder) markerProvider.get();
    EnumEntries allScoreTypes = ContactScoreType.entries;
    ArrayList<String> arrayList = new ArrayList<>();
    Iterator iterator = paramImmutableSet.iterator();
    while (iterator.hasNext()) {
      ContactScoreType contactScoreType = (ContactScoreType) iterator.next();
      arrayList.add(String.valueOf(contactScoreType.dbValue));
    }
    String[] scoreTypeValues = arrayList.toArray(new String[0]);
    // The score type db values are joined with |, for example 3|7 for two types, to form the
    // rank_types annotation.
    String str = TextTrimmer.join("|", Arrays.copyOf(scoreTypeValues, scoreTypeValues.length));
    ServiceProvider provider4 = perfMarkerHolder.perfLogger.provider;
    QuickPerformanceLogger quickPerformanceLogger = (QuickPerformanceLogger) provider4.get();
    // Annotations are added only if the marker is already on; this method ends the marker but does
    // not start it.
    if (quickPerformanceLogger.isMarkerOn(913972818)) {
      quickPerformanceLogger = (QuickPerformanceLogger) provider4.get();
      quickPerformanceLogger.markerPoint(913972818, "ranking_sync_requested");
      quickPerformanceLogger = (QuickPerformanceLogger) provider4.get();
      quickPerformanceLogger.markerAnnotate(913972818, "rank_types", str);
      quickPerformanceLogger = (QuickPerformanceLogger) provider4.get();
      quickPerformanceLogger.markerAnnotate(913972818, "sync_type", "gql");
    } 
    ServiceProvider stateProvider = rankingStateProvider.provider;
    ((RankingStateTracker) stateProvider.get()).markRequested(paramImmutableSet);
    RankingSyncProviders providers = (RankingSyncProviders) fetchHelperProvider.provider.get();
    ImmutableList.Builder immutableListBuilder = ImmutableList.builder();
    iterator = paramImmutableSet.iterator();
    while (iterator.hasNext()) {
      ContactScoreType contactScoreType = (ContactScoreType) iterator.next();
      immutableListBuilder.add(ScoreTypeKeys.keyFor(contactScoreType));
    }
    ImmutableList keys = immutableListBuilder.build();
    // The blocker is consulted only when the app is not reported as being in the background and
    // the config flag is on; otherwise the fetch proceeds.
    boolean blocked = !CoroutineUtils.isAppInBackground()
        && CoroutineUtils.getBoolean(MobileConfigProvider.getConfigContext(), 36313600595335979L)
        ? ((BackgroundSyncBlocker) LazyInstance.resolve(providers.backgroundProvider)).isBlocked(paramFbUserSession)
        : false;
    ArchiveGridResult graphqlResult = null;
    RankingSyncResult rankingSyncResult;
    if (blocked) {
      Exception exception1 = new Exception("Blocked in the background during peak");
      // A blocked sync records the block as its fetch error, skips fetch, parse and store, and is
      // logged and marked as failed.
      rankingSyncResult = new RankingSyncResult(null, keys, null, paramImmutableSet, exception1, null);
    } else {
      RankingStateTracker rankingStateTracker = providers.stateTracker;
      rankingStateTracker.markFetchStarted(paramImmutableSet);
      Exception parseError = null;
      Exception fetchError;
      try {
        // Blocks on get() until the query completes; any exception, including interruption,
        // becomes the fetch error and leaves graphqlResult null.
        graphqlResult = (ArchiveGridResult) GraphQlFutureHelper.submitWithExecutor(
            (GraphQlQueryExecutor) ContextServiceLocator.get(paramFbUserSession, 65630),
            RankingSyncProviders.buildParams(keys), DirectExecutor.INSTANCE).get();
        fetchError = null;
      } catch (Exception exception2) {
        fetchError = exception2;
      }
      // The second argument is true when the fetch failed.
      rankingStateTracker.markFetchResult(paramImmutableSet, fetchError != null);
      boolean parseFailed = true;
      ImmutableList parsedEntries = null;
      // A null result skips parsing, so both the entries and the parse error stay null.
      if (graphqlResult != null) {
        rankingStateTracker.markParseStarted(paramImmutableSet);
        long l = ((Clock) providers.clock.provider.get()).now();
        try {
          ImmutableList.Builder builder1 = ImmutableList.builder();
          ScoreTypeSetBuilder parsedTypes = new ScoreTypeSetBuilder();
          ScoreTypeSetBuilder failedTypes = new ScoreTypeSetBuilder();
          ImmutableList edges = ContactScoreParser.getEdges(graphqlResult);
          Iterator typeIterator = paramImmutableSet.iterator();
          while (typeIterator.hasNext()) {
            ContactScoreType contactScoreType = (ContactScoreType) typeIterator.next();
            // A ContactScoreParseException drops only that type: it is logged, and the other types
            // still produce entries. Any other exception aborts the whole parse, discards all
            // entries and becomes the parse error.
            try {
              builder1.add(ContactScoreParser.buildEntry(contactScoreType, ContactScoreParser.getItems(contactScoreType, edges),
                  ContactScoreParser.getCursor(contactScoreType, edges), l));
              parsedTypes.add(contactScoreType);
            } catch (ContactScoreParseException contactScoreParseException) {
              Logger4.logFormatted("MessagingContactsScoreParser", contactScoreParseException,
                  "Exception when parsing contact scores: %s. Result for %s is invalid",
                  contactScoreParseException.getMessage(), contactScoreType.toString());
              failedTypes.add(contactScoreType);
            }
          }
          parsedEntries = builder1.build();
          parsedTypes.build();
          failedTypes.build();
          // Reached only if every type either parsed or failed with ContactScoreParseException.
          parseFailed = false;
        } catch (Exception exception3) {
          parsedEntries = null;
          parseError = exception3;
        }
        rankingStateTracker.markParseResult(paramImmutableSet, parseFailed);
      }
      rankingSyncResult = new RankingSyncResult(graphqlResult, keys, parsedEntries, paramImmutableSet, fetchError, parseError);
    } 
    ImmutableList entries = rankingSyncResult.entries;
    Exception storeError;
    // Storing happens only when parsing produced an entry list, which may be empty.
    if (entries != null) {
      ((RankingStateTracker) stateProvider.get()).markStoreStarted(paramImmutableSet);
      RankingStoreHelper rankingStoreHelper = (RankingStoreHelper) storeHelperProvider.provider.get();
      ((ThreadChecker) rankingStoreHelper.threadChecker.provider.get())
          .assertNotMainThread("MessagingContactsRankingStoreHelper must not be called on the main thread");
      SQLiteDatabase sQLiteDatabase = rankingStoreHelper.database.get();
      // All entries are written inside one transaction, which is marked successful only after
      // every insert has returned.
      MigrationSchemaHelper.beginTransaction(sQLiteDatabase, 2019800466);
      Exception caught = null;
      try {
        try {
          Iterator iterator3 = entries.iterator();
          while (iterator3.hasNext()) {
            ContactScoreEntry contactScoreEntry1 = (ContactScoreEntry) iterator3.next();
            ServiceProvider configProvider = rankingStoreHelper.config.provider;
            // Each rewrite is gated by its own flag; when a flag is off, that entry is inserted
            // under its own type.
            if (((MobileConfigUnsafeContext) AuxService.configOf((AuxService) configProvider.get())).B1R(72339605893614606L)
                && contactScoreEntry1.type == ContactScoreType.MESSENGER_INBOX_TRAY_SUPER_MODEL
                || ((MobileConfigUnsafeContext) AuxService.configOf((AuxService) configProvider.get())).B1R(72339605894990868L)
                && contactScoreEntry1.type == ContactScoreType.MESSENGER_INBOX_TRAY_SMART_BLENDING) {
              // these types are stored as inbox active now scores
              ContactScoreType contactScoreType = ContactScoreType.INBOX_ACTIVE_NOW;
              // Each item is rebuilt with the new type, keeping its source, label, weight,
              // confidence and rank.
              AbstractCollection collection = CollectionFactory.newArrayList();
              Iterator iterator4 = ProviderFactory.iteratorOf(contactScoreEntry1.items);
              while (iterator4.hasNext()) {
                ContactScoreItem contactScoreItem = (ContactScoreItem) iterator4.next();
                collection.add(new ContactScoreItem(contactScoreItem.source, contactScoreType, contactScoreItem.label,
                    contactScoreItem.weight, contactScoreItem.confidence, contactScoreItem.rank));
              }
              ImmutableList immutableList1 = ImmutableList.copyOf(collection);
              contactScoreEntry1 = new ContactScoreEntry(contactScoreType, immutableList1, contactScoreEntry1.cursor,
                  contactScoreEntry1.timestamp);
            }
            RankingStoreHelper.insertEntry(sQLiteDatabase, contactScoreEntry1);
          }
          // Pending types are cleared only after all inserts succeed; an exception in either loop
          // is soft-reported and kept as the store error.
          sQLiteDatabase.setTransactionSuccessful();
          Iterator iterator5 = entries.iterator();
          while (iterator5.hasNext()) {
            ContactScoreEntry contactScoreEntry1 = (ContactScoreEntry) iterator5.next();
            PendingScoreTypes pendingScoreTypes = (PendingScoreTypes) ContextServiceLocator.get(paramFbUserSession, 114828);
            ServiceProvider configProvider = rankingStoreHelper.config.provider;
            if (((MobileConfigUnsafeContext) AuxService.configOf((AuxService) configProvider.get())).B1R(72339605893614606L)
                && contactScoreEntry1.type == ContactScoreType.MESSENGER_INBOX_TRAY_SUPER_MODEL
                || ((MobileConfigUnsafeContext) AuxService.configOf((AuxService) configProvider.get())).B1R(72339605894990868L)
                && contactScoreEntry1.type == ContactScoreType.MESSENGER_INBOX_TRAY_SMART_BLENDING) {
              // Uses the same flag test as the insert loop, so the pending type removed matches
              // the type that was actually stored.
              pendingScoreTypes.pendingTypes.remove(ContactScoreType.INBOX_ACTIVE_NOW);
            } else {
              pendingScoreTypes.pendingTypes.remove(contactScoreEntry1.type);
            }
          }
        } catch (Exception exception2) {
          caught = exception2;
          LazyInstance.getErrorReporter(rankingStoreHelper.errorReporter)
              .softReport("MessagingContactsRankingStoreHelper_exception_replacing_multiple_contact_scores", exception2);
        }
      } catch (Throwable throwable) {
        MigrationSchemaHelper.endTransaction(sQLiteDatabase, -135220500);
        throw throwable;
      }
      if (caught != null) {
        MigrationSchemaHelper.endTransaction(sQLiteDatabase, -892342496);
      } else {
        MigrationSchemaHelper.endTransaction(sQLiteDatabase, 304356859);
      }
      // The second argument of the store mark is true on failure, matching the fetch and parse
      // marks.
      storeError = caught;
      ((RankingStateTracker) stateProvider.get()).markStoreResult(paramImmutableSet, storeError != null);
    } else {
      storeError = null;
    }
    PerfMarkerHolder perfMarkerHolder1 = (PerfMarkerHolder) markerProvider.get();
    ArrayList arrayList1 = new ArrayList();
    Iterator iterator1 = rankingSyncResult.scoreTypes.iterator();
    while (iterator1.hasNext()) {
      ContactScoreType contactScoreType = (ContactScoreType) iterator1.next();
      String itemCount;
      // Builds dbValue/count strings such as 5/12 for the ranking_results annotation; a type with
      // no stored entry, or a sync with no entry list, shows null.
      if (entries != null) {
        ContactScoreEntry match = null;
        Iterator iterator3 = entries.iterator();
        while (iterator3.hasNext()) {
          ContactScoreEntry contactScoreEntry1 = (ContactScoreEntry) iterator3.next();
          if (contactScoreEntry1.type == contactScoreType) {
            match = contactScoreEntry1;
            break;
          }
        }
        if (match != null) {
          AbstractCollection collection = match.items;
          itemCount = String.valueOf(collection != null ? collection.size() : 0);
        } else {
          itemCount = "null";
        }
      } else {
        itemCount = "null";
      }
      arrayList1.add(StringConcat.concat(contactScoreType.dbValue, "/", itemCount));
    } 
    String[] arrayOfString = (String[]) arrayList1.toArray(new String[0]);
    Exception exception1 = rankingSyncResult.fetchError;
    boolean bool;
    // The sync counts as successful only with no fetch, parse or store error; this selects end
    // action 2 on success and 3 otherwise.
    if (exception1 != null || rankingSyncResult.parseError != null || storeError != null) {
      bool = false;
    } else {
      bool = true;
    } 
    ServiceProvider provider1 = perfMarkerHolder1.perfLogger.provider;
    QuickPerformanceLogger quickPerformanceLogger1 = (QuickPerformanceLogger) provider1.get();
    if (quickPerformanceLogger1.isMarkerOn(913972818)) {
      quickPerformanceLogger1 = (QuickPerformanceLogger) provider1.get();
      quickPerformanceLogger1.markerPoint(913972818, "ranking_sync_results_received");
      quickPerformanceLogger1 = (QuickPerformanceLogger) provider1.get();
      quickPerformanceLogger1.markerAnnotate(913972818, "ranking_results", arrayOfString);
      quickPerformanceLogger1 = (QuickPerformanceLogger) provider1.get();
      short s;
      if (bool) {
        s = 2;
      } else {
        s = 3;
      } 
      quickPerformanceLogger1.markerEnd(913972818, s);
    } 
    // Status events are logged before the completion mark and receive the store error, which the
    // sync result does not hold.
    logContactStatuses(rankingSyncResult, storeError);
    // bool1 is the inverse of bool: true when any stage failed.
    boolean bool1 = true;
    if (exception1 == null && rankingSyncResult.parseError == null && storeError == null)
      bool1 = false; 
    ((RankingStateTracker) stateProvider.get()).markCompleted(paramImmutableSet, bool1);
    return entries;
  }
  
  static {
    dbValueFunction = ScoreTypeDbValueFunction.INSTANCE;
  }
}
