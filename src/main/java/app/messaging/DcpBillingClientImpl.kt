/*
 * Adapts the billing client held in `client` to the DcpBillingClient interface, turning each
 * session-style call into a request on that client. Most suspend methods build a request object,
 * pass it to the client with a callback and wait through BillingCallbacks.await. startSession
 * instead launches a flow directly and remaps the response code. The purchases query first checks
 * whether the connected client supports suspended subscriptions, logs that check as a success or
 * failure event, and passes the answer on in the request. `client` and `clientVersion` are
 * lateinit, so both must be assigned before any member that reads them runs.
 */
package app.messaging

import android.app.Activity
import com.facebook.payments.dcp.xapp.billingclient.impl.v9.queryDcpProductDetails
import java.util.Collections

public class DcpBillingClientImpl : DcpBillingClient {
    /**
     * Several members cast this to PlayBillingClientImpl, so a different implementation fails with
     * ClassCastException in those calls.
     */
    lateinit var client: PlayBillingClient

    /**
     * Exposed both as authInfo and, through its major number, as sessionToken.
     */
    lateinit var clientVersion: BillingLibraryVersion

    public companion object {
        @JvmStatic
        fun createFeatureDetails(feature: BillingFeatureType, details: ValueBuilder): ApiFeatureDetails {
            val builder: ValueBuilder = ApiFeatureDetailsBuilder()
            builder.ensureMutable()
            val featureDetails = builder.instance as ApiFeatureDetails
            featureDetails.featureType_ = feature.value
            // Records in the lowest bit of bitField0_ that featureType_ has been set.
            featureDetails.bitField0_ = featureDetails.bitField0_ or 1
            val built = builder.build() as ApiFeatureDetails
            // The enclosing builder must be writable before the caller stores the details in it.
            details.ensureMutable()
            return built
        }
    }

    override val authState: AuthState
        get() = AuthStates.DEFAULT

    override val authInfo: BillingLibraryVersion
        get() = clientVersion

    override val sessionToken: String
        get() = clientVersion.major.toString()

    override val sessionState: SessionState
        get() = SessionState()

    public override fun clearSession() {
        client.disconnect()
    }

    public override fun isSessionValid(): Boolean = PlayBillingClientImpl.isReady(client as PlayBillingClientImpl)

    public override fun setSessionToken(securityToken: BillingConfigCallback, token: String) {
        val billingClient = client
        val listener = BillingConfigListener(securityToken)
        val impl = billingClient as PlayBillingClientImpl
        // Passed to executeAsync along with the task; it delivers a null config with the current
        // connection-state result to the same listener.
        val onTimeout = Runnable { listener.deliver(null, PlayBillingClientImpl.connectionStateResult(impl)) }
        // A null future means the request could not be scheduled, so the failure is reported right away.
        if (PlayBillingClientImpl.executeAsync(impl, BillingConfigTask(impl, listener), onTimeout) == null) {
            val result = PlayBillingClientImpl.connectionStateResult(impl)
            val reason = BillingReason.BILLING_CONFIG_NOT_SCHEDULED
            PlayBillingClientImpl.logFailure(impl, result, BillingApiName.GET_BILLING_CONFIG_ASYNC, reason)
            listener.deliver(null, result)
        }
    }

    public override suspend fun refreshSession(lno: PurchaseRecord): Any? {
        val purchaseToken = lno.purchaseToken
            ?: throw CollectionFactory.newException("Purchase token must be set")
        val params = RefreshSessionParams(0)
        params.purchaseToken = purchaseToken
        // Suspends until client.refresh invokes the callback and returns whatever value is
        // delivered there.
        return BillingCallbacks.await { callback -> client.refresh(params, callback) }
    }

    public override suspend fun validateSession(lno: PurchaseRecord): Any? {
        val purchaseToken = lno.purchaseToken
            ?: throw CollectionFactory.newException("Purchase token must be set")
        val params = ValidateSessionParams(0)
        params.purchaseToken = purchaseToken
        // Same pattern as refreshSession, but the request goes to client.validate.
        return BillingCallbacks.await { callback -> client.validate(params, callback) }
    }

    public override suspend fun startSession(activity: Activity, ndw: FlowParams): BillingResultWrapper {
        val result = client.launchFlow(activity, (ndw as DcpBillingFlowParamsV9).params)
        // Translates the ordinal of the mapped response into an int code through a fixed table:
        // ordinal 8 gives 0, ordinal 3 gives -2, and any ordinal above 11 falls through to 1.
        val resultCode = when (BillingResponseMapper.fromResponseCode(result.responseCode).ordinal) {
            0 -> 3
            1 -> 5
            2 -> 6
            3 -> -2
            4 -> 7
            5 -> 8
            6 -> 4
            7 -> 12
            8 -> 0
            9 -> -1
            10 -> -3
            11 -> 2
            else -> 1
        }
        // debugMessage is force-unwrapped, so a null message throws NullPointerException instead
        // of producing a result.
        val billingResult = BillingOutcome.create(result.debugMessage!!, resultCode, 0)

        return BillingResultWrapper(billingResult)
    }

