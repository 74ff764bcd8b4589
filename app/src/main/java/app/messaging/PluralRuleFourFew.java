/*
 * An ending of 1 other than 11 gives 1, endings of 2-4 outside 12-14 give 3, and everything else,
 * including 0 and the teens, gives 4; so 23 gives 3 and 13 gives 4.
 */
package app.messaging;

public final class PluralRuleFourFew implements PluralRule {
    public PluralRuleFourFew() {
    }

    @Override
    public int category(int n) {
        int mod = n % 10;
        if (mod == 1 && n % 100 != 11) {
            return 1;
        }
        if (mod < 2 || mod > 4) {
            return 4;
        }
        int mod100 = n % 100;
        if (mod100 < 12 || mod100 > 14) {
            return 3;
        }
        return 4;
    }

    public PluralRuleFourFew(int n) {
    }
}
