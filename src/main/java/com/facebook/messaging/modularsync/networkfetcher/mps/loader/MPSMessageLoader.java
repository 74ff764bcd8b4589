/*
 * Runs six kinds of read query (point, point list, range, range with sequence id, batch range and
 * surrounding) as Kotlin suspend functions that return COROUTINE_SUSPENDED when they must wait and
 * are re-entered through their continuation on resume. Each query makes a fresh QplKey, logs a
 * start event to the tracer through the SyncContext, and passes a query lambda to runMpsQuery.
 * runMpsQuery posts that lambda to the session's mailbox and waits at most timeoutMs for its
 * answer. A null answer goes to checkTimeout, which logs a timeout event and an error line, and
 * the query then returns an empty result of the matching type in place of null. Four of the
 * queries hold a trace section open across the wait and end it on every exit path, exceptions
 * included.
 */
package com.facebook.messaging.modularsync.networkfetcher.mps.loader;

import kotlin.jvm.functions.Function4;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.AwaitBlock;
import app.BatchRangeContinuation;
import app.Buffer4;
import app.messaging.BooleanSettingAwaiter;
import app.messaging.CoroutineUtils;
import app.ResumeCallback;
import app.messaging.CollectionFactory;
import app.messaging.DebugLogger2;
import app.DelayHelper2;
import kotlin.collections.EmptyList;
import app.FetchItem;
import app.messaging.FetchLoaderContinuation;
import app.ItemKinds;
import app.ItemMetadata;
import app.messaging.LazyFactory2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ListCopier2;
import app.messaging.LoaderContinuation;
import app.messaging.MailboxRunner;
import app.messaging.MessageLoaderContinuation;
import app.messaging.MessagingUtils2;
import app.messaging.MpsDirectionQueryLambda;
import app.messaging.MpsPointListQueryLambda;
import app.messaging.MpsReadService;
import app.messaging.MpsSingleMessageQueryLambda;
import app.messaging.MpsThreadsQueryLambda;
import app.messaging.MultiIterable;
import app.PairSequence;
import app.PointListContinuation;
import app.PointListResult;
import app.PointResult;
import app.messaging.Pair2;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.QplKey;
import app.RangeResult;
import app.RangeWithSeqIdResult;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.SequenceUtils;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.SessionMarkerCallback;
import app.messaging.StringTable10;
import app.messaging.StringTable3;
import app.messaging.StringTable8;
import app.messaging.Strings2;
import app.SurroundingContinuation;
import app.SurroundingQueryLambda;
import app.messaging.SyncContext;
import app.messaging.ThreadViewDispatcher;
import app.messaging.TraceSection2;
import app.messaging.InsertPosition;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsPointListQueryStartEvent;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsPointQueryStartEvent;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsRangeQueryStartEvent;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsRangeWithSeqIdQueryStartEvent;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsReadTimeoutEvent;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsSurroundingQueryStartEvent;
import com.facebook.xapp.messaging.pre.tracer.PRETracerKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Runs MPS read queries with tracing and falls back to empty results when a query times out.
 */
public final class MPSMessageLoader {

  /**
   * Used to find the sync-context provider, to build the read service and as the mailbox target in
   * runMpsQuery.
   */
  public final FbUserSession session;
  public final DebugLogger2 logger;
  /**
   * Boolean supplier read only by the two filter helpers; when it yields false, surrounding-kind
   * items are dropped.
   */
  public final Function0 isEnabledProvider;
  /**
   * Holds the provider, not the context: getSyncContext resolves the SyncContext from it on every
   * call.
   */
  public final ServiceLocator7 syncContextProvider;
  /**
   * Read through getValue() as a long in two places: as the wait limit in runMpsQuery and as the
   * value reported in the timeout event, so both always agree.
   */
  public final LazyValue4 timeoutMs;
  public final LazyValue4 secondaryTimeout;
  public final MpsReadService readService;

  public MPSMessageLoader(
      FbUserSession session,
      DebugLogger2 logger,
      Function0 isEnabledProvider) {
    this.session = session;
    this.logger = logger;
    this.isEnabledProvider = isEnabledProvider;
    // The provider is fetched once here, keyed by the session and a fixed id; each event log later
    // resolves the context from it.
    this.syncContextProvider = ServiceLocator4.getProvider(session, 114992);
    ThreadViewDispatcher timeoutThunk67 = new ThreadViewDispatcher(this, 67);
    // Both timeouts are lazy values built over dispatcher thunks that receive this loader; the
    // shown code reads only timeoutMs.
    this.timeoutMs = LazyFactory2.create(LazyMode.DEFAULT, timeoutThunk67);
    ThreadViewDispatcher secondaryThunk66 = new ThreadViewDispatcher(this, 66);
    this.secondaryTimeout = LazyFactory2.create(LazyMode.DEFAULT, secondaryThunk66);
    this.readService = new MpsReadService(session);
  }

  // --- Helpers ---

  public static final SyncContext getSyncContext(MPSMessageLoader loader) {
    // Resolves and casts on each call, so every traced event gets the context current at that
    // moment.
    return (SyncContext) ServiceLocator7.resolve(loader.syncContextProvider);
  }

