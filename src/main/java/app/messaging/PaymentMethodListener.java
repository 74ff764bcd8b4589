package app.messaging;

import com.facebook.payments.auth.model.NuxFollowUpAction;
import com.facebook.payments.p2p.model.PaymentCard;
import com.facebook.payments.p2p.model.VerificationFollowUpAction;
import com.facebook.payments.paymentmethods.model.PaymentMethod;

/**
 * Listener for payment method selection and card verification events.
 */
public interface PaymentMethodListener {

  /**
   * Called when the user selects a payment method.
   *
   * @param paymentMethod The selected payment method.
   */
  public void onMethodSelected(PaymentMethod paymentMethod);

  /**
   * Called when the user chooses to add a card.
   */
  public void onAddCard();

  /**
   * Called with the result of card verification.
   */
  public void onVerificationResult(NuxFollowUpAction action,
      PaymentCard paymentCardToBeVerified,
      VerificationFollowUpAction followUpAction);
}
