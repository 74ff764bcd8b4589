/*
 * Pairs a KindEnum read by key with an optional header child built as TextHeader.
 */
package app.messaging;

public final class HeaderBlock extends GraphQLTreeNode implements HeaderBlockContract{
    public HeaderBlock(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public KindEnum getKind() {
        // Passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE to the enum helper; KindRecord reads the same
        // key.
        return (KindEnum) getCachedEnum(-815886327, KindEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public TextHeaderContract getHeader() {
        return (TextHeaderContract) getCachedNullableTree(102727412, TextHeader.class, -2967365);
    }
}
