/*
 * Groups a BaseFragment4, a BannerView, payments logging session data, a PaymentItemType, a
 * BannerListener and a name, each null until assigned.
 */
package app.messaging;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

public final class PaymentItemState {
    public BaseFragment4 deps;
    public BannerView first;
    public PaymentsLoggingSessionData sessionData;
    public PaymentItemType itemType;
    public BannerListener second;
    public String name;
}
