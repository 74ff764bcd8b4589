/*
 * A banner node: its banner entries, an optional banner image, its title and its creation time.
 * BannerOwner hands it out as its payload; Banner implements it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface BannerContentHolder extends GraphQlNodeMarker {
    ImmutableList getBanners();

    LabelSource4 getBannerImage();

    String getBannerTitle();

    long getCreationTime();
}