  /**
   * The second key part comes from incrementAndGet on the shared QplKey.counter, so successive
   * calls get distinct increasing numbers: with the counter at 41 this key gets 42 and the next
   * call 43. The request type only labels the key.
   */
  public static QplKey createQplKey(Integer requestType) {
    int counter;
    counter = QplKey.counter.incrementAndGet();
    return new QplKey(requestType, counter);
  }

  /** Drops a surrounding-kind item unless the surrounding fetcher is enabled. */
  public static final FetchItem filterInvalid(MPSMessageLoader loader, FetchItem item) {
    // A null item passes through and is returned as null.
    if (item != null) {
      ItemMetadata metadata = ItemMetadata.of(item);
      Integer kindResult = ItemKinds.kindOf(metadata);
      // The kind is compared to LazyMode.SURROUNDING by reference, as an Integer.
      if (kindResult == LazyMode.SURROUNDING) {
        // The provider is invoked only for surrounding-kind items; any other kind is returned
        // unchanged without consulting it.
        if (!RuntimeHelpers.invokeBoolean(loader.isEnabledProvider)) {
          return null;
        }
      }
    }
    return item;
  }

  /**
   * Runs the query block on the mailbox and waits for its result within the configured timeout;
   * a null result means the query timed out.
   */
  public static final Object runMpsQuery(
      MPSMessageLoader loader,
      ResumeCallback continuation,
      Function4 queryBlock) {
    LoaderContinuation label0Continuation;
    boolean isLabel0;
    // A caller's continuation is reused only when it is a LoaderContinuation of kind 0, which
    // marks a frame this method created itself.
    if (continuation instanceof LoaderContinuation) {
      isLabel0 = ((LoaderContinuation) continuation).kind == 0;
    } else {
      isLabel0 = false;
    }
    if (!isLabel0) {
      label0Continuation = new LoaderContinuation(loader, continuation, 0);
    } else {
      label0Continuation = (LoaderContinuation) continuation;
      int state = label0Continuation.stateBits;
      // A set sign bit in stateBits marks a resume of this very frame; clearing it leaves the
      // saved label (0 or 1). Without the bit the continuation belongs to an outer call, so a new
      // frame is made that wraps it.
      if ((state & Integer.MIN_VALUE) != 0) {
        label0Continuation.stateBits = state - Integer.MIN_VALUE;
      } else {
        label0Continuation = new LoaderContinuation(loader, continuation, 0);
      }
    }
    // On resume this holds the value or failure delivered by the awaited call; on first entry it
    // is checked by throwOnFailure before any work starts.
    Object result = label0Continuation.result;
    CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Label 0 is the first entry; label 1 is the re-entry after the timed wait has produced its
    // answer.
    switch (label0Continuation.stateBits) {
      case 0:
        ResultUnwrapper2.throwOnFailure(result);
        TraceSection2 trace = TraceSection2.begin("MPSMessageLoader.runMpsQuery");
        try {
          // The awaiter starts empty; the callback built from it and queryBlock lets the mailbox
          // run deliver the query's answer into it.
          BooleanSettingAwaiter callback = new BooleanSettingAwaiter(null);
          // The query body runs on the session's mailbox, not on this coroutine; this method only
          // waits for the answer.
          MailboxRunner.runOnMailbox(loader.session, new SessionMarkerCallback(callback, queryBlock, 1));
          long timeoutMs = CollectionFactory.toLongValue(loader.timeoutMs.getValue());
          AwaitBlock block = new AwaitBlock(callback, null, 9);
          // Only the trace is kept in the frame, so the resumed path can end it; the other slots
          // are cleared so they hold no stale values.
          label0Continuation.firstArg = null;
          label0Continuation.secondArg = trace;
          label0Continuation.thirdArg = null;
          // The label must be set before the await call, because a resume goes straight to case 1
          // and never repeats the query.
          label0Continuation.stateBits = 1;
          // Waits on the awaiter for at most timeoutMs; if the limit passes first the result is
          // null, which callers treat as a timeout.
          Object awaitResult = DelayHelper2.awaitDelay(label0Continuation, block, timeoutMs);
          // On suspension the trace is left open on purpose: the resumed case 1 ends it once the
          // answer arrives.
          if (awaitResult == coroutineState) {
            return coroutineState;
          }
          result = awaitResult;
        } catch (Throwable th) {
          trace.end();
          throw th;
        }
        trace.end();
        return result;
      case 1:
        // The trace saved before suspending is taken back from the frame so this path can close
        // it.
        TraceSection2 trace2 = (TraceSection2) label0Continuation.secondArg;
        try {
          // The resumed value may carry a failure from the wait; it is rethrown only after the
          // trace has been ended.
          ResultUnwrapper2.throwOnFailure(result);
        } catch (Throwable th) {
          trace2.end();
          throw th;
        }
        trace2.end();
        return result;
      default:
        // Any label other than 0 or 1 means the frame was resumed in an invalid state.
        throw CoroutineUtils.unexpectedState();
    }
  }

