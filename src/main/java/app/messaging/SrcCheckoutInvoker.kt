/*
 * Runs a card checkout request once a platform trust token is available: it fills a request input
 * from the stored card id, the flow session's parameters and a device id, builds the mutation
 * reflectively, and dispatches it through the gateway's request service. Success goes to a
 * SuccessHandler holding the sheet dismissal and card details, while failures go through a
 * continuation wrapping failTerminally. A missing card id is reported through that failure path
 * and no request is sent.
 */
package app.messaging

import com.facebook.fbpay.deviceinfo.diinterfaces.BlueDeviceInfoProvider
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.DefaultConstructorMarker

class SrcCheckoutInvoker(
    private val notificationModel: BindingContext,
    private val autofillService: AutofillService2,
    private val callback: ActionOptions,
    private val thirdPartyGateway: IdentityFlowState,
    private val srcDigitalCardId: String?,
    private val srcPanLastFour: String?,
    private val srcCardArtUrl: String?,
    private val cvv: String?,
    private val dismissSheet: () -> Any,
    private val failTerminally: (Any?) -> Any,
) : (String?) -> Unit {
    override fun invoke(platformTrustToken: String?) {
        val onSuccess = SuccessHandler(
            failTerminally,
            notificationModel,
            thirdPartyGateway,
            callback,
            dismissSheet,
            autofillService,
            srcCardArtUrl,
            srcPanLastFour,
            cvv,
            2,
        )
        val onFailure = SwitchContinuation.of(failTerminally, 26)
        val commonParams = thirdPartyGateway.flowSession.params
        // Assigned before the null check, so the session parameters also receive a null id on the
        // early-return path.
        commonParams.credentialId = srcDigitalCardId

        val gatewayClient = thirdPartyGateway.gatewayClient
        if (srcDigitalCardId == null) {
            CheckoutError.report("CREDENTIAL_ID_MISSING", "Missing srcDigitalCardId", onFailure)
            return
        }

        val requestService = gatewayClient.requestService
        val productId = commonParams.productId
        // A lookup that throws or returns an empty string leaves the device id null.
        val familyDeviceId = runCatching { BlueDeviceInfoProvider.A01() }.getOrNull()?.takeIf { it.isNotEmpty() }

        // The card id is the only value given at construction; the remaining entries are added
        // through the calls that follow.
        val data = EventCallback(
            srcDigitalCardId,
            null as String?,
            null as String?,
            null as String?,
            null as String?,
            null as String?,
            null as String?,
            null as DefaultConstructorMarker?,
            126,
            255,
        )

        data.A0D(StringResources.get(2740), productId)
        data.A0D("family_device_id", familyDeviceId)
        data.A0D(StringResources.get(2738), commonParams.requestValue)
        data.A0D(StringResources.get(2571), commonParams.metadata.contextValue)

        data.A0D("platform_trust_token", platformTrustToken)

        // The mutation builder is created reflectively
        val glRequest = try {
            ReflectionHelpers.invokeFactory(SrcCheckoutMutation::class.java, 0) as SrcCheckoutMutationBuilder
        } catch (e: Exception) {
            // Only reflection failures are wrapped in an unchecked exception; any other exception
            // propagates unchanged.
            if (e !is ClassNotFoundException && e !is IllegalAccessException && e !is InstantiationException && e !is InvocationTargetException && e !is NoSuchMethodException) {
                throw e
            }
            throw CommonUtils.wrapUnchecked(e)
        }
        val successLambda = MpsSuccessLambda(gatewayClient, commonParams, onSuccess, onFailure, 5)
        // The input is attached under the name request only after the trust token and the other
        // entries have been added to it.
        glRequest.params.setInput(data, "request")

        val callerContext = CallbackFactory3.of(onFailure, gatewayClient, 20)
        val queryWrapper = glRequest.build()
        val queryContext = requestService.queryContext
        val executor = ExecutorFactory.forContext(queryContext)
        ResultFailureDispatcher.dispatch(DispatchTask(requestService, successLambda, callerContext, 2), executor, queryWrapper, callerContext, 5)
    }
}
