/*
 * Maps a payment state to the thread message type used for it, based on the state's enum position.
 */
package app.messaging;

public abstract class PaymentTypeMapper {

    public final static ThreadMessageType toPaymentType(PaymentState paymentState) {
        if (paymentState != null) {
            // The switch works on ordinals, so reordering PaymentState constants changes the
            // result. Ordinal 0 maps to the group payment type, and ordinals 1 through 8 all map
            // to canceled.
            switch (paymentState.ordinal()) {
                case 0:
                    return ThreadMessageType.P2P_PAYMENT_GROUP;
                case 1:
                /* $FALL-THROUGH$ */
                case 2:
                /* $FALL-THROUGH$ */
                case 3:
                /* $FALL-THROUGH$ */
                case 4:
                /* $FALL-THROUGH$ */
                case 5:
                /* $FALL-THROUGH$ */
                case 6:
                /* $FALL-THROUGH$ */
                case 7:
                /* $FALL-THROUGH$ */
                case 8:
                    return ThreadMessageType.P2P_PAYMENT_CANCELED;
                default:
                    // Ordinals above 8 get the plain payment type, the same as a null state.
                    return ThreadMessageType.P2P_PAYMENT;
            }
        }
        return ThreadMessageType.P2P_PAYMENT;
    }
}
