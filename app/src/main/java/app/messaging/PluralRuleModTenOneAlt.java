/*
 * Gives category 1 for endings of 1 other than 11, such as 31, and 5 otherwise; negatives give 5
 * because their remainders are negative.
 */
package app.messaging;

public final class PluralRuleModTenOneAlt implements PluralRule {
    public PluralRuleModTenOneAlt() {
    }

    @Override
    public int category(int n) {
        if (n % 10 == 1 && n % 100 != 11) {
            return 1;
        }
        return 5;
    }

    public PluralRuleModTenOneAlt(int n) {
    }
}
