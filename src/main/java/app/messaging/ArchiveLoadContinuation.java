/*
 * Holds five three-argument suspend lambdas, selected by _shard, used by the archive code. They
 * map thread pages to ArchiveItems, build an archive index, pick custom-list ids around a query,
 * turn errors into emitted results, and load the archive from its data source. invoke makes a
 * fresh instance per call with the captured p2 (shard 2 captures nothing), stores the two
 * arguments in p0 and p1, and runs invokeSuspend at once. Shards 0 and 1 never suspend and reject
 * resumption. Shards 2 to 4 set label to 1 before a call that may suspend, and when resumed they
 * finish from the saved state. Any other shard value returns null from both methods.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;
import com.facebook.messaging.quicksnap.data.datasource.archive.MsgrQuicksnapArchiveSplitDataSource;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;
import com.facebook.messaging.quicksnap.repository.archive.MsgrQuicksnapArchiveRepositoryImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final public class ArchiveLoadContinuation
  extends ContinuationImpl
  implements Function3 {
  /**
   * Is 0 on the first run and 1 after suspending in emit or loadArchive.
   */
  public int label;
  public Object p0;
  public Object p1;
  // Selects which of the merged lambda bodies this instance runs.
  public final int _shard;
  public Object p2;

  @NeverInline
  public ArchiveLoadContinuation(Object arg, Continuation continuation, int shard) {
    super(3, continuation);
    _shard = shard;
    p2 = arg;
  }

  /**
   * Used by shard 2 in invoke, whose body needs no captured value.
   */
  public ArchiveLoadContinuation(int shard, Continuation continuation) {
    super(3, continuation);
    _shard = shard;
  }

  @Override
  public Object invoke(Object first, Object second, Object continuationArg) {
    Continuation continuation;
    Object captured;
    int shard;
    ArchiveLoadContinuation lambda;
    switch (_shard) {
      case 0:
        continuation = (Continuation) continuationArg;
        captured = p2;
        shard = 0;
        break;
      case 1:
        continuation = (Continuation) continuationArg;
        captured = p2;
        shard = 1;
        break;
      case 2: {
        Continuation pageContinuation = (Continuation) continuationArg;
        lambda = new ArchiveLoadContinuation(2, pageContinuation);
        lambda.p0 = first;
        lambda.p1 = second;
        return lambda.invokeSuspend(Unit.INSTANCE);
      }
      case 3:
        continuation = (Continuation) continuationArg;
        captured = p2;
        shard = 3;
        break;
      case 4:
        continuation = (Continuation) continuationArg;
        captured = p2;
        shard = 4;
        break;
      default:
        return null;
    }
    lambda = new ArchiveLoadContinuation(captured, continuation, shard);
    lambda.p0 = first;
    lambda.p1 = second;
    return lambda.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      Object outcome;
      switch (_shard) {
        // This body never suspends, so a label other than 0 means a resumption that cannot occur,
        // and it is rejected with an exception.
        case 0: {
          ListFlagHolder2 page = (ListFlagHolder2) p0;
          Map readTimestamps = (Map) p1;
          if (label != 0) {
            throw CoroutineUtils.createIllegalState();
          }
          ResultUnwrapper2.throwOnFailure(result);
          List items = page.items;
          ArchiveRepository repository = (ArchiveRepository) p2;
          ArrayList mapped = ListCopier2.copy(items);
          for (ThreadSummary summary : (List<ThreadSummary>) items) {
            ThreadKey threadKey = summary.threadKey;
            Preconditions2.requireNonNull(threadKey);
            long timestamp = summary.timestampMs;
            // Read timestamps are keyed by the thread's msys id, and a missing entry leaves the
            // thread counted as unread.
            Number readTs = (Number) InternalHelpers.getMapValue(readTimestamps, threadKey.getMsysId());
            boolean isRead = false;
            if (readTs != null) {
              // A lastReadTimestampMs of -1 falls back to the thread timestamp. The thread counts
              // as read when the later of the two is at or before the stored read time. For
              // example, timestamp 1000 and lastRead 900 give 1000, so the thread is read only if
              // the map holds 1000 or more.
              long lastReadTs = (summary.lastReadTimestampMs != -1L) ? summary.lastReadTimestampMs : timestamp;
              isRead = Math.max(lastReadTs, summary.timestampMs) <= readTs.longValue();
            }
            String displayName = summary.name;
            // A missing name or subtitle becomes an empty string, so these ArchiveItem text fields
            // are never null.
            String title = (displayName != null) ? displayName : "";
            String timeLabel = repository.formatter.format(LazyMode.RELATIVE, timestamp);
            String subtitle = summary.subtitle;
            String subtitleResolved = (subtitle != null) ? subtitle : "";
            String threadId = String.valueOf(threadKey.getMsysId());
            // The unread marker needs both ThreadSummaryUtils.isEligible and no matching read
            // time.
            boolean showUnread = ThreadSummaryUtils.isEligible(summary) && !isRead;
            Preconditions2.checkNotNull(timeLabel);
            ArchiveItem item = new ArchiveItem();
            item.title = title;
            item.timeLabel = timeLabel;
            item.subtitle = subtitleResolved;
            item.timestamp = timestamp;
            item.threadId = threadId;
            item.muted = false;
            item.threadKey = threadKey;
            item.eligible = showUnread;
            // This volatile store follows the field writes, so they cannot be reordered past it
            // before the item is added.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            mapped.add(item);
          }
          // The list passes through ComparatorFactory.sortWith and becomes this lambda's return
          // value rather than an emission.
          return ComparatorFactory.sortWith(mapped, 7);
        }
        case 1: {
          ListSetsR query = (ListSetsR) p0;
          List readTimestamps = (List) p1;
          if (label != 0) {
            throw CoroutineUtils.createIllegalState();
          }
          ResultUnwrapper2.throwOnFailure(result);
          return QuicksnapArchiveViewModel.buildArchiveIndex(query.items, readTimestamps);
        }
        // Finds the query's position among the items and keeps the items whose index is within 2
        // of it. Among those, it emits the audience ids of custom-list options with a non-empty
        // label. A searchIndex of 4 keeps indices 2 to 6, and a searchIndex of -1 keeps only
        // indices 0 and 1.
        case 2: {
          FlowEmitter emitter = (FlowEmitter) p0;
          AudienceRequest request = (AudienceRequest) p1;
          CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
          if (label != 0) {
            ResultUnwrapper2.throwOnFailure(result);
          } else {
            ResultUnwrapper2.throwOnFailure(result);
            List items = request.items;
            String query = request.query;
            Preconditions2.checkNotNullValue(items);
            Preconditions2.checkNotNullAt(query, 1);
            int searchIndex = ListAlignment.indexOfKey(query, items);
            ArrayList neighbors = CollectionFactory.newArrayList();
            int index = 0;
            for (Object item : items) {
              int nextIndex = index + 1;
              // A negative counter means the int index overflowed, and the loop stops with an
              // exception.
              if (index < 0) {
                IterationGuard.fail();
                throw ExceptionFactory.createAndThrow();
              }
              if (Math.abs(index - searchIndex) < 3) {
                neighbors.add(item);
              }
              index = nextIndex;
            }
            ArrayList listIds = CollectionFactory.newArrayList();
            for (AudienceItem item : (ArrayList<AudienceItem>) neighbors) {
              if (item instanceof AudienceOptionItem) {
                AudienceOptionItem optionItem = (AudienceOptionItem) item;
                if (optionItem != null) {
                  MsgrQuicksnapAudienceOption option = optionItem.option;
                  if (option != null && option.type == AudienceKind.CUSTOM_LIST) {
                    MsgrQuicksnapAudience audience = option.getAudience();
                    if (audience != null && StringUtils.isNotEmpty(option.label)) {
                      String listId = audience.id;
                      if (listId != null) {
                        listIds.add(listId);
                      }
                    }
                  }
                }
              }
            }
            // Nothing is emitted when no id qualifies. p1 keeps the request across the suspension
            // because the resumed call reads request.state from it.
            if (!listIds.isEmpty()) {
              p0 = null;
              p1 = request;
              p2 = null;
              label = 1;
              if (emitter.emit(listIds, this) == coroutineSingletons) {
                return coroutineSingletons;
              }
            }
          }
          // Both paths return whether the request's state is anything other than ABSENT, boxed as
          // a Boolean.
          return request.state != LazyMode.ABSENT;
        }
        // Handles errors the same way as the last shard of ArchiveFlowLambda, except that the
        // archive holder is reset through ServiceLocator7 and the session comes from the snapshot
        // source.
        case 3: {
          FlowEmitter emitter = (FlowEmitter) p0;
          Throwable error = (Throwable) p1;
          // outcome is preset to the suspend marker, so the break after a suspending emit returns
          // COROUTINE_SUSPENDED through the shared return.
          outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
          if (label != 0) {
            ResultUnwrapper2.throwOnFailure(result);
          } else {
            ResultUnwrapper2.throwOnFailure(result);
            if (error instanceof OutOfMemoryError) {
              MemoryGuard guard = (MemoryGuard) ServiceLocator7.get(((ArchiveSnapshotSource) p2).memoryGuard);
              boolean lowMemory;
              synchronized (guard) {
                lowMemory = MutateCell.isTrue(guard.flag);
              }
              if (lowMemory) {
                ServiceLocator7.reset(((ArchiveSnapshotSource) p2).archiveHolder);
                if (ArchiveEligibility.isEligible(((ArchiveSnapshotSource) p2).session)) {
                  throw error;
                }
              }
            }
            ErrorResult3 holder = new ErrorResult3(null, error);
            p0 = null;
            p1 = null;
            label = 1;
            if (emitter.emit(holder, this) == outcome) {
              break;
            }
          }
          return Unit.INSTANCE;
        }
        // Looks up the split data source and session from the repository and forwards the snaps
        // and saved ids to loadArchive. A direct result leaves the switch and is returned, and
        // after a suspension the resumed call returns the delivered result as it is.
        case 4: {
          List snaps = (List) p0;
          java.util.Set savedIds = (java.util.Set) p1;
          CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
          if (label != 0) {
            ResultUnwrapper2.throwOnFailure(result);
            return result;
          }
          ResultUnwrapper2.throwOnFailure(result);
          MsgrQuicksnapArchiveSplitDataSource source = (MsgrQuicksnapArchiveSplitDataSource) ServiceLocator7.get(((MsgrQuicksnapArchiveRepositoryImpl) p2).archiveDataSource);
          FbUserSession session = ((MsgrQuicksnapArchiveRepositoryImpl) p2).session;
          // Slots are dropped before the call because the resume path needs none of them.
          p0 = null;
          p1 = null;
          label = 1;
          outcome = source.loadArchive(session, snaps, savedIds, this);
          if (outcome == coroutineSingletons) {
            return coroutineSingletons;
          }
          break;
        }
        default:
          return null;
      }
      return outcome;
    } catch (Throwable t) {
      // Every throwable, including the OutOfMemoryError rethrown above, leaves this method
      // unchanged.
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so checked throwables pass through without a throws
    // clause at the call sites.
    throw (T) thrown;
  }
}
