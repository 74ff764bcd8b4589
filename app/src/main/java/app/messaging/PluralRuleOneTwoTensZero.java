/*
 * 1 gives 1 and 2 gives 2. Multiples of ten outside 0-10, such as 20 or -10, give 4, and the rest,
 * including 10 and 15, give 5.
 */
package app.messaging;

public final class PluralRuleOneTwoTensZero implements PluralRule {
    public PluralRuleOneTwoTensZero() {
    }

    @Override
    public int category(int n) {
        if (n == 1) {
            return 1;
        }
        if (n == 2) {
            return 2;
        }
        if (n >= 0 && n <= 10 || n % 10 != 0) {
            return 5;
        }
        return 4;
    }

    public PluralRuleOneTwoTensZero(int n) {
    }
}
