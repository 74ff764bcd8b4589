/*
 * Uses only n % 100: a remainder of 1 gives 1, 2 gives 2, 3 or 4 gives 3, and anything else gives
 * 5; so 101 gives 1 and 11 gives 5.
 */
package app.messaging;

public final class PluralRuleModHundredFew implements PluralRule {
    public PluralRuleModHundredFew() {
    }

    @Override
    public int category(int n) {
        int mod = n % 100;
        if (mod == 1) {
            return 1;
        }
        if (mod == 2) {
            return 2;
        }
        if (mod < 3 || mod > 4) {
            return 5;
        }
        return 3;
    }

    public PluralRuleModHundredFew(int n) {
    }
}
