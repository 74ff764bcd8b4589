/*
 * Prepares an in-app purchase before payment. startPrePayment first logs the attempt. It then
 * either redelivers a matching purchase already in the cart list, or, for a new purchase,
 * optionally builds an XGradeRequest from the purchase being replaced and calls
 * fetchProductsAndCreatePrePayment to load product details. Both methods are suspendable state
 * machines: each keeps its locals in a continuation object, sets the next resume point in
 * resumeState before any call that may return COROUTINE_SUSPENDED, and on re-entry restores those
 * locals and continues from the matching case. Results travel as SuccessValue or
 * FailedNativeError, and a successful fetch ends in a PreparedPayment.
 */
package com.facebook.payments.dcp.xapp.controller.purchase;

import kotlin.Unit;
import X.AsyncExecutor;
import X.PrePaymentContinuation;
import app.messaging.PurchaseAccountIdentifiers;
import app.messaging.QuoteContext;
import X.ProductDetailsResponse;
import X.ProductDetails;
import app.messaging.CatalogSkuDetails;
import app.messaging.SuccessValue;
import app.messaging.FailedNativeError;
import X.CartItemData;
import app.messaging.ThreadHolderBase;
import X.ProductLogFields;
import X.EventBuilder3;
import X.ErrorEventFactory;
import X.BillingFailure;
import app.messaging.EventPayloadLambda;
import X.BillingResult;
import X.PurchaseStatus;
import X.FetchResult;
import app.messaging.Preconditions2;
import app.messaging.CollectionFactory;
import app.messaging.ResultUnwrapper2;
import app.messaging.Pair2;
import app.messaging.LazyMode;
import app.messaging.Strings2;
import app.messaging.StringTable11;
import app.messaging.CoroutineUtils;
import app.messaging.ServiceLocator4;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.GraphQlInputBuilder;
import app.messaging.AnalyticsLogger5;
import X.ConfigEditor;
import app.messaging.MobileConfigProvider;
import kotlin.collections.EmptyList;
import app.messaging.MapFactory2;
import kotlin.coroutines.Continuation;
import app.messaging.ThreadViewHelper;
import X.IapConfig;
import X.DcpSessionLogger;
import X.BillingStateStore;
import X.PurchaseStateTracker;
import app.messaging.ConfigHolder;
import X.OptionalConfigHolder;
import app.messaging.ErrorCode4;
import X.PurchaseFlowContinuation;
import X.CartLine;
import app.messaging.PaymentSubFlowParams;
import app.messaging.DynamicToken;
import X.XGradeRequest;
import X.PreparedPayment;
import app.messaging.IapExternalSkuDetails;
import app.messaging.PurchasePriceCurrencyAmount;
import app.messaging.UserPurchase;
import app.messaging.AsyncRedeliver;
import X.PurchaseAttempt;
import app.messaging.ExternalPurchase;
import X.AttemptType;
import X.ProductDetailsRequest;
import X.PrePaymentResult;
import app.messaging.StringHandler;
import app.messaging.ProductFetchResult;
import app.messaging.LogSink2;
import app.messaging.ColorSchemeHolder7;

