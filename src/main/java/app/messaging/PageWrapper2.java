/*
 * Top-level view of a page node: five optional child blocks (header, media, image, video and
 * thumbnail), each mapped to its own wrapper, plus sections, caption, published flag, id and name.
 * Every block getter looks its child up by id and returns null when absent, so callers check
 * before descending. Nothing is cached; each call makes a new wrapper over the same child.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PageWrapper2 extends BaseModel2 implements PageProvider {
    @Override
    public final CommunityLinksModel getHeader() {
        ElementNode childNodeById = model.getChildNodeById(772509146);
        // EmptyWrapper carries no accessors, so a non-null header only signals that the child
        // exists.
        return childNodeById != null ? new EmptyWrapper(childNodeById) : null;
    }

    @Override
    public final ImageListProvider2 getMedia() {
        ElementNode childNodeById = model.getChildNodeById(-1185250696);
        // Uses the same child id as StoryItemWrapper.getStoryItems, but wraps that child as an
        // image list.
        return childNodeById != null ? new ImageListWrapper(childNodeById) : null;
    }

    @Override
    public final ImageListsProvider getImageBlock() {
        ElementNode childNodeById = model.getChildNodeById(3321850);
        return childNodeById != null ? new ImageListsWrapper(childNodeById) : null;
    }

    @Override
    public final VideoListProvider getVideoBlock() {
        ElementNode childNodeById = model.getChildNodeById(-1979713632);
        return childNodeById != null ? new VideoListWrapper(childNodeById) : null;
    }

    @Override
    public final ThumbnailListProvider getThumbnailBlock() {
        ElementNode childNodeById = model.getChildNodeById(-1626080874);
        return childNodeById != null ? new ThumbnailListWrapper(childNodeById) : null;
    }

    @Override
    public final ImmutableList getSections() {
        return model.getImmutableList(1059155553);
    }

    @Override
    public final String getCaption() {
        return model.getStringField(-1116705716);
    }

    @Override
    public final boolean isPublished() {
        return model.getBooleanField(1249160124);
    }

    public PageWrapper2(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public final String getId() {
        return ContinuationHelper.getIdString(this);
    }

    @Override
    public final String getName() {
        return ContinuationHelper.getNameString(this);
    }
}
