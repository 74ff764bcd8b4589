/*
 * Card5 exposes one card node as typed getters. Each getter reads a keyed field through inherited
 * GraphQlTree helpers and casts the result to the type CardInfo declares. Children come back as an
 * ImmutableList of ExtraNode5 nodes, while title and id use dedicated inherited accessors instead
 * of keys.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Card5 extends GraphQlTree implements CardInfo3 {
    public Card5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public NameUriInfo getOwner() {
        // The owner is built as a NameUriNode and then cast to NameUriInfo for callers.
        return (NameUriInfo) getCachedNullableTree(-2065811413, NameUriNode.class, -1925802824);
    }

    @Override
    public ImmutableList getChildren() {
        return getCachedTreeList(-1256669416, ExtraNode5.class, 2053309159);
    }

    @Override
    public SecondaryImageInfo getSecondaryImage() {
        return (SecondaryImageInfo) getCachedNullableTree(172522195, ExtraUriNode.class, -988863074);
    }

    @Override
    public ImageHolderInfo getBanner() {
        return (ImageHolderInfo) getCachedNullableTree(2121552826, StringListHolderNode2.class, 249319890);
    }

    @Override
    public CardKind getKind() {
        return (CardKind) getCachedEnum(-1268779017, CardKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public int getRank() {
        return getIntValue(-592956751);
    }

    @Override
    public String getSubtitle() {
        // The subtitle key is the same one Badge6 and Video read for their subtitles.
        return getCachedNullableString(-1548283250);
    }

    @Override
    public String getTitle() {
        return getTitleValue();
    }

    @Override
    public String getId() {
        return getIdValue();
    }
}
