/*
 * Immutable record of where a media item came from: display name, subtitle, an Android Uri,
 * favicon, numeric source type, timestamp, author media, a media preview, date text and entity id.
 * Three fields are UnifiedResponseMediaImage values, so equality and hashing here take in whole
 * image values. The source type is shown and hashed through its name from PostSourceNames.
 */
package app.messaging;

import android.net.Uri;

public final class UnifiedResponseMediaSource {
    public final String displayName;
    public final String subtitle;
    public final Uri uri;
    public final UnifiedResponseMediaImage favicon;
    public final Integer sourceType;
    public final Long sourceTimestampMs;
    public final UnifiedResponseMediaImage sourceAuthorMedia;
    public final UnifiedResponseMediaImage sourceMediaPreview;
    public final String sourceDateText;
    public final String sourceEntityId;

    /**
     * Parameters are grouped by type: Uri, Integer and Long first, then the four Strings, then the
     * three images. Within the Strings and within the images, a swap compiles silently.
     */
    public UnifiedResponseMediaSource(Uri uri, Integer sourceType, Long sourceTimestampMs, String displayName, String subtitle, String sourceDateText, String sourceEntityId, UnifiedResponseMediaImage favicon, UnifiedResponseMediaImage sourceAuthorMedia, UnifiedResponseMediaImage sourceMediaPreview) {
        this.displayName = displayName;
        this.subtitle = subtitle;
        this.uri = uri;
        this.favicon = favicon;
        this.sourceType = sourceType;
        this.sourceTimestampMs = sourceTimestampMs;
        this.sourceAuthorMedia = sourceAuthorMedia;
        this.sourceMediaPreview = sourceMediaPreview;
        this.sourceDateText = sourceDateText;
        this.sourceEntityId = sourceEntityId;
    }

    public String toString() {
        String str = this.displayName;
        String str2 = this.subtitle;
        Uri uri = this.uri;
        UnifiedResponseMediaImage faviconImage = this.favicon;
        Integer num = this.sourceType;
        Long ms = this.sourceTimestampMs;
        UnifiedResponseMediaImage authorMedia = this.sourceAuthorMedia;
        UnifiedResponseMediaImage mediaPreview = this.sourceMediaPreview;
        String str3 = this.sourceDateText;
        String str4 = this.sourceEntityId;
        // sourceType is passed to toPostSourceName with no null check, so that method receives
        // null when the field is unset. hashCode passes it the same way.
        String post = PostSourceNames.toPostSourceName(num);
        // Label and value pairs are appended in field order. The favicon and the two media images
        // are written through their own toString.
        StringBuilder sb = CollectionFactory.newBuilderWithString("UnifiedResponseMediaSource(displayName=", str);
        sb.append(", subtitle=");
        sb.append(str2);
        sb.append(", uri=");
        sb.append(uri);
        sb.append(", favicon=");
        sb.append(faviconImage);
        sb.append(", sourceType=");
        sb.append(post);
        sb.append(", sourceTimestampMs=");
        sb.append(ms);
        sb.append(", sourceAuthorMedia=");
        sb.append(authorMedia);
        sb.append(", sourceMediaPreview=");
        sb.append(mediaPreview);
        sb.append(", sourceDateText=");
        sb.append(str3);
        return MiscUtils.appendPair(", sourceEntityId=", str4, sb);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnifiedResponseMediaSource) {
                UnifiedResponseMediaSource other = (UnifiedResponseMediaSource) obj;
                // uri compares through the helper by the Uri value. The three image fields compare
                // as whole UnifiedResponseMediaImage values.
                return Preconditions2.areEqual(this.displayName, other.displayName) && Preconditions2.areEqual(this.subtitle, other.subtitle) && Preconditions2.areEqual(this.uri, other.uri) && Preconditions2.areEqual(this.favicon, other.favicon) && this.sourceType == other.sourceType && Preconditions2.areEqual(this.sourceTimestampMs, other.sourceTimestampMs) && Preconditions2.areEqual(this.sourceAuthorMedia, other.sourceAuthorMedia) && Preconditions2.areEqual(this.sourceMediaPreview, other.sourceMediaPreview) && Preconditions2.areEqual(this.sourceDateText, other.sourceDateText) && Preconditions2.areEqual(this.sourceEntityId, other.sourceEntityId);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The partial hash covers the first five fields, ending with sourceType folded together
        // with its name.
        int hash = (((((((MiscUtils.hashCodeOrZero(this.displayName) * 31) + MiscUtils.hashCodeOrZero(this.subtitle)) * 31) + StringFormatter3.hashOrZero(this.uri)) * 31) + StringFormatter3.hashOrZero(this.favicon)) * 31) + MessagingHelpers2.combinedHash(this.sourceType, PostSourceNames.toPostSourceName(this.sourceType));
        // The partial hash is multiplied by 31 before sourceTimestampMs is added. The remaining
        // fields then follow in declaration order, with sourceEntityId added last without a final
        // multiply.
        return (((((((((hash * 31) + StringFormatter3.hashOrZero(this.sourceTimestampMs)) * 31) + StringFormatter3.hashOrZero(this.sourceAuthorMedia)) * 31) + StringFormatter3.hashOrZero(this.sourceMediaPreview)) * 31) + MiscUtils.hashCodeOrZero(this.sourceDateText)) * 31) + MessagingHelpers2.safeHash(this.sourceEntityId);
    }
}
