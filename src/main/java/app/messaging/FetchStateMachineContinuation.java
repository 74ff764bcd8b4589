/*
 * Resumes one of many suspend functions through a single continuation type. The constructor
 * records which function to resume (kind) and on what object (receiver), and invokeSuspend
 * switches on kind to call that function again with this object as its continuation. Before that
 * call, the resumed value goes into storedResult and the sign bit of labelBits is set, through
 * storeResult or storeResultAndGetLabel. Kinds 31 to 38 run their own two-step label switch
 * instead, in which label 1 turns a GraphQlResult into a wrapped session value or a
 * ConsentFailure. fetchUncached and resetState set the label to 1 and clear savedArg1 ahead of an
 * await.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.facebook.messaging.montage.composer.gating.appswitch.AppswitchGatingUtil;
import com.facebook.payments.dcp.xapp.billingclient.impl.retriablev2.DcpRetriableBillingClient;
import com.facebook.xapp.messaging.composer.audio.voiceeffects.VoiceEffectStylesProvider;
import com.meta.metaai.aistudio.home.data.AiStudioHomeDataRepository$fetchHomeData$3;
import com.meta.metaai.dropin.repository.DropInRepository;
import com.meta.metaai.imagine.creation.impl.data.ImagineGenerationImageRepository;
import com.meta.metaai.imagine.memu.impl.data.MEmuDataRepository;
import com.meta.metaai.imagine.memu.impl.service.MEmuNetworkService;
import com.meta.metaai.imagine.service.ImagineCanvasNetworkService;
import com.meta.metaai.imagine.service.ImagineNetworkService;
import com.meta.metaai.imagine.unifiedintent.MEmuProfileManager;
import com.meta.metaai.imagine.video.viewmodel.ImagineVideoViewModel;
import com.meta.metaai.promptsheet.creation.impl.viewmodel.DeterministicThreadAIAskMetaAiViewModel;
import com.meta.metaai.schedulemessage.core.viewmodel.ScheduleMessageViewModel;
import com.meta.metaai.shared.nux.data.MetaAINuxRepository;
import com.meta.metaai.shared.nux.service.MetaAINuxNetworkService;
import com.meta.metaai.shared.quota.impl.BenefitQuotaFetcher;
import com.meta.metaai.task.core.data.TaskRepository;
import com.meta.metaai.task.core.viewmodel.TaskViewModel;
import com.meta.metaai.task.topicsubscriptions.service.TopicSubscriptionsNetworkService;
import com.meta.metaai.writewithai.creation.impl.data.WriteSuggestionsRepository;
import com.meta.metaai.writewithai.service.WriteWithAINetworkService;

/**
 * Continuation shared by several suspend calls; {@code kind} selects the call to resume.
 * The sign bit of {@code labelBits} marks a resumed call.
 */
public final class FetchStateMachineContinuation extends ContinuationImpl {
  /**
   * Set once at construction and read only by the switch in invokeSuspend. Values 0 to 44 each
   * have their own case, and every other value falls to the default case.
   */
  public final int kind;
  /**
   * Object whose suspend function is resumed. Each case casts it to the single type its kind
   * expects, so a receiver of another type fails with ClassCastException at resume time.
   */
  public final Object receiver;
  /**
   * Holds the value passed to invokeSuspend on the latest resume. It is written before any
   * function is called again, and neither resetState nor fetchUncached clears it.
   */
  public Object storedResult;
  /**
   * State label. The low bits carry the step number and the sign bit is set on resume. Assigning 1
   * directly, as resetState and fetchUncached do, also clears the sign bit.
   */
  public int labelBits;
  /**
   * Saved argument slot, set to null each time the label is reset to 1.
   */
  public Object savedArg1;

  public FetchStateMachineContinuation(Object receiver, Continuation continuation, int kind) {
    // ContinuationImpl keeps this continuation as the caller to complete once the resumed function
    // finishes.
    super(continuation);
    this.kind = kind;
    this.receiver = receiver;
  }

  /** Stores the resumed result and returns the label with the sign bit cleared. */
  public static int storeResultAndGetLabel(Object result, FetchStateMachineContinuation store) {
    store.storedResult = result;
    // The OR followed by the subtraction always leaves the sign bit clear. Starting from 1, the OR
    // gives 0x80000001, and subtracting Integer.MIN_VALUE wraps back to 1. Starting from
    // 0x80000001, the OR changes nothing and the result is again 1.
    store.labelBits |= Integer.MIN_VALUE;
    // The cleared value is written back as well as returned, so the caller's switch sees the plain
    // step number and the field no longer carries the sign bit.
    return store.labelBits = store.labelBits - Integer.MIN_VALUE;
  }

