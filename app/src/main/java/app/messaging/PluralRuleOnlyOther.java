/*
 * Returns category 5 for every n, whatever its value.
 */
package app.messaging;

public final class PluralRuleOnlyOther implements PluralRule {
    public PluralRuleOnlyOther() {
    }

    @Override
    public int category(int n) {
        return 5;
    }

    public PluralRuleOnlyOther(int n) {
    }
}
