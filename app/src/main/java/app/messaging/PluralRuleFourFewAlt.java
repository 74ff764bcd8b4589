/*
 * Same rules as PluralRuleFourFew: 31 gives 1 and 42 gives 3, while 12, 25 and 0 give 4, because
 * only an ending of 1 and endings of 2-4 outside 12-14 escape category 4.
 */
package app.messaging;

public final class PluralRuleFourFewAlt implements PluralRule {
    public PluralRuleFourFewAlt() {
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

    public PluralRuleFourFewAlt(int n) {
    }
}
