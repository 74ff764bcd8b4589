/*
 * Numbers ending in 0 or in 11-19 give 0. Otherwise an ending of 1 gives 1 and the rest give 5, so
 * 21 gives 1, 22 gives 5 and 12 gives 0.
 */
package app.messaging;

public final class PluralRuleTensMixed implements PluralRule {
    public PluralRuleTensMixed() {
    }

    @Override
    public int category(int n) {
        int n10 = n % 10;
        if (n10 != 0) {
            int n100 = n % 100;
            if (n100 < 11 || n100 > 19) {
                if (n10 == 1 && n100 != 11) {
                    return 1;
                }
                return 5;
            }
        }
        return 0;
    }

    public PluralRuleTensMixed(int n) {
    }
}
