/*
 * Models a story attachment. Strings and single children are read by field key through inherited
 * cached lookups, and two getters return ImmutableLists. The title, owner, meta, entries and
 * preview keys also appear in FeedRootNode, where they are paired with other child classes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class AlbumNode4 extends GraphQlTree implements StoryAttachmentSource {
    public AlbumNode4(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final String getTitle() {
        return getCachedNullableString(386178907);
    }

    @Override
    public final TextSource getOwner() {
        return (TextSource) getCachedNullableTree(-1724546052, LabelNode26.class, 1201636906);
    }

    @Override
    public final AttachmentSource getDetails() {
        // Details are built with the static getCachedTreeStatic, not a nullable lookup as the
        // owner and meta children are.
        return (AttachmentSource) GraphQlTree.getCachedTreeStatic(this, ImageNode22.class, 1198575063);
    }

    @Override
    public final CaptionSource getMeta() {
        return (CaptionSource) getCachedNullableTree(-896505829, CaptionNode12.class, 341496890);
    }

    @Override
    public final ImmutableList getChildren() {
        // getChildren and getEntries return a raw ImmutableList, so element types are not checked
        // at compile time. Entries are built as ItemNode24.
        return readChildList();
    }

    @Override
    public final ImmutableList getEntries() {
        return getCachedTreeList(1048094064, ItemNode24.class, -666457853);
    }

    @Override
    public final ExternalLinkSource getPreview() {
        return (ExternalLinkSource) getCachedNullableTree(-880905839, LinkHolder17.class, 451251373);
    }

    @Override
    public final String getKey() {
        return readKeyString();
    }
}