  /** Runs the request without accepting any cached result. */
  public static Object fetchUncached(GraphQlExecutor executor, GraphQlRequest3 request, FetchStateMachineContinuation store) {
    // The zero is set on the request object itself before the await, so it stays on that request
    // after this method returns.
    request.setMaxToleratedCacheAgeMs(0L);
    store.savedArg1 = null;
    // Label 1 is stored before the await. A later resume through storeResultAndGetLabel therefore
    // reads 1, and for kinds 31 to 38 takes the branch that converts the query result.
    store.labelBits = 1;
    // Returns whatever the awaiter returns, which may be the coroutine suspension marker rather
    // than a result; the caller has to pass that marker up unchanged.
    return CoroutineQueryAwaiter.awaitQueryResultDefault(executor, request, store);
  }

  /**
   * Factory with the same argument order as the constructor.
   */
  public static FetchStateMachineContinuation create(Object receiver, Continuation continuation, int kind) {
    return new FetchStateMachineContinuation(receiver, continuation, kind);
  }

  /**
   * Unlike storeResultAndGetLabel, this leaves the sign bit set and returns nothing, so the
   * function called afterwards receives the flagged label.
   */
  public static void storeResult(Object result, FetchStateMachineContinuation store) {
    store.storedResult = result;
    store.labelBits |= Integer.MIN_VALUE;
  }

