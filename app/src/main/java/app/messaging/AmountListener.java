/*
 * Receives a CurrencyAmount through one method, so a lambda can implement it.
 */
package app.messaging;

import com.facebook.payments.currency.CurrencyAmount;

public interface AmountListener {
    void onAmount(CurrencyAmount value);
}
