/*
 * Reinterprets one field as a PageNode8 and returns it as Pair4; WrapperNode4 builds this node.
 */
package app.messaging;

public final class ReinterpretWrapNode extends TreeJNI implements PageInfoType {
    public ReinterpretWrapNode(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public Pair4 getPage() {
        return (Pair4) getCachedReinterpret(140664874, PageNode8.class, -143948797);
    }
}
