/*
 * A page node's view: five optional child blocks, sections, caption, published flag, id and name.
 * PageWrapper2 implements it over a model tree.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PageProvider {
    CommunityLinksModel getHeader();

    ImageListProvider2 getMedia();

    ImageListsProvider getImageBlock();

    VideoListProvider getVideoBlock();

    ThumbnailListProvider getThumbnailBlock();

    ImmutableList getSections();

    String getCaption();

    boolean isPublished();

    String getId();

    String getName();
}