  /**
   * Gives one entry per element of timestamps, each an empty RangeWithSeqIdResult with the given
   * kind, two empty lists and 0L. For [t1, t2] the map is {t1: empty, t2: empty} in list order,
   * kept by LinkedHashMap; a repeated element ends up as a single entry, and an empty list gives
   * an empty map.
   */
  public static final LinkedHashMap buildEmptyResultMap(Integer kind, List timestamps) {
    // The map's initial capacity is taken from the list size so filling it needs no resize.
    int size = ListCopier2.listSize(timestamps);
    LinkedHashMap map = new LinkedHashMap(size);
    for (Object item : timestamps) {
      EmptyList emptyList = EmptyList.INSTANCE;
      Object result = new RangeWithSeqIdResult(kind, null, null, emptyList, emptyList, 0L);
      map.put(item, result);
    }
    return map;
  }

  /** Drops surrounding-kind items unless the surrounding fetcher is enabled. */
  public static final List filterNonSurrounding(MPSMessageLoader loader, List items) {
    int needsFilter = 0;
    // An empty collection is returned as the same instance, with no kind lookups and no call to
    // the provider.
    if (items instanceof Collection && items.isEmpty()) {
      return items;
    }
    // The first pass only checks whether any surrounding item exists and stops at the first one
    // found.
    for (Object item : items) {
      ItemMetadata metadata = ItemMetadata.of((FetchItem) item);
      Integer kindResult = ItemKinds.kindOf(metadata);
      if (kindResult == LazyMode.SURROUNDING) {
        needsFilter = 1;
        break;
      }
    }
    // The provider is consulted only when a surrounding item exists; when it yields true the
    // original list instance is returned unchanged.
    if (needsFilter != 0 && !RuntimeHelpers.invokeBoolean(loader.isEnabledProvider)) {
      // The second pass keeps order: [point, surrounding, range] with the fetcher disabled gives a
      // new list [point, range].
      ArrayList filtered = CollectionFactory.newArrayList();
      for (Object item : items) {
        ItemMetadata metadata = ItemMetadata.of((FetchItem) item);
        Integer kindResult = ItemKinds.kindOf(metadata);
        if (kindResult != LazyMode.SURROUNDING) {
          filtered.add(item);
        }
      }
      return filtered;
    }
    return items;
  }

  public static final Pair2 splitPair(List list) {
    // Both halves of the returned pair are derived from the same PairSequence built over the list.
    MultiIterable multiIterable = new MultiIterable(list, 1);
    Buffer4 buffer = new Buffer4(4);
    PairSequence pairSequence = new PairSequence(buffer, multiIterable);
    return Pair2.create(SequenceUtils.splitFirst(pairSequence), SequenceUtils.splitSecond(pairSequence));
  }

  /** A null result means the query timed out; this traces and logs that. */
  private final void checkTimeout(QplKey requestKey, Object result, String queryName) {
    // A non-null result means the answer arrived in time, and nothing is logged.
    if (result == null) {
      SyncContext syncContext = getSyncContext(this);
      // The reported figure is the configured limit, not a measured elapsed time.
      long timeoutValue = CollectionFactory.toLongValue(timeoutMs.getValue());
      // The request key is checked before it is attached to the timeout event.
      Preconditions2.checkValid(requestKey);

      MDCoreMpsReadTimeoutEvent timeoutEvent = new MDCoreMpsReadTimeoutEvent("mdcore/mps_read_api/timeout");
      timeoutEvent.request = requestKey;
      timeoutEvent.timeoutMs = timeoutValue;
      // A volatile write placed after the event's fields are set and before the event is handed to
      // the tracer.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      PRETracerKt.logEvent(timeoutEvent, syncContext);
      // The error line names the query, e.g. "pointQuery timed out", under the same tag rangeQuery
      // uses for its info line.
      String msg = Strings2.concatStrings(queryName, " timed out");
      logger.e(StringTable8.getConstant(50), msg, null);
    }
  }

  // =========================================================================
  // pointQuery
  // =========================================================================

