/*
 * Uses exact lookups: 0, 1, 2 and 3 map to themselves, 6 maps to 4, and every other value, even 4
 * and 5, maps to 5.
 */
package app.messaging;

public final class PluralRuleZeroToSix implements PluralRule {
    public PluralRuleZeroToSix() {
    }

    @Override
    public int category(int n) {
        if (n == 0) return 0;
        if (n == 1) return 1;
        if (n == 2) return 2;
        if (n == 3) return 3;
        if (n == 6) return 4;
        return 5;
    }

    public PluralRuleZeroToSix(int n) {
    }
}
