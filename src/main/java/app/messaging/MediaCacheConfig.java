/*
 * Immutable value object holding three media cache settings, compared, hashed and printed field by
 * field.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class MediaCacheConfig extends DataClassSuper {
    public final boolean isMediaTruncationEnabled;
    public final long mediaBankTruncationThresholdMB;
    public final long cacheEvictionBackoffInterval;

    @NeverInline
    public MediaCacheConfig(long mediaBankTruncationThresholdMB, long cacheEvictionBackoffInterval, boolean isMediaTruncationEnabled) {
        super(0);
        this.isMediaTruncationEnabled = isMediaTruncationEnabled;
        this.mediaBankTruncationThresholdMB = mediaBankTruncationThresholdMB;
        this.cacheEvictionBackoffInterval = cacheEvictionBackoffInterval;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaCacheConfig) {
                MediaCacheConfig mediaCacheConfig = (MediaCacheConfig) obj;
                // All three fields must match; instanceof is enough because the class is final.
                if (this.isMediaTruncationEnabled == mediaCacheConfig.isMediaTruncationEnabled && this.mediaBankTruncationThresholdMB == mediaCacheConfig.mediaBankTruncationThresholdMB && this.cacheEvictionBackoffInterval == mediaCacheConfig.cacheEvictionBackoffInterval) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds in the enabled flag, the threshold and the interval in that order, the
        // same fields equals compares, so equal objects hash equally.
        int hash = BooleanHashHelper.hashBoolean(this.isMediaTruncationEnabled);
        hash = StringFormatter3.mixLong(this.mediaBankTruncationThresholdMB, hash);
        return StringFormatter3.finishLong(this.cacheEvictionBackoffInterval, hash);
    }

    @Override
    public String toString() {
        // Builds one indented line per field, label before value, then trims the text, giving for
        // example a line ending in isMediaTruncationEnabled: true.
        return TextBlock.trim(CollectionFactory.joinLines("\n           ", ProviderFactory.appendBoolean("\n             isMediaTruncationEnabled: ", this.isMediaTruncationEnabled).append("\n             mediaBankTruncationThresholdMB: ").append(this.mediaBankTruncationThresholdMB).append("\n             cacheEvictionBackoffInterval: ").append(this.cacheEvictionBackoffInterval)));
    }
}
