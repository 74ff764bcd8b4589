/*
 * Url, quality enum and raw item list, and MediaAttachmentsSpec returns it as getAudioVizStyle.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ThumbnailHolder extends GraphNode {
    default ImmutableList getItems() {
        return null;
    }
    default ThumbnailQualityEnum getThumbnailQuality() {
        return null;
    }
    default String getUrl() {
        return null;
    }

    String getSmallUrl();

    String getSubtitleText();

    String getLargeUrl();

    String getUrlText();
}
