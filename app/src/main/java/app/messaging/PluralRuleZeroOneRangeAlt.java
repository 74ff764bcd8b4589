/*
 * Same range test as PluralRuleZeroOneRange: only 0 and 1 map to 1, and the rest map to 5.
 */
package app.messaging;

public final class PluralRuleZeroOneRangeAlt implements PluralRule {
    public PluralRuleZeroOneRangeAlt() {
    }

    @Override
    public int category(int n) {
        if (n >= 0 && n <= 1) {
            return 1;
        }
        return 5;
    }

    public PluralRuleZeroOneRangeAlt(int n) {
    }
}
