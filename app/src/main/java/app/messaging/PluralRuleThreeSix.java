/*
 * 1 gives 1, 2 gives 2, 3-6 give 3, and 7-10 give 4; 0, negatives and anything above 10 give 5.
 */
package app.messaging;

public final class PluralRuleThreeSix implements PluralRule {
    public PluralRuleThreeSix() {
    }

    @Override
    public int category(int n) {
        if (n == 1) {
            return 1;
        }
        if (n == 2) {
            return 2;
        }
        if (n >= 3) {
            if (n <= 6) {
                return 3;
            }
            if (n <= 10) {
                return 4;
            }
        }
        return 5;
    }

    public PluralRuleThreeSix(int n) {
    }
}
