/*
 * Loads product information for an in-app purchase catalog sync and reports either a map of
 * product info or a fetch failure to a dialog callback. loadProductInfo drives the flow: it
 * fetches the user's country code, then either builds a request straight from the sync's SKU lists
 * (catalog type 0) or, for catalog type 1, asks the IapMutator for catalog entries through
 * fetchCatalogProducts and maps their product ids to SKUs. processCatalogResult splits those
 * entries by billing type and resolves meta-set prices locally. It then reports an error, emits
 * the locally resolved details, or hands the remaining SKUs to fetchAndEmitProductDetails, which
 * queries the details loader and merges its results with the entries. The suspending methods keep
 * their locals in a continuation object and return COROUTINE_SUSPENDED when a call suspends, so
 * every step stores its state before the call it may suspend on.
 */
package com.facebook.payments.dcp.xapp.controller.productinfo;

import app.messaging.BillingType;
import app.messaging.CatalogLookupResult;
import app.messaging.CatalogSession;
import app.messaging.CatalogSkuDetails;
import app.messaging.CatalogSource;
import app.messaging.CatalogSync;
import app.messaging.CodedException;
import app.messaging.CollectionFactory;
import kotlin.Triple;
import kotlin.coroutines.Continuation;
import app.messaging.ContinuationHelper;
import app.messaging.ContinuationSlots;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.CountryCodeCallback;
import app.messaging.CountryProvider;
import app.messaging.CountryProviderFactory;
import app.messaging.CountryValue;
import app.messaging.DcpFetchResult;
import app.messaging.DcpSessionLogger;
import app.messaging.DelayHelper;
import kotlin.collections.EmptyList;
import app.messaging.EntryBuilder;
import app.messaging.ErrorCode4;
import app.messaging.ErrorEventFactory;
import app.messaging.FetchAndEmitContinuation;
import app.messaging.FlowContext;
import app.messaging.GraphQlInputBuilder;
import app.messaging.IapConfig;
import app.messaging.IapMutatorContinuation;
import app.messaging.ListCopier2;
import app.messaging.ListUtils;
import app.messaging.LogSink2;
import app.messaging.LookupFailure;
import app.messaging.MapFactory;
import app.messaging.MapFactory2;
import app.messaging.NoSkuMapping;
import app.messaging.NoSkuSentinel;
import app.messaging.NothingValueException;
import app.messaging.Pair2;
import app.messaging.PaymentCallback2;
import app.messaging.Preconditions2;
import app.messaging.PriceInfo;
import app.messaging.ProcessResult;
import app.messaging.ProcessStates;
import app.messaging.ProductDetails;
import app.messaging.ProductDetailsProvider;
import app.messaging.ProductEntryMerger;
import app.messaging.ProductFetchResult;
import app.messaging.ProductIdTypeResolver;
import app.messaging.ProductInfo;
import app.messaging.ProductInfoContinuation;
import app.messaging.ProductRequest;
import app.messaging.ProviderFactory;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServerEnumWrapper;
import com.google.protobuf.ServiceException;
import app.messaging.SkuEntry;
import app.messaging.SkuRequestParams;
import app.messaging.SkuType;
import app.messaging.StateProvider;
import app.messaging.StorePurchase;
import app.messaging.StringHandler;
import app.messaging.StringUtils;
import app.messaging.Strings2;
import app.messaging.TextJoin;
import app.messaging.WrappedError;
import app.messaging.ZeroDialogCallback;

