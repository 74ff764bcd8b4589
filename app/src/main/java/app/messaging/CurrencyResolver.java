/*
 * Resolves a raw currency string to a currency IconType through the number returned by
 * CurrencyRateLookup.lookup.
 */
package app.messaging;

public abstract class CurrencyResolver {
    /**
     * Maps a currency code to its icon type, falling back to USD.
     */
    public static IconType parseCurrency(String currencyRaw) {
        Number rateNumber = CurrencyRateLookup.lookup(currencyRaw);
        if (rateNumber != null) {
            // Only intValue() is compared, so a lookup of 3 gives CURRENCY_EURO; a null lookup or
            // any number outside 1 to 5 falls back to CURRENCY_USD.
            switch (rateNumber.intValue()) {
                case 1:
                    return IconType.CURRENCY_PERUVIAN_SOL;
                case 2:
                    return IconType.CURRENCY_PESO;
                case 3:
                    return IconType.CURRENCY_EURO;
                case 4:
                    return IconType.CURRENCY_POUND;
                case 5:
                    return IconType.CURRENCY_THAI_BAHT;
                default:
                    return IconType.CURRENCY_USD;
            }
        }
        return IconType.CURRENCY_USD;
    }
}
