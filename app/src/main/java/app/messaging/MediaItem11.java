/*
 * Exposes one media item record as the Text interface, each getter reading a single field of the
 * underlying GraphQlTree by integer key. Strings come from getCachedNullableString, nested objects
 * from getCachedNullableTree with a concrete model class, lists from getCachedTreeList, and enums
 * from getCachedEnum.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaItem11 extends GraphQlTree implements Text {
    public MediaItem11(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * The cast to TextRange3 relies on GraphQLNodeModel094, the class handed to the helper,
     * implementing that interface, so a change to the class argument must keep that true.
     */
    @Override
    public TextRange3 getThumbnail() {
        return (TextRange3) getCachedNullableTree(-1422950858, GraphQLNodeModel094.class, 537326749);
    }

    @Override
    public TextHolderM getOwner() {
        return (TextHolderM) getCachedNullableTree(2045709715, GraphQLNodeModel095.class, -1857317133);
    }

    @Override
    public String getCaption() {
        return getCachedNullableString(-1315712159);
    }

    @Override
    public String getSubtitle() {
        return getCachedNullableString(553933994);
    }

    /**
     * Returns a raw ImmutableList, so element types are not checked at compile time and callers
     * cast entries themselves.
     */
    @Override
    public ImmutableList getTags() {
        return getCachedTreeList(831777247, GraphQLNodeModel097.class, 1690373397);
    }

    @Override
    public String getDescription() {
        return getCachedNullableString(265360233);
    }

    @Override
    public DigestStatus getKind() {
        return (DigestStatus) getCachedEnum(-1261468938, DigestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ImmutableList getComments() {
        return getCachedTreeList(497541391, GraphQLNodeModel098.class, 1266533491);
    }

    @Override
    public ImmutableList getLinks() {
        return getCachedTreeList(103772132, GraphQLNodeModel099.class, 714908814);
    }

    @Override
    public String getTitle() {
        return getCachedNullableString(-1698410561);
    }

    /**
     * Display name, slug and status use dedicated inherited getters rather than a keyed lookup.
     */
    @Override
    public String getDisplayName() {
        return getCachedDisplayName();
    }

    @Override
    public String getSlug() {
        return getCachedSlug();
    }

    @Override
    public BlockType getStatus() {
        return (BlockType) getCachedStatusEnum(BlockType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