  public final Object pointQuery(
      long fbid,
      String isAffirmative,
      ResumeCallback continuation) {
    FetchLoaderContinuation labeledContinuation;
    boolean isLabel;
    QplKey qplKey;
    TraceSection2 trace;

    // Only a FetchLoaderContinuation of kind 1 counts as this method's own frame; any other
    // continuation is wrapped in a new frame.
    if (continuation instanceof FetchLoaderContinuation) {
      labeledContinuation = (FetchLoaderContinuation) continuation;
      isLabel = (labeledContinuation.kind == 1);
    } else {
      isLabel = false;
    }
    if (!isLabel) {
      labeledContinuation = new FetchLoaderContinuation(this, continuation, 1);
    } else {
      labeledContinuation = (FetchLoaderContinuation) continuation;
      int stateBits = labeledContinuation.stateBits;
      // The sign bit marks a resume of this frame; otherwise a new frame wraps the outer
      // continuation.
      if ((stateBits & Integer.MIN_VALUE) != 0) {
        labeledContinuation.stateBits = stateBits - Integer.MIN_VALUE;
      } else {
        labeledContinuation = new FetchLoaderContinuation(this, continuation, 1);
      }
    }
    Object result = labeledContinuation.result;
    CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (labeledContinuation.stateBits) {
      case 0:
        ResultUnwrapper2.throwOnFailure(result);
        TraceSection2 trace2;
        trace2 = TraceSection2.begin("MPSMessageLoader.pointQuery");
        try {
          // The key is typed POINT, and the same key goes into the start event, the query lambda
          // and any later timeout event, so these can be matched.
          qplKey = createQplKey(LazyMode.POINT);
          SyncContext sc = getSyncContext(this);
          String event = "mdcore/mps_read_api/point_start";
          MDCoreMpsPointQueryStartEvent mdcoreMpsPointQueryStartEvent = new MDCoreMpsPointQueryStartEvent(event);
          mdcoreMpsPointQueryStartEvent.request = qplKey;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          PRETracerKt.logEvent(mdcoreMpsPointQueryStartEvent, sc);
          // The lambda captures the key, isAffirmative and fbid; it runs later on the mailbox
          // inside runMpsQuery.
          MpsSingleMessageQueryLambda persistSelectProjection = new MpsSingleMessageQueryLambda(this, qplKey, isAffirmative, fbid);
          // The trace and key are saved in the frame so the resumed path can end the trace and
          // report a timeout with the same key.
          labeledContinuation.firstArg = null;
          labeledContinuation.secondArg = trace2;
          labeledContinuation.thirdArg = qplKey;
          labeledContinuation.timestamp = fbid;
          // Label 1 must be stored before calling runMpsQuery so a resume takes case 1 and does
          // not start a second query.
          labeledContinuation.stateBits = 1;
          Object selectResult = runMpsQuery(this, labeledContinuation, persistSelectProjection);
          // When runMpsQuery suspends, the trace stays open until this method is resumed and
          // finishes below.
          if (selectResult == coroutineState) {
            return coroutineState;
          }
          result = selectResult;
          // A result returned without suspending falls through to the same timeout handling as a
          // resumed one.
          trace = trace2;
        } catch (Throwable th) {
          trace2.end();
          throw th;
        }
        break;
      case 1:
        // The key and trace saved before suspending are restored from the frame.
        qplKey = (QplKey) labeledContinuation.thirdArg;
        trace = (TraceSection2) labeledContinuation.secondArg;
        try {
          ResultUnwrapper2.throwOnFailure(result);
        } catch (Throwable th) {
          trace.end();
          throw th;
        }
        break;
      default:
        throw CoroutineUtils.unexpectedState();
    }
    PointResult pointResult;
    try {
      // From here both paths share one handling step: the result is either a PointResult or null
      // on timeout.
      pointResult = (PointResult) result;
      String queryName = "pointQuery";
      checkTimeout(qplKey, pointResult, queryName);
      // A timed-out point query yields PointResult(null, DEFAULT) rather than null, so callers
      // need no null check.
      if (pointResult == null) {
        Integer defaultLocation = LazyMode.DEFAULT;
        pointResult = new PointResult(null, defaultLocation);
      }
    } catch (Throwable th) {
      trace.end();
      throw th;
    }
    // On the normal path the trace is ended exactly once, after the fallback is chosen.
    trace.end();
    return pointResult;
  }

  // =========================================================================
  // batchRangeWithSequenceIdQuery
  // =========================================================================

