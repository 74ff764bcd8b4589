/*
 * Exposes only a DetailStateEnum read by getCachedEnum with UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
 * FlowPairNode reaches it as its detail state.
 */
package app.messaging;

public final class FlowDetailHolderNode extends GraphQlTree implements FlowDetailHolderType {
    public FlowDetailHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public DetailStateEnum getDetailState() {
        return (DetailStateEnum) getCachedEnum(1095358963, DetailStateEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
