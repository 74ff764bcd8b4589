/*
 * Adds retries to billing session calls: each suspending operation picks a retry policy, builds a
 * block that performs one attempt, and passes both with an operation name to
 * RetriableApiExecutor.execute, then unpacks the ResultPair it returns. Each of these methods is a
 * state machine on a continuation object: label 0 starts the call and suspends if execute does,
 * label 1 reads the resumed result, and any other label throws. Session queries and clearSession
 * go straight to delegate. Token updates and list-based sessions are handed to coroutineScope
 * instead of running inline.
 */
package com.facebook.payments.dcp.xapp.billingclient.impl.retriablev2;

import X.AuthInfo;
import app.messaging.AuthState;
import X.BackoffRetryPolicy;
import X.BillingFlowLambda;
import X.BillingFlowParams;
import X.BillingFlowParamsImpl;
import app.messaging.ConnectionHolder;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import app.messaging.FetchStateMachineContinuation;
import app.messaging.IntToBooleanConverter;
import app.messaging.ListUtils;
import app.messaging.MapState;
import app.messaging.NetworkCallContinuation2;
import app.messaging.PaymentCallback;
import app.messaging.Preconditions2;
import X.ProductDetailsResult;
import X.ProductQuery;
import X.PurchaseLambda;
import X.PurchaseQuery;
import X.PurchaseQueryResult;
import X.PurchaseRequest;
import X.QueryLambda;
import X.ResultPair;
import app.messaging.ResumableTask;
import app.messaging.RetriableBillingContinuation;
import X.RetryPolicy;
import app.messaging.SessionManager;
import X.SessionState;
import app.messaging.SessionToken;
import X.SessionTokenTask;
import app.messaging.Strings2;
import X.TaskScheduler;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import android.app.Activity;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import redex.$StoreFenceHelper;

public final class DcpRetriableBillingClient implements SessionManager {

  public ConnectionHolder billingState;
  /**
   * Shared with the connect block, which writes the product type into it before connecting.
   */
  public CoroutineConnectionManager connectionManager;
  public RetriableApiExecutor retriableApiExecutor;
  /**
   * Receives every non-suspending session query unchanged.
   */
  public SessionManager delegate;
  /**
   * Schedules the setSessionToken task and supplies the context used by startSessionWithList.
   */
  public TaskScheduler coroutineScope;

  /**
   * Backoff policy when {@code exponential} is set, otherwise a fixed number of attempts.
   */
  public static final MapState createRetryPolicy(boolean exponential) {
      if (exponential) {
          // The three constants are passed to BackoffRetryPolicy as they stand; their meaning is
          // defined by that class.
          BackoffRetryPolicy retryPolicy = new BackoffRetryPolicy(1000L, 4L, 16000L);
          return retryPolicy;
      }
      RetryPolicy policy = new RetryPolicy(0);
      policy.maxAttempts = 3;
      policy.maxRetries = 3;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return policy;
  }

  public final Object connect(String productType, boolean exponential, Continuation continuation) {
      RetriableBillingContinuation state;
      int stateLabel;
      // Reuse the caller's state machine when it is being resumed.
      if (continuation instanceof RetriableBillingContinuation
          && (state = (RetriableBillingContinuation) continuation).caseIndex == 0
          && ((stateLabel = state.label) & Integer.MIN_VALUE) != 0) {
          // A set sign bit marks a resumed call; subtracting MIN_VALUE clears it and restores the
          // saved step, so MIN_VALUE + 1 becomes 1.
          state.label = stateLabel - Integer.MIN_VALUE;
      } else {
          // caseIndex 0 tells connect apart from resumeSession (1) and resumeSessionWithId (2),
          // which share this continuation class; any mismatch gets a fresh state object.
          state = new RetriableBillingContinuation(this, continuation, 0);
      }
      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = state.label;
      if (currentLabel != 0) {
          if (currentLabel != 1) {
              throw CoroutineUtils.illegalState();
          }
          ResultKt.throwOnFailure(result);
      } else {
          ResultKt.throwOnFailure(result);
          RetriableApiExecutor executor = retriableApiExecutor;
          MapState retryPolicy = createRetryPolicy(exponential);
          // The block is built with a null continuation; calling invoke on it creates a new bound
          // copy each time, so it can be run more than once.
          DcpRetriableBillingClient$connect$result$1 block =
              new DcpRetriableBillingClient$connect$result$1(this, productType, null);
          state.exponential = exponential;
          // The label must be 1 before execute is called, or a suspended call would re-enter the
          // launch branch on resume.
          state.label = 1;
          // connect passes a null product id and false as the last argument, while every other
          // operation here passes true.
          result = RetriableApiExecutor.execute(executor, retryPolicy, "startConnection", productType, null, state, block, false);
          if (result == suspended) {
              return suspended;
          }
      }
      // Only the callback is returned; the Unit half of the pair is dropped.
      return ((ResultPair) result).callback;
  }

