/*
 * Formats money amounts for the payment screens and catalog payloads: an amount is written with
 * as many fraction digits as its ISO currency uses (two for "USD", none for "JPY").
 */
package app.messaging;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Currency;

public final class CurrencyFormatter {
    public CurrencyFormatter() {}

    /**
     * Returns the plain decimal text of amount in currencyCode, e.g. ("USD", 1.99) gives "1.99".
     * An unknown code or a currency without fraction digits of its own keeps two digits.
     */
    public static String formatAmount(String currencyCode, double amount) {
        int digits = 2;
        try {
            int own = Currency.getInstance(currencyCode).getDefaultFractionDigits();
            if (own >= 0) {
                digits = own;
            }
        } catch (IllegalArgumentException | NullPointerException e) {
            // keep two digits
        }
        return BigDecimal.valueOf(amount).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }
}
