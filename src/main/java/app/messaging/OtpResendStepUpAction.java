/*
 * Starts an OTP resend for a card once it is given a success callback and a fatal-error callback.
 * It always sends a send event first. It then takes one of two paths, depending on how many
 * step-up methods there are and on whether the two callbacks are the same function. The first path
 * builds OtpSendState around a nested OtpResendMethodAction and hands it to the handler in the
 * bottom-sheet cell, so the resend waits for a method choice. The second path resends at once with
 * the first step-up method. The Ref.ObjectRef cells are shared with the nested action and with
 * ChatStateLambda.
 */
package app.messaging;

import kotlin.jvm.internal.Ref;
import androidx.lifecycle.MutableLiveData;

import com.fbpay.w3c.CardDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class OtpResendStepUpAction extends LambdaBase implements SuspendFunction2 {
    public final AutofillService2 $autofillService;
    public final String $cardAssociationName;
    public final List $resendOptions;
    public final CardDetails $card;
    public final List $stepUpMethods;
    public final String $creditCardId;
    public final Ref.ObjectRef $currentClientReferenceId;
    public final Ref.ObjectRef $otpBottomsheetContents;
    public final Ref.ObjectRef $currentMethodId;
    public final Ref.ObjectRef $currentStepUpId;
    public final Ref.ObjectRef $currentStepUpType;

    public OtpResendStepUpAction(AutofillService2 autofillService, CardDetails card, String cardAssociationName, String creditCardId, List resendOptions, List stepUpMethods, Ref.ObjectRef currentClientReferenceId, Ref.ObjectRef otpBottomsheetContents, Ref.ObjectRef currentMethodId, Ref.ObjectRef currentStepUpId, Ref.ObjectRef currentStepUpType) {
        super(2);
        this.$autofillService = autofillService;
        this.$cardAssociationName = cardAssociationName;
        this.$resendOptions = resendOptions;
        this.$card = card;
        this.$stepUpMethods = stepUpMethods;
        this.$creditCardId = creditCardId;
        this.$currentClientReferenceId = currentClientReferenceId;
        this.$otpBottomsheetContents = otpBottomsheetContents;
        this.$currentMethodId = currentMethodId;
        this.$currentStepUpId = currentStepUpId;
        this.$currentStepUpType = currentStepUpType;
    }

    @Override
    public Object invoke(Object successCallback, Object fatalErrorCallback) {
        int sameCallback;
        Function1 onResendCodeSuccess = (Function1) successCallback;
        Function0 onFatalError = (Function0) fatalErrorCallback;
        // sameCallback is 1 only when RuntimeHelpers.isSameFunction reports the two callbacks as
        // the same function, and 0 otherwise. It is used below as the size threshold.
        if (RuntimeHelpers.isSameFunction(onResendCodeSuccess, onFatalError)) {
            sameCallback = 1;
        } else {
            sameCallback = 0;
        }
        AutofillService2 autofillService = this.$autofillService;
        String associationName = this.$cardAssociationName;
        List resendList = this.$resendOptions;
        CardDetails card = this.$card;
        Boolean tokenized = null;
        if (card != null) {
            tokenized = card.A06;
        }
        Boolean isTokenized = tokenized;
        Boolean is3DS2Supported = null;
        if (card != null) {
            is3DS2Supported = card.is3DS2Supported;
        }
        Preconditions2.checkIndex(autofillService, 0);
        Preconditions2.checkNotNull(resendList);
        Integer type = LazyMode.SEND_EVENT;
        // This send event goes out on both paths, before either branch runs.
        AutofillService2.sendRequest(autofillService, ResendRequestFactory.create(autofillService, isTokenized, is3DS2Supported, type, associationName, resendList));
        // Example: with two methods and distinct callbacks, 2 > 0 takes the first path. With one
        // method and the same callback, 1 > 1 fails and the resend happens directly. With an empty
        // list, the direct path always runs.
        if (this.$stepUpMethods.size() > sameCallback) {
            AutofillService2 autofillService2 = this.$autofillService;
            List methods = this.$stepUpMethods;
            String associationName2 = this.$cardAssociationName;
            List resendOptions = this.$resendOptions;
            CardDetails card2 = this.$card;
            String cardId = this.$creditCardId;
            Ref.ObjectRef currentClientReferenceId = this.$currentClientReferenceId;
            Ref.ObjectRef currentMethodId = this.$currentMethodId;
            Ref.ObjectRef currentStepUpId = this.$currentStepUpId;
            Ref.ObjectRef currentStepUpType = this.$currentStepUpType;
            Ref.ObjectRef otpBottomsheetContents = this.$otpBottomsheetContents;
            // The nested action gets the invoke callbacks, so a later method choice reports
            // through the same success and fatal-error functions.
            OtpResendMethodAction resendMethodAction = new OtpResendMethodAction(autofillService2, card2, associationName2, cardId, methods, resendOptions, onFatalError, onResendCodeSuccess, currentClientReferenceId, currentMethodId, currentStepUpId, currentStepUpType, otpBottomsheetContents);
            Preconditions2.checkIndex(autofillService2, 0);
            Preconditions2.checkIndex(methods, sameCallback);
            OtpSendState otpSendState = new OtpSendState();
            otpSendState.autofillService = autofillService2;
            otpSendState.stepUpMethods = methods;
            otpSendState.resendAction = resendMethodAction;
            // The counter starts at 0 and the in-progress flag at false. The same LiveData
            // instances go into both the state and the args, so an update to one is seen through
            // the other.
            MutableLiveData attemptCount = AlertBuilderFactory.createIntLiveData(0);
            otpSendState.attemptCount = attemptCount;
            MutableLiveData resendInProgress = Utils.createMutableLiveData(false);
            otpSendState.resendInProgress = resendInProgress;
            // The timer is bound to the state with a delay of 100.
            ConfigLambdaProvider timer = ConfigLambdaProvider.createWithDelay(otpSendState, 100);
            OtpSendArgs otpSendArgs = new OtpSendArgs();
            otpSendArgs.autofillService = autofillService2;
            otpSendArgs.stepUpMethods = methods;
            otpSendArgs.attemptCount = attemptCount;
            otpSendArgs.resendInProgress = resendInProgress;
            otpSendArgs.timer = timer;
            // Writes to the volatile field on either side of the args assignment keep the earlier
            // stores ordered before args becomes visible.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            otpSendState.args = otpSendArgs;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            AutofillService2 autofillService3 = this.$autofillService;
            Integer type2 = LazyMode.RESEND_EVENT;
            String associationName3 = this.$cardAssociationName;
            List options = this.$resendOptions;
            // optionValues starts from ListCopier.copyOf(options), and each option's value string
            // is then appended to it.
            ArrayList optionValues = ListCopier.copyOf(options);
            Iterator it = options.iterator();
            while (it.hasNext()) {
                String optionValue = ((ResendOption) it.next()).value;
                optionValues.add(optionValue);
            }
            // This follows sessionHolder.userSession without null checks, so both must be set by
            // the time this runs.
            String userId = this.$autofillService.sessionHolder.userSession.userId;
            CardDetails card3 = this.$card;
            Boolean tokenized3 = null;
            if (card3 != null) {
                tokenized3 = card3.A06;
            }
            Boolean supported3 = null;
            if (card3 != null) {
                supported3 = card3.is3DS2Supported;
            }
            OtpAnalytics.logEvent(autofillService3, tokenized3, supported3, type2, associationName3, null, null, userId, optionValues);
            // The handler is read from the shared cell at call time. If it is null, no state is
            // handed over, but both analytics events are still sent.
            OtpSendHandler otpSendHandler = (OtpSendHandler) this.$otpBottomsheetContents.element;
            if (otpSendHandler != null) {
                OtpSendHandler.handle(otpSendHandler, otpSendState);
            }
            AutofillService2 autofillService4 = this.$autofillService;
            String associationName4 = this.$cardAssociationName;
            List options2 = this.$resendOptions;
            ArrayList optionValues2 = ListCopier.copyOf(options2);
            Iterator it2 = options2.iterator();
            while (it2.hasNext()) {
                String optionValue = ((ResendOption) it2.next()).value;
                optionValues2.add(optionValue);
            }
            String userId2 = this.$autofillService.sessionHolder.userSession.userId;
            CardDetails card4 = this.$card;
            Boolean tokenized4 = null;
            if (card4 != null) {
                tokenized4 = card4.A06;
            }
            Boolean supported4 = null;
            if (card4 != null) {
                supported4 = card4.is3DS2Supported;
            }
            Preconditions2.checkNotNullReceiver(autofillService4);
            // This event carries both the resend and send types. The path then returns null
            // without starting a resend; that is left to resendMethodAction inside the state.
            AutofillService2.sendRequest(autofillService4, OtpAnalytics.createEvent(autofillService4, tokenized4, supported4, type2, type, associationName4, null, null, userId2, optionValues2));
            return null;
        }
        // This is the direct path. firstOrNull yields null when the list is empty.
        BindingStatusItem firstMethod = (BindingStatusItem) ListUtils.firstOrNull((List) this.$stepUpMethods);
        AutofillService2 autofillService5 = this.$autofillService;
        // With no method, createResendOption receives null, and its value still labels the
        // analytics event.
        ResendOption resendOption = AlertBuilderFactory.createResendOption(firstMethod != null ? firstMethod.resendValue : null);
        String associationName5 = this.$cardAssociationName;
        List resendOptions2 = this.$resendOptions;
        CardDetails card5 = this.$card;
        Boolean isTokenized2 = null;
        if (card5 != null) {
            isTokenized2 = card5.A06;
        }
        Boolean is3DS2Supported2 = null;
        if (card5 != null) {
            is3DS2Supported2 = card5.is3DS2Supported;
        }
        Preconditions2.checkNotNullReceiver(autofillService5);
        Preconditions2.checkNotNullValue(resendOptions2);
        AutofillService2.logResendMethod(autofillService5, ResendRequestFactory.create(autofillService5, isTokenized2, is3DS2Supported2, LazyMode.RESEND_METHOD_EVENT, associationName5, resendOptions2), "vc_otp_resend_method", resendOption.value);
        AutofillService2 autofillService6 = this.$autofillService;
        String cardId2 = this.$creditCardId;
        Ref.ObjectRef currentClientReferenceId2 = this.$currentClientReferenceId;
        String clientRefId = (String) currentClientReferenceId2.element;
        String methodId;
        String resendValue = null;
        // With no method, both the method id and the resend value go to the request as null.
        if (firstMethod != null) {
            methodId = firstMethod.methodId;
            resendValue = firstMethod.resendValue;
        } else {
            methodId = null;
        }
        String associationName6 = this.$cardAssociationName;
        Ref.ObjectRef currentMethodId2 = this.$currentMethodId;
        Ref.ObjectRef currentStepUpId2 = this.$currentStepUpId;
        Ref.ObjectRef currentStepUpType2 = this.$currentStepUpType;
        Ref.ObjectRef otpBottomsheetContents2 = this.$otpBottomsheetContents;
        // The trailing argument 0 marks this direct path; OtpResendMethodAction uses 1.
        ChatStateLambda onSuccess = new ChatStateLambda(firstMethod, onResendCodeSuccess, currentMethodId2, currentClientReferenceId2, currentStepUpId2, currentStepUpType2, otpBottomsheetContents2, 0);
        // onFatalError is passed directly here, unlike OtpResendMethodAction, which wraps it in
        // DispatchTask. The coroutine's result becomes the result of invoke.
        return OtpResendCoroutine.resend(autofillService6, cardId2, clientRefId, methodId, resendValue, associationName6, onFatalError, onSuccess);
    }
}
