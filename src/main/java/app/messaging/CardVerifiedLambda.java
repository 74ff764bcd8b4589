/*
 * Completes the card flow after a successful one-time-password check. It logs an OTP-success
 * event, runs the caller's success callback, records an outcome through BindingFailureReporter for
 * the card id, closes any result presenter the autofill service still holds, and then shows the
 * card notification. The service's presenter field is shared with other flows, and this lambda
 * always leaves it null.
 */
package app.messaging;

import com.fbpay.w3c.CardDetails;
import com.fbpay.w3c.W3CCardDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardVerifiedLambda extends LambdaBase implements Function0 {
    public final AutofillService2 $autofillService;
    public final String $cardAssociationName;
    public final CardDetails $card;
    public final Function0 $onOtpSuccess;
    public final String $creditCardId;
    public final String $physicalCardLastFour;
    public final BindingContext $notificationModel;
    public final W3CCardDetail $knownCardDetail;
    public final String $cardMetadataTitle;

    public CardVerifiedLambda(BindingContext notificationModel, AutofillService2 autofillService2, CardDetails cardDetails, W3CCardDetail w3cCardDetail, String str, String str2, String str3, String str4, Function0 function0) {
        this.$autofillService = autofillService2;
        this.$cardAssociationName = str;
        this.$card = cardDetails;
        this.$onOtpSuccess = function0;
        this.$creditCardId = str2;
        this.$physicalCardLastFour = str3;
        this.$notificationModel = notificationModel;
        this.$knownCardDetail = w3cCardDetail;
        this.$cardMetadataTitle = str4;
        super(0);
    }

    @Override
    public Object invoke() {
        AutofillService2 service = this.$autofillService;
        Integer eventType = LazyMode.OTP_SUCCESS;
        Integer surface = LazyMode.OTP_SURFACE;
        String str = this.$cardAssociationName;
        CardDetails cardDetails = this.$card;
        Boolean tokenized;
        Boolean verified;
        // The tokenized and verified flags come from the card when there is one. A null card logs
        // both as null rather than failing.
        if (cardDetails != null) {
            tokenized = cardDetails.A06;
            verified = cardDetails.A03;
        } else {
            tokenized = null;
            verified = null;
        }
        // This throws if no service was captured, before any event is logged or any callback runs.
        Preconditions2.checkNotNull(service);
        AutofillService2.dispatchEvent(service, BindingLogger.buildEvent(service, tokenized, verified, eventType, LazyMode.OTP_FLOW, surface, str, null));
        // The caller's callback runs after the event is logged and before the presenter is torn
        // down, so it still sees the old presenter state.
        this.$onOtpSuccess.invoke();
        BindingFailureReporter.report(this.$autofillService, this.$creditCardId, Utils.createW3I(CardTokenizer.INSTANCE, 10));
        ResultPresenter resultPresenter = this.$autofillService.presenter;
        // The presenter may already be gone. The field is cleared regardless so later flows don't
        // reuse a dismissed presenter.
        if (resultPresenter != null) {
            ResultPresenter.dismiss(resultPresenter);
        }
        this.$autofillService.presenter = null;
        // The notification is built from the known card detail and identifiers captured at
        // creation. Both null arguments are fixed here and are not taken from the card.
        CardNotificationPresenter.show(this.$notificationModel, this.$autofillService, this.$knownCardDetail, this.$creditCardId, this.$cardAssociationName, this.$physicalCardLastFour, null, this.$cardMetadataTitle, null);
        return Unit.INSTANCE;
    }
}
