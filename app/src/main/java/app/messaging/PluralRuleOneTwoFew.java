/*
 * 1 and 11 give 1, 2 and 12 give 2, 3-10 and 13-19 give 3, and 0, negatives and 20 upward give 5.
 */
package app.messaging;

public final class PluralRuleOneTwoFew implements PluralRule {
    public PluralRuleOneTwoFew() {
    }

    @Override
    public int category(int n) {
        if (n == 1 || n == 11) {
            return 1;
        }
        if (n == 2 || n == 12) {
            return 2;
        }
        if (n < 3 || n > 10) {
            if (n < 13 || n > 19) {
                return 5;
            }
        }
        return 3;
    }

    public PluralRuleOneTwoFew(int n) {
    }
}
