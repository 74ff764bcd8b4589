/*
 * A thumbnail source, under the name ThumbnailSource2 implements: its tags, its quality and its
 * source URL.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface isPositive {
    ImmutableList getTags();

    ThumbnailQualityEnum getQuality();

    String getSourceUrl();
}
