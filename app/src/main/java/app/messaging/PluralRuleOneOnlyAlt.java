/*
 * Returns 1 only when n equals 1, so 11 and 21 still give category 5.
 */
package app.messaging;

public final class PluralRuleOneOnlyAlt implements PluralRule {
    public PluralRuleOneOnlyAlt() {
    }

    @Override
    public int category(int n) {
        if (n == 1) {
            return 1;
        }
        return 5;
    }

    public PluralRuleOneOnlyAlt(int n) {
    }
}
