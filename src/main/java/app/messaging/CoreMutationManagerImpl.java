/*
 * Manages queued mutations from acceptance to final state. Items go into an in-memory store that
 * mirrors them to a disk write queue, are traced through a performance marker logger, are reported
 * to observers as old-to-new state pairs, and finally succeed, commit locally, fail, retry, get
 * cancelled or get completed. The mutating methods first change the store, mostly under the
 * store's monitor. Outside the lock they then emit trace points and observer transitions and push
 * a RetryEvent into processorState. handleResult maps a processor outcome to succeeded,
 * queued-for-retry, failed_transient or failed_permanent. hydrateFromDisk rebuilds the store from
 * disk, drops expired or unregistered items and re-arms pending retries, while start and stop bind
 * connectivity broadcasts and the coroutine scope.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.PointEditor;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Implements MutationAckTracker by coordinating the store, the type registry and the loggers held
 * in its final fields. Every collaborator is fixed at construction.
 */
public final class CoreMutationManagerImpl implements MutationAckTracker {
  /**
   * Maps a mutation type name to its MutationTypeConfig, which supplies handlers, TTL, retry
   * policy and key providers. It is null-checked in the constructor.
   */
  public final TypeRegistry typeRegistry;
  /**
   * Receives old and new state pairs through dispatchSingle or dispatch, and its observers list is
   * told when hydration finishes.
   */
  public final MutationObserverDispatcher transitionLogger;
  /**
   * Shared index of live mutations. Its own monitor guards compound updates, and it forwards
   * writes to its diskStore.
   */
  public final InMemoryMutationStore store;
  /**
   * Trace logger used for the dispatch, point and end-of-life markers of each mutation.
   */
  public final MutationTraceLogger markerLogger;
  /**
   * Sampled for online status once per operation, and that status is attached to trace entries. It
   * also holds the broadcast subscription that start and stop manage.
   */
  public final ConnectivityChecker connectivityMonitor;
  /**
   * Optional. When it is null, every sync group name passed to the trace logger is null.
   */
  public final MutationTypeResolver syncGroupResolver;
  public final DebugLogger2 logger;
  public final CoroutineScope scope;
  /**
   * When false, start returns at once, so no connectivity receiver or sync coroutine is installed.
   */
  public final boolean autoStart;
  /**
   * Receives a RetryEvent after each state-changing operation, and stop resets it.
   */
  public final CoroutineJobRef processorState;

  /**
   * Only typeRegistry and store are null-checked here. The scope is built from the context
   * supplied by storeProviders, and every coroutine this manager launches shares that scope until
   * stop cancels it.
   */
  public CoreMutationManagerImpl(
      MutationTypeResolver syncGroupResolver,
      ConnectivityChecker connectivityMonitor,
      DebugLogger2 logger,
      TypeRegistry typeRegistry,
      MutationTraceLogger markerLogger,
      MutationObserverDispatcher transitionLogger,
      InMemoryMutationStore store,
      LoggerDependencies storeProviders,
      boolean autoStart) {
    Preconditions2.requireNonNullAt(typeRegistry, 0);
    Preconditions2.requireNonNullAt(store, 2);
    this.typeRegistry = typeRegistry;
    this.transitionLogger = transitionLogger;
    this.store = store;
    this.logger = logger;
    this.markerLogger = markerLogger;
    this.connectivityMonitor = connectivityMonitor;
    this.syncGroupResolver = syncGroupResolver;
    this.autoStart = autoStart;
    this.scope =
        CoroutineRunner.create(
            ExecutorHelper.create(new FlowConfig(null, 0), storeProviders.getContext()));
    this.processorState =
        CompletableDeferredFactory.create(LazyMode.MODE, null, -1);
  }

  /**
   * Adds one item and dispatches it. Returns false with no other effect when addIfAbsent yields
   * null. Otherwise the item is queued for an asynchronous disk write and then dispatched.
   */
  @Override
  public boolean enqueue(MutationItem item) {
    InMemoryMutationStore inMemoryStore = this.store;
    // Holding the store monitor makes the insert and the disk enqueue one step, so an enqueueAll
    // on the same store cannot interleave between them.
    synchronized (inMemoryStore) {
      if (InMemoryMutationStore.addIfAbsent(item, inMemoryStore) == null) {
        return false;
      }
      MutationDiskStore diskStore = inMemoryStore.diskStore;
      String id = item.id;
      int syncGroupId = item.syncGroupId;
      long createdAt = item.createdAt;
      MutationData data = item.data;
      String state = item.state;
      String metadata = item.metadata;
      MutationError error = item.error;
      int retryCount = item.retryCount;
      long nextRetryAt = item.nextRetryAt;
      // Checks id, data and state before they go into the copy constructor.
      MessagingHelpers2.requireCopyArgs(id, data, state);
      // The disk store is handed a copy of the item
      MutationItem copy =
          new MutationItem(data, error, id, state, metadata, syncGroupId, retryCount, createdAt, nextRetryAt);
      diskStore.writeQueue.enqueue(new DiskWriteTask(diskStore, copy, null, 3));
    }
    // Dispatch runs after the lock is released, because it may call cancelByPredicate, which
    // touches the store again.
    dispatchMutations(Collections.singletonList(item));
    return true;
  }