  public final Object batchRangeWithSequenceIdQuery(
      InsertPosition insertPosition,
      List threadFbids,
      ResumeCallback continuation,
      int count,
      long batchSize) {
    BatchRangeContinuation labeledContinuation;
    boolean isLabel;
    QplKey qplKey;
    TraceSection2 trace;
    Map mapResult;
    List fallbackList;

    // Only a BatchRangeContinuation of kind 0 counts as this method's frame; others are wrapped in
    // a new frame.
    if (continuation instanceof BatchRangeContinuation) {
      labeledContinuation = (BatchRangeContinuation) continuation;
      isLabel = (labeledContinuation.kind == 0);
    } else {
      isLabel = false;
    }
    if (!isLabel) {
      labeledContinuation = new BatchRangeContinuation(this, continuation, 0);
    } else {
      labeledContinuation = (BatchRangeContinuation) continuation;
      int stateBits = labeledContinuation.stateBits;
      if ((stateBits & Integer.MIN_VALUE) != 0) {
        labeledContinuation.stateBits = stateBits - Integer.MIN_VALUE;
      } else {
        labeledContinuation = new BatchRangeContinuation(this, continuation, 0);
      }
    }
    Object result = labeledContinuation.result;
    CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (labeledContinuation.stateBits) {
      case 0:
        ResultUnwrapper2.throwOnFailure(result);
        TraceSection2 trace2 = TraceSection2.begin("MPSMessageLoader.batchRangeWithSequenceIdQuery");
        try {
          // The key uses the same RANGE_WITH_SEQ_ID type as rangeWithSequenceIdQuery, so both show
          // up under that type in traces.
          QplKey qplKey2 = createQplKey(LazyMode.RANGE_WITH_SEQ_ID);
          SyncContext sc = getSyncContext(this);
          // The start event reports insertPosition.value as rangeStart and count as rangeEnd;
          // batchSize is not reported.
          int rangeStart = insertPosition.value;
          int rangeEnd = count;
          String event = "mdcore/mps_read_api/range_with_seq_id_start";
          MDCoreMpsRangeWithSeqIdQueryStartEvent mdcoreMpsRangeWithSeqIdQueryStartEvent = new MDCoreMpsRangeWithSeqIdQueryStartEvent(event);
          mdcoreMpsRangeWithSeqIdQueryStartEvent.request = qplKey2;
          mdcoreMpsRangeWithSeqIdQueryStartEvent.rangeStart = rangeStart;
          mdcoreMpsRangeWithSeqIdQueryStartEvent.rangeEnd = rangeEnd;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          PRETracerKt.logEvent(mdcoreMpsRangeWithSeqIdQueryStartEvent, sc);
          // The lambda captures the key, insertPosition, threadFbids, count and batchSize and
          // returns a map from the mailbox.
          MpsThreadsQueryLambda threadsQueryLambda = new MpsThreadsQueryLambda(this, qplKey2, insertPosition, threadFbids, count, batchSize);
          // threadFbids is saved in the frame because the timeout fallback needs it to build one
          // empty entry per thread on resume.
          labeledContinuation.list = threadFbids;
          labeledContinuation.pendingResult = null;
          labeledContinuation.trace = trace2;
          labeledContinuation.qplKey = qplKey2;
          labeledContinuation.timestamp = batchSize;
          labeledContinuation.count = count;
          labeledContinuation.stateBits = 1;
          Object queryResult = runMpsQuery(this, labeledContinuation, threadsQueryLambda);
          if (queryResult == coroutineState) {
            return coroutineState;
          }
          mapResult = (Map) queryResult;
          qplKey = qplKey2;
          trace = trace2;
          // On the direct path the original list is used for any fallback, the same list the
          // resumed path reads from the frame.
          fallbackList = threadFbids;
        } catch (Throwable th) {
          trace2.end();
          throw th;
        }
        break;
      case 1:
        trace = (TraceSection2) labeledContinuation.trace;
        qplKey = (QplKey) labeledContinuation.qplKey;
        // The list, key and trace all come from the frame; count and batchSize are stored there
        // too but are not needed after the wait.
        fallbackList = (List) labeledContinuation.list;
        try {
          ResultUnwrapper2.throwOnFailure(result);
          // The cast to Map is inside the try, so a wrong result type still ends the trace before
          // the exception leaves.
          mapResult = (Map) result;
        } catch (Throwable th) {
          trace.end();
          throw th;
        }
        break;
      default:
        throw CoroutineUtils.unexpectedState();
    }
    try {
      String queryName = "batchRangeWithSequenceIdQuery";
      checkTimeout(qplKey, mapResult, queryName);
      // On timeout each requested thread gets an empty DEFAULT result: for [t1, t2] the map is
      // {t1: empty, t2: empty}, so every requested key is present.
      if (mapResult == null) {
        Integer defaultLocation = LazyMode.DEFAULT;
        mapResult = buildEmptyResultMap(defaultLocation, fallbackList);
      }
    } catch (Throwable th) {
      trace.end();
      throw th;
    }
    trace.end();
    return mapResult;
  }

  // =========================================================================
  // rangeQuery
  // =========================================================================

