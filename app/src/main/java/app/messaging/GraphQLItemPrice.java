/*
 * Mutable holder for a price as returned by a GraphQL query: amount, amount with offset, currency
 * and formatted amount strings, all starting null. equals, hashCode and toString read the current
 * field values, so changing a field after the object is stored in a hash-based collection breaks
 * later lookups.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class GraphQLItemPrice extends DataClassSuper {
    public String amount;
    public String amountWithOffset;
    public String currency;
    public String formattedAmount;

    public GraphQLItemPrice() {
        super(0);
        this.amount = null;
        this.amountWithOffset = null;
        this.currency = null;
        this.formattedAmount = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GraphQLItemPrice) {
                GraphQLItemPrice graphQLItemPrice = (GraphQLItemPrice) other;
                if (Preconditions2.areEqual(this.amount, graphQLItemPrice.amount) && Preconditions2.areEqual(this.amountWithOffset, graphQLItemPrice.amountWithOffset) && Preconditions2.areEqual(this.currency, graphQLItemPrice.currency) && Preconditions2.areEqual(this.formattedAmount, graphQLItemPrice.formattedAmount)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The four nullable strings are folded in declaration order, with a factor of 31 between
        // each.
        return ((MiscUtils.nullableStringHash(this.amount) * 31 + MiscUtils.nullableStringHash(this.amountWithOffset)) * 31 + MiscUtils.nullableStringHash(this.currency)) * 31 + CoroutineUtils.safeHash(this.formattedAmount);
    }

    @Override
    public String toString() {
        return Strings2.concatNineStrings("GraphQLItemPrice(amount=", this.amount, ", amountWithOffset=", this.amountWithOffset, ", currency=", this.currency,
                ", formattedAmount=", this.formattedAmount, ")");
    }

    /**
     * Leaves all four fields at Java's default null, the same state the no-argument constructor
     * produces.
     */
    public GraphQLItemPrice(int flags) {
        super(0);
    }
}
