package app.messaging;

import com.facebook.payments.paymentmethods.model.NewPaymentOption;

/**
 * Provides a new payment option.
 */
public interface PaymentOptionProvider {

    /**
     * Builds a new {@link NewPaymentOption}.
     *
     * @param result The {@link BuiltResult} used to build the new option
     * @return the new payment option
     */
    public NewPaymentOption createPaymentOption(BuiltResult result);

    /**
     * Returns the {@link OptionInfo} of this payment option.
     */
    public OptionInfo getOptionInfo();
}
