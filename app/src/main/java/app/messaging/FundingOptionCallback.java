package app.messaging;

import com.facebook.payments.p2p.paypal.PaypalFundingOptionData;

/**
 * Notified when a funding option has been selected.
 */
public interface FundingOptionCallback {
    /**
     * Called when a funding option is selected.
     */
    public void onFundingOptionSelected(PaypalFundingOptionData selectedOption);

    /**
     * Called when the selection is cancelled.
     */
    public void onCancel();
}
