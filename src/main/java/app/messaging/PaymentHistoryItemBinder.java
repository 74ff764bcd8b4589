/*
 * Binds one payment transaction to a history row view for the current user. bindView reuses the
 * given view when it is a UserMessengerPayHistoryItemView or inflates a new row. It works out the
 * counterpart and direction from the current user's id, maps the transaction's status ordinal to a
 * PaymentStatus and flag through TransactionRowBuilder.buildStatus, and binds the resulting
 * RowModel and party to the row.
 */
package app.messaging;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.payments.p2p.messenger.core.prefs.transactions.UserMessengerPayHistoryItemView;
import com.facebook.payments.p2p.model.Amount;
import com.facebook.payments.p2p.model.PaymentTransaction;
import com.facebook.payments.p2p.model.Receiver;
import com.facebook.user.model.User;
import com.google.common.base.Preconditions;

public final class PaymentHistoryItemBinder implements HistoryRowBinder {

    /**
     * Used only when no reusable view is passed in.
     */
    public LayoutInflater inflater;
    public TransactionRowBuilder binder;


    @Override
    public HistoryRow bindView(View view, ViewGroup viewGroup, FbUserSession fbUserSession, Object obj) {
        HistoryRow currencyTransactionHistoryItemView;
        StatusData statusData;
        // Any view not of the history item type is replaced by a fresh row, so a recycled view of
        // another row type is never bound.
        if (view == null || !(view instanceof UserMessengerPayHistoryItemView)) {
            currencyTransactionHistoryItemView = (HistoryRow) inflater.inflate(2132805281, viewGroup, false);
        } else {
            currencyTransactionHistoryItemView = (HistoryRow) view;
        }

        TransactionRowBuilder rowBuilder = this.binder;
        // Throws IllegalArgumentException for anything but a PaymentTransaction, before any field
        // is read.
        Preconditions.checkArgument(obj instanceof PaymentTransaction);
        PaymentTransaction paymentTransaction = (PaymentTransaction) obj;

        String id = ((User) rowBuilder.userSource.provider.get()).A18;

        Receiver paymentParty = paymentTransaction.A05;

        // z is true when the current user is not A05's party; the row then shows A05 as the
        // counterpart, otherwise A06, and z is also passed into RowModel. The id must be non-null
        // or equals throws NullPointerException.
        boolean z = !id.equals(paymentParty.mId);
        PaymentParty paydata = z ? paymentTransaction.A05 : paymentTransaction.A06;
        String name = (z ? paymentTransaction.A05 : paymentTransaction.A06).getName();
        Amount amount = paymentTransaction.A01;
        // Ordinals 0 to 17 call buildStatus with false and ordinals 18 to 32 with true; within
        // each range, groups map to PENDING, CANCELED or COMPLETED. For example, ordinal 13 gives
        // COMPLETED with false and ordinal 31 gives COMPLETED with true.
        switch (paymentTransaction.A07.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 14:
            case 15:
            case 16:
            case 17:
                statusData = TransactionRowBuilder.buildStatus(PaymentStatus.PENDING, rowBuilder, paymentTransaction, false);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                statusData = TransactionRowBuilder.buildStatus(PaymentStatus.CANCELED, rowBuilder, paymentTransaction, false);
                break;
            case 13:
                statusData = TransactionRowBuilder.buildStatus(PaymentStatus.COMPLETED, rowBuilder, paymentTransaction, false);
                break;
            case 18:
            case 19:
            case 20:
            case 21:
                statusData = TransactionRowBuilder.buildStatus(PaymentStatus.PENDING, rowBuilder, paymentTransaction, true);
                break;
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
                statusData = TransactionRowBuilder.buildStatus(PaymentStatus.CANCELED, rowBuilder, paymentTransaction, true);
                break;
            case 31:
            case 32:
                statusData = TransactionRowBuilder.buildStatus(PaymentStatus.COMPLETED, rowBuilder, paymentTransaction, true);
                break;
            default:
                // Any other ordinal gets a locally built PENDING status with a bold typeface and
                // empty text instead of going through buildStatus.
                StatusDataBuilder builder = new StatusDataBuilder(0);
                builder.status = PaymentStatus.PENDING;
                builder.typeface = Typeface.DEFAULT_BOLD;
                builder.text = "";
                statusData = new StatusData(builder);
                break;
        }
        RowModel rowModel = new RowModel(statusData, amount, z, name);
        RowBindData bindData = new RowBindData();
        bindData.party = paydata;
        bindData.model = rowModel;
        currencyTransactionHistoryItemView.bind(fbUserSession, bindData);
        return currencyTransactionHistoryItemView;
    }

}
