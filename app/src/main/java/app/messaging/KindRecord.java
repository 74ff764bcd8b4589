/*
 * Exposes only a KindEnum, read with the same key and enum helper call as HeaderBlock.getKind.
 */
package app.messaging;

public final class KindRecord extends GraphQLTreeNode implements KindContract{
    public KindRecord(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public KindEnum getKind() {
        return (KindEnum) getCachedEnum(-815886327, KindEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
