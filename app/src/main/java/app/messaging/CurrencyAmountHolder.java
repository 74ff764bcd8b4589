/*
 * Pairs a currency amount with the formatter for it and two ints, count and index. The formatter
 * is fixed at construction, while amount, count and index stay writable.
 */
package app.messaging;

import com.facebook.payments.currency.CurrencyAmount;

public final class CurrencyAmountHolder {
    public CurrencyAmount amount;
    public final CurrencyFormatter formatter;
    public int count;
    public int index;

    public CurrencyAmountHolder(CurrencyAmount initialAmount,
            CurrencyFormatter formatter, int count, int index) {
        this.formatter = formatter;
        this.count = count;
        this.index = index;
        this.amount = initialAmount;
    }
}
