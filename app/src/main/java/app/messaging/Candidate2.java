/*
 * Describes a candidate match with three parts: the MatchRange where it was found, the expression
 * text, and whether it is a block. Equality and hashing cover all three.
 */
package app.messaging;

public final class Candidate2 {
    public MatchRange range;
    public String expression;
    public boolean isBlock;

    public String toString() {
        StringBuilder newBuilderWrapped = StringBuilders.newBuilderWithObject(this.range, "Candidate(range=");
        newBuilderWrapped.append(", expression=");
        newBuilderWrapped.append(this.expression);
        return BooleanStringHelper.appendBooleanField(", isBlock=", newBuilderWrapped, this.isBlock);
    }

    public int hashCode() {
        // Hashing starts from the range, then mixes in the expression, and folds isBlock in last.
        return BooleanHashHelper.combineBooleanHash(this.isBlock, HashCodes.addHash(this.expression, HashCodes.objectSeed(this.range)));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Identical expressions at different ranges are distinct candidates, since range is
        // compared first.
        return (obj instanceof Candidate2) && Preconditions2.areEqual(this.range, ((Candidate2) obj).range) && Preconditions2.areEqual(this.expression, ((Candidate2) obj).expression) && this.isBlock == ((Candidate2) obj).isBlock;
    }
}
