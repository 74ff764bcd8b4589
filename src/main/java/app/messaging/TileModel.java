/*
 * A view that Tile2 implements. It holds only the methods that the implementer marks @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TileModel {
    double getScore();

    String getSummary();

    BannerModel2 getBanner();

    HeadlineModel getHeadline();

    ImmutableList getKeywords();

    ThumbnailWrapperModel getThumbnail();

    ImmutableList getKinds();

    HyperlinkModel getHyperlink();

    boolean isHighlighted();

    boolean isHidden();
}