  @Override
  public Object refreshSession(PurchaseRequest purchaseRequest, Continuation continuation) {
      FetchStateMachineContinuation state;
      int stateLabel;
      // Kind 3 separates this method's state from other users of FetchStateMachineContinuation,
      // such as validateSession with kind 4.
      if (continuation instanceof FetchStateMachineContinuation
          && (state = (FetchStateMachineContinuation) continuation).kind == 3
          && ((stateLabel = state.labelBits) & Integer.MIN_VALUE) != 0) {
          state.labelBits = stateLabel - Integer.MIN_VALUE;
      } else {
          state = FetchStateMachineContinuation.create(this, continuation, 3);
      }
      Object result = state.storedResult;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = state.labelBits;
      if (currentLabel != 0) {
          if (currentLabel != 1) {
              throw CoroutineUtils.illegalState();
          }
          ResultKt.throwOnFailure(result);
      } else {
          ResultKt.throwOnFailure(result);
          RetriableApiExecutor executor = retriableApiExecutor;
          MapState retryPolicy = createRetryPolicy(IntToBooleanConverter.toBoolean(purchaseRequest.purchaseState));
          String purchaseToken = purchaseRequest.purchaseToken;
          String productId = purchaseRequest.productId;
          PurchaseLambda block = new PurchaseLambda(purchaseRequest, this, null, 4);
          state.savedArg1 = null;
          // Set before execute so that a suspended call resumes in the label-1 branch.
          state.labelBits = 1;
          result = RetriableApiExecutor.execute(executor, retryPolicy, "acknowledgePurchase", purchaseToken, productId, state, block, true);
          if (result == suspended) {
              return suspended;
          }
      }
      return ((ResultPair) result).callback;
  }

  @Override
  public Object validateSession(PurchaseRequest purchaseRequest, Continuation continuation) {
      FetchStateMachineContinuation state;
      int stateLabel;
      if (continuation instanceof FetchStateMachineContinuation
          && (state = (FetchStateMachineContinuation) continuation).kind == 4
          && ((stateLabel = state.labelBits) & Integer.MIN_VALUE) != 0) {
          state.labelBits = stateLabel - Integer.MIN_VALUE;
      } else {
          state = FetchStateMachineContinuation.create(this, continuation, 4);
      }
      Object result = state.storedResult;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = state.labelBits;
      if (currentLabel != 0) {
          if (currentLabel != 1) {
              throw CoroutineUtils.illegalState();
          }
          ResultKt.throwOnFailure(result);
      } else {
          ResultKt.throwOnFailure(result);
          RetriableApiExecutor executor = retriableApiExecutor;
          MapState retryPolicy = createRetryPolicy(IntToBooleanConverter.toBoolean(purchaseRequest.purchaseState));
          String purchaseToken = purchaseRequest.purchaseToken;
          String productId = purchaseRequest.productId;
          PurchaseLambda block = new PurchaseLambda(purchaseRequest, this, null, 5);
          state.savedArg1 = null;
          // Step 1 is recorded before suspending so that resumption unpacks the result instead of
          // launching a second call.
          state.labelBits = 1;
          result = RetriableApiExecutor.execute(executor, retryPolicy, "consumeAsync", purchaseToken, productId, state, block, true);
          if (result == suspended) {
              return suspended;
          }
      }
      return ((ResultPair) result).callback;
  }

  @Override
  public SessionState getSessionState() {
    return delegate.getSessionState();
  }

  @Override
  public void clearSession() {
    delegate.clearSession();
  }

  @Override
  public String getSessionToken() {
    // Built from the delegate's token and the "-retriable" suffix via Strings2.concat.
    return Strings2.concat(delegate.getSessionToken(), "-retriable");
  }

  @Override
  public void setSessionToken(SessionToken token, String s) {
    // The second argument is checked here, before anything is scheduled.
    Preconditions2.checkNotNull(s);

    // The method returns once the task is handed to coroutineScope; it does not wait for the
    // task's outcome.
    coroutineScope.schedule(new SessionTokenTask(this, token, s, null));
  }

  @Override
  public AuthState getAuthState() {
    return delegate.getAuthState();
  }

  @Override
  public AuthInfo getAuthInfo() {
    return delegate.getAuthInfo();
  }

  @Override
  public boolean isSessionValid() {
    return delegate.isSessionValid();
  }

