/*
 * Pairs a SeeMoreCtaType style with an optional header child built as TextNode39.
 */
package app.messaging;

public final class StyledBlock extends GraphQLTreeNode implements StyledContract{
    public StyledBlock(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public SeeMoreCtaType getStyle() {
        // Reuses the enum key that HeaderBlock, KindRecord and BodyBlock2 also read, each into its
        // own type.
        return (SeeMoreCtaType) getCachedEnum(-815886327, SeeMoreCtaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public TextNodeContract getHeader() {
        return (TextNodeContract) getCachedNullableTree(102727412, TextNode39.class, -965749402);
    }
}
