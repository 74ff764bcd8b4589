/*
 * Keeps an arena market sheet's state in a MutableStateFlow of ArenaMarketState and changes it
 * only through compare-and-set retry loops, each rebuilding the state from the value just read.
 * Fetches begin in startRequest, which numbers the request and publishes a RequestSlot.
 * completeRequest later fires that slot's callback only if its number is still current, while
 * newer requests and onCleared cancel older ones. updateState maps the phase to an ArenaStage via
 * resolveStage and keeps per-stage StageRequest objects and impression trackers in step. The log
 * helpers send events to ArenaLogger only when eligibility is a LoadCallbackWithId.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.arenamarket.logging.MsgrArenaLoggingContext;

import dalvik.annotation.optimization.NeverInline;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.core.math.MathUtils;

public final class ArenaMarketViewModel extends ViewModel {

   /**
    * Counts requests upward. A slot whose count no longer equals the number a completion carries
    * is treated as stale.
    */
   public AtomicInteger requestCounter;
   /**
    * Holds the in-flight RequestSlot. startRequest replaces it, and completeRequest clears it by
    * compare-and-set before invoking its callback.
    */
   public AtomicReference pendingFetch;
   /**
    * tryDismiss raises the AtomicBoolean held here, when one is present, if the secondary status
    * is interrupted.
    */
   public AtomicReference pendingFlag;
   /**
    * finishPhase takes and clears this callback in one getAndSet, then passes it the Background
    * reason.
    */
   public AtomicReference pendingCallback;
   public volatile boolean isPending;
   public volatile boolean isClosed;
   /**
    * finishPhase cancels this job and drops the reference.
    */
   public Job cancellable;
   public CoroutineJobRef eventDispatcher;
   public MutableStateFlow stateFlow;
   public MutableStateFlow hooks;
   public ServiceLocator7 logger;
   public FlowCollector4 stateHolder;
   public String marketId;
   public String threadKey;
   public boolean isStarted;
   public FbUserSession userSession;
   public LoadCallback eligibility;
   public MsgrArenaLoggingContext loggingContext;
   /**
    * The state last handled by updateState. It is what cancelled stage requests receive.
    */
   public ArenaMarketState lastState;
   /**
    * A new id is created in updateState on each change of non-detail stage, and
    * clearCurrentRequest resets it to null. Outside the detail stage, startRequest uses it as the
    * request id.
    */
   public String currentRequestId;
   /**
    * currentRequest belongs to fetches started by startRequest, and previousRequest to the stage
    * tracked by updateState. Each is cancelled before it is replaced.
    */
   public StageRequest currentRequest;
   public StageRequest previousRequest;
   /**
    * Impression tracker for the current stage. Its tracked-id state decides whether the
    * replacement tracker starts active.
    */
   public MsgrArenaImpressionTracker pendingRetry;
   /**
    * Active only while the sheet is visible and the phase is IDLE, per updateLoadingState. It must
    * be non-null before any updateState call.
    */
   public MsgrArenaImpressionTracker pendingRefresh;
   public IntStringHolderH pendingAction;
   /**
    * When set, the next startRequest reuses currentRequest instead of cancelling and replacing it,
    * and clears this flag.
    */
   public boolean skipNextRequest;
   public boolean isVisible;
   public boolean isDismissed;
   /**
    * Receipt ids already handled by logSkippedTake. Access is synchronized on the set itself, so
    * each id is logged at most once.
    */
   public java.util.Set seenRequestIds;
   /**
    * Id from the latest change into the receipt stage. logSkippedTake logs only while this is set.
    */
   public String receiptRequestId;

   /**
    * Logs with the IDLE api type against whatever state the given flow holds right now.
    */
   public static void logFromStateFlow(ArenaLogEvent event, ArenaMarketViewModel viewModel, Map params, MutableStateFlow stateFlow) {
      logIfActive(event, viewModel, (ArenaMarketState)stateFlow.getValue(), IntConstants.IDLE, params);
   }

   /**
    * Does nothing while isDismissed is set. The detail stage tears down stage tracking. Any other
    * stage starts a new request id and tracker when the stage changes, then, if the state carries
    * an error callback, completes the stage request. Every other path ends by refreshing the
    * loading tracker.
    */
   public static final void updateState(ArenaMarketViewModel viewModel, ArenaMarketState state) {
      if(viewModel.isDismissed) {
         return;
      }

      ArenaStage stage = resolveStage(state);
      if(stage == ArenaStage.ARENA_MARKET_DETAIL) {
         clearCurrentRequest(viewModel);
      } else {
         StageRequest previous = viewModel.previousRequest;
         IllegalStateException error = null;
         // A new request id starts only when the stage differs from the tracked one, or when
         // nothing is tracked. Repeated states for the same stage keep their id.
         if((previous != null ? previous.stage : null) != stage) {
            MsgrArenaImpressionTracker retry = viewModel.pendingRetry;
            boolean wasTracking;
            // wasTracking is true only when the old tracker exists and has a trackedId. The old
            // tracker is deactivated in either case, and the flag decides whether the new tracker
            // starts active.
            trackState: {
               if(retry != null) {
                  Long trackedId = retry.trackedId;
                  wasTracking = true;
                  if(trackedId != null) {
                     retry.setActive(false);
                     break trackState;
                  }
               }

               wasTracking = false;
               if(retry != null) {
                  retry.setActive(false);
               }
            }

            StageRequest oldRequest = viewModel.previousRequest;
            if(oldRequest != null) {
               // The old stage request is cancelled with the previous lastState before lastState
               // is overwritten below.
               oldRequest.cancel(viewModel.lastState, new CancellationException());
            }

            viewModel.lastState = state;
            String requestId = ProviderFactory.newId();
            viewModel.currentRequestId = requestId;
            // This id outlives later stage changes until the next receipt stage, so logSkippedTake
            // can still use it.
            if(stage == ArenaStage.ARENA_RECEIPT) {
               viewModel.receiptRequestId = requestId;
            }

            viewModel.previousRequest = new StageRequest(stage, viewModel, requestId);
            MenuClickAction onTrack = new MenuClickAction(stage, viewModel, requestId, 24);
            MsgrArenaImpressionTracker tracker = new MsgrArenaImpressionTracker(onTrack);
            tracker.setActive(wasTracking);
            viewModel.pendingRetry = tracker;
         }

         viewModel.lastState = state;
         ReceiptCallback errorCallback = state.errorCallback;
         // Cancelling with a null error completes the request as valid, and an
         // IllegalStateException marks it invalid.
         if(!(errorCallback instanceof ErrorCallbackNone)) {
            StageRequest request = viewModel.previousRequest;
            if(request != null) {
               // The request only succeeds when one of the market outcomes matches the state's thread
               valid: {
                  invalid: {
                     // An ErrorCallbackRetry always counts as invalid. So does a missing or empty
                     // receiptId in the receipt stage, or absent market details.
                     if(!(errorCallback instanceof ErrorCallbackRetry)) {
                        if(stage == ArenaStage.ARENA_RECEIPT) {
                           String receiptId = state.receiptId;
                           if(receiptId == null || receiptId.length() == 0) {
                              break invalid;
                           }
                        }

                        ArenaMarketDetails details = state.marketDetails();
                        if(details != null) {
                           List outcomes = details.outcomes;
                           // A null or empty outcome list, or running out of outcomes without a
                           // match, falls through to the error.
                           if(outcomes != null && (!(outcomes instanceof Collection) || !outcomes.isEmpty())) {
                              Iterator iterator = outcomes.iterator();
                              do {
                                 if(!iterator.hasNext()) {
                                    break invalid;
                                 }
                              } while(!Preconditions2.areEqual(((ArenaSheetOutcome)iterator.next()).id, state.threadId));
                              break valid;
                           }
                        }
                     }
                  }

                  error = new IllegalStateException();
               }

               request.cancel(state, error);
            }
         }
      }

      updateLoadingState(viewModel);
   }

   public static final void updateLoadingState(ArenaMarketViewModel viewModel) {
      MsgrArenaImpressionTracker refresh = viewModel.pendingRefresh;
      boolean active;
      // Phases are compared by identity with the IntConstants objects, so states must hold those
      // shared Integer instances for this test to pass.
      if(viewModel.isVisible && getState(viewModel).phase == IntConstants.IDLE) {
         active = true;
      } else {
         active = false;
      }

      refresh.setActive(active);
   }

   /**
    * Reports an interaction only for a LoadCallbackWithId eligibility. Receipt presence is sent
    * only when the error callback is a ReceiptErrorCallback: PRESENT when receiptIndex is set,
    * ABSENT otherwise.
    */
   public static final void logDetailEvent(ArenaStage stage, ArenaLogEvent event, ArenaMarketViewModel viewModel, ArenaMarketState state, Integer apiType, String requestId, String threadId, Map params) {
      if(viewModel.eligibility instanceof LoadCallbackWithId) {
         ArenaLogger arenaLogger = (ArenaLogger)ServiceLocator7.get(viewModel.logger);
         MsgrArenaLoggingContext context = viewModel.loggingContext;
         String receiptId = state.receiptId;
         Integer offset = state.offset;
         // The offset is reported only in the buy stage while buyable, or in the receipt stage
         // with a non-empty receiptId. Otherwise null is sent.
         Integer reportedOffset = (stage != ArenaStage.ARENA_BUY || !state.isBuyable())
               && (stage != ArenaStage.ARENA_RECEIPT || receiptId == null || receiptId.length() == 0) ? null : offset;
         arenaLogger.logInteraction(!(state.errorCallback instanceof ReceiptErrorCallback) ? null : state.receiptIndex == null ? ReceiptPresence.ABSENT : ReceiptPresence.PRESENT, stage, event, context, apiType,
               reportedOffset, threadId, receiptId, requestId, params);
      }
   }

   @NeverInline
   public static ArenaMarketState getState(ArenaMarketViewModel viewModel) {
      return (ArenaMarketState)viewModel.stateFlow.getValue();
   }

   /**
    * Skipped when either status is interrupted. Otherwise it ends the current phase, starts a
    * numbered request, and resets errors and statuses to none and idle, with marketId empty and
    * receiptId null. It then fires MarketRequests.fetch with callbacks bound to that number.
    */
   public static final void fetchEligibility(ArenaMarketViewModel viewModel) {
      MutableStateFlow stateFlow = viewModel.stateFlow;
      if(!(StateUtils.currentState(stateFlow).primaryStatus instanceof StatusInterrupted) && !(StateUtils.currentState(stateFlow).secondaryStatus instanceof StatusInterrupted)) {
         viewModel.finishPhase(Background.ELIGIBILITY_CHANGED);
         Long loadId = null;
         viewModel.pendingAction = null;
         // The number must be taken before the fetch so its callbacks can be matched in
         // completeRequest. Any later request makes this one's results stale.
         int requestNumber = viewModel.startRequest();

         Object current;
         ArenaMarketState updated;
         do {
            current = stateFlow.getValue();
            ArenaMarketState state = (ArenaMarketState)current;
            ErrorCallbackNone noError = ErrorCallbackNone.INSTANCE;
            StatusIdle idle = StatusIdle.INSTANCE;
            Integer phase = state.phase;
            String threadId = state.threadId;
            MarketSnapshot snapshot = state.marketSnapshot;
            int offset = state.offset;
            Integer receiptIndex = state.receiptIndex;
            int sequence = state.sequence;
            String pageToken = state.pageToken;
            Preconditions2.checkNotNullParam("");
            updated = new ArenaMarketState(noError, idle, idle, snapshot, phase, receiptIndex, threadId, "", null, pageToken, offset, sequence);
         } while(!stateFlow.compareAndSet(current, updated));

         FbUserSession session = viewModel.userSession;
         String threadKey = viewModel.threadKey;
         LoadCallback callback = viewModel.eligibility;
         // Only a LoadCallbackWithId supplies a load id; otherwise null is sent.
         if(callback instanceof LoadCallbackWithId) {
            LoadCallbackWithId callbackWithId = (LoadCallbackWithId)callback;
            loadId = callbackWithId.id;
         }

         MultiActionLambda4 onComplete = new MultiActionLambda4(viewModel, requestNumber, 4);
         MarketRequests.fetch(session, loadId, threadKey, new SwitchingAction(viewModel, requestNumber, 21), onComplete);
      }
   }

   /**
    * Logs TAKE_SKIPPED at most once per receiptId. Skip codes 0, 1 and 2 map to their own
    * constants, and any other code maps to IDLE. skipCode must be non-null because intValue is
    * called on it.
    */
   public static final void logSkippedTake(ArenaMarketViewModel viewModel, ArenaMarketState state, Integer skipCode) {
      String receiptId = state.receiptId;
      if(receiptId != null) {
         java.util.Set seen = viewModel.seenRequestIds;
         boolean added;
         synchronized(seen) {
            // The id is recorded before receiptRequestId is checked. A skip seen while that id is
            // null is therefore never logged later for the same receipt.
            added = seen.add(receiptId);
         }

         if(added) {
            ArenaTakeEvent takeEvent = ArenaTakeEvent.TAKE_SKIPPED;
            int code = skipCode.intValue();
            Integer reason;
            if(code != 0) {
               if(code != 1) {
                  if(code != 2) {
                     reason = IntConstants.IDLE;
                  } else {
                     reason = IntConstants.SKIP_CODE_2;
                  }
               } else {
                  reason = IntConstants.SKIP_CODE_1;
               }
            } else {
               reason = IntConstants.SKIP_CODE_0;
            }

            ArenaStage stage = resolveStage(state);
            String requestId = viewModel.receiptRequestId;
            if(requestId != null) {
               logArenaEvent(null, takeEvent, stage, viewModel, state, reason, requestId, null);
            }
         }
      }
   }

   /**
    * Numbers a new request, cancels the callback of any slot still pending, and publishes a fresh
    * RequestSlot. In the detail stage the request id is marketId; elsewhere it is
    * currentRequestId. With no such id, the callback comes from MultiFunction3.create(48) and no
    * StageRequest is made.
    */
   private final int startRequest() {
      int requestNumber = this.requestCounter.incrementAndGet();
      AtomicReference reference = this.pendingFetch;
      RequestSlot previousSlot = (RequestSlot)ResultWrapper.unwrap(reference);
      if(previousSlot != null) {
         RequestCallback previousCallback = previousSlot.callback;
         if(previousCallback != null) {
            // The superseded request ends with a CancellationException, so it cannot complete with
            // this request's result.
            previousCallback.invoke(this.stateFlow.getValue(), new CancellationException());
         }
      }

      ArenaMarketState state = getState(this);
      ArenaStage stage = resolveStage(state);
      RequestCallback callback;
      resolveCallback: {
         String requestId;
         if(stage == ArenaStage.ARENA_MARKET_DETAIL) {
            requestId = this.marketId;
         } else {
            requestId = this.currentRequestId;
            if(requestId == null) {
               callback = MultiFunction3.create(48);
               break resolveCallback;
            }
         }

         this.isPending = false;
         StageRequest request;
         if(this.skipNextRequest) {
            this.skipNextRequest = false;
            request = this.currentRequest;
            if(request == null) {
               // Reached when skipNextRequest was set while no currentRequest existed.
               throw CollectionFactory.throwNullIllegalState();
            }
         } else {
            StageRequest oldRequest = this.currentRequest;
            if(oldRequest != null) {
               oldRequest.cancel(state, new CancellationException());
            }

            request = new StageRequest(stage, this, requestId);
            this.currentRequest = request;
         }

         callback = StateRef.bindRequest(request, this, 43);
      }

      RequestSlot slot = new RequestSlot();
      // completeRequest matches this count against the number its caller holds.
      slot.count = requestNumber;
      slot.callback = callback;
      // Store fence so the slot is fully built before it becomes visible
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      reference.set(slot);
      return requestNumber;
   }

   /**
    * Runs the callback only if the slot still carries requestNumber and this call wins the
    * compare-and-set to null. For example, once request 4 has started, a completion for request 3
    * finds count 4 and does nothing.
    */
   public static final void completeRequest(ArenaMarketViewModel viewModel, Throwable error, int requestNumber) {
      AtomicReference reference = viewModel.pendingFetch;
      RequestSlot slot = (RequestSlot)reference.get();
      if(slot != null && slot.count == requestNumber && AtomicStateUtil.compareAndSetRef(reference, slot, null)) {
         slot.callback.invoke(viewModel.stateFlow.getValue(), error);
      }
   }

   /**
    * Ends the phase, logs a skipped take when tryDismiss finds one. It then resets the state to
    * IDLE with no snapshot, an empty marketId and sequence 0. Callbacks, statuses, receipt and
    * paging fields are kept.
    */
   public static final void markDismissed(ArenaMarketViewModel viewModel, Integer skipCode) {
      viewModel.finishPhase(Background.DISMISSED);
      viewModel.tryDismiss(skipCode);
      MutableStateFlow stateFlow = viewModel.stateFlow;

      Object current;
      Object updated;
      do {
         current = stateFlow.getValue();
         ArenaMarketState state = (ArenaMarketState)current;
         Integer phase = IntConstants.IDLE;
         ReceiptCallback errorCallback = state.errorCallback;
         String threadId = state.threadId;
         int offset = state.offset;
         Integer receiptIndex = state.receiptIndex;
         StatusCallback primaryStatus = state.primaryStatus;
         StatusCallback secondaryStatus = state.secondaryStatus;
         String receiptId = state.receiptId;
         String pageToken = state.pageToken;
         String marketId = "";
         Preconditions2.checkNotNullParam(marketId);
         updated = new ArenaMarketState(errorCallback, primaryStatus, secondaryStatus, null, phase, receiptIndex, threadId, marketId, receiptId, pageToken, offset, 0);
      } while(!stateFlow.compareAndSet(current, updated));

   }

   /**
    * Sends a flow event only for a LoadCallbackWithId eligibility. The market status and the
    * viewer's eligibility are derived from the state's market details.
    */
   public static final void logArenaEvent(ArenaFlowEvent event, ArenaTakeEvent takeEvent, ArenaStage stage, ArenaMarketViewModel viewModel, ArenaMarketState state, Integer count, String requestIdentifier, String detail) {
      if(viewModel.eligibility instanceof LoadCallbackWithId) {
         ArenaLogger arenaLogger = (ArenaLogger)ServiceLocator7.get(viewModel.logger);
         MsgrArenaLoggingContext context = viewModel.loggingContext;
         ArenaMarketDetails details = state.marketDetails();
         Eligibility eligibility = null;
         MarketStatus status;
         resolveEligibility: {
            resolveStatus: {
               if(details != null) {
                  Number statusCode = details.statusCode;
                  if(statusCode != null) {
                     // Codes 0–1 map to OPEN, 2 to CLOSED, 3–4 to RESOLVED, 5 to VOIDED and 6 to
                     // UNKNOWN. Code -1 or a missing code leaves the status null, and any other
                     // code throws.
                     switch(statusCode.intValue()) {
                     case -1:
                        break;
                     case 0:
                     case 1:
                        status = MarketStatus.OPEN;
                        break resolveStatus;
                     case 2:
                        status = MarketStatus.CLOSED;
                        break resolveStatus;
                     case 3:
                     case 4:
                        status = MarketStatus.RESOLVED;
                        break resolveStatus;
                     case 5:
                        status = MarketStatus.VOIDED;
                        break resolveStatus;
                     case 6:
                        status = MarketStatus.UNKNOWN;
                        break resolveStatus;
                     default:
                        throw CoroutineErrors.unreachable();
                     }
                  }
               }

               status = null;
               if(details == null) {
                  break resolveEligibility;
               }
            }

            // With no details, eligibility stays null. ELIGIBLE needs an unsettled market, a
            // receiptIndex, no outcome flagged as the viewer's pick, and a primary status that is
            // not StatusLocked. Anything else is INELIGIBLE.
            if(!details.isSettled && state.receiptIndex != null) {
               List outcomes = details.outcomes;
               noViewerPick: {
                  if(!(outcomes instanceof Collection) || !outcomes.isEmpty()) {
                     Iterator iterator = outcomes.iterator();
                     do {
                        if(!iterator.hasNext()) {
                           break noViewerPick;
                        }
                     } while(!((ArenaSheetOutcome)iterator.next()).isViewerPick);
                     eligibility = Eligibility.INELIGIBLE;
                     break resolveEligibility;
                  }
               }

               if(!(state.primaryStatus instanceof StatusLocked)) {
                  eligibility = Eligibility.ELIGIBLE;
               } else {
                  eligibility = Eligibility.INELIGIBLE;
               }
            } else {
               eligibility = Eligibility.INELIGIBLE;
            }
         }

         String threadId = state.threadId;
         String receiptId = state.receiptId;
         Integer offset = state.offset;
         // The offset is sent under the same buy or receipt rule as in logDetailEvent.
         Integer reportedOffset = (stage != ArenaStage.ARENA_BUY || !state.isBuyable())
               && (stage != ArenaStage.ARENA_RECEIPT || receiptId == null || receiptId.length() == 0) ? null : offset;
         arenaLogger.logFlowEvent(!(state.errorCallback instanceof ReceiptErrorCallback) ? null : state.receiptIndex == null ? ReceiptPresence.ABSENT : ReceiptPresence.PRESENT, event, takeEvent, status, stage, eligibility,
               context, count, reportedOffset, detail, threadId, receiptId, requestIdentifier);
      }

   }

   @NeverInline
   public static final void logTakeEvent(ArenaTakeEvent takeEvent, ArenaStage stage, ArenaMarketViewModel viewModel, ArenaMarketState state, String requestIdentifier) {
      logArenaEvent(null, takeEvent, stage, viewModel, state, null, requestIdentifier, null);
   }

   /**
    * Uses marketId as the request identifier, whereas logIfActive uses currentRequestId.
    */
   @NeverInline
   public static final void logMarketDetailEvent(ArenaLogEvent event, ArenaMarketViewModel viewModel, String threadId, Map params) {
      Integer apiType = IntConstants.IDLE;
      ArenaMarketState state = getState(viewModel);
      logDetailEvent(resolveStage(state), event, viewModel, state, apiType, viewModel.marketId, threadId, params);
   }

   /**
    * Records scroll progress only while LOADING, not interrupted, and with at least 10 items. The
    * position is clamped to 10..itemCount and rounded down to a multiple of 10. For example,
    * position 37 of 50 gives 30, position 3 gives 10, and position 95 of 42 gives 40.
    */
   public final void updateProgress(int position) {
      MutableStateFlow stateFlow = this.stateFlow;
      ArenaMarketState state = StateUtils.currentState(stateFlow);
      if(state.phase != IntConstants.LOADING) {
         return;
      } else {
         StatusCallback primaryStatus = state.primaryStatus;
         if(primaryStatus instanceof StatusInterrupted) {
            return;
         } else if(state.itemCount() < 10) {
            return;
         } else {
            this.pendingAction = null;
            Object current;
            ArenaMarketState updated;
            do {
               current = stateFlow.getValue();
               ArenaMarketState currentState = (ArenaMarketState)current;
               int progress = MathUtils.clamp(position, 10, currentState.itemCount()) / 10 * 10;
               String pageToken = currentState.pageToken;
               // The page token becomes the progress text only when one already exists; a null
               // token stays null. The progress is also stored as the offset.
               if(pageToken != null) {
                  pageToken = String.valueOf(progress);
               }

               ReceiptCallback errorCallback = currentState.errorCallback;
               Integer phase = currentState.phase;
               String threadId = currentState.threadId;
               MarketSnapshot snapshot = currentState.marketSnapshot;
               Integer receiptIndex = currentState.receiptIndex;
               StatusCallback primary = currentState.primaryStatus;
               StatusCallback secondary = currentState.secondaryStatus;
               String marketId = currentState.marketId;
               String receiptId = currentState.receiptId;
               int sequence = currentState.sequence;
               Preconditions2.checkNotNullParam(marketId);
               updated = new ArenaMarketState(errorCallback, primary, secondary, snapshot, phase, receiptIndex, threadId, marketId, receiptId, pageToken, progress, sequence);
            } while(!stateFlow.compareAndSet(current, updated));

         }
      }
   }

   /**
    * Phase 0 maps to market detail, 1 and 2 to buy, and 3 to receipt. Phase 4 maps to receipt when
    * the primary status is locked and to buy otherwise. Any other phase throws.
    */
   public static final ArenaStage resolveStage(ArenaMarketState state) {
      int phase = state.phase.intValue();
      if(phase != 0) {
         if(phase != 1 && phase != 2) {
            if(phase != 3) {
               if(phase != 4) {
                  throw CoroutineErrors.unreachable();
               } else {
                  return state.primaryStatus instanceof StatusLocked ? ArenaStage.ARENA_RECEIPT : ArenaStage.ARENA_BUY;
               }
            } else {
               return ArenaStage.ARENA_RECEIPT;
            }
         } else {
            return ArenaStage.ARENA_BUY;
         }
      } else {
         return ArenaStage.ARENA_MARKET_DETAIL;
      }
   }

   /**
    * Skipped while the primary status is interrupted. Otherwise it hands reason to the pending
    * callback, cancels and drops the running job, and moves a CLOSING state to LOADING with
    * sequence 0. Other phases are written back unchanged.
    */
   public final void finishPhase(Background reason) {
      MutableStateFlow stateFlow = this.stateFlow;
      if(StateUtils.currentState(stateFlow).primaryStatus instanceof StatusInterrupted) {
         return;
      } else {
         Function1 callback = (Function1)this.pendingCallback.getAndSet(null);
         if(callback != null) {
            callback.invoke(reason);
         }

         Job job = this.cancellable;
         if(job != null) {
            job.cancel(null);
         }

         this.cancellable = null;

         Object current;
         ArenaMarketState state;
         do {
            current = stateFlow.getValue();
            state = (ArenaMarketState)current;
            if(state.phase == IntConstants.CLOSING) {
               Integer phase = IntConstants.LOADING;
               ReceiptCallback errorCallback = state.errorCallback;
               String threadId = state.threadId;
               MarketSnapshot snapshot = state.marketSnapshot;
               int offset = state.offset;
               Integer receiptIndex = state.receiptIndex;
               StatusCallback primaryStatus = state.primaryStatus;
               StatusCallback secondaryStatus = state.secondaryStatus;
               String marketId = state.marketId;
               String receiptId = state.receiptId;
               String pageToken = state.pageToken;
               Preconditions2.checkNotNullParam(marketId);
               state = new ArenaMarketState(errorCallback, primaryStatus, secondaryStatus, snapshot, phase, receiptIndex, threadId, marketId, receiptId, pageToken, offset, 0);
            }
         } while(!stateFlow.compareAndSet(current, state));

      }
   }

   /**
    * IDLE states are not logged, and nothing is sent without a current request id.
    */
   public static final void logIfActive(ArenaLogEvent event, ArenaMarketViewModel viewModel, ArenaMarketState state, Integer apiType, Map params) {
      if(state.phase != IntConstants.IDLE) {
         ArenaStage stage = resolveStage(state);
         String requestId = viewModel.currentRequestId;
         if(requestId != null) {
            logDetailEvent(stage, event, viewModel, state, apiType, requestId, state.threadId, params);
         }

      }
   }

   /**
    * The phase becomes FAILED_NETWORK when the primary status is locked and LOADING otherwise. The
    * remaining fields pass through ArenaMarketState.copy.
    */
   public final void resetState() {
      MutableStateFlow stateFlow = this.stateFlow;

      while(true) {
         Object current = stateFlow.getValue();
         ArenaMarketState state = (ArenaMarketState)current;
         Integer phase;
         if(state.primaryStatus instanceof StatusLocked) {
            phase = IntConstants.FAILED_NETWORK;
         } else {
            phase = IntConstants.LOADING;
         }

         ReceiptCallback errorCallback = state.errorCallback;
         MarketSnapshot snapshot = state.marketSnapshot;
         String threadId = state.threadId;
         state = ArenaMarketState.copy(state, errorCallback, snapshot, phase, threadId);
         if(stateFlow.compareAndSet(current, state)) {
            break;
         }
      }

   }

   /**
    * Works like fetchEligibility but skips its interruption check, phase finish, pendingAction
    * reset and state reset. It passes 5 and 22 to the callbacks instead of 4 and 21.
    */
   public final void refresh() {
      int requestNumber = this.startRequest();
      FbUserSession session = this.userSession;
      String threadKey = this.threadKey;
      LoadCallback callback = this.eligibility;
      Long loadId = null;
      if(callback instanceof LoadCallbackWithId) {
         LoadCallbackWithId callbackWithId = (LoadCallbackWithId)callback;
         loadId = callbackWithId.id;
      }

      MultiActionLambda4 onComplete = new MultiActionLambda4(this, requestNumber, 5);
      MarketRequests.fetch(session, loadId, threadKey, new SwitchingAction(this, requestNumber, 22), onComplete);
   }

   /**
    * Walks at most the first 8 throwables of the cause chain and returns on the first match.
    * Causes that match nothing are skipped, and an exhausted chain gives UNKNOWN_ERROR.
    */
   public static final Integer classifyError(Throwable error) {
      Iterator iterator = SequenceUtils.take(StringIterableFactory.causeChain(error, StringTable6.get(67)), 8).iterator();

      while(true) {
         if(iterator.hasNext()) {
            Throwable cause = (Throwable)iterator.next();
            if(!(cause instanceof ReasonedStateException)) {
               // Timeouts are tested before IOException because SocketTimeoutException is an
               // IOException and would otherwise be reported as FAILED_NETWORK.
               if(cause instanceof SocketTimeoutException) {
                  return IntConstants.TIMED_OUT;
               }

               if(cause instanceof TimeoutException) {
                  return IntConstants.TIMED_OUT;
               }

               if(cause instanceof ServiceFailure) {
                  return IntConstants.FAILED_SERVER;
               }

               if(!(cause instanceof IOException)) {
                  continue;
               }

               return IntConstants.FAILED_NETWORK;
            }

            // Reason ordinals 0, 1 and 2 map to client, server and auth failures; any other
            // ordinal throws.
            switch(((ReasonedStateException)cause).reason.ordinal()) {
            case 0:
               return IntConstants.FAILED_CLIENT;
            case 1:
               return IntConstants.FAILED_SERVER;
            case 2:
               return IntConstants.FAILED_AUTH;
            default:
               throw CoroutineErrors.unreachable();
            }
         } else {
            return IntConstants.UNKNOWN_ERROR;
         }
      }
   }

   /**
    * Acts only on a non-IDLE state whose primary status is locked. A locked secondary status logs
    * nothing, and a failed one replaces skipCode with FAILED_NETWORK.
    */
   private final void tryDismiss(Integer skipCode) {
      MutableStateFlow stateFlow = this.stateFlow;
      ArenaMarketState state = StateUtils.currentState(stateFlow);
      if(state.phase != IntConstants.IDLE && state.primaryStatus instanceof StatusLocked) {
         StatusCallback secondaryStatus = state.secondaryStatus;
         if(secondaryStatus instanceof StatusInterrupted) {
            // An interrupted secondary status raises the pending flag. It logs only if the status
            // has since become StatusFailed, and then as FAILED_NETWORK.
            AtomicBoolean flag = (AtomicBoolean)this.pendingFlag.get();
            if(flag != null) {
               flag.set(true);
            }

            // The flow is read again here instead of reusing state, so a change after the flag was
            // raised is seen. logSkippedTake still receives the earlier state.
            if(!(StateUtils.currentState(stateFlow).secondaryStatus instanceof StatusFailed)) {
               return;
            }

            skipCode = IntConstants.FAILED_NETWORK;
         } else {
            if(secondaryStatus instanceof StatusLocked) {
               return;
            }

            if(secondaryStatus instanceof StatusFailed) {
               skipCode = IntConstants.FAILED_NETWORK;
            }
         }

         logSkippedTake(this, state, skipCode);
      }
   }

   /**
    * Does nothing without a currentRequestId. Otherwise it deactivates and drops the stage
    * tracker, and cancels and drops previousRequest. It cancels currentRequest only when that
    * request was made for the same id, but keeps the reference.
    */
   public static final void clearCurrentRequest(ArenaMarketViewModel viewModel) {
      String requestId = viewModel.currentRequestId;
      if(requestId != null) {
         MsgrArenaImpressionTracker retry = viewModel.pendingRetry;
         if(retry != null) {
            retry.setActive(false);
         }

         viewModel.pendingRetry = null;
         StageRequest previous = viewModel.previousRequest;
         if(previous != null) {
            previous.cancel(viewModel.lastState, new CancellationException());
         }

         viewModel.previousRequest = null;
         StageRequest current = viewModel.currentRequest;
         if(requestId.equals(current != null ? current.requestId : null) && current != null) {
            current.cancel(viewModel.lastState, new CancellationException());
         }

         viewModel.currentRequestId = null;
      }
   }

   /**
    * Ignored while the secondary status is interrupted. A locked primary status dispatches
    * SheetCloseEvent, and an interrupted one sets isClosed. markDismissed runs in every case that
    * gets past the first check.
    */
   public final void handleClose(Integer skipCode) {
      MutableStateFlow stateFlow = this.stateFlow;
      if(StateUtils.currentState(stateFlow).secondaryStatus instanceof StatusInterrupted) {
         return;
      } else {
         StatusCallback primaryStatus = StateUtils.currentState(stateFlow).primaryStatus;
         // Matches the status singletons with equals, unlike the instanceof tests used elsewhere.
         if(primaryStatus.equals(StatusLocked.INSTANCE)) {
            this.eventDispatcher.dispatch(SheetCloseEvent.INSTANCE);
         } else if(primaryStatus.equals(StatusInterrupted.INSTANCE)) {
            this.isClosed = true;
         }

         markDismissed(this, skipCode);
      }
   }

   /**
    * Ends the phase as DISMISSED and logs a skip with the CLOSING code. It then bumps
    * requestCounter so completeRequest ignores any completion carrying an older number, and
    * cancels the pending slot's callback.
    */
   @Override
   public void onCleared() {
      finishPhase(Background.DISMISSED);
      tryDismiss(IntConstants.CLOSING);
      this.requestCounter.incrementAndGet();
      RequestSlot slot = (RequestSlot)ResultWrapper.unwrap(this.pendingFetch);
      if(slot != null) {
         RequestCallback callback = slot.callback;
         if(callback != null) {
            callback.invoke(this.stateFlow.getValue(), new CancellationException());
         }
      }

   }
}
