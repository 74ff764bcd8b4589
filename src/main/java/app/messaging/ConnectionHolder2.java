package app.messaging;

import android.content.Context;

import com.facebook.common.stringformat.StringFormatUtil;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

/**
 * Holds the per-session state for in-app purchase event logging, and builds the parameter maps and
 * event builders that every log call schedules. Each holder carries one generated uniqueId and one
 * session lifecycle.
 */
public final class ConnectionHolder2 {
    public String countryCode;
    public final ApiGateway apiGateway;
    public final Context context;
    public final IapConfig config;
    public final CountryProvider countryProvider;
    public final LogSink2 logSink;
    public final String userSessionId;
    public final String sessionTag;
    /**
     * Volatile, so a reassignment is seen by other threads that read it, such as the session id
     * fallback in buildPurchaseExtras.
     */
    public volatile String uniqueId;
    /**
     * Starts as UNOPENED. closeSession moves it to ENDED_UNOPENED from UNOPENED, or to CLOSED from
     * OPENED.
     */
    public final AtomicReference sessionState;
    public final String installerPackage;

    public ConnectionHolder2(
            Context context,
            ApiGateway apiGateway,
            IapConfig config,
            LogSink2 logSink,
            CountryProvider countryProvider,
            String userSessionId,
            String sessionTag) {
        context.getPackageName();
        this.apiGateway = apiGateway;
        this.context = context;
        this.config = config;
        this.countryProvider = countryProvider;
        this.logSink = logSink;
        this.userSessionId = userSessionId;
        this.sessionTag = sessionTag;
        // A fresh id is made per holder, in the form "upl_<millis>_<uuid>".
        this.uniqueId = generateSessionId();
        this.sessionState = new AtomicReference<>(SessionState3.UNOPENED);
        // getInstallerPackageName returns null when no installer is recorded, and throws
        // IllegalArgumentException when the package is not installed. Mapping these to "" and
        // "unknown" keeps the two cases apart in the installer field.
        String result;
        try {
            result = this.context.getPackageManager().getInstallerPackageName(this.context.getPackageName());
            if (result == null) {
                result = "";
            }
        } catch (IllegalArgumentException e) {
            result = "unknown";
        }
        this.installerPackage = result;
    }

    /**
     * Fulfillment params: every optional field is added only when its argument is non-null. The
     * numeric ids are parsed in base 10, and a field is left out when the parser returns null. A
     * null isRetry leaves the is_retry key absent rather than false.
     */
    public static final FulfillmentParams createFulfillmentParams(
            ConnectionHolder2 holder,
            Boolean isRetry,
            String externalTransactionId,
            String externalProductId,
            String internalTransactionId,
            String payeeId,
            String productId,
            String quoteId,
            String productType) {
        FulfillmentParams params = new FulfillmentParams(0);
        params.putString("dcp_flow", "purchase");
        EventParams.setSubFlow(params, "fulfillment");
        EventParams.putField(params, "app_bundle_id", "com.facebook.orca");
        addCountryField(params, holder);
        if (externalTransactionId != null) {
            params.putString("external_transaction_id", externalTransactionId);
        }
        if (isRetry != null) {
            params.putBoolean("is_retry", isRetry);
        }
        if (externalProductId != null) {
            params.putString("external_product_id", externalProductId);
        }
        if (payeeId != null) {
            Long payeeIdLong = LongParser.parseLong(payeeId, 10);
            if (payeeIdLong != null) {
                params.putLong("payee_id", payeeIdLong);
            }
        }
        if (productId != null) {
            Long productIdLong = LongParser.parseLong(productId, 10);
            if (productIdLong != null) {
                params.putLong("product_id", productIdLong);
            }
        }
        EventParams.putOptionalQuoteId(params, quoteId);
        if (internalTransactionId != null) {
            Long internalTransactionIdLong = LongParser.parseLong(internalTransactionId, 10);
            if (internalTransactionIdLong != null) {
                params.putLong("internal_transaction_id", internalTransactionIdLong);
            }
        }
        if (productType != null) {
            params.putString("dcp_product_type", productType);
        }
        return params;
    }

    /**
     * Quote params: the external product id prefers quoteInfo and falls back to purchaseDetails.
     * The product type prefers purchaseDetails and falls back to the argument.
     */
    public static final QuoteParams createQuoteParams(
            ConnectionHolder2 holder,
            PurchaseDetails purchaseDetails,
            QuoteInfo quoteInfo,
            Long startTimeMs,
            String productType) {
        QuoteParams params = new QuoteParams(0);
        params.putString("dcp_flow", "purchase");
        EventParams.setSubFlow(params, "quote");
        params.putString("app_bundle_id", "com.facebook.orca");
        
        // Latency is 0 without a start time. Otherwise it is now minus start, so a start at 1000
        // ms read at 1250 ms gives 250.
        long latencyMs = 0;
        if (startTimeMs != null) {
            long startTime = startTimeMs;
            latencyMs = System.currentTimeMillis() - startTime;
        }
        params.putLong("latency_ms", latencyMs);
        
        params.putInt("dcp_platform", 71);
        addCountryField(params, holder);
        
        String externalProductId = quoteInfo != null ? quoteInfo.externalProductId : null;
        if (externalProductId == null && purchaseDetails != null) {
            externalProductId = purchaseDetails.externalProductId;
        }
        if (externalProductId != null) {
            params.putString("external_product_id", externalProductId);
        }
        
        if (purchaseDetails != null) {
            addProductId(params, purchaseDetails);
        }
        
        if (quoteInfo != null) {
            String quoteId = quoteInfo.quoteId;
            if (quoteId != null) {
                Long quoteIdLong = LongParser.parseLong(quoteId, 10);
                if (quoteIdLong != null) {
                    params.putLong("quote_id", quoteIdLong);
                }
            }
        }
        
        String payeeId = null;
        if (purchaseDetails != null && purchaseDetails.payee != null) {
            payeeId = purchaseDetails.payee.payeeId;
        }
        if (payeeId != null) {
            Long payeeIdLong = LongParser.parseLong(payeeId, 10);
            if (payeeIdLong != null) {
                params.putLong("payee_id", payeeIdLong);
            }
        }
        
        String resolvedProductType = null;
        if (purchaseDetails != null && purchaseDetails.productType != null) {
            resolvedProductType = purchaseDetails.productType;
        } else {
            resolvedProductType = productType;
        }
        if (resolvedProductType != null) {
            params.putString("dcp_product_type", resolvedProductType);
        }
        
        return params;
    }

