/*
 * Resends a step-up OTP for a card. It logs a resend VC request event, builds a GraphQL input from
 * the OTP parameters, and submits it on the checkout's executor. The returned Cancellable lets the
 * caller abort the request, and onSuccess and onFailure are routed through the two handlers.
 */
package app.messaging;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.fbpay.w3c.CardDetails;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class OtpResendCoroutine {
    public static final Cancellable runStepUpQuery(AutofillService2 checkoutContext, final String lastFourN, final String otpProvider, final String otpSource, final String otpType, final String otpMedium, final Function0 onSuccess, final Function1 onFailure) {
        AutofillChecks.checkNonNullArgs(checkoutContext, lastFourN, otpProvider);

        CardDetails card = MapUtils.getCardDetails(checkoutContext, lastFourN);

        // The parsed otpType goes to logging and the handlers, while the raw otpType string is
        // what the request carries as step_up_type.
        String validatedOtpType = MutableIntState.parse(otpType).value;
        Integer start = IntConstants.THIRTY_FOUR;
        Integer resend = IntConstants.SIX;
        Boolean vv = null, cc = null;
        if (card != null) {
            vv = card.A06;
            cc = card.A03;
        }
        LogEventBuilder logEvent = BindingLogger.createVcRequest(checkoutContext, vv, cc, start, IntConstants.ZERO, resend, otpMedium, validatedOtpType);
        AutofillService2.logEvent(checkoutContext, logEvent);

        String sessionId = checkoutContext.requestState.checkoutConfig.sessionId;
        // otpProvider becomes client_reference_id and lastFourN becomes credential_id; auto_send
        // is explicitly set to null.
        GraphQlCallBuilder callBuilder = ValueUtil.createInitializedRecord(GraphQlCallInput.inputFactory, otpProvider, "client_reference_id");
        GraphQlCallBuilder.put(callBuilder, lastFourN, "credential_id");
        GraphQlCallBuilder.put(callBuilder, null, "auto_send");
        GraphQlCallBuilder.put(callBuilder, sessionId, "iab_session_id");
        GraphQlCallBuilder.put(callBuilder, otpSource, "step_up_id");
        GraphQlCallBuilder.put(callBuilder, otpType, "step_up_type");

        RequestParams requestParams = RequestParamsFactory.create();
        GraphQlQueryParamSet.A00(callBuilder, requestParams.input, "input");
        GraphQlRequest gqlRequest = RequestParams.toGraphQlRequest(requestParams);

        ExecutorContext executorContext = checkoutContext.executorContext;
        Preconditions2.checkNotNull(executorContext);
        TaskExecutor2 executor = ExecutorFactory.getExecutor(executorContext);

        // The card may be null here; the handler receives it as-is along with both callbacks.
        CardBindingResultHandler resultHandler = new CardBindingResultHandler(onFailure, checkoutContext, card, onSuccess, otpMedium, otpType, otpSource, validatedOtpType, 1);

        // Completion callbacks are delivered through DirectExecutor, and the caller keeps the
        // Cancellable to stop the query.
        return executor.submit(new InitiateBindingFailureHandler(checkoutContext, card, otpMedium, validatedOtpType, onSuccess), resultHandler, gqlRequest, DirectExecutor.INSTANCE);
    }
}