import com.facebook.payments.dcp.iap.internal.mutator.IapMutator;
import com.facebook.payments.dcp.xapp.controller.IapSessionContextController;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ProductInfoController {
    /**
     * Passed to the error event builder in reportFetchException, so every thrown failure is logged
     * against it; the constructor rejects null.
     */
    public final IapConfig errorContext;
    /**
     * Logs both failure events with their extras and the purchase history of details that reach
     * the callback.
     */
    public final DcpSessionLogger resultStore;
    /**
     * Receives each locally resolved meta-set detail in processCatalogResult and is also handed to
     * the details loader, so both report to the same sink.
     */
    public final LogSink2 listener;
    /**
     * Source of the catalog entries for catalog type 1, called once per fetchCatalogProducts run.
     */
    public final IapMutator mutator;
    /**
     * Only passed on to the details loader's prefetchDetails; this class never reads it.
     */
    public final CatalogSource catalogSource;
    /**
     * Created by the constructor rather than injected, so its state provider and listener always
     * match this controller's.
     */
    public final DcpProductDetailsLoader productDetailsLoader;
    /**
     * Supplies the country code before any catalog work and the config used to find the cached
     * subscription country provider.
     */
    public final IapSessionContextController sessionContext;
    /**
     * Read in fetchCatalogProducts for the catalog session and catalog enum; the constructor
     * stores the parameter named catalogSource here.
     */
    public final StateProvider stateProvider;
    /**
     * May be null; every flow point is guarded by a null check, and markFlowPoint casts it to
     * FlowContext, so a non-null value must be one.
     */
    public final StringHandler flowLogger;

    public ProductInfoController(IapMutator iapMutator, IapConfig errorContext, StringHandler stringHandler, DcpSessionLogger dcpSessionLogger, LogSink2 listener, StateProvider catalogSource, IapSessionContextController iapSessionContextController, CatalogSource catalogSource2) {
        Preconditions2.requireNonNull(errorContext);
        this.catalogSource = catalogSource2;
        this.errorContext = errorContext;
        this.resultStore = dcpSessionLogger;
        this.mutator = iapMutator;
        this.stateProvider = catalogSource;
        this.listener = listener;
        this.sessionContext = iapSessionContextController;
        this.flowLogger = stringHandler;
        // The loader is wired here with the same state provider and listener as the controller,
        // before it is published through the final field.
        DcpProductDetailsLoader loader = new DcpProductDetailsLoader();
        loader.stateProvider = catalogSource;
        loader.listener = listener;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.productDetailsLoader = loader;
    }

    /**
     * Turns catalog entries into product details or a failure report. It returns Unit when done
     * and passes through COROUTINE_SUSPENDED when fetchAndEmitProductDetails suspends. The
     * lookupResult only matters when there are no entries and no requested ids; otherwise it is
     * ignored.
     */
    private final Object processCatalogResult(ProductRequest request, CatalogLookupResult lookupResult, ZeroDialogCallback callback,
            CatalogSync catalogSync, String countryCode, List entries, Continuation continuation) {
        // Nothing at all to work with: the outcome depends only on why the lookup produced
        // nothing, so build diagnostic extras from the lookup result first.
        if (entries.isEmpty() && request.inAppIds.isEmpty() && request.subsIds.isEmpty()) {
            boolean isNoSkuMapping = lookupResult instanceof NoSkuMapping;
            Map extras;
            if (isNoSkuMapping) {
                extras = MapFactory.singletonMap("catalog_resolution_failure", "NO_GOOGLE_SKU_MAPPING");
            } else if (lookupResult instanceof LookupFailure) {
                Pair2 resolutionFailure = Pair2.of("catalog_resolution_failure", "LOOKUP_FAILED");
                extras = MapFactory2.mapOf(RuntimeHelpers.pairsOf("catalog_lookup_failure_class",
                        CollectionFactory.throwableClassName(((LookupFailure) lookupResult).cause), resolutionFailure));
            } else {
                // Only the three known lookup results are accepted; any other subtype is an
                // invalid state rather than a silent empty report.
                if (!Preconditions2.areEqual(lookupResult, NoSkuSentinel.INSTANCE)) {
                    throw CoroutineUtils.invalidState();
                }
                extras = MapFactory2.emptyMap();
            }
            // Thrown failures are usually reported as exceptions so the event carries the
            // throwable; only some fall through to the message-based report below.
            boolean isLookupFailure = lookupResult instanceof LookupFailure;
            checkFailure: {
                if (isLookupFailure) {
                    Throwable cause = ((LookupFailure) lookupResult).cause;
                    Preconditions2.checkNotNull(cause);
                    // A ServiceException skips the code inspection and goes straight to the
                    // exception report.
                    if (!(cause instanceof ServiceException)) {
                        checkCode: {
                            int code;
                            // Coded and wrapped errors carry a numeric code; when one is found the
                            // failure is reported with its throwable. Other throwables fall
                            // through to the retriable check.
                            if (cause instanceof CodedException) {
                                code = ((CodedException) cause).code;
                            } else {
                                if (!(cause instanceof WrappedError)) {
                                    break checkCode;
                                }
                                code = ((WrappedError) cause).error.getErrorCode();
                            }
                            if (String.valueOf(code).length() != 0) {
                                reportFetchException(this, callback, catalogSync, cause, extras);
                                return Unit.INSTANCE;
                            }
                        }
                        // A non-retriable throwable without a code leaves this block and is
                        // reported by message instead, using the text built from its type name and
                        // message.
                        if (!ErrorEventFactory.isRetriable(cause)) {
                            break checkFailure;
                        }
                    }
                    reportFetchException(this, callback, catalogSync, cause, extras);
                    return Unit.INSTANCE;
                }
            }
            // The message mirrors the extras chosen above: the mapping's own text, the failing
            // call and cause, or the fixed text for a request that had no SKUs.
            String message;
            if (isNoSkuMapping) {
                message = ((NoSkuMapping) lookupResult).message;
            } else if (isLookupFailure) {
                Throwable cause = ((LookupFailure) lookupResult).cause;
                message = Strings2.concatFourStrings("getDCPProducts failed: ", CollectionFactory.throwableTypeName(cause), ": ", cause.getMessage());
            } else {
                if (!Preconditions2.areEqual(lookupResult, NoSkuSentinel.INSTANCE)) {
                    throw CoroutineUtils.invalidState();
                }
                message = "No Google SKUs were provided";
            }
            // Every path through this branch ends in exactly one report.
            reportFetchError(new ProductFetchResult(catalogSync, message), this, callback, catalogSync, extras);
        } else {
            // Entries with an unrecognized billing type can never be priced, so they are set aside
            // and later excluded from the query.
            ArrayList unrecognizedEntries = CollectionFactory.newArrayList();
            for (Object entry : entries) {
                if (((SkuEntry) entry).billingInfo.billingType == BillingType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                    unrecognizedEntries.add(entry);
                }
            }
            // Meta-set entries are priced locally from their own data and the country code instead
            // of being queried.
            ArrayList metaSetEntries = CollectionFactory.newArrayList();
            for (Object entry : entries) {
                if (((SkuEntry) entry).billingInfo.billingType == BillingType.META_SET) {
                    metaSetEntries.add(entry);
                }
            }
            // Collects pairs of a meta-set entry and the details built for it; a pair with null
            // details marks an entry whose price could not be resolved.
            ArrayList resolvedPairs = ListCopier2.copyOf(metaSetEntries);
            for (SkuEntry entry : (ArrayList<SkuEntry>) metaSetEntries) {
                ProviderFactory.addEntry(entry, EntryBuilder.buildEntry(entry, countryCode), resolvedPairs);
            }
            // Meta-set entries whose price could not be resolved
            ArrayList invalidPriceEntries = CollectionFactory.newArrayList();
            Iterator pairIterator = resolvedPairs.iterator();
            while (pairIterator.hasNext()) {
                Pair2 pair = CoroutineUtils.nextPair(pairIterator);
                Object first = pair.first;
                if (pair.second == null && first != null) {
                    invalidPriceEntries.add(first);
                }
            }
            // Non-null details from the pairs are the products already resolved locally; they are
            // later merged with whatever the loader returns.
            ArrayList skuDetails = CollectionFactory.newArrayList();
            Iterator detailsIterator = resolvedPairs.iterator();
            while (detailsIterator.hasNext()) {
                Object second = ((Pair2) CoroutineUtils.nextPair(detailsIterator)).second;
                if (second != null) {
                    skuDetails.add(second);
                }
            }
            // SKUs that must not be queried from Google
            AbstractCollection excludedEntries = ListUtils.concat(unrecognizedEntries, metaSetEntries);
            // A set of SKUs, so an entry listed twice or with a null SKU adds nothing; it drives
            // the id filtering below.
            LinkedHashSet excludedSkus = CoroutineUtils.newLinkedHashSet();
            for (SkuEntry entry : (AbstractCollection<SkuEntry>) excludedEntries) {
                String sku = entry.sku;
                if (sku != null) {
                    excludedSkus.add(sku);
                }
            }
            // In-app and subscription ids are filtered against the excluded SKUs separately so the
            // request keeps the two kinds apart for the loader.
            List inAppIds = request.inAppIds;
            ArrayList remainingInAppIds = CollectionFactory.newArrayList();
            Iterator inAppIterator = inAppIds.iterator();
            while (inAppIterator.hasNext()) {
                ContinuationHelper.collectMatching(remainingInAppIds, inAppIterator, excludedSkus);
            }
            List subsIds = request.subsIds;
            ArrayList remainingSubsIds = CollectionFactory.newArrayList();
            Iterator subsIterator = subsIds.iterator();
            while (subsIterator.hasNext()) {
                ContinuationHelper.collectMatching(remainingSubsIds, subsIterator, excludedSkus);
            }
            String cursor = request.cursor;
            // The remaining request keeps the original cursor but carries only the filtered id
            // lists.
            ProductRequest remainingRequest = new ProductRequest(cursor, null, remainingInAppIds, remainingSubsIds);
            // Every locally resolved detail is recorded, whichever outcome follows.
            for (CatalogSkuDetails details : (ArrayList<CatalogSkuDetails>) skuDetails) {
                this.listener.record(details);
            }
            Object result;
            done: {
                reportInvalid: {
                    // Nothing resolved and nothing left to query: report why, preferring
                    // unrecognized billing types over unresolved meta-set prices when both exist.
                    if (skuDetails.isEmpty() && remainingRequest.inAppIds.isEmpty() && remainingRequest.subsIds.isEmpty()) {
                        ProductFetchResult failure;
                        Pair2[] failureExtras;
                        String count;
                        String countKey;
                        // Status code 3 marks unrecognized billing types. For example, three such
                        // entries with product ids p1, p1 and p2 give ids "p1,p2" and a count of
                        // "3", because the ids are de-duplicated but the count is of entries.
                        if (!unrecognizedEntries.isEmpty()) {
                            failure = new ProductFetchResult(catalogSync, unrecognizedEntries, 3);
                            failureExtras = new Pair2[2];
                            AbstractCollection productIds = ListCopier2.copyOf(unrecognizedEntries);
                            Iterator entryIterator = unrecognizedEntries.iterator();
                            while (entryIterator.hasNext()) {
                                productIds.add(((SkuEntry) entryIterator.next()).productId);
                            }
                            failureExtras[0] = Pair2.of("unrecognized_billing_type_product_ids",
                                    TextJoin.join(",", ListUtils.distinct(productIds)));
                            count = String.valueOf(unrecognizedEntries.size());
                            countKey = "unrecognized_billing_type_product_count";
                        } else {
                            // With neither kind of bad entry there is no specific reason to
                            // report, so control falls through to the checks below.
                            if (invalidPriceEntries.isEmpty()) {
                                break reportInvalid;
                            }
                            // Status code 2 marks meta-set entries whose price could not be
                            // resolved; ids and count are built the same way as for unrecognized
                            // entries.
                            failure = new ProductFetchResult(catalogSync, invalidPriceEntries, 2);
                            failureExtras = new Pair2[2];
                            AbstractCollection productIds = ListCopier2.copyOf(invalidPriceEntries);
                            Iterator entryIterator = invalidPriceEntries.iterator();
                            while (entryIterator.hasNext()) {
                                productIds.add(((SkuEntry) entryIterator.next()).productId);
                            }
                            failureExtras[0] = Pair2.of("invalid_meta_set_price_product_ids", TextJoin.join(",", ListUtils.distinct(productIds)));
                            count = String.valueOf(invalidPriceEntries.size());
                            countKey = "invalid_meta_set_price_product_count";
                        }
                        // Both failure kinds share one layout: the joined ids in the first slot
                        // and the entry count in the second.
                        failureExtras[1] = Pair2.of(countKey, count);
                        reportFetchError(failure, this, callback, catalogSync, MapFactory2.mapOf(failureExtras));
                        result = Unit.INSTANCE;
                        break done;
                    }
                }
                // Everything needed was resolved locally, so the callback gets the details without
                // any loader query.
                if (!skuDetails.isEmpty() && remainingRequest.inAppIds.isEmpty() && remainingRequest.subsIds.isEmpty()) {
                    DcpSessionLogger.logPurchaseHistory(this.resultStore, catalogSync, skuDetails);
                    PaymentCallback2 status = ProcessStates.DISMISSED_STATE;
                    int capacity = ListCopier2.capacityFor(skuDetails);
                    // Keyed by product id in resolution order; a later detail with the same
                    // product id replaces the earlier one.
                    AbstractMap detailsById = new LinkedHashMap<>(capacity);
                    Iterator providerIterator = skuDetails.iterator();
                    while (providerIterator.hasNext()) {
                        ProductInfo info = ((ProductDetailsProvider) providerIterator.next()).getProductInfo();
                        detailsById.put(info.productId, info);
                    }
                    // The dismissed state is passed together with the details map on success.
                    callback.onDialogDismissed(status, detailsById);
                    // Prefetch runs after the callback so the details are delivered first; the
                    // original request is passed, not the filtered one.
                    this.productDetailsLoader.prefetchDetails(request, this.catalogSource, skuDetails);
                    result = Unit.INSTANCE;
                } else {
                    // Here prefetch runs before the query. This branch is also reached when
                    // nothing was resolved and nothing is left to query but no bad entries were
                    // found, so the loader then sees an empty request.
                    this.productDetailsLoader.prefetchDetails(request, this.catalogSource, skuDetails);
                    // The loader's results are merged with the locally resolved details, so both
                    // groups reach the callback together.
                    result = fetchAndEmitProductDetails(remainingRequest, this, callback, catalogSync, countryCode, entries, skuDetails, continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = Unit.INSTANCE;
                    }
                }
            }
            // A suspended fetch must be returned as is so the caller's state machine waits for the
            // resume.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Queries the details loader for the remaining SKUs, merges the returned details with catalog
     * entries and the already resolved details, and emits the map or a failure. Label 0 starts the
     * query, label 1 resumes after it, and label 2 is the wait entered when the loader reports
     * OK_STATE.
     */
    public static final Object fetchAndEmitProductDetails(ProductRequest request, ProductInfoController controller, ZeroDialogCallback callback,
            CatalogSync catalogSync, String countryCode, List entries, List resolvedDetails, Continuation continuation) {
        Iterable resolved = resolvedDetails;
        FetchAndEmitContinuation state;
        int pendingLabel;
        // A matching continuation whose label has the top bit set is being resumed; clearing that
        // bit restores the step to continue from. Any other continuation gets a fresh state object
        // that wraps it.
        if (continuation instanceof FetchAndEmitContinuation && (state = (FetchAndEmitContinuation) continuation).kind == 2
                && ((pendingLabel = state.label) & 0x80000000) != 0) {
            state.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            state = new FetchAndEmitContinuation(controller, continuation, 2);
        }
        // On resume, result holds the value or failure produced by the call that suspended.
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        // Each label restores the locals saved before its call and rethrows a failure delivered on
        // resume.
        awaiting: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CoroutineUtils.unreachableState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    break awaiting;
                }
                // Restores the arguments saved at label 0, since the locals were lost when the
                // method returned suspended.
                callback = (ZeroDialogCallback) state.callback;
                countryCode = (String) state.countryCode;
                resolved = (Iterable) state.products;
                entries = (List) state.entries;
                request = (ProductRequest) state.request;
                catalogSync = (CatalogSync) state.catalogSync;
                ResultUnwrapper2.throwOnFailure(result);
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                // The start point is marked before the query so the flow records the loader's
                // duration.
                StringHandler flowLogger = controller.flowLogger;
                if (flowLogger != null) {
                    markFlowPoint(flowLogger, "sku_fetch_start");
                }
                DcpProductDetailsLoader loader = controller.productDetailsLoader;
                state.catalogSync = catalogSync;
                state.request = request;
                state.entries = entries;
                state.products = resolvedDetails;
                state.countryCode = countryCode;
                state.callback = callback;
                // All state is saved and the label set before the call, so a suspension can resume
                // at label 1 with the same inputs.
                state.label = 1;
                result = loader.loadDetails(request, countryCode, entries, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            // Reached either directly or after resume; the result carries the status, returned
            // details and the SKU ids used in the query.
            DcpFetchResult fetchResult = (DcpFetchResult) result;
            PaymentCallback2 status = fetchResult.status;
            List productDetails = fetchResult.productDetails;
            List skuIds = fetchResult.skuIds;
            StringHandler flowLogger = controller.flowLogger;
            if (flowLogger != null) {
                markFlowPoint(flowLogger, "sku_fetch_end");
            }
            // Any status other than OK_STATE ends the work here; the saved slots are cleared first
            // so the continuation no longer holds the inputs.
            if (status != ProcessStates.OK_STATE) {
                ContinuationSlots.clear(state);
                ErrorCode4 paymentStatus = status.getPaymentStatus();
                ErrorCode4 ok = ErrorCode4.OK;
                // A payment status of OK with returned details is treated as success even though
                // the process state differs.
                if (paymentStatus == ok && !productDetails.isEmpty()) {
                    AbstractCollection merged = ListCopier2.copyOf(productDetails);
                    for (ProductDetails details : (List<ProductDetails>) productDetails) {
                        // Each returned detail is merged with the first entry whose SKU equals its
                        // product id, or with null when no entry matches, so unmatched details
                        // still reach the callback.
                        Iterator entryIterator = entries.iterator();
                        while (true) {
                            Object match;
                            if (entryIterator.hasNext()) {
                                match = entryIterator.next();
                                if (!Preconditions2.areEqual(((SkuEntry) match).sku, details.getProductId())) {
                                    continue;
                                }
                            } else {
                                match = null;
                            }
                            merged.add(ProductEntryMerger.merge(details, (SkuEntry) match, countryCode));
                            break;
                        }
                    }
                    // Locally resolved details come first, then the merged ones, which sets the
                    // order of the map passed to the callback.
                    List allDetails = ListUtils.concat(resolved, merged);
                    DcpSessionLogger.logPurchaseHistory(controller.resultStore, catalogSync, allDetails);
                    int capacity = ListCopier2.capacityFor(allDetails);
                    AbstractMap detailsById = new LinkedHashMap<>(capacity);
                    for (ProductDetailsProvider provider : (List<ProductDetailsProvider>) allDetails) {
                        ProductInfo info = provider.getProductInfo();
                        detailsById.put(info.productId, info);
                    }
                    callback.onDialogDismissed(status, detailsById);
                } else {
                    // Extras stay empty for a non-OK payment status; only an OK with no details
                    // gets the request parameters attached.
                    Map extras = MapFactory2.emptyMap();
                    if (paymentStatus == ok) {
                        String message = status.getToken();
                        // Without a token, a message is built from the request's in-app and
                        // subscription id counts and the catalog type name, or "null" when the
                        // sync has no type. For example, 2 in-app and 1 subscription ids give
                        // "...for 2 INAPP and 1 SUBS SKU(s)...".
                        if (StringUtils.isNullOrEmpty(message)) {
                            int inAppCount = request.inAppIds.size();
                            int subsCount = request.subsIds.size();
                            Integer catalogType = catalogSync.catalogType;
                            message = Strings2.concatStringIntStringIntThreeStrings("Google returned OK with an empty product details list for ", " INAPP and ",
                                    " SUBS SKU(s) (catalogType=", catalogType != null ? ProductIdTypeResolver.productIdTypeName(catalogType) : "null", ")",
                                    inAppCount, subsCount);
                        }
                        Preconditions2.checkNotNull(message);
                        status = new ProductFetchResult(message);
                        // The OK-but-empty status is replaced by a fetch result carrying the
                        // message, so the reported event explains the empty answer.
                        extras = SkuRequestParams.buildSkuRequestParams(request, skuIds);
                    }
                    // Non-OK payment statuses are reported with their own status.
                    reportFetchError(status, controller, callback, catalogSync, extras);
                }
                return Unit.INSTANCE;
            }
            // Suspends until the coroutine is cancelled
            FetchAndEmitContinuation.clearSlots(state);
            // OK_STATE emits nothing here; the coroutine suspends at label 2 and resumes only
            // through cancellation, which throwOnFailure rethrows.
            state.awaitedValue = null;
            state.label = 2;
            if (DelayHelper.awaitCancellation(state) == suspended) {
                return suspended;
            }
        }
        // Reached only after a normal resume from a wait that returns nothing, which the code
        // treats as an error.
        throw new NothingValueException(0);
    }

    /**
     * Fetches catalog entries for the given product ids through the mutator and returns a Triple
     * of a SKU request, the entries and a lookup result. Any failure during the fetch is caught
     * and returned as a LookupFailure with an empty request and no entries, so the caller never
     * sees the exception from the fetch itself.
     */
    public static final Object fetchCatalogProducts(ProductInfoController controller, ProductInfoController owner, String countryCode,
            List inAppProductIds, List subsProductIds, List priceInfos, Map extras, Continuation continuation) {
        // Locals that label 1 overwrites from the saved state, because the parameters are lost
        // across a suspension.
        List subsIds = subsProductIds;
        List inAppIds = inAppProductIds;
        int matches;
        // Only a continuation of this kind with the top label bit set resumes this method;
        // anything else gets a new state object.
        if (continuation instanceof IapMutatorContinuation) {
            int kind = ((IapMutatorContinuation) continuation).kind;
            matches = 1;
            if (kind != 2) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        IapMutatorContinuation state;
        resume: {
            if (matches != 0) {
                state = (IapMutatorContinuation) continuation;
                int pendingLabel = state.label;
                if ((pendingLabel & 0x80000000) != 0) {
                    state.label = pendingLabel - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new IapMutatorContinuation(controller, continuation, 2);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        Throwable failure;
        // Leaving this block with failure set produces the LookupFailure triple at the end.
        fetch: {
            if (label != 0) {
                if (label != 1) {
                    throw CoroutineUtils.unreachableState();
                }
                subsIds = (List) state.subsIds;
                inAppIds = (List) state.inAppIds;
                try {
                    ResultUnwrapper2.throwOnFailure(result);
                } catch (Throwable e) {
                    failure = e;
                    break fetch;
                }
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                // The session is read outside the try, so a failure here propagates to the caller
                // instead of becoming a LookupFailure.
                StateProvider stateProvider = owner.stateProvider;
                CatalogSession session = stateProvider.getState().getCatalogSession();
                try {
                    IapMutator mutator = owner.mutator;
                    // Subscription ids come before in-app ids in the single list sent to the
                    // mutator.
                    ArrayList productIds = ListUtils.concat(subsProductIds, inAppProductIds);
                    ServerEnumWrapper catalogEnum = stateProvider.getState().getCatalogEnum();
                    // The catalog enum is optional; when absent, null is passed as the server
                    // enum.
                    String serverEnum = catalogEnum != null ? catalogEnum.serverEnum.toString() : null;
                    // Slots not needed after resume are nulled so the continuation does not keep
                    // them alive; only the two id lists are saved.
                    state.controller = null;
                    state.inAppIds = inAppProductIds;
                    state.subsIds = subsProductIds;
                    state.session = null;
                    state.serverEnum = null;
                    state.priceInfos = null;
                    state.extras = null;
                    state.label = 1;
                    // A failure thrown here synchronously, or delivered on resume at label 1,
                    // becomes a LookupFailure.
                    result = mutator.fetchProductInfo(session, countryCode, serverEnum, productIds, null, priceInfos, extras, state);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Throwable e) {
                    failure = e;
                    break fetch;
                }
            }
            List products;
            try {
                products = (List) result;
            } catch (Throwable e) {
                failure = e;
                break fetch;
            }
            // A null result is rejected here, outside any catch, so it propagates as an error
            // rather than a LookupFailure.
            Preconditions2.checkResultNotNull(products);
            List subsSkus = null;
            List inAppSkus;
            // Each requested id maps to the SKU of the first entry with that product id; ids with
            // no entry or a null SKU are dropped. For example, in-app ids a and b with only entry
            // a having SKU s1 give in-app SKUs [s1].
            if (inAppIds != null) {
                ArrayList skus = CollectionFactory.newArrayList();
                inAppSkus = skus;
                for (Object productId : inAppIds) {
                    Iterator productIterator = products.iterator();
                    Object match;
                    do {
                        if (!productIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = productIterator.next();
                    } while (!Preconditions2.areEqual(((SkuEntry) match).productId, productId));
                    SkuEntry entry = (SkuEntry) match;
                    if (entry != null) {
                        String sku = entry.sku;
                        if (sku != null) {
                            skus.add(sku);
                        }
                    }
                }
            } else {
                inAppSkus = null;
            }
            if (subsIds != null) {
                ArrayList skus = CollectionFactory.newArrayList();
                for (Object productId : subsIds) {
                    Iterator productIterator = products.iterator();
                    Object match;
                    do {
                        if (!productIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = productIterator.next();
                    } while (!Preconditions2.areEqual(((SkuEntry) match).productId, productId));
                    SkuEntry entry = (SkuEntry) match;
                    if (entry != null) {
                        String sku = entry.sku;
                        if (sku != null) {
                            skus.add(sku);
                        }
                    }
                }
                subsSkus = skus;
            }
            // A null id list becomes an empty list, so the request never holds null lists.
            List requestInAppSkus = inAppSkus == null ? EmptyList.INSTANCE : inAppSkus;
            List requestSubsSkus = subsSkus == null ? EmptyList.INSTANCE : subsSkus;
            // The returned request has no cursor and only the SKUs found for the requested ids.
            ProductRequest request = new ProductRequest(null, null, requestInAppSkus, requestSubsSkus);
            // A successful fetch always carries a NoSkuMapping; processCatalogResult only reads it
            // when there are no entries and no SKUs, and then reports its message.
            NoSkuMapping noSkuMapping = new NoSkuMapping();
            noSkuMapping.message = "getDCPProducts returned no products";
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return new Triple(request, products, noSkuMapping);
        }
        // Failure path: saved slots are cleared before the empty result is built.
        ContinuationSlots.clear(state);
        EmptyList empty = EmptyList.INSTANCE;
        // The empty request and empty entries make processCatalogResult take its no-data branch,
        // where the LookupFailure cause decides the report.
        ProductRequest request = new ProductRequest(null, null, empty, empty);
        LookupFailure lookupFailure = new LookupFailure();
        lookupFailure.cause = failure;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return new Triple(request, empty, lookupFailure);
    }

    /**
     * Entry point that loads product info for a catalog sync and reports the outcome to the
     * callback. Label 0 checks the sync and fetches the country code, label 1 resumes after it,
     * label 2 resumes after fetchCatalogProducts, and labels 3 and 4 resume after
     * processCatalogResult. Every thrown failure that is caught ends in reportFetchException with
     * empty extras.
     */
    public static final Object loadProductInfo(ProductInfoController controller, ZeroDialogCallback callback, CatalogSync catalogSync,
            Continuation continuation) {
        // Working copies replaced from the saved state on resume, since the parameters are only
        // valid on the first call.
        ZeroDialogCallback currentCallback = callback;
        CatalogSync currentSync = catalogSync;
        int matches;
        // Only a continuation of kind 3 with the top label bit set is resumed; otherwise a new
        // state wraps the given one.
        if (continuation instanceof ProductInfoContinuation) {
            int kind = ((ProductInfoContinuation) continuation).kind;
            matches = 1;
            if (kind != 3) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        ProductInfoContinuation state;
        resume: {
            if (matches != 0) {
                state = (ProductInfoContinuation) continuation;
                int pendingLabel = state.label;
                if ((pendingLabel & 0x80000000) != 0) {
                    state.label = pendingLabel - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new ProductInfoContinuation(controller, continuation, 3);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        // The nested blocks route control: done ends normally, failed reports the caught failure,
        // fetched continues with a country code and a fetch result, and countryFailed handles a
        // failed country code fetch.
        done: {
            Throwable failure;
            failed: {
                String countryCode;
                fetched: {
                    BooleanRef countryFetchStarted;
                    Throwable countryFailure;
                    countryFailed: {
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    // Labels 3 and 4 resume after processCatalogResult, so only a
                                    // failure is left to handle.
                                    if (label != 3 && label != 4) {
                                        throw CoroutineUtils.unreachableState();
                                    }
                                    currentCallback = (ZeroDialogCallback) state.listener;
                                    currentSync = (CatalogSync) state.catalogSync;
                                    try {
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break done;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                // Label 2 resumes after fetchCatalogProducts and needs the country
                                // code saved before that call.
                                countryCode = (String) state.countryCode;
                                currentCallback = (ZeroDialogCallback) state.listener;
                                currentSync = (CatalogSync) state.catalogSync;
                                try {
                                    ResultUnwrapper2.throwOnFailure(result);
                                    break fetched;
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            // Label 1 resumes after the country code fetch, and its failure is
                            // routed to countryFailed so the end point can still be marked.
                            countryFetchStarted = (BooleanRef) state.countryFlag;
                            currentCallback = (ZeroDialogCallback) state.listener;
                            currentSync = (CatalogSync) state.catalogSync;
                            try {
                                try {
                                    ResultUnwrapper2.throwOnFailure(result);
                                } catch (Throwable e) {
                                    countryFailure = e;
                                    break countryFailed;
                                }
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        } else {
                            ResultUnwrapper2.throwOnFailure(result);
                            try {
                                // A sync with no SKU ids is reported as having no result before
                                // any country code or catalog work.
                                if (catalogSync.skuIds.isEmpty()) {
                                    reportFetchError(ProcessStates.NO_RESULT_STATE, controller, callback, catalogSync, MapFactory2.emptyMap());
                                    return Unit.INSTANCE;
                                }
                                // The flag is given to the country code callback; the fetch end
                                // point is marked only when it ends up true.
                                countryFetchStarted = new BooleanRef();
                                try {
                                    IapSessionContextController sessionContext = controller.sessionContext;
                                    String userId = catalogSync.userId;
                                    CountryCodeCallback onCountryFetch = new CountryCodeCallback(controller, countryFetchStarted, 8);
                                    state.catalogSync = catalogSync;
                                    state.listener = callback;
                                    state.countryFlag = countryFetchStarted;
                                    state.label = 1;
                                    // The callback, sync and flag are saved first so the resume at
                                    // label 1 can restore them.
                                    result = sessionContext.fetchCountryCode(userId, state, onCountryFetch);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (Throwable e) {
                                    countryFailure = e;
                                    break countryFailed;
                                }
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        // Shared by the direct path and the label 1 resume; a failed cast counts
                        // as a country code failure.
                        try {
                            try {
                                countryCode = (String) result;
                            } catch (Throwable e) {
                                countryFailure = e;
                                break countryFailed;
                            }
                            if (countryFetchStarted.element) {
                                StringHandler flowLogger = controller.flowLogger;
                                if (flowLogger != null) {
                                    markFlowPoint(flowLogger, "country_code_fetch_end");
                                }
                            }
                            // Catalog type 0 builds the request straight from the sync's SKU
                            // lists, type 1 goes through the mutator first, and any other value is
                            // an invalid state reported as a failure. A null type also ends in the
                            // failure report.
                            int catalogType = currentSync.catalogType.intValue();
                            if (catalogType != 1) {
                                if (catalogType != 0) {
                                    throw CoroutineUtils.invalidState();
                                }
                                // Type 0 passes no entries and the no-SKU sentinel. With both SKU
                                // lists empty this reports the "no SKUs provided" message;
                                // otherwise the SKUs go to the loader unfiltered.
                                List inAppSkus = currentSync.inAppSkus;
                                List requestInAppSkus = inAppSkus == null ? EmptyList.INSTANCE : inAppSkus;
                                List subsSkus = currentSync.subsSkus;
                                List requestSubsSkus = subsSkus == null ? EmptyList.INSTANCE : subsSkus;
                                ProductRequest request = new ProductRequest(null, null, requestInAppSkus, requestSubsSkus);
                                EmptyList noEntries = EmptyList.INSTANCE;
                                NoSkuSentinel sentinel = NoSkuSentinel.INSTANCE;
                                state.catalogSync = currentSync;
                                state.listener = currentCallback;
                                state.countryFlag = null;
                                state.countryCode = null;
                                state.label = 4;
                                if (controller.processCatalogResult(request, sentinel, currentCallback, currentSync, countryCode, noEntries, state) == suspended) {
                                    return suspended;
                                }
                                break done;
                            }
                            // Marks the start of the type 1 path, which is closed after
                            // fetchCatalogProducts returns.
                            StringHandler flowLogger = controller.flowLogger;
                            if (flowLogger != null) {
                                markFlowPoint(flowLogger, "price_mutation_start");
                            }
                            IapSessionContextController sessionContext = controller.sessionContext;
                            // The cached value is read under the provider's lock so the snapshot
                            // is consistent with concurrent updates.
                            CountryProvider provider = CountryProviderFactory.forSkuType(SkuType.SUBS, sessionContext.config);
                            CountryValue cachedValue;
                            synchronized (provider.lock) {
                                cachedValue = provider.cachedCountryValue;
                            }
                            ArrayList priceInfos;
                            List purchases;
                            // Prices come from the cached purchases as SKU and price pairs;
                            // without a cached value or purchases, null is passed and the mutator
                            // gets no price hints.
                            if (cachedValue != null && (purchases = (List) cachedValue.purchases) != null) {
                                priceInfos = ListCopier2.copyOf(purchases);
                                Iterator purchaseIterator = purchases.iterator();
                                while (purchaseIterator.hasNext()) {
                                    StorePurchase purchase = ContinuationHelper.nextPurchase(purchaseIterator);
                                    String sku = purchase.sku;
                                    String price = purchase.priceDetails.price;
                                    Preconditions2.requireIndex(sku, 0);
                                    PriceInfo priceInfo = new PriceInfo();
                                    priceInfo.sku = sku;
                                    priceInfo.price = price;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    priceInfos.add(priceInfo);
                                }
                            } else {
                                priceInfos = null;
                            }
                            // Records on the sync whether price hints were available.
                            currentSync.hasDetails = priceInfos != null;
                            List inAppSkus = currentSync.inAppSkus;
                            List requestInAppSkus = inAppSkus == null ? EmptyList.INSTANCE : inAppSkus;
                            List subsSkus = currentSync.subsSkus;
                            List requestSubsSkus = subsSkus == null ? EmptyList.INSTANCE : subsSkus;
                            Map extras = currentSync.extras;
                            state.catalogSync = currentSync;
                            state.listener = currentCallback;
                            state.countryFlag = null;
                            state.countryCode = countryCode;
                            state.label = 2;
                            // The country code is saved because label 2 needs it after resume for
                            // processCatalogResult.
                            result = fetchCatalogProducts(controller, controller, countryCode, requestInAppSkus, requestSubsSkus, priceInfos, extras, state);
                            if (result == suspended) {
                                return suspended;
                            }
                            break fetched;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // On a country code failure the end point is still marked if the fetch had
                    // started, so flow markers stay paired before the failure is reported.
                    try {
                        if (countryFetchStarted.element) {
                            StringHandler flowLogger = controller.flowLogger;
                            if (flowLogger != null) {
                                markFlowPoint(flowLogger, "country_code_fetch_end");
                            }
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // A country code failure is reported like any other failure, with empty
                    // extras.
                    failure = countryFailure;
                    break failed;
                }
                ProductRequest request;
                List products;
                CatalogLookupResult lookupResult;
                try {
                    // The Triple comes from fetchCatalogProducts and holds the request, entries
                    // and lookup result in that order.
                    Triple fetchResult = (Triple) result;
                    request = (ProductRequest) fetchResult.getFirst();
                    products = (List) fetchResult.getSecond();
                    lookupResult = (CatalogLookupResult) fetchResult.getThird();
                    StringHandler flowLogger = controller.flowLogger;
                    if (flowLogger != null) {
                        markFlowPoint(flowLogger, "price_mutation_end");
                    }
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // Only the sync and callback are kept for label 3; the other slots are cleared
                // before the last step.
                try {
                    state.catalogSync = currentSync;
                    state.listener = currentCallback;
                    state.countryFlag = null;
                    state.countryCode = null;
                    state.target = null;
                    state.label = 3;
                    if (controller.processCatalogResult(request, lookupResult, currentCallback, currentSync, countryCode, products, state) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            // Every caught failure ends here, with the slots cleared and the exception reported.
            ContinuationSlots.clear(state);
            reportFetchException(controller, currentCallback, currentSync, failure, MapFactory2.emptyMap());
        }
        return Unit.INSTANCE;
    }

    /**
     * Reports a failure described by a status: builds the event from it, logs the event with the
     * sync and extras, then notifies the callback with the same status.
     */
    public static final void reportFetchError(PaymentCallback2 status, ProductInfoController controller, ZeroDialogCallback callback,
            CatalogSync catalogSync, Map extras) {
        GraphQlInputBuilder event = ErrorEventFactory.buildEvent(status, "FETCH_DCPCATALOG");
        controller.resultStore.logCatalogSync(event, catalogSync, extras);
        callback.onDialogAction(event, status, ProcessResult.FETCH_INTERNAL_BILLING_INFO_FAILED, MapFactory2.emptyMap());
    }

    /**
     * Reports a thrown failure: the event is built from the error and the error context, and the
     * callback always receives the failed state, whatever the error was.
     */
    public static final void reportFetchException(ProductInfoController controller, ZeroDialogCallback callback, CatalogSync catalogSync,
            Throwable error, Map extras) {
        GraphQlInputBuilder event = ErrorEventFactory.builder.buildWithThrowable(controller.errorContext, "FETCH_DCPCATALOG", error);
        controller.resultStore.logCatalogSync(event, catalogSync, extras);
        callback.onDialogAction(event, ProcessStates.FAILED_STATE, ProcessResult.FETCH_INTERNAL_BILLING_INFO_FAILED, MapFactory2.emptyMap());
    }

    /**
     * The logger must be a FlowContext; the point is marked under that context's flow key.
     */
    public static void markFlowPoint(Object logger, String point) {
        FlowContext flowContext = (FlowContext) logger;
        flowContext.flowLogger.flowMarkPoint(flowContext.flowKey, point);
    }
}
