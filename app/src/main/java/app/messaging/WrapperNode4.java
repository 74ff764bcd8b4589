/*
 * Top of the chain that runs from WrapperNode4 to ReinterpretWrapNode and then to PageNode8; holds
 * one optional ReinterpretWrapNode child.
 */
package app.messaging;

public final class WrapperNode4 extends TreeJNI implements PageInfoRefType {
    public WrapperNode4(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public PageInfoType getPageWrapper() {
        return (PageInfoType) getCachedNullableTree(1026442562, ReinterpretWrapNode.class, 2112013341);
    }
}
