/*
 * Pairs an Integer with a string; equals compares first with == and second through
 * Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntegerStringRecord extends DataClassSuper {
    public Integer first;
    public String second;

    public IntegerStringRecord() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof IntegerStringRecord && this.first == ((IntegerStringRecord) array).first && Preconditions2.areEqual(this.second, ((IntegerStringRecord) array).second);
    }

    @Override
    public int hashCode() {
        // First is combined with the result of FareRuleStatusNames.getFareRuleStatusName for that
        // same first; the result is scaled by 31 and used as the seed that second is folded into.
        int n = MessagingHelpers2.combinedHash(this.first, FareRuleStatusNames.getFareRuleStatusName(this.first));
        return MessagingHelpers2.hashWithSeed(this.second, n * 31);
    }
}
