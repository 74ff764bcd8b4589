/*
 * Span value identified solely by its key string. It is compared with Preconditions2.areEqual and
 * hashed by String.hashCode, so key must be non-null when hashed.
 */
package app.messaging;

public final class InlineEntityMetadataSpan {
    public String key;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof InlineEntityMetadataSpan)) {
                return false;
            }
            if (!Preconditions2.areEqual(this.key, ((InlineEntityMetadataSpan) obj).key)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return CoroutineUtils.formatField("InlineEntityMetadataSpan(key=", this.key);
    }
}
