/*
 * Routes payment method events into a SettableFuture for a card flow. Selecting a method, or
 * finishing verification, completes the future with the helper's submitCard result for the stored
 * payment method id. Adding a card completes it with FlowResult.CANCELLED instead. A
 * SettableFuture keeps only its first completion, so only the first event to arrive counts.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.payments.auth.model.NuxFollowUpAction;
import com.facebook.payments.p2p.model.PaymentCard;
import com.facebook.payments.p2p.model.VerificationFollowUpAction;
import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.google.common.util.concurrent.SettableFuture;

public final class FutureCardCallback implements PaymentMethodListener {
    public final CardFlowContext cardFlow;
    public final String paymentMethodId;
    public final SettableFuture resultFuture;
    public final FbUserSession userSession;

    public FutureCardCallback(FbUserSession fbUserSession, CardFlowContext cardFlowContext, SettableFuture settableFuture, String str) {
        this.resultFuture = settableFuture;
        this.userSession = fbUserSession;
        this.paymentMethodId = str;
        this.cardFlow = cardFlowContext;
    }

    @Override
    public void onMethodSelected(PaymentMethod paymentMethod) {
        // setFuture links resultFuture to the submit future, so it completes when the submission
        // does. The selected method itself is not passed on; the stored id is submitted.
        this.resultFuture.setFuture(this.cardFlow.helper.submitCard(this.userSession, this.paymentMethodId));
    }

    @Override
    public void onAddCard() {
        this.resultFuture.set(FlowResult.CANCELLED);
    }

    @Override
    public void onVerificationResult(NuxFollowUpAction nuxFollowUpAction, PaymentCard paymentCard, VerificationFollowUpAction verificationFollowUpAction) {
        CardFlowHelper cardFlowHelper = this.cardFlow.helper;
        FbUserSession fbUserSession = this.userSession;
        // The card is updated through the helper before the submission starts, and this order is
        // kept.
        cardFlowHelper.updateCard(fbUserSession, paymentCard);
        this.resultFuture.setFuture(cardFlowHelper.submitCard(fbUserSession, this.paymentMethodId));
    }
}
