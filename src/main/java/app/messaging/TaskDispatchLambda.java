/*
 * Runs one of several unrelated two-argument bodies, chosen by the case index given at
 * construction. Most cases log an error, edit pending thread fields, build a small value or return
 * Unit straight away. Case 4 loads an ExecuTorch module, and case 10 compares two message records
 * field by field. Only cases 1 and 2 break out of the switch. They set a mapper, a task and a
 * dispatcher id that the shared tail uses to run the task on an executor with a timeout and a
 * fallback.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.TrustedListenableFutureTask;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.pytorch.executorch.ExecuTorchRuntime;

public final class TaskDispatchLambda extends LambdaBase implements SuspendFunction2 {
   // Selects which of the merged lambda bodies runs.
   public final int caseIndex;

   public TaskDispatchLambda(int caseIndex) {
      super(2);
      this.caseIndex = caseIndex;
   }

   @Override
   public Object invoke(Object first, Object second) {
      DispatchContext dispatchContext;
      Mapper mapper;
      LambdaBase task;
      int dispatcherId;
      switch (this.caseIndex) {
      // The message must be non-null, while the throwable may be null when reported.
      case 0: {
         Throwable error = (Throwable) first;
         String message = (String) second;
         Preconditions2.requireNonNullValue(message);
         ErrorLogger.report(null, "CDSGarvoriaBottomSheetController", message, error);
         return Unit.INSTANCE;
      }
      // Case 1 checks the payload's metadata and bytes, but its tag may be null. It then falls
      // through to the shared executor tail with dispatcher id 38.
      case 1: {
         dispatchContext = (DispatchContext) first;
         TaggedBytesPayload payload = (TaggedBytesPayload) second;
         Preconditions2.requireNonNull(dispatchContext);
         Preconditions2.requireNonNullValue(payload);
         Metadata metadata = payload.metadata;
         String tag = payload.tag;
         byte[] bytes = payload.bytes;
         Preconditions2.requireNonNull(metadata);
         Preconditions2.requireNonNullArray(bytes);
         mapper = DispatchContext.MAPPER_ONE;
         task = new MultiModeTask3(bytes, metadata, dispatchContext, tag, 2);
         dispatcherId = 38;
         break;
      }
      // Case 2 checks the metadata, bytes and handle together before falling through to the shared
      // tail with dispatcher id 39.
      case 2: {
         dispatchContext = (DispatchContext) first;
         MultiModeTask payload = (MultiModeTask) second;
         Preconditions2.requireNonNull(dispatchContext);
         Preconditions2.requireNonNullValue(payload);
         Metadata metadata = payload.metadata;
         byte[] bytes = payload.bytes;
         Handle handle = payload.handle;
         RuntimeHelpers.validatePayload(metadata, bytes, handle);
         mapper = DispatchContext.MAPPER_TWO;
         task = new MultiStepTask(6, bytes, dispatchContext, metadata, handle);
         dispatcherId = 39;
         break;
      }
      // These indices do nothing and return Unit.
      case 3:
      case 6:
      case 8:
         return Unit.INSTANCE;
      // A module is built from the path in both branches. The result holder is passed in when
      // present and null otherwise, and the path is validated in each branch.
      case 4: {
         String modelPath = (String) first;
         ResultHolder3 resultHolder = (ResultHolder3) second;
         Preconditions2.checkNonNullAt(modelPath, 0);
         ModuleCompanion moduleCompanion = org.pytorch.executorch.Module.Companion;
         RuntimeCompanion runtimeCompanion = ExecuTorchRuntime.Companion;
         if (resultHolder == null) {
            RuntimeCompanion.validatePath(modelPath);
            return new org.pytorch.executorch.Module(modelPath, 0, 0, null);
         }

         RuntimeCompanion.validatePath(modelPath);
         return new org.pytorch.executorch.Module(modelPath, 0, 0, resultHolder);
      }
      case 5: {
         Throwable error = (Throwable) first;
         String message = (String) second;
         // The varargs array has length 1 when hasCause(error, message) is true and 0 otherwise.
         // Its one slot is left null.
         RsysLogger.logWarning("CallsTabFavoritesSuggestions", error, message, new Object[RuntimeHelpers.hasCause(error, message) ? 1 : 0]);
         return Unit.INSTANCE;
      }
      case 7: {
         String reason = ResultWrapper.toStringValue(first);
         Logger7 logger = Logger7.INSTANCE;
         // A null second argument gives a null detail and is not turned into text.
         String detail = second != null ? CollectionFactory.toStringSafe(second) : null;
         logger.w("MessengerE2eeMpsNetworkFetcher", StringUtils2.concatFourStrings("Native E2EE payload parser fell back to Kotlin: reason=", reason, LongScanner2.lookupString(91), detail));
         return Unit.INSTANCE;
      }
      case 9: {
         ThreadEntry4 entry = (ThreadEntry4) first;
         Throwable error = (Throwable) second;
         Preconditions2.requireNonNull(entry);
         Preconditions2.requireNonNullValue(error);
         // The warning joins the thread id, a description of the throwable and its message into
         // one line.
         Logger7.INSTANCE.w("MessengerMDCoreThreadListSubscriber", StringUtils2.concatSixStrings("applyMutationsAndFilter: threadId=", SnapshotKeys.getStringId(entry), " ", CollectionFactory.describeThrowable(error), ": ", error.getMessage()));
         return Unit.INSTANCE;
      }
      // For each of message_id, thread_key, timestamp_ms and text, an entry is built with a
      // difference marker and the pair of values. thread_key uses a -1, 0 or 1 comparison, so keys
      // 5 and 9 give -1.
      case 10: {
         MessageRecord leftRecord = (MessageRecord) first;
         MessageRecord rightRecord = (MessageRecord) second;
         Preconditions2.requireNonNull(leftRecord);
         Preconditions2.requireNonNullValue(rightRecord);
         AbstractCollection fields = CollectionFactory.createCollection();
         String leftId = leftRecord.getMessageId();
         String rightId = rightRecord.getMessageId();
         Utils.addTriple("message_id", MessengerHelpers.isNotEqual(leftId, rightId), Pair2.of(leftId, rightId), fields);
         long leftThreadKey = leftRecord.getThreadKey();
         long rightThreadKey = rightRecord.getThreadKey();
         Utils.addTriple("thread_key", CollectionFactory.boxCompare(leftThreadKey < rightThreadKey ? -1 : leftThreadKey == rightThreadKey ? 0 : 1), MessengerHelpers.newLongPair(leftThreadKey, rightThreadKey), fields);
         long leftTimestamp = leftRecord.getTimestampMs();
         long rightTimestamp = rightRecord.getTimestampMs();
         Utils.addTriple("timestamp_ms", leftTimestamp != rightTimestamp, MessengerHelpers.newLongPair(leftTimestamp, rightTimestamp), fields);
         String leftText = leftRecord.getText();
         String rightText = rightRecord.getText();
         Utils.addTriple("text", MessengerHelpers.isNotEqual(leftText, rightText), Pair2.of(leftText, rightText), fields);
         ArrayList items = ListCopier2.copyOf(fields);
         Iterator iterator = fields.iterator();

         while (iterator.hasNext()) {
            ChatHeadUtils.addWrappedItem(items, iterator);
         }

         // Only entries that are already marked are re-evaluated. message_id is always unmarked,
         // and any other field stays marked only when no predicate treats the pair as the same,
         // special, matching, excluded or overridden.
         for (ItemWrapper2 item : (ArrayList<ItemWrapper2>) items) {
            if (item.include) {
               String key = item.key;
               boolean include;
               if (!"message_id".equals(key)) {
                  Object leftValue = item.left;
                  Object rightValue = item.right;
                  if (!ThreadPredicates.isSameValue(leftValue, rightValue) && !ThreadPredicates.isSpecialCase(leftValue, rightValue) && !ThreadPredicates.isMatchingFlag(leftValue, rightValue) && !ThreadPredicates.isExcludedKey(leftValue, rightValue, key)) {
                     boolean overridden = ThreadPredicates.isOverrideKey(leftValue, rightValue, key);
                     include = true;
                     if (overridden) {
                        include = false;
                     }
                  } else {
                     include = false;
                  }
               } else {
                  include = false;
               }

               item.include = include;
            }
         }

         return items;
      }
      case 11: {
         String message = (String) first;
         Throwable error = (Throwable) second;
         Preconditions2.requireNonNull(message);
         Preconditions2.requireNonNullValue(error);
         ((ErrorReporter9) ServiceLocator6.getService(131134)).softReport("SuperReactionAccessController", message, error);
         return Unit.INSTANCE;
      }
      case 12: {
         ThreadSyncState state = (ThreadSyncState) first;
         String value = (String) second;
         Preconditions2.requireNonNull(state);
         boolean enabled = state.config.enabledFlag;
         Function1 callback = new ConfigurableCallback(value, 14);
         // The callback, tagged 14, runs only when enabledFlag is set. Case 16 follows the same
         // pattern with otherFlag and tag 13.
         if (enabled) {
            callback.invoke(state);
         }

         return Unit.INSTANCE;
      }
      case 13: {
         ThreadSyncState state = (ThreadSyncState) first;
         Preconditions2.requireNonNull(state);
         // The value is written under the custom_emoji key of the pending edits. Case 17 does the
         // same.
         state.pendingEdits.builder.putField(second, "custom_emoji", "custom_emoji");
         return Unit.INSTANCE;
      }
      case 14: {
         ThreadSyncState state = (ThreadSyncState) first;
         Preconditions2.requireNonNull(state);
         // The value is written under the avatar sticker instruction key. Case 18 does the same.
         state.pendingEdits.builder.putField(second, "avatar_sticker_instruction_key_id", "avatar_sticker_instruction_key_id");
         return Unit.INSTANCE;
      }
      case 15: {
         ThreadSyncState state = (ThreadSyncState) first;
         Preconditions2.requireNonNull(state);
         GraphQlFieldWriter builder = state.pendingEdits.builder;
         builder.putField(second, "custom_emoji", "custom_emoji");
         // Setting a custom emoji also clears the avatar sticker instruction key by writing null.
         builder.putField(null, "avatar_sticker_instruction_key_id", "avatar_sticker_instruction_key_id");
         return Unit.INSTANCE;
      }
      case 16: {
         ThreadSyncState state = (ThreadSyncState) first;
         String value = (String) second;
         Preconditions2.requireNonNull(state);
         boolean enabled = state.config.otherFlag;
         Function1 callback = new ConfigurableCallback(value, 13);
         if (enabled) {
            callback.invoke(state);
         }

         return Unit.INSTANCE;
      }
      case 17: {
         ThreadSyncState state = (ThreadSyncState) first;
         Preconditions2.requireNonNull(state);
         state.pendingEdits.builder.putField(second, "custom_emoji", "custom_emoji");
         return Unit.INSTANCE;
      }
      case 18: {
         ThreadSyncState state = (ThreadSyncState) first;
         Preconditions2.requireNonNull(state);
         state.pendingEdits.builder.putField(second, "avatar_sticker_instruction_key_id", "avatar_sticker_instruction_key_id");
         return Unit.INSTANCE;
      }
      case 19: {
         String label = (String) first;
         // The second argument is read as a boolean by isTruthy. Case 20 does the same.
         boolean flag = CollectionFactory.isTruthy(second);
         Preconditions2.requireNonNull(label);
         return new LabeledFlag(label, flag);
      }
      case 20: {
         String label = (String) first;
         boolean flag = CollectionFactory.isTruthy(second);
         Preconditions2.requireNonNull(label);
         return new LabeledFlag(label, flag);
      }
      default:
         // Unknown indices return null rather than Unit.
         return null;
      }

      // Only cases 1 and 2 reach this point. dispatchContext, mapper, task and dispatcherId are
      // all assigned by then.
      LambdaDispatcher9 dispatcher = LambdaDispatcher9.create(dispatcherId);
      LongExecutorHolder executorHolder = dispatchContext.executorHolder;

      ListenableFuture future;
      try {
         WorkRunnable runnable = new WorkRunnable(task, 4);
         Executor executor = executorHolder.executor;
         TrustedListenableFutureTask futureTask = new TrustedListenableFutureTask(runnable);
         // The task runs on the holder's executor. Its future is then wrapped and limited by the
         // holder's time through its scheduler.
         executor.execute(futureTask);
         ListenableFuture wrapped = FutureHelpers.wrapTask(futureTask);
         long time = executorHolder.time;
         future = FutureHelpers.withTimeout(wrapped, executorHolder.scheduler, time);
      } catch (RejectedExecutionException e) {
         // A rejected submission becomes a failed future, so the fallback below still applies.
         future = new FailedFuture(e);
      }

      // Any Exception from the future, including a rejection, is handled by the fallback task with
      // this mapper, context and dispatcher, run on the direct executor.
      return FutureTimeoutHelper.withFallback(new FallbackTask(0, mapper, dispatchContext, dispatcher), future, Exception.class, DirectExecutor.INSTANCE);
   }
}