  /**
   * Adds a batch all-or-nothing. An empty list, an id repeated within the list, or any id already
   * present returns false before anything is inserted. Accepted items are indexed, written to disk
   * as one task and dispatched together.
   */
  @Override
  public boolean enqueueAll(List mutations) {
    if (mutations.isEmpty()) {
      return false;
    }
    InMemoryMutationStore inMemoryStore = this.store;
    synchronized (inMemoryStore) {
      ArrayList itemIds = ListCopier2.copy(mutations);
      for (MutationItem item : (List<MutationItem>) mutations) {
        itemIds.add(item.id);
      }
      // The batch is rejected if it repeats an id or holds an id already in the store
      if (ListUtils.distinct(itemIds).size() != itemIds.size()) {
        return false;
      }
      Iterator idIter = itemIds.iterator();
      while (idIter.hasNext()) {
        String id = CollectionFactory.nextString(idIter);
        // groupKeyById is the reverse index from id to group, so a hit here means the id is
        // already live in some group.
        if (inMemoryStore.groupKeyById.containsKey(id)) {
          return false;
        }
      }
      // All keys are computed before the insertion loop starts, so groupKeyOf sees the store
      // without any of this batch's items.
      ArrayList groupKeys = ListCopier2.copy(mutations);
      for (MutationItem item : (List<MutationItem>) mutations) {
        groupKeys.add(InMemoryMutationStore.groupKeyOf(item, inMemoryStore));
      }
      // index pairs each item with the group key computed for it at the same position. The
      // negative check stops the loop if the counter ever wraps.
      int index = 0;
      for (Object element : mutations) {
        int nextIndex = index + 1;
        if (index < 0) {
          IterationGuard.throwIndexOverflow();
          throw ExceptionFactory.createAndThrow();
        }
        MutationItem item = (MutationItem) element;
        String groupKey = (String) groupKeys.get(index);
        AbstractMap groups = inMemoryStore.entriesByGroup;
        Object group = groups.get(groupKey);
        // Each group is a LinkedHashMap keyed by id and created on first use, so items within a
        // group keep their insertion order.
        if (group == null) {
          group = MapFactory.newLinkedHashMap();
          groups.put(groupKey, group);
        }
        Map groupMap = (Map) group;
        String itemId = item.id;
        groupMap.put(itemId, item);
        // entriesByGroup and groupKeyById must stay in step: every id held in a group map also has
        // its group key recorded here.
        inMemoryStore.groupKeyById.put(itemId, groupKey);
        index = nextIndex;
      }
      MutationDiskStore diskStore = inMemoryStore.diskStore;
      ArrayList copies = ListCopier2.copy(mutations);
      for (MutationItem item : (List<MutationItem>) mutations) {
        String id = item.id;
        int syncGroupId = item.syncGroupId;
        long createdAt = item.createdAt;
        MutationData data = item.data;
        String state = item.state;
        String metadata = item.metadata;
        MutationError error = item.error;
        int retryCount = item.retryCount;
        long nextRetryAt = item.nextRetryAt;
        MessagingHelpers2.requireCopyArgsFrom(0, id, data, state);
        copies.add(new MutationItem(data, error, id, state, metadata, syncGroupId, retryCount, createdAt, nextRetryAt));
      }
      // The whole batch goes to disk as a single write task rather than one task per item.
      diskStore.writeQueue.enqueue(new DiskWriteTask(diskStore, copies, null, 4));
    }
    // Dispatch gets the caller's list, so trace entries, observers and deduplication see the items
    // in submission order.
    dispatchMutations(mutations);
    return true;
  }

  /**
   * Marks a live mutation succeeded without removing it from the store. A missing id only logs a
   * warning, and no trace, observer call or processorState event follows.
   */
  @Override
  public void succeedMutation(String mutationId) {
    InMemoryMutationStore inMemoryStore;
    MutationItem item;
    String oldState;

    inMemoryStore = this.store;

    synchronized (inMemoryStore) {
      item = inMemoryStore.getById(mutationId);
      if (item == null) {
        this.logger.w(
            "MDCoreMutationManagerImpl",
            Strings2.concatStrings(
                "Cannot succeed mutation - not found in store: id=", mutationId));
        return;
      }
      // oldState is captured under the lock, so the observer transition reports exactly the state
      // that updateStatus replaced.
      oldState = item.state;
      inMemoryStore.updateStatus(item, "succeeded");
    }

    MessagingHelpers2.emitFormatted(this.logger, "Succeeded mutation: id=", mutationId, "MDCoreMutationManagerImpl");

    MutationTraceLogger tracer = this.markerLogger;

    boolean isOnline = this.connectivityMonitor.isConnected2();

    // Tracing runs outside the lock. The sync group name, the online flag and a 'succeeded' point
    // go onto the item's marker, and the point editor is completed before the marker editor.
    String syncGroupName = resolveSyncGroupId(this, item);

    MarkerEditor markerEditor =
        MutationTraceLogger.createMarkerEditor(tracer, item);

    PointEditor pointEditor =
        MutationTraceLogger.createPointEditor(markerEditor, tracer, "succeeded", isOnline);

    MutationItem.attachPoint(pointEditor, item, syncGroupName).pointEditingCompleted();
    markerEditor.markerEditingCompleted();

    MutationObserverDispatcher.dispatchSingle(
        item, this.transitionLogger, oldState, "succeeded");

    this.processorState.update(RetryEvent.SUCCEED);
  }

