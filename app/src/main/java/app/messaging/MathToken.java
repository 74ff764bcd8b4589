/*
 * Holds one math expression and an isBlock flag, and equals, hashCode and toString all use both
 * fields.
 */
package app.messaging;

public final class MathToken {
    public String expression;
    public boolean isBlock;

    public String toString() {
        return Strings2.concatStringsBoolean("MathToken(expression=", this.expression, ", isBlock=", ")", this.isBlock);
    }

    public int hashCode() {
        return BooleanHashHelper.combineBooleanHash(this.isBlock, HashCodes.stringSeed(this.expression));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The expression is compared through areEqual and isBlock by plain ==, so the same
        // expression as inline and as block gives two distinct tokens.
        return (obj instanceof MathToken) && Preconditions2.areEqual(this.expression, ((MathToken) obj).expression) && this.isBlock == ((MathToken) obj).isBlock;
    }
}
