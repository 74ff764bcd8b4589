/*
 * Builds the status label for a payment, choosing its text and typeface by which of three groups
 * the payment state falls in, then returns a new StatusLabel that carries the state with them.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.Typeface;

import com.facebook.payments.p2p.model.PaymentTransaction;

import redex.$StoreFenceHelper;

public final class PaymentStatusBuilder {
    public Resources resources;
    public AmountFormatter formatter;
    public DurationFormatter2 timeFormatter;

    public static StatusLabel buildStatus(PaymentState paymentState, PaymentStatusBuilder paymentStatusBuilder, PaymentTransaction paymentTransaction, boolean z) {
        String string;
        Typeface typeface;
        // Ordinals 0 and 1 each get a fixed bold string. Every later state gets a regular-weight
        // time line, so adding or reordering PaymentState constants changes the text a state
        // receives.
        int ordinal = paymentState.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // The transaction timestamp is stored in seconds.
                long parseLong = Long.parseLong(paymentTransaction.timestamp) * 1000;
                // Long.parseLong above throws NumberFormatException for a non-numeric timestamp;
                // the flag z keeps the first format string when true and switches to the second
                // when false.
                int i = 2132038907;
                string = "";
                typeface = Typeface.DEFAULT;
                if (!z) {
                    i = 2132038906;
                }
                // A timestamp of 0 or less leaves the text empty. For example, "60" becomes 60000
                // ms and is formatted, while "0" gives "".
                if (parseLong > 0) {
                    string = MessagingHelpers2.getFormattedString(paymentStatusBuilder.resources, paymentStatusBuilder.timeFormatter.format(parseLong), i);
                }
            } else {
                Typeface typeface2 = Typeface.DEFAULT_BOLD;
                Resources resources = paymentStatusBuilder.resources;
                string = resources.getString(2132035282);
                typeface = typeface2;
            }
        } else {
            Typeface typeface3 = Typeface.DEFAULT_BOLD;
            Resources resources2 = paymentStatusBuilder.resources;
            string = resources2.getString(2132035283);
            typeface = typeface3;
        }
        StatusLabel statusLabel = new StatusLabel();
        // These calls throw NullPointerException if either value is null, before the label is
        // filled in.
        typeface.getClass();
        string.getClass();
        statusLabel.typeface = typeface;
        statusLabel.state = paymentState;
        statusLabel.text = string;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return statusLabel;
    }
}