  /**
   * Moves an executing mutation to the state string loaded from StringResources and signals
   * PERSISTED_TO_EXTERNAL_TASK_QUEUE. An item in any other state is left untouched with a warning,
   * so a repeated or late call changes nothing.
   */
  @Override
  public void markLocallyCommitted(String mutationId) {
    MutationItem item;
    String oldState;
    String newState;

    Preconditions2.requireNonNull(mutationId);
    InMemoryMutationStore inMemoryStore = this.store;

    synchronized (inMemoryStore) {
      item = inMemoryStore.getById(mutationId);

      if (item == null) {
        this.logger.w(
            "MDCoreMutationManagerImpl",
            Strings2.concatStrings(
                "Cannot mark locally committed - mutation not found in store: id=", mutationId));
        return;
      }
      oldState = item.state;
      // Only an 'executing' item may be committed. A 'queued' item, for example, logs the skip
      // message and returns before any trace or event.
      if (!"executing".equals(oldState)) {
        this.logger.w(
            "MDCoreMutationManagerImpl",
            CollectionFactory.concatSuffix(
                " (expected EXECUTING)",
                CollectionFactory.startConcat(
                        "Skipping markLocallyCommitted: id=", mutationId)
                    .append(" state=")
                    .append(oldState)));
        return;
      }
      newState = StringResources.getString(796);
      inMemoryStore.updateStatus(item, newState);
    }

    MessagingHelpers2.emitFormatted(this.logger, "Locally committed mutation: id=", mutationId, "MDCoreMutationManagerImpl");

    MutationTraceLogger tracer = this.markerLogger;

    boolean isOnline = this.connectivityMonitor.isConnected2();

    String syncGroupName = resolveSyncGroupId(this, item);

    MarkerEditor markerEditor =
        MutationTraceLogger.createMarkerEditor(tracer, item);

    // The trace point takes newState, so the point name matches the state just stored.
    PointEditor pointEditor =
        MutationTraceLogger.createPointEditor(markerEditor, tracer, newState, isOnline);

    MutationItem.attachPoint(pointEditor, item, syncGroupName).pointEditingCompleted();
    markerEditor.markerEditingCompleted();

    MutationObserverDispatcher.dispatchSingle(
        item, this.transitionLogger, oldState, newState);

    this.processorState.update(RetryEvent.PERSISTED_TO_EXTERNAL_TASK_QUEUE);
  }

  /**
   * Cancels by removing the item from the store first, then relabels the removed object
   * 'cancelled', traces it through logCancel and reports it to observers. An absent id returns
   * false with a warning and sends no CANCEL event.
   */
  @Override
  public boolean cancelMutation(Integer reason, String mutationId) {
    MutationTraceLogger tracer;
    boolean isOnline;
    MutationItem item = this.store.removeById(mutationId);
    if (item == null) {
      this.logger.w(
          "MDCoreMutationManagerImpl",
          Strings2.concatFourStrings(
              "Cannot cancel mutation - not found in store: id=",
              mutationId,
              " reason=",
              ReasonFormatter.describe(reason)));
      return false;
    }

    String oldState = item.state;
    // The state is set on the removed object directly rather than through updateStatus, since the
    // item is no longer in the store.
    item.state = "cancelled";
    MessagingHelpers2.emitFormatted(this.logger, "Cancelled mutation: id=", mutationId, "MDCoreMutationManagerImpl");

    tracer = this.markerLogger;

    isOnline = this.connectivityMonitor.isConnected2();

    // logCancel receives the item after its state has become 'cancelled'.
    tracer.logCancel(item, reason, resolveSyncGroupId(this, item), isOnline);

    MutationObserverDispatcher.dispatchSingle(
        item, this.transitionLogger, oldState, "cancelled");

    this.processorState.update(RetryEvent.CANCEL);
    return true;
  }

  /**
   * Removes every item the predicate accepts in one store call, then handles them as a group. The
   * count is logged even when it is zero, but the trace, observer and CANCEL steps run only for a
   * non-empty result.
   */
  @Override
  public void cancelByPredicate(Integer reason, Function1 predicate) {
    AbstractCollection cancelledItems = this.store.removeMatching(predicate);

    this.logger.i("MDCoreMutationManagerImpl",
        Strings2.concatStringIntString("Cancelled ", " mutations by predicate", cancelledItems.size()));

    if (!cancelledItems.isEmpty()) {
      // One connectivity sample is shared by all trace entries of this batch.
      boolean isOnline = this.connectivityMonitor.isConnected2();

      Iterator itemIter = cancelledItems.iterator();
      while (itemIter.hasNext()) {
        MutationItem item = (MutationItem) itemIter.next();
        // Trace entries are written before the state changes, so logCancel still sees each item's
        // previous state.
        this.markerLogger.logCancel(item, reason, resolveSyncGroupId(this, item), isOnline);
      }

      MutationObserverDispatcher dispatcher = this.transitionLogger;
      // Transitions are collected first and delivered in a single dispatch call, so observers
      // receive the whole batch together.
      ArrayList transitions = ListCopier2.copy(cancelledItems);
      itemIter = cancelledItems.iterator();
      while (itemIter.hasNext()) {
        MutationItem item = (MutationItem) itemIter.next();
        String previousState = item.state;
        item.state = "cancelled";
        transitions.add(new PendingItem(item, previousState, "cancelled"));
      }
      dispatcher.dispatch(transitions);

      this.processorState.update(RetryEvent.CANCEL);
    }
  }

  /**
   * Follows the cancelByPredicate pattern, with 'completed' as the target state, logCompleted for
   * tracing and COMPLETE as the processor event.
   */
  @Override
  public void completeByPredicate(Integer reason, Function1 predicate) {
    AbstractCollection completedItems = this.store.removeMatching(predicate);

    this.logger.i("MDCoreMutationManagerImpl",
        Strings2.concatStringIntString("Completed ", " mutations by predicate", completedItems.size()));

    if (!completedItems.isEmpty()) {
      boolean isOnline = this.connectivityMonitor.isConnected2();

      Iterator itemIter = completedItems.iterator();
      while (itemIter.hasNext()) {
        MutationItem item = (MutationItem) itemIter.next();
        this.markerLogger.logCompleted(item, reason, resolveSyncGroupId(this, item), isOnline);
      }

      MutationObserverDispatcher dispatcher = this.transitionLogger;
      ArrayList transitions = ListCopier2.copy(completedItems);
      itemIter = completedItems.iterator();
      while (itemIter.hasNext()) {
        MutationItem item = (MutationItem) itemIter.next();
        String previousState = item.state;
        item.state = "completed";
        transitions.add(new PendingItem(item, previousState, "completed"));
      }
      dispatcher.dispatch(transitions);

      this.processorState.update(RetryEvent.COMPLETE);
    }
  }

