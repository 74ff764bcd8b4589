/*
 * Maps every integer, including zero and negatives, to category 5.
 */
package app.messaging;

public final class PluralRuleAlwaysOther implements PluralRule {
    public PluralRuleAlwaysOther() {
    }

    @Override
    public int category(int n) {
        return 5;
    }

    public PluralRuleAlwaysOther(int n) {
    }
}
