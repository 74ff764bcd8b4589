/*
 * One suspend-lambda class carries six unrelated coroutine bodies, and the variant field chooses
 * among them: two semantic-search calls (variants 0 and 1), a Homebase refresh (2), a
 * billing-config fetch (3), a delayed clearing of a pending conversation request (4), and a
 * library fetch published into a MutableState (any other value, built as 5). Each constructor
 * fills the shared fields receiver, key, time and extra for its body, and create copies them into
 * a fresh instance for a new completion. invokeSuspend is a Kotlin state machine. With label 0 it
 * runs up to one suspending call, sets label to 1 and returns COROUTINE_SUSPENDED if the callee
 * suspends. A later resume with label 1 skips straight to the code after that call.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;

import com.facebook.messaging.aiagent.messagingconsent.MobiClawE2EESemanticSearchBackendImpl;
import com.facebook.messaging.homebase.HomebaseDashboardViewModel;
import com.facebook.payments.dcp.xapp.billingclient.impl.retriablev2.DcpRetriableBillingClient;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class SuspendTask3 extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Coroutine state: 0 before the single suspension point and 1 after it; every branch of
    * invokeSuspend only tests whether it is non-zero.
    */
   public int label;
   /**
    * Selects the body in create and invokeSuspend; it is final and create passes it on, so a copy
    * keeps the same body.
    */
   public final int variant;
   /**
    * Holds the search backend, view model, billing client or conversation repository for variants
    * 0 to 4; for the default variant it holds the MutableState passed to create, and it stays null
    * until then.
    */
   public Object receiver;
   /**
    * Holds the search prompt, refresh key, request id, recipient id or package name, depending on
    * the variant.
    */
   public final String key;
   /**
    * Variants 0, 1, 2 and 4 get this value from the caller, and variant 4 passes it to
    * DelayHelper.delay; variants 3 and 5 capture it before suspending so the resumed run can still
    * read it.
    */
   public long time;
   /**
    * Holds the library repository (5), the billing listener (3) or the owner-key pair (2);
    * variants 0 and 1 save the prompt here across suspension, and variant 4 keeps the
    * CoroutineScope given to create.
    */
   public Object extra;

   /**
    * Builds variant 5; receiver stays unset until create stores the MutableState there.
    */
   public SuspendTask3(HatchLibraryRepository this$0, String $packageName, Continuation $completion) {
      super(2, $completion);
      this.variant = 5;
      this.extra = this$0;
      this.key = $packageName;
   }

   /**
    * Builds variant 3; the listener may be null, and invokeSuspend checks that before calling it.
    */
   public SuspendTask3(DcpRetriableBillingClient this$0, BillingListener $listener, String $requestId, Continuation $completion) {
      super(2, $completion);
      this.variant = 3;
      this.receiver = this$0;
      this.key = $requestId;
      this.extra = $listener;
   }

   /**
    * Builds variant 2; extra keeps the owner-key pair that invokeSuspend compares with
    * activeRefreshKey during cleanup.
    */
   public SuspendTask3(HomebaseDashboardViewModel this$0, String $refreshKey, ValuePair $ownerKeys, Continuation $completion, long $requestStartedAt) {
      super(2, $completion);
      this.variant = 2;
      this.receiver = this$0;
      this.key = $refreshKey;
      this.time = $requestStartedAt;
      this.extra = $ownerKeys;
   }

   /**
    * Shared constructor for the bodies that need only a receiver, a key and a time; the caller
    * supplies the variant, and create uses this constructor with 0, 1 and 4.
    */
   public SuspendTask3(Object this$0, String $prompt, Continuation $completion, int arg3, long $requestStartedAt) {
      super(2, $completion);
      this.variant = arg3;
      this.key = $prompt;
      this.receiver = this$0;
      this.time = $requestStartedAt;
   }

   /**
    * Makes a new instance with the same variant and captured fields for the given completion. The
    * value argument is used only for variant 4, where it becomes extra (the scope), and for the
    * default branch, where it becomes receiver (the MutableState); variants 0 to 3 ignore it.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.variant) {
    case 0: {
        SuspendTask3 suspendTask3_0 = new SuspendTask3(this.receiver, this.key, completion, 0, this.time);
        return (Continuation)suspendTask3_0;
    }
    case 1: {
        SuspendTask3 cont5 = new SuspendTask3(this.receiver, this.key, completion, 1, this.time);
        return (Continuation)cont5;
    }
    case 2: {
        long j2 = this.time;
        HomebaseDashboardViewModel homebaseDashboardViewModel = (HomebaseDashboardViewModel)this.receiver;
        String refreshKey = this.key;
        ValuePair pair_1 = (ValuePair)this.extra;
        SuspendTask3 suspendTask3 = new SuspendTask3(homebaseDashboardViewModel, refreshKey, pair_1, completion, j2);
        return (Continuation)suspendTask3;
    }
    case 3: {
        DcpRetriableBillingClient dcpRetriableBillingClient = (DcpRetriableBillingClient)this.receiver;
        BillingListener billingListener = (BillingListener)this.extra;
        SuspendTask3 suspendTask3_1 = new SuspendTask3(dcpRetriableBillingClient, billingListener, this.key, completion);
        return (Continuation)suspendTask3_1;
    }
    case 4: {
        long j = this.time;
        Object obj = this.receiver;
        String str = this.key;
        SuspendTask3 suspendTask3_2 = new SuspendTask3(obj, str, completion, 4, j);
        suspendTask3_2.extra = value;
        return (Continuation)suspendTask3_2;
    }
    default: {
        HatchLibraryRepository hatchLibraryRepository = (HatchLibraryRepository)this.extra;
        SuspendTask3 suspendTask3_3 = new SuspendTask3(hatchLibraryRepository, this.key, completion);
        suspendTask3_3.receiver = value;
        return (Continuation)suspendTask3_3;
    }
}
   }

   /**
    * Passes both arguments and this instance to LambdaSupport.createFor, casts the result to
    * SuspendTask3 and starts it with Unit as the first resume value.
    */
   @Override
   public Object invoke(Object object, Object object2) {
      return ((SuspendTask3) LambdaSupport.createFor(object2, object, this)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * The argument is Unit on the first run and the last suspending call's result on a resume; each
    * branch hands it to ResultUnwrapper2.throwOnFailure before using it.
    */
   @Override
   public final Object invokeSuspend(Object object) {
      switch (this.variant) {
    case 0: {
        CoroutineSingletons cont = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj;
        if (this.label != 0) {
            obj = this.extra;
            ResultUnwrapper2.throwOnFailure(object);
        } else {
            ResultUnwrapper2.throwOnFailure(object);
            final String fqCallerName = this.key;
            obj = fqCallerName;
            MobiClawE2EESemanticSearchBackendImpl impl = (MobiClawE2EESemanticSearchBackendImpl)this.receiver;
            SemanticSearchFunction searchFunction = new SemanticSearchFunction(impl, fqCallerName, null, 0, this.time);
            // The prompt is saved in extra before suspending because the local obj is lost when
            // the method returns; on resume it is reloaded from extra.
            this.extra = obj;
            this.label = 1;
            object = MobiClawE2EESemanticSearchBackendImpl.executeSemantic(impl, this, searchFunction);
            if (object == cont) {
                return cont;
            }
        }
        // The direct and the resumed path both return a ValuePair of the prompt and whatever
        // executeSemantic produced.
        return ValuePair.of(obj, object);
    }
    case 1: {
        CoroutineSingletons snapshot = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj;
        if (this.label != 0) {
            obj = this.extra;
            ResultUnwrapper2.throwOnFailure(object);
        } else {
            ResultUnwrapper2.throwOnFailure(object);
            final String s = this.key;
            obj = s;
            final MobiClawE2EESemanticSearchBackendImpl impl2 = (MobiClawE2EESemanticSearchBackendImpl)this.receiver;
            // Same flow as variant 0; the only difference is 1 instead of 0 as the fourth
            // SemanticSearchFunction argument.
            SemanticSearchFunction searchFunction = new SemanticSearchFunction(impl2, s, null, 1, this.time);
            this.extra = obj;
            this.label = 1;
            object = MobiClawE2EESemanticSearchBackendImpl.executeSemantic(impl2, this, searchFunction);
            if (object == snapshot) {
                return snapshot;
            }
        }
        return ValuePair.of(obj, object);
    }
    case 2: {
        CoroutineSingletons cont3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            // a failed previous result is not handled by the cleanup below on the first run
            ResultUnwrapper2.throwOnFailure(object);
        }
        try {
            try {
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(object);
                } else {
                    final Object v5 = this.receiver;
                    this.label = 1;
                    object = HomebaseDashboardViewModel.refreshHomebase((HomebaseDashboardViewModel)v5, this);
                    if (object == cont3) {
                        return cont3;
                    }
                }
                // The refresh key's timestamp is set to the request start time only when
                // CollectionFactory.isSuccess accepts the result, so a rejected result leaves the
                // earlier timestamp in place.
                if (CollectionFactory.isSuccess(object)) {
                    ((HomebaseDashboardViewModel)this.receiver).refreshTimestamps.put(this.key, BoxedValues.boxLong(this.time));
                }
            }
            catch (CancellationException cancellationException) {
                // Cancellation is rethrown so the coroutine still cancels; any other Exception is
                // logged below and swallowed, and the body then ends normally.
                throw cancellationException;
            }
            catch (Exception exception) {
                Logger4.logError(StringTable4.getString(263), "Failed to refresh invalidated Homebase content", exception);
            }
        }
        catch (Throwable throwable) {
            // Cleanup clears activeRefreshKey only while it still equals this run's owner-key
            // pair. If a newer refresh has already replaced it with a different pair, that newer
            // key is left alone.
            if (Preconditions2.areEqual(((HomebaseDashboardViewModel)this.receiver).activeRefreshKey, this.extra)) {
                ((HomebaseDashboardViewModel)this.receiver).activeRefreshKey = null;
            }
            throw throwable;
        }
        // Same cleanup on the normal path, reached after success or after a logged Exception.
        if (Preconditions2.areEqual(((HomebaseDashboardViewModel)this.receiver).activeRefreshKey, this.extra)) {
            ((HomebaseDashboardViewModel)this.receiver).activeRefreshKey = null;
        }
        break;
    }
    case 3: {
        CoroutineSingletons cont = CoroutineSingletons.COROUTINE_SUSPENDED;
        long startTime;
        if (this.label != 0) {
            startTime = this.time;
            ResultUnwrapper2.throwOnFailure(object);
        } else {
            ResultUnwrapper2.throwOnFailure(object);
            startTime = System.currentTimeMillis();
            BillingEventLogger billingState = ((DcpRetriableBillingClient)this.receiver).billingState;
            String requestId = this.key;
            billingState.logDcpPurchaseError("getBillingConfigAsync", requestId, null, null);
            ConfigFetchFunction fetchFunction = new ConfigFetchFunction(requestId, this.receiver, 6);
            // startTime is kept in time across suspension because the resumed run reads it from
            // there for the logging calls below.
            this.time = startTime;
            this.label = 1;
            object = SuspendRunner2.runSuspend(fetchFunction, this);
            if (object == cont) {
                return cont;
            }
        }
        // The direct and the resumed paths join here; object is the BillingResponse, and its
        // result and payload go to the listener only if one was given.
        final BillingListener listener = (BillingListener)this.extra;
        final DcpRetriableBillingClient client = (DcpRetriableBillingClient)this.receiver;
        final String requestId = this.key;
        BillingResponse response = (BillingResponse)object;
        PaymentCallback2 result = response.billingResult;
        ProductList productList = (ProductList)response.payload;
        if (listener != null) {
            listener.onConfigLoaded(productList, result);
        }
        // An OK status is logged as a purchase attempt. Any other status is first mapped by
        // ErrorMapper.mapError with "LOAD_DCPIAP" and then logged as an event. Both calls pass the
        // saved start time.
        if (result.getPaymentStatus() == ErrorCode4.OK) {
            client.billingState.logPurchaseAttempt(BoxedValues.boxLong(startTime), "getBillingConfigAsync", requestId, null, null);
            break;
        }
        client.billingState.logDcpEvent(ErrorMapper.mapError(result, "LOAD_DCPIAP"), BoxedValues.boxLong(startTime), "getBillingConfigAsync", requestId, null, null);
        break;
    }
    case 4: {
        // The scope is read from extra before the label check, so both paths have it.
        final CoroutineScope scope = (CoroutineScope)this.extra;
        CoroutineSingletons update = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            ResultUnwrapper2.throwOnFailure(object);
        } else {
            ResultUnwrapper2.throwOnFailure(object);
            final long v6 = this.time;
            this.extra = scope;
            this.label = 1;
            // Waits before clearing the pending request, using the time given to the constructor.
            if (DelayHelper.delay(this, v6) == update) {
                return update;
            }
        }
        final HatchConversationRepository rep = (HatchConversationRepository)this.receiver;
        final Object obj6 = rep.lock;
        final String recipientId = this.key;
        // The check and the removal happen under the repository lock, so nothing else synchronized
        // on that lock can change the entry between them.
        synchronized (obj6) {
            Map map = rep.pendingRequests;
            // only the job that is still registered for this recipient may clear it
            if (map.get(recipientId) != CancelHandler2.jobOf(scope.getCoroutineContext())) {
                return Unit.INSTANCE;
            }
            map.remove(recipientId);
        }
        // cleanupRequest runs outside the lock and only when the network client's connection state
        // equals CONNECTED. Otherwise the entry is still removed, but cleanupRequest is not
        // called.
        if (Preconditions2.areEqual(((HatchNoiseNetworkClient) ((HatchConversationRepository)this.receiver).networkClient).connectionState.getValue(), ConnectionStateValues.CONNECTED)) {
            HatchConversationRepository.cleanupRequest((HatchConversationRepository)this.receiver, recipientId);
        }
        break;
    }
    default: {
        final MutableState ps = (MutableState)this.receiver;
        CoroutineSingletons cont4 = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            ResultUnwrapper2.throwOnFailure(object);
        } else {
            ResultUnwrapper2.throwOnFailure(object);
            final long v8 = System.nanoTime();
            HatchLibraryRepository repository = (HatchLibraryRepository)this.extra;
            String packageName = this.key;
            // The MutableState is written back to receiver and the start nanoTime is saved in time
            // before suspending.
            this.receiver = ps;
            this.time = v8;
            this.label = 1;
            object = repository.fetchLibrary(packageName, this);
            if (object == cont4) {
                return cont4;
            }
        }
        System.nanoTime();
        // The fetched object's class is registered with ClassKey before the value is published to
        // the MutableState.
        ClassKey.registerClass(object.getClass());
        ps.setValue(object);
        break;
    }
}
      // Variants 2, 3 and 5 end here with Unit; variant 4 can also return Unit earlier, inside the
      // lock.
      return Unit.INSTANCE;
   }
}