  /**
   * Completion with an external reason. No sync group id is passed, so no sync group annotations
   * are written.
   */
  @Override
  public MutationItem completeWithReason(Integer reason, String mutationId) {
    Preconditions2.requireNonNull(mutationId);
    return completeMutation(reason, null, mutationId);
  }

  /**
   * Completion reported with a sync group id, which is annotated on the marker next to a
   * comparison with the item's own syncGroupId.
   */
  @Override
  public MutationItem completeWithSyncGroup(String mutationId, int syncGroupId) {
    return completeMutation(LazyMode.MODE, Integer.valueOf(syncGroupId), mutationId);
  }

  /**
   * Shared body of both completion entry points. It removes the item, labels it 'completed',
   * optionally annotates the sync group comparison, then traces, notifies observers and signals
   * COMPLETE. Returns the removed item, or null after a warning when the id is absent.
   */
  private MutationItem completeMutation(Integer reason, Integer deltaSyncGroupId, String mutationId) {
    MutationItem item = this.store.removeById(mutationId);
    if (item == null) {
      this.logger.w("MDCoreMutationManagerImpl",
          Strings2.concatFourStrings("Cannot complete mutation - not found in store: id=", mutationId,
              " reason=", reason.intValue() != 0 ? "server_out_of_band" : "delta_event"));
      return null;
    }

    String oldState = item.state;
    item.state = "completed";

    MessagingHelpers2.emitFormatted(this.logger, "Complete mutation: id=", mutationId, "MDCoreMutationManagerImpl");

    if (deltaSyncGroupId != null) {
      MutationTraceLogger tracer = this.markerLogger;
      int intValue = deltaSyncGroupId.intValue();
      MarkerEditor editor = MutationTraceLogger.createMarkerEditor(tracer, item);
      editor.annotate("delta_sync_group_id", intValue);
      editor.annotate("has_sync_group_id_mismatch", MessagingHelpers2.notEqual(intValue, item.syncGroupId));
      editor.markerEditingCompleted();
    }

    MutationTraceLogger completionTracer = this.markerLogger;
    boolean isOnline = this.connectivityMonitor.isConnected2();
    String typeName = null;
    // Applies the same null-resolver rule as resolveSyncGroupId, written inline.
    if (this.syncGroupResolver != null) {
      typeName = this.syncGroupResolver.getMutationTypeName(item.syncGroupId);
    }
    completionTracer.logCompleted(item, reason, typeName, isOnline);

    MutationObserverDispatcher.dispatchSingle(item, this.transitionLogger, oldState, "completed");
    this.processorState.update(RetryEvent.COMPLETE);
    return item;
  }

