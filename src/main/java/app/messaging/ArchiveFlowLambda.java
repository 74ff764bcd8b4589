/*
 * Holds six three-argument suspend lambdas, chosen by _shard, that build or transform flows for
 * the archive and people tab screens. invoke never reuses the receiver: it copies the captured
 * values into a new instance and places the two call arguments in shard-specific slots. Those
 * slots are p0/p1 for shards 0 to 3, p2/p3 for shard 4 and p1/p2 for shard 5, and invoke then runs
 * invokeSuspend directly. Each body checks label, does its work, clears the slots it no longer
 * needs, sets label to 1 and then collects or emits. If that suspends, the resumed call with label
 * 1 only passes the result to ResultUnwrapper2.throwOnFailure and returns Unit. Shards 4 and 5
 * take a throwable as their second argument and turn it into an emitted value.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.peopletab.pushview.viewmodel.PeopleTabPushViewViewModel;
import com.facebook.messaging.quicksnap.data.datasource.archive.MsgrQuicksnapArchiveSplitDataSource;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import androidx.core.util.Pair;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final public class ArchiveFlowLambda extends ContinuationImpl implements Function3 {
  /**
   * Is 0 before the body has run and 1 once it has suspended in collect or emit. Any non-zero
   * label goes straight to the shared exit after the switch.
   */
  public int label;
  public Object p2;
  // Selects which of the merged lambda bodies this instance runs.
  public final int _shard;
  public Object p3;
  public Object p0;
  public Object p1;

  /**
   * Shared by shards 0 to 3, each of which captures a single object in p3: the repository for
   * shards 0 and 1, or a view model for shards 2 and 3.
   */
  @NeverInline
  public ArchiveFlowLambda(Object arg, Continuation continuation, int shard) {
    super(3, continuation);
    _shard = shard;
    p3 = arg;
  }

  /**
   * Shard 4 captures the snaps list in p1 and the saved ids in p0, and invoke later fills p2 and
   * p3.
   */
  public ArchiveFlowLambda(List snaps, java.util.Set savedIds, Continuation continuation) {
    super(3, continuation);
    _shard = 4;
    p1 = snaps;
    p0 = savedIds;
  }

  /**
   * Shard 5 captures the data source in p3 and the session in p0, and invoke later fills p1 and
   * p2.
   */
  public ArchiveFlowLambda(FbUserSession session, MsgrQuicksnapArchiveSplitDataSource source, Continuation continuation) {
    super(3, continuation);
    _shard = 5;
    p3 = source;
    p0 = session;
  }

  @Override
  public Object invoke(Object first, Object second, Object continuationArg) {
    int shard = _shard;
    Continuation continuation = (Continuation) continuationArg;
    ArchiveFlowLambda lambda;
    Object captured;
    int nextShard;
    switch (shard) {
      case 0:
        captured = p3;
        nextShard = 0;
        break;
      case 1:
        captured = p3;
        nextShard = 1;
        break;
      case 2:
        captured = p3;
        nextShard = 2;
        break;
      case 3:
        captured = p3;
        nextShard = 3;
        break;
      case 4: {
        List snaps = (List) p1;
        java.util.Set savedIds = (java.util.Set) p0;
        lambda = new ArchiveFlowLambda(snaps, savedIds, continuation);
        lambda.p2 = first;
        lambda.p3 = second;
        return lambda.invokeSuspend(Unit.INSTANCE);
      }
      // Any shard value of 5 or more, or below 0, lands here and is handled as shard 5.
      default: {
        MsgrQuicksnapArchiveSplitDataSource source = (MsgrQuicksnapArchiveSplitDataSource) p3;
        FbUserSession session = (FbUserSession) p0;
        lambda = new ArchiveFlowLambda(session, source, continuation);
        lambda.p1 = first;
        lambda.p2 = second;
        return lambda.invokeSuspend(Unit.INSTANCE);
      }
    }
    // The new instance starts with label 0, so invokeSuspend runs the body from the top rather
    // than taking the resume path.
    lambda = new ArchiveFlowLambda(captured, continuation, nextShard);
    lambda.p0 = first;
    lambda.p1 = second;
    return lambda.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object outcome;
      switch (_shard) {
        // Without a cache holder, the pair's second value picks between a flow of one empty list
        // and an empty flow. With a holder, a source flow keyed through keyMapper is offset and
        // wrapped in a retrying collector. It is then combined with the repository's stateHolder
        // flow through ArchiveLoadContinuation shard 0, whose body reads its two values as a page
        // and a map of read timestamps.
        case 0: {
          FlowEmitter emitter = (FlowEmitter) p0;
          Object pairValue = p1;
          if (label != 0) {
            break;
          }
          ResultUnwrapper2.throwOnFailure(result);
          Pair pair = (Pair) pairValue;
          Object cacheHolder = pair.first;
          boolean hasStorage = CollectionFactory.isTrue(pair.second);
          FlowCollector flowCollector;
          if (cacheHolder == null) {
            if (hasStorage) {
              EmptyList snapList = EmptyList.INSTANCE;
              flowCollector = new SingleValueFlow2(snapList);
            } else {
              flowCollector = EmptyFlow.EMPTY;
            }
          } else {
            Object mappedKey = ((ArchiveRepository) p3).keyMapper.invoke(cacheHolder);
            Object repositoryRef = p3;
            SourceFlow sourceFlow = new SourceFlow(repositoryRef, mappedKey, 1);
            OffsetFlowTransform offsetFlow = new OffsetFlowTransform(sourceFlow, 0);
            MultiSiteCoroutine retryBlock = new MultiSiteCoroutine(repositoryRef, null, 2);
            RetryingFlowCollector baseFlow = new RetryingFlowCollector(retryBlock, offsetFlow, 2);
            ArchiveRepository repository = (ArchiveRepository) p3;
            ArchiveStateFlow stateFlow = repository.stateHolder;
            flowCollector = FlowCollector4.combine(new ArchiveLoadContinuation(repository, null, 0), baseFlow, stateFlow);
          }
          // Slots are cleared before suspending, so the suspended instance no longer holds the
          // emitter or the pair.
          p0 = null;
          p1 = null;
          label = 1;
          outcome = FlowCollectHelper.collect(this, flowCollector, emitter);
          if (outcome == suspended) {
            return suspended;
          }
          return Unit.INSTANCE;
        }
        // With a null key, the fallback in pair.second is emitted as a single value. Otherwise the
        // source flow keyed through keyMapper is collected into the emitter.
        case 1: {
          FlowEmitter emitter = (FlowEmitter) p0;
          Object pairValue = p1;
          if (label != 0) {
            break;
          }
          ResultUnwrapper2.throwOnFailure(result);
          Pair pair = (Pair) pairValue;
          Object key = pair.first;
          Object fallback = pair.second;
          FlowCollector calleeResult;
          if (key == null) {
            calleeResult = new SingleValueFlow2(fallback);
          } else {
            Object mappedKey = ((ArchiveRepository) p3).keyMapper.invoke(key);
            Object repositoryRef = p3;
            calleeResult = new SourceFlow(repositoryRef, mappedKey, 0);
          }
          p0 = null;
          p1 = null;
          label = 1;
          outcome = FlowCollectHelper.collect(this, calleeResult, emitter);
          if (outcome == suspended) {
            return suspended;
          }
          return Unit.INSTANCE;
        }
        // Builds one CombinedState from the push-view model. Visible items are included only when
        // the built people state is expanded, and an empty list is used otherwise, alongside the
        // sort order and the current filter value.
        case 2: {
          FlowEmitter emitter = (FlowEmitter) p0;
          if (label != 0) {
            break;
          }
          ResultUnwrapper2.throwOnFailure(result);
          PeopleTabPushViewViewModel model = (PeopleTabPushViewViewModel) p3;
          PeopleTabState peopleState = StateBuilder.build(AudienceSelector.select(model.session, model.tabFilterFlow));
          SortOrder sortOrder = PeopleTabPushViewViewModel.sortOrder((PeopleTabPushViewViewModel) p3);
          List items = peopleState.expanded ? PeopleTabPushViewViewModel.visibleItems((PeopleTabPushViewViewModel) p3)
              : EmptyList.INSTANCE;
          PeopleTabFilter filterValue = (PeopleTabFilter) ((PeopleTabPushViewViewModel) p3).tabFilterFlow.getValue();
          CombinedState combined = new CombinedState(sortOrder, peopleState, filterValue, items);
          p0 = null;
          p1 = null;
          label = 1;
          outcome = emitter.emit(combined, this);
          if (outcome == suspended) {
            return suspended;
          }
          return Unit.INSTANCE;
        }
        // Has the same shape as shard 2 but for PeopleTabViewModel, with the card controller's
        // current archive value added. Items, filter and archive value are checked for null before
        // the object is filled in.
        case 3: {
          FlowEmitter emitter = (FlowEmitter) p0;
          if (label != 0) {
            break;
          }
          ResultUnwrapper2.throwOnFailure(result);
          PeopleTabViewModel model = (PeopleTabViewModel) p3;
          PeopleTabState peopleState = StateBuilder.build(AudienceSelector.select(model.tabStateManager, model.tabModeState));
          ArchiveStateValue archiveValue = (ArchiveStateValue) ((PeopleTabViewModel) p3).cardController.stateFlow.getValue();
          SortOrder sortOrder = PeopleTabViewModel.snapshotItems((PeopleTabViewModel) p3);
          List items;
          if (peopleState.expanded) {
            items = PeopleTabViewModel.visibleItems((PeopleTabViewModel) p3);
          } else {
            items = EmptyList.INSTANCE;
          }
          PeopleTabFilter filterValue = (PeopleTabFilter) ((PeopleTabViewModel) p3).tabModeState.getValue();
          RuntimeHelpers.checkNotNull3(items, filterValue, archiveValue);
          CombinedState combined = new CombinedState();
          combined.sortOrder = sortOrder;
          combined.peopleState = peopleState;
          combined.items = items;
          combined.filterValue = filterValue;
          combined.archiveValue = archiveValue;
          // This volatile store comes after all the field writes, so they cannot be reordered past
          // it before the state is emitted.
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          p0 = null;
          p1 = null;
          label = 1;
          outcome = emitter.emit(combined, this);
          if (outcome == suspended) {
            return suspended;
          }
          return Unit.INSTANCE;
        }
        // Appends each snap, mapped through ArchiveMapper.map with the same error and saved-id set
        // in iteration order, to the list from ListCopier2.copy, and emits that list once.
        case 4: {
          FlowEmitter emitter = (FlowEmitter) p2;
          Throwable error = (Throwable) p3;
          if (label != 0) {
            break;
          }
          ResultUnwrapper2.throwOnFailure(result);
          List snaps = (List) p1;
          java.util.Set savedIds = (java.util.Set) p0;
          ArrayList mapped = ListCopier2.copy(snaps);
          Iterator iterator = snaps.iterator();
          while (iterator.hasNext()) {
            mapped.add(ArchiveMapper.map(CollectionFactory.nextElement(iterator), error, savedIds));
          }
          // In this shard p2 and p3 hold the emitter and the error, so these are the slots
          // cleared.
          p2 = null;
          p3 = null;
          label = 1;
          outcome = emitter.emit(mapped, this);
          if (outcome == suspended) {
            return suspended;
          }
          return Unit.INSTANCE;
        }
        // An OutOfMemoryError seen while the guard flag is set first releases the archive holder
        // and is then rethrown for eligible sessions. Every other error, and that case for
        // ineligible sessions, is emitted as an ErrorResult3 built with null and the error.
        default: {
          FlowEmitter emitter = (FlowEmitter) p1;
          Throwable error = (Throwable) p2;
          if (label != 0) {
            break;
          }
          ResultUnwrapper2.throwOnFailure(result);
          if (error instanceof OutOfMemoryError) {
            MemoryGuard guard = (MemoryGuard) ServiceLocator7.get(((MsgrQuicksnapArchiveSplitDataSource) p3).audienceCache);
            boolean lowMemory;
            // The flag is read while holding the guard's monitor, which orders the read with any
            // other code synchronizing on the same guard.
            synchronized (guard) {
              lowMemory = MutateCell.isTrue(guard.flag);
            }
            if (lowMemory) {
              MsgrQuicksnapArchiveSplitDataSource.releaseArchiveHolder((MsgrQuicksnapArchiveSplitDataSource) p3);
              if (ArchiveEligibility.isEligible((FbUserSession) p0)) {
                throw error;
              }
            }
          }
          ErrorResult3 holder = new ErrorResult3(null, error);
          p1 = null;
          p2 = null;
          label = 1;
          outcome = emitter.emit(holder, this);
          if (outcome == suspended) {
            return suspended;
          }
          return Unit.INSTANCE;
        }
      }
      // This is the resume path for every shard, reached only when label is not 0 after an earlier
      // collect or emit suspended.
      ResultUnwrapper2.throwOnFailure(result);
      return Unit.INSTANCE;
    } catch (Throwable t) {
      // Every throwable, including an error rethrown above, leaves this method unchanged.
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so checked throwables pass through as they are. The
    // RuntimeException return type lets callers write throw rethrow(t).
    throw (T) thrown;
  }
}
