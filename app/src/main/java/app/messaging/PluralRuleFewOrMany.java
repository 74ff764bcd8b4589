/*
 * Gives 1 for 1, 2 and 3 and for any number not ending in 4, 6 or 9; those endings give 5, so 14
 * gives 5 and 15 gives 1.
 */
package app.messaging;

public final class PluralRuleFewOrMany implements PluralRule {
    public PluralRuleFewOrMany() {
    }

    @Override
    public int category(int n) {
        if (n != 1 && n != 2 && n != 3) {
            int mod = n % 10;
            if (mod == 4 || mod == 6 || mod == 9) {
                return 5;
            }
        }
        return 1;
    }

    public PluralRuleFewOrMany(int n) {
    }
}