  /**
   * Runs under this manager's monitor, which is separate from the store's monitor. It loads
   * pending items, records aggregate statistics on the request's marker, then walks each loaded
   * item. Dropped items are removed and traced, and the others get a dispatch trace. Then
   * observers get onHydrated, processorState gets HYDRATE_FROM_DISK, and future-dated queued items
   * have their retry coroutines re-armed.
   */
  @Override
  public void hydrateFromDisk(HydrationRequest request) {
    synchronized (this) {
      LightweightQuickPerformanceLogger logger;
      int markerId;
      HydrationStats stats;
      HydrationSummary summary;

      logger = request.logger;
      markerId = request.id;
      // Phase points go on the request's own marker. The per-item drop markers below use a
      // different marker id keyed by the hash of the item id.
      logger.markerPoint(554571104, markerId, "disk_read_start");

      InMemoryMutationStore inMemoryStore = this.store;
      HydrationState state = inMemoryStore.loadAllPending(request);

      List items = state.items;
      List records = state.records;
      int resetCount = state.staleCount;
      int totalCount = items.size();
      int errorCount = state.errorCount;
      long persistedSeq = state.lastSeq;
      long lastTs = state.lastTs;

      // Produces four groupings, two over live items and two over persisted records, with keys
      // chosen by the MultiFunction1 selectors passed in.
      Map itemsByType = HydrationStats.groupBy(items, new MultiFunction1(16));
      Map itemsByState = HydrationStats.groupBy(items, new MultiFunction1(17));
      Map recordsByType = HydrationStats.groupBy(records, new MultiFunction1(18));
      Map recordsByState = HydrationStats.groupBy(records, new MultiFunction1(19));

      int cap1 = ListCopier.sizeOrDefault(items, 10);
      ArrayList retryCounts = new ArrayList(cap1);
      Iterator iter = items.iterator();
      while (iter.hasNext()) {
        CollectionFactory.addInt(retryCounts, ((MutationItem) iter.next()).retryCount);
      }

      int cap2 = ListCopier.sizeOrDefault(records, 10);
      ArrayList recordCounts = new ArrayList(cap2);
      iter = records.iterator();
      while (iter.hasNext()) {
        CollectionFactory.addInt(recordCounts, ((PersistedRecord) iter.next()).retryCount);
      }

      // maxRetryCount takes the first element of the record retry counts followed by the item
      // retry counts, or 0 when both lists are empty.
      List maxRetry = ListUtils.concat(recordCounts, retryCounts);
      Number firstRetry = (Integer) ListUtils.firstOrNull(maxRetry);
      int maxRetryCount = firstRetry != null ? firstRetry.intValue() : 0;

      int cap3 = ListCopier.sizeOrDefault(items, 10);
      ArrayList priorities = new ArrayList(cap3);
      iter = items.iterator();
      while (iter.hasNext()) {
        CollectionFactory.addInt(priorities, ((MutationItem) iter.next()).syncGroupId);
      }

      int cap4 = ListCopier.sizeOrDefault(records, 10);
      ArrayList recordPriorities = new ArrayList(cap4);
      iter = records.iterator();
      while (iter.hasNext()) {
        CollectionFactory.addInt(recordPriorities, ((PersistedRecord) iter.next()).priority);
      }

      // uniquePriorityCount counts distinct values across record priorities and item syncGroupIds.
      // For example, items [3, 3] and records [3, 5] give 2.
      List allPriorities = ListUtils.concat(recordPriorities, priorities);
      int uniquePriorityCount = ListUtils.distinct(allPriorities).size();

      Map index = state.index.byId;

      stats = new HydrationStats(itemsByType, itemsByState, recordsByType, recordsByState,
          index, resetCount, totalCount, errorCount, maxRetryCount, uniquePriorityCount, persistedSeq, lastTs);

      // The stats are passed to SessionMarkerCallback, which runs against the request's marker.
      MarkerLogger6.runWithMarker(logger, new SessionMarkerCallback(request, stats, 0),
          554571104, markerId);

      this.logger.i("MDCoreMutationManagerImpl",
          Strings2.concatStringIntString("Hydrating ", " mutations from disk", items.size()));
      logger.markerPoint(554571104, markerId, "dispatch_loop_start");

      LinkedHashMap dispatchedByType = new LinkedHashMap();
      LinkedHashMap droppedByReason = new LinkedHashMap();
      int dispatchCount = 0;
      int dropCount = 0;

      iter = items.iterator();
      while (iter.hasNext()) {
        MutationItem item = (MutationItem) iter.next();
        // A non-null reason means checkDropReason found the type unregistered or the item older
        // than its type's TTL.
        Integer dropReason = checkDropReason(item);

        if (dropReason != null) {
          String itemId = item.id;
          String itemType = item.data.getType();
          String reasonStr;
          // Reason 1 reads 'unregistered_type', and any other value uses a string resource. The
          // same mapping is repeated below for the marker annotation.
          switch (dropReason.intValue()) {
            case 1:
              reasonStr = "unregistered_type";
              break;
            default:
              reasonStr = StringResources.getString(399);
              break;
          }
          this.logger.w("MDCoreMutationManagerImpl",
              Strings2.concatSixStrings("Dropping mutation: id=", itemId, " type=", itemType, " reason=", reasonStr));
          // The item leaves the store before its drop is traced.
          inMemoryStore.removeById(itemId);

          MutationTraceLogger tracer = this.markerLogger;
          // A marker is started here and closed by endMarker with 'dropped', so each dropped item
          // gets a complete marker of its own.
          MutationTraceLogger.startMarker(tracer, item);

          LazyValue4 lazyLogger = tracer.logger;
          MarkerEditor editor = ((LightweightQuickPerformanceLogger) lazyLogger.getValue()).withMarker(554577084, itemId.hashCode());
          String dropStr;
          switch (dropReason.intValue()) {
            case 1:
              dropStr = "unregistered_type";
              break;
            default:
              dropStr = StringResources.getString(399);
              break;
          }
          editor.annotate("drop_reason", dropStr);
          PointEditor pointEd = editor.pointEditor("dropped")
              .pointCustomTimestamp(((LightweightQuickPerformanceLogger) lazyLogger.getValue()).currentMonotonicTimestamp());
          Preconditions2.checkNotNull(pointEd);
          pointEd.addPointData("lifecycle_state", item.state)
              .addPointData("retry_count", item.retryCount)
              .pointEditingCompleted();
          editor.markerEditingCompleted();
          MutationTraceLogger.endMarker(tracer, item, "dropped", (short) 4);

          dropCount++;
          // Per-reason counter. For example, two unregistered items leave {'unregistered_type':
          // 2}.
          int prevCount = ((Number) droppedByReason.getOrDefault(reasonStr, Integer.valueOf(0))).intValue();
          droppedByReason.put(reasonStr, Integer.valueOf(prevCount + 1));
        } else {
          // Both counts are read from the store as it stands at this point in the loop, after any
          // earlier drops.
          int groupCount = inMemoryStore.countMatchingInGroup(item, new ComposerEvent4(11));
          int pendingCount = inMemoryStore.getPendingCount();

          MutationTraceLogger tracer = this.markerLogger;
          Integer logReason = LazyMode.REASON_UNREGISTERED;
          String syncGroupName = null;
          boolean hasHandler = false;

          TypeRegistry registry = this.typeRegistry;
          String typeName = item.data.getType();
          // hasHandler stays false unless the type is registered and HandlerLookup resolves a
          // handler for this item.
          if (registry.hasType(typeName)) {
            MutationTypeConfig cfg = registry.getTypeConfig(typeName);
            MutationHandler handler = HandlerLookup.resolve((HandlerLookup) cfg.handler, item);
            if (handler != null) {
              hasHandler = true;
            }
          }

          boolean isOnline = this.connectivityMonitor.isConnected2();

          if (this.syncGroupResolver != null) {
            syncGroupName = this.syncGroupResolver.getMutationTypeName(item.syncGroupId);
          }

          tracer.logDispatch(item, logReason, syncGroupName, groupCount, pendingCount, hasHandler, isOnline);

          dispatchCount++;
          String type2 = item.data.getType();
          // Per-type dispatch counter, built with the same getOrDefault pattern as the drop
          // counter.
          int prevDispatch = ((Number) dispatchedByType.getOrDefault(type2, Integer.valueOf(0))).intValue();
          dispatchedByType.put(type2, Integer.valueOf(prevDispatch + 1));
        }
      }

      summary = new HydrationSummary(dispatchedByType, droppedByReason, dispatchCount, dropCount);

      MarkerLogger6.runWithMarker(logger,
          new DispatchLoopCallback(request, summary, 1),
          554571104, markerId);

      // Notify listeners
      List observers = this.transitionLogger.observers;
      Iterator obsIter = observers.iterator();
      while (obsIter.hasNext()) {
        ((MutationListener) obsIter.next()).onHydrated();
      }

      this.processorState.update(RetryEvent.HYDRATE_FROM_DISK);

      // A retry is re-armed only for an item whose nextRetryAt lies in the future, that is still
      // 'queued' and that survived the drop pass. For example, nextRetryAt = now + 1500 launches a
      // continuation with a 1500 ms delay, while an overdue item gets none.
      long now = System.currentTimeMillis();
      iter = items.iterator();
      while (iter.hasNext()) {
        MutationItem item = (MutationItem) iter.next();
        long delayMs = item.nextRetryAt - now;
        if (delayMs > 0L && "queued".equals(item.state) && inMemoryStore.containsId(item.id)) {
          CoroutineScope scopeRef = this.scope;
          CoroutineLauncher2.launchIn(
              new RetryBackoffContinuation(this, null, 1, delayMs), scopeRef);
        }
      }
    }
  }

