package app.messaging;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Maps an ISO currency code to the number of the currency icon that the payments rows show:
 * 1 Peruvian sol, 2 peso, 3 euro, 4 pound, 5 Thai baht. Codes without an icon of their own give
 * null, and callers show the dollar icon for them.
 */
public final class CurrencyRateLookup {
    private static final Map<String, Integer> ICONS = new HashMap<>();

    static {
        ICONS.put("PEN", 1);
        for (String peso : new String[] {"MXN", "ARS", "CLP", "COP", "PHP"}) {
            ICONS.put(peso, 2);
        }
        ICONS.put("EUR", 3);
        ICONS.put("GBP", 4);
        ICONS.put("THB", 5);
    }

    private CurrencyRateLookup() {
    }

    public static Integer lookup(String currencyCode) {
        return currencyCode == null ? null : ICONS.get(currencyCode.toUpperCase(Locale.ROOT));
    }
}
