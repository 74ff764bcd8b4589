/*
 * Builds and sends three GraphQL requests for in-app purchases: a product info lookup, a purchase
 * quote and a purchased-order creation. Each response tree is mapped into plain model objects. The
 * constructor pulls the user id, executor and config out of the given MainHandlerSource. Each
 * suspend method fills a GraphQlCallInput, gets its query or mutation builder reflectively through
 * a static create method, applies an optional override URL, and awaits the reply through
 * executeSuspending, which bridges the callback-based executor to a coroutine. Missing or unusable
 * result trees are thrown as Throwables with short messages, so callers never receive an empty
 * result.
 */
package com.facebook.payments.dcp.iap.internal.mutator

import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.facebook.auth.usersession.manager.FbUserSessionImpl
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.enums.EnumHelper
import com.facebook.payments.dcp.iap.internal.mutator.gql.DCPCreatePurchaseQuoteMutation
import com.facebook.payments.dcp.iap.internal.mutator.gql.DCPCreatePurchasedOrderMutation
import com.facebook.payments.dcp.iap.internal.mutator.gql.DCPProductInfoQuery
import app.messaging.ConfigProvider
import common.CreateOrderResultTree
import common.CreatePurchaseQuoteInput
import common.CreatePurchasedOrderInput
import common.CreateQuoteResultTree
import common.CurrencyAmounts
import app.messaging.DirectExecutor
import common.GraphQlCallBuilder
import common.GraphQlErrorDetails
import app.messaging.GraphQlExecutor
import common.GraphQlRequest
import common.GraphQlResult
import common.GraphQlResultCallback
import app.messaging.GraphQlTree
import common.GraphQlUtil
import common.JsonFormat
import common.MainHandlerSource
import common.MainHandlerSourceImpl
import common.MapCodec
import app.messaging.MobileConfigs
import common.MutationIds
import common.OrderErrorDetailsTree
import common.OrderErrorInfo
import common.OrderErrorTree
import common.OrderPaymentTree
import common.OrderStatus
import common.PaymentDetailsTree
import common.PaymentInfo
import common.PaymentInfoErrorTree
import common.PaymentInfoHolder
import common.PaymentPlatform
import common.PaymentStatus
import common.PaymentsConfig
import common.PlatformApp
import common.PlayBillingPurchase
import common.PrefetchProductDataInput
import common.PriceTree
import common.ProductDetailItem
import common.ProductDetailItemTree
import common.ProductDetails
import common.ProductDetailsTree
import common.ProductError
import common.ProductInfo
import common.ProductInfoInput
import common.ProductInfoTree
import common.ProductOriginalPriceTree
import common.ProductPaymentInfoTree
import common.ProductPrice
import common.ProductPriceTree
import common.ProductTree
import common.ProrationType
import common.PurchaseDetails
import common.PurchaseDetails2
import common.PurchaseHistoryInput
import common.PurchaseOrderResult
import common.PurchasedOrder
import common.PurchasedOrderError
import common.PurchasedOrderInput
import common.PurchasedOrderTree
import common.QuoteErrorTree
import common.QuoteException
import common.QuoteInfo
import common.QuotePaymentInfoTree
import common.ReplacementMode
import common.ReplacementModeValues
import common.SessionCache
import common.SharedCalls
import common.StorePurchase
import common.StringCodec
import app.messaging.StringHandler
import app.messaging.StringTable
import common.SubscriptionUpdateTree
import common.UserScopedLocator
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * Wrapper for mutating Iap payments via graphql mutators
 */