  public final Object rangeQuery(
      InsertPosition insertPosition,
      ResumeCallback continuation,
      int count,
      long batchSize,
      long direction) {
    QplKey qplKey;
    TraceSection2 trace;
    MessageLoaderContinuation labeledContinuation;
    boolean isLabel = false;
    if (continuation instanceof MessageLoaderContinuation) {
      labeledContinuation = (MessageLoaderContinuation) continuation;
      // Kind 0 marks a MessageLoaderContinuation frame made by rangeQuery; kind 1 belongs to
      // rangeWithSequenceIdQuery, so a resume reaches the right method.
      isLabel = (labeledContinuation.kind == 0);
    }
    if (!isLabel) {
      labeledContinuation = new MessageLoaderContinuation(this, continuation, 0);
    } else {
      labeledContinuation = (MessageLoaderContinuation) continuation;
      int stateBits = labeledContinuation.stateBits;
      if ((stateBits & Integer.MIN_VALUE) != 0) {
        labeledContinuation.stateBits = stateBits - Integer.MIN_VALUE;
      } else {
        labeledContinuation = new MessageLoaderContinuation(this, continuation, 0);
      }
    }
    Object result = labeledContinuation.result;
    CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (labeledContinuation.stateBits) {
      case 0:
        ResultUnwrapper2.throwOnFailure(result);
        TraceSection2 trace2;
        trace2 = TraceSection2.begin("MPSMessageLoader.rangeQuery");
        QplKey qplKey2;
        SyncContext sc;
        try {
          // The key is typed DEFAULT, not a range type, and is shared by the start event, the
          // lambda and any timeout event.
          qplKey2 = createQplKey(LazyMode.DEFAULT);
          DebugLogger2 logger2 = logger;
          String tag = StringTable8.getConstant(50);
          // The info line prints batchSize after the threadFbid label, then insertPosition, then
          // direction after the refTimestamp label, then count.
          StringBuilder stringBuilder = ProviderFactory.newBuilderWithLong("[LoadMoreTrace] rangeQuery: threadFbid=", batchSize);
          String fieldLabel = StringTable3.lookupString(79);
          stringBuilder.append(fieldLabel);
          stringBuilder.append(insertPosition);
          String counterLabel = ", refTimestamp=";
          stringBuilder.append(counterLabel);
          stringBuilder.append(direction);
          String fieldLabel2 = StringTable10.getString(135);
          String counterMsg = MessagingUtils2.appendWithInt(fieldLabel2, stringBuilder, count);
          logger2.i(tag, counterMsg);
          sc = getSyncContext(this);
          // As in the other range queries, rangeStart is insertPosition.value and rangeEnd is
          // count.
          int rangeStart = insertPosition.value;
          int rangeEnd = count;
          String event = "mdcore/mps_read_api/range_start";
          MDCoreMpsRangeQueryStartEvent mdcoreMpsRangeQueryStartEvent = new MDCoreMpsRangeQueryStartEvent(event);
          mdcoreMpsRangeQueryStartEvent.request = qplKey2;
          mdcoreMpsRangeQueryStartEvent.rangeStart = rangeStart;
          mdcoreMpsRangeQueryStartEvent.rangeEnd = rangeEnd;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          PRETracerKt.logEvent(mdcoreMpsRangeQueryStartEvent, sc);
          // The fifth argument 0 is the only lambda argument that differs from
          // rangeWithSequenceIdQuery, which passes 1.
          MpsDirectionQueryLambda directionQueryLambda = new MpsDirectionQueryLambda(this, qplKey2, insertPosition, count, 0, batchSize, direction);
          // Trace and key go in the first two slots here, the reverse of pointQuery; case 1 reads
          // them back in this order.
          labeledContinuation.firstArg = trace2;
          labeledContinuation.secondArg = qplKey2;
          labeledContinuation.startTime = batchSize;
          labeledContinuation.endTime = direction;
          labeledContinuation.count = count;
          // The label is set before calling runMpsQuery so a resume goes to case 1 and does not
          // run the query again.
          labeledContinuation.stateBits = 1;
          Object queryResult = runMpsQuery(this, labeledContinuation, directionQueryLambda);
          if (queryResult == coroutineState) {
            return coroutineState;
          }
          result = queryResult;
          qplKey = qplKey2;
          trace = trace2;
        } catch (Throwable th) {
          trace2.end();
          throw th;
        }
        break;
      case 1:
        // The key and trace are restored from the slots filled before suspending.
        qplKey = (QplKey) labeledContinuation.secondArg;
        trace = (TraceSection2) labeledContinuation.firstArg;
        try {
          ResultUnwrapper2.throwOnFailure(result);
        } catch (Throwable th) {
          trace.end();
          throw th;
        }
        break;
      default:
        throw CoroutineUtils.unexpectedState();
    }
    RangeResult rangeResult;
    try {
      // The result is cast to RangeResult; null here means the wait timed out.
      rangeResult = (RangeResult) result;
      checkTimeout(qplKey, rangeResult, "rangeQuery");
      // A timed-out range query returns a RangeResult with DEFAULT, two nulls and two empty lists
      // instead of null.
      if (rangeResult == null) {
        EmptyList localItems = EmptyList.INSTANCE;
        Integer defaultLocation2 = LazyMode.DEFAULT;
        rangeResult = new RangeResult(defaultLocation2, null, null, localItems, localItems);
      }
    } catch (Throwable th) {
      trace.end();
      throw th;
    }
    // The trace is closed on this normal path; every exception path above closes it before
    // rethrowing.
    trace.end();
    return rangeResult;
  }

  // =========================================================================
  // rangeWithSequenceIdQuery
  // =========================================================================

