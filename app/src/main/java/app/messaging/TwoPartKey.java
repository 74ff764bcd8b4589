/*
 * Key made of a kind and a GraphQL input builder; equals and hashCode both use exactly these two
 * fields.
 */
package app.messaging;

public final class TwoPartKey extends KeyBase {
    public GraphQlInputBuilder value;
    public KeyKind kind;

    /**
     * The kind is compared by reference with ==, then the builders through
     * Preconditions2.areEqual; a different kind returns false without looking at the value.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof TwoPartKey) {
            TwoPartKey casted = (TwoPartKey) other;
            if (this.kind == casted.kind) {
                GraphQlInputBuilder value = this.value;
                GraphQlInputBuilder otherValue = casted.value;
                if (Preconditions2.areEqual(value, otherValue)) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * The kind's hash is folded together with the value by CoroutineUtils.combineHash, so a change
     * to either field can change the hash.
     */
    @Override
    public int hashCode() {
        KeyKind kind = this.kind;
        int kindHash = CoroutineUtils.hashOf(kind);
        Object value = this.value;
        int combinedHash = CoroutineUtils.combineHash(value, kindHash);
        return combinedHash;
    }
}
