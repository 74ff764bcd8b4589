/*
 * Returns 1 for n equal to 0 or 1 and 5 otherwise, so 2 and -1 give 5.
 */
package app.messaging;

public final class PluralRuleZeroOrOneAlt implements PluralRule {
    public PluralRuleZeroOrOneAlt() {
    }

    @Override
    public int category(int n) {
        if (n == 0 || n == 1) {
            return 1;
        }
        return 5;
    }

    public PluralRuleZeroOrOneAlt(int n) {
    }
}
