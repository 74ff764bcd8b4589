/*
 * Same shape as StyledBlock: a SeeMoreCtaType style and an optional child under the header key,
 * here built as TextValueA.
 */
package app.messaging;

public final class BodyBlock2 extends GraphQLTreeNode implements BodyContract{
    public BodyBlock2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public SeeMoreCtaType getStyle() {
        return (SeeMoreCtaType) getCachedEnum(-815886327, SeeMoreCtaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public TextValueContract getBody() {
        return (TextValueContract) getCachedNullableTree(102727412, TextValueA.class, 305473255);
    }
}
