/*
 * Values in the closed range 0 to 1 give category 1, and all others give 5.
 */
package app.messaging;

public final class PluralRuleZeroOneRange implements PluralRule {
    public PluralRuleZeroOneRange() {
    }

    @Override
    public int category(int n) {
        if (n >= 0 && n <= 1) {
            return 1;
        }
        return 5;
    }

    public PluralRuleZeroOneRange(int n) {
    }
}
