/*
 * Ties a key to an inline math expression, and the two strings together define equality. The hash
 * is seeded from key and then extended by expression.
 */
package app.messaging;

public final class InlineMathEntity {
    public String key;
    public String expression;

    public String toString() {
        return Strings2.concatFiveStrings("InlineMathEntity(key=", this.key, ", expression=", this.expression, ")");
    }

    public int hashCode() {
        return StringHashes.hashWithSeed(this.expression, HashCodes.stringSeed(this.key));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // After the identity shortcut, both strings must match through areEqual.
        return (obj instanceof InlineMathEntity) && Preconditions2.areEqual(this.key, ((InlineMathEntity) obj).key) && Preconditions2.areEqual(this.expression, ((InlineMathEntity) obj).expression);
    }
}