    /**
     * Resolves each field from several sources, most specific first. The update is the processed
     * purchase's own update, else the argument. The price is the update's price, else
     * purchasePrice. The quote id is the billing purchase's quote, else quoteInfo.
     */
    public static final CheckoutParams createCheckoutParams(
            ConnectionHolder2 holder,
            Price purchasePrice,
            PurchaseDetails purchaseDetails,
            QuoteInfo quoteInfo,
            ProcessedPurchase processedPurchase,
            PurchaseUpdate update,
            String subFlow,
            String defaultProductType,
            boolean isRetry) {
        // A processed purchase carries its own update, which wins over the one passed in
        PurchaseUpdate resolvedUpdate;
        if (processedPurchase == null || (resolvedUpdate = processedPurchase.update) == null) {
            resolvedUpdate = update;
        }

        String internalTransactionId = null;
        StorePurchase purchase;
        Price finalPrice;
        if (resolvedUpdate != null) {
            purchase = resolvedUpdate.purchase;
            finalPrice = resolvedUpdate.price;
            if (finalPrice == null) {
                finalPrice = purchasePrice;
            }
        } else {
            purchase = null;
            finalPrice = purchasePrice;
        }

        String externalTransactionId = null;
        String externalProductId = null;
        if (purchase != null) {
            // Every StorePurchase reaching this method must be a BillingPurchase, or the cast
            // throws.
            BillingPurchase billingPurchase = (BillingPurchase) purchase;
            externalTransactionId = billingPurchase.transactionId;
            externalProductId = billingPurchase.productId;
        }
        // If quoteInfo is present but has no external product id, purchaseDetails is not
        // consulted, because the branches are if/else.
        if (externalProductId == null) {
            if (quoteInfo != null) {
                externalProductId = quoteInfo.externalProductId;
            } else if (purchaseDetails != null) {
                externalProductId = purchaseDetails.externalProductId;
            }
        }

        String payeeId = null;
        String productId = null;
        if (purchaseDetails != null) {
            if (purchaseDetails.payee != null) {
                payeeId = purchaseDetails.payee.payeeId;
            }
            productId = purchaseDetails.productId;
        }

        PurchaseQuote purchaseQuote;
        String quoteId;
        if (purchase == null
                || (purchaseQuote = ((BillingPurchase) purchase).quote) == null
                || (quoteId = purchaseQuote.quoteId) == null) {
            if (quoteInfo != null) {
                quoteId = quoteInfo.quoteId;
            } else {
                quoteId = null;
            }
        }

        String currencyAmount = null;
        String currencyCode = null;
        if (finalPrice != null) {
            currencyAmount = String.valueOf(finalPrice.amount);
            currencyCode = finalPrice.currency;
        }

        if (processedPurchase != null) {
            InternalTransaction transaction = processedPurchase.transaction;
            if (transaction != null) {
                internalTransactionId = transaction.id;
            }
        }

        String productType;
        // The product type comes from purchaseDetails and falls back to the default. The
        // fulfillment loggers pass the request's item id as that default.
        if (purchaseDetails == null || (productType = purchaseDetails.productType) == null) {
            productType = defaultProductType;
        }

        CheckoutParams checkoutParams = new CheckoutParams(0);
        checkoutParams.putString("dcp_flow", "purchase");
        EventParams.setSubFlow(checkoutParams, subFlow);
        EventParams.putField(checkoutParams, "app_bundle_id", "com.facebook.orca");
        checkoutParams.putString("target_name", "iap_checkout");
        addCountryField(checkoutParams, holder);
        
        if (externalTransactionId != null) {
            checkoutParams.putString("external_transaction_id", externalTransactionId);
        }
        // Unlike the fulfillment params, is_retry is always written here, even when false.
        checkoutParams.putBoolean("is_retry", isRetry);
        
        if (externalProductId != null) {
            checkoutParams.putString("external_product_id", externalProductId);
        }
        
        if (payeeId != null) {
            Long payeeIdLong = LongParser.parseLong(payeeId, 10);
            if (payeeIdLong != null) {
                checkoutParams.putLong("payee_id", payeeIdLong);
            }
        }
        
        if (productId != null) {
            Long productIdLong = LongParser.parseLong(productId, 10);
            if (productIdLong != null) {
                checkoutParams.putLong("product_id", productIdLong);
            }
        }
        
        EventParams.putOptionalQuoteId(checkoutParams, quoteId);
        
        if (internalTransactionId != null) {
            Long internalTransactionIdLong = LongParser.parseLong(internalTransactionId, 10);
            if (internalTransactionIdLong != null) {
                checkoutParams.putLong("internal_transaction_id", internalTransactionIdLong);
            }
        }
        
        if (currencyAmount != null) {
            checkoutParams.putString("currency_amount", currencyAmount);
        }
        if (currencyCode != null) {
            checkoutParams.putString("currency_code", currencyCode);
        }
        if (productType != null) {
            checkoutParams.putString("dcp_product_type", productType);
        }
        
        return checkoutParams;
    }

