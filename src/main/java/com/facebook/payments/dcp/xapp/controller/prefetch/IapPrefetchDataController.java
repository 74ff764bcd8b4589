/*
 * Builds the inputs for a purchase quote by chaining four suspending steps. The steps are: load
 * store purchases into a PrefetchRequest, fetch the platform product with a timeout from the
 * session controller, ask the mutator for product info, and load product details. preFetchData
 * packs the external product id, the details and the info into an IapPrefetchQuoteInputResult.
 * Each step is a static method that takes the controller as an argument and reuses or builds its
 * own frame. preFetchData's single frame saves its live values in spill fields under labels 1 to
 * 4, so it can resume after any step. A missing list, product or response travels on as null
 * rather than being thrown.
 */
package com.facebook.payments.dcp.xapp.controller.prefetch;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.AuthInfo;
import app.messaging.AuthState;
import X.ControllerScope;
import app.messaging.CoroutineUtils;
import X.CountryValue;
import X.DcpProductDetails;
import X.DcpSessionLogger;
import app.messaging.EmptyLists;
import app.messaging.ErrorCode4;
import app.messaging.IapPrefetchQuoteInputResult;
import app.messaging.IapSessionContinuation;
import app.messaging.IterationGuard;
import app.messaging.KeyedLists;
import X.ListMapper;
import app.messaging.ListUtils;
import app.messaging.LogSink2;
import X.PrefetchContinuation;
import X.PrefetchHelper;
import X.PrefetchRequest;
import X.ProductDetails;
import X.ProductDetailsContinuation;
import X.ProductDetailsRequest;
import app.messaging.ProductInfo;
import X.PurchaseType;
import app.messaging.ResultUnwrapper2;
import X.StoreProvider;
import app.messaging.SuspendContinuation;
import X.SwitchingContinuation;
import app.messaging.ThreadViewHelper;

import com.facebook.payments.dcp.iap.internal.mutator.IapMutator;
import com.facebook.payments.dcp.xapp.controller.IapSessionContextController;
import com.facebook.payments.dcp.xapp.controller.productinfo.DcpProductDetailsLoader;

