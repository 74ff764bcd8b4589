/*
 * Exposes two enum fields of one node, each read through getCachedEnum with its enum's
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default; PairTreeNode builds it as its Holder32 child.
 */
package app.messaging;

public final class EnumPairNode extends TreeJNI implements Holder32 {
    public EnumPairNode(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public HolderEnum getHolder3() {
        return (HolderEnum) getCachedEnum(1228196154, HolderEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public InfoEnum getInfo2() {
        return (InfoEnum) getCachedEnum(-483544115, InfoEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
