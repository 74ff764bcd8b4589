/*
 * Returns 1 when n is 0 or 1 and 5 for anything else, such as 2.
 */
package app.messaging;

public final class PluralRuleZeroOneAlt3 implements PluralRule {
    public PluralRuleZeroOneAlt3() {
    }

    @Override
    public int category(int n) {
        if (n == 0 || n == 1) {
            return 1;
        }
        return 5;
    }

    public PluralRuleZeroOneAlt3(int n) {
    }
}