import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public final class IapPrefetchDataController {

    public final ControllerScope scope;
    public final PrefetchHelper prefetchHelper;
    public final IapSessionContextController sessionController;
    public final IapMutator mutator;
    public final StoreProvider storeProvider;
    public final DcpSessionLogger eventLogger;
    /**
     * Built in the constructor from the same storeProvider and logSink this controller receives.
     */
    public final DcpProductDetailsLoader productDetailsLoader;

    public IapPrefetchDataController(
            IapMutator mutator,
            DcpSessionLogger eventLogger,
            LogSink2 logSink,
            StoreProvider storeProvider,
            IapSessionContextController sessionController,
            PrefetchHelper prefetchHelper,
            ControllerScope scope
    ) {
        this.scope = scope;
        this.prefetchHelper = prefetchHelper;
        this.sessionController = sessionController;
        this.mutator = mutator;
        this.storeProvider = storeProvider;
        this.eventLogger = eventLogger;
        DcpProductDetailsLoader loader = new DcpProductDetailsLoader();
        loader.storeProvider = storeProvider;
        loader.logSink = logSink;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        productDetailsLoader = loader;
    }

    /**
     * Returns an IapPrefetchQuoteInputResult or the suspended marker. The nested labelled blocks
     * let each resume state skip the steps already done. For example, state 3 restores type,
     * params and the fetched product, then breaks to afterMutate, skipping the purchase and
     * product fetches.
     */
    public static final Object preFetchData(
            PurchaseType purchaseType,
            IapPrefetchDataController controller,
            ProductDetails purchaseParams,
            String productId,
            SuspendContinuation completion
    ) {
        ProductDetails params = purchaseParams;
        String requestedProductId = productId;
        PurchaseType type = purchaseType;
        PrefetchContinuation continuation;
        int label;
        // Resumes with the caller's own frame, otherwise starts a new one.
        if (completion instanceof PrefetchContinuation
                && (continuation = (PrefetchContinuation) completion).kind == 1
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new PrefetchContinuation(controller, completion, 1);
        }
        Object requestResult = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        String externalProductId;
        ProductInfo productInfoToken;
        afterDetails: {
            String fetchedPlatformProduct;
            afterMutate: {
                PrefetchRequest request;
                afterFetch: {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        throw CoroutineUtils.illegalState();
                                    }
                                    // State 4 needs only the two values saved before
                                    // loadProductDetails, because every other slot was cleared
                                    // then.
                                    externalProductId = (String) continuation.spill7;
                                    productInfoToken = (ProductInfo) continuation.spill6;
                                    ResultUnwrapper2.throwOnFailure(requestResult);
                                    break afterDetails;
                                }
                                fetchedPlatformProduct = (String) continuation.spill5;
                                params = (ProductDetails) continuation.spill3;
                                type = (PurchaseType) continuation.spill1;
                                ResultUnwrapper2.throwOnFailure(requestResult);
                                break afterMutate;
                            }
                            request = (PrefetchRequest) continuation.spill4;
                            params = (ProductDetails) continuation.spill3;
                            requestedProductId = (String) continuation.spill2;
                            type = (PurchaseType) continuation.spill1;
                            ResultUnwrapper2.throwOnFailure(requestResult);
                            break afterFetch;
                        }
                        // State 1 resumes after fetchProductList, with only the original arguments
                        // to restore.
                        params = (ProductDetails) continuation.spill3;
                        requestedProductId = (String) continuation.spill2;
                        type = (PurchaseType) continuation.spill1;
                        ResultUnwrapper2.throwOnFailure(requestResult);
                    } else {
                        ResultUnwrapper2.throwOnFailure(requestResult);
                        // The arguments are spilled before the first call so that a resumed frame
                        // can restore them.
                        continuation.spill1 = purchaseType;
                        continuation.spill2 = productId;
                        continuation.spill3 = purchaseParams;
                        continuation.label = 1;
                        requestResult = fetchProductList(purchaseType, controller, continuation);
                        if (requestResult == suspended) {
                            return suspended;
                        }
                    }
                    // Null when the purchase load failed, was cancelled or produced no list; the
                    // later steps accept a null request.
                    request = (PrefetchRequest) requestResult;

                    final IapSessionContextController sessionController = controller.sessionController;
                    final String productIdToken = params.productId;
                    continuation.spill1 = type;
                    continuation.spill2 = requestedProductId;
                    continuation.spill3 = params;
                    continuation.spill4 = request;
                    continuation.label = 2;
                    // The platform product is looked up by the id in params, while the separate
                    // productId argument is kept for mutatePrefetch.
                    requestResult = sessionController.fetchWithTimeout(productIdToken, continuation,
                            ThreadViewHelper.newCountHolder(33));
                    if (requestResult == suspended) {
                        return suspended;
                    }
                }

                fetchedPlatformProduct = (String) requestResult;
                continuation.spill1 = type;
                // Slots that are no longer needed are nulled so the frame stops holding them;
                // requestedProductId is still passed directly as a local below.
                continuation.spill2 = null;
                continuation.spill3 = params;
                continuation.spill4 = null;
                continuation.spill5 = fetchedPlatformProduct;
                continuation.label = 3;
                requestResult = mutatePrefetch(controller, request, requestedProductId, fetchedPlatformProduct,
                        continuation);
                if (requestResult == suspended) {
                    return suspended;
                }
            }

            productInfoToken = (ProductInfo) requestResult;
            // Falls back to params.fallbackSku when the mutator returned no product info or the
            // info has no external id. For example, a null info with fallbackSku set yields that
            // sku.
            if (productInfoToken == null || (externalProductId = productInfoToken.externalProductId) == null) {
                externalProductId = params.fallbackSku;
            }

            final String offerId = params.offerId;
            // The product info is handed to the details loader as the native product list.
            final List nativeProducts = IterationGuard.listOf(productInfoToken);
            continuation.spill1 = null;
            continuation.spill2 = null;
            continuation.spill3 = null;
            continuation.spill4 = null;
            continuation.spill5 = null;
            continuation.spill6 = productInfoToken;
            continuation.spill7 = externalProductId;
            continuation.label = 4;
            requestResult = loadProductDetails(type, controller, externalProductId, offerId, fetchedPlatformProduct,
                    nativeProducts, continuation);
            if (requestResult == suspended) {
                return suspended;
            }
        }

        // The details are null when the details response was not OK or had no items, but the
        // result is built anyway.
        final DcpProductDetails dcpProductDetails = (DcpProductDetails) requestResult;
        IapPrefetchQuoteInputResult prefetchResult = new IapPrefetchQuoteInputResult();
        prefetchResult.externalProductId = externalProductId;
        prefetchResult.productDetails = dcpProductDetails;
        prefetchResult.productInfo = productInfoToken;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return prefetchResult;
    }

    /**
     * Requests details for one external product id and returns the first primary item of an OK,
     * non-empty response, otherwise null. The purchase type decides which list holds the id:
     * ordinal 1 uses the first id list, ordinal 0 uses the second, and any other ordinal throws.
     */
    public static final Object loadProductDetails(
            PurchaseType purchaseType,
            IapPrefetchDataController controller,
            String externalProductId,
            String offerId,
            String fetchedPlatformProduct,
            List nativeProducts,
            SuspendContinuation completion) {
        ProductDetailsContinuation continuation;
        int label;
        if (completion instanceof ProductDetailsContinuation
                && (continuation = (ProductDetailsContinuation) completion).kind == 2
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new ProductDetailsContinuation(controller, completion, 2);
        }
        Object responseResult = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUnwrapper2.throwOnFailure(responseResult);
        } else {
            ResultUnwrapper2.throwOnFailure(responseResult);
            int ordinal = purchaseType.ordinal();
            List productIds;
            List inAppIds;
            if (ordinal != 1) {
                if (ordinal != 0) {
                    throw CoroutineUtils.unknownValueError();
                }
                productIds = EmptyLists.EMPTY;
                inAppIds = Collections.singletonList(externalProductId);
            } else {
                productIds = Collections.singletonList(externalProductId);
                inAppIds = EmptyLists.EMPTY;
            }

            // The second constructor argument is always null here, and the list not used for this
            // type is EmptyLists.EMPTY rather than null.
            final ProductDetailsRequest request = new ProductDetailsRequest(offerId, null, productIds, inAppIds);
            DcpProductDetailsLoader productDetailsLoader = controller.productDetailsLoader;
            continuation.spill1 = null;
            continuation.spill2 = null;
            continuation.spill3 = null;
            continuation.spill4 = null;
            continuation.spill5 = null;
            continuation.label = 1;
            responseResult = productDetailsLoader.load(
                    request,
                    fetchedPlatformProduct,
                    nativeProducts,
                    continuation);
            if (responseResult == suspended) {
                return suspended;
            }
        }

        KeyedLists response = (KeyedLists) responseResult;
        // A non-OK code and an OK response with no items both give null.
        if (response.key.getResponseCode() == ErrorCode4.OK) {
            List result = response.primaryItems;
            if (!result.isEmpty()) {
                return ListUtils.firstItem(result);
            }
        }
        return null;
    }

    /**
     * Loads store purchases through the session controller and turns a successful, non-null list
     * into a PrefetchRequest with ListMapper. A failure or a cancelled load yields null.
     */
    public static final Object fetchProductList(
            PurchaseType purchaseType,
            IapPrefetchDataController controller,
            SuspendContinuation completion) {
        IapSessionContinuation continuation;
        int label;
        if (completion instanceof IapSessionContinuation
                && (continuation = (IapSessionContinuation) completion).kind == 4
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new IapSessionContinuation(controller, completion, 4);
        }
        Object requestResult = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUnwrapper2.throwOnFailure(requestResult);
        } else {
            ResultUnwrapper2.throwOnFailure(requestResult);
            IapSessionContextController sessionController = controller.sessionController;
            continuation.spill1 = null;
            continuation.label = 1;
            requestResult = sessionController.loadStorePurchases(purchaseType, continuation);
            if (requestResult == suspended) {
                return suspended;
            }
        }

        boolean isSuccess = requestResult instanceof CountryValue;
        PrefetchRequest request = null;
        if (isSuccess) {
            CountryValue count = (CountryValue) requestResult;
            if (count != null) {
                List purchases = (List) count.value;
                if (purchases != null) {
                    request = ListMapper.toRequest(purchases);
                }
            }
        }
        return request;
    }

    /**
     * Asks the mutator for product info on productId, passing the request's entries, the current
     * auth state and a device type taken from the auth info. It returns ListUtils.firstOf applied
     * to the response list.
     */
    public static final Object mutatePrefetch(
            IapPrefetchDataController controller,
            PrefetchRequest request,
            String productId,
            String fetchedPlatformProduct,
            SuspendContinuation completion) {
        SwitchingContinuation continuation;
        int label;
        if (completion instanceof SwitchingContinuation
                && (continuation = (SwitchingContinuation) completion).kind == 3
                && ((label = continuation.label) & 0x80000000) != 0) {
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            continuation = new SwitchingContinuation(controller, completion, 3);
        }
        Object response = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUnwrapper2.throwOnFailure(response);
        } else {
            ResultUnwrapper2.throwOnFailure(response);
            IapMutator mutator = controller.mutator;
            List productIds = Collections.singletonList(productId);
            // A null request sends null for both entry lists, not empty lists.
            List inAppIds = request != null ? request.entries : null;
            StoreProvider storeProvider = controller.storeProvider;
            AuthInfo authInfo = storeProvider.getSessionManager().getAuthInfo();
            // The device type is null when the session manager has no auth info.
            String deviceType = authInfo != null ? authInfo.serverEnum.toString() : null;
            List listOfEntries = request != null ? request.entries : null;
            AuthState authState = storeProvider.getSessionManager().getAuthState();
            continuation.spill1 = null;
            continuation.spill2 = null;
            continuation.spill3 = null;
            continuation.label = 1;
            response = mutator.fetchProductInfo(authState, fetchedPlatformProduct, deviceType, productIds, inAppIds,
                    listOfEntries, null, continuation);
            if (response == suspended) {
                return suspended;
            }
        }

        return ListUtils.firstOf((List) response);
    }
}