  public final Object rangeWithSequenceIdQuery(
      InsertPosition insertPosition,
      ResumeCallback continuation,
      int count,
      long batchSize,
      long direction) {
    MessageLoaderContinuation labeledContinuation;
    boolean isLabel = false;
    QplKey qplKey;
    TraceSection2 trace;

    // Kind 1 separates this method's frames from rangeQuery's kind 0 frames of the same
    // continuation class.
    if (continuation instanceof MessageLoaderContinuation) {
      labeledContinuation = (MessageLoaderContinuation) continuation;
      isLabel = (labeledContinuation.kind == 1);
    }
    if (!isLabel) {
      labeledContinuation = new MessageLoaderContinuation(this, continuation, 1);
    } else {
      labeledContinuation = (MessageLoaderContinuation) continuation;
      int stateBits = labeledContinuation.stateBits;
      if ((stateBits & Integer.MIN_VALUE) != 0) {
        labeledContinuation.stateBits = stateBits - Integer.MIN_VALUE;
      } else {
        labeledContinuation = new MessageLoaderContinuation(this, continuation, 1);
      }
    }
    Object result = labeledContinuation.result;
    CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (labeledContinuation.stateBits) {
      case 0:
        ResultUnwrapper2.throwOnFailure(result);
        TraceSection2 trace2;
        trace2 = TraceSection2.begin("MPSMessageLoader.rangeWithSequenceIdQuery");
        QplKey qplKey2;
        SyncContext sc;
        try {
          // The key is typed RANGE_WITH_SEQ_ID, matching batchRangeWithSequenceIdQuery and its
          // start event.
          qplKey2 = createQplKey(LazyMode.RANGE_WITH_SEQ_ID);
          sc = getSyncContext(this);
          int rangeStart = insertPosition.value;
          int rangeEnd = count;
          String event = "mdcore/mps_read_api/range_with_seq_id_start";
          MDCoreMpsRangeWithSeqIdQueryStartEvent mdcoreMpsRangeWithSeqIdQueryStartEvent = new MDCoreMpsRangeWithSeqIdQueryStartEvent(event);
          mdcoreMpsRangeWithSeqIdQueryStartEvent.request = qplKey2;
          mdcoreMpsRangeWithSeqIdQueryStartEvent.rangeStart = rangeStart;
          mdcoreMpsRangeWithSeqIdQueryStartEvent.rangeEnd = rangeEnd;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          PRETracerKt.logEvent(mdcoreMpsRangeWithSeqIdQueryStartEvent, sc);
          // The lambda matches rangeQuery's except for the fifth argument, 1 here and 0 there.
          MpsDirectionQueryLambda directionQueryLambda = new MpsDirectionQueryLambda(this, qplKey2, insertPosition, count, 1, batchSize, direction);
          // Frame slots are used in the same layout as rangeQuery, so case 1 restores the trace
          // and key the same way.
          labeledContinuation.firstArg = trace2;
          labeledContinuation.secondArg = qplKey2;
          labeledContinuation.startTime = batchSize;
          labeledContinuation.endTime = direction;
          labeledContinuation.count = count;
          labeledContinuation.stateBits = 1;
          // If this suspends, the trace stays open until the resume path below closes it.
          Object queryResult = runMpsQuery(this, labeledContinuation, directionQueryLambda);
          if (queryResult == coroutineState) {
            return coroutineState;
          }
          result = queryResult;
          qplKey = qplKey2;
          trace = trace2;
        } catch (Throwable th) {
          trace2.end();
          throw th;
        }
        break;
      case 1:
        qplKey = (QplKey) labeledContinuation.secondArg;
        trace = (TraceSection2) labeledContinuation.firstArg;
        try {
          ResultUnwrapper2.throwOnFailure(result);
        } catch (Throwable th) {
          trace.end();
          throw th;
        }
        break;
      default:
        throw CoroutineUtils.unexpectedState();
    }
    RangeWithSeqIdResult seqIdResult;
    try {
      // The answer is cast to RangeWithSeqIdResult; null means the query timed out.
      seqIdResult = (RangeWithSeqIdResult) result;
      checkTimeout(qplKey, seqIdResult, "rangeWithSequenceIdQuery");
      // The timeout fallback has DEFAULT kind, two empty lists and 0L, the same shape
      // buildEmptyResultMap uses for each entry.
      if (seqIdResult == null) {
        EmptyList localItems = EmptyList.INSTANCE;
        Integer defaultLocation2 = LazyMode.DEFAULT;
        seqIdResult = new RangeWithSeqIdResult(defaultLocation2, null, null, localItems, localItems, 0L);
      }
    } catch (Throwable th) {
      trace.end();
      throw th;
    }
    trace.end();
    return seqIdResult;
  }

  // =========================================================================
  // pointListQuery
  // =========================================================================

  public final Object pointListQuery(
      List fbids,
      ResumeCallback continuation,
      long timestamp) {
    QplKey qplKey;
    PointListContinuation labeledContinuation;
    boolean isLabel = false;
    // A PointListContinuation counts as this method's own frame only when its kind is 1.
    if (continuation instanceof PointListContinuation) {
      labeledContinuation = (PointListContinuation) continuation;
      isLabel = (labeledContinuation.kind == 1);
    }
    if (!isLabel) {
      labeledContinuation = new PointListContinuation(this, continuation, 1);
    } else {
      labeledContinuation = (PointListContinuation) continuation;
      int stateBits = labeledContinuation.stateBits;
      if ((stateBits & Integer.MIN_VALUE) != 0) {
        labeledContinuation.stateBits = stateBits - Integer.MIN_VALUE;
      } else {
        labeledContinuation = new PointListContinuation(this, continuation, 1);
      }
    }
    Object result = labeledContinuation.result;
    CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (labeledContinuation.stateBits) {
      case 0:
        ResultUnwrapper2.throwOnFailure(result);
        QplKey qplKey2;
        // The key is typed POINT_LIST, and no trace section is opened in this query.
        qplKey2 = createQplKey(LazyMode.POINT_LIST);
        SyncContext sc = getSyncContext(this);
        // The start event reports the number of requested ids, so fbids must not be null.
        int request = fbids.size();
        String event = "mdcore/mps_read_api/point_list_start";
        MDCoreMpsPointListQueryStartEvent mdcoreMpsPointListQueryStartEvent = new MDCoreMpsPointListQueryStartEvent(event);
        mdcoreMpsPointListQueryStartEvent.request = qplKey2;
        mdcoreMpsPointListQueryStartEvent.count = request;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        PRETracerKt.logEvent(mdcoreMpsPointListQueryStartEvent, sc);
        // The lambda captures the key, the id list and the timestamp.
        MpsPointListQueryLambda pointListQueryLambda = new MpsPointListQueryLambda(this, qplKey2, fbids, timestamp);
        // Only the key and timestamp are kept in the frame; the key is what the timeout check
        // needs after a resume.
        labeledContinuation.qplKey = qplKey2;
        labeledContinuation.timestamp = timestamp;
        // Setting label 1 before the call makes a resume skip the start event and the query.
        labeledContinuation.stateBits = 1;
        Object pointListResult = runMpsQuery(this, labeledContinuation, pointListQueryLambda);
        if (pointListResult == coroutineState) {
          return coroutineState;
        }
        result = pointListResult;
        qplKey = qplKey2;
        break;
      case 1:
        // The key is read back from the frame for the timeout check.
        qplKey = (QplKey) labeledContinuation.qplKey;
        ResultUnwrapper2.throwOnFailure(result);
        break;
      default:
        throw CoroutineUtils.unexpectedState();
    }
    // The raw result is checked without a cast; null means the wait timed out.
    checkTimeout(qplKey, result, "pointListQuery");
    // The fallback is a PointListResult with DEFAULT and an empty list, so callers get an empty
    // list rather than null.
    if (result == null) {
      EmptyList emptyList = EmptyList.INSTANCE;
      Integer defaultLocation = LazyMode.DEFAULT;
      result = new PointListResult(defaultLocation, emptyList);
    }
    return result;
  }

