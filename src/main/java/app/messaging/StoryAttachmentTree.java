/*
 * Gives typed, read-only access to a story attachment GraphQL tree node. Each getter asks the base
 * node for a cached child, or a list of children, by a fixed integer key and the class to read it
 * as, and the nullable-tree getters cast the result to the declared node type. The attachment list
 * getter returns getFirstAttachments instead of doing its own cached lookup. New trees are made
 * through the builder returned by newBuilder.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

public final class StoryAttachmentTree extends GraphQLTreeNode implements StoryAttachmentModel {
    /**
     * The index and extras are handed straight to the base tree node.
     */
    public StoryAttachmentTree(int index, int[] extras) {
        super(index, extras);
    }

    /**
     * The Dalvik optimization annotation keeps the runtime from inlining this factory method.
     */
    @NeverInline
    public static TreeBuilder newBuilder() {
        // The builder comes from the graph service for the "fbandroid" platform, keyed by the
        // "StoryAttachment" type name, and is cast to TreeBuilder.
        return (TreeBuilder) GraphServiceFactory.getForPlatform("fbandroid").newTreeBuilder("StoryAttachment", TreeBuilder.class, -548190323);
    }

    @Override
    public ImmutableList getAttachments() {
        // List getters return the cached list for the key, read as the given node class.
        return getCachedTreeList(1843998832, RecordVariant38.class, -1724128269);
    }

    @Override
    public ImmutableList getEdges() {
        return getCachedTreeList(-1642297905, StickerNode.class, 826760409);
    }

    @Override
    public ImageNode getPrimaryImage() {
        // Single-node getters use the nullable lookup and cast the result to the declared image,
        // link or video node type.
        return (ImageNode) getCachedNullableTree(-1724546052, ImageNode.class, 1079170184);
    }

    @Override
    public SmallImageNode getSecondaryImage() {
        return (SmallImageNode) getCachedNullableTree(103772132, SmallImageNode.class, -727321470);
    }

    @Override
    public LargeImageNode getTertiaryImage() {
        return (LargeImageNode) getCachedNullableTree(-45127653, LargeImageNode.class, -1632508951);
    }

    @Override
    public ThumbnailImageNode getQuaternaryImage() {
        return (ThumbnailImageNode) getCachedNullableTree(-896505829, ThumbnailImageNode.class, 1595554580);
    }

    @Override
    public ImmutableList getAttachmentList() {
        // Defers to getFirstAttachments, so it may differ from getAttachments, which reads its own
        // key.
        return getFirstAttachments();
    }

    @Override
    public LinkNode getLinks() {
        return (LinkNode) getCachedNullableTree(-880905839, LinkNode.class, 2050259240);
    }

    @Override
    public VideoNode getMediaItem() {
        return (VideoNode) getCachedNullableTree(281035123, VideoNode.class, 229578494);
    }
}
