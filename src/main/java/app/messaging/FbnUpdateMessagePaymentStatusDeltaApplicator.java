/*
 * Thread update factory that holds payment-status data and a builder factory and overrides only
 * its log tag.
 */
package app.messaging;

public final class FbnUpdateMessagePaymentStatusDeltaApplicator extends ThreadUpdateFactory {
    public BuilderFactory store;
    public PaymentStatusData paymentStatusDelta;

    @Override
    public String getTAG() {
        return "FbnUpdateMessagePaymentStatusDeltaApplicator";
    }
}