class IapMutator(
    @JvmField val mainHandlerSource: MainHandlerSource,
    @JvmField val stringHandler: StringHandler
) {
    /**
     * Copied from the session during construction. It is sent as the actor id in the quote input
     * and as the first argument of CreatePurchasedOrderInput.
     */
    @JvmField
    val userId: String

    /**
     * Resolved once against the constructor's user session, so every request from this instance
     * goes through the executor for that session; executeSuspending is its only caller here.
     */
    @JvmField
    val graphQlExecutor: GraphQlExecutor

    /**
     * May be null. When it is null, createPurchasedOrder skips building the purchaseData JSON for
     * every order, leaving it null.
     */
    @JvmField
    val paymentsConfig: PaymentsConfig?

    @JvmField
    val configProvider: ConfigProvider

    @JvmField
    val sessionCache: SessionCache

    @JvmField
    val mainHandler: Handler

    /**
     * Every val above is assigned here exactly once. The casts throw ClassCastException, and
     * construction fails, unless mainHandlerSource is a MainHandlerSourceImpl whose userSession is
     * an FbUserSessionImpl.
     */
    init {
        val source = mainHandlerSource as MainHandlerSourceImpl
        val userSession = source.userSession
        userId = (userSession as FbUserSessionImpl).userId
        // The located object is cast straight to GraphQlExecutor, so a lookup that returns another
        // type fails construction with ClassCastException.
        graphQlExecutor = UserScopedLocator.get(userSession, 65630) as GraphQlExecutor
        paymentsConfig = source.paymentsConfig
        configProvider = mainHandlerSource.configProvider()
        sessionCache = source.sessionCache
        // Looper.getMainLooper is independent of the calling thread, so this handler is bound to
        // the main thread even when the mutator is built on a background thread.
        mainHandler = Handler(Looper.getMainLooper())
    }

    companion object {
        /**
         * fetchProductInfo and createPurchaseQuote take this set minus the keys already in the
         * input's params, and pass each key in the difference to remove.
         */
        @JvmField
        val QUOTE_INPUT_KEYS: Set<String> = setOf("actor_id", "client_mutation_id", "platform")

        /**
         * The set that fetchProductInfo subtracts the ProductInfoInput's current param keys from
         * before calling remove on the remainder.
         */
        @JvmField
        val PRODUCT_INFO_INPUT_KEYS: Set<String> =
            setOf(
                "platform", "product_ids",
                "product_type", "app", "developer_payload",
                "purchase_country"
            )

        /**
         * Proration type and status fall back to their UNSET_OR_UNRECOGNIZED values when absent.
         * The message may stay null. A ProductError is produced only when the nested error tree
         * exists and carries a non-empty message.
         */
        @JvmStatic
        fun toPaymentInfo(paymentInfo: PaymentInfoHolder): PaymentInfo {
            val prorationType = paymentInfo.getCachedEnum(
                -1497087374,
                ProrationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
            ) as ProrationType
            val platformStatus = paymentInfo.getCachedEnum(
                537844207,
                PaymentStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
            ) as PaymentStatus
            // The nested error tree is optional. When it is null, error stays null and the
            // returned PaymentInfo has no error.
            val productError =
                SharedCalls.getNullableTree(paymentInfo, PaymentInfoErrorTree::class.java, 1480970781, 1954787167)
            var error: ProductError? = null
            if (productError != null) {
                val errorMessage = productError.getCachedNullableString(110541305)
                // An empty message counts the same as an absent one. For example, an error tree
                // whose message is "" yields error == null. So a non-null PaymentInfo.error always
                // has a non-empty message, and createPurchaseQuote relies on that to choose where
                // priceText comes from.
                if (errorMessage != null && errorMessage.length > 0) {
                    error = ProductError().also { it.message = errorMessage }
                }
            }
            val message = paymentInfo.getCachedNullableString(-176388946)
            return PaymentInfo().also {
                it.prorationType = prorationType
                it.status = platformStatus
                it.error = error
                it.message = message
            }
        }

        /**
         * Emits one PurchaseHistoryInput per store purchase, in input order, built from the
         * product id with the purchase token added under a string-table key. An empty list yields
         * an empty list. Both fetchProductInfo and createPurchaseQuote use it.
         */
        @JvmStatic
        fun toGraphQlInputs(purchaseDetails: List<StorePurchase>): List<GraphQlCallInput> {
            val purchaseHistory: MutableList<GraphQlCallInput> =
                purchaseDetails.mapTo(mutableListOf()) { purchaseItem ->
                    return@mapTo PurchaseHistoryInput(purchaseItem.productId).apply {
                        putStringField(StringTable.get(2570), purchaseItem.purchaseToken)
                    }
                }
            return purchaseHistory
        }
    }

    /**
     * Use this method when you need information about products.
     *
     * @param appId              Payment platform
     * @param country            Purchase country
     * @param playBillingVersion Version of play billing library used on client side
     * @param skuList            Ids of the requested products
     * @param activePurchases    Purchases sent as pre-fetch product data
     * @param purchaseHistory    Past purchases to be referenced
     * @param developerPayload   Values sent as serialized developer payload
     * @return ProductInfo list
     */
    suspend fun fetchProductInfo(
        appId: PaymentPlatform,
        country: String?,
        playBillingVersion: String?,
        skuList: List<String>,
        activePurchases: List<StorePurchase>?,
        purchaseHistory: List<StorePurchase>?,
        developerPayload: Map<String, String>?
    ): List<ProductInfo> {
        // The payload map is encoded as a JSON string of string keys and values. A null map gives
        // a null string, which is then handed to putStringField for developer_payload.
        val serializedPayload: String? = if (developerPayload != null) {
            JsonFormat.DEFAULT.encode(
                developerPayload,
                MapCodec(StringCodec.INSTANCE, StringCodec.INSTANCE)
            )
        } else {
            null
        }
        // The input starts with the platform name and the requested ids. Optional fields are added
        // below only when their sources allow it.
        val builder = ProductInfoInput(appId.toString(), skuList).apply {
            // Drop every allowed key that has no value set
            for (key in PRODUCT_INFO_INPUT_KEYS - getParams().keys) {
                remove(key)
            }
            // country may be null and is passed through unchanged.
            putStringField("purchase_country", country)
            putStringField("developer_payload", serializedPayload)

            // A PrefetchProductDataInput is built only when activePurchases is non-null. It wraps
            // those purchases as history inputs and is then offered under pre_fetch_product_data.
            val activePurchasesInput = activePurchases?.let {
                PrefetchProductDataInput().apply {
                    putStringListField("purchase_history", toGraphQlInputs(it))
                }
            }
            putOptionalInput(activePurchasesInput, "pre_fetch_product_data")
            // The platform app enum is looked up by name with an unrecognized fallback. If the
            // lookup fails, the app key is removed so no unresolved value is sent;
            // createPurchaseQuote instead just skips the put.
            val app = EnumHelper.get("FB_MESSENGER", PlatformApp.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
            val dcpAppValue = if (app != PlatformApp.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) app.toString() else null
            if (dcpAppValue != null) {
                putStringField("app", dcpAppValue)
            } else {
                remove("app")
            }
            // The client version block is built from "ANDROID" and "sdk", gets version 1, and is
            // nested under iap_client_version. createPurchaseQuote builds the same block.
            val buildParams = GraphQlUtil.buildParams(GraphQlCallInput.inputFactory, "ANDROID", "sdk")
            GraphQlCallBuilder.put(buildParams, 1, "version")
            nested().putRequiredStringField(buildParams, "iap_client_version")
            // The play billing version and the purchase history are sent only when they are
            // non-null. An empty history list is still sent.
            if (playBillingVersion != null) {
                putStringField("play_billing_version", playBillingVersion)
            }
            if (purchaseHistory != null) {
                putStringListField("purchase_history", toGraphQlInputs(purchaseHistory))
            }
        }
        // Reflection failures of the five listed types are wrapped in RuntimeException. Any other
        // exception is rethrown as it is. InvocationTargetException covers an exception thrown
        // inside create itself.
        val graphQuery = try {
            DCPProductInfoQuery::class.java.getMethod("create").invoke(null) as DCPProductInfoQuery.BuilderForInput
        } catch (e: Exception) {
            if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                e !is InstantiationException && e !is InvocationTargetException &&
                e !is NoSuchMethodException
            ) {
                throw e
            }
            throw RuntimeException(e)
        }
        // The input must be set under "input" before build is called, because build produces the
        // request from the builder's current state.
        graphQuery.input.set(builder, "input")
        val query = graphQuery.build()
        // When no override URL is supplied, the request keeps its default endpoint.
        val overrideUrl = mainHandlerSource.overrideUrl()
        if (overrideUrl != null) {
            query.setOverrideRequestURL(overrideUrl)
        }

        // A no-op delegate is passed because this method has no completion flag to signal.
        val result = executeSuspending(query) {}
        // The result must be a GraphQlResult, or the cast throws. A null result tree leads to an
        // empty list, which is rejected below.
        val resultTree = (result as GraphQlResult<*>).getResultTree() as GraphQlTree?
        val products: List<ProductInfo> = if (resultTree != null) {
            // Each product tree is mapped to one ProductInfo in response order. A null entry in
            // the list throws NullPointerException at the non-null assertion.
            resultTree.getCachedTreeList(966576963, ProductInfoTree::class.java, -1957806220).map { productTree ->
                productTree!!
                // A missing id, name or description becomes "", while subtitle is left nullable.
                val productId = productTree.getCachedNullableString(1753008747) ?: ""
                val productName = productTree.getCachedNullableString(756285279) ?: ""
                val detailsTree =
                    SharedCalls.getNullableTree(productTree, ProductDetailsTree::class.java, -1019793001, 1838235329)
                // Details are null when their tree is absent. Otherwise each item gets its label
                // and value, with "" for a missing field.
                val details: ProductDetails? = if (detailsTree != null) {
                    val items = detailsTree.getCachedTreeList(-257111303, ProductDetailItemTree::class.java, 864799873)
                        .map { itemTree ->
                            val label = itemTree.getCachedNullableString(-768546338) ?: ""
                            val value = itemTree.getCachedNullableString(960023506) ?: ""
                            ProductDetailItem().also {
                                it.label = label
                                it.value = value
                            }
                        }
                    ProductDetails(0).also { it.items = items }
                } else {
                    null
                }
                val description = productTree.getCachedNullableString(366905478) ?: ""
                val subtitle = productTree.getCachedNullableString(1282546590)
                val paymentInfoTree =
                    SharedCalls.getNullableTree(productTree, ProductPaymentInfoTree::class.java, 2020430508, 1582616043)
                // The nested payment info tree is preferred: it is reinterpreted as a
                // PaymentInfoHolder and converted by toPaymentInfo. Without it, proration type and
                // status are read straight from the product tree using the same field keys, and
                // error and message are left null.
                val paymentInfo: PaymentInfo = if (paymentInfoTree != null) {
                    toPaymentInfo(
                        paymentInfoTree.getCachedReinterpret(
                            -468248031,
                            PaymentInfoHolder::class.java,
                            1911047538
                        ) as PaymentInfoHolder
                    )
                } else {
                    val prorationType = productTree.getCachedEnum(
                        -1497087374,
                        ProrationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                    ) as ProrationType
                    val platformStatus = productTree.getCachedEnum(
                        537844207,
                        PaymentStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                    ) as PaymentStatus
                    PaymentInfo().also {
                        it.prorationType = prorationType
                        it.status = platformStatus
                        it.error = null
                        it.message = null
                    }
                }
                // Price and original price are read from the same four field keys and stay as raw
                // strings without parsing. Each one is null when its own tree is absent,
                // independently of the other.
                val priceTree =
                    SharedCalls.getNullableTree(productTree, ProductPriceTree::class.java, -480056719, 1045356726)
                val price: ProductPrice? = if (priceTree != null) {
                    val formattedAmount = priceTree.getCachedNullableString(-1413853096)
                    val amount = priceTree.getCachedNullableString(-565489467)
                    val currency = priceTree.getCachedNullableString(575402001)
                    val displayText = priceTree.getCachedNullableString(1814466875)
                    ProductPrice(0).also {
                        it.formattedAmount = formattedAmount
                        it.amount = amount
                        it.currency = currency
                        it.displayText = displayText
                    }
                } else {
                    null
                }
                val originalPriceTree =
                    SharedCalls.getNullableTree(productTree, ProductOriginalPriceTree::class.java, 754431350, -50287712)
                val originalPrice: ProductPrice? = if (originalPriceTree != null) {
                    val formattedAmount = originalPriceTree.getCachedNullableString(-1413853096)
                    val amount = originalPriceTree.getCachedNullableString(-565489467)
                    val currency = originalPriceTree.getCachedNullableString(575402001)
                    val displayText = originalPriceTree.getCachedNullableString(1814466875)
                    ProductPrice(0).also {
                        it.formattedAmount = formattedAmount
                        it.amount = amount
                        it.currency = currency
                        it.displayText = displayText
                    }
                } else {
                    null
                }
                ProductInfo().also {
                    it.productId = productId
                    it.productName = productName
                    it.details = details
                    it.description = description
                    it.subtitle = subtitle
                    it.paymentInfo = paymentInfo
                    it.price = price
                    it.originalPrice = originalPrice
                }
            }
        } else {
            emptyList()
        }
        // Both a null result tree and a tree with zero products end here. Either way the caller
        // gets a thrown Throwable, never an empty list.
        if (products.isEmpty()) {
            throw Throwable("Empty GraphQL results")
        }
        return products
    }

    /**
     * Use this method when you already have message with user inputs and all purchase details.
     *
     * @param appId Platform enum
     * @param purchaseDetails Details of the product to quote
     * @param sessionId Unique ID for current active session
     * @param referenceId Value sent along with the session id
     * @param playBillingVersion Version of play billing library used on client side
     * @param activePurchaseTokens Active in-use skus
     * @param purchaseHistory Past purchases to be referenced
     * @return Quote of a product
     */
    suspend fun createPurchaseQuote(
        appId: PaymentPlatform,
        purchaseDetails: PurchaseDetails,
        sessionId: String?,
        referenceId: String?,
        playBillingVersion: String?,
        activePurchaseTokens: List<String?>?,
        purchaseHistory: List<StorePurchase>
    ): QuoteInfo {
        // onDone sets this flag. It is called directly when building the request fails, and
        // otherwise handed to executeSuspending, which calls it before resuming.
        val finished = AtomicBoolean()
        val onDone: () -> Unit = { finished.set(true) }
        // Declared outside the try so the result parsing after the request can read it. It is set
        // from mobile config while the input is built.
        var supportsInBandErrors = false
        val graphQlRequest = try {
            // A fresh client mutation id is generated for every call.
            val clientMutationId = MutationIds.newId()
            val input: GraphQlCallInput = CreatePurchaseQuoteInput(
                actorId = userId,
                clientMutationId = clientMutationId,
                platform = appId.toString()
            )
            // Drop every allowed key that has no value set
            for (key in QUOTE_INPUT_KEYS - input.getParams().keys) {
                input.remove(key)
            }
            input.putStringField("session_id", sessionId)
            input.putStringField(StringTable.get(143), referenceId)
            // An empty quotable id is sent as null rather than as "".
            input.putStringField(
                "quotable_id",
                purchaseDetails.quotableId?.takeIf { v -> v.isNotEmpty() }
            )
            input.putStringField("developer_payload", purchaseDetails.developerPayload)
            input.putStringField("external_product_id", purchaseDetails.externalProductId)
            // The token list may be null or contain null entries; it is passed through without
            // filtering.
            input.putStringListField("active_inuse_skus", activePurchaseTokens)
            input.putStringListField("purchase_history", toGraphQlInputs(purchaseHistory))

            // offer_details is nested only when an offer exists and its id is non-null. In that
            // case the nested builder holds just offer_id.
            val purchaseOffer = purchaseDetails.offer
            var shouldOfferDetailsBeAdded = false
            var offerDetailsBuilder: GraphQlCallBuilder? = null
            if (purchaseOffer != null) {
                purchaseOffer.id?.let { offerId ->
                    offerDetailsBuilder =
                        GraphQlCallInput.inputFactory.create().apply {
                            GraphQlCallBuilder.put(this, offerId, "offer_id")
                        }
                    shouldOfferDetailsBeAdded = true
                }
            }
            if (shouldOfferDetailsBeAdded) {
                input.nested()
                    .putRequiredStringField(
                        offerDetailsBuilder ?: GraphQlCallInput.inputFactory.create(),
                        "offer_details"
                    )
            }

            // Unlike fetchProductInfo, an unresolved app enum leaves the input without an app
            // field instead of calling remove.
            val app = EnumHelper.get("FB_MESSENGER", PlatformApp.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
            if (app != PlatformApp.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                val dcpApp = app.toString()
                if (dcpApp != null) {
                    input.putStringField("app", dcpApp)
                }
            }

            // The quote uuid and the account id are added only when non-empty. Empty and null are
            // both omitted.
            val quoteUuid = purchaseDetails.quoteUuid
            if (quoteUuid != null && quoteUuid.isNotEmpty()) {
                input.putStringField("quote_uuid", quoteUuid)
            }
            val accountId = purchaseDetails.accountId
            if (accountId != null && accountId.isNotEmpty()) {
                input.putStringField(StringTable.get(371), accountId)
            }
            val buildParams = GraphQlUtil.buildParams(GraphQlCallInput.inputFactory, "ANDROID", "sdk")
            GraphQlCallBuilder.put(buildParams, 1, "version")
            input.nested().putRequiredStringField(buildParams, "iap_client_version")
            if (playBillingVersion != null) {
                input.putStringField("play_billing_version", playBillingVersion)
            }
            // The config is loaded before the mobile config boolean is read. When that boolean is
            // true, the request asks for in-band quote errors, and an error tree in the reply then
            // becomes a QuoteException.
            ConfigProvider.ensureLoaded()
            supportsInBandErrors = SharedCalls.getBoolean(MobileConfigs.get(), 36321898473342174L)
            if (supportsInBandErrors) {
                input.putBoolean("supports_in_band_quote_errors", true)
            }

            // Same reflective creation as in fetchProductInfo: the five reflection failure types
            // are wrapped in RuntimeException and any other exception is rethrown.
            val mutation = try {
                DCPCreatePurchaseQuoteMutation::class.java.getMethod("create")
                    .invoke(null) as DCPCreatePurchaseQuoteMutation.BuilderForInput
            } catch (e: Exception) {
                if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                    e !is InstantiationException && e !is InvocationTargetException &&
                    e !is NoSuchMethodException
                ) {
                    throw e
                }
                throw RuntimeException(e)
            }
            mutation.input.set(input, "input")
            val request = DCPCreatePurchaseQuoteMutation.BuilderForInput.build(mutation)
            mainHandlerSource.overrideUrl()?.let { request.setOverrideRequestURL(it) }
            request
        } catch (error: Throwable) {
            // Any failure while building the input or request runs onDone before rethrowing. In
            // that case the request is never sent.
            onDone()
            throw error
        }
        // onDone is passed as the delegate, so it also runs when the request succeeds or fails.
        val result = executeSuspending(graphQlRequest, onDone)

        val resultTree = (result as GraphQlResult<*>).getResultTree() as GraphQlTree?
        val quoteTree = if (resultTree != null) {
            SharedCalls.getNullableTree(resultTree, CreateQuoteResultTree::class.java, 2082487907, 1960325009)
        } else {
            null
        }
        val quoteResult: Result<QuoteInfo>
        // There are three outcomes when a quote tree exists. An error tree with in-band errors
        // enabled gives a QuoteException. Two required string fields both present give a success.
        // Anything else gives "Wrong GraphQL response". For example, with the flag off, an error
        // tree is ignored and the field check decides.
        if (quoteTree != null) {
            val error = SharedCalls.getNullableTree(quoteTree, QuoteErrorTree::class.java, 1089382021, -219435585)
            if (supportsInBandErrors && error != null) {
                // The integer error code is stringified for GraphQlErrorDetails. A missing message
                // falls back to "Quote request failed".
                val code = error.getIntValue(1635686852)
                val messageText: String = error.messageText() ?: "Quote request failed"
                val codeString = code.toString()
                quoteResult = Result.failure(
                    QuoteException(
                        GraphQlErrorDetails(
                            "GRAPHQL",
                            messageText,
                            "CREATE_DCPQUOTE",
                            codeString,
                            "IAP_GRAPHQL_ERROR_DOMAIN"
                        )
                    )
                )
            } else if (quoteTree.getCachedNullableString(-879111746) != null &&
                quoteTree.getCachedNullableString(756285279) != null
            ) {
                // The holder is kept, not just the converted PaymentInfo, because priceText may
                // need to be read from its error tree.
                val paymentInfoTree =
                    SharedCalls.getNullableTree(quoteTree, QuotePaymentInfoTree::class.java, 2020430508, -1618093713)
                val paymentInfoHolder: PaymentInfoHolder?
                val paymentInfo: PaymentInfo?
                if (paymentInfoTree != null) {
                    paymentInfoHolder = paymentInfoTree.getCachedReinterpret(
                        -468248031,
                        PaymentInfoHolder::class.java,
                        1911047538
                    ) as PaymentInfoHolder
                    paymentInfo = toPaymentInfo(paymentInfoHolder)
                } else {
                    paymentInfoHolder = null
                    paymentInfo = null
                }
                // A missing product name or currency defaults to "". Other quote fields below stay
                // nullable.
                val productName = quoteTree.getCachedNullableString(756285279) ?: ""
                val currency = quoteTree.getCachedNullableString(-879111746) ?: ""
                // When the payment info carries an error, priceText comes from the holder's error
                // tree, and it is null if that tree is absent. Otherwise priceText comes from the
                // quote tree using the same field key.
                val priceText: String? = if (paymentInfo != null && paymentInfo.error != null) {
                    SharedCalls.getNullableTree(
                        paymentInfoHolder,
                        PaymentInfoErrorTree::class.java,
                        1480970781,
                        1954787167
                    )?.getCachedNullableString(-768546338)
                } else {
                    quoteTree.getCachedNullableString(-768546338)
                }
                // The price is read from the subscription update tree. It is null when that tree
                // is absent, even if other quote fields are present.
                val price = SharedCalls.getNullableTree(
                    quoteTree,
                    SubscriptionUpdateTree::class.java,
                    -940301979,
                    -1317476453
                )?.getCachedNullableString(-1077981273)
                val updateTree = SharedCalls.getNullableTree(
                    quoteTree,
                    SubscriptionUpdateTree::class.java,
                    -940301979,
                    -1317476453
                )
                // The replacement mode enum is mapped to ReplacementModeValues. Unrecognized
                // values, and prorated refunds, become UNKNOWN_REPLACEMENT_MODE. With no update
                // tree, prorationType is null rather than unknown.
                val prorationType: Int? = if (updateTree != null) {
                    when (updateTree.getCachedEnum(436389203, ReplacementMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) {
                        ReplacementMode.DEFERRED -> ReplacementModeValues.DEFERRED
                        ReplacementMode.IMMEDIATE_AND_CHARGE_FULL_PRICE -> ReplacementModeValues.CHARGE_FULL_PRICE
                        ReplacementMode.IMMEDIATE_SWITCH_WITH_PRORATED_CHARGE ->
                            ReplacementModeValues.CHARGE_PRORATED_PRICE
                        // Prorated refunds fall back to the unknown mode
                        ReplacementMode.IMMEDIATE_SWITCH_WITH_PRORATED_REFUNDS ->
                            ReplacementModeValues.UNKNOWN_REPLACEMENT_MODE
                        ReplacementMode.IMMEDIATE_WITHOUT_PRORATION -> ReplacementModeValues.WITHOUT_PRORATION
                        ReplacementMode.IMMEDIATE_SWITCH_WITH_TIME_PRORATION ->
                            ReplacementModeValues.WITH_TIME_PRORATION
                        else -> ReplacementModeValues.UNKNOWN_REPLACEMENT_MODE
                    }
                } else {
                    null
                }
                val subtitle = quoteTree.getCachedNullableString(-213741368)
                // The date text also comes from the subscription update tree and is null when that
                // tree is missing.
                val dateText = SharedCalls.getNullableTree(
                    quoteTree,
                    SubscriptionUpdateTree::class.java,
                    -940301979,
                    -1317476453
                )?.getCachedNullableString(-2098519623)
                quoteResult = Result.success(
                    QuoteInfo().also {
                        it.productName = productName
                        it.currency = currency
                        it.price = price
                        it.prorationType = prorationType
                        it.priceText = priceText
                        it.subtitle = subtitle
                        it.dateText = dateText
                        it.paymentInfo = paymentInfo
                    }
                )
            } else {
                quoteResult = Result.failure(Throwable("Wrong GraphQL response"))
            }
        } else {
            quoteResult = Result.failure(Throwable("Empty GraphQL results"))
        }
        // getOrThrow rethrows the stored failure, so a QuoteException or a plain Throwable reaches
        // the caller instead of being returned.
        return quoteResult.getOrThrow()
    }

    /**
     * Use this method when purchase is finished and you need to have orderId to track purchase.
     *
     * @param appId Platform enum
     * @param fulfillmentType Fulfillment type
     * @param productType Type of the purchased products
     * @param sessionId Unique ID for current active session
     * @param purchaseDetails Purchases to create orders for
     * @return Created orders and errors
     */
    suspend fun createPurchasedOrder(
        appId: PaymentPlatform,
        fulfillmentType: Int?,
        productType: String?,
        sessionId: String?,
        purchaseDetails: List<PurchaseDetails2>
    ): PurchaseOrderResult {
        // Every store purchase must be a PlayBillingPurchase. Any other type throws
        // ClassCastException here.
        val storePurchases = purchaseDetails.map { it.storePurchase }
        // Collects token-to-product pairs for purchases that have a token. toMap keeps the last
        // pair for a repeated token: tokens "t","t" with products "a","b" give t→b. Order errors
        // later use this map to recover their product id.
        val tokenToProductId = ArrayList<Pair<String?, String?>>()
        for (storePurchase in storePurchases) {
            val purchase = storePurchase as PlayBillingPurchase
            val purchaseToken = purchase.purchaseToken
            if (purchaseToken != null) {
                tokenToProductId.add(Pair(purchaseToken, purchase.productId))
            }
        }
        // A token-less purchase has no entry, so an error carrying no token, or an unknown token,
        // gets a null productId.
        val productIdsByToken: Map<String?, String?> = tokenToProductId.toMap()
        val clientMutationId = MutationIds.newId()
        // A purchase without a token maps to null here and is dropped by filterNotNull when the
        // top-level input is built.
        val purchaseInputs = purchaseDetails.map { details ->
            val storePurchase = details.storePurchase
            val purchaseToken = (storePurchase as PlayBillingPurchase).purchaseToken
            if (purchaseToken != null) {
                // local_amount is built only when a price is set. The amount goes in as given
                // under amount_in_hundredths. A null currency throws NullPointerException.
                val price = details.price
                var localAmountBuilder: GraphQlCallBuilder? = null
                val shouldLocalAmountBeAdded: Boolean
                if (price != null) {
                    localAmountBuilder = GraphQlCallInput.inputFactory.create()
                    GraphQlCallBuilder.put(localAmountBuilder, price.amount, "amount_in_hundredths")
                    GraphQlCallBuilder.put(localAmountBuilder, price.currency!!, "currency")
                    shouldLocalAmountBeAdded = true
                } else {
                    shouldLocalAmountBeAdded = false
                }
                val purchase = storePurchase as PlayBillingPurchase
                val quoteId = purchase.quote.id
                // The receipt is encoded as UTF-8 bytes and then Base64 with NO_WRAP, giving a
                // single string with no line breaks.
                val receipt = Base64.encodeToString(
                    purchase.receipt.toByteArray(Charsets.UTF_8),
                    Base64.NO_WRAP
                )
                val orderInput = PurchasedOrderInput(
                    purchase.productId,
                    purchaseToken,
                    appId.toString(),
                    receipt
                )
                orderInput.putStringField("session_id", sessionId)
                orderInput.putStringField("external_purchase_token", purchase.externalToken)
                orderInput.putStringField("developer_payload", purchase.developerPayload)
                orderInput.putStringField("product_type", productType)
                orderInput.putStringField(StringTable.get(1614), purchase.orderId)
                // An empty quote id is sent as null rather than as "".
                orderInput.putStringField("quote_id", quoteId?.takeIf { id -> id.isNotEmpty() })
                // The price amount is converted to a Long and then narrowed with toInt. A value
                // outside the Int range keeps only its low 32 bits.
                orderInput.putInt(StringTable.get(2809), SharedCalls.toLong(purchase.priceAmount).toInt())
                if (shouldLocalAmountBeAdded) {
                    orderInput.nested().putRequiredStringField(
                        localAmountBuilder ?: GraphQlCallInput.inputFactory.create(),
                        "local_amount"
                    )
                }
                orderInput
            } else {
                null
            }
        }
        // When every purchase lacks a token, the order list is empty but the mutation is still
        // sent.
        val input: GraphQlCallInput =
            CreatePurchasedOrderInput(userId, clientMutationId, purchaseInputs.filterNotNull())
        // A null fulfillmentType throws NullPointerException. Value 1 maps to ASYNCHRONOUS and 2
        // to ASYNCHRONOUS_BATCHED. Every other value, 0 included, maps to USER_PURCHASE.
        val fulfillment = when (fulfillmentType!!) {
            1 -> "ASYNCHRONOUS"
            2 -> "ASYNCHRONOUS_BATCHED"
            else -> "USER_PURCHASE"
        }
        input.putStringField("fulfillment_type", fulfillment)
        // android_data takes its play billing version from the first purchase only. For an empty
        // purchase list it is omitted.
        purchaseDetails.firstOrNull()?.let { firstPurchase ->
            val billingVersion = (firstPurchase.storePurchase as PlayBillingPurchase).playBillingVersion
            val androidData =
                GraphQlUtil.buildParams(GraphQlCallInput.inputFactory, billingVersion, "play_billing_version")
            input.nested().putRequiredStringField(androidData, "android_data")
        }
        // Same reflective creation as the other two requests: reflection failures are wrapped in
        // RuntimeException and any other exception is rethrown unchanged.
        val mutation = try {
            DCPCreatePurchasedOrderMutation::class.java.getMethod("create")
                .invoke(null) as DCPCreatePurchasedOrderMutation.BuilderForInput
        } catch (e: Exception) {
            if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                e !is InstantiationException && e !is InvocationTargetException &&
                e !is NoSuchMethodException
            ) {
                throw e
            }
            throw RuntimeException(e)
        }
        mutation.input.set(input, "input")
        val request = DCPCreatePurchasedOrderMutation.BuilderForInput.build(mutation)
        val overrideUrl = mainHandlerSource.overrideUrl()
        if (overrideUrl != null) {
            request.setOverrideRequestURL(overrideUrl)
        }
        // The delegate is a no-op because this method keeps no completion flag.
        val result = executeSuspending(request) {}

        val resultTree = (result as GraphQlResult<*>).getResultTree() as GraphQlTree?
        if (resultTree != null) {
            val orderResult =
                SharedCalls.getNullableTree(resultTree, CreateOrderResultTree::class.java, -403827596, 1986336564)
            if (orderResult != null) {
                // Each order tree yields one PurchasedOrder. The status is the enum's string form,
                // and an absent or unrecognized status becomes the UNSET_OR_UNRECOGNIZED name.
                val orders = orderResult.getCachedTreeList(-1791517806, PurchasedOrderTree::class.java, -367184922)
                    .map { orderTree ->
                        val orderId = orderTree.getCachedNullableString(1053318137)
                        val purchaseToken = orderTree.getCachedNullableString(-947395312)
                        val status = orderTree.getCachedEnum(
                            -2029982654,
                            OrderStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                        ).toString()
                        // purchaseData is attempted only when paymentsConfig is non-null and both
                        // the payment tree and its payment details are present. Otherwise it stays
                        // null.
                        var purchaseData: JSONObject? = null
                        if (paymentsConfig != null) {
                            val paymentTree = orderTree.getCachedNullableConcreteReinterpret(
                                -971953924,
                                1541749909,
                                OrderPaymentTree::class.java,
                                580974548
                            ) as GraphQlTree?
                            if (paymentTree != null) {
                                val paymentDetails = SharedCalls.getNullableTree(
                                    paymentTree,
                                    PaymentDetailsTree::class.java,
                                    1113511120,
                                    -1078910109
                                )
                                if (paymentDetails != null) {
                                    // purchaseData points at the JSON object before it is filled.
                                    // Any failed checkNotNull, JSON error or number parse failure
                                    // resets it to null, so the order is still returned, just
                                    // without partial purchase data.
                                    try {
                                        val data = JSONObject()
                                        purchaseData = data
                                        data.put("isConsumed", paymentDetails.getBooleanValue(-1302800547))
                                        data.put(
                                            "paymentID",
                                            checkNotNull(paymentDetails.getCachedNullableString(1612888564))
                                        )
                                        // productID is added only when the product tree exists,
                                        // and that tree's id must then be non-null.
                                        if (paymentDetails.getCachedNullableTree(
                                                -309474065,
                                                ProductTree::class.java,
                                                -50442270
                                            ) != null
                                        ) {
                                            val product = paymentDetails.getCachedNullableTree(
                                                -309474065,
                                                ProductTree::class.java,
                                                -50442270
                                            )
                                            data.put(
                                                "productID",
                                                checkNotNull(product!!.getCachedNullableString(1753008747))
                                            )
                                        }
                                        data.put("purchaseTime", paymentDetails.getIntValue(-1323827381))
                                        data.put(
                                            "purchaseToken",
                                            checkNotNull(paymentDetails.getCachedNullableString(110541305))
                                        )
                                        data.put(
                                            "signedRequest",
                                            checkNotNull(paymentDetails.getCachedNullableString(1991322732))
                                        )
                                        // developerPayload is written only when present, so the
                                        // key is absent rather than null.
                                        if (paymentDetails.getCachedNullableString(-419101159) != null) {
                                            data.put(
                                                "developerPayload",
                                                paymentDetails.getCachedNullableString(-419101159)
                                            )
                                        }
                                        // The price tree, its currency and its amount are all
                                        // required. The amount string is parsed as a double and
                                        // divided by 100 before normalization: "1999" becomes
                                        // 19.99, then is passed to CurrencyAmounts.normalize with
                                        // the currency.
                                        val priceTree = checkNotNull(
                                            paymentDetails.getCachedNullableTree(
                                                -577859320,
                                                PriceTree::class.java,
                                                -1457540362
                                            )
                                        )
                                        val currency = checkNotNull(priceTree.getCachedNullableString(575402001))
                                        val priceData = JSONObject()
                                        val amount = checkNotNull(priceTree.getCachedNullableString(-565489467))
                                        priceData.put(
                                            "amount",
                                            CurrencyAmounts.normalize(currency, amount.toDouble() / 100.0).toString()
                                        )
                                        priceData.put("currency", currency)
                                        data.put("purchasePrice", priceData)
                                        data.put(
                                            "paymentActionType",
                                            paymentDetails.getCachedNullableString(1858466538)
                                        )
                                        // The purchase platform enum object itself, not a string,
                                        // is put into the JSON. An absent value falls back to
                                        // UNSET_OR_UNRECOGNIZED.
                                        data.put(
                                            "purchasePlatform",
                                            paymentDetails.getCachedEnum(
                                                1188603377,
                                                PaymentPlatform.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                                            ) as PaymentPlatform
                                        )
                                    } catch (e: Exception) {
                                        purchaseData = null
                                    }
                                }
                            }
                        }
                        PurchasedOrder().also {
                            it.orderId = orderId
                            it.purchaseToken = purchaseToken
                            it.status = status
                            it.purchaseData = purchaseData
                        }
                    }
                // Each error tree yields one PurchasedOrderError, with product id and detail
                // fields added when they are available.
                val errors = orderResult.getCachedTreeList(-1308756887, OrderErrorTree::class.java, -794160691)
                    .map { errorTree ->
                        val detailsTree = SharedCalls.getNullableTree(
                            errorTree,
                            OrderErrorDetailsTree::class.java,
                            204466727,
                            326197285
                        )
                        val errorInfo = if (detailsTree != null) {
                            detailsTree.getCachedReinterpret(574169626, OrderErrorInfo::class.java, 98773110) as GraphQlTree
                        } else {
                            null
                        }
                        val code = errorTree.getIntValue(1635686852)
                        val purchaseToken = errorTree.getCachedNullableString(-947395312)
                        val message = errorTree.messageText()
                        val detailCode: Int
                        val detailMessage: String?
                        val detailDescription: String?
                        val detailFlag: Boolean?
                        if (errorInfo != null) {
                            detailCode = errorInfo.getIntValue(3059181)
                            detailMessage = errorInfo.descriptionText()
                            detailDescription = errorInfo.getCachedNullableString(-1857640538)
                            detailFlag = errorInfo.getBooleanValue(-258359883)
                        } else {
                            detailCode = 0
                            detailMessage = null
                            detailDescription = null
                            detailFlag = null
                        }
                        // The product id is resolved through the token map built from the request,
                        // not read from the response.
                        val productId = productIdsByToken[errorTree.getCachedNullableString(-947395312)]
                        // resultFlag is null when the field is unset, which keeps "not sent"
                        // distinct from false.
                        val resultFlag: Boolean? = if (errorTree.hasFieldValue(2103858544)) {
                            errorTree.getBooleanValue(2103858544)
                        } else {
                            null
                        }
                        PurchasedOrderError().also {
                            it.code = code
                            it.purchaseToken = purchaseToken
                            it.message = message
                            it.detailCode = detailCode
                            it.detailMessage = detailMessage
                            it.detailDescription = detailDescription
                            it.detailFlag = detailFlag
                            it.productId = productId
                            it.resultFlag = resultFlag
                        }
                    }
                return PurchaseOrderResult().also {
                    it.orders = orders
                    it.errors = errors
                }
            }
        }
        // Reached when either the result tree or the order result tree is null.
        throw Throwable("Empty GraphQL results")
    }

    /**
     * Suspends until the executor reports back. Success and failure both run the delegate before
     * resuming the continuation. Success is delivered only by the first onResult call, because of
     * the compareAndSet guard. The completed and cancelled flags and onFailure are also handed to
     * the GraphQlResultCallback, and DirectExecutor.INSTANCE is passed as the executor.
     */
    private suspend fun executeSuspending(
        request: GraphQlRequest,
        delegate: () -> Unit
    ): Any? = suspendCancellableCoroutine<Any?> { continuation ->
        try {
            val onSuccess = { result: Any? ->
                delegate()
                continuation.resume(result)
            }
            val onFailure = { error: Throwable ->
                delegate()
                continuation.resumeWithException(error)
            }
            val completed = AtomicBoolean()
            val cancelled = AtomicBoolean()
            // Delivers the result only once
            val onResult = { result: Any? ->
                if (completed.compareAndSet(false, true)) {
                    onSuccess(result)
                }
            }
            graphQlExecutor.execute(
                GraphQlResultCallback(onResult, request, this, completed, cancelled, onFailure),
                onResult,
                request,
                DirectExecutor.INSTANCE
            )
        } catch (error: Throwable) {
            // If execute throws synchronously, the delegate still runs. The error is then rethrown
            // from the block, which suspendCancellableCoroutine propagates to the suspended
            // caller.
            delegate()
            throw error
        }
    }
}