    /**
     * Joins the prefix, the current epoch millis and a random UUID with underscores. The UUID
     * keeps ids distinct when two holders are made in the same millisecond.
     */
    public static final String generateSessionId() {
        String formatted = StringFormatUtil.formatStrLocaleSafe(
            "%s_%s_%s",
            "upl",
            String.valueOf(System.currentTimeMillis()),
            UuidGenerator.generate().toString());
        return formatted;
    }

    /**
     * Builds the extras for a fulfilled purchase. The session id falls back from the request, to
     * the request's purchase details, to this holder's uniqueId. getPurchaseMode must not be null,
     * because it is unboxed for the mode switch.
     */
    public static final LinkedHashMap buildPurchaseExtras(
            ConnectionHolder2 holder,
            FulfillmentRequest purchaseState,
            PurchaseUpdate purchaseResult) {
        StorePurchase result = purchaseResult.purchase;
        Integer purchaseStatus = purchaseState.getPurchaseMode();
        boolean isPurchased = PurchaseStateMapper.toBoolean(purchaseStatus);
        String sessionId = purchaseState.getSessionId();
        if (sessionId == null) {
            PurchaseDetails details = purchaseState.getPurchaseDetails();
            if (details != null) {
                sessionId = details.sessionId;
                if (sessionId == null) {
                    sessionId = holder.uniqueId;
                }
            } else {
                sessionId = holder.uniqueId;
            }
        }
        
        Map lazyFields = ValueFactory.newMutableMap();
        
        // The store purchase fields are only written when the update carries a purchase. Without
        // one, the map starts with just the unique id and the mode.
        if (result != null) {
            BillingPurchase externalPurchase = (BillingPurchase) result;
            String quoteId = externalPurchase.quote.quoteId;
            lazyFields.put("external_transaction_id", externalPurchase.transactionId);
            lazyFields.put("external_product_id", externalPurchase.productId);
            long purchaseTime = externalPurchase.purchaseTime;
            lazyFields.put("external_purchase_time", CollectionUtils2.withLong(CollectionUtils2.newTimestampBuilder(), purchaseTime));
            lazyFields.put("external_purchase_signature", externalPurchase.signature);
            lazyFields.put("developer_payload", externalPurchase.developerPayload);
            lazyFields.put("external_purchase_token", externalPurchase.purchaseToken);
            GraphQlUtil.putStringified(ParamKey.PURCHASE_STATE_FLAG.value, lazyFields, isPurchased);
            lazyFields.put(ParamKey.SESSION_ID.value, sessionId);
            // A blank quote id is left out rather than sent as an empty external id.
            if (quoteId != null && !StringUtils.isBlank(quoteId)) {
                lazyFields.put(ParamKey.EXTERNAL_ID.value, quoteId);
            }
        }
        
        LinkedHashMap resultMap = new LinkedHashMap(lazyFields);
        resultMap.put(ParamKey.UNIQUE_ID.value, purchaseState.getItemId());
        
        String modeStr;
        // Mode 1 is "asynchronous" and mode 2 is "asynchronousBatched". Every other value,
        // including 0, is reported as "userPurchase".
        switch (purchaseStatus.intValue()) {
            case 1:
                modeStr = "asynchronous";
                break;
            case 2:
                modeStr = "asynchronousBatched";
                break;
            default:
                modeStr = "userPurchase";
                break;
        }
        resultMap.put(ParamKey.MODE.value, modeStr);
        
        Price price = purchaseResult.price;
        if (price != null) {
            ContextUtil.addPriceFields(price, ((BillingPurchase) result).productId, resultMap);
        }
        
        // The request's extras go in last, so they override any key written above. A LinkedHashMap
        // keeps an overwritten key in its first position.
        resultMap.putAll(purchaseState.getExtras());
        return resultMap;
    }

    /**
     * Fields shared by the sub-flow params. is_retry is fixed to false here.
     */
    public static void addBaseFields(EventPayload2 payload) {
        payload.putString("dcp_flow", "purchase");
        payload.putBoolean("is_retry", false);
        payload.putString("app", "FB_MESSENGER");
        payload.putString("app_bundle_id", "com.facebook.orca");
    }

    /**
     * Reads only the value the provider has already cached, under its lock. The country field is
     * left out when nothing is cached or the cached code is null.
     */
    public static void addCountryField(EventPayload2 payload, ConnectionHolder2 holder) {
        CountryProvider provider = holder.countryProvider;
        CountryValue cachedCountry;
        synchronized (provider.lock) {
            cachedCountry = provider.countryValue;
        }
        if (cachedCountry != null) {
            String code = (String) cachedCountry.value;
            if (code != null) {
                payload.putString("iap_store_country", code);
            }
        }
    }

    /**
     * product_id is left out when the id is null or does not parse as a base-10 long.
     */
    public static void addProductId(EventPayload2 payload, PurchaseDetails purchaseDetails) {
        String productId = purchaseDetails.productId;
        if (productId != null) {
            Number productIdNum = LongParser.parseLong(productId, 10);
            if (productIdNum != null) {
                long numericId = productIdNum.longValue();
                payload.putLong("product_id", numericId);
            }
        }
    }

