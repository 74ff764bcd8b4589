package app.messaging;

import com.facebook.payments.ui.titlebar.PaymentsTitleBarViewStub;

/**
 * Keeps the PaymentsTitleBarViewStub passed in as a final field, which is set once during
 * construction.
 */
public final class TitleBarViewStubHolder {
    public final PaymentsTitleBarViewStub stub;

    public TitleBarViewStubHolder(final PaymentsTitleBarViewStub paymentsTitleBarViewStub) {
        this.stub = paymentsTitleBarViewStub;
    }
}
