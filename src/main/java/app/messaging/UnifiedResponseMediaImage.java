/*
 * Immutable image descriptor: uri, alt text, caption, float width and height, a millisecond
 * timestamp, encryption data and a media id. equals and hashCode cover all eight fields, and
 * toString writes them through shared builder helpers.
 */
package app.messaging;

public final class UnifiedResponseMediaImage {
    public final String uri;
    public final String altText;
    public final String caption;
    public final float width;
    public final float height;
    public final long timestampMs;
    public final MediaEncryptionData encryptionData;
    public final String mediaId;

    /**
     * Parameter order is not field order. mediaId and encryptionData come before the numeric
     * width, height and timestampMs.
     */
    public UnifiedResponseMediaImage(String uri, String altText, String caption, String mediaId, MediaEncryptionData encryptionData, float width, float height, long timestampMs) {
        this.uri = uri;
        this.altText = altText;
        this.caption = caption;
        this.width = width;
        this.height = height;
        this.timestampMs = timestampMs;
        this.encryptionData = encryptionData;
        this.mediaId = mediaId;
    }

    public String toString() {
        String str = this.uri;
        String str2 = this.altText;
        String str3 = this.caption;
        float f = this.width;
        float f2 = this.height;
        long j = this.timestampMs;
        MediaEncryptionData encryptionData = this.encryptionData;
        String mediaId = this.mediaId;
        StringBuilder sb = CollectionFactory.newBuilderWithString("UnifiedResponseMediaImage(uri=", str);
        BundleReader.appendImageDimensions(str2, str3, sb, f, f2);
        // The raw timestamp is appended right after the helper call that receives altText,
        // caption, width and height. mediaId is appended last by appendPair.
        return MiscUtils.appendPair(", mediaId=", mediaId, sb.append(j).append(", encryptionData=").append(encryptionData));
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnifiedResponseMediaImage) {
                UnifiedResponseMediaImage other = (UnifiedResponseMediaImage) obj;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
                // == does not. Two images holding those values compare the way boxed Float.equals
                // would.
                return Preconditions2.areEqual(uri, other.uri) && Preconditions2.areEqual(altText, other.altText) && Preconditions2.areEqual(caption, other.caption) && Float.compare(width, other.width) == 0 && Float.compare(height, other.height) == 0 && timestampMs == other.timestampMs && Preconditions2.areEqual(encryptionData, other.encryptionData) && Preconditions2.areEqual(mediaId, other.mediaId);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int base = ((((MiscUtils.hashCodeOrZero(this.uri) * 31) + MiscUtils.hashCodeOrZero(this.altText)) * 31) + MiscUtils.hashCodeOrZero(this.caption)) * 31;
        int h1 = MiscUtils.combineFloatHash(MiscUtils.combineFloatHash(base, this.width), this.height);
        // width and height are folded into the running hash one at a time. That result then seeds
        // the timestampMs hash, and encryptionData and mediaId are added after it.
        return ((EventMatcher.hashLongWithSeed(this.timestampMs, h1) + StringFormatter3.hashOrZero(this.encryptionData)) * 31) + MessagingHelpers2.safeHash(this.mediaId);
    }
}