  /**
   * Returns REASON_UNREGISTERED when the type is missing from the registry, LazyMode.MODE when the
   * item's age since createdAt reaches the type's ttlMillis, and null otherwise. For example, with
   * ttlMillis 60000 an item created 60000 ms ago already counts as expired, because the test is
   * >=.
   */
  private Integer checkDropReason(MutationItem item) {
    TypeRegistry registry = this.typeRegistry;
    String typeName = item.data.getType();
    if (!registry.hasType(typeName)) {
      this.logger.w("MDCoreMutationManagerImpl",
          Strings2.concatFourStrings("Dropping mutation with unregistered type: id=", item.id,
              " type=", typeName));
      return LazyMode.REASON_UNREGISTERED;
    }
    MutationTypeConfig cfg = registry.getTypeConfig(typeName);
    long age = System.currentTimeMillis() - item.createdAt;
    if (age >= cfg.ttlMillis) {
      return LazyMode.MODE;
    }
    return null;
  }

  /**
   * Static helper that gives the instance methods the sync group name for tracing, or null when no
   * resolver is configured.
   */
  @NeverInline
  public static String resolveSyncGroupId(CoreMutationManagerImpl self, MutationItem item) {
    return self.syncGroupResolver != null
        ? self.syncGroupResolver.getMutationTypeName(item.syncGroupId)
        : null;
  }

  /**
   * Fails a live mutation from outside the processor by feeding a failed MutationResult through
   * handleResult, so the retry policy still applies and the item may end up queued again. Returns
   * null when the id is absent, and returns the item unchanged when FailureStates already counts
   * its state as failed.
   */
  @Override
  public MutationItem failOutOfBand(MutationError error, String mutationId) {
    MutationItem item = this.store.getById(mutationId);
    if (item == null) {
      this.logger.w("MDCoreMutationManagerImpl",
          Strings2.concatStrings("Cannot fail mutation out of band - not found in store: id=", mutationId));
      return null;
    }

    String state = item.state;
    boolean isFailed = FailureStates.isFailed(state);
    if (isFailed) {
      this.logger.i("MDCoreMutationManagerImpl",
          Strings2.concatFourStrings("Mutation already failed: id=", mutationId, " state=", state));
      return item;
    }

    this.logger.i("MDCoreMutationManagerImpl",
        Strings2.concatFourStrings("Failing mutation out of band: id=", mutationId, " state=", state));
    MutationResult result = new MutationResult(error, false);
    handleResult(this, item, result);
    return item;
  }

  /**
   * Flattens every group map, under the store lock, into one list. It then keeps items with a
   * positive createdAt whose data group key equals the argument.
   */
  @Override
  public List getMutationsByType(String typeName) {
    InMemoryMutationStore inMemoryStore = this.store;
    synchronized (inMemoryStore) {
      Collection groups = MessagingHelpers2.valuesOf(inMemoryStore.entriesByGroup);
      List allItems = CollectionFactory.newArrayList();
      Iterator groupIter = groups.iterator();
      while (groupIter.hasNext()) {
        LinkedHashMap groupMap = (LinkedHashMap) groupIter.next();
        Collection groupValues = MessagingHelpers2.valuesOf(groupMap);
        EnumSubList.addAllTo(groupValues, allItems);
      }
      List filtered = CollectionFactory.newArrayList();
      Iterator iter = allItems.iterator();
      while (iter.hasNext()) {
        MutationItem item = (MutationItem) iter.next();
        boolean hasValidId = item.createdAt > 0L;
        if (hasValidId) {
          boolean typeMatches = typeName.equals(item.data.getGroupKey());
          if (typeMatches) {
            filtered.add(item);
          }
        }
      }
      return filtered;
    }
  }