    /**
     * The checkout params are built without a processed purchase and with a null default type. So
     * internal_transaction_id is never set, and the product type comes only from purchaseDetails.
     */
    public static final void logPurchaseUpdate(
            EventCallback callback,
            ConnectionHolder2 holder,
            PurchaseUpdateResponse purchaseUpdateResponse,
            Price price,
            PurchaseError purchaseError,
            PurchaseDetails purchaseDetails,
            QuoteInfo quoteInfo,
            PurchaseUpdate purchaseUpdate,
            String source) {
        CheckoutParams checkoutParams = createCheckoutParams(
                holder,
                price,
                purchaseDetails,
                quoteInfo,
                null,
                purchaseUpdate,
                "payment",
                null,
                false);
        
        EventBuilder3 eventBuilder = holder.newEventBuilder(
                source != null ? SingleEntryMaps.create("source", source) : null);
        EventBuilder3.addPurchaseFields(eventBuilder, purchaseError, purchaseDetails, quoteInfo, null, null);
        eventBuilder.setExternalPurchase(purchaseUpdate != null ? purchaseUpdate.purchase : null);
        
        String responseCategory = null;
        // The sub response code is sent as a string, and the key is still written with null when
        // there is no response.
        EventBuilder3.putField(eventBuilder, "purchase_update_sub_response_code",
                purchaseUpdateResponse != null ? String.valueOf(purchaseUpdateResponse.responseCode) : null);
        if (purchaseUpdateResponse != null) {
            Integer category = purchaseUpdateResponse.category;
            if (category != null) {
                responseCategory = ResponseCategoryNames.of(category);
            }
        }
        EventBuilder3.putField(eventBuilder, "purchase_update_sub_response_category", responseCategory);
        
        eventBuilder.setCallback(callback);
        eventBuilder.setContext(holder.context);
        
        Map properties = eventBuilder.params;
        Scheduler.schedule(
                ThreadViewHelper.createViewHolderBinding(holder.apiGateway.lookupConfig(StringResources.getString(1430)), 34),
                new LoggingTask(1, purchaseDetails, checkoutParams, holder, properties));
    }

    /**
     * The catalog id must not be null, since its length is read. An empty id is treated as no
     * product type.
     */
    public static final void logPurchaseHistory(
            ConnectionHolder2 holder,
            CatalogSync catalogSync,
            List knownItems) {
        AnalyticsEvent3 loggingConfig = ThreadViewHelper.createViewHolderBinding(
                holder.apiGateway.lookupConfig(StringResources.getString(1464)), 64);
        
        List items = catalogSync.items;
        long latencyMs = System.currentTimeMillis() - catalogSync.timestamp;
        String catalogId = catalogSync.catalogId;
        CatalogParams catalogParams = holder.createCatalogParams(catalogId.length() == 0 ? null : catalogId, items, latencyMs);
        
        // Skus requested from the catalog that are not among the known items
        AbstractCollection requestSkus = ListCopier.copy(knownItems);
        for (ItemWrapper3 skuDetailsItem : (List<ItemWrapper3>) knownItems) {
            requestSkus.add(skuDetailsItem.getItem().sku);
        }
        Set requestSkusSet = ListUtils2.toHashSet(requestSkus);
        
        List catalogList = catalogSync.items;
        ArrayList missingItems = CollectionUtils2.newArrayList();
        Iterator iterator = catalogList.iterator();
        while (iterator.hasNext()) {
            Iterators.addMissingItem(missingItems, iterator, requestSkusSet);
        }
        
        EventBuilder3 eventBuilder = holder.newEventBuilder(null);
        eventBuilder.params.put(ParamKey.IS_RETRY.value, String.valueOf(false));
        eventBuilder.setContext(holder.context);
        
        Map properties = eventBuilder.params;
        // The missing-sku fields and catalog_type are only added when something is missing.
        // purchase_history_sent is always added.
        if (!missingItems.isEmpty()) {
            properties.put("missing_skus", IteratorUtil.joinItems(",", ListUtils2.toList(missingItems)));
            properties.put("missing_skus_count", String.valueOf(missingItems.size()));
            properties.put("catalog_type", CatalogTypeMapper.productIdTypeName(catalogSync.catalogType));
        }
        properties.put("purchase_history_sent", String.valueOf(catalogSync.purchaseHistorySent));
        
        Scheduler.schedule(loggingConfig, new LoggingTask(
                18, catalogSync, catalogParams, holder, properties));
    }

    /**
     * The skus are joined with commas, so ["a", "b"] becomes "a,b". dcp_product_type is only
     * written for a non-null catalog type.
     */
    public final CatalogParams createCatalogParams(String catalogType, List pricingSkus, long latencyMs) {
        String joinedSkus = IteratorUtil.joinItems(",", pricingSkus);

        CatalogParams params = new CatalogParams(0);
        EventParams.putField(params, "dcp_flow", "catalog");
        params.putBoolean("is_retry", false);
        EventParams.setSubFlow(params, "pricing");
        params.putString("app_bundle_id", "com.facebook.orca");
        params.putString("external_product_id", joinedSkus);
        params.putLong("latency_ms", latencyMs);

        addCountryField(params, this);

        if (catalogType != null) {
            params.putString("dcp_product_type", catalogType);
        }

        return params;
    }

