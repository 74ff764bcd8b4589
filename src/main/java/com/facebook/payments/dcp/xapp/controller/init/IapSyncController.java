/*
 * Synchronises billing-store purchases with the server. sync loads in-app and subscription
 * purchases, keeps every in-app purchase plus the unacknowledged subscriptions, and passes them to
 * a batch step. That step uses server-attributed fulfillment when a request object is available,
 * and otherwise a purchase-creating mutation. Results are matched back to the purchases, a consume
 * decision is made and logged for each error, and consumption is launched in the session scope. A
 * terminal event is logged before a SyncResult is returned. The static steps can suspend: each
 * keeps its locals in a continuation frame whose label records where to resume.
 */
package com.facebook.payments.dcp.xapp.controller.init;

import app.messaging.AsyncExecutor;
import app.messaging.AsyncRequest;
import app.messaging.AsyncScope;
import app.messaging.BooleanStringHelper;
import app.messaging.CartItemData;
import app.messaging.CatalogSkuDetails;
import app.messaging.CheckoutParams;
import app.messaging.ClientLogLambda;
import app.messaging.ClientProvider;
import app.messaging.ListCopier2;
import app.messaging.CollectionUtils2;
import app.messaging.ConnectionHolder2;
import app.messaging.ContextUtil;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CountryValue;
import app.messaging.DecisionHolder;
import app.messaging.DispatchHook;
import app.messaging.DistinctHelper;
import app.messaging.EmptyList2;
import app.messaging.ErrorCategory;
import app.messaging.ErrorCode4;
import app.messaging.ErrorFactory2;
import app.messaging.ErrorValue;
import app.messaging.EventCallback;
import app.messaging.EventParams;
import app.messaging.EventPayload2;
import app.messaging.EventPayloadLambda;
import app.messaging.ExceptionFactory;
import app.messaging.FulfillmentContext;
import app.messaging.FulfillmentRequest;
import app.messaging.GatekeeperHolder;
import app.messaging.ThreadViewHelper;
import app.messaging.IapConfig;
import app.messaging.IapControllerContinuation;
import app.messaging.IapSessionContinuation;
import app.messaging.IteratorUtil;
import app.messaging.IntConstants;
import app.messaging.ItemWrapper3;
import app.messaging.LinePairing;
import app.messaging.ListCopier;
import app.messaging.ListPairHolder4;
import app.messaging.ListUtils2;
import app.messaging.LoadAndSyncContinuation;
import app.messaging.LocalFbSession;
import app.messaging.LogContext;
import app.messaging.LogEvent;
import app.messaging.LogParamsBuilder;
import app.messaging.LogSink2;
import app.messaging.Logger4;
import app.messaging.AnalyticsEvent3;
import app.messaging.MapFactory;
import app.messaging.MapFactory2;
import app.messaging.MapLookup;
import app.messaging.Marker323;
import app.messaging.MobileConfigProvider;
import app.messaging.NumberParser2;
import app.messaging.Pair2;
import app.messaging.ParamKey;
import app.messaging.PaymentCallback2;
import app.messaging.PaymentStateConstants;
import app.messaging.Preconditions2;
import app.messaging.Price;
import app.messaging.ProcessResult;
import app.messaging.ProductType2;
import app.messaging.ProductTypeResolver;
import app.messaging.PurchaseError;
import app.messaging.PurchaseResult;
import app.messaging.PurchaseType;
import app.messaging.ResolvedBundle;
import app.messaging.ResultUtils;
import app.messaging.ScopedCallbackRunner;
import app.messaging.ServiceCallContinuation;
import app.messaging.SessionFilter2;
import app.messaging.SortedMapJsonConverter;
import app.messaging.StatusHolder;
import app.messaging.StorePurchase;
import app.messaging.StoreHolder;
import app.messaging.StorePurchasesLogLambda;
import app.messaging.StringResources;
import app.messaging.StringTable3;
import app.messaging.StringUtils;
import app.messaging.StringUtils2;
import app.messaging.SyncBatchContinuation;
import app.messaging.SyncCallable;
import app.messaging.SyncErrors;
import app.messaging.SyncFulfillmentContext;
import app.messaging.SyncLogCallback;
import app.messaging.SyncResult;
import app.messaging.TerminalLogRunnable;

import android.content.pm.PackageManager;

