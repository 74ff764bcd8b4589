package app.messaging;

import com.facebook.payments.p2p.ui.P2pPaymentMemoView;

/**
 * Keeps the P2pPaymentMemoView passed in as a final field that the constructor sets.
 */
public final class MemoViewHolder {
    public final P2pPaymentMemoView view;

    public MemoViewHolder(final P2pPaymentMemoView p2pPaymentMemoView) {
        this.view = p2pPaymentMemoView;
    }
}