import com.facebook.payments.dcp.xapp.controller.productinfo.DcpProductDetailsLoader;
import com.google.common.base.Optional;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class IapPrePaymentController {

    /**
     * Source of the app context used to look up the optional config editor when a new purchase
     * goes ahead.
     */
    public ConfigHolder configs;
    public DcpProductDetailsLoader productDetailsLoader;
    public IapPurchaseController purchaseController;

    /**
     * Reports the current attempt, whose type decides how an owned product is redelivered.
     */
    public PurchaseStateTracker purchaseStateTracker;
    /**
     * Holds per-SKU holders; an owned product's holder supplies the cart line price, and a
     * CatalogSkuDetails holder is removed once read.
     */
    public LogSink2 purchaseStore;
    public IapConfig xGradeGate;
    /**
     * May be null; every use checks it, so the fetch timing marks are skipped when it is absent.
     */
    public StringHandler perfLogger;
    /**
     * Shared logger for the whole flow: supplies the session uniqueId, the payment sub-flow
     * params, the event builder and the start and failure log calls.
     */
    public DcpSessionLogger prePaymentHandler;
    public BillingStateStore billingStateStore;

    /**
     * Returns COROUTINE_SUSPENDED while waiting, or Unit.INSTANCE when the product is
     * redelivered or an xgrade check fails (that failure goes to reportPurchaseResult instead). It
     * can also return a FailedNativeError passed through from the fetch, or a SuccessValue holding
     * a PreparedPayment.
     */
    public final Object startPrePayment(
            PurchaseAttempt attempt,
            ProductDetails product,
            QuoteContext quoteContext,
            List cartItems,
            Continuation continuation) {

        PurchaseFlowContinuation cont;
        Object resultObj;
        int label;

        // A continuation re-entering this method is its own PurchaseFlowContinuation with
        // switchIndex 3 and the top bit of resumeState set. Clearing that bit leaves the label, so
        // 0x80000002 resumes at case 2. Any other continuation belongs to the caller and is
        // wrapped in a fresh frame that starts at label 0.
        if (continuation instanceof PurchaseFlowContinuation
                && (cont = (PurchaseFlowContinuation) continuation).switchIndex == 3
                && ((label = cont.resumeState) & 0x80000000) != 0) {
            cont.resumeState = label - 0x80000000;
            resultObj = cont.lastResult;
        } else {
            cont = new PurchaseFlowContinuation(this, continuation, 3);
            resultObj = cont.lastResult;
        }

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        label = cont.resumeState;

        XGradeRequest purchaseDetails;
        Object result;

        switch (label) {
            case 0:
                // Checks the value handed in at entry; on a fresh start its result is not used
                // further.
                ResultUnwrapper2.unwrap(resultObj);

                // Read up front because both the xgrade branch and its error messages depend on it
                // after the cart scan.
                String inUseSubscriptionSku = quoteContext.inUseSubscriptionSku;

                DcpSessionLogger logger = prePaymentHandler;

                Preconditions2.checkNotNull(product);
                String eventName = StringTable11.getString(1435);
                AnalyticsLogger5 nativeEventLogger =
                        ThreadViewHelper.createViewHolderBinding(
                                logger.apiGateway.lookup(eventName),
                                39);

                PaymentSubFlowParams paymentParams =
                        logger.createPaymentSubFlowParams(product, quoteContext);

                EventBuilder3 builder = logger.newEventBuilder(null);
                EventBuilder3.populateFields(builder, null, product, quoteContext, null, cartItems);
                Map fields = builder.fields;

                // The start event is sent with the product, sub-flow params and builder fields
                // before any branch, so every attempt is logged whether it is redelivered, fails
                // or proceeds.
                AsyncExecutor.execute(
                        nativeEventLogger,
                        new EventPayloadLambda(6, product, paymentParams, logger, fields));

                // Check if the product is already in cart items

                Iterable cartIterable = cartItems;
                Iterator cartIterator = cartIterable.iterator();
                Object cartMatch = null;

                while (cartIterator.hasNext()) {
                    Object item = cartIterator.next();
                    ExternalPurchase cartPurchase = (ExternalPurchase) item;
                    Preconditions2.checkNotNull(cartPurchase);
                    CartItemData cartItem = (CartItemData) cartPurchase;

                    String targetSku;
                    // In xgrade mode the match is against the subscription in use, falling back to
                    // itemSku when there is none. For example, itemSku "gold" with
                    // inUseSubscriptionSku "silver" looks for "silver". Only a DEFAULT_MODE item
                    // that is not pending counts, and the first such item wins.
                    if (quoteContext.xGradeStrategy == LazyMode.XGRADE_MODE) {
                        targetSku = quoteContext.inUseSubscriptionSku;
                        if (targetSku == null) {
                            targetSku = quoteContext.itemSku;
                        }
                    } else {
                        targetSku = quoteContext.itemSku;
                    }

                    if (Preconditions2.areEqual(cartItem.sku, targetSku)
                            && cartItem.mode == LazyMode.DEFAULT_MODE
                            && !cartItem.pending) {
                        cartMatch = item;
                        break;
                    }
                }

                ExternalPurchase matchedCartItem = (ExternalPurchase) cartMatch;
                if (matchedCartItem != null) {
                    // Product already owned

                    logger.logPaymentStart(product, quoteContext, true, null, cartItems);

                    PurchaseStateTracker stateTracker = purchaseStateTracker;
                    // The attempt is recorded before currentAttempt is read below.
                    PurchaseStateTracker.trackAttempt(attempt, "CREATE_DCPPREPAYMENT");

                    PurchaseAttempt currentAttempt = stateTracker.currentAttempt();
                    AttemptType currentType = currentAttempt != null ? currentAttempt.type : null;

                    PurchaseStatus status;

                    // When the tracker's current attempt has the same type as this one (two nulls
                    // also match), the owned purchase is reported as a UserPurchase for this
                    // attempt. Otherwise it is redelivered through an AsyncRedeliver keyed by
                    // productId and the logger's uniqueId.
                    if (currentType == attempt.type) {
                        status = new UserPurchase();
                        ((UserPurchase) status).attempt = attempt;
                    } else {
                        status = new AsyncRedeliver();
                        String productType = product.productId;
                        String uplSessionId = logger.uniqueId;
                        Preconditions2.checkNotNull(productType);
                        Preconditions2.checkNotNullParameter(uplSessionId, 1);
                        ((AsyncRedeliver) status).productType = productType;
                        ((AsyncRedeliver) status).uplSessionId = uplSessionId;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    LogSink2 purchaseStoreLocal = purchaseStore;
                    String sku = ((CartItemData) matchedCartItem).sku;
                    Preconditions2.checkNotNull(purchaseStoreLocal);
                    Preconditions2.checkNotNullParameter(sku, 1);

                    // The price is optional: with no holder for the SKU, the cart line carries a
                    // null price.
                    ColorSchemeHolder7 holder = purchaseStoreLocal.findHolder(sku);
                    PurchasePriceCurrencyAmount price = null;
                    if (holder != null) {
                        price = holder.getPrice();
                    }

                    CartLine cartLine = new CartLine();
                    cartLine.cartItem = matchedCartItem;
                    cartLine.price = price;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    Preconditions2.checkNotNullValue(sku);
                    String removeSku = sku;
                    // Looked up again after the cart line is built; only a CatalogSkuDetails
                    // holder is removed from the store, and other holder kinds stay.
                    ColorSchemeHolder7 productHolder = purchaseStoreLocal.findHolder(removeSku);

                    if (productHolder instanceof CatalogSkuDetails) {
                        ColorSchemeHolder7 toRemove = productHolder;
                        if (toRemove != null) {
                            purchaseStoreLocal.removeHolder(toRemove);
                        }
                    }

                    IapPurchaseController purchaseController = this.purchaseController;
                    List cartList = Collections.singletonList(cartLine);

                    // The frame is reset and label 1 set before the call. If processPurchaseEvent
                    // suspends, resumption enters case 1, which only checks the delivered result
                    // and returns Unit.
                    PurchaseFlowContinuation.reset(cont);
                    cont.eighthValue = null;
                    cont.resumeState = 1;

                    if (purchaseController.processPurchaseEvent(status, cartList, cont)
                            == suspended) {
                        return suspended;
                    }

                    return Unit.INSTANCE;
                }

                // Not in cart, proceed with payment flow

                OptionalConfigHolder optionalConfigs = (OptionalConfigHolder)
                        ServiceLocator4.get(configs.settings.appContext, 114981);

                Optional optionalEditor = optionalConfigs.optionalEditor;
                if (optionalEditor.isPresent()) {
                    ((ConfigEditor) optionalEditor.get())
                            .setBoolean("payments_dcp_sync_required", true);
                }

                // Only a non-null, non-empty in-use subscription SKU starts an xgrade; otherwise
                // purchaseDetails stays null and the PreparedPayment carries no XGradeRequest.
                if (inUseSubscriptionSku != null
                        && inUseSubscriptionSku.length() != 0) {

                    Iterable searchList = cartItems;
                    Iterator searchIterator = searchList.iterator();
                    Object foundPurchase = null;

                    // Unlike the owned-product scan, this one matches on SKU alone and ignores
                    // mode and pending state.
                    while (searchIterator.hasNext()) {
                        Object item = searchIterator.next();
                        ExternalPurchase purchase = (ExternalPurchase) item;
                        if (inUseSubscriptionSku.equals(((CartItemData) purchase).sku)) {
                            foundPurchase = item;
                            break;
                        }
                    }

                    ExternalPurchase previousPurchase = (ExternalPurchase) foundPurchase;

                    // Prefer the account id and token of the purchase being replaced
                    String candidateObfuscatedAccountId = null;

                    if (previousPurchase != null) {
                        PurchaseAccountIdentifiers identifiers =
                                ((CartItemData) previousPurchase).accountIdentifiers;
                        if (identifiers != null) {
                            candidateObfuscatedAccountId = identifiers.obfuscatedAccountId;
                        }
                    }

                    String previousObfuscatedAccountId;
                    String previousInUseToken;

                    // The account id and profileKey of the replaced purchase win when that account
                    // id is non-empty; in that case the quote values and the config check below
                    // are skipped.
                    if (candidateObfuscatedAccountId != null
                            && candidateObfuscatedAccountId.length() != 0) {
                        previousObfuscatedAccountId = candidateObfuscatedAccountId;
                        previousInUseToken = ((CartItemData) previousPurchase).profileKey;
                    } else {
                        previousObfuscatedAccountId = quoteContext.obfuscatedAccountId;
                        previousInUseToken = quoteContext.activeInuseExternalPurchaseToken;

                        // Falling back to the quote's account id and
                        // activeInuseExternalPurchaseToken requires the mobile config check to
                        // pass and both values to be non-empty; any miss ends the attempt.
                        IapConfig.refresh();

                        boolean xGradeEnabled =
                                CoroutineUtils.isEnabled(
                                        MobileConfigProvider.getConfig(),
                                        36312896223975265L);

                        if (!xGradeEnabled
                                || previousObfuscatedAccountId == null
                                || previousObfuscatedAccountId.length() == 0
                                || previousInUseToken == null
                                || previousInUseToken.length() == 0) {

                            ErrorCode4 errorCode;
                            String message;

                            // The error code tells a missing previous purchase apart from one
                            // whose account id is missing.
                            if (previousPurchase == null) {
                                errorCode = ErrorCode4.XGRADE_NO_PREVIOUS_PURCHASE;
                                message = "No previous purchase found";
                            } else if (candidateObfuscatedAccountId != null
                                    && candidateObfuscatedAccountId.length() != 0) {
                                errorCode = ErrorCode4.XGRADE_FAILED;
                                message = Strings2.concatStrings(
                                        "XGrade failed for previous purchase ",
                                        candidateObfuscatedAccountId);
                            } else {
                                errorCode = ErrorCode4.XGRADE_NO_OBFUSCATED_ACCOUNT_ID;
                                message = "No original obfuscatedAccountId found";
                            }

                            Pair2 pair = Pair2.of(errorCode, message);
                            ErrorCode4 code = (ErrorCode4) pair.first;
                            String errorMsg = (String) pair.second;

                            String codeName = code.name();

                            // The error is described as a BILLINGCLIENT failure in
                            // IAP_BILLING_ERROR_DOMAIN for step CREATE_DCPPREPAYMENT, with the
                            // ErrorCode4 name as its code.
                            GraphQlInputBuilder errorParams =
                                    new GraphQlInputBuilder(
                                            "BILLINGCLIENT",
                                            errorMsg,
                                            "CREATE_DCPPREPAYMENT",
                                            codeName,
                                            "IAP_BILLING_ERROR_DOMAIN");

                            DcpSessionLogger xGradeLogger = prePaymentHandler;
                            xGradeLogger.logFulfillmentItems(
                                    errorParams,
                                    product,
                                    quoteContext,
                                    cartItems,
                                    MapFactory2.emptyMap());

                            IapPurchaseController controller = purchaseController;
                            // The failure is delivered through reportPurchaseResult, so this
                            // method itself returns Unit rather than a FailedNativeError.
                            controller.reportPurchaseResult(attempt, new FailedNativeError(errorParams));

                            return Unit.INSTANCE;
                        }
                    }

                    purchaseDetails = new XGradeRequest();
                    purchaseDetails.accountId = previousObfuscatedAccountId;
                    purchaseDetails.profileId = previousInUseToken;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    purchaseDetails = null;
                }

                StringHandler perfLoggerLocal = perfLogger;
                if (perfLoggerLocal != null) {
                    perfLoggerLocal.handleString("fetch_product_start");
                }

                // Every value needed after the fetch is stored in the frame and label 2 set before
                // the call. Slots this state does not use are nulled so the frame keeps no earlier
                // references.
                cont.firstValue = null;
                cont.secondValue = product;
                cont.thirdValue = attempt;
                cont.fourthValue = quoteContext;
                cont.fifthValue = cartItems;
                cont.sixthValue = null;
                cont.seventhValue = purchaseDetails;
                cont.resumeState = 2;

                result = fetchProductsAndCreatePrePayment(this, product, quoteContext, cartItems, cont);

                if (result == suspended) {
                    return suspended;
                }
                break;

            // Resumed after processPurchaseEvent; the owned-product path has no further work.
            case 1:
                result = cont.lastResult;
                ResultUnwrapper2.unwrap(result);
                return Unit.INSTANCE;

            // Resumed after the fetch; locals are restored from the same slots that were filled
            // before the call.
            case 2:
                purchaseDetails = (XGradeRequest) cont.seventhValue;
                cartItems = (List) cont.fifthValue;
                quoteContext = (QuoteContext) cont.fourthValue;
                attempt = (PurchaseAttempt) cont.thirdValue;
                product = (ProductDetails) cont.secondValue;

                ResultUnwrapper2.unwrap(resultObj);
                result = resultObj;
                break;

            default:
                throw CoroutineUtils.illegalState();
        }

        FetchResult fetchResult = (FetchResult) result;
        // A failed fetch is returned unchanged, because its logging was already done inside
        // fetchProductsAndCreatePrePayment.
        if (fetchResult instanceof FailedNativeError) {
            return fetchResult;
        }
        // Only a SuccessValue continues, and its value is taken as a PrePaymentResult; any other
        // FetchResult type throws.
        if (!(fetchResult instanceof SuccessValue)) {
            throw CoroutineUtils.unexpectedState();
        }

        PrePaymentResult prePaymentResult = (PrePaymentResult) ((SuccessValue) fetchResult).value;

        DcpSessionLogger preLogger = prePaymentHandler;
        // The payment start is logged with the flag from the fetch result, and the attempt is
        // tracked again for this path.
        preLogger.logPaymentStart(
                product,
                quoteContext,
                CollectionFactory.alwaysTrue(),
                prePaymentResult.paymentStartFlag,
                cartItems);

        PurchaseStateTracker.trackAttempt(attempt, "CREATE_DCPPREPAYMENT");

        StringHandler perfLoggerLocal2 = perfLogger;
        if (perfLoggerLocal2 != null) {
            perfLoggerLocal2.handleString("fetch_product_end");
        }

        ThreadHolderBase productDetails = prePaymentResult.productDetails;
        ColorSchemeHolder7 priceHolder = prePaymentResult.priceHolder;
        CatalogSkuDetails catalogSkuDetails = prePaymentResult.catalogSku;

        // productDetails and priceHolder are checked as required; catalogSku and the xgrade
        // request may be null.
        Preconditions2.checkNotNull(productDetails);
        Preconditions2.checkNotNullParameter(priceHolder, 1);

        Preconditions2.requireNonNull(cartItems);

        // Bundles the fetched details with the caller's original inputs for the payment step.
        PreparedPayment preparedPayment = new PreparedPayment();
        preparedPayment.productDetails = productDetails;
        preparedPayment.priceHolder = priceHolder;
        preparedPayment.catalogSkuDetails = catalogSkuDetails;
        preparedPayment.xGradeRequest = purchaseDetails;
        preparedPayment.purchaseDetails = product;
        preparedPayment.cartItems = cartItems;
        preparedPayment.quoteContext = quoteContext;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        SuccessValue success = new SuccessValue();
        success.value = preparedPayment;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return success;
    }

    /**
     * Returns COROUTINE_SUSPENDED while the loader is waiting, a SuccessValue around the
     * PrePaymentResult when details load, or a FailedNativeError after logging the failure.
     */
    public static final Object fetchProductsAndCreatePrePayment(
            IapPrePaymentController controller,
            ProductDetails product,
            QuoteContext quoteContext,
            List cartItems,
            Continuation continuation) {

        PrePaymentContinuation cont;
        Object resultObj;
        int label;

        // Same resume check as startPrePayment, but here a PrePaymentContinuation with switchIndex
        // 1 marks this method's own frame.
        if (continuation instanceof PrePaymentContinuation
                && (cont = (PrePaymentContinuation) continuation).switchIndex == 1
                && ((label = cont.resumeState) & 0x80000000) != 0) {
            cont.resumeState = label - 0x80000000;
            resultObj = cont.lastResult;
        } else {
            cont = new PrePaymentContinuation(controller, continuation, 1);
            resultObj = cont.lastResult;
        }

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        label = cont.resumeState;

        ProductDetailsRequest request;
        Object result;

        switch (label) {
            case 0:
                ResultUnwrapper2.unwrap(resultObj);

                String itemSku = quoteContext.itemSku;
                IapExternalSkuDetails externalSkuDetails = quoteContext.externalSkuDetails;
                String dynamicToken = null;

                // The dynamic token is optional; missing external details or a missing token leave
                // it null in the request.
                if (externalSkuDetails != null) {
                    DynamicToken token = externalSkuDetails.dynamicToken;
                    if (token != null) {
                        dynamicToken = token.token;
                    }
                }

                List skuList = Collections.singletonList(itemSku);

                // The product type's ordinal decides which list slot carries the single itemSku.
                // Ordinal 1 puts it in the third argument and ordinal 0 in the fourth, with an
                // empty list in the other slot; any other ordinal throws.
                int typeOrdinal = product.type.ordinal();

                if (typeOrdinal != 1) {
                    if (typeOrdinal == 0) {
                        request = new ProductDetailsRequest(
                                product.sku,
                                dynamicToken,
                                EmptyList.INSTANCE,
                                skuList);
                    } else {
                        throw CoroutineUtils.unexpectedState();
                    }
                } else {
                    request = new ProductDetailsRequest(
                            product.sku,
                            dynamicToken,
                            skuList,
                            EmptyList.INSTANCE);
                }

                DcpProductDetailsLoader loader = controller.productDetailsLoader;

                // Product, quote, cart and request are saved and label 1 set, so a suspended load
                // resumes in case 1 with them restored.
                cont.firstValue = product;
                cont.secondValue = quoteContext;
                cont.thirdValue = cartItems;
                cont.fourthValue = request;
                cont.resumeState = 1;

                Object loaderResult = loader.loadProductDetails(request, cont);
                if (loaderResult == suspended) {
                    return suspended;
                }
                result = loaderResult;
                break;

            case 1:
                request = (ProductDetailsRequest) cont.fourthValue;
                cartItems = (List) cont.thirdValue;
                quoteContext = (QuoteContext) cont.secondValue;
                product = (ProductDetails) cont.firstValue;
                ResultUnwrapper2.unwrap(resultObj);
                result = resultObj;
                break;

            default:
                throw CoroutineUtils.illegalState();
        }

        ProductFetchResult fetchResult = (ProductFetchResult) result;

        // Any PrePaymentResult counts as success and is wrapped as it is.
        if (fetchResult instanceof PrePaymentResult) {
            SuccessValue success = new SuccessValue();
            success.value = fetchResult;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return success;
        }

        ProductDetailsResponse response = fetchResult.getResponse();
        BillingResult billingResult = response.billingResult;
        // A successful billing result without products means the list came back empty
        boolean emptyProductList = true;
        // An OK code here means the load succeeded but gave no usable details, so a BillingFailure
        // with "Empty product details list" takes its place. A non-OK result keeps its own code.
        if (billingResult.getCode() == ErrorCode4.OK) {
            billingResult = new BillingFailure("Empty product details list");
        } else {
            emptyProductList = false;
        }

        // The product log fields built from the request and the returned list are attached only in
        // the empty-list case; a real billing error logs an empty map.
        GraphQlInputBuilder errorParams =
                ErrorEventFactory.fromBillingResult(billingResult, "CREATE_DCPPREPAYMENT");
        controller.prePaymentHandler.logFulfillmentItems(
                errorParams,
                product,
                quoteContext,
                cartItems,
                emptyProductList
                        ? ProductLogFields.build(request, response.productDetailsList)
                        : MapFactory2.emptyMap());
        // Returned rather than thrown, so startPrePayment passes it straight back to its caller.
        return new FailedNativeError(errorParams);
    }
}
