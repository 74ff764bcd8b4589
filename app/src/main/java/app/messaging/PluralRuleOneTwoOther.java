/*
 * Maps 1 to 1 and 2 to 2 by exact value; all other numbers, such as 22, give 5.
 */
package app.messaging;

public final class PluralRuleOneTwoOther implements PluralRule {
    public PluralRuleOneTwoOther() {
    }

    @Override
    public int category(int n) {
        if (n == 1) {
            return 1;
        }
        if (n == 2) {
            return 2;
        }
        return 5;
    }

    public PluralRuleOneTwoOther(int n) {
    }
}
