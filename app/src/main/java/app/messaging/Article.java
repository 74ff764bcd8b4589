/*
 * Reads one article record field by field from the tree on demand, each getter passing an integer
 * key to an inherited helper matched to the value's shape: strings, times, int and string lists,
 * enums, or nested model trees. Nested parts go through getCachedNullableTree or getCachedTreeList
 * with a concrete model class, and the cast to the returned interface relies on that class
 * implementing it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Article extends GraphQlTree implements RegionValueType {
    public Article(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getTags() {
        return getCachedStringList(1764178723);
    }

    @Override
    public long getCreationTime2() {
        return getTimeValue(767170141);
    }

    @Override
    public CounterView getLocation() {
        return (CounterView) getCachedNullableTree(1780259146, Location4.class, -817905245);
    }

    /**
     * Address lines are reached via getAddress().getLines(), each a PlaceHolder leading to a
     * Place2 id.
     */
    @Override
    public RefListView getAddress() {
        return (RefListView) getCachedNullableTree(-604069943, Address4.class, 2050547509);
    }

    @Override
    public ImmutableList getScores() {
        return getCachedIntList(-344957557);
    }

    @Override
    public MetaView getMedia() {
        return (MetaView) getCachedNullableTree(384096265, CountedMedia2.class, -1550398949);
    }

    @Override
    public StatusKind getState() {
        return (StatusKind) getCachedEnum(1780989799, StatusKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public OwnerView getAuthor() {
        return (OwnerView) getCachedNullableTree(106164915, ItemWrapper7.class, 556731791);
    }

    @Override
    public KindCode getPrivacy() {
        return (KindCode) getCachedEnum(1052233881, KindCode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ImmutableList getBlocks() {
        return getCachedTreeList(1620964004, ContentNode7.class, -83962002);
    }

    @Override
    public String getText() {
        return getCachedText();
    }

    /**
     * The thumbnail URI lies two levels down, at getThumbnailHolder().getThumbnail().getUri().
     */
    @Override
    public RefUriHolderView getThumbnailHolder() {
        return (RefUriHolderView) getCachedNullableTree(1856518207, ThumbnailHolder5.class, 52491640);
    }

    /**
     * Pairs with getCreationTime through the shared key 1932333101, while getCreationTime2 reads a
     * separate key.
     */
    @Override
    public boolean hasCreationTime() {
        return hasFieldValue(1932333101);
    }

    // Checks the same field that getCreationTime2 reads.
    @Override
    public boolean hasScores() {
        return hasFieldValue(767170141);
    }

    @Override
    public long getCreationTime() {
        return getTimeValue(1932333101);
    }

    @Override
    public String getId() {
        return getCachedId();
    }
}