  // =========================================================================
  // surroundingQuery
  // =========================================================================

  public final Object surroundingQuery(
      ResumeCallback continuation,
      int count,
      long batchSize,
      long direction) {
    QplKey qplKey;
    SurroundingContinuation labeledContinuation;
    boolean isLabel = false;
    // Any SurroundingContinuation is taken as this method's frame, since this class has no kind
    // field to tell frames apart.
    if (continuation instanceof SurroundingContinuation) {
      labeledContinuation = (SurroundingContinuation) continuation;
      isLabel = true;
    }
    if (!isLabel) {
      labeledContinuation = new SurroundingContinuation(this, continuation);
    } else {
      labeledContinuation = (SurroundingContinuation) continuation;
      int label = labeledContinuation.label;
      // The sign bit of label marks a resume; without it a new frame wraps the caller's
      // continuation.
      if ((label & Integer.MIN_VALUE) != 0) {
        labeledContinuation.label = label - Integer.MIN_VALUE;
      } else {
        labeledContinuation = new SurroundingContinuation(this, continuation);
      }
    }
    Object result = labeledContinuation.result;
    CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (labeledContinuation.label) {
      case 0:
        ResultUnwrapper2.throwOnFailure(result);
        QplKey qplKey2;
        // The key is typed SURROUNDING, the same kind the filter helpers drop when the fetcher is
        // disabled.
        qplKey2 = createQplKey(LazyMode.SURROUNDING);
        SyncContext sc = getSyncContext(this);
        // The start event reports count; batchSize and direction are passed only to the lambda.
        int request = count;
        String event = "mdcore/mps_read_api/surrounding_start";
        MDCoreMpsSurroundingQueryStartEvent mdcoreMpsSurroundingQueryStartEvent = new MDCoreMpsSurroundingQueryStartEvent(event);
        mdcoreMpsSurroundingQueryStartEvent.request = qplKey2;
        mdcoreMpsSurroundingQueryStartEvent.count = request;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        PRETracerKt.logEvent(mdcoreMpsSurroundingQueryStartEvent, sc);
        SurroundingQueryLambda surroundingQueryLambda = new SurroundingQueryLambda(this, qplKey2, count, batchSize, direction);
        // The key, batchSize, direction and count are saved in the frame, but only the key is read
        // back after the resume.
        labeledContinuation.L$0 = qplKey2;
        labeledContinuation.J$0 = batchSize;
        labeledContinuation.J$1 = direction;
        labeledContinuation.I$0 = count;
        // The label is stored before the call, so a resume enters case 1 and does not issue a
        // second query.
        labeledContinuation.label = 1;
        Object surroundingResult = runMpsQuery(this, labeledContinuation, surroundingQueryLambda);
        if (surroundingResult == coroutineState) {
          return coroutineState;
        }
        result = surroundingResult;
        qplKey = qplKey2;
        break;
      case 1:
        qplKey = (QplKey) labeledContinuation.L$0;
        ResultUnwrapper2.throwOnFailure(result);
        break;
      default:
        throw CoroutineUtils.unexpectedState();
    }
    // A null result logs the timeout with the saved key and then takes the fallback below.
    checkTimeout(qplKey, result, "surroundingQuery");
    if (result == null) {
      EmptyList emptyList = EmptyList.INSTANCE;
      Integer defaultLocation = LazyMode.DEFAULT;
      // The fallback is a RangeResult, the same shape rangeQuery returns on timeout: DEFAULT, two
      // nulls and two empty lists.
      result = new RangeResult(defaultLocation, null, null, emptyList, emptyList);
    }
    return result;
  }

}
