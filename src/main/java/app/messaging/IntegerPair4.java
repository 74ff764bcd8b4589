/*
 * Pairs two Integer codes; equals checks both, and hashCode mixes each code with a label looked up
 * for it.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntegerPair4 extends DataClassSuper {

    public Integer first;

    public Integer second;

    @Override
    public boolean equals(Object other) {
        return this == other ||
               (other instanceof IntegerPair4 &&
                this.first == ((IntegerPair4) other).first &&
                this.second == ((IntegerPair4) other).second);
    }

    @Override
    public int hashCode() {
        // Each half combines a code with its label from FirstKindLabels or SecondKindLabels, and
        // the first half is multiplied by 31 before the second is added, so the two positions
        // carry different weight.
        return (MessagingHelpers2.combinedHash(this.first, FirstKindLabels.labelOf(this.first)) * 31) +
            MessagingHelpers2.combinedHash(this.second, SecondKindLabels.labelOf(this.second));
    }

    public IntegerPair4() {
        super(0);
    }
}
