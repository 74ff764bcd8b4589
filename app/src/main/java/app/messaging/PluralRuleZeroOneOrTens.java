/*
 * 0, 1 and 11 through 99 give 1; 2-10, 100 and above, and negatives give 5.
 */
package app.messaging;

public final class PluralRuleZeroOneOrTens implements PluralRule {
    public PluralRuleZeroOneOrTens() {
    }

    @Override
    public int category(int n) {
        if (n >= 0) {
            if (n <= 1) {
                return 1;
            }
            if (n >= 11 && n <= 99) {
                return 1;
            }
        }
        return 5;
    }

    public PluralRuleZeroOneOrTens(int n) {
    }
}