import com.facebook.payments.dcp.iap.internal.mutator.IapMutator;
import com.facebook.payments.dcp.xapp.controller.IapSessionContextController;
import com.facebook.payments.dcp.xapp.controller.purchase.ConsumePurchaseController;
import com.facebook.payments.dcp.xapp.controller.purchase.ServerAttributedFulfillment;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class IapSyncController {
   /**
    * Configuration that is checked to be non-null in the constructor and passed to the error
    * builders whenever a failure is turned into a sync error.
    */
   public final IapConfig syncConfig;
   /**
    * Holds the Android context, the event gateway and the log helpers used for every event this
    * class emits; it also receives a generated session id when the request has none.
    */
   public final ConnectionHolder2 store;
   public final IapMutator mutator;
   public final IapSessionContextController sessionController;
   public final ConsumePurchaseController consumePurchaseController;
   public final ClientProvider clientProvider;
   /**
    * Catalog lookup by SKU, used both to price purchases and to drop cached entries for
    * unacknowledged purchases before syncing.
    */
   public final LogSink2 productLookup;
   /**
    * Scope in which consumption tasks are launched, so consuming runs apart from the sync call
    * that triggered it.
    */
   public final AsyncScope sessionScope;

   public IapSyncController(IapMutator mutator, IapConfig syncConfig, ConnectionHolder2 store, LogSink2 productLookup, ClientProvider clientProvider, IapSessionContextController sessionController, ConsumePurchaseController consumePurchaseController, AsyncScope sessionScope) {
      Preconditions2.checkNotNull(syncConfig);
      this.syncConfig = syncConfig;
      this.store = store;
      this.mutator = mutator;
      this.sessionController = sessionController;
      this.consumePurchaseController = consumePurchaseController;
      this.clientProvider = clientProvider;
      this.productLookup = productLookup;
      this.sessionScope = sessionScope;
   }

   /**
    * Logs the sync terminal event and wraps the outcome in a SyncResult. requestId must be
    * non-empty. A logging failure is caught and written to the error log, so the result is still
    * returned. Its status is BILLING_UNAVAILABLE for any error outcome and OK otherwise.
    */
   public static final SyncResult buildSyncResult(EventCallback sw, IapSyncController controller, ProcessResult processResult, String requestId, List purchases, Map extras) {
      Preconditions2.checkNotEmpty(requestId);

      try {
         ConnectionHolder2 store = controller.store;
         // A null purchase list is treated as empty, so the event then carries an empty
         // transaction-id list.
         List purchaseList = purchases == null ? EmptyList2.INSTANCE : purchases;
         ArrayList transactionIds = CollectionUtils2.newArrayList();
         Iterator iterator = purchaseList.iterator();
         while (iterator.hasNext()) {
            String transactionId = BooleanStringHelper.nextPurchase(iterator).externalTransactionId;
            // Purchases with a null or empty external transaction id are left out of the logged id
            // list.
            if (transactionId != null && !StringUtils.isEmpty(transactionId)) {
               transactionIds.add(transactionId);
            }
         }

         AbstractMap yappExtras;
         if (extras != null) {
            // The caller's extras are copied, so the keys added below never change the caller's
            // map.
            yappExtras = new LinkedHashMap<>(extras);
         } else {
            yappExtras = CoroutineErrors.newLinkedHashMap();
         }

         // The Play Store may be missing or hidden; its version is then left out.
         try {
            String versionName = store.context.getPackageManager().getPackageInfo("com.android.vending", 0).versionName;
            if (versionName != null) {
               yappExtras.put(ParamKey.PLAY_STORE_VERSION.value, versionName);
            }
         } catch (PackageManager.NameNotFoundException | SecurityException e) {
         }

         // The product type is read from the extras; this matters when a caller passed product
         // details through the extras.
         ProductType2 productTypePartner = ProductTypeResolver.productTypeFor(EventParams.getProductType(yappExtras));
         EventPayload2 params = new LogParamsBuilder(0);
         params.addString("request_id", requestId);
         params.addList("external_transaction_ids", transactionIds);
         AnalyticsEvent3 terminalConfig;
         TerminalLogRunnable terminalLog;
         // Error and success outcomes go to different event configs, and the runnable receives a
         // different mode value for each (1 for error, 2 for success). Only the error path
         // attaches the verify error, serialised to JSON, and only when one was supplied.
         if (processResult.isError) {
            if (sw != null) {
               yappExtras.put(ParamKey.VERIFY_ERROR.value, SortedMapJsonConverter.toJsonString(sw));
            }

            terminalConfig = ThreadViewHelper.createViewHolderBinding(store.apiGateway.createEventConfig(StringResources.getString(1444)), 48);
            terminalLog = new TerminalLogRunnable(productTypePartner, params, store, yappExtras, requestId, 1);
         } else {
            terminalConfig = ThreadViewHelper.createViewHolderBinding(store.apiGateway.createEventConfig(StringResources.getString(1446)), 50);
            terminalLog = new TerminalLogRunnable(productTypePartner, params, store, yappExtras, requestId, 2);
         }

         // The terminal event is dispatched asynchronously, so a delay in logging never holds back
         // the returned result.
         AsyncExecutor.execute(terminalConfig, terminalLog);
      } catch (Throwable e) {
         Logger4.logError("IapSyncController", "Failed logging the sync terminal", e);
      }

      ErrorCode4 resultType = processResult.isError ? ErrorCode4.BILLING_UNAVAILABLE : ErrorCode4.OK;
      StatusHolder status = new StatusHolder(resultType);
      SyncResult result = new SyncResult();
      result.processResult = processResult;
      result.status = status;
      return result;
   }

   /**
    * Loads purchases of one type through the session controller and returns a pair of a status and
    * a list of purchases. A CountryValue result gives the default state with its list. An
    * ErrorValue gives its own status with an empty list. Any other result type throws.
    */
   public static final Object fetchPurchases(PurchaseType type, IapSyncController controller, Continuation continuation) {
      IapSessionContinuation frame;
      int label;
      // A frame of the same kind whose label has the high bit set marks a resumption of this call.
      // The bit is cleared and execution continues at the stored label; any other continuation
      // gets a fresh frame that wraps it as the caller.
      if (continuation instanceof IapSessionContinuation && (frame = (IapSessionContinuation) continuation).kind == 3 && ((label = frame.label) & 0x80000000) != 0) {
         frame.label = label - Integer.MIN_VALUE;
      } else {
         frame = new IapSessionContinuation(controller, continuation, 3);
      }

      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = frame.label;
      if (state != 0) {
         // Only labels 0 (first entry) and 1 (after loadStorePurchases) exist; any other label is
         // an illegal state.
         if (state != 1) {
            throw CoroutineErrors.illegalState();
         }
         ResultUtils.throwOnError(result);
      } else {
         ResultUtils.throwOnError(result);
         IapSessionContextController sessionController = controller.sessionController;
         frame.pending = null;
         frame.label = 1;
         // The label is set to 1 before the call, so that if the call suspends, the resumed frame
         // skips straight to handling its result.
         result = sessionController.loadStorePurchases(type, frame);
         if (result == suspended) {
            return suspended;
         }
      }

      Marker323 loadResult = (Marker323) result;
      PaymentCallback2 status;
      Object purchases;
      if (loadResult instanceof CountryValue) {
         status = PaymentStateConstants.DEFAULT_STATE;
         purchases = ((CountryValue) loadResult).value;
      } else {
         if (!(loadResult instanceof ErrorValue)) {
            throw CoroutineErrors.unexpectedValue();
         }
         status = ((ErrorValue) loadResult).value;
         purchases = EmptyList2.INSTANCE;
      }

      return Pair2.of(status, purchases);
   }

   /**
    * Sends the purchases to server-attributed fulfillment as one batch. Consumption is launched
    * for whatever the server lists as fulfilled. The outcome is SUCCESSFUL only when every
    * purchase is listed. A short list gives SERVER_VERIFICATION_FAILED, and a thrown call gives
    * FB_SYNC_FAILED; both of these return every purchase.
    */
   public static final Object fulfillPurchases(IapSyncController controller, ServerAttributedFulfillment serverFulfillment, SyncFulfillmentContext syncContext, List purchases, Set productTags, Continuation continuation) {
      Object tags = productTags;
      List purchaseList = purchases;
      IapControllerContinuation frame;
      int label;
      if (continuation instanceof IapControllerContinuation && (frame = (IapControllerContinuation) continuation).kind == 0 && ((label = frame.label) & 0x80000000) != 0) {
         frame.label = label - Integer.MIN_VALUE;
      } else {
         frame = new IapControllerContinuation(controller, continuation, 0);
      }

      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = frame.label;
      ProcessResult processResult;
      EventCallback error;
      ArrayList resultPurchases;
      done: {
         Throwable failure;
         failed: {
            if (state != 0) {
               if (state != 1) {
                  throw CoroutineErrors.illegalState();
               }
               // On resumption the arguments are restored from the frame, because the parameters
               // then hold whatever the resuming caller passed.
               syncContext = (SyncFulfillmentContext) frame.syncContext;
               tags = frame.purchaseSet;
               purchaseList = (List) frame.purchaseList;
               try {
                  ResultUtils.throwOnError(result);
               } catch (Throwable e) {
                  failure = e;
                  break failed;
               }
            } else {
               ResultUtils.throwOnError(result);
               // An empty batch succeeds with no purchase list and no server call.
               if (purchases.isEmpty()) {
                  return new ResolvedBundle(null, ProcessResult.SUCCESSFUL, null, null);
               }

               try {
                  String fbSessionId = controller.clientProvider.get().getSession().toString();
                  String uplSessionId = syncContext.uplSessionId;
                  frame.pending = null;
                  // Purchases, tags and context are saved in the frame before the call, so that
                  // both the success and failure paths can use them after a resume.
                  frame.purchaseList = purchases;
                  frame.purchaseSet = productTags;
                  frame.syncContext = syncContext;
                  frame.label = 1;
                  result = serverFulfillment.fulfillBatch(fbSessionId, uplSessionId, purchases, productTags, frame);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Throwable e) {
                  failure = e;
                  break failed;
               }
            }

            List fulfilled;
            try {
               fulfilled = (List) result;
            } catch (Throwable e) {
               failure = e;
               break failed;
            }

            if (!fulfilled.isEmpty()) {
               // Consumption starts for the fulfilled purchases even when the batch is incomplete.
               // The SessionFilter2 built from the tags restricts the requests built from them.
               controller.launchConsume(ServerAttributedFulfillment.buildFulfillmentRequests(fulfilled, new SessionFilter2(tags, 6)), ServerAttributedFulfillment.createAttribution(syncContext));
            }

            // The counts alone decide success. For example, 3 purchases with 3 fulfilled succeeds,
            // while 2 fulfilled gives the message "listed 2 of 3 purchases to finish".
            if (fulfilled.size() == purchaseList.size()) {
               ArrayList fulfilledPurchases = ListCopier.withCapacityOf(fulfilled);
               Iterator iterator = fulfilled.iterator();
               while (iterator.hasNext()) {
                  PurchaseResult.addNextPurchase(fulfilledPurchases, iterator);
               }
               return new ResolvedBundle(null, ProcessResult.SUCCESSFUL, fulfilledPurchases, null);
            }

            processResult = ProcessResult.SERVER_VERIFICATION_FAILED;
            error = SyncErrors.fromCategory(ErrorCategory.PURCHASE_VERIFICATION_EMPTY_RESPONSE, StringUtils2.concat("pay_dcp_fulfill_iap_transactions listed ", " of ", " purchases to finish", fulfilled.size(), purchaseList.size()), "CREATE_IAPSYNCHRONIZE");
            resultPurchases = ListCopier.withCapacityOf(purchaseList);
            Iterator iterator = purchaseList.iterator();
            while (iterator.hasNext()) {
               PurchaseResult.addNextPurchase(resultPurchases, iterator);
            }
            break done;
         }

         // Reached only from a caught failure: the whole batch is reported as failed, with the
         // error derived from the exception.
         ThreadViewHelper.applyContext(frame);
         processResult = ProcessResult.FB_SYNC_FAILED;
         error = SyncErrors.INSTANCE.fromException(controller.syncConfig, "CREATE_IAPSYNCHRONIZE", failure);
         resultPurchases = ListCopier.withCapacityOf(purchaseList);
         Iterator iterator = purchaseList.iterator();
         while (iterator.hasNext()) {
            PurchaseResult.addNextPurchase(resultPurchases, iterator);
         }
      }

      return new ResolvedBundle(error, processResult, resultPurchases, null);
   }

   /**
    * Syncs one batch of store purchases. Each purchase is priced from the catalog, and purchases
    * with a transaction id are kept. Then either fulfillPurchases runs, or the purchase mutation
    * runs and its results and errors are processed. Label 1 resumes after fulfillPurchases and
    * returns its result unchanged. Label 2 resumes after the mutation.
    */
   public static final Object syncPurchaseBatch(IapSyncController controller, FulfillmentRequest req, String uplSessionId, List unackPurchases, Set productTags, Continuation continuation) {
      List purchases = unackPurchases;
      SyncBatchContinuation frame;
      reuse: {
         if (continuation instanceof SyncBatchContinuation && ((SyncBatchContinuation) continuation).kind == 1) {
            frame = (SyncBatchContinuation) continuation;
            int label = frame.label;
            if ((label & 0x80000000) != 0) {
               frame.label = label - Integer.MIN_VALUE;
               break reuse;
            }
         }

         frame = new SyncBatchContinuation(controller, continuation, 1);
      }

      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = frame.label;
      List pricePairs;
      Throwable failure;
      failed: {
         SyncFulfillmentContext syncContext;
         if (state != 0) {
            if (state == 1) {
               ResultUtils.throwOnError(result);
               return result;
            }
            if (state != 2) {
               throw CoroutineErrors.illegalState();
            }
            // Only the priced list, the context and the full purchase list are needed after the
            // mutation, so only these are restored.
            pricePairs = (List) frame.pricePairs;
            syncContext = (SyncFulfillmentContext) frame.syncContext;
            purchases = (List) frame.purchases;
            try {
               ResultUtils.throwOnError(result);
            } catch (Throwable e) {
               failure = e;
               break failed;
            }
         } else {
            ResultUtils.throwOnError(result);
            String source = req.source;
            // uplSessionId must be non-null; the check runs before any pricing or server call.
            Preconditions2.checkNotNullParam(uplSessionId, 1);
            syncContext = new SyncFulfillmentContext();
            syncContext.request = req;
            syncContext.uplSessionId = uplSessionId;
            ArrayList purchaseResults = ListCopier.withCapacityOf(unackPurchases);
            for (StorePurchase purchase : (List<StorePurchase>) unackPurchases) {
               CartItemData item = (CartItemData) purchase;
               Price price;
               // A purchase gets a price only when it has a transaction id and its SKU is found in
               // the catalog; otherwise its price stays null.
               if (item.externalTransactionId != null) {
                  LogSink2 lookup = controller.productLookup;
                  String sku = item.sku;
                  Preconditions2.checkNotNullParam(sku, 1);
                  ItemWrapper3 product = lookup.findItem(sku);
                  if (product != null) {
                     price = product.getPurchasePrice();
                  } else {
                     price = null;
                  }
               } else {
                  price = null;
               }

               PurchaseResult purchaseResult = new PurchaseResult();
               purchaseResult.external = purchase;
               purchaseResult.price = price;
               purchaseResults.add(purchaseResult);
            }

            // Purchases without a transaction id are dropped from the list sent to the server.
            // They are still counted in the full purchase list used for the size check further
            // down.
            ArrayList withTransactionId = CollectionUtils2.newArrayList();
            pricePairs = withTransactionId;
            Iterator iterator = purchaseResults.iterator();
            while (iterator.hasNext()) {
               Object element = iterator.next();
               if (((CartItemData) ((PurchaseResult) element).external).externalTransactionId != null) {
                  withTransactionId.add(element);
               }
            }

            AbstractCollection unacknowledged = CollectionUtils2.newArrayList();
            Iterator pairIterator = withTransactionId.iterator();
            while (pairIterator.hasNext()) {
               Object element = pairIterator.next();
               if (!((CartItemData) ((PurchaseResult) element).external).acknowledged) {
                  unacknowledged.add(element);
               }
            }

            // Unacknowledged purchases must not be served from the cached catalog entry.
            for (PurchaseResult purchaseResult : (AbstractCollection<PurchaseResult>) unacknowledged) {
               LogSink2 lookup = controller.productLookup;
               String sku = ((CartItemData) purchaseResult.external).sku;
               Preconditions2.checkNotNullValue(sku);
               ItemWrapper3 product = lookup.findItem(sku);
               // The catalog entry is removed only when it is a CatalogSkuDetails; other lookup
               // results are kept.
               if (product instanceof CatalogSkuDetails && product != null) {
                  lookup.removeItem(product);
               }
            }

            IapConfig config = controller.syncConfig;
            // A non-null request from the gatekeeper holder selects the server-attributed path.
            // Otherwise the mutation path below is used.
            AsyncRequest fulfillmentRequest = GatekeeperHolder.INSTANCE.get();
            ConnectionHolder2 store = controller.store;
            // Server-attributed fulfillment when available, otherwise the purchase mutation.
            if (fulfillmentRequest != null) {
               StoreHolder connContext = new StoreHolder();
               connContext.store = store;
               ServerAttributedFulfillment fulfillment = new ServerAttributedFulfillment();
               fulfillment.request = fulfillmentRequest;
               fulfillment.config = config;
               fulfillment.storeHolder = connContext;
               SyncBatchContinuation.clearLocals(frame);
               frame.pending = null;
               frame.label = 1;
               // The batch result from fulfillPurchases is returned as is, whether it completes
               // now or after a resume through label 1.
               result = fulfillPurchases(controller, fulfillment, syncContext, pricePairs, productTags, frame);
               if (result == suspended) {
                  return suspended;
               }
               return result;
            }

            // On the mutation path, fulfillment success is logged for every priced purchase before
            // the server call, including those without a transaction id.
            store.logFulfillmentSuccess(syncContext, purchaseResults);

            try {
               IapMutator purchaseMutator = controller.mutator;
               LocalFbSession session = controller.clientProvider.get().getSession();
               Integer accountType = IntConstants.ACCOUNT_TYPE;
               // Locals that are not used after the resume are nulled in the frame, and only what
               // the result handling needs is kept.
               frame.purchases = unackPurchases;
               frame.request = null;
               frame.uplSessionId = null;
               frame.productTags = null;
               frame.fulfillment = null;
               frame.syncContext = syncContext;
               frame.pricePairs = pricePairs;
               frame.pending = null;
               frame.label = 2;
               // Only purchases with a transaction id are sent; the result holds the server's
               // results and a list of purchase errors.
               result = purchaseMutator.createPurchasedOrder(session, accountType, source, uplSessionId, pricePairs, frame);
               if (result == suspended) {
                  return suspended;
               }
            } catch (Throwable e) {
               failure = e;
               break failed;
            }
         }

         ListPairHolder4 mutatorResult;
         try {
            mutatorResult = (ListPairHolder4) result;
         } catch (Throwable e) {
            failure = e;
            break failed;
         }

         List results = mutatorResult.first;
         // Missing server results are treated as an empty list, so the pairing below still works.
         List serverResults = results == null ? EmptyList2.INSTANCE : results;
         List purchaseErrors = mutatorResult.second;
         // The priced purchases are paired with the server results. The matched pairs are logged,
         // and their count is compared with the full purchase count to decide whether the batch
         // failed.
         LinePairing pairing = new LinePairing(pricePairs, serverResults);
         ConnectionHolder2 store = controller.store;
         List matched = pairing.matched;
         store.logSubscriptionFulfillment(syncContext, matched);
         // With no purchase errors the code skips to the success path, which consumes the whole
         // pairing.
         if (purchaseErrors != null && !purchaseErrors.isEmpty()) {
            int capacity = MapFactory.capacity(ListCopier2.sizeOf(purchaseErrors));
            // Map sizes have a floor of 16 entries, for example when there are only 2 errors.
            int decisionsSize = capacity < 16 ? 16 : capacity;
            AbstractMap decisions = new LinkedHashMap<>(decisionsSize);
            for (Object element : purchaseErrors) {
               PurchaseError purchaseError = (PurchaseError) element;
               Boolean server = purchaseError.serverConsume;
               // Without a server decision the purchase is consumed only for this error code.
               boolean clientVal = true;
               if (purchaseError.errorCode != 2603087) {
                  clientVal = false;
               }

               boolean effective;
               String decisionSource;
               // A server value is used only when the mobile-config flag is on. Otherwise the
               // client rule applies and the source is recorded as client_fallback. For example,
               // server false with the flag on gives effective false and source "server".
               if (server != null) {
                  IapConfig.ensureInitialized();
                  if (CoroutineErrors.getBooleanConfig(MobileConfigProvider.get(), 36321898473276637L)) {
                     effective = server;
                     decisionSource = "server";
                  } else {
                     effective = clientVal;
                     decisionSource = "client_fallback";
                  }
               } else {
                  effective = clientVal;
                  decisionSource = "client_fallback";
               }

               DecisionHolder decision = new DecisionHolder();
               decision.serverDecision = server;
               decision.clientDecision = clientVal;
               decision.effectiveDecision = effective;
               decision.source = decisionSource;
               decisions.put(element, decision);
            }

            AbstractCollection keyedErrors = CollectionUtils2.newArrayList();
            for (Object element : purchaseErrors) {
               String transactionId = ((PurchaseError) element).externalTransactionId;
               // Errors without a transaction id are kept out of the id map, so they are never
               // matched to a purchase or logged one by one below.
               if (transactionId != null) {
                  DistinctHelper.addKeyed(element, transactionId, keyedErrors);
               }
            }

            int keyedCapacity = MapFactory.capacity(ListCopier2.sizeOf(keyedErrors));
            int keyedSize = keyedCapacity < 16 ? 16 : keyedCapacity;
            AbstractMap errorsById = new LinkedHashMap<>(keyedSize);
            for (Object element : keyedErrors) {
               // If two errors share a transaction id, the later put replaces the earlier one.
               errorsById.put(((PurchaseError) element).externalTransactionId, element);
            }

            // Errors whose purchases will not be consumed; these become the failure reason when
            // the batch fails.
            ArrayList errors = CollectionUtils2.newArrayList();
            for (Object element : purchaseErrors) {
               Preconditions2.checkNotNullParam(element, 0);
               if (!((DecisionHolder) MapLookup.getValue(element, decisions)).effectiveDecision) {
                  errors.add(element);
               }
            }

            // Transaction ids whose error was decided as consume, used to pick which priced
            // purchases go into the consumed group.
            AbstractMap consumeById = CoroutineErrors.newLinkedHashMap();
            Iterator entries = CollectionUtils2.entryIterator(errorsById);
            while (entries.hasNext()) {
               Map.Entry entry = CollectionUtils2.nextEntry(entries);
               Object value = entry.getValue();
               Preconditions2.checkNotNullParam(value, 0);
               if (((DecisionHolder) MapLookup.getValue(value, decisions)).effectiveDecision) {
                  MapFactory.putEntry(consumeById, entry);
               }
            }

            Set consumeIds = consumeById.keySet();
            ArrayList consumed = CollectionUtils2.newArrayList();
            for (Object element : pricePairs) {
               if (consumeIds.contains(((CartItemData) ((PurchaseResult) element).external).externalTransactionId)) {
                  consumed.add(element);
               }
            }

            // Priced purchases with no error at all; they are consumed along with the consumed
            // group when the batch fails.
            ArrayList notConsumed = CollectionUtils2.newArrayList();
            for (Object element : pricePairs) {
               if (!errorsById.containsKey(((CartItemData) ((PurchaseResult) element).external).externalTransactionId)) {
                  notConsumed.add(element);
               }
            }

            // True when the number of priced purchases chosen for consumption equals the number of
            // errors. For example, 2 errors that both decide consume and both match a purchase
            // give 2 == 2. A true value sends the batch down the success path.
            boolean allMatch = CollectionUtils2.intsEqual(consumed.size(), purchaseErrors.size());
            Iterator errorEntries = CollectionUtils2.entryIterator(errorsById);
            while (errorEntries.hasNext()) {
               Map.Entry entry = CollectionUtils2.nextEntry(errorEntries);
               Object key = entry.getKey();
               Object value = entry.getValue();
               Iterator pairIterator = pricePairs.iterator();
               Object match;
               // Linear search for the first priced purchase with this transaction id; match stays
               // null if none has it.
               do {
                  if (!pairIterator.hasNext()) {
                     match = null;
                     break;
                  }
                  match = pairIterator.next();
               } while (!Preconditions2.areEqual(((CartItemData) ((PurchaseResult) match).external).externalTransactionId, key));

               PurchaseResult matchedPurchase = (PurchaseResult) match;
               DecisionHolder decision = (DecisionHolder) MapLookup.getValue(value, decisions);
               Boolean server = decision.serverDecision;
               // Each error is logged with its server, client and effective decisions; a null
               // server decision is written as "missing".
               Pair2 serverPair = Pair2.of("server_should_consume", server != null ? String.valueOf(server.booleanValue()) : "missing");
               Pair2 clientPair = Pair2.of("client_should_consume", String.valueOf(decision.clientDecision));
               Pair2 effectivePair = Pair2.of("effective_should_consume", String.valueOf(decision.effectiveDecision));
               Map fields = BooleanStringHelper.mapOf("ack_decision_source", decision.source, serverPair, clientPair, effectivePair);
               EventCallback verifyError = SyncErrors.fromFailedPurchases("VERIFY_DCPPAYMENT", Collections.singletonList(value));
               // When a matching purchase exists, its extras are merged with the decision fields.
               // Otherwise only the decision fields are sent.
               if (matchedPurchase != null) {
                  verifyFailure(verifyError, store, syncContext, MapFactory2.mergeMaps(ConnectionHolder2.buildPurchaseExtras(store, syncContext, matchedPurchase), fields));
               } else {
                  verifyFailure(verifyError, store, syncContext, fields);
               }
            }

            // The batch fails only when the matched count differs from the full purchase count and
            // not every error was chosen for consumption. Purchases whose error decided not to
            // consume are then left unconsumed.
            if (matched.size() != purchases.size() && !allMatch) {
               if (!consumed.isEmpty()) {
                  List pairedResults = pairing.serverResults;
                  Preconditions2.checkNotNullParam(pairedResults, 1);
                  controller.launchConsume(new LinePairing(consumed, pairedResults), syncContext);
               }

               if (!notConsumed.isEmpty()) {
                  List pairedResults = pairing.serverResults;
                  Preconditions2.checkNotNullParam(pairedResults, 1);
                  controller.launchConsume(new LinePairing(notConsumed, pairedResults), syncContext);
               }

               ProcessResult processResult = ProcessResult.SERVER_VERIFICATION_FAILED;
               EventCallback createError = SyncErrors.fromFailedPurchases("CREATE_IAPSYNCHRONIZE", errors);
               // The failure outcome returns all priced purchases, with extras that carry a fixed
               // message and a JSON object of the errors.
               ArrayList failedPurchases = ListCopier.withCapacityOf(pricePairs);
               Iterator failedIterator = pricePairs.iterator();
               while (failedIterator.hasNext()) {
                  PurchaseResult.addNextPurchase(failedPurchases, failedIterator);
               }

               ArrayList purchasesCopy = ListCopier.withCapacityOf(pricePairs);
               Iterator copyIterator = pricePairs.iterator();
               while (copyIterator.hasNext()) {
                  PurchaseResult.addNextPurchase(purchasesCopy, copyIterator);
               }

               AbstractMap message = CoroutineErrors.newLinkedHashMap();
               message.put(ParamKey.ERROR_MESSAGE.value, "Server verification returned failed purchases");
               AbstractMap extras = new LinkedHashMap<>(message);
               LinkedHashMap errorExtras = CoroutineErrors.newLinkedHashMap();
               JSONObject purchaseErrorsJson = CollectionUtils2.newJSONObject();
               int index = 0;
               for (Object element : purchaseErrors) {
                  int nextIndex = index + 1;
                  // Guards the running index against int overflow before it is used as a key.
                  if (index < 0) {
                     IteratorUtil.throwIndexOverflow();
                     throw ExceptionFactory.createAndThrow();
                  }

                  PurchaseError purchaseError = (PurchaseError) element;
                  try {
                     String errorKey = String.valueOf(index);
                     // Each error becomes a JSON object keyed by its position ("0", "1", and so
                     // on). A write that fails is logged and skipped, so the other errors are
                     // still recorded.
                     JSONObject errorJson = CollectionUtils2.newJSONObject().put("error_code", purchaseError.errorCode)
                           .put("external_transaction_id", purchaseError.externalTransactionId).put("message", purchaseError.message).put("code", purchaseError.code)
                           .put("description", purchaseError.description).put("summary", purchaseError.summary).put(StringTable3.lookupString(66), purchaseError.extra)
                           .put("sku", purchaseError.sku);
                     Preconditions2.checkNotNullExpression(errorJson);
                     purchaseErrorsJson.put(errorKey, errorJson);
                  } catch (JSONException e) {
                     Logger4.logError("DcpLogger", "Failed writing Purchase Error to JSON", e);
                  }

                  index = nextIndex;
               }

               ContextUtil.putJson(purchaseErrorsJson, "purchase_errors", errorExtras);
               extras.putAll(errorExtras);
               return new ResolvedBundle(createError, processResult, failedPurchases, extras);
            }
         }

         // Success path: every paired purchase is consumed and returned as succeeded.
         controller.launchConsume(pairing, syncContext);
         List pairedPurchases = pairing.purchases;
         ArrayList succeeded = ListCopier.withCapacityOf(pairedPurchases);
         Iterator iterator = pairedPurchases.iterator();
         while (iterator.hasNext()) {
            PurchaseResult.addNextPurchase(succeeded, iterator);
         }
         return new ResolvedBundle(null, ProcessResult.SUCCESSFUL, succeeded, null);
      }

      // Reached from any caught failure on the mutation path. Every priced purchase is returned as
      // FB_SYNC_FAILED, and the extras are built from the exception.
      ThreadViewHelper.applyContext(frame);
      EventCallback syncError = SyncErrors.INSTANCE.fromException(controller.syncConfig, "CREATE_IAPSYNCHRONIZE", failure);
      ProcessResult processResult = ProcessResult.FB_SYNC_FAILED;
      ArrayList failedPurchases = ListCopier.withCapacityOf(pricePairs);
      Iterator iterator = pricePairs.iterator();
      while (iterator.hasNext()) {
         PurchaseResult.addNextPurchase(failedPurchases, iterator);
      }
      LinkedHashMap errorMap = ErrorFactory2.buildMap(failure);
      return new ResolvedBundle(syncError, processResult, failedPurchases, errorMap);
   }

   /**
    * Loads in-app purchases and then subscription purchases, logs the transaction ids loaded, and
    * merges the two statuses. The result is a fetch failure bundle, an empty success, or the
    * result of syncPurchaseBatch. Label 1 resumes after the in-app load, label 2 after the
    * subscription load, and label 3 after the batch sync, whose result is returned unchanged.
    */
   public static final Object loadAndSyncPurchases(IapSyncController controller, FulfillmentRequest requestContext, String uplSessionId, Continuation continuation) {
      String sessionId = uplSessionId;
      FulfillmentRequest request = requestContext;
      LoadAndSyncContinuation frame;
      int label;
      if (continuation instanceof LoadAndSyncContinuation && (frame = (LoadAndSyncContinuation) continuation).kind == 1 && ((label = frame.label) & 0x80000000) != 0) {
         frame.label = label - Integer.MIN_VALUE;
      } else {
         frame = new LoadAndSyncContinuation(controller, continuation, 1);
      }

      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = frame.label;
      PaymentCallback2 inappStatus;
      Collection inappPurchases;
      loaded: {
         if (state != 0) {
            if (state != 1) {
               if (state != 2) {
                  if (state != 3) {
                     throw CoroutineErrors.illegalState();
                  }
                  ResultUtils.throwOnError(result);
                  return result;
               }
               // After the subscription load, the in-app results saved before that call are
               // restored along with the request and session id.
               inappPurchases = (Collection) frame.inappPurchases;
               inappStatus = (PaymentCallback2) frame.inappStatus;
               sessionId = (String) frame.uplSessionId;
               request = (FulfillmentRequest) frame.request;
               ResultUtils.throwOnError(result);
               break loaded;
            }
            sessionId = (String) frame.uplSessionId;
            request = (FulfillmentRequest) frame.request;
            ResultUtils.throwOnError(result);
         } else {
            ResultUtils.throwOnError(result);
            PurchaseType inappType = PurchaseType.INAPP;
            // The request and session id are stored before the first call because they are needed
            // after each resume.
            frame.request = requestContext;
            frame.uplSessionId = uplSessionId;
            frame.label = 1;
            result = fetchPurchases(inappType, controller, frame);
            if (result == suspended) {
               return suspended;
            }
         }

         Pair2 inapp = (Pair2) result;
         inappStatus = (PaymentCallback2) inapp.first;
         inappPurchases = (Collection) inapp.second;
         PurchaseType subsType = PurchaseType.SUBS;
         frame.request = request;
         frame.uplSessionId = sessionId;
         frame.inappStatus = inappStatus;
         frame.inappPurchases = inappPurchases;
         frame.label = 2;
         result = fetchPurchases(subsType, controller, frame);
         if (result == suspended) {
            return suspended;
         }
      }

      Pair2 subs = (Pair2) result;
      PaymentCallback2 status = (PaymentCallback2) subs.first;
      List subsPurchases = (List) subs.second;
      // Acknowledged subscriptions are left out. Every in-app purchase is kept, whatever its
      // acknowledged flag.
      AbstractCollection unacknowledgedSubs = CollectionUtils2.newArrayList();
      for (Object element : subsPurchases) {
         if (!((CartItemData) (StorePurchase) element).acknowledged) {
            unacknowledgedSubs.add(element);
         }
      }

      ArrayList allPurchases = ListUtils2.plus(unacknowledgedSubs, inappPurchases);
      ConnectionHolder2 store = controller.store;
      // The session id must be non-null from here on; it is logged as the request id.
      Preconditions2.checkNotNullParam(sessionId, 1);
      ArrayList transactionIds = CollectionUtils2.newArrayList();
      Iterator iterator = allPurchases.iterator();
      while (iterator.hasNext()) {
         String transactionId = BooleanStringHelper.nextPurchase(iterator).externalTransactionId;
         if (transactionId != null && !StringUtils.isEmpty(transactionId)) {
            transactionIds.add(transactionId);
         }
      }

      EventPayload2 params = new LogParamsBuilder(0);
      params.addString("request_id", sessionId);
      params.addList("external_transaction_ids", transactionIds);
      // The load event with the request id and non-empty transaction ids is dispatched
      // asynchronously before the statuses are checked, so it is sent even when a fetch failed.
      AsyncExecutor.execute(ThreadViewHelper.createViewHolderBinding(store.apiGateway.createEventConfig(StringResources.getString(1445)), 49), new SyncLogCallback(params, store, sessionId, 0));
      ErrorCode4 inappCode = inappStatus.getResponseCode();
      ErrorCode4 ok = ErrorCode4.OK;
      // The in-app status wins when it failed; if both succeeded the default state is used.
      if (inappCode != ok) {
         status = inappStatus;
      } else if (status.getResponseCode() == ok) {
         status = PaymentStateConstants.DEFAULT_STATE;
      }

      Object syncResult;
      if (status.getResponseCode() != ok) {
         EventCallback fetchError = SyncErrors.fromBillingResult(status, "CREATE_IAPSYNCHRONIZE");
         // A fetch failure still returns every loaded purchase with the failure outcome, and
         // nothing is sent to the server.
         syncResult = new ResolvedBundle(fetchError, ProcessResult.IAB_PRODUCT_FETCH_FAILED, allPurchases, null);
      } else {
         LogContext logContext = MapFactory2.createLogContext();
         ScopedCallbackRunner.run(LogEvent.CLIENT_LOAD_IAP_STORE_PURCHASES_SUCCESS, store, new StorePurchasesLogLambda(store, inappStatus, allPurchases, logContext));
         // The success load event is logged first, then an empty load returns SUCCESSFUL with no
         // purchase list.
         if (allPurchases.isEmpty()) {
            return new ResolvedBundle(null, ProcessResult.SUCCESSFUL, null, null);
         }

         // Product ids come from every subscription purchase, acknowledged ones included; they are
         // passed on as the product tags.
         HashSet productIds = CollectionUtils2.newHashSet();
         Iterator subsIterator = subsPurchases.iterator();
         while (subsIterator.hasNext()) {
            productIds.add(BooleanStringHelper.nextPurchase(subsIterator).productId);
         }

         // Locals are cleared before the last call because, after label 3, the result is returned
         // without them.
         frame.request = null;
         frame.uplSessionId = null;
         frame.inappStatus = null;
         frame.inappPurchases = null;
         frame.pending = null;
         frame.label = 3;
         syncResult = syncPurchaseBatch(controller, request, sessionId, allPurchases, productIds, frame);
         if (syncResult == suspended) {
            return suspended;
         }
      }

      return syncResult;
   }

   /**
    * Logs one verification failure as an async event. The extras are copied and fulfillment_type
    * is added; ids, product type and the retry flag are read back from them. The verify error JSON
    * goes into the params map and not into the event fields.
    */
   public static final void verifyFailure(EventCallback sw, ConnectionHolder2 store, FulfillmentContext context, Map extras) {
      AbstractMap params = new LinkedHashMap<>(extras);
      params.put("fulfillment_type", "asynchronousBatched");
      String externalProductId = BooleanStringHelper.getStringParam(ParamKey.EXTERNAL_PRODUCT_ID, params);
      String productType = EventParams.getProductType(params);
      String payeeId = BooleanStringHelper.getStringParam(ParamKey.PAYEE_ID, params);
      String productId = BooleanStringHelper.getStringParam(ParamKey.PRODUCT_ID, params);
      String consumeId = BooleanStringHelper.getStringParam(ParamKey.CONSUME_ID, params);
      boolean isRetry = EventParams.getBooleanParam(params);
      // An empty product type is treated as absent, so no dcp_product_type field is added.
      if (productType.length() == 0) {
         productType = null;
      }

      String externalTransactionId = BooleanStringHelper.getStringParam(ParamKey.EXTERNAL_TRANSACTION_ID, params);
      String internalTransactionId = BooleanStringHelper.getStringParam(ParamKey.INTERNAL_TRANSACTION_ID, params);
      EventPayload2 event = new CheckoutParams(0);
      event.addString("dcp_flow", "purchase");
      EventParams.addFulfillment(event, "fulfillment");
      // The bundle id written on the event is a fixed value and does not depend on the purchase.
      EventParams.putParam(event, "app_bundle_id", "com.facebook.orca");
      event.addString("target_name", "iap_checkout");
      ConnectionHolder2.addCountryField(event, store);
      if (externalTransactionId != null) {
         event.addString("external_transaction_id", externalTransactionId);
      }

      event.addBoolean("is_retry", isRetry);
      if (externalProductId != null) {
         event.addString("external_product_id", externalProductId);
      }

      if (payeeId != null) {
         // Numeric ids are parsed in base 10 and added only when parsing succeeds. For example, a
         // payee id that does not parse is left out instead of failing the log.
         Long id = NumberParser2.parseLong(payeeId, 10);
         if (id != null) {
            event.addLong("payee_id", id);
         }
      }

      if (productId != null) {
         Long id = NumberParser2.parseLong(productId, 10);
         if (id != null) {
            event.addLong("product_id", id);
         }
      }

      EventParams.addStringParam(event, consumeId);
      if (internalTransactionId != null) {
         Long id = NumberParser2.parseLong(internalTransactionId, 10);
         if (id != null) {
            event.addLong("internal_transaction_id", id);
         }
      }

      if (productType != null) {
         event.addString("dcp_product_type", productType);
      }

      params.put(ParamKey.VERIFY_ERROR.value, SortedMapJsonConverter.toJsonString(sw));
      AsyncExecutor.execute(ThreadViewHelper.createViewHolderBinding(store.apiGateway.createEventConfig("client_verify_dcppayment_fail"), 83), new EventPayloadLambda(22, event, params, store, context));
   }

   /**
    * Launches a consume task for the paired purchases in the session scope under the consume task
    * id. The DispatchHook runs only when the launch returns null.
    */
   private final void launchConsume(LinePairing pairing, FulfillmentContext context) {
      AsyncScope scope = this.sessionScope;
      SyncCallable task = new SyncCallable(context, this, pairing, null, 3);
      if (AsyncScope.launch(scope, IntConstants.CONSUME_TASK_ID, task) == null) {
         new DispatchHook(null).apply(null);
      }
   }

   /**
    * Entry point of a sync. It makes sure a session id exists, logs the load init event, runs
    * loadAndSyncPurchases, and passes the resulting bundle to buildSyncResult. A failure during
    * loading becomes an FB_SYNC_FAILED bundle with no purchases. Label 1 resumes after
    * loadAndSyncPurchases.
    */
   public final Object sync(FulfillmentRequest requestContext, Continuation continuation) {
      ServiceCallContinuation frame;
      int label;
      if (continuation instanceof ServiceCallContinuation && (frame = (ServiceCallContinuation) continuation).caseIndex == 4 && ((label = frame.label) & 0x80000000) != 0) {
         frame.label = label - Integer.MIN_VALUE;
      } else {
         frame = new ServiceCallContinuation(this, continuation, 4);
      }

      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = frame.label;
      String sessionId;
      ResolvedBundle bundle;
      done: {
         Throwable failure;
         failed: {
            if (state != 0) {
               if (state != 1) {
                  throw CoroutineErrors.illegalState();
               }
               sessionId = (String) frame.sessionId;
               try {
                  ResultUtils.throwOnError(result);
               } catch (Throwable e) {
                  failure = e;
                  break failed;
               }
            } else {
               ResultUtils.throwOnError(result);
               sessionId = requestContext.sessionId;
               // A request without a session id gets a generated one, which is also stored on the
               // connection holder so that later events share it.
               if (sessionId == null) {
                  ConnectionHolder2 holder = this.store;
                  sessionId = ConnectionHolder2.generateSessionId();
                  holder.uniqueId = sessionId;
               }

               ConnectionHolder2 session = this.store;
               LogEvent initEvent = LogEvent.CLIENT_LOAD_IAP_STORE_PURCHASES_INIT;
               LogContext logContext = MapFactory2.createLogContext();
               ScopedCallbackRunner.run(initEvent, session, new ClientLogLambda(logContext, 31));

               try {
                  frame.pending = null;
                  frame.sessionId = sessionId;
                  frame.label = 1;
                  // The session id is saved in the frame before the call because buildSyncResult
                  // needs it after a resume.
                  result = loadAndSyncPurchases(this, requestContext, sessionId, frame);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Throwable e) {
                  failure = e;
                  break failed;
               }
            }

            try {
               bundle = (ResolvedBundle) result;
               break done;
            } catch (Throwable e) {
               failure = e;
            }
         }

         ThreadViewHelper.applyContext(frame);
         ProcessResult failedResult = ProcessResult.FB_SYNC_FAILED;
         EventCallback syncError = SyncErrors.INSTANCE.fromException(this.syncConfig, "CREATE_IAPSYNCHRONIZE", failure);
         bundle = new ResolvedBundle(syncError, failedResult, null, null);
      }

      // The bundle's outcome, error, purchase list and extras map onto buildSyncResult's
      // arguments, so the terminal event is logged on both success and failure.
      ProcessResult resultType = bundle.source;
      return buildSyncResult(bundle.value, this, resultType, sessionId, bundle.list, bundle.map);
   }
}
