/*
 * Forwards receipt actions to the stored ReceiptActionHandler, keeping the session, receipt view
 * and type alongside it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.payments.receipt.components.RedeemableVoucherReceiptComponentView;

public final class ReceiptVoucherBridge implements ReceiptActionListener {
    public final int type;
    public final Object handler;
    public final Object session;
    public final Object view;

    public ReceiptVoucherBridge(FbUserSession fbUserSession, ReceiptActionHandler handler, RedeemableVoucherReceiptComponentView redeemableVoucherReceiptComponentView, int i) {
        this.type = i;
        this.handler = handler;
        this.session = fbUserSession;
        this.view = redeemableVoucherReceiptComponentView;
    }

    @Override
    public void onReceiptAction(ReceiptAction receiptAction) {
        ((ReceiptActionHandler) this.handler).handleReceiptAction(receiptAction);
    }
}
