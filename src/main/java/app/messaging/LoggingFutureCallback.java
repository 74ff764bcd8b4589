/*
 * Completes a SettableFuture with a success or cancelled result for an add-card flow and logs a
 * matching analytics event. Each callback first sets the future, then builds an event from
 * analyticsEvent tagged with the ADD_CARD flow type and logs it through the logger holder's value
 * holder. Selection and verification both count as success and record the card involved. onAddCard
 * counts as a cancel and logs cancel_click with no payment method.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.payments.auth.model.NuxFollowUpAction;
import com.facebook.payments.p2p.model.PaymentCard;
import com.facebook.payments.p2p.model.VerificationFollowUpAction;
import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.google.common.util.concurrent.SettableFuture;

public final class LoggingFutureCallback implements PaymentMethodListener {
    public final AnalyticsEvent7 analyticsEvent;
    public final LoggerHolder7 loggerHolder;
    public final SettableFuture resultFuture;
    public final FbUserSession userSession;

    public LoggingFutureCallback(FbUserSession fbUserSession, AnalyticsEvent7 analyticsEvent7, LoggerHolder7 loggerHolder7, SettableFuture settableFuture) {
        this.resultFuture = settableFuture;
        this.userSession = fbUserSession;
        this.analyticsEvent = analyticsEvent7;
        this.loggerHolder = loggerHolder7;
    }

    @Override
    public void onMethodSelected(PaymentMethod paymentMethod) {
        // The future is set before logging, so anyone waiting on it is released even if building
        // or logging the event throws.
        this.resultFuture.set(CollectionFactory.createSuccessResult());
        ValueHolder6 valueHolder = this.loggerHolder.valueHolder;
        LogEvent3 create = LogEventFactory.create(this.analyticsEvent, "success");
        create.setFlowType(FlowType2.ADD_CARD);
        create.setPaymentMethod(paymentMethod);
        valueHolder.log(create);
    }

    @Override
    public void onAddCard() {
        // Here onAddCard resolves as a cancel, unlike the other two callbacks, which both report
        // success.
        this.resultFuture.set(CollectionFactory.createCancelledResult());
        ValueHolder6 valueHolder = this.loggerHolder.valueHolder;
        LogEvent3 create = LogEventFactory.create(this.analyticsEvent, "cancel_click");
        create.setFlowType(FlowType2.ADD_CARD);
        valueHolder.log(create);
    }

    @Override
    public void onVerificationResult(NuxFollowUpAction nuxFollowUpAction, PaymentCard paymentCard, VerificationFollowUpAction verificationFollowUpAction) {
        this.resultFuture.set(CollectionFactory.createSuccessResult());
        ValueHolder6 valueHolder = this.loggerHolder.valueHolder;
        LogEvent3 create = LogEventFactory.create(this.analyticsEvent, "success");
        create.setFlowType(FlowType2.ADD_CARD);
        // The verified card is recorded as the payment method, just as onMethodSelected records
        // the selected method.
        create.setPaymentMethod(paymentCard);
        valueHolder.log(create);
    }
}
