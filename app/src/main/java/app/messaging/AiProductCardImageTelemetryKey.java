/*
 * Key for a product card image, identified by product id. It compares and hashes on that id alone,
 * so instances can index per-product entries, and productId must be non-null before hashing.
 */
package app.messaging;

public final class AiProductCardImageTelemetryKey {
    public String productId;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AiProductCardImageTelemetryKey)) {
                return false;
            }
            if (!Preconditions2.areEqual(this.productId, ((AiProductCardImageTelemetryKey) obj).productId)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.productId.hashCode();
    }

    @Override
    public String toString() {
        return CoroutineUtils.formatField("MetaAIProductCardImageTelemetryKey(productId=", this.productId);
    }
}