    public final ExternalApiParams createExternalApiParams(Long messageId, String externalPurchaseToken, String productId, String quoteId) {
        ExternalApiParams params = new ExternalApiParams(0);
        EventParams.putField(params, "dcp_flow", "purchase");
        params.putString("app", "FB_MESSENGER");

        long latencyMs = 0;
        if (messageId != null) {
            long startTimeMs = messageId;
            latencyMs = System.currentTimeMillis() - startTimeMs;
        }
        params.putLong("latency_ms", latencyMs);

        params.putString("dcp_external_api_name", externalPurchaseToken);

        addCountryField(params, this);

        if (productId != null) {
            params.putString("external_product_id", productId);
        }

        if (quoteId != null) {
            params.putString("dcp_product_type", quoteId);
        }

        return params;
    }

    /**
     * Both arguments must be non-null, since quoteInfo and purchaseDetails are dereferenced
     * directly. dcp_sub_flow is written as a plain string rather than through setSubFlow.
     */
    public final PaymentSubFlowParams createPaymentSubFlowParams(PurchaseDetails purchaseDetails, QuoteInfo quoteInfo) {
        String externalProductId = quoteInfo.externalProductId;
        String quoteId = quoteInfo.quoteId;

        PaymentSubFlowParams params = new PaymentSubFlowParams(0);
        addBaseFields(params);
        params.putString("dcp_sub_flow", "payment");
        EventParams.putField(params, "external_product_id", externalProductId);
        addCountryField(params, this);
        addProductId(params, purchaseDetails);
        EventParams.putOptionalQuoteId(params, quoteId);
        params.putString("dcp_product_type", purchaseDetails.productType);
        return params;
    }

    /**
     * purchaseDetails must be non-null. There is no quote id or payee in this sub-flow.
     */
    public final QuoteSubFlowParams createQuoteSubFlowParams(PurchaseDetails purchaseDetails) {
        QuoteSubFlowParams params = new QuoteSubFlowParams(0);
        addBaseFields(params);
        params.putString("dcp_sub_flow", "quote");
        EventParams.putField(params, "external_product_id", purchaseDetails.externalProductId);
        addCountryField(params, this);
        addProductId(params, purchaseDetails);
        params.putString("dcp_product_type", purchaseDetails.productType);
        return params;
    }

    /**
     * quoteInfo may be null, and then the external product id and quote id come only from
     * purchaseDetails. purchaseDetails itself must be non-null.
     */
    public final PriceQuoteParams createPriceQuoteParams(PurchaseDetails purchaseDetails, QuoteInfo quoteInfo) {
        PriceQuoteParams params = new PriceQuoteParams(0);
        addBaseFields(params);
        EventParams.putField(params, "dcp_sub_flow", "quote");
        addCountryField(params, this);

        String productId = quoteInfo != null ? quoteInfo.externalProductId : null;
        if (productId == null) {
            productId = purchaseDetails.externalProductId;
        }
        params.putString("external_product_id", productId);

        String payeeId = purchaseDetails.payee != null ? purchaseDetails.payee.payeeId : null;
        if (payeeId != null) {
            Long payeeIdLong = LongParser.parseLong(payeeId, 10);
            if (payeeIdLong != null) {
                long payeeIdValue = payeeIdLong;
                params.putLong("payee_id", payeeIdValue);
            }
        }

        addProductId(params, purchaseDetails);

        if (quoteInfo != null) {
            String quoteId = quoteInfo.quoteId;
            if (quoteId != null) {
                Long quoteIdLong = LongParser.parseLong(quoteId, 10);
                if (quoteIdLong != null) {
                    long quoteIdValue = quoteIdLong;
                    params.putLong("quote_id", quoteIdValue);
                }
            }
        }

        params.putString("dcp_product_type", purchaseDetails.productType);
        return params;
    }

    /**
     * Builds the common event fields. The caller's map is copied into a new LinkedHashMap, so
     * nothing added here reaches it. Caller entries come first, and any caller key that matches a
     * fixed key below is overwritten.
     */
    public final EventBuilder3 newEventBuilder(Map existingFields) {
        LogSink2 logSink = this.logSink;
        Map lazyFields;
        if (existingFields != null) {
            lazyFields = new LinkedHashMap(existingFields);
        } else {
            lazyFields = ValueFactory.newMutableMap();
        }

        EventBuilder3 builder = new EventBuilder3();
        builder.params = lazyFields;
        builder.logSink = logSink;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        lazyFields.put("iap_user_session_id", this.userSessionId);

        String installer = this.installerPackage;
        Map localFields = builder.params;
        Pair2 pair = Pair2.of(
            "enable_odyssey_pipeline",
            String.valueOf(false));

        // Report how the server attributed gate was read, if it was read at all
        LazyValue gate = ServerGates.INSTANCE.gate;
        Number gateReadState;
        if (!gate.isInitialized()) {
            gateReadState = GateReadState.UNINITIALIZED;
        } else {
            GateState state = (GateState) gate.getValue();
            gateReadState = state.failure != null
                    ? GateReadState.WITH_FAILURE
                    : state.enabled ? GateReadState.ENABLED : GateReadState.DISABLED;
        }
        String serverAttributedGate;
        // The read state becomes a label by its int value: 0 is "unread", 1 is "unbound", 2 is
        // "on", and anything else is "off".
        switch (gateReadState.intValue()) {
            case 0:
                serverAttributedGate = "unread";
                break;
            case 1:
                serverAttributedGate = "unbound";
                break;
            case 2:
                serverAttributedGate = "on";
                break;
            default:
                serverAttributedGate = "off";
                break;
        }
        localFields.putAll(MapFactory2.copyOf(BooleanUtils2.pairsOf("server_attributed_gate", serverAttributedGate, pair)));
        
        localFields.put("installer", installer);
        // countryCode may still be null here, in which case the COUNTRY key is written with a null
        // value.
        builder.params.put(ParamKey.COUNTRY.value, this.countryCode);
        Map clientFields = builder.params;
        clientFields.put("iap_client_sdk", "ANDROID");
        clientFields.put("iap_client_version", "1");

        return builder;
    }

