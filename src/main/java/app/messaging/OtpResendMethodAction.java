/*
 * Handles the choice of one OTP resend method: given a method id and a resend value, it finds the
 * matching step-up method, logs a resend-method analytics event and then starts the resend through
 * OtpResendCoroutine. OtpResendStepUpAction builds this action and hands it the callbacks it
 * received. The Ref.ObjectRef fields are mutable cells shared with that action and with the
 * success lambda. Because of this, the client reference id is read from its cell only when invoke
 * runs, not when the action is built.
 */
package app.messaging;

import kotlin.jvm.internal.Ref;
import com.fbpay.w3c.CardDetails;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OtpResendMethodAction extends LambdaBase implements SuspendFunction2 {
    public final List $stepUpMethods;
    public final AutofillService2 $autofillService;
    public final String $cardAssociationName;
    public final List $resendOptions;
    public final CardDetails $card;
    public final String $creditCardId;
    /**
     * Shared cells: only this one's value is read here. The other four are passed by reference to
     * ChatStateLambda, and otpBottomsheetContents is also passed to the error wrapper.
     */
    public final Ref.ObjectRef $currentClientReferenceId;
    public final Ref.ObjectRef $currentMethodId;
    public final Ref.ObjectRef $currentStepUpId;
    public final Ref.ObjectRef $currentStepUpType;
    public final Ref.ObjectRef $otpBottomsheetContents;
    public final Function1 $onResendCodeSuccess;
    public final Function0 $onFatalError;

    /**
     * Parameter order differs from field order. OtpResendStepUpAction calls this positionally, so
     * reordering parameters needs the call there changed too.
     */
    public OtpResendMethodAction(AutofillService2 autofillService, CardDetails card, String cardAssociationName, String creditCardId, List stepUpMethods, List resendOptions, Function0 onFatalError, Function1 onResendCodeSuccess, Ref.ObjectRef currentClientReferenceId, Ref.ObjectRef currentMethodId, Ref.ObjectRef currentStepUpId, Ref.ObjectRef currentStepUpType, Ref.ObjectRef otpBottomsheetContents) {
        super(2);
        this.$stepUpMethods = stepUpMethods;
        this.$autofillService = autofillService;
        this.$cardAssociationName = cardAssociationName;
        this.$resendOptions = resendOptions;
        this.$card = card;
        this.$creditCardId = creditCardId;
        this.$currentClientReferenceId = currentClientReferenceId;
        this.$currentMethodId = currentMethodId;
        this.$currentStepUpId = currentStepUpId;
        this.$currentStepUpType = currentStepUpType;
        this.$otpBottomsheetContents = otpBottomsheetContents;
        this.$onResendCodeSuccess = onResendCodeSuccess;
        this.$onFatalError = onFatalError;
    }

    @Override
    public Object invoke(Object methodIdArg, Object resendValueArg) {
        String methodId = (String) methodIdArg;
        // This value is used twice. It goes to createResendOption for the analytics label, and it
        // is sent as the resend value of the request.
        String cardFormFactor = (String) resendValueArg;
        Preconditions2.checkNotNullReceiver(methodId);
        Preconditions2.checkNotNullArgument(cardFormFactor);
        // First step-up method whose id matches, or null
        Iterator it = this.$stepUpMethods.iterator();
        Object match = null;
        while (it.hasNext()) {
            Object next = it.next();
            if (methodId.equals(((BindingStatusItem) next).methodId)) {
                match = next;
                break;
            }
        }
        // This is null when no step-up method has the given id. The resend still proceeds with the
        // raw methodId, and the null item is passed on to the success lambda.
        BindingStatusItem bindingStatusItem = (BindingStatusItem) match;
        AutofillService2 autofillService = this.$autofillService;
        ResendOption resendOption = AlertBuilderFactory.createResendOption(cardFormFactor);
        String associationName = this.$cardAssociationName;
        List resendOptions = this.$resendOptions;
        CardDetails card = this.$card;
        Boolean isTokenized = null;
        Boolean is3DS2Supported = null;
        // With no card, both flags reach the event as null rather than false.
        if (card != null) {
            isTokenized = card.A06;
            is3DS2Supported = card.is3DS2Supported;
        }
        Preconditions2.checkNotNullReceiver(autofillService);
        Preconditions2.checkNotNullValue(resendOptions);
        // The analytics event is logged before the resend starts, so it is recorded even if the
        // resend later fails.
        AutofillService2.logResendMethod(autofillService, ResendRequestFactory.create(autofillService, isTokenized, is3DS2Supported, LazyMode.RESEND_METHOD_EVENT, associationName, resendOptions), "vc_otp_resend_method", resendOption.value);
        AutofillService2 autofillService2 = this.$autofillService;
        String cardId = this.$creditCardId;
        Ref.ObjectRef currentClientReferenceId = this.$currentClientReferenceId;
        // The cell is read once here, so a value stored into it after this point does not affect
        // this request.
        String clientRefId = (String) currentClientReferenceId.element;
        String associationName2 = this.$cardAssociationName;
        Ref.ObjectRef currentMethodId = this.$currentMethodId;
        Ref.ObjectRef currentStepUpId = this.$currentStepUpId;
        Ref.ObjectRef currentStepUpType = this.$currentStepUpType;
        Ref.ObjectRef otpBottomsheetContents = this.$otpBottomsheetContents;
        Function1 onResendCodeSuccess = this.$onResendCodeSuccess;
        // The trailing argument is 1 here. OtpResendStepUpAction builds the same lambda with 0 on
        // its direct-resend path.
        ChatStateLambda onSuccess = new ChatStateLambda(bindingStatusItem, onResendCodeSuccess, currentMethodId, currentClientReferenceId, currentStepUpId, currentStepUpType, otpBottomsheetContents, 1);
        // Failures reach onFatalError through DispatchTask, which also receives the bottom-sheet
        // cell; the direct path in OtpResendStepUpAction passes onFatalError unwrapped. The
        // coroutine's result becomes the result of invoke.
        return OtpResendCoroutine.resend(autofillService2, cardId, clientRefId, methodId, cardFormFactor, associationName2, DispatchTask.create(otpBottomsheetContents, this.$onFatalError, 19), onSuccess);
    }
}
