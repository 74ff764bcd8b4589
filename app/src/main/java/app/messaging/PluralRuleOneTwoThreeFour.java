/*
 * 1 gives 1, 2 through 4 give 3, and every other value, such as 0 or 5, gives 5.
 */
package app.messaging;

public final class PluralRuleOneTwoThreeFour implements PluralRule {
    public PluralRuleOneTwoThreeFour() {
    }

    @Override
    public int category(int n) {
        if (n == 1) {
            return 1;
        }
        if (n < 2 || n > 4) {
            return 5;
        }
        return 3;
    }

    public PluralRuleOneTwoThreeFour(int n) {
    }
}
