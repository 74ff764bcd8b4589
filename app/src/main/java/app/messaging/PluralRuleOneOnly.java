/*
 * Exactly 1 maps to category 1; every other value, including 0, maps to 5.
 */
package app.messaging;

public final class PluralRuleOneOnly implements PluralRule {
    public PluralRuleOneOnly() {
    }

    @Override
    public int category(int n) {
        if (n == 1) {
            return 1;
        }
        return 5;
    }

    public PluralRuleOneOnly(int n) {
    }
}
