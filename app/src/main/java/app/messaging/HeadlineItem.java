/*
 * Headline node whose signature is a nullable string read under key 540470734.
 */
package app.messaging;

public final class HeadlineItem extends GraphQlTree implements SignatureSource {
    public HeadlineItem(int index, int[] data) {
        super(index, data);
    }

    @Override
    public String getSignature() {
        return getCachedNullableString(540470734);
    }
}