    public override suspend fun resumeSessionWithId(skuType: PurchasesQuery, includeSuspendedSubscriptions: Boolean): Any? {
        val queryType = skuType.productType
        // Ordinal 0 gives "subs" and 1 gives "inapp"; any other ordinal throws
        // NoWhenBranchMatchedException before the client is contacted.
        val productType = when (queryType.ordinal) {
            0 -> "subs"
            1 -> "inapp"
            else -> throw NoWhenBranchMatchedException()
        }
        val includeSuspended: Boolean
        // Only subscription queries run the support check; every other query sends
        // includeSuspended as false.
        if (queryType == ProductQueryType.SUBS) {
            val impl = client as PlayBillingClientImpl
            val result: BillingOutcome
            // When disconnected, the result is DISCONNECTED without asking the client, and its
            // response code decides whether a failure or a success is logged.
            if (!PlayBillingClientImpl.isConnected(impl)) {
                result = BillingResults.DISCONNECTED
                val apiName = BillingApiName.IS_FEATURE_SUPPORTED
                val reason = BillingReason.IS_FEATURE_SUPPORTED_NOT_READY
                if (result.responseCode != 0) {
                    PlayBillingClientImpl.logFailure(impl, result, apiName, reason)
                } else {
                    try {
                        PlayBillingClientImpl.logSuccessEvent(
                            impl,
                            ApiLogEvents.successEvent(apiName, BroadcastAction.BROADCAST_ACTION_UNSPECIFIED)
                        )
                    } catch (e: Throwable) {
                        // A logging error is only warned about, so the purchases query still
                        // proceeds.
                        BillingLog.warn("BillingClient", "Unable to log.", e)
                    }
                }
            } else {
                // The connected client's supportsSuspendedSubscriptions flag alone decides between
                // SUPPORTED and UNSUPPORTED.
                result = if (impl.supportsSuspendedSubscriptions) {
                    BillingResults.SUPPORTED
                } else {
                    BillingResults.UNSUPPORTED
                }
                val reason = BillingReason.IS_FEATURE_SUPPORTED_RESULT
                val feature = BillingFeatureType.INCLUDE_SUSPENDED_SUBSCRIPTIONS
                val responseCode = result.responseCode
                var failureEvent: ApiFailureEvent? = null
                var successEvent: ApiSuccessEvent? = null
                // A non-zero code builds a failure event that carries result details, reason, API
                // name and feature details under case 4; a zero code builds a success event with
                // feature details under case 2.
                if (responseCode != 0) {
                    try {
                        val builder = ApiFailureEventBuilder()
                        val detailsBuilder = ResultDetailsBuilder()
                        val code = result.responseCode
                        BillingOutcome.fillResultDetails(
                            result,
                            ProtoBuilders.mutableInstance(detailsBuilder) as ResultDetails,
                            detailsBuilder,
                            code
                        )
                        BillingLogFields.setReason(reason, detailsBuilder)
                        builder.setResultDetails(detailsBuilder)
                        BillingLogFields.setApiName(BillingApiName.IS_FEATURE_SUPPORTED, builder)
                        val featureDetails = createFeatureDetails(feature, builder)
                        val event = builder.instance as ApiFailureEvent
                        event.apiDetails_ = featureDetails
                        event.apiDetailsCase_ = 4
                        failureEvent = builder.build() as ApiFailureEvent
                    } catch (e: Exception) {
                        BillingLog.warn("BillingLogger", "Unable to create logging payload", e)
                    }
                    // If building the payload threw, failureEvent is still null here and is passed
                    // on as null.
                    PlayBillingClientImpl.logFailureEvent(impl, failureEvent)
                } else {
                    try {
                        val builder: ValueBuilder = ApiSuccessEventBuilder()
                        ApiSuccessEvent.setApiName(
                            BillingApiName.IS_FEATURE_SUPPORTED,
                            ProtoBuilders.mutableInstance(builder) as ApiSuccessEvent
                        )
                        val featureDetails = createFeatureDetails(feature, builder)
                        val event = builder.instance as ApiSuccessEvent
                        event.apiDetails_ = featureDetails
                        event.apiDetailsCase_ = 2
                        successEvent = builder.build() as ApiSuccessEvent
                    } catch (e: Exception) {
                        BillingLog.warn("BillingLogger", "Unable to create logging payload", e)
                    }
                    // As in the failure branch, a payload error leaves successEvent null when it
                    // is logged.
                    PlayBillingClientImpl.logSuccessEvent(impl, successEvent)
                }
            }
            // Suspended subscriptions are requested only when the result maps to OK, whichever
            // branch produced that result.
            includeSuspended = BillingResponseMapper.fromResponseCode(result.responseCode) == ErrorCode4.OK
        } else {
            includeSuspended = false
        }
        if (includeSuspended && productType != "subs") {
            throw CollectionFactory.newException("includeSuspendedSubscriptions is only supported for subscription purchases")
        }
        val request = QueryPurchasesRequest()
        request.productType = productType
        request.includeSuspended = includeSuspended
        return BillingCallbacks.await { callback -> client.queryPurchases(request, callback) }
    }

    public override suspend fun startSessionWithList(activity: Activity, productTypes: List<*>): Any? {
        val categories = CollectionFactory.newHashSet()
        // The cast is unchecked, so an element that is not an InAppMessageCategory fails with
        // ClassCastException when the loop reads it.
        for (category in productTypes as List<InAppMessageCategory>) {
            // Ordinal 0 maps to id 0 and ordinal 1 maps to id 2; any other ordinal throws.
            val categoryId = when (category.ordinal) {
                0 -> 0
                1 -> 2
                else -> throw NoWhenBranchMatchedException()
            }
            CollectionFactory.addInt(categories, categoryId)
        }
        val request = InAppMessageRequest()
        // The ids are copied into an unmodifiable view and then into a fresh list, which is what
        // the request stores.
        request.categoryIds = CollectionFactory.newArrayList(
            Collections.unmodifiableList(CollectionFactory.newArrayList(categories))
        )
        return BillingCallbacks.await { callback -> client.showMessages(activity, request, callback) }
    }

    public override suspend fun resumeSession(currency: ProductDetailsQuery, allowResume: Boolean): Any? {
        // Delegates the whole query to queryDcpProductDetails, passing this client and the query
        // object.
        return queryDcpProductDetails(this, currency)
    }
}