  @Override
  public Object startSession(Activity activity, BillingFlowParams billingFlowParams, Continuation continuation) {
      NetworkCallContinuation2 state;
      int stateLabel;
      // caseIndex 4 selects this method's state among the uses of NetworkCallContinuation2.
      if (continuation instanceof NetworkCallContinuation2
          && (state = (NetworkCallContinuation2) continuation).caseIndex == 4
          && ((stateLabel = state.stateBits) & Integer.MIN_VALUE) != 0) {
          state.stateBits = stateLabel - Integer.MIN_VALUE;
      } else {
          state = new NetworkCallContinuation2(this, continuation, 4);
      }
      // On this continuation the resume value is read from savedArg3.
      Object result = state.savedArg3;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = state.stateBits;
      if (currentLabel != 0) {
          if (currentLabel != 1) {
              throw CoroutineUtils.illegalState();
          }
          ResultKt.throwOnFailure(result);
      } else {
          ResultKt.throwOnFailure(result);
          RetriableApiExecutor executor = retriableApiExecutor;
          RetryPolicy policy = new RetryPolicy(0);
          policy.maxAttempts = 3;
          policy.maxRetries = 3;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          // The cast assumes billingFlowParams is a BillingFlowParamsImpl; any other
          // BillingFlowParams implementation fails here with a ClassCastException.
          String productId = ((BillingFlowParamsImpl) billingFlowParams).productParams.getProductId();
          BillingFlowLambda block = new BillingFlowLambda(activity, this, billingFlowParams, null, 4);
          // Called with 1 at the point where the other methods set their label to 1, before
          // execute may suspend.
          NetworkCallContinuation2.resetState(state, 1);
          // The empty string stands where connect passes the product type; the product id comes
          // from the flow params.
          result = RetriableApiExecutor.execute(executor, policy, "launchBillingFlow", "", productId, state, block, true);
          if (result == suspended) {
              return suspended;
          }
      }
      return ((ResultPair) result).callback;
  }

  @Override
  public Object resumeSession(ProductQuery productQuery, Continuation continuation, boolean exponential) {
      RetriableBillingContinuation state;
      int stateLabel;
      if (continuation instanceof RetriableBillingContinuation
          && (state = (RetriableBillingContinuation) continuation).caseIndex == 1
          && ((stateLabel = state.label) & Integer.MIN_VALUE) != 0) {
          state.label = stateLabel - Integer.MIN_VALUE;
      } else {
          state = new RetriableBillingContinuation(this, continuation, 1);
      }
      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = state.label;
      if (currentLabel != 0) {
          if (currentLabel != 1) {
              throw CoroutineUtils.illegalState();
          }
          ResultKt.throwOnFailure(result);
      } else {
          ResultKt.throwOnFailure(result);
          RetriableApiExecutor executor = retriableApiExecutor;
          MapState retryPolicy = createRetryPolicy(exponential);
          // The id logged with the call is the first entry of productType, or else the first entry
          // of fallbackProductType; if neither yields a value it is null.
          String firstProductType = (String) ListUtils.firstOrNull(productQuery.productType);
          String productId = firstProductType == null
              ? (String) ListUtils.firstOrNull(productQuery.fallbackProductType)
              : firstProductType;
          QueryLambda block = new QueryLambda(this, productQuery, null, 0, exponential);
          // The flag is stored on the state object along with the step number before execute may
          // suspend.
          state.exponential = exponential;
          state.label = 1;
          result = RetriableApiExecutor.execute(executor, retryPolicy, "queryProductDetailsAsync", "", productId, state, block, true);
          if (result == suspended) {
              return suspended;
          }
      }
      ResultPair resultPair = (ResultPair) result;
      PaymentCallback callback = resultPair.callback;
      // The pair's value is cast to ProductDetailsResult, and its two lists are copied into a new
      // result that carries the retry callback.
      ProductDetailsResult details = (ProductDetailsResult) resultPair.value;
      List productDetailsList = details.productDetailsList;
      List productsWithErrors = details.productsWithErrors;
      return new ProductDetailsResult(callback, productDetailsList, productsWithErrors);
  }

  @Override
  public Object resumeSessionWithId(PurchaseQuery purchaseQuery, Continuation continuation, boolean exponential) {
      RetriableBillingContinuation state;
      int stateLabel;
      if (continuation instanceof RetriableBillingContinuation
          && (state = (RetriableBillingContinuation) continuation).caseIndex == 2
          && ((stateLabel = state.label) & Integer.MIN_VALUE) != 0) {
          state.label = stateLabel - Integer.MIN_VALUE;
      } else {
          state = new RetriableBillingContinuation(this, continuation, 2);
      }
      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = state.label;
      if (currentLabel != 0) {
          if (currentLabel != 1) {
              throw CoroutineUtils.illegalState();
          }
          ResultKt.throwOnFailure(result);
      } else {
          ResultKt.throwOnFailure(result);
          RetriableApiExecutor executor = retriableApiExecutor;
          MapState retryPolicy = createRetryPolicy(exponential);
          QueryLambda block = new QueryLambda(this, purchaseQuery, null, 1, exponential);
          state.exponential = exponential;
          state.label = 1;
          result = RetriableApiExecutor.execute(executor, retryPolicy, "queryPurchasesAsync", "", null, state, block, true);
          if (result == suspended) {
              return suspended;
          }
      }
      ResultPair resultPair = (ResultPair) result;
      PaymentCallback callback = resultPair.callback;
      // The pair's value is cast to a List of purchases and paired with the callback in a
      // PurchaseQueryResult.
      List purchases = (List) resultPair.value;
      return new PurchaseQueryResult(callback, purchases);
  }

  @Override
  @NeverInline
  public Object startSessionWithList(Activity activity, List purchaseList, Continuation continuation) {
    // No retry executor is involved: a ResumableTask built with code 27 is launched in
    // coroutineScope's context, and the caller's continuation receives its result.
    return CoroutineLauncher2.launch(continuation, this.coroutineScope.context, ResumableTask.createInstance(activity, this, purchaseList, null, 27));
  }
}