    /**
     * Moves the session to a terminal state with a compare-and-set loop. A failed swap means
     * another thread changed the state between the read and the swap, so the loop reads again.
     * Only the thread that wins OPENED to CLOSED schedules the close event, so at most one close
     * event is logged per holder. Ordinals 2 and 3 are already terminal and return quietly. A null
     * state or any other ordinal throws.
     */
    public final void closeSession(CloseReason closeReason) {
        while (true) {
            AtomicReference sessionState = this.sessionState;
            SessionState3 currentState = (SessionState3) sessionState.get();
            if (currentState != null) {
                int ordinal = currentState.ordinal();
                if (ordinal == 0) {
                    if (AtomicStateUtil.compareAndSetState(sessionState, SessionState3.UNOPENED, SessionState3.ENDED_UNOPENED)) {
                        return;
                    }
                    continue;
                }
                if (ordinal == 1) {
                    if (AtomicStateUtil.compareAndSetState(sessionState, SessionState3.OPENED, SessionState3.CLOSED)) {
                        EventPayload2 closeParams = new CloseParams(0);
                        closeParams.putString("dcp_flow", "purchase");
                        EventParams.putField(closeParams, "app", "FB_MESSENGER");
                        closeParams.putLong("latency_ms", BooleanUtils2.nowMillis());
                        closeParams.putValue(closeReason, "trigger_source");
                        Scheduler.schedule(
                                ThreadViewHelper.createViewHolderBinding(this.apiGateway.lookupConfig("client_close_dcpsession_atomic"), 33),
                                new CloseTask(closeParams, this, 2));
                        return;
                    }
                    continue;
                }
                if (ordinal == 2 || ordinal == 3) {
                    return;
                }
            }
            throw ValueFactory.unexpectedState();
        }
    }

    /**
     * With no purchase details there are no extras. Details without logging extras give an empty
     * map, so both cases still get the common fields.
     */
    public final void logPurchaseResult(EventCallback callback, PurchaseDetails purchaseDetails, QuoteInfo quoteInfo, QuoteResult quoteResult) {
        QuoteParams quoteParams = createQuoteParams(this, purchaseDetails, quoteInfo, null, null);
        Map resultFields = SingleEntryMaps.create("result_code", quoteResult.name());
        if (resultFields == null) {
            resultFields = MapFactory2.emptyMap();
        }
        Map extras;
        if (purchaseDetails != null) {
            extras = purchaseDetails.loggingExtras;
            if (extras == null) {
                extras = MapFactory2.emptyMap();
            }
        } else {
            extras = null;
        }
        EventBuilder3 eventBuilder = newEventBuilder(extras);
        eventBuilder.setQuoteFields(purchaseDetails, quoteInfo);
        eventBuilder.setCallback(callback);
        eventBuilder.setContext(context);
        LinkedHashMap properties = MapFactory2.plus(eventBuilder.params, resultFields);
        Scheduler.schedule(
                ThreadViewHelper.createViewHolderBinding(apiGateway.lookupConfig(StringResources.getString(1455)), 55),
                new LoggingTask(12, purchaseDetails, quoteParams, this, properties));
    }

    public final void logPaymentAttempt(EventCallback callback, PurchaseDetails purchaseDetails, QuoteInfo quoteInfo, List items, Map extras) {
        AnalyticsEvent3 loggingConfig = ThreadViewHelper.createViewHolderBinding(apiGateway.lookupConfig(StringResources.getString(1434)), 38);
        PaymentSubFlowParams params = createPaymentSubFlowParams(purchaseDetails, quoteInfo);
        EventBuilder3 eventBuilder = newEventBuilder(extras);
        EventBuilder3.addPurchaseFields(eventBuilder, null, purchaseDetails, quoteInfo, null, items);
        eventBuilder.setCallback(callback);
        Map properties = eventBuilder.params;
        Scheduler.schedule(loggingConfig, new LoggingTask(5, purchaseDetails, params, this, properties));
    }

    public final void logCatalogResult(EventCallback callback, CatalogSync catalogSync, Map extras) {
        AnalyticsEvent3 loggingConfig = ThreadViewHelper.createViewHolderBinding(apiGateway.lookupConfig(StringResources.getString(1462)), 62);
        List items = catalogSync.items;
        long latencyMs = System.currentTimeMillis() - catalogSync.timestamp;
        String catalogId = catalogSync.catalogId;
        CatalogParams catalogParams = createCatalogParams(catalogId.length() == 0 ? null : catalogId, items, latencyMs);
        EventBuilder3 eventBuilder = newEventBuilder(null);
        eventBuilder.setContext(context);
        eventBuilder.setCallback(callback);
        Map properties = eventBuilder.params;
        properties.put("catalog_type", CatalogTypeMapper.productIdTypeName(catalogSync.catalogType));
        properties.put("purchase_history_sent", String.valueOf(catalogSync.purchaseHistorySent));
        properties.putAll(extras);
        Scheduler.schedule(loggingConfig, new LoggingTask(16, catalogSync, catalogParams, this, properties));
    }

