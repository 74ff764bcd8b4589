package app.messaging;

import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * Provides a payment method.
 */
public interface PaymentMethodProvider {

    /**
     * Builds a {@link PaymentMethod}.
     *
     * @param result The {@link JsonNode} used to build the {@link PaymentMethod}
     * @return the payment method
     */
    PaymentMethod getPaymentMethod(JsonNode result);

    /**
     * Returns the {@link BillingType} of this payment method.
     */
    BillingType getMethodInfo();
}
