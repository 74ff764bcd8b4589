package app.messaging;

import com.facebook.payments.paymentmethods.model.NewPaymentOption;

/**
 * Creates new payment options.
 */
public interface PaymentOptionFactory {
    /**
     * Creates a new {@link NewPaymentOption}.
     *
     * @param result The {@link BuiltResult} used to build the new
     * {@link NewPaymentOption}
     * @return the new payment option
     */
    public NewPaymentOption createPaymentOption(BuiltResult result);

    /**
     * Returns the {@link OptionInfo} of this payment option.
     */
    public OptionInfo getOptionInfo();
}
