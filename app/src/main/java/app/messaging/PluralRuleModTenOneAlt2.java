/*
 * Returns 1 only if n % 10 is 1 and n % 100 is not 11, as with 61, and 5 otherwise.
 */
package app.messaging;

public final class PluralRuleModTenOneAlt2 implements PluralRule {
    public PluralRuleModTenOneAlt2() {
    }

    @Override
    public int category(int n) {
        if (n % 10 == 1 && n % 100 != 11) {
            return 1;
        }
        return 5;
    }

    public PluralRuleModTenOneAlt2(int n) {
    }
}
