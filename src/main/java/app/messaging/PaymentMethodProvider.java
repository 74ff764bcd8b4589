package app.messaging;

import com.facebook.payments.paymentmethods.model.PaymentMethod;

/**
 * Provides a payment method.
 */
public interface PaymentMethodProvider {

    /**
     * Builds a {@link PaymentMethod}.
     *
     * @param result The {@link BuiltResult} used to build the {@link PaymentMethod}
     * @return the payment method
     */
    PaymentMethod getPaymentMethod(BuiltResult result);

    /**
     * Returns the {@link BillingType} of this payment method.
     */
    BillingType getMethodInfo();
}
