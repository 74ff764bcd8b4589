/*
 * Immutable money amount stored as an integer count of hundredths plus a currency string, with
 * value equality, hashing and a readable toString.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PurchasePriceCurrencyAmount extends DataClassSuper {
    /**
     * Hundredths, so 1999 stands for 19.99 in the given currency. Being an int, the largest amount
     * is Integer.MAX_VALUE hundredths.
     */
    public final int amountInHundredths;
    public final String currency;

    public PurchasePriceCurrencyAmount(int amountInHundredths, String currency) {
        // The currency must be non-null. The amount is not range-checked, so zero and negative
        // values are accepted.
        Preconditions2.checkNotNullArgument(currency);
        super(0);
        this.amountInHundredths = amountInHundredths;
        this.currency = currency;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PurchasePriceCurrencyAmount) {
                PurchasePriceCurrencyAmount purchasePriceCurrencyAmount = (PurchasePriceCurrencyAmount) other;
                if (this.amountInHundredths == purchasePriceCurrencyAmount.amountInHundredths && Preconditions2.areEqual(this.currency, purchasePriceCurrencyAmount.currency)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The amount times 31 seeds the currency hash, so an amount of 100 starts the chain at
        // 3100 before the currency is added.
        int amountHash = this.amountInHundredths * 31;
        return CoroutineUtils.hashWithSeed(this.currency, amountHash);
    }

    @Override
    public String toString() {
        // Renders, for example, PurchasePriceCurrencyAmount(amountInHundredths=1999,
        // currency=EUR).
        return Strings2.concatIntStringStringStringString(this.amountInHundredths, "PurchasePriceCurrencyAmount(amountInHundredths=", ", currency=", this.currency, ")");
    }
}
