/*
 * Gives 1 when n ends in 1 but not in 11 (21, 101), and 5 otherwise (11, 111, 0).
 */
package app.messaging;

public final class PluralRuleModTenOne implements PluralRule {
    public PluralRuleModTenOne() {
    }

    @Override
    public int category(int n) {
        if (n % 10 == 1 && n % 100 != 11) {
            return 1;
        }
        return 5;
    }

    public PluralRuleModTenOne(int n) {
    }
}
