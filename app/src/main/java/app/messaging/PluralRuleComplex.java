/*
 * Maps n to a category from its last digit and last two digits, then checks for exact millions.
 */
package app.messaging;

public final class PluralRuleComplex implements PluralRule {
    public PluralRuleComplex() {
    }

    @Override
    public int category(int n) {
        int mod = n % 10;
        int mod100;
        if (mod == 1) {
            mod100 = n % 100;
            // For example, 21 gives 1, but 11, 71 and 91 fall through and reach 5.
            if (mod100 != 11 && mod100 != 71 && mod100 != 91) {
                return 1;
            }
        } else if (mod == 2) {
            mod100 = n % 100;
            if (mod100 != 12 && mod100 != 72 && mod100 != 92) {
                return 2;
            }
        }
        // Endings of 3, 4 or 9 give 3 when the last two digits are outside 10-19, 70-79 and 90-99,
        // so 23 gives 3 and 13 gives 5.
        if (mod >= 3 && (mod <= 4 || mod == 9)) {
            int m100 = n % 100;
            if (m100 < 10 || m100 > 19) {
                if (m100 < 70 || m100 > 79) {
                    if (m100 < 90 || m100 > 99) {
                        return 3;
                    }
                }
            }
        }
        // Nonzero exact millions such as 2000000 give 4, while 0 gives 5.
        if (n != 0 && n % 1000000 == 0) {
            return 4;
        }
        return 5;
    }

    public PluralRuleComplex(int n) {
    }
}
