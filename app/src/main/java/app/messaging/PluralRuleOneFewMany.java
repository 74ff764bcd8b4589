/*
 * Endings of 1 give 1 and endings of 2-9 give 3, each only when the last two digits are outside
 * 11-19. Zero, the teens and negatives give 5, so 21 gives 1, 25 gives 3 and 15 gives 5.
 */
package app.messaging;

public final class PluralRuleOneFewMany implements PluralRule {
    public PluralRuleOneFewMany() {
    }

    @Override
    public int category(int n) {
        int mod = n % 10;
        if (mod == 1) {
            int mod100 = n % 100;
            if (mod100 < 11 || mod100 > 19) {
                return 1;
            }
        } else if (mod < 2 || mod > 9) {
            return 5;
        } else {
            int mod100 = n % 100;
            if (mod100 < 11 || mod100 > 19) {
                return 3;
            }
        }
        return 5;
    }

    public PluralRuleOneFewMany(int n) {
    }
}
