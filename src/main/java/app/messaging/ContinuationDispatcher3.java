/*
 * Implements one flow emitter whose behavior is chosen by stateTag, each case being a suspendable
 * step written as an explicit state machine over its own continuation frame. Tag 0 forwards a
 * value only when a predicate check passes. Tag 1 maps a thread summary to a homebase item. Tag 2
 * emits a holder's spec and then runs an action on a dispatcher. Tag 3 enqueues a list and emits
 * the queue's result. Tags 4 to 6 load each archive item in a list, collect the non-null results
 * and emit the list. Any other tag counts emissions and picks either a direct or a retrying emit.
 * Each frame's label records where to resume after a suspension.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.facebook.messaging.homebase.repository.HomebaseRepositoryImpl;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.muteng.queue.DefaultMutationEngineQueue;
import com.facebook.messaging.quicksnap.usecase.archive.MsgrQuicksnapGetArchivesUsecase;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinuationDispatcher3 implements FlowEmitter2 {
  /**
   * Selects which case of emit runs. The operands mean different things for each tag: for example,
   * operandA is the predicate for tag 0 but the collector for tags 3 to 6.
   */
  public final int stateTag;
  public final Object operandB;
  public final Object operandA;
  public final Object operandC;

  public ContinuationDispatcher3(int stateTag, Object operandA, Object operandB, Object operandC) {
    this.stateTag = stateTag;
    this.operandB = operandB;
    this.operandA = operandA;
    this.operandC = operandC;
  }

  /**
   * Saves the archive loop's position for tags 4 and 5 before a suspension point. The result list
   * goes in savedList and savedCollection is cleared; tag 6 instead stores its list in
   * savedCollection. The caller saves the counters separately.
   */
  public static void resetContinuation(Object collector, Object list, Object iterator, ListContinuation listContinuation, int index) {
    listContinuation.flowCollector = collector;
    listContinuation.savedList = list;
    listContinuation.savedCollection = null;
    listContinuation.savedIterator = iterator;
    listContinuation.savedIndex = index;
  }

  @Override
  public final Object emit(Object value, SuspendContinuation continuation) {
    // Breaking out of this block means the case is complete and Unit is returned.
    finished: {
      CoroutineSingletons suspended;
      Object emitResult;
      // Breaking out of this block carries a downstream call's result in emitResult, which is
      // checked for suspension below.
      checkSuspended: {
        ContinuationFrame frame;
        FlowEmitter2 collector;
        Object output;
        // Cases 4 to 6 leave this block at the bottom, going through the cleanup of the list
        // frame. Case 3 breaks out of it directly, skipping that cleanup, because it has no list
        // frame. Both paths then emit output to collector.
        emitCollected: {
          Object result;
          int savedIndex;
          ListContinuation listFrame;
          Collection collected;
          switch (stateTag) {
            case 0:
              {
                ResumableContinuation resumable;
                int state;
                // A frame is reused only if it is this case's type, carries the matching caseId
                // and has its sign bit set. Otherwise the incoming continuation is wrapped in a
                // new frame, so a fresh call starts at label 0.
                if (continuation instanceof ResumableContinuation && (resumable = (ResumableContinuation) continuation).caseId == 23 && ((state = resumable.resumeState) & 0x80000000) != 0) {
                  // Subtracting Integer.MIN_VALUE clears only the sign bit: a state of 0x80000001
                  // becomes label 1.
                  resumable.resumeState = state - Integer.MIN_VALUE;
                } else {
                  resumable = ResumableContinuation.create(this, continuation, 23);
                }
                result = resumable.savedArg4;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 0 is the first entry. Label 1 is the resume after the downstream emit,
                // which only rethrows a failure and finishes. Any other label is invalid.
                int label = resumable.resumeState;
                if (label != 0) {
                  if (label != 1) {
                    throw CoroutineErrors.illegalState();
                  }
                  // The value produced by the resumed downstream call is discarded; only a failure
                  // stored in it is surfaced.
                  ResultUtils.throwOnFailure(result);
                  break finished;
                }
                ResultUtils.throwOnFailure(result);
                FlowEmitter2 downstream = (FlowEmitter2) operandB;
                Function1 predicate = (Function1) operandA;
                // When the check of operandC against the predicate fails, the value is dropped and
                // the call completes without emitting anything.
                if (AtomicFlags.matches(operandC, predicate)) {
                  ResumableContinuation.resetState(resumable);
                  emitResult = downstream.emit(value, resumable);
                  break checkSuspended;
                }
                break finished;
              }
            case 1:
              {
                SuspendingContinuation2 suspending;
                int state;
                // Uses the same frame reuse test as tag 0, but on SuspendingContinuation2 with
                // caseId 33.
                if (continuation instanceof SuspendingContinuation2 && (suspending = (SuspendingContinuation2) continuation).caseId == 33 && ((state = suspending.resumeState) & 0x80000000) != 0) {
                  suspending.resumeState = state - Integer.MIN_VALUE;
                } else {
                  suspending = SuspendingContinuation2.create(this, continuation, 33);
                }
                result = suspending.target;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = suspending.resumeState;
                if (label != 0) {
                  if (label != 1) {
                    throw CoroutineErrors.illegalState();
                  }
                  ResultUtils.throwOnFailure(result);
                  break finished;
                }
                ResultUtils.throwOnFailure(result);
                FlowEmitter2 downstream = (FlowEmitter2) operandC;
                // A null summary is passed on as a null item rather than skipped. The key provider
                // is resolved from operandA on every emit.
                ThreadSummary threadSummary = (ThreadSummary) value;
                HomebaseItem item = threadSummary != null ? HomebaseRepositoryImpl.buildHomebaseItem(threadSummary, (ThreadKeyProvider3) ServiceLocator7.resolve(operandA))
                    : null;
                SuspendingContinuation2.resetState(suspending);
                emitResult = downstream.emit(item, suspending);
                break checkSuspended;
              }
            case 2:
              {
                ResumableContinuation resumable;
                int state;
                if (continuation instanceof ResumableContinuation && (resumable = (ResumableContinuation) continuation).caseId == 28 && ((state = resumable.resumeState) & 0x80000000) != 0) {
                  resumable.resumeState = state - Integer.MIN_VALUE;
                } else {
                  resumable = ResumableContinuation.create(this, continuation, 28);
                }
                result = resumable.savedArg4;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = resumable.resumeState;
                Object holder;
                int index;
                // Label 1 resumes after the spec was emitted and continues to the action launch.
                // Label 2 resumes after the action and finishes.
                if (label != 0) {
                  if (label != 1) {
                    if (label != 2) {
                      throw CoroutineErrors.illegalState();
                    }
                    ResultUtils.throwOnFailure(result);
                    break finished;
                  }
                  // On resumption the holder comes from the frame, not from value, because the
                  // frame is the only record of the item being processed.
                  index = resumable.savedIndex;
                  holder = resumable.savedArg2;
                  ResultUtils.throwOnFailure(result);
                } else {
                  ResultUtils.throwOnFailure(result);
                  FlowEmitter2 downstream = (FlowEmitter2) operandC;
                  SpecAndHelperHolder specAndHelperHolder = (SpecAndHelperHolder) value;
                  holder = specAndHelperHolder;
                  HolderSpec spec = specAndHelperHolder.spec;
                  // Only the holder and index are kept across the spec emit. The other slots are
                  // cleared so the frame holds no unrelated references.
                  resumable.savedArg0 = null;
                  resumable.savedArg1 = null;
                  resumable.savedArg2 = holder;
                  resumable.savedArg3 = null;
                  index = 0;
                  resumable.savedIndex = 0;
                  // Label 1 is set before calling downstream, so a suspended call resumes at the
                  // restore branch above.
                  resumable.resumeState = 1;
                  // If the downstream emit completes without suspending, execution falls straight
                  // through to the launch below with the same holder.
                  if (downstream.emit(spec, resumable) == suspended) {
                    return suspended;
                  }
                }
                ExecutionContext context = DispatcherProvider.dispatcher();
                Object second = operandB;
                Object first = operandA;
                // Builds the action from operandA, the holder and operandB, and runs it on the
                // dispatcher's context.
                ModesetAction action = new ModesetAction(first, holder, second, null, 29);
                // Passing 2 here pairs with the label-2 branch above, which finishes once runOn
                // resumes.
                ResumableContinuation.saveState(resumable, index, 2);
                emitResult = CoroutineLauncher2.runOn(resumable, context, action);
                break checkSuspended;
              }
            case 3:
              {
                SwitchContinuation2 switchFrame;
                // frame must refer to the switch frame on both paths, because the shared emit at
                // the end passes it to collector.
                reuseFrame: {
                  if (continuation instanceof SwitchContinuation2) {
                    switchFrame = (SwitchContinuation2) continuation;
                    frame = switchFrame;
                    if (switchFrame.caseId == 6) {
                      int state = switchFrame.resumeState;
                      if ((state & 0x80000000) != 0) {
                        switchFrame.resumeState = state - Integer.MIN_VALUE;
                        break reuseFrame;
                      }
                    }
                  }
                  switchFrame = new SwitchContinuation2(this, continuation, 6);
                  frame = switchFrame;
                }
                result = switchFrame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = switchFrame.resumeState;
                int flag;
                // Label 1 resumes with the enqueue result as output. Label 2 resumes after the
                // final collector emit and finishes.
                if (label != 0) {
                  if (label != 1) {
                    if (label != 2) {
                      throw CoroutineErrors.illegalState();
                    }
                    ResultUtils.throwOnFailure(result);
                    break finished;
                  }
                  // The flag and collector are restored from the frame, because local variables do
                  // not survive a suspension.
                  flag = switchFrame.flag;
                  collector = (FlowEmitter2) switchFrame.savedSender;
                  ResultUtils.throwOnFailure(result);
                  output = result;
                } else {
                  ResultUtils.throwOnFailure(result);
                  collector = (FlowEmitter2) operandA;
                  DefaultMutationEngineQueue queue = (DefaultMutationEngineQueue) operandB;
                  List list = (List) operandC;
                  // The flag is computed from the collector and frame before enqueueing. It is
                  // reapplied through setFlag once enqueueAll completes, whether directly or after
                  // resuming.
                  flag = SwitchContinuation2.checkFlow(collector, switchFrame) ? 1 : 0;
                  // This case does not use the incoming value; the list to enqueue comes from
                  // operandC.
                  output = queue.enqueueAll(list, frame);
                  if (output == suspended) {
                    return suspended;
                  }
                }
                SwitchContinuation2.setFlag(switchFrame, flag);
                break emitCollected;
              }
            case 4:
              {
                reuseFrame: {
                  if (continuation instanceof ListContinuation) {
                    listFrame = (ListContinuation) continuation;
                    frame = listFrame;
                    if (listFrame.caseId == 0) {
                      int state = listFrame.label;
                      if ((state & 0x80000000) != 0) {
                        listFrame.label = state - Integer.MIN_VALUE;
                        break reuseFrame;
                      }
                    }
                  }
                  listFrame = new ListContinuation(this, continuation, 0);
                  frame = listFrame;
                }
                result = listFrame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = listFrame.label;
                Iterator items;
                int matched;
                int skipped;
                int kept;
                int total;
                // Label 1 resumes inside the archive loop after a suspended loadArchive. Label 2
                // resumes after the final emit of the collected list.
                if (label != 0) {
                  if (label != 1) {
                    if (label != 2) {
                      throw CoroutineErrors.illegalState();
                    }
                    ResultUtils.throwOnFailure(result);
                    break finished;
                  }
                  // Counters, index, iterator, list and collector are restored from the frame. The
                  // iterator keeps its position, so the loop continues with the item after the one
                  // that suspended.
                  total = listFrame.savedTotal;
                  matched = listFrame.savedMatched;
                  skipped = listFrame.savedSkipped;
                  kept = listFrame.savedKept;
                  savedIndex = listFrame.savedIndex;
                  items = (Iterator) listFrame.savedIterator;
                  collected = (Collection) listFrame.savedList;
                  output = collected;
                  collector = (FlowEmitter2) listFrame.flowCollector;
                  ResultUtils.throwOnFailure(result);
                  // The resumed result is the loaded archive for the item that suspended. As on
                  // the direct path below, a null result is dropped.
                  if (result != null) {
                    collected.add(result);
                  }
                } else {
                  ResultUtils.throwOnFailure(result);
                  collector = (FlowEmitter2) operandA;
                  List list = (List) value;
                  // The memory guard is updated once per emitted list, before any archive is
                  // loaded, with the list size and its largest value.
                  MemoryGuard memoryGuard = (MemoryGuard) ServiceLocator7.lookup(((MsgrQuicksnapGetArchivesUsecase) operandB).memoryGuardRef);
                  int size = list.size();
                  Iterator numbers = list.iterator();
                  int max;
                  // Finds the maximum by restarting the inner scan whenever a larger value
                  // appears. For 3, 7, 5: current becomes 7 at the second element, 5 does not beat
                  // it, so max is 7. Equal values do not restart the scan, and an empty list gives
                  // 0.
                  if (numbers.hasNext()) {
                    Integer next = CollectionHelpers.nextInt(numbers);
                    findMax: while (true) {
                      Integer current = next;
                      while (numbers.hasNext()) {
                        next = CollectionHelpers.nextInt(numbers);
                        if (((Comparable) current).compareTo((Object) next) < 0) {
                          continue findMax;
                        }
                      }
                      max = current.intValue();
                      break;
                    }
                  } else {
                    max = 0;
                  }
                  memoryGuard.update(size, max);
                  collected = CollectionFactory.newList();
                  output = collected;
                  items = list.iterator();
                  matched = 0;
                  skipped = 0;
                  kept = 0;
                  savedIndex = 0;
                  total = 0;
                }
                // Items are loaded one at a time. Because loadArchive may suspend, all loop state
                // is written to the frame and the label is set to 1 before each call.
                while (items.hasNext()) {
                  ArchiveItem archiveItem = (ArchiveItem) items.next();
                  MsgrQuicksnapGetArchivesUsecase usecase = (MsgrQuicksnapGetArchivesUsecase) operandB;
                  Object source = operandC;
                  // The second argument is 1 here, 2 for tag 5 and 3 for tag 6. Apart from caseId,
                  // it is the only difference between tags 4 and 5.
                  SuspendCandidateFunction candidateFunction = new SuspendCandidateFunction(source, 1);
                  resetContinuation(collector, output, items, listFrame, savedIndex);
                  listFrame.savedKept = kept;
                  listFrame.savedSkipped = skipped;
                  listFrame.savedMatched = matched;
                  listFrame.savedTotal = total;
                  listFrame.label = 1;
                  // Tag 5 also passes false here; tag 6 passes true.
                  Object loaded = MsgrQuicksnapGetArchivesUsecase.loadArchive(archiveItem, usecase, frame, candidateFunction, false);
                  if (loaded == suspended) {
                    return suspended;
                  }
                  // Null loads are skipped, so the emitted list can be shorter than the input
                  // list.
                  if (loaded != null) {
                    collected.add(loaded);
                  }
                }
                // Leaving the switch normally runs the cleanup below, which clears the saved
                // references and sets label 2 before the list is emitted.
                break;
              }
            // Identical to tag 4, except that frames carry caseId 1 and the candidate function is
            // built with 2.
            case 5:
              {
                reuseFrame: {
                  if (continuation instanceof ListContinuation) {
                    listFrame = (ListContinuation) continuation;
                    frame = listFrame;
                    if (listFrame.caseId == 1) {
                      int state = listFrame.label;
                      if ((state & 0x80000000) != 0) {
                        listFrame.label = state - Integer.MIN_VALUE;
                        break reuseFrame;
                      }
                    }
                  }
                  listFrame = new ListContinuation(this, continuation, 1);
                  frame = listFrame;
                }
                result = listFrame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = listFrame.label;
                Iterator items;
                int matched;
                int skipped;
                int kept;
                int total;
                if (label != 0) {
                  if (label != 1) {
                    if (label != 2) {
                      throw CoroutineErrors.illegalState();
                    }
                    ResultUtils.throwOnFailure(result);
                    break finished;
                  }
                  total = listFrame.savedTotal;
                  matched = listFrame.savedMatched;
                  skipped = listFrame.savedSkipped;
                  kept = listFrame.savedKept;
                  savedIndex = listFrame.savedIndex;
                  items = (Iterator) listFrame.savedIterator;
                  collected = (Collection) listFrame.savedList;
                  output = collected;
                  collector = (FlowEmitter2) listFrame.flowCollector;
                  ResultUtils.throwOnFailure(result);
                  if (result != null) {
                    collected.add(result);
                  }
                } else {
                  ResultUtils.throwOnFailure(result);
                  collector = (FlowEmitter2) operandA;
                  List list = (List) value;
                  MemoryGuard memoryGuard = (MemoryGuard) ServiceLocator7.lookup(((MsgrQuicksnapGetArchivesUsecase) operandB).memoryGuardRef);
                  int size = list.size();
                  Iterator numbers = list.iterator();
                  int max;
                  if (numbers.hasNext()) {
                    Integer next = CollectionHelpers.nextInt(numbers);
                    findMax: while (true) {
                      Integer current = next;
                      while (numbers.hasNext()) {
                        next = CollectionHelpers.nextInt(numbers);
                        if (((Comparable) current).compareTo((Object) next) < 0) {
                          continue findMax;
                        }
                      }
                      max = current.intValue();
                      break;
                    }
                  } else {
                    max = 0;
                  }
                  memoryGuard.update(size, max);
                  collected = CollectionFactory.newList();
                  output = collected;
                  items = list.iterator();
                  matched = 0;
                  skipped = 0;
                  kept = 0;
                  savedIndex = 0;
                  total = 0;
                }
                while (items.hasNext()) {
                  ArchiveItem archiveItem = (ArchiveItem) items.next();
                  MsgrQuicksnapGetArchivesUsecase usecase = (MsgrQuicksnapGetArchivesUsecase) operandB;
                  Object source = operandC;
                  SuspendCandidateFunction candidateFunction = new SuspendCandidateFunction(source, 2);
                  resetContinuation(collector, output, items, listFrame, savedIndex);
                  listFrame.savedKept = kept;
                  listFrame.savedSkipped = skipped;
                  listFrame.savedMatched = matched;
                  listFrame.savedTotal = total;
                  listFrame.label = 1;
                  Object loaded = MsgrQuicksnapGetArchivesUsecase.loadArchive(archiveItem, usecase, frame, candidateFunction, false);
                  if (loaded == suspended) {
                    return suspended;
                  }
                  if (loaded != null) {
                    collected.add(loaded);
                  }
                }
                break;
              }
            // Like tags 4 and 5, but with no memory guard update, caseId 2, candidate function 3
            // and a true flag for loadArchive. The result list is saved in savedCollection rather
            // than savedList.
            case 6:
              {
                reuseFrame: {
                  if (continuation instanceof ListContinuation) {
                    listFrame = (ListContinuation) continuation;
                    frame = listFrame;
                    if (listFrame.caseId == 2) {
                      int state = listFrame.label;
                      if ((state & 0x80000000) != 0) {
                        listFrame.label = state - Integer.MIN_VALUE;
                        break reuseFrame;
                      }
                    }
                  }
                  listFrame = new ListContinuation(this, continuation, 2);
                  frame = listFrame;
                }
                result = listFrame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = listFrame.label;
                Iterator items;
                int matched;
                int skipped;
                int kept;
                int total;
                if (label != 0) {
                  if (label != 1) {
                    if (label != 2) {
                      throw CoroutineErrors.illegalState();
                    }
                    ResultUtils.throwOnFailure(result);
                    break finished;
                  }
                  total = listFrame.savedTotal;
                  matched = listFrame.savedMatched;
                  skipped = listFrame.savedSkipped;
                  kept = listFrame.savedKept;
                  savedIndex = listFrame.savedIndex;
                  items = (Iterator) listFrame.savedIterator;
                  // Read from savedCollection, matching where the loop below stores the list;
                  // savedList is null for this case.
                  collected = (Collection) listFrame.savedCollection;
                  output = collected;
                  collector = (FlowEmitter2) listFrame.flowCollector;
                  ResultUtils.throwOnFailure(result);
                  if (result != null) {
                    collected.add(result);
                  }
                } else {
                  ResultUtils.throwOnFailure(result);
                  collector = (FlowEmitter2) operandA;
                  List list = (List) value;
                  collected = CollectionFactory.newList();
                  output = collected;
                  items = list.iterator();
                  matched = 0;
                  skipped = 0;
                  kept = 0;
                  savedIndex = 0;
                  total = 0;
                }
                while (items.hasNext()) {
                  ArchiveItem archiveItem = (ArchiveItem) items.next();
                  MsgrQuicksnapGetArchivesUsecase usecase = (MsgrQuicksnapGetArchivesUsecase) operandB;
                  Object source = operandC;
                  SuspendCandidateFunction candidateFunction = new SuspendCandidateFunction(source, 3);
                  // Saved inline rather than through resetContinuation, because here the list goes
                  // in savedCollection.
                  listFrame.flowCollector = collector;
                  listFrame.savedList = null;
                  listFrame.savedCollection = output;
                  listFrame.savedIterator = items;
                  listFrame.savedIndex = savedIndex;
                  listFrame.savedKept = kept;
                  listFrame.savedSkipped = skipped;
                  listFrame.savedMatched = matched;
                  listFrame.savedTotal = total;
                  listFrame.label = 1;
                  Object loaded = MsgrQuicksnapGetArchivesUsecase.loadArchive(archiveItem, usecase, frame, candidateFunction, true);
                  if (loaded == suspended) {
                    return suspended;
                  }
                  if (loaded != null) {
                    collected.add(loaded);
                  }
                }
                break;
              }
            // Runs for any stateTag not listed above. Label 1 or 2 resumes after the direct or
            // retrying emit and finishes.
            default:
              {
                AudienceFlowContinuation audienceFrame;
                int state;
                if (continuation instanceof AudienceFlowContinuation && (audienceFrame = (AudienceFlowContinuation) continuation).caseId == 6
                    && ((state = audienceFrame.stateBits) & 0x80000000) != 0) {
                  audienceFrame.stateBits = state - Integer.MIN_VALUE;
                } else {
                  audienceFrame = new AudienceFlowContinuation(this, continuation, 6);
                }
                result = audienceFrame.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = audienceFrame.stateBits;
                if (label != 0) {
                  if (label != 1 && label != 2) {
                    throw CoroutineErrors.illegalState();
                  }
                  ResultUtils.throwOnFailure(result);
                  break finished;
                }
                ResultUtils.throwOnFailure(result);
                // The shared counter in operandC is incremented before the check. Starting from 0,
                // the first emit sees 1 and takes the retry path. Only a counter that was
                // negative, or that wrapped past Integer.MAX_VALUE, leads to a direct emit.
                int count = ++((IntBox) operandC).element;
                FlowEmitter2 downstream = (FlowEmitter2) operandA;
                if (count < 1) {
                  // saved1 is cleared and the label set before the call, so a suspension resumes
                  // at the finishing branch.
                  audienceFrame.saved1 = null;
                  audienceFrame.stateBits = 1;
                  emitResult = downstream.emit(value, audienceFrame);
                  break checkSuspended;
                }
                Object extra = operandB;
                audienceFrame.saved1 = null;
                audienceFrame.stateBits = 2;
                // The retry helper receives the value, operandB, the frame and the downstream
                // collector.
                emitResult = SuspendingRetry.retryEmit(value, extra, audienceFrame, downstream);
                break checkSuspended;
              }
          }
          // All archives collected: clear the saved loop state before emitting the list.
          listFrame.flowCollector = null;
          listFrame.savedList = null;
          listFrame.savedCollection = null;
          listFrame.savedIterator = null;
          listFrame.savedIndex = savedIndex;
          // Label 2 makes a resumption after the collector emit below finish, instead of
          // re-entering the loop.
          listFrame.label = 2;
        }
        // For tags 4 to 6 this emits the collected list; for tag 3 it emits the result of
        // enqueueAll. Each uses the case's own frame as the continuation.
        emitResult = collector.emit(output, frame);
      }
      // A suspended downstream call passes COROUTINE_SUSPENDED up to the caller; any other result
      // means the step is done.
      if (emitResult == suspended) {
        return suspended;
      }
    }
    return Unit.INSTANCE;
  }
}
