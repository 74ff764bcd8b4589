/*
 * Matches exact values: 1 gives 1, 2 gives 2, and anything else, including 0, gives 5.
 */
package app.messaging;

public final class PluralRuleOneTwoOtherAlt implements PluralRule {
    public PluralRuleOneTwoOtherAlt() {
    }

    @Override
    public int category(int n) {
        if (n == 1) {
            return 1;
        }
        if (n == 2) {
            return 2;
        }
        return 5;
    }

    public PluralRuleOneTwoOtherAlt(int n) {
    }
}