    public final void logExternalApiCall(EventCallback callback, Long startTimeMs, String apiName, String externalProductId, String productType, Map extras) {
        Scheduler.schedule(
                ThreadViewHelper.createViewHolderBinding(apiGateway.lookupConfig(StringResources.getString(1459)), 59),
                new ExternalApiLogTask(callback, this, startTimeMs, externalProductId, apiName, productType, extras));
    }

    public final void logUserCanceled(Price price, PurchaseError purchaseError, PurchaseDetails purchaseDetails, QuoteInfo quoteInfo, PurchaseUpdate purchaseUpdate) {
        CheckoutParams checkoutParams = createCheckoutParams(this, price, purchaseDetails, quoteInfo, null, purchaseUpdate, "payment", null, false);
        EventBuilder3 eventBuilder = newEventBuilder(null);
        EventBuilder3.addPurchaseFields(eventBuilder, purchaseError, purchaseDetails, quoteInfo, null, null);
        Map properties = eventBuilder.params;
        String detail = purchaseUpdate != null ? "PURCHASE IS NOT NULL" : null;
        PurchaseResultCode resultCode = PurchaseResultCode.USER_CANCELED;
        PurchaseFailure failure = PurchaseFailures.create(resultCode, ResultCodeMapper.toCode(resultCode), detail);
        Scheduler.schedule(
                ThreadViewHelper.createViewHolderBinding(apiGateway.lookupConfig(StringResources.getString(2842)), 298),
                new CancelLogTask(1, purchaseDetails, checkoutParams, this, failure, properties));
    }

    public final void logPurchaseResumed(PurchaseDetails purchaseDetails, long purchaseStateAgeMs, boolean wasPurchaseInFlight) {
        EventPayload2 resumeParams = new ResumeParams(0);
        resumeParams.putString("dcp_flow", "purchase");
        EventParams.putField(resumeParams, "app", "FB_MESSENGER");
        resumeParams.putLong("latency_ms", BooleanUtils2.nowMillis());
        resumeParams.putBoolean("was_purchase_in_flight", wasPurchaseInFlight);
        resumeParams.putLong("purchase_state_age_ms", purchaseStateAgeMs);
        resumeParams.putString("dcp_product_type", purchaseDetails.productType);
        Scheduler.schedule(
                ThreadViewHelper.createViewHolderBinding(apiGateway.lookupConfig(StringResources.getString(1429)), 32),
                new ResumeLogTask(1, purchaseDetails, resumeParams, this));
    }

    public final void logQuoteStatus(PurchaseDetails purchaseDetails, QuoteInfo quoteInfo, QuoteResult quoteResult) {
        QuoteParams quoteParams = createQuoteParams(this, purchaseDetails, quoteInfo, null, null);
        AnalyticsEvent3 loggingConfig = ThreadViewHelper.createViewHolderBinding(apiGateway.lookupConfig(StringResources.getString(1454)), 54);
        Map resultFields = SingleEntryMaps.create("result_code", quoteResult.name());
        if (resultFields == null) {
            resultFields = MapFactory2.emptyMap();
        }
        Map extras;
        if (purchaseDetails != null) {
            extras = purchaseDetails.loggingExtras;
            if (extras == null) {
                extras = MapFactory2.emptyMap();
            }
        } else {
            extras = null;
        }
        EventBuilder3 eventBuilder = newEventBuilder(extras);
        eventBuilder.setQuoteFields(purchaseDetails, quoteInfo);
        eventBuilder.setContext(context);
        LinkedHashMap properties = MapFactory2.plus(eventBuilder.params, resultFields);
        Scheduler.schedule(loggingConfig, new LoggingTask(11, purchaseDetails, quoteParams, this, properties));
    }

    public final void logQuoteUpdate(PurchaseDetails purchaseDetails, QuoteInfo quoteInfo, QuoteResult quoteResult) {
        QuoteParams quoteParams = createQuoteParams(this, purchaseDetails, quoteInfo, null, null);
        AnalyticsEvent3 loggingConfig = ThreadViewHelper.createViewHolderBinding(apiGateway.lookupConfig(StringResources.getString(1457)), 57);
        Map resultFields = SingleEntryMaps.create("result_code", quoteResult.name());
        if (resultFields == null) {
            resultFields = MapFactory2.emptyMap();
        }
        Map extras;
        if (purchaseDetails != null) {
            extras = purchaseDetails.loggingExtras;
            if (extras == null) {
                extras = MapFactory2.emptyMap();
            }
        } else {
            extras = null;
        }
        EventBuilder3 eventBuilder = newEventBuilder(extras);
        eventBuilder.setQuoteFields(purchaseDetails, quoteInfo);
        eventBuilder.setContext(context);
        LinkedHashMap properties = MapFactory2.plus(eventBuilder.params, resultFields);
        Scheduler.schedule(loggingConfig, new LoggingTask(14, purchaseDetails, quoteParams, this, properties));
    }

