/*
 * An ending of 1 gives 1 unless the last two digits are 11, and endings of 2-4 give 3 unless they
 * are 12-14; everything else gives 5, so 22 gives 3 while 12 and 111 give 5.
 */
package app.messaging;

public final class PluralRuleFewTeens implements PluralRule {
    public PluralRuleFewTeens() {
    }

    @Override
    public int category(int n) {
        int mod = n % 10;
        if (mod == 1) {
            if (n % 100 != 11) {
                return 1;
            }
        } else if (mod >= 2 && mod <= 4) {
            int mod100 = n % 100;
            if (mod100 < 12 || mod100 > 14) {
                return 3;
            }
        }
        return 5;
    }

    public PluralRuleFewTeens(int n) {
    }
}
