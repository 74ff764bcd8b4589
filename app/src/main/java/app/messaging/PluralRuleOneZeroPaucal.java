/*
 * 1 gives 1. Zero and numbers whose n % 100 is 1-19, such as 5 or 101, give 3; others, such as 20
 * or 100, give 5.
 */
package app.messaging;

public final class PluralRuleOneZeroPaucal implements PluralRule {
    public PluralRuleOneZeroPaucal() {
    }

    @Override
    public int category(int n) {
        if (n == 1) {
            return 1;
        }
        if (n != 0) {
            int mod = n % 100;
            if (mod < 1 || mod > 19) {
                return 5;
            }
        }
        return 3;
    }

    public PluralRuleOneZeroPaucal(int n) {
    }
}