    /**
     * Unlike the other quote loggers, this one reads purchaseDetails.loggingExtras directly, so
     * purchaseDetails must be non-null.
     */
    public final void logQuoteResponse(PurchaseDetails purchaseDetails, QuoteInfo quoteInfo, QuoteResult quoteResult) {
        QuoteParams quoteParams = createQuoteParams(this, purchaseDetails, quoteInfo, null, null);
        AnalyticsEvent3 loggingConfig = ThreadViewHelper.createViewHolderBinding(apiGateway.lookupConfig(StringResources.getString(1458)), 58);
        Map resultFields = SingleEntryMaps.create("result_code", quoteResult.name());
        Map fields = resultFields == null ? MapFactory2.emptyMap() : resultFields;
        Map extras = purchaseDetails.loggingExtras;
        EventBuilder3 eventBuilder = newEventBuilder(extras == null ? MapFactory2.emptyMap() : extras);
        eventBuilder.setQuoteFields(purchaseDetails, quoteInfo);
        eventBuilder.setContext(context);
        LinkedHashMap properties = MapFactory2.plus(eventBuilder.params, fields);
        Scheduler.schedule(loggingConfig, new LoggingTask(15, purchaseDetails, quoteParams, this, properties));
    }

    public final void logPaymentResult(PurchaseDetails purchaseDetails, QuoteInfo quoteInfo, Boolean paymentFlag, Boolean isRetry, List items) {
        AnalyticsEvent3 loggingConfig = ThreadViewHelper.createViewHolderBinding(apiGateway.lookupConfig(StringResources.getString(1436)), 40);
        PaymentSubFlowParams params = createPaymentSubFlowParams(purchaseDetails, quoteInfo);
        EventBuilder3 eventBuilder = newEventBuilder(null);
        EventBuilder3.addPurchaseFields(eventBuilder, null, purchaseDetails, quoteInfo, paymentFlag, items);
        // IS_RETRY is only written when a value is given. A null isRetry leaves whatever
        // addPurchaseFields set.
        if (isRetry != null) {
            boolean isRetryValue = isRetry;
            eventBuilder.params.put(ParamKey.IS_RETRY.value, String.valueOf(isRetryValue));
        }
        Map properties = eventBuilder.params;
        Scheduler.schedule(loggingConfig, new LoggingTask(7, purchaseDetails, params, this, properties));
    }

    /**
     * Logs one event per update, so an empty list logs nothing. The item id doubles as the default
     * product type for the checkout params.
     */
    public final void logFulfillmentPurchases(FulfillmentRequest request, List updates) {
        for (PurchaseUpdate update : (List<PurchaseUpdate>) updates) {
            Integer purchaseMode = request.getPurchaseMode();
            PurchaseDetails purchaseDetails = request.getPurchaseDetails();
            String itemId = request.getItemId();
            CheckoutParams checkoutParams = createCheckoutParams(this, null, purchaseDetails, request.getQuoteInfo(), null, update, "fulfillment", itemId, false);
            EventBuilder3 eventBuilder = newEventBuilder(null);
            EventBuilder3.addRequestFields(eventBuilder, request.getPurchaseDetails(), request.getQuoteInfo());
            eventBuilder.setExternalPurchase(update.purchase);
            eventBuilder.setPurchaseStateFlag(PurchaseStateMapper.toBoolean(purchaseMode));
            eventBuilder.setPurchaseMode(purchaseMode);
            Map properties = eventBuilder.params;
            Scheduler.schedule(
                    ThreadViewHelper.createViewHolderBinding(apiGateway.lookupConfig(StringResources.getString(1504)), 84),
                    new LoggingTask(23, checkoutParams, properties, this, request));
        }
    }

    /**
     * Logs one event per processed purchase. is_retry and the purchase state flag come from the
     * same mapping of the purchase mode. Each processed purchase must carry an update, since its
     * purchase is read directly.
     */
    public final void logFulfillmentResults(FulfillmentRequest request, List processedPurchases) {
        for (ProcessedPurchase processedPurchase : (List<ProcessedPurchase>) processedPurchases) {
            Integer purchaseMode = request.getPurchaseMode();
            PurchaseDetails purchaseDetails = request.getPurchaseDetails();
            boolean isRetry = PurchaseStateMapper.toBoolean(purchaseMode);
            String itemId = request.getItemId();
            CheckoutParams checkoutParams = createCheckoutParams(this, null, purchaseDetails, request.getQuoteInfo(), processedPurchase, null, "fulfillment", itemId, isRetry);
            EventBuilder3 eventBuilder = newEventBuilder(null);
            EventBuilder3.addRequestFields(eventBuilder, request.getPurchaseDetails(), request.getQuoteInfo());
            eventBuilder.setExternalPurchase(processedPurchase.update.purchase);
            eventBuilder.setPurchaseStateFlag(PurchaseStateMapper.toBoolean(purchaseMode));
            eventBuilder.setPurchaseMode(purchaseMode);
            Map properties = eventBuilder.params;
            Scheduler.schedule(
                    ThreadViewHelper.createViewHolderBinding(apiGateway.lookupConfig(StringResources.getString(1505)), 85),
                    new LoggingTask(24, checkoutParams, properties, this, request));
        }
    }

    public final void logExternalApiResponse(Long startTimeMs, String apiName, String externalProductId, String productType, Map extras) {
        Scheduler.schedule(
                ThreadViewHelper.createViewHolderBinding(apiGateway.lookupConfig(StringResources.getString(1461)), 61),
                new ExternalApiResultTask(extras, this, startTimeMs, apiName, externalProductId, productType, 1));
    }

    public final void logExternalApiRequest(String apiName, String externalProductId, String productType, Map extras) {
        Scheduler.schedule(
                ThreadViewHelper.createViewHolderBinding(apiGateway.lookupConfig(StringResources.getString(1460)), 60),
                new ExternalApiStartTask(this, externalProductId, apiName, productType, extras));
    }
}