  /**
   * Applies a processor outcome to an item. An item no longer in the store gets only a log line
   * and a PROCESSOR_RESULT_REMOVED event. Otherwise success gives 'succeeded', while failure
   * starts at 'failed_permanent' and may become 'queued' with a scheduled retry, or
   * 'failed_transient'. The store update, trace, observers and PROCESSOR_RESULT_DONE then follow
   * in that order.
   */
  public static final void handleResult(CoreMutationManagerImpl self, MutationItem item, MutationResult result) {
    InMemoryMutationStore inMemoryStore = self.store;
    String itemId = item.id;
    RetryEvent event;

    if (!inMemoryStore.containsId(itemId)) {
      MessagingHelpers2.emitFormatted(self.logger, "Mutation already removed, ignoring result: id=", itemId,
          "MDCoreMutationManagerImpl");
      event = RetryEvent.PROCESSOR_RESULT_REMOVED;
    } else {
      String oldState = item.state;
      String newState;
      if (result.success) {
        MessagingHelpers2.emitFormatted(self.logger, "Mutation succeeded: id=", itemId, "MDCoreMutationManagerImpl");
        newState = "succeeded";
      } else {
        MutationError error = result.error;
        newState = "failed_permanent";

        // A failure without an error skips the retry policy and stays 'failed_permanent', and
        // item.error is not assigned in this case.
        if (error == null) {
          self.logger.e("MDCoreMutationManagerImpl",
              Strings2.concatStrings("Mutation failed with null error: id=", itemId), null);
        } else {
          TypeRegistry registry = self.typeRegistry;
          MutationData data = item.data;
          TypeEntry retryConfig = registry.getTypeConfig(data.getType()).retryConfig;
          int maxRetries;
          // A retry needs all five: a retry config, maxRetries above zero, an error that allows
          // automatic retry, attempts left, and an item still registered and within its TTL. For
          // example, maxRetries 3 with retryCount 3 stops retrying.
          boolean shouldRetry = retryConfig != null
              && (maxRetries = retryConfig.getPollingConfig().maxRetries) > 0
              && error.isAutoRetryAllowed()
              && item.retryCount < maxRetries
              && self.checkDropReason(item) == null;

          if (shouldRetry) {
            // The config is fetched again for the backoff values, and it was non-null in the check
            // above.
            TypeEntry cfg = registry.getTypeConfig(data.getType()).retryConfig;
            if (cfg == null) {
              throw CollectionFactory.throwNullIllegalState();
            }
            PollingConfig retryCfg = cfg.getPollingConfig();
            int retryCount = item.retryCount;
            long baseBackoff = retryCfg.timeoutMillis;
            int maxBackoff = retryCfg.backoffFactor;
            // The upper bound doubles with each attempt; the exponent is capped by the config
            long backoffMs = ThreadAvailability.instance.getLongPreference(
                baseBackoff, (1L << Math.min(retryCount, maxBackoff)) * baseBackoff + 1L);

            // retryCount is incremented only after the backoff is computed, so the first retry
            // uses exponent 0. With timeoutMillis 1000 and backoffFactor 5, a retryCount of 2
            // passes an upper value of 4 * 1000 + 1 = 4001.
            int attempt = ++item.retryCount;
            item.nextRetryAt = System.currentTimeMillis() + backoffMs;

            self.logger.i("MDCoreMutationManagerImpl",
                CollectionFactory.concatSuffix("ms",
                    CollectionFactory.startConcat("Retrying mutation: id=", itemId)
                        .append(" attempt=").append(attempt)
                        .append(" delay=").append(backoffMs)));

            CoroutineScope scopeRef = self.scope;
            // The continuation waits backoffMs on the shared scope, so cancelling the scope in
            // stop also cancels it.
            CoroutineLauncher2.launchIn(
                new RetryBackoffContinuation(self, null, 0, backoffMs), scopeRef);
            newState = "queued";
          } else {
            // Only a failure that is not retried stores the error on the item. A scheduled retry
            // leaves the error field as it was.
            item.error = error;
            // If manual retry is allowed the outcome becomes 'failed_transient'. Otherwise it
            // stays 'failed_permanent'.
            if (error.isManualRetryAllowed()) {
              newState = "failed_transient";
            }
            self.logger.w("MDCoreMutationManagerImpl",
                MessagingUtils2.appendWithInt(" retryCount=",
                    CollectionFactory.startConcat("Mutation failed: id=", itemId)
                        .append(" state=").append(newState)
                        .append(" errorCode=").append(error.getErrorCode()),
                    item.retryCount));
          }
        }
      }

      // Every outcome, including 'queued', is written through updateStatus before tracing.
      inMemoryStore.updateStatus(item, newState);

      MutationTraceLogger tracer = self.markerLogger;
      boolean isOnline = self.connectivityMonitor.isConnected2();
      MutationTypeResolver resolver = self.syncGroupResolver;
      String syncGroupName = null;
      if ("succeeded".equals(newState)) {
        if (resolver != null) {
          syncGroupName = resolver.getMutationTypeName(item.syncGroupId);
        }
        MarkerEditor editor = MutationTraceLogger.createMarkerEditor(tracer, item);
        PointEditor pointEditor = MutationTraceLogger.createPointEditor(editor, tracer, "succeeded", isOnline);
        MutationItem.attachPoint(pointEditor, item, syncGroupName).pointEditingCompleted();
        editor.markerEditingCompleted();
      } else {
        if (resolver != null) {
          syncGroupName = resolver.getMutationTypeName(item.syncGroupId);
        }
        String pointName;
        // Decided from item.state as it stands after updateStatus, where 'queued' means a retry
        // was scheduled above.
        if ("queued".equals(item.state)) {
          pointName = "retry_scheduled";
        } else {
          pointName = "failed";
        }

        MutationError resultError = item.error;
        LightweightQuickPerformanceLogger qplogger = (LightweightQuickPerformanceLogger) tracer.logger.getValue();
        Preconditions2.requireNonNull(itemId);
        MarkerEditor editor = qplogger.withMarker(554577084, itemId.hashCode());
        // Error fields are annotated only when item.error is set, which a null-error failure may
        // not have.
        if (resultError != null) {
          editor.annotate("error_code", resultError.getErrorCode());
          editor.annotate("error_message", resultError.getMessage());
          editor.annotate("allow_automatic_retry", resultError.isAutoRetryAllowed());
          editor.annotate("allow_manual_retry", resultError.isManualRetryAllowed());
        }
        PointEditor pointEditor = MutationTraceLogger.createPointEditor(editor, tracer, pointName, isOnline)
            .addPointData("lifecycle_state", item.state);
        MutationItem.attachPoint(pointEditor, item, syncGroupName).pointEditingCompleted();
        editor.markerEditingCompleted();

        // The marker is closed with 'failed' only for a final failure. A scheduled retry leaves it
        // open for the next attempt.
        if (!pointName.equals("retry_scheduled")) {
          MutationTraceLogger.endMarker(tracer, item, "failed", (short) 3);
        }
      }

      MutationObserverDispatcher.dispatchSingle(item, self.transitionLogger, oldState, newState);
      event = RetryEvent.PROCESSOR_RESULT_DONE;
    }
    self.processorState.update(event);
  }

