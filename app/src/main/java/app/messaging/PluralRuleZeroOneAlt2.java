/*
 * 0 and 1 give category 1; every other value, including negatives, gives 5.
 */
package app.messaging;

public final class PluralRuleZeroOneAlt2 implements PluralRule {
    public PluralRuleZeroOneAlt2() {
    }

    @Override
    public int category(int n) {
        if (n == 0 || n == 1) {
            return 1;
        }
        return 5;
    }

    public PluralRuleZeroOneAlt2(int n) {
    }
}
