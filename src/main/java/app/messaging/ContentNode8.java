/*
 * Shared-content node that ShareNode7 reinterprets into; it gathers an author block, header and
 * footer text, a StoryNode15 story, a summary string and three lists. Attachments and thumbnails
 * are cached lists of ThumbnailHolder22 and ThumbnailOwnerNode, while tags come from a default
 * list helper that is given no key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ContentNode8 extends GraphQlTree implements StoryParent {
    public ContentNode8(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final AttachmentParent getAuthorInfo() {
        return (AttachmentParent) GraphQlTree.getCachedTree(this, CommentRefs.class, 416988906);
    }

    @Override
    public final SubtitleLeaf getFooter() {
        return (SubtitleLeaf) getCachedNullableTree(-896505829, TextValue42.class, -1477599927);
    }

    @Override
    public final SpanSliceListParent getHeader() {
        return (SpanSliceListParent) getCachedNullableTree(-1724546052, TextList32.class, 446359413);
    }

    @Override
    public final ExternalParent getStory() {
        return (ExternalParent) getCachedNullableTree(-880905839, StoryNode15.class, 156376686);
    }

    @Override
    public final String getSummary() {
        return getSummaryValue();
    }

    @Override
    public final ImmutableList getAttachments() {
        return getCachedTreeList(38267255, ThumbnailHolder22.class, -1294213312);
    }

    /**
     * Tags take no key or element class, so whatever getTreeListDefault returns is passed through
     * unchanged.
     */
    @Override
    public final ImmutableList getTags() {
        return getTreeListDefault();
    }

    @Override
    public final ImmutableList getThumbnails() {
        return getCachedTreeList(1048094064, ThumbnailOwnerNode.class, 194888623);
    }
}