  /**
   * Announces newly accepted items and is called after the store lock is released. Each item gets
   * a dispatch trace with its group count, and the batch is reported to observers as
   * null-to-'queued' transitions. Key-based deduplication may then cancel matching items, and
   * DISPATCH is signalled last.
   */
  private void dispatchMutations(List mutations) {
    InMemoryMutationStore inMemoryStore = this.store;
    // pendingCount is sampled once for the whole batch, whereas groupCount is read per item.
    int pendingCount = inMemoryStore.getPendingCount();

    Iterator mIter = mutations.iterator();
    while (mIter.hasNext()) {
      MutationItem item = (MutationItem) mIter.next();
      int groupCount = inMemoryStore.countMatchingInGroup(item, new ComposerEvent4(12));

      this.logger.i("MDCoreMutationManagerImpl",
          Strings2.concatFiveStringsInt("Dispatched mutation: id=", item.id,
              " type=", item.data.getType(), " queueSize=", groupCount));

      MutationTraceLogger tracer = this.markerLogger;
      Integer logReason = LazyMode.MODE;
      String syncGroupName = null;
      boolean hasHandler = false;

      TypeRegistry registry = this.typeRegistry;
      String typeName = item.data.getType();
      if (registry.hasType(typeName)) {
        MutationTypeConfig cfg = registry.getTypeConfig(typeName);
        MutationHandler handler = HandlerLookup.resolve((HandlerLookup) cfg.handler, item);
        if (handler != null) {
          hasHandler = true;
        }
      }

      boolean isOnline = this.connectivityMonitor.isConnected2();

      if (this.syncGroupResolver != null) {
        syncGroupName = this.syncGroupResolver.getMutationTypeName(item.syncGroupId);
      }

      tracer.logDispatch(item, logReason, syncGroupName, groupCount, pendingCount, hasHandler, isOnline);
    }

    MutationObserverDispatcher dispatcher = this.transitionLogger;
    ArrayList transitions = ListCopier2.copy(mutations);
    Iterator iter = mutations.iterator();
    while (iter.hasNext()) {
      MutationItem item = (MutationItem) iter.next();
      // A null old state marks an item that had no prior state.
      transitions.add(new PendingItem(item, null, "queued"));
    }
    dispatcher.dispatch(transitions);

    // A type with a key provider cancels the mutations matching the key of each new one
    Iterator mIter2 = new ListSnapshot(mutations).iterator();
    while (mIter2.hasNext()) {
      MutationItem item = (MutationItem) mIter2.next();
      // An item already cancelled by an earlier item's key in this loop is skipped, so it cannot
      // cancel any others.
      if (!inMemoryStore.containsId(item.id)) {
        continue;
      }
      MutationData data = item.data;
      String type = data.getType();
      if (!this.typeRegistry.hasType(type)) {
        continue;
      }
      MutationTypeConfig cfg = this.typeRegistry.getTypeConfig(type);
      MutationKeyProvider keyProvider = cfg.keyProvider;
      if (keyProvider == null) {
        continue;
      }
      String groupKey = keyProvider.keyFor(data);
      // A null key skips deduplication for this item.
      if (groupKey == null) {
        continue;
      }
      MutationMatchPredicate predicate = new MutationMatchPredicate(keyProvider, item, type, groupKey);
      cancelByPredicate(LazyMode.REASON_DISPATCH, predicate);
    }

    this.processorState.update(RetryEvent.DISPATCH);
  }

  /**
   * Installs connectivity monitoring and the sync coroutine, unless autoStart is false. Any
   * existing subscription is released first, so calling start twice leaves only the newest
   * receiver registered.
   */
  @Override
  public void start() {
    if (!this.autoStart) {
      return;
    }

    ConnectivityChecker connectivity = this.connectivityMonitor;
    ThreadViewFactory listener = new ThreadViewFactory(this, 166);
    ReadinessController outerSession = connectivity.sessionListener;

    if (outerSession != null) {
      outerSession.release();
    }

    // The receiver forwards connectivity broadcasts to the listener built above. The subscription
    // is stored on the monitor so that stop can release it.
    BroadcastManager provider = (BroadcastManager) connectivity.contextProvider.provider.get();
    BroadcastRegistry registry = new BroadcastRegistry(provider);
    registry.register(new ConnectivityReceiver(connectivity, listener),
        "com.facebook.orca.ACTION_NETWORK_CONNECTIVITY_CHANGED");

    BroadcastSubscription subscription = registry.build();

    connectivity.sessionListener = subscription;

    subscription.prepare();

    CoroutineScope scopeRef = this.scope;
    SyncCoroutine syncCoroutine = new SyncCoroutine(this, null, 17);
    CoroutineDispatcher dispatcher = Dispatchers.getMain();
    // The sync coroutine runs on the main dispatcher but within this manager's scope, so stop
    // cancels it.
    CoroutineLauncher2.launch(LazyMode.MODE, dispatcher, syncCoroutine, scopeRef);
  }

  /**
   * Releases and clears the connectivity subscription, resets processorState, then cancels the
   * scope, which also cancels the retry and sync coroutines launched on it. Unlike start, it runs
   * whatever the value of autoStart.
   */
  @Override
  public void stop() {
    this.logger.i("MDCoreMutationManagerImpl", "Stopping mutation manager");

    ConnectivityChecker connectivity = this.connectivityMonitor;
    ReadinessController session = connectivity.sessionListener;

    if (session != null) {
      session.release();
    }

    connectivity.sessionListener = null;

    this.processorState.reset(null);

    CoroutineScope scopeRef = this.scope;
    CoroutineRunner.cancel(null, scopeRef);
  }
}