  /**
   * Prepares for a first await by clearing savedArg1 and setting label 1, which drops any sign
   * bit. Unlike fetchUncached, it does not touch a request.
   */
  public static void resetState(FetchStateMachineContinuation store) {
    store.savedArg1 = null;
    store.labelBits = 1;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Each case stores the result before it calls anything, so storedResult and the sign bit are
    // already in place when the resumed function runs.
    switch (kind) {
      case 0: {
        storeResult(result, this);
        // Every argument except this continuation is null, so the resumed function gets its state
        // only from this object. Its return value, which may be the suspension marker, goes
        // straight back to the caller.
        return ((AppswitchGatingUtil) receiver).isAppSwitchEnabled(null, this);
      }
      case 1: {
        storeResult(result, this);
        // This static form takes the receiver as an ordinary argument instead of as the call
        // target, and the other static calls below do the same.
        return AppswitchGatingUtil.checkAppSwitchGating(null, (AppswitchGatingUtil) receiver, this);
      }
      case 2: {
        storeResult(result, this);
        return ((SuspendingAction) receiver).run(null, this);
      }
      case 3: {
        storeResult(result, this);
        return ((DcpRetriableBillingClient) receiver).refreshSession(null, this);
      }
      case 4: {
        storeResult(result, this);
        return ((DcpRetriableBillingClient) receiver).validateSession(null, this);
      }
      case 5: {
        storeResult(result, this);
        return ((VoiceEffectStylesProvider) receiver).fetchStyles(null, this);
      }
      case 6: {
        storeResult(result, this);
        return ((AiStudioHomeDataRepository$fetchHomeData$3) receiver).emitHomeData(null, this);
      }
      case 7: {
        storeResult(result, this);
        return DropInRepository.loadBitmapFromRemoteUrl((DropInRepository) receiver, null, this);
      }
      case 8: {
        storeResult(result, this);
        return DropInRepository.uploadImage((DropInRepository) receiver, null, this);
      }
      case 9: {
        storeResult(result, this);
        return ((ImagineGenerationImageRepository) receiver).generateImage(null, this);
      }
      case 10: {
        storeResult(result, this);
        return ((MEmuDataRepository) receiver).fetchMediaStatus(null, this);
      }
      case 11: {
        storeResult(result, this);
        return ((MEmuDataRepository) receiver).submitItems(null, this);
      }
      case 12: {
        storeResult(result, this);
        // This call takes only the continuation; kinds 24 and 39 also pass nothing else.
        return ((MEmuNetworkService) receiver).fetchProfile(this);
      }
      case 13: {
        storeResult(result, this);
        return ((MEmuNetworkService) receiver).uploadAudio(null, this);
      }
      case 14: {
        storeResult(result, this);
        return ((MEmuNetworkService) receiver).uploadPhotoBitmap(null, this);
      }
      case 15: {
        storeResult(result, this);
        return ((ImagineCanvasNetworkService) receiver).fetchCanvas(null, this);
      }
      case 16: {
        storeResult(result, this);
        return ((ImagineNetworkService) receiver).fetchPrompts(null, this);
      }
      case 17: {
        storeResult(result, this);
        return MEmuProfileManager.refreshProfile(null, (MEmuProfileManager) receiver, this);
      }
      case 18: {
        storeResult(result, this);
        return ImagineVideoViewModel.generateVideo(null, (ImagineVideoViewModel) receiver, this);
      }
      case 19: {
        storeResult(result, this);
        return DeterministicThreadAIAskMetaAiViewModel.sendAskRequest((DeterministicThreadAIAskMetaAiViewModel) receiver, this);
      }
      case 20: {
        storeResult(result, this);
        return ScheduleMessageViewModel.scheduleMessage((ScheduleMessageViewModel) receiver, null, this);
      }
      case 21: {
        storeResult(result, this);
        return ScheduleMessageViewModel.loadScheduledMessages((ScheduleMessageViewModel) receiver, null, this);
      }
      case 22: {
        storeResult(result, this);
        return ((MetaAINuxRepository) receiver).markNuxSeen(null, this);
      }
      case 23: {
        storeResult(result, this);
        return ((MetaAINuxNetworkService) receiver).fetchNuxState(null, this);
      }
      case 24: {
        storeResult(result, this);
        return ((BenefitQuotaFetcher) receiver).awaitQuota(this);
      }
      case 25: {
        storeResult(result, this);
        return ((TaskRepository) receiver).deleteTasks(null, this);
      }
      case 26: {
        storeResult(result, this);
        return ((TaskRepository) receiver).updateTask(null, this);
      }
      case 27: {
        storeResult(result, this);
        return ((TaskRepository) receiver).fetchTasksForThread(null, this);
      }
      case 28: {
        storeResult(result, this);
        return ((TaskRepository) receiver).disableTasks(null, this);
      }
      case 29: {
        storeResult(result, this);
        return TaskViewModel.refreshTasks((TaskViewModel) receiver, this);
      }
      case 30: {
        storeResult(result, this);
        return TaskViewModel.triggerTaskUpdate(null, (TaskViewModel) receiver, this);
      }
      case 31: {
        // Performs the same steps as storeResultAndGetLabel, written inline: store the result, set
        // the sign bit, then subtract it, so that labelBits holds the plain step, for example 1.
        this.storedResult = result;
        this.labelBits |= Integer.MIN_VALUE;
        this.labelBits -= Integer.MIN_VALUE;
        // Only labels 0 and 1 are handled. Any other value, such as 2, throws
        // unexpectedLabelException.
        switch (this.labelBits) {
          case 0:
            ResultUnwrapper2.throwOnFailure(result);
            CadenceQuery.create();
            throw CollectionFactory.newException("getCadence");
          case 1:
            ResultUnwrapper2.throwOnFailure(result);
            GraphQlResult graphQlResult1 = (GraphQlResult) result;
            Object sessionVal1;
            // A DataResult yields its session value passed through wrapValue, or
            // ConsentFailure.of(null) when that value is null. A ConsentFailure is rebuilt from
            // its own error, and any other GraphQlResult subtype throws unexpectedTypeException.
            if(graphQlResult1 instanceof DataResult) {
            Object v = MessagingHelpers.getSessionValue(graphQlResult1);
            sessionVal1 = (v != null) ? ProviderHelpers.wrapValue(v) : ConsentFailure.of(null);
          } else if(graphQlResult1 instanceof ConsentFailure) {
            sessionVal1 = ConsentFailure.of(((ConsentFailure)graphQlResult1).error);
          } else {
            throw CoroutineUtils.unexpectedTypeException();
          }
            // The returned object is either what wrapValue produced or a ConsentFailure, never the
            // GraphQlResult itself.
            return sessionVal1;
          default: throw CoroutineUtils.unexpectedLabelException();
        }
      }
      case 32: {
        // Kinds 32 to 38 repeat kind 31 through storeResultAndGetLabel. They differ only in the
        // query created at label 0 and the name given to its exception.
        switch (storeResultAndGetLabel(result, this)) {
          case 0:
            ResultUnwrapper2.throwOnFailure(result);
            TaskIdsQuery.create();
            throw CollectionFactory.newException("getTaskIds");
          case 1:
            ResultUnwrapper2.throwOnFailure(result);
            GraphQlResult graphQlResult4 = (GraphQlResult) result;
            Object sessionVal4;
            // The types are tested in the reverse order from kind 31 but mapped the same way: a
            // ConsentFailure keeps its error, and a DataResult is unwrapped.
            if(!(graphQlResult4 instanceof DataResult)) {
            if(!(graphQlResult4 instanceof ConsentFailure)) {
              throw CoroutineUtils.unexpectedTypeException();
            } else {
              sessionVal4 = ConsentFailure.of(((ConsentFailure)graphQlResult4).error);
            }
          } else {
            Object value = MessagingHelpers.getSessionValue(graphQlResult4);
            // For example, a DataResult whose session value is null returns
            // ConsentFailure.of(null), so a missing value takes the same failure path as a
            // ConsentFailure.
            sessionVal4 = (value != null) ? ProviderHelpers.wrapValue(value) : ConsentFailure.of(null);
          }
            return sessionVal4;
          default: throw CoroutineUtils.unexpectedLabelException();
        }
      }
      case 33: {
        switch (storeResultAndGetLabel(result, this)) {
          case 0:
            ResultUnwrapper2.throwOnFailure(result);
            CadenceRequest.create();
            throw CollectionFactory.newException("getCadence");
          case 1:
            ResultUnwrapper2.throwOnFailure(result);
            GraphQlResult graphQlResult6 = (GraphQlResult) result;
            Object sessionVal6;
            if(!(graphQlResult6 instanceof DataResult)) {
            if(!(graphQlResult6 instanceof ConsentFailure)) {
              throw CoroutineUtils.unexpectedTypeException();
            } else {
              sessionVal6 = ConsentFailure.of(((ConsentFailure)graphQlResult6).error);
            }
          } else {
            Object value = MessagingHelpers.getSessionValue(graphQlResult6);
            sessionVal6 = (value != null) ? ProviderHelpers.wrapValue(value) : ConsentFailure.of(null);
          }
            return sessionVal6;
          default: throw CoroutineUtils.unexpectedLabelException();
        }
      }
      case 34: {
        switch (storeResultAndGetLabel(result, this)) {
          case 0:
            ResultUnwrapper2.throwOnFailure(result);
            ThreadIdQuery.create();
            throw CollectionFactory.newException("getThreadId");
          case 1:
            ResultUnwrapper2.throwOnFailure(result);
            GraphQlResult graphQlResult8 = (GraphQlResult) result;
            Object sessionVal8;
            if(!(graphQlResult8 instanceof DataResult)) {
            if(!(graphQlResult8 instanceof ConsentFailure)) {
              throw CoroutineUtils.unexpectedTypeException();
            } else {
              sessionVal8 = ConsentFailure.of(((ConsentFailure)graphQlResult8).error);
            }
          } else {
            Object value = MessagingHelpers.getSessionValue(graphQlResult8);
            sessionVal8 = (value != null) ? ProviderHelpers.wrapValue(value) : ConsentFailure.of(null);
          }
            return sessionVal8;
          default: throw CoroutineUtils.unexpectedLabelException();
        }
      }
      case 35: {
        switch (storeResultAndGetLabel(result, this)) {
          case 0:
            ResultUnwrapper2.throwOnFailure(result);
            TaskIdQuery.create();
            throw CollectionFactory.newException("getTaskId");
          case 1:
            ResultUnwrapper2.throwOnFailure(result);
            GraphQlResult graphQlResult10 = (GraphQlResult) result;
            Object sessionVal10;
            if(!(graphQlResult10 instanceof DataResult)) {
            if(!(graphQlResult10 instanceof ConsentFailure)) {
              throw CoroutineUtils.unexpectedTypeException();
            } else {
              sessionVal10 = ConsentFailure.of(((ConsentFailure)graphQlResult10).error);
            }
          } else {
            Object value = MessagingHelpers.getSessionValue(graphQlResult10);
            sessionVal10 = (value != null) ? ProviderHelpers.wrapValue(value) : ConsentFailure.of(null);
          }
            return sessionVal10;
          default: throw CoroutineUtils.unexpectedLabelException();
        }
      }
      case 36: {
        switch (storeResultAndGetLabel(result, this)) {
          case 0:
            ResultUnwrapper2.throwOnFailure(result);
            ThreadIdRequest.create();
            throw CollectionFactory.newException("getThreadId");
          case 1:
            ResultUnwrapper2.throwOnFailure(result);
            GraphQlResult graphQlResult2 = (GraphQlResult) result;
            Object sessionVal2;
            if(!(graphQlResult2 instanceof DataResult)) {
            if(!(graphQlResult2 instanceof ConsentFailure)) {
              throw CoroutineUtils.unexpectedTypeException();
            } else {
              sessionVal2 = ConsentFailure.of(((ConsentFailure)graphQlResult2).error);
            }
          } else {
            Object value = MessagingHelpers.getSessionValue(graphQlResult2);
            sessionVal2 = (value != null) ? ProviderHelpers.wrapValue(value) : ConsentFailure.of(null);
          }
            return sessionVal2;
          default: throw CoroutineUtils.unexpectedLabelException();
        }
      }
      case 37: {
        switch (storeResultAndGetLabel(result, this)) {
          case 0:
            ResultUnwrapper2.throwOnFailure(result);
            MessageQuery.create();
            throw CollectionFactory.newException("getMessage");
          case 1:
            ResultUnwrapper2.throwOnFailure(result);
            GraphQlResult graphQlResult3 = (GraphQlResult) result;
            Object sessionVal3;
            if(!(graphQlResult3 instanceof DataResult)) {
            if(!(graphQlResult3 instanceof ConsentFailure)) {
              throw CoroutineUtils.unexpectedTypeException();
            } else {
              sessionVal3 = ConsentFailure.of(((ConsentFailure)graphQlResult3).error);
            }
          } else {
            Object value = MessagingHelpers.getSessionValue(graphQlResult3);
            sessionVal3 = (value != null) ? ProviderHelpers.wrapValue(value) : ConsentFailure.of(null);
          }
            return sessionVal3;
          default: throw CoroutineUtils.unexpectedLabelException();
        }
      }
      case 38: {
        // As in kinds 32 to 37, labels other than 0 and 1 throw, and label 1 maps the result by
        // the same rules.
        switch (storeResultAndGetLabel(result, this)) {
          case 0:
            ResultUnwrapper2.throwOnFailure(result);
            TaskIdsRequest.create();
            throw CollectionFactory.newException("getTaskIds");
          case 1:
            ResultUnwrapper2.throwOnFailure(result);
            GraphQlResult graphQlResult7 = (GraphQlResult) result;
            Object sessionVal7;
            if(!(graphQlResult7 instanceof DataResult)) {
            if(!(graphQlResult7 instanceof ConsentFailure)) {
              throw CoroutineUtils.unexpectedTypeException();
            } else {
              sessionVal7 = ConsentFailure.of(((ConsentFailure)graphQlResult7).error);
            }
          } else {
            Object value = MessagingHelpers.getSessionValue(graphQlResult7);
            sessionVal7 = (value != null) ? ProviderHelpers.wrapValue(value) : ConsentFailure.of(null);
          }
            return sessionVal7;
          default: throw CoroutineUtils.unexpectedLabelException();
        }
      }
      case 39: {
        storeResult(result, this);
        // Like kinds 12 and 24, this call takes only the continuation.
        return ((TopicSubscriptionsNetworkService) receiver).fetchTrendingTopics(this);
      }
      case 40: {
        storeResult(result, this);
        return ((WriteSuggestionsRepository) receiver).clearSuggestions(null, this);
      }
      case 41: {
        storeResult(result, this);
        return ((WriteWithAINetworkService) receiver).requestWriting(null, this);
      }
      case 42: {
        storeResult(result, this);
        // Here the continuation comes first and the null argument second, the reverse of most
        // cases.
        return ((ImagineEmitter) receiver).runSuspend(this, null);
      }
      case 43: {
        storeResult(result, this);
        return ((CarrierDetectionCollector) receiver).emitCarrierCheck(null, this);
      }
      case 44: {
        storeResult(result, this);
        // DeferredAction.execute takes the continuation before the receiver.
        return DeferredAction.execute(this, (DeferredAction) receiver);
      }
      // Every unlisted kind, including negative values and values above 44, resumes
      // DeferredOperation.perform, so such a kind with a receiver of another type fails at the
      // cast.
      default: {
        storeResult(result, this);
        return DeferredOperation.perform(this, null, (DeferredOperation) receiver);
      }
    }
  }
}
