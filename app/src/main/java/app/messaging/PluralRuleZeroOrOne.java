/*
 * Category 1 for exactly 0 or 1; category 5 for all other integers.
 */
package app.messaging;

public final class PluralRuleZeroOrOne implements PluralRule {
    public PluralRuleZeroOrOne() {
    }

    @Override
    public int category(int n) {
        if (n == 0 || n == 1) {
            return 1;
        }
        return 5;
    }

    public PluralRuleZeroOrOne(int n) {
    }
}
